/*
 * Standalone helpers that share no state: three int lookups through StringBuildHelper with fixed
 * arguments, a method that always throws, string joining, a maximum scan, a fixed constant and an
 * empty ten-step loop. None of the methods reads the public fields.
 */
package com.chartboost.heliumsdk.impl;

public class NumericProbe2 {
	public double valueDouble;
	public boolean flagBool;
	public double valueDoubleB;
	public byte codeByte;
	public boolean flagBoolB;
	public int valueInt;
	public byte codeByteB;
	public double valueDoubleC;

	public int getCodeInt() {
		return StringBuildHelper.resolveInt(388);
	}

	public void throwWrapped() {
		try {
			// The checked Exception is caught and rethrown as the cause of a RuntimeException.
			throw new Exception("");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public int getCodeIntB() {
		return StringBuildHelper.resolveInt(680);
	}

	public String joinStrings(String a, String b) {
		return StringBuildHelper.join(a, b);
	}

	public int getCodeIntC() {
		return StringBuildHelper.resolveInt(605);
	}

	public void findMax(int[] arr) {
		// An empty array fails here with ArrayIndexOutOfBoundsException.
		int max = arr[0];
		for (int idx = 1; idx < arr.length; idx++) {
			if (arr[idx] > max) {
				max = arr[idx];
			}
		}
	}

	public int getConstant() {
		return 10274;
	}

	public void countToTen() {
		for (int idx = 0; idx < 10; idx++) {
		}
	}
}
