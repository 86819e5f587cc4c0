/*
 * Drives a loading screen and hands off to the main screen. createLoadingHandler resolves a dialog
 * fragment through the router and wires its result source so that an Int result of 1 reaches the
 * consumer as true. It then either shows the dialog, or, if a fragment with the same tag is
 * already attached, pushes the current result at once and disposes the source. onStateChanged2
 * mirrors a percent into the progress bar and label, and onViewBound opens the main route and
 * finishes the host activity.
 */
package com.chartboost.heliumsdk.impl

import androidx.core.util.Consumer

import com.cycling.journey.along.R

class LoadingFragment : BaseBindingActivity<LoadingFragmentBinding>() {

    companion object {
        const val INITIAL_PROGRESS = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.smb
    }

    override fun getPageName(): String {
        return ""
    }

    override fun createLoadingHandler(consumer: Consumer<Boolean>): IOnStateListener? {
        val path = RouteTable.routes["ovs_privacy_style_02"]
        // A routed fragment is used only if it is a RouteFragment; any other result falls back to
        // a new LoadingDialogFragment.
        val loadingFragment = Router.getInstance().with(path).navigation() as? RouteFragment ?: LoadingDialogFragment()
        val fragmentManager = requireActivity().supportFragmentManager
        // The tag is always the fallback class name, even for a routed fragment, so the
        // already-shown check covers both cases.
        val tag = LoadingDialogFragment::class.java.name
        if (loadingFragment.resultSource == null) {
            loadingFragment.resultSource = FragmentResultSource(loadingFragment)
        }
        val resultSource = loadingFragment.resultSource!!
        // Replace the previous subscription, disposing its emitter, and subscribe before anything is delivered
        val subscription = resultSource.Subscription()
        resultSource.subscription?.emitter?.dispose()
        resultSource.subscription = subscription
        subscription.subscribe(
            FunctionConsumer { result: Int? -> consumer.accept(result == 1) },
            DefaultCallbacks.ON_ERROR_MISSING,
            DefaultCallbacks.EMPTY_ACTION
        )
        if (fragmentManager.findFragmentByTag(tag) != null) {
            // Already shown: deliver the current result right away
            val result = resultSource.currentResult()
            val emitter = resultSource.subscription?.emitter
            if (emitter != null && !emitter.isDisposed()) {
                emitter.observer.onNext(result)
            }
            resultSource.dispose()
        } else {
            loadingFragment.show(fragmentManager, tag)
        }
        return loadingFragment
    }

    override fun onViewBound() {
        Router.getInstance().with("/app/main").navigation()
        requireActivity().finish()
    }

    override fun onStateChanged2(percent: Int) {
        binding.percentProgress.progress = percent
        binding.percent.text = RuntimeContext.application.resources.getString(R.string.u3k) + percent + "%"
    }
}
