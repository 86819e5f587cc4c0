/*
 * Groups small standalone helpers: an array scan, a bounded random code, an exception wrapper,
 * empty loops, a constant, clock comparisons and public fields; no method reads or writes any
 * field.
 */
package com.chartboost.heliumsdk.impl;

public class TimingTestHelper {

    //找到数组中最大的值
    public void findMax(int[] nums) {
        // Reads the first element unconditionally, so an empty array throws
        // ArrayIndexOutOfBoundsException and a null one throws NullPointerException.
        int max = nums[0];
        for (int i = 1; i < nums.length; i++) {
            if (nums[i] > max) {
                max = nums[i];
            }
        }
    }

    public int computeCode(){
        return StringBuildHelper.randomIntBelow(991);
    }

    // 模拟导致异常的操作
    public void throwWrapped() {
        try {
            // Wrapping makes the checked exception the cause of an unchecked one, so callers need
            // no throws clause.
            throw new Exception("");
        } catch (Exception e) {
            // 捕获异常并包装成运行时异常抛出
            throw new RuntimeException(e);
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 获取一个常量值
    public int getValue() {
        return 7161;
    }

    public static void main(String[] args) {
        System.out.println("");
    }

    public void printTimeComparison() {
        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        
        // 比较当前时间与之前获取的时间
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public byte mode ;
    public double ratio;
    public int retryCount;
    public int maxSize;
    public boolean enabled;
    public byte status;
    public boolean closed;
    public byte priority;
    public boolean ready ;
    public int minSize;
}
