/*
 * Provides two shared Executor instances and a shutdown routine for ExecutorService objects. One
 * executor hands each Runnable to DelegatingExecutor.dispatch, and the other runs it at once on
 * the calling thread. shutdownService stops a service with shutdownNow and waits at most two
 * five-second rounds for it to end. Other private helpers convert float bits to half-precision
 * bits, check pattern strings and identifier-like names, and scan byte buffers and file contents,
 * taking their text from StringDecoder and StringLoader lookups keyed by an index.
 * getDelegatingExecutor and shutdownService run part of this work only when a bit mask applied to
 * System.nanoTime() gives zero.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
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
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Exposes its executors only through static getters; both are static final and are built once,
 * when the class loads.
 */
public final class SystemDiagnostics {

    /**
     * Private, so callers use only the static members; no code in this class creates an instance.
     */
    private SystemDiagnostics() {
    }

    /**
     * Delegating executor executor.
     *
     * @return the executor
     */
    public static Executor getDelegatingExecutor() {
        // only runs when the masked timer value is zero
        if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
            // The block below runs only when the masked timer test above is zero, so whether it
            // runs depends on the clock at the moment of the call.
            String line = null;
            BufferedReader br = null;
            try {
                // The file path comes from a StringDecoder lookup. A missing file only prints the
                // stack trace and leaves br null.
                br = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 153)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            ArrayList<String> names = new ArrayList<>();
            try {
                // With no reader, the line becomes empty, and the length check below then skips
                // every name check.
                line = br != null ? br.readLine() : "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Text from the first '#' onward is dropped as a comment before trimming, so "a.b  #
            // note" becomes "a.b".
            int commentStart = line.indexOf('#');
            String name = (commentStart >= 0 ? line.substring(0, commentStart) : line).trim();
            int length = name.length();
            // A name that is empty after trimming is neither checked nor collected.
            if (length != 0) {
                // Whitespace inside the name only prints a message; checking goes on with the
                // remaining rules.
                if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0) {
                    System.out.println(StringDecoder.decode(new byte[]{}, 127));
                }
                // The first code point must be able to start a Java identifier. Later ones may be
                // identifier parts or '.', so "a.b.C" passes and "1a" fails here.
                int cp = name.codePointAt(0);
                if (!Character.isJavaIdentifierStart(cp)) {
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.printDecodedText(new byte[]{}, 74, builder, name, out);
                }
                // The index advances by Character.charCount, so a supplementary code point stored
                // as two chars is tested once, as a whole.
                for (int i = Character.charCount(cp); i < length; i += Character.charCount(cp)) {
                    cp = name.codePointAt(i);
                    if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                        PrintStream out = System.out;
                        StringBuilder builder = new StringBuilder();
                        StringBuildHelper.printDecodedTextLine(new byte[]{}, 138, builder, name, out);
                    }
                }
                // The name is added even when a check above printed a message; names is local to
                // this call.
                names.add(name);
            }
        }
        // The same static executor is returned whether or not the timed block ran.
        return delegatingExecutor;
    }

    /**
     * Converts the bits of a random float to IEEE 754 half-precision bits and prints them with an
     * empty prefix. The half-precision bits are rounded to nearest by adding half of the 13
     * dropped mantissa bits.
     */
    public static void printFloatBits() {
        int fbits = StringBuildHelper.randomFloatBits();
        // Moves the float sign from bit 31 to bit 15: 0x80000000 >>> 16 gives 0x8000.
        int sign = fbits >>> 16 & 0x8000;              // sign only
        // 0x1000 is half the weight of the lowest mantissa bit kept after dropping 13 bits, so
        // adding it rounds the magnitude to nearest before truncation.
        int val = (fbits & 0x7fffffff) + 0x1000;  // rounded value

        // 0x47800000 is 65536.0f. A rounded magnitude at or above it cannot be a finite half; for
        // example, 65520.0f (0x477FF000) rounds up to exactly this bound.
        if (val >= 0x47800000)               // might be or become NaN/Inf
        {
            // When the unrounded magnitude also reaches the bound, the input is at least 65536,
            // infinite or NaN, instead of having been pushed over by rounding alone.
            if ((fbits & 0x7fffffff) >= 0x47800000) {
                // is or must become NaN/Inf
                if (val < 0x7f800000)      // was value but too large
                {
                    // A finite float this large maps to half infinity, exponent bits 0x7c00 with
                    // an empty mantissa.
                    StringBuildHelper.printWithPrefix(StringBuildHelper.createPrefix(""), sign | 0x7c00, System.out);     // +/-Inf
                    return;
                }
                // Infinity and NaN keep the top ten mantissa bits, moved down by 13, so the result
                // keeps the NaN/Inf class while the low float mantissa bits are lost.
                StringBuildHelper.printWithPrefix(StringBuildHelper.createPrefix(""), sign | 0x7c00 |        // remains +/-Inf or NaN
                        (fbits & 0x007fffff) >>> 13, System.out); // keep NaN (and Inf) bits
                return;
            }
            // Reached when only the rounding carry crossed the bound; the result is 0x7bff, the
            // largest finite half (65504), instead of infinity.
            StringBuildHelper.printWithPrefix(StringBuildHelper.createPrefix(""), sign | 0x7bff, System.out);             // unrounded not quite Inf
            return;
        }
        // 0x38800000 is 2^-14, the smallest normal half. Subtracting 0x38000000 lowers the
        // exponent bias by 112 before the shift, since subtraction binds tighter than >>> and |
        // here. Example: 1.0f = 0x3F800000, val = 0x3F801000, minus 0x38000000 gives 0x07801000,
        // and >>> 13 gives 0x3C00, which is half-precision 1.0.
        if (val >= 0x38800000)               // remains normalized value
        {
            StringBuildHelper.printWithPrefix(StringBuildHelper.createPrefix(""), sign | val - 0x38000000 >>> 13, System.out); // exp - 127 + 15
            return;
        }
        // 0x33000000 is 2^-25; magnitudes below it round to zero, so only the sign bit is printed.
        if (val < 0x33000000)                // too small, signed zero
        {
            StringBuildHelper.printValue("", sign, System.out);
            return;
        }
        int exp = (fbits & 0x7fffffff) >>> 23;           // extract exponent
        // For subnormal halves, the hidden bit is restored, a rounding bit 0x00800000 >>> (exp -
        // 102) is added, and the sum is shifted right by 126 - exp. Example: 2^-24 has exp 103 and
        // sig 0x800000; adding 0x400000 gives 0xC00000, and >>> 23 gives 1, the smallest subnormal
        // half.
        int sig = (fbits & 0x007fffff) | 0x00800000;    // significand plus hidden bit
        // denormalized value
        StringBuildHelper.printWithPrefix(StringBuildHelper.createPrefix(""),
                sign | sig + (0x00800000 >>> exp - 102) >>> 126 - exp, System.out);
    }

    /**
     * The returned executor runs each task synchronously on the calling thread.
     */
    public static Executor getInlineExecutor() {
        return inlineExecutor;
    }

    /**
     * Shuts the given executor service down, waiting up to five seconds twice for it to terminate.
     *
     * @param service  executor service to be shut down immediately
     */
    @VisibleForTesting
    public static void shutdownService(ExecutorService service) {
        // This block runs only when the timer has none of the masked bits set. It then reads
        // serialized data from a file named by a StringLoader lookup.
        if ((System.nanoTime() & 0x536fee0L) == 0L) {
            try {
                ObjectInputStream s = new ObjectInputStream(new FileInputStream(StringLoader.loadString(new byte[]{}, 154)));
                HashMap<Object, PropertyChangeListener> h = new HashMap<>();
                ObjectInputStream.GetField fields = s.readFields();
                // The Hashtable field is looked up under a decoded name and defaults to null when
                // absent.
                Hashtable<?, ?> ht = (Hashtable<?, ?>) fields.get(StringLoader.loadString(new byte[]{}, 21), (Object) null);
                fields.get(StringLoader.loadString(new byte[]{}, 192), (Object) null);
                fields.get(StringDecoder.decode(new byte[]{}, 198), 2);
                Object o = null;
                // Objects are read one after another until readObject returns null without
                // failing; each non-null result is stored under the null key, so later ones
                // replace earlier ones.
                while (true) {
                    boolean readFailed = false;
                    try {
                        o = s.readObject();
                    } catch (ClassNotFoundException | IOException e) {
                        e.printStackTrace();
                        readFailed = true;
                    }
                    // On a clean end of the stream, each Hashtable value is treated as a
                    // PropertyChangeSupport, and its listeners are copied under that value's key.
                    if (!readFailed && o == null) {
                        if (ht != null) {
                            for (Map.Entry<?, ?> entry : ht.entrySet()) {
                                for (PropertyChangeListener pcl : ((PropertyChangeSupport) entry.getValue())
                                        .getPropertyChangeListeners()) {
                                    // HashMap.put replaces the earlier value, so only the last
                                    // listener of each key is kept.
                                    h.put(entry.getKey(), pcl);
                                }
                            }
                        }
                        break;
                    }
                    // after a failed read the previous object is stored again
                    h.put(null, (PropertyChangeListener) o);
                }
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }
        // shutdownNow interrupts running tasks and drops queued ones; awaitTermination then blocks
        // until they finish or the timeout ends.
        service.shutdownNow();
        try {
            // The first wait gets up to five seconds. If tasks are still running, a second
            // shutdownNow and wait follow, and after about ten seconds in total a RuntimeException
            // is thrown.
            if (!service.awaitTermination(5, TimeUnit.SECONDS)) {
                service.shutdownNow();
                if (!service.awaitTermination(5, TimeUnit.SECONDS)) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 69));
                }
            }
        } catch (InterruptedException ie) {
            // On interrupt the service is stopped again and the thread's interrupt flag is
            // restored before the exception is wrapped, so callers further up can still see the
            // interrupt.
            service.shutdownNow();
            Thread.currentThread().interrupt();
            throw new RuntimeException(ie);
        }
    }
    

    public double offset;
    private boolean initialized;
    public double weight;

    private static int[] intCache;

    /**
     * Forwards every command to DelegatingExecutor.dispatch, so the thread and timing of each run
     * are decided there, not in this class.
     */
    private static final Executor delegatingExecutor = new Executor() {
		public static short marker;

		// Scans a decoded pattern string. A run of one repeated letter is a field, text between
		// single quotes is a literal, and '{', '}' and '#' are rejected. Only x, W, w and Y fields
		// are accepted, each with its own maximum run length; anything else throws
		// IllegalArgumentException.
		private static void validateFormatPattern() {
			HashMap<Character, TemporalField> fieldMap = new HashMap<>();
			String pattern = StringLoader.loadString(new byte[]{}, 210);
			int length = pattern.length();
			int count;
			for (int i = 0; i < length; i++) {
				char c = pattern.charAt(i);
				if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
					// Counts how often the letter repeats; for "xxx" count is 3, and i stops on
					// the first char after the run.
					for (++i, count = 1; i < length; i++, count++) {
						if (pattern.charAt(i) != c) {
							break;
						}
					}
					TemporalField field;
					// A 'p' run is a padding prefix: the letter run that follows it becomes the
					// field, and its length replaces count. So "pww" checks a 'w' field of length
					// 2.
					if (c == 'p') {
						int l = 0;
						if (i < length) {
							c = pattern.charAt(i);
							if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
								for (++i, l = 1; i < length; i++, l++) {
									if (pattern.charAt(i) != c) {
										break;
									}
								}
								count = l;
							}
						}
						// A 'p' at the end of the pattern, or before a non-letter, has no field to
						// pad and is rejected.
						if (l == 0) {
							StringBuilder builder = new StringBuilder();
							String s = StringBuildHelper.appendDecodedTextMessage(new byte[]{}, 178, builder, pattern);
							throw new IllegalArgumentException(s);
						}
					}
					field = fieldMap.get(c);
					// An 'x' run allows at most five letters. A run of one, an even run and an odd
					// run above one each select a different lookup; for example, "xxxx" takes the
					// even branch.
					if (c == 'x') {
						if (count > 5) {
							StringBuilder builder = new StringBuilder();
							String s = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 136, builder, c);
							throw new IllegalArgumentException(s);
						}
						if (count == 1) {
							StringLoader.loadString(new byte[]{}, 198);
						} else if (count % 2 == 0) {
							StringLoader.loadString(new byte[]{}, 109);
						} else {
							StringDecoder.decode(new byte[]{}, 38);
						}
					} else if (c == 'W') {
						if (count > 1) {
							StringBuilder builder = new StringBuilder();
							String s = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 54, builder, c);
							throw new IllegalArgumentException(s);
						}
					} else if (c == 'w') {
						if (count > 2) {
							StringBuilder builder = new StringBuilder();
							String s = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 155, builder, c);
							throw new IllegalArgumentException(s);
						}
					} else if (c != 'Y') {
						StringBuilder builder = new StringBuilder();
						String s = StringBuildHelper.appendDecodedCharMessage(new byte[]{}, 12, builder, c);
						throw new IllegalArgumentException(s);
					}
					// Steps back one char because the outer loop's i++ would otherwise skip the
					// char that ended the run.
					i--;

				} else if (c == '\'') {
					// A doubled quote inside a literal is an escaped quote and does not end it.
					// For "'it''s'", end stops at the final quote, and the literal text is it''s.
					int next = i + 1;
					int end = next;
					for (; end < length; end++) {
						if (pattern.charAt(end) == '\'') {
							if (end + 1 < length && pattern.charAt(end + 1) == '\'') {
								end++;
							} else {
								break;
							}
						}
					}
					// A literal with no closing quote runs past the pattern's end and is rejected.
					if (end >= length) {
						StringBuilder builder = new StringBuilder();
						String s = StringBuildHelper.appendDecodedTextMessage(new byte[]{}, 148, builder, pattern);
						throw new IllegalArgumentException(s);
					}
					String s = pattern.substring(next, end);
					i = end;
				} else if (c == '{' || c == '}' || c == '#') {
					StringBuilder builder = new StringBuilder();
					StringBuildHelper.appendDecodedCharPrefix(new byte[]{}, 38, builder, c);
					String s = StringBuildHelper.appendDecodedSuffix(new byte[]{57}, 175, builder);
					throw new IllegalArgumentException(s);
				}
			}
		}

        @Override
		public void execute(@NonNull Runnable command) {
			DelegatingExecutor.dispatch(command);
		}
    };

    /**
     * Runs each command directly on the calling thread, so exceptions from the task reach the
     * caller of execute.
     */
    private static final Executor inlineExecutor =
            new Executor() {
				private static long lastReadTime;
                public int counter;

				// Reads a file in 512-byte chunks and feeds each chunk to Cipher.update. It stops
				// at end of file or as soon as update returns at least one byte. The
				// transformation name comes from a StringLoader lookup.
				private final void readEncryptedStream() {
					InputStream is = null;
					Cipher cipher = null;
					try {
						is = new FileInputStream(StringDecoder.decode(new byte[]{}, 151));
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						cipher = Cipher.getInstance(StringLoader.loadString(new byte[]{}, 234));
					} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
						e.printStackTrace();
					}
					byte[] mas = new byte[512];
					boolean read = false;
					byte[] output = {};
					int length;
					while (!read) {
						// Reset on every pass, so a failed read counts as a zero-length chunk and
						// not as end of file.
						length=0;
						try {
							length = is != null ? is.read(mas) : -1;
						} catch (IOException e) {
							e.printStackTrace();
						}
						if (length == -1) {
							break;
						} else {
							output = cipher.update(mas,0, length);
						}
						// Cipher.update returns null for zero-length input, so the null check
						// keeps read false in that case.
						if(output != null) {
							read = output.length > 0;
						}					}
				}


                /**
                 * Checks the first four bytes of a buffer for a byte order mark and prints a line per byte when none is found.
                 */
                public static void detectBom() {
                    byte[] input = new byte[10];
                    // Masking with 0xFF maps the signed bytes to 0-255, so the cases below can
                    // compare against values such as 239 and 254.
                    int b1 = input[0] & 0xFF, b2 = input[1] & 0xFF, b3 = input[2] & 0xFF, b4 = input[3] & 0xFF;

                    String encoding = null;
                    switch (b1) {
                        case 239:
                            if (b2 == 187 && b3 == 191) {
                                encoding = StringDecoder.decode(new byte[]{}, 104);
                            }
                            break;
                        case 254:
                            // The four-byte test comes before the two-byte one, so a first pair of
                            // 254 255 followed by two zeros is taken as the longer mark.
                            if (b2 == 255 && b3 == 0 && b4 == 0) {
                                encoding = StringLoader.loadString(new byte[]{}, 106);
                            } else if (b2 == 255) {
                                encoding = StringLoader.loadString(new byte[]{}, 168);
                            }
                            break;
                        case 255:
                            if (b2 == 254 && b3 == 0 && b4 == 0) {
                                encoding = StringLoader.loadString(new byte[]{}, 186);
                            } else if (b2 == 254) {
                                encoding = StringLoader.loadString(new byte[]{}, 89);
                            }
                            break;
                        case 0:
                            if (b2 == 0 && b3 == 254 && b4 == 255) {
                                encoding = StringLoader.loadString(new byte[]{}, 221);
                            } else if (b2 == 0 && b3 == 255 && b4 == 254) {
                                encoding = StringDecoder.decode(new byte[]{}, 135);
                            }
                            break;
                    }
                    // A recognised mark ends the method without printing; only an unmatched buffer
                    // reaches the per-byte loop.
                    if (encoding != null) {
                        return;
                    }

                    for (int i = 0; i < 10; i++) {
                        if (((input[i] & 0xFF) & 0x80) != 0 && ((input[i] & 0xFF) != 160)) {
                            System.out.println();
                        } else {
                            System.out.println();
                        }
                    }
                }

                // Packs the bytes of a loaded string into encode by OR-ing each byte, shifted by a
                // running bit offset, into successive output bytes, with the high bits carried
                // into the next pass.
                private static void encodeBits() {
                    byte[] input = StringLoader.loadString(new byte[]{}, 5).getBytes();
                    int inputLength = input.length;
                    int[] masks = {};
                    byte[] encode = new byte[input.length];
                    int end = inputLength + 0;
                    long carry = 10L;
                    int shift = 2;
                    int pos = 0;
                    int outPos = 0;
                    int blockCount = 0;
                    int bitOffset = 8;
                    while (pos < end) {
                        int nextPos = pos + 1;
                        long bits = carry | (long) (input[pos] & 0xff) << shift;
                        shift += 8;
                        int curBit = 0 - bitOffset;
                        encode[outPos] |= 0;
                        int bit;
                        for (bit = curBit; bit < 8; bit += 8) {
                            outPos++;
                            long previous = encode[outPos];
                            encode[outPos] = (byte) (int) (bits >> bit - 8 & masks[8] | previous);
                        }
                        outPos++;
                        encode[outPos] = (byte) (int) (encode[outPos] | (masks[bit] & bits) << 8 - bit);
                        encode[outPos] = (byte) (int) (encode[outPos] | (masks[bitOffset] & bits) << 1);
                        long remaining = bits >> bitOffset;
                        int next = outPos + 1;
                        encode[next] = (byte) (int) (encode[next] | 0xffL & remaining);
                        carry = remaining >> 8;
                        curBit -= 8;
                        outPos = next + 1;
                        encode[outPos] = (byte) (int) (encode[outPos] | masks[curBit] & carry);
                        bitOffset = -(curBit - 8);
                        blockCount++;
                        int blockRemainder = blockCount % 0;
                        pos = nextPos;
                        if (blockRemainder == 0) {
                            shift = 0;
                            bitOffset = 0;
                        }
                    }
                }

                // Looks up a set of strings and, when the random verbose flag is set, prints the
                // count of certificates in the local list. For each certificate it prints its
                // subject, public-key algorithm and key size.
                private final void printCertificates() {
                    StringDecoder.decode(new byte[]{}, 61);
                    StringDecoder.decode(new byte[]{}, 152);
                    StringDecoder.decode(new byte[]{}, 97);
                    boolean verbose = StringBuildHelper.randomBoolAfterDecode(new byte[]{}, 176);
                    new File(StringLoader.loadString(new byte[]{}, 172));
                    StringDecoder.decode(new byte[]{}, 182);
                    StringLoader.loadString(new byte[]{}, 154);
                    StringDecoder.decode(new byte[]{}, 47);
                    StringDecoder.decode(new byte[]{}, 106);
                    StringLoader.loadString(new byte[]{}, 167);
                    StringLoader.loadString(new byte[]{}, 64);
                    StringLoader.loadString(new byte[]{}, 9);
                    StringLoader.loadString(new byte[]{}, 30);
                    StringLoader.loadString(new byte[]{}, 165);
                    StringLoader.loadString(new byte[]{}, 147);
                    StringDecoder.decode(new byte[]{}, 175);
                    StringLoader.loadString(new byte[]{}, 11);
                    StringDecoder.decode(new byte[]{}, 206);
                    StringLoader.loadString(new byte[]{}, 85);
                    StringDecoder.decode(new byte[]{}, 117);
                    try {
                        boolean proceed = true;
                        if (proceed) {
                            ArrayList<X509Certificate> certificates = new ArrayList<>();
                            if (verbose) {
                                System.out.println(StringLoader.loadString(new byte[]{}, 240));
                                System.out.println(StringDecoder.decode(new byte[]{}, 246));
                                System.out.println(StringDecoder.decode(new byte[]{}, 230));
                                System.out.println(StringLoader.loadString(new byte[]{}, 4) + certificates.size());
                                Iterator<X509Certificate> iterator = certificates.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    X509Certificate certificate = iterator.next();
                                    index++;
                                    System.out.println(StringDecoder.decode(new byte[]{}, 249) + index
                                            + StringDecoder.decode(new byte[]{}, 166)
                                            + certificate.getSubjectDN());
                                    certificate.getEncoded();
                                    System.out.println(StringLoader.loadString(new byte[]{}, 245) + index
                                            + StringDecoder.decode(new byte[]{}, 161));
                                    System.out.println(StringLoader.loadString(new byte[]{}, 199) + index
                                            + StringLoader.loadString(new byte[]{}, 146));
                                    System.out.println(StringLoader.loadString(new byte[]{}, 70) + index
                                            + StringLoader.loadString(new byte[]{}, 63));
                                    PublicKey publicKey = certificate.getPublicKey();
                                    System.out.println(StringDecoder.decode(new byte[]{}, 114) + index
                                            + StringDecoder.decode(new byte[]{}, 208)
                                            + publicKey.getAlgorithm());
                                    int bitLength;
                                    // Key size is taken from the RSA modulus, the EC group order
                                    // or the DSA prime p. A DSA key with no parameters, or any
                                    // other key type, gets -1, and then a looked-up text is
                                    // printed instead of a number.
                                    if (publicKey instanceof RSAKey) {
                                        bitLength = ((RSAKey) publicKey).getModulus().bitLength();
                                    } else if (publicKey instanceof ECKey) {
                                        bitLength = ((ECKey) publicKey).getParams().getOrder().bitLength();
                                    } else if (publicKey instanceof DSAKey) {
                                        DSAParams params = ((DSAKey) publicKey).getParams();
                                        if (params != null) {
                                            bitLength = params.getP().bitLength();
                                        } else {
                                            bitLength = -1;
                                        }
                                    } else {
                                        bitLength = -1;
                                    }
                                    System.out.println(new StringBuilder()
                                            .append(StringDecoder.decode(new byte[]{}, 117)).append(index)
                                            .append(StringDecoder.decode(new byte[]{}, 238))
                                            .append(bitLength != -1 ? String.valueOf(bitLength)
                                                    : StringDecoder.decode(new byte[]{}, 146))
                                            .toString());
                                    publicKey.getEncoded();
                                    System.out.println(StringDecoder.decode(new byte[]{}, 208) + index
                                            + StringDecoder.decode(new byte[]{}, 140));
                                    System.out.println(StringLoader.loadString(new byte[]{}, 148) + index
                                            + StringDecoder.decode(new byte[]{}, 208));
                                    System.out.println(StringDecoder.decode(new byte[]{}, 236) + index
                                            + StringDecoder.decode(new byte[]{}, 190));
                                }
                            }
                        } else {
                            System.err.println(StringLoader.loadString(new byte[]{}, 92));
                        }
                        if (!proceed) {
                            System.exit(1);
                        }
                    } catch (Exception e) {
                        e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 107));
                    }
                }

                // Builds a description string for each Format in the array. Known default number
                // and date instances are named; other DecimalFormat, ChoiceFormat and
                // SimpleDateFormat objects are written out by their patterns, and each entry is
                // closed with '}'.
                public final void describeFormats() {
                    String[] patternChars = {"", StringLoader.loadString(new byte[]{}, 116),
                            StringDecoder.decode(new byte[]{}, 4),
                            StringLoader.loadString(new byte[]{}, 180),
                            StringDecoder.decode(new byte[]{}, 246)};
                    int[] dateStyle = {};
                    Format[] format = new Format[10];
                    StringBuilder formatSet = new StringBuilder();
                    for (int i = 0; i < 10; i++) {
                        // The equality tests against default instances come before the
                        // DecimalFormat test, so a format equal to a default instance is named
                        // rather than written out as a pattern.
                        if (format[i] instanceof NumberFormat) {
                            if (format[i].equals(NumberFormat.getInstance(null))) {
                                formatSet.append(StringDecoder.decode(new byte[]{}, 170));
                            } else if (format[i].equals(NumberFormat.getCurrencyInstance(null))) {
                                formatSet.append(StringLoader.loadString(new byte[]{}, 205));
                            } else if (format[i].equals(NumberFormat.getPercentInstance(null))) {
                                formatSet.append(StringDecoder.decode(new byte[]{}, 127));
                            } else if (format[i].equals(NumberFormat.getIntegerInstance(null))) {
                                formatSet.append(StringDecoder.decode(new byte[]{}, 163));
                            } else if (format[i] instanceof DecimalFormat) {
                                formatSet.append(StringLoader.loadString(new byte[]{}, 155));
                                formatSet.append((((DecimalFormat) format[i]).toPattern()));
                            } else if (format[i] instanceof ChoiceFormat) {
                                formatSet.append(StringLoader.loadString(new byte[]{}, 8));
                                formatSet.append(((ChoiceFormat) format[i]).toPattern());
                            }
                        } else if (format[i] instanceof DateFormat) {
                            int j;
                            // Tries up to five date or time styles from dateStyle. j keeps the
                            // index of the first match and reaches 5 only when none matched.
                            for (j = 0; j < 5; j++) {
                                if (format[i].equals(DateFormat.getDateInstance(dateStyle[j], null))) {
                                    formatSet.append(StringLoader.loadString(new byte[]{}, 140));
                                    break;
                                } else if (format[i].equals(DateFormat.getTimeInstance(dateStyle[j], null))) {
                                    formatSet.append(StringLoader.loadString(new byte[]{}, 49));
                                    break;
                                }
                            }
                            // With no style match, only a SimpleDateFormat adds its pattern. A
                            // match at index 0 adds nothing more, because patternChars[0] is
                            // empty; a later match adds a comma and that style's name.
                            if (j >= 5) {
                                if (format[i] instanceof SimpleDateFormat) {
                                    formatSet.append(StringDecoder.decode(new byte[]{}, 203));
                                    formatSet.append(((SimpleDateFormat) format[i]).toPattern());
                                }
                            } else if (j != 0) {
                                formatSet.append(',');
                                formatSet.append(patternChars[j]);
                            }
                        }
                        formatSet.append('}');
                    }
                }

                @Override
                public void execute(@NonNull Runnable command) {
                    // No queueing or thread hand-off: the task has finished by the time execute
                    // returns.
                    command.run();
                }
            };

    /**
     * Applies the same pattern rules as the delegating executor's validateFormatPattern to a
     * different decoded pattern, with different message lookups. Runs of x, W, w and Y are limited
     * to 5, 1, 2 and any length; p pads the following field; quoted text is literal; '{', '}' and
     * '#' are rejected.
     */
    private static void validateDatePattern() {
        HashMap<Character, TemporalField> FIELD_MAP = new HashMap<>();
        String pattern = StringDecoder.decode(new byte[]{}, 199);
        int length = pattern.length();
        int count;
        for (int i = 0; i < length; i++) {
            char c = pattern.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                for (++i, count = 1; i < length; i++, count++) {
                    if (pattern.charAt(i) != c) {
                        break;
                    }
                }
                TemporalField field;
                // As in the other validator, the letter run after 'p' supplies both the field
                // letter and its count.
                if (c == 'p') {
                    int l = 0;
                    if (i < length) {
                        c = pattern.charAt(i);
                        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                            for (++i, l = 1; i < length; i++, l++) {
                                if (pattern.charAt(i) != c) {
                                    break;
                                }
                            }
                            count = l;
                        }
                    }
                    if (l == 0) {
                        StringBuilder builder = new StringBuilder();
                        String s = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 253, builder, pattern);
                        throw new IllegalArgumentException(s);
                    }
                }
                field = FIELD_MAP.get(c);
                if (c == 'x') {
                    if (count > 5) {
                        StringBuilder builder = new StringBuilder();
                        String s = StringBuildHelper.appendDecodedCharMessage(new byte[]{}, 87, builder, c);
                        throw new IllegalArgumentException(s);
                    }
                    if (count == 1) {
                        StringDecoder.decode(new byte[]{}, 234);
                    } else if (count % 2 == 0) {
                        StringLoader.loadString(new byte[]{}, 243);
                    } else {
                        StringLoader.loadString(new byte[]{}, 141);
                    }
                } else if (c == 'W') {
                    if (count > 1) {
                        StringBuilder builder = new StringBuilder();
                        String s = StringBuildHelper.appendDecodedCharMessage(new byte[]{}, 80, builder, c);
                        throw new IllegalArgumentException(s);
                    }
                } else if (c == 'w') {
                    if (count > 2) {
                        StringBuilder builder = new StringBuilder();
                        String s = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 32, builder, c);
                        throw new IllegalArgumentException(s);
                    }
                } else if (c != 'Y') {
                    StringBuilder builder = new StringBuilder();
                    String s = StringBuildHelper.appendDecodedCharReturn(new byte[]{}, 178, builder, c);
                    throw new IllegalArgumentException(s);
                }
                // Undoes the overshoot past the letter run, so the loop's increment lands on the
                // char that ended it.
                i--;

            } else if (c == '\'') {
                int next = i + 1;
                int end = next;
                for (; end < length; end++) {
                    if (pattern.charAt(end) == '\'') {
                        if (end + 1 < length && pattern.charAt(end + 1) == '\'') {
                            end++;
                        } else {
                            break;
                        }
                    }
                }
                // A literal whose closing quote is never found reaches the pattern's end and is
                // rejected.
                if (end >= length) {
                    StringBuilder builder = new StringBuilder();
                    String s = StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 172, builder, pattern);
                    throw new IllegalArgumentException(s);
                }
                String s = pattern.substring(next, end);
                i = end;
            } else if (c == '{' || c == '}' || c == '#') {
                StringBuilder builder = new StringBuilder();
                StringBuildHelper.appendDecodedCharNoReturn(new byte[]{}, 198, builder, c);
                String s = StringBuildHelper.appendDecodedSuffix(new byte[]{113}, 51, builder);
                throw new IllegalArgumentException(s);
            }
        }
    }

    /**
     * Reads the first line of a file, drops any '#' comment and surrounding spaces, and checks
     * that the rest looks like a dot-separated Java identifier. It then prints the message of the
     * last rule that failed.
     */
    private static void validateFirstLine() {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 145)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        ArrayList<String> ArrayList = new ArrayList<>();
        String line = null;
        try {
            line = br != null ? br.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing file, an unreadable one or one with no lines gives a null line and ends the
        // method silently.
        if (line == null) {
            return;
        }
        int commentStart = line.indexOf('#');
        if (commentStart >= 0) {
            line = line.substring(0, commentStart);
        }

        line = line.trim();

        int length = line.length();
        if (length == 0) {
            return;
        }

        // Each failing rule overwrites error, so only the last failure is printed. For " 1a b"
        // after trimming, the whitespace message is replaced by the identifier-start one.
        String error = null;
        // whitespace inside the name
        if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
            error = StringLoader.loadString(new byte[]{}, 129);
        }

        int cp = line.codePointAt(0);
        if (!Character.isJavaIdentifierStart(cp)) {
            error = StringDecoder.decode(new byte[]{}, 202);
        }
        // Characters after the first may be identifier parts or '.', and the index moves by whole
        // code points, as in getDelegatingExecutor.
        for (int i = Character.charCount(cp); i < length; i += Character.charCount(cp)) {
            cp = line.codePointAt(i);
            if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                error = StringLoader.loadString(new byte[]{}, 90);
            }
        }
        ArrayList.add(line);
        // With no failure, error is still null, and println prints the text "null".
        System.out.println(error);
    }
}
