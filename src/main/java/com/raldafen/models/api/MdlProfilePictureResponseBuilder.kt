/*
 * Copies a response's photo value, lets it be replaced, with null giving Optional.absent(), and
 * build wraps the current value in a new response.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlProfilePictureResponseBuilder(mdlProfilePictureResponse: MdlProfilePictureResponse = MdlProfilePictureResponse()) {
    private var photoUrl: Optional<String> = mdlProfilePictureResponse.photoUrl

    fun photoUrl(photoUrl: String?) = apply { this.photoUrl = Optional.fromNullable(photoUrl) }

    fun build() = MdlProfilePictureResponse(photoUrl)

}
