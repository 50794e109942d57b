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
}
