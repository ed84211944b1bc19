// Stand-in for androidx.sqlite's SQLiteConnection: prepares statements over Android's own SQLite.
package androidx.sqlite

import android.database.sqlite.SQLiteDatabase

class SQLiteConnection(private val db: SQLiteDatabase) {

    fun prepare(sql: String): SQLiteStatement = SQLiteStatement(db, sql)
}
