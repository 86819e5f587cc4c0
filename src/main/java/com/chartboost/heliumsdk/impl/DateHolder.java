/*
 * Returns a fresh current Date and a fixed integer constant.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class DateHolder {
 public boolean flag;

 public Date now() {
 return new Date();
 }
 public int getConstant() {
 return 16942;
 }
}
