/*
 * Turns an MdlError from the API into text for the user. Known error codes map to fixed string
 * resources; any other code falls back to the server's own message, and then to a default string.
 */
package com.raldafen.mdlcore.api.error;

import android.content.Context;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.api.error.MdlError;

public class ErrorUtil {
    private static final String ERROR_CODE_INCORRECT_SUBSCRIBER_ID = "incorrect_subscriber_id";
    private static final String ERROR_CODE_INPUT_ERRORS = "input_errors";

    /**
     * Returns 0 to mean "no mapping". A missing code becomes "" through or(""), which matches
     * neither case, so it is logged with the code shown as null.
     */
    private static int stringResourceFromErrorCode(MdlError error) {
        String errorCode = error.getCode().or("");
        switch (errorCode) {
            case ERROR_CODE_INCORRECT_SUBSCRIBER_ID:
                return R.string.incorrect_subscriber_id_message;
            case ERROR_CODE_INPUT_ERRORS:
                return R.string.input_errors_message;
            default: {
                String unknownErrorCode = error.getCode().orNull();
                String serverMessage = error.getMessage().orNull();
                LogUtil.e(ErrorUtil.class, "unknown error code: " + unknownErrorCode + ", server message = [" + serverMessage + "]");
                return 0;
            }
        }
    }

    public static String textFromErrorCode(Context context, MdlError error) {
        // A null error skips the lookup and goes straight to the default resource. Android
        // resource ids are nonzero, so the getMessage() call below only runs for a non-null error.
        int stringResId = (error != null) ? stringResourceFromErrorCode(error) : R.string.fwf__default_error_string;
        String message = null;
        if (stringResId == 0) {
            message = error.getMessage().orNull();
            if (message == null) {
                stringResId = R.string.fwf__default_error_string;
            }
        }

        // Example: code "input_errors" gives the input-errors resource text; an unknown code with
        // message "Card declined" returns "Card declined" unchanged.
        return message != null ? message : context.getString(stringResId);
    }
}
