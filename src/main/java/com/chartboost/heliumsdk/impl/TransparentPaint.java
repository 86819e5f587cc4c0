/*
 * A Lottie LPaint subclass that passes the Paint flags through and adds nothing else.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.animation.LPaint;

/** The paint of the animation contents (Lottie's). */
public class TransparentPaint extends LPaint {
    public TransparentPaint(int flags) {
        super(flags);
    }
}
