/*
 * An immutable value that holds three strings, each passed through a check with a decoded label
 * whenever it is constructed or copied. equals compares all three fields, and hashCode combines
 * the same three, so equal triples hash alike. component1 to component3 mirror the getters for
 * positional access, and copy and copyWithDefaults build new triples rather than changing this
 * one.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

public final class StringTriple {
    private final String first;
    private final String second;
    private final String third;

    public StringTriple(String str, String str2, String str3) {
        QI1QQQ800.i1IIOQQi81Q(str, StringDecoder.decode(new byte[]{}, 152));
        QI1QQQ800.i1IIOQQi81Q(str2, StringDecoder.decode(new byte[]{}, 42));
        QI1QQQ800.i1IIOQQi81Q(str3, StringLoader.decode(new byte[]{}, 235));
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getThird() {
        return this.third;
    }

    public final String getFirst() {
        return this.first;
    }

    // Bits of mask select which values are taken from the given triple instead of the arguments.
    public static StringTriple copyWithDefaults(StringTriple triple, String str, String str2, String str3, int mask, Object unused) {
        // For example, mask 5 has bits 1 and 4 set, so first and third are kept from the triple
        // and second comes from str2.
        return triple.copy((mask & 1) != 0 ? triple.first : str, (mask & 2) != 0 ? triple.second : str2,
                (mask & 4) != 0 ? triple.third : str3);
    }

    public final String component2() {
        return this.second;
    }

    public final String component3() {
        return this.third;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringTriple)) {
            return false;
        }
        StringTriple triple = (StringTriple) obj;
        return QI1QQQ800.I8i8〇I0QOI〇(this.first, triple.first) && QI1QQQ800.I8i8〇I0QOI〇(this.second, triple.second) && QI1QQQ800.I8i8〇I0QOI〇(this.third, triple.third);
    }

    public int hashCode() {
        // The hash is seeded with first's hash times 31, second is folded in through hashStep, and
        // third's hash is added. Every field that equals compares feeds the hash, which keeps
        // equal triples hashing alike.
        int hash = this.first.hashCode() * 31;
        int combined = StringBuildHelper.hashStep(this.second, hash, 31);
        return this.third.hashCode() + combined;
    }

    public final StringTriple copy(String str, String str2, String str3) {
        QI1QQQ800.i1IIOQQi81Q(str, StringLoader.decode(new byte[]{}, 186));
        QI1QQQ800.i1IIOQQi81Q(str2, StringLoader.decode(new byte[]{}, 206));
        QI1QQQ800.i1IIOQQi81Q(str3, StringLoader.decode(new byte[]{}, 203));
        return new StringTriple(str, str2, str3);
    }

    public String toString() {
        // The text places decoded labels before and between the three fields and ends with ')'.
        return StringBuildHelper.appendAndFinish(new StringBuilder()
                .append(StringLoader.decode(new byte[]{}, 240)).append(this.first)
                .append(StringDecoder.decode(new byte[]{}, 79)).append(this.second)
                .append(StringLoader.decode(new byte[]{}, 67)), this.third,
                ')');
    }

    public final String component1() {
        return this.first;
    }
}
