/*
 * Independent helpers that share no state: an int lookup through StringBuildHelper with a fixed
 * argument, loading a class by name, a clock comparison that prints a line, and two loops with
 * empty bodies.
 */
package com.chartboost.heliumsdk.impl;

public class ClassLoaderHelper2 {
	public byte valueByte;
	public char codeChar;
	public boolean flagBool;
	public char flagChar;
	public boolean flagBoolB;

	public int getCodeInt() {
		return StringBuildHelper.resolveInt(271);
	}

	public void loadClass(String name) {
		try {
			// Class.forName also initializes the class, and any failure, such as
			// ClassNotFoundException, is rethrown as an unchecked RuntimeException.
			Class.forName(name);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void compareTime() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("");
		} else {
			System.out.println("");
		}
	}

	public void loopTen() {
		for (int idx = 0; idx < 10; idx++) {
		}
	}

	public void loopTenB() {
		for (int idx = 0; idx < 10; idx++) {
		}
	}
}
