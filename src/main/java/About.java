/*
 * Builds a fixed-layout credits panel with a CLOSE button and draws its content into an off-screen
 * image. paint creates that image on its first call, runs drawCanvas into it on every call, then
 * copies it to the screen. update goes straight to paint. The drawing is a shadowed title box, a
 * red divider, module and credit lines, and a double border around the panel edge.
 */
import java.awt.BasicStroke;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class About extends Panel implements ActionListener {
	
    private static final Color bgcolor = Color.white;
	
    private static final Font labfont=new Font("SansSerif", Font.PLAIN, 12);
    private static final Font symbolfont=new Font("Symbol", Font.PLAIN, 12);
    private static final Font  normalfont12=new Font("SansSerif", Font.PLAIN, 12);
    private static final Font  normalfont14=new Font("SansSerif", Font.PLAIN, 14);
    private static final Font  normalfont16=new Font("SansSerif", Font.PLAIN, 16);
    private static final Font  normalfont18=new Font("SansSerif", Font.PLAIN, 18);
    private static final Font  normalfont20=new Font("SansSerif", Font.PLAIN, 20);
    private static final Font  textfont=new Font("SansSerif", Font.PLAIN, 14);
    private static final Font  font_one=new Font("Serif", Font.PLAIN, 20);
    private static final Font  font_two=new Font("Serif", Font.PLAIN, 40);
    public TextField epsilon;
    private Paint paint;
    private Image im;
    private Graphics buf;
    public Button bupdate;
    
    
    public About() {
    	
    	super();
		// With a null layout, every child keeps the absolute bounds set below and is never moved
		// or resized.
		setLayout(null);
		setBackground(bgcolor);
		
		// add buttons
		bupdate = new Button("CLOSE");
		bupdate.setBackground(new Color(240,240,255));
		add(bupdate);

		int buttonx = 280;
		int buttony = 140;
		int buttonwide = 70;
		int buttonheight = 27;
		
		bupdate.setBounds(buttonx,buttony,buttonwide,buttonheight);

		// shadow

		Panel ps7= new Panel();
		ps7.setBackground(Color.lightGray);
		add(ps7);
		// AWT paints earlier-added children on top, so the button covers both backing panels. ps7
		// (279,139, 72x29) leaves a one-pixel light-gray ring around it, and ps8 (278,138, 74x31)
		// adds a black ring outside that.
		ps7.setBounds(buttonx-1,buttony-1,buttonwide+2,buttonheight+2);
		Panel ps8= new Panel();
		ps8.setBackground(Color.black);
		add(ps8);
		ps8.setBounds(buttonx-2,buttony-2,buttonwide+4,buttonheight+4);
		
		bupdate.addActionListener(this);

		}
	
	public void paint (Graphics g){
		
		
		if (im==null){
					// The image takes the panel size at the first paint and is reused afterwards,
					// so its size does not follow later resizes.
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
		
		// Component.update normally clears the background before calling paint; calling paint
		// directly skips that clear, so the buffered image is copied over the old frame.
		paint(g);
		
	}
	
	public void clear(){
		
		// Clears the visible area at once; the repaint that follows redraws it from the buffer.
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
	
	// title	
		g.setFont(font_one);
		g.getFontMetrics();
		
		int rectx=40;
		int recty=28;
		int rectwi=550;
		int recthe=54;

		g.setColor(Color.blue.darker());
		// The blue rectangle sits 6 pixels right of and below the white one (40,34 against 34,28,
		// both 550x54), so it shows as a drop shadow along two sides.
		g.fillRect(rectx,recty+6,rectwi,recthe);
		g.setColor(Color.white);
		g.fillRect(rectx-6,recty,rectwi,recthe);
		g.setColor(Color.black);
		g.drawRect(rectx-6,recty,rectwi,recthe);
		
		
		int starty=50;
		int startx=60;
		

		String temp_three="Fundamentals of Applied Electromagnetics  - ";
		String temp_four = "Sixth Edition";
		g.setColor(Color.blue.darker());
		MaestroG.subscripter2types(temp_three, "",temp_four,g,18,starty,60);
		
		g.setColor(Color.red.darker());
		g.drawLine(20,220,this.getSize().width-20,220);
		
		// Module Description

		int down=30;

		g.setFont(normalfont16);
		g.drawString("Module 7.2 - Polarization - version 1.0 (July 2009)",startx,260);
		g.setColor(Color.blue.darker());
		g.setFont(normalfont14);
		g.drawString("Applet Design: Jordan Sample",startx,260+down);
		MaestroG.superscripter("Interactive Java","TM"," platform:  www.applet-host.example",g,12,startx,260+2*down);
		g.setFont(normalfont12);
		g.drawString("All Rights Reserved",startx,260+3*down);
	
		// canvas boundaries

		g2d.setStroke(new BasicStroke(2));
		// This 2-pixel line is inset 5 pixels, and the 1-pixel black rectangle after it traces the
		// outermost pixels, giving a double frame.
		g.drawRect (5,5,getSize().width-10,getSize().height-10);

		g2d.setStroke(new BasicStroke(1));
		g.setColor(Color.black);
		g.drawRect (0,0,getSize().width-1,getSize().height-1);
	
		}
	
	
	public void actionPerformed(ActionEvent evt) {

		if (evt.getSource() == bupdate){
		}

		
		}
	
}
