package com.raldafen.mdlcore.fwfrodeo.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

/**
 * Theme look-ups shared by the Rodeo screens and the FWF widgets.
 */
public final class RodeoUtil {

    private RodeoUtil() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * The resource id the context's theme gives the attribute, or 0 when the theme lacks it.
     */
    public static int resolveAttributeForResourceId(Context context, @AttrRes int attributeId) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeId, typedValue, true)) {
            return 0;
        }
        return typedValue.resourceId != 0 ? typedValue.resourceId : typedValue.data;
    }

    /**
     * The colour the context's theme gives the attribute.
     */
    @ColorInt
    public static int resolveAttributeForColorId(Context context, @AttrRes int attributeId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attributeId, typedValue, true);
        return typedValue.resourceId != 0 ? context.getResources().getColor(typedValue.resourceId, context.getTheme()) : typedValue.data;
    }

    /**
     * The resource id an attribute has in the style the theme gives another attribute, e.g. a
     * message in the pharmacy screen's style; 0 when either is missing.
     */
    public static int resolveAttributeFromThemeForResourceId(Context context, @AttrRes int styleAttributeId, @AttrRes int attributeId) {
        int styleId = resolveAttributeForResourceId(context, styleAttributeId);
        if (styleId == 0) {
            return 0;
        }
        TypedArray typedArray = context.obtainStyledAttributes(styleId, new int[]{attributeId});
        try {
            return typedArray.getResourceId(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    public static int resolveAttributeFromThemeForResourceId(View view, @AttrRes int styleAttributeId, @AttrRes int attributeId) {
        return resolveAttributeFromThemeForResourceId(view.getContext(), styleAttributeId, attributeId);
    }

    /**
     * The string resource of the app's name (its label).
     */
    @StringRes
    public static int getRodeoAppNameResourceId(Context context) {
        return context.getApplicationInfo().labelRes;
    }

    public static CharSequence getRodeoAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }
}
