// Stand-in for the message runtime that the detector-option messages (app.barcode.proto) extend: a message list.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

public interface r1_2<E> extends List<E> {
    // A modifiable copy with room for capacity elements.
    r1_2<E> a(int capacity);
}
