/*
 * Target with a fixed width and height set at construction, which reports them to the size
 * callback instead of measuring anything. getSize passes the size on only when
 * QueueFactory2.isValidDimensions accepts it. Otherwise it throws IllegalArgumentException with
 * the width and height in the message. Subclasses supply onResourceReady.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public abstract class SizedTarget<Z> extends BaseTarget<Z> {
    public static float defaultScale;
    public static int[] pendingSizes;
    public String tag;
    public boolean isCancelled;
    public boolean isSizeReady;
    private char placeholderChar;
    private final int width;
    private final int height;

    public SizedTarget() {
        // Integer.MIN_VALUE is used for both sides when no size is given. Whether getSize accepts
        // that depends on QueueFactory2.isValidDimensions.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override // com.chartboost.heliumsdk.impl.BaseTarget
    public final void getSize(@NonNull TargetCallbacks sizeCallback) {
        // The callback is answered at once on the calling thread, with no waiting or retry.
        if (QueueFactory2.isValidDimensions(this.width, this.height)) {
            sizeCallback.onSizeReady(this.width, this.height);
            return;
        }
        throw new IllegalArgumentException(StringBuildHelper.appendDecodedReturn(new byte[]{}, 139, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 177)).append(this.width).append(StringDecoder.decode(new byte[]{}, 108)).append(this.height)));
    }

    @Override // com.chartboost.heliumsdk.impl.BaseTarget
    public void removeCallback(@NonNull TargetCallbacks sizeCallback) {
    }

    @Override // com.chartboost.heliumsdk.impl.BaseTarget
    public abstract void onResourceReady(@NonNull Object z, @Nullable AnimationLoader animationLoader);
}
