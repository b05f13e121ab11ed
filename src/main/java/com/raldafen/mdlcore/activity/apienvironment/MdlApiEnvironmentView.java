/*
 * Shows API environments in a spinner-backed form and turns user input into streams of
 * MdlApiEnvironment for another class to subscribe to. After the views are bound, onPostBindViews
 * installs the spinner adapter. initObservables then builds three streams: save-button clicks and
 * swipe refreshes are each mapped to the environment selected in the spinner, and spinner events
 * yield their payload. The remaining package-level methods let the caller push results back. They
 * fill or update the adapter, select an entry, show the active and detail values, toggle the
 * spinner, save button and refresh indicator, and show snackbars.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.apienvironment.adapter.MdlApiEnvironmentSpinnerAdapter;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MdlApiEnvironmentView extends FwfRodeoFormView<MdlApiEnvironmentActivity> {
	@BindView(R.id.text_view_environment_name_value) TextView mCurrentEnvironmentNameTextView;
	@BindView(R.id.text_view_environment_url_value) TextView mCurrentEnvironmentUrlTextView;
	@BindView(R.id.text_view_environment_url) TextView mEnvironmentUrlTextView;
	@BindView(R.id.text_view_environment_api_key) TextView mEnvironmentApiKeyTextView;
	@BindView(R.id.text_view_environment_api_secret) TextView mEnvironmentApiSecretTextView;
	@BindView(R.id.text_view_environment_test_email) TextView mEnvironmentTestEmailTextView;
	@BindView(R.id.text_view_environment_test_password) TextView mEnvironmentTestPasswordTextView;
	@BindView(R.id.sfwl_environments) SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.spinner_environments) FwfSpinnerWidget<MdlApiEnvironment> mEnvironmentSpinner;

	/**
	 * These three fields stay null until initObservables runs, and the getters below return
	 * whatever they hold at call time, so they must be read after initialization.
	 */
	private Observable<MdlApiEnvironment> mSaveButtonObservable;
	private Observable<MdlApiEnvironment> mRefreshObservable;
	private Observable<MdlApiEnvironment> mEnvironmentSpinnerObservable;
	/**
	 * Created in onPostBindViews and used by the spinner and by addEnvironment, updateEnvironment
	 * and setElementToSpinner, which all expect it to exist already.
	 */
	private MdlApiEnvironmentSpinnerAdapter mApiEnvironmentSpinnerAdapter;

	@Inject
	public MdlApiEnvironmentView(MdlApiEnvironmentActivity pActivity, Consumer<RodeoView<MdlApiEnvironmentActivity>> pViewBindingAction) {
		super(pActivity, pViewBindingAction);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.activity__api_environment;
	}

	Observable<MdlApiEnvironment> getSaveButtonObservable() {
		return mSaveButtonObservable;
	}

	Observable<MdlApiEnvironment> getRefreshObservable() {
		return mRefreshObservable;
	}

	Observable<MdlApiEnvironment> getObservableEnvironmentSpinner() {
		return mEnvironmentSpinnerObservable;
	}

	@Override
	protected void onPostBindViews() {
		super.onPostBindViews();

		initViewsSpinnerAdapter();
	}

	private void initViewsSpinnerAdapter() {
		mApiEnvironmentSpinnerAdapter = new MdlApiEnvironmentSpinnerAdapter();
		mEnvironmentSpinner.setAdapter(mApiEnvironmentSpinnerAdapter);
	}

	@Override
	protected void initObservables() {
		initObservableSaveButton();
		initObservableSwipeRefreshLayout();
		initObservableSpinner();
	}

	/**
	 * The observable is cold, so the doOnNext side effects run once per click for each subscriber.
	 * Each click disables the spinner and the save button, which locks the selection until the
	 * caller calls enableSpinner and showSaveButton.
	 */
	private void initObservableSaveButton() {
		mSaveButtonObservable = mFloatingActionButton.getClickObservable()
				.compose(newInputEventTransformer())
				.doOnNext(pEnvironment -> {
					mEnvironmentSpinner.setEnabled(false);
					mFloatingActionButton.disable();
				});
	}

	/**
	 * Each pull-to-refresh emits the selected environment and turns the indicator on explicitly,
	 * so hideRefreshIndicator must be called later to stop it.
	 */
	private void initObservableSwipeRefreshLayout() {
		mRefreshObservable = RxSwipeRefreshLayout.refreshes(mSwipeRefreshLayout)
				.compose(newInputEventTransformer())
				.doOnNext(pEnvironment -> showRefreshIndicator());
	}

	/**
	 * Spinner events carry an Optional payload, and absent payloads are dropped so subscribers
	 * only receive concrete environments.
	 */
	private void initObservableSpinner() {
		mEnvironmentSpinnerObservable = mEnvironmentSpinner.getEventObservable()
				.map(FwfEvent<MdlApiEnvironment>::getPayload)
				.filter(Optional::isPresent)
				.map(Optional::get);
	}

	/**
	 * Discards the click or refresh event and reads the spinner selection when the event is
	 * emitted, so the result is whichever entry is selected at the moment the user acts; the cast
	 * expects the widget's items to be MdlApiEnvironment.
	 */
	private ObservableTransformer<Object, MdlApiEnvironment> newInputEventTransformer() {
		return pObservable -> pObservable.map(pInput -> (MdlApiEnvironment) mEnvironmentSpinner.getSelectedItem());
	}

	void showApiEnvironmentUpdatedMessage() {
		// The snackbar is anchored on the activity's root content view.
		FwfGuiHelper.showSnackbar(getActivity().findViewById(android.R.id.content), R.string.message__api_environment_updated);
	}

	///////////////////////////////////////////////////////////////////////////
	// Bindings
	///////////////////////////////////////////////////////////////////////////

	void updateViewsActiveApiEnvironment(MdlApiEnvironment pActiveApiEnvironment) {
		// An absent Optional becomes null, which the TextView shows as empty text.
		mCurrentEnvironmentNameTextView.setText(pActiveApiEnvironment.getName().orNull());
		mCurrentEnvironmentUrlTextView.setText(pActiveApiEnvironment.getBaseUrl().orNull());
	}

	void updateViewsApiEnvironmentDetail(MdlApiEnvironment pApiEnvironmentDetail) {
		mEnvironmentUrlTextView.setText(pApiEnvironmentDetail.getBaseUrl().orNull());
		mEnvironmentApiKeyTextView.setText(pApiEnvironmentDetail.getApiUsername().orNull());
		mEnvironmentApiSecretTextView.setText(pApiEnvironmentDetail.getApiPassword().orNull());
		mEnvironmentTestEmailTextView.setText(pApiEnvironmentDetail.getTestEmail().orNull());
		mEnvironmentTestPasswordTextView.setText(pApiEnvironmentDetail.getTestPassword().orNull());
	}

	///////////////////////////////////////////////////////////////////////////
	// View manipulation
	///////////////////////////////////////////////////////////////////////////

	void showErrorMessage(Throwable throwable) {
		// Uses the save button as the snackbar anchor and the throwable's message as the text.
		FwfGuiHelper.showSnackbar(mFloatingActionButton, throwable.getMessage());
	}

	void setElementToSpinner(MdlApiEnvironment pApiEnvironment) {
		// The entry is found by base URL through the adapter's getPosition, not by object
		// identity.
		mEnvironmentSpinner.setSelection(mApiEnvironmentSpinnerAdapter.getPosition(pApiEnvironment));
	}

	void enableSpinner() {
		mEnvironmentSpinner.setEnabled(true);
	}

	void hideSaveButton() {
		mFloatingActionButton.disable();
	}

	void showSaveButton() {
		mFloatingActionButton.enable();
	}

	/**
	 * Nothing happens if the adapter already holds an equal environment.
	 */
	void addEnvironment(MdlApiEnvironment pApiEnvironment) {
		mApiEnvironmentSpinnerAdapter.add(pApiEnvironment);
	}

	/**
	 * Replaces the entry that has the same base URL, and does nothing if no entry matches.
	 */
	void updateEnvironment(MdlApiEnvironment pApiEnvironment) {
		mApiEnvironmentSpinnerAdapter.update(pApiEnvironment);
	}

	void showRefreshIndicator() {
		mSwipeRefreshLayout.setRefreshing(true);
	}

	void hideRefreshIndicator() {
		mSwipeRefreshLayout.setRefreshing(false);
	}
}
