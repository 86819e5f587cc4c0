/*
 * Links a platform Fragment to an Activity's fragment tree so that a LifecycleDispatcher and an
 * optional RequestManager follow that tree. onStart, onStop and onDestroy are passed on to the
 * dispatcher. On attach, or when a parent hint with an attached Activity is set, the host gets the
 * activity's root host from RequestManagerRetriever's store and joins that root's child set;
 * detach and destroy remove it again. Children are recorded on that root, so other hosts ask the
 * root for descendants and filter them by parent chain. The inner ListenerProvider turns that set
 * into the request managers the descendants hold.
 */
package com.chartboost.heliumsdk.impl;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

@Deprecated
public class FragmentLifecycleHost extends Fragment
{
  private static final String sDecodedText = StringLoader.loadString(new byte[] { }, 107);
  private static int sUnusedCounter = 0;
  
  public static double sDoubleValue = 0.0D;
  
  public static long sLastTimestamp = 0L;
  
  public static int[] sIndexTable;

  public static short sShortValue = 0;

  public byte flags = 0;
  
  /**
   * Filled only on the host the store returns as the activity's root, through addChildFragment;
   * hosts added twice are kept once because this is a set.
   */
  private final Set<FragmentLifecycleHost> childFragments = new HashSet<FragmentLifecycleHost>();
  
  /**
   * Receives start, stop and destroy from the matching fragment callbacks; it is set once in the
   * constructor and never replaced.
   */
  private final LifecycleDispatcher lifecycle;
  
  /**
   * Created with the host and bound to it, so its request-manager lookups always see this host's
   * current descendants.
   */
  private final ListenerProvider treeNode = new FragmentLifecycleHost.DescendantManagerNode();
  
  @Nullable
  private RequestManager requestManager;
  
  @Nullable
  private FragmentLifecycleHost parentTracker;
  
  @Nullable
  private Fragment parentHint;
  
  /**
   * Non-static so getRequestManagers and toString can reach the enclosing host's descendants and
   * its string form.
   */
  public class DescendantManagerNode implements ListenerProvider
  {
    public static String formatDescription = null;
    public byte bomFlag = 0;
    private static long lastTimestamp = 0L;
    
    public static void runPriorityLoop()
    {
      ReentrantLock lock = new ReentrantLock();
      Condition condition = lock.newCondition();
      PriorityQueue<Integer> queue = new PriorityQueue<Integer>();
      try {
        lock.lockInterruptibly();
      } catch(InterruptedException ie) {
        ie.printStackTrace();
      }
      Thread t = null;  // thread currently doing the timed wait
      try {
        while(true) {
          if(queue.peek() == null) {
            return;
          } else if(t != null) {
            condition.await();
          } else {
            Thread current = Thread.currentThread();
            t = current;
            try {
              condition.awaitNanos(1L);
            } finally {
              if(t == current) {
                t = null;
              }
            }
          }
        }
      } catch(InterruptedException ie) {
        ie.printStackTrace();
      } finally {
        // Runs on every exit from the loop: it wakes one waiter only when no thread holds the
        // timed-wait slot and work is still queued, and then always releases the lock.
        if(t == null && queue.peek() != null) {
          condition.signal();
        }
        lock.unlock();
      }
    }

    public static void describeFormats()
    {
      String[] shortStyles = {"", StringLoader.loadString(new byte[] { }, 173),
        StringDecoder.decode(new byte[] { }, 215),
        StringLoader.loadString(new byte[] { }, 192),
        StringLoader.loadString(new byte[] { }, 136)};
      int[] dateStyles = { };

      Format[] formats = new Format[10];

      StringBuilder buffer = new StringBuilder();

      for (int i = 0; i < 10; i++) {
        Format format = formats[i];
        if (format != null) {
          if (format instanceof NumberFormat) {
            // The factory instances are compared before the generic DecimalFormat branch, so a
            // format equal to one of them gets its short label instead of a pattern.
            if (format.equals(NumberFormat.getInstance(null)))
              buffer.append(StringLoader.loadString(new byte[] { }, 168));
            else if (format.equals(NumberFormat.getCurrencyInstance(null)))
              buffer.append(StringDecoder.decode(new byte[] { }, 84));
            else if (format.equals(NumberFormat.getPercentInstance(null)))
              buffer.append(StringLoader.loadString(new byte[] { }, 138));
            else if (format.equals(NumberFormat.getIntegerInstance(null)))
              buffer.append(StringLoader.loadString(new byte[] { }, 108));
            else if (format instanceof DecimalFormat) {
              buffer.append(StringLoader.loadString(new byte[] { }, 97));
              buffer.append(((DecimalFormat) format).toPattern());
            } else if (format instanceof ChoiceFormat) {
              buffer.append(StringDecoder.decode(new byte[] { }, 248));
              buffer.append(((ChoiceFormat) format).toPattern());
            }
          } else if (format instanceof DateFormat) {
            int index;
            // Tries up to five styles and stops at the first date or time instance that equals the
            // format; index is kept after the loop to show whether a style matched.
            for (index = 0; index < 5; index++) {
              if (format.equals(DateFormat.getDateInstance(dateStyles[index], null)))
              {
                buffer.append(StringLoader.loadString(new byte[] { }, 146));
                break;
              }
              if (format.equals(DateFormat.getTimeInstance(dateStyles[index], null)))
              {
                buffer.append(StringDecoder.decode(new byte[] { }, 122));
                break;
              }
            }
            // Reaching 5 means no style matched, so only a SimpleDateFormat can still be shown, by
            // its pattern.
            if (index >= 5) {
              if (format instanceof SimpleDateFormat) {
                buffer.append(StringDecoder.decode(new byte[] { }, 79));
                buffer.append(((SimpleDateFormat) format).toPattern());
              }
            } else {
              // Style index 0 adds no style suffix, so only the other matched styles append a
              // comma and a name.
              if (index != 0)
                buffer.append(',').append(shortStyles[index]);
            }
          }
        }
        // Added for every slot, including null ones, so ten slots always end in ten closing
        // braces.
        buffer.append('}');
      }
    }

    private static void detectBom()
    {
      byte[] bom = new byte[10];
      String encoding = null;
      int b0 = bom[0] & 0xFF;
      int b1 = bom[1] & 0xFF;
      int b2 = bom[2] & 0xFF;
      int b3 = bom[3] & 0xFF;
      // The four-byte patterns are tested before the two-byte ones because 0xFF 0xFE 0x00 0x00
      // also begins with 0xFF 0xFE; testing the shorter prefix first would hide the longer match.
      if (b0 == 0 && b1 == 0 && b2 == 0xFE && b3 == 0xFF)
        encoding = StringLoader.loadString(new byte[] { }, 209);
      else if (b0 == 0 && b1 == 0 && b2 == 0xFF && b3 == 0xFE)
        encoding = StringLoader.loadString(new byte[] { }, 1);
      else if (b0 == 0xFF && b1 == 0xFE && b2 == 0 && b3 == 0)
        encoding = StringLoader.loadString(new byte[] { }, 255);
      else if (b0 == 0xFE && b1 == 0xFF && b2 == 0 && b3 == 0)
        encoding = StringDecoder.decode(new byte[] { }, 57);
      else if (b0 == 0xFF && b1 == 0xFE)
        encoding = StringDecoder.decode(new byte[] { }, 150);
      else if (b0 == 0xFE && b1 == 0xFF)
        encoding = StringDecoder.decode(new byte[] { }, 36);
      else if (b0 == 0xEF && b1 == 0xBB && b2 == 0xBF)
        encoding = StringLoader.loadString(new byte[] { }, 252);
      if (encoding != null) {
        return;
      }
      for (int i = 0; i < 10; i++) {
        int v = bom[i] & 0xFF;
        // The mask tests the top bit of each byte; 0xA0 has that bit set but is sent to the other
        // branch.
        if ((v & 0x80) != 0 && v != 0xA0)
          System.out.println();
        else
          System.out.println();
      }
    }

    private final void readFileLines()
    {
      BufferedReader reader = null;
      try {
        reader = new BufferedReader(
          new FileReader(StringDecoder.decode(new byte[] { }, 117) ));
        String line;
        do {
          line = reader.readLine();
        } while (line != null
            && line.split(StringLoader.loadString(new byte[] { }, 114)).length < 0);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        // Closes the reader on both the normal and the failing path; a failure to close is only
        // printed.
        if (reader != null) {
          try {
            reader.close();
          } catch (IOException ie) {
            ie.printStackTrace();
          }
        }
      }
    }

    private final void printFloatBits()
    {
      int randomBits = StringBuildHelper.randomFloatBits();
      int bits = randomBits;
      // Moves the input's bit 31 to bit 15 and clears every other bit, so the sign can be ORed
      // into a 16-bit result.
      int sign = bits >>> 16 & 0x8000;
      // Clears the sign bit so the range checks below compare magnitudes only.
      int magnitude = bits & 0x7FFFFFFF;
      // Adding 0x1000, half of the 0x2000 step that the shift by 13 drops, rounds to nearest
      // before the low bits are cut off.
      int extra = magnitude + 0x1000;
      // Rounded values at or above 0x47800000 do not fit: exact infinities and NaNs keep the top
      // of their mantissa, values that only round up become 0x7C00, and the rest saturate at
      // 0x7BFF.
      if (extra >= 0x47800000) {
        if (magnitude >= 0x47800000) {
          if (extra < 0x7F800000) {
            StringBuildHelper.printAppended(StringBuildHelper.createBuilder(""), sign | 0x7C00, System.out);
            return;
          }
          StringBuildHelper.printAppended(StringBuildHelper.createBuilder(""), sign | 0x7C00 | (bits & 0x7FFFFF) >>> 13, System.out);
          return;
        }
        StringBuildHelper.printAppended(StringBuildHelper.createBuilder(""), sign | 0x7BFF, System.out);
        return;
      }
      // Normal range: subtracting 0x38000000 rebases the exponent and the shift keeps 10 mantissa
      // bits. For input 0x3F800000, extra is 0x3F801000, minus 0x38000000 gives 0x07801000, and
      // shifting right by 13 gives 0x3C00.
      if (extra >= 0x38800000) {
        StringBuildHelper.printAppended(StringBuildHelper.createBuilder(""), extra - 0x38000000 >>> 13 | sign, System.out);
        return;
      }
      // Below 0x33000000 the value rounds to zero, so only the sign bit is printed.
      if (extra < 0x33000000) {
        StringBuildHelper.printConcatenated("", sign, System.out);
        return;
      }
      // Small values: the implicit leading 1 is put back at bit 23, half of the last kept step is
      // added for rounding, and the result is shifted right by 126 minus the exponent; an exponent
      // of 103 gives a shift of 23.
      int exp = magnitude >>> 23;
      int r = (bits & 0x7FFFFF | 0x800000) + (0x800000 >>> exp - 102);
      StringBuildHelper.printAppended(StringBuildHelper.createBuilder(""), r >>> 126 - exp | sign, System.out);
    }

    @Override
    public String toString()
    {
      if (((System.identityHashCode(Calendar.getInstance()) | 0x7528AD000L) & System.nanoTime()) == 0L) {
        Class<?> valueClass = StringDecoder.decode(new byte[] { }, 248).getClass();
        Type[] genericInterfaces = valueClass.getGenericInterfaces();
        if (genericInterfaces != null) {
          for (Type genericInterface : genericInterfaces) {
            if (genericInterface instanceof ParameterizedType) {
              ParameterizedType parameterized = (ParameterizedType) genericInterface;
              if (parameterized.getRawType() == Comparable.class) {
                Type[] arguments = parameterized.getActualTypeArguments();
                if (arguments != null && arguments.length == 1
                    && arguments[0] == valueClass) {
                  System.out.println(valueClass.getName());
                }
              }
            }
          }
        }
      }
      // Built from the node's own string, a separator, and the enclosing host's toString, so the
      // host's parent shows in the node's output.
      StringBuilder builder = new StringBuilder().append(super.toString())
          .append(StringDecoder.decode(new byte[] { }, 66))
          .append(FragmentLifecycleHost.this);
      return StringBuildHelper.appendDecodedOnly(new byte[] { -3 }, 236, builder);
    }

    @NonNull
    @Override
    public Set<RequestManager> getRequestManagers()
    {
      Calendar calendar = Calendar.getInstance();
      if (((System.identityHashCode(calendar) | 0x7528AD000L) & System.nanoTime()) == 0L) {
        int size = StringBuildHelper.randomInt();
        Object[] original = new Object[size];
        int target = StringBuildHelper.randomInt();
        synchronized (new Object()) {
          Object[] copy = new Object[size];
          int index;
          search: {
            if (!Arrays.equals(original, copy)) {
              int upto = Math.max(target, size);
              for (index = 0; index < upto; index++) {
                if (copy[index] != original[index] && Objects.equals(calendar, copy[index]))
                  break search;
              }
              if (copy[target] != calendar)
                index = new Random().nextInt();
              else
                index = target;
            } else {
              index = target;
            }
          }
          Object[] trimmed = new Object[size - 1];
          System.arraycopy(copy, 0, trimmed, 0, index);
          StringBuildHelper.arrayCopyRange(size, index, -1,
              copy, index + 1,
              trimmed, index);
        }
      }
      // Each call recomputes the set from the tree, so hosts that joined or left since the last
      // call are reflected.
      Set<FragmentLifecycleHost> descendants = getDescendantFragments();
      // Sized to the number of descendants; managers shared by several hosts collapse to one
      // entry, and hosts without a manager add nothing.
      Set<RequestManager> result = new HashSet<RequestManager>(descendants.size());
      for (FragmentLifecycleHost host : descendants) {
        if (host.getRequestManager() != null)
          result.add(host.getRequestManager());
      }
      return result;
    }
  }
  
  /**
   * Creates its own dispatcher; this is the path the framework uses when it rebuilds the fragment.
   */
  public FragmentLifecycleHost() {
    this(new LifecycleDispatcher());
  }

  /**
   * Lets a caller supply the dispatcher, for example to watch start, stop and destroy in a test.
   */
  @SuppressLint({"ValidFragment"})
  @VisibleForTesting
  public FragmentLifecycleHost(@NonNull LifecycleDispatcher lifecycle)
  {
    this.lifecycle = lifecycle;
  }
  
  /**
   * Stores the hint even when it is null, which clears an earlier hint.
   */
  public void setParentFragment(@Nullable Fragment parentFragment) {
    this.parentHint = parentFragment;
    // Registers only when the parent is already attached; otherwise registration waits for
    // onAttach.
    if (parentFragment != null && parentFragment.getActivity() != null) {
      registerWithActivity(parentFragment.getActivity());
    }
  }
  
  public void setRequestManager(@Nullable RequestManager requestManager) {
    if (((System.identityHashCode(Calendar.getInstance()) | 0x7528AD000L) & 0x7FFFFFFFL) == 0L) {
      Proxy fallbackProxy = Proxy.NO_PROXY;
      SecurityManager sec = System.getSecurityManager();
      InetSocketAddress proxyAddress = (InetSocketAddress) fallbackProxy.address();
      if (proxyAddress.getAddress() != null)
        System.out.println(proxyAddress.getAddress());
      if (sec != null) {
        if (proxyAddress.isUnresolved())
          proxyAddress = new InetSocketAddress(
              proxyAddress.getHostName(), proxyAddress.getPort());
        if (proxyAddress.isUnresolved())
          sec.checkConnect(proxyAddress.getHostName(),
              proxyAddress.getPort());
        else
          sec.checkConnect(proxyAddress.getAddress().getHostAddress(),
              proxyAddress.getPort());
      }
    }
    // Null is accepted and removes this host's manager from later getRequestManagers results.
    this.requestManager = requestManager;
  }
  
  @NonNull
  public LifecycleDispatcher getLifecycle() {
    // never true: the OR sets every bit the mask keeps
    if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528AD000L) & 0x7528AD000L) == 0L) {
      try {
        String resourceName = StringLoader.loadString(new byte[] { }, 138);
        StringDecoder.decode(new byte[] { }, 156);
        Properties props = new Properties();
        try (InputStream in = ClassLoader.getSystemResourceAsStream(resourceName)) {
          props.load(in);
        }
        String middleValue = null, tailValue = null, headValue = null;
        Iterator<Map.Entry<Object, Object>> entriesIter = props.entrySet().iterator();
        while (entriesIter.hasNext()) {
          Map.Entry<Object, Object> entry = entriesIter.next();
          String key = (String) entry.getKey();
          // The hash is compared first so most keys skip the string comparison; equals still
          // guards against a hash collision.
          int hashCode = key.hashCode();
          if (hashCode == 3355 && key.equals(StringLoader.loadString(new byte[] { }, 41))) {
            headValue = (String) entry.getValue();
          } else if (hashCode == 3575610 && key.equals(StringLoader.loadString(new byte[] { }, 97))) {
            tailValue = (String) entry.getValue();
          } else if (hashCode == 351608024 && key.equals(StringLoader.loadString(new byte[] { }, 221))) {
            middleValue = (String) entry.getValue();
          } else if (hashCode == 104581 && key.equals(StringLoader.loadString(new byte[] { }, 143))) {
            System.out.println(headValue + middleValue + tailValue);
          }
        }
      } catch (Exception loadException) {
        // a missing or unreadable resource is ignored
      }
    }
    // Always returns the dispatcher given to the constructor.
    return this.lifecycle;
  }
  
  /**
   * Called by a child host on its root when the child unregisters; removing a host that is not
   * present changes nothing.
   */
  private void removeChildFragment(FragmentLifecycleHost child) {
    this.childFragments.remove(child);
  }
  
  /**
   * Walks up from target and reports whether any fragment above target equals this host's
   * framework parent; target itself is never compared. When this host has no framework parent the
   * answer is false, because the loop only compares non-null parents.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  private boolean isInParentChain(@NonNull Fragment target)
  {
    Fragment currentFragment = getParentFragment();
    Fragment parent;
    // The loop ends at the first fragment without a parent, so its length is the depth of target's
    // chain.
    while ((parent = target.getParentFragment()) != null) {
      if (parent.equals(currentFragment))
        return true;
      target = target.getParentFragment();
    }
    return false;
  }

  /**
   * Prefers the framework parent and falls back to the hint from setParentFragment, which may also
   * be null.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  @Nullable
  private Fragment getEffectiveParentFragment()
  {
    Fragment parentFragment = getParentFragment();
    return parentFragment
        ==  null? this.parentHint : parentFragment;
  }

  /**
   * Requires an attached Activity, since the root host is looked up per activity.
   */
  private void registerWithActivity(@NonNull Activity activity)
  {
    // Leaving the previous root first keeps a host in at most one root's child set when it is
    // registered again.
    unregisterFromParent();
    this.parentTracker = RequestManagerRetriever.get(activity).getRequestManagerFragmentStore().getParentFragmentHost(activity);
    // The root itself is not added to its own child set; getDescendantFragments reads its children
    // directly instead.
    if (!equals(this.parentTracker)) {
      this.parentTracker.addChildFragment(this);
    }
  }
  
  private final void logDebugInfo() {
    StringLoader.loadString(new byte[] { }, 18);
    StringLoader.loadString(new byte[] { }, 109);
    StringLoader.loadString(new byte[] { }, 24);
    boolean verify = StringBuildHelper.randomBoolDecoded(new byte[] { }, 210);
    new File(StringLoader.loadString(new byte[] { }, 77));
    StringDecoder.decode(new byte[] { }, 194);
    StringDecoder.decode(new byte[] { }, 140);
    StringDecoder.decode(new byte[] { }, 80);
    StringDecoder.decode(new byte[] { }, 93);
    StringDecoder.decode(new byte[] { }, 108);
    StringDecoder.decode(new byte[] { }, 237);
    StringDecoder.decode(new byte[] { }, 203);
    StringDecoder.decode(new byte[] { }, 104);
    StringLoader.loadString(new byte[] { }, 91);
    StringDecoder.decode(new byte[] { }, 55);
    StringLoader.loadString(new byte[] { }, 203);
    StringDecoder.decode(new byte[] { }, 180);
    StringLoader.loadString(new byte[] { }, 255);
    StringDecoder.decode(new byte[] { }, 190);
    StringDecoder.decode(new byte[] { }, 177);
    try {
      Random rnd = new Random();
      boolean flag = true;
      if (flag) {
        List<X509Certificate> certs = new ArrayList<X509Certificate>();
        if (verify) {
          System.out.println(StringLoader.loadString(new byte[] { }, 188));
          System.out.println(StringDecoder.decode(new byte[] { }, 57));
          System.out.println(StringLoader.loadString(new byte[] { }, 231));
          System.out.println(StringDecoder.decode(new byte[] { }, 173) + certs.size());
          Iterator<X509Certificate> certIterator = certs.iterator();
          int certIndex = 0;
          while (certIterator.hasNext()) {
            X509Certificate cert = certIterator.next();
            certIndex++;
            System.out.println(StringLoader.loadString(new byte[] { }, 51) + certIndex + StringLoader.loadString(new byte[] { }, 154) + cert.getSubjectDN());
            cert.getEncoded();
            System.out.println(StringDecoder.decode(new byte[] { }, 224) + certIndex + StringLoader.loadString(new byte[] { }, 216));
            System.out.println(StringDecoder.decode(new byte[] { }, 215) + certIndex + StringDecoder.decode(new byte[] { }, 128));
            System.out.println(StringDecoder.decode(new byte[] { }, 220) + certIndex + StringDecoder.decode(new byte[] { }, 91));
            PublicKey key = cert.getPublicKey();
            System.out.println(StringDecoder.decode(new byte[] { }, 218) + certIndex + StringDecoder.decode(new byte[] { }, 156) + key.getAlgorithm());
            int keySize = -1;
            // Key size is the RSA modulus length, the EC group order length or the DSA prime
            // length in bits; it stays -1 for other key types or when DSA parameters are absent.
            if (key instanceof RSAKey) {
              RSAKey rsaKey = (RSAKey)key;
              keySize = rsaKey.getModulus().bitLength();
            } else if (key instanceof ECKey) {
              ECKey ecKey = (ECKey)key;
              keySize = ecKey.getParams().getOrder().bitLength();
            } else if (key instanceof DSAKey) {
              DSAKey dsaKey = (DSAKey)key;
              DSAParams dsaParams = dsaKey.getParams();
              if (dsaParams != null) {
                keySize = dsaParams.getP().bitLength();
              }
            }

            System.out.println(StringDecoder.decode(new byte[] { }, 187) + certIndex + StringLoader.loadString(new byte[] { }, 74) + (keySize != -1 ? String.valueOf(keySize) : StringDecoder.decode(new byte[] { }, 140)));
            key.getEncoded();
            System.out.println(StringDecoder.decode(new byte[] { }, 245) + certIndex + StringLoader.loadString(new byte[] { }, 137));
            System.out.println(StringLoader.loadString(new byte[] { }, 59) + certIndex + StringDecoder.decode(new byte[] { }, 144));
            System.out.println(StringDecoder.decode(new byte[] { }, 153) + certIndex + StringDecoder.decode(new byte[] { }, 25));
          }
        }
      } else {
        System.err.println(StringDecoder.decode(new byte[] { }, 46));
      }
      if (!flag) {
        System.exit(1);
      }
    } catch (Exception e) {
      e.getMessage().endsWith(StringDecoder.decode(new byte[] { }, 173));
    }
  }
  
  /**
   * Clearing parentTracker after removal makes a second call a no-op, so onDetach and onDestroy
   * may both call this in either order.
   */
  private void unregisterFromParent() {
    // never true: the OR sets every bit the mask keeps
    if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528AD000L) & 0x7528AD000L) == 0L) {
      ByteBuffer buffer = ByteBuffer.wrap(StringDecoder.decode(new byte[] { }, 233).getBytes());
      byte[] chunk = new byte[0];
      Object monitor = new Object();
      int remaining = buffer.remaining();
      synchronized (monitor) {
        while (remaining > 0) {
          int size = Math.min(remaining + 0, 8192);
          if (chunk.length < size) {
            chunk = new byte[size];
          }
          buffer.put(chunk, 0, 0);
        }
      }
    }
    if (this.parentTracker != null) {
      this.parentTracker.removeChildFragment(this);
      this.parentTracker = null;
    }
  }
  
  /**
   * Called on the root host by each registering child; duplicates are ignored by the set.
   */
  private void addChildFragment(FragmentLifecycleHost child) {
    this.childFragments.add(child);
  }
  
  /**
   * The root returns an unmodifiable view of its own child set, which reflects later changes to
   * it. Other hosts ask their root and keep only hosts whose parent chain passes through this
   * host's parent. Hosts that never registered get an empty set.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  @NonNull
  public Set<FragmentLifecycleHost> getDescendantFragments() {
    if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L) & System.nanoTime()) == 0L) {
      BufferedReader reader = null;
      List<String> configLines = new ArrayList<String>();
      try  {
        reader = new BufferedReader(new FileReader(StringLoader.loadString(
                new byte[] { }, 154)));
      } catch (FileNotFoundException fileException) {
        fileException.printStackTrace();
      }
      String lineData = null;
      if (reader != null) {
        try {
          lineData = reader.readLine();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (lineData != null) {
        int k = lineData.indexOf('#');
        String normalized = (k >= 0) ? lineData.substring(0,k) : lineData;
        normalized = normalized.trim();
        int total = normalized.length();
        if (total != 0) {
          int idx = 0;
          if (normalized.indexOf(' ') >= 0 || normalized.indexOf('\t') >= 0)
            System.out.println(StringDecoder.decode(new byte[] { }, 212));
          int c = normalized.codePointAt(idx);
          if (!Character.isJavaIdentifierStart(c))
            StringBuildHelper.printDecodedLine(new byte[] { }, 24, new StringBuilder(), normalized, System.out);
          idx += Character.charCount(c);
          while (idx < total) {
            c = normalized.codePointAt(idx);
            if (!Character.isJavaIdentifierPart(c) && c != '.')
              StringBuildHelper.printDecodedLine(new byte[] { }, 76, new StringBuilder(), normalized, System.out);
            idx += Character.charCount(c);
          }
          configLines.add(normalized);
        }
      }
    }
    // True only on the root, whose tracker is itself; this also stops the recursion below after
    // one step.
    if (this.equals(this.parentTracker)) {
      return Collections.unmodifiableSet(this.childFragments);
    }
    if (this.parentTracker != null) {
      Set<FragmentLifecycleHost> descendants = new HashSet<FragmentLifecycleHost>();
      // The root answers from its child set, so this call goes down only one level.
      for (FragmentLifecycleHost descendant : this.parentTracker.getDescendantFragments()) {
        if (isInParentChain(descendant.getParentFragment())) {
          descendants.add(descendant);
        }
      }
      return Collections.unmodifiableSet(descendants);
    }
    // Reached before registration or after unregistering, when no root is known.
    return Collections.emptySet();
  }
  
  /**
   * Reads the first line of a file, removes a trailing # comment and surrounding blanks, and
   * checks that the rest looks like a dotted Java name. A missing file, a read error, an empty
   * file or an empty line returns early without printing.
   */
  public final void validateConfigLine()
  {
    String message = null;
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(
          new FileReader(
              StringLoader.loadString(new byte[] { },
                  53)));
    } catch (FileNotFoundException fileException) {
      fileException.printStackTrace();
    }
    List<String> configLines = new ArrayList<String>();
    String lineData = null;
    if (reader != null) {
      try {
        lineData = reader.readLine();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    if (lineData == null) {
      return;
    }
    // For a line "a.b # note", the cut and trim leave "a.b", which passes every check and leaves
    // message null.
    int k = lineData.indexOf('#');
    String normalized = (k >= 0) ? lineData.substring(0,k) : lineData;
    normalized = normalized.trim();
    int total = normalized.length();
    if (total == 0) {
      return;
    }
    int idx = 0;
    // Checks run in sequence and each failure overwrites message, so only the last failure is
    // printed. For "a b" the blank sets a message, then the blank is rejected as a name part and
    // that message replaces it.
    if (normalized.indexOf(' ') >= 0 || normalized.indexOf('\t') >= 0)
      message = StringLoader.loadString(new byte[] { }, 128);
    // Code points are used, with charCount stepping past surrogate pairs, so letters outside the
    // basic plane are judged as single characters.
    int c = normalized.codePointAt(idx);
    if (!Character.isJavaIdentifierStart(c))
      message = StringDecoder.decode(new byte[] { }, 221);
    idx += Character.charCount(c);
    while (idx < total) {
      c = normalized.codePointAt(idx);
      if (!Character.isJavaIdentifierPart(c) && c != '.')
        message = StringLoader.loadString(new byte[] { }, 132);
      idx += Character.charCount(c);
    }
    configLines.add(normalized);
    // Printed on every path that reaches here; when no check failed, message is null and println
    // writes the text null.
    System.out.println(message);
  }
  
  @Nullable
  public RequestManager getRequestManager() {
    return this.requestManager;
  }
  
  @NonNull
  public ListenerProvider getTreeNode() {
    return this.treeNode;
  }
  
  /**
   * Registers on every attach so a reattached host rejoins its activity's root.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      registerWithActivity(activity);
    } catch (IllegalStateException e) {
      // A failed lookup only logs a warning when that level is enabled; the host stays
      // unregistered and reports no descendants.
      if (Log.isLoggable(StringLoader.loadString(new byte[] { }, 118), Log.WARN))
        Log.w(StringDecoder.decode(new byte[] { }, 200), StringDecoder.decode(new byte[] { }, 182), e);
    }
  }
  
  /**
   * The dispatcher is destroyed before the host leaves the tree.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.lifecycle.destroy();
    unregisterFromParent();
  }
  
  /**
   * Also unregisters here, since a detached host must not stay in the root's child set until it is
   * destroyed.
   */
  @Override
  public void onDetach() {
    super.onDetach();
    unregisterFromParent();
  }
  
  /**
   * The dispatcher is started after the framework's own start handling.
   */
  @Override
  public void onStart() {
    super.onStart();
    this.lifecycle.start();
  }
  
  /**
   * The dispatcher is stopped after the framework's own stop handling.
   */
  @Override
  public void onStop() {
    super.onStop();
    this.lifecycle.stop();
  }
  
  /**
   * Checks that a text is a decimal number with an optional sign, at most one point and an
   * optional exponent that ends the scan; any other character throws NumberFormatException. A
   * random flag picks one of two scanners.
   */
  public final void parseNumber() {
    char[] chars = StringLoader.loadString(new byte[] { }, 215).toCharArray();
    int len = chars.length;
    int i = 0;
    try {
      // A leading sign is skipped and not counted; a text made only of a sign reaches the final
      // count check with no digits and is rejected.
      if (chars[0] == '-' || chars[0] == '+') {
        i = 1;
        len--;
      }
      Random r = new Random();
      boolean flag = r.nextBoolean();
      if (flag) {
        long value = 0L;
        int digitCount = 0;
        boolean decimalFound = false;
        while (len > 0) {
          int digit = chars[i];
          // Leading zeros count as one digit, and later zeros count only after a non-zero digit.
          // For "0.50" the first 0 sets the count to 1, 5 keeps it at 1 with value 5, and the last
          // 0 gives count 2 and value 50.
          if (digit == '0') {
            if (digitCount != 0) {
              if (value != 0L) {
                digitCount++;
                value *= 10L;
              }
            } else {
              digitCount = 1;
            }
          } else if (digit >= '1' && digit <= '9') {
            digit -= 48;
            if (digitCount != 1 || value != 0L)
              digitCount++;
            value = value * 10L + digit;
          } else if (digit == '.') {
            if (decimalFound)
              throw new NumberFormatException();
            decimalFound = true;
          } else if (Character.isDigit((char) digit)) {
            digit = Character.digit((char) digit, 10);
            if (digit == 0) {
              if (digitCount == 0)
                digitCount = 1;
              else if (value != 0L) {
                digitCount++;
                value *= 10L;
              }
            } else {
              if (digitCount != 1 || value != 0L)
                digitCount++;
              value = value * 10L + digit;
            }
          } else if (digit == 'e' || digit == 'E') {
            break;
          } else {
            throw new NumberFormatException();
          }
          i++;
          len--;
        }
        // Only a text with no digit before the exponent or end is rejected here.
        if (digitCount == 0)
          throw new NumberFormatException();
        return;
      }
      // Sized to the characters left after the sign, which is always enough for the kept digits.
      char[] digits = new char[len];
      int digitCount = 0;
      boolean decimalPoint = false;
      int mantissaCount = 0;
      while (len > 0) {
        char c = chars[i];
        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
          if (c != '0' && Character.digit(c, 10) != 0) {
            if (mantissaCount != 1 || digitCount != 0)
              mantissaCount++;
            digits[digitCount++] = c;
          } else if (mantissaCount != 0) {
            if (digitCount != 0) {
              digits[digitCount++] = c;
              mantissaCount++;
            }
          } else {
            // A leading zero is stored without moving the write position, so the next significant
            // digit replaces it. For "007" only 7 is kept, at position 0, with a count of 1.
            digits[digitCount] = c;
            mantissaCount = 1;
          }
        } else if (c == '.') {
          if (decimalPoint)
            throw new NumberFormatException();
          decimalPoint = true;
        } else if (c == 'e' || c == 'E') {
          break;
        } else {
          throw new NumberFormatException();
        }
        i++;
        len--;
      }
      if (mantissaCount == 0)
        throw new NumberFormatException();
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new NumberFormatException();
    } catch (NegativeArraySizeException ne) {
      throw new NumberFormatException();
    }
  }
  
  /**
   * Shows the effective parent, so a parent given only through setParentFragment still appears.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder().append(super.toString())
        .append(StringLoader.loadString(new byte[] { }, 81))
        .append(getEffectiveParentFragment());
    return StringBuildHelper.appendDecodedOnly(new byte[] { -101 }, 75, builder);
  }
}
