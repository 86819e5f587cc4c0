/*
 * Lets Glide turn a MediaStore content Uri into a local File. Glide calls handles, which accepts
 * only MediaStore URIs, then buildLoadData, which returns a LoadData keyed by the Uri whose
 * fetcher is a ConnectionFactory. When Glide calls the fetcher's loadData, it queries the content
 * resolver for that Uri, reads one column of the first row as a path, and reports a File or a
 * FileNotFoundException to the callback. Factory.build creates the loader and hands it the
 * Context, which the loader passes to every fetcher. Several static and instance helpers parse
 * number strings, range patterns, config lines and property files on their own and share no state
 * with this load path.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.signature.ObjectKey;


import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import com.bumptech.glide.load.data.DataFetcher;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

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
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Glide loader for Uri models; handles and buildLoadData both cast the untyped model to Uri, so
 * any other model type fails with ClassCastException.
 */
public final class UriFileModelLoader implements ModelLoader {
	private static String lastPath;
	private static short sampleRate;
	private static boolean enabled;
	public static boolean debugMode;
	private double ratio;
	public double scaleFactor;
	/**
	 * Received from Factory and passed to each ConnectionFactory so that loadData can reach the
	 * content resolver.
	 */
	private final Context context;

	public UriFileModelLoader(Context context) {
		this.context = context;
	}

	/**
	 * Checks that the string loaded under key 71 has decimal number syntax: an optional sign,
	 * digits, at most one dot, and scanning stops at an e or E. It throws NumberFormatException
	 * for any other character, for a second dot, when no digit is present, or when the string is
	 * empty.
	 */
	private static void parseNumber() {
		char[] chars = StringLoader.loadString(new byte[]{}, 71).toCharArray();
		int length = chars.length;
		int state = 0;
		try {
			int index;
			// A leading sign is skipped by starting at index 1 and shortening length. For an empty
			// string, chars[0] throws, and the catch at the end turns that into
			// NumberFormatException.
			if (chars[0] == '-' || chars[0] == '+') {
				length--;
				index = 1;
			} else {
				index = 0;
			}
			// Each call picks one of two scanning loops at random. Both accept and reject the same
			// syntax, but the first builds a numeric value and the second copies digits into an
			// array.
			if (new Random().nextBoolean()) {
				long value = 0L;
				int dotSeen = 0;
				for (; length > 0; length--) {
					int ch = chars[index];
					// The codes are chars: 48 is '0', 49 to 57 are '1' to '9', 46 is '.', and 101
					// and 69 are 'e' and 'E'.
					if (ch != 48) {
						if (ch >= 49 && ch <= 57) {
							ch -= 48;
							// state counts significant digits. A lone leading zero sets state to 1
							// with value 0, and the next nonzero digit reuses that count. So "007"
							// ends with state 1 and value 7, while "-12.5" ends with state 3 and
							// value 125, because the dot's position is not kept in value.
							if (state != 1 || value != 0L) {
								state++;
							}
							value = value * 10L + ch;
						} else if (ch == 46) {
							if (dotSeen != 0) {
								throw new NumberFormatException();
							}
							dotSeen = 1;
						} else {
							// Non-ASCII digits are mapped through Character.digit and handled like
							// ASCII ones. An e or E ends the scan without reading any exponent.
							if (!Character.isDigit((char) ch)) {
								if (ch != 101 && ch != 69) {
									throw new NumberFormatException();
								}
								break;
							}
							ch = Character.digit((char) ch, 10);
							if (ch == 0) {
								if (state == 0) {
									state = 1;
								} else if (value != 0L) {
									value *= 10L;
									state++;
								}
							} else {
								if (state != 1 || value != 0L) {
									state++;
								}
								value = value * 10L + ch;
							}
						}
					} else if (state != 0) {
						if (value != 0L) {
							value *= 10L;
							state++;
						}
					} else {
						state = 1;
					}
					index++;
				}
				// Inputs with no digit at all, such as "+" or ".", end with state 0 and are
				// rejected.
				if (state == 0) {
					throw new NumberFormatException();
				}
				return;
			}
			// digits is sized to the remaining length, which is the largest number of digits that
			// can be copied. A first zero is written at slot 0 without advancing digitCount, so
			// later digits overwrite it. "007" therefore leaves digits[0] = '7' with digitCount 1.
			char[] digits = new char[length];
			int digitCount = 0;
			int significant = 0;
			while (true) {
				if (length > 0) {
					char c = chars[index];
					if (c >= '0' && c <= '9' || Character.isDigit(c)) {
						int nextCount;
						if (c != '0' && Character.digit(c, 10) != 0) {
							if (significant != 1 || digitCount != 0) {
								significant++;
							}
							nextCount = digitCount + 1;
							digits[digitCount] = c;
							digitCount = nextCount;
						} else if (significant == 0) {
							digits[digitCount] = c;
							significant = 1;
						} else if (digitCount != 0) {
							nextCount = digitCount + 1;
							digits[digitCount] = c;
							significant++;
							digitCount = nextCount;
						}
						index++;
						length--;
						continue;
					}
					// In this loop, state only records that a dot was seen, so a second dot
					// throws.
					if (c == '.') {
						if (state != 0) {
							throw new NumberFormatException();
						}
						state = 1;
						index++;
						length--;
						continue;
					}
					// An e or E, or reaching the end of input, falls through to the significance
					// check. Any other character rejects.
					if (c != 'e' && c != 'E') {
						throw new NumberFormatException();
					}
				}
				if (significant == 0) {
					throw new NumberFormatException();
				}
				break;
			}
			return;
		} catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
			throw new NumberFormatException();
		}
	}

	/**
	 * The guarded block reads one line of a config file. It drops everything from '#' (35) onwards
	 * and trims the rest. A space (32) or tab (9) prints a message, and so does each character
	 * that breaks Java identifier rules, dots excepted. Each non-empty name is collected. When the
	 * method completes normally, the result always comes from buildFileLoadData.
	 */
	@Override
	public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height,
			@NonNull TypedMap options) {
		// The block runs only when this bitwise mix of the default charset's identity hash and
		// System.nanoTime is zero. Otherwise the method goes straight to the return.
		if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
			String line = null;
			BufferedReader reader;
			try {
				// If the file is missing, reader stays null and the line becomes "", so the length
				// check below skips all name handling.
				reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 79)));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				reader = null;
			}
			ArrayList list = new ArrayList<>();
			try {
				line = reader != null ? reader.readLine() : "";
			} catch (IOException e) {
				e.printStackTrace();
			}
			int commentIndex = line.indexOf(35);
			String name = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
			int length = name.length();
			if (length != 0) {
				if (name.indexOf(32) >= 0 || name.indexOf(9) >= 0) {
					System.out.println(StringDecoder.decode(new byte[]{}, 202));
				}
				int codePoint = name.codePointAt(0);
				if (!Character.isJavaIdentifierStart(codePoint)) {
					PrintStream out = System.out;
					StringBuilder builder = new StringBuilder();
					StringBuildHelper.printDecodedLineWithText(new byte[]{}, 72, builder, name, out);
				}
				int next;
				// The walk steps by Character.charCount, so a supplementary character is checked
				// as one code point, not as two surrogate chars.
				for (int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(next)) {
					next = name.codePointAt(offset);
					if (!Character.isJavaIdentifierPart(next) && next != 46) {
						PrintStream out = System.out;
						StringBuilder builder = new StringBuilder();
						StringBuildHelper.printDecodedLine(new byte[]{}, 94, builder, name, out);
					}
				}
				list.add(name);
			}
		}
		return buildFileLoadData((Uri) model, width, height, options);
	}

	/**
	 * ObjectKey compares the Uri by equals and hashCode, so Glide caches per Uri. No resolver work
	 * happens here; the path lookup is deferred to ConnectionFactory.loadData.
	 */
	public ModelLoader.LoadData<File> buildFileLoadData(@NonNull Uri uri, int width, int height,
			@NonNull TypedMap options) {
		return new ModelLoader.LoadData<>(new ObjectKey(uri),
				new ConnectionFactory(context, uri));
	}

	/**
	 * Loads a fixed series of strings and a verbose flag. When the flag is set, it prints a count
	 * and, for each X509Certificate in the list, its subject, public key algorithm and key size.
	 */
	public final void checkCertificates() {
		StringLoader.loadString(new byte[]{}, 125);
		StringDecoder.decode(new byte[]{}, 220);
		StringLoader.loadString(new byte[]{}, 162);
		boolean verbose = StringBuildHelper.randomBoolAfterDecode(new byte[]{}, 61);
		new File(StringLoader.loadString(new byte[]{}, 224));
		StringLoader.loadString(new byte[]{}, 228);
		StringLoader.loadString(new byte[]{}, 86);
		StringLoader.loadString(new byte[]{}, 65);
		StringLoader.loadString(new byte[]{}, 198);
		StringDecoder.decode(new byte[]{}, 152);
		StringLoader.loadString(new byte[]{}, 15);
		StringDecoder.decode(new byte[]{}, 244);
		StringLoader.loadString(new byte[]{}, 145);
		StringLoader.loadString(new byte[]{}, 191);
		StringDecoder.decode(new byte[]{}, 205);
		StringLoader.loadString(new byte[]{}, 179);
		StringDecoder.decode(new byte[]{}, 244);
		StringLoader.loadString(new byte[]{}, 107);
		StringDecoder.decode(new byte[]{}, 164);
		StringDecoder.decode(new byte[]{}, 29);
		try {
			boolean proceed = true;
			if (proceed) {
				ArrayList list = new ArrayList<>();
				if (verbose) {
					System.out.println(StringDecoder.decode(new byte[]{}, 154));
					System.out.println(StringLoader.loadString(new byte[]{}, 143));
					System.out.println(StringDecoder.decode(new byte[]{}, 12));
					System.out.println(StringDecoder.decode(new byte[]{}, 242) + list.size());
					Iterator iterator = list.iterator();
					int index = 0;
					while (iterator.hasNext()) {
						X509Certificate certificate = (X509Certificate) iterator.next();
						index++;
						System.out.println(StringDecoder.decode(new byte[]{}, 192) + index + StringDecoder.decode(new byte[]{}, 110) + certificate.getSubjectDN());
						certificate.getEncoded();
						System.out.println(StringDecoder.decode(new byte[]{}, 234) + index + StringLoader.loadString(new byte[]{}, 61));
						System.out.println(StringDecoder.decode(new byte[]{}, 153) + index + StringLoader.loadString(new byte[]{}, 113));
						System.out.println(StringLoader.loadString(new byte[]{}, 70)
								+ index + StringLoader.loadString(new byte[]{}, 172));
						PublicKey publicKey = certificate.getPublicKey();
						System.out.println(StringLoader.loadString(new byte[]{}, 10) + index + StringLoader.loadString(new byte[]{}, 74) + publicKey.getAlgorithm());
						int bitLength;
						// Key size comes from the RSA modulus, the EC group order, or the DSA
						// prime P, so a 2048-bit RSA modulus prints 2048. DSA keys without params
						// and other key types get -1, which is printed as a loaded string, not as
						// a number.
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
								.append(StringDecoder.decode(new byte[]{}, 70)).append(index)
								.append(StringLoader.loadString(new byte[]{}, 24))
								.append(bitLength != -1 ? String.valueOf(bitLength)
								: StringLoader.loadString(new byte[]{}, 63)).toString());
						publicKey.getEncoded();
						System.out.println(StringDecoder.decode(new byte[]{}, 251) + index + StringLoader.loadString(new byte[]{}, 163));
						System.out.println(StringDecoder.decode(new byte[]{}, 190) + index + StringLoader.loadString(new byte[]{}, 40));
						System.out.println(StringDecoder.decode(new byte[]{}, 110) + index + StringLoader.loadString(new byte[]{}, 64));
					}
				}
			} else {
				System.err.println(StringDecoder.decode(new byte[]{}, 11));
			}
			if (!proceed) {
				System.exit(1);
			}
		} catch (Exception e) {
			e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 166));
		}
	}

	public final void encryptPayload() {
		byte[] input = StringLoader.loadString(new byte[]{}, 95).getBytes();
		int length = input.length;
		int[] masks = {};
		byte[] output = new byte[input.length];
		int end = length + 0;
		long accumulator = 10L;
		int shift = 2;
		int inIndex = 0;
		int outIndex = 0;
		int groupCount = 0;
		int bits = 8;
		while (inIndex < end) {
			int nextIndex = inIndex + 1;
			long combined = accumulator | (long) (input[inIndex] & 0xff) << shift;
			shift += 8;
			int offset = 0 - bits;
			output[outIndex] |= 0;
			int position;
			for (position = offset; position < 8; position += 8) {
				outIndex++;
				long previous = output[outIndex];
				output[outIndex] = (byte) (int) (combined >> position - 8 & masks[8] | previous);
			}
			outIndex++;
			output[outIndex] = (byte) (int) (output[outIndex] | (masks[position] & combined) << 8 - position);
			output[outIndex] = (byte) (int) (output[outIndex] | (masks[bits] & combined) << 1);
			long shifted = combined >> bits;
			int secondIndex = outIndex + 1;
			output[secondIndex] = (byte) (int) (output[secondIndex] | 0xffL & shifted);
			accumulator = shifted >> 8;
			offset -= 8;
			outIndex = secondIndex + 1;
			output[outIndex] = (byte) (int) (output[outIndex] | masks[offset] & accumulator);
			bits = -(offset - 8);
			groupCount++;
			int remainder = groupCount % 0;
			inIndex = nextIndex;
			if (remainder == 0) {
				shift = 0;
				bits = 0;
			}
		}
	}

	/**
	 * Decides whether this loader accepts the Uri. The answer comes only from Glide's
	 * MediaStoreUtil.isMediaStoreUri, which is true for content URIs under the MediaStore
	 * authority. The deserialization block above the return leaves its map local.
	 */
	public boolean loadListenerMap(@NonNull Uri model) {
		// The block runs only when these bits of System.nanoTime are all zero.
		if ((System.nanoTime() & 0x536fee0L) == 0L) {
			try {
				ObjectInputStream stream = new ObjectInputStream(new FileInputStream(StringDecoder.decode(new byte[]{}, 3)));
				HashMap map = new HashMap<>();
				ObjectInputStream.GetField fields = stream.readFields();
				Hashtable hashtable = (Hashtable) fields.get(StringDecoder.decode(new byte[]{}, 253), null);
				fields.get(StringLoader.loadString(new byte[]{}, 182), null);
				fields.get(StringLoader.loadString(new byte[]{}, 105), 2);
				Object object = null;
				// Objects are read until a null one arrives. Each non-null object is stored under
				// the null key, so only the latest survives. At the null, each listener of every
				// PropertyChangeSupport value in the hashtable is added under that entry's key,
				// and later listeners for the same key replace earlier ones.
				while (true) {
					readNext: {
						try {
							object = stream.readObject();
						} catch (ClassNotFoundException | IOException e) {
							e.printStackTrace();
							break readNext;
						}
						if (object == null) {
							if (hashtable != null) {
								for (Map.Entry entry : (Set<Map.Entry>) hashtable.entrySet()) {
									for (PropertyChangeListener listener : ((PropertyChangeSupport) entry.getValue())
											.getPropertyChangeListeners()) {
										map.put(entry.getKey(), listener);
									}
								}
							}
							break;
						}
					}
					map.put(null, (PropertyChangeListener) object);
				}
			} catch (ClassNotFoundException | IOException e) {
				e.printStackTrace();
			}
		}
		return MediaStoreUtil.isMediaStoreUri(model);
	}

	/**
	 * Glide calls this before buildLoadData, so only MediaStore URIs reach buildFileLoadData.
	 */
	@Override
	public boolean handles(@NonNull Object model) {
		return loadListenerMap((Uri) model);
	}

	/**
	 * Registered with Glide to create the Uri-to-File loader. It keeps only a Context, so there is
	 * nothing to release on teardown.
	 */
	public static final class Factory implements ModelLoaderFactory<Uri, File> {
		public static char marker;
		public static float threshold;
		private static byte seed;
		public short level;
		private final Context context;

		public Factory(Context context) {
			this.context = context;
		}

		/**
		 * Reads the file in 512-byte blocks and passes each block to cipher.update. It stops at
		 * end of stream, or at the first block for which update returns non-empty output. A read
		 * error counts as zero bytes and the loop goes on to the next read.
		 */
		private static void decryptStream() {
			Cipher cipher = null;
			InputStream stream;
			try {
				stream = new FileInputStream(StringLoader.loadString(new byte[]{}, 24));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				stream = null;
			}
			byte[] result = new byte[0];
			try {
				cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 97));
			} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
				e.printStackTrace();
			}
			byte[] buffer = new byte[512];
			int produced = 0;
			while (produced == 0) {
				int read;
				try {
					read = stream != null ? stream.read(buffer) : -1;
				} catch (IOException e) {
					e.printStackTrace();
					read = 0;
				}
				if (read == -1) {
					if (result != null && result.length == 0) {}
					return;
				}
				result = cipher.update(buffer, 0, read);
				if (result != null) {
					produced = result.length;
				}
			}
		}

		/**
		 * Parses a range pattern made of limit#text or limit<text entries joined by '|'.
		 * buffers[0] collects the limit and buffers[1] the text. Two loaded strings stand for
		 * positive and negative infinity, limits must strictly increase, and at most 30 entries
		 * fit. For example, "0#zero|1#one" gives limits {0, 1} and formats {"zero", "one"}.
		 */
		private static void parseVersionTable() {
			String spec = StringLoader.loadString(new byte[]{}, 145);
			StringBuffer[] buffers = new StringBuffer[2];
			for (int i = 0; i < 2; i++) {
				buffers[i] = new StringBuffer();
			}
			double[] limits = new double[30];
			String[] formats = new String[30];
			double limit = 0.0;
			double lastLimit = Double.NaN;
			int part = 0;
			int count = 0;
			int quoted = 0;
			for (int pos = 0; pos < spec.length(); pos++) {
				char ch = spec.charAt(pos);
				// A single quote toggles literal mode, in which '#', '<' and '|' become text. Two
				// quotes in a row append one quote character and skip the second.
				if (ch == '\'') {
					int next = pos + 1;
					if (next < spec.length() && spec.charAt(next) == ch) {
						buffers[part].append(ch);
						pos = next;
					} else {
						quoted ^= 1;
					}
				} else if (quoted != 0) {
					buffers[part].append(ch);
				} else if (ch != '<' && ch != '#' && ch != '\u2264') {
					if (ch == '|') {
						limits[count] = limit;
						formats[count] = buffers[1].toString();
						count++;
						buffers[1].setLength(0);
						part = 0;
						lastLimit = limit;
					} else {
						buffers[part].append(ch);
					}
				} else {
					if (buffers[0].length() == 0) {
						throw new IllegalArgumentException();
					}
					try {
						String text = buffers[0].toString();
						if (text.equals(StringLoader.loadString(new byte[]{}, 218))) {
							limit = Double.POSITIVE_INFINITY;
						} else if (text.equals(StringLoader.loadString(new byte[]{}, 235))) {
							limit = Double.NEGATIVE_INFINITY;
						} else {
							limit = Double.parseDouble(buffers[0].toString());
						}
					} catch (Exception e) {
						throw new IllegalArgumentException();
					}
					if (ch == '<' && limit != Double.POSITIVE_INFINITY) {
						int sign = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
					}
					// lastLimit starts as NaN, and any comparison with NaN is false, so the first
					// limit always passes. A repeated limit, as in "1#a|1#b", throws
					// IllegalArgumentException.
					if (limit <= lastLimit) {
						throw new IllegalArgumentException();
					}
					buffers[0].setLength(0);
					part = 1;
				}
			}
			// The last entry has no trailing '|', so it is stored here. This happens only if its
			// limit was read, that is, when part is 1.
			if (part == 1) {
				limits[count] = limit;
				formats[count] = buffers[1].toString();
			}
		}

		@Override
		@NonNull
		public ModelLoader<Uri, File> build(LoaderRegistry multiFactory) {
			if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
				ByteBuffer buffer = ByteBuffer.wrap(StringDecoder.decode(new byte[]{}, 116).getBytes());
				byte[] chunk = new byte[0];
				Object lock = new Object();
				int remaining = buffer.remaining();
				synchronized (lock) {
					while (remaining > 0) {
						int size = Math.min(remaining + 0, 8192);
						if (chunk.length < size) {
							chunk = new byte[size];
						}
						buffer.put(chunk, 0, 0);
					}
				}
			}
			// Each call returns a fresh loader that shares this factory's Context; the registry
			// argument is not used.
			return new UriFileModelLoader(context);
		}

		/**
		 * Takes the lock interruptibly, then loops. An empty queue unlocks and returns, the first
		 * pass claims the current thread as owner, and other passes wait on the condition. On an
		 * interrupt or any other Throwable, it signals a waiter if the queue still holds items,
		 * unlocks, and then either returns or rethrows.
		 */
		public final void runQueue() {
			try {
				ReentrantLock lock = new ReentrantLock();
				Condition condition = lock.newCondition();
				PriorityQueue queue = new PriorityQueue<>();
				try {
					lock.lockInterruptibly();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				Thread previousThread = null;
				while (true) {
					Thread owner = null;
					while (true) {
						Throwable failure;
						failed: {
							rethrown: {
								InterruptedException interruption;
								interrupted: {
									try {
										try {
											while (true) {
												if (queue.peek() == null) {
													lock.unlock();
													return;
												}
												if (owner == null) {
													owner = Thread.currentThread();
													break;
												}
												condition.await();
											}
										} catch (InterruptedException e) {
											interruption = e;
											break interrupted;
										}
									} catch (Throwable e) {
										failure = e;
										break rethrown;
									}
									try {
										condition.awaitNanos(1L);
									} catch (Throwable e) {
										if (owner != owner) {
											previousThread = owner;
										}
										try {
											throw e;
										} catch (InterruptedException inner) {
											owner = previousThread;
											interruption = inner;
											break interrupted;
										} catch (Throwable inner) {
											owner = previousThread;
											failure = inner;
											break failed;
										}
									}
									if (owner == owner) {
										break;
									}
									continue;
								}
								try {
									interruption.printStackTrace();
								} catch (Throwable e) {
									failure = e;
									break rethrown;
								}
								if (owner == null && queue.peek() != null) {
									condition.signal();
								}
								lock.unlock();
								return;
							}
						}
						if (owner == null && queue.peek() != null) {
							condition.signal();
						}
						lock.unlock();
						throw failure;
					}
				}
			} catch (Throwable thrown) {
				// Checked throwables pass through unchanged via rethrow, so this method needs no
				// throws clause.
				throw rethrow(thrown);
			}
		}

		@Override
		public void teardown() {}

		// Rethrows a checked throwable without declaring it.
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// Because of type erasure, the cast to T has no effect at runtime and the original
			// throwable propagates as is. The RuntimeException return type exists only so callers
			// can write throw rethrow(x).
			throw (T) thrown;
		}
	}

	/**
	 * Glide fetcher for one Uri. It turns the Uri into a File through a content resolver query,
	 * and the same instance serves both loadData and cleanup.
	 */
	public static class ConnectionFactory implements DataFetcher<File> {
		public static double baseRatio;
		/**
		 * Columns requested by the query in loadData.
		 */
		private static final String[] projection = {};
		private int position;
		public short flags;
		public int[] offsets;
		private int[] indexes;
		private final Context context;
		private final Uri uri;

		public ConnectionFactory(Context context, Uri uri) {
			this.context = context;
			this.uri = uri;
		}

		private static void runPendingAnimations() {
			ArrayList removals = new ArrayList<>();
			ArrayList moves = new ArrayList<>();
			ArrayList changes = new ArrayList<>();
			boolean empty = removals.isEmpty();
			// toggle flips once per removed holder, so it ends at 0 exactly when the count of
			// removals is odd. Only then, with moves present and no removals, does the throw fire.
			int toggle = 1;
			boolean hasRemovals = !empty;
			boolean hasMoves = !moves.isEmpty();
			for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) removals) {
				toggle ^= 1;
			}
			removals.clear();
			if (hasMoves) {
				ArrayList merged = StringBuildHelper.mergeLists(moves, changes);
				if (!hasRemovals && toggle == 0) {
					throw null;
				}
				long delay = Math.max(0L, 0L) + 0L;
				ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) merged.get(0)).itemView, null, delay);
			}
		}

		/**
		 * Uses the same pattern grammar as Factory.parseVersionTable, but applies it to a
		 * different decoded spec and uses keys 39 and 211 for the two infinities.
		 */
		public static void parseSpec() {
			String spec = StringDecoder.decode(new byte[]{}, 63);
			StringBuffer[] buffers = new StringBuffer[2];
			for (int i = 0; i < 2; i++) {
				buffers[i] = new StringBuffer();
			}
			double[] limits = new double[30];
			String[] formats = new String[30];
			double limit = 0.0;
			double lastLimit = Double.NaN;
			int part = 0;
			int count = 0;
			int quoted = 0;
			for (int pos = 0; pos < spec.length(); pos++) {
				char ch = spec.charAt(pos);
				if (ch == '\'') {
					int next = pos + 1;
					if (next < spec.length() && spec.charAt(next) == ch) {
						buffers[part].append(ch);
						pos = next;
					} else {
						quoted ^= 1;
					}
				} else if (quoted != 0) {
					buffers[part].append(ch);
				} else if (ch != '<' && ch != '#' && ch != '\u2264') {
					if (ch == '|') {
						limits[count] = limit;
						formats[count] = buffers[1].toString();
						count++;
						StringBuffer buffer = buffers[1];
						part = 0;
						buffer.setLength(0);
						lastLimit = limit;
					} else {
						buffers[part].append(ch);
					}
				} else {
					if (buffers[0].length() == 0) {
						throw new IllegalArgumentException();
					}
					try {
						String text = buffers[0].toString();
						if (text.equals(StringLoader.loadString(new byte[]{}, 39))) {
							limit = Double.POSITIVE_INFINITY;
						} else if (text.equals(StringLoader.loadString(new byte[]{}, 211))) {
							limit = Double.NEGATIVE_INFINITY;
						} else {
							limit = Double.parseDouble(buffers[0].toString());
						}
					} catch (Exception e) {
						throw new IllegalArgumentException();
					}
					if (ch == '<' && limit != Double.POSITIVE_INFINITY) {
						int sign = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
					}
					if (limit <= lastLimit) {
						throw new IllegalArgumentException();
					}
					buffers[0].setLength(0);
					part = 1;
				}
			}
			if (part == 1) {
				limits[count] = limit;
				formats[count] = buffers[1].toString();
			}
		}

		/**
		 * Applies the same name rules as the block in buildLoadData to the first line of another
		 * file. Each failed check overwrites message, so only the last failure is printed. A name
		 * that passes every check prints null. A missing file or a read failure returns quietly.
		 */
		public static void readFirstLine() {
			String message = null;
			BufferedReader reader;
			try {
				reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, 164)));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				reader = null;
			}
			ArrayList list = new ArrayList<>();
			String line;
			try {
				line = reader != null ? reader.readLine() : null;
			} catch (IOException e) {
				e.printStackTrace();
				line = null;
			}
			if (line == null) {
				return;
			}
			int commentIndex = line.indexOf(35);
			String name = (commentIndex >= 0 ? line.substring(0, commentIndex) : line).trim();
			int length = name.length();
			if (length != 0) {
				if (name.indexOf(32) >= 0 || name.indexOf(9) >= 0) {
					message = StringDecoder.decode(new byte[]{}, 180);
				}
				int codePoint = name.codePointAt(0);
				if (!Character.isJavaIdentifierStart(codePoint)) {
					message = StringDecoder.decode(new byte[]{}, 203);
				}
				int next;
				for (int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(next)) {
					next = name.codePointAt(offset);
					if (!Character.isJavaIdentifierPart(next) && next != 46) {
						message = StringLoader.loadString(new byte[]{}, 30);
					}
				}
				list.add(name);
				System.out.println(message);
			}
		}

		/**
		 * The fetcher holds no open cursor or stream between calls, because loadData closes its
		 * cursor itself. The guarded block is the only work here, and it runs under the same
		 * class-loader test as Factory.build.
		 */
		@Override
		public void cleanup() {
			if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
				ByteBuffer buffer = ByteBuffer.wrap(StringDecoder.decode(new byte[]{}, 157).getBytes());
				byte[] chunk = new byte[0];
				Object lock = new Object();
				int remaining = buffer.remaining();
				synchronized (lock) {
					while (remaining > 0) {
						int size = Math.min(remaining + 0, 8192);
						if (chunk.length < size) {
							chunk = new byte[size];
						}
						buffer.put(chunk, 0, 0);
					}
				}
			}
		}

		// Resolves the content URI to a file path through the content resolver.
		@Override
		public void loadData(@NonNull Priority priority,
				@NonNull DataFetcher.DataCallback<? super File> callback) {
			// The query runs on the calling thread with no selection or sort order, and it may
			// return null, for example when the provider is unavailable.
			Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
			String path = null;
			if (cursor != null) {
				try {
					// Only the first row is read. getColumnIndexOrThrow throws
					// IllegalArgumentException if the column is absent, and the finally still
					// closes the cursor.
					if (cursor.moveToFirst()) {
						path = cursor.getString(cursor.getColumnIndexOrThrow(StringLoader.loadString(new byte[]{}, 99)));
					}
				} finally {
					cursor.close();
				}
			}
			// A null or empty path fails the load with a FileNotFoundException that names the Uri.
			// Any other path is handed over as a File without checking that it exists.
			if (TextUtils.isEmpty(path)) {
				callback.onLoadFailed(new FileNotFoundException(StringLoader.loadString(new byte[]{}, 5) + uri));
			} else {
				callback.onDataReady(new File(path));
			}
		}

		/**
		 * The guarded block checks that a string has the shape "yyyy-m-d h:m:s[.fraction]". The
		 * date needs a 4-digit year, a month from 1 to 12 and a day from 1 to 31. The time needs
		 * two colons and at most nine fraction digits starting with a digit. Otherwise it throws
		 * IllegalArgumentException.
		 */
		@Override
		public void cancel() {
			if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
				String timestamp = String.valueOf(System.currentTimeMillis());
				String errorMessage = StringLoader.loadString(new byte[]{}, 3);
				String pattern = StringLoader.loadString(new byte[]{}, 225);
				StringLoader.loadString(new byte[]{}, 127);
				StringDecoder.decode(new byte[]{}, 135);
				if (timestamp == null) {
					throw new IllegalArgumentException(StringLoader.loadString(new byte[]{}, 34));
				}
				String trimmed = timestamp.trim();
				int spaceIndex = trimmed.indexOf(32);
				if (spaceIndex <= 0) {
					throw new IllegalArgumentException(errorMessage);
				}
				String datePart = trimmed.substring(0, spaceIndex);
				String timePart = trimmed.substring(spaceIndex + 1);
				int firstDash = datePart.indexOf(45);
				int monthStart = firstDash + 1;
				int secondDash = datePart.indexOf(45, monthStart);
				if (timePart == null) {
					throw new IllegalArgumentException(errorMessage);
				}
				int firstColon = timePart.indexOf(58);
				int minuteStart = firstColon + 1;
				int secondColon = timePart.indexOf(58, minuteStart);
				int secondStart = secondColon + 1;
				int dotIndex = timePart.indexOf(46, secondStart);
				int valid;
				// Requires both dashes with text after the second one. For example, "2024-1-5"
				// splits into year "2024", month "1" and day "5", all within range.
				if (firstDash > 0 && secondDash > 0 && secondDash < datePart.length() - 1) {
					String year = datePart.substring(0, firstDash);
					String month = datePart.substring(monthStart, secondDash);
					String day = datePart.substring(secondDash + 1);
					if (year.length() == 4 && month.length() >= 1 && month.length() <= 2 && day.length() >= 1
							&& day.length() <= 2) {
						Integer.parseInt(year);
						int monthValue = Integer.parseInt(month);
						int dayValue = Integer.parseInt(day);
						if (monthValue >= 1 && monthValue <= 12 && dayValue >= 1 && dayValue <= 31) {
							valid = 1;
						} else {
							valid = 0;
						}
					} else {
						valid = 0;
					}
				} else {
					valid = 0;
				}
				if (valid == 0) {
					throw new IllegalArgumentException(errorMessage);
				}
				if (((firstColon > 0 ? 1 : 0) & (secondColon > 0 ? 1 : 0) & (secondColon < timePart.length() - 1 ? 1 : 0)) == 0) {
					throw new IllegalArgumentException(errorMessage);
				}
				StringBuildHelper.parseTwoRanges(timePart, 0, firstColon, minuteStart, secondColon);
				// A dot with digits after it sends the fraction to the helper. A dot at the end of
				// the time part rejects. Without a dot, the seconds must parse as an int.
				if (((dotIndex > 0 ? 1 : 0) & (dotIndex < timePart.length() - 1 ? 1 : 0)) != 0) {
					String fraction = StringBuildHelper.parseSubstringInt(timePart, secondStart, dotIndex, dotIndex, 1);
					if (fraction.length() > 9) {
						throw new IllegalArgumentException(errorMessage);
					}
					if (!Character.isDigit(fraction.charAt(0))) {
						throw new IllegalArgumentException(errorMessage);
					}
					StringBuildHelper.parseSubstringIntoBuilder(fraction, 9, pattern, 0, StringBuildHelper.newBuilderFrom(fraction));
				} else {
					if (dotIndex > 0) {
						throw new IllegalArgumentException(errorMessage);
					}
					Integer.parseInt(timePart.substring(secondStart));
				}
			}
		}

		/**
		 * Applies the same sign, digit, dot and exponent-stop rules as parseNumber, including its
		 * random choice of loop, to the string loaded under key 54.
		 */
		public final void checkNumberFormat() {
			char[] chars = StringLoader.loadString(new byte[]{}, 54).toCharArray();
			int length = chars.length;
			int state = 0;
			try {
				int index;
				if (chars[0] == '-' || chars[0] == '+') {
					length--;
					index = 1;
				} else {
					index = 0;
				}
				if (new Random().nextBoolean()) {
					long value = 0L;
					int dotSeen = 0;
					for (; length > 0; length--) {
						int ch = chars[index];
						if (ch != 48) {
							if (ch >= 49 && ch <= 57) {
								ch -= 48;
								if (state != 1 || value != 0L) {
									state++;
								}
								value = value * 10L + ch;
							} else if (ch == 46) {
								if (dotSeen != 0) {
									throw new NumberFormatException();
								}
								dotSeen = 1;
							} else {
								if (!Character.isDigit((char) ch)) {
									if (ch != 101 && ch != 69) {
										throw new NumberFormatException();
									}
									break;
								}
								ch = Character.digit((char) ch, 10);
								if (ch == 0) {
									if (state == 0) {
										state = 1;
									} else if (value != 0L) {
										value *= 10L;
										state++;
									}
								} else {
									if (state != 1 || value != 0L) {
										state++;
									}
									value = value * 10L + ch;
								}
							}
						} else if (state != 0) {
							if (value != 0L) {
								value *= 10L;
								state++;
							}
						} else {
							state = 1;
						}
						index++;
					}
					if (state == 0) {
						throw new NumberFormatException();
					}
					return;
				}
				char[] digits = new char[length];
				int digitCount = 0;
				int significant = 0;
				while (true) {
					if (length > 0) {
						char c = chars[index];
						if (c >= '0' && c <= '9' || Character.isDigit(c)) {
							int nextCount;
							if (c != '0' && Character.digit(c, 10) != 0) {
								if (significant != 1 || digitCount != 0) {
									significant++;
								}
								nextCount = digitCount + 1;
								digits[digitCount] = c;
								digitCount = nextCount;
							} else if (significant == 0) {
								digits[digitCount] = c;
								significant = 1;
							} else if (digitCount != 0) {
								nextCount = digitCount + 1;
								digits[digitCount] = c;
								significant++;
								digitCount = nextCount;
							}
							index++;
							length--;
							continue;
						}
						if (c == '.') {
							if (state != 0) {
								throw new NumberFormatException();
							}
							state = 1;
							index++;
							length--;
							continue;
						}
						if (c != 'e' && c != 'E') {
							throw new NumberFormatException();
						}
					}
					if (significant == 0) {
						throw new NumberFormatException();
					}
					break;
				}
				return;
			} catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
				throw new NumberFormatException();
			}
		}

		/**
		 * Glide treats the File as locally sourced. When nothing throws, LOCAL is returned on
		 * every path; the properties block only prints.
		 */
		@Override
		@NonNull
		public DataSource getDataSource() {
			// The block runs only under the same class-loader identity-hash test used in
			// Factory.build and cleanup.
			if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
				loading: {
					Properties properties;
					InputStream stream;
					Exception error;
					try {
						String resource = StringDecoder.decode(new byte[]{}, 173);
						StringLoader.loadString(new byte[]{}, 187);
						properties = new Properties();
						stream = ClassLoader.getSystemResourceAsStream(resource);
					} catch (Exception e) {
						error = e;
						break loading;
					}
					// If load fails, the stream is closed and any close error is added as
					// suppressed to the load error. The error is then kept in error and the block
					// is left.
					try {
						properties.load(stream);
					} catch (Throwable loadError) {
						try {
							throw loadError;
						} catch (Throwable rethrown) {
							if (stream != null) {
								try {
									stream.close();
								} catch (Throwable closeError) {
									try {
										loadError.addSuppressed(closeError);
									} catch (Exception e) {
										error = e;
										break loading;
									}
								}
							}
							try {
								throw rethrown;
							} catch (Exception e) {
								error = e;
								break loading;
							}
						}
					}
					try {
						if (stream != null) {
							stream.close();
						}
						Iterator<Map.Entry<Object, Object>> iterator = properties.entrySet().iterator();
						String firstValue = null;
						String secondValue = null;
						String thirdValue = null;
						while (iterator.hasNext()) {
							Map.Entry<Object, Object> entry = iterator.next();
							String key = (String) entry.getKey();
							// Dispatches on the key as a string switch would: the hashCode narrows
							// the choice and equals confirms it, so a colliding but different key
							// still maps to -1 and is skipped.
							int hashCode = key.hashCode();
							int keyIndex;
							if (hashCode != 3355) {
								if (hashCode != 104581) {
									if (hashCode != 3575610) {
										if (hashCode == 351608024 && key.equals(StringLoader.loadString(new byte[]{}, 202))) {
											keyIndex = 2;
										} else {
											keyIndex = -1;
										}
									} else if (key.equals(StringLoader.loadString(new byte[]{}, 238))) {
										keyIndex = 1;
									} else {
										keyIndex = -1;
									}
								} else if (key.equals(StringDecoder.decode(new byte[]{}, 69))) {
									keyIndex = 3;
								} else {
									keyIndex = -1;
								}
							} else if (key.equals(StringDecoder.decode(new byte[]{}, 11))) {
								keyIndex = 0;
							} else {
								keyIndex = -1;
							}
							if (keyIndex != 0) {
								if (keyIndex != 1) {
									if (keyIndex != 2) {
										if (keyIndex != 3) {
											continue;
										}
										// Prints the first, third and second stored values in that
										// order. Any value not yet seen is concatenated as "null".
										System.out.println(firstValue + thirdValue + secondValue);
										continue;
									}
									thirdValue = (String) entry.getValue();
									continue;
								}
								secondValue = (String) entry.getValue();
								continue;
							}
							firstValue = (String) entry.getValue();
						}
					} catch (Exception e) {
						error = e;
					}
				}
			}
			return DataSource.LOCAL;
		}

		/**
		 * Loads a class and a public two-String method by reflection, calls it with a loaded key
		 * and a second string, and prints a fixed line when the result matches one of three
		 * strings. It then prints the result itself. Each reflection failure prints its own
		 * message instead of propagating.
		 */
		public final void probeMethod() {
			StringLoader.loadString(new byte[]{}, 248);
			StringLoader.loadString(new byte[]{}, 147);
			StringDecoder.decode(new byte[]{}, 129);
			String key = StringDecoder.decode(new byte[]{}, 155);
			try {
				Class clazz = Class.forName(StringDecoder.decode(new byte[]{}, 149));
				try {
					Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, 153), String.class, String.class);
					if (method == null) {
						System.out.println(StringDecoder.decode(new byte[]{}, 233));
					}
					try {
						// Passing the Class object as the target works only for a static method,
						// because invoke ignores the target for static methods.
						String value = (String) method.invoke(clazz, key,
								StringLoader.loadString(new byte[]{}, 184));
						if (StringDecoder.decode(new byte[]{}, 241).equals(value)) {
							System.out.println(StringLoader.loadString(new byte[]{}, 223));
						} else if (StringLoader.loadString(new byte[]{}, 109).equals(value)) {
							System.out.println(StringLoader.loadString(new byte[]{}, 1));
						} else if (StringDecoder.decode(new byte[]{}, 29).equals(value)) {
							System.out.println(StringLoader.loadString(new byte[]{}, 250));
						}
						System.out.println(value);
					} catch (IllegalAccessException e) {
						System.out.println(StringDecoder.decode(new byte[]{}, 43));
					} catch (IllegalArgumentException e) {
						System.out.println(StringDecoder.decode(new byte[]{}, 128));
					} catch (InvocationTargetException e) {
						System.out.println(StringLoader.loadString(new byte[]{}, 92));
					}
				} catch (NoSuchMethodException e) {
					System.out.println(StringDecoder.decode(new byte[]{}, 148));
				}
			} catch (ClassNotFoundException e) {
				System.out.println(StringLoader.loadString(new byte[]{}, 185));
			}
		}

		/**
		 * Must match the File that loadData delivers, because Glide uses this type to pick the
		 * decoders that receive the fetched data.
		 */
		@Override
		@NonNull
		public Class<File> getDataClass() {
			return File.class;
		}
	}
}
