/*
 * Fills the about layout once Butter Knife has bound mAppName and mVersion. It sets the title, the
 * app name, and a version line built from the installed package's versionName.
 */
package com.raldafen.mdlcore.activity.aboutmdlive;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Shows the app name and the installed version.
 */
class MdlAboutView extends FwfRodeoView<MdlAboutActivity> {

    /**
     * Package-visible rather than private, because MdlAboutView_ViewBinding writes it directly.
     */
    @BindView(R.id.activity__about__app_name)
    TextView mAppName;

    @BindView(R.id.activity__about__version)
    TextView mVersion;

    @Inject
    MdlAboutView(final MdlAboutActivity rodeoActivity,
                 final Consumer<RodeoView<MdlAboutActivity>> viewBindingAction) {
        super(rodeoActivity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__about;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        setActivityTitle(R.string.about_title);
        mAppName.setText(R.string.app_name);
        // The version name is the format argument of about_version, and it is never null here.
        mVersion.setText(getActivity().getString(R.string.about_version, getVersionName()));
    }

    private String getVersionName() {
        try {
            final String versionName = getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0).versionName;
            // A package with no versionName yields an empty string.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version argument is empty rather than the call throwing.
            return "";
        }
    }
}
