/*
 * Calls each analysis M-function through one shared Class1 on small hand-made inputs and compares
 * the double[][] results with values worked out by hand. Similarity's weight and degree matrices
 * feed ExtractGroupTag directly, while IDtoVec, Modularity and GroupCut run on two pairs of ids.
 */
package Clustering_Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The analysis functions through Class1, on the caller's own values. */
class AnalysisTest
{
    /** Two pairs of ids joined only within each pair, and its degree matrix. */
    static final double[][] PAIRS = {{0, 1, 0, 0}, {1, 0, 0, 0}, {0, 0, 0, 1}, {0, 0, 1, 0}};
    static final double[][] PAIR_DEGREES = {{1, 0, 0, 0}, {0, 1, 0, 0}, {0, 0, 1, 0}, {0, 0, 0, 1}};

    /**
     * Started once before all tests and disposed after them, so every test calls the same runtime
     * and any state one call leaves behind remains for the next.
     */
    static Class1 component;

    @BeforeAll
    static void start() throws MWException
    {
        component = new Class1();
    }

    @AfterAll
    static void stop()
    {
        component.dispose();
    }

    @Test
    void dataProcessingTakesVelocityFromThePreviousSighting(@TempDir Path folder) throws Exception
    {
        // The expectations read each row as frame, id, x, y and expect the rows back ordered by
        // frame, then id. First sightings get velocity 0,0, and id 2, moving from x 5 to 6 in one
        // frame, gets 1,0.
        Path file = Files.writeString(folder.resolve("t.csv"), "3,1,4,0\n1,2,5,5\n1,1,0,0\n2,2,6,5\n");
        Object[] r = component.DataProcessing(4, file.toString());
        assertArrayEquals(new double[][] {{1}, {1}, {2}, {3}}, (double[][]) r[0]);
        assertArrayEquals(new double[][] {{1}, {2}, {2}, {1}}, (double[][]) r[1]);
        assertArrayEquals(new double[][] {{0, 0}, {5, 5}, {6, 5}, {4, 0}}, (double[][]) r[2]);
        // id 1 moves 4 in x over the 2 frames between its sightings
        assertArrayEquals(new double[][] {{0, 0}, {0, 0}, {1, 0}, {2, 0}}, (double[][]) r[3]);
        // A missing file must surface as an MWException carrying the runtime's open error.
        MWException e = assertThrows(MWException.class, () -> component.DataProcessing(4, folder + "/none.csv"));
        assertTrue(e.getMessage().contains("unable to open file"), e.getMessage());
    }

    @Test
    void eularSimilarity() throws Exception
    {
        Object[] s = component.EularSimilarity(1, new double[] {1, 2}, new double[] {2, 4});
        // The expected exp(-5) is the negated squared distance between (1,2) and (2,4): 1 + 4 = 5.
        assertEquals(Math.exp(-5), ((double[][]) s[0])[0][0], 1e-15);
    }

    @Test
    void similarityGroupsTwoGroupsApart() throws Exception
    {
        double[][] positions = {{0, 0}, {1, 0}, {0, 1}, {8, 8}, {9, 8}, {8, 9}};
        double[][] velocities = {{1, 0}, {1, 0}, {1, 0}, {-1, 0}, {-1, 0}, {-1, 0}};
        // The expectations treat the last two arguments as scales that are squared in the
        // exponent. Ids 1 and 4 are 8,8 apart, so 128 / 2² = 32; their velocities differ by 2 in
        // x, so 4 / 1² = 4; together they give exp(-36).
        Object[] graph = component.Similarity(2, positions, velocities, 2, 1);
        double[][] w = (double[][]) graph[0];
        assertEquals(0, w[1][1]);
        assertEquals(Math.exp(-0.25), w[0][1], 1e-15);
        assertEquals(Math.exp(-32 - 4), w[0][3], 1e-20);
        assertEquals(w[1][0] + w[1][2] + w[1][3] + w[1][4] + w[1][5], ((double[][]) graph[1])[1][1], 1e-15);
        double[] ids = {1, 2, 3, 4, 5, 6};
        // At threshold 0.1 the three close ids take tag 1 and the three far ids take tag 2,
        // numbered in id order.
        Object[] tags = component.ExtractGroupTag(1, graph[0], graph[1], ids, 0.1);
        assertArrayEquals(new double[][] {{1}, {1}, {1}, {2}, {2}, {2}}, (double[][]) tags[0]);
        // no cut reaches a modularity of 1: one group
        tags = component.ExtractGroupTag(1, graph[0], graph[1], ids, 1);
        assertArrayEquals(new double[][] {{1}, {1}, {1}, {1}, {1}, {1}}, (double[][]) tags[0]);
    }

    @Test
    void idToVecAndModularity() throws Exception
    {
        // Ids in the list get 1, the single id given second gets -1, and the rest get 0, so ids 1,
        // 2, 3, 4 give 1, -1, 0, 1.
        Object[] s = component.IDtoVec(1, new double[] {1, 4}, 2, new double[] {1, 2, 3, 4});
        assertArrayEquals(new double[][] {{1}, {-1}, {0}, {1}}, (double[][]) s[0]);
        double[] ids = {1, 2, 3, 4};
        Object[] q = component.Modularity(1, PAIRS, PAIR_DEGREES, ids, new double[] {1, 2}, new double[] {3, 4});
        // 0.5 matches the usual modularity of this split: each pair holds one of the two edges and
        // half of the degree, giving 1/2 - (1/2)² = 0.25 per pair.
        assertEquals(0.5, ((double[][]) q[0])[0][0], 1e-12);
        // A graph with no edges must give exactly 0.
        q = component.Modularity(1, new double[4][4], new double[4][4], ids, new double[] {1, 2}, new double[] {3, 4});
        assertEquals(0, ((double[][]) q[0])[0][0]);
    }

    @Test
    void groupCutKeepsTheFirstIdsSide() throws Exception
    {
        // ids 7 and 9 are joined, 8 and 10: A is ids(1) with every id on its side
        double[][] crossed = {{0, 0, 1, 0}, {0, 0, 0, 1}, {1, 0, 0, 0}, {0, 1, 0, 0}};
        Object[] a = component.GroupCut(1, crossed, PAIR_DEGREES, new double[] {7, 8, 9, 10});
        assertArrayEquals(new double[][] {{7, 9}}, (double[][]) a[0]);
        // no edges: no cut
        a = component.GroupCut(1, new double[3][3], new double[3][3], new double[] {1, 2, 3});
        assertArrayEquals(new double[][] {{1, 2, 3}}, (double[][]) a[0]);
    }

    @Test
    void mainIIPrintsTheTagsOfEachFrame() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            component.mainII();
        } finally {
            System.setOut(out);
        }
        // All three frames print the same tags: ids 1 to 3 in group 1 and ids 4 to 6 in group 2.
        String tags = ": 1:1 2:1 3:1 4:2 5:2 6:2" + System.lineSeparator();
        assertEquals("frame 1" + tags + "frame 2" + tags + "frame 3" + tags, printed.toString());
    }
}
