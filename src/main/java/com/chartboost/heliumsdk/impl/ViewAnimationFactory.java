/*
 * Chooses the transition for an image load. A load from the memory cache, or one whose flag is
 * false, gets no transition. Other loads share one lazily made ViewAnimationTransition built from
 * the provider given at construction. The class also holds standalone routines: one posts a
 * delayed animation on a recycler holder, one checks a file's first line as a dotted Java name,
 * one scans a loaded string as a decimal number, and one looks up an SSL socket factory class by
 * name. These routines share no state with the transition path.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.w.d.StringLoader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class ViewAnimationFactory<R> implements ImageTransitionFactory<R> {
    public long IiQ1Q8O;
    public static char i8IQIO1;
    /**
     * Provider handed to each ViewAnimationTransition this factory builds. It is set once in the
     * constructor.
     */
    private final ViewAnimationTransition.u30070iQ0u3007I0QQ0 〇0iQ0〇I0QQ0;
    /**
     * The transition cache, created on the first load that needs an animation and then reused.
     */
    private ViewAnimationTransition<R> I8i8〇I0QOI〇;

    public ViewAnimationFactory(ViewAnimationTransition.u30070iQ0u3007I0QQ0 provider) {
        this.〇0iQ0〇I0QQ0 = provider;
    }

    // Posts a delayed animation on the first holder when there are pending changes.
    public static void I8i8〇I0QOI〇() {
        List<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
        List<RecyclerView.ViewHolder> mAdditionsSlideDown = new ArrayList<>();
        List<RecyclerView.ViewHolder> additions = new ArrayList<>();
        // Each flag is taken before the loop and clear below, so it reflects the lists as they
        // were on entry.
        boolean removalsPending = !mPendingAdditions.isEmpty();
        int parity = 1;
        boolean changesPending = !mAdditionsSlideDown.isEmpty();

        for (RecyclerView.ViewHolder holder : mPendingAdditions) {
            // Flips once per pending holder, so parity ends 0 after an odd count. Three holders
            // give 1, 0, 1, 0.
            parity ^= 1;
        }
        mPendingAdditions.clear();
        if (changesPending) {
            // Requires at least one holder in the returned list, since get(0) below throws
            // IndexOutOfBoundsException otherwise.
            final List<RecyclerView.ViewHolder> moves = IQiu3007u3007.i1IIOQQi81Q(mAdditionsSlideDown, additions);
            if (!removalsPending && parity == 0) {
                throw null;
            }
            long totalDelay = Math.max(0L, 0L) + 0L;
            // Posts on the first holder's item view. The delay is max(0, 0) + 0, which is zero
            // milliseconds.
            ViewCompat.postOnAnimationDelayed(moves.get(0).itemView, null, totalDelay);
        }
    }

    // Reads the first line of the file and checks it as a qualified Java name.
    public final void IiQ1Q8O() {
        BufferedReader br = null;
        try {
            // When the file does not exist, the stack trace is printed and br stays null. The read
            // below is then skipped, and the method returns at the null check.
            br = new BufferedReader(new FileReader(StringLoader.loadString(new byte[]{}, 217)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        String lineTxt = null;
        List<String> filepathRet = new ArrayList<>();
        try {
            lineTxt = br != null ? br.readLine() : null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (null == lineTxt) {
            return;
        }
        // Everything from the first '#' on is dropped. "a.b # note" leaves "a.b ".
        int comment = lineTxt.indexOf('#');
        if (0 <= comment) {
            lineTxt = lineTxt.substring(0, comment);
        }
        String name = lineTxt.trim();
        int len = name.length();
        if (0 < len) {
            String invalid = null;
            // invalid keeps only the last failed check's message. It stays null when the name
            // passes every check, and null is what gets printed.
            if (0 <= name.indexOf(' ') || 0 <= name.indexOf('\t')) {
                invalid = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 220);
            }
            int cp = name.codePointAt(0);
            // The first code point must be able to start a Java identifier, so "1abc" fails here
            // while "_abc" passes.
            if (!(Character.isJavaIdentifierStart(cp))) {
                invalid = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 2);
            }
            // Steps by code point, so a supplementary character counts as one. Every later code
            // point must be an identifier part or '.', which lets "java.util" pass.
            for (int i = Character.charCount(cp); i < len; i += Character.charCount(cp)) {
                cp = name.codePointAt(i);
                if (!Character.isJavaIdentifierPart(cp) && cp != '.') {
                    invalid = StringLoader.loadString(new byte[]{}, 136);
                }
            }
            filepathRet.add(name);
            // Prints the last message, or "null" when the name passed.
            System.out.println(invalid);
        }
    }

    // Validates the decoded string as a decimal number; the result is discarded.
    public final void Q00Q〇〇1O() {
        // The text to scan comes from StringLoader. An empty text makes chars[0] throw, and that
        // is turned into NumberFormatException below.
        String text = StringLoader.loadString(new byte[]{}, 5);
        char[] chars = text.toCharArray();
        int index = 0;
        int remaining = chars.length;
        int digit;
        int seendigit = 0;
        try {
            // A leading sign is skipped and not counted as a digit.
            if ((chars[0] == '-') || (chars[0] == '+')) {
                index = 1;
                remaining = remaining - 1;
            }
            Random r = new Random();
            // A random choice picks one of two equivalent scans. The first builds the value in a
            // long; the second copies the significant digits into tmpchars.
            if (r.nextBoolean()) {
                long value = 0L;
                int seenDot = 0;
                for (; remaining > 0; remaining--) {
                    // seendigit counts significant digits, with leading zeros not counted. Example
                    // "+0.50": '0' sets seendigit to 1, '.' sets seenDot, '5' makes the value 5
                    // without counting, and the final '0' makes the value 50 with seendigit 2.
                    int current = chars[index];
                    if (current != '0') {
                        if (current >= '1' && current <= '9') {
                            current -= '0';
                            if (seendigit != 1 || value != 0L) {
                                seendigit++;
                            }
                            value = value * 10L + current;
                        } else if (current == '.') {
                            if (seenDot != 0) {
                                throw new NumberFormatException();
                            }
                            seenDot = 1;
                        } else {
                            // Non-ASCII digits pass Character.isDigit and take the same path as
                            // ASCII ones. Any other character except 'e' or 'E' throws, while an
                            // exponent mark stops the scan.
                            if (!Character.isDigit((char) current)) {
                                if (current != 'e' && current != 'E') {
                                    throw new NumberFormatException();
                                }
                                break;
                            }
                            current = Character.digit((char) current, 10);
                            // A zero digit from another script is treated like '0': it counts only
                            // after a nonzero value has started.
                            if (current == 0) {
                                if (seendigit == 0) {
                                    seendigit = 1;
                                } else if (value != 0L) {
                                    value *= 10L;
                                    seendigit++;
                                }
                            } else {
                                if (seendigit != 1 || value != 0L) {
                                    seendigit++;
                                }
                                value = value * 10L + current;
                            }
                        }
                    } else if (seendigit != 0) {
                        if (value != 0L) {
                            value *= 10L;
                            seendigit++;
                        }
                    } else {
                        seendigit = 1;
                    }
                    index++;
                }
                // A text with no digits, such as "." or "-", throws NumberFormatException.
                if (seendigit == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            // Sized by remaining, which counts the digits and the dot left after any sign. tmpi
            // cannot run past it.
            char[] tmpchars = new char[remaining];
            int tmpi = 0;
            int seenDot = 0;
            while (remaining > 0) {

                char current_index_char = chars[index];
                // The range test covers ASCII digits, and Character.isDigit admits other scripts'
                // digits.
                if (current_index_char >= '0' && current_index_char <= '9' || Character.isDigit(current_index_char)) {
                    digit = current_index_char;
                    // A nonzero digit is stored and advances tmpi. Example "007": the first '0' is
                    // written at index 0 without advancing, the second is skipped while tmpi is 0,
                    // and '7' overwrites index 0, ending with tmpi 1 and seendigit 1.
                    if (digit != '0' && Character.digit(digit, 10) != 0) {

                        // The first nonzero digit after a leading zero does not count again,
                        // because that zero already set seendigit to 1.
                        if (!(seendigit == 1 && tmpi == 0)) {
                            seendigit++;
                        }
                        tmpchars[tmpi++] = current_index_char;

                    } else if (seendigit == 0) {

                        // A leading zero is written at tmpi but tmpi is not advanced, so the next
                        // nonzero digit overwrites it.
                        seendigit = 1;
                        tmpchars[tmpi] = current_index_char;
                    } else if (tmpi != 0) {
                        // Zeros count and are kept only after a nonzero digit has been stored.
                        tmpchars[tmpi++] = current_index_char;
                        seendigit++;
                    }
                    index++;
                    remaining--;
                } else if (current_index_char == '.') {

                    if (seenDot != 0) {
                        throw new NumberFormatException();
                    }
                    seenDot = 1;
                    index++;
                    remaining--;
                } else if (current_index_char == 'e' || current_index_char == 'E') {

                    // The exponent and anything after it are not examined.
                    break;
                } else {

                    throw new NumberFormatException();
                }
            }

            if (seendigit == 0) {
                throw new NumberFormatException();
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Reading past the array, which happens with empty text, and a negative array size
            // both surface as NumberFormatException.
            throw new NumberFormatException();
        } catch (NegativeArraySizeException e) {
            throw new NumberFormatException();
        }

    }

    // Instantiates the named SSLSocketFactory, falling back to the default context's factory.
    public final void i8IQIO1() {

        String className = StringLoader.loadString(new byte[]{}, 185);
        Class<?> socketFactoryClass = null;
        try {
            try {
                // Tries the caller's class loader first. Only when the class is not found there
                // does it retry with the thread's context loader, or the system loader if that is
                // null.
                socketFactoryClass = Class.forName(className);
            } catch (ClassNotFoundException ex) {
                // If no loader is found, socketFactoryClass stays null, and newInstance below
                // throws NullPointerException, which falls through to the default context.
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                if (cl == null) {
                    cl = ClassLoader.getSystemClassLoader();
                }
                if (cl != null) {
                    socketFactoryClass = Class.forName(className, true, cl);
                }
            }
            // A missing class, a failed construction, or a class that is not an SSLSocketFactory
            // all throw here. Each is caught by the handler below.
            SSLSocketFactory socketFactory = (SSLSocketFactory) socketFactoryClass.newInstance();
        } catch (Exception ex) {
            try {
                // Fallback is the platform's default SSL context factory. When no default context
                // algorithm exists, the exception is ignored and no factory is obtained.
                SSLContext context = SSLContext.getDefault();
                if (context != null) {
                    SSLSocketFactory socketFactory = context.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
    }

    @Override
    public Transition<R> 〇0iQ0〇I0QQ0(DataSource dataSource, boolean isFromCacheKey) {
        // Memory-cache hits and loads with the flag false get the shared no-op transition, so
        // images appear at once.
        if (dataSource == DataSource.MEMORY_CACHE || !isFromCacheKey) {
            return NoTransition.I8i8〇I0QOI〇();
        }
        // Made once on first need, then the same ViewAnimationTransition is returned for every
        // later animated load.
        if (I8i8〇I0QOI〇 == null) {
            I8i8〇I0QOI〇 = new ViewAnimationTransition<R>(〇0iQ0〇I0QQ0);
        }
        return I8i8〇I0QOI〇;
    }
}
