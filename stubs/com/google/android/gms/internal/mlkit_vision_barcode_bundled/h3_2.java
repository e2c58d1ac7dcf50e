// Stand-in for the message runtime that the detector-option messages (app.barcode.proto) extend: a field type.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class h3_2 {
}
