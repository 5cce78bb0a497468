/*
 * Declares the report operations that SDKMgr forwards to the adapters of LLWConfig.Analytics.
 */
package com.brivonex.base;

public interface AnalyticSDK {

    void doReport(String params);

    void doReportWithKey(String params);
}
