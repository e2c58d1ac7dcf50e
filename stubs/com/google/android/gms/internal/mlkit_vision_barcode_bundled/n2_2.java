// Stand-in for the message runtime that the detector-option messages (app.barcode.proto) extend: a message's info.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class n2_2 {
    public final l1_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public n2_2(l1_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
