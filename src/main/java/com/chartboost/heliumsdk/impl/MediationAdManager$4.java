/*
 * Second ad-source status listener with the same logging-only behaviour as the other listener but
 * with its own tags and messages. Attempts and bidding attempts are logged at debug and fills at
 * info. Bidding and load failures are logged at error with the ad info, the error code and the
 * full error info. It keeps no state and forwards nothing, so attaching it changes only the log
 * output.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.w.d.StringLoader;

public final class MediationAdManager$4 implements ATAdSourceStatusListener {

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public void onAdSourceAttempt(ATAdInfo aTAdInfo) {
        // Attempt start is logged at debug with the ATAdInfo's toString appended.
        Log.d(StringLoader.loadString(new byte[]{}, 57), StringDecoder.loadString(new byte[]{}, 45) + aTAdInfo);
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public void onAdSourceBiddingAttempt(ATAdInfo aTAdInfo) {
        Log.d(StringDecoder.loadString(new byte[]{}, 38), StringLoader.loadString(new byte[]{}, 29) + aTAdInfo);
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public void onAdSourceBiddingFail(ATAdInfo aTAdInfo, AdError adError) {
        // One local holds first the error code and then the full error info. The order of append
        // calls is what puts both into the message.
        String code;
        StringBuilder sb = new StringBuilder();
        sb.append(StringLoader.loadString(new byte[]{}, 250));
        sb.append(aTAdInfo);
        sb.append(StringDecoder.loadString(new byte[]{}, 139));
        if (adError != null) {
            code = adError.getCode();
        } else {
            code = null;
        }

        // When adError is null, this and the later full-info append each produce the text "null"
        // instead of throwing.
        sb.append(code);
        sb.append(StringDecoder.loadString(new byte[]{}, 111));
        if (adError != null) {
            code = adError.getFullErrorInfo();
        } else {
            code = null;
        }

        sb.append(code);
        Log.e(StringLoader.loadString(new byte[]{}, 43), sb.toString());
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public void onAdSourceBiddingFilled(ATAdInfo aTAdInfo) {
        // A won bid is logged at info with the ad info appended.
        Log.i(StringDecoder.loadString(new byte[]{}, 123), StringDecoder.loadString(new byte[]{}, 90) + aTAdInfo);
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public void onAdSourceLoadFail(ATAdInfo aTAdInfo, AdError adError) {
        String code;
        StringBuilder sb = new StringBuilder();
        sb.append(StringLoader.loadString(new byte[]{}, 190));
        sb.append(aTAdInfo);
        sb.append(StringLoader.loadString(new byte[]{}, 27));
        if (adError != null) {
            code = adError.getCode();
        } else {
            code = null;
        }

        // The load-failure message follows the bidding-failure layout: ad info, error code, then
        // full error info.
        sb.append(code);
        sb.append(StringLoader.loadString(new byte[]{}, 35));
        if (adError != null) {
            code = adError.getFullErrorInfo();
        } else {
            code = null;
        }

        sb.append(code);
        Log.e(StringDecoder.loadString(new byte[]{}, 178), sb.toString());
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public void onAdSourceLoadFilled(ATAdInfo aTAdInfo) {
        // A filled ad source is logged at info level.
        Log.i(StringDecoder.loadString(new byte[]{}, 245), StringDecoder.loadString(new byte[]{}, 244) + aTAdInfo);
    }
}
