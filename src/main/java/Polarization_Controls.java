import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Sliders for the magnitude and phase of Ex and Ey and for the speed, the reset and instructions
 * buttons, and the trace checkbox. Magnitudes are set in hundredths from 0 to 1 and phases in whole
 * degrees from -180 to 180, stored in radians. The panel registers its own slider listener first,
 * so the state is written before Polarization's listener reads it.
 */
public class Polarization_Controls extends Panel implements AdjustmentListener, ItemListener {

	private static final String names[] = {"Magnitude of E*subscript*x*end-subscript*", "Phase of E*subscript*x*end-subscript*",
			"Magnitude of E*subscript*y*end-subscript*", "Phase of E*subscript*y*end-subscript*"};
	public Scrollbar slider1, slider2, slider3, slider4, slider_speed;
	public Button b1, b_about;
	public Checkbox c_trace;
	private Polarization_State state;

	public Polarization_Controls() {
		this.setLayout(null);
		this.setBackground(Color.white);
		// An AWT Scrollbar only reaches maximum minus visible, so 101 with visible 1 tops out at
		// 100, which is 1.00.
		slider1 = new Scrollbar(Scrollbar.HORIZONTAL, 100, 1, 0, 101);
		// A maximum of 181 with visible 1 lets the phase reach both -180 and 180.
		slider2 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, -180, 181);
		slider3 = new Scrollbar(Scrollbar.HORIZONTAL, 100, 1, 0, 101);
		slider4 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, -180, 181);
		// The largest value a user can reach is 150 - 10 = 140, so SleepTime = 150 - value stays
		// between 10 and 150 ms. It starts at 115, the state's 35 ms.
		slider_speed = new Scrollbar(Scrollbar.HORIZONTAL, 115, 10, 0, 150);
		// Sliders sit at y 26, 76, 126, 176 and 226. paint draws each label 6 px above its slider,
		// and "Speed" at 220.
		Scrollbar sliders[] = {slider1, slider2, slider3, slider4, slider_speed};
		for (int i = 0; i < sliders.length; i++) {
			sliders[i].setBounds(10, 26 + 50 * i, 226, 16);
			sliders[i].setBackground(new Color(236, 236, 236));
			this.add(sliders[i]);
		}
		c_trace = new Checkbox("Trace of polarization");
		c_trace.setFont(new Font("SansSerif", Font.BOLD, 12));
		c_trace.setBounds(10, 255, 226, 20);
		this.add(c_trace);
		b1 = new Button("RESET");
		b_about = new Button("INSTRUCTIONS");
		b1.setBounds(10, 290, 100, 24);
		b_about.setBounds(126, 290, 110, 24);
		b1.setBackground(new Color(255, 255, 230));
		b_about.setBackground(new Color(255, 255, 230));
		b1.setFont(new Font("SansSerif", Font.BOLD, 10));
		b_about.setFont(new Font("SansSerif", Font.BOLD, 10));
		this.add(b1);
		this.add(b_about);
		// slider_speed gets no listener here, so this panel never writes SleepTime.
		slider1.addAdjustmentListener(this);
		slider2.addAdjustmentListener(this);
		slider3.addAdjustmentListener(this);
		slider4.addAdjustmentListener(this);
		c_trace.addItemListener(this);
	}

	public void paint(Graphics g) {
		// Magnitudes show two decimals (50 shows as "0.50") and phases show whole degrees.
		String values[] = {String.format("%.2f", slider1.getValue() / 100.0), slider2.getValue() + "\u00b0",
				String.format("%.2f", slider3.getValue() / 100.0), slider4.getValue() + "\u00b0"};
		g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.BOLD, 12));
		for (int i = 0; i < 4; i++) {
			STR.displayString(names[i], g, 10, 20 + 50 * i);
			g.drawString(values[i], 190, 20 + 50 * i);
		}
		g.drawString("Speed", 10, 220);
	}

	/**
	 * All four sliders are read whatever moved, so the state always matches every slider. setState
	 * must run first, or state is null here.
	 */
	public void adjustmentValueChanged(AdjustmentEvent evt) {
		state.ampA = slider1.getValue() / 100.0;
		state.phaseA = Math.toRadians(slider2.getValue());
		state.ampB = slider3.getValue() / 100.0;
		state.phaseB = Math.toRadians(slider4.getValue());
		repaint();
	}

	public void itemStateChanged(ItemEvent evt) {
		state.isTracerOn = c_trace.getState();
	}

	/**
	 * Caller passes the same instance the canvas uses. The sliders take its values.
	 */
	public void setState(Polarization_State state) {
		// The state is stored before the sliders are set. Setting a Scrollbar from code fires no
		// AdjustmentEvent, so the rounded slider values are not written back into the state.
		this.state = state;
		// Rounding to the slider's steps means a phase of pi/6 shows as 30. Out-of-range values
		// are clamped by the Scrollbar.
		slider1.setValue((int) Math.round(state.ampA * 100));
		slider2.setValue((int) Math.round(Math.toDegrees(state.phaseA)));
		slider3.setValue((int) Math.round(state.ampB * 100));
		slider4.setValue((int) Math.round(Math.toDegrees(state.phaseB)));
		c_trace.setState(state.isTracerOn);
		repaint();
	}
}
