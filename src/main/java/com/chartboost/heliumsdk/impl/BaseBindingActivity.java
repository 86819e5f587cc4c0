/*
 * Abstract fragment base over a data-binding layout, built on BaseVmFragment and listening to a
 * LifecycleReceiver. setupWindowAndTracking makes the status bar transparent and draws the layout
 * behind it. It binds the lazily created receiver, logs two events and records the start time. It
 * then hands a filled HandlerRegistry to a launched DispatchTask and observes the view model's
 * stateData. When the receiver calls onMessage, the elapsed time since that start is logged and
 * the host activity is finished. So onMessage depends on setupWindowAndTracking having run first.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.util.Consumer;

import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.w.d.StringLoader;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseVmFragment<T> implements LifecycleReceiver.Listener {
   public static final int NO_FLAGS = 0;
   /**
    * Set near the end of setupWindowAndTracking; onMessage subtracts it, so while it is still 0
    * the reported duration equals the current epoch time.
    */
   public long startTimeMillis;
   public Consumer<Boolean> loadingState;
   /**
    * Created through ResponseCoroutine the first time getValue is called, which happens in
    * setupWindowAndTracking when the receiver is bound to this fragment.
    */
   public final Lazy presenterLazy;
   public final Logger4.TaggedLogger analyticsLogger;
   public AtomicBoolean initialized;

   static {
      StringLoader.decode(new byte[]{}, 141);
   }

   public BaseBindingActivity() {
      this.presenterLazy = LazyHelper.lazy(new ResponseCoroutine());
      this.analyticsLogger = Logger4.tag(StringLoader.decode(new byte[]{}, 165));
      this.initialized = new AtomicBoolean(false);
   }

   /**
    * The cast holds because initViewModel creates a ConsentHost; a subclass returning another view
    * model type would make it throw ClassCastException.
    */
   public static final ConsentHost viewModelOf(BaseBindingActivity<?> baseBindingActivity) {
      return (ConsentHost)baseBindingActivity.getViewModel();
   }

   /**
    * Listener callback from the LifecycleReceiver. It reports how long the screen was shown and
    * then closes the host activity, so it needs the fragment to be attached for requireActivity.
    */
   @Override
   public void onMessage(String str) {
      NullChecks.checkNotNull(str, StringLoader.decode(new byte[]{}, 183));
      this.analyticsLogger.delegate.log("", StringLoader.decode(new byte[]{}, 196), null);
      // Milliseconds since setupWindowAndTracking, for example start 1000 and now 4500 give 3500,
      // sent as the string "3500".
      long currentTimeMillis = System.currentTimeMillis() - this.startTimeMillis;
      ConsentStore consentStore = ConsentStore.INSTANCE;
      final String string = String.valueOf(currentTimeMillis);
      NullChecks.checkNotNull(string, StringDecoder.decode(new byte[]{}, 175));
      final Map map = consentStore.newParams();
      map.put(StringDecoder.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 135));
      map.put(StringDecoder.decode(new byte[]{}, 157), StringLoader.decode(new byte[]{}, 188));
      map.put(StringLoader.decode(new byte[]{}, 148), string);
      consentStore.logEvent(consentStore.defaultEventName(), map);
      // Finishing comes after logEvent, so the event is submitted before the activity goes away.
      requireActivity().finish();
   }

   @Override
   public BaseViewModel initViewModel() {
      // ViewModelProvider scoped to this fragment returns the same ConsentHost for this owner
      // across configuration changes. NewInstanceFactory builds it with its no-argument
      // constructor.
      ViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ConsentHost.class);
      NullChecks.checkExpressionNotNull(viewModel, StringLoader.decode(new byte[]{}, 217));
      return (ConsentHost)viewModel;
   }

   public String getPageName() {
      return StringDecoder.decode(new byte[]{}, 91);
   }

   @Override
   public void setupWindowAndTracking() {
      // The service lookup may return null; tracking then just doesn't start and setup continues.
      AnalyticsService analyticsService = ServiceRouter.INSTANCE.getService(AnalyticsService.class, "");
      if (analyticsService != null) {
         analyticsService.start();
      }

      final Window window = this.requireActivity().getWindow();
      NullChecks.checkExpressionNotNull(window, StringLoader.decode(new byte[]{}, 90));
      NullChecks.checkNotNull(window, StringLoader.decode(new byte[]{}, 125));
      // Transparent status bar with the layout drawn behind it
      window.setStatusBarColor(Color.TRANSPARENT);
      // 1280 is 1024 + 256, that is View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN together with
      // SYSTEM_UI_FLAG_LAYOUT_STABLE. Content draws under the status bar with stable insets.
      window.getDecorView().setSystemUiVisibility(1280);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         // Let the content extend into the display cutout on short edges
         WindowManager.LayoutParams attributes = window.getAttributes();
         attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
         window.setAttributes(attributes);
      }

      ((LifecycleReceiver)this.presenterLazy.getValue()).bindLifecycle(this);
      ConsentStore consentStore = ConsentStore.INSTANCE;
      Map<String, String> map = consentStore.newParams();
      map.put(StringDecoder.decode(new byte[]{}, 138), StringLoader.decode(new byte[]{}, 240));
      map.put(StringDecoder.decode(new byte[]{}, 109), StringLoader.decode(new byte[]{}, 40));
      consentStore.logEvent(StringDecoder.decode(new byte[]{}, 67), map);
      Map<String, String> map2 = consentStore.newParams();
      map2.put(StringDecoder.decode(new byte[]{}, 195), StringDecoder.decode(new byte[]{}, 242));
      map2.put(StringLoader.decode(new byte[]{}, 201), StringDecoder.decode(new byte[]{}, 202));
      consentStore.logEvent(consentStore.defaultEventName(), map2);
      // Recorded after the opening events are logged, so the duration measured in onMessage starts
      // here.
      this.startTimeMillis = System.currentTimeMillis();
      LaunchScope scope = getLaunchScope();
      final HandlerRegistry registry = new HandlerRegistry(null);
      // The default handler and every action below are attached to the registry before it is
      // passed to the launched DispatchTask.
      registry.defaultHandler = new DefaultResultHandler(this);
      HandlerBinder.bind(this, registry, new PrimaryAction(this));
      HandlerBinder.bind(this, registry, new SecondaryAction(this));
      HandlerBinder.bind(this, registry, SharedAction.INSTANCE);
      HandlerBinder.bind(this, registry, new ResumeWithTrueAction(this));
      HandlerBinder.bind(this, registry, new ExtraAction(this));
      HandlerBinder.bind(this, registry, new FollowUpAction(this));
      HandlerBinder.bind(this, registry, new FinalAction(this));
      HandlerBinder.bind(this, registry, new ResumeCallback(this));
      CoroutineBuilders.launch(scope, null, null, new DispatchTask(registry, null), 3, null);
      // Observing with this fragment as lifecycle owner delivers state changes only while it is
      // active, and the observer is removed when it is destroyed.
      LiveData liveData = ((ConsentHost)this.getViewModel()).stateData;
      StateObserverAction stateAction = new StateObserverAction(this);
      liveData.observe(this, new ObserverAdapter(stateAction));
   }

   public abstract IOnStateListener createLoadingHandler(Consumer<Boolean> consumer);

   public abstract void onViewBound();

   public abstract void onStateChanged2(int i);

   /**
    * Supplies presenterLazy's value: a LifecycleReceiver given the outer instance, which
    * implements LifecycleReceiver.Listener, as its second argument.
    */
   final class ResponseCoroutine extends LambdaBase<LifecycleReceiver> implements Function0<LifecycleReceiver> {
      public ResponseCoroutine() {
         super(0);
      }

      @Override
      public LifecycleReceiver invoke() {
         return new LifecycleReceiver(StringDecoder.decode(new byte[]{}, 110), BaseBindingActivity.this);
      }
   }
}
