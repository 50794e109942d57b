/*
 * Starts one network server holding car0 and car1, connects a kryonet client over loopback, and
 * collects its float[] and String replies in a queue that the tests poll. A car packet is eight
 * floats, with x, y, angle, speed, points and steer at indices 0, 1, 3, 4, 6 and 7; the reply uses
 * the same layout.
 */
package dormenex;

import static org.junit.Assert.*;

import com.esotericsoftware.kryonet.Client;
import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

public class networkTest {
	// The ports are fixed and network has no close, so all tests share one server.
	static car car0 = new car(-3.5f, 0, 1.9f, 0);
	static car car1 = new car(3.5f, 0, 1.9f, 0);
	static network net;
	static Client client;
	static final BlockingQueue<Object> replies = new LinkedBlockingQueue<Object>();

	@BeforeClass
	public static void connect() throws Exception {
		net = new network(car0, car1);
		client = new Client();
		// Both types are registered on the client so Kryo can serialize the packets sent and
		// decode the replies.
		client.getKryo().register(float[].class);
		client.getKryo().register(String.class);
		client.addListener(new Listener() {
			public void received(Connection connection, Object object) {
				// Only packet types are queued, so other objects kryonet delivers don't end up
				// among the replies.
				if (object instanceof float[] || object instanceof String)
					replies.add(object);
			}
		});
		client.start();
		// Arguments are connect timeout in ms, loopback host, TCP port and UDP port.
		client.connect(5000, "127.0.0.1", 54555, 54777);
	}

	@Test
	public void carPacketSetsCarOneAndRepliesWithCarZero() throws Exception {
		car0.setxPos(1);
		car0.setyPos(2);
		car0.setAngle(4);
		car0.setSpeed(0.2f);
		car0.setPoint(30);
		car0.setSteerAngle(5);
		net.setCars(car0, 1);
		client.sendTCP(new float[] { 10, 20, 1.9f, 45, 0.3f, 1, 40, 15 });
		float[] reply = (float[]) replies.poll(5, TimeUnit.SECONDS);

		car c = net.getCars();
		assertEquals(10f, c.xPos(), 0f);
		assertEquals(20f, c.yPos(), 0f);
		assertEquals(45f, c.getAngle(), 0f);
		assertEquals(0.3f, c.getSpeed(), 0f);
		assertEquals(15f, c.getSteerAngle(), 0f);
		assertEquals(40, c.getPoint());
		assertTrue(net.state());
		assertArrayEquals(new float[] { 1, 2, 1.9f, 4, 0.2f, 1, 30, 5 }, reply, 0f);
	}

	@Test
	public void stringIsAnsweredWithPiAndShortPacketIsDropped() throws Exception {
		float x = net.getCars().xPos();
		client.sendTCP(new float[] { x + 1, 0, 0 });
		client.sendTCP("hello");
		assertEquals("pi", replies.poll(5, TimeUnit.SECONDS));
		assertEquals(x, net.getCars().xPos(), 0f);
	}
}
