/* Stand-in for the MATLAB Runtime's Java API (stubs/): see README. */
package com.mathworks.toolbox.javabuilder;

/** A failure of the runtime or of an M-function it runs. */
public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }

    public MWException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
