/*
 * Extends the pharmacy card content with a map of the pharmacy, an empty-state message, a
 * set-pharmacy button offered as a click Observable, and an optional operating-hours disclaimer.
 * updateContent switches between the empty message and the map. For a pharmacy, it obtains the
 * GoogleMap asynchronously on first use, then clears it, adds one marker and moves the camera
 * there. The map sits in a MapFragment with id map, found through the host Activity's fragment
 * manager. That fragment is removed when this view is detached from the window. The click stream
 * wraps the bound button, so the views must be bound before initObservables runs.
 */
package com.raldafen.mdlcore.ui.widget;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfMapConfiguration;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;
import com.raldafen.models.model.MdlPharmacy;

import io.reactivex.Observable;

public class MdlExtendedPharmacyWidget extends MdlPharmacyWidget {
    /**
     * Zoom level for the camera when centring on the marker.
     */
    private static final int MARKER_ZOOM = 16;

    /**
     * Null until the first getMapAsync callback delivers it; reused for every later update.
     */
    private GoogleMap mMap;

    @BindView(R2.id.map_linear_layout)
    LinearLayout mMapLinearLayout;

    @BindView(R2.id.set_pharmacy_button)
    Button mSetPharmacyButton;

    @BindView(R2.id.text_view_empty_message)
    TextView mEmptyPharmacyTextView;

    @BindView(R2.id.operation_hours_disclaimer)
    TextView mOperationHoursDisclaimer;

    /**
     * Created in initObservables; getSetPharmacyButtonObservable returns null before that.
     */
    private Observable<Object> mSetPharmacyButtonObservable;

    public MdlExtendedPharmacyWidget(Context context) {
        this(context, null);
    }

    public MdlExtendedPharmacyWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MdlExtendedPharmacyWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        initSetPharmacyButtonObservable();
    }

    private void initSetPharmacyButtonObservable() {
        // RxView.clicks emits one item per click on the button.
        mSetPharmacyButtonObservable = RxView.clicks(mSetPharmacyButton);
    }

    private void setupMap(MdlPharmacy pharmacyModel) {
        // The map is fetched once and kept. Later updates reuse it and replace its content.
        if (mMap != null) {
            setMapContent(pharmacyModel);
        } else {
            // Assumes the activity's fragment manager holds a MapFragment with id map.
            Activity activity = FwfGuiHelper.findActivity(getContext());
            FragmentManager fragmentManager = activity.getFragmentManager();
            MapFragment mapFragment = (MapFragment) fragmentManager.findFragmentById(R.id.map);
            // The callback stores the map and turns off its map toolbar. It then draws the
            // pharmacy captured when setupMap was called.
            mapFragment.getMapAsync(googleMap -> {
                MdlExtendedPharmacyWidget.this.mMap = googleMap;
                MdlExtendedPharmacyWidget.this.mMap.getUiSettings().setMapToolbarEnabled(false);
                setMapContent(pharmacyModel);
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // When this view leaves the window, the map fragment is removed from the activity. The
        // null check covers the case where no fragment is present.
        Activity activity = FwfGuiHelper.findActivity(getContext());
        FragmentManager fragmentManager = activity.getFragmentManager();
        MapFragment mapFragment = (MapFragment) fragmentManager.findFragmentById(R.id.map);
        if (mapFragment != null) {
            fragmentManager.beginTransaction().remove(mapFragment).commit();
        }

        super.onDetachedFromWindow();
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.mdl__extended_pharmacy_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.mdl__extended_pharmacy_widget;
    }

    @Override
    public void updateContent(FwfCardViewWidget<?> owner, MdlPharmacy contents) {
        // The superclass fills the shared pharmacy fields first; this override only adds the map,
        // empty state and button label.
        super.updateContent(owner, contents);

        // With no pharmacy, the empty message replaces the map and the button text is left
        // unchanged.
        if (contents == null) {
            mMapLinearLayout.setVisibility(GONE);
            mEmptyPharmacyTextView.setVisibility(VISIBLE);
        } else {
            setupMap(contents);
            mMapLinearLayout.setVisibility(VISIBLE);
            mEmptyPharmacyTextView.setVisibility(GONE);

            // The button label is resolved from the pharmacy widget style in the current theme,
            // using its change-pharmacy text attribute.
            int stringId = RodeoUtil.resolveAttributeFromThemeForResourceId(this,
                    R.attr.mdl__pharmacy_widget_style,
                    R.attr.mdl__pharmacy_widget_change_pharmacy_button_text);
            mSetPharmacyButton.setText(stringId);
        }
    }

    private void setMapContent(MdlPharmacy contents) {
        // The marker color comes from the application-wide map configuration and is turned into a
        // hue for the default marker icon.
        FwfMapConfiguration.MarkerColor color = MdlApplicationSupport.getApplicationConstants()
                .getMapConfiguration().getDefaultPharmacyMarkerColor();

        // Missing coordinates fall back to 0.0, so a pharmacy without latitude or longitude is
        // placed at 0,0. Each call removes the earlier markers before adding the new one.
        mMap.clear();
        // The marker title is null when the pharmacy has no name.
        Marker selected = mMap.addMarker(new MarkerOptions()
                .position(new LatLng(contents.getLatitude().or(0.0), contents.getLongitude().or(0.0)))
                .icon(BitmapDescriptorFactory.defaultMarker(color.toHueColor()))
                .title(contents.getName().orNull()));
        // Moves the camera without animation to the marker at zoom 16.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selected.getPosition(), MARKER_ZOOM));
    }

    public Observable<Object> getSetPharmacyButtonObservable() {
        return mSetPharmacyButtonObservable;
    }

    /**
     * When shown, the text keeps its spans, and LinkMovementMethod makes any link spans clickable.
     * When hidden, the old text stays in the view.
     */
    public void disclaimerVisibility(boolean visibility, Spannable disclaimerInfo) {
        if (visibility) {
            mOperationHoursDisclaimer.setText(disclaimerInfo, TextView.BufferType.SPANNABLE);
            mOperationHoursDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
            mOperationHoursDisclaimer.setVisibility(VISIBLE);
        } else {
            mOperationHoursDisclaimer.setVisibility(GONE);
        }
    }

    public boolean isDisclaimerShowing() {
        // Only VISIBLE counts as showing; INVISIBLE and GONE both return false.
        return mOperationHoursDisclaimer.getVisibility() == VISIBLE;
    }

}
