/*
 * Builds a profile picture request from a patient id and picture info, starting from a given
 * request or an all-absent default, and build combines them in constructor order.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlProfilePictureRequestBuilder(mdlProfilePictureRequest: MdlProfilePictureRequest = MdlProfilePictureRequest()) {
    private var patientId: Optional<String> = mdlProfilePictureRequest.patientId
    private var profilePictureRequest: Optional<MdlProfilePictureInfo> = mdlProfilePictureRequest.profilePictureRequest

    /**
     * Null is stored as absent rather than rejected.
     */
    fun patientId(patientId: String?) = apply { this.patientId = Optional.fromNullable(patientId) }
    fun profilePictureRequest(profilePictureRequest: MdlProfilePictureInfo?) =
            apply { this.profilePictureRequest = Optional.fromNullable(profilePictureRequest) }


    fun build() = MdlProfilePictureRequest(patientId, profilePictureRequest)

}
