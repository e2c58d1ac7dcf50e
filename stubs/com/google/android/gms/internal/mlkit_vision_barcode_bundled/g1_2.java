// Stand-in for the message runtime that the detector-option messages (app.barcode.proto) extend: a list of floats over an array.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

/**
 * Only e appends. The List methods add, set and remove throw UnsupportedOperationException here,
 * whereas protobuf's FloatArrayList supports them when modifiable.
 */
public final class g1_2 extends o0_2<Float> implements p1_2 {
    public static final g1_2 L = new g1_2(new float[0], 0, false);
    public float[] J;
    // The size.
    public int K;

    public g1_2(float[] values, int size, boolean modifiable) {
        this.J = values;
        this.K = size;
        this.I = modifiable;
    }

    public void e(float value) {
        if (!I) {
            throw new UnsupportedOperationException();
        }
        if (K == J.length) {
            J = Arrays.copyOf(J, K * 3 / 2 + 1);
        }
        J[K++] = value;
    }

    @Override
    public Float get(int index) {
        if (index >= K) {
            throw new IndexOutOfBoundsException(index);
        }
        return J[index];
    }

    @Override
    public int size() {
        return K;
    }
}
