package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.Locale;

public final class StringAliasMapper {

    public static final String ALIAS_1 = StringLoader.loadString(new byte[]{}, 148);
    public static final String ALIAS_2 = StringLoader.loadString(new byte[]{}, 243);
    public static final String ALIAS_3 = StringDecoder2.decode(new byte[]{}, 124);
    public static final String ALIAS_4 = StringLoader.loadString(new byte[]{}, 120);
    public static final String ALIAS_5 = StringLoader.loadString(new byte[]{}, 156);
    public static final StringAliasMapper instance = new StringAliasMapper();

    private StringAliasMapper() {
    }

    public final String resolveAlias(String str) {
        QI1QQQ800.i1IIOQQi81Q(str, StringLoader.loadString(new byte[]{}, 50));
        String lowerCase = str.toLowerCase(Locale.ROOT);
        QI1QQQ800.I〇Oi〇iOQOI(lowerCase, StringLoader.loadString(new byte[]{}, 206));
        switch (lowerCase.hashCode()) {
            case -985760068:
                if (!lowerCase.equals(StringLoader.loadString(new byte[]{}, 90))) {
                    break;
                }
                return StringDecoder2.decode(new byte[]{}, 147);
            case -895866265:
                if (!lowerCase.equals(StringLoader.loadString(new byte[]{}, 176))) {
                    break;
                }
                return StringDecoder2.decode(new byte[]{}, 125);
            case 108417:
                if (!lowerCase.equals(StringDecoder2.decode(new byte[]{}, 151))) {
                    break;
                }
                return StringLoader.loadString(new byte[]{}, 70);
            case 112202875:
                if (!lowerCase.equals(StringLoader.loadString(new byte[]{}, 225))) {
                    break;
                }
                return StringDecoder2.decode(new byte[]{}, 223);
            case 463432511:
                if (!lowerCase.equals(StringLoader.loadString(new byte[]{}, 85))) {
                    break;
                }
                return StringLoader.loadString(new byte[]{}, 122);
            default:
                break;
        }
        return StringDecoder2.decode(new byte[]{}, 22);
    }
}
