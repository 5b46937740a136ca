/*
 * Checks, without opening a window, the rules the program relies on. STR.parseString must split at
 * the earliest marker, ClockCanvas must wrap its angle and advance once started, and
 * Polarization_State.getInfo must name each polarization. Private fields are read through
 * PolarizationTest.get.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/**
 * The rules the jobs rest on: marker parsing, the clock's wrap-around and the polarization names.
 */
public class RulesTest {

	@Test
	public void parseStringTakesTheEarliestMarker() {
		PARSEinfo pi = STR.parseString("a*subscript*x*end-subscript*b*bold*E*end-bold*");
		// The subscript marker comes before the bold one in the string, so it wins. nextIndex
		// points just past the subscript's end marker.
		assertEquals(3, pi.delimType);
		assertEquals("a", pi.str1);
		assertEquals("x", pi.str2);
		assertEquals("b*bold*E*end-bold*", "a*subscript*x*end-subscript*b*bold*E*end-bold*".substring(pi.nextIndex));

		// With no end marker, str2 runs to the end of the string.
		pi = STR.parseString("by *bold*E and more");
		assertEquals(1, pi.delimType);
		assertEquals("E and more", pi.str2);

		pi = STR.parseString("plain");
		assertEquals(99, pi.delimType);
		assertEquals("plain", pi.str1);
		assertEquals(5, pi.nextIndex);
	}

	@Test
	public void clockWrapsByOneSpanAndRunsOnceStarted() throws Exception {
		ClockCanvas clock = new ClockCanvas();
		clock.setStatus(0, 360, 10);
		// From 0 in steps of 10, 36 increments reach 360. One more gives 370, which wraps by one
		// span to 10.
		for (int i = 0; i < 36; i++) clock.increment();
		assertEquals(360, PolarizationTest.get(clock, "current_angle"));
		clock.increment();
		assertEquals(10, PolarizationTest.get(clock, "current_angle"));

		clock = new ClockCanvas();
		clock.setSleepTime(1);
		clock.start();
		// This polls for at most 200 × 10 ms = 2 s for the running thread to move the angle off 0.
		for (int i = 0; i < 200 && (Integer) PolarizationTest.get(clock, "current_angle") == 0; i++) Thread.sleep(10);
		assertNotEquals(0, PolarizationTest.get(clock, "current_angle"));
	}

	private static String info(double ampA, int degA, double ampB, int degB) {
		Polarization_State state = new Polarization_State();
		state.ampA = ampA;
		state.ampB = ampB;
		state.phaseA = Math.toRadians(degA);
		state.phaseB = Math.toRadians(degB);
		return state.getInfo().replace("The polarization is ", "");
	}

	@Test
	public void getInfoNamesEachPolarization() {
		assertEquals("LINEAR", info(1, 0, 1, 0));
		assertEquals("LINEAR", info(0, 0, 1, 60));
		// Phases -172° and 8° differ by 180°, so the field is LINEAR. The same happens for -180°
		// and 180°, which are the same angle.
		assertEquals("LINEAR", info(1, -172, 1, 8));
		assertEquals("LINEAR", info(1, -180, 0.5, 180));
		// These cases follow phaseB - phaseA reduced to (-180°, 180°]. For example, 135 - (-135) =
		// 270 ≡ -90 gives right-handed, and -170 - 170 = -340 ≡ 20 gives left-handed.
		assertEquals("CIRCULAR ( right-handed )", info(1, 13, 1, -77));
		assertEquals("CIRCULAR ( right-handed )", info(1, -135, 1, 135));
		assertEquals("CIRCULAR ( left-handed )", info(1, 0, 1, 90));
		assertEquals("ELLIPTICAL ( right-handed )", info(1, 0, 0.5, -45));
		assertEquals("ELLIPTICAL ( right-handed )", info(1, -170, 0.5, 20));
		assertEquals("ELLIPTICAL ( left-handed )", info(1, 0, 1, 45));
		assertEquals("ELLIPTICAL ( left-handed )", info(1, 170, 1, -170));
	}
}
