/*
 * Passes a remote binder and its interface descriptor unchanged to the base proxy.
 */
package service;

import android.os.IBinder;

import binder.BaseProxy;

// The proxy of the remote service.
public class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
