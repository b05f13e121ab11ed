/*
 * Holds the family condition list and shows one switch row per item plus one trailing add row, so
 * the row count is always the list size plus one. Row widgets are subscribed only while attached
 * to the window. Switch and spinner events become position/container pairs on one subject, and
 * add-button clicks emit the edit text on another, and callers read both through the two getters.
 * Each subscription is kept in a sparse array keyed by the widget's hashCode so that detach can
 * dispose the matching one. Attached switches are also registered with the form controller's
 * manager.
 */
package com.raldafen.mdlcore.page.familyhistory.adapter;

import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.extensions.EnumExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormControllerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSwitchWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfValidationRuleHelper;
import com.raldafen.models.enumz.MdlFamilyHealthConditionRelationship;
import com.raldafen.models.model.MdlPatientFamilyHealthConditionHistory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class FamilyConditionHistoryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * addData replaces this list, addConditionItem appends to it and replaceConditionAt swaps one
   * entry, and only addConditionItem notifies the RecyclerView.
   */
  private final List<MdlPatientFamilyHealthConditionHistory> mFamilyHealthConditionHistory = new ArrayList<>();
  /**
   * Serialized because several row subscriptions feed the same subject, so their calls must not
   * overlap.
   */
  private Subject<Pair<Integer, LinearLayout>> mSubjectListener = PublishSubject.<Pair<Integer, LinearLayout>>create()
      .toSerialized();
  private Subject<FwfEditTextWidget> mSubjectAddCondition = PublishSubject.<FwfEditTextWidget>create().toSerialized();

  /**
   * A switch row is any position below the list size, and the add row sits at exactly the list
   * size.
   */
  private static final int TYPE_SWITCH_ROW = 0;
  private static final int TYPE_ADD_ROW = 1;
  /**
   * Keyed by the widget's hashCode, so attach and detach of the same holder find the same entry.
   */
  private SparseArray<Disposable> mSwitchDisposables = new SparseArray<>();
  private SparseArray<Disposable> mSpinnerDisposables = new SparseArray<>();
  private SparseArray<Disposable> mAddButtonDisposables = new SparseArray<>();
  private FwfFormControllerWidget mFormControllerWidget;

  static class FamilyConditionHistoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkbox_active_condition_family_history)
    FwfSwitchWidget mSwitch;
    @BindView(R.id.spinner_widget_relationship)
    FwfSpinnerWidget<MdlFamilyHealthConditionRelationship> mSpinner;
    @BindView(R.id.item_family_condition)
    LinearLayout mContainer;
    /**
     * Refreshed on every bind and read when an event fires, so the emitted pair carries the
     * position of the item currently shown.
     */
    Integer mPosition;

    FamilyConditionHistoryViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // Every relationship value is offered in the spinner.
      List<MdlFamilyHealthConditionRelationship> conditionRelationshipList = Lists.newArrayList(MdlFamilyHealthConditionRelationship.values());
      // Validation error code 2 is shown with the relationship-required message.
      mSpinner.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.relationship_validation_message_input_required));
      mSpinner.setAdapter(new FwfSpinnerWidget.SimpleArrayAdapter<MdlFamilyHealthConditionRelationship>(
          itemView.getContext(),
          conditionRelationshipList,
          relationship -> itemView.getResources().getString(EnumExtensionsKt.getDisplayedResourceId(relationship))
      ));
    }

    void bindView(MdlPatientFamilyHealthConditionHistory item, Integer pos) {
      // A missing active flag shows as unchecked, and a missing condition sets null text.
      mSwitch.setChecked(item.getActive().or(false));
      mSwitch.setText(item.getCondition().orNull());
      mSpinner.setSelection(item.getRelationship().orNull());
      mPosition = pos;
    }

  }

  static class AddRowViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.newConditionTextField)
    FwfEditTextWidget mNewCondition;
    @BindView(R.id.addNewConditionButton)
    Button mAddButton;

    public AddRowViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      addValidationMappings();
    }

    private void addValidationMappings() {
      // Both rules report code 4, which is mapped below to the only-letters-and-numbers message.
      // The inverse rule fails text that the ONLY_SPACES pattern matches.
      FwfValidationRuleHelper.regexRule(mNewCondition, FwfPatterns.NO_SPECIAL_CHARACTER_WITH_SPACE, 4);
      FwfValidationRuleHelper.inverseRegexRule(mNewCondition, FwfPatterns.ONLY_SPACES, 4);
      mNewCondition.addErrorMapping(4, FwfErrorInfo.withMessageResource(R.string.mdl__only_letters_and_numbers_allowed));
    }

  }

  public FamilyConditionHistoryRecyclerViewAdapter(FwfFormControllerWidget pFormControllerWidget) {
    mFormControllerWidget = pFormControllerWidget;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // View type 0 gives a condition row, and any other type gives the add row.
    if (viewType == TYPE_SWITCH_ROW) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.list_item__family_condition_history, parent, false);
      return new FamilyConditionHistoryViewHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.list_item__family_condition_history_add_row, parent, false);
      return new AddRowViewHolder(view);
    }
  }

  @Override
  public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    if (holder instanceof FamilyConditionHistoryViewHolder) {
      // The event payload only decides whether to emit, and null switch payloads are dropped. What
      // is emitted is the holder's current position and container, read when the event fires.
      FamilyConditionHistoryViewHolder viewHolder = (FamilyConditionHistoryViewHolder) holder;
      // create subscription
      Disposable switchDisposable = viewHolder.mSwitch.getEventObservable()
          .map(FwfEvent::getPayload)
          .filter(mdlPatientFamilyHealthConditionHistoryLinearLayoutPair -> mdlPatientFamilyHealthConditionHistoryLinearLayoutPair != null)
          .map(o -> new Pair<>(viewHolder.mPosition, viewHolder.mContainer))
          .subscribe(mSubjectListener::onNext, mSubjectListener::onError, mSubjectListener::onComplete);

      // Unlike the switch, spinner events are not filtered, so every event becomes a pair.
      Disposable spinnerDisposable = viewHolder.mSpinner.getEventObservable()
          .map(FwfEvent::getPayload)
          .map(o -> new Pair<>(viewHolder.mPosition, viewHolder.mContainer))
          .subscribe(mSubjectListener::onNext, mSubjectListener::onError, mSubjectListener::onComplete);

      // add to array
      mSwitchDisposables.put(viewHolder.mSwitch.hashCode(), switchDisposable);
      mSpinnerDisposables.put(viewHolder.mSpinner.hashCode(), spinnerDisposable);
      // A switch is part of the form only while its row is attached.
      mFormControllerWidget.getFormManager().register(viewHolder.mSwitch);
    } else {
      AddRowViewHolder viewHolder = (AddRowViewHolder) holder;

      // Each click emits the row's edit text widget itself, so the receiver reads the text at
      // click time.
      Disposable addButtonDisposable = RxView.clicks(viewHolder.mAddButton)
          .map(o -> viewHolder.mNewCondition)
          .subscribe(mSubjectAddCondition::onNext, mSubjectAddCondition::onError, mSubjectAddCondition::onComplete);
      mAddButtonDisposables.put(viewHolder.mAddButton.hashCode(), addButtonDisposable);
    }
  }


  @Override
  public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    if (holder instanceof FamilyConditionHistoryViewHolder) {
      // Disposes and removes the entries stored under the same hashCode on attach, and unregisters
      // the switch. A detach with no prior attach for this holder would find no entry.
      FamilyConditionHistoryViewHolder viewHolder = (FamilyConditionHistoryViewHolder) holder;
      // destroy subscription
      mSwitchDisposables.get(viewHolder.mSwitch.hashCode()).dispose();
      mSwitchDisposables.remove(viewHolder.mSwitch.hashCode());
      mSpinnerDisposables.get(viewHolder.mSpinner.hashCode()).dispose();
      mSpinnerDisposables.remove(viewHolder.mSpinner.hashCode());
      mFormControllerWidget.getFormManager().unregister(viewHolder.mSwitch);
    } else {
      AddRowViewHolder viewHolder = (AddRowViewHolder) holder;
      // Expects the entry that attach stored under this button's hashCode.
      mAddButtonDisposables.get(viewHolder.mAddButton.hashCode()).dispose();
      mAddButtonDisposables.remove(viewHolder.mAddButton.hashCode());
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The add row has no item data, so only condition rows are bound.
    if (holder.getItemViewType() == TYPE_SWITCH_ROW) {
      ((FamilyConditionHistoryViewHolder) holder)
          .bindView(mFamilyHealthConditionHistory.get(position), position);
    }
  }

  @Override
  public int getItemCount() {
    // The extra one is the add row. An empty list still gives a count of 1, with position 0 being
    // the add row.
    return mFamilyHealthConditionHistory.size() + 1;
  }

  public Observable<Pair<Integer, LinearLayout>> getSubjectListenerObservable() {
    return mSubjectListener;
  }

  public Observable<FwfEditTextWidget> getSubjectAddConditionObservable() {
    return mSubjectAddCondition;
  }

  /**
   * Clears and refills the list without notifying, so the caller must refresh the RecyclerView
   * itself.
   */
  public void addData(List<MdlPatientFamilyHealthConditionHistory> pPatientFamilyHealthConditionHistoryList) {
    mFamilyHealthConditionHistory.clear();
    mFamilyHealthConditionHistory.addAll(pPatientFamilyHealthConditionHistoryList);
  }

  /**
   * Returns the live list, not a copy; MdlFamilyHistoryView copies it before handing it out.
   */
  public List<MdlPatientFamilyHealthConditionHistory> getData() {
    return mFamilyHealthConditionHistory;
  }

  @Override
  public int getItemViewType(int position) {
    // With 3 items, positions 0 to 2 are condition rows and position 3 is the add row.
    if (position == mFamilyHealthConditionHistory.size()) {
      // this is last row - last item : add condition item
      return TYPE_ADD_ROW;
    }

    return TYPE_SWITCH_ROW;
  }

  public void replaceConditionAt(int position, MdlPatientFamilyHealthConditionHistory pMdlPatientFamilyHealthConditionHistory) {
    // Throws IndexOutOfBoundsException for a position outside the list, and rows are not rebound.
    mFamilyHealthConditionHistory.set(position, pMdlPatientFamilyHealthConditionHistory);
  }

  public MdlPatientFamilyHealthConditionHistory getConditionItemAt(int position) {
    return mFamilyHealthConditionHistory.get(position);
  }

  public void addConditionItem(MdlPatientFamilyHealthConditionHistory pMdlPatientFamilyHealthConditionHistory) {
    mFamilyHealthConditionHistory.add(pMdlPatientFamilyHealthConditionHistory);
    // A full refresh shifts the add row down one place and shows the new item just above it.
    notifyDataSetChanged();
  }
}
