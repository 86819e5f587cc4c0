/*
 * Interface extending BaseModel2 with one accessor returning a RecordItem.
 */
package com.chartboost.heliumsdk.impl;

public interface RecordStore extends BaseModel2 {

    RecordItem getRecord();

}
