// Stand-in for androidx.lifecycle's lifecycleScope: one main-thread scope per owner, from kotlinx-coroutines.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import java.util.WeakHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

object b1 {
    private val scopes = WeakHashMap<Any, CoroutineScope>()

    @JvmStatic
    fun d(owner: Any): CoroutineScope = synchronized(scopes) {
        // Never cancelled here, unlike lifecycleScope, which ends at ON_DESTROY.
        scopes.getOrPut(owner) { CoroutineScope(SupervisorJob() + Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher()) }
    }
}
