// Stand-in for the Smaato SDK's player state of a tracking event.
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
    public final Integer errorCode;

    PlayerState(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public static class Builder {
        private Integer errorCode;

        public Builder setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public PlayerState build() {
            return new PlayerState(errorCode);
        }
    }
}
