function [W, D] = Similarity(P, V, sigma_pos, sigma_vel)
%SIMILARITY - Affinity W of the rows of positions P and velocities V, with
%a zero diagonal, and the degree matrix D.
n = size(P, 1);
W = zeros(n);
for i = 1:n
    for j = [1:i-1, i+1:n]
        W(i, j) = EularSimilarity(P(i, :) / sigma_pos, P(j, :) / sigma_pos) ...
            * EularSimilarity(V(i, :) / sigma_vel, V(j, :) / sigma_vel);
    end
end
D = diag(sum(W, 2));
end
