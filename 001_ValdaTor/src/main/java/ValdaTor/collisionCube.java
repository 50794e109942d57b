package ValdaTor;

import java.util.Vector;

/**
 * Eight-corner box for car collision and shot tests. Corners keep a fixed index order: 0-3 top and
 * 4-7 bottom, each as FL, FR, BL, BR. Every method reads corners by these indices.
 */
public class collisionCube{
    /**
     * Holds a corner as world coordinates and as a polar offset (length, angle) in the x-y plane
     * around the cube position, so the corner can be rotated about that position.
     */
    public class vertex{
        public float vertx;
        public float verty;
        public float vertz;
        public float angleofVert;
        public float length;
        public vertex(float xx, float yy, float zz, float x, float y, float z){
            vertx= xx+x;
            verty= yy+y;
            vertz= zz+z;
            // Only x and y enter the radius: rotation is about the vertical axis, so vertz never
            // changes after construction.
            length= (float) Math.sqrt(Math.pow(xx,2)+ Math.pow(yy,2));
            // atan only yields -90..90 degrees, so offsets with negative x get 180 added.
            if(xx<0){
                angleofVert=(float) 180.0;
            }
            else{
                angleofVert=0;
            }
            // Example: offset (1,1) gives 45 degrees, offset (-1,1) gives -45+180 = 135 degrees.
            angleofVert = (float) Math.toDegrees(Math.atan(xx/yy)) + angleofVert;
        }
        /**
         * Reads xPosition and yPosition from the enclosing cube, so the cube position must be set
         * before this is called.
         */
        public void setVert(float angleA){
            vertx= xPosition +(length*(float)Math.cos(Math.toRadians(angleofVert + angleA))) ;
            verty= yPosition +(length*(float)Math.sin(Math.toRadians(angleofVert + angleA)));
        }
    }
    Vector<vertex> vertexAll= new Vector<vertex>();
    float xPosition;
    float yPosition;
    float z;
    private int collidedIndex;
    /**
     * Offsets are relative to (xPos,yPos,zPos). The argument order fixes the index order that
     * every other method relies on.
     */
    public collisionCube(float vert1x, float vert1y, float vert1z, float vert2x, float vert2y, float vert2z, float vert3x, float vert3y, float vert3z, float vert4x, float vert4y, float vert4z, float vert5x, float vert5y, float vert5z, float vert6x, float vert6y, float vert6z, float vert7x, float vert7y, float vert7z, float vert8x, float vert8y, float vert8z, float xPos, float yPos, float zPos){
        xPosition= xPos;
        yPosition= yPos;
        z= zPos;
        vertex topFL= new vertex(vert1x,vert1y,vert1z,xPos,yPos,zPos);
        vertex topFR= new vertex(vert2x,vert2y,vert2z,xPos,yPos,zPos);
        vertex topBL= new vertex(vert3x,vert3y,vert3z,xPos,yPos,zPos);
        vertex topBR= new vertex(vert4x,vert4y,vert4z,xPos,yPos,zPos);
        vertex botFL= new vertex(vert5x,vert5y,vert5z,xPos,yPos,zPos);
        vertex botFR= new vertex(vert6x,vert6y,vert6z,xPos,yPos,zPos);
        vertex botBL= new vertex(vert7x,vert7y,vert7z,xPos,yPos,zPos);
        vertex botBR= new vertex(vert8x,vert8y,vert8z,xPos,yPos,zPos);
        vertexAll.add(0,topFL);
        vertexAll.add(1,topFR);
        vertexAll.add(2,topBL);
        vertexAll.add(3,topBR);
        vertexAll.add(4,botFL);
        vertexAll.add(5,botFR);
        vertexAll.add(6,botBL);
        vertexAll.add(7,botBR);
    }
    /**
     * Position is assigned before the corners are moved because setVert reads it.
     */
    public void setCube(float angle, float x, float y){
        xPosition= x;
        yPosition= y;
        vertexAll.get(0).setVert(angle);
        vertexAll.get(1).setVert(angle);
        vertexAll.get(2).setVert(angle);
        vertexAll.get(3).setVert(angle);
        vertexAll.get(4).setVert(angle);
        vertexAll.get(5).setVert(angle);
        vertexAll.get(6).setVert(angle);
        vertexAll.get(7).setVert(angle);
    }
    /**
     * First tests each of this cube's corners against the axis-aligned bounds of all eight enemy
     * corners, then runs angle tests against the enemy bottom corners 4-7. On success it records
     * the corner index. On false, collidedIndex keeps its previous value.
     */
    public boolean isCollide(collisionCube enemy){
        float maxX= findMax(enemy.vertexAll,1);
        float maxY= findMax(enemy.vertexAll,2);
        float maxZ= findMax(enemy.vertexAll,3);
        float minX= findMin(enemy.vertexAll,1);
        float minY= findMin(enemy.vertexAll,2);
        float minZ= findMin(enemy.vertexAll,3);
        // Stops at the first corner found inside, so the recorded index is the lowest that
        // matches.
        for(int i=0;i<=7;i++){
            if(vertexAll.get(i).vertx<=maxX && vertexAll.get(i).vertx>=minX && vertexAll.get(i).verty<=maxY
            && vertexAll.get(i).verty>=minY && vertexAll.get(i).vertz<=maxZ && vertexAll.get(i).vertz>=minZ){
                ray firstCorner= new ray(enemy.vertexAll.get(7), enemy.vertexAll.get(6));
                ray firstCtoP= new ray(vertexAll.get(i),enemy.vertexAll.get(6));
                ray secondCorner= new ray(enemy.vertexAll.get(4),enemy.vertexAll.get(6));
                ray secondCtoP= new ray(vertexAll.get(i),enemy.vertexAll.get(6));
                //both corner angles must be positive (clockwise direction) for the point to be inside.
                if(firstCorner.isPositiveAngle(firstCtoP) && secondCorner.isPositiveAngle(secondCtoP)){
                    //right plane
                    ray thirdCorner = new ray(enemy.vertexAll.get(4),enemy.vertexAll.get(5));
                    ray thirdCtoP= new ray(vertexAll.get(i),enemy.vertexAll.get(5));
                    ray fourthCorner = new ray(enemy.vertexAll.get(7),enemy.vertexAll.get(5));
                    ray fourthCtoP= new ray(vertexAll.get(i),enemy.vertexAll.get(5));
                    if(thirdCorner.isPositiveAngle(thirdCtoP) && fourthCorner.isPositiveAngle(fourthCtoP)) {
                        this.collidedIndex = i;
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Tests the shot path against the bottom edges chosen by i. When i is 0 or 1, only the back
     * edge 4-6 is tested. When i is 2 or 3, the front and right edges are added.
     */
    public float isShotWall(paintball shoot,int i){
        // 1.1 lies past the end of the shot segment (t in 0..1), so it stands for no hit.
        float min= 1.1f;
        float back= intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety,vertexAll.get(4).vertx, vertexAll.get(4).verty,vertexAll.get(6).vertx,vertexAll.get(6).verty);
        if(back<=1.0f && back>=0.0f){
            min=back;
        }
        if(i!=0 && i!=1){
            float front= intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety,vertexAll.get(4).vertx, vertexAll.get(4).verty,vertexAll.get(5).vertx,vertexAll.get(5).verty);
            if(front<=min && front>=0.0f){
                min=front;
            }
            float right= intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety,vertexAll.get(5).vertx, vertexAll.get(5).verty,vertexAll.get(7).vertx,vertexAll.get(7).verty);
            if(right<=min && right>=0.0f){
                min=right;
            }
            if(i!=2 && i!=3){
                float left= intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety,vertexAll.get(6).vertx, vertexAll.get(6).verty,vertexAll.get(7).vertx,vertexAll.get(7).verty);
                if(left<=min && left>=0.0f){
                    min=left;
                }
                return min;
            }
            return right;
        }
        return min;
    }
    /**
     * Returns -1 when no edge is met within the shot segment. Later edges replace the result only
     * when their t is no larger, so the nearest crossing wins.
     */
    public float isShot(paintball shoot){
        float min=1.1f;
        float hitPoint=-1;
        float back= intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety,vertexAll.get(4).vertx, vertexAll.get(4).verty,vertexAll.get(6).vertx,vertexAll.get(6).verty);
        if(back<=1.0f && back>=0.0f){
            min=back;
            // If the edge has no x extent, dividing by the x difference would be by zero, so y
            // locates the hit instead. Example: edge from vertex 6 at y=2 to vertex 4 at y=6, hit
            // at y=3, gives (3-2)/(6-2) = 0.25 of the way from 6 toward 4.
            if((vertexAll.get(4).vertx-vertexAll.get(6).vertx)==0){
                hitPoint=(shoot.y- vertexAll.get(6).verty +(shoot.targety-shoot.y)*back) / (vertexAll.get(4).verty-vertexAll.get(6).verty);
            }
            else{
                hitPoint=(shoot.x- vertexAll.get(6).vertx +(shoot.targetx-shoot.x)*back) / (vertexAll.get(4).vertx-vertexAll.get(6).vertx);
            }

        }
        float front= intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety,vertexAll.get(4).vertx, vertexAll.get(4).verty,vertexAll.get(5).vertx,vertexAll.get(5).verty);

        if(front<=min && front>=0.0f){
            min=front;
            if((vertexAll.get(4).vertx-vertexAll.get(5).vertx)==0){
                hitPoint=(shoot.y- vertexAll.get(5).verty +(shoot.targety-shoot.y)*front) / (vertexAll.get(4).verty-vertexAll.get(5).verty);
            }
            else{
                hitPoint=(shoot.x- vertexAll.get(5).vertx +(shoot.targetx-shoot.x)*front) / (vertexAll.get(4).vertx-vertexAll.get(5).vertx);
            }
        }
        float right= intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety,vertexAll.get(5).vertx, vertexAll.get(5).verty,vertexAll.get(7).vertx,vertexAll.get(7).verty);
        if(right<=min && right>=0.0f){
            min=right;
            if((vertexAll.get(5).vertx-vertexAll.get(7).vertx)==0){
                hitPoint=(shoot.y- vertexAll.get(7).verty +(shoot.targety-shoot.y)*right) / (vertexAll.get(5).verty-vertexAll.get(7).verty);
            }
            else{
                hitPoint=(shoot.x- vertexAll.get(7).vertx +(shoot.targetx-shoot.x)*right) / (vertexAll.get(5).vertx-vertexAll.get(7).vertx);
            }
        }
        float left= intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety,vertexAll.get(6).vertx, vertexAll.get(6).verty,vertexAll.get(7).vertx,vertexAll.get(7).verty);
        if(left<=min && left>=0.0f){
            min=right;
            if((vertexAll.get(6).vertx-vertexAll.get(7).vertx)==0){
                hitPoint=(shoot.y- vertexAll.get(7).verty +(shoot.targety-shoot.y)*left) / (vertexAll.get(6).verty-vertexAll.get(7).verty);
            }
            else{
                hitPoint=(shoot.x- vertexAll.get(7).vertx +(shoot.targetx-shoot.x)*left) / (vertexAll.get(6).vertx-vertexAll.get(7).vertx);
            }
        }
        return hitPoint;
    }
    //check intersection of two segments.
    private float intersectP(float Ax,float Ay,float Bx,float By,float Cx,float Cy,float Dx,float Dy){
        // Zero means the shot and the edge are parallel. -1 is then returned, which the callers'
        // >= 0 checks reject.
        float denominator=((Dy-Cy)*(Bx-Ax)-(By-Ay)*(Dx-Cx));
        if(denominator==0){
            return -1.0f;
        }
        else{
            // Result is t along A->B where it meets the line through C and D; the extent of C-D
            // itself is not checked. Example: A=(0,0), B=(10,0), C=(4,-1), D=(4,1) gives 8/20 =
            // 0.4, a crossing at x=4.
            return ((Dy-Cy)*(Cx-Ax)-(Cy-Ay)*(Dx-Cx))/denominator;
        }
    }
    //k= 1:x,2:y,3:z
    private float findMin(Vector<vertex> v,int k){
        if(k==1){
            float min= v.get(0).vertx;
            for(int i=1;i<=7;i++){
                if((min>v.get(i).vertx)){
                    min=v.get(i).vertx;
                }
            }
            return min;
        }
        else if(k==2){
            float min= v.get(0).verty;
            for(int i=1;i<=7;i++){
                if((min>v.get(i).verty)){
                    min=v.get(i).verty;
                }
            }
            return min;
        }
        else{
            float min= v.get(0).vertz;
            for(int i=1;i<=7;i++){
                if((min>v.get(i).vertz)){
                    min=v.get(i).vertz;
                }
            }
            return min;
        }
    }
    /**
     * Index set by the last isCollide call that returned true.
     */
    public int colInd(){
        return this.collidedIndex;
    }
    private float findMax(Vector<vertex> v,int k){
        if(k==1){
            float max= v.get(0).vertx;
            for(int i=1;i<=7;i++){
                if(max<v.get(i).vertx){
                    max=v.get(i).vertx;
                }
            }
            return max;
        }
        else if(k==2){
            float max= v.get(0).verty;
            for(int i=1;i<=7;i++){
                if(max<v.get(i).verty){
                    max=v.get(i).verty;
                }
            }
            return max;
        }
        else{
            float max= v.get(0).vertz;
            for(int i=1;i<=7;i++){
                if(max<v.get(i).vertz){
                    max=v.get(i).vertz;
                }
            }
            return max;
        }
    }
    /**
     * Reports which of this cube's corners entered the enemy cube, and where.
     */
    public void collided(car enemy, car.direction dir){
        if(isCollide(enemy.getCube())){
            dir.collide= true;
            dir.x= vertexAll.get(collidedIndex).vertx ;
            dir.y= vertexAll.get(collidedIndex).verty;
            dir.vertNum= collidedIndex;
        }
    }
    /**
     * Mirror of collided: clCar's corners are tested against this cube, and that corner's x,y go
     * into xdistance and ydistance.
     */
    public void collidedBy(car clCar, car.direction collidedDir){
        if(clCar.getCube().isCollide(this)){
            collidedDir.collide=true;
            collidedDir.xdistance=clCar.getCube().vertexAll.get(clCar.getCube().collidedIndex).vertx;
            collidedDir.ydistance=clCar.getCube().vertexAll.get(clCar.getCube().collidedIndex).verty;
        }
    }
}
