/*
 * Assembles a MdlProviderCertification by copying a starting instance's three fields, letting each
 * setter overwrite one of them, and creating a new instance in build().
 */
package com.raldafen.models.model

import com.google.common.base.Optional

import java.util.Date

class MdlProviderCertificationBuilder(mdlProviderCertification: MdlProviderCertification = MdlProviderCertification()) {

  private var id = mdlProviderCertification.id
  private var expirationDate = mdlProviderCertification.expirationDate
  private var certificationType = mdlProviderCertification.certificationType


  fun id(id: Int?): MdlProviderCertificationBuilder = apply { this.id = Optional.fromNullable(id) }

  /**
   * A null date stores Optional.absent(), which clears an expiration date taken from the starting
   * instance.
   */
  fun expirationDate(expirationDate: Date?): MdlProviderCertificationBuilder = apply { this.expirationDate = Optional.fromNullable(expirationDate) }

  fun certificationType(certificationType: MdlProviderCertificationType?): MdlProviderCertificationBuilder =
      apply { this.certificationType = Optional.fromNullable(certificationType) }

  fun build(): MdlProviderCertification {
    return MdlProviderCertification(id, expirationDate, certificationType)
  }
}
