function Q = Modularity(W, D, ids, A, B)
%MODULARITY - Modularity of splitting ids into A and B on the graph W with
%degree matrix D; 0 for a graph without edges.
k = diag(D);
m2 = sum(k);
if m2 == 0
    Q = 0;
    return
end
s = IDtoVec(A, B, ids);
Q = s' * (W - k * k' / m2) * s / (2 * m2);
end
