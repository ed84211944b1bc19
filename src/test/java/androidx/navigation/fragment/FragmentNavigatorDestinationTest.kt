/*
 * Checks that FragmentNavigatorDestination reads android:name from its inflation attributes into
 * className, appends it to toString, and uses it in equals and hashCode.
 */
package androidx.navigation.fragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentNavigatorDestinationTest {

    @Test
    fun inflatesTheClassNameWhichTakesPartInEqualityAndText() {
        val navigator = FragmentNavigator()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.name, "com.example.HomeFragment")
            .build()
        val inflated = FragmentNavigatorDestination(navigator)
        inflated.onInflate(RuntimeEnvironment.getApplication(), attrs)
        assertEquals("com.example.HomeFragment", inflated.className)
        assertTrue(inflated.toString().endsWith(" class=com.example.HomeFragment"))

        // A destination that was never inflated shows class=null and differs from the inflated
        // one. After its className is set to the same value, both equality and hash code agree.
        val plain = FragmentNavigatorDestination(navigator)
        assertTrue(plain.toString().endsWith(" class=null"))
        assertNotEquals(inflated, plain)
        plain.className = "com.example.HomeFragment"
        assertEquals(inflated, plain)
        assertEquals(inflated.hashCode(), plain.hashCode())
    }
}
