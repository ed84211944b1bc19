// Stand-in for Ktor's shortened request attribute keys (f): the response adapter's key.
package io.ktor.client.request

import io.ktor.util.AttributeKey

object f {
    @JvmField
    val a = AttributeKey<Any>("ResponseAdapterAttributeKey")
}
