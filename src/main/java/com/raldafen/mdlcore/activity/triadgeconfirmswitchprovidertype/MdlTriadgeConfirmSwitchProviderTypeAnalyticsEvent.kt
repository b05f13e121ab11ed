/*
 * String constants for this dialog's analytics events: one category, one screen name, and the
 * confirm and cancel action labels.
 */
package com.raldafen.mdlcore.activity.triadgeconfirmswitchprovidertype

object MdlTriadgeConfirmSwitchProviderTypeAnalyticsEvent {
    const val CATEGORY_TYPE: String = "TriadgeConfirmSwitchProviderTypeDialog"
    const val SCREEN_NAME: String = "TriadgeConfirmSwitchProviderTypeDialog"
    const val ACTION_CONFIRM: String = "Confirm"
    const val ACTION_CANCEL: String = "Cancel"
}
