package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.request.transition.Transition;

/**
 * A transition from the current image to a new one (O10u30078 is the one that does nothing):
 * 〇0iQ0〇I0QQ0 is Glide's transition, which gives back whether it set the new image itself.
 */
public interface u30071Oi1i1881II<R> {
    boolean 〇0iQ0〇I0QQ0(R current, u30070iQ0u3007I0QQ0 adapter);

    /** The view a transition works on (Glide's ViewAdapter). */
    interface u30070iQ0u3007I0QQ0 extends Transition.ViewAdapter {
    }
}
