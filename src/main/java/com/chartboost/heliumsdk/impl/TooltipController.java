/*
 * Base for tooltip handling: subclasses decide how a div's tooltip is unregistered, using the
 * shared map of shown tooltips and the restrictor passed in.
 */
package com.chartboost.heliumsdk.impl;

import java.util.HashMap;
import java.util.Map;

/** Shows the tooltips of divs; keeps the shown ones by id. */
public abstract class TooltipController {
    /**
     * A HashMap, so ids come back in no fixed order, and one id holds one tooltip.
     */
    public final Map<String, Object> shownTooltips = new HashMap<>();
    public final TooltipRestrictor tooltipRestrictor;

    public TooltipController(TooltipRestrictor tooltipRestrictor) {
        this.tooltipRestrictor = tooltipRestrictor;
    }

    public abstract void unregisterTooltip(Div2View div2View, Object div);
}
