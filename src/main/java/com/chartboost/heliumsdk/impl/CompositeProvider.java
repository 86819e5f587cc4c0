/*
 * Builds a FlaggedComponent on demand from six injected providers: three supply dependency objects
 * and three supply Boolean flags. Each call to get asks every provider once, in constructor order,
 * and constructs a new FlaggedComponent from the results.
 */
package com.chartboost.heliumsdk.impl;

public final class CompositeProvider implements InstanceProvider {
  public final InstanceProvider<CoreDependency> coreProvider;
  public final InstanceProvider<SupportDependency> supportProvider;
  public final InstanceProvider<ExtraDependency> extraProvider;
  public final InstanceProvider<Boolean> firstFlagProvider;
  public final InstanceProvider<Boolean> secondFlagProvider;
  public final InstanceProvider<Boolean> thirdFlagProvider;

  public CompositeProvider(InstanceProvider<CoreDependency> coreProvider, InstanceProvider<SupportDependency> supportProvider,
      InstanceProvider<ExtraDependency> extraProvider, InstanceProvider<Boolean> firstFlagProvider,
      InstanceProvider<Boolean> secondFlagProvider, InstanceProvider<Boolean> thirdFlagProvider) {
    this.coreProvider = coreProvider;
    this.supportProvider = supportProvider;
    this.extraProvider = extraProvider;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
    this.thirdFlagProvider = thirdFlagProvider;
  }

  @Override
  public Object get() {
    CoreDependency core = coreProvider.get();
    SupportDependency support = supportProvider.get();
    ExtraDependency extra = extraProvider.get();
    // If a flag provider returns null, unboxing here throws NullPointerException, because
    // booleanValue is called directly on the result.
    boolean firstFlag = firstFlagProvider.get().booleanValue();
    boolean secondFlag = secondFlagProvider.get().booleanValue();
    boolean thirdFlag = thirdFlagProvider.get().booleanValue();
    // The flags are passed by position, so swapping two flag providers in the constructor silently
    // swaps the flags without any compile error.
    return new FlaggedComponent(core, support, extra, firstFlag, secondFlag, thirdFlag);
  }
}
