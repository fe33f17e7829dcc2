function add_spectral_to_path()
%ADD_SPECTRAL_TO_PATH - Add all the folders required for spectral group
%tracking to the Matlab path.
addpath(genpath(fileparts(mfilename('fullpath'))));
end
