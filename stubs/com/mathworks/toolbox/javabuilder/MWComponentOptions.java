/* Stand-in for the MATLAB Runtime's Java API (stubs/): see README. */
package com.mathworks.toolbox.javabuilder;

/**
 * Where a component's runtime reads its CTF archive and extracts it. A <code>null</code> folder
 * means the default: the CTF embedded beside the component's class, or a new temporary folder.
 */
public class MWComponentOptions
{
    private final MWCtfExtractLocation fExtractLocation;
    private final MWCtfDirectorySource fCtfSource;

    public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfDirectorySource ctfSource)
    {
        fExtractLocation = extractLocation;
        fCtfSource = ctfSource;
    }

    public MWCtfExtractLocation getExtractLocation()
    {
        return fExtractLocation;
    }

    public MWCtfDirectorySource getCtfSource()
    {
        return fCtfSource;
    }
}
