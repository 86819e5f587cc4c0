/*
 * Five callbacks, of which only IiQ1Q8O carries data: an int error code and a message.
 */
package com.chartboost.heliumsdk.impl;

/** Load callbacks of the ad manager: {@link #〇0iQ0〇I0QQ0()} loaded (the screen shows it then), failed (code, message), and the ad's later events. */
public interface AdManagerLoadListener {
    void I8i8〇I0QOI〇();

    void IiQ1Q8O(int errorCode, String errorMessage);

    void Q00Q〇〇1O();

    void i8IQIO1();

    void 〇0iQ0〇I0QQ0();
}
