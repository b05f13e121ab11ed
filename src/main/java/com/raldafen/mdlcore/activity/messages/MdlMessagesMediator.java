/*
 * Drives the messages screen by chaining view events and controller calls in RxJava and passing
 * each chain to the inherited bind. A provider id of 0 selects system-message mode. Any other id
 * loads the account detail and that provider's conversation, and wires sending and assessment
 * links. Both modes handle appointment-link and consultation-summary taps. Each page the adapter
 * asks for is fetched, shown on the main thread, then walked on a computation thread to send
 * delayed mark requests. Every tap and send chain ends in retry(), so an error is reported and the
 * chain resubscribes instead of ending.
 */
package com.raldafen.mdlcore.activity.messages;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload;
import com.raldafen.mdlcore.exception.checked.MdlNoAppException;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.ImageUtil;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlPatientRequestedAppointment;
import com.raldafen.models.model.MdlTextMessage;
import com.raldafen.services.exception.model.MdlLinkExpiredException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;
import javax.inject.Named;

public class MdlMessagesMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlMessagesView, MdlMessagesController> {
    /**
     * Caps the mark requests one markAllMessagesAsUnread call sends; the counter is local to the
     * call, so each fetched page gets its own budget.
     */
    private static final int MAX_REQUESTS_PER_ACTIVITY_OPEN = 50;

    private static final int SYSTEM_MESSAGES_PAGE_SIZE = 50;
    private static final int SYSTEM_MESSAGES_PAGE_START = 0;

    private final AnalyticsEventTracker mAnalyticsEventTracker;

    /**
     * 0 switches startSubscriptionsFunctional to system messages; any other value is passed with
     * every conversation request, sent message and analytics event.
     */
    private int mProviderId;
    /**
     * Set by the account-detail stream and used as the sender name of locally added messages; it
     * stays null until that stream emits.
     */
    private String mPatientName;

    @Inject
    public MdlMessagesMediator(MdlRodeoLaunchDelegate launchDelegate,
                               MdlMessagesView viewLayer,
                               MdlMessagesController controller,
                               RxSubscriptionManager subscriptionManager,
                               @Named("TITLE_BAR_TEXT") String titleBarText,
                               @Named("PROVIDER_ID") int providerId,
                               AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
        mProviderId = providerId;
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected Integer getMenuResourceId() {
        return null;
    }

    /**
     * mProviderId is only set in the constructor, so the mode chosen here is fixed for the
     * mediator's life.
     */
    @Override
    protected void startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional();

        if (mProviderId == 0) {
            startSubscriptionGetSystemMessages();
        } else {
            startSubscriptionAccountDetail();
            startSubscriptionGetConversationMessagesByProvider();
            startSubscriptionSendText();
            startSubscriptionSpanHyperlinkObservable();
        }

        startSubscriptionSpanBHHyperLinkObservable();

        startSubscriptionConsultationSummarySpanObservable();
    }

    @Override
    protected void startSubscriptionsAnimation() {

    }

    /**
     * Turns a tapped assessment link into the test launch: quotes are stripped, the text is split
     * on '/', and the last segment is the assessment id. For example 'a/b/42' becomes [a, b, 42]
     * and id 42, while a bare "/" splits to an empty array and the filter drops it. The progress
     * bar is shown on tap and hidden on success, error and finish.
     */
    private void startSubscriptionSpanHyperlinkObservable() {
        bind(getViewLayer().getSpanHyperlinkObservable()
                .doOnNext(url -> getViewLayer().showProgressBar(true))
                .map(url -> url.replaceAll("'", "").split("/"))
                .filter(array -> array.length > 0)
                .map(array -> array[array.length - 1])
                .flatMapSingle(assessmentId -> getController().getAssessmentById(assessmentId))
                .map(assessment -> MdlBehavioralHealthAssessmentWizardPayload.builder()
                        .behavioralHealthAssessmentTest(assessment)
                        .build())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(payload -> getViewLayer().showProgressBar(false))
                .doOnError(e -> getViewLayer().showProgressBar(false))
                .doOnError(this::showErrorDialog)
                .retry()
                .doFinally(() -> getViewLayer().showProgressBar(false))
                .subscribe(payload -> getLaunchDelegate().startActivityBehavioralHealthAssessmentTest(payload), this::showErrorDialog)
        );
    }

    /**
     * Maps a tapped appointment link to the appointment to confirm. A message flagged invalid
     * throws MdlLinkExpiredException, which the later doOnError shows with the invalid-link text.
     * When the request, provider type and time slot are all present, the request is copied with
     * the parsed provider type and the slot; otherwise it is passed on as stored.
     */
    private void startSubscriptionSpanBHHyperLinkObservable() {
        bind(getViewLayer().getBHAppointmentLinkObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::showErrorDialog)
                .doFinally(() -> getViewLayer().showProgressBar(false))
                .map(textMessage -> {
                    textMessage = Preconditions.checkNotNull(textMessage);
                    if (textMessage.isInvalid().isPresent() && textMessage.isInvalid().get()){
                        throw new MdlLinkExpiredException(getViewLayer().getActivity().getString(R.string.invalid_BH_link));
                    }
                    MdlPatientRequestedAppointment appointment = textMessage.getAppointmentRequest().orNull();
                    if(appointment != null && textMessage.getAppointmentData().isPresent() && textMessage.getAppointmentData().get().getProviderType().isPresent() &&
                    textMessage.getAppointmentData().get().getTimeSlot().isPresent()) {
                        // Integer.parseInt throws NumberFormatException on a non-numeric provider
                        // type, which takes the generic error-dialog path.
                        return appointment.toBuilder()
                                .providerTypeId(Integer.parseInt(textMessage.getAppointmentData().get().getProviderType().get()))
                                .timeSlot(textMessage.getAppointmentData().get().getTimeSlot().get())
                                .build();
                    }
                    return textMessage.getAppointmentRequest().orNull();
                })
                .doOnError(error -> {
                    if (error instanceof MdlLinkExpiredException) {
                       showErrorDialog(R.string.invalid_BH_link, error);
                    } else {
                        showErrorDialog(error);
                    }
                })
                .retry()
                .subscribe(
                        appointment -> getLaunchDelegate().startActivityConfirmRequestedModal(appointment)
                        , getViewLayer()::showErrorDialogAndReportCrash
                ));
    }


    private void startSubscriptionConsultationSummarySpanObservable() {
        // A non-numeric id from Integer.valueOf, or a failed fetch, is reported, and retry()
        // keeps later taps working.
        bind(getViewLayer().getConsultationSummaryObservable()
                .doOnNext(url -> getViewLayer().showProgressBar(true))
                .flatMapSingle(consultationId -> getController().getConsultationSummary(Integer.valueOf(consultationId), null))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(uri -> getViewLayer().showProgressBar(false))
                .doOnError(e -> getViewLayer().showProgressBar(false))
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe(uri -> {
                    // A null MIME type launches nothing; MdlNoAppException is caught inside the
                    // consumer, so it never reaches the stream's error path.
                    try {
                        String appropriateMimeType = ImageUtil.getFileMimeType(uri);
                        if (appropriateMimeType != null) {
                            getLaunchDelegate().startSystemDocumentPreview(uri, appropriateMimeType);
                        }
                    } catch (MdlNoAppException e) {
                        getViewLayer().showErrorDialogAndReportCrash(e);
                    }
                }
                , getViewLayer()::showErrorDialogAndReportCrash
            ));
    }

    /**
     * Passes the controller's user id to the adapter that the view builds in setupRecyclerView, so
     * that adapter must already exist here.
     */
    @Override
    protected void onPostInflateView() {
        super.onPostInflateView();

        getViewLayer().getMessagesAdapter().setUserId(getController().getUserId());
    }

    /**
     * The thread switches to computation after showing a page because markAllMessagesAsUnread
     * sleeps between requests. With no retry, the first failed page ends this subscription once
     * handleError reports it.
     */
    private void startSubscriptionGetSystemMessages() {
        bind(getViewLayer().getDataRequestObservable()
                .flatMapSingle(pair -> getController().getSystemMessages(pair.first, pair.second))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(getViewLayer()::showMessages)
                .observeOn(Schedulers.computation())
                .doOnNext(this::markAllMessagesAsUnread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Functions.emptyConsumer()
                        , getViewLayer()::handleError));
    }

    /**
     * Same flow as the system-message chain but scoped to mProviderId; it also ends at the first
     * error.
     */
    private void startSubscriptionGetConversationMessagesByProvider() {
        // Each adapter page request supplies the paging pair.
        bind(getViewLayer().getDataRequestObservable()
                .flatMapSingle(pair -> getController().getConversationMessagesByProvider(mProviderId, pair.first, pair.second))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(getViewLayer()::showMessages)
                .observeOn(Schedulers.computation())
                .doOnNext(this::markAllMessagesAsUnread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Functions.emptyConsumer()
                        ,getViewLayer()::handleError));
    }

    /**
     * Tracks the analytics event, adds a local copy to the list at once, then sends through the
     * controller. The view set its sending flag when it emitted the text; the success consumer and
     * the error path both clear it so the next tap can pass.
     */
    private void startSubscriptionSendText() {
        bind(getViewLayer().getSendTextObservable()
                .doOnNext(messageText -> {
                    mAnalyticsEventTracker.trackEvent(new AnalyticsEvent.User.Builder(AnalyticsEvent.User.Action.SENT_MESSAGE_TO_PROVIDER)
                            .providerId(mProviderId)
                            .build());
                })
                .doOnNext(messageText -> getViewLayer().addMessage(getController().createMessageFromMe(mPatientName, mProviderId, messageText)))
                .flatMapSingle(messageText -> getController().sendMessage(mProviderId, messageText))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::onSubmissionFailure)
                .doOnError(e -> getViewLayer().setIsSendingMessage(false))
                .retry()
                .subscribe(messageResponse -> getViewLayer().setIsSendingMessage(false),
                        getViewLayer()::showErrorDialogAndReportCrash
                ));
    }

    /**
     * Errors from the account detail are dropped by the empty consumer, leaving mPatientName
     * unchanged.
     */
    private void startSubscriptionAccountDetail() {
        bind(getController().getAccountDetailObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        patientDto -> {
                            mPatientName = patientDto.fullName();
                        }, Functions.emptyConsumer()
                ));
    }

    /**
     * Walks the page from its last element back to its first and, for each unread message
     * addressed to this user that has an id, sleeps and then binds a mark request. The budget is
     * post-decremented: it is 0 after the 50th match, so the 51st breaks out, and 50 matches spend
     * about 10 seconds sleeping.
     */
    private void markAllMessagesAsUnread(List<MdlTextMessage> mdlTextMessages) {
        int userId = getController().getUserId();
        int requests = MAX_REQUESTS_PER_ACTIVITY_OPEN;
        // Each request waits 200 ms before it is sent.
        long sleep = 200;

        ListIterator<MdlTextMessage> iterator = mdlTextMessages.listIterator(mdlTextMessages.size());
        while(iterator.hasPrevious()) {
            MdlTextMessage message = iterator.previous();
            Integer recipientId = message.getRecipientId().orNull();
            Boolean isUnread = message.isUnread().orNull();
            Integer messageId = message.getId().orNull();

            // The null checks come first because recipientId == userId unboxes the Integer and
            // would throw on null.
            if (recipientId != null && recipientId == userId && isUnread != null && isUnread && messageId != null) {
                if (requests-- <= 0) {
                    break;
                }

                try {
                    // An interrupt restores the thread's interrupt flag and ends the loop.
                    Thread.sleep(sleep);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
                // Bound so it is tracked with the other subscriptions; a failure is only logged at
                // debug level.
                bind(getController()
                        .markMessageAsReadByUserId(messageId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Functions.EMPTY_ACTION, MdlMessagesMediator.this::logError));
            }
        }
    }

    private void logError(Throwable throwable) {
        LogUtil.d(this, throwable.toString());
    }
}
