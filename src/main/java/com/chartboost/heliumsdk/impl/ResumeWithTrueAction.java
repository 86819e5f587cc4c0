package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResumeWithTrueAction extends LambdaBase implements Function1 {
    public final BaseBindingActivity owner;

    @Override
    public Object invoke(Object obj) {
        Continuation<? super Boolean> continuation = (Continuation) obj;
        Preconditions.checkParameter(continuation, StringDecoder.decode(new byte[]{}, 172));
        BaseBindingActivity baseBindingActivity = this.owner;
        baseBindingActivity.viewLogger.writer.write("", StringLoader.decode(new byte[]{}, 79), null);
        ConsentHost viewModelOf = BaseBindingActivity.viewModelOf(baseBindingActivity);
        String pageName = this.owner.getPageName();
        Objects.requireNonNull(viewModelOf);
        Preconditions.checkParameter(pageName, StringLoader.decode(new byte[]{}, 133));
        ConsentProvider consentProvider = ServiceRouter.INSTANCE.createInstance(ConsentProvider.class, "");
        if (consentProvider == null) {
            viewModelOf.getLogger().writer.write("", StringLoader.decode(new byte[]{}, 228), null);
        } else if (AdStateRepository.INSTANCE.isReady()) {
            viewModelOf.getLogger().writer.write("", StringDecoder.decode(new byte[]{}, 151), null);
        } else if (!consentProvider.isAllowed(pageName)) {
            consentProvider.request(StringDecoder.decode(new byte[]{}, 203), pageName, new CallbackAdapter(viewModelOf));
        }
        continuation.resumeWith(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public ResumeWithTrueAction(BaseBindingActivity baseBindingActivity) {
        super(1);
        this.owner = baseBindingActivity;
    }
}
