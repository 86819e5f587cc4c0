/*
 * Four states a load-more list footer can show, from loading to end.
 */
package com.chartboost.heliumsdk.impl;

/** The load-more footer's states, in the order LoadMoreStatusBinder switches on them. */
public enum LoadMoreState {
    Loading,
    Complete,
    Fail,
    End
}
