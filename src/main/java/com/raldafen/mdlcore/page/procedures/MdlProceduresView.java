/*
 * Shows the patient's procedures as a RecyclerView list, with an empty label and a progress bar. A
 * single subject carries procedures tapped in the list out to the mediator. Each new result
 * replaces the adapter rather than updating it. The confirmation dialog and the success snackbar
 * are returned as Rx types, so the mediator can chain them.
 */
package com.raldafen.mdlcore.page.procedures;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.page.procedures.adapter.ProceduresRecyclerViewAdapter;
import com.raldafen.models.model.MdlPatientProcedure;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MdlProceduresView extends FwfRodeoFormView<MdlRodeoActivity<?>> {

    @BindView(R.id.procedure_list)
    RecyclerView mProcedureRecyclerView;
    @BindView(R.id.empty_label)
    TextView mEmptyProceduresTextView;
    @BindView(R.id.widgetProgressBar)
    FwfProgressBarWidget mProgressBar;

    /**
     * One subject is shared by every adapter the view creates, so taps keep arriving after
     * showProcedureResult swaps adapters. toSerialized makes onNext calls from different threads
     * deliver one at a time. As a PublishSubject, it passes on only taps made after the mediator
     * subscribes.
     */
    private Subject<MdlPatientProcedure> mProcedureIdRelaySubject = PublishSubject.<MdlPatientProcedure>create()
            .toSerialized();

    private ProceduresRecyclerViewAdapter mProcedureAdapter;

    @Inject
    public MdlProceduresView(MdlRodeoActivity<?> aActivity, Consumer<RodeoView<MdlRodeoActivity<?>>> aViewBindingAction) {
        super(aActivity, aViewBindingAction);
    }

    @Override
    protected void onPostBindViews() {
        // super runs first so the bound views and the floating button exist before they are
        // enabled and set up.
        super.onPostBindViews();
        mFloatingActionButton.enable();
        setupRecyclerView();
    }

    Observable<Object> getAddButtonClickObservable() {
        return mFloatingActionButton.getClickObservable();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.page__procedures;
    }

    @Override
    protected void initObservables() {
        super.initObservables();
    }

    private void setupRecyclerView() {
        // Fixed size is set because item changes do not alter the list's dimensions.
        mProcedureRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mProcedureRecyclerView.setLayoutManager(layoutManager);

        // Starts with an empty list until the first load reaches showProcedureResult.
        mProcedureAdapter = new ProceduresRecyclerViewAdapter(new ArrayList<>(), mProcedureIdRelaySubject);
        mProcedureRecyclerView.setAdapter(mProcedureAdapter);
    }

    /**
     * Exactly one of the empty label and the list is visible after each call.
     */
    private void updateRecyclerViewVisibility(boolean isEmpty) {
        if (isEmpty) {
            mEmptyProceduresTextView.setVisibility(View.VISIBLE);
            mProcedureRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyProceduresTextView.setVisibility(View.GONE);
            mProcedureRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: an empty list creates an empty adapter, shows the label, hides the list and hides
     * the progress bar.
     */
    void showProcedureResult(List<MdlPatientProcedure> procedures) {
        mProcedureAdapter = new ProceduresRecyclerViewAdapter(procedures, mProcedureIdRelaySubject);
        mProcedureRecyclerView.setAdapter(mProcedureAdapter);
        updateRecyclerViewVisibility(procedures.isEmpty());
        showProgressBar(false);
    }

    void handleError(Throwable throwable) {
        // Hides the progress bar after the snackbar, so a failed load does not leave it spinning.
        FwfGuiHelper.showSnackbar(mFloatingActionButton, throwable.getMessage());
        showProgressBar(false);
    }

    void showProgressBar(boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    Observable<MdlPatientProcedure> getProcedureRelayObservable() {
        // Exposed as Observable so callers can subscribe but cannot push values into the subject.
        return mProcedureIdRelaySubject;
    }

    /**
     * The mediator keeps only true values from this Single and drops false answers.
     */
    Single<Boolean> askForConfirmation() {
        return FwfGuiHelper.buildObservableConfirmationDialog(getActivity(), R.string.delete_action, R.string.procedure_confirm_delete_action);
    }

    Completable showNotifyingSnackbar() {
        // The mediator waits on this Completable after reloading the list, so the delete chain
        // moves on only when it ends.
        return FwfGuiHelper.buildObservableSnackbar(mFloatingActionButton, R.string.procedure_deleted_successfully);
    }

}
