/*
 * Provides the view for the add-document preview screen. It reuses the base image-preview view
 * with its own layout, and merges taps on the preview-file button and on the photo preview into
 * one click stream for the rest of the screen to observe.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import android.widget.ImageView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.baseimagepreview.MdlImagePreviewBaseView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MdlAddDocumentPreviewView extends MdlImagePreviewBaseView<MdlAddDocumentPreviewActivity> {

    @BindView(R.id.activity__preview_file_button)
    protected ImageView mPreviewBtn;

    private Observable<Object> mPreviewFileObservable;

    @Inject
    public MdlAddDocumentPreviewView(MdlAddDocumentPreviewActivity pActivity, Consumer<RodeoView<MdlAddDocumentPreviewActivity>> pViewBindingAction) {
        super(pActivity, pViewBindingAction);

    }

    /**
     * The base observables are set up first and the merged stream after them. RxView.clicks needs
     * mPreviewBtn to be bound already, so this runs only after view binding.
     */
    @Override
    protected void initObservables() {
        super.initObservables();
        initPreviewFileButtonObservable();
    }

    private void initPreviewFileButtonObservable() {
        mPreviewFileObservable = Observable.merge(RxView.clicks(mPreviewBtn), RxView.clicks(mPhotoPreview));
    }

    /**
     * Returns null until initObservables has run.
     */
    Observable<Object> getPreviewFileButtonButtonObservable() {
        return mPreviewFileObservable;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__add_document_preview;
    }
}
