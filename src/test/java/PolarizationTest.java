/*
 * Runs the program through Polarization.main before each test, finds the showing Polarization
 * frame and reads its private state, controls and clock by reflection. Tests then drive the real
 * components by dispatching events and check the shared Polarization_State and the message
 * canvases. Events go through dispatchEvent on the test thread, so the listeners have finished
 * before the next assertion reads the state. After each test the frame is paused and disposed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The program's jobs, run under a display (Xvfb) through Polarization.main and events fired on its
 * real components.
 */
public class PolarizationTest {

	private Polarization f;
	private Polarization_State state;
	private Polarization_Controls pcontrols;
	private StartStopClock ssc;

	@Before
	public void open() throws Exception {
		Polarization.main(new String[0]);
		// Frame.getFrames also returns frames from earlier tests, so only a frame that is still
		// showing is taken.
		for (Frame frame : Frame.getFrames())
			if (frame instanceof Polarization && frame.isShowing()) f = (Polarization) frame;
		state = (Polarization_State) get(f, "state");
		pcontrols = (Polarization_Controls) get(f, "pcontrols");
		ssc = (StartStopClock) get(f, "ssc");
	}

	@After
	public void close() {
		f.pause(true);
		f.dispose();
	}

	static Object get(Object o, String name) throws Exception {
		// getDeclaredField searches only the object's own class, so the named field must be
		// declared there and not in a superclass.
		Field field = o.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(o);
	}

	private String message() throws Exception {
		return (String) get(get(f, "smc2"), "message");
	}

	private void fire(Component c, AWTEvent e) {
		c.dispatchEvent(e);
	}

	private void slide(Scrollbar s, int value) {
		// The value is set before the event fires because the controls' listener reads getValue
		// from the slider rather than the value carried by the event.
		s.setValue(value);
		fire(s, new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
	}

	private void click(Component c) {
		fire(c, new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ""));
	}

	private void press(Component c) {
		// This is a single click at (5,5) in the component's own coordinates.
		fire(c, new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
	}

	@Test
	public void startShowsInstructionsOnTop() {
		assertTrue(f.isShowing());
		assertTrue(f.instructions.isVisible());
		// The frame's third child is taken as the canvas. A point 100 px inside it must hit the
		// instructions, which shows they are drawn above it.
		Component canvas = (Component) f.getComponents()[2];
		assertSame(f.instructions, f.findComponentAt(canvas.getX() + 100, canvas.getY() + 100));
	}

	@Test
	public void closeRevealsCanvasAndMessages() throws Exception {
		click(f.instructions.bupdate);
		assertFalse(f.instructions.isVisible());
		PolarCanvas canvas = (PolarCanvas) get(f, "polarcanvas");
		assertSame(canvas, f.findComponentAt(canvas.getX() + 100, canvas.getY() + 100));
		assertEquals("The wave travels in the z-direction (towards the viewer)", get(get(f, "smc1"), "message"));
		assertEquals("The polarization is LINEAR", message());
	}

	@Test
	public void closingTheWindowEndsTheProgram() {
		// checkExit throws, so System.exit becomes an exception carrying its status and the JVM
		// keeps running. Every other permission is allowed. The manager is removed in finally so
		// later tests are unaffected.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {}
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			fire(f, new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
			throw new AssertionError("System.exit was not called");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		assertFalse(f.isDisplayable());
	}

	@Test
	public void slidersSetTheFieldAndTheMessage() throws Exception {
		assertEquals("The polarization is LINEAR", message());
		// Starting from the LINEAR field, an Ey phase of -90° gives right-handed circular and +90°
		// gives left-handed.
		slide(pcontrols.slider4, -90);
		assertEquals(-Math.PI / 2, state.phaseB, 1e-12);
		assertEquals("The polarization is CIRCULAR ( right-handed )", message());
		slide(pcontrols.slider4, 90);
		assertEquals("The polarization is CIRCULAR ( left-handed )", message());
		slide(pcontrols.slider3, 50);
		slide(pcontrols.slider4, -45);
		assertEquals(0.5, state.ampB, 1e-12);
		assertEquals("The polarization is ELLIPTICAL ( right-handed )", message());
		// With Ex magnitude 0 only Ey is left, so the field is LINEAR whatever the phases are.
		slide(pcontrols.slider1, 0);
		slide(pcontrols.slider2, 30);
		assertEquals(0.0, state.ampA, 0);
		assertEquals(Math.PI / 6, state.phaseA, 1e-12);
		assertEquals("The polarization is LINEAR", message());
	}

	@Test
	public void startAnimatesAndStopFreezes() throws Exception {
		press(ssc.button1);
		Thread.sleep(400);
		assertFalse(ssc.IsStop);
		assertTrue(state.wt > 0);
		press(ssc.button2);
		assertTrue(ssc.IsStop);
		// The 100 ms wait lets any step already in progress finish. After that, wt must not change
		// over the next 300 ms.
		Thread.sleep(100);
		double wt = state.wt;
		Thread.sleep(300);
		assertEquals(wt, state.wt, 0);
	}

	@Test
	public void speedSliderSetsTheStepTime() {
		assertEquals(35, state.SleepTime);
		// setValue clamps 150 to maximum minus visible amount, which is 140, so the expected step
		// time is 150 - 140 = 10 ms.
		slide(pcontrols.slider_speed, pcontrols.slider_speed.getMaximum());
		assertEquals(10, state.SleepTime);
		slide(pcontrols.slider_speed, 0);
		assertEquals(150, state.SleepTime);
	}

	@Test
	public void resetReturnsToTheStart() throws Exception {
		// wt is moved away from 0 and preset is called, so the click can be seen to bring wt back
		// to 0 and to raise RESET.
		state.wt = 1.0;
		state.preset();
		click(pcontrols.b1);
		assertEquals(0.0, state.wt, 0);
		assertTrue(state.RESET);
	}

	@Test
	public void instructionsButtonReopensInstructions() {
		click(f.instructions.bupdate);
		click(pcontrols.b_about);
		assertTrue(f.instructions.isVisible());
		click(f.instructions.bupdate);
		assertFalse(f.instructions.isVisible());
	}

	@Test
	public void traceCheckboxSetsTracer() {
		// Checkbox.setState does not fire an event, so the ItemEvent is dispatched by hand. The
		// listener reads getState, not the event.
		pcontrols.c_trace.setState(true);
		fire(pcontrols.c_trace, new ItemEvent(pcontrols.c_trace, ItemEvent.ITEM_STATE_CHANGED, pcontrols.c_trace, ItemEvent.SELECTED));
		assertTrue(state.isTracerOn);
		pcontrols.c_trace.setState(false);
		fire(pcontrols.c_trace, new ItemEvent(pcontrols.c_trace, ItemEvent.ITEM_STATE_CHANGED, pcontrols.c_trace, ItemEvent.DESELECTED));
		assertFalse(state.isTracerOn);
	}
}
