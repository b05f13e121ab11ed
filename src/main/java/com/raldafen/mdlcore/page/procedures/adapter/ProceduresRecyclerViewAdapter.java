/*
 * Shows a list of patient procedures as card rows and forwards each card's delete action to a
 * subject supplied by the caller. The list is held by reference, so the item count and contents
 * follow whatever the caller does to it. A subscription to a card's delete stream exists only
 * while that row is attached to the window: it is created on attach, stored under the widget's
 * hash code, and disposed and removed on detach.
 */
package com.raldafen.mdlcore.page.procedures.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.ui.widget.MdlProcedureCardViewWidget;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlPatientProcedure;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import java.util.List;

public class ProceduresRecyclerViewAdapter extends RecyclerView.Adapter<ProceduresRecyclerViewAdapter.ProcedureViewHolder> {
    /**
     * Held, not copied; getItemCount and onBindViewHolder read it live, so the caller must notify
     * the adapter after changing it.
     */
    private final List<MdlPatientProcedure> mProcedureList;
    private Subject<MdlPatientProcedure> mRelaySubject;
    /**
     * Maps a card widget's hashCode to its live delete subscription; an entry exists only between
     * attach and detach of that row.
     */
    private SparseArray<Disposable> mViewClickDisposables;

    /**
     * Default constructor
     *
     * @param procedureArrayList Array List of procedures to display
     */
    public ProceduresRecyclerViewAdapter(List<MdlPatientProcedure> procedureArrayList, Subject<MdlPatientProcedure> relaySubject) {
        mProcedureList = procedureArrayList;
        mRelaySubject = relaySubject;
        mViewClickDisposables = new SparseArray<>();
    }

    @Override
    public ProcedureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.page__procedures_view_holder, parent, false);
        return new ProcedureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProcedureViewHolder holder, int position) {
        holder.bindView(mProcedureList.get(position));
    }

    @Override
    public int getItemCount() {
        return mProcedureList.size();
    }

    @Override
    public void onViewAttachedToWindow(ProcedureViewHolder holder) {
        // Delete events without a payload are dropped; those with one push the procedure onto the
        // relay subject. Errors are only logged, and an error ends the subscription for this row
        // until it is attached again.
        mViewClickDisposables.put(holder.mProcedureCardViewWidget.hashCode(), holder.mProcedureCardViewWidget.getCardDeleteObservable()
                .filter(event -> event.getPayload().isPresent())
                .subscribe(event -> mRelaySubject.onNext(event.getPayload().get()), e -> LogUtil.d(ProceduresRecyclerViewAdapter.this, e.getMessage(), e))

        );
    }

    @Override
    public void onViewDetachedFromWindow(ProcedureViewHolder holder) {
        // Disposing before removing stops the card from emitting into the relay subject once it
        // leaves the screen; the key must match the one stored on attach.
        mViewClickDisposables.get(holder.mProcedureCardViewWidget.hashCode()).dispose();
        mViewClickDisposables.remove(holder.mProcedureCardViewWidget.hashCode());
    }

    static class ProcedureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.procedure_widget_card_view)
        MdlProcedureCardViewWidget<MdlPatientProcedure> mProcedureCardViewWidget;

        ProcedureViewHolder(View itemView) {
            super(itemView);
            // Fills mProcedureCardViewWidget through the view-holder binding class, which throws
            // if the card id is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }

        void bindView(MdlPatientProcedure mdlPatientProcedure) {
            mProcedureCardViewWidget.setProcedureModel(mdlPatientProcedure);
            // An absent name or year becomes null through orNull, so the card receives null rather
            // than an empty value.
            mProcedureCardViewWidget.updateCardTitle(mdlPatientProcedure.getName().orNull());
            mProcedureCardViewWidget.setLine1Text(mdlPatientProcedure.getProcedureYear().orNull());
        }
    }
}
