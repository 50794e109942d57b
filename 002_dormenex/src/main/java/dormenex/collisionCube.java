/*
 * Models a box as eight corners offset from a center point, turns them in the x-y plane as the
 * center moves, and tests the box against other boxes and against shot segments. The constructor
 * stores each corner's planar distance and angle from the center. setCube then recomputes every
 * corner from a new center and heading, while z stays fixed. isCollide checks this box's corners
 * against the other box's bounds and then runs ray tests on its bottom corners, recording the
 * matching corner for colInd, collided and collidedBy. isShot and isShotWall intersect a shot's 2D
 * segment with edges between bottom corners 4 to 7 through intersectP.
 */
package dormenex;

import java.util.Vector;

public class collisionCube {

	/**
	 * A corner that keeps its absolute position plus a fixed polar offset (length, angle) from the
	 * enclosing cube's center, so it can be placed again after any rotation.
	 */
	public class vertex{
		public float vertx,verty,vertz,angleofVert,length;
		public vertex(float xx,float yy,float zz,float x,float y,float z){
			this.vertx=xx+x;
			this.verty=yy+y;
			this.vertz=zz+z;
			// Only the x-y offset counts, and z is never rotated: xx=3, yy=4 gives a length of 5.
			this.length=(float) Math.sqrt(Math.pow(xx,2)+Math.pow(yy,2));
			if(xx<0)this.angleofVert=180;
			else this.angleofVert=0;
			// The angle is atan(yy/xx), plus 180 when xx is negative: xx=1, yy=1 gives 45; xx=-1,
			// yy=1 gives 135. With xx zero, float division gives an infinite ratio (atan is then
			// ±90), or NaN when yy is also zero.
			this.angleofVert+=Math.toDegrees(Math.atan(yy/xx));
		}
		/**
		 * Rotates by angleA degrees about the outer cube's current xPosition and yPosition. For
		 * example, length 5, base angle 0 and angleA 90 put the corner 5 units above the center in
		 * y. vertz is left unchanged.
		 */
		public void setVert(float angleA){
			this.vertx=xPosition+length*(float)Math.cos(Math.toRadians(angleofVert+angleA));
			this.verty=yPosition+length*(float)Math.sin(Math.toRadians(angleofVert+angleA));
		}
		
	}
	
	/**
	 * Holds eight corners in constructor order. Indices 0-3 are the top front-left, front-right,
	 * back-left and back-right corners, and 4-7 are the bottom ones in the same order. Every loop
	 * and fixed index below relies on this order.
	 */
	Vector<vertex> vertexAll=new Vector<collisionCube.vertex>() ;
	float xPosition, yPosition, z;
	/**
	 * Written by isCollide only when it succeeds, so it keeps the index from the last hit, or 0
	 * before any hit.
	 */
	private int collidedIndex;
	
	public collisionCube(float vert1x, float vert1y, float vert1z, float vert2x, float vert2y, float vert2z, 
						 float vert3x, float vert3y, float vert3z, float vert4x, float vert4y, float vert4z,
						 float vert5x, float vert5y, float vert5z, float vert6x, float vert6y, float vert6z, 
						 float vert7x, float vert7y, float vert7z, float vert8x, float vert8y, float vert8z, float xPos, float yPos, float zPos){
	xPosition=xPos;
	yPosition=yPos;
	z=zPos;
	vertex topFL=new vertex(vert1x,vert1y,vert1z,xPos,yPos,zPos);
	vertex topFR=new vertex(vert2x,vert2y,vert2z,xPos,yPos,zPos);
	vertex topBL=new vertex(vert3x,vert3y,vert3z,xPos,yPos,zPos);
	vertex topBR=new vertex(vert4x,vert4y,vert4z,xPos,yPos,zPos);
	vertex botFL=new vertex(vert5x,vert5y,vert5z,xPos,yPos,zPos);
	vertex botFR=new vertex(vert6x,vert6y,vert6z,xPos,yPos,zPos);
	vertex botBL=new vertex(vert7x,vert7y,vert7z,xPos,yPos,zPos);
	vertex botBR=new vertex(vert8x,vert8y,vert8z,xPos,yPos,zPos);
	//top of bottom polygon-->(Y: before converting to actual coordinatesX)
	//YYYYYYYYYY 
	//YYYYYYYYYY 
	//RRR--LLLLL
	//RRRIIILLLL
	//RRR--LLLLL
	//YYYYYYYYYY
	//YYYYYYYYYY
	
	vertexAll.add(topFL);vertexAll.add(topFR);
	vertexAll.add(topBL);vertexAll.add(topBR);
	vertexAll.add(botFL);vertexAll.add(botFR);
	vertexAll.add(botBL);vertexAll.add(botBR);
	}
	
	/**
	 * The center must be assigned before the corners are moved, because setVert reads xPosition
	 * and yPosition.
	 */
	public void setCube(float angle,float x,float y){
		this.xPosition=x;this.yPosition=y;
		vertexAll.get(0).setVert(angle);	vertexAll.get(1).setVert(angle);
		vertexAll.get(2).setVert(angle);	vertexAll.get(3).setVert(angle);
		vertexAll.get(4).setVert(angle);	vertexAll.get(5).setVert(angle);
		vertexAll.get(6).setVert(angle);	vertexAll.get(7).setVert(angle);		
	}
	
	
	/**
	 * Only this cube's corners lying inside the enemy are tested. An enemy corner inside this cube
	 * is not detected here, which is why collidedBy calls this method the other way round.
	 */
	public boolean isCollide(collisionCube enemy){
		
		float maxX=findMax(enemy.vertexAll,1);
		float maxY=findMax(enemy.vertexAll,2);
		float maxZ=findMax(enemy.vertexAll,3);
		float minX=findMin(enemy.vertexAll,1);
		float minY=findMin(enemy.vertexAll,2);
		float minZ=findMin(enemy.vertexAll,3);
		// The first corner that passes both stages is returned, so lower indices win.
		for(int i=0; i<=7; i++){
			if(vertexAll.get(i).vertx<=maxX && vertexAll.get(i).vertx>=minX 
					&& vertexAll.get(i).verty<=maxY && vertexAll.get(i).verty>=minY
					&& vertexAll.get(i).vertz<=maxZ && vertexAll.get(i).vertz>=minZ){
				//side 1
				ray temp1=new ray(enemy.vertexAll.get(7), enemy.vertexAll.get(6));
				ray temp1P=new ray(vertexAll.get(i), enemy.vertexAll.get(6));
				ray temp2=new ray(enemy.vertexAll.get(4), enemy.vertexAll.get(6));
				ray temp2P=new ray(vertexAll.get(i), enemy.vertexAll.get(6));
				// A corner must pass the ray.isPositiveAngle pair anchored at enemy corner 6, and
				// then the pair anchored at enemy corner 5.
				if(temp1.isPositiveAngle(temp1P) && temp2.isPositiveAngle(temp2P)){
					//side2
					temp1=new ray(enemy.vertexAll.get(4), enemy.vertexAll.get(5));
					temp1P=new ray(vertexAll.get(i), enemy.vertexAll.get(5));
					temp2=new ray(enemy.vertexAll.get(7), enemy.vertexAll.get(5));
					temp2P=new ray(vertexAll.get(i), enemy.vertexAll.get(5));
					if(temp1.isPositiveAngle(temp1P) && temp2.isPositiveAngle(temp2P) ){
						collidedIndex=i;
						return true;
					}
				}
			}
		}
		return false;
	}
	
	//Find through z axis is there collision or not
	public float isShotWall(paintball shoot, int i){
		// Returns the smallest shot parameter t among the tested edges, or 1.1 when none is hit.
		// With i of 0 or 1 only edge 4-6 is tested; other values also test edges 4-5 and 5-7.
		float min=(float) 1.1;
		float temp=intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety, vertexAll.get(4).vertx,vertexAll.get(4).verty,vertexAll.get(6).vertx,vertexAll.get(6).verty);
		// Only this first edge is capped at 1. Later edges need t >= 0 and t no larger than the
		// current min.
		if (temp>=0 && temp<=1)	min=temp;
		
		if(i!=0 && i !=1){
			//topIntersection
			temp=intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety, vertexAll.get(4).vertx,vertexAll.get(4).verty,vertexAll.get(5).vertx,vertexAll.get(5).verty);
			if (temp<=min && temp>=0 )	min=temp;
			
			//FrontIntersection
			temp=intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety,vertexAll.get(5).vertx,vertexAll.get(5).verty,vertexAll.get(7).vertx,vertexAll.get(7).verty);
			if(temp<=min && temp>=0)	min=temp;
			
			// For i of 2 or 3, edge 6-7 is left out.
			if (i!=2 && i!=3){
				//Right Intersection
				temp=intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety, vertexAll.get(6).vertx,vertexAll.get(6).verty,vertexAll.get(7).vertx,vertexAll.get(7).verty);
				if(temp<=min && temp>=0)	min=temp;
				return min;
			}else	return min;
 		}else	return min;
		
	}
	
	// Returns the position of the nearest hit along the struck edge, or -1 if no edge is hit
	public float isShot(paintball shoot){
		// min tracks the nearest t so far, and tempInter is overwritten only when a hit at an
		// equal or nearer t is found, so the result belongs to the closest edge.
		float min=(float) 1.1;
		float temp=intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety, vertexAll.get(4).vertx,vertexAll.get(4).verty,vertexAll.get(6).vertx,vertexAll.get(6).verty);
		float tempInter = -1;
		if (temp>=0 && temp<=1){
			min=temp;
			
			// The hit point is the shot start plus (target - start) * t. Its offset from corner 6
			// is divided by the edge's extent in x, or in y when the edge has no x extent. For
			// example, corner 6 at x=0, corner 4 at x=10 and a hit at x=3 give 0.3, measured from
			// the second corner toward the first.
			if(vertexAll.get(4).vertx - vertexAll.get(6).vertx == 0)
				tempInter = (shoot.y-vertexAll.get(6).verty+((shoot.targety-shoot.y)*temp))/ (vertexAll.get(4).verty-vertexAll.get(6).verty);
			else
				tempInter = (shoot.x-vertexAll.get(6).vertx+((shoot.targetx-shoot.x)*temp))/ (vertexAll.get(4).vertx-vertexAll.get(6).vertx);
		}
		
		//topIntersection
		temp=intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety, vertexAll.get(4).vertx,vertexAll.get(4).verty,vertexAll.get(5).vertx,vertexAll.get(5).verty);
		if (temp<=min && temp>=0 ){
			min=temp;
			
			if(vertexAll.get(4).vertx - vertexAll.get(5).vertx == 0)
				tempInter = (shoot.y-vertexAll.get(5).verty+((shoot.targety-shoot.y)*temp))/ (vertexAll.get(4).verty-vertexAll.get(5).verty);
			else
				tempInter = (shoot.x-vertexAll.get(5).vertx+((shoot.targetx-shoot.x)*temp))/ (vertexAll.get(4).vertx-vertexAll.get(5).vertx);
		}
		
		//FrontIntersection
		temp=intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety,vertexAll.get(5).vertx,vertexAll.get(5).verty,vertexAll.get(7).vertx,vertexAll.get(7).verty);
		if(temp<=min && temp>=0){
			min=temp;
			if(vertexAll.get(5).vertx - vertexAll.get(7).vertx == 0)
				tempInter = (shoot.y-vertexAll.get(7).verty+((shoot.targety-shoot.y)*temp))/ (vertexAll.get(5).verty-vertexAll.get(7).verty);
			else
				tempInter = (shoot.x-vertexAll.get(7).vertx+((shoot.targetx-shoot.x)*temp))/ (vertexAll.get(5).vertx-vertexAll.get(7).vertx);
		}
		
		//Right Intersection
		temp=intersectP(shoot.x,shoot.y,shoot.targetx,shoot.targety, vertexAll.get(6).vertx,vertexAll.get(6).verty,vertexAll.get(7).vertx,vertexAll.get(7).verty);
		if(temp<=min && temp>=0){
			min=temp;
			if(vertexAll.get(6).vertx - vertexAll.get(7).vertx == 0)
				tempInter = (shoot.y-vertexAll.get(7).verty+((shoot.targety-shoot.y)*temp))/ (vertexAll.get(6).verty-vertexAll.get(7).verty);
			else
				tempInter = (shoot.x-vertexAll.get(7).vertx+((shoot.targetx-shoot.x)*temp))/ (vertexAll.get(6).vertx-vertexAll.get(7).vertx);
		} return tempInter;
		
	}
	
	
	
	//Find possible intersection points
	private float intersectP(float Ax, float Ay, float Bx, float By, float Cx, float Cy, float Dx, float Dy)
	{ 
		// Returns t, where the shot A + t(B-A) meets the edge from C to D. Example:
		// A=(0,0), B=(10,0), C=(4,-1), D=(4,1) gives 8/20 = 0.4. Parallel lines give -1.
		// So does a crossing outside the edge.
		float temp1=(Dy-Cy)*(Bx-Ax)-(By-Ay)*(Dx-Cx);
		if(temp1==0) return -1;
		else{
			float u=((Cx-Ax)*(By-Ay)-(Cy-Ay)*(Bx-Ax))/temp1; // position along C-D
			if(u<0 || u>1) return -1;
			// t itself is not bounded: it is negative for hits behind A and above 1 for hits
			// beyond B, so callers filter it.
			return ((Dy-Cy)*(Cx-Ax)-(Cy-Ay)*(Dx-Cx))/temp1;
		}
	} 

	/**
	 * k=1 selects x, k=2 selects y, and any other value selects z. Exactly eight entries are
	 * assumed; with fewer, Vector.get throws ArrayIndexOutOfBoundsException.
	 */
	private float findMin(Vector<vertex> v,int k){
		if(k==1){
			float min=v.get(0).vertx;
			for(int i=1; i<=7; i++)
				if(min>v.get(i).vertx)
					min=v.get(i).vertx;
			return min;
		}else if(k==2){
			float min=v.get(0).verty;
			for(int i=1; i<=7; i++)
				if(min>v.get(i).verty)
					min=v.get(i).verty;
			return min;			
		}else{
			float min=v.get(0).vertz;
			for(int i=1; i<=7; i++)
				if(min>v.get(i).vertz)
					min=v.get(i).vertz;
			return min;
		}
	}
	
	
	/**
	 * Meaningful only after isCollide has returned true.
	 */
	public int colInd(){
		return collidedIndex;
	}
	
	private float findMax(Vector<vertex> v,int k){
		if(k==1){
			float max=v.get(0).vertx;
			for(int i=1; i<=7; i++)
				if(max<v.get(i).vertx)
					max=v.get(i).vertx;
			return max;
		}else if(k==2){
			float max=v.get(0).verty;
			for(int i=1; i<=7; i++)
				if(max<v.get(i).verty)
					max=v.get(i).verty;
			return max;			
		}else{
			float max=v.get(0).vertz;
			for(int i=1; i<=7; i++)
				if(max<v.get(i).vertz)
					max=v.get(i).vertz;
			return max;
		}
	}

	/**
	 * Reports this cube's own corner that lies inside the enemy cube. dir is left untouched when
	 * there is no collision.
	 */
	public void collided(car enemy, car.direction dir){
		if(this.isCollide(enemy.getCube())==true){
			dir.collide=true;
			dir.x=vertexAll.get(collidedIndex).vertx;
			dir.y=vertexAll.get(collidedIndex).verty;
			dir.vertNum=collidedIndex;
		}
	}
	
	/**
	 * Tests the other car's corners against this cube and reports that car's corner position.
	 * collidedIndex is read from the cube that getCube returns, so that call must return the same
	 * cube that ran isCollide.
	 */
	public void collidedBy(car clCar, car.direction collidedDir){
		if(clCar.getCube().isCollide(this)){
			collidedDir.collide=true;
			collidedDir.xdistance=(clCar.getCube().vertexAll.get(clCar.getCube().collidedIndex).vertx);
			collidedDir.ydistance=(clCar.getCube().vertexAll.get(clCar.getCube().collidedIndex).verty);
		}
	}
	
	
}
