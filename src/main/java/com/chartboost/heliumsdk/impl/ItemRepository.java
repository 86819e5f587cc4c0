/*
 * Contract for a repository that holds one TrackingOptions value, readable directly or as
 * observable MutableLiveData, and loads items into a KeyEntry given a loadMore flag.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.MutableLiveData;

public interface ItemRepository extends BaseModel2 {

    TrackingOptions getItem();

    MutableLiveData<TrackingOptions> getItemLiveData();

    KeyEntry loadItems(boolean loadMore);

    void setItem(TrackingOptions rec);
}
