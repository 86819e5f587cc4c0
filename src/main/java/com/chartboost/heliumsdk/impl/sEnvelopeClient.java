package com.chartboost.heliumsdk.impl;

import java.util.concurrent.Executor;

/**
 * An executor a ResourceJob runs its decode job on (the engine hands the job its
 * CustomExecutorServices).
 */
public interface sEnvelopeClient extends Executor {
}
