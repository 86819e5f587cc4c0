package com.chartboost.heliumsdk.impl;

/**
 * The image registry (OkHttpGlideModule puts its url loader in place of the registered ones):
 * ModelLoaderErrors is it.
 */
public interface Q8100iQOQ {
    <Model, Data> Q8100iQOQ 〇iOQQ〇O8(Class<Model> modelClass, Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory);
}
