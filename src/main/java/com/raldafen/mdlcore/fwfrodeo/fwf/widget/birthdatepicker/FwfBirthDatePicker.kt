/*
 * A birth date picker that builds six radio button columns (century, year tens, year units, month,
 * day tens, day units) and joins their selections into one BirthDate. Each column's checked-change
 * stream copies one field into selectedBirthDate. Once bindSubscriptions subscribes, every change
 * stores the new date, calls render, writes BirthDate.toString into the title view and calls
 * onBirthDateChangeListener. Only the century column starts enabled; render opens each next column
 * once the one before it has a value, and disables values that would fall after today or past the
 * month's end. Each column lists values from highest to lowest, so an upper limit becomes a start
 * index, and buttons from that index to the end stay enabled.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget.birthdatepicker

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget
import com.raldafen.mdlcore.util.LogUtil
import io.reactivex.Observable
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.GregorianCalendar

class FwfBirthDatePicker @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, styleAttribute: Int = 0) :
        FwfWidget(context, attributeSet, styleAttribute)
{
    /**
     * Value maps keep insertion order, so buttons appear from highest to lowest value. Keys are
     * the button texts and values are what the date field receives, e.g. "80" gives yearTens 80.
     */
    private val yearCenturyValues = listOf(2000, 1900 ).associate { Pair(it.toString(), it) }
    private val yearTensValues = (90 downTo 0 step 10).associate { Pair(it.toString(), it) }
    private val unitsValues = (9 downTo 0).associate { Pair(it.toString(), it) }
    /**
     * Month names are the default locale's short names with empty entries dropped, reversed so
     * December (11) comes first and January (0) last. init and render assume twelve entries when
     * they turn a 0-based month into index lastIndex - month.
     */
    private val monthsValues = DateFormatSymbols().shortMonths.filter { it.isNotEmpty() }.withIndex().reversed().associate { Pair(it.value, it.index) }
    private val dayTensValues = (30 downTo 0 step 10).associate { Pair(it.toString(), it) }

    /**
     * Built in setup during construction and subscribed only in bindSubscriptions.
     */
    private lateinit var birthDateObservable: Observable<BirthDate>

    override fun getHorizontalLayoutResource() = R.layout.fwf__birth_date_picker_widget

    override fun getVerticalLayoutResource() = R.layout.fwf__birth_date_picker_widget

    /**
     * Assigning this from outside changes neither the buttons nor their enabled state, since only
     * the subscription in bindSubscriptions calls render.
     */
    var selectedBirthDate = BirthDate()

    /**
     * Called after each selection change and by init(); the default does nothing.
     */
    var onBirthDateChangeListener : (BirthDate) -> Unit = { _ -> }

    /**
     * Captured once at construction, so the "today" used for month and day limits in render does
     * not advance while the view lives.
     */
    private val todayCalendar = GregorianCalendar.getInstance()

    /**
     * Filled by setupRadioGroup in button order, so index 0 holds the highest value of each
     * column.
     */
    private val centuryRadioButtons = mutableListOf<RadioButton>()
    private val yearTensRadioButtons = mutableListOf<RadioButton>()
    private val yearUnitsRadioButtons = mutableListOf<RadioButton>()
    private val monthsRadioButtons = mutableListOf<RadioButton>()
    private val dayTensRadioButtons = mutableListOf<RadioButton>()
    private val dayUnitsRadioButtons = mutableListOf<RadioButton>()

    init {
        setup()
    }

    private fun setup() {
        // Each map calls copy on selectedBirthDate when the value arrives, so a change replaces
        // one field of the current date and keeps the others. Only the century column is created
        // enabled.
        birthDateObservable = Observable.merge(listOf(
             setupRadioGroup(yearCenturyValues, centuryRadioButtons, enabled = true).map { selectedBirthDate.copy(century = it) },
             setupRadioGroup(yearTensValues, yearTensRadioButtons).map { selectedBirthDate.copy(yearTens = it) },
             setupRadioGroup(unitsValues, yearUnitsRadioButtons).map { selectedBirthDate.copy(yearUnits = it) },
             setupRadioGroup(monthsValues, monthsRadioButtons).map { selectedBirthDate.copy(month = it) },
             setupRadioGroup(dayTensValues, dayTensRadioButtons).map { selectedBirthDate.copy(dayTens = it) },
             setupRadioGroup(unitsValues, dayUnitsRadioButtons).map { selectedBirthDate.copy(dayUnits = it) }
        ))
    }

    /**
     * Creates one vertical RadioGroup with a button per map entry, appends it to
     * birthDatePickerContainer and returns the mapped value of each newly checked button. Because
     * it calls findViewById, the widget layout must already hold that container when setup runs
     * from init.
     */
    private fun setupRadioGroup(values: Map<String, Int>, radioButtonsCollector: MutableList<RadioButton>? = null, backgroundButton: Int = R.drawable.fwf__segmented_button_unique, textColorButton: Int = R.color.fwf__segmented_button_text_color, marginButton: Int = R.dimen.fwf__birth_date_radio_button_margin, enabled: Boolean = false): Observable<Int?>
    {
        val radioGroup = RadioGroup(context)

        radioGroup.layoutParams = LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1F)

        radioGroup.orientation = LinearLayout.VERTICAL

        for (value in values) {

            val radioButton = RadioButton(context)
            val radioButtonLayoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1F)
            val margin = radioButton.context.resources.getDimensionPixelSize(marginButton)
            radioButtonLayoutParams.setMargins(margin, margin, margin, margin)

            radioButton.layoutParams = radioButtonLayoutParams
            // With the radio circle removed, the background drawable and text color state list
            // alone show checked and enabled state.
            radioButton.setButtonDrawable(null)
            radioButton.gravity = Gravity.CENTER
            radioButton.background = ContextCompat.getDrawable(radioButton.context, backgroundButton)
            radioButton.setTextColor(ContextCompat.getColorStateList(radioButton.context, textColorButton))

            radioButton.text = value.key
            // Disabled buttons still accept programmatic checks, which init(year, month, day)
            // relies on before render has opened a column.
            radioButton.isEnabled = enabled

            // This list is what init and render use to find and enable the buttons of this column.
            radioButtonsCollector?.add(radioButton)

            radioGroup.addView(radioButton)
        }

        findViewById<LinearLayout>(R.id.birthDatePickerContainer).addView(radioGroup)

        // -1 is the id RadioGroup reports when nothing is checked, as after clearCheck in enable,
        // so it is dropped. Otherwise the checked button's text is looked up in the same map that
        // labelled it; RadioGroup gives id-less children a generated id, which findViewById(it)
        // needs.
        return RxRadioGroup.checkedChanges(radioGroup)
                .filter { it != -1 }
                .map { radioGroup.findViewById<RadioButton>(it) }
                .map { it.text }
                .map { values[it.toString()] }
    }

    /**
     * selectedBirthDate is stored before render so render reads the new value. When render moves a
     * check, that check passes back through this subscription before the outer call finishes, so
     * one tap can notify the listener more than once.
     */
    override fun bindSubscriptions() {
        super.bindSubscriptions()

        // Errors are only logged.
        birthDateObservable.subscribe({
            selectedBirthDate = it
            render()
            findViewById<TextView>(R.id.birthDatePickerTitle).text = selectedBirthDate.toString()
            onBirthDateChangeListener(selectedBirthDate)
        }, {
            LogUtil.e(this, "onError", it)
        }).bindTo(this)
    }

    /**
     * With nothing selected yet, the listener receives a BirthDate whose fields are all null.
     */
    fun init() {
        onBirthDateChangeListener(selectedBirthDate)
    }

    /**
     * Checks the matching button in each column, century first. If bindSubscriptions has already
     * subscribed, each check passes through render, which opens the next column. Example: (1985,
     * 6, 14) checks "1900", "80", "5", July, "10" and "4".
     */
    fun init(year: Int, month: Int, day: Int) {
        val birthDate = BirthDate.newInstance(year, month, day)
        centuryRadioButtons.firstOrNull { it.text == birthDate.century.toString() }?.isChecked = true
        yearTensRadioButtons.firstOrNull { it.text == birthDate.yearTens.toString() }?.isChecked = true
        yearUnitsRadioButtons.firstOrNull { it.text == birthDate.yearUnits.toString() } ?.isChecked = true
        // Months are matched by position because the list is reversed: month 6 gives index 11 - 6
        // = 5, which is July.
        monthsRadioButtons.getOrNull(monthsRadioButtons.lastIndex - month) ?.isChecked = true
        dayTensRadioButtons.firstOrNull { it.text == birthDate.dayTens.toString() } ?.isChecked = true
        dayUnitsRadioButtons.firstOrNull { it.text == birthDate.dayUnits.toString() } ?.isChecked = true
    }

    /**
     * Each step runs only when the column before it has a value, so columns unlock left to right.
     * Each enable call passes the index of the largest allowed value; 0 leaves the whole column
     * open.
     */
    private fun render() {
        selectedBirthDate.apply {

            if (selectedBirthDate.century != null) {
                // With now in 2024 and century 2000, 24 / 10 = 2 gives start 9 - 2 = 7, leaving
                // 20, 10 and 0. Any other century leaves all tens open.
                enable(yearTensRadioButtons, if (isSameCenturyThanNow()) yearTensRadioButtons.lastIndex - (nowYear % 100) / 10 else 0)
            }
            if (selectedBirthDate.yearTens != null) {
                // Units are capped only when both century and tens match now: in 2024 with 2000
                // and 20, the start is 9 - 4 = 5, leaving 4 down to 0.
                enable(yearUnitsRadioButtons, if (isSameCenturyThanNow() && areSameYearTensThanNow) yearUnitsRadioButtons.lastIndex - (nowYear % 10) else 0)
            }
            if (selectedBirthDate.yearUnits != null) {
                // In the current year only months up to the current 0-based month stay open; in
                // March, 11 - 2 = 9 leaves March, February and January.
                enable(monthsRadioButtons, if (isSameYearThanNow()) monthsRadioButtons.lastIndex - todayCalendar.get(Calendar.MONTH) else 0)
            }
            if ( selectedBirthDate.month != null) {

                // The last allowed day is today's day when the chosen year and month are today's,
                // otherwise the month length, e.g. 29 for February 2024.
                val maximumDayOfMonth = if (selectedBirthDate.month == todayCalendar.get(Calendar.MONTH) && selectedBirthDate.year == todayCalendar.get(Calendar.YEAR)) todayCalendar.get(Calendar.DAY_OF_MONTH) else selectedBirthDate.maximumDayOfMonth

                val maximumDayTens = maximumDayOfMonth / 10
                val maximumDayUnits = maximumDayOfMonth % 10

                // Tens start at 3 - maximumDayTens: a maximum of 28 gives 1, leaving 20, 10 and 0;
                // 31 gives 0, leaving all four.
                enable(dayTensRadioButtons, dayTensRadioButtons.lastIndex - maximumDayTens)

                if (dayTens != null) {
                    // Units are capped only in the top tens row: with maximum 31 and tens 30 the
                    // start is 9 - 1 = 8, leaving 1 and 0. In lower rows all ten units stay open.
                    enable(dayUnitsRadioButtons, if ( (dayTens / 10) == maximumDayTens) dayUnitsRadioButtons.lastIndex - maximumDayUnits else 0)
                    // With tens 0 the unit 0 would give day 00, so it is disabled and a checked 0
                    // moves to 1.
                    if (dayTens == 0) {
                        val zeroDayUnitsButton = dayUnitsRadioButtons.last()
                        if (zeroDayUnitsButton.isChecked) dayUnitsRadioButtons[dayUnitsRadioButtons.lastIndex - 1].isChecked = true
                        zeroDayUnitsButton.isEnabled = false
                    }
                }
            }
        }
    }


    /**
     * Buttons are direct children of one RadioGroup, so the first button's parent is the column's
     * group; an empty list fails the check.
     */
    private fun getRadioGroup(radioButtons: List<RadioButton>) : RadioGroup {
        check(radioButtons.isNotEmpty())
        return radioButtons.first().parent as RadioGroup
    }

    /**
     * Enables only the buttons from [startIndex] on, moving the selection there if it was below.
     */
    private fun enable(radioButtons: List<RadioButton>, startIndex: Int = 0)
    {
        if ( radioButtons.isEmpty() ) return

        val radioGroup = getRadioGroup(radioButtons)

        // The checked id becomes a child position, counted in the same order as radioButtons, so
        // it can be compared with startIndex. Nothing checked gives null and no move.
        val idx = radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)?.let { radioGroup.indexOfChild(it) }

        // A checked value above the limit is replaced by the highest allowed one, e.g. tens 30
        // becomes 20 when the start is index 1.
        if ( idx != null && idx < startIndex ) {
            radioGroup.clearCheck()
            radioButtons[startIndex].isChecked = true
        }

        // Enabled state is reset on every call, so buttons closed under an earlier limit open
        // again when the limit rises.
        radioButtons.forEachIndexed({ index, radioButton ->
            radioButton.isEnabled = index >= startIndex
        })
    }

    /**
     * A birth date split into the digit groups chosen in the picker.
     */
    data class BirthDate(val century: Int? = null,
                         val yearTens: Int? = null,
                         val yearUnits: Int? = null,
                         val month: Int? = null,
                         val dayTens: Int? = null,
                         val dayUnits: Int? = null)
        : Parcelable {

        companion object {

            /**
             * Splits a date into place values: (1985, 6, 14) gives 1900, 80, 5, 6, 10 and 4, with
             * the month kept 0-based.
             */
            fun newInstance(year: Int, month: Int, day: Int) =
                    BirthDate(
                            century = (year / 100) * 100,
                            yearTens = (year % 100 / 10) * 10,
                            yearUnits = year % 10,
                            month = month,
                            dayTens = (day / 10) * 10,
                            dayUnits = (day % 10)
                    )
            /**
             * Android reads a static CREATOR field from Parcelable classes; JvmField exposes this
             * companion property as that field.
             */
            @JvmField
            val CREATOR = Creator()
        }

        /**
         * Declared in the class body, so it takes no part in the generated equals, hashCode or
         * copy. Each instance reads the clock on first use.
         */
        private val nowCalendar : Calendar  by lazy { GregorianCalendar.getInstance() }

        val nowYear : Int
            get() = nowCalendar.get(Calendar.YEAR)

        /**
         * Compares centuries by hundreds: 2000 / 100 and 2024 / 100 both give 20, while 1900 gives
         * 19.
         */
        fun isSameCenturyThanNow() : Boolean {
            return (century != null
                    && (century / 100) == (nowYear / 100))
        }

        /**
         * Compares tens digits: yearTens 20 gives 2, and 2024 % 100 / 10 also gives 2.
         */
        val areSameYearTensThanNow : Boolean
            get() {
                return yearTens != null
                        && (yearTens / 10) == ((nowYear % 100) / 10)
            }

        fun  isSameYearThanNow() : Boolean {
            return year == nowYear
        }

        fun isValid() = century != null && yearTens != null && yearUnits != null && month != null && dayTens != null && dayUnits != null

        /**
         * Missing parts count as 0, so a date with only century 1900 has year 1900.
         */
        val year: Int
            get() = (century ?: 0) + (yearTens ?: 0) + (yearUnits ?: 0)

        val day: Int
            get() = (dayTens ?: 0) + (dayUnits ?: 0)

        /**
         * Returns the maximum day in month, example: 30, 28, 29, 31.
         */
        val maximumDayOfMonth: Int
            get() {
                // Reads a fresh calendar each time; a null month is treated as January.
                val calendar = GregorianCalendar.getInstance()

                // Avoid rolling into the next month when today's day does not exist in the chosen month
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month ?: 0)

                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            }

        /**
         * Unchosen parts print as placeholders: century 1900 alone gives "19YY", adding tens 80
         * gives "198Y", nothing at all gives "YYYY-MM-DD" and a full date gives "1985-07-14".
         */
        override fun toString(): String {
            val yearToString = if (century != null) {
                if (yearTens != null) {
                    if (yearUnits != null) {
                        (century + yearTens + yearUnits).toString()
                    }
                    else {
                        "${(century + yearTens) / 10}Y"
                    }
                } else {
                    "${century / 100}YY"
                }
            } else {
                "YYYY"
            }
            val monthToString = if (month != null) {
                // The stored month is 0-based, so 6 prints as "07".
                val monthToStringAux = month + 1
                if (monthToStringAux < 10) {
                    "0$monthToStringAux"
                } else {
                    monthToStringAux.toString()
                }
            } else {
                "MM"
            }
            // Tens 0 with units 4 prints "04", and tens 10 without units prints "1D".
            val dayToString = if (dayTens != null) {
                if (dayUnits != null) {
                    if (dayTens != 0) {
                        (dayTens + dayUnits).toString()
                    } else "0$dayUnits"
                } else {
                    "${dayTens / 10}D"
                }
            } else {
                "DD"
            }
            return "$yearToString-$monthToString-$dayToString"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each field is written as a presence flag, 1 or 0, followed by its value only when
         * present. createFromParcel reads in the same order, so both must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (century != null) {
                parcel.writeInt(1)
                parcel.writeInt(century)
            } else {
                parcel.writeInt(0)
            }
            if (yearTens != null) {
                parcel.writeInt(1)
                parcel.writeInt(yearTens)
            } else {
                parcel.writeInt(0)
            }
            if (yearUnits != null) {
                parcel.writeInt(1)
                parcel.writeInt(yearUnits)
            } else {
                parcel.writeInt(0)
            }
            if (month != null) {
                parcel.writeInt(1)
                parcel.writeInt(month)
            } else {
                parcel.writeInt(0)
            }
            if (dayTens != null) {
                parcel.writeInt(1)
                parcel.writeInt(dayTens)
            } else {
                parcel.writeInt(0)
            }
            if (dayUnits != null) {
                parcel.writeInt(1)
                parcel.writeInt(dayUnits)
            } else {
                parcel.writeInt(0)
            }
        }

        class Creator : Parcelable.Creator<BirthDate> {
            override fun createFromParcel(parcel: Parcel): BirthDate? {
                // Each line reads the flag first, then the value only when the flag is non-zero.
                val century = if (parcel.readInt() != 0) parcel.readInt() else null
                val yearTens = if (parcel.readInt() != 0) parcel.readInt() else null
                val yearUnits = if (parcel.readInt() != 0) parcel.readInt() else null
                val month = if (parcel.readInt() != 0) parcel.readInt() else null
                val dayTens = if (parcel.readInt() != 0) parcel.readInt() else null
                val dayUnits = if (parcel.readInt() != 0) parcel.readInt() else null
                return BirthDate(century, yearTens, yearUnits, month, dayTens, dayUnits)
            }

            /**
             * Parcelable.Creator requires this for arrays; every entry starts as null.
             */
            override fun newArray(size: Int): Array<BirthDate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
