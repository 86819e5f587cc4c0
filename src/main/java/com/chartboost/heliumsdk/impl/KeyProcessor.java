package com.chartboost.heliumsdk.impl;

/** The processor the Adjust start-up adds to the ad manager. */
public final class KeyProcessor implements Processor<Processable> {
}
