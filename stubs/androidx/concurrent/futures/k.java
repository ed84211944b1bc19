// Stand-in for concurrent-futures' settable future (shortened name): completes once.
package androidx.concurrent.futures;

public final class k extends CallbackToFutureAdapter.Completer {
}
