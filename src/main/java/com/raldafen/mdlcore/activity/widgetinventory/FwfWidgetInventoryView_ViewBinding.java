/*
 * Binds the view holder's widget fields to views found by id under a source view, and clears them
 * again on unbind. For each field the constructor performs a required lookup with a type check. A
 * layout that lacks an id, or holds the wrong view type, therefore fails at bind time with a
 * message naming the field. unbind may be called only once. Afterwards the target's widget fields
 * are null and the binding keeps no reference to the target.
 */
package com.raldafen.mdlcore.activity.widgetinventory;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAddressWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAutocompleteEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCarouselWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCreditCardCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFlipImage;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSegmentedButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfVitalsDisplayCardViewWidget;

public class FwfWidgetInventoryView_ViewBinding implements Unbinder {
    /**
     * Set only from construction until unbind; null marks the binding as already cleared.
     */
    private FwfWidgetInventoryView target;

    public FwfWidgetInventoryView_ViewBinding(FwfWidgetInventoryView target, View source) {
        this.target = target;

        // The quoted text only feeds the error message raised when the view is missing or is not
        // of the expected class.
        target.mAddressWidget = Utils.findRequiredViewAsType(source, R.id.fwf__activity_fwf_widget_inventory__address_widget, "field 'mAddressWidget'", FwfAddressWidget.class);
        // The read-only address widget has the same FwfAddressWidget type as the editable one, so
        // only the id tells them apart. Swapping the two ids would bind each field to the other
        // view without any error.
        target.mAddressReadonlyWidget = Utils.findRequiredViewAsType(source, R.id.fwf__widget_inventory__fwf_address_readonly_widget, "field 'mAddressReadonlyWidget'", FwfAddressWidget.class);
        target.mAutocompleteEditText = Utils.findRequiredViewAsType(source, R.id.fwf__activity_fwf_widget_inventory__autocomplete, "field 'mAutocompleteEditText'", FwfAutocompleteEditTextWidget.class);
        target.mCreditCardWidgetCardView = Utils.findRequiredViewAsType(source, R.id.activity_fwf_widget_inventory_credit_card_widget_card_view, "field 'mCreditCardWidgetCardView'", FwfCreditCardCardViewWidget.class);
        target.mFlipImageView = Utils.findRequiredViewAsType(source, R.id.fwf__activity_fwf_widget_inventory__flip_image_view, "field 'mFlipImageView'", FwfFlipImage.class);
        // Bound as a plain Button, so any Button subclass placed at this id is accepted.
        target.mFlipImageViewButton = Utils.findRequiredViewAsType(source, R.id.fwf__activity_fwf_widget_inventory__flip_image_button, "field 'mFlipImageViewButton'", Button.class);
        target.mCarousel = Utils.findRequiredViewAsType(source, R.id.fwf__chart_weight_carousel, "field 'mCarousel'", FwfCarouselWidget.class);
        // The three vitals cards share one widget class. The ids alone decide which card becomes
        // the height, waist or blood-pressure field, and a wrong id would pass the type check
        // unnoticed.
        target.mHeightWidget = Utils.findRequiredViewAsType(source, R.id.fwf__activity_fwf_widget_inventory_vitals_card_height, "field 'mHeightWidget'", FwfVitalsDisplayCardViewWidget.class);
        target.mWaistWidget = Utils.findRequiredViewAsType(source, R.id.fwf__activity_fwf_widget_inventory_vitals_card_waist, "field 'mWaistWidget'", FwfVitalsDisplayCardViewWidget.class);
        target.mBloodPressureWidget = Utils.findRequiredViewAsType(source, R.id.fwf__activity_fwf_widget_inventory_vitals_card_blood_pressure, "field 'mBloodPressureWidget'", FwfVitalsDisplayCardViewWidget.class);
        target.mSpinnerWithLabel = Utils.findRequiredViewAsType(source, R.id.fwf__activity_fwf_widget_inventory__spinner, "field 'mSpinnerWithLabel'", FwfSpinnerWidget.class);
        target.mSpinnerWithoutLabel = Utils.findRequiredViewAsType(source, R.id.fwf__activity_fwf_widget_inventory__spinner_no_label, "field 'mSpinnerWithoutLabel'", FwfSpinnerWidget.class);
        // The chart is the charting library's LineChart rather than a Fwf widget, so its type
        // check is against that class.
        target.mChart = Utils.findRequiredViewAsType(source, R.id.fwf__activity_fwf_widget_inventory__chart, "field 'mChart'", LineChart.class);
        target.mSegmentedButton = Utils.findRequiredViewAsType(source, R.id.fwf__activity_fwf_widget_inventory__segmented_button_widget, "field 'mSegmentedButton'", FwfSegmentedButtonWidget.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local first so the field can be nulled before the widget
        // fields are cleared.
        FwfWidgetInventoryView target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the views even while the view holder lives on. Any later use
        // of these fields in the view holder sees null.
        target.mAddressWidget = null;
        target.mAddressReadonlyWidget = null;
        target.mAutocompleteEditText = null;
        target.mCreditCardWidgetCardView = null;
        target.mFlipImageView = null;
        target.mFlipImageViewButton = null;
        target.mCarousel = null;
        target.mHeightWidget = null;
        target.mWaistWidget = null;
        target.mBloodPressureWidget = null;
        target.mSpinnerWithLabel = null;
        target.mSpinnerWithoutLabel = null;
        target.mChart = null;
        target.mSegmentedButton = null;
    }
}
