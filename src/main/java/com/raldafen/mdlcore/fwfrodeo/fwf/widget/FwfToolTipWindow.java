/*
 * Popup tooltip that shows a BMI indicator next to an anchor view. The content view is inflated
 * once in the constructor and reused by every showToolTip call. Each call configures the popup,
 * positions it from the anchor's screen location and then sets the indicator value.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity;

public class FwfToolTipWindow {

    private PopupWindow tipWindow;
    private View contentView;
    private LayoutInflater mInflater;
    private FwfBMIIndicator mFwfBMIIndicator;

    public FwfToolTipWindow(RodeoActivity context){
        tipWindow = new PopupWindow(context);
        mInflater = context.getLayoutInflater();
        contentView = mInflater.inflate(R.layout.tooltip_layout, null, false);
        mFwfBMIIndicator= contentView.findViewById(R.id.fwf_bmi_indicator);

    }

    public void showToolTip(View view,float bmi){
        tipWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The popup is neither touchable nor focusable, so input keeps going to the window beneath
        // it, and touches outside it are enabled.
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(false);
        tipWindow.setFocusable(false);
        tipWindow.setBackgroundDrawable(new BitmapDrawable());
        tipWindow.setContentView(contentView);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] +view.getWidth(), location[1]+view.getHeight());
            contentView.measure(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        int measuredWidth = contentView.getMeasuredWidth();
        // The popup's left edge sits half its measured width, rounded up, to the left of the
        // anchor's centre: a width of 301 and a centre x of 500 give 500 - 151 = 349.
        int popupX = anchorRect.centerX() - (measuredWidth - measuredWidth/2);
        // The top edge sits at the anchor's vertical middle: a top of 200 and a height of 80 give
        // 240.
        int popupY = anchorRect.top + anchorRect.height()/2;

        tipWindow.showAtLocation(view, Gravity.NO_GRAVITY, popupX, popupY);
        mFwfBMIIndicator.setValue(bmi);
    }

    public boolean isTooltipShown(){
        return tipWindow != null && tipWindow.isShowing();
    }

    public void dismissTooltip(){
        if(tipWindow!=null && tipWindow.isShowing()) {
            tipWindow.dismiss();
        }
    }
    public PopupWindow getView() {
        return tipWindow;
    }
}
