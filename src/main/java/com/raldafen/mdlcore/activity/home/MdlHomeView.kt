/*
 * Builds and drives the home screen chrome: a toolbar, an app bar, a logo, a loading indicator and
 * a bottom navigation bar whose last item opens a "More" popup menu. setupBottomNavigationMenu
 * fills both menus once, stores each item's decorated intent, and assigns the public click
 * observables and the popup. showMoreMenu, initializeAccountSelectionMenu and any read of those
 * observables must therefore come after it, or a lateinit access throws. A single family member
 * chooser dialog fragment is kept for the view's lifetime. Its contents come from
 * initializeAccountSelectionMenu and markEligibleMemberAsRegistered, and the family observables
 * come from it. updateBottomMenu keeps the checked bottom item, title, logo and elevation in step
 * with the current page target.
 */
package com.raldafen.mdlcore.activity.home

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import butterknife.BindView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.rxbinding2.view.RxMenuItem
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.configuration.MdlPageTarget
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.ui.widget.MdlFamilyMemberChooserDialogFragment
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlFamilyMemberDisplayable
import com.raldafen.models.model.MdlPatient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * The viewBindingAction consumer is handed straight to the FwfRodeoView superclass along with the
 * activity; the analytics tracker is the only dependency this class keeps for itself.
 */
class MdlHomeView @Inject constructor(
    activity: MdlHomeActivity,
    viewBindingAction: Consumer<RodeoView<MdlHomeActivity>>,
    private val analyticsEventTracker: AnalyticsEventTracker
) : FwfRodeoView<MdlHomeActivity>(activity, viewBindingAction) {

    /**
     * Declaration order sets the order of the bottom navigation items, because
     * setupBottomNavigationMenu adds them by iterating values(). Each intent factory is called
     * with the activity only while the menu is being built.
     */
    private enum class MenuItemIntentFactoryMapping(@StringRes val title: Int, @DrawableRes val icon: Int, val intentFactory: (pActivity: Activity) -> Intent) {
        DASHBOARD(R.string.page_title__dashboard, R.drawable.mdl__icon__home, { MdlApplicationSupport.getIntentFactory().homeDashboard(it) }),
        APPOINTMENTS(R.string.page_title__appointments, R.drawable.mdl__icon__appointments, { MdlApplicationSupport.getIntentFactory().homeAppointments(it) }),
        MESSAGE_CENTER(R.string.page_title__messages, R.drawable.mdl__icon__messages, { MdlApplicationSupport.getIntentFactory().homeMessageCenterWithEmailConfirmationDialog(it) }),
        MY_HEALTH(R.string.page_title__my_health, R.drawable.mdl__icon__myhealth, { MdlApplicationSupport.getIntentFactory().homeMyHealth(it) })
    }

    @BindView(R2.id.mBottomNavigation)
    lateinit var mBottomNavigationView: BottomNavigationView

    @BindView(R2.id.mToolbar)
    lateinit var mToolbar: Toolbar

    @BindView(R2.id.mAppBarLayout)
    lateinit var mAppBarLayout: AppBarLayout

    @BindView(R2.id.mBottomHeader)
    lateinit var mLogoImageView: ImageView

    @BindView(R2.id.mLoadingProgressBar)
    lateinit var mProgressBar: View

    /**
     * This and the next three observables stay unassigned until setupBottomNavigationMenu runs.
     * menuItemClickObservable merges the bottom item clicks with every popup item, including
     * switch profile and sign out, so those two streams also feed into it.
     */
    lateinit var menuItemClickObservable: Observable<Any>

    lateinit var switchProfileClickObservable: Observable<Any>

    lateinit var signOutMenuItemClickObservable: Observable<Any>

    lateinit var moreMenuItemClickObservable: Observable<Any>

    private lateinit var mMorePopupMenu: PopupMenu

    private lateinit var switchUserMenuItem: MenuItem

    /**
     * One instance is reused for every showFamilyMembersChooser call, so family data and the add
     * permission set on it persist between showings.
     */
    private val mFamilyMemberChooserDialogFragment: MdlFamilyMemberChooserDialogFragment = MdlFamilyMemberChooserDialogFragment()

    /**
     * Lazy, so the fragment's observable is fetched on first access and the same instance is
     * returned afterwards.
     */
    val familyMemberClickObservable: Observable<MdlFamilyEligibleMember>
            by lazy { mFamilyMemberChooserDialogFragment.getFamilyMemberClickObservable() }

    val addFamilyMemberObservable: Observable<Any> by lazy { mFamilyMemberChooserDialogFragment.getAddFamilyMemberObservable() }

    val callSupportDialogTitle: String by lazy { getStringResource(R.string.activity__call_support) }

    val callSupportDialogMessage: String by lazy { getStringResource(R.string.mdl__call_support_request) }

    /**
     * The layout comes from a theme attribute, so the activity's theme decides which layout is
     * inflated.
     */
    override fun getLayoutResource(): Int
        = RodeoUtil.resolveAttributeForResourceId(activity, R.attr.rodeo__home_activity_layout)

    /**
     * The toolbar is a bound view, so it can only be installed as the action bar after binding
     * finishes.
     */
    override fun onPostBindViews() {
        super.onPostBindViews()
        initViewActionBar()
    }

    override fun initObservables() {}

    private fun initViewActionBar() {
        activity.setSupportActionBar(mToolbar)
        // The blank title keeps the default activity label from showing until updateAppBarTitle
        // sets the real one.
        activity.supportActionBar?.title = ""
    }

    /**
     * The progress bar is hidden on every call, but a menu that already has items returns early,
     * so later calls don't add duplicates or reassign the observables.
     */
    fun setupBottomNavigationMenu(pPatient: MdlPatient, pHasPrimeServices: Boolean, pIntentDecorator: (pIntent: Intent) -> Intent) {
        mProgressBar.visibility = View.GONE
        val menu = mBottomNavigationView.menu

        /**
         * The menu is only configured once.
         */
        if (menu.size() > 0) return
        // The chooser only lets the user add family members when the patient is primary.
        mFamilyMemberChooserDialogFragment.allowAddFamilyMembers = pPatient.isPrimary.or(false)

        val menuItemClickObservables = ArrayList<Observable<Any>>()
        MenuItemIntentFactoryMapping.values().forEach {
            // Each stored intent has passed through pIntentDecorator. The same intent is later
            // matched against page targets in updateBottomMenu and addFirebaseAnalytics.
            val menuItem = menu.add(it.title).setIcon(it.icon).setIntent(pIntentDecorator(it.intentFactory(activity)))
            // The lambda is the handled predicate that RxBinding runs on each click. Here it logs
            // the tap for the item's page target and returns addFirebaseAnalytics's result.
            menuItemClickObservables.add(RxMenuItem.clicks(menuItem) { addFirebaseAnalytics(menuItem) })
        }

        // "More" is added after the four mapped items, so it is always last, and it carries no
        // intent.
        val moreMenuItem = menu.add(R.string.page_title__more).setIcon(R.drawable.mdl__icon__more)

        // applied after the more menu item has been added to the navigation bar
        removeBottomNavigationItemPadding()

        setupMorePopupMenu(pHasPrimeServices, menuItemClickObservables, pIntentDecorator)

        menuItemClickObservable = Observable.merge(menuItemClickObservables)
        // The predicate always returns true, so each tap counts as handled and also records a
        // "More" tap event.
        moreMenuItemClickObservable = RxMenuItem.clicks(moreMenuItem) { true }.doOnNext { analyticsEventTracker.trackTapEvent("More", "Menu") }
    }

    /**
     * Item views exist only after menu items are added, so this runs after "More" is in place. It
     * acts only in labeled mode, casts child 0 and each of its children to the material classes,
     * and zeroes the padding of each large label. Missing or non-TextView results are dropped by
     * filterIsInstance.
     */
    private fun removeBottomNavigationItemPadding() {
        if (mBottomNavigationView.labelVisibilityMode == BottomNavigationView.LABEL_VISIBILITY_LABELED) {
            val bottomNavigationMenuView = mBottomNavigationView.getChildAt(0) as BottomNavigationMenuView
            (0 until bottomNavigationMenuView.childCount).map {
                val bottomNavigationItemView = bottomNavigationMenuView.getChildAt(it) as BottomNavigationItemView
                bottomNavigationItemView.findViewById<View>(com.google.android.material.R.id.navigation_bar_item_large_label_view)
            }.filterIsInstance<TextView>().forEach { it.setPadding(0, 0, 0, 0) }
        }
    }

    /**
     * Popup items are appended to the caller's list, so they join the merged
     * menuItemClickObservable. Their order is: Prime marketplace (only when pHasPrimeServices), my
     * account, switch user, support, sign out.
     */
    private fun setupMorePopupMenu(
        pHasPrimeServices: Boolean,
        menuItemObservables: MutableList<Observable<Any>>,
        pIntentDecorator: (pIntent: Intent) -> Intent
    ) {
        val activity: Activity = this.activity
        // The popup is anchored to the bottom navigation bar with END gravity.
        mMorePopupMenu = PopupMenu(activity, mBottomNavigationView, Gravity.END)

        val popupMenu: Menu = mMorePopupMenu.menu
        if (pHasPrimeServices) {
            val primeMarketPlaceItem = popupMenu.add(R.string.page_title__prime_marketplace)
            primeMarketPlaceItem.intent = pIntentDecorator(MdlApplicationSupport.getIntentFactory().primeMarketplace(activity))
            menuItemObservables.add(RxMenuItem.clicks(primeMarketPlaceItem) { addFirebaseAnalytics(primeMarketPlaceItem) })
        }

        val myAccountMenuItem = popupMenu.add(R.string.page_title__my_account)
        myAccountMenuItem.intent = pIntentDecorator(MdlApplicationSupport.getIntentFactory().myAccount(activity))
        menuItemObservables.add(RxMenuItem.clicks(myAccountMenuItem) { addFirebaseAnalytics(myAccountMenuItem) })
        switchUserMenuItem = popupMenu.add(R.string.navigation_drawer_switch_family)
        // Unlike the intent items, this predicate records a fixed "SwitchAccountTo" event and
        // returns true.
        switchProfileClickObservable = RxMenuItem.clicks(switchUserMenuItem) { analyticsEventTracker.trackTapEvent("SwitchAccountTo", "Menu"); true }
        menuItemObservables.add(switchProfileClickObservable)

        val supportMenuItem = popupMenu.add(R.string.overflow_item__support)
        supportMenuItem.intent = pIntentDecorator(MdlApplicationSupport.getIntentFactory().supportFaq(activity))
        menuItemObservables.add(RxMenuItem.clicks(supportMenuItem) { addFirebaseAnalytics(supportMenuItem) })

        // The sign-out item is not kept in a field; only its click observable is, and its
        // predicate records "SignOut" and returns true.
        signOutMenuItemClickObservable = RxMenuItem.clicks(popupMenu.add(R.string.overflow_item__sign_out)) { analyticsEventTracker.trackTapEvent("SignOut", "Menu"); true }
        menuItemObservables.add(signOutMenuItemClickObservable)
    }

    /**
     * Throws if called before setupBottomNavigationMenu has created the popup.
     */
    fun showMoreMenu() = mMorePopupMenu.show()

    /**
     * Resolves the item's intent to a page target and logs the tap under that target's action from
     * EVENT_ACTION_MAP. An intent with no target is ignored, and so is a target with no map entry.
     * The returned false is the click predicate's result.
     */
    private fun addFirebaseAnalytics(menuItem: MenuItem): Boolean {
        try {
            MdlPageTarget.valueOf(menuItem.intent).let {
                val eventAction = MdlHomeAnalyticsEvent.EVENT_ACTION_MAP[it]
                eventAction?.let { analyticsEventTracker.trackTapEvent(eventAction, "Menu") }
            }
        } catch (illegalArgumentException: IllegalArgumentException) {
            // the intent does not match a known page target
        }
        return false
    }

    fun showQuitDialog(pQuitAction: () -> Unit) {
        // Wraps the Kotlin lambda in an Rx Action, the type the dialog builder takes.
        FwfGuiHelper.buildQuitDialog(activity, Action { pQuitAction() }).show()
    }

    /**
     * Only bottom navigation items are searched, not popup items. If no intent matches, no item is
     * checked, but the app bar is still updated.
     */
    fun updateBottomMenu(pDestinationPageTarget: MdlPageTarget) {
        val menuItems = (0 until mBottomNavigationView.menu.size()).map { mBottomNavigationView.menu.getItem(it) }.firstOrNull { pDestinationPageTarget.isTargeted(it.intent) }
        menuItems?.isChecked = true
        updateAppBar(pDestinationPageTarget)
    }

    private fun updateAppBar(pDestinationPageTarget: MdlPageTarget) {
        updateAppBarTitle(pDestinationPageTarget)
        updateAppBarElevation(pDestinationPageTarget)
    }

    /**
     * On the dashboard the logo shows, the title is cleared and shouldShowJoinNow is false. Every
     * other target hides the logo, shows its own title resource and sets shouldShowJoinNow to
     * true.
     */
    private fun updateAppBarTitle(pPageTarget: MdlPageTarget) = if (MdlPageTarget.DASHBOARD == pPageTarget) {
        shouldShowJoinNow = false
        mLogoImageView.visibility = View.VISIBLE
        activity.supportActionBar?.title = null
    } else {
        shouldShowJoinNow = true
        mLogoImageView.visibility = View.GONE
        activity.supportActionBar?.setTitle(pPageTarget.titleResourceId)
    }

    /**
     * Appointments gets zero elevation; every other target uses the app_bar_elevation dimension
     * converted to a float.
     */
    private fun updateAppBarElevation(pDestinationPageTarget: MdlPageTarget) {
        ViewCompat.setElevation(mAppBarLayout,
            if (pDestinationPageTarget == MdlPageTarget.APPOINTMENTS)
                0f
            else
                activity.resources.getDimensionPixelSize(R.dimen.app_bar_elevation).toFloat())

    }

    fun showFamilyMembersChooser() {
        // The shared fragment instance is shown, with its own tag used as the fragment transaction
        // tag.
        mFamilyMemberChooserDialogFragment.show(
            activity.supportFragmentManager,
            mFamilyMemberChooserDialogFragment.tag)
    }

    /**
     * Needs setupBottomNavigationMenu to have run first, since switchUserMenuItem is assigned
     * there.
     */
    fun initializeAccountSelectionMenu(pFamilyList: List<MdlFamilyEligibleMember>) {
        mFamilyMemberChooserDialogFragment.setFamilyMembers(pFamilyList)

        // hide the account selection if there are no family members
        switchUserMenuItem.isVisible = pFamilyList.isNotEmpty()
    }

    fun markEligibleMemberAsRegistered(pEligibleMemberId: Int, pAddedFamilyMember: MdlFamilyMember) {
        // Forwards to the chooser so the eligible entry is updated in place in the shared
        // fragment.
        mFamilyMemberChooserDialogFragment.markEligibleMemberAsRegistered(pEligibleMemberId, pAddedFamilyMember)
    }

    fun buildDialogSwitchAccount(pFamilyMember: MdlFamilyMemberDisplayable): Single<Boolean> {
        // The member's first name is formatted into the confirmation message; the returned Single
        // carries the user's answer to the yes/no dialog.
        return FwfGuiHelper.buildObservableConfirmationDialog(activity,
            R.string.mdl__dashboard_confirm_family_switch_title,
            String.format(activity.getString(R.string.mdl__dashboard_confirm_family_switch_message), pFamilyMember.firstName.or("'-")),
            R.string.fwf__yes_button_text, R.string.fwf__no_button_text, true)
    }

    fun buildDialogFailedDependentSwitch(): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(activity, R.string.dialog_title_generic_raldafen, R.string.hamburger_account_switch_failed)
    }

}
