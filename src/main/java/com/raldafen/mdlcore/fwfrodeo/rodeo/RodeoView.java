/*
 * Base class for screen views bound to a RodeoActivity. The activity's content view serves as the
 * Kotlin LayoutContainer root. After inflation, onPostInflate runs a fixed sequence: field binding
 * through the supplied consumer, then the onPostBindViews, finalizeLayout and initObservables
 * hooks. Subclasses can therefore rely on bound fields in every hook. The remaining helpers read
 * string resources and set the title through the activity.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

import kotlinx.android.extensions.LayoutContainer;

public abstract class RodeoView<A extends RodeoActivity> implements LayoutContainer {

    private final A mActivity;
    private final Consumer<RodeoView<A>> mViewBindingAction;

    public RodeoView(A activity, Consumer<RodeoView<A>> viewBindingAction) {
        mActivity = activity;
        mViewBindingAction = viewBindingAction;
    }

    @Override
    @NonNull
    public View getContainerView() {
        // Looks up android.R.id.content under the window's decor view, so it only finds views once
        // the activity's content has been set.
        return getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @NonNull
    public final A getActivity() {
        return mActivity;
    }

    // -----------------------------------------------------------------------------------------------
    // Framework Internals

    /* package-private */ final void onPostInflate() {
        // Binding must come first. Later hooks, such as the form view's onPostBindViews,
        // dereference fields the binding action fills.
        bindViewFields();
        onPostBindViews();
        finalizeLayout();
        initObservables();
    }

    @CallSuper
    protected void init() {
        // No default behavior provided
    }

    protected void initObservables() {
        // No default behavior provided
    }

    @CallSuper
    public void bindViewFields() {
        try {
            // The consumer does the real binding, for example a ButterKnife call, against this
            // view instance.
            mViewBindingAction.accept(this);
        } catch (Exception e) {
            LogUtil.e(this, e.getMessage(), e);
            // The failure is logged and rethrown unchecked, so a binding error aborts
            // onPostInflate before any hook runs.
            throw new RuntimeException(e);
        }
    }

    // -----------------------------------------------------------------------------------------------
    // Optional Overrides

    @CallSuper
    @LayoutRes
    protected abstract int getLayoutResource();

    protected void onPostBindViews() {
        // No default behavior provided
    }

    protected void finalizeLayout() {
        // No default behavior provided
    }

    // ------------------------------------------------------------------------------------------------
    // Convenience Helper Methods

    public String getStringResource(@StringRes int resourceId) {
        return getActivity().getString(resourceId);
    }

    protected String getStringResource(@StringRes int resourceId, Object... formatArgs) {
        return getActivity().getString(resourceId, formatArgs);
    }

    protected List<String> getStringArrayResource(@ArrayRes int resourceId) {
        // Arrays.asList returns a fixed-size list backed by the resource array, so callers cannot
        // add to or remove from it.
        return Arrays.asList(getActivity().getResources().getStringArray(resourceId));
    }

    protected void setActivityTitle(@StringRes int resId) {
        getActivity().setTitle(resId);
    }

    protected void setActivityTitle(@StringRes int resId, Object...params) {
        // The params are applied as format arguments to the string before it becomes the title.
        getActivity().setTitle(getStringResource(resId, params));
    }
}
