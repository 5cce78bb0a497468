/*
 * The game's activity: starts the SDK adapters and the bridge, hands the ad containers to
 * LLWGameEvent, and forwards its lifecycle, results, intents, permissions and keys to SDKMgr.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.brivonex.base.SDKMgr;
import com.brivonex.dfw.mi.R;
import com.brivonex.gamebridge.LLWBridge;
import com.brivonex.gamebridge.LLWGameEvent;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Every lifecycle step calls super first and then hands the same activity or arguments to SDKMgr,
 * so adapters see each step after the framework has run it.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before any content: adapters may request window features here.
        SDKMgr.getInstance().onCreate(this);
        // The four ad containers below come from this layout; looking them up before this call
        // would give null.
        setContentView(R.layout.activity_main);
        LLWBridge.init(this);
        SDKMgr.getInstance().init(this);
        // Each init call gets one container by id, two banner slots and two native slots, found in
        // this activity's content view.
        LLWGameEvent.getInstance().init1((ViewGroup) findViewById(R.id.banner1_container));
        LLWGameEvent.getInstance().init2((ViewGroup) findViewById(R.id.banner2_container));
        LLWGameEvent.getInstance().init3((ViewGroup) findViewById(R.id.native1_container));
        LLWGameEvent.getInstance().init4((ViewGroup) findViewById(R.id.native2_container));
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDKMgr.getInstance().onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKMgr.getInstance().onResume(this);
        // LLWGameEvent hears resume and pause after the adapters have.
        LLWGameEvent.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKMgr.getInstance().onPause(this);
        LLWGameEvent.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKMgr.getInstance().onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKMgr.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not replace getIntent(), so adapters see the new intent only as this
        // argument.
        SDKMgr.getInstance().onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result goes to the framework first, then to SDKMgr with the same arrays.
        SDKMgr.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called: SDKMgr alone decides, and its return value tells
        // Android whether the key was consumed.
        return SDKMgr.getInstance().onKeyDown(keyCode, event);
    }
}
