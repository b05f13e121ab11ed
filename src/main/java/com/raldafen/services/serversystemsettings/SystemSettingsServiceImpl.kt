/*
 * Loads server system settings through the API held by a DynamicCachedSingle and reshapes the
 * returned list into a map keyed by setting name, wrapped in MdlSystemSettings. get() drives the
 * request, and asMap does the list-to-map step.
 */
package com.raldafen.services.serversystemsettings

import com.raldafen.models.api.MdlSystemSetting
import com.raldafen.models.model.MdlSystemSettings
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle
import io.reactivex.Single

class SystemSettingsServiceImpl(api: Single<SystemSettingsApi>) : SystemSettingsService {
    private val mDynamicCachedApi: DynamicCachedSingle<SystemSettingsApi> = DynamicCachedSingle.builder(api).build()

    override fun get(): Single<MdlSystemSettings> {
        return mDynamicCachedApi.value.flatMap { systemSettingsApi -> systemSettingsApi.get() }
                .map { response ->  MdlSystemSettings
                                                            .builder()
                                                            .settings(
                                                                    if (response.systemSettings.isPresent)
                                                                        asMap(response.systemSettings.get())
                                                                    else
                                                                        HashMap()
                                                            )
                                                            .build()
                }
    }

    private fun asMap(systemSettings: List<MdlSystemSetting>): MutableMap<String, MdlSystemSetting> {
        // LinkedHashMap keeps the list order, and a repeated name overwrites the earlier entry in
        // place: settings named a, b, a give {a=third setting, b}, with a still first.
        val result: MutableMap<String, MdlSystemSetting> = LinkedHashMap()

        // Settings without a name are dropped because they have no key.
        for(setting in systemSettings.filter { it.name.isPresent }) {
            result[setting.name.get()] = setting
        }

        return result
    }
}
