package com.jalvofen.upwardz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: runs the game in an 800x480 window at 60 frames a second, with the stand-ins for
 * the phone's services and touch screen.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(800, 480);
		config.setForegroundFPS(60);
		// The game is subclassed here only so its input can be wrapped after create(); AddsStandIn
		// only logs each service call and never shows an ad.
		new Lwjgl3Application(new Start(new AddsStandIn()) {
			@Override
			public void create() {
				super.create();
				// Start.create() sets its own processor, so the touch screen wraps it afterwards.
				Gdx.input.setInputProcessor(new TouchScreenStandIn(Gdx.input.getInputProcessor()));
			}
		}, config);
	}
}
