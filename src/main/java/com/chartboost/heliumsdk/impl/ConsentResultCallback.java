/*
 * Handles a yes/no answer passed to accept. It first logs an event recording the choice through
 * ConsentStore. A "no" resumes the held continuation at once with TRUE. A "yes" looks up a
 * ConsentProvider through ServiceLocator and runs a chain of checks. A missing provider, an
 * AdStateRepository that is already ready, or a page the provider does not allow each write a log
 * line and call a ContinuationCallback with TRUE. Otherwise the provider's requestConsent runs
 * with the activity wrapped in ActivityHolder and a ResultHandler. The fragment and continuation
 * given to the constructor are the only state.
 */
package com.chartboost.heliumsdk.impl;

import androidx.fragment.app.FragmentActivity;

import com.w.d.StringLoader;

import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.Continuation;

public final class ConsentResultCallback implements ResultConsumer {
    public final BaseBindingActivity fragment;
    public final Continuation continuation;

    @Override
    public final void accept(Object obj) {
        BaseBindingActivity fragment = this.fragment;
        Continuation continuation = this.continuation;
        // The incoming object must be a Boolean; any other type fails this cast with
        // ClassCastException before anything is logged.
        Boolean agree = (Boolean) obj;
        NullChecks.checkNotNullParameter(fragment, StringLoader.loadString(new byte[]{}, 234));
        NullChecks.checkNotNullParameter(continuation, StringLoader.loadString(new byte[]{}, 9));
        ConsentStore consentStore = ConsentStore.INSTANCE;
        NullChecks.checkNotNullExpressionValue(agree, StringDecoder.decode(new byte[]{}, 111));
        boolean agreed = agree.booleanValue();
        // Report whether the user agreed
        Map<String, String> params = consentStore.newParams();
        params.put(StringDecoder.decode(new byte[]{}, 250), StringDecoder.decode(new byte[]{}, 240));
        // Exactly one of two extra key/value pairs is added, depending on the answer, alongside
        // the pair added just above, so the logged event carries both.
        if (agreed) {
            params.put(StringLoader.loadString(new byte[]{}, 145), StringDecoder.decode(new byte[]{}, 10));
        } else {
            params.put(StringDecoder.decode(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 188));
        }
        consentStore.logEvent(consentStore.getEventName(), params);
        // Only an affirmative answer reaches the provider lookup; a refusal skips straight to
        // resuming the continuation.
        if (agree.booleanValue()) {
            ConsentHost consentHost = (ConsentHost) fragment.getConsentHost();
            FragmentActivity activity = fragment.requireActivity();
            NullChecks.checkNotNullExpressionValue(activity, StringLoader.loadString(new byte[]{}, 105));
            String pageScreen = fragment.getPageName();
            // Wraps the continuation so every branch below can finish through the same callback.
            ContinuationCallback onFinished = new ContinuationCallback(continuation);
            // requireNonNull throws NullPointerException if the fragment returned no host, before
            // any provider work starts.
            Objects.requireNonNull(consentHost);
            NullChecks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 48));
            NullChecks.checkNotNullParameter(pageScreen, StringDecoder.decode(new byte[]{}, 254));
            NullChecks.checkNotNullParameter(onFinished, StringLoader.loadString(new byte[]{}, 243));
            String tag = "";
            // The empty tag serves both as the lookup key here and as the tag on each log call
            // below.
            ConsentProvider provider = ServiceLocator.INSTANCE.createInstance(ConsentProvider.class, tag);
            AnalyticsLogger.AnalyticsWriter analyticsWriter = consentHost.getAnalyticsWriter();
            String message = StringLoader.loadString(new byte[]{}, 13);
            analyticsWriter.logger.log(tag, message, null);
            // Checks run in order: no provider, ads already ready, page not allowed. The first
            // that matches finishes with TRUE and returns, so requestConsent runs only when none
            // of the three match.
            if (provider == null) {
                AnalyticsLogger.AnalyticsWriter analyticsWriter2 = consentHost.getAnalyticsWriter();
                String message2 = StringLoader.loadString(new byte[]{}, 226);
                analyticsWriter2.logger.log(tag, message2, null);
                onFinished.accept(Boolean.TRUE);
                return;
            } else if (AdStateRepository.INSTANCE.isReady()) {
                AnalyticsLogger.AnalyticsWriter analyticsWriter3 = consentHost.getAnalyticsWriter();
                String message3 = StringLoader.loadString(new byte[]{}, 172);
                analyticsWriter3.logger.log(tag, message3, null);
                onFinished.accept(Boolean.TRUE);
                return;
            } else if (!provider.isAllowed(pageScreen)) {
                AnalyticsLogger.AnalyticsWriter analyticsWriter4 = consentHost.getAnalyticsWriter();
                StringBuilder sb = new StringBuilder();
                StringBuildHelper.appendDecodedByteText(new byte[]{}, 200, sb, pageScreen);
                analyticsWriter4.write(sb.append(StringLoader.loadString(new byte[]{}, 88)).toString());
                onFinished.accept(Boolean.TRUE);
                return;
            } else {
                String policyDeclaration = StringDecoder.decode(new byte[]{}, 172);
                ActivityHolder activityHolder = new ActivityHolder(activity);
                ResultHandler handler = new ResultHandler(onFinished, consentHost);
                // Completion is left to ResultHandler, which holds onFinished and the host; this
                // branch returns without calling onFinished itself.
                provider.requestConsent(policyDeclaration, pageScreen, activityHolder, handler);
                return;
            }
        } else {
            // A refusal still resumes with TRUE, bypassing both the provider and the
            // ContinuationCallback wrapper.
            continuation.resumeWith(Boolean.TRUE);
        }
    }

    /**
     * Stores both references as given; they are first checked only when accept runs.
     */
    public ConsentResultCallback(BaseBindingActivity fragment, Continuation continuation) {
        this.fragment = fragment;
        this.continuation = continuation;
    }
}
