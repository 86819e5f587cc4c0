/*
 * Tracks Glide requests and moves them as a group between running, paused and cleared states. Each
 * request handed in is put in a weakly held set, so that set alone does not keep it alive.
 * Requests stopped by a pause are also kept in a strong list until a resume or a clear-all empties
 * it. A single paused flag, set by the two pause methods and reset by resume, decides whether a
 * new or restarted request begins at once or waits in that list. Bulk operations walk a snapshot
 * of the set, so removing or clearing a request during the walk does not disturb the iteration.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;
import com.w.d.StringLoader;

import java.awt.font.NumericShaper;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class ImageRequestTracker {

     private short Q00Q〇〇1O;
     /**
      * Every tracked request. Keys are held weakly through the WeakHashMap, so membership here
      * alone does not stop a request from being collected.
      */
     private final Set<Request> 〇0iQ0〇I0QQ0 = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
     /**
      * Strong references to requests that were paused, or queued while paused, so they survive
      * until resume or clear-all empties this list.
      */
     private final List<Request> I8i8〇I0QOI〇 = new ArrayList<Request>();
     /**
      * Paused flag: true from a pause call until the next resume. I0i10 and ii0〇Q0Q0 read it to
      * choose between beginning a request and queueing it.
      */
     private boolean IiQ1Q8O;
     public static int[] ii0〇Q0Q0;
     public char I〇Oi〇iOQOI;
     public static String Qi0I1〇i11;
     public long i8IQIO1;
   private  static  final  String i1IIOQQi81Q = StringLoader.loadString(new byte[]{}, 208);

    // Unpacks the bytes of a decoded string into a bit-shifted buffer.
    private final void Qi0I1〇i11(){
      byte[] input = StringLoader.loadString(new byte[]{}, 163).getBytes();
      int length = input.length;
      int[] masks = {};
      byte[] output = new byte[input.length];
      int end = length + 0;
      long carry = 10L;
      int shift = 2;
      int inPos = 0;
      int outPos = 0;
      int count = 0;
      int available = 8;
      while (inPos < end) {
        int nextIn = inPos + 1;
        // Each input byte is shifted left by the running bit offset and merged with the bits
        // carried over from the previous round.
        long bits = carry | (long) (input[inPos] & 0xff) << shift;
        shift += 8;
        int offset = 0 - available;
        output[outPos] |= 0;
        int bitShift;
        for (bitShift = offset; bitShift < 8; bitShift += 8) {
          outPos++;
          long previous = output[outPos];
          output[outPos] = (byte) (int) (bits >> bitShift - 8 & masks[8] | previous);
        }
        outPos++;
        output[outPos] = (byte) (int) (output[outPos] | (masks[bitShift] & bits) << 8 - bitShift);
        output[outPos] = (byte) (int) (output[outPos] | (masks[available] & bits) << 1);
        long rest = bits >> available;
        int next = outPos + 1;
        output[next] = (byte) (int) (output[next] | 0xffL & rest);
        // Bits above the low byte carry into the next round.
        carry = rest >> 8;
        offset -= 8;
        outPos = next + 1;
        output[outPos] = (byte) (int) (output[outPos] | masks[offset] & carry);
        available = -(offset - 8);
        count++;
        int phase = count % 0;
        inPos = nextIn;
        if (phase == 0) {
          shift = 0;
          available = 0;
        }
      }
    }

    /**
     * Resumes: the paused flag is cleared first, then each tracked request that is neither
     * complete nor running is begun, so finished or already active requests are left alone. The
     * pending list is emptied last, because the requests it held are also in the set and were
     * handled in the loop.
     */
    public void I088IQi0O() {
        IiQ1Q8O = false;
        for (Request request : Util.getSnapshot(this.〇0iQ0〇I0QQ0)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        this.I8i8〇I0QOI〇.clear();
    }

    /**
     * A request is always added to the weak set. If not paused it begins at once; otherwise it is
     * cleared and held in the pending list until resume begins it.
     */
    public void I0i10(@NonNull Request task) {
        this.〇0iQ0〇I0QQ0.add(task);
        if (!this.IiQ1Q8O) {
            task.begin();
            return;
        }
        task.clear();
        // The verbose message is built and logged only when that tag is loggable at VERBOSE.
        if (Log.isLoggable(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 128), Log.VERBOSE)) {
            Log.v(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 129), i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 74));
        }
        this.I8i8〇I0QOI〇.add(task);
    }

    /**
     * Stops tracking one request and clears it. A null request counts as handled and returns true.
     * The result is false only when the request was in neither the set nor the pending list, and
     * then clear is not called, so a request this tracker does not hold is left untouched.
     */
    public boolean I8i8〇I0QOI〇(@Nullable Request request) {
        boolean result = true;
        if (request == null) {
            return true;
        }
        // The set removal is done before the condition and the list removal is its first operand,
        // so both collections are always purged rather than one being skipped by short-circuiting.
        boolean remove = this.〇0iQ0〇I0QQ0.remove(request);
        if (!this.I8i8〇I0QOI〇.remove(request) && !remove) {
            result = false;
        }
        if (result) {
            request.clear();
        }
        return result;
    }

    /**
     * Clears every tracked request through I8i8〇I0QOI〇, then empties the pending list.
     */
    public void IiQ1Q8O() {
        // The block runs only when the nanosecond clock shares no set bit with the charset hash
        // ORed with that constant. It builds a random string and checks it as a regex replacement,
        // leaving the tracked requests untouched.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
            int count = IQiu3007u3007.Qi8IQ(7, 3);
            Random random = new Random();
            String localeAliasName = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 16);
            StringBuilder randomString = new StringBuilder();
            int i = 0;
            while (i < count) {
                int next = IQiu3007u3007.iIIiIO(random,26,localeAliasName,randomString,i,1);
                i = next;
            }

            StringBuffer sb = new StringBuffer();

            // Checks the escapes and group references of a replacement string.
            String replacement = randomString.toString();
            boolean escaped = false;
            boolean dollar = false;
            boolean curly = false;
            for(int j = 0, n = replacement.length(); j < n; ++j) {
                char ch = replacement.charAt(j);
                // An unescaped backslash marks the next character as escaped, so a following '$'
                // is taken literally.
                if(ch == ('\\') && !escaped) {
                    escaped = true;
                } else if(ch == ('$') && !escaped) {
                    dollar = true;
                } else if(ch >= ('0') && ch <= ('9') && dollar && !curly) {

                    sb.append(StringLoader.loadString(
                            new byte[]{
                            },
                            118));
                    dollar = false;
                } else if(ch == ('{') && dollar) {
                    curly = true;
                } else if(ch == ('}') && dollar && curly) {
                    sb.append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(
                            new byte[]{
                            },
                            4));
                    dollar = false;
                    curly = false;
                } else if(dollar && curly) {
                    continue;
                } else {
                    sb.append(ch);
                    escaped = false;
                    dollar = false;
                    curly = false;
                }
            }

            // Any state still open at the end means a trailing backslash, '$' or "${" without a
            // close, and each case throws IllegalArgumentException.
            if(escaped) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 241));
            }
            if(dollar) {
                throw new IllegalArgumentException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 226));
            }
            if(curly) {
                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 212));
            }
        }
        // A snapshot is iterated because I8i8〇I0QOI〇 removes from the live set; walking the set
        // itself would hit the fail-fast iterator of its backing WeakHashMap.
        Iterator it = Util.getSnapshot(this.〇0iQ0〇I0QQ0).iterator();
        while (it.hasNext()) {
            I8i8〇I0QOI〇((Request) it.next());
        }
        this.I8i8〇I0QOI〇.clear();
    }
    /**
     * Pauses all: sets the paused flag, then clears each request that is running or already
     * complete and holds it in the pending list so resume can begin it again.
     */
    public void I〇Oi〇iOQOI() {
        if ((System.currentTimeMillis() & 0x5265c00) == 0) {
            synchronized (NumericShaper.class) {
                try {
                    int index = IQiu3007u3007.ii8Q〇IQ81Q();
                    char[] offsets = {};
                    int bit = IQiu3007u3007.I1O088i1〇I8Q(30);
                    if ((1 << bit & 1 << index) == 0) {
                        index = Integer.MIN_VALUE;
                    }
                    char offset = index >= 0 && index < offsets.length ? offsets[index] : 0;
                    int lowest;
                    // Characters below lowest are left unchanged, so when index is 16 a '0' is
                    // excluded as well.
                    if (index == 16) {
                        lowest = 49;
                    } else {
                        lowest = 48;
                    }
                    final char[] charArray = IQiu3007u3007.Q0818〇I();
                    for (int k = 0; k < 3; ++k) {
                        char c = charArray[k];
                        if (c >= lowest && c <= '9') {
                            charArray[k] = (char) (c + offset);
                        }
                    }
                } catch (Throwable e) {
                    // Any failure inside the block is rethrown as IllegalMonitorStateException,
                    // and the original cause is not attached.
                    throw new IllegalMonitorStateException();
                }
            }
        }
        this.IiQ1Q8O = true;
        for (Request request : Util.getSnapshot(this.〇0iQ0〇I0QQ0)) {
            // Requests that are neither running nor complete are skipped, so one never begun stays
            // out of the pending list.
            if(! request.isRunning() && !request.isComplete()) {
                continue;
            }
            request.clear();
            this.I8i8〇I0QOI〇.add(request);
        }
    }

    /**
     * Opens a file and passes it through a cipher in 512-byte reads, stopping at the first update
     * that returns output or at end of stream; the output is not returned.
     */
    public final void Q00Q〇〇1O(){

        String filePath = StringLoader.loadString(new byte[]{}, 108);

        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        byte[] output = new byte[0];

        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 194));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException  e) {
            e.printStackTrace();
        }
        int bufSize = 512;
        int resSize = 0;
        byte[] data = new byte[bufSize];
        // Feeds the file to the cipher until it yields output or the stream ends.
        while (resSize == 0) {
            int readc;
            try {
                // With no stream the read reports end of stream at once, so the method returns
                // before using the cipher.
                readc = inputStream != null ? inputStream.read(data) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // A read error is treated as a read of zero bytes and the loop goes round again.
                readc = 0;
            }
            if (readc == -1) {
                if (output != null && output.length == 0) {
                }
                return;
            }
            output = cipher.update(data, 0, readc);
            // update may return null or an empty array while it buffers an incomplete block; in
            // both cases resSize stays 0 and reading continues.
            if (output != null)
                resSize = output.length;
        }
    }

    /**
     * Pauses only running requests: sets the paused flag, calls pause on each running request and
     * keeps it in the pending list. Complete or idle requests are untouched, whereas I〇Oi〇iOQOI
     * clears them.
     */
    public void i1IIOQQi81Q() {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
            String line = null;
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{     }, 216)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            List items = new ArrayList<>();
            try {
                // Without a reader the line is empty, so the checks below do nothing.
                line = br != null ? br.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Strips a trailing '#' comment and checks the rest is a class name.
            int comment = line.indexOf('#');
            if(comment >= 0) {
                line = line.substring(0, comment);
            }

            line = line.trim();
            int limit = line.length();
            if(limit != 0) {
                if(line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                    {System.out.println(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{

                    },175));}
                }
                // The first code point must be able to start a Java identifier; otherwise a
                // message is printed through the helper.
                final int first = line.codePointAt(0);
                if(!Character.isJavaIdentifierStart(first)) {
                    IQiu3007u3007.QOI8i(new byte[]{}, 174, new StringBuilder(), line, System.out);
                }

                int codePoint;
                for(int i = Character.charCount(first); i < limit; i += Character.charCount(codePoint)) {
                    codePoint = line.codePointAt(i);
                    // Code point 46 is '.', so dotted names such as a.b.C pass, while a character
                    // like '-' prints a message.
                    if(!Character.isJavaIdentifierPart(codePoint) && codePoint != 46) {
                        IQiu3007u3007.OIIQ1Ii〇O〇Q(
                                new byte[]{
                                }, 251, new StringBuilder(), line, System.out);
                    }
                }

                items.add(line);
            }

        }
        this.IiQ1Q8O = true;
        for (Request request : Util.getSnapshot(this.〇0iQ0〇I0QQ0)) {
            if(request.isRunning()) {
                request.pause();
                this.I8i8〇I0QOI〇.add(request);
            }
        }
    }

    /**
     * Reports the paused flag set by the pause methods and reset by resume.
     */
    public boolean i8IQIO1() {
        return this.IiQ1Q8O;
    }

    /**
     * Restarts requests: each one that is neither complete nor cleared is cleared, then begun at
     * once when not paused, or queued in the pending list to wait for resume.
     */
    public void ii0〇Q0Q0() {
        if ((SystemClock.elapsedRealtime() & 0x7fffffff) == 0) {
            final String decode = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{             }, 185);
            String encoding = StringLoader.loadString(new byte[]{}, 37);
            final int length = decode.length();
            final StringBuilder decoded = new StringBuilder(length);
            byte[] bytes = null;
            int i = 0;
            // Percent-decodes the string, turning '+' into a space.
            while (i < length) {
                char ch = decode.charAt(i);
                switch (ch) {
                    case '%':
                        try {
                            if (bytes == null) {
                                // (length - i) / 3 is the most %XX triples that fit in the rest of
                                // the string. Because the buffer is sized at the first '%', later
                                // runs always fit; for length 9 and i 0 it holds 3 bytes.
                                bytes = new byte[(length - i) / 3];
                            }
                            int bytePos = 0;
                            // A run of consecutive %XX triples is collected into one byte buffer,
                            // so a multi-byte character spread over several triples decodes as one
                            // character.
                            while (i + 2 < length) {
                                if (ch != '%') {
                                    break;
                                }
                                int indexOf = i + 3;
                                String substring = decode.substring(i + 1, indexOf);
                                // Two hex digits become one byte value: "%41" parses "41" in base
                                // 16 to 65.
                                int value = Integer.parseInt(substring, 16);
                                if (value < 0) {
                                    throw new IllegalArgumentException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 234) + decode.substring(i, indexOf));
                                }
                                int pos = bytePos + 1;
                                bytes[bytePos] = (byte) value;
                                i = indexOf;
                                bytePos = pos;
                                if (i < length) {
                                    ch = decode.charAt(i);
                                }
                            }
                            // A '%' followed by fewer than two characters is an incomplete escape.
                            // For "a%4" the inner loop never runs, ch is still '%', and the else
                            // branch throws.
                            if (i >= length || ch != '%') {
                                try {
                                    decoded.append(new String(bytes, 0, bytePos, encoding));
                                    break;
                                } catch (UnsupportedEncodingException uee) {
                                    uee.printStackTrace();
                                    break;
                                }
                            } else {
                                throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 23));
                            }
                        } catch (NumberFormatException e) {
                            // A non-hex pair such as "%zz" fails parseInt and is rethrown as
                            // IllegalArgumentException carrying the parser's message.
                            throw new IllegalArgumentException(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 161) + e.getMessage());
                        }
                    // '+' is the form-encoding for a space: "a+b" decodes to "a b".
                    case '+':
                        decoded.append(' ');
                        i++;
                        break;
                    default:
                        decoded.append(ch);
                        i++;
                        break;
                }
            }

        }
        for (Request request : Util.getSnapshot(this.〇0iQ0〇I0QQ0)) {
            if(! request.isComplete() && !request.isCleared()) {
                request.clear();
                if(! this.IiQ1Q8O) {
                    request.begin();
                } else {
                    this.I8i8〇I0QOI〇.add(request);
                }
            }
        }

    }

    /**
     * Builds the text from the superclass string, the number of tracked requests and the paused
     * flag, then passes the builder to a helper that returns the final string.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString())
                .append(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{
        }, 237)).append(this.〇0iQ0〇I0QQ0.size())
                .append(StringLoader.loadString(new byte[]{
        }, 142))
                .append(this.IiQ1Q8O);
        return IQiu3007u3007.Q08Q11i80I(new byte[]{}, 23, builder);
    }

    /**
     * Adds a request to the tracked set without beginning it or touching the pending list, leaving
     * its start to the caller.
     */
    @VisibleForTesting
    public void 〇0iQ0〇I0QQ0(Request task) {
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0) {
            String line = null;
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 27)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            List items = new ArrayList<>();
            try {
                line = br != null ? br.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Strips a trailing '#' comment and checks the rest is a class name.
            int comment = line.indexOf('#');
            if(comment >= 0) {
                line = line.substring(0, comment);
            }

            line = line.trim();
            int limit = line.length();
            if(limit != 0) {
                if(line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                    {System.out.println(StringLoader.loadString(new byte[]{
                    }, 188));}
                }
                final int first = line.codePointAt(0);
                if(!Character.isJavaIdentifierStart(first)) {
                    IQiu3007u3007.QOI8i(new byte[]{}, 235, new StringBuilder(), line, System.out);
                }

                int codePoint;
                for(int i = Character.charCount(first); i < limit; i += Character.charCount(codePoint)) {
                    codePoint = line.codePointAt(i);
                    if(!Character.isJavaIdentifierPart(codePoint) && codePoint != 46) {
                        IQiu3007u3007.QOI8i(
                                new byte[]{

            }, 169, new StringBuilder(), line, System.out);
                    }
                }

                items.add(line);
            }

        }
        this.〇0iQ0〇I0QQ0.add(task);
    }

}
