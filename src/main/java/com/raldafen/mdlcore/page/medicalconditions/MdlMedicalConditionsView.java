/*
 * Renders the medical conditions page: a RecyclerView list of conditions, an empty-state message,
 * a progress bar and the inherited floating action button. It inflates its layout and exposes the
 * button's clicks and the adapter's delete events as streams. It offers the confirmation dialog
 * and the snackbars as Rx types so the mediator can chain them. Both the list display and the
 * error report hide the progress bar, so a finished load or a failure leaves it hidden.
 */
package com.raldafen.mdlcore.page.medicalconditions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.page.medicalconditions.adapter.MedicalConditionsRecyclerViewAdapter;
import com.raldafen.models.model.MdlPatientMedicalCondition;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class MdlMedicalConditionsView extends FwfRodeoFormView<MdlRodeoActivity<?>> {

    /**
     * Filled by the matching view binding class from the layout ids, and set back to null on
     * unbind.
     */
    @BindView(R.id.recycler_view_preexisting_conditions)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    FwfProgressBarWidget mProgressBar;
    @BindView(R.id.text_view_empty_message)
    TextView mEmptyText;

    /**
     * Created in setupRecyclerView, so getDeleteObservable and showPatientMedicalConditions need
     * onPostBindViews to have run first.
     */
    private MedicalConditionsRecyclerViewAdapter mMedicalConditionsAdapter;

    /**
     * Click stream of the inherited floating action button, captured in initObservables and handed
     * out by getAddButtonClickObservable.
     */
    private Observable<Object> mFabObservable;

    @Inject
    public MdlMedicalConditionsView(MdlRodeoActivity<?> pActivity, Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {
        super(pActivity, pViewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.page__pre_existing;
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        initFabObservable();
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        setupRecyclerView();
    }

    Observable<Object> getAddButtonClickObservable() {
        return mFabObservable;
    }

    private void initFabObservable() {
        mFabObservable = mFloatingActionButton.getClickObservable();
    }

    private void setupRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMedicalConditionsAdapter = new MedicalConditionsRecyclerViewAdapter();
        mRecyclerView.setAdapter(mMedicalConditionsAdapter);
    }

    void showPatientMedicalConditions(List<MdlPatientMedicalCondition> pPatientMedicalConditionList) {
        // Detach the adapter while its data is replaced, then reattach it
        mRecyclerView.setAdapter(null);
        mMedicalConditionsAdapter.addData(pPatientMedicalConditionList);
        mRecyclerView.setAdapter(mMedicalConditionsAdapter);

        // An empty list shows the empty message in place of the list. For example, zero conditions
        // hides the RecyclerView and shows mEmptyText.
        updateRecyclerViewVisibility(pPatientMedicalConditionList.isEmpty());
        showProgressBar(false);
        mFloatingActionButton.enable();
    }

    private void updateRecyclerViewVisibility(boolean pEmpty) {
        mEmptyText.setVisibility(pEmpty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(pEmpty ? View.GONE : View.VISIBLE);
    }

    void showProgressBar(boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void handleError(Throwable pThrowable) {
        // Shows the throwable's message as a snackbar anchored to the action button, then hides
        // the progress bar so a failed load does not leave it showing.
        FwfGuiHelper.showSnackbar(
                mFloatingActionButton,
                pThrowable.getMessage()
        );
        showProgressBar(false);
    }

    Observable<FwfEvent<MdlPatientMedicalCondition>> getDeleteObservable() {
        return mMedicalConditionsAdapter.getDeleteObservable();
    }

    Single<Boolean> askForConfirmation() {
        // Emits the dialog's answer. The mediator goes on with the delete only on true.
        return FwfGuiHelper.buildObservableConfirmationDialog(
                getActivity(),
                R.string.delete_action,
                R.string.preexisting_condition_confirm_delete_action
        );
    }

    Completable showNotifyingSnackbar() {
        // The mediator chains this completable after the reloaded list has been shown.
        return FwfGuiHelper.buildObservableSnackbar(
                mFloatingActionButton,
                R.string.preexisting_condition_deleted_successfully
        );
    }
}
