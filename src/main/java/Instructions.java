/*
 * Draws a static help panel into an off-screen image, using the same buffering and fixed CLOSE
 * button with two backing panels as About. The panel shows a heading, two intro lines, red section
 * headers with bullets for inputs and displayed information, and a credit block framed by lines
 * near the bottom. Text with inline tokens such as *bold* or *subscript* goes to
 * STR.displayString, and plain text uses drawString.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel {
	
    private static final Color bgcolor = new Color(255,255,245);
	public TextField epsilon;
	private Paint paint;
	private Image im;
	private Graphics buf;
	public Button bupdate;
    
    
    public Instructions() {
    	
    	super();
		setLayout(null);
		setBackground(bgcolor);
		
		// add buttons
		bupdate = new Button("CLOSE");
		bupdate.setBackground(new Color(240,240,255));
		add(bupdate);

		int buttonx = 450;
		int buttony = 350;
		int buttonwide = 70;
		int buttonheight = 27;
		
		bupdate.setBounds(buttonx,buttony,buttonwide,buttonheight);

		// shadow

		Panel ps7= new Panel();
		ps7.setBackground(Color.lightGray);
		add(ps7);
		// The button was added first, so it paints above both backing panels, which show as
		// one-pixel gray and black rings.
		ps7.setBounds(buttonx-1,buttony-1,buttonwide+2,buttonheight+2);
		Panel ps8= new Panel();
		ps8.setBackground(Color.black);
		add(ps8);
		ps8.setBounds(buttonx-2,buttony-2,buttonwide+4,buttonheight+4);

		}
	
	public void paint (Graphics g){
		
		
		if (im==null){
					// Sized once from the first paint and reused on every later paint.
					im = createImage(this.getSize().width, this.getSize().height);
					buf=im.getGraphics();
					drawCanvas(buf);
		}
		else {
					drawCanvas(buf);
				}

		g.drawImage(im,0,0,null);
		
		}
	
	public void update(Graphics g) {
		
		paint(g);
		
	}
	
	public void clear(){
		
		Graphics g=getGraphics();
		g.clearRect(0,0,getSize().width,getSize().height);
		g.dispose();
		repaint();
		
		}
	

	public void drawCanvas (Graphics g) {

		
		
		Graphics2D g2d=(Graphics2D)g;

		
		// antialiasing
		
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
				   RenderingHints.VALUE_ANTIALIAS_ON);
		
		// background
		g.clearRect (0,0,getSize().width-1,getSize().height-1);
		g.setColor(Color.black);
		g.drawRect (0,0,getSize().width-1,getSize().height-1);
		

		
		// Instructions

		String stringtemp1;
		// Positions derive from these values: the second intro line lands at 25+40+5 = 70, "Input
		// Parameters" at 110, and its bullets at 130 and 150.
		int deltaY=20, startY=25, startX=15;
		

		g.setFont(new Font("SansSerif",Font.BOLD,16));
		g.drawString("Instructions",startX,startY);

		g.setFont(new Font("SansSerif",Font.PLAIN,14));
		g.drawString("This module focuses on the shape of the polarization ellipse (or line or circle) traced",startX,50);

		stringtemp1 = "   by *bold*E*end-bold* in the x-y plane for a wave traveling in the z-direction.";
		STR.displayString(stringtemp1, g,startX,startY+deltaY*2+5);
		
		// input parameters

		g.setColor(Color.red);
		g.setFont(new Font("SansSerif",Font.BOLD,15));
		g.drawString("Input Parameters",startX,startY+deltaY*4+5);

		g.setColor(Color.black);
		g.setFont(new Font("SansSerif",Font.PLAIN,14));
		stringtemp1 = "\u2022 Magnitude and phase of E*subscript*x*end-subscript*";
		STR.displayString(stringtemp1, g,startX,startY+deltaY*5+5);
		
		stringtemp1 = "\u2022 Magnitude and phase of E*subscript*y*end-subscript*";
		STR.displayString(stringtemp1, g,startX,startY+deltaY*5+5+deltaY);
		
		// displayed information
		
		g.setColor(Color.red);
		g.setFont(new Font("SansSerif",Font.BOLD,15));
		// 25+100+5+60+40 puts this header at 230, leaving a gap below the input bullets; its
		// bullets follow at 250, 270 and 290.
		int newY=startY+deltaY*5+5+deltaY*3+40;
		g.drawString("Displayed Information",startX,newY);

		g.setColor(Color.black);
		g.setFont(new Font("SansSerif",Font.PLAIN,14));
		
		newY=newY+deltaY;
		stringtemp1 = "\u2022 Temporal variations of *bold*E*end-bold* in the x-y plane";
		STR.displayString(stringtemp1, g,startX,newY);
		stringtemp1 = "\u2022 Polarization state";
		STR.displayString(stringtemp1, g,startX,newY+deltaY);
		stringtemp1 = "\u2022 Trace of polarization ellipse (or line or circle)";
		STR.displayString(stringtemp1, g,startX,newY+deltaY*2);

		
		// copyright

		drawCopyRight(g);
		


		
		}

	public void drawCopyRight(Graphics g) {
		
		int deltaY=20, startY=0, startX=0;
		// The block is anchored 70 pixels above the bottom, so its three lines sit at height-50,
		// height-30 and height-10 whatever the panel height.
		startY=getSize().height-70;
		startX=0;
		
		g.setColor(Color.black);
		g.setColor(Color.black);
		g.setFont(new Font("SansSerif",Font.PLAIN,14));
		FontMetrics fm=g.getFontMetrics();
		g.drawString("Applet Design: Jordan Sample",startX+15,startY+deltaY);
		String stringtemp1 = "Interactive Java*superscript*TM*end-superscript* platform:  www.applet-host.example";
		STR.displayString(stringtemp1, g,startX+15,startY+2*deltaY);
		// Measured on the plain text with TM written inline rather than as a superscript, in the
		// 14-point font set above; 10 pixels are added as margin.
		int lineLength=fm.stringWidth("Interactive JavaTM platform:  www.applet-host.example");
		lineLength=lineLength+10;
		g.drawString("All Rights Reserved",startX+15,startY+3*deltaY);

		// copyright
		
		g.drawLine(startX,startY,startX+lineLength+25,startY);
		// The top line runs from the left edge to lineLength+25, and this line drops 4*deltaY = 80
		// pixels from its right end.
		g.drawLine(startX+lineLength+25,startY,startX+lineLength+25,startY+4*deltaY);
		
	}
	
}
