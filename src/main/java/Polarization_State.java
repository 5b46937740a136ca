/*
 * Holds a two-component field: x is ampA·cos(phaseA + wt) and y is ampB·cos(phaseB + wt). It also
 * keeps the animation angle wt and a snapshot of the previous parameters used for erasing. The
 * animation loop calls increment and reset, the canvas reads the fields and calls preset, and
 * getInfo names the polarization. The constructor also records calendar fields.
 */
import java.util.Calendar;
import java.util.GregorianCalendar;

public class Polarization_State {

	public double ampA;
	public double ampB;
	public double phaseA;
	public double phaseB;
	/**
	 * Snapshot of the last drawn frame's parameters, filled by push and by PolarCanvas.drawState.
	 */
	public double ampAA;
	public double ampBB;
	public double phaseAA;
	public double phaseBB;
	public double wt;
	public double dwt;
	public boolean isTracerOn;
	public int NSteps;
	public boolean RESET;
	public int SleepTime = 35;
	public boolean LicenseExpired;

	public int this_month;
	public int today_week;
	public int this_year;
	public int this_hour;
	public int this_minute;
	public int today_month;
	public int today_year;
	public int this_zone;
	public int saving_time;



	GregorianCalendar Greg = new GregorianCalendar();



	public Polarization_State() {
		NSteps = 180;
		ampA = 1.0;
		ampB = 1.0;
		phaseA = 0.0;
		phaseB = 0.0;
		push();
		wt = 0.0;
		// 180 steps per cycle make dwt 2π/180, which is 2 degrees per step.
		dwt = 2.0 * Math.PI / NSteps;
		isTracerOn = false;
		RESET = false;


		this_month=Greg.get(Calendar.MONTH);
		today_week = Greg.get(Calendar.DAY_OF_WEEK);

		this_year=Greg.get(Calendar.YEAR);
		this_hour=Greg.get(Calendar.HOUR_OF_DAY);
		this_minute=Greg.get(Calendar.MINUTE);
		today_month=Greg.get(Calendar.DATE);
		today_year=Greg.get(Calendar.DAY_OF_YEAR);
		this_zone=Greg.get(Calendar.ZONE_OFFSET);
		saving_time=Greg.get(Calendar.DST_OFFSET);


	}


	/**
	 * Argument 1 gives the field length from the current parameters, 2 from the snapshot, and
	 * anything else gives 0; amplitudes 1, phases 0 and wt 0 give √2.
	 */
	public double getMagnitude(int tmp) {
		double dtmp = 0;
		if (tmp == 1)
			dtmp = Math.sqrt(Math.pow(ampA * Math.cos(phaseA + wt), 2) + Math.pow(ampB * Math.cos(phaseB + wt), 2));
		else {
			if (tmp == 2)
				dtmp = Math.sqrt(Math.pow(ampAA * Math.cos(phaseAA + wt), 2) + Math.pow(ampBB * Math.cos(phaseBB + wt), 2));
			else
				dtmp = 0;
		}
		return dtmp;
	}

	public synchronized void increment() {
		wt += dwt;
		// Subtracting 2π once it is passed keeps wt within 0 to 2π.
		if (wt > 2.0 * Math.PI) wt -= 2.0 * Math.PI;
	}

	public synchronized void push() {
		ampAA = ampA;
		ampBB = ampB;
		phaseAA = phaseA;
		phaseBB = phaseB;
		return;
	}


	public String getInfo() {
		String tmp;
		double tol = 0.00001;
		double difphase = phaseB - phaseA;
		double difamp = ampA - ampB;

		// A phase difference within tol of 0, ±π or ±2π, or any zero amplitude, counts as linear.
		// The phases come from whole degrees in radians, so exact comparisons would miss.
		if (Math.abs(difphase) < tol || Math.abs(Math.abs(difphase) - Math.PI) < tol ||
		        Math.abs(Math.abs(difphase) - 2.0 * Math.PI) < tol || ampA == 0.0 || ampB == 0.0)
			tmp = "The polarization is LINEAR";
		else {
			// Circular needs equal amplitudes and a phase difference of ±π/2 or ±3π/2; -π/2 or
			// +3π/2 is right-handed, e.g. phaseA 0 with phaseB -π/2.
			if (Math.abs(difamp) < tol &&
			        ((Math.abs(Math.abs(difphase) - Math.PI / 2) < tol) || (Math.abs(Math.abs(difphase) - 3 * Math.PI / 2) < tol))) {
				if (Math.abs(difphase + Math.PI / 2) < tol || Math.abs(difphase - 3 * Math.PI / 2) < tol) tmp =  "The polarization is CIRCULAR ( right-handed )";
				else tmp = "The polarization is CIRCULAR ( left-handed )";
			} else {
				// Otherwise phaseB - phaseA in (-π, 0) or (π, 2π) is right-handed, e.g. -π/4;
				// everything else is left-handed.
				if (((difphase < 0) && (difphase > -Math.PI)) || (difphase < 2 * Math.PI) && (difphase > Math.PI)) tmp = "The polarization is ELLIPTICAL ( right-handed )";
				else tmp = "The polarization is ELLIPTICAL ( left-handed )";
			}
		}
		return tmp;
	}

	public synchronized void reset() {
		// RESET stays set until PolarCanvas.paint calls preset.
		RESET = true;
		wt = 0.0;
	}

	public synchronized void preset() {
		RESET = false;
	}
}
