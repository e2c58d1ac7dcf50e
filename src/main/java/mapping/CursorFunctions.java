/*
 * Turns a query cursor into a list of TransportContext, reading the columns by position.
 */
package mapping;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import transport.TransportContext;

public final class CursorFunctions {
    // Rows of _id, backend_name, priority, extras.
    public static final Function<Cursor, List<TransportContext>> READ_CONTEXTS = cursor -> {
        List<TransportContext> contexts = new ArrayList<>();
        // Starts from the cursor's current position, so a fresh cursor yields every row. Column 0
        // is not read, and closing the cursor stays with the caller.
        while (cursor.moveToNext()) {
            contexts.add(new TransportContext(cursor.getString(1), cursor.getInt(2), cursor.getBlob(3)));
        }
        return contexts;
    };
}
