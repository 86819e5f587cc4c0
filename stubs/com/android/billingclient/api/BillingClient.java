// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient: billing is not rebuilt here.
package com.android.billingclient.api;

/** The billing connection the code hands to its helpers. The stand-in knows no purchase: it answers unpaid. */
public abstract class BillingClient {
}
