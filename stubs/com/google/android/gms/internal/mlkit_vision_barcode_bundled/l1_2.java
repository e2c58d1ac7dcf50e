// Stand-in for the message runtime that the detector-option messages (app.barcode.proto) extend: the base message.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class l1_2 {
    private static final Map<Class<?>, l1_2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void i(Class<?> type, l1_2 defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    // method is the operation + 1: 1 is-initialized, 3 message info, 4 new mutable instance,
    // 5 new builder, 6 default instance.
    public abstract Object n(l1_2 other, int method);

    public final h1_2 d() {
        return (h1_2) n(null, 5);
    }
}
