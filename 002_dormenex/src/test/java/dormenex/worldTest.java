/*
 * Fires single paintballs into a fresh world and checks which wall records a mark, that a wall
 * keeps only its ten latest marks, and that spent shots leave the vector.
 */
package dormenex;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

public class worldTest {

	/**
	 * Wraps one paintball at (x, y) with angle 0 in the vector isShot takes.
	 */
	private static Vector<paintball> shot(float x, float y) {
		Vector<paintball> v = new Vector<paintball>();
		v.add(new paintball(x, y, 0, 5));
		return v;
	}

	@Test
	public void shotMarksTheWallItCrossesAndIsSpent() {
		world w = new world();
		Vector<paintball> v = shot(98, 0);
		w.isShot(v, null);
		assertTrue(v.isEmpty());
		assertEquals(1, w.Walls().get(0).text.size());
		for (int i = 1; i < 4; i++)
			assertTrue(w.Walls().get(i).text.isEmpty());
	}

	@Test
	public void eleventhMarkOnAWallDropsTheFirst() {
		world w = new world();
		for (int i = 0; i < 10; i++)
			w.isShot(shot(98, i), null);
		Object second = w.Walls().get(0).text.get(1);
		// The eleventh mark pushes out the oldest, so the former second mark comes first.
		w.isShot(shot(98, 10), null);
		assertEquals(10, w.Walls().get(0).text.size());
		assertSame(second, w.Walls().get(0).text.getFirst());
	}

	@Test
	public void obstacleStopsTheShotWithoutAMark() {
		world w = new world();
		Vector<paintball> v = shot(-65, 30);
		w.isShot(v, null);
		assertTrue(v.isEmpty());
		for (world.solids s : w.Walls())
			assertTrue(s.text.isEmpty());
	}
}
