function [F, ID, P, V] = DataProcessing(file)
%DATAPROCESSING - Read a track file (rows frame,id,x,y) sorted by frame then
%id: frames F, ids ID, positions P and velocities V, the change of position
%since the id's previous sighting per frame (zero at its first sighting).
T = sortrows(csvread(file), [1 2]);
F = T(:, 1);
ID = T(:, 2);
P = T(:, 3:4);
V = zeros(size(P));
for i = 1:size(T, 1)
    prev = find(ID(1:i-1) == ID(i), 1, 'last');
    if ~isempty(prev)
        V(i, :) = (P(i, :) - P(prev, :)) / (F(i) - F(prev));
    end
end
end
