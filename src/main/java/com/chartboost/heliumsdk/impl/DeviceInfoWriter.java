/*
 * Builds a set of device and network entries and merges them into a DeviceParams object.
 * populateDeviceInfo starts a new param map from the entity's props and adds entries on top of it.
 * These are the first element of a triple from the shared global service holder, the device model
 * and brand, the OS name, the entity's IP and IP location fields, a permission status and name,
 * and two advertising IDs. It then copies each entry that has a non-null value into
 * commandParams.params. The service holder is process-wide state, so the result depends on how
 * those services were set up elsewhere.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Build;

import com.google.gson.JsonElement;

import com.w.d.StringLoader;

public final class DeviceInfoWriter {
    // Untyped entry point that forwards to populateDeviceInfo.
    public void populate(Object staticPropsEntity, Object commandParams) {
        populateDeviceInfo((StaticPropsEntity) staticPropsEntity, (DeviceParams) commandParams);
    }

    public void populateDeviceInfo(StaticPropsEntity staticPropsEntity, DeviceParams commandParams) {
        Preconditions.checkNotNull(staticPropsEntity, StringDecoder.decode(new byte[]{}, 15));
        Preconditions.checkNotNull(commandParams, StringDecoder.decode(new byte[]{}, 27));
        SdkServices.ServiceHolder serviceHolder = SdkServices.serviceHolder;
        StringTriple triple = serviceHolder.getServices().getTriple();
        serviceHolder.getServices().init();
        // Entries put below are layered onto the props already carried by the entity rather than
        // onto an empty map.
        DeviceParams create = ParamsFactory.INSTANCE.create(staticPropsEntity.getProps());
        create.put(StringDecoder.decode(new byte[]{}, 8), triple.getFirst());
        create.put(StringDecoder.decode(new byte[]{}, 99), Build.MODEL);
        create.put(StringLoader.loadString(new byte[]{}, 20), Build.BRAND);
        create.put(StringLoader.loadString(new byte[]{}, 81), NetworkHelper.instance.getOsName());
        create.put(StringDecoder.decode(new byte[]{}, 73), staticPropsEntity.getIp());
        create.put(StringLoader.loadString(new byte[]{}, 0), staticPropsEntity.getIpCountry());
        create.put(StringDecoder.decode(new byte[]{}, 253), staticPropsEntity.getIpRegion());
        create.put(StringLoader.loadString(new byte[]{}, 79), staticPropsEntity.getIpCity());
        create.put(StringDecoder.decode(new byte[]{}, 130), PermissionChecker.INSTANCE.getStatus());
        create.putValue(StringLoader.loadString(new byte[]{}, 179), PermissionChecker.INSTANCE.getName());
        create.put(StringDecoder.decode(new byte[]{}, 88), staticPropsEntity.getOaid());
        create.put(StringDecoder.decode(new byte[]{}, 70), staticPropsEntity.getGaid());
        // Only keys whose stored JsonElement is non-null are copied, so a field that produced no
        // element, such as an absent advertising ID, never reaches commandParams.
        Iterable<String> keys = create.keys();
        Preconditions.checkNotNullValue(keys, StringLoader.loadString(new byte[]{}, 213));
        for (String str : keys) {
            JsonElement commandParam = create.get(str);
            if (commandParam != null) {
                Preconditions.checkNotNullValue(commandParam, StringDecoder.decode(new byte[]{}, 45));
                commandParams.params.put(str, commandParam);
            }
        }
    }
}
