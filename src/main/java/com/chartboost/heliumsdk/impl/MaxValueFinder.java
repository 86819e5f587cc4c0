/*
 * Holds public fields and two methods that scan an int array for its largest element, keeping the
 * running maximum in a local.
 */
package com.chartboost.heliumsdk.impl;

public class MaxValueFinder {
    public int count;
    public double ratioA;
    public double ratioB;
    public char letterA;
    public char letterB;
    public boolean flagA;
    public boolean flagB;
    public double maxDouble;

    public void findMaxValue(int[] nums){
        // Seeds with the first element, so nums must have at least one item; an empty array throws
        // ArrayIndexOutOfBoundsException.
        int maxValue = nums[0];

        for (int i = 1; i < nums.length; i++) {
            if (nums[i] > maxValue) {
                maxValue = nums[i];
            }
        }

    }

    public void findMax(int[] nums){
        int max = nums[0];

        for (int i = 1; i < nums.length; i++) {
            if (nums[i] > max) {
                max = nums[i];
            }
        }

    }

}
