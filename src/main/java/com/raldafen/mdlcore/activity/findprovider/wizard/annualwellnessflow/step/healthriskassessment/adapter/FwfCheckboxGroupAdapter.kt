/*
 * Shows checkbox options in a RecyclerView and records which ones are checked in a map, under the
 * question key set through setKey. Checking or unchecking a box finds the matching option by its
 * label, updates that option's selected flag, and adds or removes its value under the key. An
 * option that needs typed input also keeps its text under the key plus a suffix. After every check
 * change and every setItems call, the adapter pushes the result of validate to its validation
 * subject. Call setKey before setItems, because all data is written under whichever key is
 * current.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldafen.common.extencions.inflate
import com.raldafen.mdlcore.R

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class FwfCheckboxGroupAdapter(private val mCheckboxItemList: MutableList<CheckBoxOption> = mutableListOf()) : RecyclerView.Adapter<FwfCheckboxGroupAdapter.ViewHolder>() {

    private var mIsReadOnly: Boolean = false
    private var mKey: String = ""

    /**
     * A PublishSubject, so a subscriber only receives validation results emitted after it
     * subscribes.
     */
    private var mValidationSubject: Subject<Boolean> = PublishSubject.create()

    // Selected values per key; the free text of an "other" option is kept under key + OTHER_KEY_SUFFIX
    private var mDataMap: HashMap<String, List<String>> = HashMap()

    private var mSelectedPosition = -1

    private var OTHER_KEY_SUFFIX = "_other"

    override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): ViewHolder {
        return ViewHolder(pParent.inflate(R.layout.list_item__checkbox_item_view))
    }

    override fun getItemCount(): Int {
        return mCheckboxItemList.size
    }

    override fun onBindViewHolder(pViewHolder: ViewHolder, pPosition: Int) {
        // Clears the old listener before bind sets isChecked, so a recycled holder does not write
        // the new state into the data map for its previous item.
        pViewHolder.checkbox.setOnCheckedChangeListener(null)
        // Removes the watcher from the previous bind so watchers do not pile up; the new one is
        // added after bind, so the setText inside bind does not store any text.
        pViewHolder.textWatcher?.let { pViewHolder.checkboxInputEditText.removeTextChangedListener(it) }
        pViewHolder.bind(mCheckboxItemList[pPosition])
        pViewHolder.checkboxInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Each edit replaces the stored text under the other key with the whole content of
                // the field.
                addOtherValue(editable.toString())
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        }.also { pViewHolder.textWatcher = it })
        // Options are matched by the label text, not by position; every option whose value equals
        // the label is updated.
        pViewHolder.checkbox.setOnCheckedChangeListener { button, isChecked ->
            val key = pViewHolder.checkboxKeyLabel.text.toString()
            mCheckboxItemList.forEach { item ->
                if (item.getValue() == key) {
                    item.setIsSelected(isChecked)
                    processIntoDataMap(isChecked, item, pViewHolder.checkboxInputEditText.text.toString())
                }
            }
            mValidationSubject.onNext(validate())
        }
    }

    fun setKey(pKey: String) {
        mKey = pKey
    }

    fun validate(): Boolean {
        return isAtLeastOneSelected()
    }

    private fun isAtLeastOneSelected(): Boolean {
        val dataList = mDataMap[mKey]
        return dataList != null && !dataList.isEmpty()
    }

    fun getValidationObservable(): Observable<Boolean> {
        return mValidationSubject
    }

    /**
     * Example with key q1: checking an option valued Other that needs input, with field text x,
     * gives q1 = [Other] and q1_other = [x]; unchecking it leaves q1 = [] and removes q1_other.
     */
    private fun processIntoDataMap(pIsChecked: Boolean, pCheckBoxOption: CheckBoxOption, pOtherText: String) {
        if (pIsChecked) {
            addData(pCheckBoxOption.getValue())
            if (pCheckBoxOption.getIsInputValueRequired()) {
                addOtherValue(pOtherText)
            }
        } else {
            removeData(pCheckBoxOption.getValue())
            if (pCheckBoxOption.getIsInputValueRequired()) {
                removeOtherValue()
            }
        }
    }

    /**
     * The list for mKey is only rewritten when the value was there. A present but empty
     * list therefore still fails validation.
     */
    private fun removeData(value: String) {
        val dataList = mDataMap.get(mKey)
        val newList = arrayListOf<String>()
        if (dataList != null && dataList.contains(value)) {
            newList.addAll(dataList)
            newList.remove(value)
            mDataMap.put(mKey, newList)
        }
    }

    /**
     * Builds a new list instead of changing the stored one, and ignores a value that is already
     * present, so checking twice never stores duplicates.
     */
    private fun addData(value: String) {
        val dataList = mDataMap.get(mKey)
        val newList = arrayListOf<String>()
        if (dataList != null && !dataList.contains(value)) {
            newList.addAll(dataList)
            newList.add(value)
            mDataMap.put(mKey, newList)
        } else if (dataList == null) {
            newList.add(value)
            mDataMap.put(mKey, newList)
        }
    }

    private fun removeOtherValue() {
        mDataMap.remove(mKey + OTHER_KEY_SUFFIX)
    }

    private fun addOtherValue(pValue: String) {
        mDataMap.put(mKey + OTHER_KEY_SUFFIX, listOf(pValue))
    }

    fun setItems(pHraList: List<CheckBoxOption>) {
        mCheckboxItemList.clear()
        mCheckboxItemList.addAll(pHraList)
        convertToDataMap(pHraList, mDataMap)
        notifyDataSetChanged()
        mValidationSubject.onNext(validate())
    }

    /**
     * Returns the adapter's own map, so later check changes show through; setItems swaps in a new
     * map, which a reference returned earlier does not see.
     */
    fun getData(): Map<String, List<String>> {
        return mDataMap
    }

    /**
     * Starts from a copy of the current data and replays each selected option through
     * processIntoDataMap; values stored earlier stay even when their option now arrives
     * unselected.
     */
    private fun convertToDataMap(list: List<CheckBoxOption>, savedDataMap: Map<String, List<String>>) {
        val data = HashMap<String, List<String>>()
        data.putAll(savedDataMap)
        mDataMap = data
        list.forEach { option ->
            if (option.getIsSelected()) {
                processIntoDataMap(option.getIsSelected(), option, option.getOtherText() ?: "")
            }
        }
    }

    fun setChecked(checkboxHra: CheckBoxOption) {
        var indexToSelect = mCheckboxItemList.indexOf(checkboxHra)
        if (indexToSelect == -1) {
            return
        }
        setChecked(indexToSelect)
    }

    fun resetData() {
        setChecked(-1)
    }

    /**
     * Only notifies the old and new positions so that both rows rebind; nothing here changes the
     * data map.
     */
    fun setChecked(pIndexToSelect: Int) {
        if (pIndexToSelect != mSelectedPosition) {
            notifyItemChanged(mSelectedPosition)
            mSelectedPosition = pIndexToSelect
            notifyItemChanged(mSelectedPosition)
        }
    }

    fun setReadOnly(pIsReadOnly: Boolean) {
        mIsReadOnly = pIsReadOnly
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkboxKeyLabel: TextView = view.findViewById(R.id.checkbox_label)
        val checkbox: CheckBox = view.findViewById(R.id.checkbox_item)
        val checkboxInputEditText: EditText = view.findViewById(R.id.checkbox_other_text)
        var textWatcher: TextWatcher? = null

        /**
         * When the option takes no input, the field is hidden and cleared; a selected option that
         * takes input shows its saved text.
         */
        fun bind(pModel: CheckBoxOption) {
            checkboxKeyLabel.setText(pModel.getValue())
            checkbox.isChecked = pModel.getIsSelected()
            if (pModel.getIsInputValueRequired()) {
                checkboxInputEditText.visibility = View.VISIBLE
                if(pModel.getIsSelected())
                checkboxInputEditText.setText(pModel.getOtherText() ?: "")
            } else {
                checkboxInputEditText.visibility = View.GONE
                checkboxInputEditText.setText("")
            }
        }
    }

    interface CheckBoxOption {
        /**
         * The value is both the label shown and the entry stored in the data map, and the checked
         * listener finds options by it.
         */
        fun getValue(): String
        fun getIsInputValueRequired(): Boolean
        fun getOtherText(): String?
        fun getIsSelected(): Boolean
        fun setIsSelected(isSelected: Boolean)
    }
}
