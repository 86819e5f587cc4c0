/*
 * Tests that AdRequestController's API service answers from the AdRequestData that the ad
 * manager's config loaded, and not from the network. The test installs a config whose load
 * succeeds with data built from JSON. loadAdIfNeeded caches that data, and each service call then
 * reads the cached data. The ad manager is a singleton, so its config is cleared after every test.
 */
package com.chartboost.heliumsdk.impl

import com.google.gson.Gson
import kotlin.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad slot service of AdRequestController: it answers from the ad data the manager's config loaded. */
@RunWith(RobolectricTestRunner::class)
class AdSlotJobsTest {
    @After
    fun tearDown() {
        // The config sits on the shared HeliumAdManager2 instance; clearing it stops a later test
        // from loading this test's data.
        HeliumAdManager2.getInstance().setConfig(null)
    }

    /**
     * Builds a request that sets only the slot id, which is the only field these lookups are
     * driven by.
     */
    private fun request(slot: String) = SlotRequest().apply { slotId = slot }

    @Test
    fun theLoadedAdDataAnswersTheSlotAndPlatformListsAndAnUnknownSlotIs404() = runBlocking {
        val gson = Gson()
        val item = gson.fromJson("""{"key":"s1","type":"t","sources":[{"network":"n","id":"u1","kind":1}]}""", AdItem::class.java)
        val session = gson.fromJson("""{"name":"net","id":"7","type":3}""", SessionData::class.java)
        val data = AdRequestData(session, listOf(item))
        HeliumAdManager2.getInstance().setConfig(object : ManagerConfig() {
            override suspend fun load(): Result<AdRequestData> = Result.success(data)
        })
        val controller = AdRequestController.getInstance()
        // loadAdIfNeeded(false) must have stored the data by the time it returns, because the next
        // line reads the cache directly.
        controller.loadAdIfNeeded(false)
        assertEquals(data, controller.getCachedAd())

        val response = controller.getApiService().getSpaceSlotList(request("s1")).first()
        assertEquals("s1", response.slot)
        // The placement joins the item's key and type with an underscore: "s1" and "t" give
        // "s1_t".
        assertEquals("s1_t", response.placement)
        val creative = response.request.single().sources!!.entries.single()
        // The one creative takes its network from the source and uses the source id "u1" for both
        // the ad id and the unit id. Its request id is the placement "s1_t", its placement field
        // is the slot key "s1", and its ecpm must equal 3.
        assertEquals(listOf("n", "u1", "u1", "s1_t", "s1", 3),
            listOf(creative.network, creative.adId, creative.unitId, creative.requestId, creative.placement, creative.ecpm))

        val platform = controller.getApiService().getPlatformList(request("s1")).first().single()
        // The platform entry carries the session's name, id and type, with type 3 coming back as
        // the kind.
        assertEquals(listOf("net", "7", 3), listOf(platform.name, platform.id, platform.kind))
        try {
            // A slot key that no loaded item has must fail with an HTTP-style 404 instead of
            // returning an empty answer.
            controller.getApiService().getSpaceSlotList(request("none")).first()
            fail()
        } catch (expected: HttpException) {
            assertEquals(404, expected.code)
        }
        // The bottom-eCPM lookup has no data to answer from, so it must fail with a LoadException.
        assertTrue(runCatching { controller.getApiService().getBottomEcpm(request("s1")).first() }.exceptionOrNull() is LoadException)
    }
}
