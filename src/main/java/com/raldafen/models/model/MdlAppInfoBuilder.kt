package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * Defaults come from a fresh MdlAppInfo, so id starts as RALDAFEN, not absent.
 */
class MdlAppInfoBuilder(mdlAppInfo: MdlAppInfo = MdlAppInfo()) {
    private var version: Optional<String> = mdlAppInfo.version
    private var id: Optional<String> = mdlAppInfo.id

    fun version(version: String?): MdlAppInfoBuilder {
        this.version = Optional.fromNullable(version)
        return this
    }

    /**
     * Null makes id absent, dropping the default.
     */
    fun id(id: String?): MdlAppInfoBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun build(): MdlAppInfo =
            MdlAppInfo(version, id)
}
