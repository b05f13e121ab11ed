/*
 * Shows a list of family members in a RecyclerView and reports the user's taps on each row through
 * adapter-level streams. Each view holder exposes click, action, edit-email and grant-access
 * streams. When a holder is created, the adapter subscribes its own subjects to those streams, so
 * events from every holder arrive on the same public observables. Rows come from a private list
 * that is either replaced whole or updated when an eligible member becomes registered. Binding
 * fills the card widget and records the bound member, which row clicks then emit.
 */
package com.raldafen.mdlcore.page.familymembers.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.common.base.Strings
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.extensions.toSpinnerOption
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFamilyDisplayCardViewWidget
import com.raldafen.mdlcore.util.TextUtil
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlFamilyMember

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import kotlin.Pair

/**
 * An Adapter for the list of MdlFamilyMembers.
 */
class FamilyMembersRecyclerViewAdapter : RecyclerView.Adapter<FamilyMembersRecyclerViewAdapter.FamilyMemberViewHolder>() {
    /**
     * Row data, where each index equals the adapter position.
     */
    private val mFamilyMembers = mutableListOf<MdlFamilyEligibleMember>()

    /**
     * These subjects are serialized because many holders push into each one. Outside code only
     * sees them as the read-only observables below.
     */
    private val mFamilyMembersClickSubject: Subject<MdlFamilyEligibleMember> = PublishSubject.create<MdlFamilyEligibleMember>().toSerialized()
    private val mFamilyMembersActionClickSubject: Subject<MdlFamilyAction> = PublishSubject.create<MdlFamilyAction>().toSerialized()
    private val mFamilyMemberGrantAccessSubject: Subject<Pair<MdlFamilyEligibleMember, Boolean>> = PublishSubject.create<Pair<MdlFamilyEligibleMember, Boolean>>().toSerialized()

    val familyMemberClickObservable: Observable<MdlFamilyEligibleMember> = mFamilyMembersClickSubject
    val familyMemberActionClickObservable: Observable<MdlFamilyAction> = mFamilyMembersActionClickSubject
    private val mEditEmailClickObservable: Observable<MdlFamilyAction> = mFamilyMembersActionClickSubject
    val familyMemberGrantAccessObservable: Observable<Pair<MdlFamilyEligibleMember, Boolean>> = mFamilyMemberGrantAccessSubject

    /**
     * Computed on each access. It keeps only the EditEmail actions from the shared action stream.
     */
    val editEmailClickObservable: Observable<MdlFamilyAction.EditEmail>
        get() = mEditEmailClickObservable.filter { it is MdlFamilyAction.EditEmail }.cast(MdlFamilyAction.EditEmail::class.java)

    override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): FamilyMemberViewHolder {
        val view = LayoutInflater.from(pParent.context)
                .inflate(R.layout.activity__family_members__member_item, pParent, false)
        val holder = FamilyMemberViewHolder(view)

        // Subscribed once per holder at creation. Because holders are recycled, each later bind
        // reuses these same subscriptions.
        holder.clickObservable.subscribe(mFamilyMembersClickSubject)
        holder.actionClickObservable.subscribe(mFamilyMembersActionClickSubject)
        // Edit-email events go into the action subject, so they also appear on
        // familyMemberActionClickObservable.
        holder.editEmailClickObservable.subscribe(mFamilyMembersActionClickSubject)
        holder.grantAccessCheckedObservable.subscribe(mFamilyMemberGrantAccessSubject)

        return holder
    }

    override fun onBindViewHolder(pHolder: FamilyMembersRecyclerViewAdapter.FamilyMemberViewHolder, pPosition: Int) {
        pHolder.bindView(mFamilyMembers[pPosition])
    }

    override fun getItemCount(): Int {
        return mFamilyMembers.size
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen until this is called again.
     */
    fun setFamilyMembers(pFamilyMembers: List<MdlFamilyEligibleMember>) {
        mFamilyMembers.clear()
        mFamilyMembers.addAll(pFamilyMembers)
        notifyDataSetChanged()
    }

    fun markEligibleMemberAsRegistered(pEligibleMemberId: Int, pAddedFamilyMember : MdlFamilyMember) {
        mFamilyMembers
                .forEach {
                    if (it is MdlFamilyEligibleMember.EligibleMember) {
                        // An absent id counts as 0, so passing 0 also matches eligible members
                        // that have no id.
                        if (it.id.or(0) == pEligibleMemberId) {
                            val index = mFamilyMembers.indexOf(it)
                            // Setting by index keeps the list size unchanged, so the iteration
                            // continues. Every matching eligible member is replaced, and each
                            // match triggers its own full refresh.
                            mFamilyMembers[index] = MdlFamilyEligibleMember.FamilyMember(pAddedFamilyMember)
                            notifyDataSetChanged()
                        }
                    }
                }
    }

    class FamilyMemberViewHolder (pItemView: View) : RecyclerView.ViewHolder(pItemView) {
        @BindView(R.id.family_member_widget_card_view)
        lateinit var mFamilyMemberCardViewWidget: FwfFamilyDisplayCardViewWidget<MdlFamilyEligibleMember>
        /**
         * Clicks anywhere on the row's root view.
         */
        private val mClickableViewObservable: Observable<Any> = RxView.clicks(pItemView)
        private var mFamilyMember: MdlFamilyEligibleMember? = null

        /**
         * Fills mFamilyMemberCardViewWidget. The widget-based observables below read it, so they
         * can only be used after this runs.
         */
        init {
            ButterKnife.bind(this, pItemView)
        }

        /**
         * Emits whichever member was bound most recently, so a recycled holder reports its current
         * row.
         */
        internal val clickObservable: Observable<MdlFamilyEligibleMember>
            get() = mClickableViewObservable.map { mFamilyMember }

        internal val actionClickObservable: Observable<MdlFamilyAction>
            get() = mFamilyMemberCardViewWidget.getActionObservable()

        internal val editEmailClickObservable: Observable<MdlFamilyAction.EditEmail>
            get() = mFamilyMemberCardViewWidget.getEditEmailObservable()

        internal val grantAccessCheckedObservable: Observable<Pair<MdlFamilyEligibleMember, Boolean>>
            get() = mFamilyMemberCardViewWidget.getGrantAccessCheckedObservable().map { Pair(it.first!!, it.second) }

        fun bindView(pFamilyMember: MdlFamilyEligibleMember) {
            mFamilyMemberCardViewWidget.profileModel = pFamilyMember
            mFamilyMemberCardViewWidget.updateCardTitle(TextUtil.capitalizeWords(pFamilyMember.fullName()))
            // A member that is not yet registered shows the register string in parentheses. Any
            // other member shows its email through an HTML string resource, with an absent email
            // shown as empty.
            when(pFamilyMember){
                is MdlFamilyEligibleMember.EligibleMember -> mFamilyMemberCardViewWidget.setLine1Text("(${itemView.context.getString(R.string.fwf__register)})")
                else ->               mFamilyMemberCardViewWidget.setLine1Text(
                        Html.fromHtml(
                                itemView.resources
                                        .getString(R.string.mdl__card_family_member_email,
                                                Strings.nullToEmpty(pFamilyMember.email.orNull()))
                        )
                )
            }
            // The label comes from the relationship's spinner option. With no relationship, it
            // falls back to the primary-holder or dependent label, and an absent isPrimary counts
            // as not primary.
            val relationship =
                    pFamilyMember.relationship.orNull()?.let { itemView.resources.getString(it.toSpinnerOption().getLabelResourceId()) } ?: itemView.resources.getString(if (pFamilyMember.isPrimary.or(false)) R.string.mdl__primary_account_holder else R.string.mdl__dependent)
            mFamilyMemberCardViewWidget.setLine2Text(
                    Html.fromHtml(itemView.resources
                            .getString(R.string.mdl__card_family_member_relationship, relationship))
            )
            // The checkbox is hidden while a pending-activation alert applies, and its checked
            // state defaults to unchecked when isCanAccessMe is absent.
            mFamilyMemberCardViewWidget.showCanAccessMeCheckbox(!pFamilyMember.shouldShowPendingActivationAlert())
            mFamilyMemberCardViewWidget.setAccessMeCheckbox(
                    pFamilyMember
                            .isCanAccessMe
                            .or(false)
            )
            mFamilyMemberCardViewWidget.setLabel(R.string.authorize_access)
            mFamilyMemberCardViewWidget.setLabelTextColor(R.color.mdl__dark_blue)
            // Stored last, after all widget updates, as the value that row clicks emit.
            mFamilyMember = pFamilyMember
        }
    }
}
