/* Stand-in for the MATLAB Runtime's Java API (stubs/): see README. */
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/** A component interface that can be served over Java RMI. */
public interface Poolable extends Remote
{
}
