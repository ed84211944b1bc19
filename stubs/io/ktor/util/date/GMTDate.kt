// Stand-in for Ktor's GMTDate: a point in time in milliseconds.
package io.ktor.util.date

class GMTDate(@JvmField val timestamp: Long)
