/*
 * Immutable title-and-message pair; newInstance gives Java callers a static factory that just
 * calls the constructor.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

data class BannerMessageModel(
  val title: String,
  val message: String
) {
  companion object {
    @JvmStatic
    fun newInstance(title: String, message: String): BannerMessageModel {
      return BannerMessageModel(title, message)
    }
  }
}
