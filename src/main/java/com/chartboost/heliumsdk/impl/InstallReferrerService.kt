/*
 * Supplies install referrer data as a Flow that emits at most one InstallReferrerData and then
 * ends. fetchReferrer first reuses or creates the InstallReferrerClient held in clientRef. When
 * collected, the flow tries the JSON copy stored in preferences under storageKey, and a parsed
 * copy is emitted without contacting the referrer service. Otherwise it connects the client, and
 * on an OK response copies the referrer fields, stores them through saveReferrer, which also ends
 * the connection, and emits them.
 */
package com.chartboost.heliumsdk.impl

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.didi.drouter.annotation.Service
import com.w.d.StringLoader
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Service(function = [ReferrerSource::class], cache = 2)
class InstallReferrerService : ReferrerSource {
    //  默认的 Referrer 数据实例
    companion object {
        /**
         * A default InstallReferrerData created with the class; fetchReferrer does not read or
         * update it.
         */
        @JvmStatic
        val cachedReferrer: InstallReferrerData = InstallReferrerData()
    }
    /**
     * The same key is read by fetchReferrer and written by saveReferrer.
     */
    private val storageKey  = StringLoader.load(byteArrayOf(), 27)
    /**
     * Builds a new tagged logger on every call instead of keeping one.
     */
    private fun resolveScope(): TaggedLogger = TokenStore.INSTANCE.subLogger(StringLoader.load(byteArrayOf(), 220))
    /**
     * Holds the one client shared by every flow this instance returns; it is null until the first
     * fetchReferrer call.
     */
    private val clientRef = AtomicReference<InstallReferrerClient?>()
/**
 * 使用 Flow 获取安装来源信息
 */
    override fun fetchReferrer(): Flow<InstallReferrerData> {
        val currentClient = clientRef.get() ?: run {
            // The client is built when fetchReferrer is called, not when the flow is collected;
            // compareAndSet stores it only if no other thread stored one first, and the reread
            // then returns whichever client is stored.
            clientRef.compareAndSet(
                null,
                InstallReferrerClient.newBuilder(getContext()).build()
            ) // Safe initialization
            clientRef.get()!! // Get instance
        }

        return callbackFlow {
            // Any failure, such as a missing or empty stored string or a JSON parse error, gives
            // null, so the flow falls through to the live service.
            val cachedData = runCatching {
                val prefs = PrefsHolder.getPrefs()
                val json = prefs.getString(storageKey, "")
                if (json.isNullOrEmpty()) throw IllegalStateException(StringLoader.load(byteArrayOf(), 162))
                SourceNameResolver.getGson()
                    .fromJson(json, InstallReferrerData::class.java)
            }.getOrNull()


            if (cachedData != null) {
                resolveScope().warn(StringLoader.load(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 65))
                trySendBlocking(cachedData)
                // The channel must be closed before returning, because callbackFlow fails if its
                // block ends without awaitClose while the channel is still open.
                channel.close()
                return@callbackFlow
            }
            // 开始连接 Referrer 服务
            currentClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerServiceDisconnected() {
                    resolveScope().warn(StringDecoder.decode(byteArrayOf(), 44), StringDecoder.decode(byteArrayOf(), 173))
                    // A disconnect ends the flow normally with no value emitted.
                    channel.close()
                }

                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    resolveScope().warn(
                        StringLoader.load(byteArrayOf(), 40),
                        StringLoader.load(byteArrayOf(), 13) + responseCode + "]"
                    )
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            // The referrer details are read only after an OK setup, while the
                            // connection is still open.
                            val response = currentClient.installReferrer
                            val referrerData = InstallReferrerData().apply {
                                referrer = response.installReferrer
                                referrerClickTimestampSeconds = response.referrerClickTimestampSeconds
                                installBeginTimestampSeconds = response.installBeginTimestampSeconds
                                googlePlayInstantParam = response.googlePlayInstantParam
                            }

                            // 保存并清理资源
                            saveReferrer(referrerData)
                            // The value is stored before it is sent, so a later fetchReferrer call
                            // can serve it from preferences.
                            trySendBlocking(referrerData)
                            channel.close()
                        }

                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                            cancel(CancellationException(StringDecoder.decode(byteArrayOf(), 57)))

                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                            cancel(CancellationException(StringLoader.load(byteArrayOf(), 193)))

                        else -> channel.close()
                    }

                }

            })
            // Suspends the producer until the channel is closed or the collector is cancelled; the
            // block runs no cleanup.
            awaitClose {

            }
        }
    }

    private  fun getContext(): Context = AppInfoHelper.instance.getContext()

    //  保存 Referrer 数据
    private  fun saveReferrer(referrerData: InstallReferrerData) {
        // Storage and disconnect are wrapped separately, so a serialization or preference failure
        // still lets endConnection run.
        runCatching {
            val json = SourceNameResolver.getGson().toJson(referrerData)
            val prefs = PrefsHolder.getPrefs()
            prefs.put(storageKey, json)
        }
        runCatching {
            clientRef.get()?.endConnection()
            resolveScope().warn(StringLoader.load(byteArrayOf(), 31), StringLoader.load(byteArrayOf(), 72))
        }
    }
}
