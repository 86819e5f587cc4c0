/*
 * Ad-source status listener whose only effect is logging, keeping no state between calls. Each
 * stage of an ad source's work gets its own log level. Attempts and bidding attempts are logged at
 * debug and fills at info. Load and bidding failures are logged at error with the ad info, the
 * error code and the full error info. Nothing is passed on to other code, so the load's outcome
 * does not depend on these callbacks.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.w.d.StringLoader;

public final class MediationAdManager$3 implements ATAdSourceStatusListener {

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public void onAdSourceAttempt(ATAdInfo aTAdInfo) {
        // The ATAdInfo is concatenated with its toString; a null info appears as the text "null".
        Log.d(StringLoader.loadString(new byte[]{}, 207), StringLoader.loadString(new byte[]{}, 250) + aTAdInfo);
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public void onAdSourceBiddingAttempt(ATAdInfo aTAdInfo) {
        Log.d(StringDecoder.loadString(new byte[]{}, 207), StringLoader.loadString(new byte[]{}, 192) + aTAdInfo);
    }

    /**
     * The code local is reused for both the error code and the full error info. Each is appended
     * before it is overwritten.
     */
    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public void onAdSourceBiddingFail(ATAdInfo aTAdInfo, AdError adError) {
        String code;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.loadString(new byte[]{}, 13));
        sb.append(aTAdInfo);
        sb.append(StringLoader.loadString(new byte[]{}, 8));
        if (adError != null) {
            code = adError.getCode();
        } else {
            code = null;
        }

        // When adError is null, StringBuilder appends the text "null" here and for the full info
        // below.
        sb.append(code);
        sb.append(StringDecoder.loadString(new byte[]{}, 1));
        if (adError != null) {
            code = adError.getFullErrorInfo();
        } else {
            code = null;
        }

        sb.append(code);
        Log.e(StringLoader.loadString(new byte[]{}, 247), sb.toString());
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public void onAdSourceBiddingFilled(ATAdInfo aTAdInfo) {
        // A successful bid is logged at info level, the same level as a load fill.
        Log.i(StringLoader.loadString(new byte[]{}, 134), StringDecoder.loadString(new byte[]{}, 160) + aTAdInfo);
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public void onAdSourceLoadFail(ATAdInfo aTAdInfo, AdError adError) {
        String code;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.loadString(new byte[]{}, 210));
        sb.append(aTAdInfo);
        sb.append(StringLoader.loadString(new byte[]{}, 27));
        if (adError != null) {
            code = adError.getCode();
        } else {
            code = null;
        }

        sb.append(code);
        sb.append(StringDecoder.loadString(new byte[]{}, 57));
        if (adError != null) {
            code = adError.getFullErrorInfo();
        } else {
            code = null;
        }

        sb.append(code);
        // A source load failure is logged at error level with the same layout as a bidding failure
        // but with its own strings.
        Log.e(StringDecoder.loadString(new byte[]{}, 173), sb.toString());
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public void onAdSourceLoadFilled(ATAdInfo aTAdInfo) {
        // A filled ad source is logged at info with its ATAdInfo appended.
        Log.i(StringDecoder.loadString(new byte[]{}, 198), StringLoader.loadString(new byte[]{}, 217) + aTAdInfo);
    }
}
