// Stand-in for ironSource / LevelPlay (not rebuilt here): loads end in "no ads to show".
package com.ironsource.mediationsdk.logger;

/** An ironSource error: a code and a message. */
public class IronSourceError {
    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode:" + errorCode + ", errorMessage:" + errorMessage;
    }
}
