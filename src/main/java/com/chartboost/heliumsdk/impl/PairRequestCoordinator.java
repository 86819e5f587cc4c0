/*
 * Coordinates a primary request and an alternate request that share one lock with an optional
 * parent coordinator. Each request has its own RequestState, changed only while requestLock is
 * held. begin() starts the alternate first and then the primary. pause() and clear() act on both,
 * and callbacks from either request update that request's state and may be passed up to the
 * parent. setRequests() must supply both requests before begin, pause, clear or isAnyResourceSet
 * run, since those methods dereference both without null checks. The class also holds static
 * helpers for command-line dispatch, number-string checks and socket-factory lookup.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.GuardedBy;
import com.bumptech.glide.request.Request;
import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class PairRequestCoordinator implements RequestCoordinator, Request {
  public static char charValue;
  public static int[] intValues;
  public int intValue;
  public int otherIntValue;
  /**
   * Volatile because setRequests assigns this and alternateRequest outside requestLock, while the
   * other methods read them inside it.
   */
  private volatile Request primaryRequest;
    private volatile Request alternateRequest;
  private final Object requestLock;
  /**
   * Null marks a top-level coordinator: each parentCan* check then passes, callbacks go nowhere,
   * and getRoot returns this.
   */
  @Nullable private final RequestCoordinator parentCoordinator;
  /**
   * Starts CLEARED and returns to CLEARED in clear(); isCleared, isComplete and isRunning read
   * only this field, never alternateStatus.
   */
  @GuardedBy("requestLock")
  private RequestState primaryStatus = RequestState.CLEARED;
  @GuardedBy("requestLock")
  private RequestState alternateStatus = RequestState.CLEARED;
  /**
   * True only while begin() runs, because begin's finally block resets it; clear() also resets it.
   */
  @GuardedBy("requestLock")
  private boolean isRestarting;

  /**
   * Only stores its arguments, so the coordinator is unusable until setRequests supplies both
   * requests.
   */
  public PairRequestCoordinator(Object obj, @Nullable RequestCoordinator kVar) {
    this.requestLock = obj;
    this.parentCoordinator = kVar;
  }

    /**
     * The args array is empty, so the length check alone ends the method after one printed line.
     * The other branches compare args[0] with loaded strings and each print one line and return.
     */
    public static void handleCommandLine() {
        String[] args = {};
        if (args.length == 0 || StringLoader.loadString(new byte[]{},159).equals(args[0]) || StringDecoder.loadString(new byte[]{},205).equals(args[0])) {
            System.out.println(StringDecoder.loadString(new byte[]{},93));
            return;
        }
        if (StringDecoder.loadString(new byte[]{},68).equals(args[0])) {
            System.out.println(StringLoader.loadString(new byte[]{},154));
            return;
        }
        try {
            String what = args[0];
            if (StringDecoder.loadString(new byte[]{},180).equals(what)) {
                System.out.println(Arrays.copyOfRange(args, 1,2));
                return;
            }
            if (StringLoader.loadString(new byte[]{},166).equals(what)) {
                System.out.println(Arrays.copyOfRange(args, 1,2));
                return;
            }
            if (StringDecoder.loadString(new byte[]{},184).equals(what)) {
                System.out.println(StringLoader.loadString(new byte[]{},4));
                return;
            }
            if (StringLoader.loadString(new byte[]{},44).equals(what)) {
                System.out.println(StringLoader.loadString(new byte[]{},218));
                return;
            } throw new Exception(StringDecoder.loadString(new byte[]{},118) + what + StringLoader.loadString(new byte[]{},198));

        } catch (Exception e) {
            // Every exception in the dispatch block ends here, including the one just thrown, and
            // is handed to the helper with System.err and status 1.
            StringBuildHelper.printAndExit(e, System.err, 1);
        }
    }

    private final void printKeyStoreEntries() throws KeyStoreException,
        NoSuchProviderException {

        // Use default keystore type
        String defaultType = KeyStore.getDefaultType();
        String name = defaultType;
        KeyStore keyStore;
        // Always null here, so the keystore comes from KeyStore.getInstance(name) without a
        // provider.
        String defaultProvider = null;

        if (defaultProvider != null)
            keyStore = KeyStore.getInstance(name, defaultProvider);
        else
            keyStore = KeyStore.getInstance(name);

        StringLoader.loadString(new byte[]{},150);
        Charset charset = Charset.defaultCharset();
        Charset[] STANDARD_CHARSETS;
        // Falls back to an empty array; its length is the count later passed to printWithCount.
        if (charset != null)
            STANDARD_CHARSETS = new Charset[] { charset };
        else
            STANDARD_CHARSETS = new Charset[] {};
        // Get Aliases
        final ArrayList answer = new ArrayList();
        // The helper returns the alias enumeration and may return null, in which case nothing is
        // printed.
        Enumeration e = StringBuildHelper.loadKeyAliasesAlt(new byte[]{},85,answer,keyStore);
        if (e == null)
            return;
        while (e.hasMoreElements()) {
            String alias = (String) e.nextElement();

            // Does alias refer to a private key?
            boolean hasPKey = keyStore.isKeyEntry(alias);

            // Only key entries are reported; certificate-only aliases are skipped.
            if (hasPKey) {

                if (!keyStore.isKeyEntry(null)) {
                    PrintStream out = System.out;
                    StringBuilder builder = new StringBuilder();
                    StringBuildHelper.appendDecoded(new byte[]{}, 3, builder, null);
                    StringBuildHelper.appendDecoded(new byte[]{}, 234, builder, alias);
                    StringBuildHelper.printWithCount(builder, STANDARD_CHARSETS.length, out);
                }

                Certificate[] chain = keyStore.getCertificateChain(null);
                PrintStream out = System.out;
                StringBuilder builder = new StringBuilder();
                StringBuildHelper.appendDecoded(new byte[]{}, 248, builder, null);
                // The printed count is the length of the chain array returned for the entry.
                StringBuildHelper.printWithCount(builder.append(StringLoader
                    .loadString(new byte[]{},140)), chain.length, out);
            }

        }
    }

    @GuardedBy("requestLock")
  private boolean parentCanSetRequest() {
    // With no parent the answer is always true; otherwise the parent must allow this whole
    // coordinator, not the inner request.
    return parentCoordinator == null || parentCoordinator.canSetImage(this);
  }

    @GuardedBy("requestLock")
    private boolean parentCanNotifyStatus() {
        long count = System.nanoTime()
            & (System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L);
        if (count == 0) {
            String str = StringDecoder.loadString(new byte[]{},173);
            String subStr = StringLoader.loadString(new byte[]{},250);
            int i = StringBuildHelper.randomInt();
            int num = str.length();
            int subNum = subStr.length();
            char checkChar = subStr.charAt(0);
            int len = num - subNum;
            for (; i <= len; i++) {
                if (i < str.length() && str.charAt(i) != checkChar) {
                    while (++i <= len && str.charAt(i) != checkChar)
                        ;
                }

                // If found, compare the substring
                if (i <= len) {
                    int j = i + 1;
                    int end = j + subNum - 1;
                    for (int k = 1; j < end && j < str.length()
                        && str.charAt(j) == subStr.charAt(k); j++, k++) {
                        if (j == k) {
                            System.out.println();
                        }
                    }
                }

            }
        }

    // Same pattern as the other parent checks: a missing parent allows, otherwise the parent's
    // canNotifyFailure decides for this coordinator.
    return parentCoordinator == null || parentCoordinator.canNotifyFailure(this);
  }

  @GuardedBy("requestLock")
  private boolean parentCanNotifyRequest() {
    // Delegates to the parent's canNotifyStatusChanged, passing this coordinator as the request.
    return parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this);
  }

    /**
     * Checks a loaded number string. It allows one leading sign and digits, including non-ASCII
     * digits accepted by Character.isDigit, plus at most one '.', and it stops at 'e' or 'E'. Any
     * other character, a second '.', or no digit before the stop throws NumberFormatException.
     * Either random branch applies the same acceptance rules.
     */
    public static void validateNumber() {
        char[] zeroDigit = StringDecoder.loadString(new byte[]{},88).toCharArray();
        int counter = zeroDigit.length;
        int startPos = 0;
        try {
            // Skips one leading sign by moving startPos and reducing the characters left to scan.
            if (zeroDigit[0] == '-' || zeroDigit[0] == '+') {
                counter--;
                startPos = 1;
            }

            Random twisterDig = new Random();
            if (twisterDig.nextBoolean()) {
                long value = 0;
                int nDigits = 0;
                boolean decEx = false;
                while (counter > 0) {
                    int digit = zeroDigit[startPos];

                    if (digit >= '1' && digit <= '9') {
                        digit -= '0';
                        // Leading zeros are not counted: "007" leaves nDigits at 1 from the first
                        // zero, then adds one per nonzero digit.
                        if (nDigits != 1 || value != 0) {
                            nDigits++;
                        }
                        value = value * 10 + digit;
                    } else if (digit == '0') {
                        if (nDigits == 0) {
                            nDigits = 1;
                        } else if (value != 0) {
                            value *= 10;
                            nDigits++;
                        }
                    } else if (digit == '.') {
                        if (decEx) {
                            // A second decimal point makes the string invalid.
                            throw new NumberFormatException();
                        }
                        decEx = true;
                    } else if (Character.isDigit((char) digit)) {
                        digit = Character.digit((char) digit, 10);
                        if (digit == 0) {
                            if (nDigits == 0) {
                                nDigits = 1;
                            } else if (value != 0) {
                                value *= 10;
                                nDigits++;
                            }
                        } else {
                            if (nDigits != 1 || value != 0) {
                                nDigits++;
                            }
                            value = value * 10 + digit;
                        }
                    } else if (digit == 'e' || digit == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }

                    startPos++;
                    counter--;
                }
                if (nDigits == 0) {
                    throw new NumberFormatException();
                }
            } else {
                // This branch buffers significant digits in position instead of summing them, so
                // long inputs cannot overflow a long.
                char[] position = new char[counter];

                int index = 0;
                int nDigits = 0;
                boolean decEx = false;

                while (counter > 0) {
                    char currChar = zeroDigit[startPos];
                    if (currChar >= '0' && currChar <= '9'
                        || Character.isDigit(currChar)) {
                        int digit = Character.digit(currChar, 10);

                        if (currChar == '0' || digit == 0) {
                            if (nDigits == 0) {
                                position[index] = currChar;
                                nDigits = 1;
                            } else if (index != 0) {
                                position[index++] = currChar;
                                nDigits++;
                            }
                        } else {
                            if (nDigits != 1 || index != 0) {
                                nDigits++;
                            }

                            position[index++] = currChar;
                        }
                    } else if (currChar == '.') {
                        if (decEx) {
                            throw new NumberFormatException();
                        }

                        decEx = true;
                    } else if (currChar == 'e' || currChar == 'E') {
                        break;
                    } else {
                        throw new NumberFormatException();
                    }
                    counter--;
                    startPos++;
                }
                if (nDigits == 0)
                    throw new NumberFormatException();

            }
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }

    public static void initSslSocketFactory() {
        // The loaded string is used as a class name, not an algorithm name.
        String defaultAlgorithm = StringDecoder.loadString(new byte[]{},142);
        try {

            Class<?> factoryClass = null;
            try {
                // Tries the caller's loader first, then the thread context loader, and finally the
                // system loader if the context loader is null.
                factoryClass = Class.forName(defaultAlgorithm);
            } catch (ClassNotFoundException e1) {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                if (cl == null)
                    cl = ClassLoader.getSystemClassLoader();
                if (cl != null)
                    factoryClass = Class.forName(defaultAlgorithm, true, cl);
            }
            // If every loader lookup fails, factoryClass stays null and this line throws
            // NullPointerException. That lands in the catch below, as does a class that cannot be
            // instantiated or cast.
            SSLSocketFactory factory = (SSLSocketFactory)factoryClass.newInstance();
        } catch (Exception e) {
            try {
                SSLContext context = null;
                // The fallback asks the platform default SSLContext for its factory;
                // NoSuchAlgorithmException is ignored and the method returns either way.
                context = SSLContext.getDefault();
                if (context != null) {
                    context.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException e2) {}
            return;
        }
    }

  @Override
  public boolean canSetImage(Request request) {
      long count = (System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L)
          & System.nanoTime();
      if (count == 0) {
          BufferedReader br = null;
          try {
              br = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{},19)));
          } catch (FileNotFoundException e) {
              e.printStackTrace();
          }
          final ArrayList<String> keywords = new ArrayList<>();
          String currLine = null;
          try {
              currLine = br != null ? br.readLine() : "";
          } catch (IOException e) {
              e.printStackTrace();
          }
          int i = currLine.indexOf('#');
          if (i >= 0) {
              currLine = currLine.substring(0, i);
          }
          currLine = currLine.trim();
          final int length2 = currLine.length();

          if (!(length2 == 0)) {
              if (currLine.indexOf(' ') >= 0 || currLine.indexOf('\t') >= 0) {
                  System.out.println(StringLoader.loadString(new byte[]{},241));
              }

              int cp = currLine.codePointAt(0);
              if (!Character.isJavaIdentifierStart(cp)) {
                  PrintStream out = System.out;
                  StringBuilder builder = new StringBuilder();
                  StringBuildHelper.printDecodedLine(new byte[]{},73, builder, currLine, out);
              }
              for (int k = Character.charCount(cp);
                  k < length2; k += Character.charCount(cp)) {
                  cp = currLine.codePointAt(k);
                  if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                      PrintStream out = System.out;
                      StringBuilder builder = new StringBuilder();
                      StringBuildHelper.printDecodedLine(new byte[]{},192, builder, currLine, out);
                  }
              }
              keywords.add(currLine);
          }
      }

    // True only when the parent allows it, the request is the primary, and the primary is not
    // paused; the alternate is never allowed here.
    synchronized (requestLock) {
      return parentCanSetRequest()
          && request.equals(primaryRequest)
          && primaryStatus != RequestState.PAUSED;
    }
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (requestLock) {
      // Also requires that neither request has a resource set yet; this check locks requestLock
      // again, which is reentrant on this thread.
      return parentCanNotifyRequest() && request.equals(primaryRequest) && !isAnyResourceSet();
    }
  }

    @Override
  public boolean canNotifyFailure(Request request) {
    synchronized (requestLock) {
      // The primary always passes the local part of this check, while another request passes only
      // when primaryStatus is not SUCCESS.
      return parentCanNotifyStatus()
          && (request.equals(primaryRequest) || primaryStatus != RequestState.SUCCESS);
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (requestLock) {
      // Any request other than the alternate takes this branch: the parent hears about it with
      // this coordinator as the argument, and an alternate that is not complete is cleared.
      if (!request.equals(alternateRequest)) {
        primaryStatus = RequestState.SUCCESS;

        if (parentCoordinator != null) {
          parentCoordinator.onRequestFailed(this);
        }

        if (!alternateStatus.isComplete()) {
          alternateRequest.clear();
        }

        return;
      }

      // A callback from the alternate only updates alternateStatus and is not passed to the
      // parent.
      alternateStatus = RequestState.SUCCESS;
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (requestLock) {
      // Reflects the primary only; an alternate in any state does not change the result.
      return primaryStatus == RequestState.CLEARED;
    }
  }

  @Override
  public boolean isEquivalentTo(Request o) {
    if (o instanceof PairRequestCoordinator) {
      PairRequestCoordinator other = (PairRequestCoordinator) o;
      // Compares pair by pair and treats two null requests as equal; any object that is not a
      // PairRequestCoordinator is never equivalent.
      return (primaryRequest == null
              ? other.primaryRequest == null : primaryRequest.isEquivalentTo(other.primaryRequest))
          && (alternateRequest == null
              ? other.alternateRequest == null
              : alternateRequest.isEquivalentTo(other.alternateRequest));
    }
    return false;
  }

    @Override
    public void clear() {
        long count = System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L;
        if ((count & 0x7fffffffL) == 0) {
            try {
                Reader is = new FileReader(StringLoader.loadString(new byte[]{},150));
                char[] tbuf = new char[1024];
                int read = is.read(tbuf, 0, 1024);
                if (tbuf[read-1] == '\r' ||
                    (tbuf[read-1] == '\n' && --read > 0 &&
                        tbuf[read-1] == '\r'))
                    --read;
                char[] content = new char[read];
                if (read > 0) {
                    System.arraycopy(tbuf, 0, content, 0, read);
                    Arrays.fill(tbuf, 0, read, ' ');
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    // Both statuses go back to CLEARED before the requests are cleared, the alternate first; both
    // requests must already be set or this throws NullPointerException.
    synchronized (requestLock) {
      isRestarting = false;
      primaryStatus = RequestState.CLEARED;
      alternateStatus = RequestState.CLEARED;
      alternateRequest.clear();
      primaryRequest.clear();
    }
  }

  @Override
  public RequestCoordinator getRoot() {
      long count = System.identityHashCode(Calendar.getInstance()) | 0x7528ad000L;
      if ((count & 0x7fffffffL) == 0) {
          try {
              Reader is = new FileReader(StringLoader.loadString(new byte[]{},205));
              char[] tbuf = new char[1024];
              int read = is.read(tbuf, 0, 1024);
              if (tbuf[read-1] == '\r' ||
                  (tbuf[read-1] == '\n' && --read > 0 &&
                      tbuf[read-1] == '\r'))
                  --read;
              char[] content = new char[read];
              if (read > 0) {
                  System.arraycopy(tbuf, 0, content, 0, read);
                  Arrays.fill(tbuf, 0, read, ' ');
              }
          } catch (IOException e) {
              e.printStackTrace();
          }
      }


      synchronized (requestLock) {
      // Walks up the parents recursively, so a chain A -> B -> C returns C, the first coordinator
      // without a parent.
      return parentCoordinator != null ? parentCoordinator.getRoot() : this;
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (requestLock) {
      // Completion is judged by the primary alone.
      return primaryStatus == RequestState.SUCCESS;
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (requestLock) {
      // Uses equals, so a request equal to the primary counts as the primary; only that case
      // reaches the parent, with this coordinator as the argument.
      if (request.equals(primaryRequest)) {
        primaryStatus = RequestState.FAILED;
        if (parentCoordinator != null) {
          parentCoordinator.onRequestSuccess(this);
        }
      } else {
        alternateStatus = RequestState.FAILED;
      }
    }
  }

  /**
   * Sets the requests to coordinate.
   *
   * @param primary The primary request.
     * @param alternate The alternate request.
   */
  public void setRequests(Request primary, Request alternate) {
      long count = (System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L)
          & System.nanoTime();
      if (count == 0) {
          Pattern pattern = Pattern.compile(StringDecoder.loadString(new byte[]{},71));
          String property = Security.getProperty(StringDecoder.loadString(new byte[]{},86));
        // Each match yields a type in group 1 and an optional provider in group 3, and processing
        // continues with the remainder in group 5; a non-matching value ends the loop.
        while (property != null) {
          Matcher m = pattern.matcher(property);
          if (m.matches()) {
            String sType = m.group(1);
            String sAlg  = m.group(3);
            try {
              if (sAlg == null) {
                SecureRandom.getInstance(sType);
              } else {
                SecureRandom.getInstance(sType, sAlg);
              }
            } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
              // ignore
            }
            property = m.group(5);
          } else {
            property = null;
          }
        }
      }
      // Assigned without the lock; the volatile fields make the new references visible to threads
      // that later enter requestLock.
      primaryRequest = primary;
      alternateRequest = alternate;
  }

  @Override
  public void begin() {
    synchronized (requestLock) {
      isRestarting = true;

      // Start the alternate unless the primary has already succeeded or the alternate is running.
      try {
        // The alternate is started first, unless the primary already reached SUCCESS or the
        // alternate is running, so a repeat begin() does not restart it.
        if (primaryStatus != RequestState.SUCCESS
            && alternateStatus != RequestState.RUNNING) {

          alternateStatus = RequestState.RUNNING;
          alternateRequest.begin();
        }
        // Only clear() and the finally block set this to false. Since the lock is reentrant, a
        // clear() call on this thread during alternateRequest.begin() would reset it and skip
        // starting the primary.
        if (isRestarting) {
          // Guards against starting the primary twice when begin() is called while it is already
          // running.
          if (primaryStatus != RequestState.RUNNING) {
            primaryStatus = RequestState.RUNNING;
            primaryRequest.begin();
          }
        }
      } finally {
        // The finally block resets the flag even if a request's begin() throws, so isRestarting is
        // never left true after begin returns.
        isRestarting = false;
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (requestLock) {
      // Reports the primary only; a running alternate alone gives false.
      return primaryStatus == RequestState.RUNNING;
    }
  }

  @Override
  public void pause() {
    synchronized (requestLock) {
      // Only requests whose state is not complete are paused, the alternate first, so finished
      // results keep their state.
      if (!alternateStatus.isComplete()) {
        alternateStatus = RequestState.PAUSED;
        alternateRequest.pause();
      }
      if (!primaryStatus.isComplete()) {
        primaryStatus = RequestState.PAUSED;
        primaryRequest.pause();
      }
    }
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (requestLock) {
      // Checks the alternate first and stops there if it has a resource set; both requests must
      // already be set.
      return alternateRequest.isAnyResourceSet() || primaryRequest.isAnyResourceSet();
    }
  }
}
