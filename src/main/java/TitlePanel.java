/*
 * Paints a title bar: a grey panel with a raised outer edge and a sunken inner edge around a light
 * grey area, then three title strings on one baseline. The first is black at x 13. The second and
 * third are dark red over a light grey copy one pixel to the right as a shadow. The second sits at
 * fixed x 130 and the third follows it.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TitlePanel extends Panel {
		  private static final Color bgcolor = new Color(236,236,236);
	 	  String titulo;
	 	  String titulo2;
	 	  String titulo3;
		 
		  /**
		   * Placeholder text is used when no titles are given.
		   */
		  public TitlePanel() {
			titulo = "Unknown Title";
			titulo2 = "Unknown Title";
			titulo3 = "Unknown Title";
		  }


      public TitlePanel(String titulo, String titulo2, String titulo3) {
		  this.titulo = titulo;
		  this.titulo2 = titulo2;
		  this.titulo3 = titulo3;
      }

      @Override
      public void paint(Graphics g) {
		 FontMetrics fmetrics = g.getFontMetrics();
		 
	     g.setColor(Color.gray);
		 g.fillRect(0,0, this.getSize().width-1,this.getSize().height-1);

	     g.setColor(Color.black);
		 g.drawLine(0,this.getSize().height-1,
					this.getSize().width-1,this.getSize().height-1);
		 g.drawLine(this.getSize().width-1,0,
					this.getSize().width-1,this.getSize().height-1);

	     g.setColor(Color.white);
		 // White on top and left with black on bottom and right makes the outer edge look raised;
		 // the inner lines at offset 5 swap the colours so the inset looks sunken.
		 g.drawLine(0,0,
					this.getSize().width-1,0);
		 g.drawLine(0,0,
				    0,this.getSize().height-1);

	     g.setColor(Color.black);
		 g.drawLine(5,5,
		 			this.getSize().width-6,5);
		 g.drawLine(5,5,
		 			5,this.getSize().height-6);
				    
	     g.setColor(Color.white);
		 g.drawLine(5,this.getSize().height-5,
		 			this.getSize().width-5,this.getSize().height-5);
		 g.drawLine(this.getSize().width-5,5,
		 			this.getSize().width-5,this.getSize().height-5);

	     g.setColor(bgcolor);
		 // For a 300×50 panel this fills x 6 to 294 and y 6 to 44, stopping just inside the white
		 // inner lines at x 295 and y 45.
		 g.fillRect(6,6, this.getSize().width-11,this.getSize().height-11);

		 
		Graphics2D g2d = (Graphics2D)g; //reference to corresponding Graphics2D parameter of paint() method
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

	     g.setFont(new Font("SansSerif",Font.BOLD,15));
	     fmetrics = g.getFontMetrics();
	     g.setColor(Color.black);
	     g.drawString(titulo,13, 31);
	     int xtitulo2 = 130;
	     g.setColor(Color.lightGray);
	     g.drawString(titulo2, xtitulo2+1, 31);	
		 g.setColor(Color.red.darker());
	     g.drawString(titulo2, xtitulo2, 31);
		 // Width is measured in the bold SansSerif font before the switch to Serif. The extra 8
		 // pixels is the gap before the third title.
		 int title_length = fmetrics.stringWidth(titulo2) + 8;

	     g.setFont(new Font("Serif",Font.BOLD,15));
	     g.setColor(Color.lightGray);
	     g.drawString(titulo3, xtitulo2+title_length+1, 31);		 
		 g.setColor(Color.red.darker());
	     g.drawString(titulo3, xtitulo2+title_length, 31);		 
		// Antialiasing is switched on only for the title text and turned off again here.
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
      
      }
}
