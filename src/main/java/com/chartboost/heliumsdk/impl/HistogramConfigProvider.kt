/*
 * Supplies a histogram reporter on demand; each invoke looks it up again from the holder's
 * registry configuration.
 */
package com.chartboost.heliumsdk.impl

import kotlin.Function0

class HistogramConfigProvider(holder: ComponentContext) :
        Function0<Any> by { 
    ComponentRegistry.getInstance(holder).component.configuration.histogramConfiguration.get()
                .histogramReporter().get() 
        }
