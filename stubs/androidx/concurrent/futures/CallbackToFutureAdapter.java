// Stand-in for concurrent-futures' CallbackToFutureAdapter: a completer that keeps the one outcome it is given.
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {

    private CallbackToFutureAdapter() {
    }

    public interface Resolver {
        Object attachCompleter(Completer completer);
    }

    /**
     * Unlike the library's Completer, this one completes no future; the first outcome is only
     * stored.
     */
    public static class Completer {
        public Object value;
        public Throwable error;
        public boolean done;

        public synchronized boolean set(Object result) {
            if (done) {
                return false;
            }
            value = result;
            return done = true;
        }

        public synchronized boolean setException(Throwable t) {
            if (done) {
                return false;
            }
            error = t;
            return done = true;
        }
    }
}
