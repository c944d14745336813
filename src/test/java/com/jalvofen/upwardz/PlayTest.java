/*
 * Plays level one, and levels two and three for their special pieces, through GameHarness taps and
 * frame counts. It checks the camera intro, how men move, placing and rubbing out blocks, killing
 * a man, and camera pan and zoom. Blocks are put down as on a phone: the first finger holds DRAW
 * or RUB while the second taps a world point, which the harness turns into screen pixels through
 * Start's camera. ground holds both the level's pieces and placed blocks, so its size grows by one
 * for each block.
 */
package com.jalvofen.upwardz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;

/** Playing level one: the intro, the men, drawing and rubbing out blocks, panning and zooming. */
public class PlayTest {
	private GameHarness play;
	private ArrayList<BaseObjects> ground;
	private ArrayList<Grid> grid;
	private ArrayList<Man> men;

	@Before
	public void setUp() {
		GameHarness.clearPreferences();
		play = new GameHarness(mock(Adds.class));
		ground = play.field("ArrayGround");
		grid = play.field("ArrayGrid");
		men = play.field("ArrayOfMen");
	}

	/** The grid cell whose lower left corner is at this world point. */
	private Grid cell(float x, float y) {
		for (Grid cell : grid) {
			// Cells are matched on their exact lower-left corners, such as 500,700.
			if (cell.position.x == x && cell.position.y == y) return cell;
		}
		throw new AssertionError("no cell at " + x + "," + y);
	}

	private int blocks() {
		return play.<Integer>field("Blocks");
	}

	@Test
	public void introZoomsInThenMenFallInWalkAndTheClockRuns() {
		play.tap(420, 450, 0);
		play.tapTile(1);
		OrthographicCamera camera = play.field("camera");
		// At frame 280 the intro has not zoomed yet: zoom is still 1 and Intro_Zoom is still set.
		play.frames(280);
		assertEquals(1, camera.zoom, 0);
		assertTrue(play.<Boolean>field("Intro_Zoom"));

		play.frames(220);
		assertTrue(camera.zoom < 0.6f);
		assertFalse(play.<Boolean>field("Intro_Zoom"));
		// TheTime is read after the intro ends, so the drop checked later comes from the clock
		// running during play.
		int time = play.field("TheTime");

		play.frames(150);
		Man first = men.get(0);
		// The expected height follows the rule used for the elevator below: a man standing on a
		// piece has his position at the piece's y plus 25, less 30, which gives 207 here.
		assertEquals("standing on the ground", 212 + 25 - 30, first.position.y, 0);
		assertTrue("walking right", first.position.x > 400);
		assertTrue(play.<Integer>field("TheTime") < time);
	}

	@Test
	public void menClimbOneBlockStepsAndTurnAtTwoBlockWalls() {
		play.playLevel(1);
		play.hold(GameHarness.DRAW);
		// One block makes a single step in the men's path, and two stacked blocks at 587 make a
		// wall two blocks high.
		play.tapWorld(487, 237);
		play.tapWorld(587, 237);
		play.tapWorld(587, 262);
		Man first = men.get(0);

		play.frames(80);
		// Standing one block higher adds 25: 207 + 25 = 232.
		assertEquals("one block up, on the step", 212 + 25 - 30 + 25, first.position.y, 0);
		play.frames(120);
		assertFalse("turned at the wall", first.Going_Right);
		assertEquals("back on the ground", 212 + 25 - 30, first.position.y, 0);
	}

	@Test
	public void springsThrowMenUpTheHouseGivesAJetPackSpikesKillAndElevatorsCarry() {
		// let9 at 2 opens tiles up to three, which both playLevel(2) here and playLevel(3) below
		// need.
		GameHarness.preferences("StickMan").putInteger("let9", 2).flush();
		play = new GameHarness(mock(Adds.class));
		men = play.field("ArrayOfMen");
		play.playLevel(2);
		Man jumper = men.get(0), flyer = men.get(1), faller = men.get(2);
		// The men are placed by hand so that one is thrown up by a spring, one gets the jet pack,
		// and one falls below the world and dies.
		jumper.position.set(560, 382);
		flyer.position.set(700, 207);
		faller.position.set(500, -10);

		play.frames(60);
		assertTrue(jumper.Jumping);
		assertTrue(jumper.position.y > 700);
		assertTrue(flyer.Can_Fly);
		assertTrue(faller.Finger_On_Man);
		// The faller's death costs one life.
		assertEquals(2, Start.Lives);
		play.frames(100);
		assertEquals("landed on the ground above", 762 + 25 - 30, jumper.position.y, 0);
		play.frames(300);
		assertFalse("the jet pack has landed", flyer.Can_Fly);
		assertTrue("flown over to the left", flyer.position.x < 450);
		// Moving Landing_Point and starting the flight again from the house checks that the jet
		// pack lands wherever that point is.
		flyer.The_Jet_Pack.Landing_Point.set(560, 560);
		flyer.position.set(700, 207);
		flyer.Turn_Left = false;
		flyer.SetTurnSpeed(false);
		play.frames(550);
		assertFalse("landed at the new landing point", flyer.Can_Fly);

		play = new GameHarness(mock(Adds.class));
		play.playLevel(3);
		Man rider = play.<ArrayList<Man>>field("ArrayOfMen").get(0);
		BaseObjects elevator = null;
		for (BaseObjects piece : play.<ArrayList<BaseObjects>>field("ArrayGround")) {
			// If no elevator has x 568, elevator stays null and the next line throws.
			if (piece instanceof Elevator && piece.position.x == 568) elevator = piece;
		}
		rider.position.set(600, elevator.position.y + 25 - 30);
		float start = rider.position.y;
		play.frames(50);
		// A tolerance of 1 lets the man's height trail the moving elevator slightly.
		assertEquals("carried up, standing on it", elevator.position.y + 25 - 30, rider.position.y, 1);
		assertTrue(rider.position.y > start + 20);
	}

	@Test
	public void drawButtonAndSecondFingerPutABlockInAFreeCell() {
		play.playLevel(1);
		int before = ground.size();
		play.hold(GameHarness.DRAW);
		// 512,712 falls in the cell with corner 500,700, so the block is snapped to that corner.
		play.tapWorld(512, 712);

		// Each placed block takes one from the 100 the level starts with.
		assertEquals(99, blocks());
		assertEquals(before + 1, ground.size());
		BaseObjects block = ground.get(before);
		assertTrue(block instanceof TheBlocks);
		assertEquals(500, block.getBounds().x, 0);
		assertEquals(700, block.getBounds().y, 0);
		// Block_On false marks the cell as taken; rubbing out the block sets it back to true.
		assertFalse(cell(500, 700).Block_On);
	}

	@Test
	public void noBlockGoesOnAUsedCellOrWhenNoneAreLeft() {
		play.playLevel(1);
		play.hold(GameHarness.DRAW);
		play.tapWorld(512, 712);
		int placed = ground.size();
		play.tapWorld(512, 712);
		assertEquals(99, blocks());
		assertEquals(placed, ground.size());

		// A tap at a point on the level ground still takes a block, as the message says.
		play.tapWorld(337, 237);
		assertEquals("the ground's own cells are used", placed + 1, ground.size());
		for (int i = 0; i < 98; i++) {
			// The 98 taps use up the blocks left, placed 25 apart with 34 to a row, starting at
			// 137,812. For example, i = 97 lands at 137 + 25·29 = 862 and 812 + 25·2 = 862.
			play.tapWorld(137 + 25 * (i % 34), 812 + 25 * (i / 34));
		}
		assertEquals(0, blocks());
		int full = ground.size();
		// With no blocks left, a tap in a free cell adds nothing.
		play.tapWorld(912, 1112);
		assertEquals(full, ground.size());
		assertEquals(0, blocks());
	}

	@Test
	public void aSecondFingerOnAManKillsHimAndALifeIsLost() {
		play.playLevel(1);
		play.hold(GameHarness.DRAW);
		Man first = men.get(0);
		// The offset from the man's position puts the second finger on him.
		play.tapWorld(first.position.x + 30, first.position.y + 25);
		assertTrue(first.Finger_On_Man);

		play.frames(2);
		assertEquals(2, Start.Lives);
		assertEquals(3, Start.How_Many_Men);
	}

	@Test
	public void rubButtonAndSecondFingerRubOutAPlacedBlockButNotTheGround() {
		play.playLevel(1);
		play.hold(GameHarness.DRAW);
		play.tapWorld(512, 712);
		// The first finger is lifted off DRAW before RUB is held, so only one mode button is down
		// at a time.
		play.input.touchUp(GameHarness.DRAW[0], GameHarness.DRAW[1], 0, Input.Buttons.LEFT);
		BaseObjects block = ground.get(ground.size() - 1);

		play.hold(GameHarness.RUB);
		play.tapWorld(512, 712);
		assertTrue(block.Box_Dead);
		assertTrue("the cell is free again", cell(500, 700).Block_On);
		play.frames(1);
		// One frame after being rubbed out, the block is moved to x 2000.
		assertEquals("gone in smoke", 2000, block.position.x, 0);

		BaseObjects floor = ground.get(0);
		// With RUB held, the level's first ground piece stays: only placed blocks rub out.
		play.tapWorld(600, 212);
		assertFalse(floor.Box_Dead);
	}

	@Test
	public void dragPansAndPinchZoomsWithinTheWorld() {
		play.playLevel(1);
		OrthographicCamera camera = play.field("camera");
		float x = camera.position.x;
		play.input.touchDown(400, 240, 0, Input.Buttons.LEFT);
		// One finger dragged 100 pixels pans the camera.
		play.input.touchDragged(300, 240, 0);
		play.input.touchUp(300, 240, 0, Input.Buttons.LEFT);
		assertNotEquals(x, camera.position.x, 1);

		play.input.touchDown(300, 240, 0, Input.Buttons.LEFT);
		play.input.touchDown(400, 240, 1, Input.Buttons.LEFT);
		// Spreading the fingers from 100 to 400 pixels apart zooms in, stopping at zoom 0.3.
		play.input.touchDragged(700, 240, 1);
		assertEquals(0.3f, camera.zoom, 0.0001f);

		// Closing them to 5 pixels apart zooms out to 1, where the camera's x sits at the world's
		// centre.
		play.input.touchDragged(305, 240, 1);
		assertEquals(1f, camera.zoom, 0.0001f);
		assertEquals("a 1000 wide view of the 1000 wide world", 500, camera.position.x, 0.01f);
		assertTrue(camera.position.y >= 300 && camera.position.y <= 900);
	}
}
