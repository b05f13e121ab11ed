/*
 * Abstract base for form widgets that inflate one of two subclass-supplied layouts into themselves
 * and bind their child views. The constructor fixes the order of work. Attributes are parsed first
 * because they choose the horizontal or vertical layout, then that layout is inflated and
 * ButterKnife binds the views. Last, configureViews, configureValidations and initObservables run
 * as hooks for subclasses.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;

public abstract class FwfWidget extends FwfCore {


    @BindView(R2.id.widget_label)
    protected FwfLabel mLabel;

    /**
     * Resource id from the nextFocusForward attribute; 0 when the attribute is absent.
     */
    private int mNextFocusForwardResource;

    /**
     * Defaults to true, so the horizontal layout is used unless horizontalLayout is set to false.
     */
    private boolean mUseHorizontalLayout;


    protected FwfWidget(Context context) {
        this(context, null);
    }

    protected FwfWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * These hooks run inside the superclass constructor, so a subclass override runs before the
     * subclass's own field initializers have run.
     */
    protected FwfWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        parseAttributes(context, attrs);

        View.inflate(getContext(), getWidgetLayoutResourceId(), this);

        ButterKnife.bind(this);

        configureViews(attrs, defStyle);

        configureValidations();

        initObservables();
    }

    protected void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray styledArray = context.obtainStyledAttributes(attrs, R.styleable.FwfWidget);

        mNextFocusForwardResource = styledArray.getResourceId(R.styleable.FwfWidget_nextFocusForward, 0);

        mUseHorizontalLayout = styledArray.getBoolean(R.styleable.FwfWidget_horizontalLayout, true);

        styledArray.recycle();
    }

    protected void configureViews(AttributeSet attrs, int defStyle) {
        setFocusable();

        setLabel(getContext(), attrs);
    }

    protected void initObservables() {

    }

    protected void configureValidations() {

    }

    protected void setFocusable() {
        setFocusable(true);
    }

    protected void setLabel(Context context, AttributeSet attrs) {
        // mLabel stays null when the inflated layout has no widget_label view, and then no label
        // setup happens.
        if (mLabel != null) {
            mLabel.setup(context, attrs);
        }
    }

    /**
     * Resource id of the view that should get focus next, set through the nextFocusForward attribute.
     */
    int getNextFocusForwardResource() {
        return mNextFocusForwardResource;
    }

    void setNextFocusForwardResource(int id) {
        this.mNextFocusForwardResource = id;
    }

    @LayoutRes
    protected abstract int getHorizontalLayoutResource();

    @LayoutRes
    protected abstract int getVerticalLayoutResource();

    void onKeyboardNextTappedAction() {
    }

    boolean isUsingHorizontalLayout() {
        return mUseHorizontalLayout;
    }

    private int getWidgetLayoutResourceId() {
        return isUsingHorizontalLayout()
                ?
                getHorizontalLayoutResource()
                :
                getVerticalLayoutResource();
    }
}
