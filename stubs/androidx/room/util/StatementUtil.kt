// Stand-in for androidx.room's statement utilities: a result column's index by name.
package androidx.room.util

import androidx.sqlite.SQLiteStatement

fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int {
    for (index in 0 until statement.getColumnCount()) {
        if (statement.getColumnName(index) == name) return index
    }
    throw IllegalArgumentException("Column '$name' does not exist")
}
