/*
 * Shows a birth date as read-only formatted text and edits it through a picker dialog instead of
 * typing. Taps on the text field, dropped while the widget is read-only, open
 * FwfBirthDatePickerDialog seeded with the current value. The chosen year, month and day go
 * through setDate(year, month, day) into the date property. That property setter is the single
 * point that stores the Calendar, rewrites the text, refreshes widget state and posts a NEW_DATA
 * event. initObservables must run before onAttachedToWindow, which subscribes to the click stream
 * it builds.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindView

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.birthdatepicker.FwfBirthDatePickerDialog
import com.raldafen.mdlcore.util.LogUtil

import io.reactivex.Observable

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class FwfBirthDateWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, styleAttribute: Int = 0) :
    FwfDataEditorWidget<Calendar>(context, attributeSet, styleAttribute), FwfWidgetFilterable {

  /**
   * Default-style, default-locale date format used both to display the date and to parse
   * setDate(String), so such strings must match the displayed format.
   */
  private val mFormatter: DateFormat = DateFormat.getDateInstance()

  /**
   * Backing value for date. Null means no date chosen, and the text field is then empty.
   */
  private var mBirthDateCalendar: Calendar? = null

  @BindView(R.id.editText)
  lateinit var mEditText: FwfEditText

  @BindView(R.id.textInputLayout)
  lateinit var mTextInputLayout: TextInputLayout

  private var mHint: String? = null
  internal lateinit var mBirthDatePickerDialog: FwfBirthDatePickerDialog

  private lateinit var mDatePickerObservable: Observable<Any>

  /**
   * Needs mEditText bound before this block runs. Focus is disabled so a tap reaches the click
   * stream rather than opening a keyboard.
   */
  init {
    mEditText.setReadOnlyAppearance(isReadOnly, 0)
    mEditText.isFocusable = false
    mEditText.isFocusableInTouchMode = false
  }

  override fun initObservables() {
    super.initObservables()

    // Clicks made while read-only are filtered out here, so the picker never opens for a read-only
    // widget.
    mDatePickerObservable = RxView.clicks(mEditText)
        .filter { !isReadOnly }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    mEditText.setRxSubscriptionManager(rxSubscriptionManager)
    // Each emission builds a new dialog from the current date, which may be null. The callback
    // forwards the picked values, and its month must be non-null or the unwrap throws.
    bind(mDatePickerObservable.subscribe({
      val calendar = date
      mBirthDatePickerDialog = FwfBirthDatePickerDialog(
          context,
          FwfGuiHelper.getDialogStyle(context),
          { birthDate -> setDate(birthDate.year, birthDate.month!!, birthDate.day) },
          calendar)
      mBirthDatePickerDialog.show()
    }, {logError(it)}))
    updateWidgetState()
  }

  override fun configureViews(pAttributeSet: AttributeSet?, pStyledAttributes: Int) {
    super.configureViews(pAttributeSet, pStyledAttributes)
    mEditText.nextFocusForwardId = nextFocusForwardResource
    // Records the touch point as the animation origin and returns false, so the touch is not
    // consumed and the click still reaches RxView.clicks.
    mEditText.setOnTouchListener { _, pEvent ->
      mEditText.setAnimationStartPoint(pEvent.x, pEvent.y).suppressRefresh()
      false
    }
    setHint()
  }

  override fun getHorizontalLayoutResource(): Int {
    return R.layout.fwf__birth_date_widget
  }

  override fun getVerticalLayoutResource(): Int {
    return R.layout.fwf__birth_date_widget
  }

  /**
   * Empty only when text exists and has zero length; a null text counts as not empty.
   */
  override fun isEmpty(): Boolean {
    val text = mEditText.text
    return text != null && text.length == 0
  }

  override fun getData(): Calendar? {
    return date
  }

  override fun setReadOnlyState(pToReadOnly: Boolean) {
    // The xor lets the body run only when the read-only state actually changes. Focusability is
    // then disabled again after the appearance update.
    if (isReadOnly.xor(pToReadOnly)) {
      super.setReadOnlyState(pToReadOnly)
      isReadOnly = pToReadOnly
      updateWidgetState()
      mEditText.setReadOnlyAppearance(isReadOnly, 0)
      mEditText.isFocusable = false
      mEditText.isFocusableInTouchMode = false
    }
  }

  override fun delegateFocus(): Boolean {
    return true
  }

  override fun selectFirstData() {
    resetData()
  }

  override fun resetData() {
    // Clears through the date setter, so the text is blanked and a NEW_DATA event with a null
    // payload is posted.
    mBirthDateCalendar = null
    date = mBirthDateCalendar
    updateDataResetButtonState()
  }

  override fun updateDataResetButtonState() {
    if (mDataResetButton != null) {
      // The reset button is hidden whenever there is nothing to reset or editing is locked.
      mDataResetButton!!.visibility = if (isReadOnly || isEmpty) View.INVISIBLE else View.VISIBLE
    }

    if (mDataInformationButton != null) {
      mDataInformationButton!!.dismissSnackbar(hasFocus())
    }
  }


  internal fun setHint() {
    mHint = hint
    drawHint()
  }

  internal fun setHint(pHint: String) {
    mHint = pHint
    drawHint()
  }

  private fun drawHint() {
    mTextInputLayout.isHintAnimationEnabled = !isReadOnly
    // Falls back to a generic missing-hint string when no hint was supplied.
    mTextInputLayout.hint = mHint ?: resources.getString(R.string.fwf__missing_hint_text)
  }

  var date: Calendar?
    get() = mBirthDateCalendar
    set(pDate) {
      mBirthDateCalendar = pDate
      mEditText.setText(if (pDate == null) "" else mFormatter.format(pDate!!.time))
      updateWidgetState()
      postEvent(FwfEvent.builder<Any>().eventType(FwfEventType.NEW_DATA).payload(mBirthDateCalendar).source(this).build())
    }

  val dateTime: Date?
    get() {
      val date = date
      return date?.time
    }

  /**
   * A null date is ignored and leaves the current value unchanged; it does not clear the widget.
   */
  fun setDate(pDate: Date?) {
    if (pDate != null) {
      val instance = Calendar.getInstance()
      instance.time = pDate
      date = instance
    }
  }

  fun setDate(pDateString: String) {
    try {
      val calendar = GregorianCalendar()
      calendar.time = mFormatter.parse(pDateString)
      date = calendar
    } catch (e: Exception) {
      LogUtil.d(this, e.message, e)
    }

  }

  fun getDate(pFormat: SimpleDateFormat): String? {
    val date = date
    return date?.let { pFormat.format(date.time) }
  }

  fun setDate(pDateString: String, pFormat: DateFormat) {
    try {
      val calendar = GregorianCalendar()
      calendar.time = pFormat.parse(pDateString)
      date = calendar
    } catch (e: Exception) {
      LogUtil.d(this, e.message, e)
    }

  }

  /**
   * @param pYear  YEAR
   * @param pMonth MONTH
   * @param pDate  DAY_OF_MONTH
   */
  fun setDate(pYear: Int, pMonth: Int, pDate: Int) {
    // Mutates the existing Calendar in place when one is set, so other holders of that instance
    // see the change, and its time-of-day fields are kept. The month is zero-based: setDate(1990,
    // 4, 15) gives 15 May 1990.
    val calendar = date ?: GregorianCalendar.getInstance()
    calendar.set(pYear, pMonth, pDate)
    date = calendar
  }

  fun setDefaultRegistrationBirthDate() {
    // Calendar months are zero-based, so month 0 here is January, giving 1 January 1980.
    val dateTime = GregorianCalendar(1980, 0, 1)
    date = dateTime
  }
}
