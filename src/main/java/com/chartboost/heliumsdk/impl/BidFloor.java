package com.chartboost.heliumsdk.impl;

/** The ad manager's first processor: the bid floor step. */
public final class BidFloor implements Processor<Processable> {
}
