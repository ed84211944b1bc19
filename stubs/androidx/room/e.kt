// Stand-in for a shortened Room lambda (e): runs the block it was made with.
package androidx.room

class e(private val block: (Any?) -> Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = block(value)
}
