package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.CompletableJob

/** The job a worker pool's or a store's coroutines run under: a kotlinx.coroutines CompletableJob (a context element). */
interface PoolJob : CompletableJob, ContextElement
