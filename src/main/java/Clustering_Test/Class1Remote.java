package Clustering_Test;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The Class1Remote interface provides access to the MATLAB
 * functions contained in Class1.
 *
 * @see #dispose
 *
*/
public interface Class1Remote extends Poolable
{
    /**
     * Invokes the <code>add_spectral_to_path</code> M-function.
     *
     * <pre>
     * M-Documentation:
     *   ADD_SPECTRAL_TO_PATH - Add all the folders required for spectral group
     *   tracking to the Matlab path.
     * </pre>
     *
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] add_spectral_to_path(Object... rhs)
        throws RemoteException;
    
    /**
     * Invokes the <code>DataProcessing</code> M-function.
     *
     * @param nargout Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] DataProcessing(int nargout, Object... rhs)
        throws RemoteException;
    
    /**
     * Invokes the <code>EularSimilarity</code> M-function.
     *
     * @param nargout Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] EularSimilarity(int nargout, Object... rhs)
        throws RemoteException;
    
    /**
     * Invokes the <code>ExtractGroupTag</code> M-function.
     *
     * @param nargout Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] ExtractGroupTag(int nargout, Object... rhs)
        throws RemoteException;
    
    /**
     * Invokes the <code>global_options</code> M-function.
     *
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] global_options(Object... rhs)
        throws RemoteException;
    
    /**
     * Invokes the <code>GroupCut</code> M-function.
     *
     * @param nargout Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] GroupCut(int nargout, Object... rhs)
        throws RemoteException;
    
    /**
     * Invokes the <code>IDtoVec</code> M-function.
     *
     * @param nargout Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] IDtoVec(int nargout, Object... rhs)
        throws RemoteException;
    
    /**
     * Invokes the <code>init_spectral</code> M-function.
     *
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] init_spectral(Object... rhs)
        throws RemoteException;
    
    /**
     * Invokes the <code>mainII</code> M-function.
     *
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] mainII(Object... rhs)
        throws RemoteException;
    
    /**
     * Invokes the <code>Modularity</code> M-function.
     *
     * @param nargout Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] Modularity(int nargout, Object... rhs)
        throws RemoteException;
    
    /**
     * Invokes the <code>Similarity</code> M-function.
     *
     * @param nargout Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] Similarity(int nargout, Object... rhs)
        throws RemoteException;
    
    /**
     * Frees native resources associated with this object
     */
    public void dispose()
            throws RemoteException;
}
