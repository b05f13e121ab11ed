/*
 * Backs the allergies list: rows are inflated from the view holder layout and filled by position
 * from the stored allergy list. While a row is attached to the window, its card's delete
 * observable is subscribed and relayed into one shared subject. The subscription is kept in a
 * sparse array keyed by the card's hash code and is disposed when the row detaches. Consumers
 * listen through getDeleteObservable, and addData refills the stored list.
 */
package com.raldafen.mdlcore.page.allergies.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.ui.widget.MdlAllergyCardViewWidget;
import com.raldafen.models.model.MdlPatientAllergy;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

/**
 * Shows one card per allergy. Each card's delete event, carrying its allergy, is forwarded to
 * getDeleteObservable.
 */
public class AllergiesRecyclerViewAdapter extends RecyclerView.Adapter<AllergiesRecyclerViewAdapter.AllergyViewHolder> {
    /**
     * The caller's list is stored as given, so addData changes that same list, and the list must
     * support clear and addAll.
     */
    private final List<MdlPatientAllergy> mAllergyList;

    /**
     * One stream shared by all cards; an error or completion relayed from any single card
     * terminates it for every subscriber.
     */
    private Subject<FwfEvent<MdlPatientAllergy>> mCardViewSubject;
    /**
     * Keyed by the card widget's hash code, holding one subscription per currently attached row.
     */
    private SparseArray<Disposable> mDeleteClickDisposables;

    public AllergiesRecyclerViewAdapter(List<MdlPatientAllergy> allergyList) {
        mAllergyList = allergyList;
        // Serialized, so relays from several cards never call onNext at the same time.
        mCardViewSubject = PublishSubject.<FwfEvent<MdlPatientAllergy>>create().toSerialized();
        mDeleteClickDisposables = new SparseArray<>();
    }

    @Override
    public AllergyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.page__allergies_view_holder, parent, false);
        return new AllergyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllergyViewHolder holder, int position) {
        // Rows are filled from the list at bind time, and getItemCount reads the size of the same
        // list.
        holder.bindView(mAllergyList.get(position));
    }

    @Override
    public int getItemCount() {
        return mAllergyList.size();
    }

    @Override
    public void onViewAttachedToWindow(AllergyViewHolder holder) {
        // Subscribes each time the row attaches; events whose payload is null are dropped before
        // they reach the shared subject.
        mDeleteClickDisposables.put(holder.mAllergyCardViewWidget.hashCode(),
                holder.mAllergyCardViewWidget.getCardDeleteObservable()
                        .filter(event -> event.getPayload() != null)
                        .subscribe(mCardViewSubject::onNext, mCardViewSubject::onError, mCardViewSubject::onComplete)
        );
    }

    @Override
    public void onViewDetachedFromWindow(AllergyViewHolder holder) {
        // Expects the entry that onViewAttachedToWindow stored for the same card; the subscription
        // is disposed before its key is removed.
        mDeleteClickDisposables.get(holder.mAllergyCardViewWidget.hashCode()).dispose();
        mDeleteClickDisposables.remove(holder.mAllergyCardViewWidget.hashCode());
    }

    public Observable<FwfEvent<MdlPatientAllergy>> getDeleteObservable() {
        // Only card-delete events pass. Because the subject does not replay, each subscriber sees
        // only the events emitted after it subscribed.
        return mCardViewSubject.filter(event -> event.getEventType().isCardDelete());
    }

    /**
     * Replaces the whole list rather than adding to it.
     */
    public void addData(List<MdlPatientAllergy> list) {
        // Does not notify the adapter; the rows on screen change only after the caller signals the
        // data change to the RecyclerView.
        mAllergyList.clear();
        mAllergyList.addAll(list);
    }

    static class AllergyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.allergy_widget_card_view)
        MdlAllergyCardViewWidget mAllergyCardViewWidget;

        AllergyViewHolder(View itemView) {
            super(itemView);
            // Fills mAllergyCardViewWidget through its binding class, which must happen before
            // bindView uses the field.
            ButterKnife.bind(this, itemView);
        }

        void bindView(MdlPatientAllergy mdlPatientAllergy) {
            mAllergyCardViewWidget.setAllergyModel(mdlPatientAllergy);
            // A missing name passes null as the title, whereas a missing reaction below becomes an
            // empty string.
            mAllergyCardViewWidget.updateCardTitle(mdlPatientAllergy.getName().orNull());
            mAllergyCardViewWidget.setAllergySeverity(mdlPatientAllergy.getAllergySeverity().getValue());
            mAllergyCardViewWidget.setAllergyReaction(mdlPatientAllergy.getReaction().or(""));
        }
    }
}
