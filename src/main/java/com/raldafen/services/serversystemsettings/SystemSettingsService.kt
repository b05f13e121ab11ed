/*
 * Declares one call that emits the system settings model as a Single.
 */
package com.raldafen.services.serversystemsettings

import com.raldafen.models.model.MdlSystemSettings
import io.reactivex.Single

interface SystemSettingsService {

    fun get(): Single<MdlSystemSettings>
}
