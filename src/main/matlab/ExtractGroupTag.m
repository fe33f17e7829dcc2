function tags = ExtractGroupTag(W, D, ids, min_modularity)
%EXTRACTGROUPTAG - Group tag of each id: groups are cut by GroupCut again and
%again while a cut raises the modularity above min_modularity.
tags = ones(numel(ids), 1);
groups = {1:numel(ids)};
while ~isempty(groups)
    g = groups{1};
    groups(1) = [];
    if numel(g) < 2
        continue
    end
    Wg = W(g, g);
    Dg = diag(sum(Wg, 2));
    A = GroupCut(Wg, Dg, ids(g));
    inA = ismember(ids(g), A);
    B = ids(g(~inA));
    if ~isempty(B) && Modularity(Wg, Dg, ids(g), A, B) > min_modularity
        tags(g(~inA)) = max(tags) + 1;
        groups(end+1:end+2) = {g(inA), g(~inA)};
    end
end
end
