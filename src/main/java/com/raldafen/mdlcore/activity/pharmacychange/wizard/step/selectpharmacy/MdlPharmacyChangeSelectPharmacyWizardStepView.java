/*
 * Renders the pharmacy selection step: a Google map of pharmacy markers, a radio card list of the
 * same pharmacies, a message for empty results and a progress bar. The map is obtained
 * asynchronously from a SupportMapFragment, and marker drawing waits for it when results arrive
 * first. A result payload has its pharmacies sorted by distance from the user's coordinates when
 * known, fed to the radio group and drawn as markers whose tags index back into that list. Marker
 * taps, radio selections and map taps keep the highlighted marker, the radio selection and the
 * submit button in step, and save clicks are exposed as an observable of the selected pharmacy.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import android.location.Location;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.base.Optional;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfMapConfiguration;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfMapConfiguration.MarkerColor;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRadioCardGroupWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.ui.widget.MdlPharmacyWidget;
import com.raldafen.mdlcore.util.GeoLocationUtil;
import com.raldafen.models.model.MdlCoordinates;
import com.raldafen.models.model.MdlPharmacy;
import com.raldafen.models.model.MdlPharmacySearchCriteria;
import com.raldafen.services.exception.http.MdlHttpInternalServerErrorException;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

class MdlPharmacyChangeSelectPharmacyWizardStepView extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

    /**
     * Padding in pixels around the bounds when the camera fits several markers.
     */
    private static final int MAP_BOUNDS_PADDING = 50;
    /**
     * Camera animation duration in milliseconds.
     */
    private static final int MAP_ZOOM_ANIMATION_TIME = 1000;
    /**
     * Zoom level used when the camera centers on one marker.
     */
    private static final int MARKER_ZOOM = 18;
    private final FragmentManager mFragmentManager;
    /**
     * Null until getMapAsync delivers the map; setupMap and setPharmaciesDataSource both fill it,
     * and every marker method relies on it being set.
     */
    private GoogleMap mMap;
    /**
     * Markers in the same order as mListPharmacy, with the user's location marker, when present,
     * appended last; positions here equal the pharmacy marker tags.
     */
    private List<Marker> mListMarker;
    /**
     * The list last drawn on the map, used to turn a selected pharmacy back into a marker index.
     */
    private List<MdlPharmacy> mListPharmacy;

    @BindView(R.id.mdl_pharmacy_change__map_layout)
    LinearLayout mMapLinearLayout;

    @BindView(R.id.mdl_pharmacy_change__progress_bar)
    FwfProgressBarWidget mProgressBar;

    @BindView(R.id.mdl_pharmacy_change__pharmacy_radio_group)
    FwfRadioCardGroupWidget<MdlPharmacy, MdlPharmacyWidget> mPharmacyRadioGroup;

    @BindView(R.id.mdl_pharmacy_change__pharmacy_list_message_textview)
    TextView mMessageTextView;

    @Inject
    MdlPharmacyChangeSelectPharmacyWizardStepView(
            final MdlRodeoActivity<?> activity,
            final Consumer<RodeoView<MdlRodeoActivity<?>>> dismissalConsumer,
            final FragmentManager fragmentManager) {
        super(activity, dismissalConsumer);
        this.mFragmentManager = fragmentManager;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.wizard_step__pharmacy_change_select_pharmacy;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        setupMap();
        // Submit stays disabled until a pharmacy is selected.
        changeSubmitButtonVisibility(false);
    }

    private void setupMap() {
        // Once the map has been received, a repeated bind does not request it again.
        if (mMap != null) {
            return;
        }

        final SupportMapFragment mapFragment = (SupportMapFragment)
                mFragmentManager.findFragmentById(R.id.pharmacy_change_map);
        // The map arrives later through this callback, so mMap can still be null when results are
        // shown.
        mapFragment.getMapAsync(googleMap -> mMap = googleMap);
    }

    void releaseMapFragment() {
        final SupportMapFragment mapFragment = (SupportMapFragment)
                mFragmentManager.findFragmentById(R.id.pharmacy_change_map);
        // Removal is skipped when the fragment is already gone; commit() schedules the transaction
        // rather than running it immediately.
        if (mapFragment != null) {
            mFragmentManager.beginTransaction().remove(mapFragment).commit();
        }
    }

    void showPharmacyResult(@NonNull MdlPharmacyChangeWizardPayload payload) {
        final List<MdlPharmacy> pharmacyList = payload.getPharmacyList();

        // A null list and an empty list are handled alike. The not-found text comes from the
        // theme: the screen style attribute is resolved to a string resource id, which is then
        // loaded. Map and list become INVISIBLE rather than GONE, so they keep their space in the
        // layout.
        if (pharmacyList == null || pharmacyList.isEmpty()) {
            final int pharmacyNotFoundTextResId = RodeoUtil.resolveAttributeFromThemeForResourceId(getActivity(),
                    R.attr.mdl__pharmacy_search_screen_style,
                    R.attr.mdl__pharmacy_not_found_message);

            mMessageTextView.setText(getStringResource(pharmacyNotFoundTextResId));
            mMessageTextView.setVisibility(View.VISIBLE);
            mMapLinearLayout.setVisibility(View.INVISIBLE);
            mPharmacyRadioGroup.setVisibility(View.INVISIBLE);
        } else {
            mMessageTextView.setVisibility(View.GONE);
            mMapLinearLayout.setVisibility(View.VISIBLE);
            mPharmacyRadioGroup.setVisibility(View.VISIBLE);
            setPharmaciesDataSource(pharmacyList, payload);
        }
        // Hidden in both branches, so the spinner also stops on an empty result.
        mProgressBar.setVisibility(View.GONE);
    }

    private void setPharmaciesDataSource(@NonNull List<MdlPharmacy> pharmacyList,
                                         @NonNull MdlPharmacyChangeWizardPayload payload) {

        List<MdlPharmacy> sortedPharmacyList = new ArrayList<>();
        final MdlCoordinates usersCoordinates = payload.getUsersCoordinates();
        // Without user coordinates the list keeps the order it had in the payload. Otherwise each
        // pharmacy gets its distance in miles to the user, and the entry returned by
        // setDistanceFromUsersLocation is what goes into the sorted list.
        if (usersCoordinates != null) {
            for (MdlPharmacy pharmacy : pharmacyList) {
                Location usersLocation = ModelExtensionsKt.toLocation(usersCoordinates);
                double distanceFromUsersLocationInMiles = GeoLocationUtil
                        .calculateDistanceInMiles(ModelExtensionsKt.getLocation(pharmacy), usersLocation);
                sortedPharmacyList.add(pharmacy.setDistanceFromUsersLocation(distanceFromUsersLocationInMiles));
            }
            // Ascending by distance, with a missing distance counted as 0.0; distances 3.2, 0.8
            // and 1.5 come out as 0.8, 1.5, 3.2.
            Collections.sort(sortedPharmacyList,
                    (pharmacy1, pharmacy2) ->
                            Double.compare(pharmacy1.getDistanceFromUsersLocation().or(0.0),
                                    pharmacy2.getDistanceFromUsersLocation().or(0.0)));
            pharmacyList = sortedPharmacyList;
        }
        // The radio group and the markers get the same ordering, so radio index i and marker tag i
        // refer to one pharmacy.
        mPharmacyRadioGroup.setDataSource(pharmacyList);

        final MdlPharmacySearchCriteria searchCriteria = payload.getSearchCriteria();
        // pharmacyList is reassigned above and so is not effectively final; this copy lets the map
        // callback capture it.
        final List<MdlPharmacy> markerPharmacyList = pharmacyList;
        // The user marker comes from the search criteria's coordinates, not from the payload's
        // user coordinates used for sorting; absent coordinates mean no user marker is drawn.
        final MdlCoordinates userMarkerCoordinates =
                searchCriteria == null ? null : searchCriteria.getCoordinates().orNull();
        if (mMap == null) {
            // The map is not ready yet, so the markers are drawn once it is delivered.
            final SupportMapFragment mapFragment = (SupportMapFragment)
                    mFragmentManager.findFragmentById(R.id.pharmacy_change_map);
            mapFragment.getMapAsync(googleMap -> {
                // Keeping the delivered map lets later results draw directly without waiting.
                mMap = googleMap;
                mMap.clear();
                setMapMarkers(markerPharmacyList, userMarkerCoordinates);
            });
            return;
        }
        // Old markers are cleared first, so a repeated result does not stack new markers on top of
        // them.
        mMap.clear();
        setMapMarkers(markerPharmacyList, userMarkerCoordinates);
    }

    private void setMapMarkers(@NonNull final List<MdlPharmacy> pharmacyList,
                               @Nullable final MdlCoordinates coordinates) {
        // Marker i gets tag i, its pharmacy's index in mListPharmacy; a missing latitude or
        // longitude falls back to 0.
        mListMarker = new ArrayList<>();
        mListPharmacy = pharmacyList;

        final FwfMapConfiguration mapConfiguration = MdlApplicationSupport.getApplicationConstants().getMapConfiguration();
        final MarkerColor pharmacyMarkerColor = mapConfiguration.getDefaultPharmacyMarkerColor();

        for (int i = 0; i < mListPharmacy.size(); i++) {
            MdlPharmacy pharmacy = mListPharmacy.get(i);
            Marker marker = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(
                            pharmacy.getLatitude().or(0D),
                            pharmacy.getLongitude().or(0D)))
                    .icon(BitmapDescriptorFactory.defaultMarker(
                            pharmacyMarkerColor.toHueColor()))
                    .title(pharmacy.getName().orNull()));
            marker.setTag(i);
            mListMarker.add(marker);
        }

        if (coordinates != null) {
            final MarkerColor usersLocationMarkerColor = mapConfiguration.getUserLocationMarkerColor();
            // Add a marker for user's location
            Marker userLocationMarker = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(coordinates.latitudeAsDouble(), coordinates.longitudeAsDouble()))
                    .icon(BitmapDescriptorFactory.defaultMarker(
                            usersLocationMarkerColor.toHueColor())));
            // Tag -1 lets click handling and recoloring tell the user's marker apart from
            // pharmacies.
            userLocationMarker.setTag(-1);
            mListMarker.add(userLocationMarker);
        }

        // Add selection listener to markers
        mMap.setOnMarkerClickListener(clickedMarker -> {
            // Tapping the user marker clears any selection and centers on it; tapping the marker
            // tagged 2, for example, selects radio index 2 and recolors marker 2. Returning true
            // consumes the tap, so the map skips its default centering and info window.
            final Integer markerTag = (Integer) clickedMarker.getTag();
            if (markerTag == -1) {
                clearSelection();
                focusMarker(clickedMarker);
            } else {
                mPharmacyRadioGroup.selectIndex(markerTag);
                selectMarker(markerTag);
            }

            return true;
        });

        // Add selection listener to empty map
        mMap.setOnMapClickListener(latLng -> clearSelection());

        // Fits the camera around every marker; at least one exists here because empty results
        // never reach this method.
        focusMap(mListMarker);
    }

    /**
     * The marker at index gets the selected color and the camera. Every other pharmacy marker
     * reverts to the default color, while the user marker, tagged -1, keeps its own. With index -1
     * no position matches, so all pharmacy markers are reset and the camera does not move.
     */
    private void selectMarker(int index) {
        final FwfMapConfiguration mapConfiguration = MdlApplicationSupport.getApplicationConstants().getMapConfiguration();
        final MarkerColor selectedPharmacyMarkerColor = mapConfiguration.getSelectedPharmacyMarkerColor();
        final MarkerColor defaultPharmacyMarkerColor = mapConfiguration.getDefaultPharmacyMarkerColor();
        for (int i = 0; i < mListMarker.size(); i++) {
            if (i == index) {
                mListMarker.get(i).setIcon(BitmapDescriptorFactory.defaultMarker(selectedPharmacyMarkerColor.toHueColor()));
                focusMarker(mListMarker.get(i));
            } else if ((Integer) mListMarker.get(i).getTag() != -1) {
                mListMarker.get(i).setIcon(BitmapDescriptorFactory.defaultMarker(defaultPharmacyMarkerColor.toHueColor()));
            }
        }
    }

    private void clearSelection() {
        // Resets marker colors, empties the radio selection, refits the camera on all markers and
        // disables submit.
        selectMarker(-1);
        mPharmacyRadioGroup.resetData();
        focusMap(mListMarker);
        mFloatingActionButton.disable();
    }

    private void focusMap(final List<Marker> list) {
        // LatLngBounds.Builder.build() throws IllegalStateException without any point, so callers
        // must pass a non-empty list.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : list) {
            builder.include(marker.getPosition());
        }
        LatLngBounds bounds = builder.build();
        // Several markers are fitted into their bounds with padding; exactly one is centered at
        // MARKER_ZOOM.
        CameraUpdate cameraUpdate =
                list.size() > 1 ?
                        CameraUpdateFactory.newLatLngBounds(bounds, MAP_BOUNDS_PADDING)
                        : CameraUpdateFactory.newLatLngZoom(list.get(0).getPosition(), MARKER_ZOOM);
        mMap.animateCamera(cameraUpdate, MAP_ZOOM_ANIMATION_TIME, null);
    }

    private void focusMarker(final Marker marker) {
        // Wrapping one marker in a list sends focusMap down its single-marker zoom path.
        final List<Marker> list = new ArrayList<>();
        list.add(marker);
        focusMap(list);
    }

    //region Button's Related Methods
    private void changeSubmitButtonVisibility(boolean isVisible) {
        // Despite the method name, the button is never hidden; only its enabled state changes.
        if (isVisible) {
            mFloatingActionButton.enable();
        } else {
            mFloatingActionButton.disable();
        }
    }
    //endregion

    @Override
    protected MdlPharmacyChangeWizardPayload getStepForm() {
        return null;
    }

    Observable<MdlPharmacy> getRadioGroupSelectionEventObservable() {
        // Selection events carry an Optional pharmacy; absent values are dropped, so subscribers
        // only ever receive a selected pharmacy.
        return mPharmacyRadioGroup.<Optional<MdlPharmacy>>getEventObservable()
                .map(FwfEvent::getPayload)
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    Observable<MdlPharmacy> getSaveButtonEventObservable() {
        // Each click is mapped to the radio group's current pharmacy and shows the progress bar
        // before the save runs downstream.
        return mFloatingActionButton.getClickObservable()
                .map(voided -> mPharmacyRadioGroup.getData())
                .doOnNext(voided -> mProgressBar.setVisibility(View.VISIBLE));
    }

    private void selectMapMarker(@NonNull final MdlPharmacy pharmacy) {
        // indexOf compares by equality against the drawn list; a pharmacy not found gives -1,
        // which only resets pharmacy marker colors.
        selectMarker(mListPharmacy.indexOf(pharmacy));
    }

    void updatePharmacySelection(@Nullable final MdlPharmacy pharmacy) {
        // A pharmacy enables submit and highlights its marker; null disables submit and clears
        // both the map and the radio selection.
        if (pharmacy != null) {
            changeSubmitButtonVisibility(true);
            selectMapMarker(pharmacy);
        } else {
            changeSubmitButtonVisibility(false);
            clearSelection();
        }
    }

    @Override
    public void showErrorDialogAndReportCrash(Throwable e, Action onClickAction) {
        // An internal server error is shown as the invalid-location message; any other error goes
        // to the inherited handling, and the click action is passed along in both cases.
        if (e instanceof MdlHttpInternalServerErrorException) {
            showErrorDialogAndReportCrash(R.string.pharmacy_search__message_invalid_location, onClickAction);
        } else {
            super.showErrorDialogAndReportCrash(e, onClickAction);
        }
    }
}
