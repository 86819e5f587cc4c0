/*
 * Turns a Bitmap resource into a byte-array resource by compressing it with a format and quality
 * fixed at construction. The source resource is recycled once its bytes are written. A guarded
 * block in encode, and the helpers scanLines and validateClassName, read one line from a file
 * whose path comes from a decoded string. They check whether that line, with any '#' comment
 * removed and then trimmed, looks like a dotted Java identifier, and they print messages along the
 * way. None of that reading changes what encode returns.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class BitmapCompressor implements Converter4<Bitmap, byte[]> {
    /**
     * Format and quality are passed unchanged to Bitmap.compress in encode and cannot change after
     * construction.
     */
    private final Bitmap.CompressFormat format;
    private final int quality;
    public char scanCount;

    /**
     * Opens the file named by the decoded path and reads from it. Exceptions are printed rather
     * than thrown, and the reader is closed in finally.
     */
    public final void scanLines() {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(StringLoader.decode(new byte[]{}, 156)));
            while (true) {
                String readLine = bufferedReader.readLine();
                // An array length is never negative, so this test ends the loop after the first
                // line, or at end of file when readLine returns null.
                if (readLine == null || readLine.split(StringDecoder.decode(new byte[]{}, 167)).length >= 0) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The null check covers the case where the FileReader constructor threw. A failure
                // in close is only printed.
                if (bufferedReader != null) bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Defaults to JPEG at quality 100, the highest value in the 0–100 range that Bitmap.compress
     * accepts.
     */
    public BitmapCompressor() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapCompressor(@NonNull Bitmap.CompressFormat format, int i) {
        this.format = format;
        this.quality = i;
    }

    /**
     * Compresses the bitmap into an in-memory stream, recycles the source resource and wraps the
     * bytes in a BytesResource. The bitwise test before that can skip the optional line check
     * entirely.
     */
    @Override
    @Nullable
    public Resource<byte[]> encode(@NonNull Resource<Bitmap> resource, @NonNull TypedMap options) {
        // The block runs only when the AND of the two values is zero. The OR constant forces some
        // bits on, so those bits in the nanoTime value must all be zero for the block to run.
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 134)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ArrayList arrayList = new ArrayList();
            String str = null;
            try {
                // When the file could not be opened, str becomes "" and the length check below
                // skips all the checks.
                str = bufferedReader != null ? bufferedReader.readLine() : "";
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            // 35 is '#', so everything from the first '#' is dropped: "a.b # note" becomes "a.b".
            int indexOf = str.indexOf(35);
            if (indexOf >= 0) {
                str = str.substring(0, indexOf);
            }
            String trim = str.trim();
            int length = trim.length();
            if (length != 0) {
                // 32 and 9 are space and tab. After trim, this catches whitespace only inside the
                // name.
                if (trim.indexOf(32) >= 0 || trim.indexOf(9) >= 0) {
                    System.out.println(StringLoader.decode(new byte[]{}, 254));
                }
                int codePointAt = trim.codePointAt(0);
                if (!Character.isJavaIdentifierStart(codePointAt)) {
                    StringBuildHelper.printDecodedLine(new byte[]{}, 36, new StringBuilder(), trim, System.out);
                }
                int charCount = Character.charCount(codePointAt);
                int i = charCount;
                while (i < length) {
                    int codePointAt2 = trim.codePointAt(i);
                    // 46 is '.', so a dotted name such as "a.b.C" passes every part check.
                    if (!Character.isJavaIdentifierPart(codePointAt2) && codePointAt2 != 46) {
                        StringBuildHelper.printDecodedLineWithText(new byte[]{}, 126, new StringBuilder(), trim, System.out);
                    }
                    i += Character.charCount(codePointAt2);
                }
                arrayList.add(trim);
            }
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compress must finish before recycle, because recycle releases the bitmap that compress
        // reads. The returned bytes are a separate array taken from the stream.
        resource.get().compress(this.format, this.quality, byteArrayOutputStream);
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * Uses the same line parsing as encode, but records a decoded message for each check that
     * fails and prints it at the end.
     */
    private static void validateClassName() {
        String message = null;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 119)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        ArrayList arrayList = new ArrayList();
        String str = null;
        try {
            str = bufferedReader != null ? bufferedReader.readLine() : null;
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        // Returns early when the file is missing, the read failed or the file is empty.
        if (str == null) {
            return;
        }
        int indexOf = str.indexOf(35);
        if (indexOf >= 0) {
            str = str.substring(0, indexOf);
        }
        String trim = str.trim();
        int length = trim.length();
        if (length != 0) {
            if (trim.indexOf(32) >= 0 || trim.indexOf(9) >= 0) {
                message = StringDecoder.decode(new byte[]{}, 158);
            }
            int codePointAt = trim.codePointAt(0);
            if (!Character.isJavaIdentifierStart(codePointAt)) {
                message = StringDecoder.decode(new byte[]{}, 249);
            }
            int charCount = Character.charCount(codePointAt);
            int i = charCount;
            while (i < length) {
                int codePointAt2 = trim.codePointAt(i);
                if (!Character.isJavaIdentifierPart(codePointAt2) && codePointAt2 != 46) {
                    message = StringLoader.decode(new byte[]{}, 17);
                }
                i += Character.charCount(codePointAt2);
            }
            arrayList.add(trim);
            // Each later failing check overwrites message, so only the last failure is printed. If
            // every check passes, message is still null and println prints "null".
            System.out.println(message);
        }
    }
}
