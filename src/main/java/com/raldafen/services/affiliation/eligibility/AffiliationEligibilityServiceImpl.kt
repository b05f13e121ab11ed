/*
 * Wraps an AffiliationEligibilityApi, obtained through mDynamicCachedApi, to list, fetch, search
 * and check affiliation eligibility as RxJava Singles. Every public call first resolves the API
 * and then flatMaps onto it. checkSimple wraps the criteria in a request, and the private
 * transformer turns the raw JSON reply into either a result or a typed exception. When the reply
 * holds an unfinished check with a token, it polls check270 until the result reports completion.
 */
package com.raldafen.services.affiliation.eligibility

import com.google.gson.JsonObject
import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlGetEligibilityCheckRequest
import com.raldafen.models.api.MdlGetEligibilityCheckResponse
import com.raldafen.models.model.MdlAffiliationEligibility
import com.raldafen.models.model.MdlEligibilityCheckCriteria
import com.raldafen.models.model.MdlEligibilityCheckResult
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlAffiliationEligibilityCheckException
import com.raldafen.services.exception.model.MdlAffiliationEligibilityCheckFieldException
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle
import com.raldafen.services.util.JsonUtil
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AffiliationEligibilityServiceImpl constructor(pAffiliationEligibilityApiFlowable: Single<AffiliationEligibilityApi>) : AffiliationEligibilityService {

  /**
   * Built lazily on first use from the constructor's Single, so no API Single is assembled until a
   * method is called.
   */
  private val mDynamicCachedApi: DynamicCachedSingle<AffiliationEligibilityApi> by lazy {
    DynamicCachedSingle
        .builder(pAffiliationEligibilityApiFlowable)
        .build()
  }

  override fun get(): Single<List<MdlAffiliationEligibility>> =
      mDynamicCachedApi.value.flatMap { api -> api.get() }

  override fun get(pAffiliationId: Int): Single<MdlAffiliationEligibility> =
      mDynamicCachedApi.value.flatMap { api -> api.get(pAffiliationId) }

  override fun search(pAffiliationName: String): Single<MdlAffiliationEligibility> =
      mDynamicCachedApi.value.flatMap { api -> api.search(pAffiliationName) }

  override fun checkSimple(pEligibilityCheck: MdlEligibilityCheckCriteria): Single<MdlEligibilityCheckResult> {
    val request = MdlGetEligibilityCheckRequest
        .builder()
        .eligibilityCheck(pEligibilityCheck)
        .build()

    return mDynamicCachedApi
        .value
        .flatMap { api -> api.checkSimple(request) }
        .compose(eligibilityCheckErrorTransformer())
  }

  /**
   * Maps one JSON reply to a result or an error. "errors" is tested before "eligibility_check", so
   * a reply carrying both always fails.
   */
  private fun eligibilityCheckErrorTransformer(): SingleTransformer<JsonObject, MdlEligibilityCheckResult> =
    SingleTransformer { jsonObjectSingle ->
      jsonObjectSingle.flatMap { jsonObject ->
        when {
          jsonObject.has("errors")       -> {
            val errors = jsonObject["errors"]
            when {
              // Object form: each key names a field and maps to an array of messages. Keys whose
              // value is not an array add nothing, yet the exception is still emitted.
              errors.isJsonObject -> {
                val errosObject = errors.asJsonObject
                val exception = MdlAffiliationEligibilityCheckFieldException("It was not possible to check the eligibility")
                errosObject.entrySet().forEach { entry ->
                  if (entry.value.isJsonArray)
                    entry.value.asJsonArray.forEach { entryValue ->
                      exception.addError(entry.key, entryValue.asString)
                    }
                }
                Single.error<MdlEligibilityCheckResult>(exception)
              }
              // Array form: each element is read as a string and added as a general error.
              errors.isJsonArray  -> {
                val errorsArray = errors.asJsonArray
                val exception = MdlAffiliationEligibilityCheckException("It was not possible to check the eligibility")
                errorsArray.forEach { error ->
                  exception.addError(error.asString)
                }
                Single.error<MdlEligibilityCheckResult>(exception)
              }
              else                -> Single.error<MdlEligibilityCheckResult>(
                  MdlRunTimeException("It was not possible to check the eligibility"))
            }
          }

          // The nested object is parsed through its JSON text. A null parse throws inside flatMap
          // and so reaches subscribers as an error.
          jsonObject.has("eligibility_check") -> {
            val eligibilityCheckResult = JsonUtil.fromJson(jsonObject["eligibility_check"].toString(),
                    MdlEligibilityCheckResult::class.java)!!
            // A missing token gives null and a missing flag gives false. For example, token "t"
            // with no flag starts polling, while a missing token returns the first result as it
            // is.
            val token = eligibilityCheckResult.token.orNull()
            val completed = eligibilityCheckResult.isCompleted.or(false)

            // Poll the check every 20 seconds until it reports completion
            if (token != null && !completed)
              // Results whose completion flag is absent are filtered out. Polling then
              // resubscribes 20 seconds after each pass, so a check that never completes keeps
              // polling.
              mDynamicCachedApi
                  .value
                  .flatMap { api -> api.check270(token) }
                  .flatMapOptional { it.eligibilityCheckResult }
                  .filter { response -> response.isCompleted.isPresent }
                  .repeatWhen { completedNotification ->
                    completedNotification.delay(20, TimeUnit.SECONDS, Schedulers.computation())
                  }
                  .takeUntil {
                    // takeUntil passes through the first result flagged completed before stopping.
                    // lastOrError therefore emits that completed result.
                    it.isCompleted.or(false)
                  }
                  .lastOrError()
            else
              Single.just(eligibilityCheckResult)
          }

          else                                -> Single.error<MdlEligibilityCheckResult>(
              MdlRunTimeException("It was not possible to check the eligibility"))
        }
      }
    }

}
