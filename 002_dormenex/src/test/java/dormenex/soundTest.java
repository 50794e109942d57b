/*
 * Skips off x86-64 Linux, loads the OpenAL data and listener, then expects source 0 to loop and to
 * report playing after play and stopped after pause.
 */
package dormenex;

import static org.junit.Assert.*;

import com.jogamp.openal.AL;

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
		int[] looping = new int[1];
		s.al.alGetSourcei(s.source[0], AL.AL_LOOPING, looping, 0);
		assertEquals(AL.AL_TRUE, looping[0]);
		s.play();
		assertTrue(s.state(s.source[0]));
		s.pause();
		assertFalse(s.state(s.source[0]));
	}
}
