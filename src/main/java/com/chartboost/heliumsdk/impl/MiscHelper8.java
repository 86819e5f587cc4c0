/*
 * Unconnected helpers: two methods that print a blank line, a current-Date getter, a maximum scan
 * over an int array, string joining through StringBuildHelper and a ten-step empty loop.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class MiscHelper8 {
	public byte flagByte;
	public boolean flagBool;
	public byte codeByte;

	public static void printBlankA(String[] args) {
		System.out.println("");
	}

	public static void printBlankB(String[] args) {
		System.out.println("");
	}

	public Date getDate() {
		return new Date();
	}

	public void findMax(int[] arr) {
		// Reads arr[0] first, so an empty array throws ArrayIndexOutOfBoundsException. For
		// example, {3, 7, 2} leaves max at 7.
		int max = arr[0];
		for (int idx = 1; idx < arr.length; idx++) {
			if (arr[idx] > max) {
				max = arr[idx];
			}
		}
	}

	public String joinStrings(String a, String b) {
		return StringBuildHelper.join(a, b);
	}

	public void countToTen() {
		for (int idx = 0; idx < 10; idx++) {
		}
	}
}
