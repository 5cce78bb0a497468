/*
 * Application class that only runs LLWApp's startup through super.onCreate.
 */
package com.brivonex.game;

import com.brivonex.LLWApp;

public class GameApp extends LLWApp {

	@Override
	public void onCreate() {
		super.onCreate();
	}

}
