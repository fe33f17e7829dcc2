package Clustering_Test;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Class1 class provides a Java interface to the compiled M-functions
 * of the Clustering_Test component.
 * The {@link #dispose} method <b>must</b> be called on a Class1 instance 
 * when it is no longer needed to ensure that native resources allocated by this class 
 * are properly freed, and the {@link #disposeAllInstances} method must be called when all instances 
 * of this class are no longer needed, to ensure that native resources allocated by 
 * all instances of this class are properly freed.
 */

public class Class1 extends MWComponentInstance<Class1>
{
    /**
     * Tracks all live instances so that {@link #disposeAllInstances} can free them.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Maintains information used in calling the <code>add_spectral_to_path</code> M-function.
     */
    private static final MWFunctionSignature sAdd_spectral_to_pathSignature =
        new MWFunctionSignature(/* max outputs = */ 0,/* has varargout = */ false,
                                /* function name = */ "add_spectral_to_path",/* max inputs = */ 0,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>DataProcessing</code> M-function.
     */
    private static final MWFunctionSignature sDataProcessingSignature =
        new MWFunctionSignature(/* max outputs = */ 4,/* has varargout = */ false,
                                /* function name = */ "DataProcessing",/* max inputs = */ 1,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>EularSimilarity</code> M-function.
     */
    private static final MWFunctionSignature sEularSimilaritySignature =
        new MWFunctionSignature(/* max outputs = */ 1,/* has varargout = */ false,
                                /* function name = */ "EularSimilarity",/* max inputs = */ 2,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>ExtractGroupTag</code> M-function.
     */
    private static final MWFunctionSignature sExtractGroupTagSignature =
        new MWFunctionSignature(/* max outputs = */ 1,/* has varargout = */ false,
                                /* function name = */ "ExtractGroupTag",/* max inputs = */ 4,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>global_options</code> M-function.
     */
    private static final MWFunctionSignature sGlobal_optionsSignature =
        new MWFunctionSignature(/* max outputs = */ 0,/* has varargout = */ false,
                                /* function name = */ "global_options",/* max inputs = */ 0,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>GroupCut</code> M-function.
     */
    private static final MWFunctionSignature sGroupCutSignature =
        new MWFunctionSignature(/* max outputs = */ 1,/* has varargout = */ false,
                                /* function name = */ "GroupCut",/* max inputs = */ 3,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>IDtoVec</code> M-function.
     */
    private static final MWFunctionSignature sIDtoVecSignature =
        new MWFunctionSignature(/* max outputs = */ 1,/* has varargout = */ false,
                                /* function name = */ "IDtoVec",/* max inputs = */ 3,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>init_spectral</code> M-function.
     */
    private static final MWFunctionSignature sInit_spectralSignature =
        new MWFunctionSignature(/* max outputs = */ 0,/* has varargout = */ false,
                                /* function name = */ "init_spectral",/* max inputs = */ 0,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>mainII</code> M-function.
     */
    private static final MWFunctionSignature sMainIISignature =
        new MWFunctionSignature(/* max outputs = */ 0,/* has varargout = */ false,
                                /* function name = */ "mainII",/* max inputs = */ 0,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>Modularity</code> M-function.
     */
    private static final MWFunctionSignature sModularitySignature =
        new MWFunctionSignature(/* max outputs = */ 1,/* has varargout = */ false,
                                /* function name = */ "Modularity",/* max inputs = */ 5,
                                /* has varargin = */ false);

    /**
     * Maintains information used in calling the <code>Similarity</code> M-function.
     */
    private static final MWFunctionSignature sSimilaritySignature =
        new MWFunctionSignature(/* max outputs = */ 2,/* has varargout = */ false,
                                /* function name = */ "Similarity",/* max inputs = */ 4,
                                /* has varargin = */ false);
    
    /**
     * Internal constructor used by its family of public constructors
     * to obtain a Java interface to the compiled MATLAB code.
     *
     * @param mcr MATLAB Runtime instance to be used in the interface to the compiled MATLAB code
     */
    private Class1(MWMCR mcr) throws MWException
    {
        // Java requires the superclass constructor to run first, so the runtime is handed over
        // before the instance can register itself.
        super(mcr);
        // add this to sInstances
        synchronized(Class1.class) {
            // Registration comes after super(mcr). If the superclass constructor throws, this line
            // is never reached and no half-built instance enters sInstances. The set is a plain
            // HashSet, so every access shares the Class1.class lock with dispose and
            // disposeAllInstances.
            sInstances.add(this);
        }
    }

    public Class1() throws MWException {
        // The runtime is built with the factory's default options. Class1(String) and
        // Class1(MWComponentOptions) choose the CTF location instead.
        this(Clustering_TestMCRFactory.newInstance());
    }

    /**
     * Generates a <code>MWComponentOptions</code> instance that uses
     * <code>path</code> both as the CTF extract location and as the CTF
     * directory source.
     *
     * @param path Directory used for extracting and reading the CTF archive
     * @return MWComponentOptions instance containing all component options
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // One directory serves both as the place the CTF archive is extracted to and the place it
        // is read from.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }

    /**
     * Constructs a Class1 instance that manages its own MATLAB Runtime instance,
     * using <code>path</code> as the CTF extract location and directory source.
     */
    public Class1(String path) throws MWException
    {
        // getPathToComponentOptions is static, so it may run as an argument to this(...) before
        // the instance exists.
        this(Clustering_TestMCRFactory.newInstance(getPathToComponentOptions(path)));
    }

    /**
     * Constructs a Class1 instance whose MATLAB Runtime is created with the
     * given component options.
     *
     * @param componentOptions The MWComponentOptions instance used in creating the
     *        MATLAB Runtime
     */
    public Class1(MWComponentOptions componentOptions) throws MWException
    {
        // The caller's options decide where the CTF archive is found and extracted for this
        // instance's runtime.
        this(Clustering_TestMCRFactory.newInstance(componentOptions));
    }


    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        try {
            // The superclass frees the native resources. The finally block below still runs if it
            // throws.
            super.dispose();
        } finally {
            synchronized(Class1.class) {
                // Removal sits in finally so that an instance whose native release throws still
                // leaves the registry. Otherwise disposeAllInstances would call dispose on it a
                // second time. Removing an instance that is already gone, as on a repeated dispose
                // call, changes nothing.
                sInstances.remove(this);
            }
        }
    }


    /**Runs the <code>add_spectral_to_path</code> M-function as the main entry point.
     *
     * @param args An array of string arguments
     */
    public static void main(String[] args)
    {
        try {
            // This runtime belongs to main alone. It is not a Class1 instance, so it never enters
            // sInstances and disposeAllInstances does not free it.
            MWMCR mcr =  Clustering_TestMCRFactory.newInstance();
            // The signature's name, add_spectral_to_path, is the function run as the entry point
            // with the command-line strings.
            mcr.runMain( sAdd_spectral_to_pathSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            // Any Throwable from creating or running the runtime is printed here and not rethrown,
            // so main returns normally.
            t.printStackTrace();
        }
    }
    

    /**
     * Frees all native resources associated with all instances of this class.
     */
    public static void disposeAllInstances()
    {
        synchronized(Class1.class) {
            // iterate over a copy, since dispose() removes the instance from sInstances
            for (Disposable instance : new ArrayList<Disposable>(sInstances)) {
                // Each dispose call takes the Class1.class lock again while this thread already
                // holds it. Java monitors are reentrant, so this does not block.
                instance.dispose();
            }
            // Every Class1 removes itself in the finally block of dispose, so after a full pass
            // the loop has already emptied the set. clear also drops any other Disposable held
            // there.
            sInstances.clear();
        }
    }
                  

     
    /**
     * Invokes the <code>add_spectral_to_path</code> M-function.
     *
     * @param lhs  List in which to place output objects
     * @param rhs  List of inputs
     */
    public void add_spectral_to_path(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sAdd_spectral_to_pathSignature);
    }

    /**
     * Invokes the <code>add_spectral_to_path</code> M-function.
     *
     * @param lhs  Array in which to place output objects
     * @param rhs  Array of inputs
     */
    public void add_spectral_to_path(Object[] lhs, Object[] rhs)
        throws MWException
    {
        // Arrays.asList returns a fixed-size list backed by the caller's array, so any output the
        // runtime sets in the list appears in lhs itself. Adding to or removing from that list
        // throws UnsupportedOperationException.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sAdd_spectral_to_pathSignature);
    }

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
        throws MWException
    {
        // The signature declares zero outputs, so the array passed in and returned is always
        // empty. rhs is still checked through getRhsCompat against the same signature.
        Object[] nargoutArray = new Object[0];
        fMCR.invoke(Arrays.asList(nargoutArray), MWMCR.getRhsCompat(rhs, sAdd_spectral_to_pathSignature), sAdd_spectral_to_pathSignature);
        return nargoutArray;
    }

     
    /**
     * Invokes the <code>DataProcessing</code> M-function.
     *
     * @param lhs  List in which to place output objects
     * @param rhs  List of inputs
     */
    public void DataProcessing(List lhs, List rhs)
        throws MWException
    {
        // Both lists go to the runtime as given, with no getRhsCompat step on rhs, unlike the
        // nargout form below.
        fMCR.invoke(lhs, rhs, sDataProcessingSignature);
    }

    /**
     * Invokes the <code>DataProcessing</code> M-function.
     *
     * @param lhs  Array in which to place output objects
     * @param rhs  Array of inputs
     */
    public void DataProcessing(Object[] lhs, Object[] rhs)
        throws MWException
    {
        // The lhs array must already have one slot per wanted output. Its length fixes the size of
        // the backing list.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sDataProcessingSignature);
    }

    /**
     * Invokes the <code>DataProcessing</code> M-function.
     *
     * @param nargout  Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] DataProcessing(int nargout, Object... rhs)
        throws MWException
    {
        // The array length is the number of outputs requested. A negative nargout throws
        // NegativeArraySizeException before the runtime is reached. The DataProcessing signature
        // declares at most 4 outputs and 1 input.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sDataProcessingSignature), sDataProcessingSignature);
        return lhs;
    }

     
    /**
     * Invokes the <code>EularSimilarity</code> M-function.
     *
     * @param lhs  List in which to place output objects
     * @param rhs  List of inputs
     */
    public void EularSimilarity(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sEularSimilaritySignature);
    }

    /**
     * Invokes the <code>EularSimilarity</code> M-function.
     *
     * @param lhs  Array in which to place output objects
     * @param rhs  Array of inputs
     */
    public void EularSimilarity(Object[] lhs, Object[] rhs)
        throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sEularSimilaritySignature);
    }

    /**
     * Invokes the <code>EularSimilarity</code> M-function.
     *
     * @param nargout  Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] EularSimilarity(int nargout, Object... rhs)
        throws MWException
    {
        // The EularSimilarity signature allows at most 1 output and 2 inputs.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sEularSimilaritySignature), sEularSimilaritySignature);
        return lhs;
    }

     
    /**
     * Invokes the <code>ExtractGroupTag</code> M-function.
     *
     * @param lhs  List in which to place output objects
     * @param rhs  List of inputs
     */
    public void ExtractGroupTag(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sExtractGroupTagSignature);
    }

    /**
     * Invokes the <code>ExtractGroupTag</code> M-function.
     *
     * @param lhs  Array in which to place output objects
     * @param rhs  Array of inputs
     */
    public void ExtractGroupTag(Object[] lhs, Object[] rhs)
        throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sExtractGroupTagSignature);
    }

    /**
     * Invokes the <code>ExtractGroupTag</code> M-function.
     *
     * @param nargout  Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] ExtractGroupTag(int nargout, Object... rhs)
        throws MWException
    {
        // The ExtractGroupTag signature allows at most 1 output and 4 inputs.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sExtractGroupTagSignature), sExtractGroupTagSignature);
        return lhs;
    }

     
    /**
     * Invokes the <code>global_options</code> M-function.
     *
     * @param lhs  List in which to place output objects
     * @param rhs  List of inputs
     */
    public void global_options(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sGlobal_optionsSignature);
    }

    /**
     * Invokes the <code>global_options</code> M-function.
     *
     * @param lhs  Array in which to place output objects
     * @param rhs  Array of inputs
     */
    public void global_options(Object[] lhs, Object[] rhs)
        throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sGlobal_optionsSignature);
    }

    /**
     * Invokes the <code>global_options</code> M-function.
     *
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] global_options(Object... rhs)
        throws MWException
    {
        // global_options declares no outputs and no inputs, so the returned array is always empty.
        Object[] nargoutArray = new Object[0];
        fMCR.invoke(Arrays.asList(nargoutArray), MWMCR.getRhsCompat(rhs, sGlobal_optionsSignature), sGlobal_optionsSignature);
        return nargoutArray;
    }

     
    /**
     * Invokes the <code>GroupCut</code> M-function.
     *
     * @param lhs  List in which to place output objects
     * @param rhs  List of inputs
     */
    public void GroupCut(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sGroupCutSignature);
    }

    /**
     * Invokes the <code>GroupCut</code> M-function.
     *
     * @param lhs  Array in which to place output objects
     * @param rhs  Array of inputs
     */
    public void GroupCut(Object[] lhs, Object[] rhs)
        throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sGroupCutSignature);
    }

    /**
     * Invokes the <code>GroupCut</code> M-function.
     *
     * @param nargout  Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] GroupCut(int nargout, Object... rhs)
        throws MWException
    {
        // The GroupCut signature allows at most 1 output and 3 inputs.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sGroupCutSignature), sGroupCutSignature);
        return lhs;
    }

     
    /**
     * Invokes the <code>IDtoVec</code> M-function.
     *
     * @param lhs  List in which to place output objects
     * @param rhs  List of inputs
     */
    public void IDtoVec(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sIDtoVecSignature);
    }

    /**
     * Invokes the <code>IDtoVec</code> M-function.
     *
     * @param lhs  Array in which to place output objects
     * @param rhs  Array of inputs
     */
    public void IDtoVec(Object[] lhs, Object[] rhs)
        throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sIDtoVecSignature);
    }

    /**
     * Invokes the <code>IDtoVec</code> M-function.
     *
     * @param nargout  Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] IDtoVec(int nargout, Object... rhs)
        throws MWException
    {
        // The IDtoVec signature allows at most 1 output and 3 inputs.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sIDtoVecSignature), sIDtoVecSignature);
        return lhs;
    }

     
    /**
     * Invokes the <code>init_spectral</code> M-function.
     *
     * @param lhs  List in which to place output objects
     * @param rhs  List of inputs
     */
    public void init_spectral(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sInit_spectralSignature);
    }

    /**
     * Invokes the <code>init_spectral</code> M-function.
     *
     * @param lhs  Array in which to place output objects
     * @param rhs  Array of inputs
     */
    public void init_spectral(Object[] lhs, Object[] rhs)
        throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sInit_spectralSignature);
    }

    /**
     * Invokes the <code>init_spectral</code> M-function.
     *
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] init_spectral(Object... rhs)
        throws MWException
    {
        // init_spectral declares no outputs and no inputs, so the returned array is always empty.
        Object[] nargoutArray = new Object[0];
        fMCR.invoke(Arrays.asList(nargoutArray), MWMCR.getRhsCompat(rhs, sInit_spectralSignature), sInit_spectralSignature);
        return nargoutArray;
    }

     
    /**
     * Invokes the <code>mainII</code> M-function.
     *
     * @param lhs  List in which to place output objects
     * @param rhs  List of inputs
     */
    public void mainII(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sMainIISignature);
    }

    /**
     * Invokes the <code>mainII</code> M-function.
     *
     * @param lhs  Array in which to place output objects
     * @param rhs  Array of inputs
     */
    public void mainII(Object[] lhs, Object[] rhs)
        throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sMainIISignature);
    }

    /**
     * Invokes the <code>mainII</code> M-function.
     *
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] mainII(Object... rhs)
        throws MWException
    {
        // mainII declares no outputs and no inputs, so the returned array is always empty.
        Object[] nargoutArray = new Object[0];
        fMCR.invoke(Arrays.asList(nargoutArray), MWMCR.getRhsCompat(rhs, sMainIISignature), sMainIISignature);
        return nargoutArray;
    }

     
    /**
     * Invokes the <code>Modularity</code> M-function.
     *
     * @param lhs  List in which to place output objects
     * @param rhs  List of inputs
     */
    public void Modularity(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sModularitySignature);
    }

    /**
     * Invokes the <code>Modularity</code> M-function.
     *
     * @param lhs  Array in which to place output objects
     * @param rhs  Array of inputs
     */
    public void Modularity(Object[] lhs, Object[] rhs)
        throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sModularitySignature);
    }

    /**
     * Invokes the <code>Modularity</code> M-function.
     *
     * @param nargout  Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] Modularity(int nargout, Object... rhs)
        throws MWException
    {
        // The Modularity signature allows at most 1 output and 5 inputs.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sModularitySignature), sModularitySignature);
        return lhs;
    }

     
    /**
     * Invokes the <code>Similarity</code> M-function.
     *
     * @param lhs  List in which to place output objects
     * @param rhs  List of inputs
     */
    public void Similarity(List lhs, List rhs)
        throws MWException
    {
        fMCR.invoke(lhs, rhs, sSimilaritySignature);
    }

    /**
     * Invokes the <code>Similarity</code> M-function.
     *
     * @param lhs  Array in which to place output objects
     * @param rhs  Array of inputs
     */
    public void Similarity(Object[] lhs, Object[] rhs)
        throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sSimilaritySignature);
    }

    /**
     * Invokes the <code>Similarity</code> M-function.
     *
     * @param nargout  Number of outputs to return
     * @param rhs Array of inputs
     * @return Any outputs returned by the M-function
     */
    public Object[] Similarity(int nargout, Object... rhs)
        throws MWException
    {
        // The Similarity signature allows at most 2 outputs and 4 inputs. A nargout of 2 gives a
        // two-slot array.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sSimilaritySignature), sSimilaritySignature);
        return lhs;
    }
}
