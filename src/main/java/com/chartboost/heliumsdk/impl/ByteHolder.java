/*
 * Holds one public mutable byte field, and its main method prints an empty line.
 */
package com.chartboost.heliumsdk.impl;

public class ByteHolder {

  public byte value;

  public static void main(String[] args) {
    System.out.println("");
  }
}
