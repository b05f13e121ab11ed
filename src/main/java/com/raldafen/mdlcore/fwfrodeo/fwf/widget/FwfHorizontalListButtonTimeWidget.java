/*
 * Shows a titled, horizontally scrolling list of available-hour buttons and keeps the hour the
 * user picked as the widget's data. Lists arrive through setData. The adapter publishes taps on an
 * observable that bindSubscriptions subscribes to, and a selection can also be pushed in by value
 * or by time slot id. Every change of selection ends in notifyDataChange, which marks the widget
 * dirty outside initialization, refreshes its state and posts a NEW_DATA event whose payload is
 * getData(). configureViews must run before any of these, since it creates the adapter they all
 * use.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.adapter.FwfHorizontalListButtonTimeAdapter;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.enumz.MdlConsultationType;
import com.raldafen.models.model.MdlProviderAvailableHour;

import java.util.ArrayList;
import java.util.List;

public class FwfHorizontalListButtonTimeWidget extends FwfDataEditorWidget<MdlProviderAvailableHour> {

    //region Fields
    String mTitleText;

    private List<MdlProviderAvailableHour> mDataList;

    FwfHorizontalListButtonTimeAdapter mAdapter;

    /**
     * Current selection; null means no hour is chosen, which makes isEmpty true and getData return
     * null.
     */
    MdlProviderAvailableHour mSelectedProviderAvailableHour;

    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.fwf__title)
    TextView mTitle;
//endregion

    public FwfHorizontalListButtonTimeWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfHorizontalListButtonTimeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //region Methods

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FwfHorizontalListButtonTimeWidget);
        mTitleText = typedArray.getString(R.styleable.FwfHorizontalListButtonTimeWidget_titleList);
        typedArray.recycle();
    }

    @Override
    protected void configureViews(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.configureViews(attrs, defStyleAttr);
        mTitle.setText(mTitleText);
        setupRecyclerView();
    }

    //region LayoutResource
    @Override
    protected int getHorizontalLayoutResource() {
        // Both orientations inflate the same layout, so orientation does not change how this
        // widget looks.
        return R.layout.fwf__horizontal_list_button_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__horizontal_list_button_widget;
    }
    //endregion

    @Override
    public void resetData() {
        // The field is cleared before notifying so the posted NEW_DATA event carries null; the
        // adapter is also told to drop its own selection.
        mSelectedProviderAvailableHour = null;
        mAdapter.unSelectItem();
        notifyDataChange();
    }

    @Override
    protected void updateDataResetButtonState() {
        //nothing
    }

    @Override
    public boolean isEmpty() {
        // Empty when the adapter holds no items or nothing is selected, so a selection left over
        // after the adapter empties still counts as empty.
        return mAdapter.isEmpty() || mSelectedProviderAvailableHour == null;
    }

    @Override
    boolean isValidResultVisible() {
        final boolean isNotValid = !isValid();

        // && binds tighter than ||, so this reads: invalid, or (always-display or dirty) and
        // (always-display or required) and not read-only. For example, a valid, dirty, optional,
        // editable widget without always-display gives false.
        return isNotValid
                || (isAlwaysDisplayValidation() || !isClean())
                && (isAlwaysDisplayValidation() || isRequired())
                && !isReadOnly();
    }

    @Override
    boolean delegateFocus() {
        return false;
    }

    private void setupRecyclerView() {
        // A fixed size lets RecyclerView skip re-measuring itself when adapter contents change;
        // items are laid out left to right, not reversed.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mAdapter = new FwfHorizontalListButtonTimeAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public MdlProviderAvailableHour getData() {
        // Goes through isEmpty so a stale selection is hidden while the adapter has no items.
        return isEmpty() ? null : mSelectedProviderAvailableHour;
    }

    public void setData(List<MdlProviderAvailableHour> data) {
        mDataList = data;
        mAdapter.changeData(data);
        // A new list discards the old selection, so the posted event carries null until the user
        // taps again.
        mSelectedProviderAvailableHour = null;
        notifyDataChange();
    }

    public void displayAllTimes() {
        // Passes an empty constraint to the adapter's Filter; Android filters run asynchronously,
        // so the list updates after this returns.
        mAdapter.getFilter().filter("");
    }

    public void filterByConsultationType(MdlConsultationType consultationType) {
        // Filters on the consultation type's serialized name; a null consultationType throws here.
        mAdapter.getFilter().filter(consultationType.getSerializedName());
    }

    @Override
    protected void bindSubscriptions() {
        super.bindSubscriptions();

        // Each selection the adapter publishes replaces the stored hour and triggers a
        // notification; errors are only logged.
        bind(mAdapter.getSelectedTimeItemObservable().subscribe(
                mdlProviderAvailableHour -> {
                    mSelectedProviderAvailableHour = mdlProviderAvailableHour;
                    notifyDataChange();
                },
                error -> LogUtil.e(this, "onError", error)
        ));
    }


    /**
     * Notify data change and dispatch updated object, updates dirty and widget state.
     */
    private void notifyDataChange() {
        // Changes made while initializing leave the widget clean, so programmatic setup does not
        // count as a user edit.
        if (!isInitializing()) {
            setIsClean(false);
        }
        updateWidgetState();
        // getData is evaluated after updateWidgetState, so the payload reflects isEmpty at this
        // moment.
        postEvent(FwfEvent.builder().eventType(FwfEventType.NEW_DATA).source(this).payload(getData()).build());
    }

    public void setSelectedProviderAvailableHour(MdlProviderAvailableHour selectedProviderAvailableHour) {
        // Replaces the cached list with a single entry; the adapter's own items are not changed
        // here.
        mDataList = new ArrayList<>();
        mDataList.add(selectedProviderAvailableHour);

        mSelectedProviderAvailableHour = selectedProviderAvailableHour;
        mAdapter.selectItem(selectedProviderAvailableHour);
        notifyDataChange();
    }

    /**
     * Set selected provider available object based on the time slot Id.
     *
     * @param providerTimeSlotId Unique time slot Id.
     */
    public void setSelectedProviderAvailableHourByTimeSlotId(Integer providerTimeSlotId) {
        // The adapter resolves the id to an item, and the widget then copies the adapter's
        // resulting selection so both agree.
        mAdapter.selectStickyItem(providerTimeSlotId);
        mSelectedProviderAvailableHour = mAdapter.getSelectedItem();
        notifyDataChange();
    }
    //endregion

}
