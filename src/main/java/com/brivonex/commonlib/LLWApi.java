/*
 * Holds the callback through which every SDK adapter hands a result back to its caller: a code
 * with a JSON response, or an error message.
 */
package com.brivonex.commonlib;

import org.json.JSONObject;

public class LLWApi {

    public interface LLWCallback {
        void onFinished(int code, JSONObject response);

        void onError(String msg);
    }
}
