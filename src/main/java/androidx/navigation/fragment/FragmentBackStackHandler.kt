package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavControllerNavigatorState

class FragmentBackStackHandler(
    @JvmField val state: NavControllerNavigatorState,
    @JvmField val navigator: FragmentNavigator
) {

    fun onFragmentDetached(fragment: Fragment, reenterViewGroupMayChange: Boolean) {
        val navigator = this.navigator
        val currentBackStackEntries = navigator.g
        val state2 = this.state
        val entry = (state2.backStack.value + state2.transitionsInProgress.value)
            .lastOrNull { it.id == fragment.tag }
        val existingOldPopEntry =
            reenterViewGroupMayChange && currentBackStackEntries.isEmpty() && fragment.isRemoving
        val pendingOp = currentBackStackEntries.firstOrNull { it.first == fragment.tag }
        if (pendingOp != null) {
            currentBackStackEntries.remove(pendingOp)
        }
        if (!existingOldPopEntry && FragmentNavigator.n()) {
            fragment.toString()
            entry.toString()
        }
        val isNotContained = pendingOp != null && pendingOp.second
        if (!reenterViewGroupMayChange && !isNotContained && entry == null) {
            throw IllegalArgumentException(
                "The fragment $fragment is unknown to the FragmentNavigator. Please use the navigate() function to add fragments to the FragmentNavigator managed FragmentManager."
            )
        }
        if (entry != null) {
            navigator.l(fragment, entry, state2)
            if (existingOldPopEntry) {
                if (FragmentNavigator.n()) {
                    fragment.toString()
                    entry.toString()
                }
                state2.e(entry, false)
            }
        }
    }

    fun popFragmentEntry(fragment: Fragment, isPopping: Boolean) {
        if (isPopping) {
            val state = this.state
            val entry = state.backStack.value.lastOrNull { it.id == fragment.tag }
            if (FragmentNavigator.n()) {
                fragment.toString()
                entry.toString()
            }
            if (entry != null) {
                val currentBackQueue = state._transitionsInProgress
                currentBackQueue.value = currentBackQueue.value + entry
                if (!state.h.impl.backQueue.contains(entry)) {
                    throw IllegalStateException("Cannot transition entry that is not in the back stack")
                }
                entry.maxLifecycle = Lifecycle.State.STARTED
            }
        }
    }
}
