/*
 * Gives the current Date, a max scan over an int array and a public counter.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class DateHelper {
    public DateHelper() {  }

    public Date currentDate() { return new Date(); }
    public void findMax(int[] a) { int m = a[0]; for (int i = 1; i < a.length; i++) if (a[i] > m) m = a[i]; }
    public int count;
}
