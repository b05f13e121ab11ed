/*
 * Builds an MdlCancelReasonModel: it copies a starting model's key and text, each setter replaces
 * one and returns this builder, and build makes a fresh model from the current values.
 */
package com.raldafen.models.model

class MdlCancelReasonModelBuilder(mdlCancelReasonModel: MdlCancelReasonModel = MdlCancelReasonModel()) {

    private var cancelReasonKey: String = mdlCancelReasonModel.cancelReasonKey
    private var cancelReasonVerbose: String = mdlCancelReasonModel.cancelReasonVerbose

    fun cancelReasonKey(cancelReasonKey: String) = apply { this.cancelReasonKey = cancelReasonKey }

    fun cancelReasonVerbose(cancelReasonVerbose: String) = apply { this.cancelReasonVerbose = cancelReasonVerbose }

    fun build(): MdlCancelReasonModel = MdlCancelReasonModel(cancelReasonKey, cancelReasonVerbose)
}
