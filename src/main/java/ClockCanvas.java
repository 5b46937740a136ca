/*
 * Draws a circular dial whose white wedge grows clockwise from the top as current_angle advances,
 * using an off-screen image that paint redraws and copies out. The thread launched by start calls
 * increment every SleepTime milliseconds while isTronRunning is true. increment and decrement step
 * by CL_DELTA and wrap inside the range set by setStatus.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

public class ClockCanvas extends Canvas implements Runnable {
	
    private static final Color bgcolor=Color.lightGray;
	private int CL_START;
	private int CL_FINISH;
	private int CL_DELTA;
	private int CL_ROTOR;
	private int current_angle;
	private int clock_width;
	private int clock_height;
	private int clock_centerx;
	private int clock_centery;
	private Image im;
	private Graphics buf;
	private boolean CLEAR_FLAG;
	
	// animation
	private Thread tron;
	private boolean isTronRunning;
	private int SleepTime;

        
    public ClockCanvas() {
		
		super();
		setBackground(bgcolor);
		CL_START=0;
		CL_FINISH=360;
		CL_DELTA=10;
		current_angle=0;
		CL_ROTOR=90;
		
		CLEAR_FLAG=false;
		SleepTime=200;
		isTronRunning=false;
		
	}
	
 	public void paint (Graphics g){
		
		
		clock_centerx=getSize().width/2;
		clock_centery=getSize().height/2;
		int factor=80;
		
		// The dial is 80 percent of the width: a 200-pixel canvas gives centerx 100 and
		// clock_width 2*100*80/100 = 160. Height equals width, so the face is a circle.
		clock_width=2*clock_centerx*factor/100;
		clock_height=clock_width;
		
		if (im==null){
					im = createImage(this.getSize().width, this.getSize().height);
					buf=im.getGraphics();
					drawClock(buf);
		}
		
		drawClock(buf);
		
		g.drawImage(im,0,0,null);
		
	}
	
	private void drawClock(Graphics g) {

		Graphics2D g2d=(Graphics2D)g;

		
		// antialiasing
		
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
				   RenderingHints.VALUE_ANTIALIAS_ON);
		
		// background
		
		g.setColor(Color.black);
		g.drawRect (0,0,getSize().width-1,getSize().height-1);
		
		// clock face
		
		g.setColor(Color.gray);
		g.fillOval(clock_centerx-clock_width/2 -1,
				   clock_centery-clock_height/2 -1,
				   clock_width+2,
				   clock_height+2);
		// The cyan disk covers the previous wedge each frame. The white arc then starts at
		// CL_START+CL_ROTOR = 90, which is 12 o'clock in Java arc angles, and its negative extent
		// sweeps clockwise; at 90 degrees it fills the top-right quarter.
		g.setColor(Color.cyan);
		g.fillOval(clock_centerx-clock_width/2,
				   clock_centery-clock_height/2,
				   clock_width,
				   clock_height);
		
		// change color
		
		g.setColor(Color.white);
		
		// clock arc
		
		g.fillArc(clock_centerx-clock_width/2,
				  clock_centery-clock_height/2,
				  clock_width,
				  clock_height,
				  CL_START+CL_ROTOR,
				  -current_angle);
		
		// clock contour
		
		g.setColor(Color.black);
		g.setColor(Color.gray);
		g.drawLine(clock_centerx-clock_width/2, clock_centery, clock_centerx+clock_width/2,
				   clock_centery);
		g.drawLine(clock_centerx, clock_centery-clock_height/2, clock_centerx, clock_centery+clock_height/2);
		
	}
		
	public void increment() {
		
		current_angle+=CL_DELTA;
		
		// With the defaults, 360 stays and shows a full disk; the next step gives 370 - 360 = 10.
		if (current_angle>CL_FINISH) {
			current_angle-=(CL_FINISH-CL_START);
			CLEAR_FLAG=true;
		}
		
		repaint();
		
		
	}
	
	public void decrement() {
		
		current_angle-=CL_DELTA;
		
		// Going below the start wraps forward one span: 0 - 10 = -10 becomes 350.
		if (current_angle<CL_START) {
			current_angle+=(CL_FINISH-CL_START);
		}
		
		CLEAR_FLAG=true;
		
		repaint();
		
		
	}
	
	public synchronized void setStatus(int CL_START,int CL_FINISH,int CL_DELTA) {
		
		this.CL_START=CL_START;
		this.CL_FINISH=CL_FINISH;
		this.CL_DELTA=CL_DELTA;
	}

	public synchronized void reset() {
		
		current_angle=0;
		CLEAR_FLAG=true;
		repaint();
		
	}
	
	/**
	 * Sets the running flag. The tron null check ensures at most one animation thread is
	 * started.
	 */
	public void start(){
		isTronRunning=true;
		// Later calls only set the flag, so no second thread is created.
		if (tron==null){
			tron = new Thread(this);
			tron.start();
		}
	}

	public void run() {
		
		while (true) {
			
			// An interrupt only cuts the sleep short. The loop has no exit, and the flag decides
			// only whether a tick advances the dial.
			try {Thread.sleep(SleepTime);} catch(InterruptedException e){
				e.printStackTrace();
				}
			if (isTronRunning) {
					increment();
					repaint();
				}

		}
		
	}
	
	

	public synchronized void setSleepTime(int SleepTime) {
		this.SleepTime=SleepTime;
	}

	public void update(Graphics g) {
		
		paint(g);
		
	}
	
}
