/*
 * Builds the messages screen and exposes its user actions as RxJava streams for the mediator.
 * After the views are bound it sets up a reverse-ordered list with a paging adapter, the send
 * section and the send-button tint. The link-tap and page-request streams come from that adapter.
 * A send emits text only when it is non-blank and no earlier send is pending, using an atomic flag
 * that the mediator clears through setIsSendingMessage. Fetched pages, local messages and errors
 * come back through package-private methods that keep the empty-list text, progress bar and scroll
 * position in step.
 */
package com.raldafen.mdlcore.activity.messages;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.activity.messages.adapter.MessagesRecyclerViewAdapter;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;
import com.raldafen.models.model.MdlTextMessage;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class MdlMessagesView extends FwfRodeoView<MdlMessagesActivity> {
    @BindView(R2.id.mSendButton)
    FloatingActionButton mSendButton;
    @BindView(R2.id.mSendSection)
    ViewGroup mSendSection;
    @BindView(R2.id.mMessagesRecyclerView)
    RecyclerView mMessagesRecyclerView;
    @BindView(R2.id.mEmptyListTextView)
    TextView mEmptyListTextView;
    @BindView(R2.id.mSendText)
    EditText mSendText;
    @BindView(R2.id.mProgressBar)
    FwfProgressBarWidget mProgressBar;

    private Animation mSendButtonTapAnimation;
    private MessagesRecyclerViewAdapter mMessagesAdapter;

    private Observable<String> mSendTextObservable;
    private Observable<String> mHyperLinkSpanObservable;
    private Observable<MdlTextMessage> mBHAppointmentSpanObservable;
    private Subject<String> mConsultationSummarySpanObservable;
    /**
     * Set when a send click passes the filter and cleared only through setIsSendingMessage; while
     * it is true, further clicks are dropped.
     */
    private AtomicBoolean mIsSendingMessage = new AtomicBoolean(false);
    /**
     * Page size handed to the adapter.
     */
    private final int mPageSize = 30;
    /**
     * Decides in setupSend whether the send section is shown and wired at all.
     */
    private final boolean mShouldShowSendViews;

    @Inject
    public MdlMessagesView(MdlMessagesActivity activity,
                           Consumer<RodeoView<MdlMessagesActivity>> inflationFinishedConsumer,
                           boolean shouldShowSendViews) {
        super(activity, inflationFinishedConsumer);

        mShouldShowSendViews = shouldShowSendViews;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__messages;
    }

    /**
     * setupRecyclerView creates the adapter that initObservables and the stream getters read from.
     */
    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();

        setupRecyclerView();
        setupSend();

        tintSendMessageFabIcon();
    }

    private void tintSendMessageFabIcon() {
        int sendMessageTintAttrResourceId = RodeoUtil.resolveAttributeForResourceId(getActivity(), R.attr.fwf__fab_widget_icon_tint);
        FwfGuiHelper.tintFabIconWithColorReference(mSendButton, sendMessageTintAttrResourceId);
    }

    @Override
    protected void initObservables() {
        super.initObservables();

        // The blank check comes before getAndSet, so blank text never sets the flag.
        // getAndSet(true) lets one click through until the flag is cleared. The tap animation's
        // end clears the text field.
        mSendTextObservable = RxView.clicks(mSendButton)
                .map(__ -> mSendText.getText().toString())
                .filter(text -> !TextUtils.isEmpty(text.trim()))
                .filter(__ -> !mIsSendingMessage.getAndSet(true))
                .doOnNext(__ -> mSendButton.startAnimation(mSendButtonTapAnimation));

        initSpanHyperlinkObservable();

        initSpanBHAppointmentLinkObservable();

        initConsultationSummaryObservable();
    }

    private void initSpanHyperlinkObservable() {
        mHyperLinkSpanObservable = mMessagesAdapter.getHyperlinkSubject();
    }

    Observable<String> getSpanHyperlinkObservable() {
        return mHyperLinkSpanObservable;
    }

    private void initSpanBHAppointmentLinkObservable() {
        mBHAppointmentSpanObservable = mMessagesAdapter.getBHAppointmentLinkSubject();
    }

    private void initConsultationSummaryObservable() {
        mConsultationSummarySpanObservable = mMessagesAdapter.getConsultationSummarySubject();
    }

    Observable<MdlTextMessage> getBHAppointmentLinkObservable() {
        return mBHAppointmentSpanObservable;
    }

    Observable<String> getConsultationSummaryObservable(){
        return mConsultationSummarySpanObservable;
    }

    Observable<Pair<Integer, Integer>> getDataRequestObservable() {
        return mMessagesAdapter.getDataRequestObservable();
    }

    /**
     * Reverse layout puts adapter position 0 at the bottom edge, and that is the end
     * scrollToPosition(0) brings into view.
     */
    private void setupRecyclerView() {
        Activity activity = getActivity();

        mMessagesRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        mMessagesRecyclerView.setLayoutManager(layoutManager);

        mMessagesAdapter = new MessagesRecyclerViewAdapter(activity.getApplicationContext()
                , mMessagesRecyclerView
                , layoutManager
                , new ArrayList<>()
                , mPageSize);
        mMessagesRecyclerView.setAdapter(mMessagesAdapter);
    }

    private void setupSend() {
        if (mShouldShowSendViews) {
            mSendSection.setVisibility(View.VISIBLE);

            // Starts disabled; the text watcher below enables it once the field holds
            // non-whitespace text.
            mSendButton.setEnabled(false);

            Activity activity = getActivity();
            mSendButtonTapAnimation = AnimationUtils.loadAnimation(activity, R.anim.expand_contract_1_25);
            mSendButtonTapAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing the field also fires the text watcher, which disables the button
                    // again.
                    mSendText.setText("");
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            // An IME send action, or an Enter key-down, goes through performClick so it takes the
            // same filtered send path; returning true consumes every editor action.
            mSendText.setOnEditorActionListener((textView, id, keyEvent) -> {
                if (EditorInfo.IME_ACTION_SEND == id ||
                        (null != keyEvent &&
                                KeyEvent.ACTION_DOWN == keyEvent.getAction() &&
                                KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode())) {
                    mSendButton.performClick();
                }
                return true;
            });

            mSendText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    mSendButton.setEnabled(charSequence.toString().trim().length() > 0);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        } else {
            mSendSection.setVisibility(View.GONE);
        }
    }

    /**
     * The empty text shows only when the insertion was empty and the adapter has no items. A first
     * page of [] shows it, while [] after 30 loaded items keeps the list visible.
     */
    private void updateRecyclerViewVisibility(boolean isEmptyListInsertion) {
        boolean isEmptyListNoGet = isEmptyListInsertion && getMessagesAdapter().getItemCount() == 0;
        mEmptyListTextView.setVisibility(isEmptyListNoGet ? View.VISIBLE : View.GONE);
        mMessagesRecyclerView.setVisibility(isEmptyListNoGet ? View.GONE : View.VISIBLE);
    }

    void showMessages(List<MdlTextMessage> newData) {
        // Measured before addData so the scroll to position 0 happens only when the first page
        // lands in an empty list.
        boolean isEmptyListOperation = mMessagesAdapter.getItemCount() == 0;

        mMessagesAdapter.addData(newData);

        updateRecyclerViewVisibility(newData.isEmpty());

        if (isEmptyListOperation) {
            mMessagesRecyclerView.scrollToPosition(0);
        }

        showProgressBar(false);
    }

    void addMessage(MdlTextMessage newMessage) {
        // A local message is never an empty insertion, so the list becomes visible even if the
        // empty text was showing.
        updateRecyclerViewVisibility(false);

        mMessagesAdapter.addToList(newMessage);
        mMessagesRecyclerView.scrollToPosition(0);
    }

    /**
     * Used for page-load failures, so it also hides the progress bar; onSubmissionFailure leaves
     * the bar as it is.
     */
    void handleError(@NonNull Throwable error) {
        showProgressBar(false);
        showErrorSnackbarAndReportCrash(mSendButton, error);
    }

    void onSubmissionFailure(Throwable error) {
        showErrorSnackbarAndReportCrash(mSendButton, error);
    }

    void showProgressBar(boolean visible) {
        mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    MessagesRecyclerViewAdapter getMessagesAdapter() {
        return mMessagesAdapter;
    }

    Observable<String> getSendTextObservable() {
        return mSendTextObservable;
    }

    /**
     * The only way the flag returns to false, so the mediator has to call it after every send
     * completes or fails.
     */
    void setIsSendingMessage(boolean isSendingMessage) {
        mIsSendingMessage.set(isSendingMessage);
    }
}
