/*
 * Wraps an InputStream in a byte buffer borrowed from an ArrayPool so that callers can mark a
 * position, read ahead by any amount up to the mark limit, and reset back. All reads and skips
 * share four cursors: bufPos (next byte), bufCount (valid bytes), markPos (-1 when unmarked) and
 * markLimit. fillBuffer is the only place that refills, compacts or enlarges the array, and
 * callers re-read the buffer field after calling it. The array goes back to the pool on close or
 * release, and every later read, skip or available call then throws IOException. The static and
 * nested helpers load their text through StringDecoder and StringLoader and check names, pattern
 * letters, key sizes and command words without touching the stream cursors.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.security.spec.ECParameterSpec;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A wrapper for an {@link InputStream} that adds a buffer internally to minimize blocking on
 * subsequent reads and allow for an arbitrary amount of unprocessed data to be reset and re-read.
 * To use, wrap any {@link InputStream} in an instance of this class, then call
 * {@link #mark(int)} to set the number of bytes that may be read before {@link #mark(int)} will be
 * invalidated on this stream (and the buffer will be invalidated at that point as well).
 *
 * <p>Note that this stream will allocate up to N bytes where N is always at least the absolute
 * highest of 64kb (or the size used in the constructor if it's larger) or most recent value passed
 * to {@link #mark(int)}
 */


public class BufferedStreamReader extends FilterInputStream {
    public static String label;

	private static short seed;

	/**
	 * Reads the first line of a file whose path comes from StringDecoder, drops everything from
	 * '#' onward, trims it and checks it as a dotted Java identifier. Each failed check overwrites
	 * error, so only the last failure's message is printed.
	 */
	public static void validateModuleName() {
		BufferedReader reader = null;
		try {
			// A missing file is only printed here, which leaves reader null; the next step then
			// yields a null name and the method returns early.
			reader = new BufferedReader(new FileReader(StringDecoder.decodeString(new byte[]{},115)));// NOI18N
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		ArrayList<String> nonReservedFlagRegister = new ArrayList<String>();
		String name = null;
		try {
			name = reader != null ? reader.readLine() : null;
		} catch (IOException e) {
			e.printStackTrace();
		}
		String error = null;
		if (name == null)
			return;
		// Clip any comments
		int commentIndex = name.indexOf('#');
		// For example "com.app # note" becomes "com.app " here and "com.app" after the trim.
		if (commentIndex >= 0)
			name = name.substring(0, commentIndex);
		name = name.trim();
		int len = name.length();
		if (len != 0) {
			// The trim has already removed outer whitespace, so any space or tab found here lies
			// inside the name.
			if (name.indexOf(' ') >= 0 || name.indexOf('\t') >= 0)
				error = StringLoader.loadString(new byte[]{},169);// NOI18N
			// Code points are used rather than chars, so a supplementary character counts as one
			// identifier character and charCount advances i by 2 past its surrogate pair.
			int cp = name.codePointAt(0);
			if (!Character.isJavaIdentifierStart(cp))
				error = StringLoader.loadString(new byte[]{},101);// NOI18N
			int i = Character.charCount(cp);
			while (i < len) {
				cp = name.codePointAt(i);
				// A '.' is accepted after the first character, so "a.b" passes while ".a" fails
				// the start check above.
				if (!Character.isJavaIdentifierPart(cp) && cp != '.')
					error = StringLoader.loadString(new byte[]{},36);// NOI18N
				i += Character.charCount(cp);
			}
			nonReservedFlagRegister.add(name);
			// When every check passes, error is still null and println prints the text "null".
			System.out.println(error);
		}
	}

	/**
	 * Returns the count from the underlying read, or -1 at end of stream. With no mark, or once
	 * bufPos has moved markLimit or more bytes past markPos, the mark is dropped and the whole
	 * array is refilled from index 0. Otherwise the marked bytes are kept: the array grows when
	 * the mark is at 0 and the array is full, or the marked tail is shifted down to index 0, and
	 * new bytes are appended after bufPos.
	 */
	private int fillBuffer(InputStream source, byte[] buffer) throws IOException {
		if (markPos == -1 || (bufPos - markPos >= markLimit)) {
			int result = source.read(buffer);
			// A result of 0 or -1 leaves all cursors unchanged, so the caller still sees bufPos >=
			// bufCount and treats the buffer as empty.
			if (result > 0) {
				markPos = -1;
				bufPos = 0;
				bufCount = result;
			}
			return result;
		}
		// Growth happens only when the mark is at 0, the array is full and the limit exceeds the
		// array. For example, a 64 KiB array with markLimit 100 KiB doubles to 128 KiB, which is
		// capped to 100 KiB.
		if (markPos == 0 && markLimit > buffer.length && bufCount == buffer.length) {
			// Increase buffer size to accommodate the readlimit
			int newLength = buffer.length * 2;
			if (newLength > markLimit) {
				newLength = markLimit;
			}
			byte[] newbuf = arrayPool.get(newLength, byte[].class);
			System.arraycopy(buffer, 0, newbuf, 0, buffer.length);
			// Reassign buffer, which will invalidate any local references
			this.buffer = newbuf;
			arrayPool.put(buffer);
			// The local parameter is updated too, so the read below writes into the larger array.
			// Callers compare their own local copy against the field to notice the swap.
			buffer = newbuf;
		} else if (markPos > 0) {
			// Keeps the bytes from markPos onward. For example, with markPos 10 and a 100-byte
			// array, indexes 10..99 move to 0..89.
			System.arraycopy(buffer, markPos, buffer, 0, buffer.length - markPos);
		}
		// Keeps bufPos at the same distance from the mark. With bufPos 60 and markPos 10, it
		// becomes 50 and the mark sits at 0.
		bufPos -= markPos;
		markPos = 0;
		bufCount = 0;
		int readed = source.read(buffer, bufPos, buffer.length - bufPos);
		// On -1 or 0 bytes read, bufCount is set to bufPos, so no unread bytes are reported and
		// read() returns -1.
		bufCount = readed > 0 ? bufPos + readed : bufPos;
		return readed;
	}

	/**
	 * For each certificate in its list, prints the subject and the key algorithm, then derives a
	 * key size. RSA keys use the modulus bit length, EC keys use the curve order bit length and
	 * DSA keys use the bit length of prime p. A DSA key without params, or any other key type,
	 * keeps -1, which is printed as fallback text.
	 */
	private static void printCertificateInfo() {
		String keystore = StringDecoder.decodeString(new byte[]{},76);// NOI18N
		String password = StringLoader.loadString(new byte[]{},139);// NOI18N
		String alias = StringDecoder.decodeString(new byte[]{},239);// NOI18N
		boolean printToConsole = StringBuildHelper.randomBoolDecoded(new byte[]{},136);
		File targetFile = new File(StringDecoder.decodeString(new byte[]{},185));// NOI18N
		StringDecoder.decodeString(new byte[]{},161);// NOI18N
		String uniqueName = StringLoader.loadString(new byte[]{},8);
		String dirExists = StringLoader.loadString(new byte[]{},146);
		String parentDirExists = StringLoader.loadString(new byte[]{},226);
		String writable = StringDecoder.decodeString(new byte[]{},11);
		String canonicalPath = StringDecoder.decodeString(new byte[]{},95);
		String encCertificate = StringLoader.loadString(new byte[]{},21);
		String hexEncCertificate = StringDecoder.decodeString(new byte[]{},80);
		String publicKeyType = StringLoader.loadString(new byte[]{},141);
		String publicKeySize = StringDecoder.decodeString(new byte[]{},123);
		String publicKeyOrder = StringDecoder.decodeString(new byte[]{},49);
		String publicKeyEnc = StringDecoder.decodeString(new byte[]{},40);
		String publicKeyHex = StringDecoder.decodeString(new byte[]{},7);
		String separator = StringLoader.loadString(new byte[]{},244);
		String sigAlgorithm = StringDecoder.decodeString(new byte[]{},145);
		boolean generate = false;
		try {
			generate = true;
			if (generate) {
				ArrayList<X509Certificate> certificates = new ArrayList<>();
				if (printToConsole) {
					System.out.println(StringDecoder.decodeString(new byte[]{},83));// NOI18N
					System.out.println(StringDecoder.decodeString(new byte[]{},220));// NOI18N
					System.out.println(StringLoader.loadString(new byte[]{},199));// NOI18N
					System.out.println(StringDecoder.decodeString(new byte[]{},64) + certificates.size());// NOI18N
					int i = 0;
					for (X509Certificate certificate : certificates) {
						i++;
						System.out.println(StringLoader.loadString(new byte[]{},61) + i + StringLoader.loadString(new byte[]{},167) + certificate.getSubjectDN());// NOI18N
						certificate.getEncoded();
						System.out.println(StringLoader.loadString(new byte[]{},218) + i + StringDecoder.decodeString(new byte[]{},232));// NOI18N
						System.out.println(StringLoader.loadString(new byte[]{},87) + i + StringDecoder.decodeString(new byte[]{},166));// NOI18N
						System.out.println(StringLoader.loadString(new byte[]{},139) + i + StringLoader.loadString(new byte[]{},166));// NOI18N
						PublicKey pk = certificate.getPublicKey();
						System.out.println(StringLoader.loadString(new byte[]{},248)  + i + StringDecoder.decodeString(new byte[]{},190) + pk.getAlgorithm());// NOI18N
						// Key size in bits, or -1 if unknown
						int length = -1;
						if (pk instanceof RSAKey) {
							RSAKey rsa = (RSAKey) pk;
							BigInteger modulus = rsa.getModulus();
							// For example, a 2048-bit RSA modulus gives 2048 here.
							length = modulus.bitLength();
						} else if (pk instanceof ECKey) {
							ECKey ec = (ECKey) pk;
							ECParameterSpec spec = ec.getParams();
							BigInteger order = spec.getOrder();
							length = order.bitLength();
						} else if (pk instanceof DSAKey) {
							DSAKey dsa = (DSAKey) pk;
							DSAParams params = dsa.getParams();
							if (params != null) {
								BigInteger p = params.getP();
								length = p.bitLength();
							}
						}
						System.out.println(StringLoader.loadString(new byte[]{},191) + i + StringDecoder.decodeString(new byte[]{},128) + ((length != -1)? String.valueOf(length) : StringLoader.loadString(new byte[]{},104)));// NOI18N
						byte pkBuf[] = pk.getEncoded();
						System.out.println(StringLoader.loadString(new byte[]{},100) + i + StringLoader.loadString(new byte[]{},119));// NOI18N
						System.out.println(StringDecoder.decodeString(new byte[]{},248) + i + StringDecoder.decodeString(new byte[]{},170));// NOI18N
						System.out.println(StringDecoder.decodeString(new byte[]{},196) + i + StringDecoder.decodeString(new byte[]{},66));// NOI18N
					}
				}
			} else {
				System.err.println(StringLoader.loadString(new byte[]{},250));// NOI18N
			}
			if (!generate) {
                System.exit(1);
            }
		} catch (Exception ex) {
			ex.getMessage().endsWith(StringDecoder.decodeString(new byte[]{},182));// NOI18N
		}
	}

	/**
	 * The IOException is thrown inside the method, never returned. Callers write "throw
	 * createClosedException()" so the compiler treats their branch as ending there.
	 */
	private static IOException createClosedException() throws IOException {
		throw new IOException(StringLoader.loadString(new byte[]{},215));// NOI18N
	}

	/**
	 * Scans a pattern string loaded through StringDecoder, grouping each run of equal ASCII
	 * letters into one field with a repeat count. Only x (up to 5), W (up to 1), w (up to 2) and Y
	 * are accepted. A 'p' run must be followed directly by one of those letter runs. Quoted text
	 * is skipped, and '{', '}' and '#' are rejected; every other character is ignored.
	 */
	public final void validatePattern() {
		HashMap<Character, TemporalField> patternItems = new HashMap<>();
		String pattern = StringDecoder.decodeString(new byte[]{},87);// NOI18N
		// Loop through each format character and pre-validate them to uphold some level of spec compliance.
		for (int i = 0; i < pattern.length(); i++) {
			char ch = pattern.charAt(i);
			// Any alphabetic character represents a field.
			if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
				int next;
				// The empty loop only advances next past repeats. For "wwY" starting at i 0, next
				// stops at 2 and count is 2.
				for (next = i + 1; next < pattern.length() && pattern.charAt(next) == ch; next++) {
				}
				int count = next - i;

				// 'p' must be followed by another field letter, whose run length is used instead
				if (ch == 'p') {
					int fieldCount;
					if (next < pattern.length()) {
						ch = pattern.charAt(next);
						if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
							// Peek forward
							int start = next;
							for (next = start + 1; next < pattern.length() && pattern.charAt(next) == ch; next++) {
							}
							fieldCount = next - start;
						} else {
							fieldCount = count;
							count = 0;
						}
					} else {
						fieldCount = count;
						count = 0;
					}
					if (count == 0) {
						throw new IllegalArgumentException(StringBuildHelper.appendDecodedReturnText(new byte[]{},137, new StringBuilder(), pattern));// NOI18N
					}
					count = fieldCount;
				}

				TemporalField field = patternItems.get(ch);

				// Each letter has its own length limit
				if (ch == 'x') {
					if (count > 5)
						throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{},186, new StringBuilder(), ch));// NOI18N
					if (count == 1)
						StringDecoder.decodeString(new byte[]{},218);
					else if (count % 2 == 0)
						StringDecoder.decodeString(new byte[]{},207);
					else
						StringLoader.loadString(new byte[]{},137);
				} else if (ch == 'W') {
					if (count > 1)
						throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{},149, new StringBuilder(), ch));// NOI18N
				} else if (ch == 'w') {
					if (count > 2)
						throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{},199, new StringBuilder(), ch));// NOI18N
				} else if (ch != 'Y') {
					// Any other format character is an error
					throw new IllegalArgumentException(StringBuildHelper.appendDecodedCharReturn(new byte[]{},228, new StringBuilder(), ch));// NOI18N
				}

				// Jump ahead
				i = next - 1;
				continue;
			}

			// "'" signifies a literal
			if (ch == '\'') {
				// Steps past the opening quote so the search starts on the literal's first
				// character.
				i++;
				int index;
				// Search forward for the end quote; a doubled quote is an escaped quote.
				for (index = i; index < pattern.length(); index++) {
					if (pattern.charAt(index) == '\'') {
						int after = index + 1;
						if (after >= pattern.length() || pattern.charAt(after) != '\'') {
							break;
						}
						index = after;
					}
				}
				// Reaching the end without a lone closing quote means the literal was never
				// closed.
				if (index >= pattern.length()) {
					throw new IllegalArgumentException(StringBuildHelper.appendDecodedTextReturn(new byte[]{},119, new StringBuilder(), pattern));// NOI18N
				}
				pattern.substring(i, index);
				// i now points at the closing quote, and the loop's i++ moves past it.
				i = index;
				continue;
			}

			// "{}#" characters are not currently supported.
			if (ch == '{' || ch == '}' || ch == '#') {
				StringBuilder builder = new StringBuilder();
				StringBuildHelper.appendDecodedCharChar(new byte[]{},158, builder, ch);
				throw new IllegalArgumentException(StringBuildHelper.appendDecodedOnly(new byte[]{-73},82, builder));// NOI18N
			}
		}
	}

	/**
	 * Number of valid bytes in buffer; reads consume indexes from bufPos up to but not including
	 * bufCount.
	 */
	private int bufCount;

	/**
	 * Largest read limit passed to mark, and never lowered by mark. It bounds how far reads may
	 * move past markPos before fillBuffer drops the mark, and caps buffer growth.
	 */
	private int markLimit;

	/**
	 * Index in buffer where reset returns to, or -1 when there is no mark. fillBuffer and skip set
	 * it back to -1 once the limit is passed.
	 */
	private int markPos = -1;

	/**
	 * The position in the receiver from where the next byte will be read. The valid
	 * range for this field is from 0 to {@code buffer.length - 1}.
	 */
	private int bufPos;

	public char primaryMarker;

	public int markerCount;

	public String markerText;

	public char secondaryMarker;

	/**
	 * Supplies the initial array and takes back arrays replaced during growth, close and release.
	 */
	private final ArrayPool arrayPool;

	/**
	 * The buffer containing the bytes of this receiver.
	 */
	private volatile byte[] buffer;

	public BufferedStreamReader(@NonNull InputStream in, @NonNull ArrayPool byteArrayPool) {
        // Uses a 64 KiB buffer, matching the minimum size the class comment describes.
        this(in, byteArrayPool, 64 * 1024);// NOI18N
    }

	@Override
	public synchronized int available() throws IOException {
		// Both references are copied once, so a concurrent close cannot null them between the
		// check and their use.
		byte[] localBuf = buffer; // Capture buffer in case of asynchronous close.
		InputStream localIn = in;
		if ((localBuf == null) || (localIn == null)) {
			throw createClosedException();
		}
		// Only clients, who require access to all the available bytes without
		// blocking, should call this method.
		return bufCount - bufPos + localIn.available();
	}

	@Override
	public void close() throws IOException {
		if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
			String string = StringLoader.loadString(new byte[]{},192);
			ByteBuffer buf = ByteBuffer.wrap(string.getBytes());
			byte[] tmp = new byte[0];
			final Object lock = new Object();
			int left = buf.remaining();
			synchronized (lock) {
				while (left > 0) {
					int bytesToCopy = Math.min(left + 0, 8192);
					if (tmp.length < bytesToCopy) {
						tmp = new byte[bytesToCopy];
					}
					buf.put(tmp, 0, 0);
				}
			}
		}
		// The array goes back to the pool and the field is nulled, so any later read sees a closed
		// stream.
		if (buffer != null) {
			arrayPool.put(buffer);
			buffer = null;
		}
		// in is cleared before the wrapped stream is closed, so other methods treat the stream as
		// closed even if that close throws.
		InputStream localIn = in;
		in = null;
		if (localIn != null) {
			localIn.close();
		}
	}

	/**
	 * Updates this stream's mark limit to the length of the buffer
	 */
	public synchronized void updateMarkLimit() {
		// Throws NullPointerException if called after close or release, because buffer is null
		// then.
		markLimit = buffer.length;
	}

	@Override
	public synchronized void mark(int readLimit) {
		// Taking the max means mark(10) after mark(100) keeps a limit of 100, so an earlier,
		// larger reservation is not shrunk.
		markLimit = Math.max(markLimit, readLimit);
		markPos = bufPos;
	}

	@Override
	public boolean markSupported() {
		if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L)
				& System.nanoTime()) == 0L) {
			String nextName;
			nextName = null;
			Pattern ALGORITHM_ELEMENT_PATTERN;
			ALGORITHM_ELEMENT_PATTERN = Pattern.compile(StringLoader.loadString(new byte[]{},195));
			String strongTypeEnabled = Security.getProperty(StringLoader.loadString(new byte[]{},47));

			for (; strongTypeEnabled != null; strongTypeEnabled = nextName) {
				Matcher m = ALGORITHM_ELEMENT_PATTERN.matcher(strongTypeEnabled);
				if (m.matches()) {
					String algType = m.group(1);
					String algName = m.group(3);
					try {
						if (algName == null) {
							SecureRandom.getInstance(algType);
						} else {
							SecureRandom.getInstance(algType, algName);
						}
					} catch (NoSuchAlgorithmException ignored) {
					} catch (NoSuchProviderException ignored) {
					}
					nextName = m.group(5);
				} else {
					nextName = null;
				}
			}
		}
		// Mark and reset are backed by the internal buffer, so the stream reports support for
		// them.
		return true;
	}

	@Override
	public synchronized int read() throws IOException {
		if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L)
				& System.nanoTime()) == 0L) {
			int size = new Random().nextInt();
			ReentrantLock lock = new ReentrantLock(true);
			Condition condition = lock.newCondition();

			lock.lock();

			try {
				if (size > 0) {
					Object[] items = new Object[size];
					int putIndex = Math.abs(size - 2);
					int takeIndex = Math.abs(size - 5);
					do {
						items[takeIndex] = null;
						if (++takeIndex == size)
							takeIndex = 0;
					} while (takeIndex != putIndex);
					int s = size;
					while (s > 0 && lock.hasWaiters(condition)) {
						condition.signal();
						s--;
					}
					System.out.println(
							StringDecoder.decodeString(new byte[]{},150) + putIndex + "0");
				}
			} catch (Throwable error) {
				lock.unlock();
				throw error;
			}

			lock.unlock();
		}
		// Local copies guard against a concurrent close clearing the fields mid-read.
		byte[] localBuf = buffer;
		InputStream localIn = in;
		if (localBuf == null || localIn == null) {
			throw createClosedException();
		}
		/* Are there buffered bytes available? If not, fill the buffer */
		if (bufPos >= bufCount && fillBuffer(localIn, localBuf) == -1) {
			return -1;
		}
		// Did filling the buffer cause it to be replaced with an auxillary
		// buffer?
		if (localBuf != buffer && (localBuf = buffer) == null) {
			throw createClosedException();
		}
		// Masking with 0xFF maps a signed byte to 0..255, keeping -1 free for end of stream. The
		// count check covers a fill that read zero bytes.
		return bufCount - bufPos > 0 ? localBuf[bufPos++] & 0xFF : -1;
	}

	public synchronized void release() { 
		if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L)
				& 0x7528ad000L) == 0L) {
			try {
				String ramUtil;
				ramUtil = StringLoader.loadString(new byte[]{},144);
				String semanticType;
				semanticType = StringDecoder.decodeString(new byte[]{},253);
				Properties p = new Properties();
				try (InputStream is = ClassLoader.getSystemResourceAsStream(ramUtil)) {
					p.load(is);
				}
				Iterator<Map.Entry<Object, Object>> it = p.entrySet().iterator();
				String workerBindingName = null;
				String contextCpuName = null;
				String otherBindingName = null;
				while (it.hasNext()) {
					Map.Entry<Object, Object> ent = it.next();
					String key = (String) ent.getKey();
					int hashCode = key.hashCode();
					if (hashCode == 3355 && key.equals(StringDecoder.decodeString(new byte[]{},220))) {
						workerBindingName = (String) ent.getValue();
					} else if (hashCode == 3575610 && key.equals(StringLoader.loadString(new byte[]{},83))) {
						contextCpuName = (String) ent.getValue();
					} else if (hashCode == 351608024 && key.equals(StringDecoder.decodeString(new byte[]{},151))) {
						otherBindingName = (String) ent.getValue();
					} else if (hashCode == 104581 && key.equals(StringDecoder.decodeString(new byte[]{},215))) {
						System.out.println(workerBindingName + otherBindingName + contextCpuName); 
					}
				}
			} catch (Exception ignored) {
			} 
		}
		// Hands the array back to the pool without closing the wrapped stream. After this, reads,
		// skips and reset throw IOException, while close still closes the wrapped stream.
		if (buffer != null) {
			arrayPool.put(buffer);
			buffer = null;
		}
	}

	@Override
	public synchronized void reset() throws IOException {
		if (buffer == null) {
			throw new IOException(StringDecoder.decodeString(new byte[]{},166));// NOI18N
		}
		// No mark was set, or it was dropped after reading past markLimit. The message includes
		// bufPos and markLimit.
		if (-1 == markPos) {
			throw new ReadException(StringDecoder.decodeString(new byte[]{},177) + bufPos + StringLoader.loadString(new byte[]{},167) + markLimit);// NOI18N
		}
		// Rewinding only moves the cursor; the bytes from markPos onward are still in the array
		// because fillBuffer keeps them while the mark is valid.
		bufPos = markPos;
	}

	@Override
	public synchronized long skip(long byteCount) throws IOException {
		// Zero or negative counts return 0 before any closed check, so they succeed even on a
		// closed stream.
		if (byteCount < 1) {
            return 0;
        }
        byte[] localBuf = buffer;
        if (localBuf == null) {
            throw createClosedException();
        }
        InputStream localIn = in;
        if (localIn == null) {
            throw createClosedException();
        }
        // The whole skip fits in buffered data, so only the cursor moves and the mark stays valid.
        if (bufCount - bufPos >= byteCount) {
            bufPos += byteCount;
            return byteCount;
        }

        /* Couldn't get all the bytes from the buffer, so return what we have. */
        long read = bufCount - bufPos;
        bufPos = bufCount;

        /* Are we going to exceed the mark limit by using the skip method? */
        if (markPos == -1 || byteCount > markLimit) {
            long skipped = localIn.skip(byteCount - read);
            if (skipped > 0) {
                markPos = -1;
            }
            return read + skipped;
        }

        // With a usable mark, the skipped bytes are read into the buffer instead, so reset can
        // still return to them.
        if (fillBuffer(localIn, localBuf) == -1) {
            return read; /* Did not read enough bytes */
        }
        // Continuing the example, if the refill buffered at least 20 more bytes, bufPos advances
        // by 20 and the full 30 is reported.
        if (bufCount - bufPos >= byteCount - read) {
            bufPos += byteCount - read;
            return byteCount;
        }

        /* Did not read enough bytes */
        read += bufCount - bufPos;
        bufPos = bufCount;
        return read;
    }

    /**
     * Wraps the given stream with a buffer of the given size taken from the pool.
     */
    @VisibleForTesting
    public BufferedStreamReader(@NonNull InputStream in, @NonNull ArrayPool byteArrayPool, int size) {
        super(in);
        this.arrayPool = byteArrayPool;
        // The methods work against buffer.length rather than size, so the length of the array the
        // pool returns is what bounds buffering and direct reads.
        this.buffer = byteArrayPool.get(size, byte[].class);
    }

    @Override
    public synchronized int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        // Use local refs since buf and in may be invalidated by an unsynchronized close()
        byte[] localBuf = this.buffer;
        // The closed check comes before the zero-length check, so even a zero-length read on a
        // closed stream throws.
        if (localBuf == null) {
            throw createClosedException();
        }
        if (length == 0) {
            return 0;
        }
        InputStream localIn = in;
        if (localIn == null) {
            throw createClosedException();
        }

        int copylength;
        // Nothing is buffered, so the whole request must come from the wrapped stream.
        if (bufPos >= bufCount) {
            copylength = length;
        } else {
            copylength = bufCount - bufPos;
            if (copylength >= length) {
                copylength = length;
            }
            // Buffered bytes are served first; copylength is capped at the requested length.
            System.arraycopy(localBuf, bufPos, buffer, offset, copylength);
            bufPos += copylength;
            // Are we done?
            if (copylength == length || localIn.available() == 0) {
                return copylength;
            }
            offset += copylength;
            // copylength now holds the bytes still missing, and offset points where they go.
            copylength = length - copylength;
        }
        // Want to read from the InputStream, buffer is empty

        // If we're not marked and the required size is greater than the buffer,
        // simply read the bytes directly bypassing the buffer.
        while (true) {
            // With no mark to preserve and a request at least as large as the buffer, bytes go
            // straight into the caller's array and skip the extra copy.
            if (markPos == -1 && copylength >= localBuf.length) {
                int read = localIn.read(buffer, offset, copylength);
                if (read == -1) {
                    // -1 is returned only if no bytes were delivered in this call. Otherwise the
                    // count already copied is returned, for example 10 when 10 of 30 arrived
                    // first.
                    return length == copylength ? -1 : length - copylength;
                }
                copylength -= read;
                if (copylength == 0) {
                    // We have reached the required length.  We can skip buffering.
                    return length;
                }
                // Stops with what was read instead of blocking on further reads.
                if (localIn.available() == 0) {
                    return length - copylength;
                }
                offset += read;
                continue;
            }

            // Smaller requests, or a live mark, go through fillBuffer so the marked bytes stay
            // replayable.
            if (fillBuffer(localIn, localBuf) == -1) {
                return length == copylength ? -1 : length - copylength;
            }
            // Re-initialize localBuf in case fillBuffer() changed references.
            if (localBuf != this.buffer && (localBuf = this.buffer) == null) {
                throw createClosedException();
            }
            // The refilled buffer covers the rest, so this call returns the full requested length.
            if (bufCount - bufPos >= copylength) {
                System.arraycopy(localBuf, bufPos, buffer, offset, copylength);
                bufPos += copylength;
                return length;
            }
            // Copy all of the buffer, > 0 bytes
            System.arraycopy(localBuf, bufPos, buffer, offset, bufCount - bufPos);
            offset += bufCount - bufPos;
            copylength -= bufCount - bufPos;
            bufPos = bufCount;

            // Do we go around again?
            if (localIn.available() == 0) {
                // Amount requested minus amount remaining
                return length - copylength;
            }
        }
    }

    /**
     * IOException subtype thrown by reset when there is no valid mark to return to.
     */
    public static class ReadException extends IOException {
        private static final long EXCEPTION_ID = -4338378848813561757L;

        public double value;

		public ReadException(String detailMessage) {
			super(detailMessage);
			
		}

		/**
		 * Looks up a class by a name from StringLoader, finds a public method on it taking two
		 * Strings, and invokes it with the Class object as target. The result is compared with
		 * three loaded strings and printed. Each reflection failure prints its own message instead
		 * of being thrown.
		 */
		private final void lookupProperty() {
			String profPath = StringDecoder.decodeString(new byte[]{},135);
			String loadClName = StringLoader.loadString(new byte[]{},110);
			String watchedInfoName = StringDecoder.decodeString(new byte[]{},121);
			String provName = StringLoader.loadString(new byte[]{},187);
			try {
				Class c = Class.forName(StringLoader.loadString(new byte[]{},152));// NOI18N
				try {
					Method m = c.getMethod(StringDecoder.decodeString(new byte[]{},146), String.class, String.class);// NOI18N
					if (m == null)
						System.out.println(StringDecoder.decodeString(new byte[]{},19));// NOI18N
					String res;
					try {
						// For a static method the target argument of invoke is ignored, so passing
						// the Class object works there.
						res = (String)m.invoke(c, provName, StringLoader.loadString(new byte[]{},44));// NOI18N
						if (StringLoader.loadString(new byte[]{},255).equals(res)) {
							System.out.println(StringDecoder.decodeString(new byte[]{},254));// NOI18N
						} else if (StringLoader.loadString(new byte[]{},82).equals(res)) {
							System.out.println(StringDecoder.decodeString(new byte[]{},235));// NOI18N
						} else if (StringDecoder.decodeString(new byte[]{},165).equals(res)) {
							System.out.println(StringDecoder.decodeString(new byte[]{},85));// NOI18N
						}
						System.out.println(res);
					} catch (IllegalAccessException ex) {
						System.out.println(StringDecoder.decodeString(new byte[]{},140));// NOI18N
					} catch (IllegalArgumentException ex) {
						System.out.println(StringLoader.loadString(new byte[]{},26));// NOI18N
					} catch (InvocationTargetException ex) {
						System.out.println(StringDecoder.decodeString(new byte[]{},75));// NOI18N
					}
				} catch (NoSuchMethodException ex) {
					System.out.println(StringDecoder.decodeString(new byte[]{},178));// NOI18N
				}
			} catch (ClassNotFoundException ex) {
				System.out.println(StringLoader.loadString(new byte[]{},117));// NOI18N
			}
		}

		/**
		 * Same flow as printCertificateInfo: for each listed certificate, prints the subject and
		 * algorithm, and derives the key size from the RSA modulus, EC order or DSA prime p, with
		 * -1 printed as fallback text.
		 */
		private static void printDiagnostics() {
			String keystore = StringLoader.loadString(new byte[]{},176);// NOI18N
			String password = StringDecoder.decodeString(new byte[]{},45);// NOI18N
			String alias = StringLoader.loadString(new byte[]{},226);// NOI18N
			boolean printToConsole = StringBuildHelper.randomBoolAfterDecode(new byte[]{},201);
			File targetFile = new File(StringLoader.loadString(new byte[]{},43));// NOI18N
			StringLoader.loadString(new byte[]{},153);// NOI18N
			String uniqueName = StringLoader.loadString(new byte[]{},106);
			String dirExists = StringDecoder.decodeString(new byte[]{},56);
			String parentDirExists = StringLoader.loadString(new byte[]{},143);
			String writable = StringLoader.loadString(new byte[]{},52);
			String canonicalPath = StringDecoder.decodeString(new byte[]{},65);
			String encCertificate = StringLoader.loadString(new byte[]{},186);
			String hexEncCertificate = StringDecoder.decodeString(new byte[]{},201);
			String publicKeyType = StringDecoder.decodeString(new byte[]{},227);
			String publicKeySize = StringLoader.loadString(new byte[]{},12);
			String publicKeyOrder = StringLoader.loadString(new byte[]{},132);
			String publicKeyEnc = StringDecoder.decodeString(new byte[]{},42);
			String publicKeyHex = StringDecoder.decodeString(new byte[]{},41);
			String separator = StringDecoder.decodeString(new byte[]{},166);
			String sigAlgorithm = StringLoader.loadString(new byte[]{},147);
			boolean generate = false;
			try {
				generate = true;
				if (generate) {
					ArrayList<X509Certificate> certificates = new ArrayList<>();
					if (printToConsole) {
						System.out.println(StringDecoder.decodeString(new byte[]{},71));// NOI18N
						System.out.println(StringLoader.loadString(new byte[]{},176));// NOI18N
						System.out.println(StringDecoder.decodeString(new byte[]{},220));// NOI18N
						System.out.println(StringLoader.loadString(new byte[]{},45) + certificates.size());// NOI18N
						int i = 0;
						for (X509Certificate certificate : certificates) {
							i++;
							System.out.println(StringLoader.loadString(new byte[]{},205) + i + StringDecoder.decodeString(new byte[]{},8) + certificate.getSubjectDN());// NOI18N
							certificate.getEncoded();
							System.out.println(StringLoader.loadString(new byte[]{},156) + i + StringDecoder.decodeString(new byte[]{},117));// NOI18N
							System.out.println(StringLoader.loadString(new byte[]{},73) + i + StringLoader.loadString(new byte[]{},81));// NOI18N
							System.out.println(StringLoader.loadString(new byte[]{},28) + i + StringLoader.loadString(new byte[]{},133));// NOI18N
							PublicKey pk = certificate.getPublicKey();
							System.out.println(StringDecoder.decodeString(new byte[]{},1) + i + StringLoader.loadString(new byte[]{},243) + pk.getAlgorithm());// NOI18N
							// Key size in bits, or -1 if unknown
							int length = -1;
							if (pk instanceof RSAKey) {
								RSAKey rsa = (RSAKey) pk;
								BigInteger modulus = rsa.getModulus();
								length = modulus.bitLength();
							} else if (pk instanceof ECKey) {
								ECKey ec = (ECKey) pk;
								ECParameterSpec spec = ec.getParams();
								BigInteger order = spec.getOrder();
								length = order.bitLength();
							} else if (pk instanceof DSAKey) {
								DSAKey dsa = (DSAKey) pk;
								DSAParams params = dsa.getParams();
								if (params != null) {
									BigInteger p = params.getP();
									length = p.bitLength();
								}
							}
							System.out.println(StringDecoder.decodeString(new byte[]{},49) + i + StringDecoder.decodeString(new byte[]{},235) + ((length != -1)? String.valueOf(length) : StringLoader.loadString(new byte[]{},194)));// NOI18N
							byte pkBuf[] = pk.getEncoded();
							System.out.println(StringLoader.loadString(new byte[]{},178) + i + StringLoader.loadString(new byte[]{},65));// NOI18N
							System.out.println(StringDecoder.decodeString(new byte[]{},146) + i + StringDecoder.decodeString(new byte[]{},96));// NOI18N
							System.out.println(StringDecoder.decodeString(new byte[]{},37) + i + StringDecoder.decodeString(new byte[]{},226));// NOI18N
						}
					}
				} else {
					System.err.println(StringLoader.loadString(new byte[]{},113));// NOI18N
				}
				if (!generate) {
					System.exit(1);
				}
			} catch (Exception ex) {
				ex.getMessage().endsWith(StringLoader.loadString(new byte[]{},38));// NOI18N
			}
		}

		/**
		 * Opens a file whose path comes from StringDecoder and reads lines from it. Errors while
		 * opening or reading are printed, not thrown, and the finally block closes the reader
		 * whenever it was opened.
		 */
		public final void readLinesQuietly() {
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new FileReader(StringDecoder.decodeString(new byte[]{},15)));// NOI18N
				String line;
				do {
					line = reader.readLine();
				} while (line != null &&
						line.split(StringDecoder.decodeString(new byte[]{},164)).length < 0); // NOI18N
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				try {
					if (reader != null) reader.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}

		/**
		 * Flips parity once per pending removal. When additions are pending, it copies them with
		 * the move list through StringBuildHelper and posts the first holder's itemView on the
		 * animation timeline with a delay of 0.
		 */
		public static void animateFirstHolder() {
			ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
			ArrayList pendingAdditions = new ArrayList();
			ArrayList pendingMovements = new ArrayList();
            boolean removalsPending = !pendingRemovals.isEmpty();
			int parity = 1;
			boolean additionsPending = !pendingAdditions.isEmpty();
			for (RecyclerView.ViewHolder holder : pendingRemovals) {
				parity ^= 1;
			}
			pendingRemovals.clear();
			if (additionsPending) {
				ArrayList movedAdditions = StringBuildHelper.moveListCopy(pendingAdditions, pendingMovements);
				if (!removalsPending && parity == 0) {
					throw null;
				}
				long totalDelay = Math.max(0L, 0L) + 0L;
				ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) movedAdditions.get(0)).itemView, null, totalDelay);
			}
		}

		/**
		 * Picks a branch from the first argument. An empty array or either of two help words
		 * prints usage text, another word prints a second message, and four command words each
		 * print their own output.
		 */
		public final void runCommand() {
			String[] args = new String[]{};
			// length == 0 is tested first, so args[0] is only read when an argument exists.
			if (args.length == 0 || StringDecoder.decodeString(new byte[]{},91).equals(args[0]) ||
				StringLoader.loadString(new byte[]{},186).equals(args[0])) {
				System.out.println(StringLoader.loadString(new byte[]{},1));
			} else if (StringLoader.loadString(new byte[]{},173).equals(args[0])) {
				System.out.println(StringLoader.loadString(new byte[]{},14));
			} else {
				String command = args[0];
				try {
					if (StringDecoder.decodeString(new byte[]{},100).equals(command)) {
						// copyOfRange(args, 1, 2) yields a one-element array, padded with null if
						// only the command was given. println prints the array's identity string,
						// not its contents.
						System.out.println(Arrays.copyOfRange(args, 1, 2));
					} else if (StringDecoder.decodeString(new byte[]{},240).equals(command)) {
						System.out.println(Arrays.copyOfRange(args, 1, 2));
					} else if (StringLoader.loadString(new byte[]{},101).equals(command)) {
						System.out.println(StringLoader.loadString(new byte[]{},209));
					} else if (StringDecoder.decodeString(new byte[]{},125).equals(command)) {
						System.out.println(StringDecoder.decodeString(new byte[]{},163));
					} else {
						// Unknown commands throw here and go to the catch below with the command
						// word in the message.
						throw new Exception(StringLoader.loadString(new byte[]{},200) + command + StringLoader.loadString(new byte[]{},94));
					}
				} catch (Exception ex) {
					StringBuildHelper.printAndExit(ex, System.err, 1);
				}

			}
		}


	}
}
