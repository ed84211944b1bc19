// Stand-in for androidx.navigation's navigator state: the back stack a navigator sees and the entries
// in transition.
package androidx.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NavControllerNavigatorState(@JvmField val h: NavController) {

    private val _backStack = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    val backStack: StateFlow<List<NavBackStackEntry>> = _backStack

    val _transitionsInProgress = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())
    val transitionsInProgress: StateFlow<Set<NavBackStackEntry>> = _transitionsInProgress

    fun push(entry: NavBackStackEntry) {
        h.impl.backQueue.add(entry)
        _backStack.value = _backStack.value + entry
    }

    /** Marks the entry's transition complete. */
    fun e(entry: NavBackStackEntry, popped: Boolean) {
        _transitionsInProgress.value = _transitionsInProgress.value - entry
    }
}
