// Stand-in for Ktor's HttpResponseData: a response as an engine hands it to the client.
package io.ktor.client.request

import io.ktor.http.HeadersImpl
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

class HttpResponseData(
    @JvmField val statusCode: HttpStatusCode,
    @JvmField val requestTime: GMTDate,
    @JvmField val headers: HeadersImpl,
    @JvmField val body: ByteReadChannel,
    @JvmField val callContext: CoroutineContext
)
