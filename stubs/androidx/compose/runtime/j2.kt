// Stand-in for a shortened Compose runtime lambda (j2): runs the block it was made with.
package androidx.compose.runtime

class j2(private val block: (Any?) -> Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = block(value)
}
