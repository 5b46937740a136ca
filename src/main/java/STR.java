import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/*
 * search for statements like :  *italicize*........*end-italicize*
 * 										or  *bold* .... *end-bold*
 *
 */
public class STR {
		public static final String ITAL = "*italicize*";
		public static final String BOLD = "*bold*";
		public static final String SUP = "*superscript*";
		public static final String SUB = "*subscript*";
		public static final String BOLD_SUP = "*boldsuper*";
		public static final String BOLD_SUB = "*boldsub*";
		public static final String ITAL_SUP = "*italsuper*";
		public static final String ITAL_SUB = "*italsub*";
		public static final String RED = "*red*";
		public static final String BLUE = "*blue*";
		public static final String GREEN = "*green*";
		public static final String YELLOW = "*yellow*";
		public static final String PHIFONT = "*phifont*";			// for using the phi character
		public static final String SUBPHI = "*subphi*";				// for using the phi-zero character
		public static final String ENDITAL = "*end-italicize*";
		public static final String ENDBOLD = "*end-bold*";
		public static final String ENDSUP = "*end-superscript*";
		public static final String ENDSUB = "*end-subscript*";
		public static final String ENDBOLD_SUP = "*end-boldsuper*";
		public static final String ENDBOLD_SUB = "*end-boldsub*";
		public static final String ENDITAL_SUP = "*end-italsuper*";
		public static final String ENDITAL_SUB = "*end-italsub*";
		public static final String ENDRED = "*end-red*";
		public static final String ENDBLUE = "*end-blue*";
		public static final String ENDGREEN = "*end-green*";
		public static final String ENDYELLOW = "*end-yellow*";
		public static final String ENDPHIFONT = "*end-phifont*";			// for using the phi character
		public static final String ENDSUBPHI = "*end-subphi*";				// for using the phi-zero character


		/**
		 * Start and end markers are parallel arrays. Position i in each array must name the same
		 * style, and i is also the case number in displayString's switch. Add new markers at the
		 * same index in both arrays and the switch.
		 */
		public static String delims[] = {ITAL,BOLD,SUP,SUB, BOLD_SUP, BOLD_SUB, ITAL_SUP, ITAL_SUB, RED, BLUE, GREEN, YELLOW, PHIFONT, SUBPHI};
		public static String enddelims[] = {ENDITAL,ENDBOLD,ENDSUP,ENDSUB, ENDBOLD_SUP, ENDBOLD_SUB, ENDITAL_SUP, ENDITAL_SUB, ENDRED, ENDBLUE, ENDGREEN, ENDYELLOW, ENDPHIFONT, ENDSUBPHI};

		/** prints the supplied string into graphics g starting from location x,y
		 *  text enclosed by a start marker (e.g. *italicize*) and its matching
		 *  end marker (e.g. *end-italicize*) is drawn with the corresponding style.
		 *  returns the x position following the drawn text.
		 */
		public static int displayString(String info,Graphics g,int x, int y) {
			String s = info;
			Color oldColor = g.getColor();
			FontMetrics fm = g.getFontMetrics();
			Font font = g.getFont();
			// Every styled span is sized from this original size, and the font is reset to it
			// afterwards, so styles do not stack across spans.
			int fsize = font.getSize();

			while(s.length() > 0) {
				// Each pass draws the plain text before the first marker, then the marked span,
				// then repeats on the remainder.
				PARSEinfo pi = parseString(s);
				switch(pi.delimType) {
					case 0:		// italics
						g.drawString(pi.str1,x,y);
						x += fm.stringWidth(pi.str1) + 1;
						if(TheFonts.useTTFonts)
							g.setFont(TheFonts.italic16.deriveFont((float)(fsize)));
						else
							g.setFont(font.deriveFont(Font.ITALIC,fsize));
						// Metrics are refetched after every font change. Otherwise widths, and
						// therefore the next x, would be measured in the previous font.
						fm = g.getFontMetrics();
						g.drawString(pi.str2,x,y);
						x += fm.stringWidth(pi.str2) + 1;
						if(TheFonts.useTTFonts)
							g.setFont(font);
						else
							g.setFont(font.deriveFont(Font.PLAIN,fsize));
						fm = g.getFontMetrics();
						break;
					case 1:		// bold
						g.drawString(pi.str1,x,y);
						x += fm.stringWidth(pi.str1) + 1;
						if(TheFonts.useTTFonts)
							g.setFont(TheFonts.bold16.deriveFont((float)(fsize)));
						else
							g.setFont(font.deriveFont(Font.BOLD,fsize));
						fm = g.getFontMetrics();
						g.drawString(pi.str2,x,y);
						x += fm.stringWidth(pi.str2) + 1;
						if(TheFonts.useTTFonts)
							g.setFont(font);
						else
							g.setFont(font.deriveFont(Font.PLAIN,fsize));
						fm = g.getFontMetrics();
						break;
					case 2:		// superscript
						g.drawString(pi.str1,x,y);
						x += fm.stringWidth(pi.str1) + 1;
						if(TheFonts.useTTFonts)
							g.setFont(font.deriveFont((float)fsize-2));
						else
							g.setFont(font.deriveFont((float)fsize-2));
						fm = g.getFontMetrics();
						// The superscript is raised by a third of the smaller font's height. The
						// following line lowers it by the same amount, so later text stays on the
						// original baseline.
						y -= fm.getHeight()/3;
						g.drawString(pi.str2,x,y);
						y += fm.getHeight()/3;
						x += fm.stringWidth(pi.str2) + 1;
						g.setFont(font.deriveFont((float)(fsize)));
						fm = g.getFontMetrics();
						break;
					case 3:		// subscript
						g.drawString(pi.str1,x,y);
						x += fm.stringWidth(pi.str1) + 1;
						if(TheFonts.useTTFonts)
							g.setFont(font.deriveFont((float)fsize-4));
						else
							g.setFont(font.deriveFont((float)fsize-2));
						fm = g.getFontMetrics();
						y += fm.getHeight()/3;
						g.drawString(pi.str2,x,y);
						y -= fm.getHeight()/3;
						x += fm.stringWidth(pi.str2) + 1;
						g.setFont(font.deriveFont((float)(fsize)));
						fm = g.getFontMetrics();
						break;
					case 4:		// bold superscript
						System.out.println("bold-superscript");
						break;
					case 5:		// bold subscript
						System.out.println("bold-subscript");
						break;
					case 6:		// italic superscript
						System.out.println("ital-superscript");
						break;
					case 7:		// italic subscript
						System.out.println("ital-subscript");
						break;
					case 8:		// red
						g.drawString(pi.str1,x,y);
						x += fm.stringWidth(pi.str1) + 1;
						g.setColor(Color.red.brighter().brighter());
						g.drawString(pi.str2,x,y);
						x += fm.stringWidth(pi.str2) + 1;
						// The caller's colour is restored after every coloured span, never a fixed
						// colour.
						g.setColor(oldColor);
						break;
					case 9:		// blue
						g.drawString(pi.str1,x,y);
						x += fm.stringWidth(pi.str1) + 1;
						g.setColor(Color.blue.brighter().brighter());
						g.drawString(pi.str2,x,y);
						x += fm.stringWidth(pi.str2) + 1;
						g.setColor(oldColor);
						break;
					case 10:	// green
						g.drawString(pi.str1,x,y);
						x += fm.stringWidth(pi.str1) + 1;
						g.setColor(Color.green.darker().darker());
						g.drawString(pi.str2,x,y);
						x += fm.stringWidth(pi.str2) + 1;
						g.setColor(oldColor);
						break;
					case 11:	// yellow
						g.drawString(pi.str1,x,y);
						x += fm.stringWidth(pi.str1) + 1;
						g.setColor(Color.yellow);
						g.drawString(pi.str2,x,y);
						x += fm.stringWidth(pi.str2) + 1;
						g.setColor(oldColor);
						break;
						
					case 12:	// phi font
						g.drawString(pi.str1,x,y);
						x += fm.stringWidth(pi.str1) + 1;
						if(TheFonts.useTTFonts)
							g.setFont(TheFonts.symbol14);
						else
							g.setFont(TheFonts.symbol14);
						fm = g.getFontMetrics();
						// Only a lone phi character gets the overlay workaround. Any other text
						// inside the marker is drawn in the symbol font.
						if(pi.str2.equals(Character.toString('\u03c6')) && !TheFonts.useTTFonts) {
							// draw phi as an "O" overlaid with a slash
							g.setFont(new Font("SansSerif",Font.ITALIC,12));
							fm = g.getFontMetrics();
							fm.charWidth('O');
							g.drawString("O",x,y);
							g.setFont(new Font("Serif",Font.PLAIN,16));
							if(TheFonts.MAC_OS_X || TheFonts.PC_OS)	
								g.drawString("/", x+3, y+1);
							else g.drawString("/", x+1, y+1);
							x += fm.stringWidth("O") + 1;
						} else {
							g.drawString(pi.str2,x,y);
							x += fm.stringWidth(pi.str2) + 1;
						}
						if(TheFonts.useTTFonts)
							g.setFont(font);
						else
							g.setFont(font.deriveFont(Font.PLAIN,fsize));
						fm = g.getFontMetrics();
						break;
					case 13:	// subscript phi-zero
						g.drawString(pi.str1,x,y);
						x += fm.stringWidth(pi.str1) + 1;
						if(TheFonts.useTTFonts)
							g.setFont(font.deriveFont((float)fsize-4));
						else
							g.setFont(font.deriveFont((float)fsize-2));
						fm = g.getFontMetrics();
						y += fm.getHeight()/3;
						// The enclosed text is never drawn here. A slashed "o" stands in for it,
						// but x still advances by the width of the enclosed text.
						g.drawString("o",x,y);
						if(!TheFonts.MAC_OS_X && !TheFonts.PC_OS)		// neither a mac nor a pc
							g.drawString("/",x,y+1);
						else if(TheFonts.MAC_OS_X)
							g.drawString("/", x, y+1);
						else
							g.drawString("/", x +2, y+1);
						y -= fm.getHeight()/3;
						x += fm.stringWidth(pi.str2) + 1;
						g.setFont(font.deriveFont((float)(fsize)));
						fm = g.getFontMetrics();
						break;


					case 99:	// no marker found
						g.drawString(pi.str1,x,y);
						x += fm.stringWidth(pi.str1) + 1;
						break;
					default:
						break;
				}
				// When the end marker is missing, nextIndex lies past the string, so drawing stops
				// after this span.
				if(pi.nextIndex >= s.length())
					break;
				s = s.substring(pi.nextIndex);
			}
			return x;
		}		

		/** utility function which finds the markers of special strings in the input string
		 *  and returns and instance of PARSEinfo with start and end indices 
		 *
		 * @param s input String to be parsed for markers
		 * @return PARSEinfo class instance which contains the parsed information
		 */
		public static PARSEinfo parseString(String s) {
			PARSEinfo pi;
			int index[] = new int[delims.length];

			for(int i=0;i<delims.length;i++)
				index[i] = s.indexOf(delims[i]);
			// Picks the marker that occurs earliest in s, so nested or later markers are handled
			// on later passes.
			int delimType = getMinNonZeroIndex(index);
			if(delimType == 99)
				pi = new PARSEinfo(99,s,"",s.length());
			else {
				int start = index[delimType];
				start += delims[delimType].length();
				// For "a*bold*b*end-bold*c": index 1, start 7, end 8, str1 "a", str2 "b",
				// nextIndex 8+10=18, leaving "c".
				int end = s.indexOf(enddelims[delimType]);
				// A missing end marker makes the span run to the end of the string.
				if(end < 0)
					end = s.length();
				int nextIndex = end + enddelims[delimType].length();
				pi = new PARSEinfo(delimType, s.substring(0,index[delimType]),s.substring(start,end), nextIndex);
			}
			return pi;
		}

		/** utility function to return the index of the minimum of all non negative
		 *  values in the array, or 99 if there is none
		 */
		private static int getMinNonZeroIndex(int[] list) {
			// 99 is the "none found" result that parseString and displayString test for.
			int min=Integer.MAX_VALUE;
			int index = 99;
			for(int i=0;i<list.length;i++)
				if(list[i] < min && list[i] >= 0) {
					min = list[i];
					index = i;
				}
			return index;
		}

}
