/* Stand-in for the MATLAB Runtime's Java API (stubs/): see README. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** The folder that a component's CTF archive is extracted to. */
public class MWCtfExtractLocation extends File
{
    public MWCtfExtractLocation(String path)
    {
        super(path);
    }
}
