/*
 * Shows a user's profile: a circular picture, or a filler text view in its place, two text lines,
 * a status line with an icon and an optional camera button, all bound from the widget's layout.
 * parseAttributes reads the XML attributes into the private fields and configureViews then applies
 * them to the bound views, so the fields must be filled before configureViews runs. After setup,
 * the public setters change the views directly, and some also update the matching field. A picture
 * loaded from a URL through Picasso replaces the filler only when the load succeeds, and clicks on
 * the picture and on the camera button are offered as RxJava observables.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.google.common.base.Strings;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.util.TextUtil;
import com.squareup.picasso.Callback;

import io.reactivex.Observable;

public class FwfUserProfileWidget extends FwfWidget {

    @BindView(R2.id.change_profile_picture_button)
    ImageView mChangeProfilePictureButton;
    @BindView(R2.id.fwf__profile_picture)
    ImageView mProfilePictureImageView;
    @BindView(R2.id.fwf__profile_line_one)
    TextView mLine1TextView;
    @BindView(R2.id.fwf__profile_line_two)
    TextView mLine2TextView;
    @BindView(R2.id.status_icon)
    ImageView mImageStatusIcon;
    @BindView(R2.id.fwf__profile_status_line)
    TextView mStatusTextView;
    @BindView(R2.id.fwf__profile_picture_filler)
    FwfVectorTextView mFillerTextView;

    private int mPictureResourceId;
    private int mLine1ResourceId;
    private int mLine2ResourceId;
    private int mPictureBackgroundColor;
    private int mLine1TextAppearanceResourceId;
    private int mLine2TextAppearanceResourceId;
    private int mStatusLineTextAppearanceResourceId;
    /**
     * Pixel sizes from getDimensionPixelSize; 0 means the attribute was not set, so the layout's
     * own size stays.
     */
    private int mLine1TextSizePixels;
    private int mLine2TextSizePixels;
    private int mImageDimension;
    private boolean mShowCameraIcon;
    private int mLine1TopMargin;
    /**
     * Last URL given to setProfilePicture(String, boolean); it stays null until then, and while it
     * is null refreshProfilePicture does nothing.
     */
    private String mImageUrl;
    /**
     * 0 means unset, so a fully transparent color given as the filler text color is never applied.
     */
    private int mFillerTextColor;

    public FwfUserProfileWidget(@NonNull final Context context) {
        this(context, null);
    }

    public FwfUserProfileWidget(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfUserProfileWidget(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void parseAttributes(final Context context, final AttributeSet attrs) {
        super.parseAttributes(context, attrs);

        // Every read below has a default that is used when the attribute is missing, and the
        // TypedArray is recycled once all values are copied out.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FwfUserProfileWidget);
        mPictureResourceId = a.getResourceId(R.styleable.FwfUserProfileWidget_profilePicture, 0);
        // Without the attribute, the picture background falls back to the x11 White color
        // resource.
        mPictureBackgroundColor = a.getColor(R.styleable.FwfUserProfileWidget_profilePictureBackgroundColor,
                ContextCompat.getColor(getContext(), R.color.x11__White));
        // The defaults are the missing-line strings, and configureViews compares against exactly
        // these ids to tell that no attribute was given, so the layout's text then stays.
        mLine1ResourceId = a.getResourceId(R.styleable.FwfUserProfileWidget_profileLineOne, R.string.fwf__missing_profile_line_one);
        mLine2ResourceId = a.getResourceId(R.styleable.FwfUserProfileWidget_profileLineTwo, R.string.fwf__missing_profile_line_two);

        mFillerTextColor = a.getColor(R.styleable.FwfUserProfileWidget_fillerTextColor, 0);
        mLine1TextAppearanceResourceId = a.getResourceId(R.styleable.FwfUserProfileWidget_lineOneTextAppearance, 0);
        mLine2TextAppearanceResourceId = a.getResourceId(R.styleable.FwfUserProfileWidget_lineTwoTextAppearance, 0);
        mStatusLineTextAppearanceResourceId = a.getResourceId(R.styleable.FwfUserProfileWidget_statusLineTextAppearance, 0);
        // getDimensionPixelSize turns dimensions into whole pixels; for example, 16sp at a scaled
        // density of 2 gives 32.
        mLine1TextSizePixels = a.getDimensionPixelSize(R.styleable.FwfUserProfileWidget_lineOneTextSize, 0);
        mLine2TextSizePixels = a.getDimensionPixelSize(R.styleable.FwfUserProfileWidget_lineTwoTextSize, 0);
        mImageDimension = a.getDimensionPixelSize(R.styleable.FwfUserProfileWidget_imageDimension, 0);
        // The camera button shows unless the attribute is explicitly false.
        mShowCameraIcon = a.getBoolean(R.styleable.FwfUserProfileWidget_showCameraIcon, true);
        mLine1TopMargin = a.getDimensionPixelSize(R.styleable.FwfUserProfileWidget_lineOneTopMargin, 0);

        a.recycle();
    }

    @Override
    protected void configureViews(@Nullable final AttributeSet attrs, final int defStyleAttr) {
        super.configureViews(attrs, defStyleAttr);

        // Profile Picture
        final int imageResourceId = mPictureResourceId > 0 ? mPictureResourceId : R.drawable.fwf__missing_profile_picture;
        // A picture id of 0 or below means none was given, so the missing-picture drawable is used
        // instead.
        mProfilePictureImageView.setImageResource(imageResourceId);

        // Background color of filler text view and profile image view
        FwfGuiHelper.setCircleBackground(mFillerTextView, mPictureBackgroundColor);
        // The filler and the picture get the same circular background color.
        FwfGuiHelper.setCircleBackground(mProfilePictureImageView, mPictureBackgroundColor);

        // Text lines
        if (mLine1ResourceId != R.string.fwf__missing_profile_line_one) {
            mLine1TextView.setText(mLine1ResourceId);
        }
        if (mLine2ResourceId != R.string.fwf__missing_profile_line_two) {
            mLine2TextView.setText(mLine2ResourceId);
        }

        // Apply text appearance resources
        if (mLine1TextAppearanceResourceId != 0) {
            TextViewCompat.setTextAppearance(mLine1TextView, mLine1TextAppearanceResourceId);
            // Set the same text appearance resource on the filler text view.
            TextViewCompat.setTextAppearance(mFillerTextView, mLine1TextAppearanceResourceId);
        }

        // Apply text size.
        if (mLine1TextSizePixels != 0) {
            // The size is applied after the text appearance, so an explicit size wins over any
            // size the appearance sets, and the filler again follows line one; line two keeps the
            // same order below.
            mLine1TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLine1TextSizePixels);
            mFillerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLine1TextSizePixels);
        }
        if (mLine2TextAppearanceResourceId != 0) {
            TextViewCompat.setTextAppearance(mLine2TextView, mLine2TextAppearanceResourceId);
        }
        if (mStatusLineTextAppearanceResourceId != 0) {
            TextViewCompat.setTextAppearance(mStatusTextView, mStatusLineTextAppearanceResourceId);
        }
        if (mLine2TextSizePixels != 0) {
            mLine2TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLine2TextSizePixels);
        }

        // Visibility of camera button
        if (!mShowCameraIcon) {
            // This only hides the button; a true value leaves the layout's visibility as it is.
            mChangeProfilePictureButton.setVisibility(View.GONE);
        }

        // Set image dimensions.
        if (mImageDimension != 0) {
            // New RelativeLayout.LayoutParams carry no rules or margins from the layout XML, and
            // the picture and the filler get the same square size.
            mProfilePictureImageView.setLayoutParams(new RelativeLayout.LayoutParams(mImageDimension, mImageDimension));
            mFillerTextView.setLayoutParams(new RelativeLayout.LayoutParams(mImageDimension, mImageDimension));
        }

        // Set the filler text color.
        if (mFillerTextColor != 0) {
            mFillerTextView.setTextColor(mFillerTextColor);
        }

        // Apply line1 top margin
        if(mLine1TopMargin != 0) {
            // The params are edited in place, and the cast needs line one to sit directly in a
            // RelativeLayout, or a ClassCastException follows.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mLine1TextView.getLayoutParams();
            lp.setMargins(lp.leftMargin, mLine1TopMargin, lp.rightMargin, lp.bottomMargin);
        }
    }

    @Override
    protected int getHorizontalLayoutResource() {
        // Horizontal and vertical orientations share one layout.
        return R.layout.fwf__user_profile_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__user_profile_widget;
    }

    public Observable<Object> getProfilePictureViewClickObservable() {
        // Each call returns a new RxBinding observable that emits on clicks while it is
        // subscribed.
        return RxView.clicks(mProfilePictureImageView);
    }

    public Observable<Object> getChangeProfilePictureButtonClickObservable() {
        return RxView.clicks(mChangeProfilePictureButton);
    }

    public void setProfilePicture(@DrawableRes final int profilePictureResourceId) {
        mProfilePictureImageView.setImageResource(profilePictureResourceId);
    }

    /**
     * With usePicassoInvalidation the URL is loaded, then its Picasso cache entry is invalidated
     * and the URL is loaded again, so the second load does not come from Picasso's memory cache.
     */
    public void setProfilePicture(final String url, final boolean usePicassoInvalidation) {
        mImageUrl = url;
        loadImageFromUrl(mImageUrl);

        if (usePicassoInvalidation) {
            refreshProfilePicture();
        }
    }

    /**
     * Does nothing until a URL has been set through setProfilePicture(String, boolean).
     */
    public void refreshProfilePicture() {
        if (mImageUrl != null) {
            FwfGuiHelper.getPicassoInstance(this, getContext()).invalidate(mImageUrl);
            loadImageFromUrl(mImageUrl);
        }
    }

    /**
     * The placeholder shows while the image loads. PicassoCallback shows the picture and hides the
     * filler only on success, and on error the empty callback leaves visibility unchanged.
     */
    private void loadImageFromUrl(@NonNull String resourceId) {
        FwfGuiHelper.getPicassoInstance(this, getContext())
                .load(resourceId)
                .placeholder(R.drawable.fwf__missing_profile_picture)
                .into(mProfilePictureImageView, new PicassoCallback());
    }

    public void setProfilePicture(final Uri uri) {
        // Loading from a URI touches neither the filler's visibility nor mImageUrl.
        mProfilePictureImageView.setImageURI(uri);
    }

    public void setProfileLineOneString(final @StringRes int stringResourceId) {
        mLine1TextView.setText(stringResourceId);
    }

    public void setProfileLineOneString(final String displayName) {
        // Null or empty names are ignored and the current text stays; any other name goes through
        // TextUtil.capitalizeWords first.
        if (!Strings.isNullOrEmpty(displayName)) {
            mLine1TextView.setText(TextUtil.capitalizeWords(displayName));
        }
    }

    public void setProfileLineTwoString(final @StringRes int stringResourceId) {
        // Line two is made visible before its text is set, so it shows even if it was hidden
        // before.
        mLine2TextView.setVisibility(View.VISIBLE);
        mLine2TextView.setText(stringResourceId);
    }

    public void setStatusLineVisibility (boolean visible) {
        mStatusTextView.setVisibility(visible ? VISIBLE : GONE);
        mImageStatusIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setProfileStatusString(final @StringRes int stringResourceId) {
        mStatusTextView.setVisibility(View.VISIBLE);
        mStatusTextView.setText(stringResourceId);
    }

    public void setProfileLineTwoString(final String displayName) {
        // displayName must not be null; an empty string clears the text but leaves the visibility
        // as it was.
        if (!displayName.isEmpty()) {
            mLine2TextView.setVisibility(View.VISIBLE);
        }
        mLine2TextView.setText(displayName);
    }

    public void setProfileFillerInitial(final String displayName) {
        mFillerTextView.setText(displayName);
        // Setting an initial shows the filler and hides the picture, until a later successful URL
        // load swaps them back.
        showProfilePictureImage(false);
    }

    private void showProfilePictureImage(final boolean showProfilePictureImageView) {
        // The picture turns INVISIBLE rather than GONE, so it keeps its space in the layout while
        // the filler shows.
        mFillerTextView.setVisibility(showProfilePictureImageView ? View.GONE : View.VISIBLE);
        mProfilePictureImageView.setVisibility(showProfilePictureImageView ? View.VISIBLE : View.INVISIBLE);
    }

    public void setCameraIconVisibility(final boolean visible) {
        // The stored value is read only in configureViews.
        mShowCameraIcon = visible;
        mChangeProfilePictureButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setImageDimension(int imageDimension) {
        mImageDimension = imageDimension;
        mProfilePictureImageView.setLayoutParams(new RelativeLayout.LayoutParams(mImageDimension, mImageDimension));
        mFillerTextView.setLayoutParams(new RelativeLayout.LayoutParams(mImageDimension, mImageDimension));
    }

    public void setLine1TextSize(int line1TextSize) {
        // The value is in pixels, and the filler text follows line one's size, as in
        // configureViews.
        mLine1TextSizePixels = line1TextSize;
        mLine1TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLine1TextSizePixels);
        mFillerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLine1TextSizePixels);
    }

    public void setLine2TextSize(int line2TextSize) {
        mLine2TextSizePixels = line2TextSize;
        mLine2TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLine2TextSizePixels);
    }

    public void setLine1TopMargin(int line1TopMargin) {
        mLine1TopMargin = line1TopMargin;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mLine1TextView.getLayoutParams();
        lp.setMargins(lp.leftMargin, mLine1TopMargin, lp.rightMargin, lp.bottomMargin);
        // Setting the edited params back makes the view lay out again with the new top margin.
        mLine1TextView.setLayoutParams(lp);
    }

    public void setVectorDrawableStatus(int vectorResourceId) {
        mImageStatusIcon.setImageResource(vectorResourceId);
        // Setting an icon also makes it visible, whatever setStatusLineVisibility set before.
        mImageStatusIcon.setVisibility(VISIBLE);
    }

    public void setStatusLineTextColor(@ColorInt final int textColor) {
        mStatusTextView.setTextColor(textColor);
        // A null typeface with BOLD gives the default font family in bold, so any change to the
        // status color also bolds the text.
        mStatusTextView.setTypeface(null, Typeface.BOLD);
    }

    private class PicassoCallback extends Callback.EmptyCallback {
        @Override
        public void onSuccess() {
            // Picasso calls this after the image has been set into the picture view.
            showProfilePictureImage(true);
        }
    }
}
