/*
 * Screen for choosing provider search criteria, built on the secure rodeo activity with an event
 * delegate. injectDependencies hands the session to the dependency factory, which fills
 * mProviderType and the base-class fields. After creation the title is built from a string
 * template filled with the provider type's label.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import android.os.Bundle;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;
import com.raldafen.models.model.MdlProviderType;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class MdlProviderSearchCriteriaActivity extends SecureMdlRodeoActivity<MdlProviderSearchCriteriaEventDelegate> {

    @Inject
    MdlProviderType mProviderType;

    @Override
    public void injectDependencies(MdlSession session) {
        MdlProviderSearchCriteriaDependencyFactory.inject(this, session);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // TITLE
        String providerTypeTitle = getString(ModelExtensionsKt.toSpinnerOption(mProviderType).getLabelResourceId());
        // The template receives the provider type's label as its argument, giving one title string
        // per provider type.
        setTitle(getResources().getString(R.string.activity__provider_search_criteria_title_template, providerTypeTitle));
    }

    @Nonnull
    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.PROVIDER_SEARCH_CRITERIA;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name rather than this one.
        return getClass().getSimpleName();
    }
}
