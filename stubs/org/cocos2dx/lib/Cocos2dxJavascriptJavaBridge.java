/*
 * Stand-in for the Cocos engine's JavaScript bridge (the engine is not part of this project): it
 * runs no script, and logs each one under its tag, so a run shows what the game would receive.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
