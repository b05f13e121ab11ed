package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;
import com.raldafen.mdlcore.ui.widget.MdlValidThruDialogFragment;

import java.util.Calendar;

/**
 * Credit card expiration field. The value is not typed: a tap opens the month/year dialog, the pick
 * is shown as MM/yyyy and the data is the pair (month 1-12, year); both are null until a pick.
 */
public class FwfCreditCardExpirationWidget extends FwfDataEditorWidget<Pair<Integer, Integer>> {

    /** Error code of an expiration month that has already passed. */
    static final int ERROR_CODE_EXPIRATION_DATE_INVALID = 26;

    @BindView(R.id.fwf__credit_card_expiration_edit_text)
    FwfEditText mExpirationEditText;

    private MdlValidThruDialogFragment mValidThruDialogFragment = new MdlValidThruDialogFragment();

    private MdlValidThruDialogFragment.Cvv mExpiration;

    public FwfCreditCardExpirationWidget(Context context) {
        this(context, null);
    }

    public FwfCreditCardExpirationWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfCreditCardExpirationWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__credit_card_expiration_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__credit_card_expiration_widget;
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyle) {
        super.configureViews(attrs, defStyle);
        mExpirationEditText.setHint(getHint());
        mExpirationEditText.setRxSubscriptionManager(getRxSubscriptionManager());
        mExpirationEditText.setReadOnlyAppearance(isReadOnly(), 0);
        // Entered only through the dialog, so a tap never brings up the keyboard.
        mExpirationEditText.setFocusable(false);
        mExpirationEditText.setFocusableInTouchMode(false);
    }

    @Override
    protected void configureValidations() {
        super.configureValidations();
        addValidationRule(FwfValidationScope.WIDGET, FwfValidationRule.<Pair<Integer, Integer>>builder()
                .validationFunction(dataAdapter -> isPast(dataAdapter.getData()) ? ERROR_CODE_EXPIRATION_DATE_INVALID : 0)
                .dataAdapter(this)
                .build());
    }

    @Override
    protected void bindSubscriptions() {
        super.bindSubscriptions();
        // The dialog's own fragment is reused while it is showing; taps are dropped while
        // read-only.
        bind(RxView.clicks(mExpirationEditText)
                .filter(o -> !isReadOnly() && !mValidThruDialogFragment.isAdded())
                .subscribe(o -> mValidThruDialogFragment.show(
                        FwfGuiHelper.findActivity(getContext()).getSupportFragmentManager(),
                        mValidThruDialogFragment.getTag()), this::logError));

        bind(mValidThruDialogFragment.getValidThruObservable()
                .subscribe(cvv -> {
                    // Picks made during initialization leave the clean flag alone.
                    if (!isInitializing()) {
                        setIsClean(false);
                    }
                    setExpiration(cvv);
                }, this::logError));
    }

    /**
     * Shows the pick and posts it as new data, so the widget revalidates.
     */
    private void setExpiration(MdlValidThruDialogFragment.Cvv expiration) {
        mExpiration = expiration;
        mExpirationEditText.setText(expiration == null ? "" : expiration.toString());
        updateWidgetState();
        postEvent(FwfEvent.<Pair<Integer, Integer>>builder()
                .eventType(FwfEventType.NEW_DATA)
                .source(this)
                .payload(getData())
                .build());
    }

    @Override
    public Pair<Integer, Integer> getData() {
        return mExpiration == null
                ? Pair.create(null, null)
                : Pair.create(mExpiration.getMonth(), mExpiration.getYear());
    }

    /**
     * A card is valid through the end of its expiration month.
     */
    private static boolean isPast(Pair<Integer, Integer> expiration) {
        if (expiration.first == null || expiration.second == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return expiration.second < currentYear || (expiration.second == currentYear && expiration.first < currentMonth);
    }

    @Override
    public boolean isEmpty() {
        return mExpiration == null;
    }

    @Override
    public void resetData() {
        setExpiration(null);
    }

    @Override
    public void setReadOnlyState(boolean isReadOnly) {
        super.setReadOnlyState(isReadOnly);
        setReadOnly(isReadOnly);
        mExpirationEditText.setReadOnlyAppearance(isReadOnly, 0);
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
