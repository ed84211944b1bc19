// Stand-in for androidx.navigation's NavDestination: a destination with an id read from XML.
package androidx.navigation

import android.content.Context
import android.util.AttributeSet

open class NavDestination(@JvmField val navigator: Navigator<out NavDestination>) {

    @JvmField
    var id: Int = 0

    open fun onInflate(context: Context, attrs: AttributeSet) {
        val array = context.resources.obtainAttributes(attrs, intArrayOf(android.R.attr.id))
        id = array.getResourceId(0, 0)
        array.recycle()
    }

    /**
     * Only ids compared; androidx's equals also checks route, arguments and links.
     */
    override fun equals(other: Any?): Boolean = other is NavDestination && id == other.id

    override fun hashCode(): Int = id

    override fun toString(): String = javaClass.simpleName + "(0x" + Integer.toHexString(id) + ")"
}
