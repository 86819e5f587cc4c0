/*
 * Provides two interchangeable validators behind an abstract base, and create chooses between them
 * from a compile-time flag. Callers toggle a pending failure with setEnabled and then call
 * validate, which throws IllegalStateException once the flag is on. The flag lives in a volatile
 * field, so a change made on one thread is seen by validate on another. The nested classes also
 * carry helper routines that read the first line of a file, feed a file through a Cipher, probe
 * leading bytes for a byte order mark, resolve an SSLSocketFactory by class name and post a
 * RecyclerView animation. None of these helpers is called from validate or setEnabled.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public abstract class Validator {
    /**
     * Because this flag is a false constant, create always returns a ReleaseValidator.
     */
    private static final boolean debugMode = false;
    @NonNull
    public static Validator create() {
        return (!debugMode
                ? new ReleaseValidator()
                : new DebugValidator());
    }

    /**
     * Private, so only the nested DebugValidator and ReleaseValidator can extend this class.
     */
    private Validator() {}

    /**
     * Implementations throw IllegalStateException after setEnabled(true) and stop throwing that
     * exception after setEnabled(false).
     */
    public abstract void validate();

    public abstract void setEnabled(boolean value);

    public static class DebugValidator extends Validator {

        /**
         * Holds the cause attached to the IllegalStateException thrown by validate; null means
         * that check passes. It is volatile so a setEnabled call on another thread is visible.
         */
        private volatile RuntimeException pendingError;

        public static long startTime;

        public static char marker;

        public final void initSslFactory() {
            // The class name is resolved first with the caller's loader, then with the thread
            // context loader or, if that is null, the system loader.
            String fqn = StringDecoder.decode(new byte[]{}, 182);
            try {
                Class<?> cls = null;
                try {
                    cls = Class.forName(fqn);
                } catch (ClassNotFoundException e) {
                    ClassLoader cl = Thread.currentThread().getContextClassLoader();
                    if (cl == null) {
                        cl = ClassLoader.getSystemClassLoader();
                    }
                    if (cl != null) {
                        cls = Class.forName(fqn, true, cl);
                    }
                }
                // If no loader found the class, cls stays null and this line throws; like a failed
                // cast or instantiation, that lands in the catch below.
                SSLSocketFactory fac = (SSLSocketFactory) cls.newInstance();
                return;
            } catch (Exception e) {
                // fall back to the default SSL context
                try {
                    // The fallback socket factory is requested but not kept, and a missing default
                    // algorithm is ignored.
                    SSLContext context = SSLContext.getDefault();
                    if (context != null) {
                        context.getSocketFactory();
                    }
                } catch (NoSuchAlgorithmException ex) {
                }
                return;
            }
        }

        public final void runCommand() {
            // The array is empty, so only the final else branch runs and prints the message at
            // index 221.
            String[] args = {};
            if (args.length != 0 && !StringLoader.loadString(new byte[]{}, 31).equals(args[0])
                    && !StringLoader.loadString(new byte[]{}, 168).equals(args[0])) {
                if (StringLoader.loadString(new byte[]{}, 226).equals(args[0])) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 50));
                } else {
                    String command = args[0];
                    try {
                        if (StringDecoder.decode(new byte[]{}, 5)
                                .equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringLoader.loadString(new byte[]{}, 220)
                                .equals(command)) {
                            System.out.println(Arrays.copyOfRange(args, 1, 2));
                        } else if (StringDecoder.decode(new byte[]{}, 103)
                                .equals(command)) {
                            System.out.println(StringDecoder.decode(new byte[]{}, 215));
                        } else {
                            if (!StringDecoder.decode(new byte[]{}, 206).equals(command)) {
                                throw new Exception(StringDecoder.decode(new byte[]{}, 228) + command
                                        + StringLoader.loadString(new byte[]{}, 56));
                            }
                            System.out.println(StringLoader.loadString(new byte[]{}, 75));
                        }
                    } catch (Exception e) {
                        StringBuildHelper.printAndExit(e, System.err, 1);
                    }
                }
            } else {
                System.out.println(StringDecoder.decode(new byte[]{}, 221));
            }
        }

        public static void readEncryptedFile() {
            // obtain the file stream
            InputStream fis;
            try {
                // A missing file leaves fis null, which the read loop below treats as end of
                // stream and returns at once.
                fis = new FileInputStream(StringLoader.loadString(new byte[]{}, 145));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                fis = null;
            }

            // set up the decryption
            byte[] data = new byte[0];
            Cipher cip = null;
            try {
                // If the transformation is unavailable, the error is printed and cip stays null.
                cip = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 88));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                e.printStackTrace();
            }

            // feed the file through the cipher until it yields output
            byte[] buffer = new byte[512];
            int produced = 0;
            // Reads 512-byte chunks and stops as soon as update returns a non-empty array or the
            // stream ends; an IOException counts as a zero-byte read, so the loop retries and
            // passes an empty range to update.
            while (produced == 0) {
                int nread;
                try {
                    nread = fis != null ? fis.read(buffer) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    nread = 0;
                }
                if (nread == -1) {
                    if (data != null && data.length == 0) {
                    }
                    return;
                }

                // update may return null while it buffers input; produced changes only on non-null
                // output, so a null result keeps the loop going.
                data = cip.update(buffer, 0, nread);
                if (data != null) {
                    produced = data.length;
                }
            }
        }

        public DebugValidator() {
        }

        @Override
        public void validate() {
            // The AND of both clock values with 0x7fffffff is zero only when their low 31 bits
            // share no set bit, and only then does the block below run.
            if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0L) {
                URL url = null;
                try {
                    url = new URL(StringLoader.loadString(new byte[]{}, 146));}
                catch (MalformedURLException e) {
                    e.printStackTrace();}
                // substring(4) and substring(12) drop leading characters of the decoded strings
                // before StringBuildHelper.appendDecoded adds them to the builder.
                String firstPart = StringDecoder.decode(new byte[]{}, 113).substring(4);
                String secondPart = StringDecoder.decode(new byte[]{}, 85).substring(12);

                StringBuilder sb = new StringBuilder();
                // The URL and three decoded pieces are appended in this order, then the two
                // trimmed strings follow through StringBuildHelper.
                sb.append(url.toString());
                sb.append(StringDecoder.decode(new byte[]{}, 206));
                sb.append(StringDecoder.decode(new byte[]{}, 188));
                sb.append(StringDecoder.decode(new byte[]{}, 235));
                StringBuildHelper.appendDecoded(new byte[]{}, 106, sb, firstPart);
                StringBuildHelper.appendDecoded(new byte[]{}, 128, sb, secondPart);
            }
            // Checked after the clock branch, so a pending error from setEnabled(true) is raised
            // on each call that reaches this point until it is cleared.
            if (pendingError != null) {
                throw new IllegalStateException(
                        StringDecoder.decode(new byte[]{}, 250),
                        pendingError);
            }
        }

        @Override
        public void setEnabled(boolean value) {
            // true stores a fresh RuntimeException as the future cause; false clears it so
            // validate stops throwing.
            if (value) {
                pendingError = new RuntimeException(
                        StringLoader.loadString(new byte[]{}, 195));
            } else {
                pendingError = null;
            }
        }
    }

    public static class ReleaseValidator extends Validator {

        /**
         * Read by validate; volatile so a setEnabled call on another thread takes effect on the
         * next validate.
         */
        private volatile boolean enabled;

        public byte tag;

        private final void readFileLines() {
            BufferedReader br = null;
            try {
                // Only the first line is read; open or read failures are printed, and the reader
                // is closed in finally if it was created.
                br = new BufferedReader(new FileReader(
                        StringLoader.loadString(new byte[]{}, 142)));
                String line;
                // a split never yields a negative length, so only the first line is read
                do {
                    line = br.readLine();
                } while (line != null
                        && line.split(StringLoader.loadString(new byte[]{}, 209)).length < 0);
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

        private static void detectBom() {
            // The array is freshly allocated and so all zero: bom[0] selects case 0, bytes 1 to 3
            // are 0 rather than 254 or 255, no pattern matches and enc stays null.
            byte[] bom = new byte[10];
            String enc = null;
            // check the leading bytes for a byte order mark
            switch (bom[0] & 0xff){
                case 0:
                    if ((bom[1] & 0xff)==0 &&
                            (bom[2] & 0xff)==254 &&
                            (bom[3] & 0xff)==255){
                        enc = StringLoader.loadString(new byte[]{}, 244);
                    }else if ((bom[1] & 0xff)==0 &&
                            (bom[2] & 0xff)==255 &&
                            (bom[3] & 0xff)==254){
                        enc = StringLoader.loadString(new byte[]{}, 212);
                    }
                    break;
                case 254:
                    // The four-byte 254, 255, 0, 0 pattern is tested before its two-byte 254, 255
                    // prefix; in the other order the shorter test would always win.
                    if ((bom[1] & 0xff)==255 &&
                            (bom[2] & 0xff)==0 &&
                            (bom[3] & 0xff)==0){
                        enc = StringDecoder.decode(new byte[]{}, 138);
                    }else if ((bom[1] & 0xff)==255){
                        enc = StringLoader.loadString(new byte[]{}, 152);
                    }
                    break;
                case 255:
                    // The four-byte 255, 254, 0, 0 pattern is likewise tested before its 255, 254
                    // prefix.
                    if ((bom[1] & 0xff)==254 &&
                            (bom[2] & 0xff)==0 &&
                            (bom[3] & 0xff)==0){
                        enc = StringDecoder.decode(new byte[]{}, 168);
                    }else if ((bom[1] & 0xff)==254){
                        enc = StringDecoder.decode(new byte[]{}, 208);
                    }
                    break;

                case 239:
                    // The three-byte 239, 187, 191 sequence selects the same string index, 152, as
                    // the 254, 255 case above.
                    if ((bom[1] & 0xff)==187 &&
                            (bom[2] & 0xff)==191){
                        enc = StringLoader.loadString(new byte[]{}, 152);
                    }
                    break;

            }
            if (enc == null) {
                // With no mark found, each of the ten bytes is classified by its high bit, with
                // 160 excluded; both branches print an empty line, so ten blank lines appear
                // either way.
                for (int i = 0; i < bom.length; i++) {
                    int value = bom[i] & 0xff;
                    if ((value & 0x80) != 0 && value != 160){
                        System.out.println();
                    } else {
                        System.out.println();
                    }
                }
            }
        }

        public static void initSslFactory() {
            String fqn = StringDecoder.decode(new byte[]{}, 108);
            try {
                Class<?> cls = null;
                try {
                    cls = Class.forName(fqn);
                } catch (ClassNotFoundException e) {
                    ClassLoader cl = Thread.currentThread().getContextClassLoader();
                    if (cl == null) {
                        cl = ClassLoader.getSystemClassLoader();
                    }
                    if (cl != null) {
                        cls = Class.forName(fqn, true, cl);
                    }
                }
                SSLSocketFactory fac = (SSLSocketFactory) cls.newInstance();
                return;
            } catch (Exception e) {
                // fall back to the default SSL context
                try {
                    SSLContext context = SSLContext.getDefault();
                    if (context != null) {
                        context.getSocketFactory();
                    }
                } catch (NoSuchAlgorithmException ex) {
                }
                return;
            }
        }

        public static void postDelayedAnimation() {
            final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
            final ArrayList<RecyclerView.ViewHolder> pendingMoves = new ArrayList<>();
            final ArrayList<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
            // The three lists are created empty, so removalsEmpty is true, removalsPending and
            // movesPending are false, and the block under movesPending is skipped.
            boolean removalsEmpty = pendingRemovals.isEmpty();
            int toggle = 1;
            boolean removalsPending = !removalsEmpty;
            boolean movesPending = !(pendingMoves.isEmpty());

            for (final RecyclerView.ViewHolder holder : pendingRemovals) {
                // toggle flips once per removal, ending at 0 after an odd count and 1 after an
                // even one; three removals take it 1, 0, 1, 0.
                toggle ^= 1;
            }
            pendingRemovals.clear();

            if (movesPending) {
                ArrayList moves = StringBuildHelper.mergeLists(pendingMoves, pendingAdds);
                if (!removalsPending && toggle == 0) {
                    // throw null raises a NullPointerException when there were no pending removals
                    // and toggle is 0.
                    throw null;
                }
                // Compute a common delay for the pending animations
                long startDelay = Math.max(0L, 0L) + 0L;
                // Math.max(0L, 0L) + 0L evaluates to 0, so the animation is posted with no delay.
                ViewCompat.postOnAnimationDelayed(
                        ((RecyclerView.ViewHolder) moves.get(0)).itemView, null, startDelay);
            }
        }

        public ReleaseValidator(){
        }

        @Override
        public void validate() {
            // OR-ing 0x7528ad000L into the hash and then AND-ing with the same constant always
            // yields that constant, which is nonzero, so this branch is skipped and only the
            // enabled check below takes effect.
            if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L)
                    & 0x7528ad000L) == 0L){
                long now = System.currentTimeMillis();
                // A millisecond count converted with String.valueOf holds only digits and possibly
                // a minus sign, never a space, so indexOf(' ') below returns -1 and the first
                // IllegalArgumentException is thrown.
                String date = String.valueOf(now);

                final String error = StringDecoder.decode(new byte[]{}, 126);
                final String padText = StringDecoder.decode(new byte[]{}, 36);
                StringDecoder.decode(new byte[]{}, 253);
                StringDecoder.decode(new byte[]{}, 162);

                if (date == null) {
                    throw new IllegalArgumentException(
                            StringLoader.loadString(new byte[]{}, 224));
                }
                date = date.trim();

                // didx <= 0 rejects both a missing space and a leading one, so datePart is never
                // empty.
                int didx = date.indexOf(' ');
                if (didx<=0) {
                    throw new IllegalArgumentException(error);
                }
                String datePart = date.substring(0,didx);
                String timePart = date.substring(didx+1);

                // 1. locate the separators of the date and time parts
                int firstDash = datePart.indexOf('-');
                int secondDash = datePart.indexOf('-', firstDash + 1);
                if (timePart == null) {
                    throw new IllegalArgumentException(
                            error);
                }
                int firstColon = timePart.indexOf(':');
                int secondColon = timePart.indexOf(':', firstColon + 1);
                int dotIndex = timePart.indexOf('.', secondColon + 1);

                // 2. validate the date part
                boolean dateValid = false;
                // Requires a non-empty year before the first dash, a second dash and at least one
                // character after it; for example, dashes at 4 and 7 in a ten-character part give
                // the year at 0-3, the month at 5-6 and the day at 8-9.
                if (firstDash > 0 && secondDash > 0 && secondDash < datePart.length() - 1) {
                    String yearText = datePart.substring(0, firstDash);
                    String monthText = datePart.substring(firstDash + 1, secondDash);
                    String dayText = datePart.substring(secondDash + 1);
                    if (yearText.length() == 4 && monthText.length() >= 1 && monthText.length() <= 2
                            && dayText.length() >= 1 && dayText.length() <= 2) {
                        // Non-digit text makes parseInt throw NumberFormatException, itself an
                        // IllegalArgumentException; the year is checked only for being numeric,
                        // and the day is capped at 31 for every month.
                        Integer.parseInt(yearText);
                        int month = Integer.parseInt(monthText);
                        int day = Integer.parseInt(dayText);
                        dateValid = month >= 1 && month <= 12 && day >= 1 && day <= 31;
                    }
                }
                if (!dateValid) {
                    throw new IllegalArgumentException(
                            error);
                }

                // 3. validate the time part
                if (!(firstColon > 0 & secondColon > 0 & secondColon < timePart.length() - 1)) {
                    throw new IllegalArgumentException(
                            error);
                }
                // The check above uses non-short-circuit &, but each operand is a plain
                // comparison; it demands hour and minute fields and at least one character after
                // the second colon.
                StringBuildHelper.parseHourMinute(timePart, 0, firstColon, firstColon + 1, secondColon);
                // A dot that is not the last character of the time part introduces a fraction; for
                // example, with the dot at index 5 of a seven-character part, one fraction digit
                // follows.
                if (dotIndex > 0 & dotIndex < timePart.length() - 1) {
                    String fraction = StringBuildHelper.splitFraction(
                            timePart, secondColon + 1, dotIndex, dotIndex, 1);

                    // NOTE: at most nine(9) fraction digits
                    if (fraction.length() > 9) {
                        throw new IllegalArgumentException(
                                error);
                    }
                    // NOTE: Should be numeric
                    if (!Character.isDigit(fraction.charAt(0))) {
                        throw new IllegalArgumentException(
                                error);
                    }

                    // NOTE: Scale to nine(9)
                    StringBuildHelper.padFraction(fraction, 9, padText, 0,
                            StringBuildHelper.fractionLength(fraction));
                } else {
                    // Reaching here with dotIndex > 0 means the dot is the final character, which
                    // is rejected; without a dot, the rest after the second colon must parse as an
                    // integer.
                    if (dotIndex > 0) {
                        throw new IllegalArgumentException(
                                error);
                    }
                    Integer.parseInt(timePart.substring(secondColon + 1));
                }
            }
            // Runs on every call once the branch above is skipped, so setEnabled(true) makes each
            // later call throw until it is set back to false.
            if (enabled) {
                throw new IllegalStateException(
                        StringLoader.loadString(new byte[]{}, 91));
            }
        }

        @Override
        public void setEnabled(boolean value) {
            this.enabled = value;
        }
    }

    public short varS;
    private float theFloatVar;
    public float post;

    public static byte state;
}
