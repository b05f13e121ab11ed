/*
 * Copies id and type from a starting MdlSignInUserInfo, or from its all-absent defaults. Each
 * setter then replaces one of them through Optional.fromNullable, so null makes it absent, and
 * build() assembles a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlSignInUserInfoBuilder(mdlSignInUserInfo: MdlSignInUserInfo = MdlSignInUserInfo()) {

    private var id: Optional<Int> = mdlSignInUserInfo.id
    private var type: Optional<String> = mdlSignInUserInfo.type

    fun id(id: Int?) = apply { this.id = Optional.fromNullable(id) }

    fun type(type: String?) = apply { this.type = Optional.fromNullable(type) }

    fun build() = MdlSignInUserInfo(id, type)
}
