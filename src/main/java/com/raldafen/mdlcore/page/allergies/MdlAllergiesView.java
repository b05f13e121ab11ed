/*
 * Inflates the allergies layout, binds its list, empty-state text and progress bar, and exposes
 * them to the mediator as plain methods and Rx streams. After binding it enables the floating
 * action button and installs a list adapter, which is also the source of delete events. Showing
 * data or an error also hides the progress bar.
 */
package com.raldafen.mdlcore.page.allergies;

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
import com.raldafen.mdlcore.page.allergies.adapter.AllergiesRecyclerViewAdapter;
import com.raldafen.models.model.MdlPatientAllergy;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Creates the view layer instance for the page.
 * Makes sure that all the view boilerplate code and logic is cornered into this single object.
 */
class MdlAllergiesView extends FwfRodeoFormView<MdlRodeoActivity<?>> {

    /**
     * Assigned when views are bound, so these stay null until then.
     */
    @BindView(R.id.allergies_recycler_view)
    RecyclerView mAllergiesRecyclerView;

    @BindView(R.id.empty_allergies)
    TextView mEmptyAllergiesTextView;

    @BindView(R.id.fwf_progress_bar)
    FwfProgressBarWidget mProgressBar;

    /**
     * Created only in setupRecyclerView, so getDeleteObservable and showAllergies need
     * onPostBindViews to have run first.
     */
    private AllergiesRecyclerViewAdapter mAllergiesAdapter;

    @Inject
    public MdlAllergiesView(
            MdlRodeoActivity<?> activity,
            Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.page__allergies;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        // The inherited floating action button backs both the add-button click stream and every
        // snackbar below.
        mFloatingActionButton.enable();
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
        // Tells the RecyclerView that its size does not depend on the adapter's contents, so item
        // changes do not force a full relayout.
        mAllergiesRecyclerView.setHasFixedSize(true);
        mAllergiesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAllergiesAdapter = new AllergiesRecyclerViewAdapter(new ArrayList<>());
        mAllergiesRecyclerView.setAdapter(mAllergiesAdapter);
    }

    private void updateRecyclerViewVisibility(boolean empty) {
        mEmptyAllergiesTextView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mAllergiesRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    void showAllergies(List<MdlPatientAllergy> mdlPatientAllergies) {
        // Detaching the adapter before addData and setting it again makes the RecyclerView rebind
        // all rows from the adapter's current data.
        mAllergiesRecyclerView.setAdapter(null);
        mAllergiesAdapter.addData(mdlPatientAllergies);
        mAllergiesRecyclerView.setAdapter(mAllergiesAdapter);
        // An empty list shows the empty-state text and hides the list; a non-empty one does the
        // reverse.
        updateRecyclerViewVisibility(mdlPatientAllergies.isEmpty());
        showProgressBar(false);
    }

    /**
     * Shows the throwable's message in a snackbar anchored to the floating action button.
     */
    void handleError(Throwable throwable) {
        FwfGuiHelper.showSnackbar(mFloatingActionButton, throwable.getMessage());
        showProgressBar(false);
    }

    void showProgressBar(boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    Observable<FwfEvent<MdlPatientAllergy>> getDeleteObservable() {
        return mAllergiesAdapter.getDeleteObservable();
    }

    /**
     * Emits the dialog's result; the mediator deletes only when it is true.
     */
    Single<Boolean> askForConfirmation() {
        return FwfGuiHelper.buildObservableConfirmationDialog(
                getActivity(),
                R.string.delete_action,
                R.string.allergy_confirm_delete_action);
    }

    /**
     * The mediator's delete chain subscribes to this after each successful reload.
     */
    Completable showNotifyingSnackbar() {
        return FwfGuiHelper.buildObservableSnackbar(mFloatingActionButton, R.string.allergy_deleted_successfully);
    }
}
