/*
 * Sets up the text widget for e-mail entry. After the parent's view setup it switches the keyboard
 * to an e-mail input type. It then adds a widget-scope rule that rejects a non-empty value which
 * fails the platform's address pattern with error code 11, and maps that code to a message from a
 * string resource.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Patterns;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;

/**
 * A text widget for an e-mail address: a non-empty value must be a well-formed address.
 */
public abstract class FwfEmailAddressWidget extends FwfEditTextWidget {

    /** Error code of a malformed address. */
    static final int ERROR_CODE_INVALID_EMAIL = 11;

    protected FwfEmailAddressWidget(Context context) {
        this(context, null);
    }

    protected FwfEmailAddressWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected FwfEmailAddressWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyle) {
        super.configureViews(attrs, defStyle);
        // Runs after super.configureViews, so this input type replaces whatever the parent or the
        // layout set.
        mEditTextWrapper.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    protected void configureValidations() {
        super.configureValidations();
        addValidationRule(FwfValidationScope.WIDGET, FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> dataAdapter.getData().isEmpty()
                        || Patterns.EMAIL_ADDRESS.matcher(dataAdapter.getData()).matches() ? 0 : ERROR_CODE_INVALID_EMAIL)
                .dataAdapter(this)
                .build());
        // Links code 11 to its message, so a failure from the rule above can be shown to the user.
        addErrorMapping(ERROR_CODE_INVALID_EMAIL, FwfErrorInfo.withMessageResource(R.string.fwf__email_is_invalid));
    }
}
