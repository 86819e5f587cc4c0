/*
 * Mutable holder for a response body string and an integer status code; body is null and the
 * status is 0 until they are set.
 */
package com.chartboost.heliumsdk.impl;

public final class HttpResponse
{
   @EncodedBytes({19, 97, 17, 81, 42, 115, 99})
   private String body;

   @EncodedBytes({-65, -51, -67, -13, -108, -50, -71, 85})
   private int statusCode;

   public final String getBody()
   {
      return this.body;
   }

   public final int getStatusCode()
   {
      return this.statusCode;
   }

   public final boolean isSuccessful()
   {
      // Only exactly 200 counts as success, so 201 or 204 gives false.
      return this.statusCode == 200;
   }

   public final void setBody(String body)
   {
      this.body = body;
   }

   public final void setStatusCode(int statusCode)
   {
      this.statusCode = statusCode;
   }
}
