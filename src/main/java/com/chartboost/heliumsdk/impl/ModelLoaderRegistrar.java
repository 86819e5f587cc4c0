package com.chartboost.heliumsdk.impl;

/**
 * The image registry (OkHttpGlideModule puts its url loader in place of the registered ones):
 * ModelLoaderErrors is it.
 */
public interface ModelLoaderRegistrar {
    <Model, Data> ModelLoaderRegistrar 〇iOQQ〇O8(Class<Model> modelClass, Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory);
}
