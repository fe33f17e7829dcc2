/*
 * Checks the runtime's lifecycle through Class1: starting from each of the three constructors,
 * calling the setup functions in the list, array and values forms, disposing one or all instances,
 * and running main. Each test makes its own instances, so a failure in one leaves the others'
 * runtimes alone.
 */
package Clustering_Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The runtime's jobs through Class1: start, the three call forms, dispose, main. */
class Class1Test
{
    @TempDir
    Path folder;

    @Test
    void startsFromEachConstructor() throws Exception
    {
        // The folder-path constructor reads the CTF from this folder, so the embedded archive is
        // copied there first.
        Files.copy(Class1.class.getResourceAsStream("Clustering_Test.ctf"), folder.resolve("Clustering_Test.ctf"));
        Path extract = folder.resolve("extract");
        // These cover the default options, a folder path, and explicit extract and source folders.
        Class1[] instances = {new Class1(), new Class1(folder.toString()), new Class1(new MWComponentOptions(
            new MWCtfExtractLocation(extract.toString()), new MWCtfDirectorySource(folder.toString())))};
        for (Class1 instance : instances) {
            instance.init_spectral();
            instance.dispose();
        }
        // The folder-path instance extracts into the folder itself, and the options instance
        // extracts into its extract location.
        assertTrue(Files.isRegularFile(folder.resolve("init_spectral.m")));
        assertTrue(Files.isRegularFile(extract.resolve("init_spectral.m")));
        // A folder without the archive fails at construction.
        MWException e = assertThrows(MWException.class, () -> new Class1(extract.resolve("none").toString()));
        assertTrue(e.getMessage().contains("No Clustering_Test.ctf"), e.getMessage());
    }

    @Test
    void setupFunctionsRunInEachForm() throws Exception
    {
        Class1 c = new Class1();
        // Each setup function takes no inputs. The list and array forms pass empty outputs and
        // inputs, and the values form returns an empty result array.
        c.add_spectral_to_path(new ArrayList<Object>(), new ArrayList<Object>());
        c.add_spectral_to_path(new Object[0], new Object[0]);
        assertEquals(0, c.add_spectral_to_path().length);
        c.global_options(new ArrayList<Object>(), new ArrayList<Object>());
        c.global_options(new Object[0], new Object[0]);
        assertEquals(0, c.global_options().length);
        c.init_spectral(new ArrayList<Object>(), new ArrayList<Object>());
        c.init_spectral(new Object[0], new Object[0]);
        assertEquals(0, c.init_spectral().length);
        // one value too many: refused by getRhsCompat in the values form, by Octave in the others
        assertThrows(MWException.class, () -> c.global_options(1.0));
        // The runtime's own message about the extra input comes back as the MWException's message.
        MWException e = assertThrows(MWException.class, () -> c.init_spectral(new Object[0], new Object[] {"x"}));
        assertTrue(e.getMessage().contains("called with too many inputs"), e.getMessage());
        c.dispose();
    }

    @Test
    void disposeEndsTheRuntime() throws Exception
    {
        Class1 one = new Class1();
        Class1 two = new Class1();
        Class1 three = new Class1();
        // Disposing one instance leaves the others running, as the call on two shows.
        one.dispose();
        assertThrows(MWException.class, () -> one.init_spectral());
        two.init_spectral();
        // disposeAllInstances also ends three, which was never called.
        Class1.disposeAllInstances();
        assertThrows(MWException.class, () -> two.init_spectral());
        assertThrows(MWException.class, () -> three.init_spectral());
    }

    @Test
    void mainRunsAddSpectralToPath()
    {
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            // With no arguments, main runs add_spectral_to_path and nothing reaches standard
            // error.
            Class1.main(new String[0]);
            assertEquals("", printed.toString());
            // An extra argument makes main print the MWException to standard error rather than
            // throw it, since this test declares no checked exceptions.
            Class1.main(new String[] {"x"});
        } finally {
            System.setErr(err);
        }
        assertTrue(printed.toString().contains("MWException: add_spectral_to_path: function called with too many inputs"),
                   printed.toString());
    }
}
