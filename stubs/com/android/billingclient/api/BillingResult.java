// Stand-in for Google Play Billing's com.android.billingclient.api.BillingResult: billing is not rebuilt here.
package com.android.billingclient.api;

/** The outcome of a billing call. */
public final class BillingResult {
}
