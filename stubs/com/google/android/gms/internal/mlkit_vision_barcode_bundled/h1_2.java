// Stand-in for the message runtime that the detector-option messages (app.barcode.proto) extend: the builder, over a new mutable instance.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class h1_2 {
    public final l1_2 defaultInstance;
    public final l1_2 instance;

    public h1_2(l1_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (l1_2) defaultInstance.n(null, 4);
    }
}
