/* Stand-in for the MATLAB Runtime's Java API (stubs/): see README. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** The folder that holds a component's CTF archive. */
public class MWCtfDirectorySource extends File
{
    public MWCtfDirectorySource(String path)
    {
        super(path);
    }
}
