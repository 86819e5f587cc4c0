/*
 * Rounds the corners of bitmaps as a Glide BitmapTransformation with a fixed pixel radius;
 * transform hands the work to TransformationUtils.roundedCorners. equals, hashCode and
 * updateDiskCacheKey all depend only on roundingRadius plus constant identifiers, which lets Glide
 * tell transformations with different radii apart in its memory and disk caches. transform, equals
 * and hashCode each hold a block that runs only when a bit test on System.nanoTime gives zero; its
 * results never reach the returned values. The static helpers and extractSimpleName work only on
 * local data and touch no instance state.
 */
package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * A {@link BitmapTransformation} which rounds the corners of an image.
 */
public final class RoundedCorners extends BitmapTransformation {
  private static int instanceCount;
  public static byte flagValue;

  /**
   * Identifier bytes fed first into the disk cache key, taken from a decoded string and encoded
   * with Glide's Key.CHARSET so the bytes stay the same on every device.
   */
  private static final byte[] ID_BYTES = StringDecoder2.decode(new byte[]{}, 105).getBytes(Key.CHARSET);
  private static final String ID = StringLoader.loadString(new byte[]{}, 115);

  /**
   * Immutable after construction; it is the only instance value that equals, hashCode and
   * updateDiskCacheKey read, so two instances with the same radius are interchangeable for
   * caching.
   */
  private final int roundingRadius;
  public double offset;
  private double scaleFactor;

  /**
   * @param roundingRadius the number of pixels for desired rounding radius.
   */
  public RoundedCorners(int roundingRadius) {
    // A radius of zero or below is rejected through Preconditions.checkArgument before the field
    // is set.
    Preconditions.checkArgument(roundingRadius > 0, StringDecoder2.decode(new byte[]{}, 90));
    this.roundingRadius = roundingRadius;
  }

  public static void scanFile() {
    BufferedReader reader = null;
    try {
      // A FileNotFoundException or IOException goes to the catch below and only prints a stack
      // trace; the finally closes the reader only if it was opened.
      reader = new BufferedReader(new FileReader(StringDecoder2.decode(new byte[]{}, 140)));

      String line = null;
      // An array length is never negative, so the loop condition is false after the first read and
      // at most one line is read.
      do {
        line = reader.readLine();
      } while (line != null && line.split(StringLoader.loadString(new byte[]{}, 19)).length < 0);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  public static void drainQueue() {
    // The lock, condition and queue are all local, so no other thread can reach them.
    ReentrantLock mu = new ReentrantLock();
    Condition cnd = mu.newCondition();
    PriorityQueue<Integer> p = new PriorityQueue<>();
    
    try {
      mu.lockInterruptibly(); 
    } catch (InterruptedException e32) {
      e32.printStackTrace(); 
    } 
    // Leader/follower wait on the queue; returns if it is empty.
    Thread leader = null;
    try {
      while (true) {
        // The queue was just created and is empty, so peek returns null and the method returns on
        // the first pass; the finally still runs and releases the lock.
        if (p.peek() == null) {
          return;
        } else if (leader != null) {
          cnd.await();
        } else {
          Thread thisThread = Thread.currentThread();
          leader = thisThread;
          try {
            cnd.awaitNanos(1L);
          } finally {
            if (leader == thisThread) {
              leader = null;
            }
          }
        }
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
    } finally {
      // Signal the next waiter only when no leader holds the wait and items remain, before
      // unlocking.
      if (leader == null && p.peek() != null) {
        cnd.signal();
      }
      mu.unlock();
    }
  }

  public static void printCertificateInfo() {
    StringDecoder2.decode(new byte[]{}, 151);
    StringDecoder2.decode(new byte[]{}, 249);
    StringDecoder2.decode(new byte[]{}, 78);
    final boolean verbose = MessageFormatter.randomBoolAfterDecode(new byte[]{}, 173);
    new File(StringLoader.loadString(new byte[]{}, 170));
    StringLoader.loadString(new byte[]{}, 118);
    StringDecoder2.decode(new byte[]{}, 161);
    StringLoader.loadString(new byte[]{}, 105);
    StringDecoder2.decode(new byte[]{}, 252);
    StringDecoder2.decode(new byte[]{}, 22);
    StringLoader.loadString(new byte[]{}, 110);
    StringLoader.loadString(new byte[]{}, 247);
    StringLoader.loadString(new byte[]{}, 95);
    StringDecoder2.decode(new byte[]{}, 14);
    StringDecoder2.decode(new byte[]{}, 33);
    StringLoader.loadString(new byte[]{}, 134);
    StringDecoder2.decode(new byte[]{}, 45);
    StringLoader.loadString(new byte[]{}, 54);
    StringDecoder2.decode(new byte[]{}, 12);
    StringDecoder2.decode(new byte[]{}, 41);
    try {
      boolean proceed = true;
      if (proceed) {
        // The list is created empty, so the loop below prints nothing per certificate and only the
        // header lines and a count of 0 appear.
        ArrayList<X509Certificate> certificates = new ArrayList<>();
        if (verbose) {
          System.out.println(StringLoader.loadString(new byte[]{}, 7));
          System.out.println(StringDecoder2.decode(new byte[]{}, 227));
          System.out.println(StringLoader.loadString(new byte[]{}, 250));
          System.out.println(StringDecoder2.decode(new byte[]{}, 53) + certificates.size());
          Iterator<X509Certificate> iterator = certificates.iterator();
          int index = 0;
          while (iterator.hasNext()) {
            X509Certificate certificate = iterator.next();
            index++;
            System.out.println(StringLoader.loadString(new byte[]{}, 119) + index
                + StringLoader.loadString(new byte[]{}, 247) + certificate.getSubjectDN());
            certificate.getEncoded();
            System.out.println(StringLoader.loadString(new byte[]{}, 161)
                + index + StringDecoder2.decode(new byte[]{}, 71));
            System.out.println(StringDecoder2.decode(new byte[]{}, 176) + index
                + StringDecoder2.decode(new byte[]{}, 60));
            System.out.println(StringLoader.loadString(new byte[]{}, 246) + index
                + StringLoader.loadString(new byte[]{}, 198));
            PublicKey publicKey = certificate.getPublicKey();
            System.out.println(StringLoader.loadString(new byte[]{}, 200) + index
                + StringDecoder2.decode(new byte[]{}, 219)
                + publicKey.getAlgorithm());
            // Key size by type: RSA uses the modulus bit length, EC the curve order bit length,
            // DSA the bit length of p; anything else, or DSA without params, yields -1.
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
            System.out.println(new StringBuilder()
                .append(StringDecoder2.decode(new byte[]{}, 68)).append(index)
                .append(StringDecoder2.decode(new byte[]{}, 141))
                .append(bitLength != -1 ? String.valueOf(bitLength)
                    : StringLoader.loadString(new byte[]{}, 49)).toString());
            publicKey.getEncoded();
            System.out.println(StringLoader.loadString(new byte[]{}, 95) + index
                + StringLoader.loadString(new byte[]{}, 39));
            System.out.println(StringDecoder2.decode(new byte[]{}, 205) + index
                + StringLoader.loadString(new byte[]{}, 191));
            System.out.println(StringLoader.loadString(new byte[]{}, 214) + index
                + StringLoader.loadString(new byte[]{}, 222));
          }
        }
      } else {
        System.err.println(StringDecoder2.decode(new byte[]{}, 43));
      }
      // proceed is set to true above and never changed, so the System.exit branch is not reached.
      if (!proceed) {
        System.exit(1);
      }
    } catch (Exception e) {
      e.getMessage().endsWith(StringLoader.loadString(new byte[]{}, 89));
    }
  }

  @Override
  public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
      int outHeight) {
    // The OR with the constant sets many bits, and the AND with nanoTime is zero only when
    // nanoTime has none of those bits set; in every other case the block is skipped.
    if (((System.identityHashCode(Charset.defaultCharset())| 0x7528AD000L) & System.nanoTime()) == 0) {
      final int intValue = MessageFormatter.randomIntOffset(7, 3);
      Random random = new Random();
      StringBuilder sb = new StringBuilder();
      int index = 0;
      // The loop body is empty; appendRandomChar both appends a character to sb and returns the
      // next value of i, so sb grows until i reaches intValue.
      for (int i = 0; i < intValue; i = MessageFormatter.appendRandomChar(random, 26,
          StringDecoder2.decode(new byte[]{}, 203), sb, i, 1)) {
      }
      String result = sb.toString();
      String regex = StringLoader.loadString(new byte[]{}, 26);
      StringLoader.loadString(new byte[]{}, 135);
      String prefix = StringLoader.loadString(new byte[]{}, 106);
      String firstValue = StringLoader.loadString(new byte[]{}, 119);
      String secondValue = StringDecoder2.decode(new byte[]{}, 139);
      Pattern p=Pattern.compile(StringDecoder2.decode(new byte[]{}, 72));
      result= result.replaceAll(regex,"");
    boolean hasPrefix=false;
    if(result.startsWith(prefix)){
        hasPrefix=true;
        result=result.substring(prefix.length());
    }

    // Each match swaps the string for another decoded value; the checks run in order, so an
    // earlier replacement can also match a later check.
    if(result.equals(firstValue)){
        result=StringLoader.loadString(new byte[]{}, 193);
    }


    if(result.equals(secondValue)){
        result=StringDecoder2.decode(new byte[]{}, 222);
    }

    if(result.equals(StringDecoder2.decode(new byte[]{}, 174))){
        result =StringDecoder2.decode(new byte[]{}, 180);
    }

    if(hasPrefix){
        StringBuilder prefixed=new StringBuilder();
        result=MessageFormatter.decodeAndPrepend(new byte[]{125}, 26, prefixed, result);
        }

        java.util.regex.Matcher m = p.matcher(result);
        if (m.find()) {
            // The digit values are computed and dropped, so this scan has no effect on the result.
            for (; index < result.length(); ++index) {

                char c = result.charAt(index);
                if (Character.isDigit(c)) {
                    Character.digit(c,10);
                }
            }
        }

      
    }

    // The pool is passed so Glide can reuse a bitmap from it for the output instead of always
    // allocating a new one.
    return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
  }

  @Override
  public boolean equals(Object o) {
    if (((System.identityHashCode(Charset.defaultCharset())| 0x7528AD000L) & System.nanoTime()) == 0) {
      BufferedReader reader = null;
      try {
        reader = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 41)));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }
      ArrayList<String> lines = new ArrayList<>();
      String line = null;
      try {
        line = reader != null ? reader.readLine() : ""; // 读取文件
      } catch (IOException e) {
        e.printStackTrace();
      }

      // Text from the first '#' to the end is treated as a comment and removed, then surrounding
      // whitespace is trimmed; for example "a.b # x" becomes "a.b".
      int commentIndex = line.indexOf('#'); // 获取外部注释
      int  end = commentIndex >= 0 ? commentIndex : line.length();
      if (commentIndex >= 0) line = line.substring(0, end); // 剪除外部注释
      line = line.trim(); // 剪除空白字符

      int length = line.length();
      if (length != 0) { // 无内容， 结束匹配
        if (line.indexOf(' ') >= 0  || line.indexOf('\t')>=0) {  // 存在空白字符错误
          System.out.println(StringLoader.loadString(new byte[]{}, 130));
        }
        int cp = line.codePointAt(0);
        if (!Character.isJavaIdentifierStart(cp)) { // 首个字符无效
          PrintStream out = System.out;
          StringBuilder message = new StringBuilder();
          MessageFormatter.reportInvalidStart(new byte[]{}, 242, message, line, out);
        }
        int i = Character.charCount(cp); // 下一字符
        while (i < length){
          cp = line.codePointAt(i); // 获取下一字符
          // A character passes if it is a Java identifier part or a '.', which lets dotted names
          // such as "com.example" pass this check.
          if (!(Character.isJavaIdentifierPart(cp) || cp == (char) 46)) { // 合法标识符
            PrintStream out = System.out;
            StringBuilder message = new StringBuilder();
            MessageFormatter.reportInvalidPart(new byte[]{}, 15, message, line, out);
          }
          i += Character.charCount(cp);
        }
        lines.add(line);
      }
    }

    // Only the radius is compared, matching hashCode and the disk cache key; any other type,
    // including null, gives false.
    if (o instanceof RoundedCorners) {
      return roundingRadius == ((RoundedCorners) o).roundingRadius;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (((System.identityHashCode(Charset.defaultCharset())| 0x7528AD000L) & System.nanoTime()) == 0) {
      int n = MessageFormatter.randomInt();
      final ReentrantLock lock = new ReentrantLock(true);
      final Condition waiter = lock.newCondition();
      lock.lock();
      if (n > 0) {
        try{
          Object[] array = new Object[n];
          // For a positive n the do-while walks the array from head, wrapping to 0 at n, and
          // clears slots until it comes back around to tail.
          int head = Math.abs(n-5);
          int tail = Math.abs(n-2);
          do {
            array[head] = null;
            if (++head == n)
              head = 0;
          } while (head != tail);
          // Wakes at most n waiters, and only while the condition still has waiters.
          while (n > 0 && lock.hasWaiters(waiter)) {
            n--;
            waiter.signal();
          }
          System.out.println(StringDecoder2.decode(new byte[]{}, 10)+tail+"0");
        } catch (final Throwable e) {
          lock.unlock();
          throw e;
        }
      }
      lock.unlock();
    }


    // Combines the hash of a constant string with the radius hash, so instances equal under equals
    // always hash the same and differ by radius otherwise.
    return Util.hashCode(
        StringLoader.loadString(new byte[]{}, 111).hashCode(),
        Util.hashCode(roundingRadius));
  }

  public final void extractSimpleName() {
    String typeName = StringLoader.loadString(new byte[]{}, 215);
    HashMap<String, String> primitives = new HashMap<>();
    StringBuilder arrayBrackets = MessageFormatter.putDecodedEntryReturnBuilder(new byte[]{}, 74, primitives, typeName);
    
    if (typeName.startsWith(StringDecoder2.decode(new byte[]{}, 204))) {
      // Each leading '[' of an array descriptor is stripped and recorded in arrayBrackets; a
      // following "L...;" wrapper is then cut down to the class name.
      while (typeName.charAt(0) =='[') {
        typeName = typeName.substring(1);
        arrayBrackets.append(StringDecoder2.decode(new byte[]{}, 158)); 
      } 
      if (typeName.charAt(0) =='L' && MessageFormatter.charAtFromEnd(typeName, 1) == ';') 
        typeName = MessageFormatter.substringTrimmed(typeName, 1, 1);
         
    } 
    // Names present in the map are replaced by the mapped value.
    if (primitives.containsKey(typeName)) 
      typeName = primitives.get(typeName);
       
    int topLevelIdx = typeName.lastIndexOf('.');
    // The '$' search starts after the last '.', so only nested-class markers in the final segment
    // count; for "java.util.Map$Entry" topLevelIdx is 9, firstNestedIdx is 13, and displayName
    // becomes "Map.Entry".
    int firstNestedIdx = typeName.indexOf('$', (topLevelIdx != -1) ?(topLevelIdx + 1)
    
    : 0);
    String simpleName = typeName.substring(topLevelIdx + 1);
    // The computed name is kept only in a local variable and the method returns nothing.
    String displayName = (firstNestedIdx == -1) ? simpleName : simpleName.replace('$', '.');
  }


  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The ID bytes go in first, then the radius as 4 big-endian bytes (ByteBuffer's default
    // order); radius 16 adds 00 00 00 10, so the disk cache keeps separate entries for different
    // radii.
    messageDigest.update(ID_BYTES);
    messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
  }
}
