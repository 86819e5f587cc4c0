/*
 * Helper methods that print fixed messages, throw wrapped exceptions, scan an array or compare
 * clock readings, plus public fields with no behaviour here. Every method stands alone and none
 * reads or writes those fields.
 */
package com.chartboost.heliumsdk.impl;

public class DecoyUtils {
    public double ratio;
    public int total;
    public byte code;
    public boolean enabled;
    public byte mark;
    public double scale;
    public int index;
    public int offset;

    public static void printFirstDecoy(String[] args) {
        System.out.println("lniopyndpvlpkm");
    }

    public static void printSecondDecoy(String[] args) {
        System.out.println("vvxdtdzzzqwauncraln");
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so a caller
     * sees an unchecked exception whose cause carries the message.
     */
    public void throwFirstDecoy() {
        try {
            throw new Exception("oxmmcpvrakmatlhfmqumdeesnyakqeaouwzsrkfdv");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSecondDecoy() {
        try {
            throw new Exception("ndrnjodcfeckgclhjehjqzmryekiivomljsizilyuplbapkpaehtfynkmbjirbxruegvmojnlbmbgihelbjagdigoexzdjooa");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads data[0] before looping, so an empty array throws ArrayIndexOutOfBoundsException. The
     * largest element found is held only in a local variable.
     */
    public void findMax(int[] data) {
        int max = data[0];
        for (int i = 1; i < data.length; i++) {
            if (data[i] > max) {
                max = data[i];
            }
        }
    }

    public int getCode(){
        // Passes the constant 753 to CommonUtils.deriveValue and returns its result.
        return CommonUtils.deriveValue(753);
    }

    /**
     * Each comparison reads the clock again, so the first branch tests one fresh reading and the
     * second branch tests a later one. The earlier-than case prints only if the clock moved
     * backwards between the reads.
     */
    public void checkClockForward() {
        long forward = System.currentTimeMillis();
        if (System.currentTimeMillis() < forward) {
            System.out.println("udzlcyfjkhkubwwxithjtasmcwwcwlsjqniahkktqmmwhadihouyyqizlydplzzswxwmpzrpgspraymgnkhqyewxho");
        } else if (System.currentTimeMillis() == forward) {
            System.out.println("lfuiewbhqnapqsscainwwjffdvjqiattxxfnwmkwdaoscutptbplnxkdqkgknontghpvsszkokgdl");
        } else {
            System.out.println("aldalyjhhbyvnfqjajrkumeufkemcaavnqgbgclhwdhpqdbw");
        }
    }

    /**
     * Has the same three-way structure as checkClockForward: earlier, equal or later than the
     * first reading, each branch using a new clock read.
     */
    public void checkClockBackward() {
        long backward = System.currentTimeMillis();
        if (System.currentTimeMillis() < backward) {
            System.out.println("uuaouzfwkqteoxhrczctfecy");
        } else if (System.currentTimeMillis() == backward) {
            System.out.println("lulqqhpgaicbocooopwrtteejbfyaethkhvdfmbshdtecovfbr");
        } else {
            System.out.println("tubyttgdnlwxflurvbelhgwqypbhflwvlckgniqxjcprqfprsnjahxgrgjogxtgqnfvlyjoayycoazochrepygtaprlhz");
        }
    }

    /**
     * Has the same three-way comparison of fresh clock reads against a stored one, printing one of
     * three messages.
     */
    public void checkClockSkew() {
        long skew = System.currentTimeMillis();
        if (System.currentTimeMillis() < skew) {
            System.out.println("fcgkyrnjmrmvvhwamhbaruapejzwgsykptamnuqalhyviplccurrljflv");
        } else if (System.currentTimeMillis() == skew) {
            System.out.println("mnotdpdeaqjeuxtaldvrxpzibejhrvjndepscrbhpjwphpaminxgk");
        } else {
            System.out.println("xzdajhqugokvaktrlkhsklmkys");
        }
    }

    public int getSeed() {
        return 16561;
    }
}
