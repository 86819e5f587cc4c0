/*
 * Declares three calls on space-slot paths. Each sends a SlotRequest as the body and returns a
 * Flow: the slot list, the bottom eCPM, or the platform list.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface SpaceSlotApi {

    @ApiPath("space-slot/getSlotList")
    Flow<AdResponse> getSpaceSlotList(
            @BodyParam SlotRequest slotRequest
    );

    /**
     * 获取最低允许ecpm
     */
    @ApiPath("space-slot/getBottomEcpm")
    Flow<EcpmResponse> getBottomEcpm(
            @BodyParam SlotRequest slotRequest
    );

    /**
     * 获取广告平台列表
     */
    @ApiPath("space-slot/getPlatformList")
    Flow<List<PlatformInfo>> getPlatformList(
            @BodyParam SlotRequest slotRequest
    );
}
