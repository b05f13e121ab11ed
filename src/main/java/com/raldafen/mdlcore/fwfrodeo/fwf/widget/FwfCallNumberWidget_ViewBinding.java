/*
 * Binds the number text view of FwfCallNumberWidget after the parent binding has run, looking the
 * view up by id and failing if it is absent.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfCallNumberWidget_ViewBinding extends FwfWidget_ViewBinding
{
    private FwfCallNumberWidget target;

    public FwfCallNumberWidget_ViewBinding(FwfCallNumberWidget target)
    {
        this(target, target);
    }

    public FwfCallNumberWidget_ViewBinding(FwfCallNumberWidget target, View source)
    {
        super(target, source);
        this.target = target;

        target.mNumberTextView = Utils.findRequiredViewAsType(source, R.id.fwf__number, "field 'mNumberTextView'", TextView.class);
    }

    @Override
    public void unbind()
    {
        FwfCallNumberWidget target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The field is cleared before the parent unbind runs.
        target.mNumberTextView = null;

        super.unbind();
    }
}
