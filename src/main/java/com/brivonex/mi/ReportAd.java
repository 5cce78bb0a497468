/*
 * Lazily creates one shared instance; reportEvent accepts an event name and takes no action.
 */
package com.brivonex.mi;

public class ReportAd {
    private static ReportAd _instance = null;

    public static ReportAd getInstance() {
        if (_instance == null) {
            _instance = new ReportAd();
        }
        return _instance;
    }

    public void reportEvent(String str) {
    }
}
