package com.raldafen.mdlcore.fwfrodeo.fwf.enumz;

import androidx.annotation.DrawableRes;

import com.raldafen.mdlcore.R;

import java.util.Locale;

/**
 * Kinds of documents a patient can upload, with the icon each is shown with.
 */
public enum FwfFileType {
    PDF(R.drawable.fwf__file_type_pdf, "com.adobe.reader", "pdf"),
    IMAGE(R.drawable.fwf__file_type_image, null, "jpg", "jpeg", "png", "gif", "bmp", "heic"),
    DOCUMENT(R.drawable.fwf__file_type_document, "com.microsoft.office.word", "doc", "docx", "txt", "rtf"),
    OTHER(R.drawable.fwf__file_type_other, null);

    @DrawableRes
    private final int mDrawableRes;
    private final String mRecommendedViewer;
    private final String[] mExtensions;

    FwfFileType(@DrawableRes int drawableRes, String recommendedViewer, String... extensions) {
        mDrawableRes = drawableRes;
        mRecommendedViewer = recommendedViewer;
        mExtensions = extensions;
    }

    @DrawableRes
    public int getDrawableRes() {
        return mDrawableRes;
    }

    /**
     * Package id of a store app that opens this type, or null when none is recommended.
     */
    public String getRecommendedViewer() {
        return mRecommendedViewer;
    }

    /**
     * The type of a file extension ("PDF", "jpg"...); unknown or null extensions give OTHER.
     */
    public static FwfFileType getByExtension(String extension) {
        if (extension != null) {
            String lowerCaseExtension = extension.toLowerCase(Locale.US);
            for (FwfFileType fileType : values()) {
                for (String knownExtension : fileType.mExtensions) {
                    if (knownExtension.equals(lowerCaseExtension)) {
                        return fileType;
                    }
                }
            }
        }
        return OTHER;
    }
}
