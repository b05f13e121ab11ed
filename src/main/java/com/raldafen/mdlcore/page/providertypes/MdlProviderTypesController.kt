/*
 * Loads the signed-in account's provider types priced from the patient center, and builds an
 * external URL carrying the account's token. It also forwards deep-link credentials to the
 * breakthrough authentication center. Account data comes from AccountCenter.accountDetail as a
 * Maybe. The production flag comes from a named Single.
 */
package com.raldafen.mdlcore.page.providertypes

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.breakthroughauthentication.BreakthroughAuthenticationCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlDeepLinkCredential
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlProviderType

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject
import javax.inject.Named

class MdlProviderTypesController @Inject constructor(private val accountCenter: AccountCenter,
                                                    private val patientCenter: PatientCenter,
                                                    private val breakthroughAuthenticationCenter: BreakthroughAuthenticationCenter,
                                                    @Named("IS_PRODUCTION") private val isProductionSingle: Single<Boolean>) : MdlRodeoController() {

  fun saveDataForDeepLink(pCredentials: MdlDeepLinkCredential): Single<MdlDeepLinkCredential> =
      breakthroughAuthenticationCenter.saveDataForDeepLink(pCredentials)

  /**
   * If the account Maybe is empty, Maybe.flatMapSingle fails with NoSuchElementException rather
   * than giving an empty list.
   */
  fun getProviderTypes(): Single<List<MdlProviderType>> =
      getAccountDetails()
          .map { account -> account.getProviderTypes() }
          .flatMapSingle { providerTypes ->
            patientCenter.getProviderTypePrices().map { providerTypePrices ->
              providerTypes
                  .map { providerType ->
                    providerTypePrices
                        .firstOrNull { providerType.id.isPresent && it.id.isPresent && providerType.id.get() == it.id.get() }
                        ?.let { price ->
                          providerType.withProviderTypePrice(price)
                        }
                  }
                  .filterNotNull()
            }
          }

  /**
   * Zipping two Maybes completes empty when there is no token, so a URL is emitted only when both
   * a token and the flag arrive.
   */
  fun getDermatologistUrl(): Maybe<String> = getToken().zipWith(isProductionSingle.toMaybe(),
      BiFunction<String, Boolean, String> { t1, t2 -> buildDermatologistUrl(t1, t2) })

  private fun getToken() = accountCenter.accountDetail.flatMapOptional { it.externalToken }

  fun getAccountDetails(): Maybe<MdlPatient> = accountCenter.accountDetail

  /**
   * For example, token "abc" with pIsProduction false gives the non-production base followed by
   * "?sso=raldafen&token=abc".
   */
  private fun buildDermatologistUrl(pToken: String, pIsProduction: Boolean): String =
      "${getBaseUrl(pIsProduction)}?sso=raldafen&token=$pToken"

  /**
   * true selects the production base URL; false selects the non-production one.
   */
  private fun getBaseUrl(pIsProduction: Boolean) =
      if (pIsProduction)
        "https://patient.skincare-provider.example"
      else
        "https://patient-dev.skincare-provider-test.example"

}
