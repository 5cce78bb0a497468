/*
 * Stand-in for the Xiaomi game center SDK (a sign-in service, not rebuilt): the exit prompt's answer.
 */
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
