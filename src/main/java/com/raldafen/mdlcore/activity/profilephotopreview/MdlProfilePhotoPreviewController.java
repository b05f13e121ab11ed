/*
 * Controller for the profile photo preview screen; its one action forwards the picture save to the
 * account center unchanged.
 */
package com.raldafen.mdlcore.activity.profilephotopreview;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import io.reactivex.Completable;

import javax.inject.Inject;

public class MdlProfilePhotoPreviewController extends MdlRodeoController {

    private final AccountCenter mAccountCenter;

    @Inject
    public MdlProfilePhotoPreviewController(AccountCenter accountCenter) {
        mAccountCenter = accountCenter;
    }

    public Completable saveProfilePicture(String mimeType, String data, String filename) {
        // Arguments pass straight through; the returned Completable decides when the save actually
        // runs.
        return mAccountCenter.saveProfilePicture(mimeType, data, filename);
    }
}
