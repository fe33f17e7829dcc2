/* Stand-in for the MATLAB Runtime's Java API (stubs/): see README. */
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;
import java.util.Vector;

/** Serves a component object over Java RMI through one of its remote interfaces. */
public class RemoteProxy
{
    /** The exported proxies: RMI holds them only weakly, and a served object must stay. */
    private static final List<Remote> sExported = new Vector<Remote>();

    /**
     * Exports a proxy for <code>remoteInterface</code> that calls <code>impl</code>'s method of the
     * same name and parameter types, and returns its stub. An exception from impl reaches the
     * caller as a RemoteException with that exception as its cause.
     */
    public static <T extends Remote> T newProxyFor(Object impl, Class<T> remoteInterface)
        throws RemoteException
    {
        Remote proxy = (Remote) Proxy.newProxyInstance(remoteInterface.getClassLoader(),
            new Class<?>[] {remoteInterface}, (self, method, args) -> {
                try {
                    return impl.getClass().getMethod(method.getName(), method.getParameterTypes())
                        .invoke(impl, args);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(e.getCause().getMessage(), e.getCause());
                }
            });
        sExported.add(proxy);
        return remoteInterface.cast(UnicastRemoteObject.exportObject(proxy, 0));
    }
}
