package com.chartboost.heliumsdk.impl;

/** An entry that i18I0O08iO8 keeps in its list. */
public final class u3007u3007O8I0i {
}
