/*
 * Shows a phone number as underlined, clickable text that opens the dialer through a tel URI. The
 * parsed attributes supply the initial number, whether the icon is shown, whether the
 * button-shaped layout is used, and whether a confirmation dialog comes before dialing;
 * configureViews then applies them. setNumber parses its input with the US region, displays it
 * through the application's phone formatter, and stores a dialable form in mPhoneUri. Both a tap
 * on the number and initiateCall use that URI.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Strings;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;
import com.raldafen.mdlcore.util.LogUtil;

import java.util.Locale;

/**
 * Call Numbers Widget
 *
 */
public class FwfCallNumberWidget extends FwfWidget
{
    public static final String PHONE_URI_SCHEME = "tel";

    @BindView(R2.id.fwf__number)
    TextView mNumberTextView;

    private String mNumberFromAttribute;
    /**
     * Set only by a successful setNumber; a failed parse leaves the previous URI in place.
     */
    private Uri mPhoneUri;
    private boolean mDisplayIcon;
    private boolean mIsButtonStyle;
    private boolean mAskForPermission;

    /**
     * Constructor used when inflating the view from XML.
     *
     * @param context The Context the view is running in, through which it can
     *            access the current theme, resources, etc.
     */
    public FwfCallNumberWidget(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     */
    public FwfCallNumberWidget(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void parseAttributes(final Context context,
                                   final AttributeSet attrs)
    {
        super.parseAttributes(context, attrs);
        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FwfCallNumberWidget);

        mNumberFromAttribute = styledAttrs.getString(R.styleable.FwfCallNumberWidget_android_text);
        // By default the icon is shown, the plain layout is used and no confirmation dialog
        // appears.
        mDisplayIcon = styledAttrs.getBoolean(R.styleable.FwfCallNumberWidget_displayIcon, true);
        mIsButtonStyle = styledAttrs.getBoolean(R.styleable.FwfCallNumberWidget_buttonShape, false);
        mAskForPermission = styledAttrs.getBoolean(R.styleable.FwfCallNumberWidget_askForPermission, false);

        styledAttrs.recycle();
    }

    @Override
    protected void setFocusable()
    {
        // The widget itself never takes focus; taps are handled by the number text view.
        setFocusable(false /* focusable */);
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyle)
    {
        super.configureViews(attrs, defStyle);

        if (!Strings.isNullOrEmpty(mNumberFromAttribute))
        {
            setNumber(mNumberFromAttribute);
        }

        mNumberTextView.setOnClickListener(this::startCallActivityFromView);
        // OR keeps the text view's existing paint flags while adding the underline.
        mNumberTextView.setPaintFlags(mNumberTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        if(!mDisplayIcon)
        {
            // Passing zero for every side removes all compound drawables, which hides the icon.
            mNumberTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    protected int getVerticalLayoutResource()
    {
        return 0;
    }

    @Override
    protected int getHorizontalLayoutResource()
    {
        // Chooses the button-shaped layout only when the buttonShape attribute was true.
        return (mIsButtonStyle) ? R.layout.fwf__call_number_widget_button : R.layout.fwf__call_number_widget;
    }

    public String getNumber()
    {
        // Returns the displayed, formatted text rather than the dial string; after a failed
        // setNumber it still holds the previous number.
        return mNumberTextView.getText().toString();
    }

    public void setNumber(final String number)
    {
        String phoneNumber = (number != null) ? number : "";
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

        try
        {
            Phonenumber.PhoneNumber phone = phoneNumberUtil.parse(phoneNumber, Locale.US.getCountry());
            phoneNumber = MdlApplicationSupport.getApplicationConstants().getPhoneNumberFormatter().
                    formatPhoneNumber(phoneNumber.replaceAll("[^0-9]", ""));

            mNumberTextView.setText(phoneNumber);
            // The dial string is formatted for the device locale's region, even though parsing
            // used the US region.
            String phoneNumberE164 = phoneNumberUtil.formatNumberForMobileDialing(phone, Locale.getDefault().getCountry(), true);
            mPhoneUri = Uri.fromParts(PHONE_URI_SCHEME, phoneNumberE164, "");

            mNumberTextView.setVisibility(View.VISIBLE);
        }
        catch (final NumberParseException e)
        {
            LogUtil.w(this, e.getMessage() + " [" + phoneNumber + "]", e);
            // INVISIBLE keeps the text view's space in the layout, and the old text and URI
            // remain.
            mNumberTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Method to initiate call on opening phone dialer.
     */
    public void initiateCall()
    {
        startCallActivityFromView(this);
    }

    private void startCallActivityFromView(View view)
    {
        if(mAskForPermission)
        {
            // Application name inserted into the confirmation message.
            String appNameNonStatic = RodeoUtil.getRodeoAppName(FwfGuiHelper.getActivityFromView(view)).toString();
            // Dialing starts only from the dialog's confirm action; cancelling does nothing.
            FwfGuiHelper.buildDoItNowDialog(
                    FwfGuiHelper.getActivityFromView(view),
                        () -> startDialActivity(view)
                    ,
                    view.getResources().getString(R.string.activity__call_support),
                    view.getResources().getString(R.string.support_message_confirm_call, appNameNonStatic),
                    view.getResources().getString(R.string.CALL),
                    view.getResources().getString(R.string.action_cancel)
            ).show();
        }
        else
        {
            startDialActivity(view);
        }
    }

    private void startDialActivity(View view)
    {
        // ACTION_VIEW on a tel URI opens the dialer with the number filled in rather than placing
        // the call.
        Intent callIntent = new Intent(Intent.ACTION_VIEW, mPhoneUri);
        view.getContext().startActivity(callIntent);
    }
}
