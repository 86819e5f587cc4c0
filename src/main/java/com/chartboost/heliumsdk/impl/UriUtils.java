/*
 * Helpers for empty checks, query parsing and stack-trace text. parseQuery walks the encoded query
 * one '&'-separated segment at a time and keeps pairs in insertion order.
 */
package com.chartboost.heliumsdk.impl;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class UriUtils {

	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}
  /**
   * Parses encoded query parameters.
   *
   * @return an unmodifiable map containing query names and their corresponding decoded values
   */
  public static Map<String, String> parseQuery(Uri uri) {
    String query = uri.getEncodedQuery();
    // A URI without a query yields an empty map; an empty query also ends up empty, because its
    // single segment has an empty name.
    if (query == null)
      return Collections.emptyMap();
    Map<String, String> result = new LinkedHashMap<>();

    int start = 0;
    while (true) {
      int ampIx = query.indexOf('&', start);
      int end = ampIx == -1 ? query.length() : ampIx;

      int eqIx = query.indexOf('=', start);
      // An '=' beyond this segment's end belongs to a later pair, so the name runs to end and the
      // value is empty. In "a&b=1", the first segment gives name "a" with value "".
      if (eqIx > end || eqIx == -1) {
        eqIx = end;
      }

      String name = query.substring(start, eqIx);
      // Segments with an empty name are skipped, such as the empty first segment of "&x=1" or
      // "=v".
      if (!TextUtils.isEmpty(name)) {
        String value;
        if (eqIx == end) {
          value = "";
        } else {
          value = query.substring(eqIx + 1, end);
        }

        // Decoding happens only after splitting, so an encoded '&' or '=' inside a name or value
        // does not split it. A repeated name keeps its last value.
        result.put(Uri.decode(name), Uri.decode(value));
      }

      start = end + 1;
      // Stops once start passes the end, so a trailing '&' adds nothing.
      if (start >= query.length()) {
        break;
      }
    }
    return Collections.unmodifiableMap(result);
  }

  public static String stackTraceToString(StackTraceElement[] stackTraceElements) {
    StringBuilder builder = new StringBuilder();

    // Each element's toString goes on its own line, and the last one is followed by a newline too.
    for(StackTraceElement element : stackTraceElements) {
      builder.append("").append(element.toString()).append("\n");
    }
    return builder.toString();
  }
}
