package com.raldafen.services.util

import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientAppointment
import com.raldafen.models.model.MdlPatientMessageContact
import com.raldafen.models.model.MdlPatientMessageConversation
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlProvider
import com.raldafen.models.model.MdlProviderAvailability
import com.raldafen.models.model.MdlProviderProfile
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer

/**
 * baseUrl feeds every user photo URL; patientPortalUrl is used only for provider profile group
 * logos.
 */
class PhotoUrlHelper(private val baseUrl: String, private val patientPortalUrl: String) {

    companion object {
        /**
         * "{user_id}" is a literal placeholder swapped by string replace in getPhotoUrl, not a URI
         * template.
         */
        private const val PHOTO_ENDPOINT = "api/v1/users/{user_id}/photo"
    }

    /**
     * Returns a [MaybeTransformer] that can prepend a full photo URL to a photo URL returned as a resource from the
     * backend.
     */
    fun patientPhotoUrlTransformer(pPatientId: Int, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam) = object : MaybeTransformer<MdlPatient, MdlPatient> {

        override fun apply(pPatientMaybe: Maybe<MdlPatient>): Maybe<MdlPatient> {
            return pPatientMaybe
                    .map { pPatient ->
                        val photoUrl = getPhotoUrl(pPatientId, pPhotoSizeQueryParam)
                        // The patient's URL comes from pPatientId, not from an id on the patient
                        // itself, so the caller must pass the matching id.
                        photoUrl?.let { pPatient.withPhotoUrl(it) } ?: pPatient
                    }
                    .compose(familyMemberPhotoUrlTransformer(pPhotoSizeQueryParam))
        }

    }

    /**
     * Returns a [MaybeTransformer] that can prepend a full photo URL to a photo URL returned as a resource from the
     * backend.
     */
    private fun familyMemberPhotoUrlTransformer(pPhotoSizeQueryParam: MdlPhotoSizeQueryParam) = object : MaybeTransformer<MdlPatient, MdlPatient> {

        override fun apply(pPatientFlowable: Maybe<MdlPatient>): Maybe<MdlPatient> {
            // Runs after the patient's own URL is set, and rewrites only the family list.
            return pPatientFlowable
                    .flatMapSingleElement { pPatient ->
                        Observable
                                .fromIterable(pPatient.familyMembers.or(emptyList()))
                                .map { pFamilyMember ->
                                    val photoUrl = getPhotoUrl(pFamilyMember.id.orNull(), pPhotoSizeQueryParam)
                                    // A member without an id is kept as is; toList keeps the
                                    // original member order.
                                    photoUrl?.let(pFamilyMember::withPhotoUrl) ?: pFamilyMember
                                }
                                .toList()
                                .map(pPatient::withFamilyMembers)
                    }
        }

    }

    /**
     * Returns a [MaybeTransformer] that can prepend a full photo URL to a photo URL returned as a resource from the
     * backend.
     */
    fun familyMemberPhotoUrlTransformerMaybe(pPhotoSizeQueryParam: MdlPhotoSizeQueryParam) = object : MaybeTransformer<MdlFamilyMember, MdlFamilyMember> {

        override fun apply(pFamilyMemberFlowable: Maybe<MdlFamilyMember>): Maybe<MdlFamilyMember> {
            return pFamilyMemberFlowable
                    .map { pFamilyMember ->
                        val photoUrl = getPhotoUrl(pFamilyMember.id.orNull(), pPhotoSizeQueryParam)
                        photoUrl?.let { pFamilyMember.withPhotoUrl(it) } ?: pFamilyMember
                    }
        }

    }

    /**
     * Returns an [ObservableTransformer] that can prepend a full photo URL to a photo URL returned as a resource from
     * the backend.
     */
    fun providerPhotoUrlTransformer(pPhotoSizeQueryParam: MdlPhotoSizeQueryParam) = object : ObservableTransformer<MdlProvider, MdlProvider> {

        override fun apply(pProviderFlowable: Observable<MdlProvider>): Observable<MdlProvider> {
            return pProviderFlowable
                    .map { pProvider: MdlProvider ->
                        val photoUrl = getPhotoUrl(pProvider.id.orNull(), pPhotoSizeQueryParam)
                        photoUrl?.let { pProvider.withPhotoUrl(it) } ?: pProvider
                    }
        }

    }

    /**
     * Returns a [ObservableTransformer] that can prepend a full photo URL to a photo URL returned as a resource from
     * the backend.
     */
    fun appointmentPhotoUrlTransformer(pPhotoSizeQueryParam: MdlPhotoSizeQueryParam) = object : ObservableTransformer<MdlPatientAppointment, MdlPatientAppointment> {

        override fun apply(pProviderObservable: Observable<MdlPatientAppointment>): Observable<MdlPatientAppointment> =
                pProviderObservable.map { pPatientAppointment ->
                    val photoUrl = getPhotoUrl(pPatientAppointment.providerId.orNull(), pPhotoSizeQueryParam)
                    // Keyed by the appointment's providerId, so the URL points at the provider's
                    // photo, not the patient's.
                    photoUrl?.let { pPatientAppointment.withProviderPhotoUrl(it) } ?: pPatientAppointment
                }

    }

    /**
     * Returns a [ObservableTransformer] that can prepend a full photo URL to a conversation returned as a resource from
     * the backend.
     */
    fun patientMessageConversationPhotoUrlTransformer(pPhotoSizeQueryParam: MdlPhotoSizeQueryParam) = object : ObservableTransformer<MdlPatientMessageConversation, MdlPatientMessageConversation> {

        // The provider id is read through the optional availability; if either the availability or
        // its id is absent, the conversation is emitted unchanged.
        override fun apply(pProviderObservable: Observable<MdlPatientMessageConversation>): Observable<MdlPatientMessageConversation> =
                pProviderObservable.map { pPatientMessageConversation ->
                    val providerId = pPatientMessageConversation.providerAvailability
                            .orNull()
                            ?.run { id }
                            ?.orNull()
                    val photoUrl = getPhotoUrl(providerId, pPhotoSizeQueryParam)
                    photoUrl?.let { pPatientMessageConversation.withProviderPhotoUrl(it) } ?: pPatientMessageConversation
                }
    }

    /**
     * Returns a [ObservableTransformer] that can prepend a full photo URL to a photo returned as a resource from the backend.
     */
    fun messageContactPhotoUrlTransformer(pPhotoSizeQueryParam: MdlPhotoSizeQueryParam) = object : ObservableTransformer<MdlPatientMessageContact, MdlPatientMessageContact> {

        override fun apply(pProviderFlowable: Observable<MdlPatientMessageContact>): Observable<MdlPatientMessageContact> {
            return pProviderFlowable
                    .map { pMessageContact: MdlPatientMessageContact ->
                        val photoUrl = getPhotoUrl(pMessageContact.id.orNull(), pPhotoSizeQueryParam)
                        photoUrl?.let { pMessageContact.withPhotoUrl(it) }?: pMessageContact
                    }
        }

    }

    /**
     * Returns a [ObservableTransformer] that can prepend a full photo URL to a upcoming appointment returned as a resource from
     * the Backend.
     */
    fun appointmentProviderPhotoUrlTransformer(pPhotoSizeQueryParam: MdlPhotoSizeQueryParam) = object : ObservableTransformer<MdlPatientUpcomingAppointment, MdlPatientUpcomingAppointment> {

        // Same lookup as for conversations: a missing appointment provider or provider id leaves
        // the appointment untouched.
        override fun apply(pPatientUpcomingAppointmentObservable: Observable<MdlPatientUpcomingAppointment>): Observable<MdlPatientUpcomingAppointment> =
                pPatientUpcomingAppointmentObservable.map { pPatientUpcomingAppointment ->
                    val providerId = pPatientUpcomingAppointment.appointmentProvider
                            .orNull()
                            ?.run { id }
                            ?.orNull()
                    val photoUrl = getPhotoUrl(providerId, pPhotoSizeQueryParam)
                    photoUrl?.let { pPatientUpcomingAppointment.withAppointmentProviderPhotoUrl(it) } ?: pPatientUpcomingAppointment
                }
    }

    /**
     * Returns a [ObservableTransformer] that can prepend a full photo URL to a provider availability returned as a resource from the backend.
     */
    fun providerAvailabilityPhotoUrlTransformer(pPhotoSizeQueryParam: MdlPhotoSizeQueryParam) = object : ObservableTransformer<MdlProviderAvailability, MdlProviderAvailability> {

        override fun apply(pProviderAvailabilityFlowable: Observable<MdlProviderAvailability>): Observable<MdlProviderAvailability> {
            return pProviderAvailabilityFlowable
                    .map { pProviderAvailability: MdlProviderAvailability ->
                        val photoUrl = getPhotoUrl(pProviderAvailability.id.orNull(), pPhotoSizeQueryParam)
                        photoUrl?.let { pProviderAvailability.withPhotoUrl(it) }?: pProviderAvailability
                    }
        }

    }

    /**
     * Returns a [SingleTransformer] that prepends the patient portal URL to a provider profile's group logo URL
     * returned as a resource from the backend.
     */
    fun providerProfileAffiliationLogoUrlTransformer() = object : SingleTransformer<MdlProviderProfile, MdlProviderProfile> {
        // Uses patientPortalUrl rather than baseUrl, and takes no size, since it prefixes the
        // group logo path and does not build a photo endpoint.
        override fun apply(pProviderFlowable: Single<MdlProviderProfile>): Single<MdlProviderProfile> {
            return pProviderFlowable
                    .map { provider ->
                        provider.withGroupLogoUrlPrefix(patientPortalUrl)
                    }
        }
    }

    /**
     * Returns a [SingleTransformer] that can prepend a full photo URL to a photo returned as a resource from the backend.
     */
    fun providerProfilePhotoUrlTransformer(pPhotoSizeQueryParam: MdlPhotoSizeQueryParam) = object : SingleTransformer<MdlProviderProfile, MdlProviderProfile> {

        override fun apply(pProviderProfileFlowable: Single<MdlProviderProfile>): Single<MdlProviderProfile> {
            return pProviderProfileFlowable
                    .map { pProviderProfile: MdlProviderProfile ->
                        val photoUrl = getPhotoUrl(pProviderProfile.id.orNull(), pPhotoSizeQueryParam)
                        photoUrl?.let { pProviderProfile.withPhotoUrl(it) } ?: pProviderProfile
                    }
        }

    }

    /**
     * Builds the photo URL from the user id alone; any URL the item already carries is not read. A
     * null id gives null, and every caller then passes its item through unchanged.
     */
    private fun getPhotoUrl(pUserId: Int?, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): String? {
        return pUserId?.let {
            // Plain concatenation with no separator added, so baseUrl must end with "/". For user
            // 42 this gives baseUrl + "api/v1/users/42/photo".
            val urlBuilder = StringBuilder(baseUrl)
            urlBuilder.append(PHOTO_ENDPOINT.replace("{user_id}", it.toString()))
            // ORIGINAL gets no size query; any other size adds "?size=" plus its queryValue, e.g.
            // "api/v1/users/42/photo?size=" + queryValue.
            if (pPhotoSizeQueryParam != MdlPhotoSizeQueryParam.ORIGINAL) {
                urlBuilder.append("?size=")
                        .append(pPhotoSizeQueryParam.queryValue)
            }
            urlBuilder.toString()
        }
    }

}
