/*
 * Declares the account, payment, Google billing, share and key-event operations a platform SDK
 * offers, most of them reporting results through an LLWApi.LLWCallback. Several method names, such
 * as doLogin, loginGoogle and googleQuerryOrder, equal the strings that LLWEventDefine maps event
 * ids to.
 */
package com.brivonex.base;

import android.view.KeyEvent;

import com.brivonex.commonlib.LLWApi;

public interface AccountSDK {

    /* 登陆 */
    void doLogin(LLWApi.LLWCallback callback);

    void doPay(LLWApi.LLWCallback callback);

    void loginFaceBook(LLWApi.LLWCallback callback);
    void loginLine(LLWApi.LLWCallback callback);
    void loginHW(LLWApi.LLWCallback callback);
    void loginLenovo(LLWApi.LLWCallback callback);
    void commitRoleToHuaweiServer(LLWApi.LLWCallback callback, String params);
    boolean onKeyDown(int keyCode, KeyEvent event);
    void loginGoogle(LLWApi.LLWCallback callback);
    void logoutGoogle();
    void googlePay(LLWApi.LLWCallback callback, String productId);
    void googleQuerryOrder(LLWApi.LLWCallback callback);
    void googleConsume(LLWApi.LLWCallback callback, String purchaseToken);

    void doShare(String param);
}
