package Clustering_Test;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * The Clustering_TestMCRFactory class creates the MATLAB Runtime instances
 * that run the M-functions of the Clustering_Test component.
 */
public class Clustering_TestMCRFactory
{
    /**
     * The component name; its CTF archive is <code>Clustering_Test.ctf</code>.
     */
    private static final String sComponentName = "Clustering_Test";

    /**
     * Creates a MATLAB Runtime instance with the given component options.
     *
     * @param componentOptions Where the CTF archive is read from and extracted to
     * @return A new MATLAB Runtime instance for the Clustering_Test component
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        return MWMCR.newInstance(componentOptions, Clustering_TestMCRFactory.class, sComponentName);
    }

    /**
     * Creates a MATLAB Runtime instance from the CTF archive embedded beside this class,
     * extracted to a new temporary folder.
     *
     * @return A new MATLAB Runtime instance for the Clustering_Test component
     */
    public static MWMCR newInstance() throws MWException
    {
        return newInstance(new MWComponentOptions(null, null));
    }
}
