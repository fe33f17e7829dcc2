import Clustering_Test.Class1;

import java.util.Arrays;

/** Groups the sample tracks with mainII, then splits a graph of the caller's own into groups. */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        Class1 component = new Class1();
        try {
            component.mainII();
            // two pairs of ids, 1-2 and 3-4, joined only within each pair
            double[][] weights = {{0, 1, 0, 0}, {1, 0, 0, 0}, {0, 0, 0, 1}, {0, 0, 1, 0}};
            double[][] degrees = {{1, 0, 0, 0}, {0, 1, 0, 0}, {0, 0, 1, 0}, {0, 0, 0, 1}};
            Object[] tags = component.ExtractGroupTag(1, weights, degrees, new double[] {1, 2, 3, 4}, 0.1);
            System.out.println("tags of ids 1-4: " + Arrays.deepToString((Object[]) tags[0]));
        } finally {
            component.dispose();
        }
    }
}
