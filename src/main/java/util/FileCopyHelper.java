/*
 * Copies streams and raw resources into temporary files under the app's cache directory.
 * createTempFile makes the file. copyResourceToFile opens a raw resource and hands it to
 * copyStreamToFile, which overwrites the file in 1024-byte chunks. closeQuietly then closes the
 * input. Failures come back as null or false rather than as exceptions.
 */
package util;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileCopyHelper {
    private static final String TAG = "FileCopyHelper";

    // A new file in the cache directory, or null when none can be made.
    public static File createTempFile(Context context) {
        try {
            return File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean copyStreamToFile(File file, InputStream stream) {
        // false opens the file in overwrite mode, so old contents are replaced. try-with-resources
        // closes the output on every path, but the input stream is left for the caller to close.
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream stream = null;
        try {
            stream = resources.openRawResource(id);
            return copyStreamToFile(file, stream);
        } catch (Resources.NotFoundException e) {
            // A missing resource id yields false, and closeQuietly then skips the still-null
            // stream.
            return false;
        } finally {
            closeQuietly(stream);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
