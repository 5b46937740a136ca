/*
 * Builds a fixed-position window for the polarization module and drives its animation. The
 * constructor places every component with absolute bounds. It gives PolarCanvas and
 * Polarization_Controls the same Polarization_State, then registers this frame for the clock
 * buttons, the sliders and the buttons. The first start click launches run, which on each tick
 * advances the state, steps the clock and repaints the canvas; stop only clears a flag. Parameter
 * sliders and the reset button rewind the state and refresh the message line.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class Polarization extends Frame implements MouseListener,AdjustmentListener, ActionListener,Runnable,WindowListener{	

	Instructions instructions;
	private TitlePanel titlepanel;	
	private Polarization_State state;
	private PolarCanvas polarcanvas;
	private Polarization_Controls pcontrols;	
	private StartStopClock ssc;
	private SimpleMessageCanvas smc1;
	private SimpleMessageCanvas smc2;
	private Thread tron;
	/**
	 * Volatile because event handlers write it while run reads it on the animation thread.
	 */
	private volatile boolean isTronRunning;
	

	

	
	public  static void main(String[] args) {			
		
		// The 635 by 466 layout plus these margins gives a 655 by 511 frame.
		int xmove=20;
		int ymove=45;
		
		Polarization f=new Polarization();
		f.setSize(635+xmove,466+ymove);
		
		
		f.setVisible(true);	
		f.setLayout(null);
			

	}
	
	
	public Polarization() {
		
		this.setLayout(null);
		this.state = new Polarization_State();
		
		// Added to every bound below, shifting the layout; the outermost panel p00 then spans 10
		// to 645 by 34 to 500.
		int xmove=10;
		int ymove=34;	
		
		titlepanel =new TitlePanel("Module 7.3","Polarization","I");	
		titlepanel.setBounds(10+xmove,10+ymove,250,40);	
		
		polarcanvas = new PolarCanvas();
		polarcanvas.setBounds(266+xmove,56+ymove,358,358);

		// Black panel one pixel larger on each side than the canvas, forming its border; p10/p11,
		// p20/p21, p30/p31 and p00/p0 pair up the same way.
		Panel ppol = new Panel();
		ppol.setBackground(Color.black);
		ppol.setBounds(265+xmove,55+ymove,360,360);


		ssc = new StartStopClock();
		ssc.setBounds(40+xmove,390+ymove,189,56);

		pcontrols = new Polarization_Controls();
				
		pcontrols.setBounds(12+xmove,57+ymove,246,396);

		smc1 = new SimpleMessageCanvas("The wave travels in the z-direction (towards the viewer)");
		smc1.setFont(new Font("SansSerif",Font.BOLD,11));
        	smc1.setBounds(267+xmove,422+ymove,356,31);

		smc2 = new SimpleMessageCanvas();
		smc2.setBounds(267+xmove,12+ymove,356,36);
		smc2.setFont(new Font("SansSerif",Font.BOLD,11));
		smc2.setMessage(state.getInfo());


	 	instructions = new Instructions();
	 	instructions.setBounds(10+xmove,55+ymove,625 - 10,400);


		polarcanvas.setState(state);
		pcontrols.setState(state);
		
		Panel p11 = new Panel();
		p11.setBackground(Color.white);
		p11.setBounds(266+xmove,421+ymove,358,33);
		
		Panel p10 = new Panel();
		p10.setBackground(Color.black);
		p10.setBounds(265+xmove,420+ymove,360,35);
		
		Panel p21 = new Panel();
		
		p21.setBackground(Color.white);
		p21.setBounds(266+xmove,11+ymove,358,38);



		Panel p20 = new Panel();
		p20.setBackground(Color.black);
		p20.setBounds(265+xmove,10+ymove,360,40);


		Panel p31 = new Panel();
		p31.setBackground(Color.white);
		p31.setBounds(11+xmove,56+ymove,248,398);

		
		Panel p30 = new Panel();
		p30.setBackground(Color.black);
		p30.setBounds(10+xmove,55+ymove,250,400);
		
		Panel p0 = new Panel();
		p0.setBackground(Color.cyan);
		p0.setBounds(3+xmove,3+ymove,629, 460);
		
		Panel p00 = new Panel();
		p00.setBackground(Color.black);
		p00.setBounds(0+xmove,0+ymove,635, 466);
		

		// AWT paints earlier-added children on top, so the working components are added before the
		// backing border panels.
		this.add(instructions);
		this.add(titlepanel);							
		this.add(polarcanvas);		
				
		this.add(ssc);
		this.add(pcontrols);
		this.add(smc1);
		this.add(smc2);
		
		this.add(ppol);
		this.add(p11);
		this.add(p10);
		this.add(p21);
		this.add(p20);
		this.add(p31);
		this.add(p30);
		this.add(p0);
		this.add(p00);

		state.LicenseExpired = false;

		ssc.setStatus(0,360,2);
		isTronRunning = false;
		
		addWindowListener(this);
		instructions.bupdate.addActionListener(this);
		ssc.button1.addMouseListener(this);
		ssc.button2.addMouseListener(this);
		pcontrols.slider1.addAdjustmentListener(this);
		pcontrols.slider2.addAdjustmentListener(this);
		pcontrols.slider3.addAdjustmentListener(this);
		pcontrols.slider4.addAdjustmentListener(this);		
		pcontrols.b1.addActionListener(this);	
		pcontrols.b_about.addActionListener(this);
		pcontrols.slider_speed.addAdjustmentListener(this);      				
	}


	/**
	 * The frame draws nothing itself; its children paint themselves.
	 */
	public void paint(Graphics g) {
	}

	// event handling
	
	public void windowClosing(WindowEvent e) {
		
		this.dispose();
		System.exit(0);
	}

	public void windowOpened(WindowEvent evt){}
	public void windowIconified(WindowEvent evt) {}
	public void windowClosed(WindowEvent evt) {}
	public void windowDeiconified(WindowEvent evt) {}
	public void windowActivated(WindowEvent evt) {}
	public void windowDeactivated(WindowEvent evt) {}


	public void mouseClicked(MouseEvent evt) {
		mouseHandler(evt);
	}
	public void mouseEntered(MouseEvent evt) {}
	public void mouseExited(MouseEvent evt) {}
	public void mousePressed(MouseEvent evt) {}
	public void mouseReleased(MouseEvent evt) {}

	/**
	 * Start creates the thread only on the first click; after that both buttons just toggle
	 * isTronRunning and the clock's stop flag, so the thread keeps looping while stopped.
	 */
	private synchronized void mouseHandler(MouseEvent evt) {

		if (evt.getSource() == ssc.button1) {
			if (tron == null) start();
			ssc.IsStop = false;
			ssc.repaint();
			isTronRunning = true;
		}
		if (evt.getSource() == ssc.button2) {
			isTronRunning = false;
			ssc.IsStop = true;
			ssc.repaint();
		}
	}

	public void start() {
		if (tron == null) {
			tron = new Thread(this);
			tron.start();
		}
	}

	public void stop() {
		if (tron != null) {
			tron = null;
		}
	}

	/**
	 * Each tick sleeps state.SleepTime ms. While running it advances wt by dwt, refreshes the
	 * message while RESET is still set, steps the clock and repaints. The canvas clears RESET on
	 * its next paint.
	 */
	public void run() {
		while (true) {
			try {
				Thread.sleep(state.SleepTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
 			}
			if (isTronRunning) {
			
				state.increment();
				if (state.RESET) smc2.setMessage(state.getInfo());
				ssc.increment();
				polarcanvas.repaint();	
									
			}
		}
	}

	public void pause(boolean tmp) {
		if (tmp) {
			isTronRunning = false;
		} else {
			isTronRunning = true;
		}
	}

	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == instructions.bupdate) {
			instructions.setVisible(false);
		}
		if (evt.getSource() == pcontrols.b_about) {
			instructions.setVisible(true);
		}
		// Rewinds wt and sets RESET, so the canvas refills its background on its next paint.
		synchronized(this){
			if (evt.getSource() == pcontrols.b1) {
        			state.reset();
				smc2.setMessage(state.getInfo());
				smc2.repaint();
				polarcanvas.repaint();	
			    
        	}
		}
	}
	
	public void  adjustmentValueChanged(AdjustmentEvent evt) {
	    // Any of the four parameter sliders rewinds the animation and recomputes the message from
	    // the state's current amplitudes and phases.
	    if ( evt.getSource() == pcontrols.slider1 || evt.getSource() == pcontrols.slider2 || evt.getSource() == pcontrols.slider3 || evt.getSource() == pcontrols.slider4) {
			this.state.reset();
			smc2.setMessage(this.state.getInfo());
			smc2.repaint();
			polarcanvas.repaint();	
		}

		if (evt.getSource() == pcontrols.slider_speed)  {			
			// Higher slider values mean shorter sleeps: a value of 100 gives 50 ms per step.
			state.SleepTime = 150 - pcontrols.slider_speed.getValue();
		}
	}
};
