/*
 * Writes an optional payload so that a reader can tell absent from present by the leading int
 * alone.
 */
package binder;

import android.os.Parcel;

import client.RequestPayload;

public final class ParcelWriter {
    // A null payload is written as 0, any other as 1 followed by the payload.
    public static void writePayload(Parcel parcel, RequestPayload payload) {
        if (payload == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // RequestPayload ignores the flags argument, so 0 changes nothing here.
            payload.writeToParcel(parcel, 0);
        }
    }
}
