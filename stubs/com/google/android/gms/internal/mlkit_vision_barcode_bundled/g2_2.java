// Stand-in for the message runtime that the detector-option messages (app.barcode.proto) extend: a message type.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface g2_2 {
}
