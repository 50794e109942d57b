/*
 * Runs a two-car arena game on a JOGL canvas. main builds a Swing frame holding the canvas, adds a
 * key listener and starts a 60 fps FPSAnimator, which calls display for each frame. Key events
 * change the local car (serCar) directly or add the key to the pressed set, which display polls
 * through ispressed. Each frame moves the local car, either by its own Move or along a drift
 * circle, swaps state with the network object, resolves collisions and shots, then draws the
 * world, both cars, the ground, the floor logo and the score text. init must run before display:
 * it creates the GLU that reshape, display and the cars use, sets up the lights and fills the
 * texture vector, whose order display relies on.
 */
package dormenex;

import static javax.media.opengl.GL2.*;

import com.jogamp.opengl.util.FPSAnimator;
import com.jogamp.opengl.util.gl2.GLUT;
import com.jogamp.opengl.util.texture.Texture;
import com.jogamp.opengl.util.texture.TextureData;
import com.jogamp.opengl.util.texture.TextureIO;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.Vector;

import javax.media.opengl.GL;
import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.awt.GLCanvas;
import javax.media.opengl.fixedfunc.GLLightingFunc;
import javax.media.opengl.glu.GLU;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class openGL extends GLCanvas implements GLEventListener {
	/**
	 * serCar is the car driven by this keyboard; clCar is the other car, and display replaces it
	 * each frame with the object that network getCars returns.
	 */
	static car serCar;
	static car clCar;
	
	/**
	 * View mode from 0 to 2. It is passed to camera look and also picks the score layout; 'c'
	 * cycles it.
	 */
	static int cameraS=0;

	/**
	 * Added to the drift facing angle. display raises it by 0.8 per frame until it reaches 60, and
	 * releasing space sets it back to 0.
	 */
	public static float angle_adjust=0;

	private static network net;

	private static sound Sound;

	private static boolean fakeDrift;

	/**
	 * Time of the last local shot, used to allow at most one shot per 200 ms.
	 */
	static long shootTime;

	private static float oldspeed;

	private static float pitch;

	private static Timer timer;

	private static camera cam;

	private static world World;

	private Vector<Texture> textures = new Vector<Texture>();

	/**
	 * Set to 1 when a shot fires and to 0 when '7' is released; it is sent with the local car to
	 * the network every frame.
	 */
	static float shotState=0;

	/**
	 * Time of the last shot fired for the remote car; it starts at 0, so the first check in
	 * display passes.
	 */
	private static long shootEnemy;

	/**
	 * Both cars start at z 1.9 facing angle 0, at x -3.5 and 3.5. The network object is built last
	 * and gets both cars, and the process exits with status 1 if it throws, since display uses net
	 * on every frame.
	 */
	public openGL() { // Constructor, that initializes all.
		
		this.addGLEventListener(this); // Register event.
		
		serCar = new car((float)-3.5,0,(float)1.9,0);
		clCar = new car((float)3.5,0,(float)1.9,0);
		cam = new camera();
		World = new world();
		Sound = new sound();
		Sound.loadALData(); // Before play, pause, stop or setPitch.
		Sound.setListenerValues();

		timer = new Timer();

		pitch = 1;

		shootTime = System.currentTimeMillis();

		oldspeed = serCar.speed;

		fakeDrift = serCar.fake_drift;
		
		try {
			net = new network(serCar,clCar);
		} catch (IOException e) {
			e.printStackTrace();
			System.exit(1);
		} // Network Initialization.
	}

	// Variables to manage input
	final static Set<Character> pressed = new HashSet<Character>();

	/**
	 * Null until init runs; reshape and display call it, so they depend on JOGL calling init
	 * first.
	 */
	GLU glu;

	public static void main(String[] args) { // Our main entry.
		
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				GLCanvas canvas = new openGL();
				canvas.setPreferredSize(new Dimension(640, 480));
				// The third argument asks the animator for fixed-rate scheduling at 60 frames per
				// second.
				final FPSAnimator animator = new FPSAnimator(canvas, 60, true);

				// The canvas must hold focus, or the key listener receives no events.
				canvas.setFocusable(true);
				canvas.requestFocus();
				// Anonymous class for handling Key inputs.
				canvas.addKeyListener(new KeyListener() {
					public void keyPressed(KeyEvent e) {
						if (e.getKeyChar() == ' ') { // Drifting
							if (!serCar.fake_drift) {
								// A drift starts only above speed .25 while a steer flag is set;
								// otherwise space brakes. When a drift is already running, space
								// does nothing. Note the mapping: steered_left starts a right
								// drift and steered_right starts a left drift.
								if (serCar.speed > .25 && ((serCar.steered_left) || (serCar.steered_right))) {
									serCar.fake_drift = true;
									if (serCar.steered_left) {
										serCar.fake_drift_right = true;
										serCar.fake_drift_left = false;
									} else if (serCar.steered_right) {
										serCar.fake_drift_left = true;
										serCar.fake_drift_right = false;
									}
									// Initializing Drift
									serCar.drift_r = serCar.speed * 20;
									serCar.drift_increase = serCar.speed * 5;
									// Radius and turn rate come from speed: at speed 0.3, drift_r
									// is 6 and drift_t moves 1.5 degrees per frame.
									if (serCar.fake_drift_left) {
										// The circle centre lies drift_r along angle+90, so the
										// car's polar angle seen from that centre is angle-90.
										// display's centre + r(cos t, sin t) then returns exactly
										// the current position, so the car does not jump.
										serCar.drift_t = serCar.angle - 90;
										serCar.drift_x = (float) (serCar.xPos()
												+ serCar.drift_r * Math.cos(
														Math.toRadians(90 + serCar.angle)));
										serCar.drift_y = (float) (serCar.yPos()
												+ serCar.drift_r * Math.sin(
														Math.toRadians(90 + serCar.angle)));
									} else if (serCar.fake_drift_right) {
										// Mirror case: centre along angle-90 and car at angle+90
										// from it.
										serCar.drift_t = serCar.angle + 90;
										serCar.drift_x = (float) (serCar.xPos() + serCar.drift_r
												* Math.cos(Math.toRadians(serCar.angle - 90)));
										serCar.drift_y = (float) (serCar.yPos() + serCar.drift_r
												* Math.sin(Math.toRadians(serCar.angle - 90)));
									}
								} else { // Normal breaking
									// Clamped at zero, so braking with space never turns into
									// reversing.
									serCar.slower();
									if (serCar.speed <= -0f) {
										serCar.speed = -0f;
									}
								}
							}
						} else if (e.getKeyChar() == 'c') { // Change camera
							// Cycles 0, 1, 2, 0.
							cameraS++;
							cameraS = cameraS % 3;
						} else if (e.getKeyChar() == '7' && (System.currentTimeMillis()-shootTime)>=200) {
							serCar.shoot();
							shootTime = System.currentTimeMillis();
							shotState = 1;
						} else if (e.getKeyChar() == 'r') {  // Restarting car position
							// 'r' restores both cars to their starting values and zero points.
							// setCube is called after the new coordinates are set.
							serCar.setPoint(0);
							serCar.setxPos((float) -3.5);
							serCar.setyPos(0);
							serCar.setzPos((float) 1.9);
							serCar.setAngle(0);
							serCar.setSpeed(0);
							serCar.setCube();
							clCar.setxPos((float) 3.5);
							clCar.setyPos(0);
							clCar.setzPos((float) 1.9);
							clCar.setAngle(0);
							clCar.setSpeed(0);
							clCar.setCube();
							clCar.setPoint(0);
						} else {
							// Held keys act once per frame through ispressed, not at the keyboard
							// repeat rate. Being a set, repeated press events do not duplicate an
							// entry.
							pressed.add(e.getKeyChar());
						}
					}

					public void keyReleased(KeyEvent e) {
						// Removed first for every key, whatever the branch below does.
						pressed.remove(e.getKeyChar());
						if (e.getKeyChar() == 'w') {

						} else if (e.getKeyChar() == 's') {

						} else if (e.getKeyChar() == 'a') {
							serCar.no_steer = true;
						} else if (e.getKeyChar() == 'd') {
							serCar.no_steer = true;
						} else if (e.getKeyChar() == '7') {
							shotState = 0;
						} else if (e.getKeyChar() == ' ') {
							// Releasing space ends any drift, so the next display goes back to
							// serCar.Move.
							serCar.fake_drift = false;
							serCar.fake_drift_right = false;
							serCar.fake_drift_left = false;
							angle_adjust=0;
						}
					}

					public void keyTyped(KeyEvent e) {
					}

				});

				// Creating a frame
				JFrame frame = new JFrame();
				// Adding our canvas in the frame
				frame.getContentPane().add(canvas);

				frame.addWindowListener(new WindowAdapter() {
					public void windowClosing(WindowEvent e) {
						// Use a dedicate thread to run the stop()
						// to ensure that the
						// animator stops before program exits.
						new Thread() {
							public void run() {
								if (animator.isStarted())
									animator.stop();
								System.exit(0);
							}
						}.start();
					}
				});
				frame.pack();
				frame.setTitle("Clash of Cars");
				frame.setVisible(true);
				// Started after the frame is visible, so display runs only once the window is up.
				animator.start();
			}
		});
	}

	/**
	 * Called once per frame from display; each held key in pressed applies one step of its effect.
	 */
	public void ispressed() { // If any key is pressed
		for (char i : pressed) {
			if (i == 'w') { // Pressed w
				// While drifting, holding w shrinks the radius by .005 and raises the turn rate by
				// .005 each frame. Otherwise faster is called only while speed is below .45.
				if (serCar.fake_drift) {
					serCar.drift_r -= .005;
					serCar.drift_increase += .005;
				} else {
					if (serCar.speed < .45) {
						serCar.faster();
					}
					if (serCar.drifted)
						serCar.drift += .005f;
				}
			}

			else if (i == 's') {
				// Braking above speed .04 sets drift to a third of the speed and marks drifted;
				// reversing is capped at -.05.
				serCar.slower();
				if (serCar.speed > .04)
				{
					serCar.drift = serCar.speed / 3;
					serCar.drifted = true;
				}
				if (serCar.speed <= -.05f) {
					serCar.speed = -.05f;
				}
			} else if (i == 'a') {
				// During a drift, 'a' also turns the heading by 0.5 degrees per frame. Steer rises
				// by 3 per frame, or 6 when drifted is set.
				if (serCar.fake_drift) {
					serCar.angle += .5;
				}
				serCar.no_steer = false;
				serCar.steered_right = true;
				serCar.steered_left = false;
				if (serCar.drifted) {
					serCar.drifted_right = true;
					serCar.steer += 3;
				}
				serCar.steer += 3;
				// The cap is 30, or 40 once drifted_right is set. Example: steer 27 with drifted
				// set goes to 33, then snaps to 40.
				if (serCar.steer >= 30) {
					if (!serCar.drifted_right)
						serCar.steer = 30;
					else
						serCar.steer = 40;
				}
			} else if (i == 'd') {
				// Mirror of 'a': it turns the heading by -0.5 during a drift and sets
				// steered_left.
				if (serCar.fake_drift) {
					serCar.angle -= .5;
				}
				serCar.no_steer = false;
				serCar.steered_right = false;
				serCar.steered_left = true;
				if (serCar.drifted) {
					serCar.drifted_left = true;
					serCar.steer -= 3;
				}
				serCar.steer -= 3;
				// This limit applies once steer reaches -30. It is then set to -30, or -40 after a
				// drift.
				if (serCar.steer <= -30) {
					if (!serCar.drifted_left)
						serCar.steer = -30;
					else
						serCar.steer = -40;
				}
			}else if(i=='k') { // hardbreaking
				serCar.breaker();
			}else if(i=='o') { // Mute
				// 'o' and 'l' call pause and play on every frame while they are held.
				Sound.pause();
			}else if(i=='l') { // Play Music
				Sound.play();
			}
		}
	}
	
	public void isShot(car c) {
	}

	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
		final GL2 gl = drawable.getGL().getGL2();
		// Height 0 would divide by zero in the aspect ratio, so it becomes 1.
		if (height == 0) {
			height = 1;
		}
		float aspect = (float) width / height;
		gl.glViewport(0, 0, width, height);
		// Setting up projection view matrix
		gl.glMatrixMode(GL_PROJECTION);
		gl.glLoadIdentity();
		// 45 degree vertical field of view, near plane 0.1 and far plane 1000. Modelview is left
		// current, so display's glLoadIdentity resets only the view.
		glu.gluPerspective(45.0, aspect, 0.1, 1000.0);
		gl.glMatrixMode(GL_MODELVIEW);
	}
	private GLUT glut = new com.jogamp.opengl.util.gl2.GLUT();

	/**
	 * Order per frame: input, camera, local motion, network swap, collisions, shots, bullets,
	 * drawing, scores, win check. The camera is placed before this frame's motion, so it uses the
	 * car's position from the end of the previous frame.
	 */
	public void display(GLAutoDrawable arg0) {
		final GL2 gl = arg0.getGL().getGL2();
		gl.glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();
		
		ispressed();
		
		cam.look(glu, serCar, cameraS);
		
		// While drifting, speed decays by .0003 per frame. The heading is the circle's tangent
		// offset by angle_adjust; for example, a right drift at drift_t 90 with adjust 0 gives
		// angle 0.
		if (serCar.fake_drift) {
			serCar.speed -= .0003f;
			if (serCar.fake_drift_right) {
				serCar.setAngle(serCar.drift_t -90-angle_adjust);
			}
			else if (serCar.fake_drift_left) {
				serCar.setAngle(serCar.drift_t + 90+angle_adjust);
			}
			// drift_t is advanced only near the end of display, so this position uses the value
			// from the previous frame.
			serCar.setxPos((float) (serCar.drift_x + serCar.drift_r * Math.cos(Math.toRadians(serCar.drift_t))));
			serCar.setyPos((float) (serCar.drift_y + serCar.drift_r * Math.sin(Math.toRadians(serCar.drift_t))));
			if(angle_adjust<60)angle_adjust+=.8;
		}
		
		if (!serCar.fake_drift) // Just normal movement behaviour
			serCar.Move();
		else {
			// The drift sets the position by hand, so only setCube is called instead of Move.
			serCar.setCube();
		}
		
		// Sends the local car and shot flag. clCar then becomes the network's car object, and
		// every check below uses that object.
		net.setCars(serCar,shotState);

		clCar = net.getCars();
		
		serCar.isCollide(clCar);
		serCar.iscollided(clCar);

		serCar.isCollide(World);
		// Whenever net.state() is true, the remote car fires here at most once per 200 ms.
		if(net.state())
			if((System.currentTimeMillis()-shootEnemy)>=200){
				shootEnemy = System.currentTimeMillis();
				clCar.shoot();
			}

		// Each car tests the other's bullets, and the world tests both sets, with the texture
		// vector passed in.
		clCar.isShot(serCar.bullets);
		serCar.isShot(clCar.bullets);

		World.isShot(serCar.bullets,textures);
		World.isShot(clCar.bullets,textures);

		serCar.uploadBullets();
		clCar.uploadBullets();
		clCar.Move();

		// Texturing is enabled before the world and cars draw with the texture vector.
		gl.glEnable(GL2.GL_TEXTURE_2D);
		World.drawWorld(gl,textures);
		serCar.drawCar(gl, 1, glu,textures);
		clCar.drawCar(gl, 2, glu,textures);

		float[] rgba = { 0.4f, 0.4f, 0.4f, 1.0f };
		float[] dif = { 0.6f, 0.6f, 0.6f, 1.0f };
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL_AMBIENT, rgba, 0);
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL_SPECULAR, rgba, 0);
        gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL_DIFFUSE, dif, 0);
        gl.glMaterialf(GL.GL_FRONT_AND_BACK, GL_SHININESS, 50.0f);
        gl.glBegin(GL_QUADS); // Building the ground
        gl.glNormal3f(0.0f, 0.0f, 1.0f);
        // A 201 by 201 grid of unit quads at z -0.1 covering -100 to 101. Cells with x from -7 to
        // 6 and y from -15 to 14 are skipped, leaving a 14 by 30 hole that the logo quad below
        // fills exactly. That is 40401 minus 420, or 39981 quads each frame.
        for (int i = -100; i <= 100; i++)
            for (int j = -100; j <= 100; j++)
            	if(i<-15||i>14||j<-7||j>6){
            		gl.glVertex3f(  j ,   i , -.1f );
                    gl.glVertex3f(  j+1 ,   i , -.1f );
                    gl.glVertex3f(  j+1 ,   i+1 , -.1f );
                    gl.glVertex3f(  j ,   i+1 , -.1f );
            	}
        gl.glEnd();
        float[] rgb = { 0.7f, 0.7f, 0.7f, 1.0f };
    	gl.glMaterialfv( GL.GL_FRONT_AND_BACK, GL_AMBIENT, rgb, 0 );
        gl.glMaterialfv( GL.GL_FRONT_AND_BACK, GL_SPECULAR, rgb, 0 );
        gl.glMaterialf( GL.GL_FRONT_AND_BACK, GL_SHININESS, 0.0f );
        // Index 1 is the second texture added in init.
        textures.get(1).enable(gl);
		textures.get(1).bind(gl);
		// Arena floor logo
        gl.glBegin(GL_QUADS); 
            // The image is turned 90 degrees: t runs along x and s decreases along y.
            gl.glTexCoord2f(1f,0);
			gl.glVertex3f(-7f, -15f, -0.1f); // Left top
			gl.glTexCoord2f(1f,1f);
			gl.glVertex3f(7f, -15f, -0.1f); // Top Right
			gl.glTexCoord2f(0f,1f);
			gl.glVertex3f( 7f, 15f, -0.1f); // Bottom Right
			gl.glTexCoord2f(0f,0);
			gl.glVertex3f( -7f, 15f, -0.1f); // Bottom Left
        gl.glEnd();
		textures.get(1).disable(gl);
		
		// Advances the drift angle for the next frame: clockwise for a right drift,
		// counter-clockwise for a left one.
		if (serCar.fake_drift_right) {
			serCar.drift_t -= serCar.drift_increase;
		} else if (serCar.fake_drift_left) {
			serCar.drift_t += serCar.drift_increase;
		}
		
		// In view 0 the scores sit at fixed world points, the enemy's at (14, 20, 10) and the
		// local car's at (14, -18, 10).
		if(cameraS==0) {
			gl.glPushMatrix();
			gl.glColor3f(1, 0, 0); //  Red
			gl.glRasterPos3f(14f, 20f, 10f); // Enemy points
			glut.glutBitmapString(GLUT.BITMAP_HELVETICA_18, Float.toString(clCar.pointP()));
			gl.glRasterPos3f(14f, -18f, 10f); // Own points
			glut.glutBitmapString(GLUT.BITMAP_HELVETICA_18, Float.toString(serCar.pointP()));
			gl.glPopMatrix();	      
		}
		else if (cameraS == 1) {
			gl.glPushMatrix();
			gl.glColor3f(1, 0, 0); //  Red
			// In chase view, scores float 9.5 units to each side of the car's heading. The own
			// score is on the right, the enemy's on the left.
			gl.glRasterPos3f(serCar.xPos()+ (float)Math.cos(Math.toRadians(serCar.getAngle()+ 90))*9.5f, serCar.yPos()+(float)Math.sin(Math.toRadians(serCar.getAngle() +90))*9.5f, 7.5f); // Enemy points
			glut.glutBitmapString(GLUT.BITMAP_HELVETICA_18, Float.toString(clCar.pointP()));
			gl.glRasterPos3f(serCar.xPos()+ (float)Math.cos(Math.toRadians(serCar.getAngle()- 90))*9.5f, serCar.yPos()+(float)Math.sin(Math.toRadians(serCar.getAngle() -90))*9.5f, 7.5f); // Own points
			glut.glutBitmapString(GLUT.BITMAP_HELVETICA_18, Float.toString(serCar.pointP()));
			gl.glPopMatrix();
		}    
		else {
			gl.glPushMatrix();
			gl.glPopMatrix();
		}

		// Per the messages, a local point count of 150 means the enemy won. Points are clamped at
		// 150, so the message stays on every later frame. The local car is checked first, so only
		// one message shows.
		if(serCar.getPoint()>=150){
			serCar.setPoint(150);
			gl.glPushMatrix();
			gl.glColor3f(1, 0, 0); //  Red
			gl.glRasterPos3f( serCar.xPos(), serCar.yPos(), 5);
			glut.glutBitmapString(GLUT.BITMAP_HELVETICA_18, "GAME OVER!!! Enemy WON.");
			gl.glPopMatrix();
		}else if(clCar.getPoint()>=150){
			clCar.setPoint(150);
			gl.glPushMatrix();
			gl.glColor3f(1, 0, 0); //  Red
			gl.glRasterPos3f( serCar.xPos(), serCar.yPos(), 5);
			glut.glutBitmapString(GLUT.BITMAP_HELVETICA_18, "GAME OVER!!! You WON.");
			gl.glPopMatrix();
		}

	}

	public void dispose(GLAutoDrawable arg0) {
	}

	/**
	 * Creates the GLU, then sets up the lights. Light 1 has w = 1, which makes it a positional
	 * light at (0, 0, 30). Lights 2 to 5 share the same colour and spot settings, and this method
	 * does not set their position or direction. Light 0 is turned off.
	 */
	public void init(GLAutoDrawable drawable) {
		final GL2 gl = drawable.getGL().getGL2();
		glu = new GLU();

		float SHINE_ALL_DIRECTIONS = 1;
		float[] lightPos = { 0, 0, 30, SHINE_ALL_DIRECTIONS };
		float[] lightColorAmbient = { 0.2f, 0.2f, 0.2f, 1f };
		float[] lightColorSpecular = { 0.8f, 0.8f, 0.8f, 1f };
		float[] lightDiffuse = { 0.2f, 0.2f, 0.2f, 1f };

		gl.glShadeModel(GLLightingFunc.GL_SMOOTH);
		gl.glLightfv(GL_LIGHT1, GL_POSITION, lightPos, 0);
		gl.glLightfv(GL_LIGHT1, GL_AMBIENT, lightColorAmbient, 0);
		gl.glLightfv(GL_LIGHT1, GL_SPECULAR, lightColorSpecular, 0);
		gl.glLightfv(GL_LIGHT1, GL_DIFFUSE, lightDiffuse, 0);
		gl.glEnable(GL_LIGHT1);
		gl.glLightModeli(GL_LIGHT_MODEL_LOCAL_VIEWER, GL_TRUE);
		gl.glDisable(GL_LIGHT0);

		float[] light1_ambient = { 0.2f, 0.2f, 0.2f, 1f };
        float[] light1_diffuse = { 0.8f, 0.8f, 0.8f, 1f };
        float[] light1_specular = { 1f, 1f, 1f, 1f };

        gl.glLightfv(GL_LIGHT2, GL_AMBIENT, light1_ambient, 0);
        gl.glLightfv(GL_LIGHT2, GL_DIFFUSE, light1_diffuse, 0);
        gl.glLightfv(GL_LIGHT2, GL_SPECULAR, light1_specular, 0);

        gl.glLightModelfv(GL_LIGHT_MODEL_AMBIENT, light1_ambient, 0);

        // With constant 0, linear .07 and quadratic .008, the factor at distance 10 is
        // 1/(0.7+0.8), about 0.67. The spot cone is 25 degrees with a sharp falloff exponent of
        // 50.
        gl.glLightf(GL_LIGHT2, GL_CONSTANT_ATTENUATION, 0);
        gl.glLightf(GL_LIGHT2, GL_LINEAR_ATTENUATION, .07f);
        gl.glLightf(GL_LIGHT2, GL_QUADRATIC_ATTENUATION, .008f);
        gl.glLightf(GL_LIGHT2, GL_SPOT_EXPONENT, 50);
        gl.glLightf(GL_LIGHT2, GL_SPOT_CUTOFF, 25);
        gl.glEnable(GL_LIGHT2);

        float[] light2_ambient = { 0.2f, 0.2f, 0.2f, 1f };
        float[] light2_diffuse = { 0.8f, 0.8f, 0.8f, 1f };
        float[] light2_specular = { 1f, 1f, 1f, 1f };

        gl.glLightfv(GL_LIGHT3, GL_AMBIENT, light2_ambient, 0);
        gl.glLightfv(GL_LIGHT3, GL_DIFFUSE, light2_diffuse, 0);
        gl.glLightfv(GL_LIGHT3, GL_SPECULAR, light2_specular, 0);

        gl.glLightModelfv(GL_LIGHT_MODEL_AMBIENT, light2_ambient, 0);

        gl.glLightf(GL_LIGHT3, GL_CONSTANT_ATTENUATION, 0);
        gl.glLightf(GL_LIGHT3, GL_LINEAR_ATTENUATION, .07f);
        gl.glLightf(GL_LIGHT3, GL_QUADRATIC_ATTENUATION, .008f);
        gl.glLightf(GL_LIGHT3, GL_SPOT_EXPONENT, 50);
        gl.glLightf(GL_LIGHT3, GL_SPOT_CUTOFF, 25);
        gl.glEnable(GL_LIGHT3);

        float[] light4_ambient = { 0.2f, 0.2f, 0.2f, 1f };
		float[] light4_diffuse = { 0.8f, 0.8f, 0.8f, 1f };
		float[] light4_specular = { 1f, 1f, 1f, 1f };

        gl.glLightfv(GL_LIGHT4, GL_AMBIENT, light4_ambient, 0);
        gl.glLightfv(GL_LIGHT4, GL_DIFFUSE, light4_diffuse, 0);
        gl.glLightfv(GL_LIGHT4, GL_SPECULAR, light4_specular, 0);

        gl.glLightModelfv(GL_LIGHT_MODEL_AMBIENT, light4_ambient, 0);

        gl.glLightf(GL_LIGHT4, GL_CONSTANT_ATTENUATION, 0);
        gl.glLightf(GL_LIGHT4, GL_LINEAR_ATTENUATION, .07f);
        gl.glLightf(GL_LIGHT4, GL_QUADRATIC_ATTENUATION, .008f);
        gl.glLightf(GL_LIGHT4, GL_SPOT_EXPONENT, 50);
        gl.glLightf(GL_LIGHT4, GL_SPOT_CUTOFF, 25);
        gl.glEnable(GL_LIGHT4);
        
        float[] light5_ambient = { 0.2f, 0.2f, 0.2f, 1f };
		float[] light5_diffuse = { 0.8f, 0.8f, 0.8f, 1f };
		float[] light5_specular = { 1f, 1f, 1f, 1f };

        gl.glLightfv(GL_LIGHT5, GL_AMBIENT, light5_ambient, 0);
        gl.glLightfv(GL_LIGHT5, GL_DIFFUSE, light5_diffuse, 0);
        gl.glLightfv(GL_LIGHT5, GL_SPECULAR, light5_specular, 0);

        gl.glLightModelfv(GL_LIGHT_MODEL_AMBIENT, light5_ambient, 0);

        gl.glLightf(GL_LIGHT5, GL_CONSTANT_ATTENUATION, 0);
        gl.glLightf(GL_LIGHT5, GL_LINEAR_ATTENUATION, .07f);
        gl.glLightf(GL_LIGHT5, GL_QUADRATIC_ATTENUATION, .008f);
        gl.glLightf(GL_LIGHT5, GL_SPOT_EXPONENT, 50);
        gl.glLightf(GL_LIGHT5, GL_SPOT_CUTOFF, 25);
        gl.glEnable(GL_LIGHT5);
        
		gl.glEnable(GL_LIGHTING);
		gl.glClearColor(0, 0, 0, 0); // Initial Color
		gl.glClearDepthf(1.0f);

		gl.glEnable(GL_DEPTH_TEST);
		gl.glEnable(GL_NORMALIZE);
		gl.glDepthFunc(GL_LESS);

		gl.glHint(GL_PERSPECTIVE_CORRECTION_HINT, GL_NICEST);
		gl.glShadeModel(GLLightingFunc.GL_SMOOTH);  // Blends colors nicely, and smoothes out lighting

		InputStream stream;
		try {
			// Load order sets the vector indices: hangar2 at 0, logo at 1, splatter at 2, 2_store
			// at 3, tire at 4. An IOException is printed and that texture is skipped, which shifts
			// every later index.
			stream = getClass().getClassLoader().getResourceAsStream("hangar2.png");
			TextureData data = TextureIO.newTextureData(gl.getGLProfile(), stream, false, "png");
			Texture WallR = TextureIO.newTexture(data);
			textures.add(WallR);
		} catch (IOException e) {
			e.printStackTrace();
		} // Wall Right Texure Initialized
		
		try {
			stream = getClass().getClassLoader().getResourceAsStream("sabanciLogo.png");
			TextureData data = TextureIO.newTextureData(gl.getGLProfile(), stream, false, "png");
			Texture arena = TextureIO.newTexture(data);
			textures.add(arena);
		} catch (IOException e) {
			e.printStackTrace();
		} // Arena Initialized
		
		try {
			stream = getClass().getClassLoader().getResourceAsStream("splatter.png");
			TextureData dataB = TextureIO.newTextureData(gl.getGLProfile(), stream, false, "png");
			Texture arenaA = TextureIO.newTexture( dataB );
			textures.add(arenaA);
		} catch (IOException e) {
			e.printStackTrace();
		} // Splatter Texture Initialized
		
		try {
			stream = getClass().getClassLoader().getResourceAsStream("2_store.png");
			TextureData dataB = TextureIO.newTextureData(gl.getGLProfile(), stream, false, "png");
			Texture arenaA = TextureIO.newTexture( dataB );
			textures.add(arenaA);		
		} catch (IOException e) {
			e.printStackTrace();
		} // Building Texture Initialized
		
		try {
			stream = getClass().getClassLoader().getResourceAsStream("tire.png");
			TextureData dataB = TextureIO.newTextureData(gl.getGLProfile(), stream, false, "png");
			Texture arenaA = TextureIO.newTexture( dataB );
			textures.add(arenaA);		
		} catch (IOException e) {
			e.printStackTrace();
		} // Tire Texture Initialized
		
		// The cars receive the GLU here, after it has been created above.
		serCar.setSteerGLU(glu);
		clCar.setSteerGLU(glu);
	}
}
