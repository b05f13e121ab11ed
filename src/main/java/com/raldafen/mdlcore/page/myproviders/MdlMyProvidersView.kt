/*
 * Runs the page listing a patient's providers: a primary care physician card (or an add button
 * when none is set) above a paged RecyclerView of providers, with a progress overlay and an
 * empty-list message. Once views are bound, onPostBindViews builds the card's edit and delete
 * event streams and creates the list adapter. initObservables exposes the add-button click stream.
 * A caller subscribes to these streams and to dataRequestObservable, then pushes results back
 * through addProviders, showPrimaryCarePhysicianInfo, showProgressBar and handleError. Everything
 * that touches the adapter depends on onPostBindViews having run first.
 */
package com.raldafen.mdlcore.page.myproviders

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfLabel
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.page.myproviders.adapter.MainAdapterProviderList
import com.raldafen.mdlcore.page.myproviders.adapter.ProviderModel
import com.raldafen.mdlcore.ui.widget.MdlPrimaryCarePhysicianCardViewWidget
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named

/**
 * The injected page size is held only so that setupRecyclerView can pass it to the list adapter.
 */
class MdlMyProvidersView @Inject constructor(pActivity: MdlRodeoActivity<*>,
                                             mViewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>,
                                             @param:Named("FindProviderPageSize") private val mPageSize: Int)
    : FwfRodeoView<MdlRodeoActivity<*>>(pActivity, mViewBindingAction) {

    // View UI elements

    @BindView(R.id.page__my_providers__rv_providers_list)
    lateinit var mProviderVisitsRecyclerView: RecyclerView

    @BindView(R.id.include__provider_card_view_widget__pcp)
    lateinit var mPrimaryCarePhysicianCardViewWidget: MdlPrimaryCarePhysicianCardViewWidget

    @BindView(R.id.page__my_providers__tv_primary_care_physician_heading)
    lateinit var mPrimaryCarePhysicianHeading: FwfLabel

    @BindView(R.id.page__my_providers__bt_add_primary_care_physician)
    lateinit var mAddPrimaryCarePhysicianButton: Button

    @BindView(R.id.page__my_providers__fl__progressbar)
    lateinit var mProgressBar: FrameLayout

    @BindView(R.id.tv_page_my_provider_empty_list)
    lateinit var mEmptyListTextView: TextView


    // Internal Collaboration

    override/* ResourceId */ fun getLayoutResource(): Int
        = R.layout.page__my_providers

    /**
     * Assigned in onPostBindViews, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editObservable: Observable<FwfEvent<MdlPatientPrimaryCarePhysician>>
    lateinit var deleteObservable: Observable<FwfEvent<MdlPatientPrimaryCarePhysician>>
    /**
     * Outside code can only read this, and it is assigned only in initObservables.
     */
    lateinit var addButtonClickObservable: Observable<Any>
        private set

    /**
     * Stays null until setupRecyclerView runs, and each of its uses dereferences it with !!.
     */
    private var mProviderVisitsAdapter: MainAdapterProviderList? = null

    /**
     * Delegates to the adapter on every read, so reading it before onPostBindViews throws a
     * NullPointerException.
     */
    val dataRequestObservable: Observable<Pair<Int, Int>>
        get() = mProviderVisitsAdapter!!.dataRequestObservable

    override fun initObservables() {
        initObservableAddPrimaryCarePhysician()
    }

    private fun initObservableAddPrimaryCarePhysician() {
        addButtonClickObservable = RxView.clicks(mAddPrimaryCarePhysicianButton)
    }

    /**
     * Swaps the add button for the heading and the card, then fills the card with the physician's
     * details.
     */
    fun showPrimaryCarePhysicianInfo(pPatientPrimaryCarePhysician: MdlPatientPrimaryCarePhysician) {
        mAddPrimaryCarePhysicianButton.visibility = View.GONE
        mPrimaryCarePhysicianHeading.visibility = View.VISIBLE
        mPrimaryCarePhysicianCardViewWidget.visibility = View.VISIBLE

        mPrimaryCarePhysicianCardViewWidget.setPrimaryCarePhysicianDetails(pPatientPrimaryCarePhysician)
    }

    /**
     * In an SSO session the button's visibility is left as it was. Only the card is hidden, and
     * the heading is not touched.
     */
    fun showAddPrimaryCarePhysicianButton() {
        if (!MdlApplicationSupport.getApplicationConstants().isSSOsession) {
            mAddPrimaryCarePhysicianButton.visibility = View.VISIBLE
        }
        mPrimaryCarePhysicianCardViewWidget.visibility = View.GONE
    }

    override fun onPostBindViews() {
        super.onPostBindViews()

        // Only forward card events that carry a physician payload
        editObservable = mPrimaryCarePhysicianCardViewWidget.cardEditObservable
                .filter{ event -> event.component3().isPresent }
        deleteObservable = mPrimaryCarePhysicianCardViewWidget.cardDeleteObservable
                .filter{ event -> event.component3().isPresent }

        // The adapter is created after super.onPostBindViews(), so the bound RecyclerView exists
        // when it is handed over.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        mProviderVisitsRecyclerView.setHasFixedSize(true)

        val lLayoutManager = LinearLayoutManager(activity)

        mProviderVisitsRecyclerView.layoutManager = lLayoutManager

        // The adapter receives the RecyclerView, the layout manager and the page size.
        mProviderVisitsAdapter = MainAdapterProviderList(mProviderVisitsRecyclerView, lLayoutManager, mPageSize)

        mProviderVisitsRecyclerView.adapter = mProviderVisitsAdapter
    }

    /**
     * Keeps exactly one of the empty message and the list visible.
     */
    private fun updateRecyclerViewVisibility(pIsEmpty: Boolean) {
        mEmptyListTextView.visibility = if (pIsEmpty) View.VISIBLE else View.GONE
        mProviderVisitsRecyclerView.visibility = if (pIsEmpty) View.GONE else View.VISIBLE
    }

    fun addProviders(pProviders: List<ProviderModel>) {
        mProviderVisitsAdapter!!.addData(pProviders)

        // The empty message appears only when the adapter is no longer hungry and holds no items.
        // For example, if the first page returns zero providers and the adapter stops asking for
        // more, itemCount is 0 and the empty view is shown.
        if ( !mProviderVisitsAdapter!!.isHungry ) {
            if (mProviderVisitsAdapter!!.itemCount == 0) {
                updateRecyclerViewVisibility(true)
            }
        }
    }

    /**
     * A throwable with a null message makes the !! throw before the progress bar is hidden.
     */
    fun handleError(pThrowable: Throwable) {
        FwfGuiHelper.showSnackbar(mPrimaryCarePhysicianCardViewWidget, pThrowable.message!!)
        showProgressBar(false)
    }

    fun showProgressBar(pShow: Boolean) {
        mProgressBar.visibility = if (pShow) View.VISIBLE else View.GONE
    }

    /**
     * The returned Single emits the answer from a confirmation dialog built with the delete-action
     * title and message strings.
     */
    fun askForConfirmation(): Single<Boolean> {
        return FwfGuiHelper.buildObservableConfirmationDialog(activity, R.string.delete_action, R.string.primary_care_physician_confirm_delete_action)
    }

    /**
     * The returned Completable comes from a snackbar anchored on the physician card that reports a
     * successful deletion.
     */
    fun showConfirmationSnackbar(): Completable {
        return FwfGuiHelper.buildObservableSnackbar(mPrimaryCarePhysicianCardViewWidget, R.string.primary_care_physician_deleted_successfully)
    }

}
