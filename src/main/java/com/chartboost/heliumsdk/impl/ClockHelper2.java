/*
 * Independent helpers that never read the public fields: printing a fixed line, comparing clock
 * readings, joining strings through StringBuildHelper, throwing a wrapped exception, an int lookup
 * with a fixed argument and returning the current Date.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class ClockHelper2 {
	public boolean flagBool;
	public byte valueByte;
	public boolean flagBoolB;
	public byte codeByte;
	public int valueInt;
	public boolean flagBoolC;
	public double valueDouble;
	public double valueDoubleB;
	public boolean flagBoolD;
	public char charValue;

	public static void printGreeting(String[] args) {
		System.out.println("kvjabcost");
	}

	public void compareTime() {
		// Each later reading is compared with start, and currentTimeMillis can step backwards when
		// the system clock is adjusted, so any of the three branches can run.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("");
		} else {
			System.out.println("");
		}
	}

	public String joinStrings(String a, String b) {
		return StringBuildHelper.join(a, b);
	}

	public void throwWrapped() {
		try {
			// Always ends in a RuntimeException whose cause is this empty-message Exception.
			throw new Exception("");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public int getCodeInt() {
		return StringBuildHelper.resolveInt(868);
	}

	public Date getDate() {
		return new Date();
	}
}
