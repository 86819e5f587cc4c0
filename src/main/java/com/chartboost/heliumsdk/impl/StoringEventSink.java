/*
 * Turns each analytics message into an Event and decides whether to upload it now or queue it.
 * When EventDispatcher is initialized, queued records from PendingEventStore are uploaded and
 * deleted before the new event goes out. Otherwise the event is written to the store and a log
 * marker is emitted. The constructor initializes LogUploader, so uploads can go through as soon as
 * the sink exists.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.List;
import java.util.Map;

public final class StoringEventSink implements AnalyticsEventSink {
    /**
     * Logger tag used only for the marker written when an event is queued.
     */
    private final String 〇0iQ0〇I0QQ0 = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 246);

    /**
     * LogUploader is initialized here rather than on the first upload, so it is ready before
     * i8IQIO1 can call upload.
     */
    public StoringEventSink() {
        LogUploader.INSTANCE.initialize();
    }

    @Override
    public boolean I8i8〇I0QOI〇() {
        return false;
    }

    @Override
    public void 〇0iQ0〇I0QQ0(u30071088Q8u3007Q.u30070iQ0u3007I0QQ0 config) {
        // The configuration and a loaded string are passed straight on, and the sink keeps nothing
        // from the config.
        QI1QQQ800.i1IIOQQi81Q(config,i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 13));
    }

    @Override
    public void IiQ1Q8O(String message, Map<String, String> payload)  {
        // Runs before i8IQIO1, so the message and a loaded string reach QI1QQQ800 before the event
        // is built.
        QI1QQQ800.i1IIOQQi81Q(message,StringLoader.loadString(new byte[]{}, 217));
        i8IQIO1(message, payload);
    }

    // Sends stored events and the new one when enabled, otherwise stores the new event.
    private void i8IQIO1(String message, Map<String, String> payload) {
        // Built once, before the branch, so the uploaded or stored copy carries the same name,
        // params and timestamp in either path.
        Event event = EventRequestSerializer.INSTANCE.createEvent(message,payload);
        if (EventDispatcher.Companion.getInstance().isInitialized()) {
            // The queue is only read when this count is positive. With nothing stored, the new
            // event is uploaded directly by the else branch.
            if ( PendingEventStore.〇0iQ0〇I0QQ0.〇0iQ0〇I0QQ0(1) > 0) {
                List<RecordEntity> records= PendingEventStore.〇0iQ0〇I0QQ0.IiQ1Q8O();
                // A null list skips the replay, but the new event is still uploaded below.
                if(records!=null){
                    // Each stored record is rebuilt as an Event from its key, value and time, so a
                    // replayed event keeps its original timestamp rather than getting a new one.
                    for (RecordEntity re: records){
                        Event dbEvent=new Event();
                        dbEvent.setName(re.getKey());
                        dbEvent.setParams(re.getValue());
                        dbEvent.setTimestamp(re.getTime());

                        LogUploader.INSTANCE.upload(dbEvent);
                    }
                    // Deletion runs after the loop, so records leave the store only once every one
                    // of them has been handed to the uploader.
                    PendingEventStore.〇0iQ0〇I0QQ0.delete(records);
                }
                // The new event is uploaded after the stored ones, which keeps the uploads in the
                // order the events were recorded.
                LogUploader.INSTANCE.upload(event);
            } else {
                LogUploader.INSTANCE.upload(event);
            }
        } else {
            // Queued with row id 0 and two zero trailing fields. Only name, params and timestamp
            // come from the event, and these are exactly what the replay loop reads back.
            RecordEntity re=new RecordEntity(0,event.getName(),event.getParams(),event.getTimestamp(),0,0);
            PendingEventStore.〇0iQ0〇I0QQ0.insert(re);
            TaggedLogger.beginMarker$default(DeviceChecker.INSTANCE.getLogger(),〇0iQ0〇I0QQ0,StringLoader.loadString(new byte[]{}, 163) + event.getName(), null,4, null);
        }
    }
}
