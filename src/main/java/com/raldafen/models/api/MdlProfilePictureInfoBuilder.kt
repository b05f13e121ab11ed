/*
 * Accumulates a profile picture's file data, name and content type, seeded from an existing info
 * or all-absent defaults; build makes a new info from them.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlProfilePictureInfoBuilder(mdlProfilePictureInfo: MdlProfilePictureInfo = MdlProfilePictureInfo()) {
    private var fileData: Optional<String> = mdlProfilePictureInfo.fileData
    private var filename: Optional<String> = mdlProfilePictureInfo.filename
    private var contentType: Optional<String> = mdlProfilePictureInfo.contentType

    /**
     * Passing null clears a seeded value to Optional.absent(); each setter returns the builder.
     */
    fun fileData(fileData: String?) = apply { this.fileData = Optional.fromNullable(fileData) }
    fun filename(filename: String?) = apply { this.filename = Optional.fromNullable(filename) }
    fun contentType(contentType: String?) = apply { this.contentType = Optional.fromNullable(contentType) }

    fun build() = MdlProfilePictureInfo(fileData, filename, contentType)

}
