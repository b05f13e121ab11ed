/*
 * Shows a list of family members, optionally followed by an add tile, and keeps one selected
 * position. Each view holder exposes its own click stream. onCreateViewHolder forwards every
 * stream into one shared subject and updates the selection on the way. setFamilyMembers replaces
 * the list and may re-emit the selected member. The selection is an index into items, not a
 * reference to a member, so it depends on the order of items.
 */
package com.raldafen.mdlcore.page.dashboard.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.common.extencions.inflate
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.extensions.displayStatusImage
import com.raldafen.mdlcore.extensions.displayStatusMessage
import com.raldafen.mdlcore.extensions.setBorderColorByState
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.models.model.MdlFamilyEligibleMember

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class MdlDashboardFamilyMembersAdapter(
    private val items: MutableList<MdlDashboardFamilyMembersAdapter.MdlFamilyMemberEvent> = mutableListOf()
) : RecyclerView.Adapter<MdlDashboardFamilyMembersAdapter.BaseViewHolder>() {

    /**
     * Each instance is both a list item and the click event that the item emits.
     */
    sealed class MdlFamilyMemberEvent {
        data class SelectFamilyMember(val familyEligibleMember: MdlFamilyEligibleMember) : MdlFamilyMemberEvent()

        object AddFamilyMember : MdlFamilyMemberEvent()
    }

    companion object {
        private const val FAMILY_MEMBER = 0
        private const val ADD_FAMILY_MEMBER = 1
    }

    sealed class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract val clicksObservable: Observable<MdlFamilyMemberEvent>

        class FamilyMemberViewHolder(pParent: ViewGroup) : BaseViewHolder(
            pParent.inflate(
                R.layout.list_item__dashboard_family_member
            )
        ) {
            private lateinit var mItem: MdlFamilyMemberEvent

            // The map reads mItem when the click happens, not when the holder is created, so a
            // recycled holder emits whatever item it is bound to at that moment.
            override val clicksObservable: Observable<MdlFamilyMemberEvent> = RxView.clicks(itemView).map { mItem }

            fun bind(item: MdlFamilyMemberEvent, pIsSelected: Boolean) {
                mItem = item
                // Only SelectFamilyMember entries fill the views; any other item leaves the
                // inflated layout unchanged.
                if (item is MdlFamilyMemberEvent.SelectFamilyMember) {
                    itemView.findViewById<CircleImageView>(R.id.profileImageView)
                        .also { it.setBorderColorByState(item.familyEligibleMember, pIsSelected) }
                    itemView.findViewById<CircleImageView>(R.id.checkImageView)
                        .also { it.displayStatusImage(item.familyEligibleMember, pIsSelected) }
                    itemView.findViewById<TextView>(R.id.familyMemberStatusMessage)
                        .also { it.displayStatusMessage(item.familyEligibleMember, pIsSelected) }

                    itemView.findViewById<TextView>(R.id.familyMemberTextView).text = item.familyEligibleMember.firstName.orNull()
                    FwfGuiHelper.loadProfileUrlWithDefault(
                        item.familyEligibleMember.photoUrl,
                        itemView.findViewById<CircleImageView>(R.id.profileImageView),
                        R.drawable.ic_person
                    )
                }
            }
        }

        class AddFamilyMemberViewHolder(pParent: ViewGroup) : BaseViewHolder(
            pParent.inflate(R.layout.list_item__dashboard_add_family_member)
        ) {
            /**
             * Only taps on the button emit, not taps elsewhere in the row, and every emission is
             * the shared AddFamilyMember object.
             */
            override val clicksObservable: Observable<MdlFamilyMemberEvent> = RxView.clicks(itemView.findViewById<FloatingActionButton>(R.id.addFamilyMemberButton)).map { MdlFamilyMemberEvent.AddFamilyMember }
        }
    }

    /**
     * Every holder's stream and setFamilyMembers push into this subject, so serializing it keeps
     * calls to onNext from overlapping.
     */
    private val mFamilyMemberClickSubject: Subject<MdlFamilyMemberEvent> =
        PublishSubject.create<MdlFamilyMemberEvent>().toSerialized()
    val familyMemberItemClickObservable: Observable<MdlFamilyMemberEvent> = mFamilyMemberClickSubject

    /**
     * Stores an adapter index; NO_POSITION means nothing is selected.
     */
    var mSelectedPosition = RecyclerView.NO_POSITION

    val selectedFamilyMember: MdlFamilyMemberEvent?
        get() {
            val size = items.size
            // Bounds check against the current items, for example size 3 with position 3 gives
            // null, while position 2 gives the last item.
            return if (mSelectedPosition < 0 || size <= mSelectedPosition) {
                null
            } else {
                items[mSelectedPosition]
            }
        }

    override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): BaseViewHolder {
        val holder = when (pViewType) {
            FAMILY_MEMBER -> BaseViewHolder.FamilyMemberViewHolder(pParent)
            else -> BaseViewHolder.AddFamilyMemberViewHolder(pParent)
        }
        // doOnNext runs before the event reaches the subject, so subscribers see the selection
        // already updated. Members that trigger either alert still emit their click but leave the
        // selection unchanged. The old row is notified first and then the new one, so both rebind
        // with the correct selected flag. adapterPosition is read at click time.
        holder.clicksObservable
            .doOnNext { event ->
                // Don't mark view state when user can't access family member
                if (event is MdlFamilyMemberEvent.SelectFamilyMember &&
                    !event.familyEligibleMember.shouldShowUnauthorizedAlert() &&
                    !event.familyEligibleMember.shouldShowPendingActivationAlert()
                ) {
                    // Deselect current
                    notifyItemChanged(mSelectedPosition)
                    // Select Clicked item
                    mSelectedPosition = holder.adapterPosition
                    notifyItemChanged(mSelectedPosition)
                }
            }
            .subscribe(mFamilyMemberClickSubject)
        return holder
    }

    override fun getItemViewType(pPosition: Int): Int {
        // The when covers both sealed subclasses, so it needs no else branch.
        return when (items[pPosition]) {
            is MdlFamilyMemberEvent.SelectFamilyMember -> FAMILY_MEMBER
            MdlFamilyMemberEvent.AddFamilyMember -> ADD_FAMILY_MEMBER
        }
    }

    override fun getItemCount() = items.size

    val familyMembersCount: Int
        get() {
            val size = items.size
            // Leaves out a trailing add tile, for example 3 members plus the add tile gives size
            // 4, so the count is 3.
            return if (size >= (2) && items.last() is MdlFamilyMemberEvent.AddFamilyMember) size - 1 else size
        }

    override fun onBindViewHolder(pViewHolder: BaseViewHolder, pPosition: Int) {
        // The add holder has nothing to bind, because its click mapping is fixed when it is
        // created.
        if (pViewHolder is BaseViewHolder.FamilyMemberViewHolder) {
            pViewHolder.bind(items[pPosition], mSelectedPosition == pPosition)
        }
    }

    fun setFamilyMembers(
        pFamilyMembers: List<MdlFamilyEligibleMember>,
        pCanAdd: Boolean,
        pSelectedIndex: Int? = null
    ) {
        // Select default family member
        mSelectedPosition = if (selectedFamilyMember != null) {
            mSelectedPosition
        } else {
            pSelectedIndex ?: RecyclerView.NO_POSITION
        }
        items.clear()
        items.addAll(pFamilyMembers.map { MdlFamilyMemberEvent.SelectFamilyMember(it) })
        if (mSelectedPosition != RecyclerView.NO_POSITION) {
            // Emits the selected member so subscribers learn the initial choice. This runs before
            // the add tile is appended, and getOrNull skips an index past the end of the members.
            items.getOrNull(mSelectedPosition)?.let { mFamilyMemberClickSubject.onNext(it) }
        }
        if (pCanAdd) {
            items.add(MdlFamilyMemberEvent.AddFamilyMember)
        }
        // Redraws everything, because the whole list was replaced.
        notifyDataSetChanged()
    }
}
