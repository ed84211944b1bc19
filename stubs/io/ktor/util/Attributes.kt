// Stand-in for Ktor's Attributes: a map of typed keys to values.
package io.ktor.util

class AttributeKey<T : Any>(@JvmField val name: String)

class Attributes {

    private val values = HashMap<AttributeKey<*>, Any>()

    /** The value under the key, or null. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> d(key: AttributeKey<T>): T? = values[key] as T?
}
