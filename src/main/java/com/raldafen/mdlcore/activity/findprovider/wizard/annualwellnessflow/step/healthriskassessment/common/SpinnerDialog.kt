/*
 * Opens a dialog listing the possible answers of one drop-down row and reports the chosen answer
 * through a SelectionCallback. onCreate sets the layout first and then wires the answer list, the
 * title and the buttons, because the view lookups need the content view to exist. Select passes
 * the row key, the adapter's selected item and the row position to the callback and then closes
 * the dialog. Cancel closes it without calling the callback.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfSpinnerDialogAdapter
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.FwfSpinnerGroupAdapter
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.adapter.SelectionCallback

class SpinnerDialog(mContext: Context, private val mSpinnerPositionIndex: Int, private val mTitle: String, private val mKey: String, private val mList: List<FwfSpinnerGroupAdapter.DropDownAnswer>, private val callback: SelectionCallback) : Dialog(mContext) {
    /**
     * Created together with the dialog and filled in setAnswerRecyclerView; the Select button
     * reads its current selection.
     */
    val mAdapter: FwfSpinnerDialogAdapter = FwfSpinnerDialogAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog__spinner_view)
        setAnswerRecyclerView()
        setCancelButton()
        setSelectButton()
    }

    private fun setSelectButton() {
        val findViewById = findViewById<Button>(R.id.spinner_dialog__select_button)
        findViewById.setOnClickListener({
            // The key identifies the row on the callback side, and the position index is passed
            // along unchanged.
            callback.setSelected(mKey, mAdapter.getSelectedItem(), mSpinnerPositionIndex)
            dismiss()
        })
    }

    private fun setCancelButton() {
        val findViewById = findViewById<Button>(R.id.spinner_dialog__cancel_button)
        findViewById.setOnClickListener({
            dismiss()
        })
    }

    private fun setAnswerRecyclerView() {
        // Items are set before the adapter is attached to the RecyclerView.
        mAdapter.setItems(mList)
        val findViewById = findViewById<TextView>(R.id.spinner_dialog__title)
        findViewById.text = mTitle
        val findViewById2 = findViewById<RecyclerView>(R.id.spinner_dialog__recycler_view)
        findViewById2.layoutManager = LinearLayoutManager(context)
        findViewById2.adapter = mAdapter
    }
}
