// Stand-in for androidx.navigation's NavBackStackEntry: an entry's id and the highest state it may reach.
package androidx.navigation

import androidx.lifecycle.Lifecycle

class NavBackStackEntry(@JvmField val id: String) {

    @JvmField
    var maxLifecycle: Lifecycle.State = Lifecycle.State.RESUMED
}
