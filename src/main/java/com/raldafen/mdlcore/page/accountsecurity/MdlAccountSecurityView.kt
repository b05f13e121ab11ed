/*
 * Supplies the account security layout and exposes its buttons and dialogs to the mediator as Rx
 * streams. The click streams are built lazily from the ButterKnife-bound buttons, so each must
 * first be read after binding has run. The dialogs come from FwfGuiHelper and are titled with the
 * app name. Errors appear as a snackbar anchored on the security questions button.
 */
package com.raldafen.mdlcore.page.accountsecurity

import android.widget.Button
import butterknife.BindView
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MdlAccountSecurityView @Inject constructor(pActivity: MdlRodeoActivity<*>, mViewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoView<MdlRodeoActivity<*>>(pActivity, mViewBindingAction) {

    /**
     * Created once in init, so every subscriber shares this one Single instance.
     */
    val confirmEmailDialogForPasswordChangeObservable: Single<Boolean>

    @BindView(R.id.mChangePasswordButton)
    lateinit var mChangePasswordButton: Button

    val changePasswordButtonObservable: Observable<Any> by lazy {
        RxView.clicks(mChangePasswordButton)
    }
    @BindView(R.id.mChangeSecurityQuestionsButton)
    lateinit var mChangeSecurityQuestionsButton: Button

    val changeSecurityQuestionButtonObservable: Observable<Any> by lazy {
        RxView.clicks(mChangeSecurityQuestionsButton)
    }


    init {
        this.confirmEmailDialogForPasswordChangeObservable = getConfirmEmailDialogObservable(R.string.mdl__home_email_confirmation_is_required_to_change_pass)
    }

    override fun getLayoutResource(): Int {
        return R.layout.page__account_security
    }

    private fun getConfirmEmailDialogObservable(message:Int): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(
                activity,
                RodeoUtil.getRodeoAppNameResourceId(activity),
                message,
                true,
                R.string.mdl__home_Resend_Confirmation)
    }




    /**
     * The address is formatted into the message string, so that resource needs a placeholder for
     * it.
     */
    internal fun getConfirmationEmailSentDialogObservable(pUserEmailAddress: String): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(activity,
                RodeoUtil.getRodeoAppNameResourceId(activity),
                activity.getString(R.string.mdl__home_the_confirmation_link_was_sent_to_the_following_address, pUserEmailAddress),
                true,
                R.string.OK)
    }

    internal fun handleError(pThrowable: Throwable) {
        // Falls back to toString when the throwable has no message, so the snackbar never receives
        // null text.
        FwfGuiHelper.showSnackbar(mChangeSecurityQuestionsButton, pThrowable.message ?: pThrowable.toString())
    }
}
