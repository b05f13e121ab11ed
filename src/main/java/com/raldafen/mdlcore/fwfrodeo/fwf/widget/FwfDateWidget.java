package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A date data widget. The field is not typed into: a tap opens a date picker, and the chosen day
 * is shown in the default locale's date format and posted as new data.
 */
public class FwfDateWidget extends FwfDataEditorWidget<Calendar> implements FwfWidgetFilterable {

    @BindView(R.id.fwf__date_edit_text)
    FwfEditText mDateEditText;

    private Calendar mCalendar;

    public FwfDateWidget(Context context) {
        this(context, null);
    }

    public FwfDateWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfDateWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__date_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__date_widget;
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyle) {
        super.configureViews(attrs, defStyle);
        // A text input layout around the field carries the hint, so it stays above the chosen date.
        TextInputLayout layout = findViewById(R.id.fwf__text_input_layout);
        if (layout != null) {
            layout.setHint(getHint());
        } else {
            mDateEditText.setHint(getHint());
        }
        mDateEditText.setRxSubscriptionManager(getRxSubscriptionManager());
        mDateEditText.setReadOnlyAppearance(isReadOnly(), 0);
        // Not focusable, so a tap never brings up the keyboard; the date is entered only through
        // the picker.
        mDateEditText.setFocusable(false);
        mDateEditText.setFocusableInTouchMode(false);
    }

    @Override
    protected void bindSubscriptions() {
        super.bindSubscriptions();
        // Taps are dropped while read-only, so the picker never opens then.
        bind(RxView.clicks(mDateEditText)
                .filter(o -> !isReadOnly())
                .subscribe(o -> showDatePicker(), this::logError));
        // On attach the current date is posted again, as a spinner or segmented button posts its
        // current choice, so a screen that set the date before subscribing still receives it.
        postNewData();
    }

    /**
     * The picker starts on the current date, or on today when there is none. A chosen day counts as
     * a user edit.
     */
    private void showDatePicker() {
        Calendar calendar = mCalendar == null ? Calendar.getInstance() : mCalendar;
        new DatePickerDialog(getContext(), FwfGuiHelper.getDialogStyle(getContext()),
                (view, year, month, dayOfMonth) -> {
                    setIsClean(false);
                    Calendar picked = mCalendar == null ? Calendar.getInstance() : (Calendar) mCalendar.clone();
                    picked.set(year, month, dayOfMonth);
                    setDate(picked);
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .show();
    }

    @Override
    public Calendar getData() {
        return mCalendar;
    }

    public Calendar getDate() {
        return mCalendar;
    }

    /**
     * A null date clears the field. Every call posts a NEW_DATA event, so the widget revalidates.
     */
    public void setDate(Calendar date) {
        mCalendar = date;
        mDateEditText.setText(date == null ? "" : DateFormat.getDateInstance().format(date.getTime()));
        updateWidgetState();
        postNewData();
    }

    private void postNewData() {
        postEvent(FwfEvent.<Calendar>builder()
                .eventType(FwfEventType.NEW_DATA)
                .source(this)
                .payload(mCalendar)
                .build());
    }

    /**
     * A null date is ignored and leaves the current value, unlike setDate(Calendar), which clears
     * it.
     */
    public void setDate(Date date) {
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            setDate(calendar);
        }
    }

    public Date getDateTime() {
        return mCalendar == null ? null : mCalendar.getTime();
    }

    public String getDate(SimpleDateFormat format) {
        return mCalendar == null ? null : format.format(mCalendar.getTime());
    }

    public void setDefaultRegistrationBirthDate() {
        // Month 0 is January, so this is 1 January 1980.
        setDate(new GregorianCalendar(1980, Calendar.JANUARY, 1));
    }

    @Override
    public boolean isEmpty() {
        return mCalendar == null;
    }

    @Override
    public void resetData() {
        setDate((Calendar) null);
    }

    @Override
    public void selectFirstData() {
        resetData();
    }

    @Override
    public void setReadOnlyState(boolean isReadOnly) {
        super.setReadOnlyState(isReadOnly);
        setReadOnly(isReadOnly);
        mDateEditText.setReadOnlyAppearance(isReadOnly, 0);
        mDateEditText.setFocusable(false);
        mDateEditText.setFocusableInTouchMode(false);
        updateWidgetState();
    }

    @Override
    protected void updateDataResetButtonState() {
        if (mDataResetButton != null) {
            mDataResetButton.setVisibility(isEmpty() || isReadOnly() ? GONE : VISIBLE);
        }
    }

    @Override
    boolean delegateFocus() {
        return false;
    }
}
