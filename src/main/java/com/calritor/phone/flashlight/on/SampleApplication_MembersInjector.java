/*
 * Fills the mobileAdsInitializer field of a SampleApplication from a Provider; create() wraps the
 * provider, and injectMembers() pulls one value per call and assigns it through the static helper.
 */
package com.calritor.phone.flashlight.on;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleApplication_MembersInjector implements MembersInjector<SampleApplication> {
  private final Provider<MobileAdsInitializer> mobileAdsInitializerProvider;

  public SampleApplication_MembersInjector(
      Provider<MobileAdsInitializer> mobileAdsInitializerProvider) {
    this.mobileAdsInitializerProvider = mobileAdsInitializerProvider;
  }

  public static MembersInjector<SampleApplication> create(
      Provider<MobileAdsInitializer> mobileAdsInitializerProvider) {
    return new SampleApplication_MembersInjector(mobileAdsInitializerProvider);
  }

  @Override
  public void injectMembers(SampleApplication instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // scope.
    injectMobileAdsInitializer(instance, mobileAdsInitializerProvider.get());
  }

  public static void injectMobileAdsInitializer(SampleApplication instance,
      MobileAdsInitializer mobileAdsInitializer) {
    instance.mobileAdsInitializer = mobileAdsInitializer;
  }
}
