/*
 * Wraps a bundle as a parcelable that writes only that bundle.
 */
package client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// The data of a request to the remote service.
public class RequestPayload implements Parcelable {
    public final Bundle data;

    public RequestPayload(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are ignored, and the bundle is written as it is, including when it is null.
        parcel.writeBundle(data);
    }
}
