/*
 * Checks that LambdaDelegate passes each onChanged value to the wrapped function, and takes its
 * equality and hash code from that function.
 */
package androidx.navigation.fragment

import com.appmind.countryradios.screens.locals.a
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class LambdaDelegateTest {

    @Test
    fun onChangedInvokesTheDelegateWhichDecidesEquality() {
        val seen = mutableListOf<Any?>()
        val lambda = a { seen.add(it) }
        val observer = LambdaDelegate(7, lambda)
        observer.onChanged("Bangkok")
        assertEquals(listOf("Bangkok"), seen)

        // Equality follows the wrapped function: a new wrapper of the same function is equal,
        // while one of another function is not, even with the same first argument.
        assertEquals(LambdaDelegate(7, lambda), observer)
        assertEquals(lambda.hashCode(), observer.hashCode())
        assertNotEquals(LambdaDelegate(7, a {}), observer)
    }
}
