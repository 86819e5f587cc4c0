/*
 * An IOException that also carries an int status code and a response body. getMessage returns the
 * plain message when neither detail is present. Otherwise it appends both to the message with
 * fixed separator text.
 */
package com.chartboost.heliumsdk.impl;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.w.d.StringLoader;

import java.io.IOException;

public class ErrorResponseException extends IOException {
    public final int statusCode;
    public final String responseBody;

    public ErrorResponseException(String message, Throwable cause, int statusCode, String responseBody) {
        super(message, cause);
        this.statusCode = statusCode;
        this.responseBody = responseBody;
    }

    @Override
    @Nullable
    public String getMessage() {
        // Only a zero code together with a null or empty body counts as no detail. A non-zero
        // code, or any body even with code zero, takes the detailed path.
        if (this.statusCode == 0 && TextUtils.isEmpty(this.responseBody)) {
            return super.getMessage();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(super.getMessage());
        sb.append(StringLoader.loadString(new byte[]{}, 142));
        sb.append(StringDecoder.decode(new byte[]{}, 62));
        sb.append(this.statusCode);
        sb.append(StringLoader.loadString(new byte[]{}, 170));
        sb.append(this.responseBody);
        return StringBuildHelper.appendAndBuild(new byte[]{}, 95, sb);
    }
}
