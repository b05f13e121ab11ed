/*
 * Wraps an MdlMessageListSummaryWidget in a non-collapsible card with an image, and lets XML
 * choose where its profile picture comes from. parseAttributes stores a server flag and a local
 * drawable id. inflateCardContents pushes both into the inner widget once that widget exists.
 * setMessageListSummaryDetails then renders a summary, and the inner widget picks a remote or
 * local picture from those settings, so the settings must reach it before the first summary is
 * set.
 */
package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewImageWidget;
import com.raldafen.models.model.MdlTextMessageListSummary;

/**
 * Chat Message List summary card widget.  Displays TextMessageListSummaries.
 */
public class MdlMessageListSummaryCardViewWidget extends FwfCardViewImageWidget<MdlTextMessageListSummary> {

    private int mImageResourceId;
    MdlMessageListSummaryWidget mMessageListSummaryWidget;
    MdlTextMessageListSummary mTextMessageListSummary;
    private boolean mUseProfileImageFromServer;


    public MdlMessageListSummaryCardViewWidget(Context context) {
        this(context, null);
    }

    public MdlMessageListSummaryCardViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MdlMessageListSummaryCardViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);
        TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.MdlMessageListSummaryWidget);

        // Defaults to true, so without the attribute the picture is loaded from the summary's
        // photo URL; a resource id of 0 means no local picture is loaded when the flag is false.
        mUseProfileImageFromServer = styles.getBoolean(R.styleable.MdlMessageListSummaryWidget_useProfileImageFromServer, true);
        mImageResourceId = styles.getResourceId(R.styleable.MdlMessageListSummaryWidget_profileImage, 0);

        styles.recycle();
    }

    @Override
    protected int getContentHorizontalLayoutResourceId() {
        return R.layout.mdl__message_list_summary_card_view_widget;
    }

    @Override
    protected void inflateCardContents() {
        super.inflateCardContents();

        mMessageListSummaryWidget = (MdlMessageListSummaryWidget)mContentsView.findViewById(R.id.mdl__message_list_summary_widget);
        // These settings must occur after the Widget above is created.
        mMessageListSummaryWidget.setUseProfileImageFromServer(mUseProfileImageFromServer);
        mMessageListSummaryWidget.setImageResourceId(mImageResourceId);

        this.mCollapsible = false;
    }


    @Override
    protected void setCollapsible() {
        mCardExpandView.setVisibility(GONE);
    }

    public void setMessageListSummaryDetails(MdlTextMessageListSummary messageListSummary) {
        // Fails if called before inflateCardContents, since the inner widget is found there; the
        // summary is kept in this card as well as in the inner widget.
        mMessageListSummaryWidget.setTextMessageListSummary(messageListSummary);

        mTextMessageListSummary = messageListSummary;
    }


}
