/*
 * Opens a version-1 SQLite database with two tables, transport_contexts and events, where each
 * event row points at a context through context_id. onCreate builds both tables the first time the
 * file is opened. getDatabase hands out the writable handle that callers query and write.
 * readCursor runs a reader function over a query result.
 */
package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.function.Function;

// The SQLite store of transport contexts and their events.
public class EventStore extends SQLiteOpenHelper {
    public EventStore(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // extras is the only nullable column, so every context insert must supply backend_name and
        // priority.
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras BLOB)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    // Applies the function to the cursor and closes it.
    public static Object readCursor(Cursor cursor, Function<Cursor, ?> function) {
        try {
            return function.apply(cursor);
        } finally {
            // The finally closes the cursor when the function throws as well as when it returns.
            cursor.close();
        }
    }
}
