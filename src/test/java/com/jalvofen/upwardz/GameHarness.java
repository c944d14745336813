package com.jalvofen.upwardz;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import java.lang.reflect.Field;
import java.nio.IntBuffer;

/**
 * Runs Start as the launcher does, on libGDX's headless backend with a mocked GL, an 800x480
 * screen and a fixed frame time; touches go through the processor Start.create() installs.
 */
class GameHarness {
	static final String[] PREFERENCES = {"StickMan", "StickManStars", "scoreone", "scoretwo", "scorethree",
			"scorefour", "scorefive", "scoretotal"};

	/**
	 * The mocks made in boot() read delta and store the processor through this, so only the
	 * harness built last drives them.
	 */
	static GameHarness current;
	final Start game;
	InputProcessor input;
	/**
	 * Read on every getDeltaTime() call; tests set it to 1 so the level clock runs out within few
	 * frames.
	 */
	float delta = 1 / 60f;

	/** A new program start: a new application, so the Preferences are read again from disk. */
	GameHarness(Adds adds) {
		current = this;
		boot();
		game = new Start(adds);
		game.create();
		game.resize(800, 480);
	}

	private static void boot() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// With -1 the headless loop does not call render; frames() is the only thing that advances
		// the game.
		config.renderInterval = -1;
		config.preferencesDirectory = ".prefs-tests/";
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		// Every GL call answers 1 or "a", so handles are nonzero, and the status queries write 1
		// into their buffer so shaders and programs report success.
		Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
			String name = invocation.getMethod().getName();
			Class<?> type = invocation.getMethod().getReturnType();
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				((IntBuffer) invocation.getArgument(2)).put(0, 1);
				return null;
			}
			if (type == int.class) return 1;
			if (type == String.class) return "a";
			return RETURNS_DEFAULTS.answer(invocation);
		});
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(800);
		when(Gdx.graphics.getHeight()).thenReturn(480);
		when(Gdx.graphics.getDeltaTime()).thenAnswer(invocation -> current.delta);
		Gdx.input = mock(Input.class);
		// Start.create() installs its processor through this, which is how tap() and hold() reach
		// the game.
		doAnswer(invocation -> current.input = invocation.getArgument(0)).when(Gdx.input).setInputProcessor(any());
	}

	static void clearPreferences() {
		// Boots first so Gdx.app exists; each file is cleared and flushed so every test starts
		// with no scores or progress.
		boot();
		for (String name : PREFERENCES) {
			Gdx.app.getPreferences(name).clear();
			Gdx.app.getPreferences(name).flush();
		}
	}

	static Preferences preferences(String name) {
		return Gdx.app.getPreferences(name);
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			game.render();
		}
	}

	/** A finger put down and lifted at a screen point (y grows downward). */
	void tap(int x, int y, int pointer) {
		input.touchDown(x, y, pointer, Input.Buttons.LEFT);
		input.touchUp(x, y, pointer, Input.Buttons.LEFT);
	}

	/** The screen point (y grows downward) that shows a world point. */
	int[] toScreen(float x, float y) {
		Vector3 point = this.<OrthographicCamera>field("camera").project(new Vector3(x, y, 0));
		// project() counts y up from the bottom; 480 minus it gives touch coordinates, which grow
		// downward.
		return new int[] {Math.round(point.x), Math.round(480 - point.y)};
	}

	/** Taps the tile of a level (1 to 6) on the level board. */
	void tapTile(int level) {
		int index = level - 1;
		// Tiles lie 3 across and 2 down, 175 apart across and 159 apart down, tapped 60 inside.
		// Level 5 gives index 4: x = 159 + 175 + 60 = 394, y = 480 - (254 - 159) - 60 = 325.
		tap(159 + 175 * (index % 3) + 60, 480 - (254 - 159 * (index / 3)) - 60, 0);
	}

	/** From the title: the start button, the level's tile, then the camera intro to its end. */
	void playLevel(int level) {
		// The title's start button, which opens the level board.
		tap(420, 450, 0);
		tapTile(level);
		// 500 frames at 1/60 s outlast the intro, which PlayTest sees end between frames 280 and
		// 500.
		frames(500);
	}

	/** The first finger put down and held on a mode button: DRAW or RUB. */
	void hold(int[] button) {
		input.touchDown(button[0], button[1], 0, Input.Buttons.LEFT);
	}

	/**
	 * Screen points of the two mode buttons at the left edge, y counted downward.
	 */
	static final int[] DRAW = {50, 430}, RUB = {50, 325};

	/** The second finger taps a world point. */
	void tapWorld(float x, float y) {
		int[] point = toScreen(x, y);
		tap(point[0], point[1], 1);
	}

	/** Reads a private field of Start: only for what nothing else shows. */
	@SuppressWarnings("unchecked")
	<T> T field(String name) {
		try {
			Field field = Start.class.getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(game);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
