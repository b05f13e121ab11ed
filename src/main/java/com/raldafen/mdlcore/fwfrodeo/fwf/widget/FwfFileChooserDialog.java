/*
 * Bottom-sheet menu for taking or choosing a picture. Clicks on its three items become CAMERA,
 * GALLERY or CANCEL values on the single observable returned by getSelectionObservable. CANCEL
 * dismisses the sheet at once, while CAMERA and GALLERY leave it open for the subscriber to act
 * on; disposing the subscription also dismisses it.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;

import io.reactivex.Observable;

public class FwfFileChooserDialog extends BottomSheetDialog {
    @BindView(R.id.menuitem_take_picture)
    View mTakePictureView;
    @BindView(R.id.menuitem_choose_picture)
    View mChoosePictureView;
    @BindView(R.id.menuitem_cancel)
    View mCancelView;

    private Observable<MenuSelection> mMenuSelectionObservable;

    public FwfFileChooserDialog(Context context) {
        super(context);
        setup();
    }

    public FwfFileChooserDialog(Context context, int theme) {
        super(context, theme);
        setup();
    }

    public FwfFileChooserDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setup();
    }

    private void setup() {
        // The layout must be set before binding so the item views exist, and binding must come
        // before the click streams are built, since each one wraps a bound view.
        setContentView(R.layout.dialog__file_chooser);
        ButterKnife.bind(this);
        initMenuSelectionObservable();
    }

    private void initMenuSelectionObservable() {
        // Nothing is delivered until a subscriber arrives; each subscription installs its own
        // click listeners on the three item views.
        mMenuSelectionObservable = Observable.merge(getCancelButtonObservable(), getCameraButtonObservable(), getGalleryButtonObservable())
                .doOnNext(menuSelection -> {
                    if (menuSelection.equals(MenuSelection.CANCEL)) {
                        dismiss();
                    }
                })
                .doOnDispose(this::dismiss);
    }

    private Observable<MenuSelection> getCameraButtonObservable() {
        return RxView.clicks(mTakePictureView).map(o -> MenuSelection.CAMERA);
    }

    private Observable<MenuSelection> getGalleryButtonObservable() {
        return RxView.clicks(mChoosePictureView).map(o -> MenuSelection.GALLERY);
    }

    private Observable<MenuSelection> getCancelButtonObservable() {
        return RxView.clicks(mCancelView).map(o -> MenuSelection.CANCEL);
    }

    public Observable<MenuSelection> getSelectionObservable() {
        return mMenuSelectionObservable;
    }

    public enum MenuSelection {
        CAMERA,
        GALLERY,
        CANCEL
    }
}
