/*
 * Holds what a client needs to reach a remote object: the binder it transacts on and the
 * descriptor naming its interface. Both are fixed at construction.
 */
package binder;

import android.os.IBinder;

// The client side of a remote interface: its binder and interface descriptor.
public class BaseProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
