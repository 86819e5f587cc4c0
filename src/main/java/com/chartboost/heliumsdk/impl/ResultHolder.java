/*
 * A mutable record of a code, duration, timestamp and result string, with int views of the two
 * longs and two checks that compare result with strings from StringDecoder.decode and
 * StringLoader.loadString. Four fields carry EncodedName annotations, and label is transient.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

public class ResultHolder {
  private final transient String label;

  @EncodedName({3, 96, 18, 114, 11})
  private int code;

  @EncodedName({-19, -116, -10, -92, -64, -97, -22, 116})
  private long duration;

  private final int truncatedDuration;

  @EncodedName({-99, -12, -104, -54, -82, -15, -124, 126})
  private long timestamp;

  @EncodedName({66, 39, 86, 46, 74, 0, 118})
  private String result;

  private final int truncatedTimestamp;

  /**
   * The final int fields are copied from timestamp and duration while both are still 0, so they
   * stay 0. The getTruncated getters instead cast the current long values.
   */
  public ResultHolder() {
    label = "";
    result = label;
    truncatedTimestamp = (int) timestamp;
    truncatedDuration = (int) duration;
  }

  public final long getDuration() {
    return this.duration;
  }

  public final boolean matchesFirstMarker() {
    return Preconditions.areEqual(this.result, StringDecoder.decode(new byte[]{}, 3));
  }

  public final boolean matchesSecondMarker() {
    return Preconditions.areEqual(this.result, StringLoader.loadString(new byte[]{}, 53));
  }

  /**
   * The cast keeps only the low 32 bits, so large values wrap: 2^32 + 5 gives 5.
   */
  public final int getTruncatedTimestamp() {
    return (int) this.timestamp;
  }

  public String getLabel() {
    return this.label;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final void setDuration(long j) {
    this.duration = j;
  }

  public final int getTruncatedDuration() {
    return (int) this.duration;
  }

  public final void setCode(int i) {
    this.code = i;
  }

  public final int getCode() {
    return this.code;
  }

  public final void setResult(String str) {
    // result is replaced only after the argument passes the Preconditions check; before any call
    // it holds the same string as label.
    Preconditions.checkNotNull(str, StringLoader.loadString(new byte[]{}, 139));
    this.result = str;
  }

  public final void setTimestamp(long j) {
    this.timestamp = j;
  }

  public final String getResult() {
    return this.result;
  }
}
