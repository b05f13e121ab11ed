package com.raldafen.mdlcore.ui.enumz;

import androidx.annotation.StringRes;

import com.raldafen.mdlcore.R;

/**
 * How the user resumes a locked session, as offered in the account security settings.
 */
public enum ResumeSessionPreference {
    PASSWORD(R.string.fwf__resume_session_password),
    PIN(R.string.fwf__resume_session_pin);

    @StringRes
    private final int mLabelResourceId;

    ResumeSessionPreference(@StringRes int labelResourceId) {
        mLabelResourceId = labelResourceId;
    }

    @StringRes
    public int getLabelResourceId() {
        return mLabelResourceId;
    }
}
