// Stand-in for Mintegral SDK's com.mbridge.msdk.c.a_2: the ad network is not rebuilt here.
package com.mbridge.msdk.c;

/** The Mintegral SDK's settings of an app, as its settings store hands them out. */
public class a_2 {
}
