package com.selradex.bridge.command

import android.app.Activity
import android.content.Context
import android.util.Log
import com.chartboost.heliumsdk.impl.IOiI0Q01u3007
import com.chartboost.heliumsdk.impl.CommandResultCallback
import com.chartboost.heliumsdk.impl.AuditModeFlag
import com.selradex.bridge.api.AbsCommand
import com.selradex.bridge.constant.CommandType
import com.selradex.bridge.constant.Const
import com.selradex.bridge.constant.Const.AdState
import com.selradex.bridge.entity.AdEntity
import com.google.gson.GsonBuilder

class ShowWithLoadCommand : AbsCommand() {

    override fun getCommandType(): String = CommandType.COMMAND_SHOW_WITH_LOAD

    override fun execute(
        context: Context,
        params: IOiI0Q01u3007?,
        callback: CommandResultCallback<String, String, Unit>
    ) {
        // 防止一次走两遍
        onceClickTime {

            val isAudit = AuditModeFlag.Ii8u30078181i()
            Log.d(Const.TAG, "execute: isAudit:$isAudit")
            if (isAudit) {
                sendCallbackToJs(mapOf(AdState.TAG to AdState.REWARD_SUCCESS), params, callback)
                return@onceClickTime
            }


            val currentActivity = context as? Activity
            val paramsStr = params.toString()

            var adEntity: AdEntity? = null
            try {
                adEntity = GsonBuilder().create().fromJson(paramsStr, AdEntity::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val adName = adEntity?.adName ?: ""

            if (currentActivity == null || adEntity == null) {
                return@onceClickTime
            }

            mAdHelper.showWithLoad(
                activity = currentActivity,
                adName = adName,
                onPreload = {
                    sendCallbackToJs(mapOf(AdState.TAG to AdState.SUCCESS), params, callback)
                },
                onLoadFailed = {
                    sendCallbackToJs(mapOf(AdState.TAG to AdState.FAIL), params, callback)
                },
                onReward = { isReward ->
                    if (isReward) {
                        sendCallbackToJs(mapOf(AdState.TAG to AdState.REWARD_SUCCESS), params, callback)
                    } else {
                        sendCallbackToJs(mapOf(AdState.TAG to AdState.REWARD_FAIL), params, callback)
                    }
                },
            )
        }
    }
}
