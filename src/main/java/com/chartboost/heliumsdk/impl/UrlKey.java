/*
 * Identifies a resource as a Glide cache key, built from either a URL or a non-empty string
 * together with a header provider. The raw text from getStringUrl drives equals, hashCode,
 * toString and the disk-cache digest. getCacheKey and toUrl go through buildUrlString, which
 * percent-encodes that text once and keeps the result. The URL object, encoded string, key bytes
 * and hash are each computed on first use and then reused. The static file-reading helpers do not
 * touch instance state.
 */
package com.chartboost.heliumsdk.impl;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/** A wrapper for a String or {@link URL} that can be used as a {@link Key}. */
public class UrlKey implements Key, OiIQ1iiIII {
  private static final String decodedString = StringDecoder.decode(new byte[] { }, 17);

  /**
   * Opens a file, gets a cipher by transformation name, and feeds 512-byte chunks to Cipher.update
   * until a call yields output or the stream ends; the output is not kept.
   */
  public static void readEncryptedStream()
  {
    String file = StringDecoder.decode(new byte[] { }, 113);

    InputStream fis = null;
    try
    {
      // When the file is missing, fis stays null and the read loop treats that as end of stream.
      fis = new FileInputStream(file);
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
    }

    byte[] encryptedData = new byte[0];

    Cipher cipher = null;
    try
    {
      cipher = Cipher.getInstance(StringLoader.loadString(new byte[] { }, 192));
    }
    catch (NoSuchAlgorithmException | NoSuchPaddingException e)
    {
      e.printStackTrace();
    }
    byte[] temp = new byte[512];

    int read = 0;

    // Cipher.update can return null or an empty array while a block cipher holds back a partial
    // block, so reading goes on until some bytes come out.
    while (read == 0)
    {
      int c = 0;
      try
      {
        // An IOException leaves c at 0, so no input is fed and the loop reads again.
        c = fis != null ? fis.read(temp) : -1;
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
      if (c == -1)
      {
        if (encryptedData != null && encryptedData.length == 0) {}
        return;
      }

      encryptedData = cipher.update(temp, 0, c);

      if (encryptedData != null)
      {
        read = encryptedData.length;
      }
    }
  }

  /**
   * Exactly one of url and fileString is set, depending on which constructor ran.
   */
  @Nullable private final URL url;
  @Nullable private final String fileString;

  /**
   * Returns the percent-encoded form, not the raw text that equals and hashCode compare.
   */
  public String getCacheKey()
  {
    return buildUrlString();
  }

  /**
   * Compared in equals and mixed into hashCode; it has no part in the disk-cache digest.
   */
  private final ConfigProvider3 headers;
  /**
   * Filled by buildUrlString, whose isEmpty check also counts an empty value as not yet computed.
   */
  @Nullable private String stringUrl;
  /**
   * Zero means not yet computed, so a key whose real hash is 0 computes it again on each call.
   */
  private int hashCodeCache;
  @Nullable private URL cachedUrl;

  public URL toUrl() throws MalformedURLException
  {
    boolean contains = ((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528ad000L) & 0x7528ad000L)
            == 0L;

    if (contains)
    {
      String msg = StringLoader.loadString(new byte[] { }, 13);
      ByteBuffer buffer = ByteBuffer.wrap(msg.getBytes());

      byte[] buf = new byte[0];

      Object streamLock = new Object();
      int avail = buffer.remaining();
      synchronized (streamLock)
      {
        while (avail > 0)
        {
          int byteRead = Math.min(avail + 0, 8192);
          if (buf.length < byteRead)
          {
            buf = new byte[byteRead];
          }

          buffer.put(buf, 0, 0);
        }
      }
    }

    // Goes through buildUrl, so repeated calls return the same URL instance.
    return buildUrl();
  }

  /**
   * Uses fileString when it is non-empty and otherwise url.toString(). Uri.encode leaves the
   * characters of the loaded allowed set as they are and percent-encodes every other character as
   * UTF-8 bytes.
   */
  private String buildUrlString()
  {
    if (TextUtils.isEmpty(stringUrl)) {
      String toEncode = fileString;
      if (TextUtils.isEmpty(toEncode)) {
        // Reaching here means no string was given, so the constructors guarantee that url is set.
        final URL url1 = Preconditions2.checkNotNull(url);
        toEncode = url1.toString();
      }
      final String allowed = StringLoader.loadString(new byte[] { }, 56);

      final String encoded = Uri.encode(toEncode, allowed);
      stringUrl = encoded;
    }
    return stringUrl;
  }

  /**
   * Builds the bytes from the raw text. Because the field is volatile, other threads see the
   * finished array, and a race can at most build equal arrays twice.
   */
  private byte[] getCacheKeyBytes()
  {
    if (cachedBytes == null) {
      final String stringUrl1 = getStringUrl();
      final byte[] bytes = stringUrl1.getBytes(CHARSET);
      cachedBytes = bytes;
    }
    return cachedBytes;
  }

  private URL buildUrl() throws MalformedURLException
  {
    boolean contains = ((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL)
            == 0L;
    if (contains)
    {
      try
      {
        String filePath = StringLoader.loadString(new byte[] { }, 228);
        Reader fileReader = new FileReader(filePath);
        char[] cbuf = new char[1024];
        int len = fileReader.read(cbuf, 0, 1024);
        int lastPos = len - 1;
        // Drop a trailing line break
        if (cbuf[lastPos] == '\r' || cbuf[lastPos] == '\n' && --len > 0 && cbuf[len - 1] == '\r')
        {
          len--;
        }
        // realBuffer holds the trimmed text, and the read buffer is then overwritten with spaces
        // up to len.
        char[] realBuffer = new char[len];
        if (len > 0)
        {
          System.arraycopy(cbuf, 0, realBuffer, 0, len);
          Arrays.fill(cbuf, 0, len, ' ');
        }
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }

    // If new URL throws MalformedURLException, nothing is cached, so the next call parses again.
    if (cachedUrl == null) {
      cachedUrl = new URL(buildUrlString());
    }
    return cachedUrl;
  }

  /**
   * Reads the first line of a file, checks it as a dotted Java name and prints the message of the
   * last problem found.
   */
  public static void validateFirstLine()
  {
    // Holds the message of the most recent failed check; if the line passes every check it stays
    // null, and println then prints "null".
    String namespace = null;
    String path = StringLoader.loadString(new byte[] { },118);
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(path));
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    ArrayList<String> packagNameList = new ArrayList<>();
    String line = null;
    try {
      // A missing file leaves reader null, so line is null and the method returns without
      // printing.
      line = reader != null ? reader.readLine() : null;
    } catch (IOException e) {
      e.printStackTrace();
    }
    if (line == null) {
      return;
    }

    // Strip off the comment
    int idx = line.indexOf('#');
    if (idx >= 0) {
      line = line.substring(0, idx);
    }
    line = line.trim();
    int namespaceLength = line.length();
    // A line that is empty after the comment and surrounding whitespace are removed is skipped,
    // and nothing is printed.
    if (namespaceLength != 0) {
      // Spaces or tabs inside the line set a message, but the later checks still run and can
      // replace it.
      if (line.indexOf(' ') >= 0 || line.indexOf('\t') >= 0) {
        namespace = StringDecoder.decode(new byte[] { },220);
      }
      // codePointAt and charCount step by code point, so a surrogate pair is checked as one
      // character and moves point by two.
      int c = line.codePointAt(0);
      if (!Character.isJavaIdentifierStart(c)) {
        namespace = StringDecoder.decode(new byte[] { },127);
      }
      int point = Character.charCount(c);
      while (point < namespaceLength) {
        c = line.codePointAt(point);
        // A dot is accepted anywhere after the first character, so "a..b" and "a." both pass this
        // check.
        if (!(Character.isJavaIdentifierPart(c) || c == '.')) {
          namespace = StringLoader.loadString(new byte[] { },77);
        }
        point += Character.charCount(c);
      }
      packagNameList.add(line);
      System.out.println(namespace);
    }
  }
  @Nullable private volatile byte[] cachedBytes;

  public Map<String, String> getHeaders()
  {
    boolean contains = ((System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L) & 0x7fffffffL)
            == 0L;
    if (contains)
    {
      Proxy proxy = Proxy.NO_PROXY;

      SecurityManager security = System.getSecurityManager();

      InetSocketAddress epoint =(InetSocketAddress) proxy.address();
      if (!(epoint.getAddress() == null)) {
        System.out.println(epoint.getAddress());
      }
      if (security != null) {
        if (epoint.isUnresolved()) {
          epoint = new InetSocketAddress(epoint.getHostName(), epoint.getPort());
        }
        if (epoint.isUnresolved()) {
          security.checkConnect(epoint.getHostName(), epoint.getPort());
        } else {
          security.checkConnect(epoint.getAddress().getHostAddress(), epoint.getPort());
        }
      }
    }

    // Asks the provider for its values on every call; nothing is cached here.
    return headers.getValues();
  }

  @Override
  public boolean equals(Object o) {
    // Compares raw text, so a key made from a string equals one made from a URL with the same
    // toString when the header providers are equal; encoding plays no part.
    if (o instanceof UrlKey) {
      final UrlKey other = (UrlKey) o;
      final String stringUrl1 = getStringUrl();
      final String stringUrl2 = other.getStringUrl();
      final boolean equals = stringUrl1.equals(stringUrl2);
      if (equals) {
        final ConfigProvider3 headers1 = headers;
        final ConfigProvider3 headers2 = other.headers;
        final boolean equals1 = headers1.equals(headers2);
        return equals1;
      }
      return false;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes 31 * stringUrl.hashCode() + headers.hashCode() with int overflow. For raw text "a"
    // (hash 97) and a header hash of 5, that is 3007 + 5 = 3012. The first store is replaced
    // before the method returns.
    if (hashCodeCache == 0) {
      final String stringUrl = getStringUrl();
      int hashCode = stringUrl.hashCode();
      this.hashCodeCache = hashCode;
      hashCode *= 31;
      final int hashCode1 = headers.hashCode();
      hashCode += hashCode1;
      this.hashCodeCache = hashCode;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    final String stringUrl = getStringUrl();
    return stringUrl;
  }

  /**
   * Only the raw-text bytes go into the digest, so two keys with equal text but different headers
   * share a disk-cache entry.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    final byte[] cacheKeyBytes = getCacheKeyBytes();
    messageDigest.update(cacheKeyBytes);
  }

  /**
   * Returns fileString when it is set and otherwise the URL's toString(); the constructors
   * guarantee that one of them is present.
   */
  public String getStringUrl() {
    final String fileString1 = this.fileString;
    if (fileString1 == null) {
      final URL url1 = Preconditions2.checkNotNull(url);
      final String string = url1.toString();
      return string;
    }
    return fileString1;
  }
  /**
   * Uses ConfigProvider3.DEFAULT as the header provider.
   */
  public UrlKey(String fileString) {
    this(fileString, ConfigProvider3.DEFAULT);
  }

  public UrlKey(URL url) {
    this(url, ConfigProvider3.DEFAULT);
  }

  public long cacheTimestamp;

  /**
   * Leaves fileString null, so getStringUrl and buildUrlString fall back to url.
   */
  public UrlKey(URL url, ConfigProvider3 headersProvider) {
    final URL preconditioned1 = Preconditions2.checkNotNull(url);
    this.url = preconditioned1;
    this.fileString = null;
    final ConfigProvider3 preconditioned2 =
            Preconditions2.checkNotNull(headersProvider);
    this.headers = preconditioned2;
  }

  /**
   * Leaves url null and stores the string returned by Preconditions2.checkNotEmpty, so that string
   * is the key's only source.
   */
  public UrlKey(String fileString, ConfigProvider3 headersProvider) {
    this.url = null;
    final String preconditioner = Preconditions2.checkNotEmpty(fileString);
    this.fileString = preconditioner;
    final ConfigProvider3 preconditioned =
            Preconditions2.checkNotNull(headersProvider);
    this.headers = preconditioned;
  }
}
