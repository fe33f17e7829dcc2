function s = EularSimilarity(a, b)
%EULARSIMILARITY - Similarity of two vectors of equal length:
%exp(-squared Euclidean distance).
s = exp(-sum((a(:) - b(:)).^2));
end
