/*
 * Holds three independent routines. The first scans a date-time style pattern one letter run at a
 * time and throws IllegalArgumentException on letters, counts, reserved characters or quoting it
 * does not accept. The second prints subject, key algorithm and key size lines for each
 * X509Certificate in a list when a decoded flag is set. The third picks an output line by matching
 * the first argument against decoded command names. All text that is compared or printed comes
 * from StringLoader, StringDecoder2 or StringBuildHelper, and the methods share no state or call
 * order.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.io.File;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public class PatternValidator {
    private float ratio;
    private static long baseTime;

    // Walks the pattern letter run by letter run and rejects unsupported letters, counts and quoting.
    public static void validatePattern()
    {
        HashMap<Character, TemporalField> fieldMap = new HashMap<>();
        // The pattern is not a parameter; it comes from a decoded string, so every call checks the
        // same text.
        String pattern = com.w.d.StringLoader.loadString(new byte[] { },139);

        for (int index = 0; index < pattern.length(); ++index) {
            char ch = pattern.charAt(index);
            // A letter starts a run of identical letters, and the whole run is checked as one
            // unit.
            if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z')) {
                int start = index;
                // The loop body is empty because the condition does the work: it stops on the
                // first differing character or at the end. For "YYYYw" starting at 0, index stops
                // at 4, so count is 4.
                while (++index < pattern.length() && pattern.charAt(index) == ch) {
                    // Do nothing
                }
                int count = index - start;
                // A 'p' run must be followed directly by another letter run. ch is reassigned to
                // that letter, and its length replaces count, so "ppWW" is checked as W with count
                // 2 and rejected.
                if (ch == 'p') {
                    int nextCount = 0;
                    if (index < pattern.length() &&
                            (((ch = pattern.charAt(index)) >= 'A' && ch <= 'Z') ||
                                    (ch >= 'a' && ch <= 'z'))) {
                        start = index;
                        while (++index < pattern.length() && pattern.charAt(index) == ch) {
                            // Do nothing
                        }
                        nextCount = index - start;
                    }
                    // nextCount stays 0 when the pattern ends after the 'p' run or the next
                    // character is not a letter.
                    if (nextCount == 0) {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendDecodedReturnText(
                                        new byte[]{}, 211, new StringBuilder(), pattern));
                    }
                    count = nextCount;
                }

                TemporalField field = fieldMap.get(ch);
                // Up to five 'x' letters are accepted. The branch taken depends on count: 1, an
                // even number, or an odd number above 1. For example, "xxxx" gives 4 and takes the
                // even branch. The decoded results are discarded.
                if (ch == 'x') {
                    if (count > 5) {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendDecodedCharOnly(
                                        new byte[]{}, 126, new StringBuilder(), ch));
                    }
                    if (count == 1) {
                        StringDecoder2.decodeString(new byte[]{}, 42);
                    } else if (count % 2 == 0) {
                        com.w.d.StringLoader.loadString(new byte[]{}, 255);
                    } else {
                        StringDecoder2.decodeString(new byte[]{}, 56);
                    }
                } else if (ch == 'W') {
                    // 'W' may appear at most once in a run, 'w' at most twice, and 'Y' any number
                    // of times. Every other letter is rejected, so only x, W, w and Y (optionally
                    // after a 'p' run) pass.
                    if (count > 1) {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendDecodedCharReturn(
                                        new byte[]{}, 145, new StringBuilder(), ch));
                    }
                } else if (ch == 'w') {
                    if (count > 2) {
                        throw new IllegalArgumentException(
                                StringBuildHelper.appendDecodedCharReturn(
                                        new byte[]{}, 89, new StringBuilder(), ch));
                    }
                } else if (ch != 'Y') {
                    throw new IllegalArgumentException(
                            StringBuildHelper.appendDecodedCharReturn(
                                    new byte[]{}, 0, new StringBuilder(), ch));
                }
                // The inner loop left index on the first character after the run. Without stepping
                // back, the for loop's ++index would skip that character unchecked.
                index--;
            } else if (ch != '\'') {
                // Non-letter characters outside quotes are literals, except '{', '}' and '#',
                // which are reserved and throw.
                if (ch == '{' || ch == '}' || ch == '#') {
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecodedCharChar(new byte[]{}, 90, builder, ch);
                    throw new IllegalArgumentException(
                            StringBuildHelper.appendDecodedOnly(new byte[]{-9}, 74, builder));
                }
            } else {
                // A quote opens a literal section that starts after the quote. Inside it, a
                // doubled quote '' is an escaped quote and is stepped over as a pair, so "'it''s'"
                // closes only at the final quote.
                int start = index + 1;
                while (++index < pattern.length()) {
                    if (pattern.charAt(index) == '\'') {
                        if (index + 1 < pattern.length() && pattern.charAt(index + 1) == '\'') {
                            index++;
                        } else {
                            break;
                        }
                    }
                }
                // index reaches the length only if no closing quote was found, as in "'abc".
                if (index >= pattern.length()) {
                    throw new IllegalArgumentException(
                            StringBuildHelper.appendDecodedTextReturn(
                                    new byte[]{}, 92, new StringBuilder(), pattern));
                }
                // The substring is discarded. index is left on the closing quote so the for loop
                // moves past it.
                pattern.substring(start, index);
            }
        }
    }



    private final void printCertificateInfo() {
        com.w.d.StringLoader.loadString(new byte[] { }, 197);
        com.w.d.StringLoader.loadString(new byte[] { }, 158);
        StringDecoder2.decodeString(new byte[] { }, 208);
        // Whether any certificate details are printed depends on the boolean that
        // StringBuildHelper.randomBoolDecoded returns.
        boolean printDetails = StringBuildHelper.randomBoolDecoded(new byte[] { }, 222);
        new File(StringDecoder2.decodeString(new byte[] { }, 50));
        StringDecoder2.decodeString(new byte[] { }, 221);
        com.w.d.StringLoader.loadString(new byte[] { }, 214);
        StringDecoder2.decodeString(new byte[] { }, 239);
        StringDecoder2.decodeString(new byte[] { }, 243);
        com.w.d.StringLoader.loadString(new byte[] { }, 46);
        com.w.d.StringLoader.loadString(new byte[] { }, 95);
        com.w.d.StringLoader.loadString(new byte[] { }, 42);
        com.w.d.StringLoader.loadString(new byte[] { }, 139);
        com.w.d.StringLoader.loadString(new byte[] { }, 4);
        StringDecoder2.decodeString(new byte[] { }, 154);
        StringDecoder2.decodeString(new byte[] { }, 206);
        com.w.d.StringLoader.loadString(new byte[] { }, 142);
        StringDecoder2.decodeString(new byte[] { }, 245);
        StringDecoder2.decodeString(new byte[] { }, 11);
        com.w.d.StringLoader.loadString(new byte[] { }, 147);

        try {
            boolean sending = true;
            if (sending) {
                ArrayList<X509Certificate> certificateList = new ArrayList<>();

                if (printDetails)
                {
                    System.out.println(StringDecoder2.decodeString(new byte[] { }, 201));
                    System.out.println(StringDecoder2.decodeString(new byte[] { }, 214));
                    System.out.println(StringDecoder2.decodeString(new byte[] { }, 233));
                    // The header lines end with the number of certificates in the list.
                    System.out.println(com.w.d.StringLoader.loadString(new byte[] { }, 21) + certificateList.size());

                    Iterator<X509Certificate> certIterator = certificateList.iterator();
                    int certPos = 0;

                    while(certIterator.hasNext())
                    {
                        X509Certificate theCert = certIterator.next();
                        // Positions are numbered from 1 and appear in every line printed for that
                        // certificate.
                        certPos ++;

                        System.out.println(com.w.d.StringLoader.loadString(new byte[] { }, 103) + certPos + com.w.d.StringLoader.loadString(new byte[] { }, 150) + theCert.getSubjectDN());
                        // getEncoded is called only for its side effect. It can throw
                        // CertificateEncodingException, which is caught below.
                        theCert.getEncoded();
                        System.out.println(StringDecoder2.decodeString(new byte[] { }, 174) + certPos + StringDecoder2.decodeString(new byte[] { }, 243));
                        System.out.println(com.w.d.StringLoader.loadString(new byte[] { }, 139) + certPos + StringDecoder2.decodeString(new byte[] { }, 74));
                        System.out.println(com.w.d.StringLoader.loadString(new byte[] { }, 159) + certPos + com.w.d.StringLoader.loadString(new byte[] { }, 55));
                        PublicKey pblicKey = theCert.getPublicKey();
                        System.out.println(StringDecoder2.decodeString(new byte[] { }, 104) + certPos + StringDecoder2.decodeString(new byte[] { }, 73) + pblicKey.getAlgorithm());
                        int keyLength = -1;
                        // Key size is the bit length of the RSA modulus, the EC group order or the
                        // DSA prime p. Any other key type keeps -1. A 2048-bit RSA key gives 2048.
                        if (pblicKey instanceof RSAKey)
                            keyLength = ((RSAKey)pblicKey).getModulus().bitLength();
                        else if (pblicKey instanceof ECKey)
                            keyLength = ((ECKey)pblicKey).getParams().getOrder().bitLength();
                        else if (pblicKey instanceof DSAKey) {
                            DSAParams dsaParams = ((DSAKey)pblicKey).getParams();
                            // DSA parameters can be null, for instance when they are inherited
                            // from elsewhere, so null leaves the size at -1 instead of throwing.
                            keyLength = (dsaParams != null) ? dsaParams.getP().bitLength() : -1;
                        }

                        // A size of -1 is printed as decoded placeholder text rather than as a
                        // number.
                        System.out.println(StringDecoder2.decodeString(new byte[] { }, 151) + certPos + com.w.d.StringLoader.loadString(new byte[] { }, 143) + ((keyLength != -1) ? String.valueOf(keyLength) : StringDecoder2.decodeString(new byte[] { }, 170)));
                        pblicKey.getEncoded();
                        System.out.println(com.w.d.StringLoader.loadString(new byte[] { }, 30) + certPos + StringDecoder2.decodeString(new byte[] { }, 238));
                        System.out.println(StringDecoder2.decodeString(new byte[] { }, 127) + certPos + StringDecoder2.decodeString(new byte[] { }, 19));
                        System.out.println(com.w.d.StringLoader.loadString(new byte[] { }, 217) + certPos + com.w.d.StringLoader.loadString(new byte[] { }, 112));
                    }
                }
            } else {
                System.err.println(com.w.d.StringLoader.loadString(new byte[] { }, 244));
            }
            if (!sending)
                System.exit(1);
        } catch (Exception e) {
            // Any exception from the certificate calls ends up here. Its message is tested against
            // a decoded suffix and the result is not used.
            e.getMessage().endsWith(com.w.d.StringLoader.loadString(new byte[] { }, 236));
        }
    }

    public final void runCommand() {
        String[] args = { };

        // The length check comes first, so with an empty array the short-circuit stops args[0]
        // from being read. Either of two decoded names also selects the same output line.
        if(args.length == 0 || StringDecoder2.decodeString(new byte[]{}, 220).equals(args[0]) || com.w.d.StringLoader.loadString(new byte[]{}, 228).equals(args[0]))
        {
            System.out.println(StringDecoder2.decodeString(new byte[]{}, 250));
        }
        else if(StringDecoder2.decodeString(new byte[]{}, 200).equals(args[0]))
        {
            System.out.println(StringLoader.loadString(new byte[]{}, 204));
        }
        else
        {
            // Command names are matched by exact, case-sensitive equals against decoded strings,
            // in the order written, and the first match wins.
            String cmd = args[0];
            try{
                if(StringDecoder2.decodeString(new byte[]{}, 9).equals(cmd))
                {
                    // copyOfRange(args, 1, 2) always returns a one-element array. If args holds
                    // only the command, that element is padded with null instead of throwing.
                    String[] firstArgs = Arrays.copyOfRange(args, 1, 2);
                    System.out.println(firstArgs);
                }
                else if(com.w.d.StringLoader.loadString(new byte[]{}, 216).equals(cmd))
                {
                    String[] secondArgs = Arrays.copyOfRange(args,1, 2);
                    System.out.println(secondArgs);
                }
                else if(StringDecoder2.decodeString(new byte[]{}, 222).equals(cmd))
                {
                    System.out.println(StringDecoder2.decodeString(new byte[] { }, 238));
                }
                else if(com.w.d.StringLoader.loadString(new byte[]{}, 68).equals(cmd))
                {
                    System.out.println(com.w.d.StringLoader.loadString(new byte[] { }, 51));
                }
                else
                {
                    // An unmatched command becomes the message of an Exception, built from a
                    // decoded prefix, the command and a decoded suffix. It is caught just below.
                    String str = com.w.d.StringLoader.loadString(new byte[] { }, 137);
                    String currentText = StringDecoder2.decodeString(new byte[] { }, 127);
                    throw new Exception(str + cmd + currentText);
                }
            }
            catch(Exception e)
            {
                // Every exception from the branches above goes to StringBuildHelper.printAndExit
                // together with System.err and the status code 1.
                StringBuildHelper.printAndExit(e, System.err, 1);
            }
        }
    }
}
