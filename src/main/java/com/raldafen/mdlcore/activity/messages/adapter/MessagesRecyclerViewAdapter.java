/*
 * Shows a list of text messages and loads older ones a page at a time on request. A subscriber to
 * getDataRequestObservable triggers the first request. Scrolling to the last position triggers the
 * later ones. The owner answers each request by calling addData, which clears the in-flight flag
 * and decides from the page's length whether more pages exist. The two flags together emit at most
 * one page request at a time, and none after a short page. Each bound row sets its alignment,
 * sender, date and text. Links become clickable spans that push into one of three subjects.
 */
package com.raldafen.mdlcore.activity.messages.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.util.SpanStringUtil;
import com.raldafen.models.enumz.MdlMessageActionLocation;
import com.raldafen.models.model.MdlTextMessage;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Messages of the messages screen, newest first (the list is laid out reversed, so the newest
 * sits at the bottom). Links inside a message are reported through the three subjects: anchor
 * tags (assessment links), appointment-request confirmations and consultation summaries.
 */
public class MessagesRecyclerViewAdapter extends RecyclerView.Adapter<MessagesRecyclerViewAdapter.MessageViewHolder> {

    private final Context mContext;
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final List<MdlTextMessage> mMessages;
    private final int mPageSize;
    /**
     * Compared with each message's sender id in bind; until setUserId is called it is 0, so rows
     * bound earlier are matched against 0.
     */
    private int mUserId;

    /**
     * mHungry stays true while the last page came back full; mRequestingData is true while a page
     * is outstanding.
     */
    private final AtomicBoolean mHungry = new AtomicBoolean(true);
    private final AtomicBoolean mRequestingData = new AtomicBoolean(false);

    /**
     * toSerialized makes onNext calls coming from different threads reach subscribers one after
     * another.
     */
    private final Subject<String> mHyperlinkSubject = PublishSubject.<String>create().toSerialized();
    private final Subject<MdlTextMessage> mBHAppointmentLinkSubject = PublishSubject.<MdlTextMessage>create().toSerialized();
    private final Subject<String> mConsultationSummarySubject = PublishSubject.<String>create().toSerialized();
    private final Subject<Pair<Integer, Integer>> mDataRequestSubject = PublishSubject.<Pair<Integer, Integer>>create().toSerialized();
    /**
     * Each new subscriber posts one requestData to the RecyclerView, so the first page request
     * runs after the current layout pass.
     */
    private final Observable<Pair<Integer, Integer>> mDataRequestObservable;

    public MessagesRecyclerViewAdapter(Context context,
                                       RecyclerView recyclerView,
                                       LinearLayoutManager layoutManager,
                                       List<MdlTextMessage> messages,
                                       int pageSize) {
        mContext = context;
        mRecyclerView = recyclerView;
        mLayoutManager = layoutManager;
        mMessages = messages;
        mPageSize = pageSize;

        // A subscriber asks for the first page at once; later pages follow when the oldest
        // message scrolls into view.
        mDataRequestObservable = mDataRequestSubject.doOnSubscribe(disposable -> mRecyclerView.post(this::requestData));

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The last adapter position holds the oldest message. When the list is empty and
                // nothing is visible, both sides are -1, so a scroll callback still asks for a
                // page.
                if (mHungry.get() && mLayoutManager.findLastVisibleItemPosition() == mMessages.size() - 1) {
                    requestData();
                }
            }
        });
    }

    private void requestData() {
        // getAndSet claims the in-flight slot atomically; a second caller sees true and emits
        // nothing. Only addData releases it, so without an addData call no further page is ever
        // requested.
        if (mHungry.get() && !mRequestingData.getAndSet(true)) {
            // Pages count from 1: with 60 messages and 30 per page the next one is 60 / 30 + 1 = 3.
            mDataRequestSubject.onNext(new Pair<>(mMessages.size() / mPageSize + 1, mPageSize));
        }
    }

    public Observable<Pair<Integer, Integer>> getDataRequestObservable() {
        return mDataRequestObservable;
    }

    public Subject<String> getHyperlinkSubject() {
        return mHyperlinkSubject;
    }

    public Subject<MdlTextMessage> getBHAppointmentLinkSubject() {
        return mBHAppointmentLinkSubject;
    }

    public Subject<String> getConsultationSummarySubject() {
        return mConsultationSummarySubject;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    /**
     * A page shorter than the page size means there is no more to load.
     */
    public void addData(List<MdlTextMessage> newData) {
        // With a page size of 30, a page of 30 keeps loading on, while a page of 12, or an empty
        // one, stops it.
        mHungry.set(newData.size() == mPageSize);
        mMessages.addAll(newData);
        // Cleared only after the append, so the next page number is computed from the new size.
        mRequestingData.set(false);
        // A full rebind matters because each appointment link's invalid flag is computed against
        // the whole list at bind time.
        notifyDataSetChanged();
    }

    /**
     * Adds a message the user just sent, as the newest one.
     */
    public void addToList(MdlTextMessage message) {
        // Position 0 is the newest message, so only that one row needs to be announced.
        mMessages.add(0, message);
        notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mdl__message_item, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.bind(mMessages.get(position));
    }

    /**
     * Inner, not static, so it can read mUserId, mContext, mMessages and the subjects.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mContainer;
        private final TextView mFrom;
        private final TextView mDate;
        private final TextView mText;

        MessageViewHolder(View itemView) {
            super(itemView);
            mContainer = itemView.findViewById(R.id.message_item_container);
            mFrom = itemView.findViewById(R.id.message_item_from);
            mDate = itemView.findViewById(R.id.message_item_date);
            mText = itemView.findViewById(R.id.message_item_text);
            // Without LinkMovementMethod, touches on the ClickableSpans in the text would not
            // reach their onClick.
            mText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        void bind(MdlTextMessage message) {
            // The user's own messages sit on the right, the other party's on the left.
            boolean isFromMe = message.getFromId().isPresent() && message.getFromId().get() == mUserId;
            mContainer.setGravity(isFromMe ? Gravity.END : Gravity.START);

            // Holders are recycled, so every field is set on each bind, with an empty string when
            // absent; otherwise a previous message's text would remain.
            mFrom.setText(message.getFrom().or(""));
            mDate.setText(message.getDateTime().isPresent()
                    ? DateUtils.formatDateTime(mContext, message.getDateTime().get().getTimeInMillis(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME)
                    : "");

            // The message field is preferred, then the body, then an empty string.
            String text = message.getMessage().or(message.getBody().or(""));
            SpanStringUtil spanStringUtil = new SpanStringUtil();

            // All three conditions must hold; otherwise the row falls through to the appointment
            // or anchor-tag handling.
            if (message.getMessageAction().isPresent()
                    && message.getMessageAction().get().getLocation().orNull() == MdlMessageActionLocation.CONSULTATION_SUMMARY
                    && message.getMessageAction().get().getCustomerAppointmentId().isPresent()) {
                // The link label goes on its own line after the text, and the util makes it emit
                // into the consultation-summary subject.
                String linkText = mContext.getString(R.string.messages__view_consultation_summary);
                mText.setText(spanStringUtil.getSpannableStringFromConsultationSummary(
                        text + "\n" + linkText, message, mConsultationSummarySubject, linkText));
            } else if (message.getAppointmentRequest().isPresent()) {
                // An appointment-request confirmation: the text up to "below." and the proposed
                // date, which is the link; an outdated request is flagged invalid.
                String linkText = spanStringUtil.getAppointmentDate(text);
                String fullText = spanStringUtil.getMessageTextFormated(text) + "\n" + linkText;
                // The click sends this copy, with its invalid flag fixed at bind time, not the
                // stored message.
                MdlTextMessage linkMessage = message.toBuilder()
                        .isInvalid(spanStringUtil.isInvalidBHLink(message, mMessages))
                        .build();
                SpannableString spannable = new SpannableString(fullText);
                // The span covers the trailing link text: with a 40-character fullText and a
                // 12-character date, it spans offsets 28 to 40.
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        mBHAppointmentLinkSubject.onNext(linkMessage);
                    }
                }, fullText.length() - linkText.length(), fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mText.setText(spannable);
            } else {
                // Anchor tags in the text become spans that emit into the hyperlink subject.
                mText.setText(spanStringUtil.getSpannableStringFromAnchorTaggedMessage(text, mHyperlinkSubject));
            }
        }
    }
}
