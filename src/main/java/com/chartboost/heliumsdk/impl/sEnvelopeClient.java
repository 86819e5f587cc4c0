package com.chartboost.heliumsdk.impl;

import java.util.concurrent.Executor;

/**
 * An executor a ResourceJob runs its decode job on (written from ResourceJob, which the engine
 * hands its CustomExecutorServices).
 */
public interface sEnvelopeClient extends Executor {
}
