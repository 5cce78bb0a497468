/*
 * Stand-in for the MiMo ad SDK (an ad service, not rebuilt): why a load failed.
 */
package com.xiaomi.ad.mediation;

public class MMAdError {
    public static final int NO_NETWORK = -100;

    public int errorCode;
    public String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "MMAdError{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
