/*
 * Runs a dormenex server and a ValdaTor client in one process over loopback: the client sends its
 * local car, the server keeps it and answers with its own car, which lands in the client's remote
 * car.
 */
package ValdaTor;

import static org.junit.Assert.*;

import dormenex.car;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

import org.junit.Test;

public class networkTest {

    /**
     * Polls every 20 ms for up to 5 s; a timeout returns quietly and leaves the failure to the
     * asserts below.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.call() && System.currentTimeMillis() < end)
            Thread.sleep(20);
    }

    @Test
    public void clientCarReachesServerAndReplyMovesServerCar() throws Exception {
        final car serverCar = new car(-3.5f, 0, 1.9f, 0);
        final dormenex.network server = new dormenex.network(serverCar, new car(3.5f, 0, 1.9f, 0));
        serverCar.setxPos(11);
        server.setCars(serverCar, 1);

        // Replaced before the client network is built, supplying the loopback address as its input
        // line.
        System.setIn(new ByteArrayInputStream("127.0.0.1\n".getBytes()));
        final car remote = new car(-3.5f, 0, 1.9f, 0);
        car local = new car(3.5f, 0, 1.9f, 0);
        final network net = new network(remote, local);
        local.setxPos(7);
        local.setAngle(30);
        net.sendCar(1);

        waitFor(() -> server.state() && remote.xPos() == 11 && net.getState());
        assertTrue(server.state());
        assertEquals(7f, server.getCars().xPos(), 0f);
        assertEquals(30f, server.getCars().getAngle(), 0f);
        assertEquals(11f, remote.xPos(), 0f);
        assertTrue(net.getState());
    }
}
