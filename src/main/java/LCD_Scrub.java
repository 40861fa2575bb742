/*
 * Fills the whole screen with solid black, white, red, green or blue, or cycles black, white and a
 * random hue. draw paints the mode in keypress and sleeps to pace frames, while keyPressed sets
 * the mode and fr; mouse motion or a rate change shows a help overlay for about five seconds.
 */
import processing.core.PApplet;
import processing.core.PFont;

public class LCD_Scrub extends PApplet {

	boolean showMenu = false;
	char keypress = 'k';
	int fr = 60;
	int startMenuFrame;

	PFont font = createFont("Arial", 15);

	int R = 0xFFFF0000;
	int G = 0xFF00FF00;
	int B = 0xFF0000FF;
	int W = 0xFFFFFFFF;
	int K = 0xFF000000;

	public void setup() {
		size(screen.width, screen.height);
		colorMode(HSB, 100);
		frameRate(120);
		background(0);
	}

	public void draw() {
		switch (keypress) {
		case 'k':
			background(K);
			break;
		case 'w':
			background(W);
			break;
		case 'r':
			background(R);
			break;
		case 'g':
			background(G);
			break;
		case 'b':
			background(B);
			break;
		case 'c':
			// Three-frame cycle: remainder 1 gives black, 2 white, 0 a random hue at full
			// saturation and brightness on the 0–100 HSB scale.
			if (frameCount % 3 == 1)
				background(K);
			else if (frameCount % 3 == 2)
				background(W);
			else
				background(random(100), 100, 100);
			break;
		}
		// Integer division: fr = 60 sleeps 16 ms.
		delay(1000 / fr);

		//menu
		if (showMenu) {
			strokeWeight(0);
			fill(0);
			rect(0, 0, 250, 350);
			textFont(font);
			fill(100);
			text("k = black screen\nw = white screen\nr = red screen\n"
					+ "g = green screen\nb = blue screen\nc = color cycle\n"
					+ "up = increase framerate\ndown = decrease framerate\n" + "escape = quit\n\nframerate = " + fr
					+ "hZ", 30, 60);
			// frameRate is the measured rate, so this waits about five seconds' worth of frames.
			if (frameCount - startMenuFrame > frameRate * 5) {
				showMenu = false;
			}
		}
	}

	public void keyPressed() {
		if (key == 'k' || key == 'w' || key == 'r' || key == 'g' || key == 'b' || key == 'c') {
			keypress = key;
		}
		// Keeps fr between 1 and 120, so the delay divisor never reaches zero.
		if (keyCode == UP && fr < 120) {
			fr += 1;
			showMenu = true;
			startMenuFrame = frameCount;
		}
		if (keyCode == DOWN && fr > 1) {
			fr -= 1;
			showMenu = true;
			startMenuFrame = frameCount;
		}
	}

	public void mouseMoved() {
		showMenu = true;
		startMenuFrame = frameCount;
	}

	static public void main(String args[]) {
		PApplet.main(new String[] { "--present", "--bgcolor=#666666", "--hide-stop", "LCD_Scrub" });
	}
	
}
