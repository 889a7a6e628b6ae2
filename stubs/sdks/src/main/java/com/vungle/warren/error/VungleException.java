// Stand-in for Vungle (not rebuilt here): no ad is ever playable, so play ends in onError.
package com.vungle.warren.error;

/** A Vungle error with its code. */
public class VungleException extends Exception {
    private final int exceptionCode;

    public VungleException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    @Override
    public String toString() {
        return "VungleException{code=" + exceptionCode + "}: " + getMessage();
    }
}
