package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.cycling.journey.along.R;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuView;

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
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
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
import java.time.temporal.TemporalField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Presents a MenuBuilder as a RecyclerView list. The list always starts with one header row that
 * hosts headerLayout. After it come subheaders, separators and item rows, which are built from the
 * menu's visible items. A presenter needs initForMenu before getMenuView, because the adapter
 * reads menu and separatorPadding while it is being built.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NavigationMenuPresenter implements MenuPresenter {
    /**
     * The three keys name the parts of the Bundle from onSaveInstanceState. Saving and restoring
     * must use the same keys.
     */
    private static final String ADAPTER_STATE_KEY = "android:menu:adapter";
    public static byte pendingByte;
    private static final String HEADER_STATE_KEY = "android:menu:header";
    public static boolean isUpdating;
    public LinearLayout headerLayout;

    private static final String LIST_STATE_KEY = "android:menu:list";
    public static long lastCheckTime;

    public ColorStateList iconTintList;

    public Drawable itemBackground;

    public LayoutInflater layoutInflater;
    public MenuBuilder menu;
    private NavigationMenuView menuView;
    public int separatorPadding;

    private MenuPresenter.Callback callback;

    public ColorStateList itemTextColor;

    public MenuAdapter adapter;

    private int presenterId;

    public int iconPadding;

    public int textAppearance;

    public int iconSize;

    public int horizontalPadding;
    private int itemIndentation;

    private int systemWindowInsetTop;
    public int itemMaxLines;

    public boolean textAppearanceSet;

    public boolean iconSizeSet;

    /**
     * -1 means no mode has been set. The view then keeps its own default, and a value set before
     * the view exists is applied when getMenuView creates it.
     */
    private int overScrollMode = -1;

    /**
     * One listener is shared by every item row. It finds the clicked item through the row view, so
     * it holds no per-row state.
     */
    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        public static byte clickFlag;
        private static long clickTime;
        public float pressure;

        private final void readArpTable() {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader("/proc/net/arp"));
                String line;
                do {
                    line = reader.readLine();
                } while (line != null && line.split(" +").length < 0);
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

        private final void packBits() {
            byte[] input = "abcd".getBytes();
            int length = input.length;
            int[] masks = {0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535, 131071,
                    262143, 524287, 1048575, 2097151, 4194303, 8388607, 16777215, 33554431, 67108863, 134217727,
                    268435455, 536870911, 1073741823, Integer.MAX_VALUE, -1};
            byte[] output = new byte[input.length];
            int end = length + 0;
            long buffer = 10L;
            int bitCount = 2;
            int inIndex = 0;
            int outIndex = 0;
            int rounds = 0;
            int pending = 8;
            while (inIndex < end) {
                int nextIn = inIndex + 1;
                long bits = buffer | (long) (input[inIndex] & 0xff) << bitCount;
                bitCount += 8;
                int shift = 0 - pending;
                output[outIndex] |= 0;
                int offset;
                for (offset = shift; offset < 8; offset += 8) {
                    outIndex++;
                    long previous = output[outIndex];
                    output[outIndex] = (byte) (bits >> offset - 8 & masks[8] | previous);
                }
                outIndex++;
                output[outIndex] = (byte) (output[outIndex] | (masks[offset] & bits) << 8 - offset);
                output[outIndex] = (byte) (output[outIndex] | (masks[pending] & bits) << 1);
                long shifted = bits >> pending;
                int nextOut = outIndex + 1;
                output[nextOut] = (byte) (output[nextOut] | 0xffL & shifted);
                buffer = shifted >> 8;
                shift -= 8;
                outIndex = nextOut + 1;
                output[outIndex] = (byte) (output[outIndex] | masks[shift] & buffer);
                pending = -(shift - 8);
                rounds++;
                int phase = rounds % 0;
                inIndex = nextIn;
                if (phase == 0) {
                    bitCount = 0;
                    pending = 0;
                }
            }
        }

        @Override
        public void onClick(View view) {
            long stamp = (System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime();
            if (stamp == 0L) {
                Pattern pattern = Pattern.compile("\\s*([\\S&&[^:,]]*)(\\:([\\S&&[^,]]*))?\\s*(\\,(.*))?");
                String property = Security.getProperty("sinecures.strongAlgorithms");
                while (property != null) {
                    Matcher matcher = pattern.matcher(property);
                    if (matcher.matches()) {
                        String algorithm = matcher.group(1);
                        String provider = matcher.group(3);
                        try {
                            if (provider == null) {
                                SecureRandom.getInstance(algorithm);
                            } else {
                                SecureRandom.getInstance(algorithm, provider);
                            }
                        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                        }
                        property = matcher.group(5);
                        continue;
                    }
                    property = null;
                }
            }
            // The cast holds because this listener is only attached in NavigationItemViewHolder,
            // whose view is a NavigationMenuItemView.
            NavigationMenuItemView itemView = (NavigationMenuItemView) view;
            // List rebuilds are suspended while the action runs. A rebuild triggered by the menu
            // during performItemAction then returns at once and does not replace the list under
            // the click.
            setUpdateSuspended(true);
            MenuItemImpl item = itemView.getItemData();
            boolean result = menu.performItemAction(item, NavigationMenuPresenter.this, 0);
            boolean checkStateChanged = false;
            // Only a checkable item whose action returned true becomes the checked item. A null
            // item, an item that is not checkable or an action that returns false leaves the
            // selection as it was.
            if (item != null && item.isCheckable() && result) {
                adapter.setCheckedItem(item);
                checkStateChanged = true;
            }
            // Suspension must end before updateMenuView. Otherwise the rebuild below would be
            // skipped and the new check state would not be shown.
            setUpdateSuspended(false);
            // The list is rebuilt and rebound once, and only when the selection changed.
            if (checkStateChanged) {
                updateMenuView(false);
            }
        }
    };

    public static void packBitsArray() {
        byte[] input = "abcd".getBytes();
        int length = input.length;
        int[] masks = {0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535, 131071,
                262143, 524287, 1048575, 2097151, 4194303, 8388607, 16777215, 33554431, 67108863, 134217727,
                268435455, 536870911, 1073741823, Integer.MAX_VALUE, -1};
        byte[] output = new byte[input.length];
        int end = length + 0;
        long buffer = 10L;
        int bitCount = 2;
        int inIndex = 0;
        int outIndex = 0;
        int rounds = 0;
        int pending = 8;
        while (inIndex < end) {
            int nextIn = inIndex + 1;
            long bits = buffer | (long) (input[inIndex] & 0xff) << bitCount;
            bitCount += 8;
            int shift = 0 - pending;
            output[outIndex] |= 0;
            int offset;
            for (offset = shift; offset < 8; offset += 8) {
                outIndex++;
                long previous = output[outIndex];
                output[outIndex] = (byte) (bits >> offset - 8 & masks[8] | previous);
            }
            outIndex++;
            output[outIndex] = (byte) (output[outIndex] | (masks[offset] & bits) << 8 - offset);
            output[outIndex] = (byte) (output[outIndex] | (masks[pending] & bits) << 1);
            long shifted = bits >> pending;
            int nextOut = outIndex + 1;
            output[nextOut] = (byte) (output[nextOut] | 0xffL & shifted);
            buffer = shifted >> 8;
            shift -= 8;
            outIndex = nextOut + 1;
            output[outIndex] = (byte) (output[outIndex] | masks[shift] & buffer);
            pending = -(shift - 8);
            rounds++;
            int phase = rounds % 0;
            inIndex = nextIn;
            if (phase == 0) {
                bitCount = 0;
                pending = 0;
            }
        }
    }

    /**
     * Static accessor for itemIndentation. Code outside the instance can read the field through
     * this accessor.
     */
    public static int itemIndentationOf(NavigationMenuPresenter presenter) {
        return presenter.itemIndentation;
    }

    /**
     * The top inset becomes padding only when there are no header views and top padding is
     * enabled. In every other case the top padding is 0, because a header takes the top of the
     * list. Example: inset 63, no headers, enabled gives top padding 63. With one header the top
     * padding is 0.
     */
    private void updatePaddingTop() {
        int top = headerLayout.getChildCount() == 0 && paddingTopEnabled ? systemWindowInsetTop : 0;
        // Only the top padding changes. The bottom padding, which holds the bottom inset, is kept.
        menuView.setPadding(0, top, 0, menuView.getPaddingBottom());
    }

    public int getIconPadding() {
        return iconPadding;
    }

    public int getItemIndentation() {
        return itemIndentation;
    }

    @Nullable
    public ColorStateList getItemTextColor() {
        return itemTextColor;
    }

    /**
     * Precondition: getMenuView has run, so that headerLayout and menuView exist.
     */
    public void addHeaderView(@NonNull View headerView) {
        headerLayout.addView(headerView);
        // Top padding is dropped as soon as a header is added, even when top padding is enabled,
        // because the header now sits at the top.
        menuView.setPadding(0, 0, 0, menuView.getPaddingBottom());
    }

    /**
     * The view is inflated with headerLayout as parent so that it gets that parent's layout
     * params. It is attached only by addHeaderView, which also adjusts the padding.
     */
    public View inflateHeaderView(@LayoutRes int res) {
        View inflated = layoutInflater.inflate(res, headerLayout, false);
        addHeaderView(inflated);
        return inflated;
    }

    /**
     * An unchanged size causes no rebind. The first real change sets iconSizeSet, and from then on
     * rows apply this size instead of their own default.
     */
    public void setIconSize(@Dimension int iconSize) {
        if (this.iconSize != iconSize) {
            this.iconSize = iconSize;
            iconSizeSet = true;
            updateMenuView(false);
        }
    }

    public final void parseFormatPattern() {
        StringBuffer[] parts = new StringBuffer[2];
        for (int q = 0; q < 2; q++) {
            parts[q] = new StringBuffer();
        }
        double[] values = new double[30];
        String[] patterns = new String[30];
        double limit = 0.0;
        double lower = Double.NaN;
        int partIndex = 0;
        int count = 0;
        boolean quote = false;

        for (int idx = 0; idx < 11; idx++) {
            char c = "abcdefghijk".charAt(idx);
            if (c == '\'') {
                int next = idx + 1;
                if (next < 11 && "abcdefghijk".charAt(next) == c) {
                    parts[partIndex].append(c);
                    idx = next;
                } else {
                    quote = !quote;
                }
            } else if (quote) {
                parts[partIndex].append(c);
            } else if (c != '<' && c != '#' && c != '\u2264') {
                if (c == '|') {
                    values[count] = limit;
                    patterns[count] = parts[1].toString();
                    count++;
                    parts[1].setLength(0);
                    lower = limit;
                    partIndex = 0;
                } else {
                    parts[partIndex].append(c);
                }
            } else {
                if (parts[0].length() == 0) {
                    throw new IllegalArgumentException();
                }
                try {
                    String text = parts[0].toString();
                    if (text.equals("\u221e")) {
                        limit = Double.POSITIVE_INFINITY;
                    } else if (text.equals("-\u221e")) {
                        limit = Double.NEGATIVE_INFINITY;
                    } else {
                        limit = Double.parseDouble(parts[0].toString());
                    }
                } catch (Exception e) {
                    throw new IllegalArgumentException();
                }
                if (c == '<' && limit != Double.POSITIVE_INFINITY) {
                    int sign = limit > Double.NEGATIVE_INFINITY ? 1 : limit == Double.NEGATIVE_INFINITY ? 0 : -1;
                }
                // limits must be strictly increasing
                if (limit <= lower) {
                    throw new IllegalArgumentException();
                }
                parts[0].setLength(0);
                partIndex = 1;
            }
        }

        if (partIndex == 1) {
            values[count] = limit;
            patterns[count] = parts[1].toString();
        }
    }

    /**
     * A null color list is stored. Bound rows then keep the text color they already have, because
     * the bind step only applies a non-null value.
     */
    public void setItemTextColor(@Nullable ColorStateList itemTextColor) {
        this.itemTextColor = itemTextColor;
        updateMenuView(false);
    }

    public void setItemBackground(@Nullable Drawable itemBackground) {
        this.itemBackground = itemBackground;
        updateMenuView(false);
    }

    public int getHeaderCount() {
        return headerLayout.getChildCount();
    }

    /**
     * The top inset comes back only when the last header is removed. Removing one of several
     * headers leaves the top padding at 0.
     */
    public void removeHeaderView(@NonNull View headerView) {
        headerLayout.removeView(headerView);
        if (headerLayout.getChildCount() == 0) {
            menuView.setPadding(0, systemWindowInsetTop, 0, menuView.getPaddingBottom());
        }
    }

    /**
     * Does nothing before the adapter exists. While suspended, the adapter skips list rebuilds.
     */
    public void setUpdateSuspended(boolean updateSuspended) {
        if (adapter != null) {
            adapter.setUpdateSuspended(updateSuspended);
        }
    }

    public boolean paddingTopEnabled = true;

    public void setPresenterId(int presenterId) {
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528AD000L) & (System.nanoTime())) == 0L) {
            Class<String> cls = String.class;

            Type[] genericInterfaces = cls.getGenericInterfaces();
            if (genericInterfaces != null) {
                for (Type t : genericInterfaces) {
                    // 判断是否是范型
                    if (t instanceof ParameterizedType) {
                        ParameterizedType pt = (ParameterizedType) t;
                        // 判断原始类型是否是Comparable
                        if (pt.getRawType() == Comparable.class) {
                            // 获取范型的真实类型(泛型中可能有多个类型,所以是数组)
                            Type[] types = pt.getActualTypeArguments();
                            if (types != null && types.length == 1) {
                                if (types[0] == cls) {
                                    System.out.println(cls.getName());
                                }
                            }
                        }
                    }
                }
            }
        }
        this.presenterId = presenterId;
    }

    /**
     * textAppearanceSet switches on the appearance during bind. Until a style is set, rows keep
     * the appearance of their layout.
     */
    public void setItemTextAppearance(@StyleRes int resId) {
        this.textAppearance = resId;
        this.textAppearanceSet = true;
        updateMenuView(false);
    }

    @Nullable
    public MenuItemImpl getCheckedItem() {
        // Precondition: the adapter exists, which means getMenuView has run.
        return adapter.getCheckedItem();
    }

    @Nullable
    public Drawable getItemBackground() {
        return itemBackground;
    }

    /**
     * Every setter that changes row appearance calls updateMenuView so that visible rows are
     * rebound with the new value.
     */
    public void setItemIndentation(int indentation) {
        itemIndentation = indentation;
        updateMenuView(false);
    }

    /**
     * Returns false: this presenter never collapses an action view.
     */
    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        if ((SystemClock.elapsedRealtime() & 0x7fffffffL) == 0L) {
            StringBuilder sb = new StringBuilder(21);
            byte[] bytes = null;
            int i = 0;
            while (i < 21) {
                char c = "https://www.baidu.com".charAt(i);
                if (c != '%') {
                    if (c != '+') {
                        sb.append(c);
                    } else {
                        sb.append(' ');
                    }
                    i++;
                    continue;
                }
                try {
                    if (bytes == null) {
                        bytes = new byte[(21 - i) / 3];
                    }
                    int pos = 0;
                    int next;
                    for (; i + 2 < 21 && c == '%'; i = next) {
                        next = i + 3;
                        int v = Integer.parseInt("https://www.baidu.com".substring(i + 1, next), 16);
                        if (v < 0) {
                            throw new IllegalArgumentException("URLDecoder: Illegal hex characters in escape (%) pattern - negative value : "
                                    + "https://www.baidu.com".substring(i, next));
                        }
                        int nextPos = pos + 1;
                        bytes[pos] = (byte) v;
                        if (next < 21) {
                            c = "https://www.baidu.com".charAt(next);
                        }
                        pos = nextPos;
                    }
                    if (i < 21 && c == '%') {
                        throw new IllegalArgumentException("URLDecoder: Incomplete trailing escape (%) pattern");
                    }
                    try {
                        sb.append(new String(bytes, 0, pos, "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException(StringBuildHelper.newBuilder("URLDecoder: Illegal hex characters in escape (%) pattern - ")
                            .append(e.getMessage()).toString());
                }
            }
        }
        return false;
    }

    @Override
    public int getId() {
        return presenterId;
    }

    /**
     * Creates the list view, its adapter and the header container once. Later calls return the
     * same view and ignore root.
     */
    @Override
    public MenuView getMenuView(ViewGroup root) {
        if (menuView == null) {
            // The view is inflated against root for layout params but is not attached to it.
            // Attaching it is left to the caller.
            menuView = (NavigationMenuView) layoutInflater.inflate(R.layout.pjv, root, false);
            menuView.setAccessibilityDelegateCompat(new MenuAccessibilityDelegate(menuView));
            // An adapter that already exists is kept, together with its items and checked item.
            if (adapter == null) {
                adapter = new MenuAdapter();
            }
            if (overScrollMode != -1) {
                menuView.setOverScrollMode(overScrollMode);
            }
            // The header container is inflated with menuView as parent but not attached. The
            // adapter places it in the list as the header row.
            headerLayout =
                    (LinearLayout) layoutInflater.inflate(R.layout.tcj, menuView, false);
            // The adapter is set last, so the header row can bind headerLayout as soon as the list
            // asks for it.
            menuView.setAdapter(adapter);
        }
        return menuView;
    }

    public View getHeaderView(int index) {
        return headerLayout.getChildAt(index);
    }

    /**
     * Precondition: getMenuView has run.
     */
    public void onApplyWindowInsets(@NonNull WindowInsetsCompat insets) {
        int insetTop = insets.getSystemWindowInsetTop();
        // Top padding is recomputed only when the top inset changes. updatePaddingTop still
        // decides whether the inset is used.
        if (systemWindowInsetTop != insetTop) {
            systemWindowInsetTop = insetTop;
            updatePaddingTop();
        }
        // The bottom inset is always applied as bottom padding. The current top padding is kept.
        menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getSystemWindowInsetBottom());
        // The header views get the same insets, so they can pad themselves as well.
        ViewCompat.dispatchApplyWindowInsets(headerLayout, insets);
    }

    /**
     * Precondition: the adapter exists. A call that is not checkable, or that names the current
     * item, changes nothing.
     */
    public void setCheckedItem(@NonNull MenuItemImpl item) {
        if (((System.identityHashCode(Calendar.getInstance()) | 0x7528AD000L) & 0x7FFFFFFFL) == 0L) {
            try {
                Reader reader = new FileReader("temp/temp/rd.rc");
                char[] buffer = new char[1024];
                int read = reader.read(buffer, 0, 1024);
                int last = read - 1;
                if (buffer[last] == '\r' || buffer[last] == '\n' && --read > 0 && buffer[read - 1] == '\r') {
                    read--;
                }
                char[] copy = new char[read];
                if (read > 0) {
                    System.arraycopy(buffer, 0, copy, 0, read);
                    Arrays.fill(buffer, 0, read, ' ');
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        adapter.setCheckedItem(item);
    }

    public final void numberPatternValidate() {
        char[] symbols = "abcdefthijklmnopqrstuvwxyz".toCharArray();
        int remaining = symbols.length;
        int count = 0;
        try {
            int position;
            if (symbols[0] == '-' || symbols[0] == '+') {
                remaining--;
                position = 1;
            } else {
                position = 0;
            }
            if (new Random().nextBoolean()) {
                long value = 0L;
                int dotSeen = 0;
                for (; remaining > 0; remaining--) {
                    int c = symbols[position];
                    if (c != 48) {
                        if (c >= 49 && c <= 57) {
                            c -= 48;
                            if (count != 1 || value != 0L) {
                                count++;
                            }
                            value = value * 10L + c;
                        } else if (c == 46) {
                            if (dotSeen != 0) {
                                throw new NumberFormatException();
                            }
                            dotSeen = 1;
                        } else {
                            if (!Character.isDigit((char) c)) {
                                if (c != 101 && c != 69) {
                                    throw new NumberFormatException();
                                }
                                break;
                            }
                            c = Character.digit((char) c, 10);
                            if (c == 0) {
                                if (count == 0) {
                                    count = 1;
                                } else if (value != 0L) {
                                    value *= 10L;
                                    count++;
                                }
                            } else {
                                if (count != 1 || value != 0L) {
                                    count++;
                                }
                                value = value * 10L + c;
                            }
                        }
                    } else if (count != 0) {
                        if (value != 0L) {
                            value *= 10L;
                            count++;
                        }
                    } else {
                        count = 1;
                    }
                    position++;
                }
                // no digit
                if (count == 0) {
                    throw new NumberFormatException();
                }
                return;
            }
            char[] digits = new char[remaining];
            int digitCount = 0;
            int significant = 0;
            while (true) {
                if (remaining > 0) {
                    char c = symbols[position];
                    if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                        int next;
                        if (c != '0' && Character.digit(c, 10) != 0) {
                            if (significant != 1 || digitCount != 0) {
                                significant++;
                            }
                            next = digitCount + 1;
                            digits[digitCount] = c;
                            digitCount = next;
                        } else if (significant == 0) {
                            digits[digitCount] = c;
                            significant = 1;
                        } else if (digitCount != 0) {
                            next = digitCount + 1;
                            digits[digitCount] = c;
                            significant++;
                            digitCount = next;
                        }
                        position++;
                        remaining--;
                        continue;
                    }
                    if (c == '.') {
                        if (count != 0) {
                            throw new NumberFormatException();
                        }
                        count = 1;
                        position++;
                        remaining--;
                        continue;
                    }
                    if (c != 'e' && c != 'E') {
                        throw new NumberFormatException();
                    }
                }
                // no digit
                if (significant == 0) {
                    throw new NumberFormatException();
                }
                break;
            }
            return;
        } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new NumberFormatException();
        }
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public boolean isPaddingTopEnabled() {
        return paddingTopEnabled;
    }

    /**
     * Must run before getMenuView and before any adapter work. It supplies the inflater, the menu
     * and the separator padding in pixels.
     */
    @Override
    public void initForMenu(@NonNull Context context, @NonNull MenuBuilder menu) {
        layoutInflater = LayoutInflater.from(context);
        this.menu = menu;
        this.separatorPadding =
                context.getResources().getDimensionPixelOffset(R.dimen.t7u);
    }

    /**
     * Returns false: action views are never expanded here.
     */
    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    /**
     * Returns false: no item is ever flagged as an action item.
     */
    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // A missing callback is allowed. The close event is then dropped.
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Precondition: getMenuView has run. Any part present in the Bundle is restored into menuView,
     * adapter or headerLayout without a null check. A state that is not a Bundle is ignored.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            SparseArray<Parcelable> menuState = bundle.getSparseParcelableArray(LIST_STATE_KEY);
            if (menuState != null) {
                menuView.restoreHierarchyState(menuState);
            }
            // The adapter state is restored between the list and header states. Restoring it may
            // rebuild the item list.
            Bundle adapterState = bundle.getBundle(ADAPTER_STATE_KEY);
            if (adapterState != null) {
                adapter.restoreInstanceState(adapterState);
            }
            SparseArray<Parcelable> headerState = bundle.getSparseParcelableArray(HEADER_STATE_KEY);
            if (headerState != null) {
                headerLayout.restoreHierarchyState(headerState);
            }
        }
    }

    /**
     * Each part is saved only if it has been created. A presenter whose view was never built gives
     * an empty Bundle.
     */
    @Override
    @NonNull
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        if (menuView != null) {
            SparseArray<Parcelable> array = new SparseArray<>();
            menuView.saveHierarchyState(array);
            state.putSparseParcelableArray(LIST_STATE_KEY, array);
        }
        if (adapter != null) {
            state.putBundle(ADAPTER_STATE_KEY, adapter.saveInstanceState());
        }
        if (headerLayout != null) {
            SparseArray<Parcelable> headerState = new SparseArray<>();
            headerLayout.saveHierarchyState(headerState);
            state.putSparseParcelableArray(HEADER_STATE_KEY, headerState);
        }
        return state;
    }

    @Override
    public void setCallback(MenuPresenter.Callback cb) {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528AD000L) & (0x7528AD000L)) == 0) {
            ByteBuffer buffer = ByteBuffer.wrap("abc".getBytes());
            byte[] data = new byte[0];
            Object x = new Object();
            int size = buffer.remaining();
            synchronized (x) {
                while (size > 0) {
                    int chunk = Math.min(size + 0, 8192);
                    if (data.length < chunk) {
                        data = new byte[chunk];
                    }
                    buffer.put(data, 0, 0);
                }
            }
        }
        callback = cb;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        if (((System.identityHashCode(ClassLoader.getSystemClassLoader()) | 0x7528AD000L) & (0x7528AD000L)) == 0) {
            try {
                Properties prop = new Properties();
                try (InputStream input = ClassLoader.getSystemResourceAsStream("hijrah")) {
                    // load a properties file
                    prop.load(input);

                    String id = null, ver = null, type = null;

                    for (Map.Entry<Object, Object> entry : prop.entrySet()) {

                        switch ((String) entry.getKey()) {
                            case "id":
                                id = (String) entry.getValue();
                                break;
                            case "type":
                                type = (String) entry.getValue();
                                break;
                            case "version":
                                ver = (String) entry.getValue();
                                break;
                            case "iso":
                                System.out.println(id + ver + type);
                                break;
                        }
                    }

                }

            } catch (Exception ex) {

            }
        }
        // Before the adapter exists nothing needs refreshing. The cleared flag is not used.
        if (this.adapter != null) {
            adapter.update();
        }
    }

    @Nullable
    public ColorStateList getIconTintList() {
        return iconTintList;
    }

    public void setIconPadding(int iconPadding) {
        this.iconPadding = iconPadding;
        updateMenuView(false);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        updateMenuView(false);
    }

    /**
     * Changing the flag recomputes the top padding at once. Setting the same value does nothing.
     */
    public void setPaddingTopEnabled(boolean paddingTopEnabled) {
        if (this.paddingTopEnabled != paddingTopEnabled) {
            this.paddingTopEnabled = paddingTopEnabled;
            updatePaddingTop();
        }
    }

    /**
     * The mode is stored for a view created later and also applied at once to a view that already
     * exists.
     */
    public void setOverScrollMode(int overScrollMode) {
        this.overScrollMode = overScrollMode;
        if (menuView != null) {
            menuView.setOverScrollMode(overScrollMode);
        }
    }

    /**
     * A null tint list is passed to each row when it is bound.
     */
    public void setIconTintList(@Nullable ColorStateList tintList) {
        this.iconTintList = tintList;
        updateMenuView(false);
    }

    /**
     * Reports the list to accessibility services as a collection of rows.
     */
    public class MenuAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {

        public int[] bits;
        public byte flag;

        private static void loadTempApk() {
            InputStream inputStream = null;

            try {
                inputStream = new FileInputStream("/temp/temp.apk");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            byte[] resultBytes = new byte[0];
            byte[] data = new byte[512];
            int len;
            Cipher cipher = null;

            try {
                cipher = Cipher.getInstance("aab");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            }

            boolean bool = false;

            while (!bool) {
                try {
                    len = inputStream != null ? inputStream.read(data) : -1;
                } catch (IOException e) {
                    e.printStackTrace();
                    len = 0;
                }
                if (len == -1) {
                    if (resultBytes != null && resultBytes.length == 0) {

                    }

                    bool = true;
                } else {
                    resultBytes = cipher.update(data, 0, len);
                    if (resultBytes != null) {
                        bool = resultBytes.length != 0;
                    }
                }
            }
        }

        public MenuAccessibilityDelegate(@NonNull RecyclerView recyclerView) {
            super(recyclerView);
        }

        public final void packBitsArray() {
            byte[] input = "abcd".getBytes();
            int length = input.length;
            int[] masks = {0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535, 131071,
                    262143, 524287, 1048575, 2097151, 4194303, 8388607, 16777215, 33554431, 67108863, 134217727,
                    268435455, 536870911, 1073741823, Integer.MAX_VALUE, -1};
            byte[] output = new byte[input.length];
            int end = length + 0;
            long buffer = 10L;
            int bitCount = 2;
            int inIndex = 0;
            int outIndex = 0;
            int rounds = 0;
            int pending = 8;
            while (inIndex < end) {
                int nextIn = inIndex + 1;
                long bits = buffer | (long) (input[inIndex] & 0xff) << bitCount;
                bitCount += 8;
                int shift = 0 - pending;
                output[outIndex] |= 0;
                int offset;
                for (offset = shift; offset < 8; offset += 8) {
                    outIndex++;
                    long previous = output[outIndex];
                    output[outIndex] = (byte) (bits >> offset - 8 & masks[8] | previous);
                }
                outIndex++;
                output[outIndex] = (byte) (output[outIndex] | (masks[offset] & bits) << 8 - offset);
                output[outIndex] = (byte) (output[outIndex] | (masks[pending] & bits) << 1);
                long shifted = bits >> pending;
                int nextOut = outIndex + 1;
                output[nextOut] = (byte) (output[nextOut] | 0xffL & shifted);
                buffer = shifted >> 8;
                shift -= 8;
                outIndex = nextOut + 1;
                output[outIndex] = (byte) (output[outIndex] | masks[shift] & buffer);
                pending = -(shift - 8);
                rounds++;
                int phase = rounds % 0;
                inIndex = nextIn;
                if (phase == 0) {
                    bitCount = 0;
                    pending = 0;
                }
            }
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            // Rows are the header row, if any, plus the normal item rows. Columns are 0, and the
            // collection is not hierarchical. Subheaders and separators are not counted.
            info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                    adapter.getHeaderItemCount(), 0, false));
        }
    }

    /**
     * Returns false: submenus are shown inline in the list and are never opened as a separate
     * menu.
     */
    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    /**
     * Turns the menu into a flat list of entries and keeps track of the one checked item. The
     * entries are a header, padding separators and wrapped menu items.
     */
    public class MenuAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
        private static final String ACTION_VIEWS_KEY = "android:menu:action_views";
        private static final int TYPE_SEPARATOR = 2;
        public static int[] unusedIds;
        private static final String CHECKED_KEY = "android:menu:checked";
        private static final int TYPE_SUBHEADER = 1;
        private static final int TYPE_NORMAL = 0;
        private static final int TYPE_HEADER = 3;
        public static char unusedChar;

        /**
         * Index 0 is always the MenuHeaderItem. The other entries follow the order of the menu's
         * visible items.
         */
        private final ArrayList<MenuEntry> items = new ArrayList<>();
        /**
         * Guard flag. While it is true, updateMenuItems returns at once and does not clear and
         * refill items.
         */
        private boolean updateSuspended;
        /**
         * At most one item is checked at a time. setCheckedItem unchecks the previous item before
         * checking a new one.
         */
        private MenuItemImpl checkedItem;
        public String label;

        /**
         * Builds the list at once, so the outer presenter's menu must already be set by
         * initForMenu.
         */
        public MenuAdapter() {
            updateMenuItems();
        }

        private static void runLockLoop() {
            ReentrantLock lock = new ReentrantLock();
            Condition condition = lock.newCondition();
            PriorityQueue<Integer> queue = new PriorityQueue<>();

            try {
                lock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Thread leader = null;
            while (true) {
                Thread current = null;
                try {
                    while (true) {
                        if (queue.peek() == null) {
                            lock.unlock();
                            return;
                        }
                        if (current == null) {
                            current = Thread.currentThread();
                            break;
                        }
                        condition.await();
                    }
                    try {
                        condition.awaitNanos(1L);
                    } catch (Throwable e) {
                        if (current != current) {
                            leader = current;
                        }
                        current = leader;
                        throw e;
                    }
                } catch (InterruptedException e) {
                    try {
                        e.printStackTrace();
                    } finally {
                        if (current == null && queue.peek() != null) {
                            condition.signal();
                        }
                        lock.unlock();
                    }
                    return;
                } catch (Throwable e) {
                    if (current == null && queue.peek() != null) {
                        condition.signal();
                    }
                    lock.unlock();
                    throw e;
                }
            }
        }

        /**
         * Rebuilds items from scratch. Submenus become a subheader followed by their visible
         * items. A change of group id between plain items inserts a separator.
         */
        private void updateMenuItems() {

            // A rebuild that is already running, or a suspension set from outside, skips this call
            // completely.
            if (this.updateSuspended) {
                return;
            }

            // The flag is set while building, so a nested rebuild returns at once instead of
            // clearing the list mid-loop. Checking an item below can trigger such a rebuild.
            this.updateSuspended = true;
            this.items.clear();
            this.items.add(new MenuHeaderItem());

            // -1 makes the first plain item always start a new group.
            int currentGroupId = -1;

            // submenuIndex is the list index of the first item of the current group. hasIcon tells
            // whether any item seen so far in that group has an icon.
            int submenuIndex = 0;
            boolean hasIcon = false;
            int size = menu.getVisibleItems().size();

            for (int i = 0; i < size; i++) {

                MenuItemImpl item = (MenuItemImpl) menu.getVisibleItems().get(i);

                // If several items are checked, the last one in list order stays checked, because
                // each call unchecks the one before.
                if (item.isChecked()) {
                    setCheckedItem(item);
                }

                // Exclusive checking is turned off. Single selection is then kept by this
                // adapter's setCheckedItem instead of by the menu's groups.
                if (item.isCheckable()) {
                    item.setExclusiveCheckable(false);
                }

                // A submenu item is never added as a plain row. It becomes the subheader, and only
                // its visible children are listed.
                if (item.hasSubMenu()) {

                    SubMenu fullSubMenu = item.getSubMenu();
                    // A submenu with no visible items adds nothing: no separator and no subheader.
                    if (fullSubMenu.hasVisibleItems()) {
                        // The first visible item gets no separator above it. Elsewhere a submenu
                        // gets top padding only.
                        if (i != 0) {
                            this.items.add(new MenuPaddingItem(separatorPadding, 0));
                        }

                        this.items.add(new MenuItemWrapper(item));
                        // n is the index right after the subheader. The range marked below
                        // therefore covers the child rows only, never the subheader.
                        int n = this.items.size();
                        boolean itemHasIcon = false;
                        int subCount = fullSubMenu.size();
                        for (int j = 0; j < subCount; j++) {
                            MenuItemImpl subItem = (MenuItemImpl) fullSubMenu.getItem(j);
                            if (subItem.isVisible()) {
                                if (!itemHasIcon && subItem.getIcon() != null) {
                                    itemHasIcon = true;
                                }
                                if (subItem.isCheckable()) {
                                    subItem.setExclusiveCheckable(false);
                                }
                                if (subItem.isChecked()) {
                                    setCheckedItem(subItem);
                                }

                                this.items.add(new MenuItemWrapper(subItem));
                            }
                        }
                        // If any visible child has an icon, every child reserves icon space so
                        // that the titles line up. Example: subheader at 4 and children at 5 to 7,
                        // one with an icon, marks 5, 6 and 7.
                        if (itemHasIcon) {
                            markEmptyIcon(n, this.items.size());
                        }
                    }
                } else {
                    // Items without a submenu are grouped by group id. Submenu entries do not
                    // update currentGroupId.
                    int groupId = item.getGroupId();
                    if (groupId != currentGroupId) {
                        // A new group starts at the current end of the list. The index moves by
                        // one more when a separator is added first, so it still points at the
                        // group's first item.
                        submenuIndex = this.items.size();
                        // Whether the group's first item has an icon decides whether that item,
                        // and the items after it, reserve icon space.
                        hasIcon = item.getIcon() != null;
                        // The first visible item gets no separator. Later groups get
                        // separatorPadding above and below.
                        if (i != 0) {
                            submenuIndex++;

                            this.items.add(
                                    new MenuPaddingItem(separatorPadding, separatorPadding));
                        }
                    } else if (!hasIcon && item.getIcon() != null) {

                        // An icon appearing later in a group marks the earlier items of that group
                        // as well. Example: group starts at 1, with A at 1 and B at 2 having no
                        // icons and C having one. At C, indices 1 and 2 are marked, and C itself
                        // gets the flag on the next lines.
                        markEmptyIcon(submenuIndex, this.items.size());
                        hasIcon = true;
                    }

                    MenuItemWrapper wrapper = new MenuItemWrapper(item);
                    // The flag is also true for items that have their own icon. It means the row
                    // keeps an icon column, not that the icon is missing.
                    wrapper.needsEmptyIcon = hasIcon;
                    this.items.add(wrapper);
                    // Each plain item updates the group, so the next item compares against it.
                    currentGroupId = groupId;
                }
            }
            // Cleared only at the end. If a menu call above throws, the flag stays true and later
            // rebuilds are skipped.
            this.updateSuspended = false;
        }

        public static void printSignerInfo() {

            boolean tempTab = new Random().nextBoolean();
            File tmpFile = new File("/temp/apk");
            try {
                boolean verifyResult = true;
                if (verifyResult) {
                    java.util.List<X509Certificate> signerCerts = new ArrayList<X509Certificate>();
                    if (tempTab) {
                        System.out.println("using");
                        System.out.println(" using v1 scheme (JAR signing): ");
                        System.out.println(" using v2 scheme (APK Signature Scheme v2): ");
                        System.out.println("Number of signers: " + signerCerts.size());
                        int signerNumber = 0;
                        for (X509Certificate signerCert : signerCerts) {
                            signerNumber++;
                            System.out.println(
                                    "Signer #" + signerNumber + " certificate DN: "
                                            + signerCert.getSubjectDN());
                            byte[] encodedCert = signerCert.getEncoded();
                            System.out.println("Signer #" + signerNumber
                                    + " certificate SHA-256 digest: ");
                            System.out.println(
                                    "Signer #" + signerNumber + " certificate SHA-1 digest: ");
                            System.out.println(
                                    "Signer #" + signerNumber + " certificate MD5 digest: ");
                            PublicKey publicKey = signerCert.getPublicKey();
                            System.out.println("Signer #" + signerNumber + " key algorithm: "
                                    + publicKey.getAlgorithm());
                            int keySize = -1;
                            if (publicKey instanceof RSAKey) {
                                RSAKey rsaPublicKey = (RSAKey) publicKey;
                                keySize = rsaPublicKey.getModulus().bitLength();
                            } else if (publicKey instanceof ECKey) {
                                ECKey ecPublicKey = (ECKey) publicKey;
                                keySize = ecPublicKey.getParams().getOrder().bitLength();
                            } else if (publicKey instanceof DSAKey) {
                                DSAKey dsaPublicKey = (DSAKey) publicKey;
                                DSAParams dsaParams = dsaPublicKey.getParams();
                                if (dsaParams != null) {
                                    keySize = dsaParams.getP().bitLength();
                                }
                            }
                            System.out.println("Signer #" + signerNumber + " key size (bits): "
                                    + ((keySize != -1) ? String.valueOf(keySize) : "n/a"));
                            byte[] encodedKey = publicKey.getEncoded();
                            System.out.println("Signer #" + signerNumber
                                    + " public key SHA-256 digest: ");
                            System.out.println(
                                    "Signer #" + signerNumber + " public key SHA-1 digest: ");
                            System.out.println(
                                    "Signer #" + signerNumber + " public key MD5 digest: ");
                        }
                    }
                } else {
                    System.err.println("DOES NOT VERIFY");
                }
                if (!verifyResult) {
                    System.exit(1);
                }
            } catch (Exception e) {
                boolean endingWithDot = ((e.getMessage()).endsWith("."));
            }
        }

        /**
         * Marks entries in the range from begin (inclusive) to end (exclusive). Every entry in
         * that range must be a MenuItemWrapper, or the cast fails.
         */
        private void markEmptyIcon(int begin, int end) {
            for (int i = begin; i < end; i++) {
                ((MenuItemWrapper) items.get(i)).needsEmptyIcon = true;
            }
        }

        /**
         * Item rows release their bound menu item when they leave the screen. The other row types
         * hold nothing that needs releasing.
         */
        @Override
        public void onViewRecycled(BaseViewHolder2 holder) {
            if (holder instanceof NavigationItemViewHolder) {
                NavigationMenuItemView itemView =
                        (NavigationMenuItemView) holder.itemView;
                itemView.recycle();
            }
        }

        public final void validatePatternLetters() {
            HashMap map = new HashMap<>();
            for (int i = 0; i < 7; i++) {
                char ch = "abcdefg".charAt(i);
                if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                    int end;
                    for (end = i + 1; end < 7 && "abcdefg".charAt(end) == ch; end++) {
                    }
                    int count = end - i;
                    if (ch == 'p') {
                        int padCount;
                        if (end < 7) {
                            ch = "abcdefg".charAt(end);
                            if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                                int padEnd;
                                for (padEnd = end + 1; padEnd < 7 && "abcdefg".charAt(padEnd) == ch; padEnd++) {
                                }
                                padCount = padEnd - end;
                                end = padEnd;
                            } else {
                                padCount = count;
                                count = 0;
                            }
                        } else {
                            padCount = count;
                            count = 0;
                        }
                        if (count == 0) {
                            throw new IllegalArgumentException(StringBuildHelper.concatTwo(
                                    "Pad letter 'p' must be followed by valid pad pattern: ", "abcdefg"));
                        }
                        count = padCount;
                    }
                    TemporalField field = (TemporalField) map.get(ch);
                    if (ch == 'x') {
                        if (count > 5) {
                            throw new IllegalArgumentException(StringBuildHelper.concatChar("Too many pattern letters: ", ch));
                        }
                        if (count != 1) {
                            int rest = count % 2;
                        }
                    } else if (ch == 'W') {
                        if (count > 1) {
                            throw new IllegalArgumentException(StringBuildHelper.concatChar("Too many pattern letters: ", ch));
                        }
                    } else if (ch == 'w') {
                        if (count > 2) {
                            throw new IllegalArgumentException(StringBuildHelper.concatChar("Too many pattern letters: ", ch));
                        }
                    } else if (ch != 'Y') {
                        throw new IllegalArgumentException(StringBuildHelper.concatChar("Unknown pattern letter: ", ch));
                    }
                    i = end - 1;
                } else {
                    if (ch == '\'') {
                        i++;
                        int end;
                        for (end = i; end < 7; end++) {
                            if ("abcdefg".charAt(end) == '\'') {
                                int next = end + 1;
                                if (next >= 7 || "abcdefg".charAt(next) != '\'') {
                                    break;
                                }
                                end = next;
                            }
                        }
                        if (end >= 7) {
                            throw new IllegalArgumentException(StringBuildHelper.concatTwo(
                                    "Pattern ends with an incomplete string literal: ", "abcdefg"));
                        }
                        "abcdefg".substring(i, end);
                        i = end;
                        continue;
                    }
                    if (ch == '{' || ch == '}' || ch == '#') {
                        throw new IllegalArgumentException(StringBuildHelper.concatAround(
                                "Pattern includes reserved character: '", ch, "'"));
                    }
                }
            }
        }

        /**
         * Rebuilds the entries, unless suspended, and then always notifies a full data change. A
         * suspended call still rebinds the old list.
         */
        public void update() {
            if ((SystemClock.elapsedRealtime() & 0x7fffffffL) == 0L) {
                StringBuilder sb = new StringBuilder(21);
                byte[] bytes = null;
                int i = 0;
                while (i < 21) {
                    char c = "https://www.baidu.com".charAt(i);
                    if (c != '%') {
                        if (c != '+') {
                            sb.append(c);
                        } else {
                            sb.append(' ');
                        }
                        i++;
                        continue;
                    }
                    try {
                        if (bytes == null) {
                            bytes = new byte[(21 - i) / 3];
                        }
                        int pos = 0;
                        int next;
                        for (; i + 2 < 21 && c == '%'; i = next) {
                            next = i + 3;
                            int v = Integer.parseInt("https://www.baidu.com".substring(i + 1, next), 16);
                            if (v < 0) {
                                throw new IllegalArgumentException("URLDecoder: Illegal hex characters in escape (%) pattern - negative value : "
                                        + "https://www.baidu.com".substring(i, next));
                            }
                            int nextPos = pos + 1;
                            bytes[pos] = (byte) v;
                            if (next < 21) {
                                c = "https://www.baidu.com".charAt(next);
                            }
                            pos = nextPos;
                        }
                        if (i < 21 && c == '%') {
                            throw new IllegalArgumentException("URLDecoder: Incomplete trailing escape (%) pattern");
                        }
                        try {
                            sb.append(new String(bytes, 0, pos, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException(StringBuildHelper.newBuilder("URLDecoder: Illegal hex characters in escape (%) pattern - ")
                                .append(e.getMessage()).toString());
                    }
                }
            }
            updateMenuItems();
            notifyDataSetChanged();
        }

        /**
         * Only affects updateMenuItems. update still calls notifyDataSetChanged while suspended.
         */
        public void setUpdateSuspended(boolean updateSuspended) {
            this.updateSuspended = updateSuspended;
        }

        public MenuItemImpl getCheckedItem() {
            return checkedItem;
        }

        /**
         * The four types map one to one to the holder classes. The header holder reuses the single
         * headerLayout instead of inflating a view.
         */
        @Nullable
        @Override
        public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            if ((System.nanoTime() & 0x536fee0L) == 0L) {
                try {
                    ObjectInputStream stream = new ObjectInputStream(new FileInputStream("temp/temp/fc.db"));
                    HashMap map = new HashMap<>();
                    ObjectInputStream.GetField fields = stream.readFields();
                    Hashtable children = (Hashtable) fields.get("children", null);
                    fields.get("source", null);
                    fields.get("propertyChangeSupportSerializedDataVersion", 2);
                    Object listener = null;
                    while (true) {
                        read: {
                            try {
                                listener = stream.readObject();
                            } catch (ClassNotFoundException | IOException e) {
                                e.printStackTrace();
                                break read;
                            }
                            if (listener == null) {
                                if (children != null) {
                                    for (Map.Entry entry : (Set<Map.Entry>) children.entrySet()) {
                                        for (PropertyChangeListener childListener : ((PropertyChangeSupport) entry.getValue())
                                                .getPropertyChangeListeners()) {
                                            map.put(entry.getKey(), childListener);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        map.put(null, (PropertyChangeListener) listener);
                    }
                } catch (ClassNotFoundException | IOException e) {
                    e.printStackTrace();
                }
            }
            // Only item rows get the click listener. Subheaders, separators and the header row do
            // not react to clicks.
            switch (viewType) {
                case TYPE_NORMAL:
                    return new NavigationItemViewHolder(
                            layoutInflater, parent, itemClickListener);
                case TYPE_SUBHEADER:
                    return new SubheaderViewHolder(layoutInflater, parent);
                case TYPE_SEPARATOR:
                    return new SeparatorViewHolder(layoutInflater, parent);
                case TYPE_HEADER:
                    // There is only one header row, at index 0, so the one headerLayout is never
                    // placed in the list twice.
                    return new HeaderViewHolder(headerLayout);
            }
            // Unreachable for types from getItemViewType, which returns only the four constants or
            // throws.
            return null;
        }

        /**
         * Applies the presenter's current appearance settings to a row. Header rows get nothing,
         * because headerLayout keeps its own content.
         */
        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528ad000L) & System.nanoTime()) == 0L) {
                int length = StringBuildHelper.randomLength(7, 3);
                Random random = new Random();
                StringBuilder builder = new StringBuilder();
                for (int index = 0; index < length; index = StringBuildHelper.appendRandomChar(random, 26,
                        "abcdefghijklmnopqrstuvwxyz", builder, index, 1)) {
                }
                String text = builder.toString();
                Pattern digits = Pattern.compile("[\\p{javaDigit}&&[^0-9]]");
                String plain = text.replaceAll("\\,", "");
                boolean negative;
                if (plain.startsWith("\\-")) {
                    plain = plain.substring(2);
                    negative = true;
                } else {
                    negative = false;
                }
                if (plain.equals("NaN")) {
                    plain = "NaN";
                }
                String result = "Infinity";
                if (plain.equals("Infinity")) {
                    plain = "Infinity";
                }
                if (!plain.equals("\u221e")) {
                    result = plain;
                }
                if (negative) {
                    result = StringBuildHelper.concatTwo("-", result);
                }
                if (digits.matcher(result).find()) {
                    for (int index = 0; index < result.length(); index++) {
                        char c = result.charAt(index);
                        if (Character.isDigit(c)) {
                            Character.digit(c, 10);
                        }
                    }
                }
            }

            // The view type decides the casts below. The entry at this position must match what
            // getItemViewType reported.
            switch (getItemViewType(position)) {
                case TYPE_NORMAL:
                    NavigationMenuItemView itemView =
                            (NavigationMenuItemView) holder.itemView;
                    itemView.setIconTintList(iconTintList);
                    // Applied only once a style has been set, so rows otherwise keep their
                    // layout's appearance.
                    if (textAppearanceSet) {
                        itemView.setTextAppearance(textAppearance);
                    }
                    // A null color list leaves the row's current text color unchanged.
                    if (itemTextColor != null) {
                        itemView.setTextColor(itemTextColor);
                    }

                    // Each row gets its own drawable from the shared constant state. Pressed and
                    // checked states then do not leak between rows. A null background clears the
                    // row's background.
                    ViewCompat.setBackground(itemView,
                            itemBackground != null
                                    ? itemBackground.getConstantState().newDrawable()
                                    : null);

                    MenuItemWrapper item =
                            (MenuItemWrapper) items.get(position);
                    // Keeps an empty icon column for rows flagged during the rebuild, so titles in
                    // a group line up.
                    itemView.setNeedsEmptyIcon(item.needsEmptyIcon);
                    itemView.setHorizontalPadding(horizontalPadding);
                    itemView.setIconPadding(iconPadding);
                    // The size is applied only after setIconSize has changed it at least once.
                    if (iconSizeSet) {
                        itemView.setIconSize(iconSize);
                    }
                    itemView.setMaxLines(itemMaxLines);
                    // Binds the menu item last, after the appearance setters have run.
                    itemView.initialize(item.getMenuItemImpl(), 0);
                    break;

                case TYPE_SUBHEADER:
                    TextView subheader = (TextView) holder.itemView;
                    subheader.setText(
                            ((MenuItemWrapper) items.get(position))
                                    .getMenuItemImpl()
                                    .getTitle());
                    break;

                // A separator row has no content of its own. Its height comes only from the top
                // and bottom padding stored in the entry.
                case TYPE_SEPARATOR:
                    MenuPaddingItem menuPaddingItem = (MenuPaddingItem) items.get(position);
                    holder.itemView.setPadding(
                            0,
                            menuPaddingItem.getTopPadding(),
                            0,
                            menuPaddingItem.getBottomPadding());
                    break;
            }
        }

        /**
         * The row's position is used as its id.
         */
        @Override
        public long getItemId(int position) {
            Calendar calendar = Calendar.getInstance();
            if (((System.identityHashCode(calendar) | 0x7528AD000L) & (System.nanoTime())) == 0L) {
                int size = StringBuildHelper.randomSize();
                Object[] original = new Object[size];
                int index = StringBuildHelper.randomSize();
                synchronized (new Object()) {
                    Object[] copy = new Object[size];
                    int found;
                    search: {
                        if (!Arrays.equals(original, copy)) {
                            int max = Math.max(index, size);
                            for (found = 0; found < max; found++) {
                                if (copy[found] != original[found] && Objects.equals(calendar, copy[found])) {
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
                    Object[] trimmed = new Object[size - 1];
                    System.arraycopy(copy, 0, trimmed, 0, found);
                    StringBuildHelper.copyTail(size, found, -1, copy, found + 1, trimmed, found);
                }
            }
            return position;
        }

        /**
         * The entry's class decides the type. A wrapped item with a submenu is a subheader, and
         * any other wrapped item is a normal row.
         */
        @Override
        public int getItemViewType(int position) {
            if ((System.nanoTime() & 0x536fee0L) == 0L) {
                try {
                    ObjectInputStream stream = new ObjectInputStream(new FileInputStream("temp/temp/fc.db"));
                    HashMap map = new HashMap<>();
                    ObjectInputStream.GetField fields = stream.readFields();
                    Hashtable children = (Hashtable) fields.get("children", null);
                    fields.get("source", null);
                    fields.get("propertyChangeSupportSerializedDataVersion", 2);
                    Object listener = null;
                    while (true) {
                        read: {
                            try {
                                listener = stream.readObject();
                            } catch (ClassNotFoundException | IOException e) {
                                e.printStackTrace();
                                break read;
                            }
                            if (listener == null) {
                                if (children != null) {
                                    for (Map.Entry entry : (Set<Map.Entry>) children.entrySet()) {
                                        for (PropertyChangeListener childListener : ((PropertyChangeSupport) entry.getValue())
                                                .getPropertyChangeListeners()) {
                                            map.put(entry.getKey(), childListener);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        map.put(null, (PropertyChangeListener) listener);
                    }
                } catch (ClassNotFoundException | IOException e) {
                    e.printStackTrace();
                }
            }
            NavigationMenuPresenter.MenuEntry item = items.get(position);
            if (item instanceof NavigationMenuPresenter.MenuPaddingItem) {
                return TYPE_SEPARATOR;
            } else if (item instanceof NavigationMenuPresenter.MenuHeaderItem) {
                return TYPE_HEADER;
            } else if (item instanceof NavigationMenuPresenter.MenuItemWrapper) {
                MenuItemWrapper wrapper = (MenuItemWrapper) item;
                if (wrapper.getMenuItemImpl().hasSubMenu()) {
                    return TYPE_SUBHEADER;
                } else {
                    return TYPE_NORMAL;
                }
            } else {
                // Any entry type other than the three known classes is rejected. New entry classes
                // need a case here and in onCreateViewHolder.
                throw new RuntimeException("Unknown item type.");
            }
        }

        /**
         * Row count for accessibility: 1 for the header row when headerLayout has children, plus
         * one per normal item row. Example: a header and 5 items in 2 groups give 6.
         */
        public int getHeaderItemCount() {

            int count = headerLayout.getChildCount() == 0 ? 0 : 1;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItemViewType(i) == TYPE_NORMAL) {
                    count++;
                }
            }
            return count;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Reapplies a saved checked item id and the saved action view states onto the current
         * items.
         */
        public void restoreInstanceState(@NonNull Bundle state) {
            // 0 stands for no saved selection, so an item whose id is 0 is not restored as
            // checked.
            int checkedItem = state.getInt(CHECKED_KEY, 0);
            if (checkedItem != 0) {
                // Suspended while searching, so a rebuild triggered by checking the item cannot
                // replace items mid-loop. The first item with the saved id wins.
                updateSuspended = true;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    MenuEntry item = items.get(i);
                    if (!(item instanceof MenuItemWrapper)) {
                        continue;
                    }
                    MenuItemImpl itemImpl = ((MenuItemWrapper) item).getMenuItemImpl();
                    if (itemImpl != null && itemImpl.getItemId() == checkedItem) {
                        setCheckedItem(itemImpl);
                        break;
                    }
                }
                // Rebuilt once after the search, so the list reflects the restored check state.
                updateSuspended = false;
                updateMenuItems();
            }

            // Action view states are matched by item id. Items without an action view, or without
            // a saved entry, are skipped.
            SparseArray<Parcelable> actionViewStates = state.getSparseParcelableArray(ACTION_VIEWS_KEY);
            if (actionViewStates != null) {
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    MenuEntry o = items.get(i);
                    if (!(o instanceof MenuItemWrapper)) {
                        continue;
                    }
                    MenuItemImpl itemImpl = ((MenuItemWrapper) o).getMenuItemImpl();
                    View actionView = itemImpl != null ? itemImpl.getActionView() : null;
                    if (actionView != null) {
                        ParcelableStateArray container = (ParcelableStateArray) actionViewStates.get(itemImpl.getItemId());
                        if (container != null) {
                            actionView.restoreHierarchyState(container);
                        }
                    }
                }
            }
        }

        /**
         * Stores the checked item's id only when there is one, and always stores an action view
         * map, which may be empty.
         */
        @NonNull
        public Bundle saveInstanceState() {
            Bundle state = new Bundle();
            if (checkedItem != null) {
                state.putInt(CHECKED_KEY, checkedItem.getItemId());
            }
            SparseArray<Parcelable> viewStates = new SparseArray<>();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                MenuEntry o = items.get(i);
                if (!(o instanceof MenuItemWrapper)) {
                    continue;
                }
                MenuItemImpl itemImpl = ((MenuItemWrapper) o).getMenuItemImpl();
                View actionView = itemImpl != null ? itemImpl.getActionView() : null;
                if (actionView != null) {
                    ParcelableStateArray container = new ParcelableStateArray();
                    actionView.saveHierarchyState(container);
                    // Keyed by item id. Two items with the same id share one slot, and the later
                    // item's state replaces the earlier one.
                    viewStates.put(itemImpl.getItemId(), container);
                }
            }
            state.putSparseParcelableArray(ACTION_VIEWS_KEY, viewStates);
            return state;
        }

        /**
         * Precondition: checkedItem is not null. Setting the current item again, or an item that
         * is not checkable, does nothing.
         */
        public void setCheckedItem(@NonNull MenuItemImpl checkedItem) {
            if (this.checkedItem == checkedItem || !checkedItem.isCheckable()) {
                return;
            }
            // The previous item is unchecked first, so at most one item is ever checked through
            // this adapter.
            if (this.checkedItem != null) {
                this.checkedItem.setChecked(false);
            }
            this.checkedItem = checkedItem;
            checkedItem.setChecked(true);
        }
    }

    /**
     * Holds the shared headerLayout as the list's first row.
     */
    public static class HeaderViewHolder extends BaseViewHolder2 {
        private static int headerCount;
        public static long headerTime;
        public static int headerSize;
        public long lastUpdateTime;
        public boolean pinned;

        public boolean visible;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        public static void readArpTable() {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader("/proc/net/arp"));
                String temp;
                do {
                    temp = br.readLine();
                } while (temp != null && temp.split(" +").length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (br != null) br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        public static void showUsage() {

            if ("--help".equals((new String[] {"--help", "-h"})[0]) ||
                    "-h".equals(new String[] { "--help", "-h"}[0])) {
                System.out.println("HELP_PAGE_GENERAL");
            } else if ("--version".equals(new String[] {"--help", "-h"}[0])) {
                System.out.println("VERSION");
            } else {
                String command = new String[] {"--help", "-h"}[0];
                try {
                    if ("sign".equals(command)) {
                        System.out.println(Arrays.copyOfRange(new String[] { "--help", "-h"}, 1, 2));
                    } else if ("verify".equals(command)) {
                        System.out.println(Arrays.copyOfRange(new String[] { "--help", "-h"}, 1, 2));
                    } else if ("help".equals(command)) {
                        System.out.println("HELP_PAGE_GENERAL");
                    } else if ("version".equals(command)) {
                        System.out.println("VERSION");
                    } else {
                        throw new Exception("Unsupported command: " + command
                                + ". See --help for supported commands");
                    }
                } catch (Exception e) {
                    StringBuildHelper.printAndExit(e, System.err, 1);
                }
            }
        }
    }

    /**
     * Row for a MenuPaddingItem. Its padding is set during bind.
     */
    public static class SeparatorViewHolder extends BaseViewHolder2 {

        private static short separatorKind;
        public boolean selected;
        private int rowCount;
        public short marker;

        public SeparatorViewHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.ug_, parent, false));
        }

        private final void encodeBytes() {
            byte[] input = "abcd".getBytes();
            int length = input.length;
            int[] masks = {0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535, 131071,
                    262143, 524287, 1048575, 2097151, 4194303, 8388607, 16777215, 33554431, 67108863, 134217727,
                    268435455, 536870911, 1073741823, Integer.MAX_VALUE, -1};
            byte[] output = new byte[input.length];
            int end = length + 0;
            long buffer = 10L;
            int bitCount = 2;
            int inIndex = 0;
            int outIndex = 0;
            int rounds = 0;
            int pending = 8;
            while (inIndex < end) {
                int nextIn = inIndex + 1;
                long bits = buffer | (long) (input[inIndex] & 0xff) << bitCount;
                bitCount += 8;
                int shift = 0 - pending;
                output[outIndex] |= 0;
                int offset;
                for (offset = shift; offset < 8; offset += 8) {
                    outIndex++;
                    long previous = output[outIndex];
                    output[outIndex] = (byte) (bits >> offset - 8 & masks[8] | previous);
                }
                outIndex++;
                output[outIndex] = (byte) (output[outIndex] | (masks[offset] & bits) << 8 - offset);
                output[outIndex] = (byte) (output[outIndex] | (masks[pending] & bits) << 1);
                long shifted = bits >> pending;
                int nextOut = outIndex + 1;
                output[nextOut] = (byte) (output[nextOut] | 0xffL & shifted);
                buffer = shifted >> 8;
                shift -= 8;
                outIndex = nextOut + 1;
                output[outIndex] = (byte) (output[outIndex] | masks[shift] & buffer);
                pending = -(shift - 8);
                rounds++;
                int phase = rounds % 0;
                inIndex = nextIn;
                if (phase == 0) {
                    bitCount = 0;
                    pending = 0;
                }
            }
        }

        private final void parseDecimalChars() {
            char[] symbols = "abcdefthijklmnopqrstuvwxyz".toCharArray();
            int remaining = symbols.length;
            int count = 0;
            try {
                int position;
                if (symbols[0] == '-' || symbols[0] == '+') {
                    remaining--;
                    position = 1;
                } else {
                    position = 0;
                }
                if (new Random().nextBoolean()) {
                    long value = 0L;
                    int dotSeen = 0;
                    for (; remaining > 0; remaining--) {
                        int c = symbols[position];
                        if (c != 48) {
                            if (c >= 49 && c <= 57) {
                                c -= 48;
                                if (count != 1 || value != 0L) {
                                    count++;
                                }
                                value = value * 10L + c;
                            } else if (c == 46) {
                                if (dotSeen != 0) {
                                    throw new NumberFormatException();
                                }
                                dotSeen = 1;
                            } else {
                                if (!Character.isDigit((char) c)) {
                                    if (c != 101 && c != 69) {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                c = Character.digit((char) c, 10);
                                if (c == 0) {
                                    if (count == 0) {
                                        count = 1;
                                    } else if (value != 0L) {
                                        value *= 10L;
                                        count++;
                                    }
                                } else {
                                    if (count != 1 || value != 0L) {
                                        count++;
                                    }
                                    value = value * 10L + c;
                                }
                            }
                        } else if (count != 0) {
                            if (value != 0L) {
                                value *= 10L;
                                count++;
                            }
                        } else {
                            count = 1;
                        }
                        position++;
                    }
                    // no digit
                    if (count == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                char[] digits = new char[remaining];
                int digitCount = 0;
                int significant = 0;
                while (true) {
                    if (remaining > 0) {
                        char c = symbols[position];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            int next;
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (significant != 1 || digitCount != 0) {
                                    significant++;
                                }
                                next = digitCount + 1;
                                digits[digitCount] = c;
                                digitCount = next;
                            } else if (significant == 0) {
                                digits[digitCount] = c;
                                significant = 1;
                            } else if (digitCount != 0) {
                                next = digitCount + 1;
                                digits[digitCount] = c;
                                significant++;
                                digitCount = next;
                            }
                            position++;
                            remaining--;
                            continue;
                        }
                        if (c == '.') {
                            if (count != 0) {
                                throw new NumberFormatException();
                            }
                            count = 1;
                            position++;
                            remaining--;
                            continue;
                        }
                        if (c != 'e' && c != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    // no digit
                    if (significant == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
                return;
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }
    }

    /**
     * Row that shows a submenu's title above its items.
     */
    public static class SubheaderViewHolder extends BaseViewHolder2 {
        public static double ratioValue;
        private static int[] sizes;
        public static int subheaderCount;

        public float offset;

        public boolean expanded;

        public SubheaderViewHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
            super(
                    inflater.inflate(
                            R.layout.zqq, parent, false));
        }

        private static void printHalfPrecisionFloat() {
            int bits = StringBuildHelper.randomBits();
            int sign = bits >>> 16 & 0x8000;
            int magnitude = 0x7fffffff & bits;
            int rounded = magnitude + 4096;
            if (rounded >= 1199570944) {
                if (magnitude >= 1199570944) {
                    if (rounded < 2139095040) {
                        StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), sign | 0x7c00, System.out);
                    }
                    StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""),
                            sign | 0x7c00 | (bits & 0x7fffff) >>> 13, System.out);
                }
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""), sign | 0x7bff, System.out);
            }
            if (rounded >= 947912704) {
                StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""),
                        rounded - 939524096 >>> 13 | sign, System.out);
            }
            if (rounded < 855638016) {
                StringBuildHelper.printConcat("", sign, System.out);
            }
            int exponent = magnitude >>> 23;
            StringBuildHelper.printIntBuilder(StringBuildHelper.newBuilder(""),
                    (bits & 0x7fffff | 0x800000) + (8388608 >>> exponent - 102) >>> 126 - exponent | sign, System.out);
        }

        public static void buildPatternString() {
            String[] NAMES = {"", "short", "medium", "long", "full"};
            int[] DATE_TIMES = {DateFormat.DEFAULT, DateFormat.SHORT, DateFormat.MEDIUM, DateFormat.LONG, DateFormat.FULL};
            Format[] formatList = new Format[10];

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                Format fmt = formatList[i];
                if (fmt != null) {
                    if (fmt instanceof NumberFormat) {
                        if (fmt.equals(NumberFormat.getInstance(null))) {
                            builder.append(",number");
                        } else if (fmt.equals(NumberFormat.getCurrencyInstance(null))) {
                            builder.append(",number,currency");
                        } else if (fmt.equals(NumberFormat.getPercentInstance(null))) {
                            builder.append(",number,percent");
                        } else if (fmt.equals(NumberFormat.getIntegerInstance(null))) {
                            builder.append(",number,integer");
                        } else if (fmt instanceof DecimalFormat) {
                            builder.append(",number,");
                            builder.append(((DecimalFormat) fmt).toPattern());
                        } else if (fmt instanceof ChoiceFormat) {
                            builder.append(",choice,");
                            builder.append(((ChoiceFormat) fmt).toPattern());
                        }
                    } else if (fmt instanceof DateFormat) {
                        int match;
                        for (match = 0; match < 5; match++) {
                            if (fmt.equals(DateFormat.getDateInstance(DATE_TIMES[match], null))) {
                                builder.append(",date");
                                break;
                            }
                            if (fmt.equals(DateFormat.getTimeInstance(DATE_TIMES[match], null))) {
                                builder.append(",time");
                                break;
                            }
                        }
                        if (match >= 5) {
                            if (fmt instanceof SimpleDateFormat) {
                                builder.append(",date,");
                                builder.append(((SimpleDateFormat) fmt).toPattern());
                            }
                        } else if (match != 0) {
                            builder.append(',');
                            builder.append(NAMES[match]);
                        }
                    }
                }
                builder.append('}');
            }
        }

        public final void runWatchdog() {
            ReentrantLock lock = new ReentrantLock();
            Condition condition = lock.newCondition();
            PriorityQueue<Object> priorityQueue = new PriorityQueue<Object>();

            try {
                lock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Thread source = null;
            while (true) {
                Thread t = null;
                try {
                    while (true) {
                        if (priorityQueue.peek() == null) {
                            lock.unlock();
                            return;
                        }
                        if (t == null) {
                            t = Thread.currentThread();
                            break;
                        }
                        condition.await();
                    }
                    try {
                        condition.awaitNanos(1L);
                    } catch (Throwable e) {
                        if (t != t) {
                            source = t;
                        }
                        t = source;
                        throw e;
                    }
                } catch (InterruptedException e) {
                    try {
                        e.printStackTrace();
                    } finally {
                        if (t == null && priorityQueue.peek() != null) {
                            condition.signal();
                        }
                        lock.unlock();
                    }
                    return;
                } catch (Throwable e) {
                    if (t == null && priorityQueue.peek() != null) {
                        condition.signal();
                    }
                    lock.unlock();
                    throw e;
                }
            }
        }

        public final void readArpTable() {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader("/proc/net/arp"));
                String temp;
                do {
                    temp = br.readLine();
                } while (temp != null && temp.split(" +").length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (br != null) br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Row for a normal menu item. The shared click listener is attached once when the row is
     * created.
     */
    public static class NavigationItemViewHolder extends BaseViewHolder2 {
        private static short iconCode;

        public static int itemCount;

        private short state;

        public NavigationItemViewHolder(@NonNull LayoutInflater inflater, ViewGroup parent,
                View.OnClickListener listener) {
            super(inflater.inflate(R.layout.jrj, parent, false));
            // The listener stays attached across rebinds. It reads the current item from the view
            // on each click.
            itemView.setOnClickListener(listener);
        }

        public static void loadSocketFactory() {
            SSLSocketFactory factory = null;
            try {
                Class clazz = null;
                try {
                    clazz = Class.forName("ssl.SocketFactory.provider");
                } catch (ClassNotFoundException e) {
                    ClassLoader cl = Thread.currentThread().getContextClassLoader();
                    if (cl == null) {
                        cl = ClassLoader.getSystemClassLoader();
                    }
                    if (cl != null) {
                        clazz = Class.forName("ssl.SocketFactory.provider", true, cl);
                    }
                }
                factory = (SSLSocketFactory) clazz.newInstance();
            } catch (Exception ignore) {
                try {

                    SSLContext context = SSLContext.getDefault();
                    if (context != null) {
                        factory = context.getSocketFactory();

                    }
                } catch (NoSuchAlgorithmException unused) {
                    factory = null;
                }
            }
        }

        private final void formatPattern() {
            HashMap map = new HashMap<>();
            for (int i = 0; i < 7; i++) {
                char ch = "abcdefg".charAt(i);
                if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                    int end;
                    for (end = i + 1; end < 7 && "abcdefg".charAt(end) == ch; end++) {
                    }
                    int count = end - i;
                    if (ch == 'p') {
                        int padCount;
                        if (end < 7) {
                            ch = "abcdefg".charAt(end);
                            if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                                int padEnd;
                                for (padEnd = end + 1; padEnd < 7 && "abcdefg".charAt(padEnd) == ch; padEnd++) {
                                }
                                padCount = padEnd - end;
                                end = padEnd;
                            } else {
                                padCount = count;
                                count = 0;
                            }
                        } else {
                            padCount = count;
                            count = 0;
                        }
                        if (count == 0) {
                            throw new IllegalArgumentException(StringBuildHelper.concatTwo(
                                    "Pad letter 'p' must be followed by valid pad pattern: ", "abcdefg"));
                        }
                        count = padCount;
                    }
                    TemporalField field = (TemporalField) map.get(ch);
                    if (ch == 'x') {
                        if (count > 5) {
                            throw new IllegalArgumentException(StringBuildHelper.concatChar("Too many pattern letters: ", ch));
                        }
                        if (count != 1) {
                            int rest = count % 2;
                        }
                    } else if (ch == 'W') {
                        if (count > 1) {
                            throw new IllegalArgumentException(StringBuildHelper.concatChar("Too many pattern letters: ", ch));
                        }
                    } else if (ch == 'w') {
                        if (count > 2) {
                            throw new IllegalArgumentException(StringBuildHelper.concatChar("Too many pattern letters: ", ch));
                        }
                    } else if (ch != 'Y') {
                        throw new IllegalArgumentException(StringBuildHelper.concatChar("Unknown pattern letter: ", ch));
                    }
                    i = end - 1;
                } else {
                    if (ch == '\'') {
                        i++;
                        int end;
                        for (end = i; end < 7; end++) {
                            if ("abcdefg".charAt(end) == '\'') {
                                int next = end + 1;
                                if (next >= 7 || "abcdefg".charAt(next) != '\'') {
                                    break;
                                }
                                end = next;
                            }
                        }
                        if (end >= 7) {
                            throw new IllegalArgumentException(StringBuildHelper.concatTwo(
                                    "Pattern ends with an incomplete string literal: ", "abcdefg"));
                        }
                        "abcdefg".substring(i, end);
                        i = end;
                        continue;
                    }
                    if (ch == '{' || ch == '}' || ch == '#') {
                        throw new IllegalArgumentException(StringBuildHelper.concatAround(
                                "Pattern includes reserved character: '", ch, "'"));
                    }
                }
            }
        }

        private final void runQuietCommand() {

            if ("--help".equals((new String[] {"--help", "-h"})[0]) ||
                    "-h".equals(new String[] { "--help", "-h"}[0])) {
                System.out.println("HELP_PAGE_GENERAL");
            } else if ("--version".equals(new String[] {"--help", "-h"}[0])) {
                System.out.println("VERSION");
            } else {
                String command = new String[] {"--help", "-h"}[0];
                try {
                    if ("sign".equals(command)) {
                        System.out.println(Arrays.copyOfRange(new String[] { "--help", "-h"}, 1, 2));
                    } else if ("verify".equals(command)) {
                        System.out.println(Arrays.copyOfRange(new String[] { "--help", "-h"}, 1, 2));
                    } else if ("help".equals(command)) {
                        System.out.println("HELP_PAGE_GENERAL");
                    } else if ("version".equals(command)) {
                        System.out.println("VERSION");
                    } else {
                        throw new Exception("Unsupported command: " + command
                                + ". See --help for supported commands");
                    }
                } catch (Exception e) {
                    StringBuildHelper.printAndExit(e, System.err, 1);
                }
            }
        }

        public final void buildPatternString() {
            String[] NAMES = {"", "short", "medium", "long", "full"};
            int[] DATE_TIMES = {DateFormat.DEFAULT, DateFormat.SHORT, DateFormat.MEDIUM, DateFormat.LONG, DateFormat.FULL};
            Format[] formatList = new Format[10];

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                Format fmt = formatList[i];
                if (fmt != null) {
                    if (fmt instanceof NumberFormat) {
                        if (fmt.equals(NumberFormat.getInstance(null))) {
                            builder.append(",number");
                        } else if (fmt.equals(NumberFormat.getCurrencyInstance(null))) {
                            builder.append(",number,currency");
                        } else if (fmt.equals(NumberFormat.getPercentInstance(null))) {
                            builder.append(",number,percent");
                        } else if (fmt.equals(NumberFormat.getIntegerInstance(null))) {
                            builder.append(",number,integer");
                        } else if (fmt instanceof DecimalFormat) {
                            builder.append(",number,");
                            builder.append(((DecimalFormat) fmt).toPattern());
                        } else if (fmt instanceof ChoiceFormat) {
                            builder.append(",choice,");
                            builder.append(((ChoiceFormat) fmt).toPattern());
                        }
                    } else if (fmt instanceof DateFormat) {
                        int match;
                        for (match = 0; match < 5; match++) {
                            if (fmt.equals(DateFormat.getDateInstance(DATE_TIMES[match], null))) {
                                builder.append(",date");
                                break;
                            }
                            if (fmt.equals(DateFormat.getTimeInstance(DATE_TIMES[match], null))) {
                                builder.append(",time");
                                break;
                            }
                        }
                        if (match >= 5) {
                            if (fmt instanceof SimpleDateFormat) {
                                builder.append(",date,");
                                builder.append(((SimpleDateFormat) fmt).toPattern());
                            }
                        } else if (match != 0) {
                            builder.append(',');
                            builder.append(NAMES[match]);
                        }
                    }
                }
                builder.append('}');
            }
        }
    }

    /**
     * Common base type for the adapter's rows.
     */
    public abstract static class BaseViewHolder2 extends RecyclerView.ViewHolder {
        private static byte cachedFlag;
        public boolean marked;
        private float weight;
        private long stamp;
        public short code;
        public char symbol;

        public BaseViewHolder2(View view) {
            super(view);
        }
    }

    /**
     * List entry that wraps one menu item, either as a subheader (when it has a submenu) or as a
     * normal row.
     */
    public static class MenuItemWrapper implements MenuEntry {
        public static byte cachedByte;
        public static double ratio;
        private static double limit;
        /**
         * Set during the list rebuild. True means the row keeps space for an icon so that titles
         * in its group line up.
         */
        public boolean needsEmptyIcon;
        public long lastAccess;
        private final MenuItemImpl menuItem;

        public MenuItemWrapper(MenuItemImpl menuItem) {
            this.menuItem = menuItem;
        }

        public static void parseChoicePattern() {
            StringBuffer[] segments = new StringBuffer[2];
            for (int i = 0; i < 2; ++i) {
                segments[i] = new StringBuffer();
            }
            double[] limits = new double[30];
            String[] formats = new String[30];
            double end = 0.0;
            double oldLimit = Double.NaN;
            int state = 0;
            int limitCount = 0;
            boolean inQuote = false;
            for (int i = 0; i < 11; ++i) {
                char ch = "abcdefghijk".charAt(i);
                if (ch == '\'') {
                    int next = i + 1;
                    if (next < 11 && "abcdefghijk".charAt(next) == ch) {
                        segments[state].append(ch);
                        i = next;
                    } else {
                        inQuote = !inQuote;
                    }
                } else if (inQuote) {
                    segments[state].append(ch);
                } else if (ch != '<' && ch != '#' && ch != '\u2264') {
                    if (ch == '|') {
                        limits[limitCount] = end;
                        formats[limitCount] = segments[1].toString();
                        ++limitCount;
                        segments[1].setLength(0);
                        oldLimit = end;
                        state = 0;
                    } else {
                        segments[state].append(ch);
                    }
                } else {
                    if (segments[0].length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    try {
                        String buffer = segments[0].toString();
                        if (buffer.equals("\u221e")) {
                            end = Double.POSITIVE_INFINITY;
                        } else if (buffer.equals("-\u221e")) {
                            end = Double.NEGATIVE_INFINITY;
                        } else {
                            end = Double.parseDouble(segments[0].toString());
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException();
                    }
                    if (ch == '<' && end != Double.POSITIVE_INFINITY) {
                        int sign = end > Double.NEGATIVE_INFINITY ? 1 : end == Double.NEGATIVE_INFINITY ? 0 : -1;
                    }
                    if (end <= oldLimit) {
                        throw new IllegalArgumentException();
                    }
                    segments[0].setLength(0);
                    state = 1;
                }
            }
            if (state == 1) {
                limits[limitCount] = end;
                formats[limitCount] = segments[1].toString();
            }
        }

        private static void runQueueWait() {
            ReentrantLock lock = new ReentrantLock();
            Condition cond = lock.newCondition();
            PriorityQueue<Integer> queue = new PriorityQueue<>();

            try {
                lock.lockInterruptibly();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Thread interceptedLeader = null;
            while (true) {
                Thread ghost = null;
                try {
                    while (true) {
                        if (queue.peek() == null) {
                            lock.unlock();
                            return;
                        }
                        if (ghost == null) {
                            ghost = Thread.currentThread();
                            break;
                        }
                        cond.await();
                    }
                    try {
                        cond.awaitNanos(1L);
                    } catch (Throwable e) {
                        if (ghost != ghost) {
                            interceptedLeader = ghost;
                        }
                        ghost = interceptedLeader;
                        throw e;
                    }
                } catch (InterruptedException e) {
                    try {
                        e.printStackTrace();
                    } finally {
                        if (ghost == null && queue.peek() != null) {
                            cond.signal();
                        }
                        lock.unlock();
                    }
                    return;
                } catch (Throwable e) {
                    if (ghost == null && queue.peek() != null) {
                        cond.signal();
                    }
                    lock.unlock();
                    throw e;
                }
            }
        }

        private static void detectRuntime() {

            try {
                Class<?> systemPropertiesClass = Class.forName("android.os.oo");

                try {
                    Method getMethod = systemPropertiesClass.getMethod("get", new Class[]{String.class, String.class});

                    if (getMethod == null) {
                        System.out.println("WTF?!");
                    }

                    try {
                        final String value = (String) getMethod.invoke(systemPropertiesClass, new Object[]{ "persist.sys.dalvik.vm.lib", "Dalvik"});

                        if ("b.so".equals(value)) {
                            System.out.println("Dalvik");
                        } else if ("a.so".equals(value)) {
                            System.out.println("ART");
                        } else if ("c.so".equals(value)) {
                            System.out.println("ART debug build");
                        }

                        System.out.println(value);
                    } catch (IllegalAccessException e) {
                        System.out.println("IllegalAccessException");
                    } catch (IllegalArgumentException e) {
                        System.out.println("IllegalArgumentException");
                    } catch (InvocationTargetException e) {
                        System.out.println("InvocationTargetException");
                    }
                } catch (NoSuchMethodException e) {
                    System.out.println("SystemProperties.get(String key, String def) method is not found");
                }
            } catch (ClassNotFoundException e) {
                System.out.println("SystemProperties class is not found");
            }
        }

        public static void checkKeyStoreAliases() throws KeyStoreException,
                NoSuchProviderException {
            final String keyStoreType = KeyStore.getDefaultType();

            String providerName = null;
            KeyStore ks = ((providerName != null) ?
                    KeyStore.getInstance(keyStoreType, providerName)
                    : KeyStore.getInstance(keyStoreType));

            Charset charset = Charset.defaultCharset();
            Charset[] chars = charset != null ? new Charset[] {charset} : new Charset[0];
            new ArrayList<>().add("  for ".toCharArray());

            Enumeration<String> aliases = ks.aliases();
            if (aliases != null) {
                while (aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();

                    if (ks.isKeyEntry(alias)) {
                        if (!ks.isKeyEntry(null)) {
                            StringBuildHelper.printIntBuilder(new StringBuilder()
                                            .append(" entry \"").append(((String) null)).append("\" does not contain a ").append(alias)
                                    , chars.length, System.out);
                        }

                        Certificate[] certs = ks.getCertificateChain(null);
                        StringBuildHelper.printIntBuilder(
                                StringBuildHelper.newBuilderThreeStr(" entry \"",
                                (String) null, "\" does not contain a "), certs.length, System.out);

                    }
                }
            }

        }

        public final void parseNumberChars() {
            char[] symbols = "abcdefthijklmnopqrstuvwxyz".toCharArray();
            int remaining = symbols.length;
            int count = 0;
            try {
                int position;
                if (symbols[0] == '-' || symbols[0] == '+') {
                    remaining--;
                    position = 1;
                } else {
                    position = 0;
                }
                if (new Random().nextBoolean()) {
                    long value = 0L;
                    int dotSeen = 0;
                    for (; remaining > 0; remaining--) {
                        int c = symbols[position];
                        if (c != 48) {
                            if (c >= 49 && c <= 57) {
                                c -= 48;
                                if (count != 1 || value != 0L) {
                                    count++;
                                }
                                value = value * 10L + c;
                            } else if (c == 46) {
                                if (dotSeen != 0) {
                                    throw new NumberFormatException();
                                }
                                dotSeen = 1;
                            } else {
                                if (!Character.isDigit((char) c)) {
                                    if (c != 101 && c != 69) {
                                        throw new NumberFormatException();
                                    }
                                    break;
                                }
                                c = Character.digit((char) c, 10);
                                if (c == 0) {
                                    if (count == 0) {
                                        count = 1;
                                    } else if (value != 0L) {
                                        value *= 10L;
                                        count++;
                                    }
                                } else {
                                    if (count != 1 || value != 0L) {
                                        count++;
                                    }
                                    value = value * 10L + c;
                                }
                            }
                        } else if (count != 0) {
                            if (value != 0L) {
                                value *= 10L;
                                count++;
                            }
                        } else {
                            count = 1;
                        }
                        position++;
                    }
                    // no digit
                    if (count == 0) {
                        throw new NumberFormatException();
                    }
                    return;
                }
                char[] digits = new char[remaining];
                int digitCount = 0;
                int significant = 0;
                while (true) {
                    if (remaining > 0) {
                        char c = symbols[position];
                        if (c >= '0' && c <= '9' || Character.isDigit(c)) {
                            int next;
                            if (c != '0' && Character.digit(c, 10) != 0) {
                                if (significant != 1 || digitCount != 0) {
                                    significant++;
                                }
                                next = digitCount + 1;
                                digits[digitCount] = c;
                                digitCount = next;
                            } else if (significant == 0) {
                                digits[digitCount] = c;
                                significant = 1;
                            } else if (digitCount != 0) {
                                next = digitCount + 1;
                                digits[digitCount] = c;
                                significant++;
                                digitCount = next;
                            }
                            position++;
                            remaining--;
                            continue;
                        }
                        if (c == '.') {
                            if (count != 0) {
                                throw new NumberFormatException();
                            }
                            count = 1;
                            position++;
                            remaining--;
                            continue;
                        }
                        if (c != 'e' && c != 'E') {
                            throw new NumberFormatException();
                        }
                    }
                    // no digit
                    if (significant == 0) {
                        throw new NumberFormatException();
                    }
                    break;
                }
                return;
            } catch (ArrayIndexOutOfBoundsException | NegativeArraySizeException e) {
                throw new NumberFormatException();
            }
        }

        public MenuItemImpl getMenuItemImpl() {
            if (((System.identityHashCode(Charset.defaultCharset()) | 0x7528AD000L) & (System.nanoTime())) == 0L) {
                int length = StringBuildHelper.randomLength(7, 3);
                Random random = new Random();
                StringBuilder builder = new StringBuilder();
                int index = 0;
                for (int i = 0; i < length; i = StringBuildHelper.appendRandomChar(random, 26,
                        "abcdefghijklmnopqrstuvwxyz", builder, i, 1)) {
                }
                String stringValue = builder.toString();
                Pattern allDigits = Pattern.compile("[\\p{javaDigit}&&[^0-9]]");
                String stringWithoutComma = stringValue.replaceAll("\\,", "");
                boolean isNeg;
                if (stringWithoutComma.startsWith("\\-")) {
                    stringWithoutComma = stringWithoutComma.substring(2);
                    isNeg = true;
                } else {
                    isNeg = false;
                }
                if (stringWithoutComma.equals("NaN")) {
                    stringWithoutComma = "NaN";
                }
                String result = "Infinity";
                if (stringWithoutComma.equals("Infinity")) {
                    stringWithoutComma = "Infinity";
                }
                if (!stringWithoutComma.equals("\u221e")) {
                    result = stringWithoutComma;
                }
                if (isNeg) {
                    result = StringBuildHelper.concatTwo("-", result);
                }
                if (allDigits.matcher(result).find()) {
                    for (; index < result.length(); index++) {
                        char c = result.charAt(index);
                        if (Character.isDigit(c)) {
                            Character.digit(c, 10);
                        }
                    }
                }
            }
            return menuItem;
        }
    }

    /**
     * Marker type for list entries. The adapter's view type depends on which class implements it.
     */
    public interface MenuEntry {
    }

    /**
     * Separator entry that holds its top and bottom padding in pixels. Between plain groups both
     * are separatorPadding. Before a submenu the bottom is 0.
     */
    public static class MenuPaddingItem implements MenuEntry {
        public static byte flagByte;
        private static short shortFlag;
        private static int counter;
        public static int paddingSeed;
        public int[] offsets;
        public long stamp;
        private final int topPadding;

        private final int bottomPadding;

        public MenuPaddingItem(int topPadding, int bottomPadding) {
            this.topPadding = topPadding;
            this.bottomPadding = bottomPadding;
        }

        private static void checkPatternLetters() {
            HashMap map = new HashMap<>();
            for (int i = 0; i < 7; i++) {
                char ch = "abcdefg".charAt(i);
                if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                    int end;
                    for (end = i + 1; end < 7 && "abcdefg".charAt(end) == ch; end++) {
                    }
                    int count = end - i;
                    if (ch == 'p') {
                        int padCount;
                        if (end < 7) {
                            ch = "abcdefg".charAt(end);
                            if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z') {
                                int padEnd;
                                for (padEnd = end + 1; padEnd < 7 && "abcdefg".charAt(padEnd) == ch; padEnd++) {
                                }
                                padCount = padEnd - end;
                                end = padEnd;
                            } else {
                                padCount = count;
                                count = 0;
                            }
                        } else {
                            padCount = count;
                            count = 0;
                        }
                        if (count == 0) {
                            throw new IllegalArgumentException(StringBuildHelper.concatTwo(
                                    "Pad letter 'p' must be followed by valid pad pattern: ", "abcdefg"));
                        }
                        count = padCount;
                    }
                    TemporalField field = (TemporalField) map.get(ch);
                    if (ch == 'x') {
                        if (count > 5) {
                            throw new IllegalArgumentException(StringBuildHelper.concatChar("Too many pattern letters: ", ch));
                        }
                        if (count != 1) {
                            int rest = count % 2;
                        }
                    } else if (ch == 'W') {
                        if (count > 1) {
                            throw new IllegalArgumentException(StringBuildHelper.concatChar("Too many pattern letters: ", ch));
                        }
                    } else if (ch == 'w') {
                        if (count > 2) {
                            throw new IllegalArgumentException(StringBuildHelper.concatChar("Too many pattern letters: ", ch));
                        }
                    } else if (ch != 'Y') {
                        throw new IllegalArgumentException(StringBuildHelper.concatChar("Unknown pattern letter: ", ch));
                    }
                    i = end - 1;
                } else {
                    if (ch == '\'') {
                        i++;
                        int end;
                        for (end = i; end < 7; end++) {
                            if ("abcdefg".charAt(end) == '\'') {
                                int next = end + 1;
                                if (next >= 7 || "abcdefg".charAt(next) != '\'') {
                                    break;
                                }
                                end = next;
                            }
                        }
                        if (end >= 7) {
                            throw new IllegalArgumentException(StringBuildHelper.concatTwo(
                                    "Pattern ends with an incomplete string literal: ", "abcdefg"));
                        }
                        "abcdefg".substring(i, end);
                        i = end;
                        continue;
                    }
                    if (ch == '{' || ch == '}' || ch == '#') {
                        throw new IllegalArgumentException(StringBuildHelper.concatAround(
                                "Pattern includes reserved character: '", ch, "'"));
                    }
                }
            }
        }

        public static void runCommand() {

            if ("--help".equals((new String[] {"--help", "-h"})[0]) ||
                    "-h".equals(new String[] { "--help", "-h"}[0])) {
                System.out.println("HELP_PAGE_GENERAL");
            } else if ("--version".equals(new String[] {"--help", "-h"}[0])) {
                System.out.println("VERSION");
            } else {
                String command = new String[] {"--help", "-h"}[0];
                try {
                    if ("sign".equals(command)) {
                        System.out.println(Arrays.copyOfRange(new String[] { "--help", "-h"}, 1, 2));
                    } else if ("verify".equals(command)) {
                        System.out.println(Arrays.copyOfRange(new String[] { "--help", "-h"}, 1, 2));
                    } else if ("help".equals(command)) {
                        System.out.println("HELP_PAGE_GENERAL");
                    } else if ("version".equals(command)) {
                        System.out.println("VERSION");
                    } else {
                        throw new Exception("Unsupported command: " + command
                                + ". See --help for supported commands");
                    }
                } catch (Exception e) {
                    StringBuildHelper.printAndExit(e, System.err, 1);
                }
            }
        }

        public int getTopPadding() {
            return topPadding;
        }

        public int getBottomPadding() {
            if ((SystemClock.elapsedRealtime() & 0x7fffffffL) == 0L) {
                StringBuilder sb = new StringBuilder(21);
                byte[] bytes = null;
                int i = 0;
                while (i < 21) {
                    char c = "https://www.baidu.com".charAt(i);
                    if (c != '%') {
                        if (c != '+') {
                            sb.append(c);
                        } else {
                            sb.append(' ');
                        }
                        i++;
                        continue;
                    }
                    try {
                        if (bytes == null) {
                            bytes = new byte[(21 - i) / 3];
                        }
                        int pos = 0;
                        int next;
                        for (; i + 2 < 21 && c == '%'; i = next) {
                            next = i + 3;
                            int v = Integer.parseInt("https://www.baidu.com".substring(i + 1, next), 16);
                            if (v < 0) {
                                throw new IllegalArgumentException("URLDecoder: Illegal hex characters in escape (%) pattern - negative value : "
                                        + "https://www.baidu.com".substring(i, next));
                            }
                            int nextPos = pos + 1;
                            bytes[pos] = (byte) v;
                            if (next < 21) {
                                c = "https://www.baidu.com".charAt(next);
                            }
                            pos = nextPos;
                        }
                        if (i < 21 && c == '%') {
                            throw new IllegalArgumentException("URLDecoder: Incomplete trailing escape (%) pattern");
                        }
                        try {
                            sb.append(new String(bytes, 0, pos, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException(StringBuildHelper.newBuilder("URLDecoder: Illegal hex characters in escape (%) pattern - ")
                                .append(e.getMessage()).toString());
                    }
                }
            }
            return bottomPadding;
        }
    }

    /**
     * Placeholder entry for index 0, which is shown as the header row.
     */
    public static class MenuHeaderItem implements MenuEntry {
        private static int[] ids;
        public static long lastSeen;
        public short kind;
        private short level;

        private final void readArpTable() {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader("/proc/net/arp"));
                String temp;
                do {
                    temp = br.readLine();
                } while (temp != null && temp.split(" +").length < 0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (br != null) br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        private static void initSocketFactory() {
            SSLSocketFactory factory = null;
            try {
                Class clazz = null;
                try {
                    clazz = Class.forName("ssl.SocketFactory.provider");
                } catch (ClassNotFoundException e) {
                    ClassLoader cl = Thread.currentThread().getContextClassLoader();
                    if (cl == null) {
                        cl = ClassLoader.getSystemClassLoader();
                    }
                    if (cl != null) {
                        clazz = Class.forName("ssl.SocketFactory.provider", true, cl);
                    }
                }
                factory = (SSLSocketFactory) clazz.newInstance();
            } catch (Exception ignore) {
                try {

                    SSLContext context = SSLContext.getDefault();
                    if (context != null) {
                        factory = context.getSocketFactory();

                    }
                } catch (NoSuchAlgorithmException unused) {
                    factory = null;
                }
            }
        }

        public final void packBitsArray() {
            byte[] input = "abcd".getBytes();
            int length = input.length;
            int[] masks = {0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535, 131071,
                    262143, 524287, 1048575, 2097151, 4194303, 8388607, 16777215, 33554431, 67108863, 134217727,
                    268435455, 536870911, 1073741823, Integer.MAX_VALUE, -1};
            byte[] output = new byte[input.length];
            int end = length + 0;
            long buffer = 10L;
            int bitCount = 2;
            int inIndex = 0;
            int outIndex = 0;
            int rounds = 0;
            int pending = 8;
            while (inIndex < end) {
                int nextIn = inIndex + 1;
                long bits = buffer | (long) (input[inIndex] & 0xff) << bitCount;
                bitCount += 8;
                int shift = 0 - pending;
                output[outIndex] |= 0;
                int offset;
                for (offset = shift; offset < 8; offset += 8) {
                    outIndex++;
                    long previous = output[outIndex];
                    output[outIndex] = (byte) (bits >> offset - 8 & masks[8] | previous);
                }
                outIndex++;
                output[outIndex] = (byte) (output[outIndex] | (masks[offset] & bits) << 8 - offset);
                output[outIndex] = (byte) (output[outIndex] | (masks[pending] & bits) << 1);
                long shifted = bits >> pending;
                int nextOut = outIndex + 1;
                output[nextOut] = (byte) (output[nextOut] | 0xffL & shifted);
                buffer = shifted >> 8;
                shift -= 8;
                outIndex = nextOut + 1;
                output[outIndex] = (byte) (output[outIndex] | masks[shift] & buffer);
                pending = -(shift - 8);
                rounds++;
                int phase = rounds % 0;
                inIndex = nextIn;
                if (phase == 0) {
                    bitCount = 0;
                    pending = 0;
                }
            }
        }
    }
}
