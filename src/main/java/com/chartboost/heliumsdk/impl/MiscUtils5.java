/*
 * Groups helpers that share no state: a timeout read from IntTable, two fixed integer constants, a
 * max scan over an int array, two methods that rethrow checked exceptions as RuntimeException, and
 * two clock checks that print one of three fixed messages.
 */
package com.chartboost.heliumsdk.impl;

public class MiscUtils5 {
   public char ch;

   public int getTimeoutValue() {
      return IntTable.lookup(331);
   }

   public void findMax(int[] numbers) {
      // An empty array throws ArrayIndexOutOfBoundsException here, and a null array throws
      // NullPointerException; for {3, 9, 4}, max ends as 9.
      int max = numbers[0];
      for(int i = 1; i < numbers.length; ++i) {
         if (numbers[i] > max) {
            max = numbers[i];
         }
      }
   }

   public void throwWrapped() {
      try {
         // The method always ends in an unchecked RuntimeException whose cause is this checked
         // Exception.
         throw new Exception("sufkmhmgugnpwqaoswsadarbnxtbzrqhrdqdem");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void loadClassOrThrow(String className) {
      try {
         // forName loads and initializes the class, so a missing class surfaces as a
         // RuntimeException wrapping ClassNotFoundException.
         Class.forName(className);
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void reportTimeCheck() {
      long start = System.currentTimeMillis();
      // Each comparison takes a fresh clock reading, so the last branch runs once a millisecond
      // has passed, and the first runs only if the clock was set back.
      if (System.currentTimeMillis() < start) {
         System.out.println("fnmovmiuppiqwsgivhqfmdgqkuahrjwhrhtpcmpivqgkiznpveqvjzwaqx");
      } else if (System.currentTimeMillis() == start) {
         System.out.println("rrdlfgdprn");
      } else {
         System.out.println("ecpwjvvoldryygqhvgjwwjzeyrrfvwwfiqbdjsqoteajb");
      }
   }

   public int getConstantA() {
      return 1972;
   }

   public int getConstantB() {
      return 7512;
   }

   public void reportClockCheck() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println("ovdlnlpeyaxvcfgbvbkxpyfvilwsiqdrhwjsziolgusgzdegpbapde");
      } else if (System.currentTimeMillis() == start) {
         System.out.println("wsyewkwrspgygsnajpwaxrrsgkhjanijnvoejcmzqyztmmfspedjersdguntdcwvdlbjov");
      } else {
         System.out.println("mbckmtvkxhiyfphuxkajwhce");
      }
   }

   public static void printMessage(String[] args) {
      System.out.println("eaersbywycsp");
   }
}
