/*
 * A bottom-sheet dialog that lists family members in a RecyclerView backed by
 * MdlSwitchAccountAdapter, and can show an add button in its toolbar. Views are bound in
 * onCreateDialog, so allowAddFamilyMembers must be set before the dialog is created. Clicks on the
 * add item go into a serialized PublishSubject. Clicks on a member come from the adapter's own
 * observable. setFamilyMembers and markEligibleMemberAsRegistered pass their data straight to the
 * adapter.
 */
package com.raldafen.mdlcore.ui.widget

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.view.RxMenuItem
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil
import com.raldafen.mdlcore.ui.adapter.MdlSwitchAccountAdapter
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlFamilyMember

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class MdlFamilyMemberChooserDialogFragment : BottomSheetDialogFragment() {

    @BindView(R2.id.mToolbar)
    lateinit var mToolbar: Toolbar

    @BindView(R2.id.mFamilyMembersRecyclerView)
    lateinit var mFamilyMembersRecyclerView: RecyclerView

    /**
     * Read only in onCreateDialog, so changing it after the dialog exists does not add or remove
     * the add menu.
     */
    var allowAddFamilyMembers: Boolean = false

    private val mSwitchAccountAdapter: MdlSwitchAccountAdapter = MdlSwitchAccountAdapter()

    /**
     * PublishSubject only delivers clicks made after a caller subscribes, and toSerialized orders
     * concurrent onNext calls.
     */
    private val mMenuItemSubject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /**
     * Returns the Subject itself rather than an Observable, so callers can also emit into it.
     */
    fun getAddFamilyMemberObservable(): Subject<Any> = mMenuItemSubject

    /**
     * The adapter is created with the fragment, so callers can subscribe before the dialog is
     * shown.
     */
    fun getFamilyMemberClickObservable(): Observable<MdlFamilyEligibleMember> = mSwitchAccountAdapter.familyMemberClickObservable

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val contentView = View.inflate(context, R.layout.mdl__family_member_chooser_dialog_fragment, null)

        // Must run before both setup calls below, because they read the lateinit views, and
        // reading those unbound would throw UninitializedPropertyAccessException.
        ButterKnife.bind(this, contentView)
        dialog.setContentView(contentView)

        if (allowAddFamilyMembers) {
            setupToolbarWithAddMenu()
        }

        setupRecyclerView()

        return dialog
    }

    private fun setupToolbarWithAddMenu() {
        mToolbar.inflateMenu(R.menu.mdl__add__overflow_menu)

        val menuItem = mToolbar.menu.findItem(R.id.action__add)
        // The tint colour is resolved from the toolbar's theme attribute, and only while the
        // fragment has a context.
        if (context != null) {
            DrawableCompat.setTint(menuItem.icon, RodeoUtil.resolveAttributeForColorId(mToolbar.context, R.attr.fwf__main_button_color))
        }

        // Every menu click is passed into mMenuItemSubject, and the Disposable this returns is not
        // kept.
        RxMenuItem.clicks(menuItem)
                .subscribe(mMenuItemSubject)
    }

    private fun setupRecyclerView() {
        mFamilyMembersRecyclerView.layoutManager = LinearLayoutManager(context)
        mFamilyMembersRecyclerView.adapter = mSwitchAccountAdapter
    }

    fun setFamilyMembers(pFamilyMembers: List<MdlFamilyEligibleMember>) {
        mSwitchAccountAdapter.setFamilyMembers(pFamilyMembers)
    }

    fun markEligibleMemberAsRegistered(pEligibleMemberId: Int, pAddedFamilyMember: MdlFamilyMember) {
        mSwitchAccountAdapter.markEligibleMemberAsRegistered(pEligibleMemberId, pAddedFamilyMember)
    }

}
