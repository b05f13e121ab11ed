/*
 * Shows a list of labelled drop-down rows, each opening a SpinnerDialog when tapped, and keeps one
 * chosen answer per row key. Answers come back through the SelectionCallback method
 * setSelected(key, answer, index). That method stores the answer in a key-to-answer map, marks the
 * matching DropDownAnswer as selected, redraws all rows and emits a validation result. setItems
 * replaces the rows and rebuilds the map from answers already flagged as selected, so pre-filled
 * rows count as answered. Results go out on a PublishSubject, so a subscriber only receives values
 * emitted after it subscribes.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldafen.common.extencions.inflate
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.common.SpinnerDialog

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class FwfSpinnerGroupAdapter(private val mSpinnerItemList: MutableList<SpinnerOption> = ArrayList()) : RecyclerView.Adapter<FwfSpinnerGroupAdapter.ViewHolder>(), SelectionCallback {
    /**
     * Holds one entry per row key, and its size is compared with the row count for validation.
     */
    private val mSelectedAnswersMap: HashMap<String, DropDownAnswer> = HashMap()
    private val mValidationSubject: Subject<Boolean> = PublishSubject.create()
    /**
     * A value of -1 means no position; it is read and written only by the index-based setSelected.
     */
    private var mSelectedPosition = -1
    private var mIsReadOnly = false

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val spinnerItem: TextView = view.findViewById(R.id.spinner_item)

        fun bind(pModel: SpinnerOption) {
            val textView = itemView.findViewById<TextView>(R.id.spinner_label)
            textView.text = pModel.text

            // Shows the first answer flagged as selected, or the "select" prompt string when none
            // is.
            spinnerItem.text = getSelectedItemText(pModel)
        }

        private fun getSelectedItemText(pModel :SpinnerOption): String {
            for (possibleAnswer in pModel.possibleAnswers) {
                if (possibleAnswer.getIsSelected()) {
                    return possibleAnswer.value
                }
            }
            return itemView.context.getString(R.string.mdl__select)

        }
    }

    override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): ViewHolder {
        val view = pParent.inflate(R.layout.list_item__spinner_item_view)
        return ViewHolder(view)
    }

    override fun getItemCount() = mSpinnerItemList.size

    override fun onBindViewHolder(pViewHolder: ViewHolder, pPosition: Int) {
        val item = mSpinnerItemList[pPosition]
        pViewHolder.bind(item)
        // The listener is set again on each bind, so it captures the current position and item; in
        // read-only mode a tap does nothing.
        pViewHolder.spinnerItem.setOnClickListener({
            if (mIsReadOnly) return@setOnClickListener
            SpinnerDialog(pViewHolder.itemView.context, pPosition, item.text, item.key, item.possibleAnswers, this).show()
        })
    }

    override fun setSelected(key: String, answer: DropDownAnswer?, spinnerPositionIndex: Int) {
        if(answer != null) {
            // put replaces any earlier answer for the same key, so each key keeps only one answer.
            mSelectedAnswersMap.put(key, answer)
            for (spinnerItem in mSpinnerItemList) {
                if(spinnerItem.key.equals(key)) {
                    for (possibleAnswer in spinnerItem.possibleAnswers) {
                        // Matching is done by value text. For example, in the row with key "size",
                        // picking "M" sets "M" as selected and clears every other answer in that
                        // row.
                        possibleAnswer.setIsSelected(possibleAnswer.value == answer.value)
                    }
                }
            }
            notifyDataSetChanged()
            // With 3 rows and 2 answered this emits false, and answering the third row emits true.
            mValidationSubject.onNext(validate())
        }
    }

    fun setItems(pHraList: List<SpinnerOption>) {
        mSpinnerItemList.clear()
        // Both collections are cleared before refilling, so keys from earlier rows can't count
        // toward validation.
        mSelectedAnswersMap.clear()
        mSpinnerItemList.addAll(pHraList)
        for (spinnerOption in pHraList) {
            val selectedAnswer: DropDownAnswer? = getSelectedAnswer(spinnerOption)
            if(selectedAnswer != null) {
                mSelectedAnswersMap.put(spinnerOption.key, selectedAnswer)
            }
        }
        notifyDataSetChanged()
        mValidationSubject.onNext(validate())
    }

    private fun getSelectedAnswer(spinnerOption: SpinnerOption): DropDownAnswer? {
        for (possibleAnswer in spinnerOption.possibleAnswers) {
            if(possibleAnswer.getIsSelected()) {
                return possibleAnswer
            }
        }
        return null
    }

    private fun validate(): Boolean {
        return areAllSelected()
    }

    /**
     * Compares counts only: the result is true when the number of keyed answers equals the number
     * of rows.
     */
    private fun areAllSelected() = mSpinnerItemList.size == mSelectedAnswersMap.size

    fun getValidationObservable(): Observable<Boolean> = mValidationSubject

    fun setSelected(item: SpinnerOption) {
        // indexOf relies on equals of the SpinnerOption implementation; an item that isn't in the
        // list is ignored.
        val index = mSpinnerItemList.indexOf(item)
        if (index == -1) {
            return
        }
        setSelected(index)
    }

    fun resetData() {
        setSelected(-1)
    }

    /**
     * Returns the live map, so later selections and setItems calls change what the caller holds.
     */
    fun getData(): HashMap<String, DropDownAnswer> {
        return mSelectedAnswersMap
    }

    fun setSelected(pIndexToSelect: Int) {
        // Notifies both the old and the new position so that each row rebinds; passing the current
        // index again does nothing.
        if (pIndexToSelect != mSelectedPosition) {
            notifyItemChanged(mSelectedPosition)
            mSelectedPosition = pIndexToSelect
            notifyItemChanged(mSelectedPosition)
        }
    }

    fun setReadOnly(pIsReadOnly: Boolean) {
        mIsReadOnly = pIsReadOnly
    }

    interface SpinnerOption {
        val key: String
        val text: String
        val possibleAnswers: List<DropDownAnswer>
    }

    interface DropDownAnswer {
        val value: String
        fun getIsSelected(): Boolean
        fun setIsSelected(selected: Boolean)
    }
}
