/*
 * Builds the My Account page from the page__my_account layout and exposes its user actions as Rx
 * streams. The streams come from the card buttons, the profile widget and a file chooser dialog.
 * The hosting logic subscribes to those streams and pushes state back through the update, show and
 * dismiss methods. The bound widgets are lateinit, so every stream and setter must be used only
 * after the views have been bound; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
package com.raldafen.mdlcore.page.myaccount

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView

import com.google.android.material.snackbar.Snackbar
import com.google.common.base.Optional
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFileChooserDialog
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfStatusCardViewButtonWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfUserProfileWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.models.model.MdlPatient

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * The GUI primitives for the "My Account" page.
 */
class MdlMyAccountView @Inject
/**
 * Both constructor arguments go straight to FwfRodeoView, which loads the layout returned by
 * getLayoutResource and runs onPostBindViews.
 */
constructor(activity: MdlRodeoActivity<*>, viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    @BindView(R.id.account_details_button)
    lateinit var mAccountDetailsButton: FwfCardViewButtonWidget
    @BindView(R.id.button_container)
    lateinit var mButtonContainer: LinearLayout
    @BindView(R.id.billing_button)
    lateinit var mBillingButton: FwfCardViewButtonWidget
    @BindView(R.id.family_button)
    lateinit var mFamilyButton: FwfStatusCardViewButtonWidget
    @BindView(R.id.security_button)
    lateinit var mSecurityButton: FwfCardViewButtonWidget
    @BindView(R.id.preferences_button)
    lateinit var mPreferencesButton: FwfCardViewButtonWidget
    @BindView(R.id.user_profile)
    lateinit var mFwfUserProfileWidget: FwfUserProfileWidget

    // The dialog is created on first use, which is either the first read of
    // menuSelectionObservable or the first call to show or dismiss. Every later call reuses that
    // one instance.
    private val mFileChooserDialog: FwfFileChooserDialog by lazy { FwfFileChooserDialog(activity as Context) }

    // Each click stream is read from its widget once, on first access, and the same Observable is
    // returned after that.
    val accountDetailsButtonClickObservable: Observable<Any> by lazy{
        mAccountDetailsButton
                .cardViewClickObservable
    }

    val billingButtonClickObservable: Observable<Any> by lazy {
        mBillingButton
                .cardViewClickObservable
    }

    val familyButtonClickObservable: Observable<Any> by lazy {
        mFamilyButton
                .cardViewClickObservable
    }

    val securityButtonClickObservable: Observable<Any> by lazy{
        mSecurityButton
                .cardViewClickObservable
    }

    val preferencesButtonClickObservable: Observable<Any> by lazy{
        mPreferencesButton
                .cardViewClickObservable
    }

    val menuSelectionObservable: Observable<FwfFileChooserDialog.MenuSelection> by lazy {
        mFileChooserDialog
                .selectionObservable
    }

    val pictureChangeClickObservable: Observable<Any> by lazy {
        mFwfUserProfileWidget
                .changeProfilePictureButtonClickObservable
    }

    val profilePictureImageClickObservable: Observable<Any> by lazy {
        mFwfUserProfileWidget
                .profilePictureViewClickObservable
    }

    override fun getLayoutResource(): Int {
        return R.layout.page__my_account
    }

    // The parent binding runs first, so the lateinit buttons are already set when the titles are
    // swapped below.
    override fun onPostBindViews() {
        super.onPostBindViews()

        // Use the alternate button titles on Android versions before M
        val isOldPlatform = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        // Below API 23 (M), four buttons get alternate titles. The family button instead gets its
        // primary-family title, whatever the user's family role.
        if (isOldPlatform) {
            mAccountDetailsButton.setTitle(R.string.menu_button__account_details_alternate)
            mBillingButton.setTitle(R.string.menu_button__billing_alternate)
            mFamilyButton.setTitle(R.string.menu_button__primary_family_title)
            mSecurityButton.setTitle(R.string.menu_button__security_alternate)
            mPreferencesButton.setTitle(R.string.menu_button__account_preferences_alternate)
        }
    }

    fun updateAccountDetails(pPatient: MdlPatient) {
        mFwfUserProfileWidget.setProfileFillerInitial(pPatient.initials())
        // When there is no photo URL, null is passed to the widget. The false flag is passed
        // through as is.
        mFwfUserProfileWidget.setProfilePicture(pPatient.photoUrl.orNull(), false)
        mFwfUserProfileWidget.setProfileLineOneString(pPatient.fullName())
        // The second line is only written when an email is present. Without one, any text set by
        // an earlier call stays on screen.
        if (pPatient.email.isPresent)
            mFwfUserProfileWidget.setProfileLineTwoString(pPatient.email.get())
    }

    fun refreshProfilePicture(){
        mFwfUserProfileWidget.refreshProfilePicture()
    }

    fun showMissingCameraSnackbar(): Snackbar{
        return FwfGuiHelper.showSnackbar(mFwfUserProfileWidget, R.string.no_camera_found)
    }

    fun showFileSelectionDialog(){
        mFileChooserDialog.show()
    }

    fun dismissFileSelectionDialog(){
        mFileChooserDialog.dismiss()
    }

    // The flag hides the button: true sets it to GONE, so it takes no layout space, and false
    // makes it visible. The same holds for showFamilyButton.
    fun showBillingButton(pIsButtonHiding: Boolean) {
        mBillingButton.visibility = if(pIsButtonHiding) View.GONE else View.VISIBLE
    }

    fun showFamilyButton(pIsButtonHiding: Boolean) {
        mFamilyButton.visibility = if(pIsButtonHiding) View.GONE else View.VISIBLE
    }

    fun updateFamilyDescription(pIsPrimary: Optional<Boolean>, pShowPendingWarning: Boolean) {
        // An absent value counts as false. For example, Optional.absent() selects the dependent
        // description, and only Optional.of(true) selects the primary one.
        mFamilyButton.setSubTitle(if(pIsPrimary.or(false)) R.string.menu_button__primary_family_description else R.string.menu_button__dependent_family_description)

        // The status icon is only removed here and never added. Passing true leaves whatever icon
        // the button already shows.
        if(!pShowPendingWarning) {
            mFamilyButton.removeStatusIcon()
        }
    }

}
