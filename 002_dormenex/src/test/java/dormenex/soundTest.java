package dormenex;

import static org.junit.Assert.*;

import org.junit.Assume;
import org.junit.Test;

public class soundTest {

	@Test
	public void musicPlaysAndPauses() {
		Assume.assumeTrue("JOAL 2.2.4 ships natives for x86-64 Linux only",
				"amd64".equals(System.getProperty("os.arch")));
		sound s = new sound();
		s.loadALData();
		s.setListenerValues();
		s.play();
		assertTrue(s.state(s.source[0]));
		s.pause();
		assertFalse(s.state(s.source[0]));
	}
}
