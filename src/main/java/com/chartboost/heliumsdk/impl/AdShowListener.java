/*
 * Each callback returns void, so an implementer cannot affect how the show proceeds through them.
 */
package com.chartboost.heliumsdk.impl;

/** Show callbacks of the ad manager: shown, closed, failed (code, message), paid (info), clicked. */
public interface AdShowListener {
    void I8i8〇I0QOI〇();

    void IiQ1Q8O();

    void Q00Q〇〇1O(int errorCode, String errorMessage);

    void i8IQIO1(ShownAdInfo adInfo);

    void 〇0iQ0〇I0QQ0();
}
