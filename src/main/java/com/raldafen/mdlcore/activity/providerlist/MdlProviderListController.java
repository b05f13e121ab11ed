/*
 * Fetches provider availability for the provider list screen by forwarding each search to the
 * injected PatientCenter.
 */
package com.raldafen.mdlcore.activity.providerlist;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatientProviderSearchCriteria;
import com.raldafen.models.model.MdlProviderAvailability;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

class MdlProviderListController extends MdlRodeoController {

	private final PatientCenter mPatientCenter;

	@Inject
	MdlProviderListController(PatientCenter patientCenter) {
		mPatientCenter = patientCenter;
	}

	/**
	 * Passes the criteria, page and page size through unchanged. The returned Single is whatever
	 * PatientCenter produces, so paging rules such as where numbering starts are set there.
	 */
	public Single<List<MdlProviderAvailability>> search(MdlPatientProviderSearchCriteria criteria, int page, int pageSize) {
		return mPatientCenter.search(criteria, page, pageSize);
	}
}
