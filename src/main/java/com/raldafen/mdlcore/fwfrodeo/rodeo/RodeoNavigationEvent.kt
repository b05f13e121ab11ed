package com.raldafen.mdlcore.fwfrodeo.rodeo

import kotlin.jvm.JvmStatic

data class RodeoNavigationEvent(
    val stackRoot: Boolean, // If this is a stack root then there is no where to go back to.
    val direction: Direction
) {
  companion object {
    @JvmStatic
    fun builder() = RodeoNavigationEventBuilder()
  }

  /**
   * Exactly one of the flags below is true for any value.
   */
  enum class Direction {
    QUIT_ACTIVITY, // Something that can close the Activity.
    FORWARD, // Moving forward.
    BACK     // Moving back.
    ;
    val isQuitActivity get() = equals(QUIT_ACTIVITY)
    val isForward get() = equals(FORWARD)
    val isBack get() = equals(BACK)
  }
}
