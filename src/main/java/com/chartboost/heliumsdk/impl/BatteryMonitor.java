package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineScope;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

/**
 * Monitors the State of the device's battery power including charging and battery powered estimates.
 */
public final class BatteryMonitor implements MonitorComponent {

    public static final int STATE_DISCHARGING = 0;
    public static final int STATE_CHARGING = 1;

    /// Represents the minimum battery level as a percentage
    public static final int LEVEL_MIN = 0;

    /// Represents the maximum battery level as a percentage
    public static final int LEVEL_MAX = 100;

    /**
     * Represents the state of the battery
     */
    public static final class ChargeState {
        private int level;
        private int charging;

        /**
         * Gets whether the device is charging
         *
         * @return The charging state
         */
        public final int getCharging() {
            return this.charging;
        }

        /**
         * Gets the level of the battery as a percentage
         *
         * @return The battery level
         */
        public final int getLevel() {
            return this.level;
        }

        /**
         * Creates a [ChargeState]
         */
        public ChargeState() {
            this.charging = BatteryMonitor.STATE_CHARGING;
        }

        /**
         * Sets the battery level as a percentage
         *
         * @param level the charge level percentage
         */
        public final void setLevel(int level) {
            this.level = level;
        }

        /**
         * Sets whether the device is charging
         *
         * @param charging 1 if the device is charging, 0 otherwise
         */
        public final void setCharging(int charging) {
            this.charging = charging;
        }

        /**
         * Creates a copy of this [ChargeState]
         *
         * @return A copy of this [ChargeState]
         */
        public final ChargeState copy() {
            ChargeState copy = new ChargeState();
            copy.level = this.level;
            copy.charging = this.charging;
            return copy;
        }
    }

    public static final BatteryMonitor INSTANCE = new BatteryMonitor();

    private static final Lazy<BatteryManager> batteryManager = LazyFactory.lazy(BatteryManagerProvider.INSTANCE);

    private BatteryMonitor(){}

    /**
     * Gets an instance of the [BatteryManager]
     *
     * @return A [BatteryManager] instance
     */
    private final BatteryManager getBatteryManager() {
        return batteryManager.getValue();
    }

    private static final CoroutineContext coroutineContext = DispatcherHolder.Main.plus(JobFactory.createJob(null, 1, null));

    /**
     * The scope for the battery monitor
     */
    private static final CoroutineScope scope = AdScopeFactory.createScope(coroutineContext);

    /**
     * Holds the current state of the battery (if available)
     */
    private static final MutableLiveData<BatteryMonitor.ChargeState> liveState = new MutableLiveData<>();

    /**
     * Gets the shared [MutableLiveData] used to share state with live updates
     *
     * @return The [MutableLiveData] instance holding the battery state
     */
    public static final MutableLiveData getSharedLiveState() {
        return liveState;
    }

    private static BatteryMonitor.ChargeState state = new BatteryMonitor.ChargeState();

    /**
     * Gets the current state of the battery
     *
     * @return The current battery state
     */
    public final BatteryMonitor.ChargeState getState() {
        return state;
    }

    /**
     * Gets the battery level as a percentage
     *
     * @return The battery level as a percentage
     */
    private final int getLevel() {
        return state.getLevel();
    }

    /**
     * Used to update the current [ChargeState]
     *
     * @param level The new battery level
     */
    private final void applyLevel(int level) {
        ChargeState newState = state;
        newState.setLevel(level);
        publishState(newState);
    }

    public static final void updateCharging(BatteryMonitor monitor, int charging, boolean shouldNotify) {
        monitor.applyCharging(charging, shouldNotify);
    }

    public static final void setBatteryLevel(BatteryMonitor monitor, int level) {
        monitor.applyLevel(level);
    }

    /**
     * Updates the charging state
     * @param state The new state of charge where 0 is false and 1 is true
     * @param shouldNotify whether to notify listening classes of this state change
     */
    private final void applyCharging(int state, boolean shouldNotify) {
        ChargeState newState = this.state;
        newState.setCharging(state);
        if (shouldNotify) {
            this.publishState(newState);
        }

        notifier.setLevel(state);
        if (shouldNotify) {
            CoroutineBuilders.launch(this.scope, null, null, new NotifyListenersJob(null), 3, null);
        }

    }

    private static final CallbackRegistry<BatteryMonitor.ChargeListener> listeners;

    public static final CallbackRegistry<BatteryMonitor.ChargeListener> getListeners() {
        return listeners;
    }

    private static final ListenerNotifier notifier;

    public static final ListenerNotifier getNotifier() {
        return notifier;
    }

    public interface ChargeListener {
        /**
         * Called when battery charging state changes
         *
         * @param charging 1 if the device is charging, 0 otherwise
         */
        void onChargeChanged(int charging);
    }

    public static final class BatteryLevelComponent implements MonitorComponent {

        public static final class BatteryLevelReceiver extends BroadcastReceiver {

            /**
             * Called when device battery level changes used to update the current [ChargeState]
             *
             * @param context The current context
             * @param intent The received intent
             */
            @Override
            public void onReceive(Context context, Intent intent) {
                if (context != null && intent != null && intent.getAction() != null) {
                    if (Preconditions.areEqual(intent.getAction(), StringDecoder.decode(new byte[]{}, 90))) {
                        int level = intent.getIntExtra(ByteStringDecoder.decode(new byte[]{}, 249), 0);
                        int status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, 202), -1);
                        // Status 2 (charging) and 5 (full) both count as charging
                        int charging = status == 2 ? BatteryMonitor.STATE_CHARGING : (status == 5 ? BatteryMonitor.STATE_CHARGING : BatteryMonitor.STATE_DISCHARGING);
                        BatteryMonitor monitor = BatteryMonitor.INSTANCE;
                        BatteryMonitor.updateCharging(monitor, charging, false);
                        Logger3 logger = Logger3.INSTANCE;
                        StringBuilder message = new StringBuilder();
                        StringAppender.appendDecoded(new byte[]{}, 177, message, level);
                        logger.log(this, message.append(ByteStringDecoder.decode(new byte[]{}, 1)).append(charging != STATE_DISCHARGING).toString());
                        BatteryMonitor.setBatteryLevel(monitor, level);
                    }

                }
            }
        }


        private final Lazy levelReceiver = LazyFactory.lazy(BatteryLevelReceiverProvider.INSTANCE);

        private final BatteryLevelComponent.BatteryLevelReceiver getReceiver() {
            return (BatteryLevelComponent.BatteryLevelReceiver)this.levelReceiver.getValue();
        }
        private final Context getContext() {
            return ContextUtilsKt.getApplicationContext(this);
        }

        @Override
        public void start() {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, 49));
            ContextUtilsKt.invokeContextMethodWithArgs(this.getContext(), this.getReceiver(), filter);
        }

        @Override
        public void stop() {
            ContextUtilsKt.invokeContextMethod(this.getContext(), this.getReceiver());
        }
    }

    public static final class PowerStateComponent implements MonitorComponent {

        public static final class PowerStateReceiver extends BroadcastReceiver {

            /**
             * Called when device power connect and disconnect events are received used to update the [ChargeState]
             *
             * @param context The current context
             * @param intent The received intent
             */
            @Override
            public void onReceive(Context context, Intent intent) {
                if (context != null && intent != null && intent.getAction() != null) {
                    if (Preconditions.areEqual(intent.getAction(), StringDecoder.decode(new byte[]{}, 65))) {
                        BatteryMonitor.updateCharging(BatteryMonitor.INSTANCE, STATE_CHARGING, true);
                    } else if (Preconditions.areEqual(intent.getAction(), StringDecoder.decode(new byte[]{}, 195))) {
                        BatteryMonitor.updateCharging(BatteryMonitor.INSTANCE, STATE_DISCHARGING, true);
                    }
                }
            }
        }


        private final Lazy receiver = LazyFactory.lazy(PowerStateReceiverProvider.INSTANCE);

        private final PowerStateComponent.PowerStateReceiver getReceiver() {
            return (PowerStateComponent.PowerStateReceiver)this.receiver.getValue();
        }

        private final Context getContext() {
            return ContextUtilsKt.getApplicationContext(this);
        }

        @Override
        public void start() {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, 139));
            filter.addAction(ByteStringDecoder.decode(new byte[]{}, 58));
            ContextUtilsKt.invokeContextMethodWithArgs(this.getContext(), this.getReceiver(), filter);
        }

        @Override
        public void stop() {
            ContextUtilsKt.invokeContextMethod(this.getContext(), this.getReceiver());
        }
    }

    private static final List<MonitorComponent> components = ListFactory.listOf(new MonitorComponent[]{new BatteryMonitor.BatteryLevelComponent(), new BatteryMonitor.PowerStateComponent()});

    /**
     * Starts monitoring battery charging state and battery level
     */
    @Override
    public void start() {
        Logger3.INSTANCE.log(this, StringDecoder.decode(new byte[]{}, 248));
        Iterator<MonitorComponent> iterator = components.iterator();

        while(iterator.hasNext()) {
            MonitorComponent component = iterator.next();
            component.start();
        }

    }

    /**
     * Stops monitoring battery charging state and battery level
     */
    @Override
    public void stop() {
        Logger3.INSTANCE.log(this, StringDecoder.decode(new byte[]{}, 42));
        Iterator<MonitorComponent> iterator = components.iterator();

        while(iterator.hasNext()) {
            MonitorComponent component = iterator.next();
            component.stop();
        }
    }

    private final void publishState(BatteryMonitor.ChargeState state) {
        this.state = state;
        CoroutineBuilders.launch(this.scope, PublishDispatcherHolder.INSTANCE.getDispatcher(), null, new StatePublisher(state, null), 2, null);
    }

    static {
        int charging = INSTANCE.getBatteryManager().isCharging() ? STATE_CHARGING : STATE_DISCHARGING;
        state.setCharging(charging);
        listeners = new CallbackRegistry<>();
        notifier = new ListenerNotifier();
    }

    public final void addListener(BatteryMonitor.ChargeListener listener) {
        Preconditions.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, 56));
        listeners.register(listener);
    }

    public final void removeListener(BatteryMonitor.ChargeListener listener) {
        Preconditions.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, 36));
        listeners.unregister(listener);
    }

    public final long getEstimatedChargeMillis() {
        double fullChargeDuration = (double)this.getFullChargeDurationMillis();
        return Math.round(fullChargeDuration * this.getLevel() / 100.0D);
    }

    public final long getChargeTimeRemaining() {
        long remaining;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            remaining = this.getBatteryManager().computeChargeTimeRemaining();
        } else {
            remaining = -1L;
        }

        return remaining == -1L ? (long)(BatteryMonitor.LEVEL_MAX - this.getLevel()) * 53L * 1000L : remaining;
    }

    public final long getFullChargeDurationMillis() {
        long limit = 0;
        limit += TimeUnit.HOURS.toMillis(27);
        limit += TimeUnit.MINUTES.toMillis(13);
        return limit;
    }

    public final LiveData<BatteryMonitor.ChargeState> getLiveState() {
        return liveState;
    }

    public final String formatDuration(long durationMillis) {
        long durationMinutes = durationMillis / 1000L / 60L;
        long hours = durationMinutes / 60L;
        durationMinutes -= hours * 60L;
        return hours > 0L ? hours + StringDecoder.decode(new byte[]{}, 25) + durationMinutes + "" : durationMinutes + "";
    }
}
