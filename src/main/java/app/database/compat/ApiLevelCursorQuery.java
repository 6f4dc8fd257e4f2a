/*
 * Runs raw queries with a CancellationSignal, so a query started with a token from createToken can
 * be cancelled through that token's signal.
 */
package app.database.compat;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public class ApiLevelCursorQuery extends LegacyCursorQuery {
    @Override
    public QueryToken createToken() {
        return new ApiLevelCursorQuery.CancellationHolder();
    }

    @Override
    public Cursor rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs, QueryToken token) {
        // A null token falls back to a plain query without cancellation.
        if (token == null) {
            return db.rawQuery(sql, selectionArgs);
        } else {
            // The cast needs a token made by this class's createToken.
            return db.rawQuery(sql, selectionArgs, CancellationHolder.getSignal((CancellationHolder) token));
        }
    }

    public static class CancellationHolder implements QueryToken {
        /**
         * Each holder gets its own signal; cancelling it cancels the query it was passed to.
         */
        public final CancellationSignal signal = new CancellationSignal();

        public static CancellationSignal getSignal(CancellationHolder holder) {
            return holder.signal;
        }
    }
}
