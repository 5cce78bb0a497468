/*
 * Stand-in for the MiMo ad SDK (an ad service, not rebuilt): the answer to mediation start.
 */
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int errorCode);
}
