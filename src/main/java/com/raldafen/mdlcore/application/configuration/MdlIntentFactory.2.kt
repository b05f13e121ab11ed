package com.raldafen.mdlcore.application.configuration

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.webkit.MimeTypeMap

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.exception.checked.MdlNoAppException
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfFileType
import com.raldafen.mdlcore.util.ImageUtil
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.services.util.JsonUtil

/**
 * Base intents for each screen come from intentFactoryFunctions, and this class only adds extras.
 * The extra key strings must match the ones the target activities read.
 */
class MdlIntentFactory(
    private val intentFactoryFunctions: MdlIntentFactoryFunctions) {

    fun editBilling(activity: Activity, isProduction: Boolean, pIsEditing: Boolean, wizardPayload: MdlFindProviderWizardPayload? = null): Intent {
        // A null wizardPayload still stores WIZARD_PAYLOAD, with a null value.
        return this.intentFactoryFunctions.editBilling(activity).putExtra("EXTRA__IS_PRODUCTION", isProduction).putExtra("EXTRA__IS_EDITING", pIsEditing).putExtra("WIZARD_PAYLOAD", wizardPayload?.let { JsonUtil.toJson(it) })
    }

    fun supportActivity(activity: Activity): Intent {
        return this.intentFactoryFunctions.supportActivity(activity)
    }

    fun learnMoreActivity(activity: Activity, titleBarText: String): Intent {
        return this.intentFactoryFunctions.learnMoreActivity(activity).putExtra("TITLE_BAR_TEXT", titleBarText)
    }

    fun supportFaq(activity: Activity): Intent {
        return this.intentFactoryFunctions.supportFaq(activity)
    }

    fun supportSendMessage(activity: Activity): Intent {
        return this.intentFactoryFunctions.supportSendMessage(activity)
    }

    fun supportCall(activity: Activity): Intent {
        return this.intentFactoryFunctions.supportCall(activity)
    }

    fun needHelp(activity: Activity, upcomingAppointment: MdlPatientUpcomingAppointment, titleBarText: String): Intent {
        return this.intentFactoryFunctions
            .needHelp(activity)
            .putExtra(
                "WIZARD_PAYLOAD",
                JsonUtil.toJson(upcomingAppointment)
            )
            .putExtra(
                "TITLE_BAR_TEXT",
                titleBarText)
    }

    fun cancelAppointment(activity: Activity, upcomingAppointment: MdlPatientUpcomingAppointment, patientId: Int? = null): Intent {
        val intent = intentFactoryFunctions
            .cancelAppointment(activity)
            .putExtra(
                "WIZARD_PAYLOAD",
                JsonUtil.toJson(upcomingAppointment))
        // PATIENT_ID is added only when given, so the receiver sees the extra as absent rather
        // than as a sentinel value.
        if (patientId != null) {
            intent.putExtra("PATIENT_ID", patientId)
        }
        return intent
    }

    fun medicalHistoryMedications(activity: Activity): Intent {
        return this.intentFactoryFunctions.medicalHistoryMedications(activity)
    }

    fun medicalHistoryAllergies(activity: Activity): Intent {
        return this.intentFactoryFunctions.medicalHistoryAllergies(activity)
    }

    fun medicalHistoryPreExisting(activity: Activity): Intent {
        return this.intentFactoryFunctions.medicalHistoryPreExisting(activity)
    }

    fun medicalHistoryProcedures(activity: Activity): Intent {
        return this.intentFactoryFunctions.medicalHistoryProcedures(activity)
    }

    fun medicalHistoryVitals(activity: Activity): Intent {
        return this.intentFactoryFunctions.medicalHistoryVitals(activity)
    }

    fun medicalHistoryFamilyHistory(activity: Activity): Intent {
        return this.intentFactoryFunctions.medicalHistoryFamilyHistory(activity)
    }

    fun splashScreen(activity: Activity, splashScreenMessage: String): Intent {
        return this.intentFactoryFunctions.splashScreen(activity).putExtra("SPLASH_SCREEN_MESSAGE", splashScreenMessage)
    }

    fun onBoarding(activity: Activity): Intent {
        return this.intentFactoryFunctions.onBoarding(activity)
    }

    fun registration(activity: Activity): Intent {
        return this.intentFactoryFunctions.registration(activity)
    }

    fun registrationWebView(activity: Activity): Intent {
        return this.intentFactoryFunctions.registrationWebView(activity)
    }

    fun passwordChangeWizard(activity: Activity): Intent {
        return this.intentFactoryFunctions.passwordChangeWizard(activity)
    }

    fun securityQuestionsChangeWizard(activity: Activity): Intent {
        return this.intentFactoryFunctions.securityQuestionsChangeWizard(activity)
    }

    /**
     * ELIGIBLE_MEMBER_ID is always present and falls back to 0 when the caller omits it.
     */
    fun familyMemberDetails(activity: Activity, eligibleMemberId: Int = 0): Intent {
        return this.intentFactoryFunctions.myAccountFamilyMemberDetail(activity)
            .putExtra("ELIGIBLE_MEMBER_ID", eligibleMemberId)
    }

    fun deviceSettings(): Intent {
        return Intent(Settings.ACTION_LOCALE_SETTINGS)
    }


    fun signIn(activity: Activity, pUsername: String? = ""): Intent {
        return intentFactoryFunctions.signIn(activity)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                .putExtra("USERNAME", pUsername)
    }

    fun onCallThankYou(activity: Activity, appointmentId: Int): Intent {
        return intentFactoryFunctions.onCallThankYou(activity)
            .putExtra("APPOINTMENT_ID", appointmentId)
    }

    fun frozenMountainSession(activity: Activity, appointmentId: Int, providerName: String, isFirstAvailableProvider: Boolean, isAvailableByVideoOnly: Boolean, phoneNumber: String?): Intent {
        return intentFactoryFunctions
            .frozenMountainSession(activity)
            .putExtra("EXTRA__VIDEO_CONSULTATION_SESSION_ID", appointmentId)
            .putExtra("PROVIDER_NAME", providerName)
            .putExtra("IS_FIRST_AVAILABLE_PROVIDER", isFirstAvailableProvider)
            .putExtra("IS_PROVIDER_AVAILABLE_BY_VIDEO", isAvailableByVideoOnly)
            .putExtra("PHONE_NUMBER", phoneNumber)
    }

    /**
     * No extras are attached, so the receiving screen must cope with every session extra being
     * missing.
     */
    fun frozenMountainSessionWithoutParameters(activity: Activity): Intent {
        return intentFactoryFunctions.frozenMountainSession(activity)
    }

    fun rateConsultation(activity: Activity, appointmentId: Int): Intent {
        return intentFactoryFunctions.rateConsultation(activity)
            .putExtra("APPOINTMENT_ID", appointmentId)
    }

    fun photoPreview(activity: Activity, photoUri: Uri, rotateSource: Boolean, useSquaredLayout: Boolean): Intent {
        return intentFactoryFunctions.photoPreview(activity)
            .putExtra("PHOTO_DIRECTORY", photoUri.toString())
            .putExtra("EXTRA__ROTATE_URI_SOURCE", rotateSource)
            .putExtra("EXTRA__USE_SQUARED_LAYOUT", useSquaredLayout)
    }

    fun documentPreview(activity: Activity, photoUri: Uri, rotateSource: Boolean, pUpload: Boolean): Intent {
        return intentFactoryFunctions.documentPreview(activity)
                .putExtra("PHOTO_DIRECTORY", photoUri.toString())
                .putExtra("EXTRA__ROTATE_URI_SOURCE", rotateSource)
                .putExtra("EXTRA__UPLOAD", pUpload)
    }

    fun systemCamera(fileUri: Uri): Intent {
        // With EXTRA_OUTPUT the camera writes the full-size capture to fileUri instead of
        // returning it in the result.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        ImageUtil.grantUriPermissions(intent, fileUri)
        return intent
    }

    fun systemGallery(): Intent {
        // The persistable grant lets the receiver call takePersistableUriPermission, keeping
        // access to the picked image after a restart.
        return Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            .setType("image/*")
    }

    fun systemDocumentGallery(): Intent {
        // A single setType cannot list several types. The wildcard type plus EXTRA_MIME_TYPES lets
        // the picker narrow to the listed document formats.
        return Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            .setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/jpg", "image/jpeg",
                            "image/gif",
                            "image/png",
                            "application/pdf",
                            "application/msword",
                            "text/plain",
                            "application/excel",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                            "text/comma-separated-values",
                            "application/vnd.ms-excel"
                    ))
    }

    @Throws(MdlNoAppException::class)
    fun systemDocumentPreview(savedDocument: Uri, mimeType: String?): Intent {
        // setFlags replaces any existing flags. The only one set here is the read grant that lets
        // the viewer open savedDocument.
        val baseViewerIntent = Intent(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(savedDocument, mimeType)

        // The result may be a store-page intent instead of the viewer intent, so callers must not
        // assume the returned intent points at savedDocument.
        return checkForAppsToView(baseViewerIntent, savedDocument)
    }

    // Falls back to the store page of a recommended viewer when no installed app can open the document.
    @Throws(MdlNoAppException::class)
    private fun checkForAppsToView(intent: Intent, savedDocument: Uri): Intent {
        val packageManager = MdlApplicationSupport.getApplication().packageManager
        // MATCH_DEFAULT_ONLY limits the query to activities that startActivity would actually
        // resolve for an implicit intent. An empty list means no installed app can open the
        // document.
        val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val isIntentSafe = activities.isNotEmpty()
        if (isIntentSafe) return intent

        // The extension is taken from the Uri text, so ".../report.pdf" gives "pdf". The viewer
        // lookup depends on the Uri ending in a recognizable extension.
        val extension = MimeTypeMap.getFileExtensionFromUrl(savedDocument.toString())
        val fileType = FwfFileType.getByExtension(extension)
        val recommendedViewer = fileType.recommendedViewer

        // The store page is offered only when the file type names a recommended viewer and a store
        // app can handle market links. Otherwise MdlNoAppException is thrown with a localized
        // message.
        return if (recommendedViewer != null && hasPlayStore(packageManager)) {
            Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://details?id=$recommendedViewer"))
        } else {
            throw MdlNoAppException(MdlApplicationSupport.getString(com.raldafen.mdlcore.R.string.fwf__no_app_exception))
        }
    }

    // The Play Store is considered present when something can handle a market search link.
    private fun hasPlayStore(packageManager: PackageManager): Boolean {
        // The search term is never shown. It only gives the resolver a market link to match.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=dummy"))
        val activities = packageManager.queryIntentActivities(intent, 0)
        return activities.isNotEmpty()
    }

    fun makeSupportCall(telephoneNumber: CharSequence): Intent {

        // ACTION_CALL dials without showing the dialer first, and it needs the CALL_PHONE
        // permission when launched. For example "123" becomes "tel:123".
        return Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:$telephoneNumber"))
    }

    fun forgotCredentials(activity: Activity, isUsername: Boolean, username: String?): Intent {
        return this.intentFactoryFunctions.forgotCredentials(activity)
                .putExtra("IS_USERNAME", isUsername)
                .putExtra("USERNAME", username)
    }

    fun forgotPassword(activity: Activity, username: String): Intent {
        return this.intentFactoryFunctions.forgotPassword(activity)
                .putExtra("USERNAME", username)
    }

    fun forgotUsername(activity: Activity): Intent {
        return this.intentFactoryFunctions.forgotUsername(activity)
    }

    fun resumeSessionPassword(activity: Activity): Intent {
        // Precondition: a signed-in user with an id must exist. Otherwise a NullPointerException
        // is thrown while the intent is being built.
        return this.intentFactoryFunctions.resumeSessionPassword(activity)
                .putExtra("EXTRA__ACTIVE_SESSION_OVERRIDE", MdlApplicationSupport.getSessionCenter().activeSession.userSession.signInUserInfo.orNull()?.id?.orNull() ?: throw NullPointerException("ActiveUserId must not be Null!!!"))
    }

    fun aboutRaldafen(activity: Activity): Intent {
        return this.intentFactoryFunctions.aboutRaldafen(activity)
    }

    fun inviteParticipant(activity: Activity, appointmentId: Int): Intent {
        return this.intentFactoryFunctions.inviteParticipant(activity)
                .putExtra("PROVIDER_ID", appointmentId)
    }

    fun sendSupportEmail(recipientAddress: String, subject: String): Intent {
        return Intent(Intent.ACTION_SEND)
            .setType("text/html")
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(recipientAddress))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
    }

    fun launchEmailClient(): Intent {
        // Opens the mail app's main screen without starting a compose.
        return Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
    }

    fun callSupportDialog(activity: Activity, title: String, message: String, supportNumber: String?): Intent {
        return intentFactoryFunctions.callSupportDialog(activity)
                .putExtra("EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_TITLE", title)
                .putExtra("EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_MESSAGE", message)
                .putExtra("EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_NUMBER", supportNumber)
    }
}
