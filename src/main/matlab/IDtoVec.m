function s = IDtoVec(A, B, ids)
%IDTOVEC - Column as long as ids: +1 where the id is in A, -1 where it is
%in B, 0 else.
s = double(ismember(ids(:), A)) - double(ismember(ids(:), B));
end
