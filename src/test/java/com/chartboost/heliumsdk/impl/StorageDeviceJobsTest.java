package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.database.sqlite.SQLiteException;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.storage.KeyValueDatabase;
import com.w.d.StringLoader;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The storage and device jobs of the storage-device part. */
@RunWith(RobolectricTestRunner.class)
public class StorageDeviceJobsTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Room refuses the main thread; the app's DAO calls run on a background dispatcher. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }

    @Test
    public void appDatabaseOpensThroughItsProviderAndStopsAtItsHiddenSchema() throws Exception {
        try {
            offMain(() -> AppDatabaseProvider.INSTANCE.getStaticPropsDao().getCount());
            fail("the tables' SQL is hidden in AppDatabase_Impl, so SQLite cannot create them");
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(rootCause(e) instanceof SQLiteException);
        }
    }

    @Test
    public void batteryMonitorCannotStartWithoutItsHiddenServiceName() {
        try {
            BatteryMonitor.INSTANCE.getState();
            fail("the battery service's name is hidden, so no BatteryManager is found");
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof NullPointerException);
        }
    }

    @Test
    public void batteryListenersAreKeptOnceAndOneFailingListenerDoesNotStopTheOthers() {
        CallbackRegistry<BatteryMonitor.ChargeListener> registry = new CallbackRegistry<>();
        List<Integer> heard = new ArrayList<>();
        BatteryMonitor.ChargeListener failing = charging -> {
            throw new IllegalStateException("listener failure");
        };
        BatteryMonitor.ChargeListener listener = heard::add;
        registry.register(failing);
        registry.register(listener);
        registry.register(listener);
        assertEquals(2, registry.size());
        ListenerNotifier notifier = new ListenerNotifier();
        notifier.setLevel(BatteryMonitor.STATE_CHARGING);
        registry.dispatch(notifier);
        assertEquals(List.of(BatteryMonitor.STATE_CHARGING), heard);
        registry.unregister(listener);
        registry.dispatch(notifier);
        assertEquals(1, heard.size());
    }

    @Test
    public void externalCacheMarkerIsWrittenAndRemoved() throws Exception {
        File marker = new File(app().getExternalCacheDir(), StringDecoder.decode(new byte[]{}, 125));
        ExternalCacheManager.instance.setCacheMarker(true);
        assertTrue(waitFor(marker::exists));
        assertTrue(ExternalCacheManager.instance.hasCacheMarker());
        ExternalCacheManager.instance.setCacheMarker(false);
        assertTrue(waitFor(() -> !marker.exists() && !ExternalCacheManager.instance.hasCacheMarker()));
    }

    private static boolean waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(20);
        }
        return condition.call();
    }

    @Test
    public void cleanupIsNotScheduledWithoutSettings() {
        // WorkManager is not set up in this app: asking it for anything would throw IllegalStateException
        CacheCleanupWorker.Companion.scheduleCleanup(app());
        // the time of the last clean is read back from where it is kept
        CacheCleanupWorker.Companion.setLastCleanTime(1234L);
        assertEquals(1234L, CacheCleanupWorker.Companion.getLastCleanTime());
    }

    @Test
    public void intStoresKeepTheirValuesPerNamespace() {
        IntStores.INSTANCE.getStore().setPrimary(3);
        IntStores.INSTANCE.getNamedStore().setPrimary(7);
        assertEquals(3, IntStores.INSTANCE.getStore().getPrimary());
        // a store made anew on the same namespace reads what the first one kept
        assertEquals(7, new IntStores.NamespacedIntStore(StringDecoder.decode(new byte[]{}, 54)).getPrimary());
    }

    @Test
    public void keyguardListenersHearEachChangeOnceUntilRemoved() {
        KeyguardStateMonitor monitor = KeyguardStateMonitor.getInstance(app());
        List<Boolean> heard = new ArrayList<>();
        KeyguardStateMonitor.KeyguardListener listener = heard::add;
        monitor.addListener(listener);
        monitor.addListener(listener);
        KeyguardStateMonitor.dispatchState(monitor, true);
        monitor.removeListener(listener);
        KeyguardStateMonitor.dispatchState(monitor, false);
        assertEquals(List.of(true), heard);
    }

    @Test
    public void monitorsFindNoSystemServiceUnderTheirHiddenNames() {
        // the keyguard and power services are named by hidden strings, so the pollers have nothing to poll
        assertEquals(null, new KeyguardStateMonitor.PollingThread(app()).keyguardManager);
        assertEquals(null, new ScreenStateNotifier.ScreenStateThread().powerManager);
        // the connectivity monitor reads the state when it starts, and requires the (hidden) connectivity service
        NetworkConnectivityMonitor network = new NetworkConnectivityMonitor(app(), connected -> fail("no change can be seen"));
        try {
            network.onStart();
            fail("no ConnectivityManager under the hidden service name");
        } catch (NullPointerException expected) {
            // the code's own failure path
        }
    }

    @Test
    public void batteryRecordsAreKeptFoundBeforeACutoffAndCleared() throws Exception {
        BatteryDao dao = com.rekxb.AppDatabase.Companion.getInstance(app()).batteryDao();
        int left = offMain(() -> {
            dao.insert(new BatteryRecord(1_000L, 80));
            dao.insert(new BatteryRecord(5_000L, 70));
            List<BatteryRecord> old = dao.findBefore(2_000L);
            assertEquals(1, old.size());
            assertEquals(80, old.get(0).getAttempts());
            dao.delete(old.get(0));
            assertEquals(1, dao.findAll().size());
            dao.deleteAll();
            return dao.findAll().size();
        });
        assertEquals(0, left);
    }

    @Test
    public void ciphersStopAtTheirHiddenAlgorithmAndCharsetNames() {
        try {
            FileCipher.generateKey();
            fail("the key algorithm's name is hidden");
        } catch (Exception expected) {
            assertTrue(expected instanceof java.security.NoSuchAlgorithmException);
        }
        try {
            AesCipher.INSTANCE.encryptString("text", "0123456789abcdef", "0123456789abcdef");
            fail("the charset's name is hidden");
        } catch (ExceptionInInitializerError expected) {
            assertTrue(expected.getCause() instanceof IllegalArgumentException);
        }
    }

    @Test
    public void mediaScanFindsNothingUnderTheHiddenStorageStateAndVolume() {
        assertTrue(MediaFileScanner.INSTANCE.scanExternalStorage().isEmpty());
        assertEquals(null, MediaFileScanner.INSTANCE.queryMediaStore());
    }

    @Test
    public void sessionTimesAreSavedAndReadBack() {
        TimeTracker tracker = new TimeTracker(false);
        tracker.setReferenceTime(5L);
        tracker.setWallClockStart(6L);
        tracker.setElapsedRealtimeStart(7L);
        assertTrue(SessionStore.INSTANCE.save("session-1", tracker));
        TimeTracker loaded = SessionStore.INSTANCE.load("session-1");
        assertEquals(5L, loaded.getReferenceTime());
        assertEquals(6L, loaded.getWallClockStart());
        assertEquals(7L, loaded.getElapsedRealtimeStart());
    }

    @Test
    public void sessionTimesAreNotReadFromAMissingOrMalformedEntry() {
        assertEquals(null, SessionStore.INSTANCE.load("no-session"));
        PrefsHolder.INSTANCE.put("bad-session", "1|x|3");
        assertEquals(null, SessionStore.INSTANCE.load("bad-session"));
        PrefsHolder.INSTANCE.put("short-session", "1|2");
        assertEquals(null, SessionStore.INSTANCE.load("short-session"));
    }

    @Test
    public void keyValueDatabaseOpensWithItsTableAndItsDaoRunsTheCodesHiddenSql() {
        KeyValueDatabase db = Room.databaseBuilder(app(), KeyValueDatabase.class, "kv-test").allowMainThreadQueries().build();
        try {
            assertTrue(db.getOpenHelper().getWritableDatabase().isOpen());
            KeyValueDao dao = db.kvDao();
            assertTrue(dao instanceof LogEntryDao);
            try {
                dao.delete(new KeyValueEntity("k", null, 0, 0L, 0L, 0L, 62));
                fail("the DAO's SQL is hidden in the code, so SQLite cannot run it");
            } catch (SQLiteException expected) {
                // the code's own failure path
            }
        } finally {
            db.close();
        }
    }

    @Test
    public void cleaningDeletesTheChosenFileOrTree() throws Exception {
        File dir = new File(app().getCacheDir(), "clean");
        File nested = new File(dir, "a/b");
        assertTrue(nested.mkdirs());
        File file = new File(nested, "x.bin");
        assertTrue(file.createNewFile());
        File single = new File(app().getCacheDir(), "single.bin");
        assertTrue(single.createNewFile());

        assertTrue(FileUtils.INSTANCE.delete(single.getPath()));
        assertFalse(single.exists());
        assertTrue(FileUtils.INSTANCE.delete(dir.getPath()));
        assertFalse(dir.exists());
    }

    @Test
    public void cleaningRulesForMissingOrEmptyPaths() {
        assertFalse(FileUtils.INSTANCE.delete((String) null));
        assertFalse(FileUtils.INSTANCE.delete(""));
        assertTrue(FileUtils.INSTANCE.delete(new File(app().getCacheDir(), "none").getPath()));
    }

    @Test
    public void cacheRecordTimestampFallsBackToZeroWhenNotANumber() {
        CacheRecord record = new CacheRecord();
        record.setTimestamp("1700000000000");
        assertEquals(1700000000000L, record.getTimestampMillis());
        record.setTimestamp("soon");
        assertEquals(0L, record.getTimestampMillis());
    }

    private static byte[] written(Message3 message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutput output = CodedOutput.newInstance(bytes, 16);
        message.writeTo(output);
        output.flush();
        return bytes.toByteArray();
    }

    private static CodedInput input(byte[] bytes) {
        return new CodedInput(new ByteArrayInputStream(bytes));
    }

    @Test
    public void bytesListMessageKeepsItsItemsAndUnknownFieldsThroughParseMergeAndWrite() throws Exception {
        // field 1 "ab" twice, then field 2 (not known to the message) = 300
        byte[] bytes = {10, 2, 'a', 'b', 10, 2, 'a', 'b', 16, (byte) 0xAC, 2};
        BytesListMessage message = BytesListMessage.PARSER.parseFrom(input(bytes), null);
        assertEquals(2, message.items.size());
        assertEquals(bytes.length, message.getSerializedSize());
        assertArrayEquals(bytes, written(message));

        BytesListMessage.Builder builder = new BytesListMessage.Builder();
        builder.mergeFromMessage(message).mergeFromMessage(message);
        assertEquals(4, builder.buildPartial().items.size());
        assertEquals(2, message.items.size()); // the merged message's list is copied, not added to
    }

    @Test
    public void objectTypeListReadsNestedMessagesAndANegativeValueAndWritesThemBack() throws Exception {
        // field 1: a nested message holding field 5 = 7; field 2 = -2 (ten bytes); field 3 fixed32, unknown
        byte[] bytes = {10, 2, 40, 7, 16, (byte) 0xFE, -1, -1, -1, -1, -1, -1, -1, -1, 1, 29, 1, 2, 3, 4};
        ObjectTypeList list = ObjectTypeList.parser.parseFrom(input(bytes), null);
        assertEquals(1, list.types.size());
        assertEquals(-2, list.value);
        assertEquals(bytes.length, list.getSerializedSize());
        assertArrayEquals(bytes, written(list));
        ObjectTypeList copy = (ObjectTypeList) list.toListBuilder().build();
        assertArrayEquals(bytes, written(copy));
    }

    @Test
    public void truncatedInputFailsWithWhatWasReadSoFar() {
        try {
            BytesListMessage.PARSER.parseFrom(input(new byte[] {10, 2, 'a', 'b', 10, 5, 'c'}), null);
            fail("the second item is cut short");
        } catch (IOException e) {
            assertTrue(e instanceof InvalidProtocolBufferException);
            assertEquals(1, ((BytesListMessage) ((InvalidProtocolBufferException) e).unfinishedMessage).items.size());
        }
        try {
            ObjectTypeList.parser.parseFrom(input(new byte[] {16}), null);
            fail("the value is missing");
        } catch (IOException e) {
            assertTrue(e instanceof MessageParseException);
        }
    }

    @Test
    public void extensionRegistryKeepsOneExtensionPerTypeAndNumber() {
        ExtensionRegistry registry = new ExtensionRegistry();
        registry.add(new AbstractMessage.Extension<>(NestedMessage.DEFAULT_INSTANCE, 150));
        AbstractMessage.Extension<NestedMessage, Integer> second = new AbstractMessage.Extension<>(NestedMessage.DEFAULT_INSTANCE, 150);
        registry.add(second);
        registry.add(new AbstractMessage.Extension<>(ObjectTypeList.DEFAULT_INSTANCE, 150));
        assertEquals(2, registry.extensionsByKey.size());
        assertSame(second, registry.extensionsByKey.get(new ExtensionRegistry.ObjectIntKey(NestedMessage.DEFAULT_INSTANCE, 150)));
        try {
            ExtensionRegistry.EMPTY_REGISTRY_LITE.add(second);
            fail("the empty registry stays empty");
        } catch (UnsupportedOperationException expected) {
            // its map is immutable
        }
    }

    @Test
    public void typedRecordMergesARepeatedNestedMessageAndNeedsItsVersion() throws Exception {
        // field 3 twice: the second nested message is merged into the first
        TypedRecord twice = TypedRecord.PARSER.parseFrom(input(new byte[] {26, 2, 40, 7, 26, 2, 48, 1}), null);
        assertArrayEquals(new byte[] {26, 4, 40, 7, 48, 1}, written(twice));
        try {
            twice.toBuilder().build();
            fail("the version is required");
        } catch (UninitializedMessageException expected) {
            // build() checks what buildPartial() does not
        }
    }

    @Test
    public void valueMessageReadsItsValueAndKeepsTheRest() throws Exception {
        byte[] bytes = {8, 42, 56, 1};
        ValueMessage message = ValueMessage.PARSER.parsePartialFrom(input(bytes), (ExtensionLookup) null);
        assertEquals(42, message.value_);
        assertArrayEquals(bytes, written(message.toBuilder().build()));
    }

    @Test
    public void taskCardsFirstActionEndsTheOtherAppsBackgroundProcesses() throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new android.content.pm.ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        shadowOf(app().getPackageManager()).installPackage(other);
        NamedPredicate action = new TaskFeature().createSettingsGroup().getActions().get(0);
        Object done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> action.getCondition().invoke(continuation));
        assertEquals(Boolean.TRUE, done);
        ActivityManager manager = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.other", shadowOf(manager).getBackgroundPackage());
    }

    @Test
    public void packageMonitorPublishesAPackageOnlyWhenTheBroadcastSaysSo() {
        InstalledPackageMonitor monitor = InstalledPackageMonitor.INSTANCE;
        monitor.start();
        try {
            BroadcastReceiver receiver = null;
            for (ShadowApplication.Wrapper wrapper : shadowOf(app()).getRegisteredReceivers()) {
                if (wrapper.intentFilter.hasAction(StringDecoder.decode(new byte[]{}, 198))) {
                    receiver = wrapper.broadcastReceiver;
                }
            }
            // the action and extra names are hidden: the monitor's own tokens stand for them
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 138)).setData(Uri.parse("package:com.example.other"));
            receiver.onReceive(app(), intent.putExtra(StringLoader.decode(new byte[]{}, 167), false));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, monitor.getPackageLiveData().getValue());
            receiver.onReceive(app(), intent.putExtra(StringLoader.decode(new byte[]{}, 167), true));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("com.example.other", monitor.getPackageLiveData().getValue());
        } finally {
            monitor.stop();
        }
    }

    @Test
    public void cacheCardFindsNoItemUnderTheHiddenStorageStateAndStopsAtItsHiddenColour() throws Exception {
        CacheClearSection section = new CacheClearSection();
        assertEquals(Boolean.FALSE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> section.onSearchInput("x", continuation)));
        NamedPredicate clear = section.createSettingsGroup().getActions().get(1);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> clear.getCondition().invoke(continuation));
            fail("the card's colour is hidden, so its settings item cannot be made to show the freed size");
        } catch (IllegalArgumentException expected) {
            // Color.parseColor refuses the hidden value
        }
    }

    @Test
    public void messagePayloadKeepsEachKindOfFieldAndItsBuilderMergesThem() throws Exception {
        byte[] bytes = {
            26, 2, 8, 1, // a record
            34, 2, 8, 2, // a note
            42, 0, // an attachment
            (byte) 0xF2, 1, 2, 16, 7, // header (field 30): an ObjectTypeList whose value is 7
            (byte) 0x82, 2, 4, 10, 2, 8, 3, // metadata (field 32): a Message2 with one entry
            (byte) 0xC0, 2, 1}; // field 40, unknown
        MessagePayload payload = MessagePayload.PARSER.parseFrom(input(bytes), null);
        assertEquals(7, payload.header.value);
        assertArrayEquals(bytes, written(payload));

        MessagePayload merged = (MessagePayload) ((MessagePayload.Builder) payload.toBuilder()).mergeFrom(payload).build();
        assertEquals(2, merged.records.size());
        assertEquals(2, merged.attachments.size());
        assertEquals(2, merged.metadata.entries_.size());
        assertEquals(1, payload.metadata.entries_.size());
        // lists and unknown fields twice, the header once (merged), the metadata with both entries
        assertEquals(8 + 8 + 4 + 5 + 11 + 6, merged.getSerializedSize());
    }

    @Test
    public void registeredProtoExtensionsAreKeptApartFromUnknownFields() throws Exception {
        ExtensionRegistry registry = new ExtensionRegistry();
        ProtoExtensions.registerAll(registry);
        assertEquals(12, registry.extensionsByKey.size());
        // field 40 (unknown), then field 151 (the payload's int extension) = 5
        byte[] bytes = {(byte) 0xC0, 2, 1, (byte) 0xB8, 9, 5};
        MessagePayload payload = MessagePayload.PARSER.parseFrom(input(bytes), registry);
        assertArrayEquals(new byte[] {(byte) 0xB8, 9, 5, (byte) 0xC0, 2, 1}, written(payload));
    }

    @Test
    public void preferencesStoreKeepsAValueUntilItIsDeleted() {
        PreferencesStore.INSTANCE.getEditor().putString("router-tag", "v1").commit();
        assertEquals("v1", PreferencesStore.INSTANCE.getPreferences().getString("router-tag", null));
        assertTrue(PreferencesStore.INSTANCE.delete("router-tag"));
        assertFalse(PreferencesStore.INSTANCE.getPreferences().contains("router-tag"));
    }

    @Test
    public void networkHelperAssumesANetworkWithoutItsHiddenPermissionAndCountsConnectedTransports() {
        NetworkStateHelper helper = NetworkStateHelper.INSTANCE;
        // the permission's name is hidden, so it is never granted: the network is assumed to be there
        assertTrue(helper.isNetworkAvailable(app()));
        android.net.NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        assertTrue(helper.hasConnectedTransport(wifi));
        assertFalse(helper.hasConnectedTransport(ShadowNetworkCapabilities.newInstance()));
        assertFalse(helper.hasConnectedTransport(null));
    }

    @Test
    public void batteryCardsFirstActionClearsTheBatteryRecords() throws Exception {
        BatteryDao dao = com.rekxb.AppDatabase.Companion.getInstance(app()).batteryDao();
        offMain(() -> {
            dao.insert(new BatteryRecord(1_000L, 80));
            return null;
        });
        NamedPredicate clear = new ExtensionHandler4().createSettingsGroup().getActions().get(0);
        Object done = offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> clear.getCondition().invoke(continuation)));
        assertEquals(Boolean.TRUE, done);
        assertEquals(0, (int) offMain(() -> dao.findAll().size()));
    }

    @Test
    public void aScreenBroadcastReachesTheDisplayMonitorAndIsPublished() {
        AppStateManager states = AppStateManager.INSTANCE;
        try {
            states.start(app(), AppStateManager.FLAG_SECONDARY);
            fail("the display service's name is hidden");
        } catch (NullPointerException expected) {
            // the screen receiver is registered before the display service is looked up
        }
        app().sendBroadcast(new Intent(SdkStringDecoder.decode(new byte[]{}, 147)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, states.getSecondaryLiveData().getValue());
    }
}
