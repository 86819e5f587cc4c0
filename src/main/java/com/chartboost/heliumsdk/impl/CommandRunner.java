/*
 * Dispatches a single command word taken from an argument array to one of several fixed console
 * outputs, and separately reads the first line of a file whose path comes from StringLoader.
 * runCommand compares args[0] against strings produced by StringDecoder and StringLoader. It then
 * prints a fixed message or a one-element slice of the arguments, or routes an unknown command
 * through StringBuildHelper.printAndExit with status 1. loadFile shares no state with runCommand,
 * and neither method reads the instance or static fields.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

public class CommandRunner {

    private int[] tags;

    public final void runCommand() {
        // The argument array is built empty here, so args.length != 0 is false and control always
        // reaches the final else, printing only the message at index 58.
        String[] args = {};
        if (args.length != 0 && !StringDecoder.decode(new byte[]{}, 106).equals(args[0])
                && !StringDecoder.decode(new byte[]{}, 189).equals(args[0])) {
            if (StringLoader.loadString(new byte[]{}, 245).equals(args[0])) {
                System.out.println(StringDecoder.decode(new byte[]{}, 215));
            } else {
                String command = args[0];
                try {
                    if (StringDecoder.decode(new byte[]{}, 92)
                            .equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 238)
                            .equals(command)) {
                        System.out.println(Arrays.copyOfRange(args, 1, 2));
                    } else if (StringLoader.loadString(new byte[]{}, 104)
                            .equals(command)) {
                        System.out.println(StringDecoder.decode(new byte[]{}, 98));
                    } else {
                        // A command matching none of the recognised words is turned into an
                        // exception, so the catch below reports it and exits with status 1.
                        if (!StringDecoder.decode(new byte[]{}, 3).equals(command)) {
                            throw new Exception(StringDecoder.decode(new byte[]{}, 198) + command
                                    + StringDecoder.decode(new byte[]{}, 143));
                        }
                        System.out.println(StringDecoder.decode(new byte[]{}, 24));
                    }
                }catch (Exception e) {
                    StringBuildHelper.printAndExit(e, System.err, 1);
                }
            }
        } else {
            System.out.println(StringLoader.loadString(new byte[]{}, 58));
        }
    }

    private static void loadFile() {
        BufferedReader br = null;
        try {
            // Exceptions from opening or reading, including a missing file, are printed and
            // swallowed; the finally block closes the reader only if it was opened.
            br = new BufferedReader(new FileReader(
                    StringLoader.loadString(new byte[]{}, 122)));
            String line;
            // a split never yields a negative length, so only the first line is read
            do {
                line = br.readLine();
            } while (line != null
                    && line.split(StringLoader.loadString(new byte[]{}, 95)).length < 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static long sequence;

    public int offset;

    public static short level;

    public short code;
}
