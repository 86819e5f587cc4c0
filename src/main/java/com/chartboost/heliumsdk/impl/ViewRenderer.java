/*
 * Declares render, which takes an ArcPathBuilder path, a progress value, a start angle and an arc
 * angle.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

public class ViewRenderer
{
   public ViewRenderer()
   {
   }

   public void render(@NonNull ArcPathBuilder path, float progress, float startAngle, float arcAngle)
   {
      throw null;
   }
}
