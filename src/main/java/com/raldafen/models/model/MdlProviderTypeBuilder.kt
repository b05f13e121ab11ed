/*
 * Collects field values for MdlProviderType, starting from a copy of the given instance's values
 * or, by default, from an instance whose fields are all absent. Each setter takes a nullable
 * value, stores it as an Optional in which null becomes absent, and returns the builder for
 * chaining. build then creates a new instance from the current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlProviderTypeBuilder(mdlProviderType: MdlProviderType = MdlProviderType()) {
    private var id: Optional<Int> = mdlProviderType.id
    private var name: Optional<String> = mdlProviderType.name
    private var hasConsult24Hours: Optional<Boolean> = mdlProviderType.hasConsult24Hours
    private var key: Optional<String> = mdlProviderType.key
    private var providerTypePrice: Optional<MdlProviderTypePrice> = mdlProviderType.providerTypePrice
    private var isDoctorOnCall: Optional<Boolean> = mdlProviderType.isDoctorOnCall

    /**
     * Passing null clears the field to absent rather than keeping the earlier value; the other
     * setters behave the same way.
     */
    fun id(id: Int?): MdlProviderTypeBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlProviderTypeBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun hasConsult24Hours(hasConsult24Hours: Boolean?): MdlProviderTypeBuilder {
        this.hasConsult24Hours = Optional.fromNullable(hasConsult24Hours)
        return this
    }

    fun key(key: String?): MdlProviderTypeBuilder {
        this.key = Optional.fromNullable(key)
        return this
    }

    fun providerTypePrice(providerTypePrice: MdlProviderTypePrice?): MdlProviderTypeBuilder {
        this.providerTypePrice = Optional.fromNullable(providerTypePrice)
        return this
    }

    fun isDoctorOnCall(isDoctorOnCall: Boolean?): MdlProviderTypeBuilder {
        this.isDoctorOnCall = Optional.fromNullable(isDoctorOnCall)
        return this
    }

    /**
     * The builder keeps its state after build, so later setter calls affect only later builds.
     */
    fun build(): MdlProviderType = MdlProviderType(id, name, hasConsult24Hours, key, providerTypePrice, this.isDoctorOnCall)
}
