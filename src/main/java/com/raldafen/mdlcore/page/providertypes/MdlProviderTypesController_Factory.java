/*
 * Supplies MdlProviderTypesController instances from four providers: the account, patient and
 * breakthrough-authentication centers and a Single<Boolean> carrying the production flag. get()
 * asks each provider anew on every call, so whether instances are shared depends on those
 * providers. newInstance builds a controller from values already in hand, and nothing is cached
 * here.
 */
package com.raldafen.mdlcore.page.providertypes;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.breakthroughauthentication.BreakthroughAuthenticationCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;

import dagger.internal.Factory;

import io.reactivex.Single;

import javax.inject.Provider;

public final class MdlProviderTypesController_Factory implements Factory<MdlProviderTypesController> {
    private final Provider<AccountCenter> accountCenterProvider;

    private final Provider<PatientCenter> patientCenterProvider;

    private final Provider<BreakthroughAuthenticationCenter> breakthroughAuthenticationCenterProvider;

    /**
     * Provider of the production-environment flag as a Single, passed as the controller's last
     * argument.
     */
    private final Provider<Single<Boolean>> isProductionSingleProvider;

    public MdlProviderTypesController_Factory(Provider<AccountCenter> accountCenterProvider,
                                              Provider<PatientCenter> patientCenterProvider,
                                              Provider<BreakthroughAuthenticationCenter> breakthroughAuthenticationCenterProvider,
                                              Provider<Single<Boolean>> isProductionSingleProvider) {
        this.accountCenterProvider = accountCenterProvider;
        this.patientCenterProvider = patientCenterProvider;
        this.breakthroughAuthenticationCenterProvider = breakthroughAuthenticationCenterProvider;
        this.isProductionSingleProvider = isProductionSingleProvider;
    }

    @Override
    public MdlProviderTypesController get() {
        // Providers are read in constructor-parameter order: account, patient, breakthrough
        // authentication, then the Single.
        return new MdlProviderTypesController(accountCenterProvider.get(),
                patientCenterProvider.get(), breakthroughAuthenticationCenterProvider.get(),
                isProductionSingleProvider.get());
    }

    /**
     * A static entry point equal to the constructor; the four providers are kept for later get()
     * calls.
     */
    public static MdlProviderTypesController_Factory create(Provider<AccountCenter> accountCenterProvider,
                                                            Provider<PatientCenter> patientCenterProvider,
                                                            Provider<BreakthroughAuthenticationCenter> breakthroughAuthenticationCenterProvider,
                                                            Provider<Single<Boolean>> isProductionSingleProvider) {
        return new MdlProviderTypesController_Factory(accountCenterProvider, patientCenterProvider, breakthroughAuthenticationCenterProvider, isProductionSingleProvider);
    }

    /**
     * Skips providers entirely, for callers that already hold the four dependencies.
     */
    public static MdlProviderTypesController newInstance(AccountCenter accountCenter,
                                                         PatientCenter patientCenter,
                                                         BreakthroughAuthenticationCenter breakthroughAuthenticationCenter,
                                                         Single<Boolean> isProductionSingle) {
        return new MdlProviderTypesController(accountCenter,
                patientCenter,breakthroughAuthenticationCenter, isProductionSingle);
    }
}
