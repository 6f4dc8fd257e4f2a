/*
 * Runs raw queries without cancellation: createToken returns null and rawQuery ignores any token
 * it receives.
 */
package app.database.compat;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class LegacyCursorQuery implements CursorQuery {
    @Override
    public Cursor rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs, QueryToken token) {
        return db.rawQuery(sql, selectionArgs);
    }

    @Override
    public QueryToken createToken() {
        return null;
    }
}
