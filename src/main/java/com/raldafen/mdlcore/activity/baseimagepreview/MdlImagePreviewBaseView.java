package com.raldafen.mdlcore.activity.baseimagepreview;

import android.graphics.Bitmap;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * The image to preview with an OK and a cancel button. The views are looked up here, not bound,
 * so each subclass binding only binds the subclass's own views.
 */
public abstract class MdlImagePreviewBaseView<A extends FwfRodeoActivity<?>> extends FwfRodeoView<A> {

    protected ImageView mPhotoPreview;

    private Button mOkButton;

    private Button mCancelButton;

    private Observable<Object> mOkButtonObservable;

    private Observable<Object> mCancelButtonObservable;

    public MdlImagePreviewBaseView(A activity, Consumer<RodeoView<A>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();

        mPhotoPreview = getActivity().findViewById(R.id.activity__image_preview__photo);
        mOkButton = getActivity().findViewById(R.id.activity__image_preview__ok_button);
        mCancelButton = getActivity().findViewById(R.id.activity__image_preview__cancel_button);
    }

    @Override
    protected void initObservables() {
        super.initObservables();

        mOkButtonObservable = RxView.clicks(mOkButton);
        mCancelButtonObservable = RxView.clicks(mCancelButton);
    }

    Observable<Object> getOkButtonObservable() {
        return mOkButtonObservable;
    }

    Observable<Object> getCancelButtonObservable() {
        return mCancelButtonObservable;
    }

    void showPhoto(Bitmap photo) {
        mPhotoPreview.setImageBitmap(photo);
    }

    /**
     * Stands in for a file that holds no image, such as a PDF.
     */
    void showFileTypeIcon(@DrawableRes int drawableRes) {
        mPhotoPreview.setImageResource(drawableRes);
    }
}
