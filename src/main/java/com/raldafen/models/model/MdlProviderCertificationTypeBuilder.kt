/*
 * Fluent builder for MdlProviderCertificationType. Its fields start as copies of a given
 * instance's Optionals, or as absent for the default empty instance. Each setter replaces one
 * field and returns the builder, and build() passes both fields into a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlProviderCertificationTypeBuilder(mdlProviderCertificationType: MdlProviderCertificationType = MdlProviderCertificationType()) {
    private var id: Optional<Int> = mdlProviderCertificationType.id
    private var name: Optional<String> = mdlProviderCertificationType.name

    fun id(id: Int?): MdlProviderCertificationTypeBuilder {
        // fromNullable maps null to absent, so id(null) clears a value copied from the source
        // instance.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlProviderCertificationTypeBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun build(): MdlProviderCertificationType {
        // The builder stays usable after build(), and later setters do not affect instances
        // already built.
        return MdlProviderCertificationType(id, name)
    }
}
