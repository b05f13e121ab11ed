/*
 * Binds the radio button and card view fields of a FwfRadioCardWidget by id, after the parent
 * binding has bound its own fields, and clears them on unbind. findRequiredViewAsType throws when
 * either view is missing or has the wrong type.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfRadioCardWidget_ViewBinding extends FwfCardViewWidget_ViewBinding {
  private FwfRadioCardWidget target;

  public FwfRadioCardWidget_ViewBinding(FwfRadioCardWidget target) {
    // With one argument, the widget itself is the view searched for the ids.
    this(target, target);
  }

  public FwfRadioCardWidget_ViewBinding(FwfRadioCardWidget target, View source) {
    super(target, source);
    this.target = target;

    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.fwf__radio_button, "field 'mRadioButton'", RadioButton.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.fwf__card_view, "field 'mCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    FwfRadioCardWidget target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioButton = null;
    target.mCardView = null;

    // Fields of this class are cleared before the parent binding clears its own.
    super.unbind();
  }
}
