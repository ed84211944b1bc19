package androidx.navigation.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

class FragmentNavigatorDestination(navigatorProvider: Navigator<out NavDestination>) : NavDestination(navigatorProvider) {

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
        val className = this.className
        return result + (className?.hashCode() ?: 0)
    }

    override fun onInflate(context: Context, startOffset: AttributeSet) {
        super.onInflate(context, startOffset)
        val attribute5 = context.resources.obtainAttributes(startOffset, R.styleable.FragmentNavigator)
        val className = attribute5.getString(0)
        if (className != null) {
            this.className = className
        }
        attribute5.recycle()
    }

    override fun toString(): String {
        val boringLayout = StringBuilder()
        boringLayout.append(super.toString())
        boringLayout.append(" class=")
        val currentWeightSum = this.className
        if (currentWeightSum == null) {
            boringLayout.append("null")
        } else {
            boringLayout.append(currentWeightSum)
        }
        return boringLayout.toString()
    }
}
