/*
 * Gathers extension functions that turn app models into Android, UI and request objects. Some
 * convert to and from JSON through JsonUtil, and some turn pharmacy or coordinate data into
 * Location values. Others fill model builders from wizard payloads, environment settings or device
 * data. Several map models onto option wrappers for spinners and radio groups, each pairing a
 * value with its display text. The document extension is reactive: it zips two Observables from
 * ImageUtil, so a document is built only once both its file data and its name and type arrive.
 */
package com.raldafen.mdlcore.extensions

import android.content.Context
import android.location.Location
import android.net.Uri
import android.util.Pair

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadInsuranceProvider
import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.configuration.MdlPageTarget
import com.raldafen.mdlcore.breakthrough.BreakthroughUtil
import com.raldafen.mdlcore.mdlrodeo.util.MdlProviderSpecialityUtil
import com.raldafen.mdlcore.util.ImageUtil
import com.raldafen.mdlcore.util.TextUtil
import com.raldafen.models.model.MdlAffiliationService
import com.raldafen.models.model.MdlAppointmentProvider
import com.raldafen.models.model.MdlCancelReasonModel
import com.raldafen.models.model.MdlCoordinates
import com.raldafen.models.model.MdlDeepLinkCredential
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlInsuranceDetailsBasic
import com.raldafen.models.model.MdlInsuranceDetailsPrimary
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientNewDocument
import com.raldafen.models.model.MdlPatientRegistration
import com.raldafen.models.model.MdlPerson
import com.raldafen.models.model.MdlPharmacy
import com.raldafen.models.model.MdlProviderAvailability
import com.raldafen.models.model.MdlProviderType
import com.raldafen.models.model.apienvironment.MdlApiEnvironment
import com.raldafen.services.util.JsonUtil

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import okhttp3.Headers

/**
 * The !! forces a non-null result, so a null from JsonUtil.fromJson throws a NullPointerException
 * here instead of reaching the caller.
 */
fun <T> parseJsonString(json: String, classOfT: Class<T>): T = JsonUtil.fromJson(json, classOfT)!!

fun Any.toJson(): String = JsonUtil.toJson(this)

fun MdlPharmacy.getLocation(): Location {
    // The Location gets an empty provider name; an absent longitude or latitude falls back to 0.0,
    // so a pharmacy without coordinates maps to 0,0 rather than failing.
    val pharmacyLocation = Location("")
    pharmacyLocation.longitude = longitude.or(0.0)
    pharmacyLocation.latitude = latitude.or(0.0)
    return pharmacyLocation
}

fun MdlCoordinates.toLocation(): Location {
    // Unlike the pharmacy version, values come from the coordinate's own double accessors and no
    // default is applied here.
    val location = Location("")
    location.longitude = longitudeAsDouble()
    location.latitude = latitudeAsDouble()
    return location
}

/**
 * The !! makes a null from TextUtil.capitalizeWords throw rather than return a null name; the
 * person and family member versions below behave the same.
 */
fun MdlPatient.capitalizeFullName(): String = TextUtil.capitalizeWords(this.fullName())!!

fun MdlPerson.capitalizeFullName(): String = TextUtil.capitalizeWords(this.fullName())!!

fun MdlFamilyMember.capitalizeFullName(): String = TextUtil.capitalizeWords(this.fullName())!!

/**
 * An absent specialty is passed on as null, and MdlProviderSpecialityUtil decides which resource
 * id that yields.
 */
fun MdlAppointmentProvider.getSpecialtyResourceId(): Int = MdlProviderSpecialityUtil.getProviderSpecialtyResourceId(this.specialty.orNull())

fun MdlProviderAvailability.getSpecialtyResourceId(): Int = MdlProviderSpecialityUtil.getProviderSpecialtyResourceId(this.specialty.orNull())

/**
 * Only the key marketplace is mapped, and a new map is built on every call.
 */
fun MdlAffiliationService.Companion.getPrimeServicePageTargetMap(): Map<String, MdlPageTarget> {
    return mapOf("marketplace" to MdlPageTarget.PRIME_MARKETPLACE_WEB_VIEW)
}

fun MdlAffiliationService.getPageTargetValue(): MdlPageTarget?{
    // An absent name becomes a null key, so it and any name other than marketplace both return
    // null.
    return MdlAffiliationService.getPrimeServicePageTargetMap()[this.name.orNull()]
}

/**
 * Copies fields from the two basic-info wizard steps; if either step is null, all of its fields
 * are passed as null. Terms of service is always set to true.
 */
fun MdlPatientRegistration.Companion.createPatientRegistration(wizardPayload: MdlRegistrationV2WizardPayload): MdlPatientRegistration {
    return MdlPatientRegistration.builder()
            .username(wizardPayload.registrationWizardPayloadBasicInfo?.username)
            .password(wizardPayload.registrationWizardPayloadBasicInfo?.password)
            .passwordConfirmation(wizardPayload.registrationWizardPayloadBasicInfo?.passwordConfirmation)
            .email(wizardPayload.registrationWizardPayloadBasicInfo?.emailAddress)
            .firstName(wizardPayload.registrationWizardPayloadBasicInfo?.firstName)
            .lastName(wizardPayload.registrationWizardPayloadBasicInfo?.lastName)
            .phone(wizardPayload.registrationWizardPayloadBasicInfoTwo?.phoneNumber)
            .zip(wizardPayload.registrationWizardPayloadBasicInfoTwo?.location)
            .birthDate(wizardPayload.registrationWizardPayloadBasicInfoTwo?.dateOfBirth)
            .gender(wizardPayload.registrationWizardPayloadBasicInfoTwo?.gender)
            .affiliationId(wizardPayload.registrationWizardPayloadBasicInfoTwo?.affiliationId)
            .termsOfService(true)
            .build()
}

/**
 * Flags are checked in this order and the first true one wins, so a type with several flags set
 * gets the earlier label. Urgent care is labelled with the family physician string, and a type
 * with none of these flags throws IllegalStateException.
 */
fun MdlProviderType.toSpinnerOption(): SpinnerOption<MdlProviderType> =
        when {
            this.isTherapist -> SpinnerOption(this, R.string.mdl__provider_type__therapist)
            this.isUrgentCare -> SpinnerOption(this, R.string.mdl__provider_type__family_physician)
            this.isPsychiatrist -> SpinnerOption(this, R.string.mdl__provider_type__psychiatrist)
            this.isVirtualPrimaryCare -> SpinnerOption(this, R.string.mdl__primary_care)
            this.isPediatrician -> SpinnerOption(this, R.string.mdl__provider_type__pediatrician)
            this.isDermatologist -> SpinnerOption(this, R.string.mdl__provider_type__dermatologist)
            this.isWellnessVisit -> SpinnerOption(this, R.string.mdl__provider_type__wellness_visit)
            this.isRoutineVisit -> SpinnerOption(this, R.string.mdl__provider_type__routine_visit)
            else -> error("The provider type should be one of the above ones.")
        }

fun MdlPatientNewDocument.Companion.withDocumentUri(context: Context, documentUri: Uri): Observable<MdlPatientNewDocument> {
    // zipWith pairs the emissions of both sources one to one, so each document waits for both the
    // Base64 data and the name and MIME type pair. The pair's first value is the document name and
    // its second is the MIME type. The name lookup uses the application from
    // MdlApplicationSupport, not the passed context.
    return ImageUtil.getFileBase64(context, documentUri)
        .zipWith(
            ImageUtil.getNameAndMimeTypePair(MdlApplicationSupport.getApplication(), documentUri),
            BiFunction{ fileData: String, nameAndMimeType: Pair<String, String> ->
                builder()
                    .mimeType(nameAndMimeType.second)
                    .data(fileData)
                    .documentName(nameAndMimeType.first)
                    .build()
            }
        )
}

/**
 * Copies only the policy holder's identity fields; the payer and member fields are filled by the
 * MdlInsuranceDetailsBasic version below.
 */
fun MdlInsuranceDetailsPrimary.Companion.withPayload(payload: MdlFindProviderWizardPayloadInsuranceProvider): MdlInsuranceDetailsPrimary {
    return MdlInsuranceDetailsPrimary.builder()
            .firstName(payload.firstName)
            .lastName(payload.lastName)
            .relationship(payload.relationship)
            .birthDate(payload.birthDate)
            .gender(payload.gender)
            .build()
}

fun MdlInsuranceDetailsBasic.Companion.withPayload(payload: MdlFindProviderWizardPayloadInsuranceProvider): MdlInsuranceDetailsBasic {
    return MdlInsuranceDetailsBasic.builder()
        .insurancePayerId(payload.insuranceProvider?.id?.orNull())
        .memberId(payload.memberId)
        .isDependent(payload.isDependent)
        .build()
}

fun MdlApiEnvironment.headers(): Headers{
    // headersOf takes alternating names and values, giving two headers; an absent value is sent as
    // an empty string, so the header is never left out.
    return Headers.headersOf(
        "AppName",
        appName.or(""),
        "RemoteUserId",
        remoteUserId.or("")
    )
}

fun MdlDeepLinkCredential.Companion.build(context: Context): MdlDeepLinkCredential {
    // Both values come from BreakthroughUtil, read through the given context.
    return builder()
            .uuid(BreakthroughUtil.getDeviceId(context))
            .timeout(BreakthroughUtil.getTimeOut(context))
            .build()
}

fun MdlCancelReasonModel.toRadioOption(): RadioOption<MdlCancelReasonModel> = RadioOption(value = this, text = this.cancelReasonVerbose)

/**
 * Keeps the list order and makes one option per reason, labelled with that reason's verbose text.
 */
fun List<MdlCancelReasonModel>.toRadioOptions(): List<RadioOption<MdlCancelReasonModel>> = map { it.toRadioOption() }
