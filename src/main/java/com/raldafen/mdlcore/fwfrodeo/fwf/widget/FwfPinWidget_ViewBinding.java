/*
 * Binds the views of a PIN pad widget: ten digit buttons, a backspace button, a message text view
 * and six circle views. These are all looked up in the source view after the parent binding has
 * filled the data editor fields, and unbind sets each one back to null.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfPinWidget_ViewBinding extends FwfDataEditorWidget_ViewBinding {
  /**
   * Holds the bound widget until unbind, which uses its null state to detect a repeated call.
   */
  private FwfPinWidget target;

  @UiThread
  public FwfPinWidget_ViewBinding(FwfPinWidget target) {
    // Without a separate source, the widget's own view tree is searched.
    this(target, target);
  }

  @UiThread
  public FwfPinWidget_ViewBinding(FwfPinWidget target, View source) {
    // The parent binding runs first, so the data editor fields are set before the pad's.
    super(target, source);

    this.target = target;

    // Each digit 0 to 9 has its own button id, and each lookup is required: a missing id or a view
    // that is not a Button throws.
    target.mKeyPadButton0 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_button_0, "field 'mKeyPadButton0'", Button.class);
    target.mKeyPadButton1 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_button_1, "field 'mKeyPadButton1'", Button.class);
    target.mKeyPadButton2 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_button_2, "field 'mKeyPadButton2'", Button.class);
    target.mKeyPadButton3 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_button_3, "field 'mKeyPadButton3'", Button.class);
    target.mKeyPadButton4 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_button_4, "field 'mKeyPadButton4'", Button.class);
    target.mKeyPadButton5 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_button_5, "field 'mKeyPadButton5'", Button.class);
    target.mKeyPadButton6 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_button_6, "field 'mKeyPadButton6'", Button.class);
    target.mKeyPadButton7 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_button_7, "field 'mKeyPadButton7'", Button.class);
    target.mKeyPadButton8 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_button_8, "field 'mKeyPadButton8'", Button.class);
    target.mKeyPadButton9 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_button_9, "field 'mKeyPadButton9'", Button.class);
    // The backspace key is an ImageButton, not a Button, so it is typed apart from the digit keys.
    target.mKeyPadBackspaceImageButton = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_backspace, "field 'mKeyPadBackspaceImageButton'", ImageButton.class);
    // Text view for the pad's message line.
    target.mPinPadMessageTextView = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_message_textview, "field 'mPinPadMessageTextView'", TextView.class);
    // The six circles are bound as plain View, so the layout may use any view type for them.
    target.mPinCircleButton1 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_circle_1, "field 'mPinCircleButton1'", View.class);
    target.mPinCircleButton2 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_circle_2, "field 'mPinCircleButton2'", View.class);
    target.mPinCircleButton3 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_circle_3, "field 'mPinCircleButton3'", View.class);
    target.mPinCircleButton4 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_circle_4, "field 'mPinCircleButton4'", View.class);
    target.mPinCircleButton5 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_circle_5, "field 'mPinCircleButton5'", View.class);
    target.mPinCircleButton6 = Utils.findRequiredViewAsType(source, R.id.fwf__pin_pad_circle_6, "field 'mPinCircleButton6'", View.class);
  }

  @Override
  public void unbind() {
    FwfPinWidget target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the widget no longer holds its views after unbind.
    target.mKeyPadButton0 = null;
    target.mKeyPadButton1 = null;
    target.mKeyPadButton2 = null;
    target.mKeyPadButton3 = null;
    target.mKeyPadButton4 = null;
    target.mKeyPadButton5 = null;
    target.mKeyPadButton6 = null;
    target.mKeyPadButton7 = null;
    target.mKeyPadButton8 = null;
    target.mKeyPadButton9 = null;
    target.mKeyPadBackspaceImageButton = null;
    target.mPinPadMessageTextView = null;
    target.mPinCircleButton1 = null;
    target.mPinCircleButton2 = null;
    target.mPinCircleButton3 = null;
    target.mPinCircleButton4 = null;
    target.mPinCircleButton5 = null;
    target.mPinCircleButton6 = null;

    // The parent clears its own fields last.
    super.unbind();
  }
}
