/*
 * Stand-in for the MATLAB Runtime's Java API (stubs/): see README. One MWMCR is one GNU Octave
 * process (octave-cli) that runs the component's M-files, so globals last from call to call.
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Runs the component's M-files in a GNU Octave process started for each instance, unlike the
 * MATLAB Runtime, which runs compiled MATLAB code. newInstance unzips the CTF archive and puts it
 * on Octave's path. invoke writes one call line to Octave's input, echoes what the function prints
 * to System.out, and reads back the lines that start with MARK. dispose kills the process, so
 * later calls fail.
 */
public class MWMCR
{
    /** Starts the lines on which Octave hands back results, after what the function prints. */
    private static final String MARK = "@MWMCR@";

    /** Octave code that prints each output in mwmcr_o on a line: S char codes, D rows columns values. */
    private static final String PUT_OUTPUTS = "for mwmcr_c = mwmcr_o; mwmcr_v = mwmcr_c{1}; "
        + "if ischar(mwmcr_v) printf('" + MARK + "S%s\\n', sprintf(' %d', double(mwmcr_v))); "
        + "elseif (isnumeric(mwmcr_v) || islogical(mwmcr_v)) && isreal(mwmcr_v) printf('" + MARK
        + "D %d %d%s\\n', rows(mwmcr_v), columns(mwmcr_v), sprintf(' %.17g', double(mwmcr_v)')); "
        + "else printf('" + MARK + "X %s\\n', class(mwmcr_v)); end; end; ";

    private final Process fOctave;
    private final Writer fInput;
    private final BufferedReader fOutput;
    private boolean fDisposed;

    private MWMCR(Process octave)
    {
        fOctave = octave;
        fInput = new OutputStreamWriter(octave.getOutputStream());
        fOutput = new BufferedReader(new InputStreamReader(octave.getInputStream()));
    }

    /**
     * Extracts the CTF archive <code>componentName.ctf</code>, read from the options' folder or
     * else from <code>componentClass</code>'s resources, and starts Octave with it on the path.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String componentName) throws MWException
    {
        String ctf = componentName + ".ctf";
        File source = options.getCtfSource() == null ? null : new File(options.getCtfSource(), ctf);
        if (source != null && !source.isFile()) {
            throw new MWException("No " + ctf + " in the folder " + options.getCtfSource());
        }
        try (InputStream in = source == null ? componentClass.getResourceAsStream(ctf)
                                             : new FileInputStream(source)) {
            if (in == null) {
                throw new MWException("No " + ctf + " beside " + componentClass.getName());
            }
            Path folder = options.getExtractLocation() == null
                ? Files.createTempDirectory(componentName) : options.getExtractLocation().toPath();
            try (ZipInputStream zip = new ZipInputStream(in)) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    Path file = folder.resolve(entry.getName());
                    Files.createDirectories(entry.isDirectory() ? file : file.getParent());
                    if (!entry.isDirectory()) {
                        Files.copy(zip, file, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            MWMCR mcr = new MWMCR(new ProcessBuilder("octave-cli", "--norc", "--quiet",
                "--no-window-system").redirectError(ProcessBuilder.Redirect.INHERIT).start());
            mcr.fInput.write("more off; addpath(genpath("
                             + toOctave(folder.toAbsolutePath().toString()) + "));\n");
            return mcr;
        } catch (IOException e) {
            throw new MWException("Cannot start the runtime of " + componentName + ": " + e.getMessage(), e);
        }
    }

    /** More values than the signature takes is an error; else the values as a list. */
    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
        throws MWException
    {
        if (!signature.hasVarargin && rhs.length > signature.maxInputs) {
            throw new MWException(signature.name + " takes at most " + signature.maxInputs
                                  + " inputs, not " + rhs.length);
        }
        return Arrays.asList(rhs);
    }

    /** Calls the function with <code>rhs</code>, setting its <code>lhs.size()</code> outputs in lhs. */
    public synchronized void invoke(List<Object> lhs, List<?> rhs, MWFunctionSignature signature)
        throws MWException
    {
        if (fDisposed) {
            throw new MWException("The runtime is disposed");
        }
        StringBuilder call = new StringBuilder(signature.name).append('(');
        for (int i = 0; i < rhs.size(); i++) {
            call.append(i == 0 ? "" : ",").append(toOctave(rhs.get(i)));
        }
        call.append(");");
        if (!lhs.isEmpty()) {
            call.insert(0, "mwmcr_o = cell(1, " + lhs.size() + "); [mwmcr_o{:}] = ").append(PUT_OUTPUTS);
        }
        List<String> results = new ArrayList<String>();
        try {
            fInput.write("try; " + call + " catch mwmcr_e; printf('" + MARK
                         + "E %s\\n', strrep(mwmcr_e.message, \"\\n\", ' ')); end; printf('" + MARK
                         + ".\\n'); fflush(stdout);\n");
            fInput.flush();
            String line;
            while ((line = fOutput.readLine()) != null && !line.endsWith(MARK + ".")) {
                int at = line.indexOf(MARK);
                System.out.print(at < 0 ? line + System.lineSeparator() : line.substring(0, at));
                if (at >= 0) {
                    results.add(line.substring(at + MARK.length()));
                }
            }
            if (line == null) {
                throw new IOException("end of its output");
            }
            System.out.print(line.substring(0, line.indexOf(MARK)));
        } catch (IOException e) {
            throw new MWException("GNU Octave has ended", e);
        }
        System.out.flush();
        for (int i = 0; i < results.size(); i++) {
            lhs.set(i, fromOctave(results.get(i)));
        }
    }

    /** Calls the function with the arguments as char values and no outputs. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        invoke(new ArrayList<Object>(), Arrays.asList(args), signature);
    }

    /** Ends the Octave process; a second call changes nothing. */
    public synchronized void dispose()
    {
        fDisposed = true;
        fOctave.destroyForcibly();
    }

    /** An Octave expression for a Java value. */
    private static String toOctave(Object value) throws MWException
    {
        StringBuilder text = new StringBuilder();
        if (value instanceof String) {
            for (char c : ((String) value).toCharArray()) {
                text.append(' ').append((int) c);
            }
            return "char([" + text + "])";
        } else if (value instanceof Boolean) {
            return value.toString();
        } else if (value instanceof Number) {
            return Double.toString(((Number) value).doubleValue()).replace("Infinity", "Inf");
        } else if (value instanceof double[]) {
            value = new double[][] {(double[]) value};
        } else if (!(value instanceof double[][])) {
            // Inputs here can only be strings, booleans, numbers, and double vectors or matrices,
            // whereas the MATLAB Runtime's Java API also takes MWArray values.
            throw new MWException("Unsupported input type: "
                                  + (value == null ? null : value.getClass().getName()));
        }
        for (double[] row : (double[][]) value) {
            text.append(text.length() == 0 ? "" : ";");
            for (int j = 0; j < row.length; j++) {
                text.append(j == 0 ? "" : ",").append(toOctave(row[j]));
            }
        }
        return "[" + text + "]";
    }

    /** The Java value of a result line that Octave printed. */
    private static Object fromOctave(String result) throws MWException
    {
        // In this stub numeric results come back as double[][] and text as String, whereas the
        // MATLAB Runtime's Java API returns MWArray objects.
        String[] words = result.substring(1).trim().split(" +");
        switch (result.charAt(0)) {
        case 'S':
            char[] chars = new char[result.length() == 1 ? 0 : words.length];
            for (int i = 0; i < chars.length; i++) {
                chars[i] = (char) Integer.parseInt(words[i]);
            }
            return new String(chars);
        case 'D':
            double[][] matrix = new double[Integer.parseInt(words[0])][Integer.parseInt(words[1])];
            for (int i = 0, k = 2; i < matrix.length; i++) {
                for (int j = 0; j < matrix[i].length; j++, k++) {
                    matrix[i][j] = Double.parseDouble(words[k].replace("Inf", "Infinity"));
                }
            }
            return matrix;
        case 'E':
            throw new MWException(result.substring(2));
        default:
            throw new MWException("Unsupported output type: " + result.substring(2));
        }
    }
}
