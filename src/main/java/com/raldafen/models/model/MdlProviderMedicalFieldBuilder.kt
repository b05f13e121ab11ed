/*
 * Builds MdlProviderMedicalField values. The id, name and code start from the seed field given to
 * the constructor, and each setter overwrites one of them and returns this so calls chain. build()
 * passes all three to a new instance and leaves the builder's state unchanged.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * Mdl provider medical field builder
 */
class MdlProviderMedicalFieldBuilder(mdlProviderMedicalField: MdlProviderMedicalField = MdlProviderMedicalField()) {

    private var id: Optional<Int> = mdlProviderMedicalField.id
    private var name: Optional<String> = mdlProviderMedicalField.name
    private var code: Optional<String> = mdlProviderMedicalField.code

    /**
     * Id
     */
    fun id(id: Int?): MdlProviderMedicalFieldBuilder {
        // For example, id(null) stores Optional.absent(), so build() yields an absent id even when
        // the seed had one.
        this.id = Optional.fromNullable(id)
        return this
    }

    /**
     * Name
     */
    fun name(name: String?): MdlProviderMedicalFieldBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    /**
     * Code
     */
    fun code(code: String?): MdlProviderMedicalFieldBuilder {
        this.code = Optional.fromNullable(code)
        return this
    }

    /**
     * Build
     */
    fun build(): MdlProviderMedicalField {
        return MdlProviderMedicalField(
            id = id,
            name = name,
            code = code,
        )
    }
}
