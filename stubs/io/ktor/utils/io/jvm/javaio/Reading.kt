// Stand-in for Ktor's shortened blocking-stream reader (b): a channel over a source.
package io.ktor.utils.io.jvm.javaio

import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

fun b(source: kotlinx.io.b, context: CoroutineContext): ByteReadChannel = ByteReadChannel(source.stream)
