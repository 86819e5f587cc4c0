/*
 * Handles each Boolean change in two stages. When the value is true, a session id is known and a
 * stored preference flag is unset, it sends an analytics event carrying that session id. It then
 * reads a JSON session record from the remote config map and parses it with Gson. If the record's
 * id matches an expected value and the elapsed realtime has reached the record's nonzero timeout,
 * it logs this and forces the value to true. The result is posted to the MediatorLiveData only
 * when it differs from the current value.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.w.d.StringLoader;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Observer that keeps track of startup events and updates the session start status.
 */
public final class StartupObserver implements Observer {
    
    public final SdkContext context;
    public final MediatorLiveData liveData;
    
    /**
     * StartupObserver constructor.
     *
     * @param context An SdkContext that provides access to prefs and logs for the Session.
     * @param liveData The MediatorLiveData that has the state for session started.
     */
    public StartupObserver(SdkContext context, MediatorLiveData liveData) {
        this.context = context;
        this.liveData = liveData;
    }
    
    /**
     * Runs the startup logic whenever the dispatched status changes.
     */
    @Override
    public void onChanged(Object value) {
        // A non-Boolean value throws ClassCastException here; null passes the cast but fails the
        // check below, before the unboxing in the if.
        Boolean dispatched = (Boolean) value;
        Preconditions.requireNotNull(this.context, StringLoader.loadString(new byte[] {}, 207));
        Preconditions.requireNotNull(this.liveData, StringLoader.loadString(new byte[] {}, 172));
        Preconditions.checkNotNull(dispatched, StringLoader.loadString(new byte[] {}, 209));
        
        // Track the startup event when a session id is known and the stored flag is not set.
        if (dispatched) {
            
            String sessionId = RuntimeState.sessionId;
            
            // The flag defaults to false when absent, so the event is sent on every true value
            // until something else stores the flag; this method only reads it.
            if (sessionId != null && !this.context.prefs.getBoolean(StringLoader.loadString(new byte[] {}, 99), false)) {
                
                // Insertion order is kept in the tracked metadata.
                Map<String, Object> metadata = new LinkedHashMap<>();
                metadata.put(StringDecoder2.decode(new byte[] {}, 65), StringDecoder2.decode(new byte[] {}, 101));
                metadata.put(StringLoader.loadString(new byte[] {}, 161), sessionId);
                
                // When no analytics service is available, tracking is skipped without error.
                AnalyticsService service = ServiceLocator.INSTANCE.createInstance(AnalyticsService.class, "");
                if (service != null) {
                    service.track(StringLoader.loadString(new byte[] {}, 138), metadata, RequestPriority.DEFAULT, false);
                }
            }
        }
        
        // Calculate the current session state.
        String js = StringDecoder2.decode(new byte[] {}, 128);
        Preconditions.requireNotNull(js, StringLoader.loadString(new byte[] {}, 188));
        
        // A missing module, missing map or missing key all end as an empty string, which Gson
        // parses to null, so the record is simply absent.
        Map<String, String> remoteConfigMap = null;
        RemoteConfigModule remoteConfig = ServiceLocator.INSTANCE.createInstance(RemoteConfigModule.class, "");
        if (remoteConfig != null) {
            remoteConfigMap = remoteConfig.getConfigMap();
        }
        String remoteConfig2 = "";
        if (remoteConfigMap != null) {
            remoteConfig2 = remoteConfigMap.get(js);
        }
        if (remoteConfig2 == null) {
            remoteConfig2 = "";
        }
        Preconditions.requireNotNull(remoteConfig2, StringDecoder2.decode(new byte[] {}, 155));
        
        Class<SessionRecord> serializable = SessionRecord.class;
        Preconditions.requireNotNull(serializable, StringDecoder2.decode(new byte[] {}, 158));
        SessionRecord session2;
        // Any parse failure is printed and treated the same as having no record.
        try {
            Gson gson = new GsonBuilder().create();
            Preconditions.checkNotNull(gson, StringLoader.loadString(new byte[] {}, 210));
            session2 = gson.fromJson(remoteConfig2, serializable);
        } catch (Exception e) {
            e.printStackTrace();
            session2 = null;
        }
        SessionRecord session = session2;
        // init is true only when a record exists and its id equals the expected value.
        boolean init = Preconditions.areEqual(session != null ? session.getId() : null, StringLoader.loadString(new byte[] {}, 8));
        // Without a record the timeout is 0, which disables the timeout test below.
        long timeout = session != null ? session.getTimeout() : (long)0;
        ElapsedClock elapsedClock = ElapsedClock.INSTANCE;
        Application application = AppState2.application;
        // Elapsed time cannot be measured without the application; if fail ever returns, throw
        // null still stops the method with a NullPointerException.
        if (application == null) {
            Preconditions.fail(StringLoader.loadString(new byte[] {}, 242));
            throw null;
        }
        long elapsedRealtime = elapsedClock.elapsedRealtime(application);

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder2.decode(new byte[] {}, 230));
        builder.append(init);
        MessageFormatter.appendDecodedLong(new byte[] {}, 30, builder, timeout);
        MessageFormatter.appendDecodedLong(new byte[] {}, 41, builder, elapsedRealtime);
        // The logged outcome uses the same expression as dispatched2, so the log line matches the
        // decision taken.
        this.context.logWriter.write(builder.append(StringLoader.loadString(new byte[] {}, 242))
                .append(init && timeout != 0 && elapsedRealtime >= timeout).toString());
        // Example: with init true and a timeout of 5000, an elapsed time of 6000 gives true and
        // 4000 gives false; a timeout of 0 gives false whatever the elapsed time.
        boolean dispatched2 = init && timeout != 0 && elapsedRealtime >= timeout;

        
        // Check if a startup timeout has happened.
        if (dispatched2) {
            String message = StringLoader.loadString(new byte[] {}, 2);
            this.context.logWriter.sink.log("", message, null);
            Analytics2.log(StringLoader.loadString(new byte[] {}, 227), (SdkError)null, 2);
            // A timeout overrides the incoming value, so even a false input is published as true.
            dispatched = Boolean.TRUE;

        }
        
        // Notify the MediatorLiveData if values have changed.
        if (!Preconditions.areEqual(this.liveData.getValue(), dispatched)) {
            this.context.logWriter.write(StringLoader.loadString(new byte[] {}, 39) + dispatched);
            this.liveData.postValue(dispatched);
        }
    }
}
