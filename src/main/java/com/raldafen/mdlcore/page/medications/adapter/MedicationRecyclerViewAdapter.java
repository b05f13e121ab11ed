/*
 * Shows a list of patient medications as cards in a RecyclerView and republishes each card's
 * delete events on one shared stream. A holder is created from the item layout and filled with a
 * medication's title and a comma-joined detail line; for entries not reported by the patient, the
 * card's overflow menu is removed. While a card is attached to the window, the adapter keeps a
 * subscription to its delete events, stored under the widget's hash code and disposed on detach,
 * so only attached cards feed the stream that callers get from getDeleteObservable.
 */
package com.raldafen.mdlcore.page.medications.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.ui.widget.MdlMedicationCardViewWidget;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlPatientMedication;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class MedicationRecyclerViewAdapter extends RecyclerView.Adapter<MedicationRecyclerViewAdapter.MedicationViewHolder> {


    /**
     * Held by reference, not copied: addData clears and refills this same list, so the caller's
     * list changes with it.
     */
    private final List<MdlPatientMedication> mMedication;
    private Subject<FwfEvent<MdlPatientMedication>> mRelaySubject;
    /**
     * Delete subscriptions of currently attached cards, keyed by the card widget's hash code.
     */
    private SparseArray<Disposable> mDeleteClickDisposables;


    public MedicationRecyclerViewAdapter(List<MdlPatientMedication> mMedication) {
        this.mMedication = mMedication;
        // Serialized so events forwarded from several card subscriptions reach subscribers one at
        // a time.
        mRelaySubject = PublishSubject.<FwfEvent<MdlPatientMedication>>create().toSerialized();
        mDeleteClickDisposables = new SparseArray<>();
    }

    @Override
    public MedicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.page__medications_view_holder, parent, false);
        return new MedicationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MedicationViewHolder holder, int position) {
        MdlPatientMedication medication = mMedication.get(position);
        holder.bindView(medication);
    }

    @Override
    public int getItemCount() {
        return mMedication.size();
    }

    @Override
    public void onViewAttachedToWindow(MedicationViewHolder holder) {

        // Each attach adds one subscription; events without a payload are dropped, and errors are
        // only logged, so an error on one card ends that card's subscription without sending an
        // error down the shared stream.
        mDeleteClickDisposables
                .put(
                        holder.mMedicationCardViewWidget.hashCode(),
                        holder.mMedicationCardViewWidget
                                .getCardDeleteObservable()
                                .filter(event -> event.getPayload() != null)
                                .subscribe(event -> mRelaySubject.onNext(event),
                                        exception ->  LogUtil.d(this, exception.getMessage(),exception)
                                        )
                );
    }

    @Override
    public void onViewDetachedFromWindow(MedicationViewHolder holder) {
        // Disposes the subscription made on attach for this same widget, then removes its key so
        // the map holds only attached cards.
        mDeleteClickDisposables.get(holder.mMedicationCardViewWidget.hashCode()).dispose();
        mDeleteClickDisposables.remove(holder.mMedicationCardViewWidget.hashCode());
    }

    public Observable<FwfEvent<MdlPatientMedication>> getDeleteObservable(){
      // Returns the subject itself as an Observable, so subscribers see only delete events sent
      // after they subscribe.
      return  mRelaySubject;
    }

    public void addData(List<MdlPatientMedication> mdlPatientMedication) {
        mMedication.clear();
        mMedication.addAll(mdlPatientMedication);
    }

    static class MedicationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.medication_widget_card_view)
        MdlMedicationCardViewWidget mMedicationCardViewWidget;

        MedicationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindView(MdlPatientMedication medicationItem) {
            String description =getFormattedMedication(medicationItem);
            mMedicationCardViewWidget.setProfileModel(medicationItem);
            mMedicationCardViewWidget.updateCardTitle(medicationItem.getDescription().orNull());
            mMedicationCardViewWidget.setMedicationDescription(description);
            removeOverflowMenu(medicationItem);
        }

        private void removeOverflowMenu(MdlPatientMedication medicationItem) {
            if(!medicationItem.isSelfReported()){
                mMedicationCardViewWidget.removeOverFlowMenu();
            }
        }

        /**
         * Joins the non-empty dosage, frequency and source, in that order, with a comma and a
         * space; for example dosage "10 mg", an empty frequency and source "Clinic" give "10 mg,
         * Clinic", and if all three are absent or empty the result is an empty string.
         */
        private String getFormattedMedication(MdlPatientMedication medication) {

            List<String> descriptions = new ArrayList<>();

            if(medication.getDosage().isPresent()
                    && !medication.getDosage().get().isEmpty()){
                descriptions.add(medication.getDosage().get());
            }if(medication.getFrequency().isPresent()
                    && !medication.getFrequency().get().isEmpty()){
                descriptions.add(medication.getFrequency().get());
            }if(medication.getSource().isPresent()
                    && !medication.getSource().get().isEmpty()){
                descriptions.add(medication.getSource().get());
            }

            return TextUtils.join(", ", descriptions);
        }

    }

}
