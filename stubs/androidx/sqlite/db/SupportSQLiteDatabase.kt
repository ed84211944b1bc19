// Stand-in for androidx.sqlite's SupportSQLiteDatabase over Android's own SQLiteDatabase.
package androidx.sqlite.db

import android.database.sqlite.SQLiteDatabase

class SupportSQLiteDatabase(private val db: SQLiteDatabase) {

    fun execSQL(sql: String) = db.execSQL(sql)

    /**
     * Arguments are passed as strings here, unlike androidx, which binds each by its type.
     */
    fun delete(table: String, whereClause: String?, whereArgs: Array<Any?>?): Int =
        db.delete(table, whereClause, whereArgs?.map { it?.toString() }?.toTypedArray())
}
