/*
 * Application subclass that forwards each lifecycle callback to one SdkComponentImpl after calling
 * the superclass. The component is built lazily through ComponentFactory, which calls
 * createComponent, so a subclass can override that method to supply its own component.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public class SdkApplication extends Application
{
   /**
    * Created on the first getValue, which in normal startup happens in attachBaseContext.
    */
   private final Lazy componentLazy = LazyFactory.lazy(new ComponentFactory());

   private final class ComponentFactory extends Lambda  implements Function0 {
      public ComponentFactory() {
         super(0);
      }

      @Override // kotlin.jvm.functions.Function0
      public final SdkComponentImpl invoke() {
         return SdkApplication.this.createComponent();
      }
   }

   public SdkComponentImpl createComponent() {
      return new SdkComponentImpl(this);
   }

   public final SdkComponentImpl getComponent() {
      return (SdkComponentImpl)this.componentLazy.getValue();
   }

   @Override
   public void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      // MultiDex is installed before getComponent, because that first call creates the component,
      // whose classes may sit in secondary dex files.
      MultiDex.install(this);
      getComponent().attach(base);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      getComponent().onCreate();
   }

   @Override
   public void onLowMemory() {
      super.onLowMemory();
      getComponent().onLowMemory();
   }

   @Override
   public void onTerminate() {
      super.onTerminate();
      getComponent().onTerminate();
   }

   @Override
   public void onTrimMemory(int level) {
      super.onTrimMemory(level);
      getComponent().onTrimMemory(level);
   }

}
