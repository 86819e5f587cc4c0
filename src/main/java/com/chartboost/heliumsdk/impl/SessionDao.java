package com.chartboost.heliumsdk.impl;

/** A session DAO that AppDatabaseProvider hands out (no database of the code declares one). */
public interface SessionDao {
}
