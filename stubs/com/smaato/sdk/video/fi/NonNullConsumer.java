// Stand-in for the Smaato SDK's NonNullConsumer.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer {
    void accept(Object value);
}
