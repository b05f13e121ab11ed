/*
 * Shows a list of patient medical conditions as card widgets in a RecyclerView and funnels each
 * card's delete clicks into one stream for callers. addData fills the list that onBindViewHolder
 * reads by position. onViewAttachedToWindow subscribes a card's delete events into a shared
 * subject, and onViewDetachedFromWindow disposes that subscription using the same key. Callers
 * listen through getDeleteObservable, which passes only card-delete events.
 */
package com.raldafen.mdlcore.page.medicalconditions.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.ui.widget.MdlPreExistingConditionCardViewWidget;
import com.raldafen.models.model.MdlPatientMedicalCondition;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class MedicalConditionsRecyclerViewAdapter extends RecyclerView.Adapter<MedicalConditionsRecyclerViewAdapter.ViewHolder> {
    /**
     * Owned by the adapter and never reassigned; addData changes its contents, and getItemCount
     * and onBindViewHolder read it.
     */
    private final List<MdlPatientMedicalCondition> mPreExistingConditionList;

    private Subject<FwfEvent<MdlPatientMedicalCondition>> mCardViewSubject;
    /**
     * Subscriptions of attached cards, keyed by the card widget's hashCode so the detach callback
     * can find and dispose the one made on attach.
     */
    private SparseArray<Disposable> mDeleteClickDisposables;

    public MedicalConditionsRecyclerViewAdapter() {
        mPreExistingConditionList = new ArrayList<>();

        // Serialized so onNext calls from several cards are delivered one at a time; as a
        // PublishSubject it hands subscribers only events sent after they subscribe.
        mCardViewSubject = PublishSubject.<FwfEvent<MdlPatientMedicalCondition>>create().toSerialized();
        mDeleteClickDisposables = new SparseArray<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mdl_preexisting_conditions_view_holder, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(mPreExistingConditionList.get(position));
    }

    @Override
    public int getItemCount() {
        return mPreExistingConditionList.size();
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        mDeleteClickDisposables.put(holder.mPreconditionsCardViewWidget.hashCode(),
                holder.mPreconditionsCardViewWidget.getCardDeleteObservable()
                        .filter( event -> event.getPayload() != null )
                        .subscribe( mCardViewSubject::onNext, mCardViewSubject::onError, mCardViewSubject::onComplete )
        );
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        mDeleteClickDisposables.get(holder.mPreconditionsCardViewWidget.hashCode()).dispose();
        mDeleteClickDisposables.remove(holder.mPreconditionsCardViewWidget.hashCode());
    }

    public Observable<FwfEvent<MdlPatientMedicalCondition>> getDeleteObservable() {
        return mCardViewSubject.filter(event -> event.getEventType().isCardDelete());
    }

    public void addData(List<MdlPatientMedicalCondition> list) {
        mPreExistingConditionList.clear();
        mPreExistingConditionList.addAll(list);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fwf__preexisting_conditions_view_holder_item)
        MdlPreExistingConditionCardViewWidget mPreconditionsCardViewWidget;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindView(MdlPatientMedicalCondition mdlPatientMedicalCondition) {

            mPreconditionsCardViewWidget.setMedicalConditionModel(mdlPatientMedicalCondition);
            mPreconditionsCardViewWidget.updateCardTitle(mdlPatientMedicalCondition.getCondition().orNull());
        }
    }
}
