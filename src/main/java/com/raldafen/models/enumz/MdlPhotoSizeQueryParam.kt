package com.raldafen.models.enumz

/**
 * Photo sizes the photo endpoint serves; ORIGINAL is asked for without a size.
 */
enum class MdlPhotoSizeQueryParam(val queryValue: String) {
    ORIGINAL("original"),
    MEDIUM("medium")
}
