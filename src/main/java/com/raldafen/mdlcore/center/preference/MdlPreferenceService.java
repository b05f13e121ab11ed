/*
 * Base for preference services: on first use it opens the private SharedPreferences file named by
 * the subclass's getNamespace and caches it for later calls.
 */
package com.raldafen.mdlcore.center.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldafen.mdlcore.application.MdlApplicationSupport;

public abstract class MdlPreferenceService {
    private SharedPreferences mSharedPreferences;

    protected final SharedPreferences getSharedPreferences() {
        // Opened lazily, so the application context and getNamespace are not needed until the
        // first read or write.
        if(mSharedPreferences == null) {
            Context context = MdlApplicationSupport.getApplication();
            mSharedPreferences = context.getSharedPreferences(getNamespace(), Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }

    /**
     * Opens the file with the given name on every call without caching it; it is separate from the
     * namespace file used by getSharedPreferences.
     */
    protected final SharedPreferences getAssessmentsSharedPreferences(String preferenceName) {
        return MdlApplicationSupport.getApplication().getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }



    protected abstract String getNamespace();
}
