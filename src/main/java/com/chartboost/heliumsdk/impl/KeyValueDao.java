/*
 * Subclasses implement delete, which takes one entity and returns an int.
 */
package com.chartboost.heliumsdk.impl;

/** The DAO of com.storage.KeyValueDatabase; LogEntryDao implements it. */
public abstract class KeyValueDao {
    public abstract int delete(KeyValueEntity value);
}
