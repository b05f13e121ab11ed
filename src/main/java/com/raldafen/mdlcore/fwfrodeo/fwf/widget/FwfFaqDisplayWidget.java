/*
 * Shows an FAQ answer in one TextView, rendering it as HTML, with the same layout for both
 * orientations.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;

public class FwfFaqDisplayWidget extends FwfWidget {
    @BindView(R.id.fwf__faq_card_view_widget_answer)
    TextView mFaqAnswer;

    public FwfFaqDisplayWidget(Context context) {
        super(context);
    }

    public FwfFaqDisplayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FwfFaqDisplayWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__faq_card_view_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__faq_card_view_widget;
    }

    /**
     * Shows the answer, parsed as Html.
     *
     * @param answer is a string with an Html encoded payload.
     */
    public void setFaqAnswer(String answer) {
        // A null answer clears the text rather than being passed to Html.fromHtml; otherwise
        // markup becomes styled text, so "<b>Yes</b>" shows a bold Yes.
        mFaqAnswer.setText(answer != null ? Html.fromHtml(answer) : null);
    }
}
