/*
 * Runs FragmentBackStackHandler against a real NavControllerNavigatorState whose back stack
 * already holds one entry with id home, and a FragmentNavigator whose g list holds pending tag and
 * flag pairs. The detach tests check three things: a matching pending pair is removed, a popped
 * entry's transition is finished, and unknown tags are rejected. The pop test checks that
 * popFragmentEntry moves the entry into transitions and caps its lifecycle.
 */
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavControllerNavigatorState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentBackStackHandlerTest {

    private val state = NavControllerNavigatorState(NavController())
    private val navigator = FragmentNavigator()
    private val handler = FragmentBackStackHandler(state, navigator)
    /**
     * Pushed when the test object is built, so the back stack holds the entry whose id matches the
     * home tag used by the fragments below.
     */
    private val entry = NavBackStackEntry("home").also { state.push(it) }

    private fun fragment(tag: String, removing: Boolean = false) =
        Fragment().apply { mTag = tag; mRemoving = removing }

    @Test
    fun detachedFragmentDropsItsPendingOpAndItsEntryFollowsTheView() {
        val fragment = fragment("home")
        navigator.g.add("home" to false)
        handler.onFragmentDetached(fragment, false)
        assertTrue(navigator.g.isEmpty())

        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { setCurrentState(Lifecycle.State.CREATED) }
        }
        // Publishing a view owner after the detach must attach exactly one observer to that
        // owner's lifecycle.
        fragment.viewLifecycleOwnerLiveData.value = owner
        assertEquals(1, owner.lifecycle.observerCount)
    }

    @Test
    fun entryPoppedWithNoPendingOpIsMarkedDone() {
        // Seeds the in-progress set through the mutable backing flow, which the detach of a
        // removing fragment must then empty.
        state._transitionsInProgress.value = setOf(entry)
        handler.onFragmentDetached(fragment("home", removing = true), true)
        assertTrue(state.transitionsInProgress.value.isEmpty())
    }

    @Test
    fun unknownFragmentThrowsUnlessItIsBeingPopped() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            handler.onFragmentDetached(fragment("other"), false)
        }
        assertTrue(error.message!!.contains("is unknown to the FragmentNavigator"))

        // Once a pair with this tag and a true flag is pending, the same tag is accepted and that
        // pair is consumed.
        navigator.g.add("other" to true)
        handler.onFragmentDetached(fragment("other"), false)
        assertTrue(navigator.g.isEmpty())
    }

    @Test
    fun poppingEntryMovesIntoTransitionsCappedAtStarted() {
        handler.popFragmentEntry(fragment("home"), true)
        assertEquals(setOf(entry), state.transitionsInProgress.value)
        assertEquals(Lifecycle.State.STARTED, entry.maxLifecycle)

        // With the back queue emptied, the second pop has no entry left to transition and must
        // fail with this exact message.
        state.h.impl.backQueue.clear()
        val error = assertThrows(IllegalStateException::class.java) {
            handler.popFragmentEntry(fragment("home"), true)
        }
        assertEquals("Cannot transition entry that is not in the back stack", error.message)
    }
}
