/*
 * One shared object, reached through instance, getInstance, Companion, settings.get,
 * settings.getConfig and current.get, which all return the same DebugConfig. isDebugEnabled and
 * isEnabled forward to isDebug, and getLoadMode forwards to mode, so changing a switch means
 * editing only the base method. Identity values come from the SdkValues and DebugOverrides that
 * the instance holds, and JSON is read with the one Gson shared through JsonProvider. The scope
 * and the debug flow are created together with the instance.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.Gson;

/**
 * The SDK's configuration holder: debug switches, the ad cache's load mode and delay, the bundled
 * config asset and the SDK identity values sent with events. Nothing sets a debug value, so each
 * reads its default (debug off, load mode 0, no delay, no asset, empty identity values).
 */
public final class DebugConfig {
    /**
     * Must stay the first static field. Its constructor runs the instance field initializers
     * (sdkConfig, overrides, appInfo, scope, debugFlow) while Companion, settings and current are
     * still null, so no instance initializer may read those three.
     */
    public static final DebugConfig instance = new DebugConfig();
    public static final Companion Companion = new Companion();
    public static final Settings settings = new Settings();
    public static final Accessor current = new Accessor();

    private final SdkValues sdkConfig = new SdkValues();
    private final DebugOverrides overrides = new DebugOverrides();

    private DebugConfig() {}

    public static DebugConfig getInstance() {
        return instance;
    }

    public boolean isDebug() {
        return false;
    }

    public boolean isDebugEnabled() {
        return isDebug();
    }

    public boolean isEnabled() {
        return isDebug();
    }

    public boolean isAutoLoad() {
        return false;
    }

    /** Which placements the ad cache preloads; 0 preloads none. */
    public int mode() {
        return 0;
    }

    public int getLoadMode() {
        return mode();
    }

    /** Milliseconds the ad cache waits before its first load. */
    public long initialDelay() {
        return 0L;
    }

    /** The bundled config asset; null when none is bundled. */
    public String getAssetName() {
        return null;
    }

    /** The key of an encrypted config asset; null when the asset is plain text. */
    public String getRemoteKey() {
        return null;
    }

    /** The base address of the remote config endpoint; empty when none is set. */
    public String getKeyPrefix() {
        return "";
    }

    private final ClientInfo appInfo = new ClientInfo();

    public ClientInfo getAppInfo() {
        return appInfo;
    }

    public SdkValues getSdkConfig() {
        return sdkConfig;
    }

    public DebugOverrides getOverrides() {
        return overrides;
    }

    public static final class Companion {
        private Companion() {}

        public DebugConfig getInstance() {
            return instance;
        }
    }

    public static final class Settings {
        private Settings() {}

        public DebugConfig getConfig() {
            return instance;
        }

        public DebugConfig get() {
            return instance;
        }
    }

    public static final class Accessor {
        private Accessor() {}

        public DebugConfig get() {
            return instance;
        }
    }

    /** The SDK identity values sent with each event. */
    public static final class SdkValues {
        private SdkValues() {}

        /**
         * Each identity getter returns an empty string rather than null, so callers can compare or
         * concatenate without a null check.
         */
        public String getProjectId() { return ""; }
        public String getUserId() { return ""; }
        public String getDistinctId() { return ""; }
        public String getInstallId() { return ""; }
        public String getOaid() { return ""; }
        public String getGaid() { return ""; }
        public String getChannel() { return ""; }
        public String getSubChannel() { return ""; }
        public String getAppId() { return ""; }
        public String getAppKey() { return ""; }
        public String getAccountId() { return ""; }
        public String getVersion() { return ""; }
        public String getVersionCode() { return ""; }
        public String getPid() { return ""; }

        public JsonProvider getJsonProvider() {
            // Every caller gets the same JsonProvider, so the whole SDK shares a single Gson.
            return JsonProvider.INSTANCE;
        }
    }

    /** The Gson the SDK reads its JSON with. */
    public static final class JsonProvider {
        static final JsonProvider INSTANCE = new JsonProvider();
        private final Gson gson = new Gson();

        private JsonProvider() {}

        public Gson getGson() {
            return gson;
        }
    }

    /**
     * Supervisor job on the default dispatcher, so a failing child does not cancel the rest of
     * this scope's work.
     */
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
    /**
     * Seeded from isDebug, so a new collector of getFlow first receives false. As a StateFlow, it
     * also skips a value equal to the current one.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow<Boolean> debugFlow =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(isDebug());

    /** The scope the debug-dependent work runs in. */
    public kotlinx.coroutines.CoroutineScope getScope() {
        return scope;
    }

    /** The debug switch as a flow: its current value, then each change. */
    public kotlinx.coroutines.flow.Flow<Boolean> getFlow() {
        // Handed out as a read-only Flow, so callers cannot set its value without a cast.
        return debugFlow;
    }
}
