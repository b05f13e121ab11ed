package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.fwf.adapter.FwfProviderTypesAdapter
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.MdlProviderType

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A RecyclerView backed widget that presents a list of provider types from which only 1 can be selected.
 */
class FwfProviderTypesWidget : FwfDataEditorWidget<MdlProviderType> {

    val learnMoreObservable: Observable<MdlProviderType>
    private val learnMoreSubject: Subject<MdlProviderType>
    private val mProviderTypesAdapter: FwfProviderTypesAdapter

    /**
     * Constructs an instance.
     *
     * @param context a Context instance
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * Constructs an instance.
     *
     * @param context      a Context instance
     * @param attributeSet an AttributeSet representing the XML attributes that were declared on the View
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Constructs an instance.
     *
     * @param context        a Context instance
     * @param attributeSet   an AttributeSet representing the XML attributes that were declared on the View
     * @param styleAttribute an attribute identifier corresponding to a style
     */
    constructor(context: Context, attributeSet: AttributeSet?, styleAttribute: Int) : super(context, attributeSet, styleAttribute) {
        mProviderTypesAdapter = FwfProviderTypesAdapter()
        // toSerialized() lets onNext be called safely from more than one thread. A PublishSubject
        // gives each subscriber only the clicks made after it subscribes.
        learnMoreSubject = PublishSubject.create<MdlProviderType>().toSerialized()
        // The subject is exposed with the Observable type, so outside code gets a type that only
        // subscribes.
        learnMoreObservable = learnMoreSubject
    }

    /**
     * Set focus on this View or delegate to its internal Widgets and return the appropriate result.
     *
     * @return boolean
     */
    override fun delegateFocus(): Boolean {
        return false
    }

    /**
     * Called when the View is attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The RecyclerView comes from the inflated layout, so it is looked up here and not in the
        // constructor. The adapter is created once, so its selection survives detach and reattach.
        val lRecyclerView = findViewById<RecyclerView>(R.id.providerTypesRecyclerView)
        lRecyclerView.layoutManager = LinearLayoutManager(lRecyclerView.context)
        lRecyclerView.adapter = mProviderTypesAdapter
    }

    /**
     * Bind RxJava subscriptions to this instance.
     */
    override fun bindSubscriptions() {
        super.bindSubscriptions()
        // Each click posts the clicked type as NEW_DATA. An error is only logged, and under Rx
        // rules it ends this stream, so later clicks are no longer posted.
        mProviderTypesAdapter.providerTypesClickObservable.subscribe({ postNewData(it) }, { _onError(it) }).bindTo(this)
        mProviderTypesAdapter.providerTypesLearnMoreClickObservable.subscribe({ learnMoreSubject.onNext(it) }, { _onError(it) }).bindTo(this)
    }

    /**
     * Callback executed when an error is thrown by an Observable that is subscribed to by this class.  Just logs it.
     *
     * @param pThrowable the Throwable that was thrown by the Observable
     */
    private fun _onError(pThrowable: Throwable) {
        LogUtil.e(this, "onError", pThrowable)
    }

    /**
     * Sets the MdlProviderType objects on the internal FwfProviderTypesAdapter.
     */
    fun setProviderTypes(pProviderTypes: List<MdlProviderType>) {
        mProviderTypesAdapter.setProviderTypes(pProviderTypes)
    }

    /**
     * Called before onMeasure so that this Widget can choose which horizontal layout to inflate into itself.
     *
     * @return int
     */
    override fun getHorizontalLayoutResource(): Int {
        // Both orientations use the same layout.
        return R.layout.fwf__provider_types_widget
    }

    /**
     * Called before onMeasure so that this Widget can choose which vertical layout to inflate into itself.
     *
     * @return int
     */
    override fun getVerticalLayoutResource(): Int {
        return R.layout.fwf__provider_types_widget
    }

    /**
     * Show the ProgressBar of this Widget.
     */
    fun showProgressBar() {
        val lProgressBar = findViewById<FwfProgressBarWidget>(R.id.progressBar)
        lProgressBar.setVisibility(View.VISIBLE)
    }

    /**
     * Hide the ProgressBar of this Widget.
     */
    fun hideProgressBar() {
        val lProgressBar = findViewById<FwfProgressBarWidget>(R.id.progressBar)
        lProgressBar.setVisibility(View.GONE)
    }

    /**
     * Reset the data and widget state of this Widget to the default beginning state.
     */
    override fun resetData() {
        mProviderTypesAdapter.resetData()
        // A null payload tells listeners the selection was cleared. Outside initialization it also
        // marks the widget dirty.
        postNewData(null)
    }

    /**
     * Set the state directly associated with the data statefulness of this Widget to be true and then post a new
     * NEW_DATA event.
     *
     * @param pData the MdlProviderType data to post
     */
    private fun postNewData(pData: MdlProviderType?) {
        //If we are replaying events in the context of binding, default state is the default behaviors
        if (!isInitializing) {
            // Events replayed while initializing leave the clean flag alone, so the valid
            // indicator stays hidden until the user changes something.
            setIsClean(false)
        }

        // Widget state is refreshed before NEW_DATA goes out; keep this order so handlers run
        // after the refresh.
        updateWidgetState()
        postEvent(FwfEvent.builder<Any>()
                .eventType(FwfEventType.NEW_DATA)
                .source(this)
                .payload(pData)
                .build())
    }

    /**
     * Return a boolean value representing whether or not the current data of this Widget is empty.
     *
     * @return boolean
     */
    override fun isEmpty(): Boolean {
        // Empty means nothing is selected, even when the adapter holds provider types.
        return mProviderTypesAdapter.selectedProviderType == null
    }

    override fun getData(): MdlProviderType? = mProviderTypesAdapter.selectedProviderType

    /**
     * Sets the selected item.
     *
     * @param pProviderTypesModel MdlProviderType
     */
    fun setSelected(pProviderTypesModel: MdlProviderType) {
        mProviderTypesAdapter.setSelected(pProviderTypesModel)
    }

    /**
     * Sets the selected item.
     *
     * @param pProviderTypeId int
     */
    fun setSelected(pProviderTypeId: Int) {
        mProviderTypesAdapter.setSelected(pProviderTypeId)
    }

    /**
     * Toggle whether the items of this Widget can be selected.
     *
     * @param pIsReadOnly boolean true makes the items selectable, false makes the adapter read only
     */
    fun enable(pIsReadOnly: Boolean) {
        mProviderTypesAdapter.setReadOnly(!pIsReadOnly)
    }

    /**
     * Return a boolean value representing whether or not the valid value indicator for this Widget should be
     * set as visible.
     *
     * @return boolean
     */
    override fun isValidResultVisible(): Boolean {
        //Always display the indicator if the data is not valid.
        //Otherwise display it only if
        //   we are either always displaying validation messages OR the Widget is dirty
        //And
        //   we are either always displaying validation messages OR the Widget is required
        //And the Widget is not readonly

        var lValidResultVisible = !this.isValid
        // Example: a valid, clean widget without always-display gives false. A valid, dirty,
        // required, editable widget gives true. An invalid widget gives true even when read-only.
        if (!lValidResultVisible && (this.isAlwaysDisplayValidation || !isClean)) {
            lValidResultVisible = this.isAlwaysDisplayValidation || isRequired
            if (lValidResultVisible) {
                lValidResultVisible = !this.isReadOnly
            }
        }

        return lValidResultVisible
    }

    override fun updateDataResetButtonState() {
        //Nothing to do here; no reset button
    }

}
