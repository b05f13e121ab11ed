// Stand-in for the "tooltips" library (com.tomergoldst.tooltips, not on Maven Central): shows a
// tooltip's message in a PopupWindow next to its anchor view, one per anchor id. Only the members
// the app calls.
package com.tomergoldst.tooltips;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ToolTipsManager {

    private final SparseArray<PopupWindow> mShownToolTips = new SparseArray<>();

    /**
     * Shows the tooltip and returns its view; a tooltip already shown for the anchor is replaced.
     */
    public View show(ToolTip toolTip) {
        View anchorView = toolTip.getAnchorView();
        dismiss(anchorView.getId());

        TextView textView = new TextView(toolTip.getContext());
        textView.setText(toolTip.getMessage());
        if (toolTip.getTextAppearanceStyle() != 0) {
            textView.setTextAppearance(toolTip.getTextAppearanceStyle());
        }
        int padding = (int) (8 * toolTip.getContext().getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        PopupWindow popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(toolTip.getBackgroundColor()));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> mShownToolTips.remove(anchorView.getId()));
        if (toolTip.getPosition() == ToolTip.POSITION_ABOVE) {
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupWindow.showAsDropDown(anchorView, 0, -(anchorView.getHeight() + textView.getMeasuredHeight()), Gravity.START);
        } else {
            popupWindow.showAsDropDown(anchorView);
        }
        mShownToolTips.put(anchorView.getId(), popupWindow);
        return textView;
    }

    /**
     * The view of the tooltip shown for the anchor id, or null when none is shown.
     */
    public View find(int anchorViewId) {
        PopupWindow popupWindow = mShownToolTips.get(anchorViewId);
        return popupWindow == null ? null : popupWindow.getContentView();
    }

    /**
     * Hides the tooltip of the anchor id; false when none was shown.
     */
    public boolean dismiss(int anchorViewId) {
        PopupWindow popupWindow = mShownToolTips.get(anchorViewId);
        if (popupWindow == null) {
            return false;
        }
        mShownToolTips.remove(anchorViewId);
        popupWindow.dismiss();
        return true;
    }
}
