package dormenex;

import com.jogamp.opengl.util.texture.Texture;

import javax.media.opengl.GL2;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

///steering wheel class///

public class steers {
    public GLU Glu;
    public float x;
    public float y;
    public float z;
    public float radius;
    public float height;
    public float angle;
    private GLUquadric cylinder; //the steer
    private float steerRoll; //for rotation of steer

    public steers(float xx,float yy,float zz){
        x=xx; y=yy; z=zz; radius=0.3f;height=0.7f;  //initialising
        steerRoll=0f; //roll equals 0 in the beginning
    }
    public void drawSteers(GL2 gl, Texture t){ //the main 3d draw of the steer.Need 2 arguments
        //the texture of the steer and gl
        float[] rgba = { 0.5f, 0.5f, 0.5f, 1.0f };

        float[] diffuse = { 0.5f, 0.5f, 0.5f,0.0f };
        gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_AMBIENT, rgba, 0);
        gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_SPECULAR, rgba, 0);
        gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_DIFFUSE,diffuse , 0);
        gl.glMaterialf(GL2.GL_FRONT, GL2.GL_SHININESS, 99.9f);

        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        // gluCylinder builds along +z; this turns it so it extends height units along -y from (x,
        // y, z).
        gl.glRotatef(90, 1, 0, 0);
            t.enable(gl); //enabling texture
        t.bind(gl);       //loading texture

        Glu.gluQuadricNormals(cylinder, GLU.GLU_SMOOTH);
        // The quadric creates its own texture coordinates, so the bound texture wraps the
        // cylinder.
        Glu.gluQuadricTexture(cylinder, true);
        Glu.gluQuadricDrawStyle(cylinder, GLU.GLU_FILL);

        // Applied after the tilt, so the roll spins the cylinder about its own axis.
        gl.glRotatef(-steerRoll,0,0,1); //rotation with z
        Glu.gluCylinder(cylinder, radius, radius, height, 32, 32);


            t.disable(gl); //disabling texture

            gl.glPopMatrix();
        // These stay off after the draw.
        gl.glDisable(GL2.GL_TEXTURE_GEN_S);
        gl.glDisable(GL2.GL_TEXTURE_GEN_T);
    }
    public void drawSteers(GL2 gl,float steerA, Texture t){ //the main 3d draw of the steer.Need 3 arguments
        //the texture of the steer, its rotation angle and gl
        float[] rgba = { 0.5f, 0.5f, 0.5f, 1.0f };

        float[] diffuse = { 0.5f, 0.5f, 0.5f,0.0f };
        gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_AMBIENT, rgba, 0);
        gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_SPECULAR, rgba, 0);
        gl.glMaterialfv(GL2.GL_FRONT, GL2.GL_DIFFUSE,diffuse , 0);
        gl.glMaterialf(GL2.GL_FRONT, GL2.GL_SHININESS, 99.9f);

        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        gl.glRotatef(90, 1, 0, 0);
        // Tilts the steer by steerA degrees before the roll, in the already rotated frame.
        gl.glRotatef(steerA, 0, 1, 0);
            t.enable(gl); //enabling texture
        t.bind(gl);       //loading texture

        Glu.gluQuadricNormals(cylinder, GLU.GLU_SMOOTH);
        Glu.gluQuadricTexture(cylinder, true);
        Glu.gluQuadricDrawStyle(cylinder, GLU.GLU_FILL);

        gl.glRotatef(-steerRoll,0,0,1); //rotation with z
        Glu.gluCylinder(cylinder, radius, radius, height, 32, 32);


        gl.glPopMatrix();
            t.disable(gl); //disabling texture
    }
    /**
     * Must be called before either drawSteers, otherwise Glu and cylinder are still null.
     */
    public void seter(GLU g){ //setting Glu
        Glu=g;
        cylinder = Glu.gluNewQuadric();
    }
    /**
     * Adds speed times 100 degrees on each call, e.g. 0.05 adds 5 degrees; the total is never
     * wrapped.
     */
    public void setRoll(float speed){
        steerRoll+=speed*100F;
    }
}
