// Stand-in for Ktor's HeadersImpl: header values by name.
package io.ktor.http

class HeadersImpl(@JvmField val values: Map<String, List<String>>)
