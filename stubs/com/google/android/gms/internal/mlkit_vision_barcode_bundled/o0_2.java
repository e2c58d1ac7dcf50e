// Stand-in for the message runtime that the detector-option messages (app.barcode.proto) extend: the base of its lists.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;

public abstract class o0_2<E> extends AbstractList<E> {
    // Whether the list may be changed.
    public boolean I;
}
