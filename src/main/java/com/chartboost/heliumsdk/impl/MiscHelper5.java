/*
 * Holds four public int and flag fields and a set of independent helpers: max scans, class loading
 * that wraps failures, methods that always throw and constant getters.
 */
package com.chartboost.heliumsdk.impl;

public class MiscHelper5 {
    public int levelInt;
    public boolean flagEnabled;
    public int codeB;
    public int codeA;
    public MiscHelper5() {  }

    /**
     * Like findMaxA and findMaxB, this reads a[0] first, so an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void findMaxC(int[] a) { int m = a[0]; for (int i = 1; i < a.length; i++) if (a[i] > m) m = a[i]; }
    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with an empty
     * message. throwAndWrapA behaves the same.
     */
    public void throwAndWrap() { try { throw new Exception(""); } catch (Exception e) { throw new RuntimeException(e); } }
    public void loadClassByName(String s) { try { Class.forName(s); } catch (Exception e) { throw new RuntimeException(e); } }
    public void findMaxA(int[] a) { int m = a[0]; for (int i = 1; i < a.length; i++) if (a[i] > m) m = a[i]; }
    public void findMaxB(int[] a) { int m = a[0]; for (int i = 1; i < a.length; i++) if (a[i] > m) m = a[i]; }
    public int getCodeC() { return 7357; }
    public void loadClassByNameA(String s) { try { Class.forName(s); } catch (Exception e) { throw new RuntimeException(e); } }
    public int getCodeD() { return 12117; }
    public void throwAndWrapA() { try { throw new Exception(""); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printBanner(String[] a) { System.out.println(""); }

}
