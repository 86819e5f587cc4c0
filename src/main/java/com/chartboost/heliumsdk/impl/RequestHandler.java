package com.chartboost.heliumsdk.impl;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.Resource;

/**
 * Used to handle the result of a resource load.
 */
public interface RequestHandler {
    /**
     * Called when the resource has been loaded.
     */
    void handleRequest(Resource<?> resource, DataSource dataSource, boolean isHardcodedResource);

    void onResult(LoadException e);

    Object getResult();
}
