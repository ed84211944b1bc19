// Stand-in for androidx.room's auto-closing open helper: the database calls it runs as lambdas.
package androidx.room.support;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoClosingRoomOpenHelper {

    public static final class AutoClosingSupportSQLiteDatabase {

        public static Object f(String table, String whereClause, Object[] whereArgs, SupportSQLiteDatabase db) {
            return db.delete(table, whereClause, whereArgs);
        }

        public static Object s(String sql, SupportSQLiteDatabase db) {
            db.execSQL(sql);
            return null;
        }
    }
}
