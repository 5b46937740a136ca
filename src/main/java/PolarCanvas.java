/*
 * Animates a polarization diagram from a shared Polarization_State: green horizontal and red
 * vertical field components, the magenta resultant and a yellow tip marker, all at the state's
 * current angle wt. paint draws into an off-screen image that persists between frames, so each
 * frame erases only what the previous one drew. It does this by redrawing at wt - dwt with the
 * snapshot fields ampAA, ampBB, phaseAA and phaseBB. The old strokes are covered only when wt has
 * advanced by exactly one dwt since the last frame.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

public class PolarCanvas extends Canvas implements Runnable {

	/**
	 * Off-screen image, sized to the canvas at the first paint; buf draws into it, and both are
	 * kept so drawings accumulate across frames.
	 */
	private Image im;
	private Graphics buf;
	private int rcx;
	private int rcy;
	private int raio;
	private Polarization_State state;
	/**
	 * Light gray used for the resultant's trail when the tracer is on; acolor is both the
	 * background and the erasing colour.
	 */
	private static final Color ccolor = new Color(230, 230, 230);
	private static final Color acolor = new Color(176, 176, 176);
	Thread tron;
	private boolean isTronRunning;
	public int SleepTime = 10;	

	public PolarCanvas() {
		setBackground(acolor);
		isTronRunning = false;
		state = new Polarization_State();	

	}

	/**
	 * Allocates the buffer lazily, redraws axes and state into it, and copies it to the screen.
	 * preset then clears RESET, so the full background fill in drawCanvas runs only on the first
	 * paint after a reset.
	 */
	public void paint(Graphics g) {

		if (im == null) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawCanvas(buf);
			drawState(buf);
		} else {

			drawCanvas(buf);
			drawState(buf);

			
		}
		g.drawImage(im, 0, 0, null);
		state.preset();

	}

	private void drawCanvas(Graphics g) {

		g.setColor(Color.black);		
		rcx = getSize().width / 2;
		rcy = getSize().height / 2;
		// Pixels per unit amplitude, 75/200 of the width: width 358 gives 26850 / 200 = 134 after
		// integer division, so with rcx 179 the tip reaches 313, just inside the axis mark at 314.
		raio = (75 * (getSize().width)) / 200;
		
		//Clean up
		g.setColor(acolor);
		// Without a reset the buffer is never cleared, so tracer trails survive from frame to
		// frame.
		if (state.RESET) {
			g.fillRect(0, 0, getSize().width - 1, getSize().height - 1);
		}
		
		//Draw axis
		g.setColor(Color.black);
		
		
		//Y axis
		g.drawLine(getSize().width / 2, 10, getSize().width / 2, getSize().height-11);
		
		
		//X axis
		g.drawLine(10, getSize().height / 2, getSize().width-11, getSize().height / 2 );
		
		//Axis marks
		//x
		g.drawLine(getSize().width - 44, getSize().height / 2 + 5, getSize().width - 44, getSize().height / 2 - 5);
		
		//y
		g.drawLine(getSize().width/2-5, 44, getSize().width/2+5,44);
		
		
		//x minus
		g.drawLine(44, getSize().height / 2 + 5, 44, getSize().height / 2 - 5);
		
		//y minus
		g.drawLine(getSize().width/2-5, getSize().height - 45,getSize().width/2+5,getSize().height - 45);
		
		//Arrows
		
		//x
		MaestroG.drawArrow(getSize().width-15,getSize().height/2,7,g);		
		
		//y
		MaestroG.drawArrow(getSize().width/2,13,5,g);	
		
		g.drawString("X",getSize().width-20,getSize().height / 2 + 20);
		g.drawString("Y",getSize().width / 2 - 20,15);
		
	}

	public void drawState(Graphics g) {

		rcx = getSize().width / 2;
		rcy = getSize().height / 2;
		raio = (75 * (getSize().width)) / 200;

		// Erase traces
		g.setColor(acolor);
		g.setXORMode(getBackground());
		g.setColor(acolor);
		g.setPaintMode();
		Graphics2D g2d = (Graphics2D) g;

		// With the tracer off, a 10-pixel background oval at the previous tip erases last frame's
		// marker; offset by -4, it covers the 4-pixel marker on every side.
		if (state.isTracerOn == false) {
			g.fillOval((int)(rcx - 2	+ raio * state.ampAA * Math.cos(state.phaseAA + (state.wt - state.dwt))) - 2,
					(int)(rcy - 2 - raio * state.ampBB * Math.cos(state.phaseBB + (state.wt - state.dwt))) - 2,10,10);

		}
	

		g.setColor(Color.black);
		g.setPaintMode();
		
		//Y axis
		g.drawLine(getSize().width / 2, 10, getSize().width / 2, getSize().height-11);
		
		//X axis
		g.drawLine(10, getSize().height / 2, getSize().width-11, getSize().height / 2 );
		// The six background strokes below lie 1 and 2 pixels either side of the centre lines,
		// exactly where the red and green bars are drawn, so they wipe last frame's bars and leave
		// the black axes intact.
		g.setColor(acolor);		
		g.setPaintMode();
		
		
		
		//Segmentation Lines
		//Y axis
		g.drawLine(getSize().width / 2+1, 45,getSize().width / 2+1, getSize().height-46);
		
		//X axis
		g.drawLine(45, getSize().height / 2-1,getSize().width-45, getSize().height / 2-1);
		
		
		//Y axis
		g.drawLine(getSize().width / 2-1, 45,getSize().width / 2-1, getSize().height-46);
		
		//X axis
		g.drawLine(45, getSize().height / 2+1,getSize().width-45, getSize().height / 2+1);
		
		
		
		//Y axis
		g.drawLine(getSize().width / 2+2, 45,getSize().width / 2+2, getSize().height-46);
		
		g.drawLine(getSize().width / 2-2, 45,getSize().width / 2-2, getSize().height-46);
		
		//X axis
		g.drawLine(45, getSize().height / 2-2,getSize().width-45, getSize().height / 2-2);
		
		g.drawLine(45, getSize().height / 2+2,getSize().width-45, getSize().height / 2+2);
		
		
		


		// y-component
		g.setColor(Color.red);
		// Four-pixel-wide vertical bar from the centre to rcy - raio·ampB·cos(phaseB + wt); the
		// minus is needed because screen y grows downward.
		g.drawLine(rcx + 1, rcy, rcx + 1, (int) (rcy - raio * state.ampB * Math.cos(state.phaseB + state.wt)));
		g.drawLine(rcx + 2, rcy, rcx + 2, (int) (rcy - raio * state.ampB * Math.cos(state.phaseB + state.wt)));
		g.drawLine(rcx - 1, rcy, rcx - 1, (int) (rcy - raio * state.ampB * Math.cos(state.phaseB + state.wt)));
		g.drawLine(rcx - 2, rcy, rcx - 2, (int) (rcy - raio * state.ampB * Math.cos(state.phaseB + state.wt)));

		// x-component
		g.setColor(Color.green);
		// Horizontal bar out to rcx + raio·ampA·cos(phaseA + wt); with ampA 1, phaseA 0, wt 0 and
		// raio 134 it ends at rcx + 134.
		g.drawLine(rcx, rcy + 1, (int) (rcx + raio * state.ampA * Math.cos((state.phaseA + state.wt))), rcy + 1);
		g.drawLine(rcx, rcy + 2, (int) (rcx + raio * state.ampA * Math.cos((state.phaseA + state.wt))), rcy + 2);
		g.drawLine(rcx, rcy - 1, (int) (rcx + raio * state.ampA * Math.cos((state.phaseA + state.wt))), rcy - 1);
		g.drawLine(rcx, rcy - 2, (int) (rcx + raio * state.ampA * Math.cos((state.phaseA + state.wt))), rcy - 2);


		// The previous resultant is redrawn in background colour to erase it, or in light gray to
		// leave a trail.
		if (state.isTracerOn == false) {
			g.setColor(acolor);
		} else {
			g.setColor(ccolor);
		}

		// Tracing the resulting vibrating axis
		int rad=5;
		// rad stops the resultant 5 pixels short of the marker; rad2 is the marker's diameter.
		int rad2=4;
		g.drawLine(rcx, rcy,(int) (rcx + (raio-rad) * state.ampA * Math.cos(state.phaseA	+ (state.wt - state.dwt))),
				(int) (rcy - (raio-rad) * state.ampB * Math.cos(state.phaseB + (state.wt - state.dwt))));
		g.setColor(Color.magenta);
		g.drawLine(rcx, rcy,(int) (rcx + (raio-rad) * state.ampA * Math.cos(state.phaseA + state.wt)),
				(int) (rcy - (raio-rad) * state.ampB * Math.cos(state.phaseB + state.wt)));
		

		// Antialiasing is on only for the marker, so the aliased line strokes and their erasing
		// strokes cover the same pixels.
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		// Draw helping identifier
		g.setColor(Color.yellow);

		g.fillOval((int)(rcx - 2 + raio * state.ampA * Math.cos(state.phaseA + state.wt)), (int)(rcy - 2 - raio * state.ampB * Math.cos(state.phaseB + state.wt)), rad2, rad2);
		g.setColor(Color.black);
		g.drawOval((int)(rcx - 2 + raio * state.ampA * Math.cos(state.phaseA + state.wt)), (int)(rcy - 2 - raio * state.ampB * Math.cos(state.phaseB + state.wt)), rad2, rad2);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);

// Draw Axis marks
		g.setColor(Color.black);
				
		//x
		g.drawLine(getSize().width - 44, getSize().height / 2 + 5, getSize().width - 44, getSize().height / 2 - 5);
		
		//y
		g.drawLine(getSize().width/2-5, 44, getSize().width/2+5,44);
		
		
		//x minus
		g.drawLine(44, getSize().height / 2 + 5, 44, getSize().height / 2 - 5);
		
		//y minus
		g.drawLine(getSize().width/2-5, getSize().height - 45,getSize().width/2+5,getSize().height - 45);

		// Snapshot of this frame's parameters, so the next frame erases with them even if they
		// have changed meanwhile.
		state.phaseAA = state.phaseA;
		state.phaseBB = state.phaseB;
		state.ampAA = state.ampA;
		state.ampBB = state.ampB;

	}

	/**
	 * Skips the default clear; clearing would discard the previous frame that the selective
	 * erasure and the trails rely on.
	 */
	public void update(Graphics g) {
		paint(g);// no need to erase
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
	 * Sleeps SleepTime ms per loop; while unpaused it repaints, then advances wt one step. An
	 * interrupt is printed and the loop goes on.
	 */
	public void run() {
		while (true) {

			try {
				Thread.sleep(SleepTime);

			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			if (isTronRunning) {
				this.repaint();
				state.increment();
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

	public void setSleepTime( int SleepTime) {
		this.SleepTime = SleepTime;
	}
    
	
	/**
	 * The frame passes its own instance here, so the canvas draws the state that the frame
	 * advances.
	 */
	public synchronized void setState(Polarization_State state) {
		this.state = state;
	}
}
