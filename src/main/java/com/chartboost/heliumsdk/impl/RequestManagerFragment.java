/*
 * Keeps a fragment linked into a tree of such fragments, holds the RequestManager listener for its
 * place in that tree, and forwards start, stop and destroy to a LifecycleDispatcher. On attach, or
 * when a parent is set, it finds the topmost FragmentManager and asks RequestManagerRetriever for
 * the fragment registered there, then adds itself to that root's child set; detach and destroy
 * remove that link. getChildFragments reads the root's shared set and filters it by effective
 * parent, and the inner TrackerImpl gathers the non-null listeners of those descendants. Several
 * methods also contain blocks gated on bit tests of clock values, plus standalone routines that
 * read files, key stores and ciphers; these keep their results in local variables and do not
 * assign the fragment's fields.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/** A simple {@link Fragment} that can be used to track the current listener associated with
 * the fragment. */
public class RequestManagerFragment extends Fragment {

  public static float scale;

  /**
   * Computed once, when the class is initialised.
   */
  private static final String decodedText = StringLoader.loadString(new byte[] {}, 160);

  /**
   * Fragment registered for the topmost FragmentManager, as returned by RequestManagerRetriever;
   * it may be this very instance, which then acts as the root holding childFragments. Null before
   * connectToManager and after disconnectFromParent.
   */
  @Nullable
  private RequestManagerFragment parentManager;
  @Nullable
  private RequestManager listener;

  /**
   * Parent supplied through setParentFragment; consulted only when the framework's
   * getParentFragment returns null, and cleared in onDetach.
   */
  @Nullable
  private Fragment parentFragment;

  /**
   * Inner instance bound to this fragment, so its getListeners walks this fragment's descendants.
   */
  private final ListenerProvider tracker = new TrackerImpl();
  /**
   * Populated only on the instance that acts as root: other fragments add themselves here in
   * connectToManager and take themselves out in disconnectFromParent. Being a set, a repeated
   * registration leaves one entry.
   */
  private final Set<RequestManagerFragment> childFragments = new HashSet<>();
  /**
   * Receives start, stop and destroy from the lifecycle overrides below; fixed at construction.
   */
  private final LifecycleDispatcher lifecycleCallbacks;

  /**
   * The framework recreates fragments through this no-argument constructor, so it supplies a fresh
   * dispatcher.
   */
  public RequestManagerFragment() {
    this(new LifecycleDispatcher());
  }

  /**
   * Lets a caller inject its own dispatcher; the lint suppression covers the non-default fragment
   * constructor.
   */
  @SuppressLint("ValidFragment")
  @VisibleForTesting
  public RequestManagerFragment(@NonNull LifecycleDispatcher lifecycleCallbacks) {
    this.lifecycleCallbacks = lifecycleCallbacks;
  }

  private void addChildFragment(RequestManagerFragment child) {
    // Runs only when the AND of the two clock readings has all of its low 31 bits clear; the
    // string it builds is never stored, so registration rests solely on the set insertion below.
    if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0L) {
      URL url = null;
      try {
        url = new URL(StringDecoder.decode(new byte[] {}, 174));
      } catch (MalformedURLException m) {
        m.printStackTrace();
      }
      String firstPart = StringLoader.loadString(new byte[] {}, 105).substring(4);
      String secondPart = StringDecoder.decode(new byte[] {}, 202).substring(12);
      StringBuilder test = new StringBuilder();
      test.append(url.toString());
      test.append(StringDecoder.decode(new byte[] {}, 60));
      test.append(StringDecoder.decode(new byte[] {}, 181));
      test.append(StringDecoder.decode(new byte[] {}, 231));
      StringBuildHelper.appendDecodedAndText(new byte[] {}, 201, test, firstPart);
      StringBuildHelper.appendDecodedByteText(new byte[] {}, 166, test, secondPart);
    }
    // Adding a child that is already present is a no-op for the HashSet.
    childFragments.add(child);
  }

  /**
   * Drops any earlier parent link first, so this fragment sits in at most one root's child set at
   * a time.
   */
  private void connectToManager(@NonNull Context context, @NonNull FragmentManager fm) {
    disconnectFromParent();
    parentManager =
        RequestManagerRetriever.get(context).getFragmentProvider().getRequestManagerFragment(fm);
    // Fragment.equals is identity based, so this asks whether the retriever returned this same
    // instance; the root must not list itself as its own child.
    if (!equals(parentManager)) {
      parentManager.addChildFragment(this);
    }
  }

  /**
   * Safe to call repeatedly: onDetach and onDestroy both call it, and the second call finds
   * parentManager already null.
   */
  private void disconnectFromParent() {
    if (parentManager != null) {
      parentManager.removeChildFragment(this);
      parentManager = null;
    }
  }

  /**
   * Starts at the given fragment's parent, not at the fragment itself, and climbs until it meets
   * this fragment's effective parent. Example: chain C→B→A with root A gives B≠A, then A=A, so
   * true; if root is null, no parent matches and the walk ends at the top with false.
   */
  private boolean isAncestorFragment(@NonNull Fragment fragment) {
    Fragment root = getEffectiveParentFragment();
    while (true) {
      Fragment parent = fragment.getParentFragment();
      if (parent == null) {
        return false;
      }
      if (parent.equals(root)) {
        return true;
      }
      fragment = fragment.getParentFragment();
    }
  }

  @Nullable
  private Fragment getEffectiveParentFragment() {
    Fragment parent = getParentFragment();
    return parent != null ? parent : parentFragment;
  }


  @Nullable
  private static FragmentManager findFragmentManager(@NonNull Fragment fragment) {
    while (fragment.getParentFragment() != null) {
      fragment = fragment.getParentFragment();
    }
    return fragment.getFragmentManager();
  }

  /**
   * Resolves a class name from StringLoader, first through Class.forName and then through the
   * thread context loader or the system loader, and instantiates it as an SSLSocketFactory. Any
   * exception, including the NullPointerException raised when neither lookup yields a class, falls
   * back to the default SSLContext's socket factory; both results stay local.
   */
  public static void loadSslFactory() {
    final String factoryClassName = StringLoader.loadString(new byte[] {}, 27);
    try {
      Class clazz = null;

      try {
        clazz = Class.forName(factoryClassName);
      } catch (ClassNotFoundException e) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) {
          cl = ClassLoader.getSystemClassLoader();
        }
        if (cl != null) {
          clazz = Class.forName(factoryClassName, true, cl);
        }
      }

      SSLSocketFactory factory = (SSLSocketFactory) clazz.newInstance();
    } catch (Exception e) {
      try {
        SSLContext context = SSLContext.getDefault();
        if (context != null) {
          context.getSocketFactory();
        }
      } catch (NoSuchAlgorithmException a) {
      }
    }
  }

  private static void listKeyEntries() throws KeyStoreException, NoSuchProviderException {
    String defaultType = KeyStore.getDefaultType();
    String provider = null;
    KeyStore keyStore;
    // provider is null at this point, so the single-argument getInstance with the platform default
    // type is the branch taken.
    if (provider != null) {
      keyStore = KeyStore.getInstance(defaultType, provider);
    } else {
      keyStore = KeyStore.getInstance(defaultType);
    }
    StringLoader.loadString(new byte[] {}, 206);
    Charset charset = Charset.defaultCharset();
    // One element when a default charset exists, otherwise none; its length is the count handed to
    // printWithCount below.
    Charset[] charsets = charset != null ? new Charset[] {charset} : new Charset[0];
    ArrayList list = new ArrayList<>();
    // Aliases come from StringBuildHelper rather than from keyStore.aliases(); each one that is a
    // key entry produces up to two printed lines.
    Enumeration aliases = StringBuildHelper.loadAliases(new byte[] {}, 246, list, keyStore);
    if (aliases != null) {
      while (aliases.hasMoreElements()) {
        String alias = (String) aliases.nextElement();
        if (keyStore.isKeyEntry(alias)) {
          if (!keyStore.isKeyEntry(null)) {
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            StringBuildHelper.appendDecodedAndText(new byte[] {}, 208, builder, null);
            StringBuildHelper.appendDecodedAndText(new byte[] {}, 176, builder, alias);
            StringBuildHelper.printWithCount(builder, charsets.length, out);
          }
          Certificate[] certificateChain = keyStore.getCertificateChain(null);
          PrintStream out = System.out;
          StringBuilder builder = new StringBuilder();
          StringBuildHelper.appendDecodedByteText(new byte[] {}, 173, builder, null);
          // Prints the helper-built text together with the length of the certificate chain
          // returned for the entry.
          StringBuildHelper.printWithCount(
              builder.append(StringDecoder.decode(new byte[] {}, 42)), certificateChain.length, out);
        }
      }
    }
  }

  private void removeChildFragment(RequestManagerFragment child) {
    // Removing a child that was never added leaves the set unchanged.
    childFragments.remove(child);
  }

  /**
   * Reads a file named by a decoded string in 512-byte chunks and feeds each chunk to a Cipher
   * obtained by a transformation name from StringLoader, discarding the cipher's output.
   */
  public final void processCipherStream() {
    Cipher cipher = null;
    InputStream clearStream;
    try {
      // If the file is absent, clearStream stays null and the first read reports -1, so the method
      // returns on its first pass.
      clearStream = new FileInputStream(StringDecoder.decode(new byte[] {}, 169));
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      clearStream = null;
    }
    try {
      cipher = Cipher.getInstance(StringLoader.loadString(new byte[] {}, 140));
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      e.printStackTrace();
    }
    byte[] rxBytes = new byte[512];
    boolean successfulWrite = false;
    while (!successfulWrite) {
      int rc;
      try {
        rc = clearStream != null ? clearStream.read(rxBytes) : -1;
      } catch (IOException e) {
        e.printStackTrace();
        // A failed read counts as zero bytes, and the loop tries again.
        rc = 0;
      }
      if (rc == -1) {
        return;
      }
      byte[] bytes = cipher.update(rxBytes, 0, rc);
      if (bytes != null) {
        // The loop stops once update yields at least one output byte, or when the stream ends.
        successfulWrite = (bytes.length > 0);
      }
    }
  }

  @NonNull
  public Set<RequestManagerFragment> getChildFragments() {
    // Three cases: not connected yields an empty set; the root returns a read-only view of its own
    // children; any other fragment filters the root's set down to its own descendants.
    if (parentManager == null) {
      return Collections.emptySet();
    } else if (equals(parentManager)) {
      return Collections.unmodifiableSet(childFragments);
    } else {
      Set<RequestManagerFragment> descendants = new HashSet<>();
      // On the root, getChildFragments takes the second branch, so this recursion goes only one
      // level deep.
      for (RequestManagerFragment child : parentManager.getChildFragments()) {
        // Keeps a child only if some strict ancestor of that child's effective parent is this
        // fragment's effective parent. Example: with parent P, a child whose parent Q sits under P
        // is kept, while a child whose parent is P itself is not.
        if (isAncestorFragment(child.getEffectiveParentFragment())) {
          descendants.add(child);
        }
      }
      return Collections.unmodifiableSet(descendants);
    }
  }

  public void setListener(@Nullable RequestManager listener) {
    // The block runs only when every bit of nanoTime selected by the mask is zero; whatever it
    // reads stays in local maps, and the field assignment at the end follows it.
    if ((System.nanoTime() & 0x536fee0L) == 0L) {
      try {
        ObjectInputStream output =
                new ObjectInputStream(new FileInputStream(StringDecoder.decode(new byte[] {}, 7)));
        Map<Object, PropertyChangeListener> results = new HashMap<>();
        ObjectInputStream.GetField gf = output.readFields();
        Hashtable<String, PropertyChangeSupport> children =
                (Hashtable<String, PropertyChangeSupport>) gf.get(StringLoader.loadString(new byte[] {}, 220), null);
        gf.get(StringDecoder.decode(new byte[] {}, 50), null);
        gf.get(StringLoader.loadString(new byte[] {}, 58), 2);
        Object child = null;
        while (true) {
          // A failed read leaves this labelled block and still stores the previous child under the
          // null key before trying again; the loop ends only when readObject returns null.
          readNext:
          {
            try {
              child = output.readObject();
            } catch (ClassNotFoundException | IOException e) {
              e.printStackTrace();
              break readNext;
            }
            if (child == null) {
              // Copies every listener of every PropertyChangeSupport into results keyed by name,
              // so when one name has several listeners only the last one kept.
              if (children != null) {
                for (Map.Entry<String, PropertyChangeSupport> entry : children.entrySet()) {
                  for (PropertyChangeListener pcl : entry.getValue().getPropertyChangeListeners()) {
                    results.put(entry.getKey(), pcl);
                  }
                }
              }
              break;
            }
          }
          results.put(null, (PropertyChangeListener) child);
        }
      } catch (ClassNotFoundException | IOException e) {
        e.printStackTrace();
      }
    }
    this.listener = listener;
  }

  @Nullable
  public RequestManager getListener() {
    // Same clock gate as addChildFragment; the builder is discarded and only the stored listener
    // is returned.
    if ((SystemClock.elapsedRealtime() & System.nanoTime() & 0x7fffffffL) == 0L) {
      URL url = null;
      try {
        url = new URL(StringLoader.loadString(new byte[] {}, 41));
      } catch (MalformedURLException m) {
        m.printStackTrace();
      }
      String firstPart = StringDecoder.decode(new byte[] {}, 211).substring(4);
      String secondPart = StringDecoder.decode(new byte[] {}, 189).substring(12);
      StringBuilder test = new StringBuilder();
      test.append(url.toString());
      test.append(StringLoader.loadString(new byte[] {}, 176));
      test.append(StringLoader.loadString(new byte[] {}, 50));
      test.append(StringDecoder.decode(new byte[] {}, 251));
      StringBuildHelper.appendDecodedAndText(new byte[] {}, 184, test, firstPart);
      StringBuildHelper.appendDecodedByteText(new byte[] {}, 185, test, secondPart);
    }
    return listener;
  }

  public void setParentFragment(@Nullable Fragment parentFragment) {
    // The field is stored even when null, but an existing parent link is replaced only when the
    // new parent is non-null and already has a context.
    this.parentFragment = parentFragment;
    if (parentFragment != null && parentFragment.getContext() != null) {
      // Uses the manager of the parent's topmost ancestor, so every fragment in one tree registers
      // with the same root.
      FragmentManager fm = findFragmentManager(parentFragment);
      if (fm != null) {
        connectToManager(parentFragment.getContext(), fm);
      }
    }
  }

  @NonNull
  public ListenerProvider getTracker() {
    // The block runs only when nanoTime shares no set bit with the identity hash ORed with the
    // constant.
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
      Path source = null;
      SeekableByteChannel out;
      // Files, Paths and SeekableByteChannel are available only from API level 26, hence the
      // SDK_INT checks around each use.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
          out = Files.newByteChannel(Paths.get(StringDecoder.decode(new byte[] {}, 165)),
                  EnumSet.of(StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE));
        } catch (IOException ex) {
          ex.printStackTrace();
          out = null;
        }
      } else {
        out = null;
      }
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= Build.VERSION_CODES.O) {
        source = Paths.get("");
      }

      /* Create a byte buffer */
      ByteBuffer buffer = ByteBuffer.allocate(0);

      if (sdk >= Build.VERSION_CODES.O) {
        /* Create a source file channel */
        try (SeekableByteChannel src = Files.newByteChannel(source, StandardOpenOption.READ)) {
          src.position(-1);
          int nsum = -1;
          while (true) {
            buffer.clear();
            int nread = src.read(buffer);
            buffer.rewind();
            int total = nsum + nread;
            if (total > -1) {
              break;
            }
            buffer.limit(nread);
            out.write(buffer);
            nsum = total;
          }
          StringBuildHelper.setBufferLimit(-1, nsum, 1, buffer);
          out.write(buffer);
        } catch (IOException | IllegalArgumentException e) {
          e.printStackTrace();
        }
      }
    }
    return tracker;
  }

  @NonNull
  public LifecycleDispatcher getLifecycleCallbacks() {
    // The same dispatcher instance given to the constructor; the lifecycle overrides below forward
    // to it.
    return lifecycleCallbacks;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Looks up the topmost manager for this fragment; without one it cannot find a root, so it
    // logs when warnings are enabled and stays unregistered.
    FragmentManager fragmentManager = findFragmentManager(this);
    if (fragmentManager == null) {
      // Log.isLoggable tests the tag's level first, so the warning text is built only when it will
      // be written.
      if (Log.isLoggable(StringLoader.loadString(new byte[] {}, 134), Log.WARN)) {
        Log.w(StringLoader.loadString(new byte[] {}, 138),
            StringDecoder.decode(new byte[] {}, 91));
      }
      return;
    }
    // An IllegalStateException raised while registering is logged and swallowed, so attaching
    // still completes, without a parent link.
    try {
      connectToManager(getContext(), fragmentManager);
    } catch (IllegalStateException e) {
      if (Log.isLoggable(StringDecoder.decode(new byte[] {}, 182), Log.WARN)) {
        Log.w(
            StringDecoder.decode(new byte[] {}, 179),
            StringDecoder.decode(new byte[] {}, 138),
            e);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Notifies the dispatcher before unlinking, so listeners still attached to the dispatcher see
    // the destroy.
    lifecycleCallbacks.destroy();
    disconnectFromParent();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Clears the explicit parent before unlinking, so a later attach derives the parent again from
    // the framework or from a new setParentFragment call.
    parentFragment = null;
    disconnectFromParent();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Forwarded after super.onStart so the fragment is already started when the dispatcher's
    // listeners run.
    lifecycleCallbacks.start();
  }

  @Override
  public void onStop() {
    super.onStop();
    lifecycleCallbacks.stop();
  }

  @Override
  public String toString() {
    // Combines Fragment's own description with the effective parent, which appends "null" when
    // there is none, then finishes the text through the helper.
    StringBuilder test = new StringBuilder();
    test.append(super.toString());
    test.append(StringLoader.loadString(new byte[] {}, 184));
    test.append(getEffectiveParentFragment());
    return StringBuildHelper.appendDecodedOnly(new byte[] {-19}, 18, test);
  }

  /**
   * Reads only the first line of a file named by a decoded string, removes everything from the
   * first '#', trims it, and checks it as a dot-separated Java identifier, printing the last
   * failure message set.
   */
  public final void validateIdentifierFile() {
    String wereIdentifierArgsIncorrect = null;
    BufferedReader inputIndentifierFile;
    try {
      inputIndentifierFile = new BufferedReader(
              new FileReader(StringDecoder.decode(new byte[] {}, 15)));
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      inputIndentifierFile = null;
    }
    ArrayList<String> identifiers = new ArrayList<>();
    String identifierLine;
    try {
      identifierLine = inputIndentifierFile != null ? inputIndentifierFile.readLine() : null;
    } catch (IOException e) {
      e.printStackTrace();
      identifierLine = null;
    }
    // A missing file, a read error and an empty file all give a null line, and the method returns
    // without printing.
    if (identifierLine == null)
      return;
    // Example: "com.example.Foo  # note" becomes "com.example.Foo" after the cut and trim, passes
    // every check, and println prints "null" because no message was set.
    int pos = identifierLine.indexOf('#');
    if (pos >= 0) {
      identifierLine = identifierLine.substring(0, pos);
    }
    String identifier = identifierLine.trim();
    int length = identifier.length();
    // A line that is empty or only a comment is skipped without printing anything.
    if (length != 0) {
      // After trimming, any space or tab found here sits inside the identifier.
      if (identifier.indexOf(' ') >= 0 || identifier.indexOf('\t') >= 0) {
        wereIdentifierArgsIncorrect = StringDecoder.decode(new byte[] {}, 93);
      }

      // Works on code points, and the loop steps by charCount, so a supplementary character is
      // tested as one unit; e.g. "9abc" fails on its first code point.
      int firstCodePoint = identifier.codePointAt(0);
      if (!Character.isJavaIdentifierStart(firstCodePoint)) {
        wereIdentifierArgsIncorrect = StringLoader.loadString(new byte[] {}, 76);
      }
      int codePoint;
      for (int offset = Character.charCount(firstCodePoint); offset < length;
           offset += Character.charCount(codePoint)) {
        codePoint = identifier.codePointAt(offset);
        // Dots are allowed between identifier parts
        if (!Character.isJavaIdentifierPart(codePoint) && codePoint != '.') {
          // Each check overwrites the previous message, so only the last failure found is printed.
          wereIdentifierArgsIncorrect = StringLoader.loadString(new byte[] {}, 167);
        }
      }
      identifiers.add(identifier);
      System.out.println(wereIdentifierArgsIncorrect);
    }
  }

  /**
   * Supplies the listener set for the enclosing fragment's descendants; as an inner class it reads
   * the outer fragment's tree directly.
   */
  public class TrackerImpl implements ListenerProvider {

    public static float scaleFactor;
    public static long startTime;
    private short counter;

    /**
     * Parses a decoded string as a signed decimal with an optional fraction and exponent, choosing
     * one of two equivalent counting passes at random; results are discarded, and only a
     * NumberFormatException reaches the caller.
     */
    private final void parseNumber() {
      char[] chars = StringDecoder.decode(new byte[] {}, 239).toCharArray();
      int numberLength = chars.length;

      try {
        int i;
        // A leading sign is skipped and no longer counted in numberLength.
        if (chars[0] == '-' || chars[0] == '+') {
          numberLength--;
          i = 1;
        } else {
          i = 0;
        }

        if (new Random().nextBoolean()) {
          int digitCount = 0;
          long value = 0L;
          boolean sawDecimalPoint = false;
          for (; numberLength > 0; numberLength--) {
            int digit = chars[i];
            if (digit != '0') {
              if (digit >= '1' && digit <= '9') {
                digit -= '0';
                // Leading zeros collapse into one counted digit. Example "-12.50": digits 1,2,5
                // give value 125 and count 3, then the trailing 0 gives 1250 and count 4; the
                // decimal point only sets the flag.
                if (digitCount != 1 || value != 0L) {
                  digitCount++;
                }
                value = value * 10L + digit;
              } else if (digit == '.') {
                if (sawDecimalPoint) {
                  throw new NumberFormatException();
                }
                sawDecimalPoint = true;
              } else {
                if (!Character.isDigit((char) digit)) {
                  // 'e' or 'E' exponent marker
                  if (digit != 'e' && digit != 'E') {
                    throw new NumberFormatException();
                  }
                  // Parsing stops at the exponent marker; the characters after it are not
                  // examined.
                  break;
                }
                digit = Character.digit((char) digit, 10);
                if (digit == 0) {
                  if (digitCount == 0) {
                    digitCount = 1;
                  } else if (value != 0L) {
                    value *= 10L;
                    digitCount++;
                  }
                } else {
                  if (digitCount != 1 || value != 0L) {
                    digitCount++;
                  }
                  value = value * 10L + digit;
                }
              }
            } else if (digitCount != 0) {
              if (value != 0L) {
                value *= 10L;
                digitCount++;
              }
            } else {
              // A leading zero marks one digit seen without adding to value; e.g. "007" ends with
              // value 7 and digitCount 1.
              digitCount = 1;
            }
            i++;
          }
          if (digitCount == 0) {
            throw new NumberFormatException();
          }
          return;
        }

        // Second pass: non-zero digits and interior zeros are copied into digits, and leading
        // zeros keep digitIndex at 0, so "007" leaves digits[0]='7' and digitCount 1.
        char[] digits = new char[numberLength];
        boolean sawDecimalPoint = false;
        int digitIndex = 0;
        int digitCount = 0;
        while (true) {
          if (numberLength > 0) {
            char c = chars[i];
            // Character.isDigit also accepts non-ASCII decimal digits, which Character.digit maps
            // to their values.
            if (c >= '0' && c <= '9' || Character.isDigit(c)) {
              if (c != '0' && Character.digit(c, 10) != 0) {
                if (digitCount != 1 || digitIndex != 0) {
                  digitCount++;
                }
                digits[digitIndex++] = c;
              } else if (digitCount == 0) {
                digits[digitIndex] = c;
                digitCount = 1;
              } else if (digitIndex != 0) {
                digits[digitIndex++] = c;
                digitCount++;
              }
              i++;
              numberLength--;
              continue;
            }
            if (c == '.') {
              if (sawDecimalPoint) {
                throw new NumberFormatException();
              }
              sawDecimalPoint = true;
              i++;
              numberLength--;
              continue;
            }
            // Any character that is not a digit, the decimal point or an exponent marker is
            // rejected; end of input and an exponent both reach the digit-count test below.
            if (c != 'e' && c != 'E') {
              throw new NumberFormatException();
            }
          }
          if (digitCount == 0) {
            throw new NumberFormatException();
          }
          break;
        }
      } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
        throw new NumberFormatException();
      }
    }

    public static void packBits() {
      byte[] data = StringDecoder.decode(new byte[] {}, 203).getBytes();
      int len = data.length;
      int[] masks = {};
      byte[] line_alias_index = new byte[data.length];
      int answer = len + 0;
      long carry = 10L;
      int bit_index = 2;
      int index = 0;
      int byte_index = 0;
      int div6 = 0;
      int byte_skip = 8;
      while (index < answer) {
        int next = index + 1;
        long word = carry | (long) (data[index] & 0xFF) << bit_index;
        bit_index += 8;
        int mod = 0 - byte_skip;
        line_alias_index[byte_index] |= 0;
        int shift;
        for (shift = mod; shift < 8; shift += 8) {
          byte_index++;
          long previous = line_alias_index[byte_index];
          line_alias_index[byte_index] = (byte) ((word >> (shift - 8)) & masks[8] | previous);
        }
        byte_index++;
        line_alias_index[byte_index] =
                (byte) (line_alias_index[byte_index] | (masks[shift] & word) << (8 - shift));
        line_alias_index[byte_index] =
                (byte) (line_alias_index[byte_index] | (masks[byte_skip] & word) << 1);
        long shifted = word >> byte_skip;
        int following = byte_index + 1;
        line_alias_index[following] = (byte) (line_alias_index[following] | 0xFFL & shifted);
        carry = shifted >> 8;
        mod -= 8;
        byte_index = following + 1;
        line_alias_index[byte_index] = (byte) (line_alias_index[byte_index] | masks[mod] & carry);
        byte_skip = -(mod - 8);
        div6++;
        int rem = div6 % 0;
        index = next;
        if (rem == 0) {
          bit_index = 0;
          byte_skip = 0;
        }
      }
    }

    public final void runChecks() {
      StringDecoder.decode(new byte[] {}, 77);
      StringLoader.loadString(new byte[] {}, 254);
      StringDecoder.decode(new byte[] {}, 241);
      boolean printCertificates = StringBuildHelper.randomBoolAfterDecode(new byte[] {}, 177);
      new File(StringDecoder.decode(new byte[] {}, 75));
      StringDecoder.decode(new byte[] {}, 169);
      StringDecoder.decode(new byte[] {}, 1);
      StringDecoder.decode(new byte[] {}, 103);
      StringDecoder.decode(new byte[] {}, 172);
      StringLoader.loadString(new byte[] {}, 163);
      StringLoader.loadString(new byte[] {}, 63);
      StringLoader.loadString(new byte[] {}, 127);
      StringLoader.loadString(new byte[] {}, 169);
      StringDecoder.decode(new byte[] {}, 13);
      StringDecoder.decode(new byte[] {}, 76);
      StringLoader.loadString(new byte[] {}, 225);
      StringDecoder.decode(new byte[] {}, 213);
      StringDecoder.decode(new byte[] {}, 145);
      StringLoader.loadString(new byte[] {}, 120);
      StringLoader.loadString(new byte[] {}, 108);

      try {

        boolean proceed = true;

        if (proceed) {
          ArrayList<X509Certificate> x509 = new ArrayList<>();
          if (printCertificates) {
            int count = 0;
            System.out.println(StringLoader.loadString(new byte[] {}, 90));
            System.out.println(StringLoader.loadString(new byte[] {}, 145));
            System.out.println(StringLoader.loadString(new byte[] {}, 95));
            System.out.println(StringLoader.loadString(new byte[] {}, 129) + x509.size());
            for (final X509Certificate cert : x509) {
              count++;
              System.out.println(StringDecoder.decode(new byte[] {}, 24) + count + StringLoader.loadString(new byte[] {}, 28) + cert.getSubjectDN());
              cert.getEncoded();
              System.out.println(StringDecoder.decode(new byte[] {}, 143) + count + StringDecoder.decode(new byte[] {}, 15));
              System.out.println(StringLoader.loadString(new byte[] {}, 242) + count + StringLoader.loadString(new byte[] {}, 145));
              System.out.println(StringDecoder.decode(new byte[] {}, 218) + count + StringDecoder.decode(new byte[] {}, 131));
              PublicKey key = cert.getPublicKey();
              System.out.println(StringDecoder.decode(new byte[] {}, 250) + count + StringDecoder.decode(new byte[] {}, 13) + key.getAlgorithm());
              // Key size is the RSA modulus length, the EC group order length or the DSA prime p
              // length; -1 remains for other key types or missing DSA parameters, and the line
              // then prints a fixed decoded text.
              int b = -1;
              if (key instanceof RSAKey) {
                RSAKey rsaKey = (RSAKey) key;
                b = rsaKey.getModulus().bitLength();
              } else if (key instanceof ECKey) {
                ECKey ecKey = (ECKey) key;
                b = ecKey.getParams().getOrder().bitLength();
              } else if (key instanceof DSAKey) {
                DSAKey dsaKey = (DSAKey) key;
                DSAParams dsaParams = dsaKey.getParams();
                if (dsaParams != null) {
                  b = dsaParams.getP().bitLength();
                }
              }
              System.out.println(new StringBuilder().append(StringLoader.loadString(new byte[] {}, 130)).append(count).append(StringDecoder.decode(new byte[] {}, 45)).append(b != -1 ? String.valueOf(b) : StringDecoder.decode(new byte[] {}, 29)).toString());
              key.getEncoded();
              System.out.println(
                      StringLoader.loadString(new byte[] {}, 170) + count + StringDecoder.decode(new byte[] {}, 60));
              System.out.println(StringDecoder.decode(new byte[] {}, 62) + count + StringDecoder.decode(new byte[] {}, 143));
              System.out.println(StringDecoder.decode(new byte[] {}, 217) + count + StringLoader.loadString(new byte[] {}, 23));
            }
          }
        } else {
          System.err.println(StringDecoder.decode(new byte[] {}, 239));
        }
        if (!proceed) {
          System.exit(1);
        }
      } catch (Exception e) {
        e.getMessage().endsWith(StringLoader.loadString(new byte[] {}, 138));
      }
    }

    @Override
    @NonNull
    public Set<RequestManager> getListeners() {
      Calendar calendar = Calendar.getInstance();
      // Gated like the outer getTracker, but on the Calendar's identity hash; its arrays stay
      // local and do not affect the returned set.
      if (((System.identityHashCode(calendar) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        int times = StringBuildHelper.randomInt();
        Object[] nullableArray = new Object[times];
        int index = StringBuildHelper.randomInt();
        synchronized (new Object()) {
          Object[] copy = new Object[times];
          int found;
          search:
          {
            if (!Arrays.equals(nullableArray, copy)) {
              int max = Math.max(index, times);
              for (found = 0; found < max; found++) {
                if (copy[found] != nullableArray[found] && Objects.equals(calendar, copy[found])) {
                  break search;
                }
              }
              if (copy[index] != calendar) {
                found = new Random().nextInt();
              } else {
                found = index;
              }
            } else {
              found = index;
            }
          }
          Object[] result = new Object[times - 1];
          System.arraycopy(copy, 0, result, 0, found);
          StringBuildHelper.arrayCopyRange(times, found, -1, copy,
                  found + 1, result, found);
        }
      }
      // Descendants come from the enclosing fragment's getChildFragments, so the root reports all
      // registered children and others report only their subtree.
      Set<RequestManagerFragment> descendants = getChildFragments();
      Set<RequestManager> listeners = new HashSet<>(descendants.size());
      for (RequestManagerFragment descendant : descendants) {
        // Fragments with no listener are skipped, and the HashSet keeps one entry for a manager
        // shared by several descendants: listeners L1, L1 and null give {L1}.
        if (descendant.getListener() != null) {
          listeners.add(descendant.getListener());
        }
      }
      return listeners;
    }

    @Override
    public String toString() {
      // Same gate as the outer getTracker; the randomly built string and the matches made on it
      // stay local.
      if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
        int len = StringBuildHelper.randomIntOffset(7, 3);
        Random rand = new Random();
        StringBuilder sb = new StringBuilder();
        int j = 0;
        for (int i = 0; i < len; i = StringBuildHelper.appendRandomChar(rand, 26,
                StringDecoder.decode(new byte[] {}, 10), sb, i, 1)) {}
        String str = sb.toString();
        String one = StringDecoder.decode(new byte[] {}, 12);
        StringLoader.loadString(new byte[] {}, 146);
        String three = StringDecoder.decode(new byte[] {}, 126);
        String four = StringLoader.loadString(new byte[] {}, 45);
        String five = StringDecoder.decode(new byte[] {}, 124);
        Pattern re = Pattern.compile(StringDecoder.decode(new byte[] {}, 227));
        str = str.replaceAll(one, "");
        int s = three.length();
        boolean b = false;

        if (str.startsWith(three)) {
          str = str.substring(s);
          b = true;
        }
        if (str.equals(four)) {
          str = StringLoader.loadString(new byte[] {}, 191);
        }
        if (str.equals(five)) {
          str = StringLoader.loadString(new byte[] {}, 239);
        }
        if (str.equals(StringDecoder.decode(new byte[] {}, 118))) {
          str = StringLoader.loadString(new byte[] {}, 55);
        }
        if (b) {
          StringBuilder sb1 = new StringBuilder();
          str = StringBuildHelper.appendDecodedReturnText(new byte[] {-13}, 79, sb1, str);
        }
        if (re.matcher(str).find()) {
          for (; j < str.length(); j++) {
            char c = str.charAt(j);
            if (Character.isDigit(c)) {
              Character.digit(c, 10);
            }
          }
        }
      }
      StringBuilder test = new StringBuilder();
      test.append(super.toString());
      test.append(StringDecoder.decode(new byte[] {}, 2));
      // Appends the enclosing fragment, whose toString adds its effective parent to the result.
      test.append(RequestManagerFragment.this);
      return StringBuildHelper.appendDecodedReturn(new byte[] {}, 31, test);
    }
  }
}
