/*
 * Shows one summary row for each patient message conversation in a RecyclerView and reports row
 * taps as provider clicks. Each bind turns a conversation into an MdlTextMessageListSummary and
 * sets it on the row's widget. On a tap, the click listener reads that summary back from the
 * widget and pushes its provider id and name into a subject, which callers subscribe to through
 * getProviderListClickObservable. The list is held by reference, and setList swaps it and redraws
 * every row.
 */
package com.raldafen.mdlcore.page.messagecenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.ui.widget.MdlMessageListSummaryWidget;
import com.raldafen.models.model.MdlPatientMessageConversation;
import com.raldafen.models.model.MdlProviderAvailability;
import com.raldafen.models.model.MdlTextMessageListSummary;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

public class PatientMessageConversationRecyclerViewAdapter extends RecyclerView.Adapter<PatientMessageConversationRecyclerViewAdapter.ProviderViewHolder> {

    private List<MdlPatientMessageConversation> mPatientMessageConversationList;
    /**
     * Serialized, so onNext calls from different threads are delivered one at a time. As a
     * PublishSubject it passes each click only to the observers subscribed when the click happens
     * and replays nothing to later subscribers.
     */
    private final Subject<ProviderClick> mOnViewClickSubject = PublishSubject.<ProviderClick>create().toSerialized();

    public PatientMessageConversationRecyclerViewAdapter(List<MdlPatientMessageConversation> patientMessageConversationList) {
        // The list is kept as given, not copied. It must be non-null because getItemCount and
        // onBindViewHolder read it directly.
        mPatientMessageConversationList = patientMessageConversationList;
    }

    @Override
    public ProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item__message_list_summary, parent, false);
        return new ProviderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProviderViewHolder holder, int position) {
        holder.bindView(mPatientMessageConversationList.get(position));
        // Each bind installs a new listener that replaces the old one. The listener reads the
        // summary from the clicked widget rather than from the bound position, so it reports
        // whatever summary was last set on that row.
        holder.mMessageListSummaryWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MdlMessageListSummaryWidget messageListSummaryWidget = (MdlMessageListSummaryWidget) v;
                MdlTextMessageListSummary textMessageListSummary = messageListSummaryWidget.getTextMessageListSummary();
                mOnViewClickSubject.onNext(new ProviderClick(textMessageListSummary.getProviderId(),
                        textMessageListSummary.getTitle1()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mPatientMessageConversationList.size();
    }

    public void setList(List<MdlPatientMessageConversation> patientMessageConversationList) {
        mPatientMessageConversationList = patientMessageConversationList;
        // Every row is rebound, since no item-level change is reported.
        notifyDataSetChanged();
    }

    public Observable<ProviderClick> getProviderListClickObservable() {
        return mOnViewClickSubject;
    }

    static class ProviderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mdl__message_list_summary_widget)
        MdlMessageListSummaryWidget mMessageListSummaryWidget;

        ProviderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindView(MdlPatientMessageConversation patientMessageConversation) {
            // When the conversation has no provider availability, the provider id, photo, name and
            // specialty title all stay null. The unread count falls back to 0, so an absent count
            // shows as 0.
            MdlProviderAvailability providerAvailability = patientMessageConversation.getProviderAvailability().orNull();
            MdlTextMessageListSummary textMessageListSummary = MdlTextMessageListSummary.builder()
                    .providerId(providerAvailability != null ? providerAvailability.getId().orNull() : null)
                    .photoUrl(providerAvailability != null ? providerAvailability.getPhotoUrl().orNull() : null)
                    .title1(providerAvailability != null ? providerAvailability.getFullName().orNull() : null)
                    .title2(providerAvailability != null ? itemView.getContext().getString(ModelExtensionsKt.getSpecialtyResourceId(providerAvailability)) : null)
                    .unreadCount(patientMessageConversation.getUnreadMessages().or(0))
                    .mostRecentMessageBody(patientMessageConversation.getRecentMessageBody().orNull())
                    .lastMessageAt(patientMessageConversation.getLastMessageAt().orNull())
                    .build();
            mMessageListSummaryWidget.setTextMessageListSummary(textMessageListSummary);
        }
    }

    public static class ProviderClick {
        /**
         * Both fields are copied from the tapped row's summary and may be absent.
         */
        public final Optional<Integer> providerId;
        public final Optional<String> providerName;

         ProviderClick(Optional<Integer> providerId, Optional<String> providerName) {
            this.providerId = providerId;
            this.providerName = providerName;
        }
    }

}
