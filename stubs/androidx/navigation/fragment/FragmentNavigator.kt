// Stand-in for androidx.navigation.fragment's FragmentNavigator: its pending operations, the observer
// it gives each entry, and the hook that ties an entry to its fragment's view lifecycle.
package androidx.navigation.fragment

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavControllerNavigatorState
import androidx.navigation.Navigator

class FragmentNavigator : Navigator<FragmentNavigatorDestination>() {

    /** Pending operations: a fragment's tag, and whether the operation pops it. */
    @JvmField
    val g = mutableListOf<Pair<String, Boolean>>()

    /** The observer an entry gets on its fragment's view lifecycle: the entry follows that lifecycle. */
    @JvmField
    val i: (NavBackStackEntry) -> LifecycleObserver = { entry ->
        LifecycleEventObserver { _, event -> entry.maxLifecycle = event.targetState }
    }

    fun l(fragment: Fragment, entry: NavBackStackEntry, state: NavControllerNavigatorState) {
        fragment.viewLifecycleOwnerLiveData.observeForever(LambdaDelegate(0, NavFragmentLambda(this, fragment, entry, 0)))
    }

    companion object {
        @JvmStatic
        fun n(): Boolean = Log.isLoggable("FragmentNavigator", Log.VERBOSE)
    }
}
