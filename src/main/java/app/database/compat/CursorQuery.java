/*
 * Defines raw SQLite queries that can take an opaque cancellation token; createToken makes tokens
 * and rawQuery uses them.
 */
package app.database.compat;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public interface CursorQuery {

    interface QueryToken {
    }

    QueryToken createToken();

    Cursor rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs, QueryToken token);
}
