// Stand-in for the BidMachine ad SDK's request data binder.
package io.bidmachine.core;

import java.net.URLConnection;

public abstract class RequestDataBinder {
    public abstract Object createSuccessResult(NetworkRequest request, URLConnection connection, byte[] data) throws Exception;

    public abstract byte[] obtainData(NetworkRequest request, URLConnection connection, Object data);

    public abstract void prepareHeaders(NetworkRequest request, URLConnection connection);
}
