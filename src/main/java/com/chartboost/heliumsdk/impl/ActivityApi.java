/*
 * Declares the GET call that fetches offsite activities from the business API.
 */
package com.chartboost.heliumsdk.impl;

public interface ActivityApi {

    @GetEndpoint("/business-api/activity/offsite")
    ApiCall<ApiResponse<ValueHolder4>>
    fetchOffsiteActivities();
}
