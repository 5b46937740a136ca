import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The rules the jobs rest on: marker parsing and the clock's wrap-around.
 */
public class RulesTest {

	@Test
	public void parseStringTakesTheEarliestMarker() {
		PARSEinfo pi = STR.parseString("a*subscript*x*end-subscript*b*bold*E*end-bold*");
		assertEquals(3, pi.delimType);
		assertEquals("a", pi.str1);
		assertEquals("x", pi.str2);
		assertEquals("b*bold*E*end-bold*", "a*subscript*x*end-subscript*b*bold*E*end-bold*".substring(pi.nextIndex));

		pi = STR.parseString("by *bold*E and more");
		assertEquals(1, pi.delimType);
		assertEquals("E and more", pi.str2);

		pi = STR.parseString("plain");
		assertEquals(99, pi.delimType);
		assertEquals("plain", pi.str1);
		assertEquals(5, pi.nextIndex);
	}

	@Test
	public void clockWrapsByOneSpan() throws Exception {
		ClockCanvas clock = new ClockCanvas();
		clock.setStatus(0, 360, 10);
		for (int i = 0; i < 36; i++) clock.increment();
		assertEquals(360, PolarizationTest.get(clock, "current_angle"));
		clock.increment();
		assertEquals(10, PolarizationTest.get(clock, "current_angle"));
	}
}
