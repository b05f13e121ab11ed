package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget;
import com.raldafen.mdlcore.util.DisplayUtil;
import com.raldafen.models.model.MdlTextMessageListSummary;

/**
 * Similar to a Contact View but represents a discussion between two or more users.  A short title
 * and the number of unread messages is indicated.  Widget belongs in a list view.
 */
public class MdlMessageListSummaryWidget extends FwfWidget {

    @BindView(R.id.profile_picture)FwfRoundedImageView mUserProfileRoundedImageView;
    @BindView(R.id.title1)TextView mTitle1;
    @BindView(R.id.title2)TextView mTitle2;
    @BindView(R.id.dateTime)TextView mDateTime;
    @BindView(R.id.unreadCount) TextView mUnreadCount;
    @BindView(R.id.mostRecentMessage) TextView mMostRecentMessage;
    MdlTextMessageListSummary mTextMessageListSummary;

    private boolean mUseProfileImageFromServer;
    private int mImageResourceId;

    public MdlMessageListSummaryWidget(Context context) {
        this(context, null);
    }

    public MdlMessageListSummaryWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MdlMessageListSummaryWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.mdl__message_list_summary_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        // 0 is not a valid resource ID, so there is no vertical layout.
        return 0;
    }

    public MdlTextMessageListSummary getTextMessageListSummary() { return mTextMessageListSummary; }

    /**
     * The summary must not be null. Each of its fields is an Optional, and an absent text field
     * clears its TextView.
     */
    public void setTextMessageListSummary(MdlTextMessageListSummary textMessageListSummary) {
        this.mTextMessageListSummary = textMessageListSummary;

        // An absent unread count counts as 0. Any count above 0 bolds the first title and shows
        // the badge: 3 shows "3", and 0 hides the badge.
        mTitle1.setTypeface(null, (mTextMessageListSummary.getUnreadCount().or(0) > 0) ? Typeface.BOLD : Typeface.NORMAL);
        mTitle1.setText(mTextMessageListSummary.getTitle1().orNull());
        mTitle2.setText(mTextMessageListSummary.getTitle2().orNull());

        if (mTextMessageListSummary.getUnreadCount().or(0) > 0) {
            mUnreadCount.setVisibility(VISIBLE);
            mUnreadCount.setText(String.valueOf(mTextMessageListSummary.getUnreadCount().or(0)));
        } else {
            mUnreadCount.setVisibility(GONE);
        }
        // With no timestamp, the null clears any earlier date text.
        String readableLastMessageTimestamp = null;
        if (mTextMessageListSummary.getLastMessageAt().isPresent()) {
            readableLastMessageTimestamp = DisplayUtil.formatAsDateOrTime(getContext(), mTextMessageListSummary.getLastMessageAt().get());
        }
        mDateTime.setText(readableLastMessageTimestamp);
        mMostRecentMessage.setText(mTextMessageListSummary.getMostRecentMessageBody().orNull());

        // The server photo takes precedence over the local resource. With neither, the current
        // picture is left unchanged.
        if (mUseProfileImageFromServer) {
            String imageUrl = mTextMessageListSummary.getPhotoUrl().orNull();
            setProfilePictureWithRemoteResource(imageUrl);
        } else if (mImageResourceId != 0) {
            setProfilePictureWithLocalResource(mImageResourceId);
        }
    }

    /**
     * Inserts a profile picture into the view.  Part of the MDL View's construction is to create a
     * View and populate it with Model data, which usually happens via a bind or set() call to the
     * View.  This call is done outside of that process.  Does nothing without an active session.
     * @param imageUrl URL of the image to load.
     */
    public void setProfilePictureWithRemoteResource(String imageUrl) {
        // Without an active session the picture is left unchanged; the placeholder is not shown
        // either.
        if (MdlApplicationSupport.getSessionCenter().getActiveSession() == null){
            return;
        }

        // checkNotNull throws NullPointerException when the view is not inside an activity. The
        // default picture is resolved from that activity's theme attribute.
        Drawable defaultProfilePicture =
                FwfGuiHelper.resolveDrawableFromAttribute(Preconditions.checkNotNull(FwfGuiHelper.getActivityFromView(this)), R.attr.mdl__default_provider_profile_picture);

        FwfGuiHelper.getPicassoInstance(this, getContext())
                .load(imageUrl)
                .placeholder(defaultProfilePicture)
                .into(mUserProfileRoundedImageView);
    }

    /**
     * Loads a local resource as the profile picture.
     * @param imageResourceId Should be a drawable.
     */
    public void setProfilePictureWithLocalResource(int imageResourceId) {
        FwfGuiHelper.getPicassoInstance(this, getContext())
                .load(imageResourceId)
                .into(mUserProfileRoundedImageView);
    }

    /** Controls the source for the image being displayed. */
    public void setUseProfileImageFromServer(boolean useProfileImageFromServer) {
        // Must be set before setTextMessageListSummary to affect which picture gets loaded.
        mUseProfileImageFromServer = useProfileImageFromServer;
    }

    /**
     * Used if not pulling an image from a server.
     * @param imageResourceId Resource ID.
     */
    public void setImageResourceId(int imageResourceId) {
        mImageResourceId = imageResourceId;
    }

}
