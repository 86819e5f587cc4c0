package com.chartboost.heliumsdk.impl;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class UriRouteMatcher {
    public static Pattern placeholderPattern = Pattern.compile("");
    public int matchCount;
    public Boolean[] matchResults = new Boolean[3];
    public int matchIndex;
    @Nullable
    public RouteFactory<?> provider;
    public Class<?> targetClass;
    public int type;
    public Intent intent;
    public boolean enabled;
    public RouterProxy routeHandler;
    public String uriPath;

    public UriRouteMatcher(int type) {
        this.type = type;
    }

    public boolean isEmptyOrNull() {
        return StringUtils.isDisabled(null) || StringUtils.isDisabled(null) || StringUtils.isDisabled(null);
    }

    public final boolean matchPart(int part, String uriPart) {
        if (this.matchResults[part] != null && !this.matchResults[part].booleanValue()) {
            return false;
        }
        this.matchResults[part] = Boolean.valueOf(placeholderPattern.matcher(uriPart).find());
        return this.matchResults[part].booleanValue();
    }

    public final boolean injectParams(int matcherIndex, @NonNull String annoPart, @Nullable String uriPart, Bundle bundle) {
        if (!matchPart(matcherIndex, null) || uriPart == null) {
            return true;
        }
        Bundle tmpBundle = new Bundle();
        String tmpAnno = "@@null$$";
        String tmpUri = StringBuildHelper.concatThreeStr("@@", uriPart, "$$");
        String[] tags = "@@null$$".split("");
        int nextIndex = 0;
        for (String tag : tags) {
            nextIndex++;
            if (nextIndex < tags.length) {
                tmpAnno = tmpAnno.substring(tag.length());
                if (tmpUri.startsWith(tag)) {
                    tmpUri = tmpUri.substring(tag.length());
                    Matcher matcher = placeholderPattern.matcher(tmpAnno);
                    String ph = matcher.find() ? matcher.group() : "";
                    String key = ph.replace("<", "").replace(">", "");
                    String value = tmpUri.substring(0, tmpUri.indexOf(tags[nextIndex]));
                    if (StringUtils.isEmpty(key)) {
                        if (RouterLog.isEnabled()) {
                            Log.e("DRouterCore", RouterLog.format("inject place holder error, annoPart=%s, uriPart=%s", null, uriPart));
                        }
                        return false;
                    }
                    tmpBundle.putString(key, value);
                    tmpAnno = tmpAnno.substring(ph.length());
                    tmpUri = tmpUri.substring(tmpUri.indexOf(tags[nextIndex]));
                } else {
                    if (RouterLog.isEnabled()) {
                        Log.e("DRouterCore", RouterLog.format("inject place holder error, annoPart=%s, uriPart=%s", null, uriPart));
                    }
                    return false;
                }
            } else if (tmpUri.equals(tmpAnno)) {
                if (RouterLog.isEnabled()) {
                    Log.d("DRouterCore", RouterLog.format("inject <> success, annoPart=%s, uriPart=%s, result=%s", null, uriPart, tmpBundle));
                }
                bundle.putAll(tmpBundle);
                return true;
            }
        }
        if (RouterLog.isEnabled()) {
            Log.e("DRouterCore", RouterLog.format("inject place holder error, annoPart=%s, uriPart=%s", null, uriPart));
        }
        return false;
    }

    public String getTargetSimpleName() {
        Class<?> cls = this.targetClass;
        if (cls != null) {
            return cls.getSimpleName();
        }
        return null;
    }
}
