/*
 * Builds a demo screen that shows a set of form and display widgets filled with fixed sample data.
 * After the base class has filled the @BindView fields, onPostBindViews sets up the widgets. It
 * gives sample card and address models to their widgets, gives both spinners one shared adapter
 * and wires the flip button. It then builds the weight line chart and sets the segmented button
 * options. Package-private methods let the host activity reach the autocomplete and vitals
 * add-button streams and push autocomplete or vitals data back into the widgets.
 */
package com.raldafen.mdlcore.activity.widgetinventory;

import android.widget.ArrayAdapter;
import android.widget.Button;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.common.collect.Lists;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfAddress;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfCreditCard;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAddressWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAutocompleteEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCarouselWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCreditCardCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFlipImage;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSegmentedButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfVitalsDisplayCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.models.enumz.fwf.FwfCreditCardType;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.VitalsData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

class FwfWidgetInventoryView extends FwfRodeoView<FwfWidgetInventoryActivity> {

    @BindView(R.id.fwf__activity_fwf_widget_inventory__address_widget)
    FwfAddressWidget mAddressWidget;

    @BindView(R.id.fwf__widget_inventory__fwf_address_readonly_widget)
    FwfAddressWidget mAddressReadonlyWidget;

    @BindView(R.id.fwf__activity_fwf_widget_inventory__autocomplete)
    FwfAutocompleteEditTextWidget mAutocompleteEditText;

    @BindView(R.id.activity_fwf_widget_inventory_credit_card_widget_card_view)
    FwfCreditCardCardViewWidget mCreditCardWidgetCardView;

    @BindView(R.id.fwf__activity_fwf_widget_inventory__flip_image_view)
    FwfFlipImage mFlipImageView;

    @BindView(R.id.fwf__activity_fwf_widget_inventory__flip_image_button)
    Button mFlipImageViewButton;

    @BindView(R.id.fwf__chart_weight_carousel)
    FwfCarouselWidget mCarousel;

    @BindView(R.id.fwf__activity_fwf_widget_inventory_vitals_card_height)
    FwfVitalsDisplayCardViewWidget<VitalsData> mHeightWidget;

    @BindView(R.id.fwf__activity_fwf_widget_inventory_vitals_card_waist)
    FwfVitalsDisplayCardViewWidget<VitalsData> mWaistWidget;

    @BindView(R.id.fwf__activity_fwf_widget_inventory_vitals_card_blood_pressure)
    FwfVitalsDisplayCardViewWidget<VitalsData> mBloodPressureWidget;

    @BindView(R.id.fwf__activity_fwf_widget_inventory__spinner)
    FwfSpinnerWidget mSpinnerWithLabel;

    @BindView(R.id.fwf__activity_fwf_widget_inventory__spinner_no_label)
    FwfSpinnerWidget mSpinnerWithoutLabel;

    @BindView(R.id.fwf__activity_fwf_widget_inventory__chart)
    LineChart mChart;

    @BindView(R.id.fwf__activity_fwf_widget_inventory__segmented_button_widget)
    FwfSegmentedButtonWidget<String> mSegmentedButton;

    /**
     * Which face of mFlipImageView is showing; it starts true for the front, and each click of the
     * flip button toggles it so that the next click flips the other way.
     */
    private boolean mIsViewHeads = true;




    /**
     * Created through injection; both the host activity and the consumer go unchanged to the base
     * class constructor.
     */
    @Inject
    FwfWidgetInventoryView(
            FwfWidgetInventoryActivity host,
            Consumer<RodeoView<FwfWidgetInventoryActivity>> rodeoViewCreatedConsumer) {
        super(host, rodeoViewCreatedConsumer);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__fwf_widget_inventory;
    }

    /**
     * Runs after the annotated fields are bound, so the widgets used below are already assigned
     * here; the super call comes first so the base class finishes its own work before these
     * widgets are populated.
     */
    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();

        // Sample card whose name and address parts are empty apart from the state, used only to
        // show the card view. GregorianCalendar months are zero-based, so the month argument 2
        // means the third month.
        FwfCreditCard creditCard = FwfCreditCard.builder()
                .cardNumber("4744780038655388")
                .firstName("Johny")
                .middleName("")
                .lastName("Robber")
                .expiryDate(new GregorianCalendar(2019,2,10))
                .cardVerificationCode("692")
                .cardType(FwfCreditCardType.VISA)
                .billingAddress(FwfAddress.builder()
                        .addressLine1("")
                        .addressLine2("")
                        .city("")
                        .state(FwfState.CA)
                        .zipCode("")
                        .build())
                .build();


        mCreditCardWidgetCardView.setCreditCard(creditCard);

        FwfAddress address = FwfAddress.builder()
                .addressLine1("502 Sesame St.")
                .city("Bacon Town")
                .state(FwfState.CA)
                .zipCode("12345")
                .build();
        // The same address object goes to both the editable and the read-only address widget.
        mAddressWidget.setAddress(address);
        mAddressReadonlyWidget.setAddress(address);
        initAdapter();


        // Each click reads the flag, stores the opposite value, then plays the matching flip, so
        // the flag always names the face being shown after the click.
        mFlipImageViewButton.setOnClickListener(observer -> {
            if (mIsViewHeads) {
                mIsViewHeads = false;
                mFlipImageView.flipToBack();
            } else {
                mIsViewHeads = true;
                mFlipImageView.flipToFront();
            }
        });

        setUpChart();

        // Three options in this order, each with a string key and a label resource; only the first
        // also carries an icon.
        mSegmentedButton.setSegmentedButtonOptions(Lists.newArrayList(
                new FwfSegmentedButtonWidget.SegmentedButtonOption("yes", R.string.fwf__yes, R.drawable.mdl__round_phone),
                new FwfSegmentedButtonWidget.SegmentedButtonOption("or", R.string.fwf__or_text),
                new FwfSegmentedButtonWidget.SegmentedButtonOption("no", R.string.fwf__no)));
    }

    /**
     * Left empty because this screen's streams are exposed through the getter methods below
     * instead.
     */
    @Override
    protected void initObservables() {
    }


    // AutoComplete related
    private Observable<List<String>> createDemoList() {
        // A fixed list of seven entries; Observable.just emits the whole list as a single item and
        // then completes.
        List<String> stringList = new ArrayList<>();
        stringList.add("abc 1");
        stringList.add("abcabc 22");
        stringList.add("abcd 333");
        stringList.add("aaaaa 444");
        stringList.add("bbbbb 5555");
        stringList.add("ababab 6");
        stringList.add("example 7");
        return Observable.just(stringList);
    }

    Observable<List<String>> getAutocompleteObservable() {
        // The lambda ignores the typed text s, so every query gets the same demo list.
        return mAutocompleteEditText.getAutocompleteObservable(s -> createDemoList());
    }

    void addAllergyAutocompleteData(Collection<String> data) {
        // Data reaches the adapter only when isViewVisible reports the widget as visible;
        // otherwise the call does nothing and the data is not kept.
        if (isViewVisible(mAutocompleteEditText)) {
            mAutocompleteEditText.getAdapter().putAll(data);
        }
    }

    private void initAdapter() {
        // One adapter instance backs both spinners, so the two always show the same three entries.
        String[] STRINGS = {"value A", "value B", "value C"};
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(
                        getActivity(),
                        R.layout.fwf__default_spinner_item,
                        STRINGS);
        mSpinnerWithLabel.setAdapter(adapter);
        mSpinnerWithoutLabel.setAdapter(adapter);
    }

    void displayWaistCircumferenceData(List<VitalsData> data) {
        // Both vitals setters pass a fixed "label" string alongside the data list.
        mWaistWidget.setData(data, "label");
    }

    Observable<String> getAddButtonWaistCircumferenceObservable() {
        return mWaistWidget.getAddButtonObservable();
    }

    void displayHeightData(List<VitalsData> data) {
        mHeightWidget.setData(data, "label");
    }

    Observable<String> getAddButtonHeightObservable() {
        return mHeightWidget.getAddButtonObservable();
    }


    // MPAndroidChart
    private void setUpChart() {
        // Each entry uses a parsed date's epoch milliseconds as x and a weight value as y, and the
        // x-axis formatter below turns those milliseconds back into dates. When parsing,
        // SimpleDateFormat accepts full month names even though the pattern uses MMM.
        List<Entry> entries = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyy", Locale.US);

        Entry entry1 = null;
        Entry entry2 = null;
        Entry entry3 = null;
        Entry entry4 = null;
        Entry entry5 = null;
        try {
            entry1 = new Entry(dateFormat.parse("12-October-1019").getTime(), 100);
            entry2 = new Entry(dateFormat.parse("12-November-1019").getTime(), 150);
            entry3 = new Entry(dateFormat.parse("12-December-1019").getTime(), 120);
            entry4 = new Entry(dateFormat.parse("13-December-1019").getTime(), 100);
            entry5 = new Entry(dateFormat.parse("14-December-1019").getTime(), 80);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        entries.add(entry1);
        entries.add(entry2);
        entries.add(entry3);
        entries.add(entry4);
        entries.add(entry5);


        LineDataSet dataSet = new LineDataSet(entries, "weight");

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        LineData data = new LineData(dataSets);

        // Zoom, drag, scale and highlight gestures are all turned off, which leaves the chart
        // static.
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);

        mChart.setHighlightPerDragEnabled(false);
        mChart.setHighlightPerTapEnabled(false);

        mChart.setData(data);
        // The right axis keeps no labels and no line, so only the left axis shows values.
        mChart.getAxisRight().setDrawLabels(false);
        mChart.getAxisRight().setDrawAxisLine(false);

        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setDrawGridLines(false);
        // Forcing the count to the number of entries, five here, spreads five labels evenly from
        // the smallest x to the largest, so the labels need not line up with the data points.
        mChart.getXAxis().setLabelCount(entries.size(), true);
        mChart.getXAxis().setValueFormatter(new XAxisDateFormatter());

        // Needed after setData and the axis changes so that the chart redraws with them.
        mChart.invalidate(); // refresh

    }

    /**
     * Turns the float x value into a long millisecond count and formats it with the US-locale
     * pattern dd/MM/yyyy.
     */
    class XAxisDateFormatter extends ValueFormatter {

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return format.format(new Date(Float.valueOf(value).longValue()));
        }
    }



    /**
     * Returns one dd/MM/yyyy string per entry, in list order, using the same float-to-long
     * millisecond conversion as the axis formatter; an empty list gives an empty result.
     */
    ArrayList<String> getxAxisLabelList(List<Entry> entries) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        ArrayList<String> labelList = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            labelList.add(dateFormat.format(new Date(Float.valueOf(entries.get(i).getX()).longValue())));
        }

        return labelList;
    }

}
