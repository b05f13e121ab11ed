/*
 * Mutable, chainable builder for MdlTranslationServicesLanguage: it starts from the given
 * instance's fields, which are all absent by default, and each setter replaces one field before
 * build() makes a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlTranslationServicesLanguageBuilder(mdlTranslationServicesLanguage: MdlTranslationServicesLanguage = MdlTranslationServicesLanguage()) {

    private var id: Optional<Int> = mdlTranslationServicesLanguage.id
    private var name: Optional<String> = mdlTranslationServicesLanguage.name
    private var languageCode: Optional<String> = mdlTranslationServicesLanguage.languageCode
    private var isActive: Optional<Boolean> = mdlTranslationServicesLanguage.isActive

    /**
     * A null argument becomes Optional.absent(), so passing null clears the field rather than
     * leaving it unchanged.
     */
    fun id(id: Int?) = apply { this.id = Optional.fromNullable(id) }

    fun name(name: String?) = apply { this.name = Optional.fromNullable(name) }

    fun languageCode(languageCode: String?) = apply { this.languageCode = Optional.fromNullable(languageCode) }

    fun isActive(isActive: Boolean?) = apply { this.isActive = Optional.fromNullable(isActive) }

    /**
     * Builder state survives build(), so more setter calls followed by another build() give
     * further instances.
     */
    fun build() = MdlTranslationServicesLanguage(id, name, languageCode, isActive)

}
