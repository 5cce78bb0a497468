/*
 * Application base: loads assets/llwconfig.json into LLWConfig and the IDDefine classes, then lets
 * every configured SDK adapter see the Application.
 */
package com.brivonex;

import android.app.Application;

import com.brivonex.base.SDKMgr;
import com.brivonex.game.Config;

public class LLWApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Config.getInstance().getConfigJson(this);
        SDKMgr.getInstance().appOnCreate(this);
    }
}
