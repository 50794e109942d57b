/*
 * Models a planar projectile: the constructor stores position, heading in degrees, per-step
 * distance and the point one step ahead; upload advances one step and recomputes that point;
 * drawBullet renders a sphere at the current position.
 */
package dormenex;

import javax.media.opengl.GL2;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

public class paintball {
    public float x;
    public float y;
    public float angle;
    public float speed;
    public float targetx;
    public float targety;
    public boolean exist;

    public paintball(float xx,float yy,float Angle,float Speed){
        x=xx;
        y=yy;
        angle=Angle;
        speed=Speed;

        // The target is one step ahead; e.g. from (0,0) with angle 90 and speed 2 it is about
        // (0,2).
        targetx=xx+(float)(speed*Math.cos(Math.toRadians(Angle)));
        targety=yy+(float)(speed*Math.sin(Math.toRadians(Angle)));

        exist=true;

    }
    public void upload(){
        x+=(float)(speed*Math.cos(Math.toRadians(angle)));
        y+=(float)(speed*Math.sin(Math.toRadians(angle)));

        // Recomputed after the move, so after that example's first upload x,y is about (0,2) and
        // the target about (0,4).
        targetx=x+(float)(speed*Math.cos(Math.toRadians(angle)));
        targety=y+(float)(speed*Math.sin(Math.toRadians(angle)));
    }
    public void drawBullet(GL2 gl, GLU glu){
        float[] rgba = { 1.0f, 0.5f, 0.5f, 1.0f };
        gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_AMBIENT, rgba, 0);
        gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_SPECULAR, rgba, 0);
        gl.glMaterialf(GL2.GL_FRONT, GL2.GL_SHININESS, 0.5f);

        gl.glPushMatrix();
        gl.glTranslatef(x,y,1);
        // A fresh quadric is made on each draw and deleted after the pop.
        GLUquadric earth = glu.gluNewQuadric();
        glu.gluQuadricDrawStyle(earth, GLU.GLU_FILL);
        glu.gluQuadricNormals(earth, GLU.GLU_FLAT);
        glu.gluQuadricOrientation(earth, GLU.GLU_OUTSIDE);
        float radius=0.2f;
        int slices = 16;
        int stacks = 16;

        glu.gluSphere(earth, radius, slices, stacks);
        gl.glPopMatrix();
        glu.gluDeleteQuadric(earth);
    }
}
