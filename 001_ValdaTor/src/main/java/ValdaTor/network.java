/*
 * Links two cars over a KryoNet client. The car at index 0 of vect mirrors the remote player, and
 * the car at index 1 is the local one. The constructor registers the sent classes, starts the
 * client's update thread, reads a server address from standard input and connects, exiting the
 * process if connecting fails. Incoming eight-float arrays overwrite the remote car and the shot
 * flag, and sendCar packs the local car into the same layout and sends it by UDP.
 */
package ValdaTor;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryonet.Client;
import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;

import dormenex.car;
import dormenex.paintball;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

public class network {
    private Client client;
    Vector<car> vect= new Vector<car>(2);
    /**
     * Written by the client's listener thread and read by the game through getState, hence
     * volatile.
     */
    private volatile boolean enemyShot;
    public network(car car1,car car2) throws IOException{
        vect.addElement(car1);
        vect.addElement(car2);
        client = new Client();
        // Registration must come before connecting, and Kryo needs the same classes registered in
        // the same order on the server so the class IDs match.
        registerPacks();
        new Thread(client).start();
        //Connection
        try{
            System.out.print("Enter server ip address: ");
            BufferedReader br = new BufferedReader(new InputStreamReader(System.in));

            String ipaddress=null;
            try
            {
                ipaddress = br.readLine();
            }
            catch (IOException ioe) {
                System.out.println("IO error trying to read your name!");
                System.exit(1);
            }
            System.out.println("Trying to connect..");
            // Waits up to 50000 ms, using TCP port 54555 and UDP port 54777.
            client.connect( 50000, ipaddress, 54555, 54777 );
        }catch(IOException e){
            e.printStackTrace();
            System.exit(1);
        }
        System.out.println("Connected!");
        String firstMessage = "Merhaba!";
        client.sendUDP(firstMessage);
        client.addListener(new Listener() {
            public void received(Connection connection, Object object) {
                if (object instanceof float[]) {
                    // Same layout as sendCar builds: x, y, z, angle, speed, shot flag, point,
                    // steer angle.
                    float[] response = (float[])object;
                    vect.get(0).setzPos(response[2]);
                    vect.get(0).setxPos(response[0]);
                    vect.get(0).setyPos(response[1]);
                    vect.get(0).setAngle(response[3]);
                    vect.get(0).setSpeed(response[4]);
                    vect.get(0).setSteerAngle(response[7]);
                    // Only an exact 1 counts as a shot; any other value clears the flag.
                    if(response[5] == 1){
                        enemyShot= true;
                    }
                    else{
                        enemyShot= false;
                    }
                    vect.get(0).setPoint((int)response[6]);
                }
                else if (object instanceof String) {
                    String response = (String)object;
                    System.out.print( response );
                }
            }
        });
    }
    public boolean getState(){
        return enemyShot;
    }
    private void registerPacks() {
        Kryo kryo = client.getKryo();
        kryo.register(float[].class);
        kryo.register(String.class);
        kryo.register(Vector.class);
        kryo.register(paintball.class);
    }
    /**
     * Replaces the local car at index 1, which sendCar reads from.
     */
    public void setCars(car car1){
        vect.set(1,car1);
    }
    public car getCars() { return vect.get(0); }
    public void sendCar(float isShot){
        float[] myCar = new float[8];
        // Float car properties to Array format.
        myCar[0] = vect.get(1).xPos();
        myCar[1] = vect.get(1).yPos();
        myCar[2] = vect.get(1).zPos();
        myCar[3] = vect.get(1).getAngle();
        myCar[4] = vect.get(1).getSpeed();
        //0 means false, 1 means true.
        myCar[5] = isShot;
        myCar[6] = vect.get(1).getPoint();
        myCar[7] = vect.get(1).getSteerAngle();
        // Send Array format.
        client.sendUDP(myCar);
    }
}
