/*
 * Builds an MdlBusinessUnit by copying id, name and insurance plans from a seed unit, which by
 * default has all fields absent. Chained setters overwrite these values before build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

@Suppress("MemberVisibilityCanBePrivate", "unused")
class MdlBusinessUnitBuilder(mdlBusinessUnit: MdlBusinessUnit = MdlBusinessUnit()) {
  private var id: Optional<Int> = mdlBusinessUnit.id
  private var name: Optional<String> = mdlBusinessUnit.name
  private var insurancePlans: Optional<List<MdlInsurancePlan>> = mdlBusinessUnit.insurancePlans

  /**
   * Passing null sets the field to absent rather than leaving it unchanged.
   */
  fun id(id: Int?) = apply { this.id = Optional.fromNullable(id) }
  fun name(name: String?) = apply { this.name = Optional.fromNullable(name) }
  fun insurancePlans(insurancePlans: List<MdlInsurancePlan>?) = apply { this.insurancePlans = Optional.fromNullable(insurancePlans) }

  fun build(): MdlBusinessUnit = MdlBusinessUnit(id, name, insurancePlans)
}
