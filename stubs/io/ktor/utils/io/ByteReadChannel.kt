// Stand-in for Ktor's ByteReadChannel: bytes read from a stream.
package io.ktor.utils.io

import java.io.ByteArrayInputStream
import java.io.InputStream

class ByteReadChannel(@JvmField val stream: InputStream) {

    companion object {
        @JvmField
        val Empty = ByteReadChannel(ByteArrayInputStream(ByteArray(0)))
    }
}
