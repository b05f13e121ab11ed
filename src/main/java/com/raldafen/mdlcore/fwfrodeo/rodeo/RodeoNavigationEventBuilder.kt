/*
 * Collects the two fields of a RodeoNavigationEvent through chained setters and checks in build
 * that both were set.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo

class RodeoNavigationEventBuilder(
    private var stackRoot: Boolean? = null,
    private var direction: RodeoNavigationEvent.Direction? = null
) {
  /**
   * Starts from an existing event so one field can be changed and a new event built.
   */
  constructor(rodeoNavigationEvent: RodeoNavigationEvent):
      this(rodeoNavigationEvent.stackRoot, rodeoNavigationEvent.direction)

  fun stackRoot(stackRoot: Boolean) = apply { this.stackRoot = stackRoot }

  fun direction(direction: RodeoNavigationEvent.Direction) = apply { this.direction = direction }

  /**
   * Both fields stay nullable until here; if either is still unset, this throws
   * IllegalArgumentException instead of building.
   */
  fun build(): RodeoNavigationEvent {
    val stackRoot = stackRoot ?:
        throw IllegalArgumentException("stackRoot is mandatory!!!")

    val direction = this.direction ?:
        throw IllegalArgumentException("direction is mandatory!!!")

    return RodeoNavigationEvent(stackRoot, direction)
  }
}
