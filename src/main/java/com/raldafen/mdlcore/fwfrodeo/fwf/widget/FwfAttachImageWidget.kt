/*
 * Shows a picture-attachment field as a three-column grid of thumbnails and reports each change to
 * it as a widget event. The widget starts with an add-picture button; the first accepted picture
 * swaps it for a label and the grid, and removing the last picture swaps them back. The nested
 * adapter owns the attachment list, which ends in an ADD placeholder tile while there is room, and
 * emits on a relay subject after list changes. The widget subscribes to that relay to mark itself
 * dirty, refresh its state and post a NEW_DATA event carrying the list. Clicks on either kind of
 * tile flow out through one observable of the clicked attachment.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason.adapter.MdlFindProviderReasonAttachment
import com.raldafen.mdlcore.fwfrodeo.fwf.decorations.FwfSpacingDecoration
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType
import com.raldafen.mdlcore.util.ImageUtil
import com.raldafen.mdlcore.util.LogUtil
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.io.IOException
import java.util.ArrayList

class FwfAttachImageWidget : FwfDataEditorWidget<List<MdlFindProviderReasonAttachment>> {

    companion object {
        /**
         * Most pictures the grid holds: the ADD tile is appended only while there are fewer, and
         * is taken out once the eighth picture goes in.
         */
        private const val IMAGE_COUNT_LIMIT = 8
    }

    //region UI - Bound data, supplemental info button, Resources, constants

    //region Bound data
    @BindView(R.id.mdl__find_provider_reason_attachment_list)
    lateinit var mAttachmentsRecyclerView: RecyclerView

    private lateinit var mAttachmentsAdapter: MdlFindProviderReasonAttachmentAdapter

    private lateinit var mAfterDataChangeObservable: Observable<Any>
    //endregion

    //region Interaction events
    val attachmentUriStrings: List<Uri>
        get() = mAttachmentsAdapter.attachmentUriStrings

    /**
     * Emits the attachment bound to a tile when that tile's clickable view is tapped, so taps on
     * the ADD tile come through here too, carrying the placeholder.
     */
    fun getRemoveAttachmentObservable(): Observable<MdlFindProviderReasonAttachment> {
        return mAttachmentsAdapter!!.removeAttachmentObservable
    }

    val addPictureButtonObservable: Observable<Any>
        get() = RxView.clicks(mAddPictureButton!!)
    //endregion

    //endregion

    //region UI - Lifecycle callbacks and event observable/consumer flow

    //region Lifecycle callbacks
    @JvmOverloads
    constructor(pContext: Context, pAttributeSet: AttributeSet? = null, pStyleAttribute: Int = 0) : super(
        pContext,
        pAttributeSet,
        pStyleAttribute,
    )

    override fun initObservables() {
        super.initObservables()
        // Reads the adapter that setupAttachmentsRecyclerView creates, so configureViews must
        // already have run or the lateinit access throws.
        mAfterDataChangeObservable = mAttachmentsAdapter!!.mRelaySubject
    }

    override fun bindSubscriptions() {
        super.bindSubscriptions()

        bind(
            mAfterDataChangeObservable.subscribe(
                {
                    // Changes made while the widget is still initializing update its state and
                    // post data but leave it clean.
                    if (!isInitializing) {
                        setIsClean(false)
                    }
                    updateWidgetState()
                    // The adapter emits once per insert, so the first picture, which inserts both
                    // the image and the ADD tile, posts two NEW_DATA events.
                    postNewDataEvent()

                    mDataInformationButton?.dismissSnackbar()
                },
                { throwable -> LogUtil.d(this, "onError", throwable) },
            ),
        )
    }

    override fun configureViews(pAttributeSet: AttributeSet?, pStyledAttributes: Int) {
        super.configureViews(pAttributeSet, pStyledAttributes)

        setupAttachmentsRecyclerView()
    }

    private fun setupAttachmentsRecyclerView() {
        mAttachmentsAdapter = MdlFindProviderReasonAttachmentAdapter(IMAGE_COUNT_LIMIT)

        val context = context
        val space = context.resources.getDimensionPixelSize(R.dimen.mdl__find_provider_attachments_space)

        mAttachmentsRecyclerView!!.layoutManager = GridLayoutManager(context, 3)
        mAttachmentsRecyclerView!!.addItemDecoration(FwfSpacingDecoration(space, space, true))
        mAttachmentsRecyclerView!!.adapter = mAttachmentsAdapter
    }

    private fun postNewDataEvent() {
        postEvent(
            FwfEvent.builder<Any>()
                .eventType(FwfEventType.NEW_DATA)
                .source(this)
                .payload(getData())
                .build(),
        )
    }
    //endregion

    //endregion

    //region UX - User interaction
    override fun resetData() {
        // EMPTY
    }

    //endregion

    //region Data manipulation
    override fun getData(): List<MdlFindProviderReasonAttachment> {
        // Returns the adapter's live list, which includes the ADD placeholder tile when present.
        return mAttachmentsAdapter!!.mAttachmentUris
    }

    override fun isEmpty(): Boolean {
        return mAttachmentsAdapter!!.isEmpty
    }
    //endregion

    //region Display Setup
    override fun getHorizontalLayoutResource(): Int {
        return R.layout.fwf__attach_image_widget
    }

    override fun getVerticalLayoutResource(): Int {
        return R.layout.fwf__attach_image_widget
    }

    //endregion

    //region UX - Reactive display mode
    override fun updateDataResetButtonState() {
        // EMPTY
    }
    //endregion

    //region UX - Focusing
    override fun delegateFocus(): Boolean {
        return false
    }

    //endregion

    //region Utility methods

    //region Derived classes
    fun addPicture(pUri: Uri): Boolean {
        // Duplicate check: a URI already in the list is ignored and false is returned, so the
        // caller can tell nothing was added.
        if (!mAttachmentsAdapter!!.exists(pUri)) {
            // Checked before adding, so the grid is revealed exactly when the first picture
            // arrives.
            if (mAttachmentsAdapter!!.isEmpty) {
                showAttachmentGallery()
            }

            mAttachmentsAdapter!!.add(pUri)
            return true
        }
        return false
    }

    fun remove(pAttachment: MdlFindProviderReasonAttachment) {
        mAttachmentsAdapter!!.remove(pAttachment)
        // Once the adapter has removed the last picture it also drops the placeholder, leaving the
        // list empty, so the plain add button comes back.
        if (mAttachmentsAdapter!!.isEmpty) {
            showAttachmentButton()
        }
    }

    private fun showAttachmentGallery() {
        mAttachmentsLabel!!.visibility = View.VISIBLE
        mAttachmentsRecyclerView!!.visibility = View.VISIBLE
        mAddPhotoContainer!!.visibility = View.GONE
    }

    fun showAttachmentButton() {
        mAttachmentsLabel!!.visibility = View.GONE
        mAttachmentsRecyclerView!!.visibility = View.GONE
        mAddPhotoContainer!!.visibility = View.VISIBLE
    }
    //endregion

    //region Nested types
    class MdlFindProviderReasonAttachmentAdapter constructor(private val mImageCountLimit: Int) :
        RecyclerView.Adapter<MdlFindProviderReasonAttachmentAdapter.ViewHolder>() {

        /**
         * Serialized so that tap events from many view holders can be pushed into one subject
         * without overlapping calls.
         */
        private val mAttachmentsClickSubject = PublishSubject.create<MdlFindProviderReasonAttachment>().toSerialized()
        internal val removeAttachmentObservable: Observable<MdlFindProviderReasonAttachment> = mAttachmentsClickSubject

        /**
         * The ADD placeholder currently in use; a new one is created each time the tile has to be
         * put back.
         */
        private var mAttachmentDefault: MdlFindProviderReasonAttachment? = null

        /**
         * Holds the pictures in insertion order, followed by the ADD placeholder while fewer than
         * the limit are attached.
         */
        val mAttachmentUris: MutableList<MdlFindProviderReasonAttachment> = ArrayList()

        /**
         * Carries no data; each emission only signals that the list changed.
         */
        val mRelaySubject: Subject<Any> =
            PublishSubject.create<Any>().toSerialized()

        /**
         * Drops entries with a null uri and copies the rest into a new list, blocking only on this
         * in-memory iteration.
         */
        val attachmentUriStrings: List<Uri>
            get() = Observable.fromIterable(mAttachmentUris)
                .filter { attachment -> attachment.uri != null }
                .map<Uri> { attachment -> attachment.uri!! }
                .toList().blockingGet()

        val isEmpty: Boolean
            get() = mAttachmentUris.isEmpty()

        fun exists(pAttachmentUri: Uri): Boolean {
            // Membership depends on how the attachment class defines equality for two instances
            // built from the same URI.
            return mAttachmentUris.contains(MdlFindProviderReasonAttachment.withUri(pAttachmentUri))
        }

        /**
         * Adds the image URI as an attachment.
         *
         * If [mAttachmentUris] is empty, a new [mAttachmentDefault] item is created and placed after
         * the new attachment. Otherwise the new attachment is inserted just before the last item.
         *
         * @param pAttachmentUri
         */
        fun add(pAttachmentUri: Uri) {
            val attachment = MdlFindProviderReasonAttachment.withUri(pAttachmentUri)

            if (mAttachmentUris.isEmpty()) {
                mAttachmentDefault = MdlFindProviderReasonAttachment.withAdd()
                this.addAttachmentAtIndex(0, attachment)
                this.addAttachmentAtIndex(1, mAttachmentDefault!!)
            } else {
                // Inserting at size - 1 puts the new picture just before the ADD tile, keeping the
                // placeholder last.
                this.addAttachmentAtIndex(mAttachmentUris.size - 1, attachment)
            }

            updateAddFunctionalityVisibility()
        }

        private fun updateAddFunctionalityVisibility() {
            // Worked case with limit 8: after a removal leaves 7 pictures and no placeholder, 7 +
            // 1 == 8, so a fresh ADD tile is appended at index 7.
            if (itemCount + 1 == mImageCountLimit && !mAttachmentUris.contains(mAttachmentDefault)) {
                mAttachmentDefault = MdlFindProviderReasonAttachment.withAdd()
                this.addAttachmentAtIndex(itemCount, mAttachmentDefault!!)
            } else if (itemCount >= mImageCountLimit + 1) {
                this.remove(mAttachmentDefault!!)
            }
        }

        private fun addAttachmentAtIndex(
            pIndexToAdd: Int,
            pAttachmentToAdd: MdlFindProviderReasonAttachment,
        ) {
            mAttachmentUris.add(pIndexToAdd, pAttachmentToAdd)
            notifyItemInserted(pIndexToAdd)
            // Every single insert emits, so a two-step insert produces two change signals.
            mRelaySubject.onNext(Any())
        }

        fun remove(pAttachment: MdlFindProviderReasonAttachment) {
            val indexOfAttachment = mAttachmentUris.indexOf(pAttachment)
            if (indexOfAttachment != -1) {
                this.removeAttachmentAtIndex(indexOfAttachment)
                // A size of 1 here means only the placeholder is left. It is dropped too, so an
                // empty list never shows a lone ADD tile. Every removal emits on the relay.
                if (mAttachmentUris.size == 1) {
                    this.removeAttachmentAtIndex(0)
                }
                mRelaySubject.onNext(Any())
            }

            updateAddFunctionalityVisibility()
        }

        private fun removeAttachmentAtIndex(pIndexToRemove: Int) {
            mAttachmentUris.removeAt(pIndexToRemove)
            notifyItemRemoved(pIndexToRemove)
        }

        override fun getItemViewType(pPosition: Int): Int {
            // The enum ordinal is used as the view type, and onCreateViewHolder turns it back into
            // the entry with values(), so both sides stay consistent whatever order the entries
            // have.
            return mAttachmentUris[pPosition].viewType.ordinal
        }

        override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): ViewHolder {
            val viewType = ViewType.values()[pViewType]
            val itemView = LayoutInflater.from(pParent.context)
                .inflate(viewType.layoutResource, pParent, false)
            val viewHolder = viewType.getViewHolder(itemView)
            // Each new holder's click stream is piped into the adapter-wide subject, so the widget
            // needs only one subscription for all tiles.
            viewHolder.removeAttachmentObservable.subscribe(mAttachmentsClickSubject)
            return viewHolder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindView(mAttachmentUris[position])
        }

        override fun getItemCount(): Int {
            return mAttachmentUris.size
        }

        enum class ViewType(
            var layoutResource: Int,
            private val buildViewHolderFunction: (View) -> ViewHolder,
        ) {

            /**
             * Each entry pairs a tile layout with a factory for the holder that binds it.
             */
            ATTACHMENT(R.layout.wizard_step__find_provider_reason_attachment, { itemView -> AttachmentViewHolder(itemView) }),
            ADD(R.layout.wizard_step__find_provider_reason_add_attachment, { itemView -> AddAttachmentViewHolder(itemView) });

            fun getViewHolder(pView: View): ViewHolder {
                return buildViewHolderFunction.invoke(pView)
            }
        }

        abstract class ViewHolder(pItemView: View) :
            RecyclerView.ViewHolder(pItemView) {

            private lateinit var mAttachment: MdlFindProviderReasonAttachment

            abstract fun getClickableView(): View

            /**
             * Lazy so that the abstract getClickableView is first called after the subclass has
             * finished initializing, not from this constructor.
             */
            private val mClickableViewObservable: Observable<Any> by lazy {
                RxView.clicks(getClickableView())
            }

            val removeAttachmentObservable: Observable<MdlFindProviderReasonAttachment>
                get() = mClickableViewObservable.map { mAttachment }

            open fun bindView(pAttachment: MdlFindProviderReasonAttachment) {
                this.mAttachment = pAttachment
            }
        }

        class AttachmentViewHolder(pItemView: View) :
            ViewHolder(pItemView) {

            //region Bound data
            private val mAttachmentImageView: ImageView by lazy {
                pItemView.findViewById<ImageView>(R.id.mdl__find_provider_reason_attachment__image)
            }
            private val mRemoveAttachmentButton: ImageButton by lazy {
                pItemView.findViewById<ImageButton>(R.id.mdl__find_provider_reason_attachment__remove_button)
            }
            //endregion

            //region Resources and constants
            private val mPicasso = Picasso.get()
            //endregion

            //region Specific methods - Binding, Data retrieval, Displaying data, UX - User interaction, Animations and error-messaging
            override fun getClickableView(): View {
                return mRemoveAttachmentButton
            }
            //endregion

            //region Utility methods
            /**
             * Sets the image bitmap or attaches and loads the image into the ImageView if there
             * was a problem setting the image bitmap.
             *
             * @param pAttachment the attachment object holding the image URI.
             */
            override fun bindView(pAttachment: MdlFindProviderReasonAttachment) {
                super.bindView(pAttachment)

                val uri = pAttachment.uri

                try {
                    // Decodes the image through the sampling and rotation helper; a null uri fails
                    // here with an exception rather than showing an empty tile.
                    mAttachmentImageView.setImageBitmap(
                        ImageUtil.handleSamplingAndRotationBitmap(itemView.context, uri!!),
                    )
                } catch (e: IOException) {
                    LogUtil.e(this, e.message, e)

                    // Fallback used only when the helper throws IOException: Picasso loads the
                    // same URI into the view asynchronously.
                    mPicasso.load(uri).into(mAttachmentImageView)
                }
            }
            //endregion
        }

        class AddAttachmentViewHolder(pItemView: View) :
            ViewHolder(pItemView) {

            //region Bound data
            private val mAttachmentImageView: ImageView by lazy {
                pItemView.findViewById<ImageView>(R.id.mdl__find_provider_reason_add_attachment__image)
            }
            //endregion

            //region Specific methods - Binding, Data retrieval, Displaying data, UX - User interaction, Animations and error-messaging
            override fun getClickableView(): View {
                // Tapping the ADD tile's image is what the shared click stream reports for this
                // tile.
                return mAttachmentImageView
            }
            //endregion
        }
        //endregion
    }
    //endregion

    //region Annotated bound view declarations
    @BindView(R.id.mdl__find_provider_reason_label__attachment_list)
    lateinit var mAttachmentsLabel: TextView

    /**
     * Shown while the list is empty and hidden while the label and grid are visible.
     */
    @BindView(R.id.mdl__find_provider_reason_attachment_list__add)
    lateinit var mAddPhotoContainer: LinearLayout

    @BindView(R.id.mdl__find_provider_reason_attachment_list__add_button)
    lateinit var mAddPictureButton: Button
    //endregion

}
