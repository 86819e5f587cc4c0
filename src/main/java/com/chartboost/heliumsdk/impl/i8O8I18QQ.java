package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.request.Request;

/**
 * An image request (QQ0u30078 is the tracker that starts, pauses and clears them): Glide's Request.
 */
public interface i8O8I18QQ extends Request {
}
