/*
 * PIN entry widget with an on-screen ten-digit keypad, a backspace button and six indicator
 * circles; one circle is selected per entered digit. initObservables turns clicks into index
 * streams, and onAttachedToWindow subscribes to them. Each subscriber edits mPin and
 * mPinStringBuilder, which are kept equal, before a NEW_DATA event carrying the updated PIN is
 * posted. Hardware digit and delete keys are routed through the same buttons, and the enter key
 * posts a carriage-return event. A PIN shorter than six digits fails validation with code 3.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Strings;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

public class FwfPinWidget extends FwfDataEditorWidget<String>
{
    /**
     * Number of digits in a complete PIN. It matches the six circle views, and keypad input stops
     * once the PIN reaches this length.
     */
    private static final int PIN_LENGTH = 6;

    @BindView(R.id.fwf__pin_pad_button_0)
    Button mKeyPadButton0;
    @BindView(R.id.fwf__pin_pad_button_1)
    Button mKeyPadButton1;
    @BindView(R.id.fwf__pin_pad_button_2)
    Button mKeyPadButton2;
    @BindView(R.id.fwf__pin_pad_button_3)
    Button mKeyPadButton3;
    @BindView(R.id.fwf__pin_pad_button_4)
    Button mKeyPadButton4;
    @BindView(R.id.fwf__pin_pad_button_5)
    Button mKeyPadButton5;
    @BindView(R.id.fwf__pin_pad_button_6)
    Button mKeyPadButton6;
    @BindView(R.id.fwf__pin_pad_button_7)
    Button mKeyPadButton7;
    @BindView(R.id.fwf__pin_pad_button_8)
    Button mKeyPadButton8;
    @BindView(R.id.fwf__pin_pad_button_9)
    Button mKeyPadButton9;

    @BindView(R.id.fwf__pin_pad_backspace)
    ImageButton mKeyPadBackspaceImageButton;

    @BindView(R.id.fwf__pin_pad_message_textview)
    TextView mPinPadMessageTextView;

    @BindView(R.id.fwf__pin_pad_circle_1)
    View mPinCircleButton1;
    @BindView(R.id.fwf__pin_pad_circle_2)
    View mPinCircleButton2;
    @BindView(R.id.fwf__pin_pad_circle_3)
    View mPinCircleButton3;
    @BindView(R.id.fwf__pin_pad_circle_4)
    View mPinCircleButton4;
    @BindView(R.id.fwf__pin_pad_circle_5)
    View mPinCircleButton5;
    @BindView(R.id.fwf__pin_pad_circle_6)
    View mPinCircleButton6;

    /**
     * Circle views in PIN position order; the circle at index i is selected when the PIN has a
     * digit at position i.
     */
    private List<View> mPinViewList;
    /**
     * Keypad buttons in digit order, so a button's list index is the digit it enters. Both
     * onKeyDown and initObservableKeyPadNumbers rely on this ordering.
     */
    private List<View> mKeyPadButtons;
    /**
     * Working buffer for the PIN. Every edit goes through it and then copies its contents back
     * into mPin.
     */
    private StringBuilder mPinStringBuilder;
    private Observable<Integer> mPinCircleObservable;
    private Observable<Integer> mKeypadObservable;
    private Observable<Object> mKeypadBackspaceObservable;
    private String mPin     = "";

    public FwfPinWidget(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public FwfPinWidget(Context context)
    {
        this(context, null /*attrs*/);
    }

    public FwfPinWidget(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0 /*defStyleAttr*/);
    }

    /** FwfDataEditorWidget */

    @Override
    public String getData()
    {
        return mPin;
    }

    @Override
    public boolean isEmpty()
    {
        return Strings.isNullOrEmpty(mPin);
    }

    @Override
    public void resetData()
    {
        // Clears the circles and resets both PIN holders together so they stay in step; no
        // NEW_DATA event is posted here.
        for (View imageView : mPinViewList)
        {
            imageView.setSelected(false);
        }
        mPin = "";
        mPinStringBuilder = new StringBuilder();
    }

    /** FwfWidget */

    @Override
    protected int getHorizontalLayoutResource()
    {
        return R.layout.fwf__pin_widget;
    }

    @Override
    protected int getVerticalLayoutResource()
    {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only ACTION_DOWN is handled, so that one key press results in a single click.
        if (event.getAction() != KeyEvent.ACTION_DOWN)
        {
            return false;
        }
        // Input range: 0-9
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9)
        {
            // KEYCODE_0 through KEYCODE_9 are consecutive, so subtracting KEYCODE_0 gives the
            // digit; for example, KEYCODE_7 selects mKeyPadButton7. performClick then sends it
            // through the same click stream as a touch, including the length check.
            View button =
                    mKeyPadButtons.get(keyCode - KeyEvent.KEYCODE_0);
            button.performClick();
        }
        // Delete
        else if (keyCode == KeyEvent.KEYCODE_DEL)
        {
            mKeyPadBackspaceImageButton.performClick();
        }
        // Carriage return
        else if (keyCode == KeyEvent.KEYCODE_ENTER)
        {
            // Enter leaves the PIN unchanged and only posts a CARRIAGE_RETURN event with this
            // widget as the source.
            postEvent(FwfEvent.builder()
                    .eventType(FwfEventType.CARRIAGE_RETURN)
                    .source(this)
                    .build());
        }
        else
        {
            // Returning false for other keys leaves them for other handlers.
            return false;
        }
        return true;
    }

    /** View/State Layer */

    @Override
    void appendValidationRules()
    {
        super.appendValidationRules();
        // Returns 3 while the PIN has fewer than six digits and 0 once it is complete; for
        // example, "1234" gives 3.
        FwfValidationRule<String> pinLengthValidationRule = FwfValidationRule.<String>builder()
                .<String>validationFunction(dataAdapter -> dataAdapter.getData().length() < PIN_LENGTH ?
                        3 : 0)
                .dataAdapter(this)
                .build();
        addValidationRule(FwfValidationScope.WIDGET, pinLengthValidationRule);
    }

    @Override
    void appendValidationMappings()
    {
        super.appendValidationMappings();
        addErrorMapping(3,
                FwfErrorInfo.withMessageResource(R.string.fwf__pin_is_too_short));
    }

    @Override
    protected void updateDataResetButtonState()
    {
        // No data reset button
    }

    @Override
    protected boolean delegateFocus()
    {
        return false;
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr)
    {
        super.configureViews(attrs, defStyleAttr);
        // Both lists are built after super.configureViews, and their order defines the index
        // mapping that the click streams emit.
        mPinViewList = Arrays.asList(mPinCircleButton1, mPinCircleButton2, mPinCircleButton3,
                mPinCircleButton4, mPinCircleButton5, mPinCircleButton6);

        mKeyPadButtons = Arrays.asList(mKeyPadButton0, mKeyPadButton1, mKeyPadButton2, mKeyPadButton3,
                mKeyPadButton4, mKeyPadButton5, mKeyPadButton6, mKeyPadButton7, mKeyPadButton8, mKeyPadButton9);

        mPinStringBuilder = new StringBuilder();

        if (mDataInformationButton != null)
        {
            mDataInformationButton.setNeverShowButton(true);
        }
    }

    @Override
    protected void initObservables()
    {
        super.initObservables();
        initObservablePinCircle();
        initObservableKeyPadNumbers();
        initObservableBackspace();
    }

    private FwfEvent<String> newDataEvent()
    {
        return FwfEvent.<String>builder()
                .eventType(FwfEventType.NEW_DATA)
                .payload(getData())
                .source(this)
                .build();
    }

    private void initObservablePinCircle()
    {
        // Pairs each circle with its position, maps that circle's clicks to the position and
        // merges the streams. Clicks on circles past the end of the PIN are dropped. doAfterNext
        // posts NEW_DATA only after the subscriber has trimmed the PIN, so the payload reflects
        // the new value.
        mPinCircleObservable = Observable.fromIterable(mPinViewList)
                .zipWith(Observable.range(0, mPinViewList.size()),
                        (view, integer) -> RxView.clicks(view).map(aVoid -> integer))
                .flatMap(value -> value)
                .filter(integer -> integer < mPinStringBuilder.length())
                .doAfterNext(integer -> postEvent(newDataEvent()));
    }

    private void initObservableKeyPadNumbers()
    {
        // Uses the same pairing for the keypad, emitting the clicked button's digit. Digits are
        // dropped once the PIN holds six, so no event is posted for them.
        mKeypadObservable = Observable.fromIterable(mKeyPadButtons)
                .zipWith(Observable.range(0, mKeyPadButtons.size()),
                        (view, integer) -> RxView.clicks(view).map(aVoid -> integer))
                .flatMap(value -> value)
                .filter(integer -> isPinLengthValid())
                .doAfterNext(integer -> postEvent(newDataEvent()));
    }

    private void initObservableBackspace()
    {
        // Every backspace click posts NEW_DATA after the subscriber runs, including clicks on an
        // empty PIN that change nothing.
        mKeypadBackspaceObservable = RxView.clicks(mKeyPadBackspaceImageButton)
                .doAfterNext(aVoid -> postEvent(newDataEvent()));
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // These subscribe to the streams built in initObservables, so those streams have to exist
        // by the time the view is attached.
        startSubscriptionBackspace();
        startPinCircleSubscription();
        startSubscriptionKeyPadNumbers();

        updateWidgetState();
    }

    private void backspaceOneDigit()
    {
        if (mPin.length() > 0)
        {
            // Example: "123" becomes "12", and the circle at index 2 is cleared. On an empty PIN
            // nothing is trimmed and only circle 0 is cleared.
            trimPinToIndex(mPin.length() - 1);
        }
        mPinViewList.get(mPin.length()).setSelected(false);
    }

    private void startSubscriptionBackspace()
    {
        bind(mKeypadBackspaceObservable
                .subscribe(aVoid -> backspaceOneDigit(), this::logError));
    }

    private void startPinCircleSubscription()
    {
        bind(mPinCircleObservable
                .filter(integer -> integer < mPinStringBuilder.length())
                .subscribe(index ->
                {
                    // Example: with PIN "1234", tapping the second circle (index 1) clears circles
                    // 1 to 5 and trims the PIN to "1". Tapping a circle therefore deletes that
                    // digit and every digit after it.
                    for (int i = index; i < mPinViewList.size(); i++)
                    {
                        mPinViewList.get(i).setSelected(false);
                    }
                    trimPinToIndex(index);
                }, this::logError));
    }

    private void startSubscriptionKeyPadNumbers()
    {
        bind(mKeypadObservable.subscribe(keyPadNumber -> {
            // Order matters: fillLatestPinView uses the new length, so the digit must be appended
            // first. The keypad filter keeps the length at six or less, which keeps the index
            // inside the circle list.
            addNumberToPin(keyPadNumber);
            fillLatestPinView();
        }, this::logError));
    }

    private void trimPinToIndex(int index)
    {
        // An index at or past the end leaves the PIN unchanged. Otherwise everything from that
        // index on is deleted and mPin is refreshed from the buffer.
        if (index < mPinStringBuilder.length())
        {
            mPin = mPinStringBuilder.delete(index, mPinStringBuilder.length()).toString();
        }
    }

    private boolean isPinLengthValid()
    {
        // True while fewer than six digits have been entered, meaning another digit may still be
        // added.
        return mPin.length() < PIN_LENGTH;
    }

    private void addNumberToPin(int keyPadNumber)
    {
        // The int is appended as decimal text, so 7 adds the character '7'.
        mPin = mPinStringBuilder.append(keyPadNumber).toString();
    }

    private void fillLatestPinView()
    {
        mPinViewList.get(mPin.length() - 1).setSelected(true);
    }

    /**********************************************

     PUBLIC API

     **********************************************/

    public void setPin(String pin)
    {
        // A null PIN is treated as empty. The buffer is rebuilt from the same string, and each
        // circle is selected when its position is within the PIN's length; no NEW_DATA event is
        // posted.
        mPin = pin == null ? "" : pin;
        mPinStringBuilder = new StringBuilder(mPin);
        for (int i = 0; i < mPinViewList.size(); i++)
        {
            mPinViewList.get(i).setSelected(i < mPin.length());
        }
    }

    public CharSequence getPinPadMessage()
    {
        return mPinPadMessageTextView.getText();
    }

    public void setPinPadMessage(String message)
    {
        mPinPadMessageTextView.setText(message);
    }
}
