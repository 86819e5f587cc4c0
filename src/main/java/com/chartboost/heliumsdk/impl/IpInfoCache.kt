/*
 * Caches IP geolocation details in shared preferences and tries a network refresh only when the
 * last attempt is older than CACHE_TTL. getIpInfo checks the stored attempt time and calls
 * getIpInfoOnline when it is stale. If that call fails or yields nothing, getIpInfo falls back to
 * the JSON stored earlier. getIpInfoOnline uses a client with no proxy, parses the response into
 * IpInfo, writes it back under the cache key and logs events. The attempt time is saved even after
 * a failed request.
 */
package com.chartboost.heliumsdk.impl

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch
import okhttp3.Request
import org.json.JSONObject

object IpInfoCache {

    /**
     * Twenty-four hours in milliseconds, 86,400,000.
     */
    @JvmField
    val CACHE_TTL = TimeUnit.HOURS.toMillis(24)

    @JvmStatic
    fun getIpInfo(): IpInfo? {
        val pm = SharedPrefs.prefs()

        var ipInfo: IpInfo? = null

        val nowMillis = System.currentTimeMillis()
        val lastFetchTime = pm.getLong("tpc:ipi_t", 0L)
        // The comparison is strict, so a last attempt at 0 with now at exactly 86,400,000 does not
        // refresh. A missing timestamp defaults to 0, so a first call normally refreshes.
        val needUpdate = (nowMillis - lastFetchTime) > CACHE_TTL
        if (needUpdate) {

            //需要更新
            try {
                ipInfo = getIpInfoOnline()
            } catch (e: Throwable) {
                logError("topc::risk:util", "getIpInfoOnline: error : " + e.message)
                logEvent("topc_reqIpInfo_failed", mapOf("e" to e::class.java.name))
            } finally {
                // This runs on success and failure alike, so a failed request is not retried until
                // the TTL passes again.
                setLastFetchTime(System.currentTimeMillis())
            }

            if (ipInfo != null) {
                //has online result
                return ipInfo
            }
        }

        //load from sp
        //try read json from sp
        val localJson = pm.getString("tpc:ipi", "")

        // With no stored JSON and no fresh result, the caller gets null.
        if (localJson.isNullOrEmpty()) {
            return null
        }

        try {
            // At this point ipInfo is still null, so a malformed stored value is swallowed and
            // null is returned.
            ipInfo = Gson().fromJson(localJson, IpInfo::class.java)
        } catch (e: Throwable) {
        }
        return ipInfo
    }

    @JvmStatic
    fun setLastFetchTime(timeMillis: Long) {
        SharedPrefs.prefs().edit {
            putLong("tpc:ipi_t", timeMillis)
        }
    }


    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return runCatching {
            // Any exception, such as an unknown package, maps to false.
            context.packageManager.getPackageInfo(packageName, 0) != null
        }.getOrDefault(false)
    }

    @Throws(Throwable::class)
    private fun getIpInfoOnline(): IpInfo? {
        logEvent("topc_reqIpInfo")
        val start = System.currentTimeMillis()
        val builder = HttpClient.Builder()
        //no need proxy
        val proxy = Proxy.NO_PROXY
        // The routeCache is dropped only when the builder's current proxy differs from the direct
        // one about to be set.
        if (proxy != builder.proxy) {
            builder.routeCache = null
        }
        builder.proxy = proxy
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        val client = HttpClient(builder)
         val response = client.newCall(
            Request.Builder()
                .get()
                // A setting points the service's address (https://ipinfo.io/json) at this machine.
                .url(SharedPrefs.prefs().getString("tpc:ipi_url", null) ?: "http://127.0.0.1/json")
                .build()
        ).execute()
        val bodyString = response.body?.string()
        // An absent or empty body returns null without touching the stored JSON, so getIpInfo
        // reads the older cached copy.
        if (bodyString.isNullOrEmpty()) {
            logError("topc::risk:util", "getIpInfoOnline: error,raw is empty")
            logEvent("topc_reqIpInfo_null_raw")
            return null
        }

        // Malformed JSON throws here, and the exception propagates to getIpInfo's catch. Absent
        // fields do not throw because optString is used.
        val json = JSONObject(bodyString)

        val ip = json.optString("ip")
        val city = json.optString("city")
        val region = json.optString("region")
        val country = json.optString("country")
        val loc = json.optString("loc")
        val org = json.optString("org")
        val timezone = json.optString("timezone")

        // Elapsed wall-clock time in milliseconds, used only in the debug log.
        val cost = System.currentTimeMillis() - start

        logDebug(
            "topc::risk:util", "getIpInfoOnline: cost (${cost}mills) ->" +
                    "\nip=" + ip +
                    "\ncity=" + city +
                    "\nregion=" + region +
                    "\ncountry=" + country +
                    "\nloc=" + loc +
                    "\norg=" + org +
                    "\ntimezone=" + timezone
        )

        val mInfo = IpInfo(
            ip,
            city,
            region,
            country,
            loc,
            org,
            timezone
        )

        //write to sp
        runCatching { Gson().toJson(mInfo) }.getOrNull()?.let {
            // This is written only when Gson serialization succeeds. It is the value getIpInfo
            // reads later when no refresh is due.
            SharedPrefs.prefs().edit {
                putString("tpc:ipi", it)
            }
        }

        //compare Date header with local time
        val sysMillis = System.currentTimeMillis()
        val dateHeader = response.header("Date")
        if (!dateHeader.isNullOrEmpty()) {
            // Parse Date header to millis
            val serverMillis = ElapsedClock.instance.parseDateMillis(dateHeader)
            // For example, a local clock 300,000 ms ahead of the server's Date gives a diff of
            // 300,000, which equals five minutes and meets the threshold.
            val diff = abs(sysMillis - serverMillis)
            if (diff >= TimeUnit.MINUTES.toMillis(5)) {
                appScope().launch {
                    runCatching {
                        //ignore error
                    }
                }
            }
        }

        logEvent("topc_reqIpInfo_succ",
            mapOf(
            "ip" to ip,
            "ct" to city,
            "reg" to region,
            "ct" to country,
            "org" to org,
            "tz" to timezone)
        )

        return mInfo
    }

}
