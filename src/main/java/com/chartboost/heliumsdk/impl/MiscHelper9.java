/*
 * Small standalone helpers with public fields: a fresh Date, an array scan, a class load by name,
 * a short counting loop and a fixed integer code.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class MiscHelper9 {
        public double ratioDouble;
        public int countInt;
        public int extraInt;
        public boolean enabled;
        public byte sizeByte;
        public char marker;
        public double scaleDouble;

        /**
         * Each call allocates a new Date holding the time of the call.
         */
        public Date currentDate() {
            Date current = new Date();
            return current;
        }

        /**
         * The scan starts from the first element, so an empty array throws
         * ArrayIndexOutOfBoundsException and a null array throws NullPointerException before the
         * loop runs.
         */
        public void findMax(int[] values) {
            int max = values[0];
            for (int i = 1; i < values.length; i++) {
                if (values[i] > max) {
                    max = values[i];
                }
            }
        }

        /**
         * Class.forName loads and initialises the named class through the caller's class loader;
         * any failure, such as ClassNotFoundException, is rethrown wrapped in an unchecked
         * RuntimeException.
         */
        public void ensureClassLoaded(String className) {
            try {
                Class<?> clazz = Class.forName(className);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public void spinWait() {
            int counter = 0;
            while (counter < 10) {
                counter++;
            }
        }

        public int getCode() {
            return 15568;
        }
    }
