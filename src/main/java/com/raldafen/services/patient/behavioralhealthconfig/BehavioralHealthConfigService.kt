/*
 * Contract for reading one patient's behavioral health config, delivered as a single RxJava value.
 */
package com.raldafen.services.patient.behavioralhealthconfig

import com.raldafen.models.api.BehavioralHealthConfig
import io.reactivex.Single

interface BehavioralHealthConfigService {

    fun get(pPatientId: Int): Single<BehavioralHealthConfig>
}
