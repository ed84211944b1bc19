// Stand-in for Ktor's HttpStatusCode: a code and its description, and the known codes by value.
package io.ktor.http

/**
 * Equality here also compares description, unlike Ktor, whose HttpStatusCode compares only value.
 */
data class HttpStatusCode(val value: Int, val description: String) {

    companion object {
        @JvmField
        val k: Map<Int, HttpStatusCode> = listOf(
            HttpStatusCode(200, "OK"),
            HttpStatusCode(201, "Created"),
            HttpStatusCode(204, "No Content"),
            HttpStatusCode(301, "Moved Permanently"),
            HttpStatusCode(302, "Found"),
            HttpStatusCode(304, "Not Modified"),
            HttpStatusCode(400, "Bad Request"),
            HttpStatusCode(401, "Unauthorized"),
            HttpStatusCode(403, "Forbidden"),
            HttpStatusCode(404, "Not Found"),
            HttpStatusCode(500, "Internal Server Error"),
            HttpStatusCode(502, "Bad Gateway"),
            HttpStatusCode(503, "Service Unavailable")
        ).associateBy { it.value }
    }
}
