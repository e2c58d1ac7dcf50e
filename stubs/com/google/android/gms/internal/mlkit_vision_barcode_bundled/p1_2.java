// Stand-in for the message runtime that the detector-option messages (app.barcode.proto) extend: a list of floats.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

public interface p1_2 extends List<Float> {
}
