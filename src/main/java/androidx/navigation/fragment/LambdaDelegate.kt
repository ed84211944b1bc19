/*
 * Adapts a single-argument function to a LiveData Observer whose identity is that function. kind
 * picks the concrete type that delegate is cast to. onChanged passes each value to the delegate,
 * getFunctionDelegate returns it, and equals and hashCode are both computed from it. Two wrappers
 * around equal functions therefore compare equal, which matters wherever observers are found by
 * equality. If kind does not match the real type of delegate, every method throws
 * ClassCastException.
 */
package androidx.navigation.fragment

import androidx.compose.runtime.h2
import androidx.compose.runtime.j2
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Explicit cases cover kind 0 to 16. Any other value, negative included, takes the j2 branch.
 */
class LambdaDelegate(
    @JvmField val kind: Int,
    @JvmField val delegate: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // An object that is not both an Observer and a FunctionAdapter is never equal, even a bare
        // function equal to delegate.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return when (kind) {
            // The result rests on the delegate's own equals. NavFragmentLambda does not override
            // it, so with kind 0 only a wrapper holding the very same instance matches. kind
            // itself is never compared.
            0 -> (delegate as NavFragmentLambda) == other.getFunctionDelegate()
            1 -> (delegate as androidx.room.e) == other.getFunctionDelegate()
            2 -> (delegate as h2) == other.getFunctionDelegate()
            3 -> (delegate as h2) == other.getFunctionDelegate()
            4 -> (delegate as h2) == other.getFunctionDelegate()
            5 -> (delegate as j2) == other.getFunctionDelegate()
            6 -> (delegate as j2) == other.getFunctionDelegate()
            7 -> (delegate as com.appmind.countryradios.screens.locals.a) == other.getFunctionDelegate()
            8 -> (delegate as com.appmind.countryradios.screens.main.a) == other.getFunctionDelegate()
            9 -> (delegate as h2) == other.getFunctionDelegate()
            10 -> (delegate as h2) == other.getFunctionDelegate()
            11 -> (delegate as h2) == other.getFunctionDelegate()
            12 -> (delegate as h2) == other.getFunctionDelegate()
            13 -> (delegate as j2) == other.getFunctionDelegate()
            14 -> (delegate as j2) == other.getFunctionDelegate()
            15 -> (delegate as h2) == other.getFunctionDelegate()
            16 -> (delegate as com.appmind.countryradios.screens.world.bygenre.b) == other.getFunctionDelegate()
            else -> (delegate as j2) == other.getFunctionDelegate()
        }
    }

    /**
     * Returns the same cast object that equals and hashCode use, which keeps the three consistent.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> (delegate as NavFragmentLambda)
            1 -> (delegate as androidx.room.e)
            2 -> (delegate as h2)
            3 -> (delegate as h2)
            4 -> (delegate as h2)
            5 -> (delegate as j2)
            6 -> (delegate as j2)
            7 -> (delegate as com.appmind.countryradios.screens.locals.a)
            8 -> (delegate as com.appmind.countryradios.screens.main.a)
            9 -> (delegate as h2)
            10 -> (delegate as h2)
            11 -> (delegate as h2)
            12 -> (delegate as h2)
            13 -> (delegate as j2)
            14 -> (delegate as j2)
            15 -> (delegate as h2)
            16 -> (delegate as com.appmind.countryradios.screens.world.bygenre.b)
            else -> (delegate as j2)
        }
    }

    /**
     * The hash comes from the delegate alone, so equal wrappers hash alike whatever their kind.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> (delegate as NavFragmentLambda).hashCode()
            1 -> (delegate as androidx.room.e).hashCode()
            2 -> (delegate as h2).hashCode()
            3 -> (delegate as h2).hashCode()
            4 -> (delegate as h2).hashCode()
            5 -> (delegate as j2).hashCode()
            6 -> (delegate as j2).hashCode()
            7 -> (delegate as com.appmind.countryradios.screens.locals.a).hashCode()
            8 -> (delegate as com.appmind.countryradios.screens.main.a).hashCode()
            9 -> (delegate as h2).hashCode()
            10 -> (delegate as h2).hashCode()
            11 -> (delegate as h2).hashCode()
            12 -> (delegate as h2).hashCode()
            13 -> (delegate as j2).hashCode()
            14 -> (delegate as j2).hashCode()
            15 -> (delegate as h2).hashCode()
            16 -> (delegate as com.appmind.countryradios.screens.world.bygenre.b).hashCode()
            else -> (delegate as j2).hashCode()
        }
    }

    /**
     * The delegate's return value is discarded, because onChanged returns nothing.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (delegate as NavFragmentLambda).invoke(value)
            1 -> (delegate as androidx.room.e).invoke(value)
            2 -> (delegate as h2).invoke(value)
            3 -> (delegate as h2).invoke(value)
            4 -> (delegate as h2).invoke(value)
            5 -> (delegate as j2).invoke(value)
            6 -> (delegate as j2).invoke(value)
            7 -> (delegate as com.appmind.countryradios.screens.locals.a).invoke(value)
            8 -> (delegate as com.appmind.countryradios.screens.main.a).invoke(value)
            9 -> (delegate as h2).invoke(value)
            10 -> (delegate as h2).invoke(value)
            11 -> (delegate as h2).invoke(value)
            12 -> (delegate as h2).invoke(value)
            13 -> (delegate as j2).invoke(value)
            14 -> (delegate as j2).invoke(value)
            15 -> (delegate as h2).invoke(value)
            16 -> (delegate as com.appmind.countryradios.screens.world.bygenre.b).invoke(value)
            else -> (delegate as j2).invoke(value)
        }
    }
}
