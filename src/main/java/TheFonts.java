import java.awt.Font;

/**
 * Fonts for STR.displayString. No TrueType font files ship with the program, so useTTFonts is
 * false and these are Java fonts of the named styles and sizes.
 */
public class TheFonts {

	/**
	 * These fields are static and not final, so any class can change them.
	 */
	public static boolean useTTFonts = false;
	/**
	 * The OS checks run once, when the class loads.
	 */
	public static boolean MAC_OS_X = System.getProperty("os.name").startsWith("Mac OS X");
	public static boolean PC_OS = System.getProperty("os.name").startsWith("Windows");
	public static Font italic16 = new Font("SansSerif", Font.ITALIC, 16);
	public static Font bold16 = new Font("SansSerif", Font.BOLD, 16);
	public static Font symbol14 = new Font("Symbol", Font.PLAIN, 14);
}
