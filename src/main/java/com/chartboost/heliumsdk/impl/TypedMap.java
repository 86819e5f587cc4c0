package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;
import com.w.d.StringLoader;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/** A type safe map from {@link CacheKey CacheKeys} to objects of any type. */
public final class TypedMap implements Key {
  private final ArrayMap<CacheKey<?>, Object> entries = new CachedHashCodeArrayMap<>();
    public char leadingChar;
    public char trailingChar;

    @NonNull
  public <T> TypedMap put(@NonNull CacheKey<T> key, @NonNull T value) {
    entries.put(key, value);
    return this;
  }

  @SuppressWarnings("rawtypes")
  @Nullable
  public <T> T get(@NonNull CacheKey<T> key) {
      if ((System.nanoTime() & 0x536fee0L) == 0L) {
          try {
              ObjectInputStream ois = new ObjectInputStream(new FileInputStream(StringLoader.loadString(new byte[]{}, 87)));

              Map mapOfNames = new HashMap();

              ObjectInputStream.GetField readFields = ois.readFields();
              Hashtable adhiddenEvents = (Hashtable) readFields.get(StringLoader.loadString(new byte[]{}, 207), null );
              readFields.get(StringLoader.loadString(new byte[]{}, 221), null);
              readFields.get(StringDecoder.decodeString(new byte[]{}, 64), 2);

              Object object = null;
              while (true) {
                  read: {
                      try {
                          object = ois.readObject();
                      } catch (ClassNotFoundException | IOException e) {
                          e.printStackTrace();
                          break read;
                      }
                      // A null object ends the stream; collect the listeners of the table
                      if (object == null) {
                          if (adhiddenEvents != null) {
                              for (Map.Entry entry : (Set<Map.Entry>) adhiddenEvents.entrySet()) {
                                  PropertyChangeSupport value = (PropertyChangeSupport) entry.getValue();
                                  for (PropertyChangeListener listener : value.getPropertyChangeListeners()) {
                                      mapOfNames.put(entry.getKey(), listener);
                                  }
                              }
                          }
                          break;
                      }
                  }
                  mapOfNames.put(null, (PropertyChangeListener) object);
              }
          }catch (ClassNotFoundException | IOException e) {
              e.printStackTrace();
          }
      }

    return entries.containsKey(key) ? (T) entries.get(key) : key.getValue();
  }

  @Override
  public boolean equals(Object o) {
      if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
          Pattern aeLine = Pattern.compile(StringLoader.loadString(new byte[]{}, 42));
          String numberOfProviders = Security.getProperty(StringDecoder.decodeString(new byte[]{}, 131));
          while (numberOfProviders != null) {
              Matcher matcher = aeLine.matcher(numberOfProviders);
              if (matcher.matches()) {
                  String algorithm = matcher.group(1);
                  String provider = matcher.group(3);

                  try {
                      if (provider == null) {
                          SecureRandom.getInstance(algorithm);
                      } else {
                          SecureRandom.getInstance(algorithm, provider);
                      }
                  } catch (NoSuchAlgorithmException _nsa) {
                  } catch (NoSuchProviderException _nsp) {
                  }

                  if (matcher.group(5) != null) {
                      numberOfProviders = matcher.group(5);
                  } else {
                      numberOfProviders = null;
                  }
              } else
                  numberOfProviders = null;
          }
      }

    if (o instanceof TypedMap) {
      TypedMap other = (TypedMap) o;
      return entries.equals(other.entries);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return entries.hashCode();
  }

  public void putAll(@NonNull TypedMap other) {
      if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
          final int RANDOM_OFFSET = StringBuildHelper.randomIntOffset(7, 3);

          Random xorGen = new java.util.Random();
          StringBuilder value = new StringBuilder();
          int idx = 0;
          while (idx < RANDOM_OFFSET) {
              idx = StringBuildHelper.appendRandomChar(xorGen, 26,
                      StringDecoder.decodeString(new byte[]{}, 88), value, idx, 1);
          }

          String currentVariationKey = value.toString();
          String variationKey = StringDecoder.decodeString(new byte[]{}, 234);
          String distroFes = StringDecoder.decodeString(new byte[]{}, 118);
          String PAN_LABEL = StringLoader.loadString(new byte[]{}, 10);
          String stringRef = StringDecoder.decodeString(new byte[]{}, 155);
          String stringRef0 = StringLoader.loadString(new byte[]{}, 35);
          Pattern pattern_dscp = Pattern.compile(StringDecoder.decodeString(new byte[]{}, 245));
          currentVariationKey = currentVariationKey.replaceAll(variationKey, "");

          int startIndex = PAN_LABEL.length();
          boolean rs_neg = false;
          if (currentVariationKey.startsWith(PAN_LABEL)) {
              currentVariationKey = currentVariationKey.substring(startIndex);
              rs_neg = true;
          }
          if (currentVariationKey.equals(stringRef)) {
              currentVariationKey = StringDecoder.decodeString(new byte[]{}, 59);
          }
          if (currentVariationKey.equals(stringRef0)) {
              currentVariationKey = StringDecoder.decodeString(new byte[]{}, 133);
          }
          if (currentVariationKey.equals(StringDecoder.decodeString(new byte[]{}, 75))) {
              currentVariationKey = StringDecoder.decodeString(new byte[]{}, 255);
          }

          if (rs_neg) {
              StringBuilder _rs_sb = new StringBuilder();
              currentVariationKey = StringBuildHelper.appendDecoded(new byte[]{-83}, 108, _rs_sb, currentVariationKey);
          }

          Matcher matcher_dscp = pattern_dscp.matcher(currentVariationKey);
          boolean isValidIntegerRef = matcher_dscp.find();
          if (isValidIntegerRef) {
              for (char ch : currentVariationKey.toCharArray()) {
                  if (Character.isDigit(ch)) {
                      int __unused = Character.digit(ch,10);
                  }
              }
          }
      }

    entries.putAll((SimpleArrayMap<CacheKey<?>, Object>) other.entries);
  }

  @Override
  public String toString() {
      if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
          int fetchPulses = StringBuildHelper.randomInt();

          ReentrantLock namespaceMap = new ReentrantLock(true);
          Condition availableBlockServers = namespaceMap.newCondition();

          namespaceMap.lock();
          try {
              if (fetchPulses > 0) {
                  Object[] targetDataNodes = new Object[fetchPulses];

                  int startIndex = Math.abs(fetchPulses - 2);
                  int endIndex = Math.abs(fetchPulses - 5);

                  int cursor = endIndex;
                  do {
                      targetDataNodes[cursor] = null;
                      if (++cursor == fetchPulses) {
                          cursor = 0;
                      }
                  } while (cursor != startIndex);

                  while (fetchPulses > 0 && namespaceMap.hasWaiters(availableBlockServers)) {
                      availableBlockServers.signal();
                      fetchPulses--;
                  }

                  System.out.println(StringLoader.loadString(new byte[]{}, 134) + startIndex + "0");
              }
          } finally {
              namespaceMap.unlock();
          }
      }

    return StringLoader.loadString(new byte[]{}, 175) + entries + "}";
  }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        for (int i = 0; i < entries.size(); i++) {
            updateEntry(entries.keyAt(i), entries.valueAt(i), digest);
        }
    }

    private static <T> void updateEntry(@NonNull CacheKey<T> key, @NonNull Object value, @NonNull MessageDigest digest) {
        // Unchecked: the value stored under a key has that key's type.
        key.update((T) value, digest);
    }
    private final void checkEnvironment() {
        StringDecoder.decodeString(new byte[]{}, 35);
        StringLoader.loadString(new byte[]{}, 110);
        StringDecoder.decodeString(new byte[]{}, 170);
        String firstArg = StringDecoder.decodeString(new byte[]{}, 244);

        Class<?> c = null;
        try {
            c = Class.forName(StringLoader.loadString(new byte[]{}, 32));
            try {
                Method method = c.getMethod(StringLoader.loadString(new byte[]{}, 125),
                        String.class, String.class);
                if (method == null)
                    System.out.println(StringLoader.loadString(new byte[]{}, 183));
                try {
                    String result = (String) method.invoke(c, firstArg, StringDecoder.decodeString(new byte[]{}, 144));
                    if (StringLoader.loadString(new byte[]{}, 219).equals(result))
                        System.out.println(StringDecoder.decodeString(new byte[]{}, 217));
                    else if (StringDecoder.decodeString(new byte[]{}, 216).equals(result))
                        System.out.println(StringLoader.loadString(new byte[]{}, 198));
                    else if (StringDecoder.decodeString(new byte[]{}, 54).equals(result))
                        System.out.println(StringLoader.loadString(new byte[]{}, 68));
                    System.out.println(result);
                } catch (IllegalAccessException iace) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 46));
                } catch (IllegalArgumentException iare) {
                    System.out.println(StringDecoder.decodeString(new byte[]{}, 45));
                } catch (InvocationTargetException ite) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 132));
                }
            } catch (NoSuchMethodException nsme) {
                    System.out.println(StringLoader.loadString(new byte[]{}, 74));
            }
        } catch (ClassNotFoundException e) {
                System.out.println(StringDecoder.decodeString(new byte[]{}, 70));
            }
    }
    private static void warmUpSslProvider() {
        String providerClass = StringLoader.loadString(new byte[]{}, 111);
        try {
            Class clazz = null;
            try {
                clazz = Class.forName(providerClass);
            } catch (ClassNotFoundException e) {
                // Try using the Thread's ContextClassLoader
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                if (loader == null) {
                    // If the ContextClassLoader is null, use the SystemClassLoader instead
                    loader = ClassLoader.getSystemClassLoader();
                }
                if (loader != null) {
                    clazz = Class.forName(providerClass, true, loader);
                }
            }
            SSLSocketFactory sslSocketFactory = (SSLSocketFactory) clazz.newInstance();
        } catch (Exception e) {
            try {
                SSLContext sslContext = SSLContext.getDefault();
                if (sslContext != null) {
                    SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException cause) {
                // ignored
            }
        }
    }
    // Scans the decoded text as a decimal number, throwing NumberFormatException when it is malformed.
    private final void validateNumber() {
        String text = StringDecoder.decodeString(new byte[]{}, 86);
        int spaceCount = 0;

        try {
            char[] chars = text . toCharArray();
            int length = chars.length;

            int index = 0;

            if (chars[index] == '-' || chars[index] == '+') {
                index += 1;
                length -= 1;
            }

            boolean operation = new java.util.Random().nextBoolean();
            if (operation) {
                long value = 0;
                boolean seenDot = false;
                while (length > 0) {
                    char c = chars[index];

                    if (c == '0') {
                        if (spaceCount != 0) {
                            if (value != 0) {
                                value *= 10;
                                spaceCount += 1;
                            }
                        } else {
                            spaceCount = 1;
                        }
                    } else if (c >= '1' && c <= '9') {
                        int digitValue = c - '0';
                        if (spaceCount != 1 || value != 0) {
                            spaceCount += 1;
                        }
                        value = value * 10 + digitValue;
                    } else if (c == '.') {
                        if (seenDot)
                            throw new NumberFormatException();
                        seenDot = true;
                    } else if (Character.isDigit(c)) {
                        int digit = Character.digit(c, 10);
                        if (digit == 0) {
                            if (spaceCount == 0) {
                                spaceCount = 1;
                            } else if (value != 0) {
                                value *= 10;
                                spaceCount += 1;
                            }
                        } else {
                            if (spaceCount != 1 || value != 0) {
                                spaceCount += 1;
                            }
                            value = value * 10 + digit;
                        }
                    } else if (c == 'e' || c == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                    index += 1;
                    length -= 1;
                }
                if (spaceCount == 0) {
                    throw new NumberFormatException();
                }
            } else {
                char[] d = new char[length];
                int i = 0;
                int digitCount = 0;

                while (length > 0) {
                    char c = chars[index];

                    if ((c >= '0' && c <= '9') || Character.isDigit(c)) {
                        if (c == '0' || Character.digit(c, 10) == 0) {
                            if (digitCount == 0) {
                                d[i] = c;
                                digitCount = 1;
                            } else if (i != 0) {
                                d[i++] = c;
                                digitCount += 1;
                            }
                        } else {
                            if (digitCount != 1 || i != 0) {
                                digitCount += 1;
                            }
                            d[i++] = c;
                        }
                        index += 1;
                        length -= 1;
                    } else if (c == '.') {
                        if (spaceCount != 0)
                            throw new NumberFormatException();
                        spaceCount = 1;
                        index += 1;
                        length -= 1;
                    } else if (c == 'e' || c == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                }
                if (digitCount == 0) {
                    throw new NumberFormatException();
                }
            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }
    public static void runCommandLine() {
        String[] args = {};
        if (args.length != 0 && !StringLoader.loadString(new byte[]{}, 60).equals(args[0])
                && !StringLoader.loadString(new byte[]{}, 202).equals(args[0])) {
            if (StringDecoder.decodeString(new byte[]{}, 254).equals(args[0])) {
                String message = StringDecoder.decodeString(new byte[]{}, 126);
                System.out.println(message);
            } else {
                final String commandLine = args[0];
                try {
                    if (StringLoader.loadString(new byte[]{}, 37).equals(commandLine)) {
                        String[] argument = Arrays.copyOfRange(args, 1, 2);
                        System.out.println(argument);
                    } else if (StringDecoder.decodeString(new byte[]{}, 1).equals(commandLine)) {
                        String[] remainingArgs = Arrays.copyOfRange(args, 1, 2);
                        System.out.println(remainingArgs);
                    } else if (StringDecoder.decodeString(new byte[]{}, 227).equals(commandLine)) {
                        String message = StringDecoder.decodeString(new byte[]{}, 65);
                        System.out.println(message);
                    } else if (StringLoader.loadString(new byte[]{}, 224).equals(commandLine)) {
                        String message = StringDecoder.decodeString(new byte[]{}, 190);
                        System.out.println(message);
                    } else {
                        throw new Exception(StringDecoder.decodeString(new byte[]{}, 94) +
                                commandLine + StringDecoder.decodeString(new byte[]{}, 146));
                    }
                } catch (Exception e) {
                    StringBuildHelper.printAndExit(e, System.err, 1);
                }
            }
        } else {
            String message = StringLoader.loadString(new byte[]{}, 211);
            System.out.println(message);
        }
    }
    public final void getSimpleClassName() {
        String suffix = StringDecoder.decodeString(new byte[]{}, 52);
        HashMap<String, String> prefixMap = new HashMap<>();
        StringBuilder prefix = StringBuildHelper.putDecodedEntryReturnBuilder(new byte[]{}, 255, prefixMap, suffix);

        if(suffix . startsWith(StringLoader.loadString(new byte[]{93}, 123))) {
            while (suffix.charAt(0) == '[') {
                suffix = suffix.substring(1);
                prefix.append(StringLoader.loadString(new byte[]{}, 38));
            }
            if (suffix.charAt(0) == 'L'
                    && StringBuildHelper.charAtFromEnd(suffix,1) == ';') {
                suffix = StringBuildHelper.substringTrimmed(suffix,1,1);
            }
        }

        if (prefixMap.containsKey(suffix)) {
            suffix = prefixMap.get(suffix);
        }

        int i = suffix.lastIndexOf('.');
        int j = suffix.indexOf('$', i != -1 ? i + 1 : 0);
        int start = i + 1;

        String simpleName = suffix.substring(start);

        if(j != -1) {
            simpleName.replace('$', '.');
        }
    }
}
