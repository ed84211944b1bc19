/*
 * Keeps navigator state in step with fragments that a FragmentManager detaches or pops under
 * FragmentNavigator. onFragmentDetached matches the fragment's tag against back-stack and
 * in-transition entries, takes any queued operation for that tag out of navigator.g, and rejects
 * unknown fragments unless the detach is a pop. A found entry goes to navigator.l, and on the
 * system-back path also to state.e. popFragmentEntry adds a popping fragment's entry to the
 * transitions and caps it at STARTED.
 */
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavControllerNavigatorState

class FragmentBackStackHandler(
    @JvmField val state: NavControllerNavigatorState,
    @JvmField val navigator: FragmentNavigator
) {

    fun onFragmentDetached(fragment: Fragment, pop: Boolean) {
        val pendingOps = navigator.g
        // Transitions come after the back stack in the combined list, so when both hold the tag,
        // lastOrNull picks the in-transition entry.
        val entry = (state.backStack.value + state.transitionsInProgress.value)
            .lastOrNull { it.id == fragment.tag }
        // System back needs an empty queue before the matching operation is removed below, so this
        // check must stay ahead of that removal.
        val isSystemBack = pop && pendingOps.isEmpty() && fragment.isRemoving
        val pendingOp = pendingOps.firstOrNull { it.first == fragment.tag }
        if (pendingOp != null) {
            // At most one queued operation is consumed per detach, the first with this tag.
            pendingOps.remove(pendingOp)
        }
        if (!isSystemBack && FragmentNavigator.n()) {
            fragment.toString()
            entry.toString()
        }
        val isPopOp = pendingOp != null && pendingOp.second
        // Throws only when nothing marks a pop. For example, pop=false, queued pair (tag, false)
        // and no entry throws, but a queued pair (tag, true) does not.
        if (!pop && !isPopOp && entry == null) {
            throw IllegalArgumentException(
                "The fragment $fragment is unknown to the FragmentNavigator. Please use the navigate() function to add fragments to the FragmentNavigator managed FragmentManager."
            )
        }
        if (entry != null) {
            navigator.l(fragment, entry, state)
            if (isSystemBack) {
                if (FragmentNavigator.n()) {
                    fragment.toString()
                    entry.toString()
                }
                state.e(entry, false)
            }
        }
    }

    fun popFragmentEntry(fragment: Fragment, isPopping: Boolean) {
        if (isPopping) {
            val entry = state.backStack.value.lastOrNull { it.id == fragment.tag }
            if (FragmentNavigator.n()) {
                fragment.toString()
                entry.toString()
            }
            if (entry != null) {
                val transitionsInProgress = state._transitionsInProgress
                transitionsInProgress.value = transitionsInProgress.value + entry
                if (!state.h.impl.backQueue.contains(entry)) {
                    throw IllegalStateException("Cannot transition entry that is not in the back stack")
                }
                entry.maxLifecycle = Lifecycle.State.STARTED
            }
        }
    }
}
