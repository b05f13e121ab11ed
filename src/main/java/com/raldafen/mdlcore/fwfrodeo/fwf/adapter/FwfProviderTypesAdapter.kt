/*
 * Shows provider types as selectable cards in a RecyclerView and tracks one selected position.
 * setProviderTypes keeps only types whose key maps to a PresentationProviderType and stores them
 * in two lists that share the same indices, one for the types and one for their presentations. It
 * also carries the previous selection over when it is still present. Each ViewHolder turns its
 * card's clicks into the bound type, and the adapter feeds these into two subjects that callers
 * observe. Card clicks also move the selection unless the adapter is read-only.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.adapter

import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.raldafen.common.extencions.inflate
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProviderTypeCardViewWidget
import com.raldafen.models.model.MdlProviderType

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class FwfProviderTypesAdapter(
        private val mProviderTypes: MutableList<MdlProviderType> = mutableListOf()
) : RecyclerView.Adapter<FwfProviderTypesAdapter.ViewHolder>() {

    internal var mIsReadOnly = false
    /**
     * Index i holds the presentation for mProviderTypes[i]; onBindViewHolder reads both lists at
     * the same position.
     */
    private val mPresentationProviderTypeList = mutableListOf<PresentationProviderType>()
    /**
     * Serialized so that clicks from holders and calls to setSelected(MdlProviderType) reach
     * observers one at a time.
     */
    private val mProviderTypeClickSubject: Subject<MdlProviderType> = PublishSubject.create<MdlProviderType>().toSerialized()
    private val mProviderTypeLearnMoreClickSubject: Subject<MdlProviderType> = PublishSubject.create<MdlProviderType>().toSerialized()
    /**
     * RecyclerView.NO_POSITION is -1, the same value indexOf returns for a missing item, so either
     * one means "no selection".
     */
    private var mSelectedPosition = RecyclerView.NO_POSITION

    val providerTypesClickObservable: Observable<MdlProviderType>
        get() = mProviderTypeClickSubject

    val providerTypesLearnMoreClickObservable: Observable<MdlProviderType>
        get() = mProviderTypeLearnMoreClickSubject

    /**
     * Returns the MdlProviderType DTO corresponding to the selected item.
     * @return The MdlProviderType DTO, or null if there are no items (or if a selection hasn't been made yet).
     */
    val selectedProviderType: MdlProviderType?
        get() {
            val providerTypeCount = mProviderTypes.size

            // With 3 types and position 3 (or -1), the index is out of range, so the result is
            // null instead of an exception.
            return if (mSelectedPosition < 0 || providerTypeCount <= mSelectedPosition) {
                null
            } else mProviderTypes[mSelectedPosition]

        }

    override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): ViewHolder {
        val holder = ViewHolder(pParent.inflate(com.raldafen.mdlcore.R.layout.list_item__provider_type_card_view))
        // Read-only mode only stops the highlight from moving; the clicked type is still forwarded
        // to providerTypesClickObservable.
        holder.clickableViewObservable
                .doOnNext { providerTypeModel -> if (!mIsReadOnly) setSelected(holder.adapterPosition) }
                .subscribe(mProviderTypeClickSubject)

        // Learn-more clicks never change the selection.
        holder.learnMoreClickableViewObservable
                .subscribe(mProviderTypeLearnMoreClickSubject)

        return holder
    }

    override fun getItemCount(): Int {
        return mProviderTypes.size
    }

    override fun onBindViewHolder(pViewHolder: ViewHolder, pPosition: Int) {
        val providerTypeItem = mProviderTypes[pPosition]
        // Only valid while both lists have the same size, which setProviderTypes guarantees.
        val presentationProviderType = mPresentationProviderTypeList[pPosition]
        pViewHolder.bind(providerTypeItem, presentationProviderType, mSelectedPosition == pPosition)
    }

    fun setProviderTypes(pProviderTypes: List<MdlProviderType>) {
        // Read before clearing, since clearing makes selectedProviderType return null.
        val previousSelection = selectedProviderType
        mProviderTypes.clear()
        // Cleared here because verifyTypeExistence appends to it rather than replacing it.
        mPresentationProviderTypeList.clear()
        mProviderTypes.addAll(verifyTypeExistence(pProviderTypes))
        // indexOf relies on MdlProviderType equality. For example, a selection at old index 2 that
        // appears at index 0 in the new list becomes position 0; if it is absent, the result is
        // -1, which means no selection.
        mSelectedPosition = previousSelection?.let { mProviderTypes.indexOf(it) } ?: RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    // Keeps only the types with a known presentation, filling the presentation list in the same order
    private fun verifyTypeExistence(pProviderTypes: List<MdlProviderType>): List<MdlProviderType> {
        return pProviderTypes.map { type ->
            val key = type!!.key.orNull()!!
            var listType : MdlProviderType? = null
            val presentationProviderType = PresentationProviderType.Companion.fromProviderTypeKey(key)
            presentationProviderType?.let {
                mPresentationProviderTypeList.add(it)
                listType = type
            }
            // Null for an unknown key, so filterNotNull drops the type while the presentation list
            // has skipped it too, keeping both lists aligned.
            listType
        }.filterNotNull()
    }

    fun setSelected(pProviderTypeModel: MdlProviderType) {
        val indexToSelect = mProviderTypes.indexOf(pProviderTypeModel)
        if (indexToSelect == -1) return
        setSelected(indexToSelect)
        // Emits even when the item was already selected, because the early return in
        // setSelected(Int) does not skip this line.
        mProviderTypeClickSubject.onNext(mProviderTypes[mSelectedPosition])
    }

    fun resetData() {
        // Clears the highlight; if nothing is selected, the early return makes this a no-op.
        setSelected(RecyclerView.NO_POSITION)
    }

    /**
     * @param pIndexToSelect the index or [RecyclerView.NO_POSITION] if none
     */
    fun setSelected(pIndexToSelect: Int) {
        val lastPosition = mSelectedPosition
        if (pIndexToSelect == lastPosition) {
            return
        }

        // Redraws the old row without its highlight before the new row is redrawn with it.
        notifyItemChanged(lastPosition)
        mSelectedPosition = pIndexToSelect
        notifyItemChanged(mSelectedPosition)
    }

    fun setReadOnly(pIsReadOnly: Boolean) {
        mIsReadOnly = pIsReadOnly
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set on every bind, so a recycled holder's clicks report the item currently shown, not
         * the one it was created for.
         */
        private lateinit var mDashboardProviderType: MdlProviderType

        /**
         * The inflated layout's root must be a FwfProviderTypeCardViewWidget, or this cast throws
         * when the holder is created.
         */
        val clickableViewObservable: Observable<MdlProviderType> = (itemView as FwfProviderTypeCardViewWidget).clickObservable.map { mDashboardProviderType }
        val learnMoreClickableViewObservable: Observable<MdlProviderType> = (itemView as FwfProviderTypeCardViewWidget).learnMoreClickObservable.map { mDashboardProviderType }

        fun bind(pModel: MdlProviderType, presentationProviderType: PresentationProviderType, pIsSelected: Boolean) {
            mDashboardProviderType = pModel
            with(itemView) {
                // Resolves the presentation's color resource into a color int for the card's left
                // view.
                val leftViewColor = ContextCompat.getColor(context, presentationProviderType.leftViewColor)
                val drawable = ContextCompat.getDrawable(context, R.drawable.fwf__patient_list_status_background)
                findViewById<FwfProviderTypeCardViewWidget>(R.id.providerTypeWidget).setData(pModel, presentationProviderType, pIsSelected, leftViewColor, drawable)
            }
        }
    }

    /**
     * Maps each known provider-type key to its card styling and text resources; no entry overrides
     * followUpsCostText, so all of them use the first-visit follow-ups string.
     */
    enum class PresentationProviderType(
            @ColorRes val leftViewColor: Int,
            @StringRes val frequencyCostText: Int,
            @StringRes val description: Int,
            val shouldShowLearnMore: Boolean = false,
            @StringRes val followUpsCostText: Int = R.string.mdl__first_visit_follow_ups
    ) {
        MEDICAL_VISIT(leftViewColor = R.color.mdl__medical_visit_color
                , frequencyCostText = R.string.mdl__per_visit
                , description = R.string.mdl__medical_visit_description),
        PEDIATRIC_VISIT(leftViewColor = R.color.mdl__pediatric_visit_color
                , frequencyCostText = R.string.mdl__per_visit
                , description = R.string.mdl__pediatric_visit_description),
        THERAPY_COUNSELING(leftViewColor = R.color.mdl__therapy_counseling_color
                , frequencyCostText = R.string.mdl__per_session
                , description = R.string.mdl__therapy_counseling_description),
        PSYCHIATRY(leftViewColor = R.color.mdl__psychiatry_color
                , frequencyCostText = R.string.mdl__per_session
                , description = R.string.mdl__psychiatry_description),
        DERMATOLOGY(leftViewColor = R.color.mdl__dermatology_color
                , frequencyCostText = R.string.mdl__per_visit
                , description = R.string.mdl__dermatology_description),
        /**
         * This entry and the two after it are the only ones that show a learn-more action.
         */
        VIRTUAL_PRIMARY_CARE(leftViewColor = R.color.mdl__virtual_primary_care_color
                , frequencyCostText = R.string.mdl__per_visit
                , description = R.string.mdl__virtual_primary_care_description
                , shouldShowLearnMore = true),
        WELLNESS_VISIT(leftViewColor = R.color.mdl__annual_wellness_color
                , frequencyCostText = R.string.mdl__per_visit
                , description = R.string.mdl__wellness_visit_description
                , shouldShowLearnMore = true),
        /**
         * Uses the same color as WELLNESS_VISIT.
         */
        ROUTINE_VISIT(leftViewColor = R.color.mdl__annual_wellness_color
                , frequencyCostText = R.string.mdl__per_visit
                , description = R.string.mdl__routine_visit_description
                , shouldShowLearnMore = true);

        companion object {

            /**
             * Exact, case-sensitive match on the key; any other key returns null, so that type is
             * left out of the adapter.
             */
            fun fromProviderTypeKey(pProviderTypeKey: String): PresentationProviderType? {
                return when (pProviderTypeKey) {
                    "general_health_adult" -> MEDICAL_VISIT
                    "general_health_child" -> PEDIATRIC_VISIT
                    "psychologist" -> THERAPY_COUNSELING
                    "psychiatrist" -> PSYCHIATRY
                    "dermatologist" -> DERMATOLOGY
                    "annual_wellness" -> WELLNESS_VISIT
                    "primary_care_adult" -> VIRTUAL_PRIMARY_CARE
                    "routine_care" -> ROUTINE_VISIT
                    else -> null
                }
            }
        }
    }
}
