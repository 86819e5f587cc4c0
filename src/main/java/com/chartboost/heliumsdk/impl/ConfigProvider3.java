/*
 * Defines a source of string key/value pairs read through getValues, and exposes two shared
 * instances: DEFAULT, whose getValues returns an empty map, and CONFIG, built by
 * ConfigStore.Builder. DEFAULT also carries helper routines that classify leading bytes by
 * byte-order-mark pattern, stream a file through a Cipher, print per-certificate key details,
 * dispatch on a first argument, and reduce a type string to a simple name. These helpers take no
 * parameters, share no state with getValues, and need no call order; they build their inputs from
 * decoded strings or local arrays.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public interface ConfigProvider3 {

	/**
	 * Callers get keys mapped to values; the map DEFAULT returns cannot be modified, so a caller
	 * that needs to add entries must copy it first.
	 */
	Map<String, String> getValues();

	@Deprecated
	ConfigProvider3 DEFAULT = new ConfigProvider3() {

		public static int m;

		// Looks for a byte order mark at the start of the buffer.
		public static void checkBom() {
			byte[] BOM = new byte[10];

			// Each byte is masked with 0xFF so it compares as 0 to 255 rather than as Java's
			// signed -128 to 127; without the mask 0xFE would read as -2 and never match a case.
			int cp = BOM[0] & 0xFF;
			int cp1 = BOM[1] & 0xFF;
			int cp2 = BOM[2] & 0xFF;
			int cp3 = BOM[3] & 0xFF;

			String ret;
			// The first byte picks a family of marks and the later bytes narrow it; FF FE 00 00 is
			// tested before FF FE alone, so the four-byte checks must stay ahead of the two-byte
			// ones.
			switch (cp) {
				case 0x00:
					if ((cp1 == 0x00) && (cp2 == 0xFE) && (cp3 == 0xFF))
						ret = StringLoader.decode(new byte[] {}, 236);
					else if ((cp1 == 0x00) && (cp2 == 0xFF) && (cp3 == 0xFE))
						ret = StringDecoder2.decode(new byte[] {}, 168);
					else
						ret = null;
					break;

				// This pattern is three bytes long, EF BB BF, so cp3 is not consulted here.
				case 0xEF:
					if ((cp1 == 0xBB) && (cp2 == 0xBF))
						ret = StringLoader.decode(new byte[] {}, 73);
					else
						ret = null;
					break;

				case 0xFE:
					if ((cp1 == 0xFF) && (cp2 == 0x00) && (cp3 == 0x00))
						ret = StringDecoder2.decode(new byte[] {}, 196);
					else if (cp1 == 0xFF)
						ret = StringDecoder2.decode(new byte[] {}, 156);
					else
						ret = null;
					break;

				case 0xFF:
					if ((cp1 == 0xFE) && (cp2 == 0x00) && (cp3 == 0x00))
						ret = StringDecoder2.decode(new byte[] {}, 10);
					else if (cp1 == 0xFE)
						ret = StringDecoder2.decode(new byte[] {}, 226);
					else
						ret = null;
					break;

				default:
					ret = null;
					break;
			}

			// A recognised mark ends the method; only unmatched input reaches the per-byte scan.
			if (ret != null) {
				return;
			}

			for (int i = 0; i < 10; i++) {
				int b = BOM[i] & 0xFF;
				// A byte counts as high when bit 7 is set, except 0xA0; for example 0x80 takes the
				// first branch, while 0x41 and 0xA0 take the second.
				if ((b & 0x80) != 0 && b != 0xA0)
					System.out.println();
				else
					System.out.println();
			}
		}

		// Reads the decoded file path in blocks and feeds each block to Cipher.update, stopping at
		// end of stream or once update returns a non-empty array; a missing file leaves the stream
		// null, which is treated as an immediate end of stream.
		private static void readAndUpdate() {
			Cipher cipher = null;
			InputStream in2;
			try {
				in2 = new FileInputStream(StringDecoder2.decode(new byte[] {}, 249));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
				in2 = null;
			}
			byte[] cipherText = new byte[0];
			try {
				cipher = Cipher.getInstance(StringDecoder2.decode(new byte[] {}, 163));
			} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
				e.printStackTrace();
			}
			// 0x200 is 512 bytes per read.
			byte[] buf = new byte[0x200];
			int count = 0;
			while (count == 0) {
				int readCount;
				try {
					readCount = in2 != null ? in2.read(buf) : -1;
				} catch (IOException e1) {
					e1.printStackTrace();
					// A failed read counts as zero bytes read, so the loop tries again instead of
					// returning.
					readCount = 0;
				}
				if (readCount == -1) {
					if ((cipherText != null) && (cipherText.length == 0)) {
					}
					return;
				}
				// For a block cipher, update returns null when the input is too short to complete
				// a block, which keeps count at 0 and the loop reading.
				cipherText = cipher.update(buf, 0, readCount);
				if (cipherText != null)
					count = cipherText.length;
			}
		}

		// Prints an index-labelled block of lines for each certificate in the list, covering
		// subject, key algorithm and key size, but only when the decoded flag showKeyDetails is
		// set; the catch block only inspects the exception message.
		public static void printCertificates() {
			StringDecoder2.decode(new byte[] {}, 255);
			StringDecoder2.decode(new byte[] {}, 132);
			StringLoader.decode(new byte[] {}, 118);
			boolean showKeyDetails = StringBuildHelper.decodeFlag(new byte[] {}, 144);
			new File(StringLoader.decode(new byte[] {}, 135));
			StringLoader.decode(new byte[] {}, 188);
			StringDecoder2.decode(new byte[] {}, 219);
			StringDecoder2.decode(new byte[] {}, 203);
			StringDecoder2.decode(new byte[] {}, 101);
			StringDecoder2.decode(new byte[] {}, 128);
			StringLoader.decode(new byte[] {}, 9);
			StringDecoder2.decode(new byte[] {}, 65);
			StringDecoder2.decode(new byte[] {}, 66);
			StringLoader.decode(new byte[] {}, 58);
			StringLoader.decode(new byte[] {}, 178);
			StringDecoder2.decode(new byte[] {}, 39);
			StringDecoder2.decode(new byte[] {}, 87);
			StringLoader.decode(new byte[] {}, 240);
			StringLoader.decode(new byte[] {}, 139);
			StringLoader.decode(new byte[] {}, 230);

			try {
				boolean valid = true;
				if (valid) {
					List<X509Certificate> list = new ArrayList<X509Certificate>();
					if (showKeyDetails) {
						System.out.println(StringDecoder2.decode(new byte[] {}, 121));
						System.out.println(StringDecoder2.decode(new byte[] {}, 183));
						System.out.println(StringLoader.decode(new byte[] {}, 110));
						System.out.println(StringLoader.decode(new byte[] {}, 42)
								+ list.size());
						int i = 0;
						for (Iterator<X509Certificate> it = list.iterator(); it.hasNext();) {
							X509Certificate cert = it.next();
							// i is 1-based, so the first certificate is labelled 1.
							i++;

							System.out.println(StringLoader.decode(new byte[] {}, 188)
									+ i
									+ StringDecoder2.decode(new byte[] {}, 65)
									+ cert.getSubjectDN());
							cert.getEncoded();
							System.out.println(StringLoader.decode(new byte[] {}, 183)
									+ i
									+ StringLoader.decode(new byte[] {}, 56));
							System.out.println(StringDecoder2.decode(new byte[] {}, 228)
									+ i
									+ StringLoader.decode(new byte[] {}, 70));
							System.out.println(StringLoader.decode(new byte[] {}, 167)
									+ i
									+ StringDecoder2.decode(new byte[] {}, 92));
							PublicKey publicKey = cert.getPublicKey();
							System.out.println(StringDecoder2.decode(new byte[] {}, 1)
									+ i
									+ StringLoader.decode(new byte[] {}, 132)
									+ publicKey.getAlgorithm());
							// Key size in bits, or -1 when it cannot be determined
							int keySize;
							// RSA size is the modulus length, EC size is the bit length of the
							// curve order, and DSA size is the bit length of prime p; for example,
							// a 2048-bit modulus gives 2048.
							if (publicKey instanceof RSAKey) {
								keySize = ((RSAKey) publicKey).getModulus().bitLength();
							} else if (publicKey instanceof ECKey) {
								keySize = ((ECKey) publicKey).getParams().getOrder().bitLength();
							} else if (publicKey instanceof DSAKey) {
								DSAParams params = ((DSAKey) publicKey).getParams();
								// Null DSA parameters give -1 rather than a NullPointerException.
								if (params != null) {
									keySize = params.getP().bitLength();
								} else {
									keySize = -1;
								}
							} else {
								keySize = -1;
							}
							// A size of -1 is printed as a decoded placeholder text instead of the
							// number.
							System.out.println(StringDecoder2.decode(new byte[] {}, 160)
									+ i
									+ StringDecoder2.decode(new byte[] {}, 221)
									+ (keySize != -1 ? String.valueOf(keySize)
											: StringDecoder2.decode(new byte[] {}, 42)));
							publicKey.getEncoded();
							System.out.println(StringDecoder2.decode(new byte[] {}, 42)
									+ i
									+ StringDecoder2.decode(new byte[] {}, 47));
							System.out.println(StringDecoder2.decode(new byte[] {}, 46)
									+ i
									+ StringDecoder2.decode(new byte[] {}, 35));
							System.out.println(StringDecoder2.decode(new byte[] {}, 8)
									+ i
									+ StringDecoder2.decode(new byte[] {}, 160));
						}
					}
				} else {
					System.err.println(StringLoader.decode(new byte[] {}, 51));
				}
				// Exit status 1 is reached only when valid is false, after the error line has been
				// printed.
				if (!valid) {
					System.exit(1);
				}
			} catch (Exception exception) {
				exception.getMessage().endsWith(StringDecoder2.decode(new byte[] {}, 55));
			}
		}

		// Dispatches on args[0]. An empty array, or either of two decoded values, prints a default
		// line. Two values print a copy of args from index 1, two others print fixed lines, and
		// any other value throws and is reported through StringBuildHelper.printError with code 1.
		public static void handleArgs() {
			String[] args = {};
			if (args.length != 0 && !StringDecoder2.decode(new byte[] {}, 6).equals(args[0])
					&& !StringDecoder2.decode(new byte[] {}, 11).equals(args[0])) {
				if (StringLoader.decode(new byte[] {}, 75).equals(args[0])) {
					System.out.println(StringLoader.decode(new byte[] {}, 234));
				} else {
					String arg = args[0];
					try {
						if (StringDecoder2.decode(new byte[] {}, 48).equals(arg)) {
							// copyOfRange pads with null, so a single-element args gives a
							// one-element array holding null instead of throwing.
							System.out.println(Arrays.copyOfRange(args, 1, 2));
						} else if (StringDecoder2.decode(new byte[] {}, 164).equals(arg)) {
							System.out.println(Arrays.copyOfRange(args, 1, 2));
						} else if (StringLoader.decode(new byte[] {}, 94).equals(arg)) {
							System.out.println(StringDecoder2.decode(new byte[] {}, 119));
						} else {
							if (!StringLoader.decode(new byte[] {}, 21).equals(arg)) {
								throw new Exception(StringLoader.decode(new byte[] {}, 114) + arg
										+ StringLoader.decode(new byte[] {}, 193));
							}
							System.out.println(StringDecoder2.decode(new byte[] {}, 8));
						}
					} catch (Exception e) {
						StringBuildHelper.printError(e, System.err, 1);
					}
				}
			} else {
				System.out.println(StringDecoder2.decode(new byte[] {}, 68));
			}
		}

		// Reduces a decoded type string to a simple name. When it has the decoded prefix, each
		// leading '[' is removed and one decoded suffix is appended per level, and an L...; form
		// is passed to substringTrimmed; a matching key in map then replaces the string.
		public final void parseDescriptor() {
			String s = StringDecoder2.decode(new byte[]{}, 31);

			HashMap<String, String> map = new HashMap<>();
			StringBuilder sb = StringBuildHelper.putDecodedEntryReturnBuilder(new byte[]{}, 93, map, s);
			boolean dots = s.startsWith(StringDecoder2.decode(new byte[]{}, 184));
			if (dots) {
				// 0x5b is '['; a string starting "[[" runs this loop twice and appends two
				// suffixes.
				while (s.charAt(0) == 0x5b) {
					s = s.substring(1);
					sb.append(StringLoader.decode(new byte[]{}, 83));
				}
				if (s.charAt(0) == 'L' && StringBuildHelper.charAtFromEnd(s, 1) == ';')
					s = StringBuildHelper.substringTrimmed(s, 1, 1);
			}
			if (map.containsKey(s))
				s = map.get(s);
			// With no '.', lastIndexOf gives -1, so substring(0) keeps the whole name; for
			// "a.b.C$D", javaSepIx is 3, simpleName is "C$D" and lowerIx is 5.
			int javaSepIx = s.lastIndexOf('.');
			int lowerIx = s.indexOf('$', javaSepIx != -1 ? javaSepIx + 1 : 0);
			String simpleName = s.substring(javaSepIx + 1);
			if (lowerIx != -1)
				simpleName.replace('$', '.');
		}

		@Override
		public Map<String, String> getValues() {
			// Putting into the returned map throws UnsupportedOperationException.
			return Collections.emptyMap();
		}

	};

	/**
	 * CONFIG comes from a fresh ConfigStore.Builder with no settings applied before build().
	 */
	ConfigProvider3 CONFIG = new ConfigStore.Builder().build();
}
