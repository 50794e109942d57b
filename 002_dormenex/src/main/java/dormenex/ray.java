/*
 * Holds a vector as end-minus-start components; length, unit components and angles use only x and
 * y, and only the vertex constructor fills z.
 */
package dormenex;

public class ray { //ray class that provide main properties of ray(vector)
    public float x;
    public float y;
    public float z;

    public ray(float xx,float yy){x=xx;y=yy;}
    public ray(collisionCube.vertex end,collisionCube.vertex start){
        x=end.vertx-start.vertx;
        y=end.verty-start.verty;
        z=end.vertz-start.vertz;
    }

    public float lengthofRay(){
        float length = (float)Math.sqrt(Math.pow(x,2)+Math.pow(y,2));
        return length;
    }

    public float unitofX(){
        // A zero-length ray gives 0/0, i.e. NaN.
        return (x/lengthofRay());
    }

    public float unitofY(){
        return (y/lengthofRay());
    }

    public boolean isPositiveAngle(ray target){

        // acos yields 0..180 degrees, so this is true when the dot product is non-negative; (1,0)
        // against (0,1) gives 90, true.
        float angle = (float)Math.toDegrees(Math.acos((x*target.x+y*target.y)/(lengthofRay()*target.lengthofRay())));
        if (angle >= 0 && angle <= 90) {
            return true;
        }
        else return false;
    }
    public float angleBetw(ray target){

        float angle = (float)Math.toDegrees(Math.acos((x*target.x+y*target.y)/(lengthofRay()*target.lengthofRay())));
        return angle;
    }
}
