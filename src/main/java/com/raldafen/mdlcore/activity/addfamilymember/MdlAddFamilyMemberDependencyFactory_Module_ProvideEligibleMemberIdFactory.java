/*
 * Supplies the eligible member ID as an Integer dependency by passing the current Intent to the
 * module's provideEligibleMemberId and rejecting a null result. Each get() call pulls an Intent
 * from its provider and asks the module again, so the ID is derived anew on every request instead
 * of being kept here.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlAddFamilyMemberDependencyFactory_Module_ProvideEligibleMemberIdFactory implements Factory<Integer> {
  private final MdlAddFamilyMemberDependencyFactory.Module module;

  private final Provider<Intent> pIntentProvider;

  public MdlAddFamilyMemberDependencyFactory_Module_ProvideEligibleMemberIdFactory(
      MdlAddFamilyMemberDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    this.module = module;
    this.pIntentProvider = pIntentProvider;
  }

  @Override
  public Integer get() {
    return provideEligibleMemberId(module, pIntentProvider.get());
  }

  public static MdlAddFamilyMemberDependencyFactory_Module_ProvideEligibleMemberIdFactory create(
      MdlAddFamilyMemberDependencyFactory.Module module, Provider<Intent> pIntentProvider) {
    return new MdlAddFamilyMemberDependencyFactory_Module_ProvideEligibleMemberIdFactory(module, pIntentProvider);
  }

  public static Integer provideEligibleMemberId(MdlAddFamilyMemberDependencyFactory.Module instance,
      Intent pIntent) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so an injected Integer is never null.
    return Preconditions.checkNotNull(instance.provideEligibleMemberId(pIntent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
