/*
 * Holds a request's host, path and token strings, which are fixed at construction, together with a
 * priority that can be changed later. Equality, hashing and copying use only the three strings.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

public final class RequestConfig {
    @EncryptedBytes({-16, -103, -17, -67, -36, -122, 65})
    private final String host;
    @EncryptedBytes({-8, -111, -25, -75, -55, -114, -20, 34, 29})
    private final String path;
    @EncryptedBytes({68, 45, 91, 9, 104, 50, 127, -79, -14, -18, -79, 3})
    private final String token;
    /**
     * Starts at 0, is never carried over by copy and plays no part in equals or hashCode.
     */
    private int priority;

    public RequestConfig(String host, String path, String token) {
        // Each argument goes through a non-null check before any field is assigned.
        Checks.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, 211));
        Checks.checkNotNullParameter(path, StringLoader.decode(new byte[]{}, 115));
        Checks.checkNotNullParameter(token, StringLoader.decode(new byte[]{}, 115));
        this.host = host;
        this.path = path;
        this.token = token;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getPath() {
        return this.path;
    }

    public final RequestConfig copy(String host, String path, String token) {
        // Builds a new instance from the given strings only, so the result's priority is 0
        // whatever this one holds.
        Checks.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, 208));
        Checks.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 187));
        Checks.checkNotNullParameter(token, StringLoader.decode(new byte[]{}, 122));
        return new RequestConfig(host, path, token);
    }

    // Each set bit of i keeps the matching field of requestConfig instead of the given value.
    public static RequestConfig copy$default(RequestConfig requestConfig, String str, String str2, String str3, int i, Object obj) {
        // For example, a mask of 5 (bits 1 and 4) keeps this config's host and token and takes
        // str2 as the path, while a mask of 0 uses all three arguments.
        if ((i & 1) != 0) {
            str = requestConfig.host;
        }
        if ((i & 2) != 0) {
            str2 = requestConfig.path;
        }
        if ((i & 4) != 0) {
            str3 = requestConfig.token;
        }
        return requestConfig.copy(str, str2, str3);
    }

    @Override
    public String toString() {
        // Joins fixed text pieces with host, path and token in that order and ends with ')'.
        return StringBuildHelper.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 180)).append(this.host)
                .append(StringLoader.decode(new byte[]{}, 139))
                .append(this.path)
                .append(StringLoader.decode(new byte[]{}, 73)),
                this.token, ')');
    }

    @Override
    public int hashCode() {
        // The host's hash times 31 is combined with the path through mixHash, and the token's hash
        // is added last. Priority is left out so the hash agrees with equals.
        int i = this.host.hashCode() * 31;
        int i1 = StringBuildHelper.mixHash(this.path, i, 31);
        return this.token.hashCode() + i1;
    }

    @Override
    public boolean equals(Object object) {
        // Checks for the same instance first, then the type, then compares host, path and token in
        // turn, returning false at the first mismatch.
        if (this == object) {
            return true;
        }
        if (!(object instanceof RequestConfig)) {
            return false;
        }
        RequestConfig requestConfig = (RequestConfig) object;
        if (!Checks.areEqual(this.host, requestConfig.host)) {
            return false;
        }
        if (!Checks.areEqual(this.path, requestConfig.path)) {
            return false;
        }
        if (!Checks.areEqual(this.token, requestConfig.token)) {
            return false;
        }
        return true;
    }

    /**
     * Reads the same field as getHost; the three Text getters mirror the plain getters.
     */
    public final String getHostText() {
        return this.host;
    }

    public final String getPathText() {
        return this.path;
    }

    public final String getTokenText() {
        return this.token;
    }
}
