/*
 * Immutable options made of seven boolean flags and three RequestOptions references. Its
 * constructor takes a mask, and each set bit of the mask swaps an argument for its default. The
 * three presets are built the same way. WITH_DEFAULT_FALLBACK refers to DEFAULT, so DEFAULT has to
 * be declared first, and static initialization in textual order ensures that.
 */
package com.chartboost.heliumsdk.impl;

public final class RequestOptions {
   /**
    * Mask 1023 sets bits 0 to 9, so every argument is replaced: flagA, flagB and flagF become
    * true, the other flags false, and all three references null.
    */
   public static final RequestOptions DEFAULT = new RequestOptions(false, false, false, false, false, null,
         false, null, null, false, 1023);
   /**
    * Mask 511 sets bits 0 to 8 but not bit 9, so flagG keeps the true that was passed in while
    * everything else takes its default.
    */
   public static final RequestOptions DEFAULT_WITH_FLAG_G = new RequestOptions(false, false, false, false, false, null,
         false, null, null, true, 511);
   /**
    * Mask 988 is 512+256+128+64+16+8+4. Bits 0, 1 and 5 are clear, so flagA and flagB stay false
    * and fallbackOptions stays DEFAULT. Bits 7 and 8 then copy DEFAULT into nestedOptions and
    * secondaryOptions, and bit 6 makes flagF true.
    */
   public static final RequestOptions WITH_DEFAULT_FALLBACK = new RequestOptions(false, false, false, false, false,
         RequestOptions.DEFAULT, false, null, null, false, 988);
   public final boolean flagA;
   public final boolean flagB;
   public final boolean flagC;
   public final boolean flagD;
   public final boolean flagE;
   public final RequestOptions fallbackOptions;
   public final boolean flagF;
   public final RequestOptions nestedOptions;
   public final RequestOptions secondaryOptions;
   public final boolean flagG;

   // Each set bit of mask replaces the matching argument with its default
   public RequestOptions(boolean flagA, boolean flagB, boolean flagC, boolean flagD, boolean flagE, RequestOptions fallbackOptions, boolean flagF, RequestOptions nestedOptions, RequestOptions secondaryOptions, boolean flagG, int mask) {
      if ((mask & 1) != 0) {
         flagA = true;
      }

      if ((mask & 2) != 0) {
         flagB = true;
      }

      if ((mask & 4) != 0) {
         flagC = false;
      }

      if ((mask & 8) != 0) {
         flagD = false;
      }

      if ((mask & 16) != 0) {
         flagE = false;
      }

      if ((mask & 32) != 0) {
         fallbackOptions = null;
      }

      if ((mask & 64) != 0) {
         flagF = true;
      }

      // Runs after the bit 5 check, so the copied fallback is the one already resolved. With bits
      // 5 and 7 both set, nestedOptions ends up null.
      if ((mask & 128) != 0) {
         nestedOptions = fallbackOptions;
      }

      if ((mask & 256) != 0) {
         secondaryOptions = fallbackOptions;
      }

      if ((mask & 512) != 0) {
         flagG = false;
      }

      this.flagA = flagA;
      this.flagB = flagB;
      this.flagC = flagC;
      this.flagD = flagD;
      this.flagE = flagE;
      this.fallbackOptions = fallbackOptions;
      this.flagF = flagF;
      this.nestedOptions = nestedOptions;
      this.secondaryOptions = secondaryOptions;
      this.flagG = flagG;
   }
}
