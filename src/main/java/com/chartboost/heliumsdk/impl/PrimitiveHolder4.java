/*
 * Holds ten public primitive fields and four methods: two throw a RuntimeException wrapping a
 * checked exception, one runs an empty loop, one returns a fixed int.
 */
package com.chartboost.heliumsdk.impl;

public class PrimitiveHolder4
{
	public int intValueA;
	public int intValueB;
	public char charValueA;
	public char charValueB;
	public char charValueC;
	public byte byteValueA;
	public double doubleValue;
	public byte byteValueB;
	public char charValueD;
	public int intValueC;

	public void failWithMessageA() {
		// Always throws, wrapping the checked exception.
		try
		{
			throw new Exception("ymnbaxdpbmsispeqkqwdyymgjcqysxjfybkvzmseqdnfofczopmev");
		}
		catch (java.lang.Exception _e) {
			throw new RuntimeException(_e);
		}
	}

	public void failWithMessageB() {
		// Always throws, wrapping the checked exception.
		try
		{
			throw new Exception("ntaepjlffqrfypukdyzffybuyroruckvxuajorwlrfszdmjsuyjxpvlhybdmxdzpib");
		}
		catch (java.lang.Exception _e) {
			throw new RuntimeException(_e);
		}
	}

	public void loopNoOp() {
		// The body is empty, so the call only runs ten iterations and changes no state.
		for (int i = 0; i < 10; i++) {
		}
	}

	public int getConstantValue() {
		return 8189;
	}


}
