/*
 * Contract for retrieving the list of insurance payers.
 */
package com.raldafen.services.insurance

import com.raldafen.models.model.MdlInsurancePayer
import io.reactivex.Single

interface InsuranceService {

    fun getInsurancePayers(): Single<List<MdlInsurancePayer>>
}
