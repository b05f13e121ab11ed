/*
 * Builds MdlProviderLicenseState values. Both fields start as copies of the seed's id and name,
 * each setter swaps one in and returns this for chaining, and build() copies the current pair into
 * a new state.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * Mdl provider license state builder
 */
class MdlProviderLicenseStateBuilder(mdlProviderLicenseState: MdlProviderLicenseState = MdlProviderLicenseState()) {

    private var id: Optional<Int> = mdlProviderLicenseState.id
    private var name: Optional<String> = mdlProviderLicenseState.name

    /**
     * Id
     */
    fun id(id: Int?): MdlProviderLicenseStateBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    /**
     * Name
     */
    fun name(name: String?): MdlProviderLicenseStateBuilder {
        // Passing null stores Optional.absent() instead of keeping the earlier name.
        this.name = Optional.fromNullable(name)
        return this
    }

    /**
     * Build
     */
    fun build(): MdlProviderLicenseState {
        return MdlProviderLicenseState(
            id = id,
            name = name,
        )
    }
}
