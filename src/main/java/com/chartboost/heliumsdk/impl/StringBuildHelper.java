/*
 * Gathers stateless static helpers for callers elsewhere. They join text with + or with a caller's
 * StringBuilder, append the text that StringLoader.loadString or StringDecoder2.decode returns for
 * a byte array and an int, and pass a built message to a logging or reporting call. Others run
 * Preconditions checks before reading an EvalContext, do small int and float arithmetic, or draw
 * from a new java.util.Random. The class declares no fields, so the only state is in the builders,
 * maps, lists, buffers and streams passed in; these are changed in place, and builders keep
 * whatever was appended to them. No method calls another method of this class, so none needs an
 * earlier call first, and many repeat the same steps under other names, so changing one leaves the
 * others as they were.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.basead.ui.SdkBannerATView;
import com.anythink.basead.ui.ThirdPartyBannerATView;
import com.anythink.core.common.b.o;
import com.anythink.core.common.o.i;
import com.anythink.core.d.a_2;
import com.anythink.core.d.b;
import com.anythink.expressad.foundation.h.t;
import com.applovin.exoplayer2.l.q;
import com.applovin.impl.mediation.g;
import com.applovin.impl.sdk.x;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapters.ByteDanceMediationAdapter;
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.bytedance.sdk.component.adexpress.dynamic.b.h;
import com.chartboost.sdk.impl.f4;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzer;
import com.inmobi.media.go;
import com.inmobi.media.hp;
import com.ironsource.mediationsdk.adunit.events.d;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.sdk.utils.Logger;
import com.mbridge.msdk.c.b_2;
import com.mbridge.msdk.foundation.same.report.n;
import com.mbridge.msdk.foundation.tools.y;
import com.w.d.StringLoader;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class StringBuildHelper {
    /**
     * Appends the listener's string form, or "null", to the caller's builder, then hands the
     * builder's full text to xVar.b with str as the first argument. The builder keeps the appended
     * text, so reusing it for another message repeats this one.
     */
    public static void logListenerMessage(StringBuilder stringBuilder, MaxAdListener maxAdListener, x xVar, String str) {
        stringBuilder.append(maxAdListener);
        xVar.b(str, stringBuilder.toString());
    }

    /**
     * Appends the text StringDecoder2.decode returns for bArr and i, then str, after whatever the
     * builder already holds. Nothing is returned, so the caller reads the result from the builder
     * later.
     */
    public static void appendDecodedByteText(byte[] bArr, int i, StringBuilder stringBuilder, String str) {
        stringBuilder.append(StringDecoder2.decode(bArr, i));
        stringBuilder.append(str);
    }

    /**
     * Returns a new raw, mutable HashMap holding one pair. A null key or value is stored as given,
     * because HashMap accepts both.
     */
    public static HashMap newSingleEntryMap(String key, String value) {
        HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }

    /**
     * Concatenation runs left to right, and every operand after str is added as text, so c goes in
     * as a character rather than its numeric code: ("a", "b", 'c') gives "abc".
     */
    public static String concatWithChar(String str, String str2, char c) {
        return str + str2 + c;
    }

    /**
     * Puts k1 first and k2 second, so when the keys are equal the map ends with one entry holding
     * v2: ("id", "1", "id", "2") yields {id=2}.
     */
    public static HashMap newTwoEntryMap(String k1, String v1, String k2, String v2) {
        HashMap hashMap = new HashMap();
        hashMap.put(k1, v1);
        hashMap.put(k2, v2);
        return hashMap;
    }

    /**
     * Builds str followed by the decimal form of i, for example ("count=", 3) gives "count=3", and
     * passes it to zzer.zze with str2 as the first argument.
     */
    public static void logIntMessage(String str, int i, String str2) {
        zzer.zze(str2, str + i);
    }

    /**
     * Reads a strong binder from the parcel's current position, wraps it with
     * IObjectWrapper.Stub.asInterface, and only then recycles the parcel. The read must come
     * before recycle because recycling releases the parcel's data, and the caller must not touch
     * the parcel after this returns.
     */
    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * Creates a new Random on every call and returns a value in [0, i); for i = 10 the result is
     * one of 0 to 9. Random.nextInt throws IllegalArgumentException when i is zero or negative.
     */
    public static int randomIntBelow(int i) {
        return new Random().nextInt(i);
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    /**
     * Draws a float in [0.0, 1.0) from a new Random and returns its IEEE 754 bit pattern, not a
     * rounded number. The float is never negative, so the bits are never negative either, and 0.0
     * maps to 0.
     */
    public static int randomFloatBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    /**
     * Appends i and str to stringBuilder, copies the builder's whole content into stringBuffer,
     * including anything it held before, and returns a separate new builder that starts with str2.
     * The passed builder is not cleared: a builder holding "a" with (1, ";") puts "a1;" into the
     * buffer, and a second use would copy that text again.
     */
    public static StringBuilder appendAndCopyToBuffer(StringBuilder stringBuilder, int i, String str, StringBuffer stringBuffer, String str2) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        stringBuffer.append(stringBuilder.toString());
        return new StringBuilder().append(str2);
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    /**
     * Runs Preconditions.checkNotNull on evalContext first and on jSONObject second, with str and
     * str2 as their second arguments. The error handler is read only after both checks have run.
     */
    public static ErrorHandler checkedRequestResult(EvalContext evalContext, String str, JSONObject jSONObject, String str2) {
        Preconditions.checkNotNull(evalContext, str);
        Preconditions.checkNotNull(jSONObject, str2);
        return evalContext.getErrorHandler();
    }

    public static String concatThree(String str, String str2, String str3) {
        // new StringBuilder(str) throws NullPointerException for a null str, whereas
        // concatThreeStr writes "null" for a null first part. The two otherwise give the same
        // text.
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Evaluates the flag with i, passes the boxed result to Preconditions.checkNotNullValue with
     * str, then unboxes it. Unboxing a null Boolean throws NullPointerException, so a value comes
     * back only when evaluate returned a non-null Boolean.
     */
    public static boolean checkedBooleanResult(FlagSource.Flag flag, int i, String str) {
        Boolean bool = flag.evaluate(i);
        Preconditions.checkNotNullValue(bool, str);
        return bool.booleanValue();
    }

    /**
     * Each single call on the returned map is synchronized on the wrapper. Iterating over its
     * keySet, values or entrySet still needs the caller to hold synchronized(map) for the whole
     * loop.
     */
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * Computes sin(d) * d2 + d3 with d in radians: (Math.PI / 2, 2.0, 1.0) gives 3.0, and (0, 5,
     * 1) gives 1.0.
     */
    public static double sinScaleOffset(double d, double d2, double d3) {
        return (Math.sin(d) * d2) + d3;
    }

    /**
     * Builds the same message shape as logIntMessage, str followed by the decimal text of i, but
     * hands it to q.c with str2 first.
     */
    public static void logNumberMessage(String str, int i, String str2) {
        q.c(str2, str + i);
    }

    /**
     * Parses s.substring(beginIndex, endIndex) as an int and keeps no result, so the only effect
     * is a NumberFormatException when that slice is not a decimal integer. It then returns s from
     * index substringBegin + offset onward: ("12:34", 0, 2, 2, 1) parses "12" and returns "34".
     */
    public static String parseSubstringInt(String s, int beginIndex, int endIndex, int substringBegin, int offset) {
        Integer.parseInt(s.substring(beginIndex, endIndex));
        return s.substring(substringBegin + offset);
    }

    /**
     * Appends str, the decimal text of j, then str2, so ("took ", 250L, "ms") adds "took 250ms".
     * Nothing is returned and the builder keeps the text.
     */
    public static void appendLongText(StringBuilder stringBuilder, String str, long j, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(j);
        stringBuilder.append(str2);
    }

    /**
     * Calls Log.w with str3 as the tag and str + str2 as the message. A null part appears as
     * "null" in the message.
     */
    public static void logWarning(String str, String str2, String str3) {
        Log.w(str3, str + str2);
    }

    /**
     * Appends i to the caller's builder and prints the builder's whole content as one line. The
     * builder keeps the text, so a second call with the same builder prints the earlier numbers
     * again.
     */
    public static void printIntBuilder(StringBuilder stringBuilder, int i, PrintStream printStream) {
        stringBuilder.append(i);
        printStream.println(stringBuilder.toString());
    }

    /**
     * Integer division truncates toward zero before the multiply. (7, 2, 3, 1) gives (3 * 3) + 1 =
     * 10, and (-7, 2, 3, 1) gives (-3 * 3) + 1 = -8. A divisor of 0 throws ArithmeticException,
     * and the multiply and add wrap around on int overflow.
     */
    public static int intDivMulAdd(int dividend, int divisor, int multiplier, int addend) {
        return (dividend / divisor) * multiplier + addend;
    }

    /**
     * The returned builder is new and still accepts more appends. A null str is written as "null"
     * rather than throwing.
     */
    public static StringBuilder newBuilderFrom(String str) {
        return new StringBuilder().append(str);
    }

    public static a_2 resolveAdRequest(b bVar) {
        return bVar.b(o.a().o());
    }

    public static void appendThree(StringBuilder stringBuilder, String str, String str2, String str3) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
    }

    /**
     * Passes str and th to zzbzt.zzh first, then returns a new RemoteException with no message and
     * no cause. The exception is returned, not thrown, so the caller must throw it for the failure
     * to propagate.
     */
    public static RemoteException createRemoteException(String str, Throwable th) {
        zzbzt.zzh(str, th);
        return new RemoteException();
    }

    /**
     * Writes the simple name, str, the simple name again and str2, then returns the builder's
     * entire text, including anything it held before. For String.class with " in " and "." this
     * adds "String in String.".
     */
    public static String classNameTwice(Class cls, StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(cls.getSimpleName());
        stringBuilder.append(str);
        stringBuilder.append(cls.getSimpleName());
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    /**
     * Appends the decimal text of j and then str, and returns all of the builder's text. A builder
     * holding "size=" with (42, " bytes") gives "size=42 bytes".
     */
    public static String appendLongSuffix(StringBuilder stringBuilder, long j, String str) {
        stringBuilder.append(j);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * Computes ((a - b) / c) + d with truncating division: (10, 4, 4, 1) gives (6 / 4) + 1 = 2. A
     * c of 0 throws ArithmeticException.
     */
    public static int subDivAdd(int a, int b, int c, int d) {
        return ((a - b) / c) + d;
    }

    /**
     * Builds the message in a fixed order: the result of g.b(gVar), then str, then the Bundle's
     * string form. It then passes the message to xVar.c with str2 first, and the builder keeps the
     * text.
     */
    public static void logBundleEvent(g gVar, StringBuilder stringBuilder, String str, Bundle bundle, x xVar, String str2) {
        stringBuilder.append(g.b(gVar));
        stringBuilder.append(str);
        stringBuilder.append(bundle);
        xVar.c(str2, stringBuilder.toString());
    }

    /**
     * Appends str and passes the builder's complete text to the adapter's log method. The builder
     * is left holding that text.
     */
    public static void logAdapterMessage(StringBuilder stringBuilder, String str, ByteDanceMediationAdapter byteDanceMediationAdapter) {
        stringBuilder.append(str);
        byteDanceMediationAdapter.log(stringBuilder.toString());
    }

    /**
     * Copies source from index start up to len minus the length of prefix into out, then parses
     * out's entire content, so out must hold only digits before the call. For ("px", 5, "120px",
     * 0) with an empty out, it appends "120" and parses it; no value is returned.
     */
    public static void parseSubstringIntoBuilder(String prefix, int len, String source, int start, StringBuilder out) {
        out.append(source.substring(start, len - prefix.length()));
        Integer.parseInt(out.toString());
    }

    /**
     * A null fragment becomes "null" in the result; otherwise Fragment.toString() supplies the
     * middle part.
     */
    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static void appendFour(StringBuilder stringBuilder, String str, String str2, String str3, String str4) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.append(str4);
    }

    /**
     * Appends str to the builder, but the result comes from str2: it returns str2.length() + i, so
     * ("x", "abc", 4) gives 7. A null str2 throws NullPointerException after the append has
     * already happened.
     */
    public static int appendAndLengthPlus(StringBuilder stringBuilder, String str, String str2, int i) {
        stringBuilder.append(str);
        return str2.length() + i;
    }

    /**
     * ("t=", 5L, "s") starts the returned builder as "t=5s", and the caller can keep appending to
     * it.
     */
    public static StringBuilder newBuilderLongSuffix(String str, long j, String str2) {
        return new StringBuilder().append(str).append(j).append(str2);
    }

    /**
     * Multiplies before dividing, so the fraction is not lost early, but the product can overflow.
     * (5, 3, 2, 1) gives (15 / 2) + 1 = 8, while dividing first would give 7. An i3 of 0 throws
     * ArithmeticException.
     */
    public static int mulDivAdd(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    /**
     * Wraps exc in a new hp on every call and passes it to sink.a.
     */
    public static void reportWrappedError(Exception exc, go sink) {
        sink.a(new hp(exc));
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    /**
     * The int comes first, yet + still builds a string because the right operand is a String: (3,
     * "px") prints "3px".
     */
    public static void printIntConcat(int i, String str, PrintStream printStream) {
        printStream.println(i + str);
    }

    /**
     * Left-to-right concatenation keeps both ints as decimal text: ("w=", 3, ", h=", 4, "") gives
     * "w=3, h=4".
     */
    public static String concatMixed(String str, int i, String str2, int i2, String str3) {
        return str + i + str2 + i2 + str3;
    }

    /**
     * Stores the string that StringLoader.loadString returns for bArr and i under the key str,
     * replacing any earlier value for that key. The builder it returns is new, empty and unrelated
     * to the map.
     */
    public static StringBuilder putDecodedEntry(byte[] bArr, int i, HashMap hashMap, String str) {
        hashMap.put(str, StringLoader.loadString(bArr, i));
        return new StringBuilder();
    }

    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    public static String concatStringStringInt(String str, String str2, int i) {
        return str + str2 + i;
    }

    /**
     * Reads the counter once with get(). An update by another thread after that read is not
     * reflected in the appended text.
     */
    public static void appendAtomicValue(AtomicInteger atomicInteger, StringBuilder stringBuilder, String str) {
        stringBuilder.append(atomicInteger.get());
        stringBuilder.append(str);
    }

    /**
     * Sets the limit to a - b + c, so (10, 4, 2) gives 8. Buffer.limit throws
     * IllegalArgumentException when the value is negative or above capacity, and it moves the
     * position down to the new limit if the position was past it. The cast makes the call bind to
     * Buffer.limit(int), which exists on every runtime, rather than to the ByteBuffer override
     * that returns ByteBuffer.
     */
    public static void setBufferLimit(int a, int b, int c, ByteBuffer byteBuffer) {
        ((Buffer) byteBuffer).limit(a - b + c);
    }

    public static StringBuilder newBuilderChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * Converts j in timeUnit to milliseconds before boxing, so (SECONDS, 5, key) passes 5000L
     * along with str to b.a. TimeUnit.toMillis saturates at Long.MAX_VALUE or Long.MIN_VALUE
     * instead of overflowing.
     */
    public static com.applovin.impl.sdk.c.b createTimedValue(TimeUnit timeUnit, long j, String str) {
        return com.applovin.impl.sdk.c.b.a(str, Long.valueOf(timeUnit.toMillis(j)));
    }

    /**
     * Unlike newBuilderConcat3, which uses new StringBuilder(str), this starts from an empty
     * builder, so a null str is written as "null" instead of throwing.
     */
    public static StringBuilder newBuilderConcat(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static void appendThrowable(String str, Throwable th) {
        new StringBuilder(str).append(th);
    }

    /**
     * Parses two slices of s as ints and keeps neither result. The call returns normally only when
     * both slices exist and are decimal integers, and it throws at the first one that fails:
     * ("08:30", 0, 2, 3, 5) parses "08" and then "30".
     */
    public static void parseTwoRanges(String s, int b1, int e1, int b2, int e2) {
        Integer.parseInt(s.substring(b1, e1));
        Integer.parseInt(s.substring(b2, e2));
    }

    /**
     * Adds str, str2 and the decimal text of i in that order, then returns the whole builder text.
     */
    public static String appendStringIntToString(StringBuilder stringBuilder, String str, String str2, int i) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(i);
        return stringBuilder.toString();
    }

    /**
     * Sends str followed by th's toString, which holds the class name and the message, to y.d with
     * str2 first. A null th appears as "null".
     */
    public static void logThrowable(String str, Throwable th, String str2) {
        y.d(str2, str + th);
    }

    /**
     * Appends the text StringDecoder2.decode returns for bArr and i, then str, and prints the
     * builder's entire content as one line. The builder keeps that content.
     */
    public static void printDecodedLine(byte[] bArr, int i, StringBuilder stringBuilder, String str, PrintStream printStream) {
        stringBuilder.append(StringDecoder2.decode(bArr, i));
        stringBuilder.append(str);
        printStream.println(stringBuilder.toString());
    }

    public static b getDefaultAdInstance() {
        return b.a(o.a().f());
    }

    /**
     * Attaches a new StyleSpan with style i over [i2, i3) using flags i4. setSpan throws
     * IndexOutOfBoundsException when the range falls outside the text or i3 is less than i2.
     */
    public static void setStyleSpan(int i, SpannableStringBuilder spannableStringBuilder, int i2, int i3, int i4) {
        spannableStringBuilder.setSpan(new StyleSpan(i), i2, i3, i4);
    }

    /**
     * Runs Preconditions.checkNotNullValue(str, str2) before anything is sent. It then passes str3
     * followed by exc's toString to f4.b with str4 first; str itself is not part of the message.
     */
    public static void logExceptionMessage(String str, String str2, String str3, Exception exc, String str4) {
        Preconditions.checkNotNullValue(str, str2);
        f4.b(str4, str3 + exc);
    }

    /**
     * Keeps both ints as decimal text: ("x", 1, ",y", 2) gives "x1,y2".
     */
    public static String concatIntPair(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    /**
     * getLocalizedMessage returns the plain message unless the Throwable subclass overrides it,
     * and a null message is appended as "null".
     */
    public static String throwableLocalizedMessage(Throwable th, StringBuilder stringBuilder) {
        stringBuilder.append(th.getLocalizedMessage());
        return stringBuilder.toString();
    }

    public static String appendIntStringReturn(StringBuilder stringBuilder, int i, String str) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * Cuts i2 characters from the start and i from the end; note the order of the two counts.
     * ("[abc]", 1, 1) returns "abc", and the call throws StringIndexOutOfBoundsException when i +
     * i2 exceeds the length.
     */
    public static String substringTrimmed(String str, int i, int i2) {
        return str.substring(i2, str.length() - i);
    }

    /**
     * Joins str, str2 and str3 with + and passes the result to xVar.b with str4 first.
     */
    public static void logConcatMessage(String str, String str2, String str3, x xVar, String str4) {
        xVar.b(str4, str + str2 + str3);
    }

    public static String concatIntMid(String str, int i, String str2) {
        return str + i + str2;
    }

    public static com.anythink.expressad.foundation.g.d.b getDefaultDownloadConfig() {
        return com.anythink.expressad.foundation.g.d.b.a(o.a().f());
    }

    public static void logConcatPair(String str, String str2, x xVar, String str3) {
        xVar.b(str3, str + str2);
    }

    /**
     * Appends str and str2, copies the builder's whole text into stringBuffer, and returns a
     * separate new builder seeded with str3. The passed builder is not reset.
     */
    public static StringBuilder appendToBufferAndCopy(StringBuilder stringBuilder, String str, String str2, StringBuffer stringBuffer, String str3) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuffer.append(stringBuilder.toString());
        return new StringBuilder().append(str3);
    }

    /**
     * Creates params with width i and height i2, then adds rule i3 with i4 as its anchor view id,
     * for example RelativeLayout.BELOW with the id of the view to sit under.
     */
    public static RelativeLayout.LayoutParams createRelativeParams(int i, int i2, int i3, int i4) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i, i2);
        layoutParams.addRule(i3, i4);
        return layoutParams;
    }

    public static String concatChar(String str, char c) {
        return str + c;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so the result is true when both hVar.j().b() and
     * str are null.
     */
    public static boolean isSameAdTag(h hVar, String str) {
        return TextUtils.equals(hVar.j().b(), str);
    }

    public static StringBuilder newBuilderIntSuffix(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static String concatLong(String str, long j) {
        return str + j;
    }

    public static String appendFourReturn(StringBuilder stringBuilder, String str, String str2, String str3, String str4) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.append(str4);
        return stringBuilder.toString();
    }

    public static String concatInt(String str, int i) {
        return str + i;
    }

    /**
     * Plain + concatenation writes "null" for any null part; concatThree throws instead when its
     * first part is null.
     */
    public static String concatThreeStr(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Uses the Type's toString, so a Class includes its "class " or "interface " prefix: ("t=",
     * String.class) gives "t=class java.lang.String".
     */
    public static String concatType(String str, Type type) {
        return str + type;
    }

    /**
     * Joins str, str2 and str3 in a new builder and passes them to Logger.i with str4 first. A
     * null str throws NullPointerException from the StringBuilder constructor before anything is
     * logged.
     */
    public static void logInfoMessage(String str, String str2, String str3, String str4) {
        Logger.i(str4, new StringBuilder(str).append(str2).append(str3).toString());
    }

    /**
     * The char goes in after the loaded string, so the builder ends with c.
     */
    public static void appendDecodedCharChar(byte[] bArr, int i, StringBuilder stringBuilder, char c) {
        stringBuilder.append(StringLoader.loadString(bArr, i));
        stringBuilder.append(c);
    }

    /**
     * Uses getName, so packages are included and nested classes show with $, unlike the
     * getSimpleName helpers: Map.Entry.class gives "java.util.Map$Entry".
     */
    public static void appendClassName(Class cls, StringBuilder stringBuilder, String str) {
        stringBuilder.append(cls.getName());
        stringBuilder.append(str);
    }

    /**
     * Calls StringDecoder2.decode(bArr, i) and keeps nothing from it, then returns a boolean from
     * a new Random. An exception from decode stops the call before any boolean is drawn.
     */
    public static boolean randomBoolAfterDecode(byte[] bArr, int i) {
        StringDecoder2.decode(bArr, i);
        return new Random().nextBoolean();
    }

    /**
     * Arrays.copyOf trims objArr to its first i elements or pads it with nulls up to i, so the
     * format sees exactly i arguments: {"a"} with i = 2 and "%s-%s" gives "a-null". A format that
     * needs more than i arguments throws MissingFormatArgumentException, and a negative i throws
     * NegativeArraySizeException.
     */
    public static String formatChecked(Object[] objArr, int i, String str, String str2) {
        String format = String.format(str, Arrays.copyOf(objArr, i));
        Preconditions.checkNotNullValue(format, str2);
        return format;
    }

    public static int getScaledDp(float f) {
        return t.b(o.a().f(), f);
    }

    /**
     * Works like putDecodedEntry, except the value comes from StringDecoder2.decode. The returned
     * builder is new and empty.
     */
    public static StringBuilder putDecodedEntryReturnBuilder(byte[] bArr, int i, HashMap hashMap, String str) {
        hashMap.put(str, StringDecoder2.decode(bArr, i));
        return new StringBuilder();
    }

    /**
     * Date.toString uses the pattern "EEE MMM dd HH:mm:ss zzz yyyy" in the default time zone. The
     * array holds that text for the current moment, and its length depends on the zone name.
     */
    public static char[] currentDateChars() {
        return Calendar.getInstance().getTime().toString().toCharArray();
    }

    public static String appendDecodedReturn(byte[] bArr, int i, StringBuilder stringBuilder) {
        stringBuilder.append(StringDecoder2.decode(bArr, i));
        return stringBuilder.toString();
    }

    /**
     * append(boolean) writes "true" or "false", so a builder holding "ok=" with (true, ';')
     * returns "ok=true;".
     */
    public static String appendBoolCharReturn(StringBuilder stringBuilder, boolean z, char c) {
        stringBuilder.append(z);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * Appends i to stringBuilder, copies its whole text into stringBuilder2, and returns a third,
     * new builder seeded with str. Neither passed builder is cleared.
     */
    public static StringBuilder appendIntBuilder(StringBuilder stringBuilder, int i, StringBuilder stringBuilder2, String str) {
        stringBuilder.append(i);
        stringBuilder2.append(stringBuilder.toString());
        return new StringBuilder().append(str);
    }

    /**
     * Appends i, str, i2 and str2 in that order, so (1, "x", 2, "") adds "1x2".
     */
    public static void appendFourMixed(StringBuilder stringBuilder, int i, String str, int i2, String str2) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        stringBuilder.append(i2);
        stringBuilder.append(str2);
    }

    /**
     * Follows the same steps as appendToBufferAndCopy, except the returned builder comes from new
     * StringBuilder(str3). That constructor throws NullPointerException for a null str3, where
     * append would have written "null".
     */
    public static StringBuilder appendToBufferReturnNew(StringBuilder stringBuilder, String str, String str2, StringBuffer stringBuffer, String str3) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuffer.append(stringBuilder.toString());
        return new StringBuilder(str3);
    }

    public static String appendDecodedAndReturn(byte[] bArr, int i, StringBuilder stringBuilder, String str, char c) {
        stringBuilder.append(StringLoader.loadString(bArr, i));
        stringBuilder.append(str);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * Checks str, jSONObject and evalContext in that order with Preconditions.checkNotNull, each
     * with the following string as its second argument. The error handler is read only after all
     * three checks have run.
     */
    public static ErrorHandler checkedRequestResultAll(String str, String str2, JSONObject jSONObject, String str3, EvalContext evalContext, String str4) {
        Preconditions.checkNotNull(str, str2);
        Preconditions.checkNotNull(jSONObject, str3);
        Preconditions.checkNotNull(evalContext, str4);
        return evalContext.getErrorHandler();
    }

    public static com.mbridge.msdk.c.a_2 resolveMbAd(b_2 b2Var) {
        return b2Var.b(com.mbridge.msdk.foundation.controller.a_2.d().g());
    }

    public static void printConcat(String str, int i, PrintStream printStream) {
        printStream.println(str + i);
    }

    /**
     * Integer.toHexString treats i as unsigned and uses lowercase without leading zeros: 255
     * appends "ff", and -1 appends "ffffffff".
     */
    public static String appendHexReturn(int i, StringBuilder stringBuilder) {
        stringBuilder.append(Integer.toHexString(i));
        return stringBuilder.toString();
    }

    public static void printDecodedLineWithText(byte[] bArr, int i, StringBuilder stringBuilder, String str, PrintStream printStream) {
        stringBuilder.append(StringLoader.loadString(bArr, i));
        stringBuilder.append(str);
        printStream.println(stringBuilder.toString());
    }

    /**
     * Uses getSimpleName, so String.class adds "String" without its package.
     */
    public static String appendSimpleNameReturn(Class cls, StringBuilder stringBuilder, String str) {
        stringBuilder.append(cls.getSimpleName());
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * Computes (a - b) * c + d in float arithmetic: (5, 1, 0.5f, 2) gives 4.0.
     */
    public static float lerpScale(float a, float b, float c, float d) {
        return ((a - b) * c) + d;
    }

    /**
     * Adds the char array of the decoded text to the list before calling keyStore.aliases(), so
     * the list grows even if aliases then throws. KeyStore.aliases throws KeyStoreException when
     * the store has not been loaded.
     */
    public static Enumeration loadKeyAliases(byte[] bArr, int i, ArrayList arrayList, KeyStore keyStore) throws KeyStoreException {
        arrayList.add(StringDecoder2.decode(bArr, i).toCharArray());
        return keyStore.aliases();
    }

    /**
     * Returns a value from i2 up to i2 + i - 1, so (6, 1) gives one of 1 to 6. i must be positive,
     * and a large i2 can make the sum wrap past Integer.MAX_VALUE.
     */
    public static int randomIntOffset(int i, int i2) {
        return new Random().nextInt(i) + i2;
    }

    /**
     * Seeds the builder through the constructor, so a null str throws NullPointerException instead
     * of being written as "null".
     */
    public static StringBuilder newBuilderThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * The trailing toString() is called on the already concatenated String, which returns itself.
     * textHolder contributes its own toString, or "null".
     */
    public static String concatObjectToString(String str, TextHolder textHolder) {
        return (str + textHolder).toString();
    }

    /**
     * Adds i to the string's hash and multiplies by i2 with int wraparound. "ab" hashes to 97 * 31
     * + 98 = 3105, so ("ab", 1, 31) gives 3106 * 31 = 96286.
     */
    public static int hashMix(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static void logGoogleAdManager(StringBuilder stringBuilder, String str, GoogleAdManagerMediationAdapter googleAdManagerMediationAdapter) {
        stringBuilder.append(str);
        googleAdManagerMediationAdapter.log(stringBuilder.toString());
    }

    /**
     * A null str throws NullPointerException from the constructor; concatTwo writes "null"
     * instead.
     */
    public static String concatViaBuilder(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatObjectString(String str, Object obj) {
        return (str + obj).toString();
    }

    public static StringBuilder newBuilderClass(Class cls) {
        return new StringBuilder().append(cls);
    }

    public static n createMbRequest(String str) {
        return new n.a_2(str).a();
    }

    /**
     * Runs the same three checks as checkedRequestResultAll in the same order and calls
     * getErrorHandler, but returns nothing.
     */
    public static void checkedRequestVoid(String str, String str2, JSONObject jSONObject, String str3, EvalContext evalContext, String str4) {
        Preconditions.checkNotNull(str, str2);
        Preconditions.checkNotNull(jSONObject, str3);
        Preconditions.checkNotNull(evalContext, str4);
        evalContext.getErrorHandler();
    }

    public static void logConcatError(String str, String str2, String str3) {
        y.d(str3, str + str2);
    }

    /**
     * Checks evalContext and then jSONObject, and only when both pass does it call
     * RequestExecutor.execute. The handler comes from the first context while evalContext2 is
     * passed through as is, so the two contexts may be different objects.
     */
    public static Object returnRequestResult(EvalContext evalContext, String str, JSONObject jSONObject, String str2, JSONObject jSONObject2, String str3, Predicate predicate, EvalContext evalContext2, int i) {
        Preconditions.checkNotNull(evalContext, str);
        Preconditions.checkNotNull(jSONObject, str2);
        return RequestExecutor.execute(jSONObject2, str3, predicate, evalContext.getErrorHandler(), evalContext2, i);
    }

    public static String appendIntCharReturn(StringBuilder stringBuilder, int i, char c) {
        stringBuilder.append(i);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendTwoCharsReturn(StringBuilder stringBuilder, String str, char c, char c1) {
        stringBuilder.append(str);
        stringBuilder.append(c);
        stringBuilder.append(c1);
        return stringBuilder.toString();
    }

    public static void logDebugMessage(String str, String str2, String str3) {
        y.a(str3, str + str2);
    }

    /**
     * Moves arrayList's elements into a new list, which is added to arrayList2 and returned;
     * arrayList is left empty.
     */
    public static ArrayList moveListCopy(ArrayList arrayList, ArrayList arrayList2) {
        ArrayList arrayList3 = new ArrayList();
        arrayList3.addAll(arrayList);
        arrayList2.add(arrayList3);
        // Clearing comes after addAll, so the new list keeps the elements; swapping the two steps
        // would add an empty list to arrayList2. The stored list and the returned list are the
        // same object, so later changes through either one show in both.
        arrayList.clear();
        return arrayList3;
    }

    /**
     * For lists built on AbstractCollection, such as ArrayList, the list is written as "[1, 2]",
     * so an empty builder with ';' returns "[1, 2];".
     */
    public static String appendListChar(StringBuilder stringBuilder, List list, char c) {
        stringBuilder.append(list);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendStringCharReturn(StringBuilder stringBuilder, String str, char c) {
        stringBuilder.append(str);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * Appends str and calls Log.i with str2 as the tag and the builder's whole text as the
     * message.
     */
    public static void logInfoBuilder(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        Log.i(str2, stringBuilder.toString());
    }

    /**
     * Appends str to stringBuilder, copies its whole text into stringBuilder2, and returns a new
     * builder seeded with str2. stringBuilder keeps its text.
     */
    public static StringBuilder appendAndTransfer(StringBuilder stringBuilder, String str, StringBuilder stringBuilder2, String str2) {
        stringBuilder.append(str);
        stringBuilder2.append(stringBuilder.toString());
        return new StringBuilder().append(str2);
    }

    /**
     * ("w", 3, "h", 4, "") starts the returned builder as "w3h4".
     */
    public static StringBuilder newBuilderMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * Puts a new d.a_2 built from a and b under key, replacing any earlier value for that key.
     */
    public static void putAdUnitConfig(int a, int b, Map map, com.ironsource.mediationsdk.adunit.b.b key) {
        map.put(key, new d.a_2(a, b));
    }

    public static String concatLongString(String str, long j, String str2) {
        return str + j + str2;
    }

    /**
     * Resolves the view id through i.a, using the view's own context and the two strings, then
     * searches the view's subtree. findViewById returns null when no descendant has that id, and
     * the caller receives that null.
     */
    public static View findBannerView(ThirdPartyBannerATView thirdPartyBannerATView, String str, String str2) {
        return thirdPartyBannerATView.findViewById(i.a(thirdPartyBannerATView.getContext(), str, str2));
    }

    /**
     * Computes d - ((a + b) * c): (2, 3, 2, 20) gives 20 - 10 = 10.
     */
    public static int subMulInt(int a, int b, int c, int d) {
        return d - ((a + b) * c);
    }

    public static String exceptionMessageReturn(Exception exc, StringBuilder stringBuilder) {
        stringBuilder.append(exc.getMessage());
        return stringBuilder.toString();
    }

    /**
     * The appended text begins with a space and holds the view's toString, its adapter, its layout
     * manager and its context, each shown as its toString or "null". The method then returns the
     * builder's entire text.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        // RecyclerView.exceptionLabel() is package-private; the same label from its public parts
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter()
                + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    /**
     * Appends the character of str at a random index in [0, i), so i must be positive and no
     * larger than str.length(). The result is i2 + i3, which does not depend on the character: (r,
     * 3, "abc", sb, 4, 1) appends one of a, b or c and returns 5.
     */
    public static int appendRandomChar(Random random, int i, String str, StringBuilder stringBuilder, int i2, int i3) {
        stringBuilder.append(str.charAt(random.nextInt(i)));
        return i2 + i3;
    }

    public static String appendStringIntReturn(StringBuilder stringBuilder, String str, int i) {
        stringBuilder.append(str);
        stringBuilder.append(i);
        return stringBuilder.toString();
    }

    /**
     * The char sits between the two strings, so ("key", '=', "v") adds "key=v".
     */
    public static void appendThreeNoReturn(StringBuilder stringBuilder, String str, char c, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(c);
        stringBuilder.append(str2);
    }

    /**
     * getMessage can return null, which is appended as "null".
     */
    public static String throwableMessage(Throwable th, StringBuilder stringBuilder) {
        stringBuilder.append(th.getMessage());
        return stringBuilder.toString();
    }

    public static String appendDecodedReturnText(byte[] bArr, int i, StringBuilder stringBuilder, String str) {
        stringBuilder.append(StringLoader.loadString(bArr, i));
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * Date's no-argument constructor captures System.currentTimeMillis, so the result is
     * milliseconds since the Unix epoch.
     */
    public static long currentTimeMillisValue() {
        return new Date().getTime();
    }

    public static String appendTwoReturn(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    /**
     * Calls StringLoader.loadString and keeps nothing from it, then returns a new Random's
     * boolean. Only an exception from loadString changes the outcome.
     */
    public static boolean randomBoolDecoded(byte[] bArr, int i) {
        StringLoader.loadString(bArr, i);
        return new Random().nextBoolean();
    }

    public static String appendDecodedOnly(byte[] bArr, int i, StringBuilder stringBuilder) {
        stringBuilder.append(StringLoader.loadString(bArr, i));
        return stringBuilder.toString();
    }

    public static void logThrowableMessage(Throwable th, StringBuilder stringBuilder, String str) {
        stringBuilder.append(th.getMessage());
        y.a(str, stringBuilder.toString());
    }

    /**
     * The int becomes decimal text because the right operand is a String: (7, "s") gives "7s".
     */
    public static String concatIntStr(int i, String str) {
        return i + str;
    }

    public static void addRuleHash(String s, int beginIndex, RelativeLayout.LayoutParams layoutParams, int verb) {
        layoutParams.addRule(verb, s.substring(beginIndex).hashCode());
    }

    /**
     * Follows the same steps as loadKeyAliases, with StringLoader.loadString supplying the text
     * for the char array.
     */
    public static Enumeration loadKeyAliasesAlt(byte[] bArr, int i, ArrayList arrayList, KeyStore keyStore) throws KeyStoreException {
        arrayList.add(StringLoader.loadString(bArr, i).toCharArray());
        return keyStore.aliases();
    }

    public static String appendObjectChar(StringBuilder stringBuilder, Object obj, char c) {
        stringBuilder.append(obj);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * The result covers the full int range, negative values included, and comes from a new Random
     * on each call.
     */
    public static int randomInt() {
        return new Random().nextInt();
    }

    /**
     * Wraps jSONException in a new hp, as reportWrappedError does, and hands it to sink.a.
     */
    public static void reportJsonError(JSONException jSONException, go sink) {
        sink.a(new hp(jSONException));
    }

    /**
     * Runs the four StringLookupTable steps in a fixed order: populateLookup, initialize2,
     * initialize3, then initialize. An exception in one step stops the steps after it.
     */
    public static void runInitSteps() {
        StringLookupTable.populateLookup();
        StringLookupTable.initialize2();
        StringLookupTable.initialize3();
        StringLookupTable.initialize();
    }

    /**
     * Writes four 4-byte ints at the current position in the buffer's byte order and moves the
     * position forward by 16. When a putInt finds fewer than 4 bytes left it throws
     * BufferOverflowException, and the ints written before it stay in the buffer.
     */
    public static void putFourInts(ByteBuffer byteBuffer, int i, int i2, int i3, int i4) {
        byteBuffer.putInt(i);
        byteBuffer.putInt(i2);
        byteBuffer.putInt(i3);
        byteBuffer.putInt(i4);
    }

    /**
     * Starts a builder from nestedMessage, adds nestedMessage2 and builds the result, so the
     * argument order decides which message the builder starts from.
     */
    public static NestedMessage mergePairs(NestedMessage nestedMessage, NestedMessage nestedMessage2) {
        NestedMessage.Builder newBuilder = NestedMessage.newBuilder(nestedMessage);
        newBuilder.add(nestedMessage2);
        return newBuilder.build();
    }

    public static void appendDecodedAndText(byte[] bArr, int i, StringBuilder stringBuilder, String str) {
        stringBuilder.append(StringLoader.loadString(bArr, i));
        stringBuilder.append(str);
    }

    /**
     * Reads s.charAt(s.length() - subtractFromLength): ("abc", 1) gives 'c'. A value of 0, or one
     * above the length, throws StringIndexOutOfBoundsException.
     */
    public static char charAtFromEnd(String s, int subtractFromLength) {
        return s.charAt(s.length() - subtractFromLength);
    }

    /**
     * Each int is boxed to Integer before it is stored. Keys go in from k1 to k4, so a repeated
     * key ends with the later value: if k1 equals k3, v3 is left under that key.
     */
    public static void putFourEntries(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    public static void logDebugNumber(String str, int i, String str2) {
        y.a(str2, str + i);
    }

    public static String appendThreeReturn(StringBuilder stringBuilder, String str, String str2, String str3) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        return stringBuilder.toString();
    }

    public static String appendLongCharReturn(StringBuilder stringBuilder, long j, char c) {
        stringBuilder.append(j);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * The int goes in as decimal text after the decoded string; appendDecodedLong does the same
     * for a long, using StringLoader.loadString instead.
     */
    public static void appendDecodedInt(byte[] bArr, int i, StringBuilder stringBuilder, int i2) {
        stringBuilder.append(StringDecoder2.decode(bArr, i));
        stringBuilder.append(i2);
    }

    public static void appendDecodedLong(byte[] bArr, int i, StringBuilder stringBuilder, long j) {
        stringBuilder.append(StringLoader.loadString(bArr, i));
        stringBuilder.append(j);
    }

    public static String appendDecodedCharReturn(byte[] bArr, int i, StringBuilder stringBuilder, char c) {
        stringBuilder.append(StringLoader.loadString(bArr, i));
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static void logWarningNumber(String str, int i, String str2) {
        Log.w(str2, str + i);
    }

    /**
     * Appends str and str2 and passes the builder's whole text to logSink.log.
     */
    public static void logBuilderToSink(StringBuilder stringBuilder, String str, String str2, LogSink logSink) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        logSink.log(stringBuilder.toString());
    }

    /**
     * Appends str and str2 and passes the builder's whole text to ironLog.verbose.
     */
    public static void logVerboseBuilder(StringBuilder stringBuilder, String str, String str2, IronLog ironLog) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        ironLog.verbose(stringBuilder.toString());
    }

    public static StringBuilder newBuilderFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static String appendDecodedCharOnly(byte[] bArr, int i, StringBuilder stringBuilder, char c) {
        stringBuilder.append(StringDecoder2.decode(bArr, i));
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * propertyValue contributes its toString, or "null", between the two strings.
     */
    public static StringBuilder newBuilderObject(String str, PropertyValue propertyValue, String str2) {
        return new StringBuilder().append(str).append(propertyValue).append(str2);
    }

    public static void printConcat2(String str, String str2, PrintStream printStream) {
        printStream.println(str + str2);
    }

    public static String concatCharMiddle(String str, char c, String str2) {
        return str + c + str2;
    }

    /**
     * Matches putFourEntries step for step, including the put order and the rule that a later
     * duplicate key wins.
     */
    public static void putFourEntriesIntFirst(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    /**
     * Checks str, jSONObject and evalContext in that order with the following strings as messages,
     * and does nothing else.
     */
    public static void checkAllRequestArgs(String str, String str2, JSONObject jSONObject, String str3, EvalContext evalContext, String str4) {
        Preconditions.checkNotNull(str, str2);
        Preconditions.checkNotNull(jSONObject, str3);
        Preconditions.checkNotNull(evalContext, str4);
    }

    public static StringBuilder newBuilderThreeStr(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * Copies a - b + c elements from objArr at i to objArr2 at i2, so (10, 6, 1) copies 5.
     * System.arraycopy throws IndexOutOfBoundsException for a negative count or a range past
     * either array's end, and ArrayStoreException for incompatible element types. Overlapping
     * ranges in one array are copied as if through a temporary array.
     */
    public static void arrayCopyRange(int a, int b, int c, Object[] objArr, int i, Object[] objArr2, int i2) {
        System.arraycopy(objArr, i, objArr2, i2, a - b + c);
    }

    /**
     * addRule with no anchor sets the rule to RelativeLayout.TRUE, which suits rules such as
     * CENTER_IN_PARENT that need no other view.
     */
    public static RelativeLayout.LayoutParams createRelativeParamsRule(int width, int height, int rule) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(rule);
        return layoutParams;
    }

    public static void logGoogleAdapter(StringBuilder stringBuilder, String str, GoogleMediationAdapter googleMediationAdapter) {
        stringBuilder.append(str);
        googleMediationAdapter.log(stringBuilder.toString());
    }

    /**
     * Seeds the builder through the constructor, so a null str throws NullPointerException.
     */
    public static StringBuilder newBuilderConcat3(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    public static void appendDecodedIntShort(byte[] bArr, int i, StringBuilder stringBuilder, int i2) {
        stringBuilder.append(StringLoader.loadString(bArr, i));
        stringBuilder.append(i2);
    }

    /**
     * Works like findBannerView for an SdkBannerATView, and returns null when no descendant has
     * the resolved id.
     */
    public static View findSdkBannerView(SdkBannerATView sdkBannerATView, String str, String str2) {
        return sdkBannerATView.findViewById(i.a(sdkBannerATView.getContext(), str, str2));
    }

    /**
     * Prints the exception's message, or "null", and then calls System.exit(i), which ends the
     * process. Nothing after this call in the caller runs.
     */
    public static void printAndExit(Exception exc, PrintStream printStream, int i) {
        printStream.println(exc.getMessage());
        System.exit(i);
    }

    public static String appendDecodedTextReturn(byte[] bArr, int i, StringBuilder stringBuilder, String str) {
        stringBuilder.append(StringDecoder2.decode(bArr, i));
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * Appends str, then passes i, i2, str2 and the builder's whole text to
     * sg.bigo.ads.common.k.a_2.a.
     */
    public static void logBigoRange(StringBuilder stringBuilder, String str, int i, int i2, String str2) {
        stringBuilder.append(str);
        sg.bigo.ads.common.k.a_2.a(i, i2, str2, stringBuilder.toString());
    }

    public static void appendDecodedCharNoReturn(byte[] bArr, int i, StringBuilder stringBuilder, char c) {
        stringBuilder.append(StringDecoder2.decode(bArr, i));
        stringBuilder.append(c);
    }

    public static void logStringPair(String str, String str2, String str3) {
        q.c(str3, str + str2);
    }

    /**
     * Appends the label MaxAdFormat.getLabel returns, then str.
     */
    public static void appendFormatLabel(MaxAdFormat maxAdFormat, StringBuilder stringBuilder, String str) {
        stringBuilder.append(maxAdFormat.getLabel());
        stringBuilder.append(str);
    }

    /**
     * Computes (f1 - f2) * f3 + f4, the same formula as lerpScale: (3, 1, 2, 0.5f) gives 4.5.
     */
    public static float lerp(float f1, float f2, float f3, float f4) {
        return ((f1 - f2) * f3) + f4;
    }

    /**
     * Follows the same steps as printIntBuilder: appends n, then prints all of the builder's text.
     */
    public static void appendAndPrint(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static void appendDecodedConcat(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static void appendDecodedNested(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    /**
     * append(Object) uses Class.toString, so String.class starts the builder as "class
     * java.lang.String".
     */
    public static StringBuilder builderForClass(Class<?> type) {
        return new StringBuilder().append(type);
    }

    public static String appendDecodedSuffix(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static void printIntWithText(int n, String text, PrintStream out) {
        out.println(n + text);
    }

    public static Enumeration aliasesAfterDecode(byte[] bytes, int key, ArrayList list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    /**
     * Appends text1 but returns n plus the length of text2: (sb, "x", "abcd", 2) returns 6.
     */
    public static int appendReplacement(StringBuilder builder, String text1, String text2, int n) {
        builder.append(text1);
        return n + text2.length();
    }

    public static void printInvalidStart(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static void printInvalidPart(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    /**
     * Calls StringLoader.loadString and keeps nothing from it, then returns a fresh Random's
     * boolean.
     */
    public static boolean decodeFlag(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }

    /**
     * Prints the message, then System.exit(n) ends the process, so the method never returns to its
     * caller.
     */
    public static void printError(Exception e, PrintStream out, int n) {
        out.println(e.getMessage());
        System.exit(n);
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    /**
     * Overloads of appendDecoded are picked by the type of the last argument: a String or a char
     * adds that value, an int adds its decimal text, and no extra argument adds only the loaded
     * string.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
        return builder.toString();
    }

    public static void printWithPrefix(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    public static void appendDecodedValue(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static String formatOffsetLetterError(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String formatLetterError(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String formatUnclosedQuoteError(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static void appendReservedChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static String finishDecodedMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Sets only the limit, to n1 - n2 + n3; for example (12, 2, 0) gives 10. It fails with
     * IllegalArgumentException outside 0 to capacity.
     */
    public static void adjustBufferLimit(int n1, int n2, int n3, ByteBuffer buffer) {
        ((Buffer) buffer).limit(n1 - n2 + n3);
    }

    public static void printException(Exception e, PrintStream out, int n) {
        out.println(e.getMessage());
        System.exit(n);
    }

    /**
     * A fresh Random's nextInt() can be any int, negative values included.
     */
    public static int nextIndex() {
        return new Random().nextInt();
    }

    /**
     * Whatever the name suggests, this returns a new Random's nextInt(n), a value in [0, n), and
     * needs a positive n.
     */
    public static int bitIndex(int n) {
        return new Random().nextInt(n);
    }

    /**
     * Holds the same Date.toString text as currentDateChars, for the moment of the call.
     */
    public static char[] digitChars() {
        return Calendar.getInstance().getTime().toString().toCharArray();
    }

    /**
     * Changes only the limit, to n1 - n2 + n3; no bytes are written to the buffer.
     */
    public static void fillBuffer(int n1, int n2, int n3, ByteBuffer buffer) {
        ((Buffer) buffer).limit(n1 - n2 + n3);
    }

    public static int nextBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder().append(text);
    }

    public static void printPrefixed(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    public static StringBuilder newBuilderFor(Class<?> type) {
        return new StringBuilder().append(type);
    }

    public static StringBuilder newBuilderFor(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Accepts any Map, so a map that rejects null keys or values, such as ConcurrentHashMap,
     * throws NullPointerException for a null text or loaded string.
     */
    public static StringBuilder prepareBuilder(byte[] bytes, int key, Map map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    public static char charAtOffset(String text, int n) {
        return text.charAt(text.length() - n);
    }

    /**
     * Follows the same order as substringTrimmed: n2 characters are cut from the front and n1 from
     * the back, so ("(x)", 1, 1) gives "x".
     */
    public static String trimEnds(String text, int n1, int n2) {
        return text.substring(n2, text.length() - n1);
    }

    public static int nextValue() {
        return new Random().nextInt();
    }

    public static void printInt(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    public static String appendTextAndBuild(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static String appendTextReturn(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String appendCharReturn(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String appendCharMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static void appendTextAndChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static String finishMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * This overload takes no byte array; it only appends text1 and then text2.
     */
    public static void finishMessage(StringBuilder builder, String text1, String text2) {
        builder.append(text1);
        builder.append(text2);
    }

    public static void append(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, boolean flag, char c) {
        builder.append(flag);
        builder.append(c);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static void appendDecodedAndCount(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }

    public static void appendDecodedAndLabel(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static String appendDecodedCharMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String appendDecodedToString(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static void appendDecodedPrefix(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static void printDecodedText(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static void printDecodedTextLine(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    /**
     * Returns the same reference it was given, unchanged.
     */
    public static String createPrefix(String text) {
        return text;
    }

    public static void printValue(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    /**
     * This overload is chosen when the int comes first, so (5, "x") prints "5x" while
     * printValue("x", 5, out) prints "x5".
     */
    public static void printValue(int n, String text, PrintStream out) {
        out.println(n + text);
    }

    public static String appendDecodedTextMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static void appendDecodedCharPrefix(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static int resolveInt(int n) {
        return new Random().nextInt(n);
    }

    public static int nextFloatBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    public static StringBuilder wrapText(String text) {
        return new StringBuilder().append(text);
    }

    public static String appendDecodedWithText(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String appendDecodedWithChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    /**
     * Appends c before the loaded string, the reverse order of appendDecodedWithChar, so the
     * result ends with the loaded text.
     */
    public static String appendCharWithDecoded(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(c);
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static void appendDecodedAndChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static void appendCharAndDecoded(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(c);
        builder.append(StringLoader.loadString(bytes, key));
    }

    public static String finishWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Parses text[n1, n2) and text[n3, n4) as ints and keeps neither result; ("07:45", 0, 2, 3, 5)
     * parses "07" and "45".
     */
    public static void parseTimeParts(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        Integer.parseInt(text.substring(n3, n4));
    }

    /**
     * Follows the same steps as parseSubstringInt: it parses one slice, then returns text from
     * index n3 + n4 onward.
     */
    public static String substringBetween(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        return text.substring(n3 + n4);
    }

    public static void reportError(Exception e, PrintStream out, int n) {
        out.println(e.getMessage());
        System.exit(n);
    }

    public static StringBuilder createBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static void printConcatenated(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    /**
     * Changes only the limit, to n1 - n2 + n3, with the same range rules as setBufferLimit.
     */
    public static void writeTail(int n1, int n2, int n3, ByteBuffer buffer) {
        ((Buffer) buffer).limit(n1 - n2 + n3);
    }

    /**
     * Puts the loaded string under text, replacing any earlier value, and returns an unrelated
     * empty builder.
     */
    public static StringBuilder newBuilderWithMap(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    public static char charFromEnd(String text, int n) {
        return text.charAt(text.length() - n);
    }

    public static int nextCount() {
        return new Random().nextInt();
    }

    public static String decodedStringMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String decodedCharMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String decodedLetterMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static void appendDecodedChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static Enumeration listAliases(byte[] bytes, int key, ArrayList list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    /**
     * This overload accepts any List, so a list that does not support add throws
     * UnsupportedOperationException before the aliases are read.
     */
    public static Enumeration<?> listAliases(byte[] bytes, int key, List list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    public static void appendDecodedText(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static String decodedPatternMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String completeMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Takes its steps in the same order as parseSubstringIntoBuilder, so builder must hold only
     * digits beforehand or the parse of its whole content fails.
     */
    public static void putDecodedEntryBuilder(String text1, int n1, String text2, int n2, StringBuilder builder) {
        builder.append(text2.substring(n2, n1 - text1.length()));
        Integer.parseInt(builder.toString());
    }

    /**
     * Copies, stores and then clears, in the same order as moveListCopy; the list returned is the
     * one added to list2.
     */
    public static ArrayList mergeLists(ArrayList list1, ArrayList list2) {
        ArrayList copy = new ArrayList();
        copy.addAll(list1);
        list2.add(copy);
        list1.clear();
        return copy;
    }

    public static void printDecodedWithText(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static void printTextWithInt(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    public static String buildWithDecoded(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String concat(String text1, String text2) {
        return text1 + text2;
    }

    /**
     * Returns a value in [0, n) from a new Random, and throws IllegalArgumentException for n of
     * zero or below.
     */
    public static int computeInt(int n) {
        return new Random().nextInt(n);
    }

    public static String buildMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String formatCharMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String formatLetterMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String join(String text1, String text2) {
        return text1 + text2;
    }

    public static void appendDecodedNullableText(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static int floatBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    public static void printIntString(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    /**
     * Puts the loaded string under text; the returned builder starts empty and does not hold that
     * value.
     */
    public static StringBuilder putDecodedEntries(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    public static String appendDecodedPatternReturn(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static void appendDecodedTextAndPrint(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static void appendDecodedPrefixAndPrint(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static Enumeration<?> enumerateAliases(byte[] bytes, int key, List list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    /**
     * Whatever the name suggests, this returns the bit pattern of a random float in [0, 1), which
     * is a non-negative int.
     */
    public static int weakSetArrayIndex() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    public static int nextInt() {
        return new Random().nextInt();
    }

    /**
     * Copies n1 - n2 + n3 elements, with the same bounds and type checks as arrayCopyRange.
     */
    public static void copyArrayTail(int n1, int n2, int n3, Object[] array1, int n4, Object[] array2, int n5) {
        System.arraycopy(array1, n4, array2, n5, n1 - n2 + n3);
    }

    public static String buildDecodedMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String buildDecodedCharMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static void parseHourMinute(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        Integer.parseInt(text.substring(n3, n4));
    }

    public static String splitFraction(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        return text.substring(n3 + n4);
    }

    /**
     * Returns the count of UTF-16 code units, so a character outside the Basic Multilingual Plane
     * counts as 2.
     */
    public static int fractionLength(String text) {
        return text.length();
    }

    public static String buildPatternMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String buildPatternMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String buildLetterMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String buildLetterError(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String buildPatternError(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static Enumeration loadAliases(byte[] bytes, int key, ArrayList list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    public static void appendDecodedObject(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static void appendDecodedString(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static String extractFraction(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        return text.substring(n3 + n4);
    }

    /**
     * Appends text2[n2, n1 - text1.length()) and then parses everything the builder holds, as
     * putDecodedEntryBuilder does.
     */
    public static void padFraction(String text1, int n1, String text2, int n2, StringBuilder builder) {
        builder.append(text2.substring(n2, n1 - text1.length()));
        Integer.parseInt(builder.toString());
    }

    /**
     * Clears list1 only after its elements have been copied into the list that is added to list2
     * and returned.
     */
    public static ArrayList mergeHolders(ArrayList list1, ArrayList list2) {
        ArrayList copy = new ArrayList();
        copy.addAll(list1);
        list2.add(copy);
        list1.clear();
        return copy;
    }

    public static String concatAround(String text1, char c, String text2) {
        return text1 + c + text2;
    }

    /**
     * Returns one of n2 to n2 + n1 - 1; (10, 5) gives 5 to 14.
     */
    public static int randomLength(int n1, int n2) {
        return new Random().nextInt(n1) + n2;
    }

    public static int randomSize() {
        return new Random().nextInt();
    }

    public static void copyTail(int n1, int n2, int n3, Object[] array1, int n4, Object[] array2, int n5) {
        System.arraycopy(array1, n4, array2, n5, n1 - n2 + n3);
    }

    public static int randomBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    public static int shiftFor(int n) {
        return new Random().nextInt(n);
    }

    /**
     * Holds the same Date.toString text for the current moment as digitChars and currentDateChars.
     */
    public static char[] digitBuffer() {
        return Calendar.getInstance().getTime().toString().toCharArray();
    }

    public static String appendDecodedPatternMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static void printWithCount(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static String buildPadMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String buildFieldMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String buildWeekMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String buildQuoteMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String buildReservedMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Computes (hash + n1) * n2 with int wraparound, the same formula as hashMix.
     */
    public static int hashInto(String text, int n1, int n2) {
        return (text.hashCode() + n1) * n2;
    }

    public static void parseHourAndMinute(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        Integer.parseInt(text.substring(n3, n4));
    }

    public static int lengthOf(String text) {
        return text.length();
    }

    public static String combine(String text1, String text2) {
        return text1 + text2;
    }

    public static int mixHash(String text, int n1, int n2) {
        return (text.hashCode() + n1) * n2;
    }

    public static void printWithNumber(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static void printText(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    public static StringBuilder newDecodedBuilder(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    public static String stripEnds(String text, int n1, int n2) {
        return text.substring(n2, text.length() - n1);
    }

    /**
     * Uses the same formula as hashMix: "a" hashes to 97, so ("a", 3, 2) gives 200.
     */
    public static int addHashCode(String text, int n1, int n2) {
        return (text.hashCode() + n1) * n2;
    }

    public static String concatDecoded(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static int randomInRange(int n1, int n2) {
        return new Random().nextInt(n1) + n2;
    }

    /**
     * Whatever the name suggests, this returns a fresh Random's nextInt() and touches no stream.
     */
    public static int getPrintStream() {
        return new Random().nextInt();
    }

    public static int getIntBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    public static int pickLength(int n1, int n2) {
        return new Random().nextInt(n1) + n2;
    }

    public static String joinDecoded(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static void printWithInt(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static String prefixDecoded(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String charMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String charError(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static void appendCharDecoded(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(c);
        builder.append(StringLoader.loadString(bytes, key));
    }

    public static String finishDecoded(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Appends text and then both chars in order: ("say", ':', ' ') adds "say: ".
     */
    public static String appendQuoted(StringBuilder builder, String text, char c1, char c2) {
        builder.append(text);
        builder.append(c1);
        builder.append(c2);
        return builder.toString();
    }

    public static int hashStep(String text, int n1, int n2) {
        return (text.hashCode() + n1) * n2;
    }

    public static String appendAndFinish(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    /**
     * The boolean overload writes "true" or "false" before c, while the String overload writes the
     * text itself.
     */
    public static String appendAndFinish(StringBuilder builder, boolean value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static void concatPrintInt(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    public static void printStringWithInt(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    public static void printMessage(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    /**
     * Adds the loaded string's chars to the list, then returns keyStore.aliases(), which throws
     * KeyStoreException if the store is not loaded.
     */
    public static Enumeration getUslAliases(byte[] bytes, int key, ArrayList list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    public static void appendPrefixed(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static void appendLabeled(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static void appendCountAndPrint(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static void composeAndPrint(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static void buildAndPrint(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    /**
     * Changes only the limit, to n1 - n2 + n3; a position past the new limit is moved down to it.
     */
    public static void prepareBuffer(int n1, int n2, int n3, ByteBuffer buffer) {
        ((Buffer) buffer).limit(n1 - n2 + n3);
    }

    public static void appendLabeledInt(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }

    public static void appendLabeledString(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static String sliceRange(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        return text.substring(n3 + n4);
    }

    public static StringBuilder builderForMapping(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    public static String appendTailAndBuild(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static void printConcatInt(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    /**
     * The long goes in as decimal text: 12L with ';' adds "12;".
     */
    public static String appendValueAndBuild(StringBuilder builder, long value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static String substringParts(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        return text.substring(n3 + n4);
    }

    public static StringBuilder appendDecodedAndTextReturn(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    public static StringBuilder classNameBuilder(Class<?> type) {
        return new StringBuilder().append(type);
    }

    public static void appendDecodedTextNoReturn(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static int bitShift(int n) {
        return new Random().nextInt(n);
    }

    public static void appendDecodedNullable(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static String buildString(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static String buildTextMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String buildCountMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static int readIndex() {
        return new Random().nextInt();
    }

    public static int boundedIndex(int n) {
        return new Random().nextInt(n);
    }

    /**
     * Adds to the list before reading aliases, so the list keeps the new entry even when aliases
     * throws.
     */
    public static Enumeration aliasesOf(byte[] bytes, int key, ArrayList list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    public static void printErrorAndExit(Exception e, PrintStream out, int n) {
        out.println(e.getMessage());
        System.exit(n);
    }

    public static void printDecodedNotice(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static void limitBuffer(int n1, int n2, int n3, ByteBuffer buffer) {
        ((Buffer) buffer).limit(n1 - n2 + n3);
    }

    public static void printFlags(int n, String text, PrintStream out) {
        out.println(n + text);
    }

    public static void printWithValue(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static void printAppended(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static void printIntConcat(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static void printValue(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    /**
     * Unlike the four-argument intDivMulAdd, this overload returns new Random().nextInt(n1) + n2,
     * so (6, 1) gives 1 to 6; nothing is divided or multiplied.
     */
    public static int intDivMulAdd(int n1, int n2) {
        return new Random().nextInt(n1) + n2;
    }

    /**
     * This List overload adds the loaded string's char array, then returns the key store's
     * aliases.
     */
    public static Enumeration loadKeyAliases(byte[] bytes, int key, List list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    /**
     * Unlike the builder overload of appendAndTransfer, this one only parses text[n1, n2) and
     * text[n3, n4) as ints and keeps neither result.
     */
    public static void appendAndTransfer(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        Integer.parseInt(text.substring(n3, n4));
    }

    /**
     * Returns one of n2 to n2 + n1 - 1, and needs a positive n1.
     */
    public static int randomInt(int n1, int n2) {
        return new Random().nextInt(n1) + n2;
    }

    public static void printConcat(String text1, String text2, PrintStream out) {
        out.println(text1 + text2);
    }

    /**
     * The List version of moveListCopy keeps the copy-then-clear order, and the copy is always an
     * ArrayList whatever type list1 is.
     */
    public static List moveListCopy(List list1, List list2) {
        List copy = new ArrayList();
        copy.addAll(list1);
        list2.add(copy);
        list1.clear();
        return copy;
    }

    /**
     * Puts text1 in front of text2[n2, n1 - n3) and parses the joined text as an int without
     * keeping it. ("0", 5, "12.50", 3, 0) parses "050" as 50; the joined text must be a decimal
     * integer that fits in an int.
     */
    public static void padFraction(String text1, int n1, String text2, int n2, int n3) {
        Integer.parseInt(text1 + text2.substring(n2, n1 - n3));
    }

    /**
     * Takes the same steps as the int-argument padFraction: the joined text must parse as an int
     * or NumberFormatException is thrown.
     */
    public static void padAndParse(String text1, int n1, String text2, int n2, int n3) {
        Integer.parseInt(text1 + text2.substring(n2, n1 - n3));
    }
}
