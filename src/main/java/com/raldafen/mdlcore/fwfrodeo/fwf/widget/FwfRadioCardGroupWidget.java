package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

/**
 * A container for one or more {@link FwfRadioCardWidget} instances, of which at most one is
 * selected at a time.<br/>
 * <br/>
 * The items in this container are stored in a {@link RecyclerView}.  Each item is inflated from
 * the layout given by the {@code viewHolderLayout} attribute; that layout must contain a
 * {@link FwfRadioCardWidget} whose content widget extends {@link FwfWidget} and implements
 * {@link FwfCardContent}.  The optional {@code divider} attribute sets a drawable between items,
 * and {@code enableCardClick} lets a click anywhere on a card select it.<br/>
 * <br/>
 * In this container, the method {@link #getEventObservable()} dispatches {@code NEW_DATA} events
 * which represent when the selection inside of the {@link RecyclerView} changes.  The
 * {@link #getData()} method will return the selected item inside of the container.
 * @param <M> The type of the Model attached to the {@link FwfRadioCardWidget} instances.
 * @param <W> The type of the content widget shown inside each {@link FwfRadioCardWidget}.
 */
public class FwfRadioCardGroupWidget<M, W extends FwfWidget & FwfCardContent<M>> extends FwfDataEditorWidget<M> {

  private RecyclerView.LayoutManager mLayoutManager;

  @BindView(R2.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R2.id.widget_controls)
  LinearLayout mWidgetControls;
  RadioViewRecyclerAdapter<M, W> mRecyclerAdapter;
  private Observable<FwfEvent<M>> mNewDataObservable;
  private int mLayoutResource;
  private int mDivider;
  private boolean mEnableCardClick;

  public FwfRadioCardGroupWidget(Context context) {
    this(context, null);
  }

  public FwfRadioCardGroupWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FwfRadioCardGroupWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Copies the items into the adapter's own list, so later changes to modelList do not reach the
   * adapter. The current selection is not cleared.
   */
  public void setDataSource(List<M> modelList) {
    getRecyclerAdapter().setModelList(modelList);
    getRecyclerAdapter().notifyDataSetChanged();
  }

  /**
   * index must be within the model list, or List.get throws IndexOutOfBoundsException.
   */
  public void selectIndex(int index) {
    M model = getRecyclerAdapter().mModelList.get(index);
    selectItem(model);
  }

  /**
   * A model not in the list by equals() is ignored. No NEW_DATA event is emitted, because the
   * relay subject is not touched. Only visible cards are updated here; the others take the
   * selection when they are attached.
   */
  public void selectItem(M model) {
    int index = getRecyclerAdapter().mModelList.indexOf(model);
    if (index >= 0) {
      getRecyclerAdapter().mSelectedModel = model;
      getRecyclerAdapter().clearNonSelectedRadioButtons();
      mRecyclerView.scrollToPosition(index);
    }
  }

  /**
   * Fires {@code new-data} events when a new model has been selected.
   * @return An {@link FwfEvent}
   */
  @Override
  public Observable<FwfEvent<M>> getEventObservable() {
    // doOnNext is added per call, so postEvent runs once for each subscriber on each selection.
    return mNewDataObservable
        .doOnNext(this::postEvent);

  }

  @Override
  public boolean isEmpty() {
    // The group counts as empty exactly when nothing is selected.
    return getData() == null;
  }

  @Override
  public void resetData() {
    // Clears the selection without emitting a NEW_DATA event.
    getRecyclerAdapter().clearAllSelections();
  }

  @Override
  public M getData() {
    return getRecyclerAdapter().mSelectedModel;
  }

  @Override
  protected void initObservables() {
    super.initObservables();
    mNewDataObservable = getRecyclerAdapter().mRelaySubject
        .map(relayValue -> {
          return FwfEvent.<M>builder()
              .source(this)
              .payload(relayValue.getPayload())
              .eventType(FwfEventType.NEW_DATA)
              .build();
        });
  }

  @Override
  protected void bindSubscriptions() {
    super.bindSubscriptions();
    // Keeps mSelectedModel and the visible radio buttons in step with card clicks.
    bind(getRecyclerAdapter().getSingleSelectSubscription());
  }

  @Override
  protected void parseAttributes(Context context, AttributeSet attrs) {
    super.parseAttributes(context, attrs);
    TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FwfRadioCardGroupWidget);
    // 0 when viewHolderLayout is not set, which leaves no item layout to inflate in
    // onCreateViewHolder.
    mLayoutResource = styledAttrs.getResourceId(R.styleable.FwfRadioCardGroupWidget_viewHolderLayout, 0);
    mEnableCardClick = styledAttrs.getBoolean(R.styleable.FwfRadioCardGroupWidget_enableCardClick, false);
    // 0 means no divider decoration is added.
    mDivider = styledAttrs.getResourceId(R.styleable.FwfRadioCardGroupWidget_divider, 0);
    styledAttrs.recycle();
  }

  @Override
  protected void configureViews(AttributeSet attrs, int defStyleAttr) {
    super.configureViews(attrs, defStyleAttr);
    mRecyclerView.setAdapter(getRecyclerAdapter());
    mRecyclerView.setLayoutManager(getLayoutManager());
    if (mDivider != 0) {
      DividerItemDecoration dividerItemDecoration =
          new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
      dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), mDivider));
      mRecyclerView.addItemDecoration(dividerItemDecoration);
    }
  }

  @Override
  protected int getHorizontalLayoutResource() {
    return R.layout.fwf__radio_card_group_widget;
  }

  @Override
  protected int getVerticalLayoutResource() {
    return R.layout.fwf__radio_card_group_widget;
  }

  @Override
  protected void updateDataResetButtonState() {
    if (mDataResetButton != null) {
      // Uses the non-short-circuit |, so both checks always run. The controls are hidden or shown
      // together with the reset button, and only when that button exists.
      mDataResetButton.setVisibility((isReadOnly() | isEmpty()) ? View.GONE : View.VISIBLE);
      mWidgetControls.setVisibility(((isReadOnly() | isEmpty()) ? View.GONE : View.VISIBLE));
    }
  }

  /**
   * Created once, on the first call, with the layout id, RecyclerView and card-click flag as they
   * are at that moment. Later changes to those fields do not reach it.
   */
  RadioViewRecyclerAdapter<M, W> getRecyclerAdapter() {
    if (mRecyclerAdapter == null) {
      mRecyclerAdapter = new RadioViewRecyclerAdapter<>(Lists.newArrayList(), mLayoutResource, mRecyclerView, mEnableCardClick);
    }
    return mRecyclerAdapter;
  }

  /**
   * clearNonSelectedRadioButtons casts the layout manager to LinearLayoutManager, so it must stay
   * one.
   */
  RecyclerView.LayoutManager getLayoutManager() {
    if (mLayoutManager == null) {
      mLayoutManager = new LinearLayoutManager(getContext());
    }
    return mLayoutManager;
  }

  @Override
  protected boolean delegateFocus() {
    return false;
  }

  /**
   * The {@link RecyclerView.Adapter} for the internal {@link RecyclerView}.
   * @param <M> The model attached to the {@link FwfRadioCardWidget}s
   * @param <W> The type of the content widget shown inside each {@link FwfRadioCardWidget}
   */
  static class RadioViewRecyclerAdapter<M, W extends FwfWidget & FwfCardContent<M>>
      extends RecyclerView.Adapter<RadioViewHolder> {

    /**
     * The adapter owns this list; setModelList replaces its contents rather than the reference.
     */
    private final List<M> mModelList;
    private final int mLayoutResource;
    private final RecyclerView mHostView;
    /**
     * Serialized so that cards can post to it from any thread. As a PublishSubject, it delivers
     * only events posted after a subscriber joins.
     */
    private final Subject<FwfEvent<M>> mRelaySubject;
    private final boolean mEnableCardClick;
    /**
     * null means no selection. It is matched against each card's model with equals().
     */
    M mSelectedModel;

    RadioViewRecyclerAdapter(List<M> modelList, int layoutResource, RecyclerView hostView, boolean enableCardClick) {
      mModelList = modelList;
      mLayoutResource = layoutResource;
      mHostView = hostView;
      mRelaySubject = PublishSubject.<FwfEvent<M>>create().toSerialized();
      mEnableCardClick = enableCardClick;
    }

    /**
     * Passing the adapter's own list here would leave it empty, because clear runs before addAll.
     */
    void setModelList(List<M> modelList) {
      mModelList.clear();
      mModelList.addAll(modelList);
    }

    @Override
    public RadioViewHolder<M, W> onCreateViewHolder(ViewGroup parent, @SuppressWarnings("unused")
        int viewType) {
      View listView = LayoutInflater.from(parent.getContext())
          .inflate(mLayoutResource, parent, false);
      return new RadioViewHolder<M, W>(listView);
    }

    @Override
    public void onBindViewHolder(RadioViewHolder holder, int position) {
      //noinspection unchecked
      holder.bindView(mModelList.get(position));
    }

    @Override
    public int getItemCount() {
      return mModelList.size();
    }

    /**
     * Recycled holders can carry a stale checked state, and clearNonSelectedRadioButtons reaches
     * only visible rows. The state is therefore reset on attach. The card's model must be non-null
     * for equals().
     */
    @Override
    public void onViewAttachedToWindow(RadioViewHolder holder) {
      holder.mRadioCardWidget.setRelaySubject(mRelaySubject);
      holder.mRadioCardWidget.setChecked(holder.mRadioCardWidget.getModel().equals(mSelectedModel));
      // Once enabled on a card, card click is never turned off, even after the holder is reused.
      if (mEnableCardClick) {
        holder.mRadioCardWidget.enableCardClick();
      }
    }

    @Override
    public void onViewDetachedFromWindow(RadioViewHolder holder) {
      // Detached cards are cut off from the subject, so off-screen cards do not post into it.
      holder.mRadioCardWidget.setRelaySubject(null);
    }

    /**
     * Absent payloads are dropped. The lambda parameter shadows the field, so the assignment needs
     * this.
     */
    private Disposable getSingleSelectSubscription() {
      return mRelaySubject
          .map(FwfEvent::getPayload)
          .filter(Optional::isPresent)
          .map(Optional::get)
          .subscribe(mSelectedModel -> {
                this.mSelectedModel = mSelectedModel;
                clearNonSelectedRadioButtons();
          }, throwable -> {
            LogUtil.d(this, throwable.getMessage(), throwable);
          });
    }

    private void clearAllSelections() {
      mSelectedModel = null;
      clearNonSelectedRadioButtons();
    }

    /**
     * Only the rows from the first to the last visible position are updated; off-screen rows pick
     * up the state in onViewAttachedToWindow.
     */
    void clearNonSelectedRadioButtons() {
      int firstVisiblePosition = ((LinearLayoutManager) mHostView.getLayoutManager()).findFirstVisibleItemPosition();
      int lastVisiblePosition = ((LinearLayoutManager) mHostView.getLayoutManager()).findLastVisibleItemPosition();

      for (int viewPosition = firstVisiblePosition; viewPosition <= lastVisiblePosition; viewPosition++) {
        RadioViewHolder childViewHolder = (RadioViewHolder) mHostView.findViewHolderForLayoutPosition(viewPosition);
        if (childViewHolder != null) {
          // When mSelectedModel is null, every visible card is unchecked.
          if (!childViewHolder.mRadioCardWidget.getModel().equals(mSelectedModel)) {
            childViewHolder.mRadioCardWidget.setChecked(false);
          } else {
            childViewHolder.mRadioCardWidget.setChecked(true);
          }
        }
      }
    }
  }

  static class RadioViewHolder<M, W extends FwfWidget & FwfCardContent<M>> extends RecyclerView.ViewHolder {

    /**
     * Every viewHolderLayout must contain a view with this id that is an FwfRadioCardWidget.
     */
    @SuppressWarnings("unused")
    @BindView(R2.id.fwf_employee_card_radio_card_view)
    FwfRadioCardWidget<M, W> mRadioCardWidget;

    RadioViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void bindView(M model) {
      mRadioCardWidget.setModel(model);
    }
  }
}
