/*
 * Pairs a patient id with a pending balance amount that is kept as text.
 */
package com.raldafen.models.model

data class MdlPaymentPendingBalance(val patient_id: Int, val amount: String)
