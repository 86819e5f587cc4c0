/*
 * A mutable record of an item's type, label, description, kind, code, name and list of strings.
 * The String and list setters pass their argument to Preconditions.checkNotNull before storing it,
 * while setKind and setCode store their value unchecked. Fields start at empty strings, so getters
 * return "" until set, except kind, which stays null until setKind is called.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.List;

public final class ItemDescriptor {

    /**
     * Marked transient, so Java serialization skips the list. It starts as the shared
     * EmptyLists.empty value.
     */
    private transient List<String> items = EmptyLists.empty;
    private @EncodedValue({ -74, -49, -67, -43, 33 }) @ConfigField String type = "";
    private @EncodedValue({ -13, -121, -9, -101, -25, -68, -55, 27, 68 }) @ConfigField String label = "";
    private @EncodedValue({ -13, -121, -9, -101, -25, -68, -55, 27, 72, 44 }) @ConfigField String description = "";
    private @EncodedValue({ -27, -99, -21, -108, -3, -77, -64, 25, 88, 89, 108 }) @ConfigField ItemKind kind;
    private @EncodedValue({ 60, 93, 43, 67, 119 }) @ConfigField int code;
    private @EncodedValue({ -18, -113, -32, -120, 52 }) @ConfigField String name = "";

    public final void setItems(List<String> item) {
        Preconditions.checkNotNull(item, StringLoader.loadString(new byte[]{  }, 159));
        // The caller's list is stored by reference, and getItems hands back that same reference.
        items = item;
    }

    public final void setType(String type) {
        Preconditions.checkNotNull(type, StringLoader.loadString(new byte[]{  }, (int) -41 & 0xFF));
        this.type = type;
    }

    public final void setLabel(String label) {
        Preconditions.checkNotNull(label, StringLoader.loadString(new byte[]{  }, (int) -25 & 0xFF));
        this.label = label;
    }

    public final void setDescription(String description) {
        Preconditions.checkNotNull(description, StringDecoder.decode(new byte[]{  }, 214));
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }

    public final void setKind(ItemKind kind) {
        this.kind = kind;
    }

    public final String getLabel() {
        return label;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setName(String name) {
        // Uses the same message index as setLabel, (int) -25 & 0xFF, which is 231.
        Preconditions.checkNotNull(name, StringLoader.loadString(new byte[]{  }, (int) -25 & 0xFF));
        this.name = name;
    }

    public final ItemKind getKind() {
        return kind;
    }

    public final int getCode() {
        return code;
    }

    public final List<String> getItems() {
        return items;
    }
}
