// Stand-in for the message runtime that the detector-option messages (app.barcode.proto) extend: immutable bytes.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class w0_2 {
    public static final w0_2 J = new w0_2(new byte[0]);
    private final byte[] bytes;

    public w0_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
