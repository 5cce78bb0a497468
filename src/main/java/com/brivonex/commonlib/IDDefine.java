/*
 * Keeps global Boolean flags, with only isOPPO true by default; being static, they are shared no
 * matter how the lazily created singleton is used.
 */
package com.brivonex.commonlib;

public class IDDefine {
    public static Boolean isMI = false;
    public static Boolean isUnion = false;
    public static Boolean isOPPO = true;
    public static Boolean isChannel = false;

    private static IDDefine _instance;
    public static IDDefine getInstance() {
        if (_instance == null) {
            _instance = new IDDefine();
        }
        return _instance;
    }
}
