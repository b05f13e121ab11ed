/*
 * Passes get calls straight to the Retrofit api and adds no mapping, error handling or threading
 * of its own.
 */
package com.raldafen.services.patient.behavioralhealthconfig

import com.raldafen.models.api.BehavioralHealthConfig
import io.reactivex.Single

class BehavioralHealthConfigServiceImpl(private val api: BehavioralHealthConfigApi) : BehavioralHealthConfigService {

    override fun get(pPatientId: Int): Single<BehavioralHealthConfig> = api.get(pPatientId)
}
