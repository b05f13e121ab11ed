package com.raldafen.mdlcore.application.service.upload

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.extensions.withDocumentUri
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.MdlPatientDocument
import com.raldafen.models.model.MdlPatientNewDocument
import com.raldafen.services.exception.model.NoSessionException

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

/**
 * Handles file uploading as a foreground service with a single mBuilder progress notification.
 */
class MdlUploadService : android.app.Service() {

    /**
     * Inject notification manager, cancel pending intent and subscription manager.
     */
    @Inject lateinit var mNotificationManager: NotificationManager
    @Inject lateinit var mCancelUploadPendingIntent: PendingIntent
    @Inject lateinit var mRxSubscriptionManager: RxSubscriptionManager

    /**
     * File upload progress mBuilder for foreground service.
     */
    private lateinit var mBuilder: NotificationCompat.Builder

    /**
     * Number of upload batches that have started and not yet finished.
     */
    private val mActiveUploads = AtomicInteger(0)

    /**
     * {@inheritDoc}
     */
    override fun onCreate() {
        super.onCreate()

        // Must run first, because every lateinit field used below is filled here.
        MdlUploadServiceDependencyFactory.inject(this)

        // Channels exist only from O onward. The channel must be created before any notification
        // built with its id is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(this)
        }

        mRxSubscriptionManager.start()

        mBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_cloud_upload)
                .setContentTitle(getString(R.string.find_provider_upload_title))
                .addAction(0, getString(android.R.string.cancel), mCancelUploadPendingIntent)
    }

    /**
     * {@inheritDoc}
     */
    override fun onDestroy() {
        // Disposes any upload still in flight before the service is torn down.
        mRxSubscriptionManager.stop()

        super.onDestroy()
    }

    /**
     * We don't support binding semantics, so null is returned.
     *
     * @return null
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Handles start and cancel upload commands,
     *
     * {@inheritDoc}
     */
    override fun onStartCommand(pIntent: Intent?, pFlags: Int, pStartId: Int): Int {
        if (pIntent != null && pIntent.action != null) {
            when (pIntent.action) {
                ACTION_START_UPLOAD -> {
                    // A missing patient id reads as 0.
                    val patientId = pIntent.getIntExtra(EXTRA_PATIENT_ID, 0)
                    val uriStringsToUpload = pIntent.getStringArrayExtra(EXTRA_URIS_TO_UPLOAD)

                    uploadFromUriStrings(patientId, *uriStringsToUpload)
                }

                // Sent by the Cancel action on the progress notification.
                ACTION_CANCEL_UPLOAD -> stopService()
            }
        }

        // A sticky restart may deliver a null intent. The check above ignores that case, as well
        // as unknown actions.
        return Service.START_STICKY
    }

    /**
     * Tears down foreground notification and terminate itself.
     */
    private fun stopService() {
        stopForeground(true)
        stopSelf()
    }

    /**
     * Handle image upload with progress bar mBuilder.
     *
     * @param pPatientId id of the patient for which the image(s) is/are being uploaded
     * @param pUriStrings List of image Uris to upload
     */
    private fun uploadFromUriStrings(pPatientId: Int, vararg pUriStrings: String) {
        val session = MdlApplicationSupport.getSessionCenter().getSession(pPatientId)
        // With no session, the problem is logged and nothing is shown. No foreground notification
        // has been posted at this point.
        if (session == null) {
            MdlApplicationSupport.getSessionCenter()
                    .logErrorWithSessionMap(MdlUploadService::class.java.simpleName, NoSessionException() as RuntimeException?)
            return
        }
        mActiveUploads.incrementAndGet()
        // Shows 0 of N and puts the service in the foreground before any upload work starts.
        updateProgressNotification(0, pUriStrings.size)
        val uploadAttachment = Observable.fromArray(*pUriStrings)
                .map({ pUriString -> Uri.parse(pUriString) })
                .compose<MdlPatientDocument>(uploadAttachmentTransformer(session, pUriStrings.size))
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { pThrowable -> showErrorNotification(pThrowable) }, { showUploadCompletedNotification() })
        mRxSubscriptionManager.bind(uploadAttachment)
    }

    /**
     * Transformer that turns each Uri into a document and saves it to the given session.
     *
     * @param pSession the session to save the document to
     * @param pTotalSteps total number of documents to upload
     * @return a transformer for doing the parsing and use case specific handling of the [MdlPatientDocument]
     */
    private fun uploadAttachmentTransformer(pSession: MdlSession, pTotalSteps: Int):
            ObservableTransformer<Uri, MdlPatientDocument> {
        // The counter starts at the total and counts down once per saved document, so the shown
        // step counts up. With 3 files, getAndDecrement returns 3, 2, 1, and the steps become
        // 3-3+1=1, 2, then 3. Because the counter is atomic, the count stays right even when
        // flatMap finishes uploads out of order.
        val currentStep = AtomicInteger(pTotalSteps)
        return ObservableTransformer { pUriObservable ->
            pUriObservable
                    .flatMap { pUri -> MdlPatientNewDocument.withDocumentUri(this, pUri) }
                    .flatMapMaybe { pSession.patientCenter.saveDocument(it) }
                    .doOnNext { updateProgressNotification(pTotalSteps - currentStep.getAndDecrement() + 1, pTotalSteps) }
        }
    }

    /**
     * Updates the foreground notification with incremental information about uploading state.
     *
     * @param pCurrentStep current step
     * @param pTotalSteps total steps to complete the upload of all files
     */
    internal fun updateProgressNotification(pCurrentStep: Int, pTotalSteps: Int) {
        val currentStepText = getString(R.string.find_provider_upload_process, pCurrentStep, pTotalSteps)

        // Calling startForeground again with the same id replaces the one progress notification
        // rather than adding new ones.
        startForeground(FOREGROUND_NOTIFICATION_ID, mBuilder.setContentText(currentStepText)
                .setProgress(pTotalSteps, pCurrentStep, false)
                .build())
    }

    /**
     * Hide progress notification.
     * Show error indication notification and stop service.
     *
     * @param pThrowable contains information that will be shown on the notification
     */
    private fun showErrorNotification(pThrowable: Throwable) {
        LogUtil.e(this, pThrowable.message, pThrowable)

        val message = getString(R.string.upload_service_attachment_error)

        val errorNotification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_mood_bad)
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText(message)
                        .setBigContentTitle(getString(R.string.find_provider_upload_title_error))
                        .setSummaryText(message))
                .build()

        // A separate id from the progress notification, so stopForeground(true) in stopService
        // does not remove this result.
        mNotificationManager.notify(TERMINAL_NOTIFICATION_ID, errorNotification)

        if (mActiveUploads.decrementAndGet() == 0) stopService()
    }

    /**
     * Hide progress notification.
     * Show completed indication notification and stop service.
     */
    private fun showUploadCompletedNotification() {
        val completedNotification = NotificationCompat
                .Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(getString(R.string.find_provider_upload_title_completed))
                .setSmallIcon(R.drawable.ic_cloud_done)
                .build()

        // Uses the same terminal id as the error notification, so a later result replaces an
        // earlier one.
        mNotificationManager.notify(TERMINAL_NOTIFICATION_ID, completedNotification)

        if (mActiveUploads.decrementAndGet() == 0) stopService()
    }

    /**
     * Create notification channel required for showing the progress notification.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(pContext: Context) {
        val notificationManager = pContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.createNotificationChannel(
                NotificationChannel(NOTIFICATION_CHANNEL_ID, "Upload Service Channel", NotificationManager.IMPORTANCE_HIGH))
    }

    companion object {

        /**
         * Notification ID constants.
         */
        private const val FOREGROUND_NOTIFICATION_ID = 1
        private const val TERMINAL_NOTIFICATION_ID = 2

        /**
         * Service constants.
         */
        private val NOTIFICATION_CHANNEL_ID = MdlUploadService::class.java.name
        private const val ACTION_START_UPLOAD = "ACTION_START_UPLOAD"
        /**
         * Public because the dependency factory builds the cancel intent with it.
         */
        const val ACTION_CANCEL_UPLOAD = "ACTION_CANCEL_UPLOAD"
        private const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"
        private const val EXTRA_URIS_TO_UPLOAD = "EXTRA_URIS_TO_UPLOAD"

        /**
         * Initiates upload service with provided URIs to upload.
         *
         * @param pContext the context for starting the service
         * @param pPatientId the id of the patient for uploading the photos
         * @param mUriStrings list of image Uri strings that should be uploaded
         */
        @JvmStatic
        fun startUploadService(pContext: Context, pPatientId: Int, vararg mUriStrings: String) {
            // An empty list never starts the service, so there is always at least one step.
            if (mUriStrings.isEmpty()) {
                return
            }

            val intent = Intent(pContext, MdlUploadService::class.java)
                    .apply {
                        action = MdlUploadService.ACTION_START_UPLOAD
                        putExtra(MdlUploadService.EXTRA_PATIENT_ID, pPatientId)
                        putExtra(MdlUploadService.EXTRA_URIS_TO_UPLOAD, mUriStrings)
                    }

            pContext.startService(intent)
        }
    }
}
