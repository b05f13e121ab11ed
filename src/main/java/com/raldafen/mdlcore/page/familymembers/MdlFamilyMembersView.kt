/*
 * Drives a family-members screen with four parts: an upper card for the active account, a list of
 * eligible members, a progress bar and a floating add button. User actions from the list adapter
 * and the upper card are exposed as Rx observables for a caller to subscribe to. Some of those
 * observables switch the progress bar on as they emit. showFamilyMembersResult and handleError
 * switch it off again. The adapter is only created in onPostBindViews, so the adapter-backed
 * observables and list methods must not be used before the views are bound.
 */
package com.raldafen.mdlcore.page.familymembers

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.common.base.Strings
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.extensions.capitalizeFullName
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFamilyDisplayCardViewWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.page.familymembers.adapter.FamilyMembersRecyclerViewAdapter
import com.raldafen.mdlcore.page.familymembers.adapter.MdlFamilyAction
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlFamilyMemberDisplayable
import com.raldafen.models.model.MdlPatient

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlin.Pair

class MdlFamilyMembersView @Inject
constructor(
    pActivity: MdlRodeoActivity<*>,
    mViewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>
) : FwfRodeoFormView<MdlRodeoActivity<*>>(pActivity, mViewBindingAction) {

    // Assigned only in setupRecyclerView, so reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var mFamilyMemberAdapter: FamilyMembersRecyclerViewAdapter

    // Looked up in containerView on first access only, and cast to the generic card type without a
    // runtime check of its type argument.
    private val upperCardView: FwfFamilyDisplayCardViewWidget<MdlFamilyEligibleMember> by lazy {
        containerView.findViewById<View>(R.id.primaryCardView) as FwfFamilyDisplayCardViewWidget<MdlFamilyEligibleMember>
    }

    // Action Observables
    val addButtonClickObservable: Observable<Any?>
        get() = mFloatingActionButton.clickObservable

    val familyMemberClickObservable: Observable<MdlFamilyEligibleMember>
        get() = mFamilyMemberAdapter.familyMemberClickObservable

    // Each read builds a new chain that merges list actions with upper-card actions and keeps only
    // SendConfirmationEmail. The progress bar is shown for every such action before the subscriber
    // receives it.
    val sendConfirmationActionObservable: Observable<MdlFamilyAction.SendConfirmationEmail>
        get() = mFamilyMemberAdapter.familyMemberActionClickObservable
                .mergeWith(upperCardView.getActionObservable())
                .filter { action -> action is MdlFamilyAction.SendConfirmationEmail }
                .cast(MdlFamilyAction.SendConfirmationEmail::class.java)
                .doOnNext { showProgressBar(true) }

    val grantAccessActionObservable: Observable<Pair<MdlFamilyEligibleMember, Boolean>>
        get() = mFamilyMemberAdapter.familyMemberGrantAccessObservable

    // Uses the same merge of list and card actions as the confirmation stream, but keeps only
    // SwitchAccount and unwraps the member it carries. The progress bar is shown for each emitted
    // member.
    val switchAccountActionObservable: Observable<MdlFamilyMemberDisplayable>
        get() = mFamilyMemberAdapter.familyMemberActionClickObservable
                .mergeWith(upperCardView.getActionObservable())
                .filter { action -> action is MdlFamilyAction.SwitchAccount }
                .cast(MdlFamilyAction.SwitchAccount::class.java)
                .map { f -> f.familyMember }
                .doOnNext { familyMember -> showProgressBar(true) }

    // Unlike the two streams above, this merge of list and card edit-email clicks leaves the
    // progress bar alone.
    val editEmailActionObservable: Observable<MdlFamilyAction.EditEmail>
        get() = mFamilyMemberAdapter.editEmailClickObservable
                .mergeWith(upperCardView.getEditEmailObservable())

    val dialogTitle: String
        get() = getStringResource(R.string.activity__call_support)

    val dialogMessage: String
        get() = getStringResource(R.string.mdl__call_support_request)

    override fun getLayoutResource(): Int {
        return R.layout.page__family_members
    }

    override fun onPostBindViews() {
        super.onPostBindViews()

        setupRecyclerView()
    }

    // Fills the upper card from the account holder. Both text lines go through Html.fromHtml, so
    // markup in the string resources is rendered.
    fun setActiveAccountCard(pAccountHolder: MdlPatient) {
        upperCardView.profileModel = (
            MdlFamilyEligibleMember.Patient(pAccountHolder)
        )
        upperCardView.updateCardTitle(pAccountHolder.capitalizeFullName())
        // An absent email becomes an empty string through or(""), so the email line shows no
        // address instead of failing.
        upperCardView.setLine1Text(
            Html.fromHtml(
                (activity as MdlRodeoActivity<*>).resources.getString(R.string.mdl__card_family_member_email,
                    Strings.nullToEmpty(pAccountHolder.email.or("")))
            )
        )
        // An absent isPrimary counts as false, so the card is labelled as a dependent.
        val isPrimary = pAccountHolder.isPrimary.or(false)
        val relationship = (activity as MdlRodeoActivity<*>).resources
                .getString(
                    if (isPrimary) R.string.mdl__primary_account_holder
                    else R.string.mdl__dependent
                )
        upperCardView.setLine2Text(
            Html.fromHtml(
                (activity as MdlRodeoActivity<*>).resources.getString(R.string.mdl__card_family_member_relationship,
                    relationship
                )
            )
        )

        // The button is only ever enabled here, never disabled, and only for a primary account
        // holder.
        if (isPrimary) {
            mFloatingActionButton.enable()
        }
    }

    // Must run before any adapter-backed member is used, because it creates the adapter that those
    // members read.
    private fun setupRecyclerView() {
        containerView.findViewById<RecyclerView>(R.id.recyclerViewFamilyMembers).setHasFixedSize(true)
        containerView.findViewById<RecyclerView>(R.id.recyclerViewFamilyMembers).layoutManager = LinearLayoutManager(
            activity as Context
        )
        mFamilyMemberAdapter = FamilyMembersRecyclerViewAdapter()
        containerView.findViewById<RecyclerView>(R.id.recyclerViewFamilyMembers).adapter = mFamilyMemberAdapter
    }

    // Hides the list entirely when it has no rows, rather than showing an empty list.
    private fun updateRecyclerViewVisibility(pIsEmpty: Boolean) {
        if (pIsEmpty) {
            containerView.findViewById<RecyclerView>(R.id.recyclerViewFamilyMembers).visibility = View.GONE
        } else {
            containerView.findViewById<RecyclerView>(R.id.recyclerViewFamilyMembers).visibility = View.VISIBLE
        }
    }

    // Ends the loading state that the action streams started, whether or not the list is empty.
    fun showFamilyMembersResult(pFamilyMembers: List<MdlFamilyEligibleMember>) {
        mFamilyMemberAdapter.setFamilyMembers(pFamilyMembers)

        updateRecyclerViewVisibility(pFamilyMembers.isEmpty())
        showProgressBar(false)
    }

    fun handleError(pThrowable: Throwable) {
        // Falls back to toString when the throwable has no message, so the snackbar never gets a
        // null text.
        FwfGuiHelper.showSnackbar(mFloatingActionButton, pThrowable.message ?: pThrowable.toString())
        showProgressBar(false)
    }

    fun showProgressBar(pShow: Boolean) {
        containerView.findViewById<FwfProgressBarWidget>(R.id.progressBar)
            .visibility = if (pShow) View.VISIBLE else View.GONE
    }

    // Sets visibility directly from isPrimary, with absent treated as false. For example, a
    // dependent account ends with the button GONE.
    fun handleFab(pAccountHolder: MdlPatient) {
        pAccountHolder.isPrimary.or(false).let {
            mFloatingActionButton.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    // Passes the registration straight to the adapter, which is keyed by the eligible member's id.
    fun markEligibleMemberAsRegistered(pEligibleMemberId: Int, pAddedFamilyMember: MdlFamilyMember) {
        mFamilyMemberAdapter.markEligibleMemberAsRegistered(pEligibleMemberId, pAddedFamilyMember)
    }

    // The confirmation message is formatted with the given email address, and the app name
    // resource serves as the dialog title.
    fun getConfirmationEmailSentDialogObservable(pUserEmailAddress: String): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(
            activity as Activity,
            RodeoUtil.getRodeoAppNameResourceId(activity as Activity),
            (activity as MdlRodeoActivity<*>).getString(R.string.mdl__home_the_confirmation_link_was_sent_to_the_following_address,
                pUserEmailAddress),
            true,
            R.string.OK
        )
    }

    fun buildDialogFailedDependentSwitch(): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(
            activity as Activity,
            R.string.dialog_title_generic_raldafen,
            R.string.hamburger_account_switch_failed
        )
    }

    // Formats the member's first name into the confirmation message. An absent first name is shown
    // as the literal "'-".
    fun buildDialogSwitchAccount(pFamilyMember: MdlFamilyMemberDisplayable): Single<Boolean> {
        return FwfGuiHelper.buildObservableConfirmationDialog(
            activity as Activity,
            R.string.mdl__dashboard_confirm_family_switch_title,
            String.format((activity as MdlRodeoActivity<*>).getString(R.string.mdl__dashboard_confirm_family_switch_message), pFamilyMember.firstName.or("'-")),
            R.string.fwf__yes_button_text,
            R.string.fwf__no_button_text,
            false
        )
    }

    // Uses the button's show and hide methods, whereas handleFab sets its visibility directly.
    fun showAddButton(show: Boolean) {
        if (show) {
            mFloatingActionButton.show()
        } else {
            mFloatingActionButton.hide()
        }
    }
}
