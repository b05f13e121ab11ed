/*
 * AccountCenter binds account, card, session, password and family-member services to a single
 * userId and exposes their calls as Rx streams. It keeps three pieces of local state: a
 * DynamicCachedMaybe of the patient detail, the last session restore type received and the last
 * credit card received. accountDetail reads the cached patient through value, while
 * updatedAccountDetail and every successful patient-changing write call init() on that cache.
 * Whether a card save adds or updates depends on mCreditCard, so creditCard, or an earlier save,
 * must have succeeded first for an update to be chosen.
 */
package com.raldafen.mdlcore.center.account

import com.google.common.base.Optional
import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.rx.java.DynamicCachedMaybe
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.enumz.MdlSessionRestoreType
import com.raldafen.models.model.MdlAffiliation
import com.raldafen.models.model.MdlAffiliationServices
import com.raldafen.models.model.MdlCancelReasonModel
import com.raldafen.models.model.MdlCreditCard
import com.raldafen.models.model.MdlEligibleMember
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlNewFamilyMemberInfo
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlProvider
import com.raldafen.models.model.MdlRefreshTokenInfo
import com.raldafen.models.model.MdlUserSession
import com.raldafen.services.account.AccountService
import com.raldafen.services.account.AccountServiceV2
import com.raldafen.services.account.CreditCardService
import com.raldafen.services.account.FcmDeviceTokenService
import com.raldafen.services.account.HostedPciService
import com.raldafen.services.account.RefreshTokenService
import com.raldafen.services.account.SessionResumeService
import com.raldafen.services.affiliation.secure.AffiliationSecureService
import com.raldafen.services.authentication.DependentAuthenticationService
import com.raldafen.services.authentication.PasswordService
import com.raldafen.services.exception.model.MdlCreditCardException
import com.raldafen.services.patient.familymember.PatientFamilyMemberService

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * pIsImpersonating is not kept as a property; it is used only to build the patient detail request
 * below.
 */
class AccountCenter(
    val userId: Int,
    private val patientFamilyMemberService: PatientFamilyMemberService,
    private val accountService: AccountService,
    private val accountServiceV2: AccountServiceV2,
    private val hostedPciService: HostedPciService,
    private val creditCardService: CreditCardService,
    private val sessionResumeService: SessionResumeService,
    private val passwordService: PasswordService,
    private val fcmDeviceTokenService: FcmDeviceTokenService,
    private val dependentAuthenticationService: DependentAuthenticationService,
    private val affiliationSecureService: AffiliationSecureService,
    private val refreshTokenService: RefreshTokenService,
    pIsImpersonating: Boolean
) {
    /**
     * Null means no type has been received yet. Both sessionRestorePreference and
     * updateSessionRestorePreference fill it.
     */
    private var mCachedSessionRestoreType: MdlSessionRestoreType? = null
    /**
     * The patient request is built once, for userId with MEDIUM photos, and is shared by every
     * read of accountDetail and updatedAccountDetail.
     */
    private val mPatientDynamicCached: DynamicCachedMaybe<MdlPatient> = DynamicCachedMaybe
        .builder(accountServiceV2.getPatientAccountDetail(userId, MdlPhotoSizeQueryParam.MEDIUM, pIsImpersonating))
        .build()
    /**
     * Holds the card from the last successful get, add or update. Null makes updateCreditCard and
     * updateCreditCardFromWebView call add instead of update.
     */
    private var mCreditCard: MdlCreditCard? = null

    val accountDetail: Maybe<MdlPatient>
        get() = mPatientDynamicCached.value

    val affiliationInfo: Maybe<Optional<MdlAffiliation>>
        get() = accountDetail.map { it.affiliationInfo }

    val isPrimary: Maybe<Boolean>
        get() = accountDetail.flatMapOptional { it.isPrimary }

    /**
     * Each read calls init() on the cache, unlike accountDetail, which reads value.
     */
    val updatedAccountDetail: Maybe<MdlPatient>
        get() = mPatientDynamicCached.init()

    /**
     * Drops the member whose id equals userId. For example, with userId 10 and member ids 10, 11
     * and 12, the list holds 11 and 12. Both familyMembers and each member's id go through Guava
     * get(), which throws when absent.
     */
    val familyMembers: Maybe<List<MdlFamilyMember>>
        get() = updatedAccountDetail
            .map { it.familyMembers.get() }
            .flatMapSingleElement { familyMemberList -> Observable.fromIterable(familyMemberList)
                .filter { it.id.get() != userId }
                .map { MdlFamilyMember.from(it) }
                .toList() }

    /**
     * Same mapping as familyMembers but without the id filter, so the signed-in user stays in the
     * list.
     */
    val familyMembersIncludingSelf: Maybe<List<MdlFamilyMember>>
        get() = updatedAccountDetail
            .map { it.familyMembers.get() }
            .flatMapSingleElement { familyMemberList -> Observable.fromIterable(familyMemberList)
                .map { MdlFamilyMember.from(it) }
                .toList() }

    val sessionRestorePreference: Maybe<MdlSessionRestoreType>
        get() {
            val returnVal: Maybe<MdlSessionRestoreType>
            // Once a type has been cached, no request is made and the cached value is emitted.
            if (mCachedSessionRestoreType != null) {
                returnVal = Maybe.just<MdlSessionRestoreType>(mCachedSessionRestoreType!!)
            } else {
                // The cache is written only on success, so an empty result leaves it null and the
                // next read asks the service again.
                returnVal = sessionResumeService.getSessionResumeConfiguration(userId).flatMapOptional(
                    { it.sessionRestoreType }).doOnSuccess { type -> mCachedSessionRestoreType = type }
            }
            return returnVal
        }

    /**
     * Builds one MdlCancelReasonModel per key of the returned map, pairing the key with its text.
     * The list follows the key set's iteration order.
     */
    val cancelReasonList: Single<List<MdlCancelReasonModel>>
        get() = accountService.getPatientCancelReason(userId).flatMapOptional { it.cancelReasonMap }
            .flatMapSingle { cancelReasonMap -> Observable.fromArray(*cancelReasonMap.keys.toTypedArray())
                .map { key -> key }
                .map { key -> MdlCancelReasonModel.builder()
                    .cancelReasonKey(key)
                    .cancelReasonVerbose(cancelReasonMap.get(key)!!)
                    .build()
                }
                .toList()
            }

    val creditCard: Maybe<MdlCreditCard>
        get() = creditCardService.get(userId)
            .doOnSuccess { card -> mCreditCard = card }

    /**
     * Chains patient detail to affiliation info, then its id, then the services lookup, which
     * takes the id as a string.
     */
    val affiliationServices: Maybe<MdlAffiliationServices>
        get() = accountDetail.flatMapOptional { it.affiliationInfo }
            .flatMapOptional { it.id }
            .flatMap { affiliationId -> affiliationSecureService.getServices(affiliationId.toString()).toMaybe() }

    fun deleteCreditCard(): Completable = creditCardService.delete(userId)

    /**
     * On completion, init() is called on the patient cache so that later reads go through init.
     */
    fun updateAccountDetail(pPatient: MdlPatient): Completable {
        return accountService
            .savePatientAccountDetail(userId, pPatient).doOnComplete { mPatientDynamicCached.init() }
    }

    /**
     * Saves under the patient's own id, which must be present, but still calls init() on this
     * user's patient cache.
     */
    fun updateSpecificAccountDetail(pPatient: MdlPatient): Completable {
        return accountService
            .savePatientAccountDetail(pPatient.id.get(), pPatient).doOnComplete { mPatientDynamicCached.init() }
    }

    fun saveProfilePicture(pMimeType: String, pImage: String, pProfilePictureExtension: String): Completable {
        return accountService.updateProfilePicture(userId, pMimeType, pImage, pProfilePictureExtension)
    }

    /**
     * Reads the cached accountDetail rather than updatedAccountDetail. Members without an id are
     * skipped, the first match wins, and it completes empty when no id matches.
     */
    fun getFamilyMember(pId: Int): Maybe<MdlFamilyMember> {
        return accountDetail
                .map { it.familyMembers.get() }
                .flatMap { familyMemberList -> Observable.fromIterable(familyMemberList)
                        .filter { it.id.orNull() != null && it.id.orNull()!! == pId }
                        .firstElement()
                        .map { MdlFamilyMember.from(it) }
                }
    }

    /**
     * A successful add calls init() on the patient cache, so the new member can appear in the
     * family lists.
     */
    fun addFamilyMember(pNewFamilyMemberInfo: MdlNewFamilyMemberInfo): Maybe<MdlFamilyMember> {
        return patientFamilyMemberService.addFamilyMember(userId, pNewFamilyMemberInfo, MdlPhotoSizeQueryParam.MEDIUM)
            .doOnSuccess { mPatientDynamicCached.init() }
    }

    fun registerDependent(pNewFamilyMemberInfo: MdlNewFamilyMemberInfo, pEligibleMemberId: Int): Maybe<MdlFamilyMember> {
        return patientFamilyMemberService.registerDependent(userId, pNewFamilyMemberInfo, pEligibleMemberId, MdlPhotoSizeQueryParam.MEDIUM)
            .doOnSuccess { mPatientDynamicCached.init() }
    }

    fun getEligibleMemberInfo(pEligibleMemberId: Int): Single<MdlEligibleMember> {
        return patientFamilyMemberService.getEligibleMemberInfo(userId, pEligibleMemberId)
    }

    /**
     * The service's returned type, not the argument, is cached.
     */
    fun updateSessionRestorePreference(pSessionRestoreType: MdlSessionRestoreType): Maybe<MdlSessionRestoreType> {
        return sessionResumeService.updateSessionResumeConfiguration(userId, pSessionRestoreType)
            .flatMapOptional { it.sessionRestoreType }
            .doOnSuccess { type -> mCachedSessionRestoreType = type }
    }

    fun resendConfirmationEmail(): Completable = accountService.resendConfirmationEmail(userId)

    /**
     * Sends to pUserId instead of the center's userId.
     */
    fun resendConfirmationEmailForSpecificUser(pUserId: Int): Completable = accountService.resendConfirmationEmail(pUserId)

    fun saveNewPassword(pCurrentPassword: String, pNewPassword: String, pNewPasswordConfirmation: String): Completable {
        return passwordService.updatePassword(userId, pCurrentPassword, pNewPassword, pNewPasswordConfirmation)
    }

    fun getPreviousProviders(pPage: Int, pPageSize: Int): Single<List<MdlProvider>> {
        return accountService.getPreviousProviders(userId, MdlPhotoSizeQueryParam.MEDIUM, pPage, pPageSize)
    }

    fun signInDependent(pId: Int): Single<MdlUserSession> {
        return dependentAuthenticationService.signIn(pId)
    }

    /**
     * The check calls throw IllegalStateException when this method is called, before any stream
     * exists, if the card data, number or CVV is absent.
     */
    fun updateCreditCard(pCreditCard: MdlCreditCard): Maybe<MdlCreditCard> {

        check(pCreditCard.creditCardData.isPresent) { "CardData must not be Null!!!" }
        check(pCreditCard.creditCardData.get().cardNumber.isPresent) { "CardNumber must not be Null!!!" }
        check(pCreditCard.creditCardData.get().cvv.isPresent) { "Cvv must not be Null!!!" }

        return hostedPciService.tokenizeCreditCard(
            pCreditCard.creditCardData.get().cardNumber.get(),
            pCreditCard.creditCardData.get().cvv.get())
            .filter({ it.hasValidData() })
            .map {
                // Takes the second and third components of the tokenize result and passes absent
                // values on as null.
                val (_, first, second) = it
                pCreditCard.withTokenizedData(first.orNull(), second.orNull())
            }
            .switchIfEmpty(Single.error(MdlCreditCardException("Unable to Tokenize")))
            .flatMapMaybe {
                // Chooses add or update from mCreditCard, the only state consulted here.
                if (mCreditCard == null) {
                    creditCardService.add(userId, it)
                } else {
                    creditCardService.update(userId, it)
                } }
            .doOnSuccess({ card -> mCreditCard = card })
    }

    /**
     * Skips tokenizing and the field checks and sends the card as given. Add or update is chosen
     * the same way as in updateCreditCard.
     */
    fun updateCreditCardFromWebView(pCreditCard: MdlCreditCard): Maybe<MdlCreditCard> {
        return if (mCreditCard == null) {
            creditCardService.add(userId, pCreditCard)
                .doOnSuccess({ card -> mCreditCard = card })
        } else {
            creditCardService.update(userId, pCreditCard)
                .doOnSuccess({ card -> mCreditCard = card })
        }
    }

    fun registerFcmDeviceToken(pFcmDeviceToken: String): Completable {
        return fcmDeviceTokenService.register(pFcmDeviceToken)
    }

    fun refreshToken(pToken: String, pRefreshTokenInfo: MdlRefreshTokenInfo): Single<MdlUserSession> {
        return refreshTokenService.refreshToken(pToken, pRefreshTokenInfo)
    }

    /**
     * The userId parameter shadows the property, so these calls use the caller's id and not the
     * center's own.
     */
    fun grantAccessAuthorization(userId: Int, idToGrantAccessTo: Int): Completable {
        return accountServiceV2.grantAccessAuthorization(userId, idToGrantAccessTo)
    }

    fun removeAccessAuthorization(userId: Int, idToRemoveAccess: Int): Completable {
        return accountServiceV2.removeAccessAuthorization(userId, idToRemoveAccess)
    }
}
