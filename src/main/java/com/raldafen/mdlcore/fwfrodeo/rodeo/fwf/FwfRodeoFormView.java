/*
 * Form screen view built around a floating action button widget that owns the form manager.
 * Binding fills mFloatingActionButton. onPostBindViews then registers getForm as the form
 * supplier. Dirty-state queries and error snackbars all route through that widget, so they work
 * only after binding.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormControllerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

public abstract class FwfRodeoFormView<A extends FwfRodeoActivity<?>> extends FwfRodeoView<A> {

    /**
     * Null until bindViewFields runs. Every method below dereferences it.
     */
    @BindView(R.id.mdlcore__floatingActionButton)
    public FwfFormControllerWidget mFloatingActionButton;

    public FwfRodeoFormView(A activity, Consumer<RodeoView<A>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        // The method reference is passed rather than the result, letting the form manager call
        // getForm when it needs the form.
        mFloatingActionButton.getFormManager().initializeForm(this::getForm);
    }

    /**
     * The default returns null and logs a warning, so subclasses that use a form should override
     * it.
     */
    protected Object getForm() {
        LogUtil.w(this, "getForm() not overridden");
        return null;
    }

    public final Observable<Boolean> getFormDirtyObservable() {
        return mFloatingActionButton.getFormDirtyObservable();
    }

    public final boolean isFormDirty() {
        return mFloatingActionButton.getFormManager().isDirty();
    }

    /**
     * Hands another supplier to the same form manager used in onPostBindViews.
     */
    public final void initializeForm(Callable<Object> formSupplier) {
        mFloatingActionButton.getFormManager().initializeForm(formSupplier);
    }

    public void showErrorSnackbarAndReportCrash(@Nullable Throwable e) {
        // The button is passed as the anchor for the snackbar.
        super.showErrorSnackbarAndReportCrash(mFloatingActionButton, e);
    }

    public void showErrorSnackbarAndReportCrash(@Nullable Throwable e, int messageStringResourceId) {
        super.showErrorSnackbarAndReportCrash(mFloatingActionButton, e, messageStringResourceId);
    }

    @Override
    protected void useCancelIconAsUpIndicator() {
        // Throws NullPointerException if the activity has no support action bar.
        ActionBar actionBar = Preconditions.checkNotNull(((FwfRodeoActivity) getActivity()).getSupportActionBar());
        actionBar.setHomeAsUpIndicator(R.drawable.rodeo__activity_cancel_icon);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
