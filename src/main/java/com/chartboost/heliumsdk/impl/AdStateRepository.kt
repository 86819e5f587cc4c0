/*
 * A singleton ResultSource that passes config and count loading to a ResultCacheSource obtained
 * from ServiceLocator. refreshResult and loadCountAsync can first return a cached value. Otherwise
 * they run the load under a timeout, discard any exception, and fall back to built-in defaults, so
 * callers always get a non-null result. Config results are also posted to resultLiveData, while
 * count results are only returned.
 */
package com.chartboost.heliumsdk.impl

import androidx.lifecycle.MutableLiveData
import com.w.d.StringLoader

object AdStateRepository: ResultSource {

    /**
     * Resolved once, when the object is first initialised, and used by every load and cache read
     * below.
     */
    private val delegate = ServiceLocator.INSTANCE.getOrThrow(ResultCacheSource::class.java, "")

    /**
     * Receives every config result that refreshResult returns, whether cached, loaded or default;
     * postValue lets this be called from a background coroutine.
     */
    val resultLiveData = MutableLiveData<ConfigResponse?>()
    val countLiveData = MutableLiveData<CountResult?>()

    override suspend fun loadResult(forceRefresh: Boolean): ConfigResponse? {
        return delegate.loadResult(forceRefresh)
    }

    override fun getCachedResult(): ConfigResponse? {
        return delegate.getCachedResult()
    }

    /**
     * Returns false when nothing is cached, otherwise the cached result's own validity check.
     */
    override fun isReady(): Boolean {
        val cached = getCachedResult()
        if (cached == null) {
            return false
        }
        return cached.isValid()
    }

    // 加载状态信息方法
    suspend fun refreshResult(useCache: Boolean, forceRefresh: Boolean, timeoutMs: Long): ConfigResponse {
        // When useCache is set, a non-null cached value returns at once, with no load and no
        // timeout.
        if (useCache) {
            val cachedResult = getCachedResult()
            if (cachedResult != null) {
                resultLiveData.postValue(cachedResult)
                Logger4.log(StringLoader.loadString(byteArrayOf(), 137), StringDecoder.decode(byteArrayOf(), 113) + cachedResult)
                return cachedResult
            }
        }

        val result = TimeoutHelper.runWithTimeout(timeoutMs) {
            var res: ConfigResponse? = null
            // 出错时忽略异常，返回空结果
            runCatching {
                // A null load becomes the default here, so res stays null only when the load
                // throws, since runCatching swallows the exception.
                res = loadResult(forceRefresh) ?: createDefaultResult()
                Logger4.log(StringDecoder.decode(byteArrayOf(), 127), StringDecoder.decode(byteArrayOf(), 35) + res)
            }
            res
        }
        // Covers a null coming back from the timeout block, so callers never see null.
        val finalResult = result ?: createDefaultResult()
        resultLiveData.postValue(finalResult)
        return finalResult
    }

    // 创建默认的状态值
    fun createDefaultResult(): ConfigResponse {
        val defaultResult = ConfigResponse().apply {
            setState(1)
            setDuration(1)
        }
        Logger4.log(StringDecoder.decode(byteArrayOf(), 151), StringLoader.loadString(byteArrayOf(), 61) + defaultResult)
        return defaultResult
    }

    override suspend fun loadCount(forceRefresh: Boolean): CountResult? {
        return delegate.loadCount(forceRefresh)
    }

    override fun getCount(): CountResult? {
        return delegate.getCount()
    }

    // 加载剩余次数方法
    suspend fun loadCountAsync(useCache: Boolean, forceRefresh: Boolean, timeoutMs: Long): CountResult {
        if (useCache) {
            val cachedResult = getCount()
            if (cachedResult != null) {
                Logger4.log(StringDecoder.decode(byteArrayOf(), 119), StringDecoder.decode(byteArrayOf(), 135) + cachedResult)
                return cachedResult
            }
        }
        val result = TimeoutHelper.runWithTimeout(timeoutMs) {
            var res: CountResult? = null
            // 出错时忽略异常，返回空结果
            runCatching {
                res = delegate.loadCount(forceRefresh) ?: createDefaultCount()
                Logger4.log(StringLoader.loadString(byteArrayOf(), 25), StringDecoder.decode(byteArrayOf(), 247) + res)
            }
            res
        }
        return result ?: createDefaultCount()
    }

    // 创建默认的剩余次数值
    fun createDefaultCount(): CountResult {
        // A fresh zero count: total 0 and used 0.
        val defaultCount = CountResult()
        defaultCount.setTotal(0)
        defaultCount.setUsed(0)
        Logger4.log(StringLoader.loadString(byteArrayOf(), 46), StringDecoder.decode(byteArrayOf(), 116) + defaultCount)
        return defaultCount
    }

}
