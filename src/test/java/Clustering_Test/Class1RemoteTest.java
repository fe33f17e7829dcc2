/*
 * Serves a Class1 through RemoteProxy and checks three things: calls through the Class1Remote stub
 * match direct calls, input errors arrive as RemoteException, and dispose through the stub ends
 * the component's runtime.
 */
package Clustering_Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.rmi.RemoteException;

import org.junit.jupiter.api.Test;

/** A Class1 served over Java RMI on loopback as a Class1Remote. */
class Class1RemoteTest
{
    @Test
    void clientCallsThroughClass1Remote() throws Exception
    {
        // Keeps the RMI stub pointing at loopback.
        System.setProperty("java.rmi.server.hostname", "localhost");
        Class1 component = new Class1();
        Class1Remote remote = RemoteProxy.newProxyFor(component, Class1Remote.class);
        System.gc(); // the exported object must outlive the caller's references
        double[][] positions = {{0, 0}, {3, 4}};
        Object[] graph = remote.Similarity(2, positions, positions, 2, 1);
        Object[] local = component.Similarity(2, positions, positions, 2, 1);
        assertArrayEquals(local, graph);
        assertEquals(0, remote.init_spectral().length);
        // getRhsCompat's refusal reaches the client wrapped in a RemoteException with the same
        // message.
        RemoteException e = assertThrows(RemoteException.class, () -> remote.global_options(1.0));
        assertTrue(e.getMessage().contains("global_options takes at most 0 inputs"), e.getMessage());
        remote.dispose();
        // The remote dispose reached the local component, so its runtime is gone.
        assertThrows(MWException.class, () -> component.init_spectral());
    }
}
