/*
 * Shows dropdown answers as a single-choice list of radio buttons and tracks the chosen row in
 * mSelectedPosition, which onBindViewHolder uses to check or uncheck each row. A click unchecks
 * the previously clicked button directly, remembers the clicked one, and then moves the selection,
 * notifying both the old and the new rows. setItems keeps the current index, so the same position
 * stays selected in the new list until resetData or setSelected changes it.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.raldafen.common.extencions.inflate
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfSpinnerGroupAdapter.DropDownAnswer

class FwfSpinnerDialogAdapter(private val mSpinnerItemList: MutableList<DropDownAnswer> = mutableListOf()) : RecyclerView.Adapter<FwfSpinnerDialogAdapter.ViewHolder>() {

    private var mSelectedPosition = -1
    /**
     * The button clicked last, held so that the next click on another row can uncheck it at once.
     */
    private var mLastCheckedItem: RadioButton? = null


    override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): ViewHolder {
        return ViewHolder(pParent.inflate(R.layout.list_item__spinner_dialog_item_view))
    }

    override fun getItemCount(): Int {
        return mSpinnerItemList.size
    }

    override fun onBindViewHolder(pViewHolder: ViewHolder, pPosition: Int) {
        pViewHolder.bind(mSpinnerItemList[pPosition])
        // Set on every bind because holders are reused; this corrects a row that shows a stale
        // checked state.
        pViewHolder.radioButton.isChecked = pPosition == mSelectedPosition
        pViewHolder.radioButton.setOnClickListener { v: View? ->
            if (mLastCheckedItem != null && mLastCheckedItem != v) {
                mLastCheckedItem?.setChecked(false)
            }
            mLastCheckedItem = v as RadioButton
            // Reads adapterPosition at click time rather than the position captured at bind.
            setSelected(pViewHolder.adapterPosition)
        }
    }

    fun setItems(pList: List<DropDownAnswer>) {
        mSpinnerItemList.clear()
        mSpinnerItemList.addAll(pList)
        notifyDataSetChanged()
    }

    /**
     * Finds the answer with equals; an answer that is not in the list leaves the selection
     * unchanged.
     */
    fun setSelected(pItem: DropDownAnswer) {
        val indexToSelect = mSpinnerItemList.indexOf(pItem)
        if (indexToSelect == -1) {
            return
        }
        setSelected(indexToSelect)
    }

    fun resetData() {
        setSelected(-1)
    }

    fun setSelected(pIndexToSelect: Int) {
        if (pIndexToSelect != mSelectedPosition) {
            notifyItemChanged(mSelectedPosition)
            mSelectedPosition = pIndexToSelect
            notifyItemChanged(mSelectedPosition)
        }
    }

    /**
     * The answer comes from the value at mSelectedPosition, matched against each answer's
     * value. Returns null if nothing is selected. If values repeat, the last match wins.
     */
    fun getSelectedItem(): DropDownAnswer? {
        var selectedItem: DropDownAnswer? = null
        mSpinnerItemList.forEach { dropDownAnswer ->
            if (mSpinnerItemList.getOrNull(mSelectedPosition)?.value == dropDownAnswer.value) {
                selectedItem = dropDownAnswer
            }
        }
        return selectedItem
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioButton: RadioButton = view.findViewById(R.id.dialog_answer_radio)

        fun bind(pModel: DropDownAnswer) {
            radioButton.text = pModel.value
        }
    }
}
