/*
 * Collection of small helpers. Three concat methods each pass their two strings to
 * StringBuildHelper.concatTwo, two limit getters call StringBuildHelper.randomIntBelow with 300
 * and 451, and loadClass wraps class loading failures.
 */
package com.chartboost.heliumsdk.impl;

public class ScratchPad {

	public char charA, charB, charC;

	public String concatFirst(String x, String y) {
		return StringBuildHelper.concatTwo(x, y);
	}

	public String concatSecond(String x, String y) {
		return StringBuildHelper.concatTwo(x, y);
	}

	public String concatThird(String x, String y) {
		return StringBuildHelper.concatTwo(x, y);
	}

	public void printTimeOrder() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println(""); }
		else if (System.currentTimeMillis() == t1) {
			System.out.println("");
		} else {
			System.out.println("");
		}
	}

	public void findMax(int[] arr) {
		int max = arr[0];
		int i = 1;
		while (i < arr.length) {
			if (arr[i] > max) { max = arr[i]; }
			i++;
		}
	}

	/**
	 * Passes bound 300 to StringBuildHelper.randomIntBelow and returns its result unchanged.
	 */
	public int getLimitA() { return StringBuildHelper.randomIntBelow(300); }

	public int getLimitB() { return StringBuildHelper.randomIntBelow(451); }

	public void loadClass(String name) {
		try {
			// Class.forName also initializes the class, so a failing static initializer ends up in
			// the catch block too.
			Class.forName(name);
		} catch (Exception e) {
			// Checked exceptions such as ClassNotFoundException leave this method as an unchecked
			// RuntimeException with the original as cause.
			throw new RuntimeException(e);
		}
	}

	public static void main(String[] args) { System.out.println(""); }

}
