/**
 * What STR.parseString found in a string: the index of the earliest marker in STR.delims (99 when
 * there is none), the text before that marker, the text inside it, and where the rest begins.
 */
public class PARSEinfo {

	/**
	 * 99 means no marker was found. Otherwise it is the marker's index in STR.delims.
	 */
	public int delimType;
	public String str1;
	public String str2;
	/**
	 * This is an offset into the parsed string. It equals the length when there is no marker.
	 */
	public int nextIndex;

	public PARSEinfo(int delimType, String str1, String str2, int nextIndex) {
		this.delimType = delimType;
		this.str1 = str1;
		this.str2 = str2;
		this.nextIndex = nextIndex;
	}
}
