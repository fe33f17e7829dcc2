function mainII()
%MAINII - Group the tracks of spectral_options.data_file frame by frame and
%print each id's group tag.
global spectral_options
init_spectral();
o = spectral_options;
[F, ID, P, V] = DataProcessing(o.data_file);
for f = unique(F)'
    r = F == f;
    [W, D] = Similarity(P(r, :), V(r, :), o.sigma_pos, o.sigma_vel);
    tags = ExtractGroupTag(W, D, ID(r), o.min_modularity);
    fprintf('frame %g:%s\n', f, sprintf(' %g:%g', [ID(r), tags]'));
end
end
