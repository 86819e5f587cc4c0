/*
 * Prints one of three fixed messages depending on how later wall-clock readings compare with a
 * starting reading. The two report methods share this logic but print different strings, and
 * printMessage prints one constant line whatever its arguments.
 */
package com.chartboost.heliumsdk.impl;

public class TimeChecker2 {
   public boolean flag;

   public static void printMessage(String[] args) {
      System.out.println("sezxzo");
   }

   public void reportTimeCheck() {
      long start = System.currentTimeMillis();
      // The clock is re-read for each test, so the earlier-than-start branch needs the system
      // clock to be set back.
      if (System.currentTimeMillis() < start) {
         System.out.println("uedjttsdbpdvgbpczjlxihtblzjkspofhzxkrmfvhwttevjofxrytnvsittczecsikhisygtdnegihmf");
      } else if (System.currentTimeMillis() == start) {
         System.out.println("mzoxdywwdgzigxgnactcxropgmvaccrnysxbmflvvwbklvouxrknfzyldiboyewgurnkkocpkysicsq");
      } else {
         System.out.println("kzbvklbxssmmfccpphpzwoqdtjqnekrlbnccqlikkyoptzhyxsmfcfpccnfufsulckvljqiqbbjrluwk");
      }
   }

   public void reportClockCheck() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println("ljubregkjypirzntspzfcjmlauobhltwefgbahhsyepilgqh");
      } else if (System.currentTimeMillis() == start) {
         System.out.println("wemnrfsialppkieoxfmnxjekrgqekjuinuxxvgrefpqcnvzmxikwlkjqricyvsngsfqyrauvchr");
      } else {
         System.out.println("ahqgycwftcmgzqorxdnwwbucsuvuoeauqhmeppszqrgentrfbnczkosjmflohkbzchpiihodhififrdgviiftxtzyuzstjam");
      }
   }
}
