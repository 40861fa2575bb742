/*
 * Tests drive an LCD_Scrub sketch by simulating key presses and single frames, then reading back
 * one pixel to check what was drawn. The instance initializer must attach and open a graphics
 * buffer before setup runs.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;

import processing.core.PApplet;
import processing.core.PGraphicsJava2D;

public class LCD_ScrubTest {

	LCD_Scrub s = new LCD_Scrub();

	{
		s.g = new PGraphicsJava2D();
		s.g.setParent(s);
		s.g.setSize(400, 400);
		s.g.beginDraw();
		s.setup();
	}

	/**
	 * Advances frameCount before drawing, then returns the color at (x, x).
	 */
	int drawn(int x) {
		s.frameCount++;
		s.draw();
		return s.g.get(x, x);
	}

	void press(int key, int keyCode) {
		s.key = (char) key;
		s.keyCode = keyCode;
		s.keyPressed();
	}

	@Test
	public void startsBlackAndShowsSolidScreens() {
		assertEquals(s.K, drawn(300));
		int[] colors = { s.K, s.W, s.R, s.G, s.B };
		for (int i = 0; i < 5; i++) {
			press("kwrgb".charAt(i), 0);
			assertEquals(colors[i], drawn(300));
		}
		// An unmapped key keeps the last color, blue.
		press('x', 0);
		assertEquals(s.B, drawn(300));
	}

	@Test
	public void cyclesBlackWhiteAndFullHue() {
		press('c', 0);
		// With frameCount reset to 0, the three draws run frames 1, 2 and 3.
		s.frameCount = 0;
		assertEquals(s.K, drawn(300));
		assertEquals(s.W, drawn(300));
		int hue = drawn(300);
		assertEquals(100, s.saturation(hue), 0.01);
		assertEquals(100, s.brightness(hue), 0.01);
	}

	@Test
	public void arrowsStepFrameRateWithinBounds() throws Exception {
		// frameRateTarget is private in PApplet, so reflection reads it.
		Field target = PApplet.class.getDeclaredField("frameRateTarget");
		target.setAccessible(true);
		assertTrue(target.getFloat(s) >= 120);
		press(LCD_Scrub.CODED, LCD_Scrub.UP);
		assertEquals(61, s.fr);
		assertTrue(s.showMenu);
		press(LCD_Scrub.CODED, LCD_Scrub.DOWN);
		assertEquals(60, s.fr);
		// Stepping past either bound, 120 or 1, leaves fr unchanged.
		s.fr = 120;
		press(LCD_Scrub.CODED, LCD_Scrub.UP);
		assertEquals(120, s.fr);
		s.fr = 1;
		press(LCD_Scrub.CODED, LCD_Scrub.DOWN);
		assertEquals(1, s.fr);
	}

	@Test
	public void mouseShowsMenuForFiveSeconds() {
		press('w', 0);
		s.mouseMoved();
		// Jumps to just before five seconds: two more frames show the menu's black at (5,5), then
		// white returns.
		s.frameCount += (int) (s.frameRate * 5) - 1;
		assertEquals(s.K, drawn(5));
		assertEquals(s.K, drawn(5));
		assertEquals(s.W, drawn(5));
	}
}
