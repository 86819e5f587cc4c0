/*
 * Holds four public fields and small methods. One prints one of three messages, chosen by whether
 * the clock read afterwards is behind, equal to or past a first reading. The others return a fresh
 * Date, count a local variable to 10 and return a fixed code.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class TimestampPrinter {

    public double ratio;
    public boolean enabled;
    public byte code;
    public char letter;

    public void printTimeComparison() {
        long momentA = System.currentTimeMillis();
        // Each test reads the clock again, so the equality branch is chosen only if the third
        // reading falls in the same millisecond as momentA.
        if (System.currentTimeMillis() < momentA){
            System.out.println("ncoybbhcweavkvyydbnqaffanuytgfiyizxbvachqfpdtgoaqzaty");
        }else if (System.currentTimeMillis() == momentA){
            System.out.println("mcdkmdsqxqcbunhqoailchwbqgnbxspyfvkgskallvnprsdfemyczfcqibag");
        }else {
            System.out.println("wsqyhhaecntrlfzqpbrnhuvnuwcrqfhhlbdmrdmkpooeloelfrkgnduqaidlxpeswfvmslnnbnmziagomrzftbxfbivsp");
        }
    }

    public Date currentDate(){
        return new Date();
    }

    public void waitBriefly(){
        int step = 0;
        while (step < 10){
            step++;
        }
    }

    public int getConstantCode(){
        return 12634;
    }

    public static void main(String[] args){
        String second = "nxhbvd";
        System.out.println(second);
    }
}
