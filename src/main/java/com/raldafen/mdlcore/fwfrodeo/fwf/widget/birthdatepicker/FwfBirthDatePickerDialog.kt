/*
 * Wraps a birth-date picker view in an OK/Cancel alert dialog sized from the activity's visible
 * window, and passes the chosen date to a callback when OK is pressed. Construction inflates the
 * layout and sizes the picker, but the picker is only initialised in a one-shot show listener,
 * from the optional calendar or from its default, after which any date restored from saved state
 * is applied over it. While the dialog is shown, OK is enabled only while the picker reports a
 * valid date. The selected date is kept in the dialog's instance-state bundle.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget.birthdatepicker

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import java.util.Calendar

class FwfBirthDatePickerDialog(
    context: Context,
    themeResId: Int,
    private val onBirthDateChangeListener: (birthDate: FwfBirthDatePicker.BirthDate) -> Unit,
    birthDateCalendar: Calendar? = null
) : AlertDialog(context, themeResId), DialogInterface.OnClickListener {
  companion object {
    private const val BIRTH_DATE = "BIRTH_DATE"
  }

  internal val mBirthDatePicker: FwfBirthDatePicker

  private var mRestoredBirthDate: FwfBirthDatePicker.BirthDate? = null

  init {
    // The visible display frame leaves out system bars, so the picker's size follows the area the
    // user can actually see.
    val activity: FragmentActivity = FwfGuiHelper.findActivity(context)
    val screenRect = activity.window.decorView.let {
      val rect = Rect()
      it.getWindowVisibleDisplayFrame(rect)
      rect
    }

    val inflater = View.inflate(context, R.layout.fwf__birth_date_picker_dialog, null)
    setView(inflater)
    setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), this)
    setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this)

    mBirthDatePicker = inflater.findViewById(R.id.fwf__birth_date_picker)
    // For example, a 1080x2000 visible frame gives a picker of 864x1500.
    mBirthDatePicker.layoutParams.width = (screenRect.width() * 0.8f).toInt()
    mBirthDatePicker.layoutParams.height = (screenRect.height() * 0.75f).toInt()

    // The listener clears itself at the end, so showing the dialog again does not re-init the
    // picker and wipe the user's choice.
    setOnShowListener {
      // Installed on show rather than in init, because AlertDialog returns a button from getButton
      // only once the dialog has been created.
      mBirthDatePicker.onBirthDateChangeListener = { pBirthDate ->
        getButton(BUTTON_POSITIVE).isEnabled = pBirthDate.isValid()
      }

      birthDateCalendar?.let {
        val year = it.get(Calendar.YEAR)
        val month = it.get(Calendar.MONTH)
        val day = it.get(Calendar.DAY_OF_MONTH)
        mBirthDatePicker.init(year, month, day)
      } ?: mBirthDatePicker.init()
      // Applied after init so a restored date wins over the calendar date; restore may run before
      // the first show, so the date is also kept here.
      mRestoredBirthDate?.let { mBirthDatePicker.selectedBirthDate = it }

      setOnShowListener(null)
    }
  }

  override fun onClick(pDialog: DialogInterface, pId: Int) {
    when (pId) {
      BUTTON_POSITIVE -> {
        mBirthDatePicker.clearFocus()
        onBirthDateChangeListener.invoke(mBirthDatePicker.selectedBirthDate)
      }
      BUTTON_NEGATIVE -> cancel()
    }
  }

  override fun onSaveInstanceState(): Bundle {
    val bundle: Bundle = super.onSaveInstanceState()
    bundle.putParcelable(BIRTH_DATE, mBirthDatePicker.selectedBirthDate)

    return bundle
  }

  override fun onRestoreInstanceState(pSavedInstanceState: Bundle) {
    super.onRestoreInstanceState(pSavedInstanceState)

    val birthDate = pSavedInstanceState.getParcelable<FwfBirthDatePicker.BirthDate>(BIRTH_DATE)
    birthDate?.let {
      mBirthDatePicker.selectedBirthDate = birthDate
      mRestoredBirthDate = birthDate
    }
  }
}
