package com.chartboost.heliumsdk.impl;

/** A policy DAO that AppDatabaseProvider hands out (no database of the code declares one). */
public interface PolicyDao {
}
