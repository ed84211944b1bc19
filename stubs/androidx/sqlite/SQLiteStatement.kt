// Stand-in for androidx.sqlite's SQLiteStatement over Android's own SQLite: a query steps through a
// cursor, any other statement runs on its first step.
package androidx.sqlite

import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

class SQLiteStatement(private val db: SQLiteDatabase, private val sql: String) {

    private val args = ArrayList<String?>()
    private var cursor: Cursor? = null

    fun bindText(index: Int, value: String) {
        while (args.size < index) args.add(null)
        args[index - 1] = value
    }

    private fun cursor(): Cursor =
        cursor ?: db.rawQuery(sql, args.toTypedArray()).also { cursor = it }

    fun step(): Boolean {
        if (DatabaseUtils.getSqlStatementType(sql) == DatabaseUtils.STATEMENT_SELECT) {
            return cursor().moveToNext()
        }
        db.execSQL(sql, args.toTypedArray())
        return false
    }

    fun getColumnCount(): Int = cursor().columnCount

    fun getColumnName(index: Int): String = cursor().getColumnName(index)

    fun getLong(index: Int): Long = cursor().getLong(index)

    fun getText(index: Int): String = cursor().getString(index)

    fun close() {
        cursor?.close()
    }
}
