// Stand-in for Ktor's HttpRequestData: the request's attributes.
package io.ktor.client.request

import io.ktor.util.Attributes

class HttpRequestData(@JvmField val attributes: Attributes)
