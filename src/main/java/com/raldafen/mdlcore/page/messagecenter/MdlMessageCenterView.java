/*
 * Builds the message center screen from the page__message_center layout. It exposes the screen to
 * the mediator as render methods, Rx click streams and Rx dialogs. After the five widgets are
 * bound, onPostBindViews sets up the provider list, whose adapter supplies provider taps.
 * initObservables turns taps on the system messages card and on the send button into streams. The
 * render methods keep exactly one of the empty-list text and the provider list visible, and they
 * hide the progress bar once data or an error arrives. The two confirm-email dialogs share one
 * builder and differ only in their message text.
 */
package com.raldafen.mdlcore.page.messagecenter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFloatingActionButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.page.messagecenter.adapter.PatientMessageConversationRecyclerViewAdapter;
import com.raldafen.mdlcore.ui.widget.MdlMessageListSummaryCardViewWidget;
import com.raldafen.models.model.MdlPatientMessageConversation;
import com.raldafen.models.model.MdlSystemMessageListSummary;
import com.raldafen.models.model.MdlTextMessageListSummary;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MdlMessageCenterView extends FwfRodeoView<MdlRodeoActivity<?>> {

    @BindView(R2.id.progress_bar) FwfProgressBarWidget mProgressBar;
    @BindView(R2.id.text_view_empty_message) TextView mEmptyListTextView;
    @BindView(R2.id.recycler_view_providers) RecyclerView mProvidersRecyclerView;
    @BindView(R2.id.systemMessages) MdlMessageListSummaryCardViewWidget mRaldafenSystemMessagesCard;
    @BindView(R2.id.sendMessageButton) FwfFloatingActionButtonWidget mSendMessageButton;

    /**
     * Created in setupRecyclerView. Until then it is null, and getProviderListClickObservable
     * would fail.
     */
    private PatientMessageConversationRecyclerViewAdapter mProviderConversationSummariesAdapter;

    /**
     * Both stay null until initObservables assigns them, so their getters return null if called
     * earlier.
     */
    private Observable<String> mSystemMessagesClickObservable;
    private Observable<Object> mSendMessageObservable;

    @Inject
    public MdlMessageCenterView(MdlRodeoActivity<?> activity,
                                Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.page__message_center;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        // Runs here, after binding, because it uses the bound recycler view and creates the
        // adapter that provider taps come from.
        setupRecyclerView();
        // Throws if the activity has no support action bar. The Up arrow is shown only in an SSO
        // session.
        Preconditions.checkNotNull(getActivity().getSupportActionBar()).setDisplayHomeAsUpEnabled(MdlApplicationSupport.getApplicationConstants().isSSOsession());
        mSendMessageButton.enable();
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        initSystemMessagesClickObservable();
        // Takes the button's own click stream, so mSendMessageButton must already be bound.
        mSendMessageObservable = mSendMessageButton.getClickObservable();
    }

    private void setupRecyclerView() {
        // A fixed size lets the list skip re-measuring itself when its items change.
        mProvidersRecyclerView.setHasFixedSize(true);
        mProvidersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list until the mediator pushes conversations.
        mProviderConversationSummariesAdapter =
               new PatientMessageConversationRecyclerViewAdapter(new ArrayList<>());
        mProvidersRecyclerView.setAdapter(mProviderConversationSummariesAdapter);
    }

    private void updateRecyclerViewVisibility(boolean emptyState){
        // The two settings are opposites, so exactly one element is visible: an empty state shows
        // the text, otherwise the list is shown.
        mEmptyListTextView.setVisibility(emptyState ? View.VISIBLE : View.GONE);
        mProvidersRecyclerView.setVisibility(emptyState ? View.GONE : View.VISIBLE);
    }

    void showProviderConversationSummaries(List<MdlPatientMessageConversation> conversations) {
        // For example, an empty list empties the adapter, shows the empty text and hides the list.
        // The progress bar that the mediator turned on is then hidden.
        mProviderConversationSummariesAdapter.setList(conversations);
        updateRecyclerViewVisibility(conversations.isEmpty());
        showProgressBar(false);
    }

    void setSystemMessagesSummary(MdlSystemMessageListSummary summary) {
       Activity activity = getActivity();
        // Unread count, time and body are passed as null when absent. For example, a summary with
        // no most recent message yields a null lastMessageAt and a null body, while both titles
        // are still set from resources.
        mRaldafenSystemMessagesCard.setMessageListSummaryDetails(MdlTextMessageListSummary
                .builder()
                .title1(activity.getString(R.string.mdl__message_center_system_message_summary_title))
                .title2(activity.getString(R.string.mdl__message_center_system_notificiations))
                .unreadCount(summary.getUnreadCount().orNull())
                .lastMessageAt(summary.getMostRecentMessage().isPresent() ? summary.getMostRecentMessage().get().getDateTime().orNull() : null)
                .mostRecentMessageBody(summary.getMostRecentMessage().isPresent() ? summary.getMostRecentMessage().get().getMessage().orNull() : null)
                .build());
    }

    void handleError(Throwable err) {
        // The snackbar is anchored to the send button. The progress bar is hidden so that a failed
        // load does not leave it spinning.
        showErrorSnackbarAndReportCrash(mSendMessageButton, err);
        showProgressBar(false);
    }

    void showProgressBar(boolean showProgress) {
        mProgressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    private Single<Boolean> getConfirmEmailDialogObservable(int messageResId) {
      // Shared by the send and read variants, which differ only in messageResId. The positive
      // button reads Resend Confirmation, and the mediator's flows act on the Boolean this Single
      // emits.
      return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
                                                    RodeoUtil.getRodeoAppNameResourceId(getActivity()),
                                                    messageResId,
                                                    true,
                                                    R.string.mdl__home_Resend_Confirmation);
    }

    Single<Boolean> getConfirmEmailDialogForSendObservable() {
      return getConfirmEmailDialogObservable(R.string.mdl__home_email_confirmation_is_required_to_send);
    }

    Single<Boolean> getConfirmEmailDialogForReadObservable() {
        return getConfirmEmailDialogObservable(R.string.mdl__home_email_confirmation_is_required_to_read);
    }

    Single<Boolean> getConfirmationEmailSentDialogObservable(String confirmationEmail) {
        // The address is inserted into the formatted message string, and the dialog's button is
        // OK.
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
                RodeoUtil.getRodeoAppNameResourceId(getActivity()),
                getActivity().getString(R.string.mdl__home_the_confirmation_link_was_sent_to_the_following_address, confirmationEmail),
                true,
                R.string.OK);
    }

    private void initSystemMessagesClickObservable() {
        // Each card tap is mapped to the system notifications title string, which the mediator
        // hands to the launch delegate.
        mSystemMessagesClickObservable = RxView.clicks(mRaldafenSystemMessagesCard)
            .map((o) ->
            getStringResource(R.string.mdl__message_center_system_notificiations)
        );
    }

    Observable<PatientMessageConversationRecyclerViewAdapter.ProviderClick> getProviderListClickObservable() {
        // Delegates to the adapter, so setupRecyclerView must have run first.
        return mProviderConversationSummariesAdapter.getProviderListClickObservable();
    }

    Observable<String> getSystemMessagesClickObservable() {
        return mSystemMessagesClickObservable;
    }
    
    Observable<Object> getSendMessageObservable(){
        return mSendMessageObservable;
    }

}
