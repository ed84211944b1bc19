// Stand-in for Ktor's OutgoingContent: a request's body.
package io.ktor.http.content

open class OutgoingContent
