/* Stand-in for the MATLAB Runtime's Java API (stubs/): see README. */
package com.mathworks.toolbox.javabuilder;

/** Something that holds a runtime and frees it on {@link #dispose}. */
public interface Disposable
{
    void dispose();
}
