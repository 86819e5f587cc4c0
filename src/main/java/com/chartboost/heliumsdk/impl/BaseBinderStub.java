package com.chartboost.heliumsdk.impl;

import android.os.Binder;

/** Base of a binder service's receiving side (a Stub). */
public abstract class BaseBinderStub extends Binder {
}
