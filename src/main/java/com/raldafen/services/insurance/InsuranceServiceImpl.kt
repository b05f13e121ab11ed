/*
 * Fetches the payers and unwraps insurancePayers with flatMapOptional. It substitutes an empty
 * mutable list when that Maybe completes empty.
 */
package com.raldafen.services.insurance

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.model.MdlInsurancePayer
import io.reactivex.Single

class InsuranceServiceImpl(private val api: InsuranceApi) : InsuranceService {

    override fun getInsurancePayers(): Single<List<MdlInsurancePayer>> =
            api.getInsurancePayers()
                    .flatMapOptional { it.insurancePayers }
                    .toSingle(mutableListOf())
}
