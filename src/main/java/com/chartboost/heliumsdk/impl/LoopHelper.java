/*
 * Four public fields and one method whose loop runs ten times with an empty body.
 */
package com.chartboost.heliumsdk.impl;

public class LoopHelper {
	public byte valueByte;
	public boolean flagA;
	public boolean flagB;
	public int valueInt;

	public void countToTen() {
		for (int idx = 0; idx < 10; idx++) {
		}
	}
}
