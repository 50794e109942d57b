/*
 * Runs a two-car game window: main builds the canvas, a key listener, a JFrame and a 60 fps
 * FPSAnimator, and the JOGL callbacks init, reshape and display render every frame. The local car
 * clCar is driven from keyboard state (the pressed set plus the keys handled directly in
 * keyPressed), while serCar is handed, together with clCar, to a network object built in the
 * constructor and is never steered by keys here. A background thread sends shotState through that
 * network object about every 45 ms. Each display call polls held keys, moves clCar along a drift
 * arc or normally, resolves collisions and bullet hits, then draws the world, cars, ground, arena,
 * scores and game-over text. Nearly all game state sits in static fields shared by the key
 * handler, the sender thread and display, and init must run before display because it creates glu
 * and fills textures.
 */
package ValdaTor;

import com.jogamp.opengl.util.FPSAnimator;
import com.jogamp.opengl.util.gl2.GLUT;
import com.jogamp.opengl.util.texture.Texture;
import com.jogamp.opengl.util.texture.TextureData;
import com.jogamp.opengl.util.texture.TextureIO;

import dormenex.camera;
import dormenex.car;
import dormenex.world;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.media.opengl.GL;
import javax.media.opengl.GL2;
import javax.media.opengl.GL2ES1;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.awt.GLCanvas;
import javax.media.opengl.glu.GLU;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The canvas registers itself as its own GLEventListener, so one object holds the GL surface and
 * also receives init, reshape, display and dispose.
 */
public class openGL extends GLCanvas implements GLEventListener  {
    /**
     * The local player's car; 'r' replaces it with a new object, so code reads this field each
     * time instead of keeping a reference.
     */
    static car clCar;
    /**
     * The opponent car; display fires its gun whenever net.getState() is true, with a 200 ms
     * cooldown.
     */
    private static car serCar;
    /**
     * Camera mode, cycled 0, 1, 2 by 'c' and passed to cam.look; only modes 0 and 1 draw the score
     * text.
     */
    static int cameraS = 0;
    /**
     * Extra yaw added to the heading during a drift: it grows by 0.8 per frame until it reaches 60
     * (about 75 frames) and goes back to 0 when space is released.
     */
    public static float angle_adjust = 0;
    private static network net;
    private static boolean fakeDrift;
    private static float oldspeed, pitch;
    private static camera cam;
    private static world World;
    /**
     * Filled by init in a fixed load order and passed to the world and car draw calls; display
     * binds index 1 for the arena. A load that throws IOException is only printed and not added,
     * so every later texture moves down one index.
     */
    private Vector<Texture> textures;
    /**
     * 1 after a shot is fired with '7' and 0 again when '7' is released; the sender thread
     * transmits it on every tick.
     */
    static float shotState = 0;
    /**
     * Time in ms of the last local shot; a '7' press within 200 ms of it fails that branch and
     * falls through to the final one, where it is only added to pressed, which ispressed ignores.
     */
    static long shootTime;
    /**
     * Time of the opponent's last shot, giving serCar the same 200 ms cooldown in display.
     */
    private static long shootEnemy;
    /**
     * Builds both cars and the camera and world, then the network object, and only then starts the
     * sender thread, which needs net to exist.
     */
    public openGL()
    {
    	textures = new Vector<>();
        this.addGLEventListener(this);
        // The two cars start mirrored across x = 0 at ±3.5, with the other constructor arguments
        // equal.
        clCar = new car(3.5f,0,1.9f,0);
        serCar = new car(-3.5f, 0,1.9f,0);
        cam = new camera();
        World = new world();

        pitch = 1f;
        // Starting the cooldown at construction time means the first shot is accepted 200 ms after
        // start.
        shootTime = System.currentTimeMillis();

        oldspeed = clCar.speed;
        fakeDrift =clCar.fake_drift;
        // Display and the sender thread both depend on net, so a failure to open it ends the
        // process with status 1 instead of running without it.
        try {
			net = new network(serCar, clCar);
		} catch (IOException e) {
			e.printStackTrace();
			System.exit(1);
		}
        
        // The loop never ends and the thread is not a daemon, so the JVM only stops through
        // System.exit, as in windowClosing.
        Thread one = new Thread() { 
        	public void run() {
        		while(true) {
        			try {
						// A 45 ms pause gives about 22 sends per second; an interrupt is only
						// printed and the loop goes on.
						Thread.sleep(45);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
        			// Because key release sets shotState back to 0, a shot is only reported while
        			// '7' is still held down.
        			net.sendCar(shotState);
        		}
        	}
        };
        one.start();
        
    }
    /**
     * Keys that keyPressed did not handle itself; keyReleased removes any key. A set is used, so
     * auto-repeat presses add no duplicates and ispressed acts on each held key once per frame.
     */
    static final Set<Character> pressed = new HashSet<Character>();
    /**
     * Created in init; reshape, cam.look, drawCar and the 'r' handler all use it, so it is null
     * until the GL context has been initialised.
     */
    GLU glu;

    public static void main(String[] args)
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                // Constructing openGL already opens the network and starts the sender thread,
                // before the window is shown.
                final GLCanvas canvas = new openGL();
                canvas.setPreferredSize(new Dimension(640, 480));
                canvas.setFocusable(true);
                canvas.requestFocus();
                canvas.addKeyListener(new KeyListener() {
                    public void keyPressed(KeyEvent e)
                    {
                        // Space starts a drift only when speed is above 0.25 and the car is
                        // steering; otherwise it brakes, and the speed is clamped so it never goes
                        // below zero.
                        if (e.getKeyChar() == ' ')
                        {
                            if (!clCar.fake_drift)
                            {

                                if (clCar.speed > 0.25 && (clCar.steered_left || clCar.steered_right))
                                {
                                    clCar.fake_drift = true;
                                    // The drift side is the opposite flag: steered_left starts a
                                    // right drift and steered_right a left drift.
                                    if (clCar.steered_left) {
                                        clCar.fake_drift_right = true;
                                        clCar.fake_drift_left = false;
                                    }
                                    else if (clCar.steered_right)
                                    {
                                        clCar.fake_drift_left = true;
                                        clCar.fake_drift_right = false;
                                    }
                                    // Radius and per-frame angle step both scale with speed; at
                                    // speed 0.3 the radius is 6 and drift_t moves 1.5 degrees per
                                    // frame.
                                    clCar.drift_r = clCar.speed * 20;
                                    clCar.drift_increase = clCar.speed * 5;
                                    if (clCar.fake_drift_left) {
                                        // The circle's centre sits drift_r away at heading + 90,
                                        // and drift_t = heading - 90 points from that centre back
                                        // to the car, so display's first arc position equals the
                                        // current position (before held keys change the radius).
                                        clCar.drift_t = clCar.angle - 90;
                                        clCar.drift_x = (float) (clCar.xPos() + clCar.drift_r * Math.cos(Math.toRadians(90 + clCar.angle)));
                                        clCar.drift_y = (float) (clCar.yPos() + clCar.drift_r * Math.sin(Math.toRadians(90 + clCar.angle)));

                                    } else if (clCar.fake_drift_right){
                                        clCar.drift_t = clCar.angle + 90;
                                        clCar.drift_x = (float) (clCar.xPos() + clCar.drift_r * Math.cos(Math.toRadians(clCar.angle - 90)));
                                        clCar.drift_y = (float) (clCar.yPos() + clCar.drift_r * Math.sin(Math.toRadians(clCar.angle - 90)));
                                    }
                                }
                                else
                                {
                                    // With no drift to start, space acts as a brake that stops at
                                    // zero and cannot put the car into reverse.
                                    clCar.slower();
                                    if (clCar.speed <= -0f)
                                        clCar.speed = -0f;
                                }
                            }

                        }


                        else if (e.getKeyChar() == 'c')
                        {
                            // Cycles the camera mode 0 → 1 → 2 → 0.
                            cameraS += 1;
                            cameraS = cameraS % 3;
                        }
                        else if (e.getKeyChar() == '7' && System.currentTimeMillis() - shootTime >= 200) {
                            clCar.shoot();
                            shootTime = System.currentTimeMillis();
                            shotState = 1;
                        }   
                        else if (e.getKeyChar() == 'r') {
                            // Replaces the car object with a fresh one at x = 3.5.
                            clCar = new car(3.5f,0,1.9f,0);
                            canvas.getContext().makeCurrent(); // GLU needs a current context
                            // The cast holds because canvas was created as an openGL above; the
                            // new car needs glu, as init gave the first car.
                            clCar.setSteerGLU(((openGL) canvas).glu);
                            canvas.getContext().release();
                            // Gives the new car object to net, since the old reference there would
                            // otherwise still be in use.
                            net.setCars(clCar);
                        }
                        else {
                            // Covers w, s, a, d, k and any other character; ispressed acts only on
                            // w, s, a, d and k.
                            pressed.add(e.getKeyChar());

                        }

                    }

                    public void keyReleased(KeyEvent e)
                    {

                        // Removal runs for every key before the per-key release actions below.
                        pressed.remove(e.getKeyChar());

                        // w and s need no release action, because their speed changes happen only
                        // while the key stays in pressed.
                        if (e.getKeyChar()=='w' || e.getKeyChar() == 's'){
                        }

                        else if (e.getKeyChar() == 'a'){

                            // Releasing a or d sets no_steer; ispressed clears it again while
                            // either key is held.
                            clCar.no_steer = true;

                        }
                        else if (e.getKeyChar() == 'd'){

                            clCar.no_steer = true;

                        }
                        else if (e.getKeyChar() == ' '){
                            // Ending the drift also resets angle_adjust, so the next drift starts
                            // with no extra yaw.
                            clCar.fake_drift = false;
                            clCar.fake_drift_right = false;
                            clCar.fake_drift_left = false;
                            angle_adjust = 0;
                        }
                        else if (e.getKeyChar() == '7')
                        	shotState = 0;
                    }

                    public void keyTyped(KeyEvent e)
                    {

                    }
                });








                // Calls display 60 times a second; the third argument schedules frames at a fixed
                // rate.
                final FPSAnimator animator = new FPSAnimator(canvas, 60, true);

                final JFrame frame = new JFrame();
                frame.getContentPane().add(canvas);
                frame.addWindowListener(new WindowAdapter()
                {

                    // The animator is stopped on a separate thread because stop() waits for
                    // rendering to end, and System.exit also ends the endless sender thread.
                    public void windowClosing(WindowEvent e)
                    {
                        new Thread()
                        {
                            public void run()
                            {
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
                animator.start();

            }
        });
    }
    /**
     * Called once per frame from display; applies every held key's effect for that frame, so each
     * change below is a per-frame amount.
     */
    public void ispressed()
    {
        for (char i : pressed)
        {
            if (i == 'w')
            {
                if (clCar.fake_drift)
                {

                    // During a drift, w tightens the circle by 0.005 and speeds the angle step by
                    // 0.005 each frame instead of accelerating.
                    clCar.drift_r -= 0.005;
                    clCar.drift_increase += 0.005;

                }
                else {
                    // The check comes before faster(), so speed can end up one step above 0.45.
                    if (clCar.speed < 0.45)
                        clCar.faster();
                    if (clCar.drifted)
                        clCar.drift = clCar.drift +0.005f;

                }
            }

            else if (i == 's')
            {
                // s slows the car every frame; while speed is still above 0.04 it sets drift to a
                // third of the speed (0.3 gives 0.1) and marks drifted, and reverse is capped at
                // -0.05.
                clCar.slower();
                if (clCar.speed > 0.04)
                {
                    clCar.drift = clCar.speed /3f;
                    clCar.drifted = true;
                }
                if (clCar.speed <= -0.05f)
                    clCar.speed = -0.05f;
            }
            else if (i == 'a')
            {
                // During a right drift, a widens the circle by 0.005; during a left drift it
                // tightens it by 0.003.
                if (clCar.fake_drift)
                {
                    if (clCar.fake_drift_right)
                    	clCar.drift_r += 0.005;
                    else
                    	clCar.drift_r -= 0.003;
                }
                // a marks steered_right and raises steer by 3 per frame, or by 6 once drifted is
                // set.
                clCar.no_steer = false;
                clCar.steered_right = true;
                clCar.steered_left = false;
                if(clCar.drifted)
                {
                	clCar.drifted_right = true;
                    clCar.steer += (float) 3;
                }
                clCar.steer += (float) 3;
                // The cap is 30, or 40 after a drift: after a drift 27 becomes 33 and then snaps
                // to 40.
                if (clCar.steer >= 30) {
                	if(!clCar.drifted_right)
                		clCar.steer = 30;
                	else
                		clCar.steer = 40;
                		
                }
            }
            else if (i == 'd')
            {
                if (clCar.fake_drift)
                {
                	// Mirror of 'a': d widens a left drift by 0.005 and tightens a right drift by
                	// 0.003.
                	if (clCar.fake_drift_left)
                		clCar.drift_r += 0.005;
                	else
                		clCar.drift_r -= 0.003;
                }
                // d marks steered_left, the opposite of a.
                clCar.no_steer = false;
                clCar.steered_right = false;
                clCar.steered_left = true;
                if(clCar.drifted)
                {
                	clCar.drifted_left = true;
                    clCar.steer -= (float) 3;
                }
                // Together with the line above after a drift, this lowers steer by 6 per frame,
                // e.g. from -24 to -30.
                clCar.steer -= (float) 3;
                // Once steer reaches -30, this clamp snaps
                // it to -30, or to -40 after a drift.
                if (clCar.steer <= -30) {
                	if(!clCar.drifted_left)
                		clCar.steer = -30;
                	else
                		clCar.steer = -40;
                }
            }
            else if(i == 'k')
            	clCar.breaker();
        }
    }
    
    public void isShot(car c)
    {
    	    	
    }
    
    /**
     * JOGL calls this after init and on each resize; it only rebuilds the projection and leaves
     * model-view selected for display.
     */
    public void reshape(GLAutoDrawable drawable, int x, int y,int width, int height)
    {
        GL2 gl = drawable.getGL().getGL2();// get the OpenGL graphics context
        if (height == 0) height = 1;   // prevent divide by zero
        float aspect = (float) width / height;
        // Set the view port
        gl.glViewport(0, 0, width, height);  // use the whole window as viewport

        // Set up the projection matrix
        gl.glMatrixMode(GL2.GL_PROJECTION);  // choose projection matrix
        gl.glLoadIdentity();                 // reset projection matrix

        // Uses the glu made in init; the far plane at 1000 covers the whole 201-unit ground grid.
        glu.gluPerspective(45.0, aspect, 0.1, 1000.0); // fovy, aspect, zNear, zFar

        // Enable the model-view transform
        gl.glMatrixMode(GL2.GL_MODELVIEW);

    }
    /**
     * Used only to draw the bitmap score and game-over text.
     */
    private GLUT glut =new GLUT();
    /**
     * One frame: read keys, place the camera, move clCar, resolve collisions and hits, move
     * serCar, then draw and advance the drift angle.
     */
    public void display(GLAutoDrawable arg0) {
        GL2 gl = arg0.getGL().getGL2();
        gl.glClear(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT);// clear the screen
        gl.glLoadIdentity();
        ispressed();
        // The camera is placed before this frame's movement, so it uses the pose left by the
        // previous frame.
        cam.look(glu, clCar,cameraS);


        // While drifting the car loses 0.0003 speed per frame and its position is set directly on
        // the circle around drift_x, drift_y at angle drift_t.
        if (clCar.fake_drift)
        {
            clCar.speed = clCar.speed - 0.0003f;
            if (clCar.fake_drift_right)
            {
                // The heading is perpendicular to the radius, turned further by angle_adjust, so
                // the car's yaw increases as the drift goes on.
                clCar.setAngle(clCar.drift_t - 90 - angle_adjust);
            }
            else if (clCar.fake_drift_left)
                {
                clCar.setAngle(clCar.drift_t + 90 + angle_adjust);
            }
            clCar.setxPos((float) (clCar.drift_x + clCar.drift_r * Math.cos(Math.toRadians(clCar.drift_t))));
            clCar.setyPos((float) (clCar.drift_y + clCar.drift_r * Math.sin(Math.toRadians(clCar.drift_t))));
            if (angle_adjust < 60)
                angle_adjust = (float) (angle_adjust + 0.8);



        }

        // Move() is skipped during a drift because the position was already set above; setCube()
        // runs instead.
        if (!clCar.fake_drift)
        {
            clCar.Move();
        }
        else
            clCar.setCube();
        // Collision is checked both ways between the cars and then for clCar against the world.
        clCar.isCollide(serCar);
        serCar.isCollide(clCar);
        clCar.isCollide(World);
        
        // The opponent fires only when net reports it and 200 ms have passed since its last shot.
        if(net.getState()&& System.currentTimeMillis() - shootEnemy >= 200) {
        	shootEnemy = System.currentTimeMillis();
        	serCar.shoot();
        }
        // Each car's bullets are tested against the other car and against the world, which also
        // receives the texture list.
        serCar.isShot(clCar.bullets);
        clCar.isShot(serCar.bullets);
        World.isShot(clCar.bullets, textures);
        World.isShot(serCar.bullets, textures);
        clCar.isShot(serCar.bullets);
        
        // Both cars update their bullets every frame, after the hit tests above.
        clCar.uploadBullets();
        serCar.uploadBullets();
        
        clCar.iscollided(serCar);
        serCar.iscollided(clCar);
        // serCar moves last, after every local update and check for this frame.
        serCar.Move();

        // Texturing is turned on before the world and cars are drawn, since their draw calls
        // receive textures.
        gl.glEnable(GL.GL_TEXTURE_2D);

        World.drawWorld(gl, textures);


        clCar.drawCar(gl, 2, glu,textures);
        serCar.drawCar(gl, 1, glu,textures);
        // Grey material for the untextured ground grid drawn next.
        float[] rgba = {0.4f, 0.4f, 0.4f, 1.0f};
        float[] dif = {0.6f, 0.6f, 0.6f, 1.0f};
        gl.glMaterialfv(GL.GL_FRONT, GL2.GL_AMBIENT, rgba, 0);
        gl.glMaterialfv(GL.GL_FRONT, GL2.GL_SPECULAR, rgba, 0);
        gl.glMaterialfv(GL.GL_FRONT, GL2.GL_DIFFUSE, dif, 0);
        gl.glMaterialf(GL.GL_FRONT, GL2.GL_SHININESS, 50.0f);
        gl.glBegin(GL2.GL_QUADS);
            gl.glNormal3f(0, 0, 1);
            // Draws one-unit squares from -100 to 100 on both axes at z = -0.1, i as y and j as x;
            // the 14 × 30 cells with x in [-7, 7) and y in [-15, 15) are skipped, leaving 40401 -
            // 420 = 39981 quads.
            for (int i = -100; i <= 100; i++) {
                for (int j = -100; j <= 100; j++) {
                    // leave out the textured arena area
                    if (!(i >= -15 && i <15 && j >= -7 && j < 7) ) {
                        gl.glVertex3f(j, i, -0.1f);
                        gl.glVertex3f(j + 1, i, -0.1f);
                        gl.glVertex3f(j + 1, i + 1, -0.1f);
                        gl.glVertex3f(j, i + 1, -0.1f);
                    }
                }
            }
        gl.glEnd();
        float[] rgb = {0.7f, 0.7f, 0.7f, 1.0f};
        gl.glMaterialfv(GL.GL_FRONT, GL2.GL_AMBIENT, rgb, 0);
        gl.glMaterialfv(GL.GL_FRONT, GL2.GL_SPECULAR, rgb, 0);
        gl.glMaterialf(GL.GL_FRONT, GL2.GL_SHININESS, 0.0f);
        // Texture index 1 covers exactly the hole left in the grid; its u coordinate runs from 1
        // at y = -15 to 0 at y = 15, and v from 0 at x = -7 to 1 at x = 7.
        textures.get(1).enable(gl);     //ENABLE TEXTURE
        textures.get(1).bind(gl);       //BIND TEXTURE

        gl.glBegin(GL2.GL_QUADS);
            gl.glTexCoord2f(1, 0);
            gl.glVertex3f(-7, -15,-0.1f);
            gl.glTexCoord2f(1, 1);
            gl.glVertex3f(7, -15,-0.1f);
            gl.glTexCoord2f(0, 1);
            gl.glVertex3f(7, 15,-0.1f);
            gl.glTexCoord2f(0, 0);
            gl.glVertex3f(-7, 15,-0.1f);
        gl.glEnd();

        // Disabling the texture keeps the text drawn below untextured.
        textures.get(1).disable(gl);  //DISABLE TEXTURE


        // In mode 0 the scores sit at fixed world points (serCar's at y = 20, clCar's at y = -18,
        // height 10); in mode 1 they sit 9.5 units to the car's left and right at height 7.5; mode
        // 2 shows none.
        if(cameraS == 0) {
            gl.glPushMatrix();
            gl.glColor3f(1, 0, 0);
            gl.glRasterPos3f(14, 20, 10);
            glut.glutBitmapString(GLUT.BITMAP_HELVETICA_18, Float.toString(serCar.pointP()));
            gl.glRasterPos3f(14, -18, 10);
            glut.glutBitmapString(GLUT.BITMAP_HELVETICA_18, Float.toString(clCar.pointP()));
            gl.glPopMatrix();
        }
        else if(cameraS == 1) {
            gl.glPushMatrix();
            gl.glColor3f(1,0,0);
            gl.glRasterPos3f(clCar.xPos() + (float) Math.cos(Math.toRadians(clCar.getAngle() + 90)) * 9.5f,
                    clCar.yPos() + (float) Math.sin(Math.toRadians(clCar.getAngle() + 90)) * 9.5f,7.5f);
            glut.glutBitmapString(GLUT.BITMAP_HELVETICA_18, Float.toString(serCar.pointP()));
            gl.glRasterPos3f(clCar.xPos() + (float) Math.cos(Math.toRadians(clCar.getAngle() - 90)) * 9.5f,
                    clCar.yPos() + (float) Math.sin(Math.toRadians(clCar.getAngle() - 90)) * 9.5f,7.5f);
            glut.glutBitmapString(GLUT.BITMAP_HELVETICA_18, Float.toString(clCar.pointP()));
            gl.glPopMatrix();
        }
        
        // serCar's points are tested first, so if both cars have reached 150, only the first
        // message is drawn; the text is placed at clCar's position, 5 units up.
        if(serCar.getPoint() >= 150) {
            gl.glPushMatrix();
            gl.glColor3f(1,0,0);
            gl.glRasterPos3f(clCar.xPos(),clCar.yPos(), 5);
            glut.glutBitmapString(GLUT.BITMAP_HELVETICA_18, "GAME OVER!!! You WON.");
            gl.glPopMatrix();
        } else if(clCar.getPoint() >= 150) {
            gl.glPushMatrix();
            gl.glColor3f(1,0,0);
            gl.glRasterPos3f(clCar.xPos(),clCar.yPos(), 5);
            glut.glutBitmapString(GLUT.BITMAP_HELVETICA_18, "GAME OVER!!! Enemy WON.");
            gl.glPopMatrix();
        }


        // The arc angle moves after drawing, so the next frame places the car at the new angle; at
        // 1.5 degrees per frame and 60 fps a full circle takes 4 seconds.
        if (clCar.fake_drift_right)
            clCar.drift_t = clCar.drift_t - clCar.drift_increase;
        else if (clCar.fake_drift_left)
        {
            clCar.drift_t = clCar.drift_t + clCar.drift_increase;
        }
    }

    public void dispose(GLAutoDrawable arg0)
    {
    }

    // ------ Implement methods declared in GLEventListener ------

    /**
     * Called back immediately after the OpenGL context is initialized. Can be used
     * to perform one-time initialization. Run only once.
     */
    public void init(GLAutoDrawable drawable)
    {
        // Runs once on the GL thread with a current context, which the texture creation below also
        // needs.
        GL2 gl = drawable.getGL().getGL2();

        glu = new GLU();
        float SHINE_ALL_DIRECTIONS = 1;
        // w = 1 makes this a positional light; it is set while the model-view is still the default
        // identity, so it stays fixed relative to the viewer.
        float[] lightPos = {0, 0, 30, SHINE_ALL_DIRECTIONS};
        float[] lightColorAmbient = {0.2f, 0.2f, 0.2f, 1f};
        float[] lightColorSpecular = {0.8f, 0.8f, 0.8f, 1f};
        float[] lightDiffuse = {0.2f, 0.2f, 0.2f, 1};

        // Set the lighting mode in OpenGL
        gl.glShadeModel(GL2.GL_SMOOTH);


        gl.glLightfv(GL2.GL_LIGHT1, GL2.GL_POSITION, lightPos, 0);
        gl.glLightfv(GL2.GL_LIGHT1, GL2.GL_AMBIENT, lightColorAmbient, 0);
        gl.glLightfv(GL2.GL_LIGHT1, GL2.GL_SPECULAR, lightColorSpecular, 0);
        gl.glLightfv(GL2.GL_LIGHT1, GL2.GL_DIFFUSE, lightDiffuse, 0);
        gl.glEnable(GL2.GL_LIGHT1);  // Enable Light 1
        gl.glLightModeli(GL2.GL_LIGHT_MODEL_LOCAL_VIEWER, GL.GL_TRUE);
        // Only lights 1 to 5 are used; light 0 is switched off.
        gl.glDisable(GL2.GL_LIGHT0);


        // Lights 2 to 5 get the same spotlight settings: a 25 degree cutoff with exponent 50.
        float[] light1_ambient =  { 0.2f, 0.2f, 0.2f, 1.0f };
        float[] light1_diffuse =  { 0.8f, 0.8f, 0.8f, 1.0f };
        float[] light1_specular = { 1f, 1f, 1f, 1.0f };
        gl.glLightfv(GL2.GL_LIGHT2, GL2.GL_AMBIENT, light1_ambient, 0);
        gl.glLightfv(GL2.GL_LIGHT2, GL2.GL_DIFFUSE, light1_diffuse, 0);
        gl.glLightfv(GL2.GL_LIGHT2, GL2.GL_SPECULAR, light1_specular, 0);
        // Each light block sets the global ambient again with the same 0.2 grey, so the last call
        // gives the same result as the first.
        gl.glLightModelfv(GL2.GL_LIGHT_MODEL_AMBIENT, light1_ambient, 0);
        // With zero constant term, attenuation is 1 / (0.07 d + 0.008 d²); at distance 10 that is
        // 1 / 1.5, about 0.67.
        gl.glLightf(GL2.GL_LIGHT2, GL2.GL_CONSTANT_ATTENUATION, 0.0f);
        gl.glLightf(GL2.GL_LIGHT2, GL2.GL_LINEAR_ATTENUATION, 0.07f);
        gl.glLightf(GL2.GL_LIGHT2, GL2.GL_QUADRATIC_ATTENUATION, .008f);
        gl.glLightf(GL2.GL_LIGHT2, GL2.GL_SPOT_EXPONENT, 50.0f);
        gl.glLightf(GL2.GL_LIGHT2, GL2.GL_SPOT_CUTOFF, 25.0f);
        gl.glEnable(GL2.GL_LIGHT2);

        float[] light2_ambient =  { 0.2f, 0.2f, 0.2f, 1.0f };
        float[] light2_diffuse =  { 0.8f, 0.8f, 0.8f, 1.0f };
        float[] light2_specular = { 1, 1, 1, 1.0f };
        gl.glLightfv(GL2.GL_LIGHT3, GL2.GL_AMBIENT, light2_ambient, 0);
        gl.glLightfv(GL2.GL_LIGHT3, GL2.GL_DIFFUSE, light2_diffuse, 0);
        gl.glLightfv(GL2.GL_LIGHT3, GL2.GL_SPECULAR, light2_specular, 0);
        gl.glLightModelfv(GL2.GL_LIGHT_MODEL_AMBIENT, light2_ambient, 0);
        gl.glLightf(GL2.GL_LIGHT3, GL2.GL_CONSTANT_ATTENUATION, 0.0f);
        gl.glLightf(GL2.GL_LIGHT3, GL2.GL_LINEAR_ATTENUATION, 0.07f);
        gl.glLightf(GL2.GL_LIGHT3, GL2.GL_QUADRATIC_ATTENUATION, .008f);
        gl.glLightf(GL2.GL_LIGHT3, GL2.GL_SPOT_EXPONENT, 50.0f);
        gl.glLightf(GL2.GL_LIGHT3, GL2.GL_SPOT_CUTOFF, 25.0f);
        gl.glEnable(GL2.GL_LIGHT3);

        float[] light4_ambient =  { 0.2f, 0.2f, 0.2f, 1.0f };
        float[] light4_diffuse =  { 0.8f, 0.8f, 0.8f, 1.0f };
        float[] light4_specular = { 1, 1, 1, 1.0f };
        gl.glLightfv(GL2.GL_LIGHT4, GL2.GL_AMBIENT, light4_ambient, 0);
        gl.glLightfv(GL2.GL_LIGHT4, GL2.GL_DIFFUSE, light4_diffuse, 0);
        gl.glLightfv(GL2.GL_LIGHT4, GL2.GL_SPECULAR, light4_specular, 0);
        gl.glLightModelfv(GL2.GL_LIGHT_MODEL_AMBIENT, light4_ambient, 0);
        gl.glLightf(GL2.GL_LIGHT4, GL2.GL_CONSTANT_ATTENUATION, 0.0f);
        gl.glLightf(GL2.GL_LIGHT4, GL2.GL_LINEAR_ATTENUATION, 0.07f);
        gl.glLightf(GL2.GL_LIGHT4, GL2.GL_QUADRATIC_ATTENUATION, .008f);
        gl.glLightf(GL2.GL_LIGHT4, GL2.GL_SPOT_EXPONENT, 50.0f);
        gl.glLightf(GL2.GL_LIGHT4, GL2.GL_SPOT_CUTOFF, 25.0f);
        gl.glEnable(GL2.GL_LIGHT4);

        float[] light5_ambient =  { 0.2f, 0.2f, 0.2f, 1.0f };
        float[] light5_diffuse =  { 0.8f, 0.8f, 0.8f, 1.0f };
        float[] light5_specular = { 1, 1, 1, 1.0f };
        gl.glLightfv(GL2.GL_LIGHT5, GL2.GL_AMBIENT, light5_ambient, 0);
        gl.glLightfv(GL2.GL_LIGHT5, GL2.GL_DIFFUSE, light5_diffuse, 0);
        gl.glLightfv(GL2.GL_LIGHT5, GL2.GL_SPECULAR, light5_specular, 0);
        gl.glLightModelfv(GL2.GL_LIGHT_MODEL_AMBIENT, light5_ambient, 0);
        gl.glLightf(GL2.GL_LIGHT5, GL2.GL_CONSTANT_ATTENUATION, 0.0f);
        gl.glLightf(GL2.GL_LIGHT5, GL2.GL_LINEAR_ATTENUATION, 0.07f);
        gl.glLightf(GL2.GL_LIGHT5, GL2.GL_QUADRATIC_ATTENUATION, .008f);
        gl.glLightf(GL2.GL_LIGHT5, GL2.GL_SPOT_EXPONENT, 50.0f);
        gl.glLightf(GL2.GL_LIGHT5, GL2.GL_SPOT_CUTOFF, 25.0f);
        gl.glEnable(GL2.GL_LIGHT5);
        gl.glEnable(GL2.GL_LIGHTING);
        gl.glClearColor(0f, 0f, 0f, 0f);

        gl.glClearDepthf(1.0f);         // set clear depth value to farthest
        gl.glEnable(GL.GL_DEPTH_TEST);  // enables depth testing
        // Rescales normals to unit length, so scaled geometry is still lit correctly.
        gl.glEnable(GL2.GL_NORMALIZE);
        gl.glDepthFunc(GL.GL_LESS);     // the type of depth test to do
        gl.glHint(GL2ES1.GL_PERSPECTIVE_CORRECTION_HINT, GL.GL_NICEST); // best perspective correction
        gl.glShadeModel(GL2.GL_SMOOTH); // blends colors nicely, and smoothes out lighting

        // Set up textures

        try {
            // Textures load from the classpath in this order: hangar2 as index 0, the arena image
            // as 1, splatter as 2, 2_store as 3 and tire as 4.
            InputStream stream  = getClass().getClassLoader().getResourceAsStream("hangar2.png");
            TextureData data = TextureIO.newTextureData(gl.getGLProfile(), stream, false, "png");
            Texture WallR = TextureIO.newTexture(data);
            textures.add(WallR);
        } catch (IOException exc) {
            exc.printStackTrace();
        }
        try {
            InputStream stream  = getClass().getClassLoader().getResourceAsStream("sabanciLogo.png");
            TextureData data = TextureIO.newTextureData(gl.getGLProfile(), stream, false, "png");
            Texture arena = TextureIO.newTexture(data);
            textures.add(arena);
        } catch (IOException exc) {
            exc.printStackTrace();
        }

        try {
            InputStream stream  = getClass().getClassLoader().getResourceAsStream("splatter.png");
            TextureData data = TextureIO.newTextureData(gl.getGLProfile(), stream, false, "png");
            Texture arenaA = TextureIO.newTexture(data);
            textures.add(arenaA);
        } catch (IOException exc) {
            exc.printStackTrace();
        }

        try {
            InputStream stream  = getClass().getClassLoader().getResourceAsStream("2_store.png");
            TextureData data = TextureIO.newTextureData(gl.getGLProfile(), stream, false, "png");
            Texture arenaA = TextureIO.newTexture(data);
            textures.add(arenaA);
        } catch (IOException exc) {
            exc.printStackTrace();
        }

        try {
            InputStream stream  = getClass().getClassLoader().getResourceAsStream("tire.png");
            TextureData data = TextureIO.newTextureData(gl.getGLProfile(), stream, false, "png");
            Texture arenaA = TextureIO.newTexture(data);
            textures.add(arenaA);
        } catch (IOException exc) {
            exc.printStackTrace();
        }

        // The cars receive glu only once it exists; the 'r' handler repeats this for a replaced
        // car.
        clCar.setSteerGLU(glu);
        serCar.setSteerGLU(glu);



    }



}
