function init_spectral()
%INIT_SPECTRAL - Prepare spectral group tracking: the path, then the options.
add_spectral_to_path();
global_options();
end
