/*
 * Models one player vehicle in a top-down game: its position, heading in degrees, speed, steering,
 * drift state, score and fired paintballs. Input handlers change speed, steer and the drift flags;
 * Move then applies turning, the sideways drift slide and forward motion, and copies the new pose
 * into the collisionCube. The collision methods read that cube and push back on speed, angle and
 * position, and drawCar renders the same state. Move clears the drifted flags on every call, so a
 * caller has to set them again each frame before calling Move.
 */
package dormenex;

import com.jogamp.opengl.util.texture.Texture;

import java.util.Vector;

import javax.media.opengl.GL;
import javax.media.opengl.GL2;
import javax.media.opengl.glu.GLU;

public class car {

	public float speed, angle;
	/**
	 * Scratch output for cube.collided, reused on every isCollide(car) call and reset to no-hit at
	 * the end of it.
	 */
	private direction collideDir;
	/**
	 * Scratch output for cube.collidedBy, reused by iscollided the same way.
	 */
	private direction collidedDir;
	private float x, y, z;

	/**
	 * Output record filled by collisionCube queries. isCollide reads x, y and vertNum from it,
	 * iscollided reads xdistance and ydistance, and collide tells whether a hit was found.
	 */
	public class direction {
		float x;
		float y;
		int vertNum;
		float xdistance;
		float ydistance;
		boolean collide;
	}

	/**
	 * Holds the four wheels in the order front-left, back-left, front-right, back-right. drawCar
	 * depends on indices 0 and 2 being the front pair.
	 */
	private Vector<steers> steerAll = new Vector<steers>();
	private collisionCube cube;
	private static final float ANGLE = 1;
	private static final float SPEED = 0.001f;
	private int point = 0;
	private static final float BULLET_SPEED = 5.0f;
	/**
	 * Bullet cap checked in shoot. It is set to 1000 by the constructor, and because it is static
	 * every car shares it.
	 */
	private static float CHARGER;
	public float steer;
	public float drift_t = 0.0f;
	public boolean fake_drift = false;
	public boolean fake_drift_left = false;
	public boolean fake_drift_right = false;
	public float drift_x = 0.0f;
	public float drift_y = 0.0f;
	public float drift_r = 0.0f;
	public float drift_increase = 0.0f;
	public float drift = 0.0f;
	public boolean drifted = false;
	public boolean drifted_right = false;
	public boolean drifted_left = false;
	public boolean steered_right = false;
	public boolean steered_left = false;
	public boolean no_steer = false;
	public Vector<paintball> bullets;
	public Thread right;

	/**
	 * Wheel offsets are in the car's own frame, with the front axle at x = 2.5 and the rear at x =
	 * -1.5. The collisionCube gets the eight corners of the ±1 cube that drawCar renders, then the
	 * start position.
	 */
	public car(float xx, float yy, float zz,int p) {
		CHARGER = 1000.0f;
		bullets = new Vector<paintball>();
		speed = 0;
		angle = 0;
		steer = 0;
		collideDir = new direction();
		collideDir.collide = false;
		collidedDir = new direction();
		collidedDir.collide = false;
		x = xx;
		y = yy;
		z = zz;
		point = p;
		steers BRight = new steers(-1.5f,-0.1f,-1.6f);
		steers BLeft = new steers(-1.5f,0.9f,-1.6f);
		steers Fright = new steers(2.5f,-0.05f,-1.6f);
		steers FLeft = new steers(2.5f,0.85f,-1.6f);

		steerAll.add(FLeft);
		steerAll.add(BLeft);
		steerAll.add(Fright);
		steerAll.add(BRight);
		cube = new collisionCube(1.0f, 1.0f, 1.0f, 1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f,
				-1.0f, 1.0f, -1.0f, -1.0f, -1.0f, 1.0f, -1.0f, -1.0f, -1.0f, -1.0f, x, y, z);
	}

	public float getSteerAngle() {
		return steer;
	}
	
	public void setSteerAngle(float s) {
		steer = s;
	}
	
	/**
	 * Passes the same GLU to each of the four wheels.
	 */
	public void setSteerGLU(GLU g) {
		steerAll.get(0).seter(g);
		steerAll.get(1).seter(g);
		steerAll.get(2).seter(g);
		steerAll.get(3).seter(g);
		
	}
	
	public float pointP() {
		return point;
	}

	public collisionCube getCube() {
		return cube;
	}
	
	public void setSpeed(float speedS) {
		speed = speedS;
	}

	public void setBullets(Vector<paintball> v) {
		bullets = v;
	}
	
	public float getSpeed() {
		return speed;
	}
	
	public void setPoint(int p) {
		point = p;
	}
	
	public int getPoint() {
		return point;
	}

	/**
	 * Copies only the heading and the x, y, z position from the other car. Every other field keeps
	 * its Java default or its field initializer.
	 */
	public car(car other) {
		angle = other.angle;
		x = other.x;
		y = other.y;
		z = other.z;
	}

	/**
	 * A paintball starts at the car's x and y, travelling along the current heading. Nothing is
	 * added once the list holds CHARGER entries.
	 */
	public void shoot() {
		if (bullets.size() < CHARGER) {
			paintball bullet = new paintball(x, y, angle, BULLET_SPEED);
			bullets.add(bullet);
		}
	}

	public void setxPos(float newX) {
		x = newX;
		
	}

	public void setyPos(float newY) {
		y = newY;
		
	}
	public void setzPos(float newZ) {
		z = newZ;
	}
	public void setAngle(float newAngle){
		angle = newAngle; // Degree
	}
	public float getAngle() {
		return angle;
	}
	public float xPos() {
		return x;
	}

	public float yPos() {
		return y;
	}
	
	public float zPos() {
		return z;
	}
	/**
	 * Brakes by 0.05 per call and clamps at 0, so braking alone never makes the car reverse.
	 */
	public void breaker(){
		speed -= 0.05F;
		if(speed < 0)
			speed = 0;
	}
	
	public void faster() {
		speed += SPEED;
	}

	/**
	 * Unlike breaker, this has no clamp, so repeated calls drive speed negative.
	 */
	public void slower() {
		speed -= SPEED;
	}

	/**
	 * % keeps a non-negative angle below 360. turnRight instead wraps values below 0 by adding
	 * 360, so both keep the angle within [0, 360).
	 */
	public void turnLeft() {
		angle += ANGLE;
		angle %= 360;
	}

	public void turnRight() {
		angle -= ANGLE;
		if (angle < 0) {
			angle += 360;
		}
	}
	
	
	/**
	 * Above 0.03 the turn rate is fixed at steer*0.05. Below it, the turn is scaled by speed, so a
	 * stopped car does not rotate. With steer 10, speed 0.02 turns 0.2 degrees and speed 0.1 turns
	 * 0.5.
	 */
	public void Move() {
		if (speed > 0.03) 
			angle += steer * 0.05;
		else
			if(speed <= 0.03)
				angle += steer*speed;
			else
				angle += steer*speed;

		// steering wheel returns to the centre when no key is held
		if (no_steer) {
			steered_right = false;
			steered_left = false;
			if (steer > 0) {
				// Moves steer back toward zero by 1.5 per Move call.
				steer -= 1.5f;
			} else if (steer < 0) {
				steer += 1.5f;
			}
		}

		// sideways slide while drifting
		if (drifted_right) {
			// (sin, -cos) of the heading is the unit vector pointing right of travel, so drift
			// slides the car sideways. The left branch uses the opposite sign.
			x += drift * (float) (Math.sin(Math.toRadians(angle)));
			y -= drift * (float) (Math.cos(Math.toRadians(angle)));
		} else if (drifted_left) {
			x -= drift * (float) (Math.sin(Math.toRadians(angle)));
			y += drift * (float) (Math.cos(Math.toRadians(angle)));
		} else if (drift > 0) {
			if (steered_right) {
				x += drift * (float) (Math.sin(Math.toRadians(angle)));
				y -= drift * (float) (Math.cos(Math.toRadians(angle)));
			} else if (steered_left) {
				x -= drift * (float) (Math.sin(Math.toRadians(angle)));
				y += drift * (float) (Math.cos(Math.toRadians(angle)));
			}
		}

		// Forward motion uses the heading measured counterclockwise from +x, which matches the
		// glRotatef about z in drawCar.
		x += speed * (float) (Math.cos(Math.toRadians(angle)));
		y += speed * (float) (Math.sin(Math.toRadians(angle)));

		// drift fades out once the drift input stops
		if (!drifted) {
			// Drift decays by 0.001 per frame when not refreshed, so a drift of 0.05 fades out
			// after 50 frames.
			drift -= 0.001f;
			if (drift <= 0) {
				drift = 0;
			}
		}
		// Clears the per-frame drift input, so the caller must set these flags again before the
		// next Move.
		drifted = false;
		drifted_right = false;
		drifted_left = false;
		// Keeps the collision box in step with the new pose before any collision test this frame.
		setCube();
	}

	public void setCube() {
		cube.setCube(angle, x, y);
	}

	public void uploadBullets() {
		for (paintball i : bullets) {
			i.upload();
		}
	}

	/**
	 * c == 1 selects one material, lights 2 and 3, and a yellow/orange/violet body. Any other
	 * value selects a second material, lights 4 and 5, and a red/blue/green body. textures must
	 * hold at least five entries, because the wheels use index 4.
	 */
	public void drawCar(GL2 gl,int c,GLU g,Vector<Texture> textures) {
		if(c == 1){
			float rgba[] = { 0.0f, 0.5f, 1.0f, 1.0f};
	        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL2.GL_AMBIENT, rgba,0);
	        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL2.GL_SPECULAR, rgba,0);
	        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL2.GL_DIFFUSE, rgba,0);
	        gl.glMaterialf(GL.GL_FRONT_AND_BACK, GL2.GL_SHININESS, 50.0f);
			// Lights are placed after the car's translate and rotate, so the headlight positions
			// and directions are given in car coordinates and turn with the car.
			gl.glPushMatrix();
			gl.glTranslatef(x, y, z);
			gl.glRotatef(angle, 0.0f, 0.0f, 1.0f);
		float[] spotlightpos = {1.1f, 0.3f, 1.0f,1.0f}; // lampin front right yeri
		float[] spot_direction = {4f, 0.8f, -1.0f,0.0f}; // Ryin  front right yonu
		gl.glLightfv(GL2.GL_LIGHT2, GL2.GL_POSITION, spotlightpos, 0);
		gl.glLightfv(GL2.GL_LIGHT2, GL2.GL_SPOT_DIRECTION, spot_direction, 0);
		float[] spotlight1pos = {1.1f, -0.3f, 1.0f,1.0f}; 
		float[] spot1_direction = {4f, -0.8f, -1.0f,0.0f}; 
		gl.glLightfv(GL2.GL_LIGHT3, GL2.GL_POSITION, spotlight1pos, 0);
		gl.glLightfv(GL2.GL_LIGHT3, GL2.GL_SPOT_DIRECTION, spot1_direction, 0);
			
		gl.glBegin(GL2.GL_QUADS); // of the color cube
		gl.glColor3f(1.0f, 1.0f, 0.0f); // Yellow
		gl.glNormal3f(0,1,0);
		gl.glVertex3f(1.0f, 1.0f, -1.0f); // Top-right of top
		gl.glVertex3f(-1.0f, 1.0f, -1.0f);
		gl.glVertex3f(-1.0f, 1.0f, 1.0f);
		gl.glVertex3f(1.0f, 1.0f, 1.0f); 

		gl.glColor3f(1.0f, 1.0f, 0.0f); // Yellow
		gl.glNormal3f(0,-1,0);
		gl.glVertex3f(1.0f, -1.0f, 1.0f); // Top-right of bottom
		gl.glVertex3f(-1.0f, -1.0f, 1.0f);
		gl.glVertex3f(-1.0f, -1.0f, -1.0f);
		gl.glVertex3f(1.0f, -1.0f, -1.0f); // Bottom-right of bottom

		gl.glColor3f(1.0f, 1.0f, 0.0f); // Yellow
		gl.glNormal3f(0,0,1);
		gl.glVertex3f(1.0f, 1.0f, 1.0f); // Top-right of front
		gl.glVertex3f(-1.0f, 1.0f, 1.0f);
		gl.glVertex3f(-1.0f, -1.0f, 1.0f);
		gl.glVertex3f(1.0f, -1.0f, 1.0f); // Bottom-right of front

		gl.glColor3f(1.0f, 1.0f, 0.0f); // Yellow
		gl.glNormal3f(0,0,-1);
		gl.glVertex3f(1.0f, -1.0f, -1.0f);
		gl.glVertex3f(-1.0f, -1.0f, -1.0f);
		gl.glVertex3f(-1.0f, 1.0f, -1.0f);
		gl.glVertex3f(1.0f, 1.0f, -1.0f); // Top-right of back

		gl.glColor3f(1.0f, 0.5f, 0.0f); // Orange
		gl.glNormal3f(-1,0,0);
		gl.glVertex3f(-1.0f, 1.0f, 1.0f); // Top-right of left
		gl.glVertex3f(-1.0f, 1.0f, -1.0f);
		gl.glVertex3f(-1.0f, -1.0f, -1.0f);
		gl.glVertex3f(-1.0f, -1.0f, 1.0f); // Bottom-right of left

		gl.glColor3f(1.0f, 0.0f, 1.0f); // Violet
		gl.glNormal3f(1,0,0);
		gl.glVertex3f(1.0f, 1.0f, -1.0f); // Top-right of right
		gl.glVertex3f(1.0f, 1.0f, 1.0f);
		gl.glVertex3f(1.0f, -1.0f, 1.0f);
		gl.glVertex3f(1.0f, -1.0f, -1.0f); // Bottom-right of right
				
		gl.glEnd(); // end of the color cube
		
		//Car Body Ends
		
		//Car Wheels Start \\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
			
		gl.glColor3f( 1.0f, 0.0f, 0.0f ); // sets color of quadrilateral
		// Every wheel rolls at the car's speed, but only the front wheels (indices 0 and 2)
		// receive steer, so only they are drawn turned.
		steerAll.get(0).setRoll(speed);
		steerAll.get(1).setRoll(speed);
		steerAll.get(2).setRoll(speed);
		steerAll.get(3).setRoll(speed);
		steerAll.get(0).drawSteers(gl,steer,textures.get(4));
		steerAll.get(1).drawSteers(gl,textures.get(4));
		steerAll.get(2).drawSteers(gl,steer,textures.get(4));
		steerAll.get(3).drawSteers(gl,textures.get(4));

		
		// Car Wheels Ends \\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
			
		gl.glPopMatrix();

		// Bullets are drawn after glPopMatrix, so they use world coordinates rather than the car's
		// transform.
		for (paintball i : bullets) {
			i.drawBullet(gl, g);
		}
		
		}

		else{

					
		float rgba[] = { 0.24725f, 0.2245f, 0.0645f, 1.0f};
		float rgbd[] = { 0.34615f, 0.3143f, 0.0903f, 1.0f};
		float rgbs[] = { 0.797357f, 0.723991f, 0.208006f, 1.0f};
				
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL2.GL_AMBIENT, rgba,0);
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL2.GL_SPECULAR, rgbs,0);
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL2.GL_DIFFUSE, rgbd,0);
        gl.glMaterialf(GL.GL_FRONT_AND_BACK, GL2.GL_SHININESS, 83.2f);
		
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		gl.glRotatef(angle, 0.0f, 0.0f, 1.0f);
		
		float[] spotlightpos = {1.1f, 0.3f, 1.0f,1.0f}; // lampin front right yeri
		float[] spot_direction = {4f, 0.8f, -1.0f,0.0f}; // Ryin  front right yonu
		gl.glLightfv(GL2.GL_LIGHT4, GL2.GL_POSITION, spotlightpos, 0);
		gl.glLightfv(GL2.GL_LIGHT4, GL2.GL_SPOT_DIRECTION, spot_direction, 0);
		
		float[] spotlight1pos = {1.1f, -0.3f, 1.0f,1.0f}; // lampin front left yeri
		float[] spot1_direction = {4f, -0.8f, -1.0f,0.0f}; // ryin front left yonu
		gl.glLightfv(GL2.GL_LIGHT5, GL2.GL_POSITION, spotlight1pos, 0);
		gl.glLightfv(GL2.GL_LIGHT5, GL2.GL_SPOT_DIRECTION, spot1_direction, 0);

		
		gl.glBegin(GL2.GL_QUADS); // of the color cube
		gl.glColor3f(1.0f, 0.0f, 0.0f); // Red
		gl.glNormal3f(0,1,0);
		gl.glVertex3f(1.0f, 1.0f, -1.0f); // Top-right of top
		gl.glVertex3f(-1.0f, 1.0f, -1.0f);
		gl.glVertex3f(-1.0f, 1.0f, 1.0f);
		gl.glVertex3f(1.0f, 1.0f, 1.0f); 

		gl.glColor3f(1.0f, 0.0f, 0.0f); // Red
		gl.glNormal3f(0,-1,0);
		gl.glVertex3f(1.0f, -1.0f, 1.0f); // Top-right of bottom
		gl.glVertex3f(-1.0f, -1.0f, 1.0f);
		gl.glVertex3f(-1.0f, -1.0f, -1.0f);
		gl.glVertex3f(1.0f, -1.0f, -1.0f); // Bottom-right of bottom

		gl.glColor3f(1.0f, 0.0f, 0.0f); // Red
		gl.glNormal3f(0,0,1);
		gl.glVertex3f(1.0f, 1.0f, 1.0f); // Top-right of front
		gl.glVertex3f(-1.0f, 1.0f, 1.0f);
		gl.glVertex3f(-1.0f, -1.0f, 1.0f);
		gl.glVertex3f(1.0f, -1.0f, 1.0f); // Bottom-right of front

		gl.glColor3f(1.0f, 0.0f, 0.0f); // Red
		gl.glNormal3f(0,0,-1);
		gl.glVertex3f(1.0f, -1.0f, -1.0f);
		gl.glVertex3f(-1.0f, -1.0f, -1.0f);
		gl.glVertex3f(-1.0f, 1.0f, -1.0f);
		gl.glVertex3f(1.0f, 1.0f, -1.0f); // Top-right of back

		gl.glColor3f(0.0f, 0.0f, 1.0f); // Blue
		gl.glNormal3f(-1,0,0);
		gl.glVertex3f(-1.0f, 1.0f, 1.0f); // Top-right of left
		gl.glVertex3f(-1.0f, 1.0f, -1.0f);
		gl.glVertex3f(-1.0f, -1.0f, -1.0f);
		gl.glVertex3f(-1.0f, -1.0f, 1.0f); // Bottom-right of left

		gl.glColor3f(0.0f, 1.0f, 0.0f); // Green
		gl.glNormal3f(1,0,0);
		gl.glVertex3f(1.0f, 1.0f, -1.0f); // Top-right of right
		gl.glVertex3f(1.0f, 1.0f, 1.0f);
		gl.glVertex3f(1.0f, -1.0f, 1.0f);
		gl.glVertex3f(1.0f, -1.0f, -1.0f); // Bottom-right of right
				
		gl.glEnd(); // end of the color cube

		
		//Car Body Ends
		
		//Car Wheels Start \\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
			
		gl.glColor3f( 1.0f, 0.0f, 0.0f ); // sets color of quadrilateral
		steerAll.get(0).setRoll(speed);
		steerAll.get(1).setRoll(speed);
		steerAll.get(2).setRoll(speed);
		steerAll.get(3).setRoll(speed);
		steerAll.get(0).drawSteers(gl,steer,textures.get(4));
		steerAll.get(1).drawSteers(gl,textures.get(4));
		steerAll.get(2).drawSteers(gl,steer,textures.get(4));
		steerAll.get(3).drawSteers(gl,textures.get(4));


		//Car Wheels Ends \\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
			
		gl.glPopMatrix();

		for (paintball i : bullets) {
			i.drawBullet(gl, g);
		}
		
		}
	}

	/**
	 * Handles this car striking another one, with the contact data written into collideDir by
	 * cube.collided.
	 */
	public void isCollide(car other) {
		cube.collided(other, collideDir);
		if (collideDir.collide) {
			// standing still, or hitting with one of the vertices 2, 3, 6, 7 while moving forward: both cars stop
			if (speed == 0 || (speed > 0 && (collideDir.vertNum == 6 || collideDir.vertNum == 7
					|| collideDir.vertNum == 2 || collideDir.vertNum == 3))) {
				// Both cars stop, and the other car is moved back a third of a unit along its own
				// heading so the two boxes separate.
				speed = 0;
				other.speed = 0;
				other.x = (float) (other.x - Math.cos(Math.toRadians(other.angle))/3);
				other.y = (float) (other.y - Math.sin(Math.toRadians(other.angle))/3);
			} else {
				if (fake_drift) {
					fake_drift = false;
				}
				if (drifted) {
					drifted = false;
				}
				// Builds unit vectors along both headings to get the angle between them. This car
				// then turns by a fifth of that angle, so a 30 degree difference turns it 6
				// degrees.
				ray enemy = new ray((float) (1 * Math.cos(Math.toRadians(other.angle))), (float) (1 * Math.sin(Math.toRadians(other.angle))));				
				ray us = new ray((float) (1 * Math.cos(Math.toRadians(angle))), (float) (1 * Math.sin(Math.toRadians(angle))));
				float angleb = us.angleBetw(enemy);
				if (angle <= other.angle + 180) {
					angle -= angleb/5;
				} else {
					angle += angleb/5;
				}
				// Shifts the car by a tenth of the vector from the other car's position to the
				// contact point, and cuts its speed to a fifth.
				ray posChange = new ray(collideDir.x - other.x, collideDir.y - other.y);
				x += posChange.x / 10;
				y += posChange.y / 10;
				speed /= 5;
			}
		}
		// Reset so that a hit from this frame is not handled again on the next call.
		collideDir.collide = false;
	}

	/**
	 * Handles this car being struck, using the contact data written into collidedDir by
	 * cube.collidedBy.
	 */
	public void iscollided(car other) {
		cube.collidedBy(other, collidedDir);
		if (collidedDir.collide) {
			ray enemy = new ray((float) (1 * Math.cos(Math.toRadians(other.angle))), (float) (1 * Math.sin(Math.toRadians(other.angle))));
			ray us = new ray((float) (1 * Math.cos(Math.toRadians(angle))), (float) (1 * Math.sin(Math.toRadians(angle))));
			float angleb = us.angleBetw(enemy);
			// pushed along the other car's heading
			x = (float) (x + other.speed * Math.cos(Math.toRadians(other.angle)));
			y = (float) (y + other.speed * Math.sin(Math.toRadians(other.angle)));
			speed += (float) (other.speed * Math.cos(Math.toRadians(angleb))) / 10;
			// Finds the polar angle, in [0, 360), of the vector from the contact point to this
			// car. acos gives [0, 180], and negative y mirrors it to the lower half. A zero vector
			// gives NaN, and istoLeft then returns false.
			ray forRotate = new ray(x - collidedDir.xdistance, y - collidedDir.ydistance);
			float angleforRotate = (float) Math.toDegrees(Math.acos(forRotate.x
					/ Math.sqrt(Math.pow(forRotate.x, 2) + Math.pow(forRotate.y, 2))));
			if (forRotate.y < 0) {
				angleforRotate = 360 - angleforRotate;
			}
			if (istoLeft(other.angle, angleforRotate)) {
				// Turns this car by a fifteenth of the angle between the headings, with the sign
				// chosen by which side of the striker's heading the contact lies on.
				angle -= us.angleBetw(enemy) / 15;
			} else {
				angle += us.angleBetw(enemy) / 15;
			}
		}
		collidedDir.collide = false;
	}


	/**
	 * Checks walls first and then obstacles against the car's box. A car that is not drifting
	 * bounces back. A drifting car loses its drift and stops dead.
	 */
	public void isCollide(world W) {
			for (world.solids i : W.Walls()) {
				if (cube.isCollide(i.cube)) {
					if (!fake_drift && !drifted) {
						// Steps back by twice the last move and reverses at a fifth of the speed.
						// For example, speed 0.1 moves back 0.2 units and leaves speed at -0.02.
						x = (float) (x - 2 * speed * Math.cos(Math.toRadians(angle)));
						y = (float) (y - 2 * speed * Math.sin(Math.toRadians(angle)));
						speed = -speed / 5;
					} else {
						if (fake_drift) {
							fake_drift = false;
						}
						if (drifted) {
							drifted = false;
						}
						// colInd selects the direction: for face indices 0, 1, 4 and 5 the car is
						// pushed back by five times its speed, and for any other index it is
						// pushed forward, before speed is zeroed.
						if (cube.colInd() != 4 && cube.colInd() != 5 && cube.colInd() != 1 && cube.colInd() != 0) {
							x = (float) (x + 5 * speed * Math.cos(Math.toRadians(angle)));
							y = (float) (y + 5 * speed * Math.sin(Math.toRadians(angle)));
						} else {
							x = (float) (x - 5 * speed * Math.cos(Math.toRadians(angle)));
							y = (float) (y - 5 * speed * Math.sin(Math.toRadians(angle)));
						}
						speed = 0;
					}
				}
			}
			for (world.solids i : W.Obs()) {
				if (cube.isCollide(i.cube)) {
					if (!fake_drift && !drifted) {
						x = (float) (x - 2 * speed * Math.cos(Math.toRadians(angle)));
						y = (float) (y - 2 * speed * Math.sin(Math.toRadians(angle)));
						speed = -speed / 5;
					} else {
						if (fake_drift) {
							fake_drift = false;
						}
						if (drifted) {
							drifted = false;
						}
						if (cube.colInd() != 4 && cube.colInd() != 5 && cube.colInd() != 1 && cube.colInd() != 0) {
							x = (float) (x + 5 * speed * Math.cos(Math.toRadians(angle)));
							y = (float) (y + 5 * speed * Math.sin(Math.toRadians(angle)));
						} else {
							x = (float) (x - 5 * speed * Math.cos(Math.toRadians(angle)));
							y = (float) (y - 5 * speed * Math.sin(Math.toRadians(angle)));
						}
						speed = 0;
					}
				} else if (i.cube.isCollide(cube)) {
					System.out.println("h\u00fclo\u015f");
				}
			}
	}

	/**
	 * Each live bullet whose path parameter from cube.isShot lands in [0, 1] counts as a hit. It
	 * adds 10 to this car's point and is marked dead.
	 */
	public void isShot(Vector<paintball> v) {
		for (paintball i : v) {
			if (i.exist) {
				float t = cube.isShot(i);
				if (t <= 1.0 && t >= 0) {
					point += 10;
					i.exist = false;
				}
			}
		}
		// Removes the dead bullets from the given list. j-- re-checks the same index after a
		// removal, because remove shifts the next element into it.
		for (int j = 0; j < v.size(); j++) {
			if (!v.get(j).exist) {
				v.remove(j);
				j--;
			}
		}
	}

	/**
	 * Returns true when tocenter lies in [cardir + 180, cardir + 360), which is the half-turn
	 * clockwise from the heading. For example, with cardir 10, tocenter 200 gives 200 < 370 and
	 * 380 >= 370, so the result is true, while tocenter 100 gives false.
	 */
	private boolean istoLeft(float cardir, float tocenter) {
		boolean isinLeft = false;
		cardir += 360;
		if (tocenter < cardir && tocenter + 180 >= cardir) {
			isinLeft = true;
		}
		return isinLeft;
	}

}
