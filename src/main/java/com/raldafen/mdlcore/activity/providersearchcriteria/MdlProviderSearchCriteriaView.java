/*
 * Drives a provider search form made of a date widget, six spinners, a chip group of applied
 * filters and that group's label. Each input's event stream is mapped to a chip filter model, and
 * floating action button clicks are mapped to a MdlPatientProviderSearchCriteria built from the
 * current selections. The stream fields are set only by initObservables, so getFilterChange and
 * getFloatingActionButtonObservable must be called after it has run. The update methods fill the
 * spinners, each with a leading null entry, and preselect an item by id. handleFilterSelection and
 * removeFilter keep the chips and their label in step with the widgets.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.extensions.EnumExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfSearchFilterModel;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfDataAdapter;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfChipWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.models.enumz.fwf.FwfGender;
import com.raldafen.models.model.MdlPatientProviderSearchCriteria;
import com.raldafen.models.model.MdlProviderLanguage;
import com.raldafen.models.model.MdlProviderPopulationServed;
import com.raldafen.models.model.MdlProviderSpecialty;
import com.raldafen.models.model.MdlProviderSpecificTimeOption;
import com.raldafen.models.model.MdlProviderTreatmentOrientation;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MdlProviderSearchCriteriaView extends FwfRodeoFormView<MdlProviderSearchCriteriaActivity>
{

    /**
     * The annotated view fields are assigned by MdlProviderSearchCriteriaView_ViewBinding through
     * findRequiredViewAsType, so they are non-null once binding succeeds and are set back to null
     * by unbind.
     */
    @BindView(R.id.find_provider_search_criteria_appointment_date)
    FwfDateWidget mAppointmentDateWidget;

    @BindView(R.id.find_provider_search_criteria_language)
    FwfSpinnerWidget<MdlProviderLanguage> mLanguageSpinner;

    @BindView(R.id.find_provider_search_criteria_gender)
    FwfSpinnerWidget<FwfSpinnerWidget.ResourceSpinnerOption<FwfGender>> mGenderSpinner;

    @BindView(R.id.find_provider_search_criteria_specialty)
    FwfSpinnerWidget<MdlProviderSpecialty> mSpecialtySpinner;

    @BindView(R.id.find_provider_search_criteria_population_served)
    FwfSpinnerWidget<MdlProviderPopulationServed> mPopulationServedSpinner;

    @BindView(R.id.find_provider_search_criteria_treatment_orientation)
    FwfSpinnerWidget<MdlProviderTreatmentOrientation> mTreatmentOrientationSpinner;

    @BindView(R.id.find_provider_search_criteria_sort_by)
    FwfSpinnerWidget<MdlProviderSpecificTimeOption> mSortBySpinner;

    /**
     * Holds one chip per applied filter; handleFilterSelection shows or hides it together with
     * mFilterLabel depending on whether it holds any chips.
     */
    @BindView(R.id.applied_filters_container)
    FwfChipWidget<FwfChipWidget.Filter<?>> mChipGroupWidget;

    @BindView(R.id.filter_label)
    TextView mFilterLabel;

    /**
     * Emits one criteria object per button click, read from the widgets at the moment of the
     * click.
     */
    private Observable<MdlPatientProviderSearchCriteria> mFloatingActionButtonObservable;
    /**
     * Each of the seven filter streams below maps one input's events to a chip filter, and
     * getFilterChange merges all seven.
     */
    private Observable<FwfChipWidget.Filter> mAppointmentDateObservable;
    private Observable<FwfChipWidget.Filter> mLanguageObservable;
    private Observable<FwfChipWidget.Filter> mGenderObservable;
    private Observable<FwfChipWidget.Filter> mSpecialtyObservable;
    private Observable<FwfChipWidget.Filter> mPopulationServedObservable;
    private Observable<FwfChipWidget.Filter> mTreatmentOrientationObservable;
    private Observable<FwfChipWidget.Filter> mSortByObservable;

    /**
     * The activity and binding action are passed straight to the base form view;
     * MdlProviderSearchCriteriaView_Factory supplies them.
     */
    @Inject
    public MdlProviderSearchCriteriaView(final MdlProviderSearchCriteriaActivity activity,
                                         final Consumer<RodeoView<MdlProviderSearchCriteriaActivity>> viewBindingAction)
    {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.activity__provider_search_criteria;
    }

    /**
     * Stays null until initObservableFloatingActionButton has run from initObservables.
     */
    public Observable<MdlPatientProviderSearchCriteria> getFloatingActionButtonObservable()
    {
        return mFloatingActionButtonObservable;
    }

    public Observable<FwfChipWidget.Filter> getFilterChange()
    {
        // The merged stream emits each input's filter in the order the inputs fire, so one
        // subscriber sees changes from any of the seven widgets.
        return Observable.merge(Lists.newArrayList(mAppointmentDateObservable,
                mLanguageObservable,
                mGenderObservable,
                mSpecialtyObservable,
                mPopulationServedObservable,
                mTreatmentOrientationObservable,
                mSortByObservable));
    }

    @Override
    protected void onPostBindViews()
    {
        super.onPostBindViews();

        // Enable the floating action button
        mFloatingActionButton.enable();
    }

    @Override
    protected void initObservables()
    {
        // The base setup runs first; each call after it assigns only its own field, so their order
        // among themselves does not matter.
        super.initObservables();
        initObservableFloatingActionButton();
        initObservableAppointmentDateChange();
        initObservableAppointmentLanguageChange();
        initObservableAppointmentGenderChange();
        initObservableAppointmentSpecialtyChange();
        initObservableAppointmentPopulationServedChange();
        initObservableAppointmentTreatmentOrientationChange();
        initObservableAppointmentSortByChange();
    }

    private void initObservableAppointmentSortByChange()
    {
        // The event value is ignored: the filter is built from the widget itself and its label
        // string, so it reflects the widget and not a copy of the event.
        mSortByObservable = mSortBySpinner.getEventObservable().map(event -> FwfSearchFilterModel.withWidgetAndFilter(
                mSortBySpinner, getStringResource(R.string.find_provider_search_criteria_label_sort_by)));
    }

    private void initObservableAppointmentSpecialtyChange()
    {
        mSpecialtyObservable = mSpecialtySpinner.getEventObservable()
                                                .map(event -> FwfSearchFilterModel.withWidgetAndFilter(mSpecialtySpinner,
                                                        getStringResource(R.string.find_provider_search_criteria_label_specialty)));
    }

    private void initObservableAppointmentPopulationServedChange()
    {
        mPopulationServedObservable = mPopulationServedSpinner.getEventObservable()
                                                              .map(event -> FwfSearchFilterModel.withWidgetAndFilter(
                                                                      mPopulationServedSpinner,
                                                                      getStringResource(R.string.find_provider_search_criteria_label_population_served)));
    }

    private void initObservableAppointmentTreatmentOrientationChange()
    {
        mTreatmentOrientationObservable = mTreatmentOrientationSpinner.getEventObservable()
                                                                      .map(event -> FwfSearchFilterModel.withWidgetAndFilter(
                                                                              mTreatmentOrientationSpinner,
                                                                              getStringResource(R.string.find_provider_search_criteria_label_treatment_orientation)));
    }

    private void initObservableAppointmentGenderChange()
    {
        mGenderObservable = mGenderSpinner.getEventObservable().map(event -> FwfSearchFilterModel.withWidgetAndFilter(
                mGenderSpinner, getStringResource(R.string.find_provider_search_criteria_label_gender)));
    }

    private void initObservableAppointmentLanguageChange()
    {
        mLanguageObservable = mLanguageSpinner.getEventObservable().map(event -> FwfSearchFilterModel.withWidgetAndFilter(
                mLanguageSpinner, getStringResource(R.string.find_provider_search_criteria_label_language)));
    }

    private void initObservableAppointmentDateChange()
    {
        mAppointmentDateObservable = mAppointmentDateWidget.getEventObservable()
                                                           .map(event -> FwfSearchFilterModel.withWidgetAndFilter(
                                                                   mAppointmentDateWidget,
                                                                   getStringResource(R.string.find_provider_search_criteria_label_appointment_date_filter)));
    }

    private void initObservableFloatingActionButton()
    {
        // The map runs once per click, so every emitted criteria object reads the widgets' state
        // at that click.
        mFloatingActionButtonObservable = mFloatingActionButton.getClickObservable().map(o -> bindFormData());
    }

    private MdlPatientProviderSearchCriteria bindFormData()
    {
        // For each input, a null getData() (or a null date) leaves that field null, so an unset
        // input adds no constraint to the criteria. Ids are unwrapped from their Optional with
        // orNull, which also yields null for an item without an id. The date is sent as epoch
        // milliseconds through getTime, and the sort-by spinner supplies specificTimeId.
        return MdlPatientProviderSearchCriteria.builder()
                                               .specificDate(mAppointmentDateWidget.getDate() == null ? null : mAppointmentDateWidget.getDate()
                                                                                                                                     .getTime())
                                               .languageId(mLanguageSpinner.getData() == null ?
                                                       null :
                                                       mLanguageSpinner.getData().getId().orNull())
                                               .gender(mGenderSpinner.getData() == null ? null : mGenderSpinner.getData().getValue())
                                               .specialityId(mSpecialtySpinner.getData() == null ?
                                                       null :
                                                       mSpecialtySpinner.getData().getId().orNull())
                                               .populationServedId(mPopulationServedSpinner.getData() == null ?
                                                       null :
                                                       mPopulationServedSpinner.getData()
                                                                               .getId()
                                                                               .orNull())
                                               .treatmentOrientationId(mTreatmentOrientationSpinner.getData() == null ?
                                                       null :
                                                       mTreatmentOrientationSpinner.getData()
                                                                                   .getId()
                                                                                   .orNull())
                                               .specificTimeId(mSortBySpinner.getData() != null ?
                                                       mSortBySpinner.getData().getId().orNull() :
                                                       null)
                                               .build();
    }

    /**
     * A null date leaves the widget's current date unchanged rather than clearing it.
     */
    void updateAppointmentDate(final Date date)
    {
        if (date != null) {
            mAppointmentDateWidget.setDate(date);
        }
    }

    void updateLanguages(final List<MdlProviderLanguage> languages, final Integer selectedId)
    {
        // This inserts into the caller's list, so the list must be mutable, and every real item
        // moves up by one index.
        languages.add(0, null); // Blank first option

        mLanguageSpinner.setAdapter(new FwfSpinnerWidget.SimpleArrayAdapter<>(getActivity(),
                languages,
                language -> language.getName().or("-")));

        // The search starts at index 1 to skip the inserted null, and the first match wins.
        // Example: ids [5, 7] become [null, 5, 7], and selectedId 7 selects index 2. With no
        // match, or a null selectedId, no selection is set here.
        if (selectedId != null) {
            for (int i = 1; i < languages.size(); ++i) {
                if (selectedId.equals(languages.get(i).getId().orNull())) {
                    mLanguageSpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    void updateGender(final FwfGender selectedGender)
    {
        // Positions are fixed: 0 is the null entry, 1 is MALE and 2 is FEMALE. Arrays.asList gives
        // a fixed-size list, so nothing can be added to it later.
        final List<FwfSpinnerWidget.ResourceSpinnerOption<FwfGender>> genderOptions =
                Arrays.asList(null, new FwfSpinnerWidget.ResourceSpinnerOptionImpl<>(EnumExtensionsKt.toSpinnerOption(FwfGender.MALE).getLabelResourceId(), FwfGender.MALE),
                                    new FwfSpinnerWidget.ResourceSpinnerOptionImpl<>(EnumExtensionsKt.toSpinnerOption(FwfGender.FEMALE).getLabelResourceId(), FwfGender.FEMALE));

        mGenderSpinner.setAdapter(new FwfSpinnerWidget.ResourceOptionArrayAdapter<>(getActivity(),
                genderOptions));

        // A null gender selects 0, a gender whose isMale() is true selects 1, and any other gender
        // selects 2.
        mGenderSpinner.setSelection(selectedGender != null ? (selectedGender.isMale() ? 1 : 2) : 0);
    }

    void updateSpecialties(final List<MdlProviderSpecialty> specialties, final Integer selectedId)
    {
        // This mutates the caller's list just as updateLanguages does, and the match loop below
        // likewise starts at 1.
        specialties.add(0, null); // Blank first option

        mSpecialtySpinner.setAdapter(new FwfSpinnerWidget.SimpleArrayAdapter<>(getActivity(),
                specialties,
                specialty -> specialty.getName().or("-")));

        if (selectedId != null) {
            for (int i = 1; i < specialties.size(); ++i) {
                if (selectedId.equals(specialties.get(i).getId().orNull())) {
                    mSpecialtySpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    void updatePopulationServedList(final List<MdlProviderPopulationServed> servedList, final Integer selectedId)
    {
        // This copies into a new list so that the caller's servedList is left unchanged, unlike
        // the language, specialty and sort-by lists.
        final List<MdlProviderPopulationServed> mdlProviderPopulationServeds = new ArrayList<>();
        mdlProviderPopulationServeds.add(null);
        mdlProviderPopulationServeds.addAll(servedList);
        mPopulationServedSpinner.setAdapter(new FwfSpinnerWidget.SimpleArrayAdapter<>(getActivity(),
                mdlProviderPopulationServeds,
                mdlProviderPopulationServed -> mdlProviderPopulationServed.getName().isPresent() ?
                        getStringResource(EnumExtensionsKt.getDisplayedResourceId(mdlProviderPopulationServed.getName().get())) :
                        "-"));

        // The loop scans the original list, which has no null entry, and selects by item rather
        // than by index; the first item whose id equals selectedId is chosen.
        if (selectedId != null) {
            for (MdlProviderPopulationServed servedItem : servedList) {
                if (selectedId.equals(servedItem.getId().orNull())) {
                    mPopulationServedSpinner.setSelection(servedItem);
                    break;
                }
            }
        }
    }


    void updateTreatmentOrientationList(final List<MdlProviderTreatmentOrientation> treatmentOrientationList, final Integer selectedId)
    {
        // This copies the list, with a null first entry, so the caller's list is untouched.
        final List<MdlProviderTreatmentOrientation> mdlProviderTreatmentOrientations = new ArrayList<>();
        mdlProviderTreatmentOrientations.add(null);
        mdlProviderTreatmentOrientations.addAll(treatmentOrientationList);
        mTreatmentOrientationSpinner.setAdapter(new FwfSpinnerWidget.SimpleArrayAdapter<>(getActivity(),
                mdlProviderTreatmentOrientations,
                mdlProviderTreatmentOrientation -> mdlProviderTreatmentOrientation.getName().isPresent() ?
                        getStringResource(EnumExtensionsKt.getDisplayedResourceId(mdlProviderTreatmentOrientation.getName().get())) :
                        "-"));

        // The loop matches ids in the caller's list and selects the matching item itself, stopping
        // at the first match.
        if (selectedId != null) {
            for (MdlProviderTreatmentOrientation treatmentOrientation : treatmentOrientationList) {
                if (selectedId.equals(treatmentOrientation.getId().orNull())) {
                    mTreatmentOrientationSpinner.setSelection(treatmentOrientation);
                    break;
                }
            }
        }
    }

    /**
     * The selected id is a String here, unlike the Integer ids the other spinners use, and the
     * caller's list is mutated by the insert below.
     */
    void updateSortBy(final List<MdlProviderSpecificTimeOption> sortByList, final String selectedId)
    {
        sortByList.add(0, null); // Blank first option

        mSortBySpinner.setAdapter(new FwfSpinnerWidget.SimpleArrayAdapter<>(getActivity(),
                sortByList,
                sortBy -> sortBy.getName().or("-")));

        if (selectedId != null) {
            // This loop starts at 0 but skips null entries, which has the same effect as starting
            // after the inserted blank.
            for (int i = 0; i < sortByList.size(); ++i) {
                final MdlProviderSpecificTimeOption sortBy = sortByList.get(i);
                if (sortBy != null && selectedId.equals(sortBy.getId().orNull())) {
                    mSortBySpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Passes through the chip group's stream of filters whose chips the user asked to remove.
     */
    Observable<FwfChipWidget.Filter<?>> getRemoveItemObservable()
    {
        return mChipGroupWidget.getRemoveItemObservable();
    }

    void removeFilter(FwfChipWidget.Filter<?> filter)
    {
        // The widget is reset to its first data before its chip is removed, so the widget and the
        // chip group agree. A filter without a widget only has its chip removed.
        if (filter.getWidgetFilter() != null) {
            filter.getWidgetFilter().selectFirstData();
        }
        mChipGroupWidget.removeItem(filter);
    }

    void handleFilterSelection(FwfChipWidget.Filter<?> filter)
    {
        // The widget filter must be a FwfDataAdapter, or the cast throws. A chip is added only
        // when the widget has data, so choosing the blank entry (null data) adds none. The
        // visibility of the label and group is recomputed either way.
        if (filter.getWidgetFilter() != null && ((FwfDataAdapter) filter.getWidgetFilter()).getData() != null) {
            mChipGroupWidget.addItem(filter);
        }
        // The label and the chip group are hidden together whenever no chips remain.
        mFilterLabel.setVisibility(mChipGroupWidget.isEmpty() ? View.GONE : View.VISIBLE);
        mChipGroupWidget.setVisibility(mChipGroupWidget.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void showPopulationServedList()
    {
        // This only makes the spinner visible; this class never hides it again.
        mPopulationServedSpinner.setVisibility(View.VISIBLE);
    }

    public void showTreatmentOrientationList()
    {
        mTreatmentOrientationSpinner.setVisibility(View.VISIBLE);
    }
}
