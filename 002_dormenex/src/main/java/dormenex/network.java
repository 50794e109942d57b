/*
 * Runs a two-player server that exchanges car state with one client over KryoNet. Car 0 is the
 * local car and car 1 the remote one. Each eight-float packet from the client updates car 1 and is
 * answered with car 0's state in the same layout, while a String message acts as a handshake that
 * sets start. The volatile fields pass state between the listener thread and the game code through
 * setCars, getCars and state.
 */
package dormenex;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;
import com.esotericsoftware.kryonet.Server;

import java.io.IOException;
import java.util.Vector;

public class network {
	
	private Server server;
	Vector<car> vect;
	public volatile boolean start=false;
	private volatile float isShot;
	private volatile boolean enemyShot;
		
	public network(car car1, car car2) throws IOException {
		vect=new Vector<car>();
		vect.addElement(car1);
		vect.addElement(car2);

		
		server=new Server();
		// Binds TCP port 54555 and UDP port 54777; the client must connect on the same ports.
		server.bind(54555, 54777);
		
		// Kryo assigns class IDs by registration order, so the client must register float[] and
		// then String in the same order.
		registerPacks();

		server.start();
		server.addListener(new Listener()
		{
			public void received (Connection connection, Object object )
			{
				if ( object instanceof float[] )
				{
					float[] request = (float[]) object;
					// The layout is 0 x, 1 y, 2 z, 3 angle, 4 speed, 5 shot flag (1 means shot), 6
					// points and 7 steer angle. Arrays shorter than 8 are ignored.
					if (request.length < 8) return;
					vect.get(1).setzPos(request[2]);
					vect.get(1).setxPos(request[0]);
					vect.get(1).setyPos(request[1]);
					vect.get(1).setAngle(request[3]);
					vect.get(1).setSpeed(request[4]);
					vect.get(1).setSteerAngle(request[7]);
					if(request[5]==1) enemyShot=true;
					else enemyShot=false;
					vect.get(1).setPoint(((int)request[6]));
					
					float[] floatArray=new float[8];
					floatArray[0]=vect.get(0).xPos();	
					floatArray[1]=vect.get(0).yPos();
					floatArray[2]=vect.get(0).zPos();
					floatArray[3]=vect.get(0).getAngle();	
					floatArray[4]=vect.get(0).getSpeed();	
					// Slot 5 carries the value last passed to setCars.
					floatArray[5]=isShot;
					floatArray[6]=vect.get(0).getPoint();	
					floatArray[7]=vect.get(0).getSteerAngle();	
					connection.sendUDP(floatArray);
					
				}else if (object instanceof String)
				{
					String info = (String) object;
					System.out.print(info);
					connection.sendUDP("pi");
					start=true;
				}
			}
		});
		
	}
	
	public boolean state(){
		return enemyShot;
	}
	
	private void registerPacks()
	{
		Kryo kryo = server.getKryo();
		kryo.register(float[].class);
		kryo.register(String.class);
	}
	
	/**
	 * Replaces the local car and the shot value that go into the next reply.
	 */
	public void setCars(car car1, float state){
		vect.set(0, car1);
		isShot=state;
	}

	public car getCars(){
		return vect.get(1);
	}

}
