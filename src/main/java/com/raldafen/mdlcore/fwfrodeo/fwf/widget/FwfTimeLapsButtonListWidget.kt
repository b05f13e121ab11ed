/*
 * Radio group widget that turns the checked time range into an enum value and sends it as a
 * DATA_INFORMATION_CHANGED event. A user check flows from the group's checked-id stream to the
 * child index, then to the enum, then to an event that is posted. getCheckedOption builds the same
 * event on demand from the current selection. The order of the group's children must match the
 * enum indexes.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

import butterknife.BindView

import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType
import com.raldafen.mdlcore.util.LogUtil

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date

class FwfTimeLapsButtonListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FwfWidget(context, attrs, defStyleAttr) {

    @BindView(R.id.fwf_timeLaps_radioButton_widget) lateinit var mRadioGroup: RadioGroup

    override fun getHorizontalLayoutResource() = R.layout.fwf__time_laps_buttons_widget_view

    override fun getVerticalLayoutResource() = R.layout.fwf__time_laps_buttons_widget_view

    override fun bindSubscriptions() {
        super.bindSubscriptions()
        // checkedChanges emits -1 when the selection is cleared, and the filter drops it. Each
        // positive id is mapped to its child position, so the second child gives index 1 and then
        // _6MONTHS. Errors are logged, not posted.
        val observable : Disposable? = RxRadioGroup.checkedChanges(mRadioGroup)
            .filter { it > 0 }
            .map { mRadioGroup.indexOfChild(mRadioGroup.findViewById(mRadioGroup.checkedRadioButtonId)) }
            .map(FwfTimeLapsButtonListWidget.FwfTimeButtonValue.Companion::fromIndex)
            .map {
                FwfEvent.builder<FwfTimeButtonValue>()
                    .eventType(FwfEventType.DATA_INFORMATION_CHANGED)
                    .source(this@FwfTimeLapsButtonListWidget)
                    .payload(it)
                    .build()
            }
            .subscribe({ postEvent(it) },
                { LogUtil.e(this@FwfTimeLapsButtonListWidget, "onError", it) })
        // The subscription is handed to bind so its disposal follows the widget's lifecycle.
        observable?.let { bind(it) }
    }

    fun setChecked(pButtonOption: FwfTimeButtonValue) {

        // The enum index is used as the child position, so the group needs a child at that
        // position.
        var childAt = mRadioGroup.getChildAt(pButtonOption.index)

        mRadioGroup.check(childAt.id)
    }

    fun checkDefault() {
        // A negative checked id means nothing is selected yet, so ALL becomes the checked option.
        if(mRadioGroup.checkedRadioButtonId < 0){
            setChecked(FwfTimeButtonValue.ALL)
        }
    }

    fun getCheckedOption(): Observable<FwfEvent<FwfTimeButtonValue>> {
        // The maps run on subscription, so the selection is read then. When nothing is checked the
        // index is negative and the payload is ALL.
        return Observable.just("")
            .map { mRadioGroup.indexOfChild(mRadioGroup.findViewById(mRadioGroup.checkedRadioButtonId)) }
            .map { if (it >= 0) FwfTimeButtonValue.fromIndex(it) else FwfTimeButtonValue.ALL }
            .map {
                FwfEvent.Companion.builder<FwfTimeButtonValue>()
                    .eventType(FwfEventType.DATA_INFORMATION_CHANGED)
                    .source(this@FwfTimeLapsButtonListWidget)
                    .payload(it)
                    .build()
            }
    }

    /**
     * pValue is how many months to look back (negative means no limit). index is the matching
     * radio child position.
     */
    enum class FwfTimeButtonValue(private val pValue: Int, val index: Int) {
        _3MONTHS(3, 0),
        _6MONTHS(6, 1),
        _1YEAR(12, 2),
        ALL(-1, 3);

        fun containsDate(pDate: Date): Boolean {
            if (pValue < 0) {
                return true
            }
            val calendar = Calendar.getInstance()
            // Example: for _3MONTHS the cutoff is now minus three months. A date is accepted only
            // if it is strictly later than that cutoff.
            calendar.add(Calendar.MONTH, pValue * -1)

            return pDate.compareTo(calendar.time) > 0
        }
        companion object {
            /**
             * Searches linearly by index. An index with no matching value, such as 4, throws
             * IllegalStateException.
             */
            fun fromIndex(index: Int): FwfTimeButtonValue {
                FwfTimeButtonValue.values().forEach {
                    if(it.index == index) {
                        return it
                    }
                }
                throw IllegalStateException("value out of bounds")
            }
        }
    }
}
