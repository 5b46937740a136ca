import java.awt.Font;
import java.awt.Graphics;

/**
 * Drawing helpers shared by the panels and canvases.
 */
public class MaestroG {

	/**
	 * Filled arrowhead with its tip at (x,y). Direction 7 points right and 5 points up.
	 */
	public static void drawArrow(int x, int y, int dir, Graphics g) {
		// The arrow is 10 px long and 8 px wide across its base. For dir 7 the base is 10 px left
		// of the tip and spans y-4 to y+4. For dir 5 the base is 10 px below the tip. Any other
		// dir draws nothing.
		int len = 10;
		int half = 4;
		if (dir == 7)
			g.fillPolygon(new int[] {x, x - len, x - len}, new int[] {y, y - half, y + half}, 3);
		if (dir == 5)
			g.fillPolygon(new int[] {x, x - half, x + half}, new int[] {y, y + len, y + len}, 3);
	}

	/**
	 * Disc of diameter d centred on (cx,cy).
	 */
	public static void fillCircle(int cx, int cy, int d, Graphics g) {
		// d / 2 is integer division, so an odd d puts the centre half a pixel off: d = 5 gives an
		// offset of 2.
		g.fillOval(cx - d / 2, cy - d / 2, d, d);
	}

	public static void drawCircle(int cx, int cy, int d, Graphics g) {
		g.drawOval(cx - d / 2, cy - d / 2, d, d);
	}

	public static void superscripter(String base, String sup, String rest, Graphics g, int size, int x, int y) {
		// Screen y grows downward, so a negative dy raises the text: size 12 lifts it 4 px.
		drawScripted(base, sup, rest, g, size, x, y, -size / 3);
	}

	public static void subscripter2types(String base, String sub, String rest, Graphics g, int size, int x, int y) {
		drawScripted(base, sub, rest, g, size, x, y, size / 3);
	}

	/**
	 * Draws base at the given size, then the small text shifted by dy in a font 4 points smaller,
	 * then rest back on the baseline, in the current colour and font family.
	 */
	private static void drawScripted(String base, String small, String rest, Graphics g, int size, int x, int y, int dy) {
		Font font = g.getFont();
		g.setFont(font.deriveFont((float) size));
		g.drawString(base, x, y);
		x += g.getFontMetrics().stringWidth(base);
		g.setFont(font.deriveFont((float) (size - 4)));
		g.drawString(small, x, y + dy);
		x += g.getFontMetrics().stringWidth(small);
		g.setFont(font.deriveFont((float) size));
		g.drawString(rest, x, y);
		// Restores the caller's font so later drawing is not left at the last derived size.
		g.setFont(font);
	}
}
