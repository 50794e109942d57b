package dormenex;

import com.jogamp.opengl.util.texture.Texture;

import java.util.LinkedList;
import java.util.Vector;

import javax.media.opengl.GL2;

public class world {
	private Vector<solids> Walls;
	private Vector<solids> Obstacles = new Vector<solids>();
	private class tex {	// Class for the texture. I will add points to the walls when they're shot and get the coordinates from here
		float x,y;
		tex(float xx, float yy) {
			x= xx; 
			y= yy;
		}
	};
	/**
	 * One collision box with its face normals. Walls set only normal1; obstacles set all four.
	 */
	public class solids {
		collisionCube cube;
		float[] normal1, normal2,normal3, normal4;	// Normal vectors up to # of collision faces for obstacles and 1 normal vector for walls
		int fNum=0, fNumLimit;	// Tells how many pictures a wall currently has
		LinkedList<tex> text;
		/**
		 * lim caps the marks kept in text; walls pass 10.
		 */
		solids(int lim) {
			fNumLimit= lim;
			text = new LinkedList<tex>();	// Initialize the LList that will keep the texture points. This is so that i can delete the first element when we need extra room and add a new element
		}
	};
	public world() {	// Creates the world
		Walls = new Vector<solids>();
/*walls*/	collisionCube RightWall = new collisionCube(-0.5f, 100f,60f, 0.5f, 100f,60f, -0.5f, -100f,60f, 0.5f, -100f,60f, -0.5f, 100f,0f, 0.5f, 100f,0f, -0.5f, -100f,0f, 0.5f, -100f,0f, 100.5f, 0f,0f);	// Creates cube for faces and says it's the cube
		    solids rightWall= new solids(10);
		    rightWall.cube=RightWall;
		    rightWall.normal1= new float[]{-1.0f, 0.0f, 0f};	// Direction of normal1 vector from the wall to the room
	  	collisionCube FrontWall = new collisionCube(-100.0f, -0.5f,60.0f, -100.0f, 0.5f,60f, 100f, -0.5f,60f, 100f, 0.5f,60f, -100f, -0.5f,0f, -100f, 0.5f,0f, 100f, -0.5f,0f, 100f, 0.5f,0f, 0f, 100.5f,0f);	// Creates cube for faces and says it's the cube
		    solids frontWall= new solids(10);
		    frontWall.cube=FrontWall;
		    frontWall.normal1= new float[]{0.0f, -1.0f, 0f};	// Direction of normal1 vector from the wall to the room
	  	collisionCube LeftWall = new collisionCube(-0.5f, 100f,60f, 0.5f, 100f,60f, -0.5f, -100f,60f, 0.5f, -100f,60f, -0.5f, 100f,0f, 0.5f, 100f,0f, -0.5f, -100f,0f, 0.5f, -100f,0f, -100.5f, 0f,0f);	// Creates cube for faces and says it's the cube
		    solids leftWall= new solids(10);
		    leftWall.cube=LeftWall;
		    leftWall.normal1= new float[]{1.0f, 0.0f, 0f};	// Direction of normal1 vector from the wall to the room
	  	collisionCube BackWall = new collisionCube(-100.0f, -0.5f,60.0f, -100.0f, 0.5f,60f, 100f, -0.5f,60f, 100f, 0.5f,60f, -100f, -0.5f,0f, -100f, 0.5f,0f, 100f, -0.5f,0f, 100f, 0.5f,0f, 0f, -100.5f,0f);	// Creates cube for faces and says it's the cube
		    solids backWall= new solids(10);
		    backWall.cube=BackWall;
		    backWall.normal1= new float[]{0.0f, 1.0f, 0f};	// Direction of normal1 vector from the wall to the room
		Walls.add(rightWall);
		Walls.add(frontWall);
		Walls.add(leftWall);
		Walls.add(backWall);
/*obstacles*/
		float x=-60;
		for(int j=0;j<2;j++) {	// Creates obstacles on the wall
			float y=30f;
			for(int i=0;i<3;i++) {
				// Obstacles here are 4 by 10.5 by 10. The loops place six of them, at x=-60 and
				// x=60, each at y=30, 0 and -30.
				collisionCube up= new collisionCube(-2f, 5.25f,10f, 2f, 5.25f,10f, -2f, -5.25f,10f, 2f, -5.25f,10f, -2f, 5.25f,0f, 2f, 5.25f,0f, -2f, -5.25f,0f, 2f, -5.25f,0f, x, y, 0f);	// Creates cube for faces and says it's the cube
				solids cube=new solids(1);	
				cube.cube=up;
				cube.normal1= new float[]{0f,1f,0f};	// Direction of normal1 vector from the wall to the room facing front
				cube.normal2= new float[]{1f,0f,0f};	// Direction of normal2 vector from the wall to the room facing left
				cube.normal3= new float[]{0f,-1f,0f};	// Direction of normal3 vector from the wall to the room facing back
				cube.normal4= new float[]{-1f,0f,0f};	// Direction of normal4 vector from the wall to the room facing right
				y-=30f;
				Obstacles.add(cube);
			}
			x=60;	// Initial x postion for other walls's obstacles
		}
		x=30;	// X position for the room
		float angle=135f;	// Direction of the room
		for(int i=0;i<2;i++) {	// Creates obstacles for the left and right rooms
			float y=50f;
			for(int j=0;j<2;j++) {
				// Room obstacles are 16.5 long instead of 10.5.
				collisionCube up= new collisionCube(-2f, 8.25f,10f, 2f, 8.25f,10f, -2f, -8.25f,10f, 2f, -8.25f,10f, -2f, 8.25f,0f, 2f, 8.25f,0f, -2f, -8.25f,0f, 2f, -8.25f,0f, x, y, 0f);	// Creates cube
				solids cube=new solids(1);
				up.setCube(angle, x, y);// Converts the unrotated cube of the obstacle to rotated cube according to the given angle
				cube.cube=up;
				// Each normal is the matching fixed obstacle normal turned by angle. At angle 0
				// these give (0,1), (1,0), (0,-1) and (-1,0) as above. At 135, normal1 points at
				// 225 degrees, about (-0.707, -0.707).
				cube.normal1= new float[]{(1f*(float) Math.cos(Math.toRadians(angle+90f))), (1f*(float) Math.sin(Math.toRadians(angle+90f))), 0f};	// Direction of normal1 vector from the wall to the room facing front
				cube.normal2= new float[]{(1f*(float) Math.cos(Math.toRadians(angle))), (1f*(float) Math.sin(Math.toRadians(angle))), 0f};	// Direction of normal2 vector from the wall to the room facing left
				cube.normal3= new float[]{(1f*(float) Math.cos(Math.toRadians(angle-90f))), (1f*(float) Math.sin(Math.toRadians(angle-90f))), 0f};	// Direction of normal3 vector from the wall to the room facing back
				cube.normal4= new float[]{(1f*(float) Math.cos(Math.toRadians(angle+180f))), (1f*(float) Math.sin(Math.toRadians(angle+180f))), 0f};	// Direction of normal4 vector from the wall to the room facing right
				// This sets y rather than stepping it, so every inner pass places obstacles at
				// y=50 and then y=-50.
				y=-50f;
				angle-=90f;	// Direction for the other room
				Obstacles.add(cube);
			}
			x=-30;	// X position of the other room 
			// Worked angles: the four obstacles end up at (30,50) 135, (30,-50) 45, (-30,50) 45
			// and (-30,-50) -45 degrees. Each room nets -90, and adding +90 here starts the next
			// room 90 below the previous one.
			angle+=90f;
		}
	}
	/**
	 * Returns the live vector, so callers that change it change the world itself.
	 */
	public Vector<world.solids> Walls(){
		return Walls;
	}
	/**
	 * Like Walls(), this returns the live obstacle vector.
	 */
	public Vector<world.solids> Obs(){
		return Obstacles;
	}
	/**
	 * Walls are drawn before obstacles. T must hold at least four textures, since indices 0, 2 and
	 * 3 are read.
	 */
	public void drawWorld(GL2 gl, Vector<Texture> T) {	// Draws the world
		drawWalls(gl,T);
		drawObstacles(gl,T);
	}
	public void isShot(Vector<paintball> bullet, Vector<Texture> T) {	// Check if one of the bullets collides with a wall or an obstacle
		for (int i = 0; i < Walls.size() && bullet.size() > 0; i++) {	// Loops for each wall while there are paintballs
			for (paintball j : bullet) {					// Loops for each paintball
				if (j.exist) {							// Only checks for the ones that need to be checked
					// The wall index is passed along, so Walls must stay in right, front, left,
					// back order.
					float t = Walls.get(i).cube.isShotWall(j, i);		// Finds time to the intersection for a specific wall
					// Both ends count, so a hit exactly at the start or at the target is accepted.
					if (t <= 1 && t >= 0) {				// If point of contact is on the wall
						// This is the point on the segment from the paintball's position to its
						// target at fraction t. For x=0, targetx=100 and t=0.25 it gives x=25.
						// Only x and y are kept, so the mark's height never depends on where the
						// hit was.
						tex a = new tex((j.x + (j.targetx - j.x) * t), (j.y+ (j.targety - j.y) * t));	// Get the intersection point
						// Keeps text at most fNumLimit long. fNum only rises until the limit;
						// after that, each new hit drops the oldest mark at the head before
						// appending at the tail. With a limit of 10, the 11th hit removes the
						// first.
						if (Walls.get(i).fNum < Walls.get(i).fNumLimit) {	// If you're less than the limit, increase the counter
							Walls.get(i).fNum++;
						} else Walls.get(i).text.removeFirst();			// If you're over, remove the first paintball and add another
						Walls.get(i).text.addLast(a);
						// Once cleared, later walls and obstacles skip this paintball, so it marks
						// at most one wall.
						j.exist = false; // Get rid of it so others don't go through it
					}
				}
			}
		}
		for (int i = 0; i < Obstacles.size() && bullet.size() > 0; i++) {	// Check if the paintenabale obstacle is shot and apply similar algorithm
			for (paintball j : bullet) {
				if (j.exist) {
					float t = Obstacles.get(i).cube.isShot(j);
					if (t <= 1 && t >= 0) {
						// TODO Add the texture on the obstacle hit
						j.exist = false; // Get rid of it so others don't go through it
					}
				}
			}
			// This runs after each obstacle's pass. Paintballs cleared by the wall loop are
			// therefore removed from the caller's vector only when Obstacles is not empty.
			for (int j = 0; j < bullet.size(); j++) {	// Removes the paintballs that hit something
				if (!bullet.get(j).exist) {
					bullet.remove(j);
					j--;
				}
			}
		}
	}
	private void drawObstacles(GL2 gl, Vector<Texture> T) {	// Draws the obstacles
		/* Creates the material*/
  		float[] rgba = { 0.5f, 0.5f , 0.5f , 0.25f};		
   		gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_AMBIENT, rgba, 0);
   		gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_SPECULAR, rgba, 0);
   		gl.glMaterialf(GL2.GL_FRONT, GL2.GL_SHININESS, 0.0f);
   		/* Additive blending*/
    	gl.glBlendFunc(GL2.GL_ONE, GL2.GL_ONE);
		for (int i=0; i<Obstacles.size();i++) {	// Sets for each obstacle, the working texture is loaded here
			T.get(3).enable(gl);	// Enables this texture
			T.get(3).bind(gl);		// Binds this texture
			// In the constructor's argument order, corners 0 to 3 are the top (z=10) and 4 to 7
			// the same corners at z=0. Each quad pairs two top corners with their bottom ones.
			// Only the four sides are drawn, not the top or bottom.
			gl.glBegin(GL2.GL_QUADS);						// Draws the following: (Texture - Index is according to the order in the collisionWall method)
				// normal1 to normal4 must match these faces in this order; the rotated obstacles
				// keep this by building every normal from the same angle.
				gl.glNormal3fv(Obstacles.get(i).normal1,0);	// Sets normal to that direction
				gl.glTexCoord2f(1.0f, 1.0f); 				// Top right of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(0).vertx, Obstacles.get(i).cube.vertexAll.get(0).verty, Obstacles.get(i).cube.vertexAll.get(0).vertz); //Point (upper right)
				gl.glTexCoord2f(0.0f, 1.0f); 				// Top Left of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(1).vertx, Obstacles.get(i).cube.vertexAll.get(1).verty, Obstacles.get(i).cube.vertexAll.get(1).vertz); //Point (upper left)
				gl.glTexCoord2f(0.0f, 0.0f); 				// Bottom left of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(5).vertx, Obstacles.get(i).cube.vertexAll.get(5).verty, Obstacles.get(i).cube.vertexAll.get(5).vertz); //Point (lower left)
				gl.glTexCoord2f(1.0f, 0.0f); 				// Bottom right of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(4).vertx, Obstacles.get(i).cube.vertexAll.get(4).verty, Obstacles.get(i).cube.vertexAll.get(4).vertz); //Point (lower right)
				gl.glNormal3fv(Obstacles.get(i).normal2,0);	// Sets normal to that direction
				gl.glTexCoord2f(1.0f, 1.0f); 				// Top right of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(1).vertx, Obstacles.get(i).cube.vertexAll.get(1).verty, Obstacles.get(i).cube.vertexAll.get(1).vertz); //Point (upper right)
				gl.glTexCoord2f(0.0f, 1.0f); 				// Top Left of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(3).vertx, Obstacles.get(i).cube.vertexAll.get(3).verty, Obstacles.get(i).cube.vertexAll.get(3).vertz); //Point (upper left)
				gl.glTexCoord2f(0.0f, 0.0f); 				// Bottom left of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(7).vertx, Obstacles.get(i).cube.vertexAll.get(7).verty, Obstacles.get(i).cube.vertexAll.get(7).vertz); //Point (lower left)
				gl.glTexCoord2f(1.0f, 0.0f); 				// Bottom right of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(5).vertx, Obstacles.get(i).cube.vertexAll.get(5).verty, Obstacles.get(i).cube.vertexAll.get(5).vertz); //Point (lower right)
				gl.glNormal3fv(Obstacles.get(i).normal3,0);	// Sets normal to that direction
				gl.glTexCoord2f(1.0f, 1.0f); 				// Top right of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(3).vertx, Obstacles.get(i).cube.vertexAll.get(3).verty, Obstacles.get(i).cube.vertexAll.get(3).vertz); //Point (upper right)
				gl.glTexCoord2f(0.0f, 1.0f); 				// Top Left of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(2).vertx, Obstacles.get(i).cube.vertexAll.get(2).verty, Obstacles.get(i).cube.vertexAll.get(2).vertz); //Point (upper left)
				gl.glTexCoord2f(0.0f, 0.0f); 				// Bottom left of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(6).vertx, Obstacles.get(i).cube.vertexAll.get(6).verty, Obstacles.get(i).cube.vertexAll.get(6).vertz); //Point (lower left)
				gl.glTexCoord2f(1.0f, 0.0f); 				// Bottom right of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(7).vertx, Obstacles.get(i).cube.vertexAll.get(7).verty, Obstacles.get(i).cube.vertexAll.get(7).vertz); //Point (lower right)
				gl.glNormal3fv(Obstacles.get(i).normal4,0);	// Sets normal to that direction
				gl.glTexCoord2f(1.0f, 1.0f); 				// Top right of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(2).vertx, Obstacles.get(i).cube.vertexAll.get(2).verty, Obstacles.get(i).cube.vertexAll.get(2).vertz); //Point (upper right)
				gl.glTexCoord2f(0.0f, 1.0f); 				// Top Left of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(0).vertx, Obstacles.get(i).cube.vertexAll.get(0).verty, Obstacles.get(i).cube.vertexAll.get(0).vertz); //Point (upper left)
				gl.glTexCoord2f(0.0f, 0.0f); 				// Bottom left of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(4).vertx, Obstacles.get(i).cube.vertexAll.get(4).verty, Obstacles.get(i).cube.vertexAll.get(4).vertz); //Point (lower left)
				gl.glTexCoord2f(1.0f, 0.0f); 				// Bottom right of the texture to
				gl.glVertex3f(Obstacles.get(i).cube.vertexAll.get(6).vertx, Obstacles.get(i).cube.vertexAll.get(6).verty, Obstacles.get(i).cube.vertexAll.get(6).vertz); //Point (lower right)
			gl.glEnd();
			T.get(3).disable(gl);	// Disables this texture 
		}
	}

	private void drawWalls(GL2 gl, Vector<Texture> T) {	// Draws the walls of the room
		gl.glEnable(GL2.GL_BLEND);
		// With depth testing off, draw order decides what shows, so the paint pass must stay after
		// the walls. Both states are restored at the end of this method, before drawObstacles
		// runs.
		gl.glDisable(gl.GL_DEPTH_TEST);	// Disables depth test (Everything is in front of the room)
		/* Creates the material*/
  		float[] rgba = { 0.5f, 0.5f , 0.5f , 0.25f};		
   		gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_AMBIENT, rgba, 0);
   		gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_SPECULAR, rgba, 0);
   		gl.glMaterialf(GL2.GL_FRONT, GL2.GL_SHININESS, 0.0f);
   		/* Additive blending*/
    	gl.glBlendFunc(GL2.GL_ONE, GL2.GL_ONE);
    	T.get(0).enable(gl);
    	T.get(0).bind(gl);			// Binds the starting texture here
    	gl.glBegin(GL2.GL_QUADS);						// Draws the following: (Texture - Index is according to the order in the collisionWall method)
    		// The hard-coded indices 0 to 3 rely on the constructor's order: right, front, left,
    		// back.
    		gl.glNormal3fv(Walls.get(0).normal1,0);			// Sets normal to that direction
    		gl.glTexCoord2f(1.0f, 1.0f); 				// Top right of the texture to
    		// Corners 2, 0, 4 and 6 are the -0.5 side of the slab; with the offset at +100.5, that
    		// is the side facing the room. The left and back walls use 3, 1, 5 and 7 for the same
    		// reason.
    		gl.glVertex3f(Walls.get(0).cube.vertexAll.get(2).vertx, Walls.get(0).cube.vertexAll.get(2).verty, Walls.get(0).cube.vertexAll.get(2).vertz); 	//Point (upper right)
    		gl.glTexCoord2f(0.0f, 1.0f); 				// Top Left of the texture to
    		gl.glVertex3f(Walls.get(0).cube.vertexAll.get(0).vertx, Walls.get(0).cube.vertexAll.get(0).verty, Walls.get(0).cube.vertexAll.get(0).vertz); 	//Point (upper left)
    		gl.glTexCoord2f(0.0f, 0.0f); 				// Bottom left of the texture to
    		gl.glVertex3f(Walls.get(0).cube.vertexAll.get(4).vertx, Walls.get(0).cube.vertexAll.get(4).verty, Walls.get(0).cube.vertexAll.get(4).vertz);  	//Point (lower left)
    		gl.glTexCoord2f(1.0f, 0.0f); 				// Bottom right of the texture to
    		gl.glVertex3f(Walls.get(0).cube.vertexAll.get(6).vertx, Walls.get(0).cube.vertexAll.get(6).verty, Walls.get(0).cube.vertexAll.get(6).vertz);  	//Point (lower right)
    		
    		gl.glNormal3fv(Walls.get(1).normal1,0);			// Sets normal to that direction
    		gl.glTexCoord2f(1.0f, 1.0f); 				// Top right of the texture to
    		gl.glVertex3f(Walls.get(1).cube.vertexAll.get(2).vertx, Walls.get(1).cube.vertexAll.get(2).verty, Walls.get(1).cube.vertexAll.get(2).vertz); 	//Point (upper right)
    		gl.glTexCoord2f(0.0f, 1.0f); 				// Top Left of the texture to
    		gl.glVertex3f(Walls.get(1).cube.vertexAll.get(0).vertx, Walls.get(1).cube.vertexAll.get(0).verty, Walls.get(1).cube.vertexAll.get(0).vertz); 	//Point (upper left)
    		gl.glTexCoord2f(0.0f, 0.0f); 				// Bottom left of the texture to
    		gl.glVertex3f(Walls.get(1).cube.vertexAll.get(4).vertx, Walls.get(1).cube.vertexAll.get(4).verty, Walls.get(1).cube.vertexAll.get(4).vertz);  	//Point (lower left)
    		gl.glTexCoord2f(1.0f, 0.0f); 				// Bottom right of the texture to
    		gl.glVertex3f(Walls.get(1).cube.vertexAll.get(6).vertx, Walls.get(1).cube.vertexAll.get(6).verty, Walls.get(1).cube.vertexAll.get(6).vertz);  	//Point (lower right)
    	
    		gl.glNormal3fv(Walls.get(2).normal1,0);			// Sets normal to that direction
    		gl.glTexCoord2f(0.0f, 1.0f); 				// Top left of the texture to
    		gl.glVertex3f(Walls.get(2).cube.vertexAll.get(3).vertx, Walls.get(2).cube.vertexAll.get(3).verty, Walls.get(2).cube.vertexAll.get(3).vertz); 	//Point (upper left)
    		gl.glTexCoord2f(1.0f, 1.0f); 				// Top right of the texture to
    		gl.glVertex3f(Walls.get(2).cube.vertexAll.get(1).vertx, Walls.get(2).cube.vertexAll.get(1).verty, Walls.get(2).cube.vertexAll.get(1).vertz); 	//Point (upper right)
    		gl.glTexCoord2f(1.0f, 0.0f); 				// Bottom right of the texture to
    		gl.glVertex3f(Walls.get(2).cube.vertexAll.get(5).vertx, Walls.get(2).cube.vertexAll.get(5).verty, Walls.get(2).cube.vertexAll.get(5).vertz);  	//Point (lower right)
    		gl.glTexCoord2f(0.0f, 0.0f); 				// Bottom left of the texture to
    		gl.glVertex3f(Walls.get(2).cube.vertexAll.get(7).vertx, Walls.get(2).cube.vertexAll.get(7).verty, Walls.get(2).cube.vertexAll.get(7).vertz);  	//Point (lower left)
   		
    		gl.glNormal3fv(Walls.get(3).normal1,0);			// Sets normal to that direction
    		gl.glTexCoord2f(0.0f, 1.0f); 				// Top left of the texture to
    		gl.glVertex3f(Walls.get(3).cube.vertexAll.get(3).vertx, Walls.get(3).cube.vertexAll.get(3).verty, Walls.get(3).cube.vertexAll.get(3).vertz); 	//Point (upper left)
    		gl.glTexCoord2f(1.0f, 1.0f); 				// Top right of the texture to
    		gl.glVertex3f(Walls.get(3).cube.vertexAll.get(1).vertx, Walls.get(3).cube.vertexAll.get(1).verty, Walls.get(3).cube.vertexAll.get(1).vertz); 	//Point (upper right)
    		gl.glTexCoord2f(1.0f, 0.0f); 				// Bottom right of the texture to
    		gl.glVertex3f(Walls.get(3).cube.vertexAll.get(5).vertx, Walls.get(3).cube.vertexAll.get(5).verty, Walls.get(3).cube.vertexAll.get(5).vertz);  	//Point (lower right)
    		gl.glTexCoord2f(0.0f, 0.0f); 				// Bottom left of the texture to
    		gl.glVertex3f(Walls.get(3).cube.vertexAll.get(7).vertx, Walls.get(3).cube.vertexAll.get(7).verty, Walls.get(3).cube.vertexAll.get(7).vertz);  	//Point (lower left)
    		
    	gl.glEnd();
    	T.get(0).disable(gl);
    	T.get(2).enable(gl);
    	T.get(2).bind(gl);	// Binds the paint texture here
    	// Paint uses a brighter material than the walls. These calls change the current material,
    	// so drawObstacles sets its own again.
    	float[] rgbA = { 1.0f, 1.0f , 1.0f , 0.75f};		
   		gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_AMBIENT, rgbA, 0);
   		gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_SPECULAR, rgbA, 0);
   		gl.glBegin(GL2.GL_QUADS);
    	
 /* Draws the each wall's paint*/
		gl.glNormal3fv(Walls.get(0).normal1,0);
    	for(tex j: Walls.get(0).text) {
    		gl.glTexCoord2f(0.0f, 0.0f); 
    		// Each mark is a quad 6 wide from z=0.5 to z=5.5, pushed 0.01 from the hit point along
    		// the wall's normal toward the room. The other walls repeat this with their own axis
    		// and sign.
    		gl.glVertex3f(j.x-0.01f, j.y+3f, 0.5f); 
    		gl.glTexCoord2f(0.0f, 1.0f); 
    		gl.glVertex3f(j.x-0.01f, j.y+3f, 5.5f); 
    		gl.glTexCoord2f(1.0f, 1.0f); 
    		gl.glVertex3f(j.x-0.01f, j.y-3f, 5.5f);  
    		gl.glTexCoord2f(1.0f, 0.0f); 
    		gl.glVertex3f(j.x-0.01f, j.y-3f, 0.5f);  
    	}
    	gl.glNormal3fv(Walls.get(1).normal1,0);
    	for(tex j: Walls.get(1).text) {
    		gl.glTexCoord2f(0.0f, 0.0f); 
    		gl.glVertex3f(j.x-3f, j.y-0.01f, 0.5f); 
    		gl.glTexCoord2f(0.0f, 1.0f); 
    		gl.glVertex3f(j.x-3f, j.y-0.01f, 5.5f); 
    		gl.glTexCoord2f(1.0f, 1.0f); 
    		gl.glVertex3f(j.x+3f, j.y-0.01f, 5.5f);  
    		gl.glTexCoord2f(1.0f, 0.0f); 
    		gl.glVertex3f(j.x+3f, j.y-0.01f, 0.5f);  
    	}
    	gl.glNormal3fv(Walls.get(2).normal1,0);
    	for(tex j: Walls.get(2).text) {
    		gl.glTexCoord2f(0.0f, 0.0f); 
    		gl.glVertex3f(j.x+0.01f, j.y-3f, 0.5f); 
    		gl.glTexCoord2f(0.0f, 1.0f); 
    		gl.glVertex3f(j.x+0.01f, j.y-3f, 5.5f); 
    		gl.glTexCoord2f(1.0f, 1.0f); 
    		gl.glVertex3f(j.x+0.01f, j.y+3f, 5.5f);  
    		gl.glTexCoord2f(1.0f, 0.0f); 
    		gl.glVertex3f(j.x+0.01f, j.y+3f, 0.5f);  
    	}
    	gl.glNormal3fv(Walls.get(3).normal1,0);
    	for(tex j: Walls.get(3).text) {
    		gl.glTexCoord2f(0.0f, 0.0f); 
    		gl.glVertex3f(j.x+3f, j.y+0.01f, 0.5f); 
    		gl.glTexCoord2f(0.0f, 1.0f); 
    		gl.glVertex3f(j.x+3f, j.y+0.01f, 5.5f); 
    		gl.glTexCoord2f(1.0f, 1.0f); 
    		gl.glVertex3f(j.x-3f, j.y+0.01f, 5.5f);  
    		gl.glTexCoord2f(1.0f, 0.0f); 
    		gl.glVertex3f(j.x-3f, j.y+0.01f, 0.5f);  
    	}
		gl.glEnd();
		T.get(2).disable(gl);
		gl.glDisable(GL2.GL_BLEND);
		gl.glEnable(gl.GL_DEPTH_TEST);	// Re-enables depth test
	}

}
