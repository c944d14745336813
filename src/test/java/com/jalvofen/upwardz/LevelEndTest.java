/*
 * Plays whole levels of Start through GameHarness and checks keys, the door, bonus stars, the
 * score tally, the change of level, ads and what is saved in Preferences. Each test starts from
 * cleared Preferences and a fresh mocked Adds. A new GameHarness stands for a new program start,
 * so a test that builds a second one checks what survived on disk. The helpers move men straight
 * to keys and the door by setting their positions and then running frames, rather than waiting for
 * them to walk there. Results are read from Start's private fields and static counters after the
 * frames that update them.
 */
package com.jalvofen.upwardz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Json;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;

/** Keys, the door, stars, the end of a level, game over, and what is saved. */
public class LevelEndTest {
	private Adds adds;
	private GameHarness play;

	@Before
	public void setUp() {
		// Clearing boots a new headless application and empties every preference file the game
		// uses, so no score or opened level carries over from an earlier test. It must run before
		// a harness is built, because the game reads them at start.
		GameHarness.clearPreferences();
		adds = mock(Adds.class);
	}

	private ArrayList<Man> men() {
		return play.field("ArrayOfMen");
	}

	private boolean backOnTheTitle() {
		// The tests treat both flags being true as play having ended and the game being back on
		// the title.
		return play.<Boolean>field("Game_Over") && play.<Boolean>field("Intro_Screen");
	}

	/** A man takes each key in turn, then every living man is put at the door. */
	private void bringEveryoneHome() {
		Man taker = men().get(0);
		for (Keys key : play.<ArrayList<Keys>>field("ArrayKeys")) {
			// The offsets put the man on the key, and two frames are run for each key so the take
			// is counted before he moves to the next one.
			taker.position.set(key.position.x - 15, key.position.y - 30);
			play.frames(2);
		}
		Door door = play.field("The_Door");
		for (Man man : men()) {
			// A man with Finger_On_Man set has been killed by a touch, as the kill tests show, so
			// only the others are sent to the door.
			if (!man.Finger_On_Man) {
				man.position.set(door.position.x - 10, door.position.y - 10);
				play.frames(1);
			}
		}
	}

	/** Plays the score tally and the change of level to their end. */
	private void playOutTheLevelEnd() {
		// The loop waits for the static Start.Men_Made_It to fall back to zero, which these tests
		// take as the end of the tally and the level change. The 3000-frame cap makes a tally that
		// never ends fail the asserts instead of hanging the run.
		for (int i = 0; i < 3000 && Start.Men_Made_It > 0; i++) {
			play.frames(1);
		}
	}

	/** A new program start that plays the level through to the next. */
	private void finishLevel(int level) {
		play = new GameHarness(adds);
		play.playLevel(level);
		bringEveryoneHome();
		playOutTheLevelEnd();
	}

	private static int saved(String name, String key) {
		return GameHarness.preferences(name).getInteger(key);
	}

	@Test
	public void menTakeKeysThatLightTheHudAndOnlyAllFourOpenTheDoorToGoHome() {
		play = new GameHarness(adds);
		play.playLevel(1);
		Man taker = men().get(0);
		Door door = play.field("The_Door");
		ArrayList<Keys> keys = play.field("ArrayKeys");
		for (Keys key : keys) {
			assertFalse("shut with " + Start.Keys_Taken + " keys", door.Door_Open);
			taker.position.set(key.position.x - 15, key.position.y - 30);
			play.frames(2);
			assertTrue(key.Dead);
		}
		assertEquals(4, Start.Keys_Taken);
		assertTrue(Start.Green_On && Start.Blue_On && Start.Red_On && Start.Yellow_On);
		assertTrue(door.Door_Open);

		Man walker = men().get(1);
		walker.position.set(door.position.x - 10, door.position.y - 10);
		play.frames(1);
		assertEquals(1, Start.Men_Made_It);
		// After going through the open door, the man is moved to x 2000.
		assertEquals(2000, walker.position.x, 0);
	}

	@Test
	public void aStarTakenByAManIsSavedAndNotPlacedAgainAfterARestart() {
		play = new GameHarness(adds);
		play.playLevel(1);
		BonusStars star = play.<ArrayList<BonusStars>>field("ArrayOfStars").get(0);
		assertEquals(1, star.Number);
		SpriteBatch batch = mock(SpriteBatch.class);
		star.Draw(batch, 0);
		assertFalse("a star not yet taken is drawn", mockingDetails(batch).getInvocations().isEmpty());
		men().get(1).position.set(star.Position.x - 13, star.Position.y - 5);
		play.frames(2);
		assertTrue(star.Dead);
		// A taken star is moved to x 3000.
		assertEquals(3000, star.Position.x, 0);

		bringEveryoneHome();
		playOutTheLevelEnd();
		// Taken stars are saved as a JSON table under key test8 in StickManStars. After star 1 of
		// level one is taken, entry [0][0] is expected to be 1 and [0][1] to stay 0.
		int[][] stars = new Json().fromJson(int[][].class, GameHarness.preferences("StickManStars").getString("test8"));
		assertEquals(1, stars[0][0]);
		assertEquals(0, stars[0][1]);

		play = new GameHarness(adds);
		play.playLevel(1);
		ArrayList<BonusStars> placed = play.field("ArrayOfStars");
		// After the restart, only stars whose Number is not 1 are placed.
		assertEquals(2, placed.size());
		for (BonusStars left : placed) {
			assertTrue(left.Number != 1);
		}
	}

	@Test
	public void aFinishedLevelTalliesMenBlocksAndSecondsSavesTheScoreAndBuildsTheNext() {
		when(adds.isSignedIn()).thenReturn(true);
		play = new GameHarness(adds);
		play.playLevel(1);
		bringEveryoneHome();
		// Time is read as a Float and cut to whole seconds, the same way the expected score below
		// counts them.
		int seconds = (int) (float) play.<Float>field("Time");
		play.delta = 1; // a clock still running would run out during the tally
		playOutTheLevelEnd();

		// The expected score is 4 men home at 100 each, 100 unused blocks at 10 each, and 10 for
		// each remaining second. For example, 37 seconds gives 400 + 1000 + 370 = 1770.
		int score = 4 * 100 + 100 * 10 + seconds * 10;
		assertEquals(score, saved("scoreone", "s1"));
		// let9 goes from 0 to 1, which opens the second tile of the board.
		assertEquals(1, saved("StickMan", "let9"));
		assertEquals(2, (int) play.<Integer>field("Level"));
		assertEquals(6, Start.How_Many_Men);
		LevelsBoard board = play.field("The_LevelsBoard");
		assertTrue(board.ArrayOfLevels.get(1).isUnlocked);
		assertEquals(score, board.Total_Score);
		verify(adds, atLeastOnce()).UnlockAchevement("ACHIEVEMENT_ID_LEVEL_ONE");
		// No interstitial is shown after level one; the ad test below shows one after level three.
		verify(adds, never()).displayInterstitial();
	}

	@Test
	public void aWorseScoreDoesNotReplaceTheBestOne() {
		// A stored best far above this run's score: finishing must leave both the saved value and
		// the board's copy as they are, and unlock no achievement.
		GameHarness.preferences("scoreone").putInteger("s1", 99999).flush();
		finishLevel(1);
		assertEquals(99999, saved("scoreone", "s1"));
		assertEquals(99999, play.<LevelsBoard>field("The_LevelsBoard").ArrayOfLevels.get(0).Level_Score);
		verify(adds, never()).UnlockAchevement("ACHIEVEMENT_ID_LEVEL_ONE");
	}

	@Test
	public void anAdShowsAfterLevelThreeAndAfterLevelSixTheGameEndsOnTheTitle() {
		// let9 at 5 opens all six tiles, so levels three and six can be started straight from the
		// board.
		GameHarness.preferences("StickMan").putInteger("let9", 5).flush();
		finishLevel(3);
		verify(adds).displayInterstitial();
		assertEquals(4, (int) play.<Integer>field("Level"));

		finishLevel(6);
		// The end screen lasts a count of frames; after 361 more, the game is back on the title.
		play.frames(361);
		assertTrue(backOnTheTitle());
		play.playLevel(6);
		bringEveryoneHome();
		playOutTheLevelEnd();
		play.frames(361);
		assertTrue("the end shows again in the same run", backOnTheTitle());
		// verify with no count means exactly once. That one ad came after level three; none came
		// after level six or its repeat.
		verify(adds).displayInterstitial();
		// Finishing level six again does not raise let9 past 5.
		assertEquals(5, saved("StickMan", "let9"));
	}

	@Test
	public void runningOutOfTimeShowsGameOverAnAdAndThenTheTitle() {
		play = new GameHarness(adds);
		play.playLevel(1);
		// With one-second frames, the level clock runs out well inside the 100 frames.
		play.delta = 1;
		play.frames(100);
		assertTrue(play.<Boolean>field("Out_Of_Time"));
		assertFalse(backOnTheTitle());
		play.frames(361);
		// By the time the title is back, after 361 more frames, exactly one interstitial has been
		// shown.
		verify(adds).displayInterstitial();
		assertTrue(backOnTheTitle());
	}

	@Test
	public void losingEveryLifeKeepsTheProgressAndSubmitsABetterTotal() {
		finishLevel(1);
		int score = saved("scoreone", "s1");

		// After finishLevel the game is on level two; 500 frames take it through the camera intro
		// before any finger is used.
		play.frames(500);
		play.hold(GameHarness.DRAW);
		for (int i = 0; i < 3; i++) {
			Man man = men().get(i);
			// With DRAW held by the first finger, the second finger taps each man at the same
			// offset from his position as the kill test in PlayTest.
			play.tapWorld(man.position.x + 30, man.position.y + 25);
		}
		play.frames(362);
		// Three deaths take Lives down to 0 and send the game to the title.
		assertEquals(0, Start.Lives);
		assertTrue(backOnTheTitle());
		// The submitted total equals level one's best, the only level scored so far.
		verify(adds).submitScore(score);
		assertEquals(1, saved("StickMan", "let9"));
		assertEquals(score, saved("scoreone", "s1"));
	}

	@Test
	public void progressIsKeptAfterTheProgramRestarts() {
		finishLevel(1);
		int score = saved("scoreone", "s1");

		play = new GameHarness(adds);
		// The new harness reads Preferences from disk again, and the start button opens the board
		// that shows them.
		play.tap(420, 450, 0);
		LevelsBoard board = play.field("The_LevelsBoard");
		assertTrue(board.ArrayOfLevels.get(0).isUnlocked && board.ArrayOfLevels.get(1).isUnlocked);
		assertFalse(board.ArrayOfLevels.get(2).isUnlocked);
		assertEquals(score, board.ArrayOfLevels.get(0).Level_Score);
		assertEquals(score, board.Total_Score);
	}
}
