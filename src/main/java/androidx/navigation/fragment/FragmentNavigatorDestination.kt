/*
 * Describes a fragment destination whose className joins NavDestination's identity. equals and
 * hashCode both include it, onInflate fills it from the android:name attribute of an XML
 * destination, and toString appends it.
 */
package androidx.navigation.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

class FragmentNavigatorDestination(fragmentNavigator: Navigator<out NavDestination>) : NavDestination(fragmentNavigator) {

    @JvmField
    var className: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other != null && other is FragmentNavigatorDestination && super.equals(other) &&
            className == other.className
    }

    override fun hashCode(): Int {
        val result = super.hashCode() * 31
        // A null className adds 0, matching equals, where two nulls compare equal.
        return result + (className?.hashCode() ?: 0)
    }

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        val attributes = context.resources.obtainAttributes(attrs, R.styleable.FragmentNavigator)
        val className = attributes.getString(R.styleable.FragmentNavigator_android_name)
        // A missing attribute keeps any className set earlier instead of clearing it.
        if (className != null) {
            this.className = className
        }
        // The attributes are recycled once read and must not be touched afterwards.
        attributes.recycle()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        sb.append(" class=")
        val className = this.className
        if (className == null) {
            sb.append("null")
        } else {
            sb.append(className)
        }
        return sb.toString()
    }
}
