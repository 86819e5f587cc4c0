/*
 * Parses a JSON object into one of four view action kinds, or into a template-built action, by its
 * type field.
 */
package com.chartboost.heliumsdk.impl

import org.json.JSONObject

internal sealed class ViewAction : MarkerInterface {
    open class SetAction(val value: SetActionConfig) : ViewAction()
    open class FadeAction(val value: FadeActionConfig) : ViewAction()
    open class ScaleAction(val value: NumberConfig) : ViewAction()
    open class SlideAction(val value: SlideActionConfig) : ViewAction()

    companion object {
        /**
         * The type read through the helper must be a String or the cast throws; slide, scale, fade
         * and set map to their own config factories.
         */
        val PARSER: (env: EvalContext, json: JSONObject) -> ViewAction = { env, json ->
            when(val type: String = StringBuildHelper.returnRequestResult(env, "env", json, "json", json, "type", null, env, 2) as String) {
                "slide" -> SlideAction(SlideActionConfig.FACTORY.create(env, json))
                "scale" -> ScaleAction(NumberConfig.FACTORY.create(env, json))
                "fade" -> FadeAction(FadeActionConfig.FACTORY.create(env, json))
                "set" -> SetAction(SetActionConfig.FACTORY.create(env, json))
                else -> {
                    // Unknown types are resolved through the environment's registered templates
                    val template = env.templates().find(type, json) as? ViewActionTemplate
                        ?: throw ParsingErrors.invalidValue(json, "type", type)
                    // Reached only when a registered template of the right kind was found;
                    // otherwise invalidValue is thrown for type.
                    template.create(env, json)
                }
            }
        }
    }
}
