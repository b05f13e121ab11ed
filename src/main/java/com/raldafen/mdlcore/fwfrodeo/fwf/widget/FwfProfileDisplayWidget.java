/*
 * Shows a round profile picture with two text lines, falling back to a text filler such as an
 * initial until a picture has loaded. setProfileFillerInitial switches the display to the filler.
 * setProfilePicture starts a Picasso load whose success callback switches the display to the
 * image. Line colors can only be set from code in the same package and are skipped when they are
 * 0.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class FwfProfileDisplayWidget extends FwfWidget
{
    @BindView(R.id.fwf__profile_picture_filler)
    TextView                mFillerTextView;

    @BindView(R.id.profile_picture)
    FwfRoundedImageView     mUserProfileRoundedImageView;
    @BindView(R.id.username)
    TextView                mLine1;
    @BindView(R.id.account_type)
    TextView                mLine2;

    public FwfProfileDisplayWidget(Context context) {
        super(context);
    }

    public FwfProfileDisplayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FwfProfileDisplayWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getVerticalLayoutResource() {
        return 0;
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__profile_card_view_widget;
    }

    public void setProfileFillerInitial(String initial)
    {
        mFillerTextView.setText(initial);
        // Shows the filler and hides the image, including an image that loaded earlier.
        showProfilePictureImage(false);
    }

    private void showProfilePictureImage(boolean forceImageVisible)
    {
        mFillerTextView.setVisibility(forceImageVisible ? GONE : VISIBLE);
        // The image view becomes INVISIBLE rather than GONE, so it keeps its place in the layout
        // while the filler is shown.
        mUserProfileRoundedImageView.setVisibility(forceImageVisible ? VISIBLE : INVISIBLE);
    }

    public CharSequence getLine1Text()
    {
        return mLine1.getText();
    }

    public void setLine1Text(String line1Text)
    {
        mLine1.setText(line1Text);
    }

    public CharSequence getLine2Text()
    {
        return mLine2.getText();
    }

    public void setLine2Text(String line2Text)
    {
        mLine2.setText(line2Text);
    }

    void setLine1TextColor(int line1TextColor)
    {
        // 0 means no color was given, so the layout's color is kept.
        if (line1TextColor != 0)
        {
            mLine1.setTextColor(line1TextColor);
        }
    }

    void setLine2TextColor(int line2TextColor)
    {
        if (line2TextColor != 0)
        {
            mLine2.setTextColor(line2TextColor);
        }
    }

    public void setProfilePicture(String profilePictureUrl)
    {
        Picasso picasso = FwfGuiHelper.getPicassoInstance(this, getContext());
        // The placeholder sits in the image view while loading, but that view stays hidden if the
        // filler was showing. Only onSuccess reveals the image; on failure the visibility is left
        // as it was.
        picasso.load(profilePictureUrl)
                .placeholder(R.drawable.fwf__missing_profile_picture)
                .into(mUserProfileRoundedImageView, new PicassoCallback());
    }

    /**
     * An inner class so that onSuccess can call showProfilePictureImage; extending EmptyCallback
     * leaves onError doing nothing.
     */
    private class PicassoCallback extends Callback.EmptyCallback
    {
        @Override
        public void onSuccess()
        {
            showProfilePictureImage(true);
        }
    }
}
