/*
 * Shows a patient's family health condition history as a list of switch rows followed by an add
 * row, and exposes user actions as observables for a caller. The adapter holds the list. Switch
 * and spinner events arrive as position/container pairs. updateListInAdapterSwitchAndSpinner
 * rebuilds the item at that position and writes it back. Add-button clicks hand over the edit
 * text, which addNewCondition validates and appends. Each floating action button click emits a
 * copy of the adapter list as the form, and the adapter-backed methods assume setupRecyclerView
 * has already run.
 */
package com.raldafen.mdlcore.page.familyhistory;

import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.common.base.Strings;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSwitchWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.page.familyhistory.adapter.FamilyConditionHistoryRecyclerViewAdapter;
import com.raldafen.models.enumz.MdlFamilyHealthConditionRelationship;
import com.raldafen.models.model.MdlPatientFamilyHealthConditionHistory;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import javax.inject.Inject;

public class MdlFamilyHistoryView extends FwfRodeoFormView<MdlRodeoActivity<?>> {
  /**
   * Created in setupRecyclerView. It holds the list that getForm copies and that every edit made
   * from this view writes into.
   */
  private FamilyConditionHistoryRecyclerViewAdapter mFamilyConditionHistoryAdapter;

  @BindView(R.id.recycler_view_family_condition_history)
  RecyclerView mFamilyConditionHistoryRecyclerView;
  @BindView(R.id.progress_bar)
  FwfProgressBarWidget mProgressBar;

  /**
   * Assigned in initObservables and handed out by getFormSubmitObservable, which returns null if
   * called before that.
   */
  private Observable<List<MdlPatientFamilyHealthConditionHistory>> mFabObservable;

  @Inject
  public MdlFamilyHistoryView(MdlRodeoActivity<?> pActivity, Consumer<RodeoView<MdlRodeoActivity<?>>> mViewBindingAction) {
    super(pActivity, mViewBindingAction);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.page__family_history;
  }

  @Override
  protected void initObservables() {
    super.initObservables();

    initFabButtonObservable();
  }

  private void initFabButtonObservable() {
    // The map runs at each click, so the emitted list reflects the rows as they are at click time,
    // not when the observable was built.
    mFabObservable = mFloatingActionButton.getClickObservable().compose(familyConditionHistoryListTransformer());
  }

  /**
   * The click value is ignored and replaced by getForm(), so every click emits a new list. For
   * example, three rows give a three-element list that later adds or removes in the adapter do not
   * change.
   */
  private ObservableTransformer<Object, List<MdlPatientFamilyHealthConditionHistory>> familyConditionHistoryListTransformer() {
    return upstream -> {
      return upstream.map(o -> {
        return getForm();
      });
    };
  }

  @Override
  protected void onPostBindViews() {
    super.onPostBindViews();
    setupRecyclerView();
    // getForm dereferences the adapter, so the form is initialized only after setupRecyclerView
    // has created it.
    mFloatingActionButton.getFormManager().initializeForm(this::getForm);
  }


  private void setupRecyclerView() {
    // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
    // skip a full relayout for them.
    mFamilyConditionHistoryRecyclerView.setHasFixedSize(true);
    mFamilyConditionHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The adapter registers each attached row's switch with the floating action button's form
    // manager, the same manager this view registers spinners with.
    mFamilyConditionHistoryAdapter = new FamilyConditionHistoryRecyclerViewAdapter(mFloatingActionButton);
    mFamilyConditionHistoryRecyclerView.setAdapter(mFamilyConditionHistoryAdapter);
  }

  void showFamilyConditionHistoryResult(List<MdlPatientFamilyHealthConditionHistory> pPatientFamilyHealthConditionHistoryList) {
    // addData replaces the list but sends no change notification. Setting the adapter again makes
    // the list lay out and bind its rows anew, with the add row last.
    mFamilyConditionHistoryAdapter.addData(pPatientFamilyHealthConditionHistoryList);
    mFamilyConditionHistoryRecyclerView.setAdapter(mFamilyConditionHistoryAdapter);
    showProgressBar(false);
    mFamilyConditionHistoryRecyclerView.setVisibility(View.VISIBLE);
    // Re-initialized after loading so the form manager reads the newly loaded list.
    mFloatingActionButton.getFormManager().initializeForm(this::getForm);
  }

  void showProgressBar(boolean show) {
    mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /**
   * The snackbar shows only the exception message. The progress bar is hidden so a failed load
   * does not leave it spinning.
   */
  void handleError(Throwable throwable) {
    FwfGuiHelper.showSnackbar(mFloatingActionButton,
        throwable.getMessage());
    showProgressBar(false);
  }

  Observable<Pair<Integer, LinearLayout>> getSwitchObservable() {
    return mFamilyConditionHistoryAdapter.getSubjectListenerObservable();
  }

  Observable<FwfEditTextWidget> getAddButtonObservable() {
    return mFamilyConditionHistoryAdapter.getSubjectAddConditionObservable();
  }

  /**
   * With the switch checked, the item becomes active, the spinner is shown, the selected
   * relationship is stored and the spinner is registered with the form manager. With it unchecked,
   * the item becomes inactive, the relationship is cleared to null and the spinner is
   * unregistered.
   */
  void updateListInAdapterSwitchAndSpinner(Pair<Integer, LinearLayout> pMdlPatientFamilyHealthConditionHistoryLinearLayoutPair) {
    final int position = pMdlPatientFamilyHealthConditionHistoryLinearLayoutPair.first;
    final LinearLayout container = pMdlPatientFamilyHealthConditionHistoryLinearLayoutPair.second;
    FwfSwitchWidget switchWidget = container.findViewById(R.id.checkbox_active_condition_family_history);
    FwfSpinnerWidget<MdlFamilyHealthConditionRelationship> spinner = container.findViewById(R.id.spinner_widget_relationship);

    // current item in list with the switch state applied
    MdlPatientFamilyHealthConditionHistory currentItem = mFamilyConditionHistoryAdapter.getConditionItemAt(position).toBuilder()
        .active(switchWidget.isChecked())
        .build();
    // The branch below tests this visibility, so it must be set before the test.
    spinner.setVisibility(switchWidget.isChecked() ? View.VISIBLE : View.GONE);

    MdlPatientFamilyHealthConditionHistory newValue = null;
    if (spinner.getVisibility() == View.VISIBLE) {
      newValue = currentItem.toBuilder()
          .relationship(spinner.getSelectedItem())
          .build();
      mFloatingActionButton.getFormManager().register(spinner);
    } else {
      newValue = currentItem.toBuilder()
          .relationship(null)
          .build();
      mFloatingActionButton.getFormManager().unregister(spinner);
    }
    // No change notification follows, so the row keeps showing the widget state the user just set
    // rather than being rebound.
    mFamilyConditionHistoryAdapter.replaceConditionAt(position, newValue);

  }

  Observable<List<MdlPatientFamilyHealthConditionHistory>> getFormSubmitObservable() {
    return mFabObservable;
  }


  /**
   * The text is trimmed first, so "  Asthma " is stored as "Asthma", active and without a
   * relationship. The field is cleared only when the input passes validation; otherwise nothing
   * changes.
   */
  void addNewCondition(FwfEditTextWidget mNewCondition) {
    String newCondition = mNewCondition.getText().trim();
    if (validateInput(newCondition)) {
      MdlPatientFamilyHealthConditionHistory item = MdlPatientFamilyHealthConditionHistory.builder()
          .condition(newCondition)
          .active(true).build();
      mFamilyConditionHistoryAdapter.addConditionItem(item);
      mNewCondition.setText("");
    }
  }

  /**
   * The whole trimmed string must match the pattern, and empty input fails even if the pattern
   * would accept it.
   */
  private boolean validateInput(String newConditionInput) {
    boolean inputEmpty = Strings.isNullOrEmpty(newConditionInput);
    Matcher noSpecialCharMatcher = FwfPatterns.NO_SPECIAL_CHARACTER_WITH_SPACE.matcher(newConditionInput);
    return !inputEmpty && noSpecialCharMatcher.matches();
  }

  @Override
  public List<MdlPatientFamilyHealthConditionHistory> getForm() {
    // A copy is returned, so callers can change the list without touching the adapter's list; the
    // items themselves are shared.
    return new ArrayList<>(mFamilyConditionHistoryAdapter.getData());
  }

}
