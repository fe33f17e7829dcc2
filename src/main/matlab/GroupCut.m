function A = GroupCut(W, D, ids)
%GROUPCUT - Spectral bisection by the modularity matrix: ids(1) and every id
%on its side of the leading eigenvector (zero counts as positive).
k = diag(D);
m2 = sum(k);
if numel(ids) < 2 || m2 == 0
    A = ids;
    return
end
[vectors, values] = eig(W - k * k' / m2);
[~, top] = max(diag(values));
side = vectors(:, top) >= 0;
A = ids(side == side(1));
end
