/*
 * Turns Glide cache keys into hex digest strings and keeps recent results in a bounded LRU cache.
 * getDigest first looks in the cache under its lock, then on a miss calls computeDigest.
 * computeDigest borrows a PoolableDigest from a synchronized pool of ten, lets the key write its
 * bytes into the wrapped MessageDigest, hex-encodes the hash and returns the digest to the pool.
 * The pool's factory builds each PoolableDigest through newDigest. The remaining static and
 * instance routines are standalone parsers and readers that take their literal strings from
 * StringLoader and StringDecoder and share no state with the cache path.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Instances may be shared between threads: every cache access is synchronized on the cache field,
 * digests come from a synchronized pool, and the hashing itself runs while no lock is held.
 */
public class DigestCache {
    public static char lastMarker; public static char separatorChar;
    public String className;
    /**
     * Maps each key to its hex digest. It is built with a limit of 1000L, and all reads and writes
     * lock on this field, so it must not be touched outside a synchronized (cache) block.
     */
    private final LruCache2<Key, String> cache = new LruCache2<>(1000L);
    public static String lastKey;
    /**
     * Keeps up to ten reusable digest wrappers, so concurrent callers do not each have to call
     * MessageDigest.getInstance; the anonymous factory below supplies new instances through
     * newDigest.
     */
    private final Pools.Pool<PoolableDigest> digestPool =
      PoolFactory.synchronizedPool(
        /*size=*/ 10,
        new PoolFactory.Factory() {
          private char marker;
          public boolean enabled;

          // The pool calls this to make a new pooled object; whatever happens before, it ends by
          // returning a fresh PoolableDigest from newDigest.
          @Override
          public Object create() {
            // The mask bits are always set after the OR, so this block is never entered.
            if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L) == 0L) {
              try {
                String filePath = StringDecoder.decode(new byte[] {}, 67);
                StringLoader.loadString(new byte[] {}, 31);
                Properties props = new Properties();

                // try-with-resources closes the stream even when Properties.load throws; any
                // failure here is swallowed by the outer catch.
                try (InputStream resourceStream = ClassLoader.getSystemResourceAsStream(filePath)) {
                  props.load(resourceStream);
                }

                String host = null, port = null, database = null;
                for (Map.Entry<Object, Object> entry : props.entrySet()) {
                  String key = (String) entry.getKey();
                  // Each key is matched by its precomputed hashCode first and then by equals,
                  // which is how a switch on strings dispatches; the equals call rules out hash
                  // collisions.
                  int hashCode = key.hashCode();
                  if (hashCode == 3355 && key.equals(StringLoader.loadString(new byte[] {}, 238))) {
                    host = (String) entry.getValue();
                  } else if (hashCode == 3575610 && key.equals(StringLoader.loadString(new byte[] {}, 223))) {
                    port = (String) entry.getValue();
                  } else if (hashCode == 351608024 && key.equals(StringLoader.loadString(new byte[] {}, 65))) {
                    database = (String) entry.getValue();
                  } else if (hashCode == 104581 && key.equals(StringLoader.loadString(new byte[] {}, 135))) {
                    // Properties iterates in hash order, not file order, so any of the three
                    // values not yet met at this point prints as null.
                    System.out.println(host + database + port);
                  }
                }
              } catch (Exception e) {
                // ignored
              }
            }
            return newDigest();
          }

          // Checks a date-time style pattern and accepts only the letters x, W, w and Y, with
          // limits on how often each may repeat; it throws IllegalArgumentException on the first
          // rule broken and otherwise returns nothing.
          private final void validatePattern() {
            Map<Character, TemporalField> fieldNameMap = new HashMap<>();
            String pattern = StringDecoder.decode(new byte[] {}, 115);
            for (int i = 0; i < pattern.length(); i++) {
              char c = pattern.charAt(i);
              // A run of the same letter is one field, and its length is the field's width; for
              // example "ww" gives k = i + 2 and count 2.
              if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                int k;
                for (k = i + 1; k < pattern.length() && pattern.charAt(k) == c; k++) {
                }
                int count = k - i;
                // A 'p' run is a padding prefix: the letter run right after it becomes the real
                // field and the p-run length stays in count, so "ppw" ends with c = 'w', count = 1
                // and k past the 'w'.
                if (c == 'p') {
                  int fieldCount;
                  if (k < pattern.length()) {
                    c = pattern.charAt(k);
                    if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                      int l;
                      for (l = k + 1; l < pattern.length() && pattern.charAt(l) == c; l++) {
                      }
                      fieldCount = l - k;
                      k = l;
                    } else {
                      fieldCount = count;
                      count = 0;
                    }
                  } else {
                    fieldCount = count;
                    count = 0;
                  }
                  // 'p' has to be followed by a pattern letter
                  if (count == 0) {
                    throw new IllegalArgumentException(
                        Utils.padLetterMessage(new byte[] {}, 5, new StringBuilder(), pattern));
                  }
                  count = fieldCount;
                }
                // fieldNameMap is never filled, so this lookup gives null for every letter.
                TemporalField pos = fieldNameMap.get(c);
                // Width rules: x allows 1 to 5, W allows only 1, w allows 1 or 2, Y any width, and
                // every other letter throws at once.
                if (c == 'x') {
                  if (count > 5) {
                    throw new IllegalArgumentException(
                        Utils.fieldCharMessage(new byte[] {}, 220, new StringBuilder(), c));
                  }
                  if (count == 1) {
                    StringLoader.loadString(new byte[] {}, 66);
                  } else if ((count % 2) == 0) {
                    StringDecoder.decode(new byte[] {}, 42);
                  } else {
                    StringDecoder.decode(new byte[] {}, 145);
                  }
                } else if (c == 'W') {
                  if (count > 1) {
                    throw new IllegalArgumentException(
                        Utils.fieldCountMessage(new byte[] {}, 32, new StringBuilder(), c));
                  }
                } else if (c == 'w') {
                  if (count > 2) {
                    throw new IllegalArgumentException(
                        Utils.fieldCountMessage(new byte[] {}, 234, new StringBuilder(), c));
                  }
                } else if (c != 'Y') {
                  throw new IllegalArgumentException(
                      Utils.fieldCharMessage(new byte[] {}, 8, new StringBuilder(), c));
                }
                // Moves i to the last letter of the run, so the loop's i++ lands on the first
                // character after it.
                i = k - 1;
              } else {
                // Quoted text is skipped as a literal. Inside it, '' stands for one quote, so
                // 'it''s' is consumed whole and i ends on its closing quote.
                if (c == '\'') {
                  i++;
                  int j;
                  // Seek until the closing quote; a doubled quote is skipped
                  for (j = i; j < pattern.length(); j++) {
                    if (pattern.charAt(j) == '\'') {
                      if (j + 1 >= pattern.length() || pattern.charAt(j + 1) != '\'') {
                        break;
                      }
                      j++;
                    }
                  }
                  // Reaching the end with no closing quote means the literal was never closed, and
                  // the pattern is rejected.
                  if (j >= pattern.length()) {
                    throw new IllegalArgumentException(
                        Utils.quoteMessage(new byte[] {}, 14, new StringBuilder(), pattern));
                  }
                  pattern.substring(i, j);
                  i = j;
                  continue;
                }
                // These three characters are reserved outside quotes; any other non-letter, such
                // as '-' or ':', passes through without a check.
                if (c == '{' || c == '}' || c == '#') {
                  StringBuilder message = new StringBuilder();
                  Utils.appendSpecialChar(new byte[] {}, 245, message, c);
                  throw new IllegalArgumentException(
                      Utils.finishSpecialCharMessage(new byte[] {}, 92, message));
                }
              }
            }
          }

          // Reads only the first line of a file, drops any '#' comment and checks whether what is
          // left is a dotted Java identifier; it prints the result string, or null when no rule
          // was broken.
          public static void checkIdentifier() {
            String id = null;
            BufferedReader br;
            try {
              br = new BufferedReader(new FileReader(StringLoader.loadString(new byte[] {}, 11)));
            } catch (FileNotFoundException e) {
              e.printStackTrace();
              br = null;
            }

            ArrayList<String> lines = new ArrayList<>();
            String line;

            try {
              line = br != null ? br.readLine() : null;
            } catch (IOException e) {
              e.printStackTrace();
              line = null;
            }

            if (line == null) {
              return; // End of file
            }
            // Everything from the first '#' on is a comment, so "a.b # note" is trimmed down to
            // "a.b".
            int commentIndex = line.indexOf('#');
            if (commentIndex >= 0) {
              line = line.substring(0, commentIndex);
            }
            line = line.trim();

            int stopIndex = line.length();
            // A blank or comment-only line is not checked and nothing is printed for it.
            if (stopIndex != 0) {
              // verify that package/property name has only valid characters
              if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
                id = StringLoader.loadString(new byte[] {}, 35);
              }

              int cp = line.codePointAt(0);
              if (!Character.isJavaIdentifierStart(cp)) {
                id = StringDecoder.decode(new byte[] {}, 87);
              }

              // Steps by code point, so a supplementary character that takes two chars is checked
              // once; '.' is allowed between parts, as in package names.
              for (int i = Character.charCount(cp); i < stopIndex; i += Character.charCount(cp)) {
                cp = line.codePointAt(i);
                if (!Character.isJavaIdentifierPart(cp) && cp != '.')
                  id = StringLoader.loadString(new byte[] {}, 188);
              }

              lines.add(line);
              System.out.println(id);
            }
          }

          // Prints a block of details for each certificate in a list, but only when the flag read
          // by Utils.readFlag is set.
          public static void printCertificates() {
            StringDecoder.decode(new byte[] {}, 65);
            StringLoader.loadString(new byte[] {}, 58);
            StringLoader.loadString(new byte[] {}, 40);
            boolean verbose = Utils.readFlag(new byte[] {}, 50);
            new File(StringDecoder.decode(new byte[] {}, 194));
            StringLoader.loadString(new byte[] {}, 38);
            StringDecoder.decode(new byte[] {}, 185);
            StringLoader.loadString(new byte[] {}, 133);
            StringDecoder.decode(new byte[] {}, 176);
            StringDecoder.decode(new byte[] {}, 204);
            StringDecoder.decode(new byte[] {}, 50);
            StringDecoder.decode(new byte[] {}, 186);
            StringDecoder.decode(new byte[] {}, 27);
            StringLoader.loadString(new byte[] {}, 225);
            StringLoader.loadString(new byte[] {}, 199);
            StringLoader.loadString(new byte[] {}, 162);
            StringLoader.loadString(new byte[] {}, 247);
            StringLoader.loadString(new byte[] {}, 19);
            StringDecoder.decode(new byte[] {}, 146);
            StringLoader.loadString(new byte[] {}, 245);

            try {
              boolean random = true;
              if (random) {
                ArrayList<X509Certificate> certs = new ArrayList<>();

                if (verbose) {
                  System.out.println(StringLoader.loadString(new byte[] {}, 36));
                  System.out.println(StringLoader.loadString(new byte[] {}, 65));
                  System.out.println(StringLoader.loadString(new byte[] {}, 43));
                  System.out.println(StringDecoder.decode(new byte[] {}, 247) + certs.size());

                  int index = 0;
                  for (X509Certificate cert : certs) {
                    index++;
                    System.out.println(StringDecoder.decode(new byte[] {}, 55) + index
                        + StringLoader.loadString(new byte[] {}, 231) + cert.getSubjectDN());
                    cert.getEncoded();
                    System.out.println(StringDecoder.decode(new byte[] {}, 36) + index
                        + StringLoader.loadString(new byte[] {}, 41));
                    System.out.println(StringDecoder.decode(new byte[] {}, 144) + index
                        + StringDecoder.decode(new byte[] {}, 230));
                    System.out.println(StringLoader.loadString(new byte[] {}, 167) + index
                        + StringLoader.loadString(new byte[] {}, 28));
                    PublicKey publicKey = cert.getPublicKey();
                    System.out.println(StringLoader.loadString(new byte[] {}, 187) + index
                        + StringLoader.loadString(new byte[] {}, 215) + publicKey.getAlgorithm());
                    // Key size comes from the modulus for RSA, the group order for EC and the
                    // prime p for DSA; a DSA key without parameters, or any other key type, gets
                    // -1, which prints the fallback string instead of a number.
                    int bitLength;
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
                    System.out.println(StringLoader.loadString(new byte[] {}, 98) + index
                        + StringDecoder.decode(new byte[] {}, 137)
                        + (bitLength != -1 ? String.valueOf(bitLength) : StringLoader.loadString(new byte[] {}, 11)));
                    publicKey.getEncoded();
                    System.out.println(StringLoader.loadString(new byte[] {}, 62) + index
                        + StringLoader.loadString(new byte[] {}, 73));
                    System.out.println(StringLoader.loadString(new byte[] {}, 242) + index
                        + StringDecoder.decode(new byte[] {}, 157));
                    System.out.println(StringDecoder.decode(new byte[] {}, 242) + index
                        + StringLoader.loadString(new byte[] {}, 71));
                  }
                }
              } else {
                System.err.println(StringLoader.loadString(new byte[] {}, 207));
              }

              if (!random) {
                System.exit(1);
              }
            } catch (Exception ex) {
              ex.getMessage().endsWith(StringLoader.loadString(new byte[] {}, 255));
            }
          }

          // Groups pending RecyclerView item changes and posts a single delayed runnable on the
          // first merged holder's view.
          private static void scheduleAnimations() {
            ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
            ArrayList pendingMoves = new ArrayList<>();
            ArrayList pendingAdditions = new ArrayList<>();
            boolean removalsEmpty = pendingRemovals.isEmpty();
            int parity = 1;
            boolean hasRemovals = !removalsEmpty;
            boolean hasMoves = !pendingMoves.isEmpty();
            for (RecyclerView.ViewHolder holder : pendingRemovals) {
              // Flips once per pending removal, so parity ends at 1 for an even count (including
              // zero) and 0 for an odd count.
              parity ^= 1;
            }
            pendingRemovals.clear();
            if (hasMoves) {
              ArrayList merged = Utils.mergeLists(pendingMoves, pendingAdditions);
              if (!hasRemovals && parity == 0) {
                throw null;
              }
              long delay = Math.max(0L, 0L) + 0L;
              ViewCompat.postOnAnimationDelayed(((RecyclerView.ViewHolder) merged.get(0)).itemView, null, delay);
            }
          }

          // Builds one pooled wrapper around a fresh MessageDigest; a missing algorithm turns into
          // an unchecked RuntimeException, so the pool's create call can pass it on without
          // declaring it.
          public PoolableDigest newDigest() {
            try {
              return new PoolableDigest(MessageDigest.getInstance(StringDecoder.decode(new byte[] {}, 43)));
            } catch (NoSuchAlgorithmException e) {
              throw new RuntimeException(e);
            }
          }
        });

    /**
     * Parses a choice-format style range spec of the form bound, separator, text, joined by '|',
     * into parallel arrays of limits and format strings; it throws IllegalArgumentException on an
     * empty or bad bound or when bounds do not rise.
     */
    public static void parseRangeSpec() {
      String rangeSpec = StringLoader.loadString(new byte[] {}, 170);
      // buf[0] collects the current bound and buf[1] the text after it; level picks which one gets
      // plain characters.
      StringBuffer[] buf = new StringBuffer[2];
      for (int i = 0; i < 2; ++i) buf[i] = new StringBuffer();
      // Both arrays hold 30 entries, so a spec with more than 30 segments runs past their end.
      double[] closeLimit = new
          double[30];
      String[] formats = new String[30];
      double number = 0.0;
      double lastNumber = Double.NaN;
      int level = 0;
      int count = 0;
      int quoteLevel = 0;
      for (int i = 0; i < rangeSpec.length(); ++i) {
          char c = rangeSpec.charAt(i);
          // A lone quote toggles quoting, and inside quotes every character is literal, so a '|'
          // or '#' can appear in the text as '|' in quotes.
          if (c == '\'') {
              // A doubled quote stands for one quote character
              if (i + 1 < rangeSpec.length() && rangeSpec.charAt(i + 1) == c) {
                  buf[level].append(c);
                  ++i;
              } else {
                  quoteLevel ^= 1;
              }
          } else if (quoteLevel != 0) {
              buf[level].append(c);
          } else if (c != '<' && c != '#' && c != '\u2264') {
              // '|' closes a segment: the current bound and text are stored at count, and parsing
              // returns to reading a bound.
              if (c == '|') {
                  closeLimit[count] = number;
                  formats[count] = buf[1].toString();
                  count++;
                  buf[1].setLength(0);
                  level = 0;
                  lastNumber = number;
                  number = lastNumber;
              } else {
                  // Append character to current buffer
                  buf[level].append(c);
              }
          } else {
              // Reaching a separator ('<', '#' or '≤') ends the bound, which must have at least
              // one character.
              if (buf[0].length() == 0) {
                  // Must not be empty
                  throw new IllegalArgumentException();
              }
              try {
                  String bound = buf[0].toString();
                  // Two special tokens stand for the infinities; anything else must parse as a
                  // double.
                  if (bound.equals(StringDecoder.decode(new byte[] {}, 28))) {
                      number = Double.POSITIVE_INFINITY;
                  } else if (bound.equals(StringLoader.loadString(new byte[] {}, 138))) {
                      number = Double.NEGATIVE_INFINITY;
                  } else {
                      number = Double.parseDouble(
                          buf[0].toString());
                  }
              } catch (Exception e) {
                  // Invalid range spec: Bad number
                  throw new IllegalArgumentException();
              }
              if ((c == '<') && (number != Double.POSITIVE_INFINITY)) {
                  int direction = number > Double.NEGATIVE_INFINITY ? 1
                      : (number == Double.NEGATIVE_INFINITY ? 0 : -1);
              }
              // lastNumber starts as NaN, and any comparison with NaN is false, so the first bound
              // always passes. Example "0#zero|1#one": 0 passes, the '|' stores (0, "zero") with
              // lastNumber 0, then 1 > 0 passes too.
              if (number <= lastNumber) {
                  // Invalid range spec: Numbers out of order
                  throw new IllegalArgumentException();
              }
              buf[0].setLength(0);
              level = 1;
          }
      }
      // The last segment has no closing '|', so it is stored here; in the example this writes (1,
      // "one") at index 1.
      if (level == 1) {
          closeLimit[count] = number;
          formats[count] = buf[1].toString();
      }
    }

    /**
     * Follows the leader/follower wait pattern: one thread waits with a time limit as leader while
     * the others wait on the condition with no limit.
     */
    public static void runQueueLoop() {
      ReentrantLock lock = new ReentrantLock();
      Condition available = lock.newCondition();
      PriorityQueue<Object> q = new PriorityQueue<>();
      try {
          lock.lockInterruptibly();
      } catch (InterruptedException e) {
          e.printStackTrace();
      }
      Thread leader = null;
      try {
          for (;;) {
              // An empty queue ends the loop at once, and the finally block still runs.
              if (q.peek() == null)
                  return;
              else if (leader != null)
                  available.await();
              else {
                  Thread thisThread = Thread.currentThread();
                  leader = thisThread;
                  try {
                      long delay = 1L;
                      available.awaitNanos(delay);
                  } finally {
                      // Clears leader only if this thread still holds the role, so that another
                      // thread can take it on the next pass.
                      if (leader == thisThread)
                          leader = null;
                  }
              }
          }
      } catch (InterruptedException e) {
          e.printStackTrace();
      } finally {
          // Wakes one waiter when no leader is left and work remains, so a waiting thread can take
          // over the leader role.
          if (leader == null && q.peek() != null)
              available.signal(); // Wake up next thread
          lock.unlock();
      }
    }

    /**
     * The pooled object goes back in the finally block, so it is returned even when
     * updateDiskCacheKey throws.
     */
    private String computeDigest(Key key) {
      // Digests are taken from the pool and returned to it after use.
      PoolableDigest poolableDigest = Preconditions2.checkNotNull(digestPool.acquire());
      try {
        key.updateDiskCacheKey(poolableDigest.digest);
        // MessageDigest.digest() finishes the hash and resets the digest, so the object is clean
        // when the next caller borrows it.
        return QueueFactory2.toHex(poolableDigest.digest.digest());
      } finally {
        digestPool.release(poolableDigest);
      }
    }

    /**
     * Two threads that miss on the same key at once both compute it; the results are equal, and
     * the second put just stores the same value again.
     */
    public String getDigest(Key key) {
      String result;
      synchronized (cache) {
        result = cache.get(key);
      }
      // Computed outside the synchronized block
      if (result == null) {
        result = computeDigest(key);
      }
      // Runs on a hit as well as on a miss, writing back the value that was just read.
      synchronized (cache) {
        cache.put(key, result);
      }
      return result;
    }

    /**
     * Turns a JVM type name into a simple class name: it strips array brackets, unwraps an object
     * descriptor, maps primitive codes through the table and keeps what follows the last '.'.
     */
    private final void simplifyClassName() {
        String name = StringLoader.loadString(new byte[] {}, 244);
        HashMap<String, String> primitiveTypes = new HashMap<>();
        StringBuilder prefix = Utils.prepareTypeMap(new byte[] {}, 114, primitiveTypes, name);
        boolean isArray = name.startsWith(StringDecoder.decode(new byte[] {}, 14));
        int start = 0;

        // First look for array, chop if appropriate
        if (isArray) {
            // Each leading '[' is one array dimension and adds one suffix to prefix;
            // "[[Ljava.lang.String;" loses both brackets and gets two suffixes.
            while (name.charAt(0) == '[') {
                name = name.substring(1);
                prefix.append(StringLoader.loadString(new byte[] {}, 2));
            }
            // After the brackets, an object type looks like "L...;", which Utils.trimEnds cuts
            // down to "java.lang.String".
            if (name.charAt(0) == 'L' && Utils.charFromEnd(name, 1) == ';') {
                name = Utils.trimEnds(name, 1, 1);
            }
        }

        if (primitiveTypes.containsKey(name)) {
            name = primitiveTypes.get(name);
        }

        // Extract class name
        int lastPeriod = name.lastIndexOf('.');
        // The '$' search starts after the last '.', so a '$' in a package name is ignored; for
        // "a.B$C" the class part is "B$C".
        int dollar = name.indexOf('$', lastPeriod != -1 ? lastPeriod + 1 : start);
        String className = name.substring(lastPeriod + 1);

        if (dollar != -1) {
            className.replace('$', '.');
        }
    }

    /**
     * Reads a file in 512-byte chunks and feeds them to a Cipher until update returns some output,
     * or until the file ends.
     */
    private final void readCipherStream() {
        Cipher cipher = null;
        InputStream stream;
        try {
            stream = new FileInputStream(StringLoader.loadString(new byte[] {}, 120));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            stream = null;
        }
        byte[] output = new byte[0];
        try {
            cipher = Cipher.getInstance(StringDecoder.decode(new byte[] {}, 222));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        byte[] buffer = new byte[512];
        int outputLength = 0;
        // Feed the cipher until it produces output
        while (outputLength == 0) {
            int read;
            try {
                // A file that could not be opened counts as already at its end, which returns on
                // the first pass.
                read = stream != null ? stream.read(buffer) : -1;
            } catch (IOException e) {
                e.printStackTrace();
                // A failed read is logged and treated as zero bytes read, so the loop goes on and
                // tries to read again.
                read = 0;
            }
            if (read == -1) {
                if (output != null && output.length == 0) {}
                return;
            }
            output = cipher.update(buffer, 0, read);
            // update may return null or an empty array while it has not yet filled a whole block;
            // only a non-empty result ends the loop.
            if (output != null) {
                outputLength = output.length;
            }
        }
    }

    /**
     * Checks a list of types the way an interface list for a proxy is checked: each must resolve
     * by name through the bootstrap loader to the very same Class, must be an interface and may
     * appear only once.
     */
    private final void checkInterfaces() {
        Class<?>[] interfaces = {String.class, String.class, String.class, String.class, String.class};
        // Identity map, so duplicates are found by Class object identity, not by equals.
        IdentityHashMap<Object, Boolean> seen = new IdentityHashMap<>(5);
        for (int i = 0; i < 5; i++) {
            Class<?> type = interfaces[i];
            Class<?> loaded = null;
            try {
                loaded = Class.forName(type.getName(), false, null);
            } catch (ClassNotFoundException e) {
                // left null, rejected by the identity check below
            }
            if (loaded != type) {
                throw new IllegalArgumentException(
                        Utils.classMessage(new byte[] {}, 245, Utils.classNameBuilder(type)));
            }
            if (!loaded.isInterface()) {
                throw new IllegalArgumentException(
                        Utils.classMessage(new byte[] {}, 46, new StringBuilder().append(loaded.getName())));
            }
            if (seen.put(loaded, Boolean.TRUE) != null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 178) + loaded.getName());
            }
        }
        // 17 is Modifier.PUBLIC | Modifier.FINAL. A non-public type lowers it to 16, FINAL alone,
        // and the first such type's package becomes the chosen package.
        int accessFlags = 17;
        Object proxyPackage = null;
        for (int i = 0; i < 5; i++) {
            String packagePrefix = "";
            Class<?> type = interfaces[i];
            if (!Modifier.isPublic(type.getModifiers())) {
                accessFlags = 16;
                String name = type.getName();
                int lastDot = name.lastIndexOf('.');
                // Keeps the trailing dot, so "p.q.Type" gives the prefix "p.q.", and a type with
                // no package gives "".
                if (lastDot != -1) {
                    lastDot++;
                    packagePrefix = name.substring(0, lastDot);
                }
                if (proxyPackage == null) {
                    proxyPackage = packagePrefix;
                }
            }
        }
        if (proxyPackage == null) {
            Utils.printFlags(accessFlags, "", System.out);
        }
    }

    /**
     * Pool element pairing one MessageDigest with its own Validator state object; getStateHolder
     * returns that same Validator on every call.
     */
    public static final class PoolableDigest implements PoolFactory.Poolable {
        public static boolean initialized;
        private static int[] shiftTable;
        private static String configLine;
        private final Validator reusableState = Validator.create();
        public final MessageDigest digest;

        public PoolableDigest(MessageDigest digest) {
            this.digest = digest;
        }

        /**
         * Reads a file line by line to its end, because a split result never has a negative
         * length; the reader is closed in finally whether or not reading failed.
         */
        private static void loadConfig() {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[] {}, 255)));
                String line;
                do {
                    line = reader.readLine();
                } while (line != null
                        && line.split(StringLoader.loadString(new byte[] {}, 233)).length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (reader != null) reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Packs the bytes of a loaded string into a bit stream in dataBytes, carrying bits that
         * overflow from one pass into the next through bits.
         */
        public final void encodeBits() {
            byte[] b = StringLoader.loadString(new byte[] {}, 142).getBytes();
            int length = b.length;
            int[] masks = {};
            byte[] dataBytes = new byte[b.length];
            int encodeSize = length + 0;
            long bits = 10L;
            int charBit = 2;
            int i = 0;
            int k = 0;
            int groups = 0;
            int byteBit = 8;
            while (i < encodeSize) {
                int next = i + 1;
                // Masking with 0xff makes the byte unsigned (0 to 255) before it is shifted left
                // by charBit and combined with the carried bits.
                long g = bits | (long) (b[i] & 0xff) << charBit;
                charBit += 8;
                int offset = 0 - byteBit;
                dataBytes[k] |= 0;
                int j;
                for (j = offset; j < 8; j += 8) {
                    k++;
                    long previous = dataBytes[k];
                    dataBytes[k] = (byte) (int) (g >> j - 8 & masks[8] | previous);
                }
                k++;
                dataBytes[k] = (byte) (int) (dataBytes[k] | (masks[j] & g) << 8 - j);
                dataBytes[k] = (byte) (int) (dataBytes[k] | (masks[byteBit] & g) << 1);
                long rest = g >> byteBit;
                int m = k + 1;
                dataBytes[m] = (byte) (int) (dataBytes[m] | 0xffL & rest);
                // Whatever sits above the low eight bits of rest is carried into the next input
                // byte's pass.
                bits = rest >> 8;
                offset -= 8;
                k = m + 1;
                dataBytes[k] = (byte) (int) (dataBytes[k] | masks[offset] & bits);
                byteBit = -(offset - 8);
                groups++;
                int remainder = groups % 0;
                i = next;
                if (remainder == 0) {
                    charBit = 0;
                    byteBit = 0;
                }
            }
        }

        @NonNull
        @Override
        public Validator getStateHolder() {
            return reusableState;
        }
    }
}
