/*
 * Turns a parameter map into an OkHttp JSON body for the config request. Device details come from
 * DeviceInfoSupplier, and one shared INSTANCE serves every caller.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Builds the config request's JSON body from the device's details (LoadConfigAction). */
public final class RequestBodyFactory {
    public static final RequestBodyFactory INSTANCE = new RequestBodyFactory();

    private RequestBodyFactory() {
    }

    /** The device's brand, model and SDK level (the app's common request parameters). */
    public Map<String, String> getDeviceInfo(Application application) {
        // The application argument is not consulted; the map comes from the supplier alone.
        return DeviceInfoSupplier.INSTANCE.invoke();
    }

    /** The parameters as a JSON body, or null when they can't be written. */
    public RequestBody createBody(Map<String, String> params) {
        String json;
        try {
            json = new Gson().toJson(params);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }
}
