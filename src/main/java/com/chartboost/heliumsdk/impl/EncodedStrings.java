/*
 * Holds seven string values, each starting empty and tagged with an @EncodedBytes byte array. Each
 * getter returns its field as stored. Each setter first passes the new value to
 * CheckUtils.checkNotNull, with a message built from an empty byte array and a key, and then
 * stores it. The static decode method forwards its bytes and key to StringLoader.loadString, the
 * same loader that some setters call directly.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

public final class EncodedStrings
{
   /**
    * Every field starts as an empty string, so a getter called before its setter returns that
    * rather than null.
    */
   @EncodedBytes({19, 99, 69})
   private String valueA = "";

   @EncodedBytes({-106, -7, -120, -15, -105, -56, -73, 121, 127})
   private String valueB = "";

   @EncodedBytes({99, 10, 124, 8, 120})
   private String valueC = "";

   @EncodedBytes({64, 37, 64, 36, 67, 19, 73})
   private String valueD = "";

   @EncodedBytes({-87, -58, -79, -46, -82, -30, -119, 125})
   private String valueE = "";

   @EncodedBytes({86, 57, 88, 101})
   private String valueF = "";

   @EncodedBytes({127, 13, 104, 98})
   private String valueG = "";

   public final String getValueE()
   {
      return valueE;
   }

   public final String getValueB()
   {
      return valueB;
   }

   public final String getValueG()
   {
      return valueG;
   }

   public final String getValueF()
   {
      return valueF;
   }

   public final String getValueD()
   {
      return valueD;
   }

   public final String getValueA()
   {
      return valueA;
   }

   public final String getValueC()
   {
      return valueC;
   }

   public final void setValueA(String valueA)
   {
      // The check runs before the assignment, so if it rejects the value the field keeps its
      // previous value.
      CheckUtils.checkNotNull(valueA, StringDecoder.decode(new byte[]{}, 45));
      this.valueA = valueA;
   }

   public final void setValueB(String valueB)
   {
      CheckUtils.checkNotNull(valueB, StringDecoder.decode(new byte[]{}, 143));
      this.valueB = valueB;
   }

   public final void setValueC(String valueC)
   {
      CheckUtils.checkNotNull(valueC, StringLoader.loadString(new byte[]{}, 196));
      this.valueC = valueC;
   }

   public final void setValueD(String valueD)
   {
      CheckUtils.checkNotNull(valueD, StringLoader.loadString(new byte[]{}, 89));
      this.valueD = valueD;
   }

   public final void setValueE(String valueE)
   {
      CheckUtils.checkNotNull(valueE, StringLoader.loadString(new byte[]{}, 42));
      this.valueE = valueE;
   }

   public final void setValueF(String valueF)
   {
      CheckUtils.checkNotNull(valueF, StringDecoder.decode(new byte[]{}, 149));
      this.valueF = valueF;
   }

   public final void setValueG(String valueG)
   {
      CheckUtils.checkNotNull(valueG, StringDecoder.decode(new byte[]{}, 184));
      this.valueG = valueG;
   }

    /**
     * Static pass-through with no state of its own: callers get whatever StringLoader.loadString
     * returns for the same bytes and key.
     */
    public static String decode(byte[] bytes, int key) {
        return StringLoader.loadString(bytes, key);
    }
}
