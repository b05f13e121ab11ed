/*
 * Shows a list of message contacts as profile cards in a RecyclerView and turns taps into
 * ProviderClick events. onCreateViewHolder inflates the card layout, and ProviderViewHolder binds
 * its card widget with ButterKnife. onBindViewHolder fills that card from the list and installs a
 * click listener that reads the model back from the widget. Taps go into a serialized
 * PublishSubject exposed by getProviderListClickObservable, so a subscriber only sees taps made
 * after it subscribes. setList swaps the backing list and redraws every row.
 */
package com.raldafen.mdlcore.activity.sendmessage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProfileDisplayCardViewWidget;
import com.raldafen.models.model.MdlPatientMessageContact;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

public class ProvidersRecyclerViewAdapter extends RecyclerView.Adapter<ProvidersRecyclerViewAdapter.ProviderViewHolder>
{
    private List<MdlPatientMessageContact> mProviders;
    /**
     * toSerialized wraps the subject so that onNext calls from different threads reach subscribers
     * one at a time.
     */
    private final Subject<ProviderClick> mOnViewClickSubject
            = PublishSubject.<ProviderClick>create().toSerialized();

    public ProvidersRecyclerViewAdapter(List<MdlPatientMessageContact> providers)
    {
        mProviders = providers;
    }

    @Override
    public ProvidersRecyclerViewAdapter.ProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.mdl__cardview_no_menu_provider, parent, false);
        ProviderViewHolder holder = new ProviderViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(ProviderViewHolder holder, int i)
    {
        final ProviderViewHolder viewHolder = holder;

        holder.bindView(mProviders.get(i));
        // The listener reads the model from the widget at click time instead of capturing the
        // bound item, so a recycled holder reports the contact it shows now; each bind replaces
        // the previous listener.
        holder.mCardViewWidget.setOnClickListener((view) ->
        {
            MdlPatientMessageContact pro = viewHolder.mCardViewWidget.getProfileModel();
            // Id and full name are passed on as Optionals, so either can be absent in the emitted
            // event.
            mOnViewClickSubject.onNext(new ProviderClick(pro.getId(), pro.getFullName()));
        });
    }

    @Override
    public int getItemCount()
    {
        return mProviders.size();
    }

    public void setList(List<MdlPatientMessageContact> pProviders)
    {
        // The caller's list reference is kept as given, not copied, so later changes to that list
        // show up on the next bind.
        mProviders = pProviders;
        // notifyDataSetChanged rebinds every visible row without diffing the old and new lists.
        notifyDataSetChanged();
    }

    static class ProviderViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.provider_card_view)
        FwfProfileDisplayCardViewWidget<MdlPatientMessageContact> mCardViewWidget;

        ProviderViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        void bindView(MdlPatientMessageContact provider)
        {
            mCardViewWidget.setProfileModel(provider);
            // orNull hands null to the widget when the name or specialty is absent.
            mCardViewWidget.setLine1Text(provider.getFullName().orNull());
            mCardViewWidget.setLine2Text(provider.getSpecialty().orNull());

            // When no photo URL is present, setProfilePicture is not called on this bind.
            if (provider.getPhotoUrl().isPresent())
            {
                mCardViewWidget.setProfilePicture(provider.getPhotoUrl().get());
            }
        }
    }

    public Observable<ProviderClick> getProviderListClickObservable()
    {
        return mOnViewClickSubject;
    }

    /**
     * Event value for one tapped card, holding the contact's optional id and optional full name.
     */
    public static class ProviderClick
    {
        public final Optional<Integer> providerId;
        public final Optional<String> providerName;

        ProviderClick(Optional<Integer> pProviderId, Optional<String> pProviderName)
        {
            providerId = pProviderId;
            providerName = pProviderName;
        }
    }
}
