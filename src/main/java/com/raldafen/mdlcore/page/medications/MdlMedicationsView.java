/*
 * Shows the patient's medication list in a RecyclerView, with an empty-list message, a progress
 * bar and a floating add button, and exposes user actions as Rx streams. The base form view
 * inflates the layout from getLayoutResource and binds the widgets, then onPostBindViews enables
 * the button and creates the list adapter. Delete taps come from the adapter's stream,
 * confirmation comes from a dialog Single, and results, errors and progress are shown through the
 * void methods.
 */
package com.raldafen.mdlcore.page.medications;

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
import com.raldafen.mdlcore.page.medications.adapter.MedicationRecyclerViewAdapter;
import com.raldafen.models.model.MdlPatientMedication;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class MdlMedicationsView extends FwfRodeoFormView<MdlRodeoActivity<?>> {
    @BindView(R.id.recycler_view_medication)
    RecyclerView mMedicationRecyclerView;
    @BindView(R.id.text_view_empty_message)
    TextView mEmptyMedicationTextView;
    @BindView(R.id.progress_bar)
    FwfProgressBarWidget mProgressBar;

    private MedicationRecyclerViewAdapter mMedicationAdapter;

    @Inject
    public MdlMedicationsView(MdlRodeoActivity<?> activity, Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.page__medications;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        mFloatingActionButton.enable();
        // The adapter is created here, so getMedicationRelayObservable and showMedicationResult
        // rely on this step having run; before it, mMedicationAdapter is null.
        setupRecyclerView();
    }

    Observable<Object> getAddButtonClickObservable() {
        return mFloatingActionButton.getClickObservable();
    }

    @Override
    protected void initObservables() {
        super.initObservables();

    }

    private void setupRecyclerView() {
        // Tells RecyclerView that changes to its content do not change its own size, so it can
        // skip a full relayout on updates.
        mMedicationRecyclerView.setHasFixedSize(true);
        mMedicationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; rows arrive later through showMedicationResult.
        mMedicationAdapter = new MedicationRecyclerViewAdapter(new ArrayList<>());
        mMedicationRecyclerView.setAdapter(mMedicationAdapter);
    }

    private void updateRecyclerViewVisibility(boolean isEmptyList) {
        // Exactly one of the message and the list is visible: an empty list shows the message and
        // hides the list, a non-empty list does the reverse.
        mEmptyMedicationTextView.setVisibility(isEmptyList ? View.VISIBLE : View.GONE);
        mMedicationRecyclerView.setVisibility(isEmptyList ? View.GONE : View.VISIBLE);
    }

    void showMedicationResult(List<MdlPatientMedication> medications) {
        // The adapter is detached and reattached around the data change so RecyclerView rebinds
        // its rows from the adapter's new contents.
        mMedicationRecyclerView.setAdapter(null);
        mMedicationAdapter.addData(medications);
        mMedicationRecyclerView.setAdapter(mMedicationAdapter);
        // For example, an empty list after deleting the last medication hides the list and shows
        // the empty message.
        updateRecyclerViewVisibility(medications.isEmpty());
        showProgressBar(false);
    }

    void handleError(Throwable error) {
        // The error's message text goes into a snackbar anchored to the add button; the progress
        // bar is then hidden, as on success.
        FwfGuiHelper.showSnackbar(mFloatingActionButton, error.getMessage());
        showProgressBar(false);
    }

    void showProgressBar(boolean visible) {
        mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    Observable<FwfEvent<MdlPatientMedication>> getMedicationRelayObservable() {
        return mMedicationAdapter.getDeleteObservable();
    }

    /**
     * The Single emits the user's yes/no choice; the mediator deletes only when it is true.
     */
    Single<Boolean> askForConfirmation() {
        return FwfGuiHelper.buildObservableConfirmationDialog(getActivity(),
                R.string.delete_action, R.string.medication_confirm_delete_action);
    }

    Completable showNotifyingSnackbar() {
        return FwfGuiHelper.buildObservableSnackbar(mFloatingActionButton, R.string.medication_deleted_successfully);
    }
}
