/*
 * Unconnected helpers: two StringBuildHelper int lookups with fixed arguments, a method that
 * always throws, class loading by name, the current Date and two fixed constants.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class TimeProbe2 {
	public double valueDouble;
	public int valueInt;
	public char charA;
	public char charB;
	public byte byteA;
	public byte byteB;
	public byte byteC;
	public int valueIntB;

	public int getCodeInt() {
		return StringBuildHelper.resolveInt(233);
	}

	public int getCodeIntB() {
		return StringBuildHelper.resolveInt(432);
	}

	public void throwWrapped() {
		try {
			throw new Exception("");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void loadClass(String name) {
		try {
			// Loads and initializes the named class; any failure surfaces as a RuntimeException
			// wrapping the cause.
			Class.forName(name);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date getDate() {
		return new Date();
	}

	public int getConstantA() {
		return 18455;
	}

	public int getConstantB() {
		return 10648;
	}
}
