package com.appmind.countryradios.localpushes.db

/** A local push alarm scheduled for a category, a row of the `scheduled_alarms` table. */
data class ScheduledAlarm(
    val categoryKey: String,
    val daysAfterFirstOpen: Int,
    val offsetMinutes: Int,
    val requestCode: Int
) {
    companion object {
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS scheduled_alarms (" +
            "request_code INTEGER NOT NULL PRIMARY KEY, " +
            "category_key TEXT NOT NULL, " +
            "days_after_first_open INTEGER NOT NULL, " +
            "offset_minutes INTEGER NOT NULL)"
    }
}
