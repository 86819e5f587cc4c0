package com.chartboost.heliumsdk.impl;

/**
 * Used to handle the result of a resource load.
 */
public interface RequestHandler {
    /**
     * Called when the resource has been loaded.
     */
    void handleRequest(LoadedResource<?> resource, ResourceOrigin dataSource, boolean isHardcodedResource);

    void onResult(LoadException e);

    Object getResult();
}
