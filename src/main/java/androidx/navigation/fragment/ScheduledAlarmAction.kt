/*
 * Captures one category key and a kind code as a single-argument function. Depending on kind,
 * invoke tests whether a pair's first element equals the key or hands the key to an auto-closing
 * Room helper. Other kinds run an existence check, a select or a delete on scheduled_alarms bound
 * to the key over a SQLiteConnection. The rest pass the key to u.a and u.c on a semantics
 * receiver, or to MobileModelFormatter.a with a string.
 */
package androidx.navigation.fragment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.u
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.appmind.countryradios.localpushes.db.ScheduledAlarm
import sdk.data.utils.MobileModelFormatter

class ScheduledAlarmAction(
    @JvmField val categoryKey: String,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            // A predicate: with the key "news", Pair("news", 3) gives true and Pair("misc", 3)
            // gives false.
            0 -> (value as Pair<*, *>).first == categoryKey
            1 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.s(
                categoryKey,
                value as SupportSQLiteDatabase
            )
            2 -> {
                val statement = (value as SQLiteConnection)
                    .prepare("SELECT EXISTS(SELECT 1 FROM scheduled_alarms WHERE category_key = ?)")
                // Each prepared statement is closed in finally, even when binding or stepping
                // throws.
                try {
                    statement.bindText(1, categoryKey)
                    // EXISTS yields one row holding 0 or 1, and a missing row is read as false.
                    if (statement.step()) statement.getLong(0).toInt() != 0 else false
                } finally {
                    statement.close()
                }
            }
            3 -> {
                val statement = (value as SQLiteConnection)
                    .prepare("SELECT * FROM scheduled_alarms WHERE category_key = ?")
                try {
                    statement.bindText(1, categoryKey)
                    // Column positions are resolved by name once, before the loop, and a missing
                    // column throws.
                    val categoryKeyIndex = getColumnIndexOrThrow(statement, "category_key")
                    val daysAfterFirstOpenIndex = getColumnIndexOrThrow(statement, "days_after_first_open")
                    val offsetMinutesIndex = getColumnIndexOrThrow(statement, "offset_minutes")
                    val requestCodeIndex = getColumnIndexOrThrow(statement, "request_code")
                    val alarms = ArrayList<ScheduledAlarm>()
                    while (statement.step()) {
                        val alarmCategoryKey = statement.getText(categoryKeyIndex)
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // only the low 32 bits.
                        val daysAfterFirstOpen = statement.getLong(daysAfterFirstOpenIndex).toInt()
                        val offsetMinutes = statement.getLong(offsetMinutesIndex).toInt()
                        val requestCode = statement.getLong(requestCodeIndex).toInt()
                        alarms.add(ScheduledAlarm(alarmCategoryKey, daysAfterFirstOpen, offsetMinutes, requestCode))
                    }
                    // No matching rows give an empty list, not null.
                    alarms
                } finally {
                    statement.close()
                }
            }
            4 -> {
                val statement = (value as SQLiteConnection)
                    .prepare("DELETE FROM scheduled_alarms WHERE category_key = ?")
                try {
                    statement.bindText(1, categoryKey)
                    // One step runs the delete. Its Boolean result is ignored and Unit is
                    // returned.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            5 -> {
                val receiver = value as SemanticsPropertyReceiver
                u.a(receiver, categoryKey)
                u.c(receiver, categoryKey)
                Unit
            }
            else -> MobileModelFormatter.a(categoryKey, value as String)
        }
    }
}
