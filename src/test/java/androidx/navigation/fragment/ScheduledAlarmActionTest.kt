/*
 * Uses ScheduledAlarmAction and one NavFragmentLambda shape against an in-memory SQLite database
 * that holds three alarms. The tests cover a category check, listing, deletion, and a few
 * invocations that do not touch the database. Every database call works on the same underlying
 * database, so each step sees the writes of the steps before it.
 */
package androidx.navigation.fragment

import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.appmind.countryradios.localpushes.db.ScheduledAlarm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduledAlarmActionTest {

    @Test
    fun findsListsAndDeletesTheAlarmsOfACategory() {
        // A null path creates an in-memory database that is gone once it is closed.
        val db = SQLiteDatabase.create(null)
        // The inserts below need the table to exist after this call.
        ScheduledAlarmAction(ScheduledAlarm.CREATE_TABLE, 1).invoke(SupportSQLiteDatabase(db))
        val insert = "INSERT INTO scheduled_alarms VALUES (?, ?, ?, ?)"
        // Values follow the table's column order, with the id first. That is why this row reads
        // back below as ScheduledAlarm("morning", 1, 30, 11), with 11 last.
        db.execSQL(insert, arrayOf<Any>(11, "morning", 1, 30))
        db.execSQL(insert, arrayOf<Any>(12, "evening", 2, 45))
        db.execSQL(insert, arrayOf<Any>(13, "night", 3, 0))
        val connection = SQLiteConnection(db)

        assertEquals(true, ScheduledAlarmAction("morning", 2).invoke(connection))
        assertEquals(listOf(ScheduledAlarm("morning", 1, 30, 11)), ScheduledAlarmAction("morning", 3).invoke(connection))
        // After this delete of the morning category, the existence check for it turns false.
        ScheduledAlarmAction("morning", 4).invoke(connection)
        assertEquals(false, ScheduledAlarmAction("morning", 2).invoke(connection))

        // Deletes by table, where-clause and bound argument, and returns the affected row count:
        // one, for the single night row.
        val deleted = NavFragmentLambda("scheduled_alarms", "category_key = ?", arrayOf<Any?>("night"), 1)
            .invoke(SupportSQLiteDatabase(db))
        assertEquals(1, deleted)
        assertEquals(false, ScheduledAlarmAction("night", 2).invoke(connection))
    }

    @Test
    fun matchesPairKeysSetsSemanticsAndNamesTheModel() {
        // The pair case compares only the pair's first element with the stored text.
        assertTrue(ScheduledAlarmAction("morning", 0).invoke("morning" to 1) as Boolean)
        assertFalse(ScheduledAlarmAction("morning", 0).invoke("evening" to 1) as Boolean)

        val receiver = SemanticsPropertyReceiver()
        ScheduledAlarmAction("Play", 5).invoke(receiver)
        assertEquals(mapOf("contentDescription" to "Play", "testTag" to "Play"), receiver.properties)

        // The text case joins the stored text and the argument with one space.
        assertEquals("Samsung Galaxy", ScheduledAlarmAction("Samsung", 6).invoke("Galaxy"))
    }
}
