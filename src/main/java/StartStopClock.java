/*
 * Shows a START/STOP control: two buttons and a ClockCanvas placed at fixed pixel positions, with
 * the public IsStop flag deciding how they look. Each repaint draws a coloured disc behind the
 * active button and a grey one behind the other, and enables only the matching button. Callers
 * change state by setting IsStop and repainting. The clock methods pass their arguments straight
 * to the canvas.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

public class StartStopClock extends Panel  {
	  private static final Color bgcolor = new Color(180,180,180);
      public Button button1,button2;
      /**
       * True means stopped: paint then lights the START side and enables only button1, while false
       * lights the STOP side and enables only button2.
       */
      public boolean IsStop;
      public ClockCanvas clockcanvas;
 
      public StartStopClock() {

	    // With a null layout the setBounds calls are the only placement, so button1 spans x 11 to
	    // 57, button2 75 to 121 and the canvas starts at 135.
	    this.setLayout(null);
	    this.setBackground(bgcolor);
        button1 = new Button("START");
        button2 = new Button("STOP");
        button1.setBounds(11,18,46,20);
        button2.setBounds(75,18,46,20);
		button1.setBackground(Color.white);
		button2.setBackground(Color.white);
		button1.setBackground(new Color(255,255,230));
		button2.setBackground(new Color(255,255,230));
		button1.setForeground(Color.green.darker());	
		button2.setForeground(Color.red.darker());
	    button1.setFont(new Font("SansSerif",Font.BOLD,10));
	    button2.setFont(new Font("SansSerif",Font.BOLD,10));
        clockcanvas = new ClockCanvas();
        clockcanvas.setBounds(135,3,50,50);
        this.add(button1);
        this.add(button2);
        this.add(clockcanvas);
		this.IsStop = true;
        button1.setEnabled(true);
        button2.setEnabled(false);
      }

	 @Override
	 public void paint(Graphics g) {

	 	g.setColor(Color.white);
	 	g.fillRect(0,0, this.getSize().width, this.getSize().height);

	 	g.setColor(Color.black);
		g.drawRect(0,0, this.getSize().width-1, this.getSize().height-1);
		// The fillRect is one pixel larger than the button on each side (10,17,48,22 against
		// 11,18,46,20), leaving a one-pixel frame around it. The black disc sits 2 pixels right
		// and down of the coloured one as a shadow.
		if(this.IsStop == true) {
			g.setColor(Color.black);
			MaestroG.fillCircle(35, 30, 38, g);
			g.setColor(new Color(0,200,0));
			MaestroG.fillCircle(33, 28, 38, g);
			g.setColor(Color.green.darker());	
			MaestroG.drawCircle(33, 28, 38, g);
			button1.setEnabled(true);
			button2.setEnabled(false);
			g.setColor(Color.green.darker());
			g.fillRect(10,17, 48, 22);
		} else {
			g.setColor(Color.gray);
			MaestroG.fillCircle(35, 30, 38, g);
			g.setColor(Color.lightGray);
			MaestroG.fillCircle(33, 28, 38, g);
			g.setColor(Color.gray);	
			MaestroG.drawCircle(33, 28, 38, g);
			button1.setEnabled(false);
			button2.setEnabled(true);
			g.setColor(Color.black);
			g.fillRect(10,17, 48, 22);	
		}
		if(this.IsStop == false) {
			g.setColor(Color.black);
			MaestroG.fillCircle(99, 30, 38, g);
			g.setColor(Color.red);
			MaestroG.fillCircle(97, 28, 38, g);	
			g.setColor(Color.red.darker());	
			MaestroG.drawCircle(97, 28, 38, g);
			g.setColor(Color.red.darker());	
			g.fillRect(74,17, 48, 22);
		} else {
			g.setColor(Color.gray);
			MaestroG.fillCircle(99, 30, 38, g);
			g.setColor(Color.lightGray);
			MaestroG.fillCircle(97, 28, 38, g);	
			g.setColor(Color.gray);	
			MaestroG.drawCircle(97, 28, 38, g);
			g.setColor(Color.black);	
			g.fillRect(74,17, 48, 22);
		}
	 }

	 public void pause(boolean arg) {
	    
	    }

	 public void start() {
	 	clockcanvas.start();
    	}

	 public void increment() {
	 	clockcanvas.increment();
    	}

    /**
     * Synchronized on this panel, so calls to setStatus, setSleepTime and reset made through it do
     * not overlap.
     */
    synchronized public void setStatus(int CL_START,int CL_FINISH,int CL_DELTA) {
        clockcanvas.setStatus(CL_START,CL_FINISH,CL_DELTA);
	 }

	 synchronized public void setSleepTime(int SleepTime) {
        clockcanvas.setSleepTime(SleepTime);
      }
    
    synchronized public void reset() { clockcanvas.reset(); }
    
 }
