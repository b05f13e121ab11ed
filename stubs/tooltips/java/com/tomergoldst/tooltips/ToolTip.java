// Stand-in for the "tooltips" library (com.tomergoldst.tooltips, not on Maven Central): the
// description of a tooltip next to an anchor view. Only the members the app calls.
package com.tomergoldst.tooltips;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class ToolTip {

    public static final int POSITION_ABOVE = 0;
    public static final int POSITION_BELOW = 1;
    public static final int POSITION_LEFT_TO = 3;
    public static final int POSITION_RIGHT_TO = 4;

    private final Context mContext;
    private final View mAnchorView;
    private final ViewGroup mRootView;
    private final String mMessage;
    private final int mPosition;
    private final boolean mArrow;
    private final int mTextAppearanceStyle;
    private final int mBackgroundColor;

    private ToolTip(Builder builder) {
        mContext = builder.mContext;
        mAnchorView = builder.mAnchorView;
        mRootView = builder.mRootView;
        mMessage = builder.mMessage;
        mPosition = builder.mPosition;
        mArrow = builder.mArrow;
        mTextAppearanceStyle = builder.mTextAppearanceStyle;
        mBackgroundColor = builder.mBackgroundColor;
    }

    public Context getContext() {
        return mContext;
    }

    public View getAnchorView() {
        return mAnchorView;
    }

    public ViewGroup getRootView() {
        return mRootView;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getPosition() {
        return mPosition;
    }

    public boolean showArrow() {
        return mArrow;
    }

    public int getTextAppearanceStyle() {
        return mTextAppearanceStyle;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public static class Builder {
        private final Context mContext;
        private final View mAnchorView;
        private final ViewGroup mRootView;
        private final String mMessage;
        private final int mPosition;
        private boolean mArrow = true;
        private int mTextAppearanceStyle;
        private int mBackgroundColor = Color.DKGRAY;

        public Builder(Context context, View anchorView, ViewGroup rootView, String message, int position) {
            mContext = context;
            mAnchorView = anchorView;
            mRootView = rootView;
            mMessage = message;
            mPosition = position;
        }

        public Builder withArrow(boolean arrow) {
            mArrow = arrow;
            return this;
        }

        public Builder setTextAppearance(int textAppearanceStyle) {
            mTextAppearanceStyle = textAppearanceStyle;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            mBackgroundColor = backgroundColor;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
