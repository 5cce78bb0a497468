/*
 * Loads the game's JSON settings and distributes them to the shared LLWConfig object and to
 * per-SDK settings classes. getConfigJson reads llwconfig.json through AppUtils and splits it by
 * section: commonlib values are copied into LLWConfig with typed setters, while sections such as
 * google and maxAd are handed to setValue. setValue turns every key into a call to a set method
 * found by reflection on com.brivonex.<sdk>.IDDefine, reached through that class's static
 * getInstance. Setters are therefore matched to config keys by name, and a section whose SDK class
 * cannot be loaded is logged and skipped.
 */
package com.brivonex.game;

import android.content.Context;

import com.brivonex.config.LLWConfig;
import com.brivonex.utils.AppUtils;
import com.brivonex.utils.LogUtil;

import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Config {

	private static String TAG = "ricardo";
	private static Config _instance = null;
	/**
	 * Creates the shared instance on the first call and returns that same object afterwards.
	 */
	public static Config getInstance() {
		if (Config._instance == null) {
			Config._instance = new Config();
		}
		return Config._instance;
	}
	
	public Config(){

	}

	/**
	 * If the file text is not valid JSON, parsing fails before any section is applied, so the
	 * error is logged and no setting changes. A missing commonlib section leaves LLWConfig as it is.
	 */
	public void getConfigJson(Context context){
         String filePath = "llwconfig.json";
		 String jsonStr = AppUtils.getInstance().getOriginalFundData(context,filePath);
		 try {
			 JSONObject jsonObject = new JSONObject(jsonStr);
			 JSONObject commonlibObject = jsonObject.optJSONObject("commonlib");
			 if (commonlibObject != null) setCommonLibConfig(commonlibObject);
			 JSONObject googleObject = jsonObject.optJSONObject("google");
			 setGoogleConfig(googleObject);
			 JSONObject maxAdObject = jsonObject.optJSONObject("maxAd");
			 setMaxAdConfig(maxAdObject);
		 } catch (JSONException e) {
             e.printStackTrace();
		 }
	}

	/**
	 * Copies five string lists and several scalar fields into the LLWConfig singleton; each array
	 * element is turned into text with toString, so ["umeng", 3] becomes {"umeng", "3"}. A list
	 * that the section lacks becomes empty.
	 */
	public void setCommonLibConfig(JSONObject jsonObject){
		try {
			JSONArray ads = jsonObject.optJSONArray("Ads");
			if (ads == null) ads = new JSONArray();
			String[] values = new String[ads.length()];
			for (int i = 0; i < ads.length(); i++) {
				values[i] = ads.get(i).toString();
			}
			LLWConfig.getInstance().setAds(values);


			JSONArray analytics = jsonObject.optJSONArray("Analytics");
			if (analytics == null) analytics = new JSONArray();
			String[] analyticsValues = new String[analytics.length()];
			for (int i = 0; i < analytics.length(); i++) {
				analyticsValues[i] = analytics.get(i).toString();
			}
			LLWConfig.getInstance().setAnalytics(analyticsValues);


			JSONArray accounts = jsonObject.optJSONArray("Accounts");
			if (accounts == null) accounts = new JSONArray();
			String[] accountsValues = new String[accounts.length()];
			for (int i = 0; i < accounts.length(); i++) {
				accountsValues[i] = accounts.get(i).toString();
			}
			LLWConfig.getInstance().setAccounts(accountsValues);


			JSONArray markets = jsonObject.optJSONArray("Markets");
			if (markets == null) markets = new JSONArray();
			String[] marketsValues = new String[markets.length()];
			for (int i = 0; i < markets.length(); i++) {
				marketsValues[i] = markets.get(i).toString();
			}
			LLWConfig.getInstance().setMarkets(marketsValues);


			JSONArray others = jsonObject.optJSONArray("Others");
			if (others == null) others = new JSONArray();
			String[] othersValues = new String[others.length()];
			for (int i = 0; i < others.length(); i++) {
				othersValues[i] = others.get(i).toString();
			}
			LLWConfig.getInstance().setOthers(othersValues);
			//设置CHANNELID
			String CHANNELID = jsonObject.optString("CHANNELID");
			LLWConfig.getInstance().setCHANNELID(CHANNELID);
			//设置GAMEID
			int GAMEID = jsonObject.optInt("GAMEID");
			LLWConfig.getInstance().setGAMEID(GAMEID);
			//设置VERSION
			int VERSION = jsonObject.optInt("VERSION");
			LLWConfig.getInstance().setVERSION(VERSION);
			//设置PLATTYPE
			int PLATTYPE = jsonObject.optInt("PLATTYPE");
			LLWConfig.getInstance().setPLATTYPE(PLATTYPE);
			//设置GuestLogin
			boolean GuestLogin = jsonObject.optBoolean("GuestLogin");
			// GuestLogin is pushed only when true, so a false or missing flag leaves whatever
			// LLWConfig already holds.
			if (GuestLogin) {
				LLWConfig.getInstance().setGuestLogin(GuestLogin);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * For each key, calls set<key>(String) on the SDK's IDDefine instance with the value as text;
	 * for example {"AppId": 123} under "maxAd" calls setAppId("123"). Key case is kept, so "appId"
	 * looks for setappId, and a key with no matching setter is logged by invoke and skipped.
	 */
	private void setValue(JSONObject jsonObject,String sdkName){
		Iterator<String> keys = jsonObject.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			String value = jsonObject.optString(key);
			Class[] paramClasses = {String.class};
			Object[] values = {value};
			invoke(sdkName,"set" + key,paramClasses,values);
		}
	}
	/**
	 * Each section setter here and below skips a missing (null) section and forwards to setValue
	 * with a fixed package segment; of them, only setGoogleConfig and setMaxAdConfig are called
	 * within this class.
	 */
	public void setRangersapplog(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"rangersapplog");
	}
	
	public void setUmengConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"umeng");
	}
	
	public void setXiaomiConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"xiaomi");
	}
	public void setInfoReportConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"infoReport");
	}
	public void setTalkingConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"talking");
	}

	public void setWechatConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"wechat");
	}

	public void setGoogleConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"google");
	}
	public void setMaxAdConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"maxAd");
	}
	public void setGameThree(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"gamethree");
	}
	public void setToponConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"topon");
	}
	public void setMeizuConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"meizu");
	}
	public void setToutiaoConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"toutiao");
	}
	public void setTtmarketConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"ttmarket");
	}
	public void setGdtConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"gdt");
	}
	public void setIdentityConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"identity");
	}
	public void setBaiduConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"baidu");
	}
	public void setGdtReportConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"gdtreport");
	}
	public void setApiMarketConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"apimarket");
	}
	public void setBuglyConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"bugly");
	}
	public void setKsmarketConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"ksmarket");
	}
	public void setTrackingioConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"trackingiosdk");
	}
	public void setOppoApi(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"oppoapi");
	}
	public void setAd4399(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"ad4399");
	}
	public void setMint(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"mint");
	}
	public void setGromore(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"gromore");
	}
	public void setTobid(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"tobid");
	}
	public void setTtgameConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"ttgame");
	}
	public void setFraudmetrixConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"fraudmetrix");
	}
	public void setOppoConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"oppo");
	}
	public void setVivoConfig(JSONObject jsonObject){
		if (jsonObject != null) setValue(jsonObject,"vivo");
	}
	
	/**
	 * Puts sdkName into the com.brivonex.%s.IDDefine pattern, so "maxAd" gives
	 * com.brivonex.maxAd.IDDefine; a class that cannot be loaded is logged and null is returned.
	 */
	public Class<?> getSDKClass(String sdkName) {
		Class<?> clazz = null;
		String pkgName = "com.brivonex.%s.IDDefine";
		pkgName = String.format(pkgName, sdkName);
		try {
			clazz = Class.forName(pkgName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return clazz;
	}

	/**
	 * Resolves the SDK class, gets its instance through a public static getInstance, then calls
	 * methodName on that instance and returns the result.
	 */
	public Object invoke(String sdkName,String methodName, Class<?>[] paramClasses, Object[] values) {
		Class<?> clazz = getSDKClass(sdkName);
		if (clazz == null) return null;
		//默认使用getInstance静态方法获取对象
		try {
			Method getInstanceMethod = clazz.getMethod("getInstance");
			// getInstance is static, so the receiver argument is ignored and passing clazz is
			// enough.
			Object obj = getInstanceMethod.invoke(clazz);
			// With both arrays given, the overload is chosen by parameter types; with both null a
			// no-argument method is called; if only one is null, null is returned without calling
			// anything.
			if (paramClasses != null && values != null) {
				Method method = clazz.getMethod(methodName, paramClasses);
				return method.invoke(obj, values);
			} else if (paramClasses == null && values == null) {
				Method method = clazz.getMethod(methodName);
				return method.invoke(obj);
			} else {
				return null;
			}
		} catch (Exception e) {
			LogUtil.d(TAG, e.getMessage());
			e.printStackTrace();
		}
		return null;
	}
}
