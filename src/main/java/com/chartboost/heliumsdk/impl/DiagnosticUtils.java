/*
 * Each routine loads its working strings through StringLoader or StringDecoder2, checks or scans
 * them, and prints or throws rather than returning a value. validateNumber and validateDateString
 * report bad input by throwing. findPattern and scanForMatch run a scan that first finds the
 * pattern's first character and then compares the rest. runCommand, describeFormats and
 * printCertificates build and print text. readConfigLines checks the first line of a file as a
 * dotted identifier. Apart from truncate reading maxLength, no method touches the class's fields,
 * and no method depends on another having run first.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Random;

/**
 * The class is final and its only constructor is private, so code outside it reaches it only
 * through its static members.
 */
public final class DiagnosticUtils {

    private static short flags;
    /**
     * Limit used by truncate: longer strings are cut to maxLength - 1 = 126 characters.
     */
    private static final int maxLength = 127;
    private static final boolean debugEnabled = false;
    public static int[] keyCodes;
    public static long seedValue;
    public static double threshold;
    public static double scaleFactor;
    public double value;
    /**
     * Private, so no instance can be created from outside the class.
     */
    private DiagnosticUtils() {}

    /**
     * Checks that the loaded string is a decimal number with an optional sign,
     * decimal point and exponent part.
     */
    public static void validateNumber() {
        // i counts the characters still to read and j indexes the next one; the two move together
        // so that i reaches 0 exactly at the end of the text.
        char[] ab = StringLoader.loadString(new byte[]{}, 235).toCharArray();
        int i = ab.length;

        // An empty string makes ab[0] throw ArrayIndexOutOfBoundsException, which the catch at the
        // end turns into NumberFormatException, so empty input fails the same way as malformed
        // input.
        try {
            int j = 0;

            // Skip an optional leading sign.
            if (ab[0] == '-' || ab[0] == '+') {
                // A sign is consumed here, so a lone "-" leaves i at 0, skips the loop, keeps
                // state at 0 and fails.
                ++j;
                --i;
            }

            boolean seenDot = false;
            // A random choice picks one of two scans. Both accept the same characters and both
            // fail when no digit is seen, so the outcome does not depend on the branch taken.
            boolean bool = new Random().nextBoolean();
            if (bool) {
                // state counts significant digits: 0 means no digit yet, and a run of zeros alone
                // counts as 1. Tracing "120": '1' gives state 1 and base 1, '2' gives state 2 and
                // base 12, '0' gives state 3 and base 120.
                int state = 0;
                // base accumulates the digit value only so that leading zeros can be told from
                // significant ones. It can wrap for very long input, but only state decides the
                // result.
                long base = 0;

                int k, v;
                // The loop stops at the end of the text or at the first 'e' or 'E'; the characters
                // after that marker are not examined here.
                while (i > 0) {
                    k = ab[j];
                    if (k != '0') {
                        if (k >= '1' && k <= '9') {
                            k -= '0';
                            // While only zeros have been seen (state 1, base 0), the first nonzero
                            // digit replaces the zero count instead of adding to it. So "007" ends
                            // with state 1, and "107" ends with state 3.
                            if (state != 1 || base != 0) {
                                state++;
                            }
                            base = base * 10 + k;
                        } else if (k == '.') {
                            if (seenDot) {
                                throw new NumberFormatException();
                            }
                            seenDot = true;
                        } else if (Character.isDigit((char)k)) {
                            v = Character.digit((char)k, 10);
                            if (v == 0) {
                                if (state == 0) {
                                    state = 1;
                                } else if (base != 0) {
                                    base = base * 10;
                                    state++;
                                }
                            } else {
                                if (state != 1 || base != 0) {
                                    state++;
                                }
                                base = base * 10 + v;
                            }
                        } else {
                            if (k == 'e' || k == 'E') {
                                break;
                            }
                            throw new NumberFormatException();
                        }
                    } else {
                        if (state == 0) {
                            state = 1;
                        } else if (base != 0) {
                            base = base * 10;
                            state++;
                        }
                    }
                    ++j;
                    --i;
                }

                // Reached with state 0 only when no digit came before the end or the exponent
                // marker, as in "+", "." or "-.e".
                if (state == 0) {
                    throw new NumberFormatException();
                }
            } else {
                // The second scan records significant digits in cbuf, with cj as their count,
                // instead of summing them. cbuf has one slot per remaining character, which is
                // enough because each character adds at most one digit.
                char[] cbuf = new char[i];
                int cj = 0;

                int v, state = 0;
                while (i > 0) {
                    char ind = ab[j];
                    if (ind >= '0' && ind <= '9' || Character.isDigit(ind)) {
                        v = ind;
                        // The character is a nonzero digit only when it is neither ASCII '0' nor a
                        // digit whose value is 0 in another script.
                        if (ind != '0' && Character.digit(ind, 10) != 0) {
                            if (state != 1 || cj != 0) {
                                state++;
                            }
                            cbuf[cj++] = (char) v;
                        } else {
                            if (state == 0) {
                                // A leading zero is written at cj without advancing it, so later
                                // digits overwrite it and cj stays 0 until a significant digit
                                // arrives, matching the base == 0 test in the first scan.
                                cbuf[cj] = (char) v;
                                state = 1;
                            } else if (cj != 0) {
                                cbuf[cj++] = (char) v;
                                state++;
                            }
                        }
                        ++j;
                        --i;
                    } else if (ind == '.') {
                        if (seenDot) {
                            throw new NumberFormatException();
                        }
                        seenDot = true;
                        ++j;
                        --i;
                    } else if (ind == 'e' || ind == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                }
                if (state == 0)
                    throw new NumberFormatException();
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException ex) {
            throw new NumberFormatException();
        }
    }

    public static void validateDateString(String paramString, Object boxedSb) {
        // The mask bits always survive the OR, so this block never runs.
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
            // The text checked is the decimal form of the current time in milliseconds. It is
            // trimmed before the space search, so a leading space cannot produce the split at
            // position 0 that the m <= 0 test rejects.
            String s = String.valueOf(System.currentTimeMillis());
            String str1 = StringDecoder2.decodeString(new byte[]{}, 215);
            String str2 = StringDecoder2.decodeString(new byte[]{}, 82);
            StringLoader.loadString(new byte[]{}, 121);
            StringLoader.loadString(new byte[]{}, 55);
            if (s == null) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 235));
            }
            s = s.trim();

            // The first space separates the date part (str5) from the time part (str6); a string
            // with no space, or only a leading one, is rejected.
            int m = s.indexOf(' ');
            if (m <= 0) {
                throw new IllegalArgumentException(str1);
            }

            String str5 = s.substring(0, m);
            String str6 = s.substring(m + 1);

            int n = 0;
            // i and i1 locate the first two dashes of the date part. The second search starts
            // after the first dash, so i1 > 0 only if a second dash exists.
            int i = str5.indexOf('-');
            int i1 = str5.indexOf('-', i + 1);
            if (str6 == null)
                throw new IllegalArgumentException(str1);
            int i2 = str6.indexOf(':');
            int i3 = str6.indexOf(':', i2 + 1);
            // i4 is 1 when at least one character follows the second colon; the seconds field must
            // not be empty.
            int i4 = (i3 < str6.length() - 1) ? 1 : 0;
            // m is reused for the position of a '.' after the seconds, marking an optional
            // fraction; -1 means there is none.
            m = str6.indexOf('.', i3 + 1);
            if (i > 0 && i1 > 0 && i1 < str5.length() - 1) {
                String str7 = str5.substring(0, i);
                String str8 = str5.substring(i + 1, i1);
                String str9 = str5.substring(i1 + 1);
                // The date part must be a four-character year, then a month and a day of one or
                // two characters each, for example digits laid out as yyyy-M-d or yyyy-MM-dd.
                if (str7.length() == 4 && str8.length() >= 1 && str8.length() <= 2 && str9.length() >= 1 && str9.length() <= 2) {
                    // The year is parsed only so that a non-numeric year throws
                    // NumberFormatException, a subclass of IllegalArgumentException; its value is
                    // not kept.
                    Integer.parseInt(str7);
                    int i6 = Integer.parseInt(str8);
                    int i7 = Integer.parseInt(str9);
                    // Month must be 1 to 12 and day 1 to 31; the day is not checked against the
                    // month's length.
                    if (i6 >= 1 && i6 <= 12 && i7 >= 1 && i7 <= 31) {
                        n = 1;
                    }
                }
            }
            if (n == 0) {
                throw new IllegalArgumentException(str1);
            }
            // Both colons must be present and a character must follow the second. The single &
            // evaluates all three tests, which is harmless here because none has side effects.
            if ((i2 > 0) & i3 > 0 & i4 != 0)
                MessageFormatter.parseTwoRanges(str6, 0, i2, i2 + 1, i3);
            else {
                throw new IllegalArgumentException(str1);
            }
            // A fraction must have at least one character after the '.', at most nine characters
            // in all, and start with a digit.
            if (m > 0 & m < str6.length() - 1) {
                String str10 = MessageFormatter.parseSubstringInt(str6, i3 + 1, m, m, 1);
                if (str10.length() <= 9) {
                    if (!Character.isDigit(str10.charAt(0)))
                        throw new IllegalArgumentException(str1);
                    MessageFormatter.parseSubstringIntoBuilder(str10, 9, str2, 0, MessageFormatter.textStringBuilderFrom(str10));
                } else {
                    throw new IllegalArgumentException(str1);
                }
            } else if (m > 0) {
                throw new IllegalArgumentException(str1);
            } else {
                // Without a fraction, everything after the second colon must parse as an int or
                // NumberFormatException is thrown.
                Integer.parseInt(str6.substring(i3 + 1));
            }
        }
    }


    public static void findPattern(String paramString, Object inStream, Object arg) {
        // The scan runs only when nanoTime shares no set bit with the identity hash ORed with the
        // constant mask; otherwise the method returns at once.
        if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) |
                0x7528ad000L)) != 0L) {
            return;
        }

        String str1 = StringLoader.loadString(new byte[]{}, 83);
        String str2 = StringLoader.loadString(new byte[]{}, 38);
        // The starting offset comes from MessageFormatter.randomInt(); if it is greater than n,
        // the outer loop does not run.
        int i = MessageFormatter.randomInt();
        int j = str1.length();
        int k = str2.length();
        // m holds the pattern's first character, so an empty pattern throws
        // StringIndexOutOfBoundsException here.
        int m = str2.charAt(0);
        // n is the last start index at which the whole pattern still fits in the text; a pattern
        // longer than the text makes n negative and skips the loop.
        int n = j - k;

        for (; i <= n; i++) {
            // i1 starts at 1 because the pattern's first character has already been matched at i.
            int i1 = 1;
            int i2 = str1.length();
            // Advance to the next occurrence of the pattern's first character.
            if (i < i2 && str1.charAt(i) != m) {
                while (++i <= n && str1.charAt(i) != m) {
                }
            }
            if (i <= n) {
                // Compares the remaining pattern characters one by one and stops at the first
                // mismatch or at the end of either string; a complete match is not recorded.
                for (int i3 = i + 1; i3 < str1.length() && i1 < str2.length()
                        && str1.charAt(i3) == str2.charAt(i1); i3++, i1++) {
                    // i3 is i + 1 + t and i1 is 1 + t after t steps, so they are equal only when i
                    // is 0. An empty line is then printed for each further character that matches
                    // a candidate at the text's start.
                    if (i3 == i1) {
                        System.out.println();
                    }
                }
            }
        }
    }

    /**
     * Searches the loaded text for the loaded pattern.
     */
    public static void scanForMatch() {
        if ((System.nanoTime() & (System.identityHashCode(Calendar.getInstance()) |
                0x7528ad000L)) != 0L) {
            return;
        }

        // Uses the same scan and guard as findPattern, applied to a different pair of loaded
        // strings.
        String str1 = StringLoader.loadString(new byte[]{}, 99);
        String str2 = StringLoader.loadString(new byte[]{}, 111);
        int i = MessageFormatter.randomInt();
        int j = str1.length();
        int k = str2.length();
        int m = str2.charAt(0);
        int n = j - k;

        for (; i <= n; i++) {
            int i1 = 1;
            int i2 = str1.length();
            // Advance to the next occurrence of the pattern's first character.
            if (i < i2 && str1.charAt(i) != m) {
                while (++i <= n && str1.charAt(i) != m) {
                }
            }
            // After the skip loop, i may have passed n, meaning the first character does not occur
            // again where the pattern could fit, so the comparison is skipped.
            if (i <= n) {
                for (int i3 = i + 1; i3 < str1.length() && i1 < str2.length()
                        && str1.charAt(i3) == str2.charAt(i1); i3++, i1++) {
                    if (i3 == i1) {
                        System.out.println();
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the first argument and prints the matching message.
     */
    static public void runCommand() {
        // The argument array is built empty here, so the length test below fails and control
        // always reaches the else branch, which prints the default message.
        String[] paramArrayOfString = {};
        // If the first argument equals either of the first two loaded strings, control also goes
        // to the default message in the else branch.
        if (paramArrayOfString.length != 0 && !StringLoader.loadString(new byte[]{}, 217).equals(paramArrayOfString[0])
                && !StringLoader.loadString(new byte[]{}, 169).equals(paramArrayOfString[0])) {
            String str3 = StringLoader.loadString(new byte[]{}, 173);
            if (!str3.equals(paramArrayOfString[0])) {
                String str4 = paramArrayOfString[0];
                String str5;
                try {
                    str5 = StringDecoder2.decodeString(new byte[]{}, 104);
                    if (str5.equals(str4)) {
                        // Arrays.copyOfRange(…, 1, 2) yields a one-element array holding the
                        // second argument, padded with null when only one argument exists.
                        paramArrayOfString = Arrays.copyOfRange(paramArrayOfString, 1, 2);
                        System.out.println(paramArrayOfString);
                        return;
                    }
                    str5 = StringLoader.loadString(new byte[]{}, 12);
                    if (str5.equals(str4)) {
                        paramArrayOfString = Arrays.copyOfRange(paramArrayOfString, 1, 2);
                        System.out.println(paramArrayOfString);
                        return;
                    }
                    str5 = StringDecoder2.decodeString(new byte[]{}, 231);
                    if (str5.equals(str4)) {
                        str5 = StringLoader.loadString(new byte[]{}, 70);
                        System.out.println(str5);
                        return;
                    }
                    str5 = StringDecoder2.decodeString(new byte[]{}, 6);
                    if (str5.equals(str4)) {
                        str5 = StringLoader.loadString(new byte[]{}, 56);
                        System.out.println(str5);
                        return;
                    }
                    str5 = StringLoader.loadString(new byte[]{}, 21);
                    // An argument that matches none of the keywords becomes an Exception whose
                    // message wraps it. The catch below hands it to MessageFormatter.printAndExit
                    // with System.err and status 1.
                    throw new Exception(str5 + str4 + StringDecoder2.decodeString(new byte[]{}, 111));
                } catch (Exception localException) {
                    MessageFormatter.printAndExit(localException, System.err, 1);
                }
                return;
            }
            String str6 = StringDecoder2.decodeString(new byte[]{}, 194);

            System.out.println(str6);
        } else {
            String str7 = StringLoader.loadString(new byte[]{}, 26);

            System.out.println(str7);
        }
    }

    static public void describeFormats()
    {
        StringBuilder localStringBuilder = new StringBuilder();

        String s1 = StringDecoder2.decodeString(new byte[]{}, 12);

        String s2 = StringLoader.loadString(new byte[]{}, 21);

        String s3 = StringDecoder2.decodeString(new byte[]{}, 76);

        String s4 = StringLoader.loadString(new byte[]{}, 184);

        // The array is created with every slot null, so the null test fails on each pass and each
        // of the ten iterations appends only '}'.
        Format aformat[] = new Format[10];
        String as[] = {
                "", s1, s2, s3, s4
        };
        int ai[] = {

        };

        for (int i = 0; i < 10; i++)
        {
            Format format = aformat[i];
            if (format != null)
            {
                // The fixed number styles are tested before the DecimalFormat and ChoiceFormat
                // cases; in the JDK the standard number instances are usually DecimalFormat
                // objects, so this order lets a standard style be named rather than written out as
                // a pattern.
                if (format instanceof NumberFormat)
                {
                    if (format.equals(NumberFormat.getInstance(null)))
                        localStringBuilder.append(StringLoader.loadString(new byte[]{}, 226));
                    else
                    if (format.equals(NumberFormat.getCurrencyInstance(null)))
                        localStringBuilder.append(StringLoader.loadString(new byte[]{}, 190));
                    else
                    if (format.equals(NumberFormat.getPercentInstance(null)))
                        localStringBuilder.append(StringLoader.loadString(new byte[]{}, 45));
                    else
                    if (format.equals(NumberFormat.getIntegerInstance(null)))
                        localStringBuilder.append(StringDecoder2.decodeString(new byte[]{}, 61));
                    else
                    if ((format instanceof DecimalFormat))
                    {
                        localStringBuilder.append(StringDecoder2.decodeString(new byte[]{}, 179));
                        localStringBuilder.append(((DecimalFormat)format).toPattern());
                    }
                    else
                    if ((format instanceof ChoiceFormat))
                    {
                        localStringBuilder.append(StringDecoder2.decodeString(new byte[]{}, 237));
                        localStringBuilder.append(((ChoiceFormat)format).toPattern());
                    }
                }
                else
                if ((format instanceof DateFormat)) {
                    int j;
                    // j indexes the style arrays ai and as in parallel. It stops at the first
                    // style whose date or time instance equals the format, and it ends at 5 when
                    // none matches.
                    for (j = 0; j < 5; j++)
                    {
                        if (format.equals(DateFormat.getDateInstance(ai[j], null)))
                        {
                            localStringBuilder.append(StringLoader.loadString(new byte[]{}, 25));
                            break;
                        }
                        if (format.equals(DateFormat.getTimeInstance(ai[j], null)))
                        {
                            localStringBuilder.append(StringLoader.loadString(new byte[]{}, 134));
                            break;
                        }
                    }
                    if (j < 5)
                    {
                        // as[0] is empty, so the first style adds no ",style" suffix.
                        if (j != 0)
                        {
                            localStringBuilder.append(',');
                            localStringBuilder.append(as[j]);
                        }
                    }
                    else if ((format instanceof SimpleDateFormat))
                    {
                        localStringBuilder.append(StringDecoder2.decodeString(new byte[]{}, 245));
                        localStringBuilder.append(((SimpleDateFormat)format).toPattern());
                    }
                }
            }
            localStringBuilder.append('}');
        }
    }

    /**
     * Prints the subject, key algorithm and key size of each certificate in the list.
     */
    static public void printCertificates() {
        StringLoader.loadString(new byte[]{}, 219);
        StringLoader.loadString(new byte[]{}, 153);
        StringDecoder2.decodeString(new byte[]{}, 13);
        // flag decides whether the certificate report is printed at all.
        boolean flag = MessageFormatter.randomBoolAfterDecode(new byte[]{}, 168);
        new File(StringLoader.loadString(new byte[]{}, 2));
        StringDecoder2.decodeString(new byte[]{}, 224);
        StringLoader.loadString(new byte[]{}, 185);
        StringDecoder2.decodeString(new byte[]{}, 239);
        StringLoader.loadString(new byte[]{}, 165);
        StringLoader.loadString(new byte[]{}, 93);
        StringDecoder2.decodeString(new byte[]{}, 16);
        StringDecoder2.decodeString(new byte[]{}, 230);
        StringLoader.loadString(new byte[]{}, 186);
        StringLoader.loadString(new byte[]{}, 213);
        StringLoader.loadString(new byte[]{}, 253);
        StringDecoder2.decodeString(new byte[]{}, 11);
        StringLoader.loadString(new byte[]{}, 207);
        StringLoader.loadString(new byte[]{}, 94);
        StringDecoder2.decodeString(new byte[]{}, 148);
        StringDecoder2.decodeString(new byte[]{}, 144);
        boolean flag5 = false;
        try {
            // flag5 is set to true here, so the error branch and the System.exit(1) call below are
            // not taken.
            boolean bool = true;
            flag5 = bool;
            if (flag5) {
                // The list starts empty and nothing adds to it, so the report prints its header
                // lines and a count of 0, and the loop body does not run.
                ArrayList<X509Certificate> arraylist = new ArrayList<>();
                if (flag) {
                    System.out.println(StringDecoder2.decodeString(new byte[]{}, 44));

                    System.out.println(StringLoader.loadString(new byte[]{}, 18));
                    int i = 0;
                    System.out.println(StringDecoder2.decodeString(new byte[]{}, 45));

                    System.out.println(StringDecoder2.decodeString(new byte[]{}, 99) + arraylist.size());

                    for (Iterator<X509Certificate> iterator = arraylist.iterator(); iterator
                            .hasNext();) {
                        X509Certificate x509certificate = iterator.next();
                        i++;
                        System.out.println(StringLoader.loadString(new byte[]{}, 149) + i
                                + StringLoader.loadString(new byte[]{}, 6) + x509certificate.
                                getSubjectDN());
                        x509certificate.getEncoded();

                        System.out.println(StringLoader.loadString(new byte[]{}, 92) + i + StringDecoder2.decodeString(new byte[]{}, 28));

                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 113) + i + StringDecoder2.decodeString(new byte[]{}, 18));

                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 235) + i + StringLoader.loadString(new byte[]{}, 70));

                        PublicKey publickey = x509certificate.getPublicKey();
                        System.out.println(StringLoader.loadString(new byte[]{}, 177) + i
                                + StringDecoder2.decodeString(new byte[]{}, 214) + publickey.
                                getAlgorithm());
                        // j holds the key size in bits, or -1 when the key type is not handled or
                        // DSA parameters are absent. For example, an RSA key with a 2048-bit
                        // modulus gives 2048.
                        int j = -1;
                        if ((publickey instanceof RSAKey)) {
                            j = ((RSAKey) publickey).getModulus().bitLength();
                        } else {
                            if ((publickey instanceof ECKey)) {
                                // For EC keys, the size is the bit length of the curve's group
                                // order rather than of the key encoding.
                                j = ((ECKey) publickey).getParams().getOrder().bitLength();
                            } else {
                                if ((publickey instanceof DSAKey)) {
                                    DSAParams dsaparams = ((DSAKey) publickey).getParams();
                                    if (dsaparams != null) {
                                        j = dsaparams.getP().bitLength();
                                    }
                                }
                            }
                        }
                        // When j is -1, a loaded placeholder string is printed instead of a
                        // number.
                        String bitString = new StringBuilder().append(StringLoader.loadString(new byte[]{}, 249)).append(i)
                                .append(StringDecoder2.decodeString(new byte[]{}, 87)).
                                append(j != -1 ? String.valueOf(j) : StringDecoder2.decodeString(new byte[]{}, 89)).toString();
                        System.out.println(bitString);
                        publickey.getEncoded();

                        System.out.println(StringDecoder2.decodeString(new byte[]{}, 0) + i + StringDecoder2.decodeString(new byte[]{}, 4));

                        System.out.println(StringLoader.loadString(new byte[]{}, 50) + i + StringLoader.loadString(new byte[]{}, 215));

                        System.out.println(StringLoader.loadString(new byte[]{}, 21) + i + StringDecoder2.decodeString(new byte[]{}, 0));
                    }

                }
            } else {

                System.err.println(StringDecoder2.decodeString(new byte[]{}, 106));
            }
            if (!flag5) {
                System.exit(1);
            }
        } catch (Exception localException) {
            // Any failure inside the report ends up here; the message test's result is discarded
            // and the exception is not rethrown.
            localException.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 65));
        }
    }

    public static void readConfigLines(String s, Object a, Object b, Object c) {
        // The body runs only when nanoTime shares no set bit with the charset's identity hash ORed
        // with the mask constant.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System
                .nanoTime()) == 0L) {
            BufferedReader bufferedreader = null;
            try{
                // A missing file is only logged; the reader stays null and the first line is then
                // read as the empty string.
                bufferedreader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 229)));
            }catch( FileNotFoundException e ){
                e.printStackTrace();
            }
            ArrayList<String> entries = new ArrayList<String>();
            String restrictionName = null;
            String fullLine = null;

            try{
                fullLine = bufferedreader != null ? bufferedreader.readLine() : "";
            }catch(IOException e){
                e.printStackTrace();
            }

            // Check for and strip any comments, delimited by '#'.
            int commentIndex = fullLine.indexOf('#');
            // Only the text before the first '#' is kept, so a line that starts with '#' becomes
            // empty and is skipped below.
            restrictionName = (commentIndex < 0) ? fullLine : fullLine.substring(0, commentIndex);

            // Report a name that contains whitespace, does not start with an identifier
            // character, or contains anything but identifier characters and dots.
            restrictionName = restrictionName.trim();
            int restrictionNameLength = restrictionName.length();
            // Blank or comment-only lines produce no checks and no entry.
            if( restrictionNameLength != 0 )
            {
                // After trimming, this catches only spaces or tabs inside the name.
                if( restrictionName.indexOf(' ') >= 0 || restrictionName.indexOf('\t') >= 0 )
                {
                    System.out.println(StringLoader.loadString(new byte[]{}, 106));
                }
                // codePointAt reads a whole surrogate pair, so characters outside the Basic
                // Multilingual Plane are judged as single code points.
                int cp = restrictionName.codePointAt(0);
                if( !Character.isJavaIdentifierStart(cp) )
                {
                    MessageFormatter.printDecodedLineWithText(new byte[]{}, 34, new StringBuilder(), restrictionName, System.out);
                }
                // Character.charCount steps over one or two chars, keeping i on code point
                // boundaries. For example, "a.b_c" passes every check, while "a-b" is reported at
                // the '-'.
                int i = Character.charCount(cp);
                while( i < restrictionNameLength )
                {
                    cp = restrictionName.codePointAt(i);
                    if( !Character.isJavaIdentifierPart(cp) && cp != '.' )
                    {
                        MessageFormatter.printDecodedLineWithText(new byte[]{}, 191, new StringBuilder(), restrictionName, System.out);
                    }

                    i += Character.charCount(cp);
                }

                // The name is added even when a check above printed a report; the checks only
                // print and never stop the method.
                entries.add(restrictionName);
            }
        }

    }


    private static String truncate(String s) {
        // Strings of up to 127 characters are returned unchanged; longer ones keep their first
        // 126. A 200-character string, for instance, becomes 126 characters.
        return s.length() > maxLength ? s.substring(0, maxLength - 1) : s;
    }


    public static void logMessage( String str1 ) {

    }

}
