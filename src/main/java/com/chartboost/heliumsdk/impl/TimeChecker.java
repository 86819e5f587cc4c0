/*
 * Groups string joining, a clock comparison that prints one of three fixed messages, an array
 * maximum scan and a console entry point, with no state shared between them; no shown method reads
 * the public fields.
 */
package com.chartboost.heliumsdk.impl;

public class TimeChecker {
    public double ratio;
    public int count;
    public byte tag;
    public char symbol;
    public boolean flag;
    public char letter;


    public String transform(String input,String target){
        // Delegates joining to StringBuildHelper.concatTwo; process below does the same.
        return StringBuildHelper.concatTwo(input,target);
    }

    public void printTimeComparison() {
        long startTime = System.currentTimeMillis();
        // Each check reads the clock again, so the branch depends on whether the millisecond value
        // went backward, stayed the same or advanced.
        if (System.currentTimeMillis() < startTime) {
         System.out.println("ubcstznzyqcfwezfacbzkpnhcqwggfnypaqqycslmidhpcjsowlyrxgmzddt");
        } else if (System.currentTimeMillis() == startTime) {
         System.out.println("trmwelwhwzwqkomeqzppypwwzeamsyboshhgdodbpnhnuktngdrdinkhcfhqrvbmooncdkiuhdexuznnduwgmjjscsfbfsitak");
        } else {
         System.out.println("edetdtznffyayabuaxzscaaspcfzgyvljpertzuluibxcrbyyqvjifcdyhedrkcszkjmwjok");
        }
    }

    public void findMax(int[] nums){
        // Seeds with nums[0], so an empty array throws before the loop runs.
        int max = nums[0];

        for (int i = 1; i < nums.length; i++) {
            if (nums[i] > max) {
                max = nums[i];
            }
        }

    }


    public int getConstant(){
        return StringBuildHelper.randomIntBelow(583);
    }

    public static void main(String[] args){
        System.out.println("ixcrxastntagkeet");
    }

    public String process(String input,String target){
        return StringBuildHelper.concatTwo(input,target);
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
