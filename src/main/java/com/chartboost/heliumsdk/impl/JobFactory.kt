/*
 * Every entry point ends in one create, which wraps a new kotlinx.coroutines Job in
 * DelegatingPoolJob; the marker argument plays no part.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/** kotlinx.coroutines' Job(parent), in the default-argument forms the code calls (bit 1 of the mask: no parent). */
object JobFactory {
    /** A pool's job: kotlinx.coroutines' own job, handed out as a [PoolJob]. */
    @OptIn(InternalCoroutinesApi::class)
    private class DelegatingPoolJob(job: CompletableJob) : PoolJob, CompletableJob by job

    /**
     * The lowest bit of the mask drops the parent. Mask 1 gives a root job, while mask 0 gives a
     * child of parent that is cancelled along with it.
     */
    @JvmStatic
    fun create(parent: Job?, mask: Int, marker: Any?): PoolJob =
        DelegatingPoolJob(Job(if (mask and 1 != 0) null else parent))

    @JvmStatic
    fun create(parent: Job?, mask: Int): PoolJob = create(parent, mask, null)

    @JvmStatic
    @JvmName("create\$default")
    fun createDefault(parent: Job?, mask: Int): PoolJob = create(parent, mask, null)

    @JvmStatic
    fun createJob(parent: Job?, mask: Int, marker: Any?): PoolJob = create(parent, mask, marker)

    @JvmStatic
    fun newJob(parent: Job?, mask: Int): PoolJob = create(parent, mask, null)
}
