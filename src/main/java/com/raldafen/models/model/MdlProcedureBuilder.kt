/*
 * Collects a procedure name, seeded from a given MdlProcedure or an empty one, then build()
 * creates a new MdlProcedure from it.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlProcedureBuilder(mdlProcedure: MdlProcedure = MdlProcedure()) {

  private var name: Optional<String> = mdlProcedure.name

  fun name(name: String?): MdlProcedureBuilder {
    // A null name becomes Optional.absent() instead of failing.
    this.name = Optional.fromNullable(name)
    return this
  }

  fun build(): MdlProcedure {
    return MdlProcedure(name)
  }
}
