import java.awt.Canvas;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * One line of text, centred on white in the canvas's font.
 */
public class SimpleMessageCanvas extends Canvas {

	private String message;

	public SimpleMessageCanvas() {
		// An empty message draws nothing visible.
		this("");
	}

	public SimpleMessageCanvas(String message) {
		this.message = message;
		setBackground(Color.white);
	}

	/**
	 * Repaints here, since callers set the message without repainting.
	 */
	public void setMessage(String message) {
		this.message = message;
		repaint();
	}

	/**
	 * A message wider than the canvas is drawn in a smaller size of the font, so it stays whole.
	 */
	public void paint(Graphics g) {
		FontMetrics fm = g.getFontMetrics();
		// Shrinks one point at a time until the text fits with 2 px spare each side. It stops at 6
		// points, so a very long message can still overflow. The smaller font lasts only for this
		// paint.
		while (fm.stringWidth(message) > getSize().width - 4 && g.getFont().getSize() > 6) {
			g.setFont(g.getFont().deriveFont(g.getFont().getSize2D() - 1));
			fm = g.getFontMetrics();
		}
		g.setColor(Color.black);
		// A baseline at (height + ascent - descent) / 2 centres the glyphs vertically.
		g.drawString(message, (getSize().width - fm.stringWidth(message)) / 2,
				(getSize().height + fm.getAscent() - fm.getDescent()) / 2);
	}
}
