package dormenex;

import static org.junit.Assert.*;

import org.junit.Test;

public class collisionCubeTest {

	@Test
	public void isCollideFindsOverlapAlsoWhenTurned() {
		collisionCube a = new car(0, 0, 1.9f, 0).getCube();
		assertTrue(a.isCollide(new car(1.5f, 0.5f, 1.9f, 0).getCube()));
		assertFalse(a.isCollide(new car(5, 0, 1.9f, 0).getCube()));

		collisionCube turned = new car(2.2f, 0, 1.9f, 0).getCube();
		turned.setCube(45, 2.2f, 0);
		// a's corner (1,1) lies in turned's bounding box but outside the turned box itself
		assertFalse(a.isCollide(turned));
		assertTrue(turned.isCollide(a));
	}

	@Test
	public void turningKeepsEachCornerAtItsOwnOffset() {
		// obstacle at (-60, 30), 4 wide and 10.5 long; corner 4 sits at offset (-2, 5.25)
		collisionCube c = new world().Obs().get(0).cube;
		c.setCube(90, -60, 30);
		assertEquals(-65.25f, c.vertexAll.get(4).vertx, 1e-4);
		assertEquals(28f, c.vertexAll.get(4).verty, 1e-4);
	}

	@Test
	public void isShotReturnsMinusOneOnAMiss() {
		collisionCube a = new car(0, 0, 1.9f, 0).getCube();
		assertEquals(-1f, a.isShot(new paintball(-10, 0, 0, 5)), 0f);
	}

	@Test
	public void isShotWallTakesOnlyTheBackEdgeForWallsZeroAndOne() {
		collisionCube rightWall = new world().Walls().get(0).cube;
		paintball p = new paintball(100.5f, 0, 0, 5);
		assertTrue(rightWall.isShotWall(p, 0) > 1);
		assertTrue(rightWall.isShotWall(p, 1) > 1);
		assertEquals(0.1f, rightWall.isShotWall(p, 2), 1e-5);
	}

	@Test
	public void isShotWallTakesTheNearestHitOnTheWallItself() {
		collisionCube leftWall = new world().Walls().get(2).cube;
		// from inside the wall up through its end at y = 100; the room-side edge is parallel
		assertEquals(0.2f, leftWall.isShotWall(new paintball(-100.5f, 99, 90, 5), 2), 1e-5);
		// crosses the line y = 100 far from the wall's end
		assertTrue(leftWall.isShotWall(new paintball(-50, 98, 90, 5), 2) > 1);
	}
}
