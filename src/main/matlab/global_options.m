function global_options()
%GLOBAL_OPTIONS - Set the options of spectral group tracking in the global
%struct spectral_options.
global spectral_options
spectral_options.data_file = fullfile(fileparts(mfilename('fullpath')), 'tracks.csv');
spectral_options.sigma_pos = 2;
spectral_options.sigma_vel = 1;
spectral_options.min_modularity = 0.1;
end
