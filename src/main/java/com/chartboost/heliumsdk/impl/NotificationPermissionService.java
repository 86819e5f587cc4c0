package com.chartboost.heliumsdk.impl;

/** Service whose presence makes the main screen ask for the notification permission. */
public interface NotificationPermissionService {
}
