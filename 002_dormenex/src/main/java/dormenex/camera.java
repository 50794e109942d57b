/*
 * Positions the OpenGL view each frame relative to a car, choosing by mode number among a chase
 * view, an overhead view of the origin and a smoothed follow view. The eye position is kept in
 * fields between calls, so the smoothed mode eases from wherever the previous call left the
 * camera. Modes 0 and 1 also store the chase point 20 units behind the car, so switching into the
 * smoothed mode starts from there.
 */
package dormenex;

import javax.media.opengl.glu.GLU;

public class camera{
   /**
    * pA, pB and pC are the start, control and end points of the smoothing curve. xPos, yPos and
    * zPos hold the last computed eye position across calls.
    */
   private float pAx,pAy,pBx,pBy,pCx,pCy,xPos,yPos,zPos;
    
   public void look(GLU camera,car traced,int cam){  
       
       if(cam==1){
           // The eye sits 20 units behind the car along its heading (in degrees) and 10 units up,
           // looking at the car on the ground with +z as up.
           camera.gluLookAt(traced.xPos()-(20.0*Math.cos(Math.toRadians(traced.getAngle()))), traced.yPos()-(20.0*Math.sin(Math.toRadians(traced.getAngle()))), 10.0, traced.xPos(), traced.yPos(), 0.0, 0.0,0.0, 1);
           xPos=(float)(traced.xPos()-(20.0*Math.cos(Math.toRadians(traced.getAngle()))));
           yPos=(float)(traced.yPos()-(20.0*Math.sin(Math.toRadians(traced.getAngle()))));
           zPos=(float)(10.0);
       }
       else if(cam==0){
           xPos = (float)(traced.xPos()-(20.0*Math.cos(Math.toRadians(traced.getAngle()))));
           yPos = (float)(traced.yPos()-(20.0*Math.sin(Math.toRadians(traced.getAngle()))));
           zPos = (float) (10);
           // Overhead view from 50 units above the origin. x serves as the up vector because z is
           // the viewing direction, and an up vector parallel to the view is degenerate for
           // gluLookAt.
           camera.gluLookAt(0.0f, 0.0f, 50.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
       }
       else{
           // Any cam value other than 0 or 1 selects the smoothed view, whose curve starts at the
           // previous eye position.
           pAx=xPos;
           pAy=yPos;
           pBx=(float)(traced.xPos()-(15.0*Math.cos(Math.toRadians(traced.getAngle()))));
           pBy=(float)(traced.yPos()-(15.0*Math.sin(Math.toRadians(traced.getAngle()))));
           pCx=traced.xPos();
           pCy=traced.yPos();

           // quadratic Bezier step from the previous camera position towards the car
           float t=0.03f;
           // With t=0.03 the weights are 0.9409, 0.0582 and 0.0009. For example, previous x=0 with
           // the car at x=100 heading 0 (so B=85) gives 0.0582*85+0.0009*100 ≈ 5.04, a small step
           // per frame.
           xPos=pCx*t*t+pBx*2*t*(1-t)+pAx*(1-t)*(1-t);
           yPos=pCy*t*t+pBy*2*t*(1-t)+pAy*(1-t)*(1-t);
           zPos=8.0f;
           // keep the eye inside the +-100 area
           if(xPos>=100){
               if(yPos>=100){
                   camera.gluLookAt(99.9f,99.9f,zPos,traced.xPos()+(5.0*Math.cos(Math.toRadians(traced.getAngle()))),traced.yPos()+(5.0*Math.sin(Math.toRadians(traced.getAngle()))),3.0f, 0.0f,0.0f, 1.0f);
               }
               else if(yPos<=-100){
                   camera.gluLookAt(99.9f,-99.9f,zPos,traced.xPos()+(5.0*Math.cos(Math.toRadians(traced.getAngle()))),traced.yPos()+(5.0*Math.sin(Math.toRadians(traced.getAngle()))),3.0f, 0.0f,0.0f, 1.0f);
               }
               else{
                   camera.gluLookAt(99.9f,yPos,zPos,traced.xPos()+(5.0*Math.cos(Math.toRadians(traced.getAngle()))),traced.yPos()+(5.0*Math.sin(Math.toRadians(traced.getAngle()))),3.0f, 0.0f,0.0f, 1.0f);
               }
           }
           else if(xPos<=-100){
               if(yPos>=100){
                   camera.gluLookAt(-99.9f,99.9f,zPos,traced.xPos()+(5.0*Math.cos(Math.toRadians(traced.getAngle()))),traced.yPos()+(5.0*Math.sin(Math.toRadians(traced.getAngle()))),3.0f, 0.0f,0.0f, 1.0f);
               }
               else if(yPos<=-100){
                   camera.gluLookAt(-99.9f,-99.9f,zPos,traced.xPos()+(5.0*Math.cos(Math.toRadians(traced.getAngle()))),traced.yPos()+(5.0*Math.sin(Math.toRadians(traced.getAngle()))),3.0f, 0.0f,0.0f, 1.0f);
               }
               else{
                   camera.gluLookAt(-99.9f,yPos,zPos,traced.xPos()+(5.0*Math.cos(Math.toRadians(traced.getAngle()))),traced.yPos()+(5.0*Math.sin(Math.toRadians(traced.getAngle()))),3.0f, 0.0f,0.0f, 1.0f);
               }
           }
           else{
               if(yPos>=100){
                   camera.gluLookAt(xPos,99.9f,zPos,traced.xPos()+(5.0*Math.cos(Math.toRadians(traced.getAngle()))),traced.yPos()+(5.0*Math.sin(Math.toRadians(traced.getAngle()))),3.0f, 0.0f,0.0f, 1.0f);
               }
               else if(yPos<=-100){
                   camera.gluLookAt(xPos,-99.9f,zPos,traced.xPos()+(5.0*Math.cos(Math.toRadians(traced.getAngle()))),traced.yPos()+(5.0*Math.sin(Math.toRadians(traced.getAngle()))),3.0f, 0.0f,0.0f, 1.0f);
               }
               else{
                   // The target is 5 units ahead of the car at height 3, so the view looks
                   // slightly past the car.
                   camera.gluLookAt(xPos,yPos,zPos,traced.xPos()+(5.0*Math.cos(Math.toRadians(traced.getAngle()))),traced.yPos()+(5.0*Math.sin(Math.toRadians(traced.getAngle()))),3.0f, 0.0f,0.0f, 1.0f);
               }
           }
           
       } 
    }
}
