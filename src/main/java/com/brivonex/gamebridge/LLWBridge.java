/*
 * Routes numbered game events to a handler method chosen at run time, and sends events back into
 * the Cocos JavaScript side on the GL thread. init must run first with the Cocos2dxActivity,
 * because both directions use the stored context and the way back casts it.
 */
package com.brivonex.gamebridge;

import android.content.Context;

import com.brivonex.define.LLWEventDefine;
import com.brivonex.utils.LogUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class LLWBridge {
    public static boolean updateCoin = false;

    // 初始化，游戏需要初始化一下
    private static Context mContext;
    public static void init(Context context){
        mContext = context;
    }

    public static void gameEvent(int event){
        gameEvent(event ,"");
    }

    //游戏事件
    public static void gameEvent(int event,String param) {
        // An unmapped event gives null and is dropped. Otherwise the LLWGameEvent instance is
        // fetched by reflection and the named method receives the stored context and param. Any
        // failure, including one thrown inside the handler, is logged and swallowed.
        String methodName = LLWEventDefine.getMethodName(event);

        if (methodName != null){
            try {
                Class c = Class.forName("com.brivonex.gamebridge.LLWGameEvent");
                final Object ob = c.getMethod("getInstance").invoke(c);

                c.getMethod(methodName, Context.class, String.class).invoke(ob, mContext, param);

            } catch (Exception e) {
                LogUtil.d("ricardo","gameevent error "+ e);
                e.printStackTrace();
            }
        }
    }

    public static void onGameEvent(final int method, final String param){
        ((Cocos2dxActivity)mContext).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // param is spliced in without quotes, so it must already be valid JavaScript:
                // method 3 with param "'ok'" runs onGameEvent(3,'ok').
                Cocos2dxJavascriptJavaBridge.evalString("onGameEvent(" + method + "," + param + ")");
            }
        });
    }
}
