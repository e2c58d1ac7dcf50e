// Stand-in for the message runtime that the detector-option messages (app.barcode.proto) extend: a list of objects.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

public final class m2_2<E> extends o0_2<E> implements r1_2<E> {
    public static final m2_2 L = new m2_2<>(new ArrayList<>(0), false);
    private final ArrayList<E> elements;

    private m2_2(ArrayList<E> elements, boolean modifiable) {
        this.elements = elements;
        this.I = modifiable;
    }

    /**
     * A capacity below the current size is not rejected here and the copy simply grows, unlike
     * protobuf's list, which throws IllegalArgumentException.
     */
    @Override
    public r1_2<E> a(int capacity) {
        ArrayList<E> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        return new m2_2<>(copy, true);
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, E element) {
        if (!I) {
            throw new UnsupportedOperationException();
        }
        elements.add(index, element);
    }
}
