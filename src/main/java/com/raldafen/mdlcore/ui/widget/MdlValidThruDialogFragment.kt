/*
 * Lets the user pick a month and year no earlier than the current month, and hands the choice out
 * as a Cvv. Setup runs in a fixed order: bind the views, read today's month and year, then build
 * the toolbar and the picker ranges. Done stores the choice, dismisses the sheet and emits the
 * choice on validThruObservable, and a stored choice refills the pickers when the dialog is
 * created again.
 */
package com.raldafen.mdlcore.ui.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.view.RxMenuItem
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * A bottom sheet dialog fragment for picking a valid-thru date. It displays month and year selection views, as well
 * as a toolbar with a menu overflow for the 'done' button.
 */
class MdlValidThruDialogFragment : BottomSheetDialogFragment() {

  data class Cvv(
      val month: Int,
      val year: Int
  ) {
    override fun toString(): String {
      // Pads single-digit months, so month 3 with year Y prints as 03/Y.
      return "${if (month < 10) "0$month" else month.toString()}/$year"
    }
  }

  @BindView(R2.id.toolbar)
  lateinit var mToolbar: Toolbar

  @BindView(R2.id.date_picker_month)
  lateinit var mMonthPicker: NumberPicker

  @BindView(R2.id.date_picker_year)
  lateinit var mYearPicker: NumberPicker

  /**
   * Last value confirmed with done, null until then; it lives on the fragment, so a recreated
   * dialog starts from it.
   */
  private var mCvv: Cvv? = null
  private var mCurrentMonth: Int = 0
  private var mCurrentYear: Int = 0

  /**
   * Serialized so each click's value reaches subscribers one at a time; validThruObservable
   * exposes it only as an Observable.
   */
  private val mMenuItemSubject: Subject<Cvv> = PublishSubject.create<Cvv>().toSerialized()
  val validThruObservable: Observable<Cvv> = mMenuItemSubject

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)

    @SuppressLint("InflateParams")
    val contentView = View.inflate(context, R.layout.mdl__valid_thru_dialog_fragment, null)
    ButterKnife.bind(this, contentView)
    dialog.setContentView(contentView)

    // Must run before setupPickers, which takes its picker bounds from mCurrentMonth and
    // mCurrentYear.
    initCurrentMonthAndYear()
    setupToolbar()
    setupPickers()

    // Runs after setupPickers so the month range already fits the saved year; the picker counts
    // months from 0, hence month - 1.
    mCvv?.run {
      mMonthPicker.value = month - 1
      mYearPicker.value = year
    }

    return dialog
  }

  fun getData(): Cvv {
    val month = mMonthPicker.value + 1
    val year = mYearPicker.value

    return Cvv(month, year)
  }

  private fun initCurrentMonthAndYear() {
    Calendar.getInstance()
        .run {
          mCurrentMonth = get(Calendar.MONTH)
          mCurrentYear = get(Calendar.YEAR)
        }
  }

  private fun setupToolbar() {
    mToolbar.inflateMenu(R.menu.mdl__done__overflow_menu)

    // The choice is stored and dismiss is called before the Cvv is pushed into the subject.
    RxMenuItem.clicks(mToolbar.menu.findItem(R.id.action__done))
        .map { getData() }
        .doOnNext { mCvv = it }
        .doOnNext { dismiss() }
        .subscribe(mMenuItemSubject)
  }

  private fun setupPickers() {
    mMonthPicker.maxValue = 11

    mCvv?.run {
      updateMonthsRange(year)
    } ?: run {
      updateMonthsRange(null)
    }
    mMonthPicker.wrapSelectorWheel = false

    mYearPicker.minValue = mCurrentYear
    mYearPicker.maxValue = mYearPicker.minValue + 100
    mYearPicker.wrapSelectorWheel = false
    // Each year change rebuilds the month range, so past months are hidden only in the current
    // year.
    mYearPicker.setOnValueChangedListener { _, _, newVal ->
      updateMonthsRange(newVal)
    }
  }

  private fun updateMonthsRange(year: Int?) {
    // Cleared first so that changing minValue is not checked against the old label array, which
    // was sized for the previous range.
    mMonthPicker.displayedValues = null
    if (year == null || year == mCurrentYear) {
      mMonthPicker.minValue = mCurrentMonth
      // Labels must line up with the values: if the current month is May (4), values 4 to 11 get
      // months[4..11], which is eight names.
      mMonthPicker.displayedValues = DateFormatSymbols().months.sliceArray(mMonthPicker.minValue..mMonthPicker.maxValue)
    } else {
      mMonthPicker.minValue = 0
      mMonthPicker.displayedValues = DateFormatSymbols().months // update pickers
      // Any other year jumps back to January.
      mMonthPicker.value = 0
    }
  }
}
