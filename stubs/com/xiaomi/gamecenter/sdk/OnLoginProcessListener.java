/*
 * Stand-in for the Xiaomi game center SDK (a sign-in service, not rebuilt): a sign-in's answer.
 */
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {
    void finishLoginProcess(int code, MiAccountInfo miAccountInfo);
}
