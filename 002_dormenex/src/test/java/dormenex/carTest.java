/*
 * Drives single cars through Move, shooting and collision calls and checks the resulting
 * positions, speeds and scores against hand-worked numbers.
 */
package dormenex;

import static org.junit.Assert.*;

import org.junit.Test;

public class carTest {

	@Test
	public void driveMovesAlongHeadingSteersAndBrakes() {
		car c = new car(0, 0, 1.9f, 0);
		for (int i = 0; i < 50; i++)
			c.faster();
		// Fifty faster calls then one Move at heading 0 are expected to advance x by 0.05 and
		// leave y untouched.
		c.Move();
		assertEquals(0.05f, c.xPos(), 1e-4);
		assertEquals(0f, c.yPos(), 1e-6);

		c.setSteerAngle(10);
		c.Move();
		assertEquals(0.5f, c.getAngle(), 1e-5);

		// With no_steer set, one Move is expected to ease the steer angle from 10 to 8.5.
		c.no_steer = true;
		c.Move();
		assertEquals(8.5f, c.getSteerAngle(), 1e-5);

		c.breaker();
		c.breaker();
		assertEquals(0f, c.getSpeed(), 0f);
		c.slower();
		assertTrue(c.getSpeed() < 0);
	}

	@Test
	public void driftSlidesSidewaysForOneCall() {
		car c = new car(0, 0, 1.9f, 0);
		c.drifted = true;
		c.drifted_right = true;
		c.drift = 0.2f;
		// A right drift of 0.2 moves y by -0.2 in one Move and clears all drift flags; the next
		// Move keeps y and decays drift by 0.001.
		c.Move();
		assertEquals(-0.2f, c.yPos(), 1e-5);
		assertFalse(c.drifted || c.drifted_right || c.drifted_left);

		c.Move();
		assertEquals(-0.2f, c.yPos(), 1e-5);
		assertEquals(0.199f, c.drift, 1e-5);
	}

	@Test
	public void shotThatCrossesTheOtherCarScoresAndIsRemoved() {
		car shooter = new car(-3, 0, 1.9f, 0);
		car target = new car(0, 0, 1.9f, 0);
		shooter.shoot();
		target.isShot(shooter.bullets);
		assertEquals(10, target.getPoint());
		assertTrue(shooter.bullets.isEmpty());

		// At y = 5 the shot passes the target: score stays 10, bullet kept.
		shooter.setyPos(5);
		shooter.shoot();
		target.isShot(shooter.bullets);
		assertEquals(10, target.getPoint());
		assertEquals(1, shooter.bullets.size());

		// enters through the back edge after crossing the side edge's line beside the car
		car diagonal = new car(-2.5f, -1.6f, 1.9f, 0);
		diagonal.setAngle(30);
		diagonal.shoot();
		target.isShot(diagonal.bullets);
		assertEquals(20, target.getPoint());
	}

	@Test
	public void collisionsWithWallsAndCars() {
		car intoWall = new car(99.5f, 0, 1.9f, 0);
		intoWall.setSpeed(0.1f);
		// Against the wall at speed 0.1 the car is expected to back off 0.2 and rebound at -0.02,
		// a fifth of its speed reversed.
		intoWall.isCollide(new world());
		assertEquals(99.3f, intoWall.xPos(), 1e-4);
		assertEquals(-0.02f, intoWall.getSpeed(), 1e-6);

		car drifting = new car(99.5f, 0, 1.9f, 0);
		drifting.setSpeed(0.3f);
		drifting.fake_drift = true;
		drifting.isCollide(new world());
		assertEquals(98f, drifting.xPos(), 1e-4);
		assertEquals(0f, drifting.getSpeed(), 0f);
		assertFalse(drifting.fake_drift);

		car standing = new car(0, 0, 1.9f, 0);
		car other = new car(1.5f, 0.5f, 1.9f, 0);
		other.setSpeed(0.1f);
		standing.isCollide(other);
		assertEquals(0f, standing.getSpeed(), 0f);
		assertEquals(0f, other.getSpeed(), 0f);
		assertEquals(1.5f - 1f / 3, other.xPos(), 1e-5);

		car hit = new car(0, 0, 1.9f, 0);
		car hitter = new car(1.5f, 0.5f, 1.9f, 0);
		hitter.setSpeed(0.3f);
		// Being hit moves the car along x by the hitter's speed, 0.3, with y unchanged.
		hit.iscollided(hitter);
		assertEquals(0.3f, hit.xPos(), 1e-5);
		assertEquals(0f, hit.yPos(), 1e-5);
	}
}
