/*
 * Builds the provider list screen around a paging RecyclerView adapter. After views are bound, it
 * creates the layout manager and adapter. It then exposes the adapter's page-request and
 * card-click streams, and the caller answers page requests through addProviders. It switches
 * between the list and a no-results message, and shows chips for the search criteria in use. It
 * also locks the adapter's server paging while a provider name search has text.
 */
package com.raldafen.mdlcore.activity.providerlist;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfSearchFilterModel;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfDataAdapter;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfChipWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidgetFilterable;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.ui.widget.MdlSearchProviderByNameWidget;
import com.raldafen.models.model.MdlPatientProviderSearchCriteria;
import com.raldafen.models.model.MdlProviderAvailability;
import com.raldafen.models.model.MdlProviderType;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * FwfRodeoView for {@link MdlProviderListActivity}
 */
public class MdlProviderListView extends FwfRodeoView<MdlProviderListActivity> {

    @BindView(R.id.providersRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.providerList_recyclerViewContainerLayout)
    LinearLayout mRecyclerViewContainerLayout;

    @BindView(R.id.filtersAndTitleLayout)
    LinearLayout mFilterAndTitleContainer;

    @BindView(R.id.chipWidget_filters)
    FwfChipWidget<FwfSearchFilterModel<?>> mFilterWidget;

    @BindView(R.id.filterLabel)
    TextView mFilterLabel;

    @BindView(R.id.search_provider_by_name_widget)
    MdlSearchProviderByNameWidget mSearchProviderNameWidget;

    @BindView(R.id.no_results_text)
    TextView mNoResultsText;

    /**
     * Page size, passed to the adapter as its items per request.
     */
    private final int mPageSize;
    private final Picasso mPicasso;
    private MdlProviderListRecyclerViewAdapter mRecyclerViewAdapter;

    @Inject
    public MdlProviderListView(MdlProviderListActivity activity,
            Consumer<RodeoView<MdlProviderListActivity>> unbinder,
            @Named("FindProviderPageSize") int pageSize,
            Picasso picasso) {
        super(activity, unbinder);

        mPageSize = pageSize;
        mPicasso = picasso;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__provider_list;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();

        // The adapter exists only from here on, so every method that uses mRecyclerViewAdapter
        // must run after views are bound.
        initRecyclerView();
    }

    /**
     * Emits (page number, page size) pairs, which the caller answers with addProviders.
     */
    Observable<Pair<Integer, Integer>> getDataRequestObservable() {
        return mRecyclerViewAdapter.getDataRequestObservable();
    }

    Observable<MdlProviderAvailability> getProviderCardClickObservable() {
        return mRecyclerViewAdapter.getAggregateCardClickObservable();
    }

    private void initRecyclerView() {
        // A fixed size lets the RecyclerView skip re-measuring itself when adapter contents
        // change.
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerViewAdapter =
                new MdlProviderListRecyclerViewAdapter(getActivity(), mRecyclerView, mLayoutManager,
                        mPageSize, mPicasso);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    void addProviders(List<MdlProviderAvailability> newProviders) {
        mRecyclerViewAdapter.addData(newProviders);

        // No-results shows only when paging has stopped and nothing is loaded. For example, an
        // empty first page sets hungry to false and leaves a count of 0.
        if (!mRecyclerViewAdapter.isHungry() && mRecyclerViewAdapter.getItemCount() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mNoResultsText.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoResultsText.setVisibility(View.GONE);
        }
    }

    void resetProviderList() {
        // Hides any earlier no-results state before the adapter clears and may request the first
        // page again.
        mNoResultsText.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerViewAdapter.reset();
    }

    /**
     * Filters already loaded providers locally, without asking the server.
     */
    void filterByProviderName(String filterText) {
        mRecyclerViewAdapter.getFilter().filter(filterText);
    }

    public void showErrorSnackbar(Throwable error) {
        showErrorSnackbarAndReportCrash(mRecyclerViewContainerLayout, error);
    }

    /**
     * Builds a chip model from the label string and adds or removes it. The label and chip row
     * stay visible only while at least one chip remains.
     */
    private <T extends FwfDataAdapter & FwfWidgetFilterable> void handleFilterSelection(
            int keyResourceId, boolean enable) {
        FwfSearchFilterModel<?> filter =
                FwfSearchFilterModel.withFilter(getStringResource(keyResourceId));

        if (enable) {
            mFilterWidget.addItem(filter);
        } else {
            mFilterWidget.removeItem(filter);
        }

        boolean isEmpty = mFilterWidget.isEmpty();
        mFilterLabel.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mFilterWidget.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * A present criterion adds its chip and an absent one removes it, so repeated calls track the
     * current criteria.
     */
    void displayFilters(MdlPatientProviderSearchCriteria searchCriteria) {
        handleFilterSelection(R.string.find_provider_search_criteria_label_appointment_date_filter,
                searchCriteria.getSpecificDate().isPresent());
        handleFilterSelection(R.string.find_provider_search_criteria_label_language,
                searchCriteria.getLanguageId().isPresent());
        handleFilterSelection(R.string.find_provider_search_criteria_label_gender,
                searchCriteria.getGender().isPresent());
        handleFilterSelection(R.string.find_provider_search_criteria_label_population_served,
                searchCriteria.getPopulationServedId().isPresent());
        handleFilterSelection(R.string.find_provider_search_criteria_label_specialty,
                searchCriteria.getSpecialityId().isPresent());
        handleFilterSelection(R.string.find_provider_search_criteria_label_sort_by,
                searchCriteria.getSpecificTimeId().isPresent());
        handleFilterSelection(R.string.find_provider_search_criteria_label_treatment_orientation,
                searchCriteria.getTreatmentOrientationId().isPresent());
    }

    void hideFilters() {
        mFilterWidget.setVisibility(View.GONE);
        mFilterLabel.setVisibility(View.GONE);
    }

    /**
     * Non-empty search text locks server paging and empty text unlocks it. This happens per
     * emitted value, and only while the returned stream is subscribed.
     */
    Observable<String> getProviderNameSearchObservable() {
        return mSearchProviderNameWidget.getProviderNameSearchValue()
                .doOnNext(searchValue -> {
                    if (TextUtils.isEmpty(searchValue)) {
                        mRecyclerViewAdapter.unlockServerSearches();
                    } else {
                        mRecyclerViewAdapter.lockServerSearches();
                    }
                });
    }

    void setActionBarTitle(MdlProviderType mdlProviderType) {
        // Turns the provider type into its spinner option label and formats that label into the
        // title string.
        String spinnerOption = getStringResource(ModelExtensionsKt.toSpinnerOption(mdlProviderType).getLabelResourceId());
        setActionBarTitle(getActivity().getString(R.string.find_provider_see_a_provider, spinnerOption));
    }

    void setSearchHintText(MdlProviderType mdlProviderType) {
        // Uses the same spinner label as the title, formatted into the search hint.
        String spinnerOption = getStringResource(ModelExtensionsKt.toSpinnerOption(mdlProviderType).getLabelResourceId());
        mSearchProviderNameWidget.setHintText(
                getActivity().getString(R.string.find_provider_search_provider_hint, spinnerOption));
    }
}
