// Stand-in for AnyThink (TopOn) SDK's com.anythink.core.d.a_2: the ad network is not rebuilt here.
package com.anythink.core.d;

/** The AnyThink SDK's settings of an app, as its settings store hands them out. */
public class a_2 {
}
