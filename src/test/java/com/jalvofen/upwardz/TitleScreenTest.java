/*
 * Checks Start's title screen through GameHarness: the self-playing demo, the two help pages, the
 * leaderboard button and the level board. Each test clears Preferences first and may seed best
 * scores or let9 before building the harness, because the game reads them at start. State is read
 * from Start's private flags and the board's tiles.
 */
package com.jalvofen.upwardz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;

import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.mockito.InOrder;

/** The title screen: its demo, the help pages, the leaderboard button and the level board. */
public class TitleScreenTest {
	private Adds adds;

	@Before
	public void setUp() {
		GameHarness.clearPreferences();
		adds = mock(Adds.class);
	}

	@Test
	public void demoPlaysItselfThenRebuildsAtFrame1500() {
		GameHarness title = new GameHarness(adds);
		ArrayList<BaseObjects> ground = title.field("ArrayGround");
		ArrayList<Man> men = title.field("ArrayOfMen");
		int demoGround = ground.size();

		// 1200 frames are enough for the demo to place blocks, take all four keys and bring every
		// man home.
		title.frames(1200);
		assertTrue("blocks appear on the timer", ground.size() > demoGround);
		assertTrue(title.<ArrayList<Keys>>field("ArrayKeys").get(0).Dead);
		assertEquals(4, Start.Keys_Taken);
		assertTrue(title.<Door>field("The_Door").Door_Open);
		assertEquals(men.size(), Start.Men_Made_It);

		// 301 more frames pass frame 1500, where the demo is built again: its ground is back to
		// its own pieces, the door is shut, the first man is at x -10 and the blocks are refilled.
		title.frames(301);
		assertEquals(demoGround, ground.size());
		assertFalse(title.<Door>field("The_Door").Door_Open);
		assertEquals(-10, men.get(0).position.x, 0);
		assertEquals("the demo gets its blocks back", 100, (int) title.<Integer>field("Blocks"));
	}

	@Test
	public void helpShowsPageOneThenPageTwoAndBackReturnsToTheTitle() {
		GameHarness title = new GameHarness(adds);
		// The point 750,450 is the help button on the title and the next-page button on page one;
		// 60,450 is the back button.
		title.tap(750, 450, 0);
		assertTrue(title.<Boolean>field("Help"));
		assertFalse(title.<Boolean>field("Help_Two"));

		title.tap(750, 450, 0);
		assertTrue(title.<Boolean>field("Help_Two"));

		title.tap(60, 450, 0);
		assertFalse(title.<Boolean>field("Help"));
		assertFalse(title.<Boolean>field("Help_Two"));
		assertFalse(title.<Boolean>field("Select_Level"));
	}

	@Test
	public void leaderboardButtonSignsInAndSubmitsTheSumOfBestLevelScores() {
		GameHarness.preferences("scoreone").putInteger("s1", 1200).flush();
		GameHarness.preferences("scorethree").putInteger("s3", 300).flush();
		GameHarness title = new GameHarness(adds);

		// The expected 1500 is the sum of the two stored bests, 1200 + 300, and the call order
		// shows signing in comes before the score is submitted.
		title.tap(400, 355, 0);
		InOrder calls = inOrder(adds);
		calls.verify(adds).signIn();
		calls.verify(adds).submitScore(1500);
	}

	@Test
	public void boardOpensFinishedLevelsAndTheNextAndOnlyAnOpenTileStartsALevel() {
		// let9 at 1 opens tiles one and two only.
		GameHarness.preferences("StickMan").putInteger("let9", 1).flush();
		GameHarness.preferences("scoreone").putInteger("s1", 1500).flush();
		GameHarness title = new GameHarness(adds);

		title.tap(420, 450, 0);
		assertTrue(title.<Boolean>field("Select_Level"));
		LevelsBoard board = title.field("The_LevelsBoard");
		for (int i = 0; i < 6; i++) {
			assertEquals("tile " + i + " open", i < 2, board.ArrayOfLevels.get(i).isUnlocked);
		}
		assertEquals(1500, board.ArrayOfLevels.get(0).Level_Score);
		assertEquals(1500, board.Total_Score);

		// Tile three is locked, so the tap leaves the board up and the demo's five men in place.
		title.tapTile(3);
		assertTrue("a locked tile starts nothing", title.<Boolean>field("Select_Level"));
		assertEquals("the demo men are still there", 5, Start.How_Many_Men);

		title.tapTile(2);
		assertFalse(title.<Boolean>field("Select_Level"));
		assertEquals(2, (int) title.<Integer>field("Level"));
		// Starting level two builds it with six men.
		assertEquals(6, Start.How_Many_Men);
	}
}
