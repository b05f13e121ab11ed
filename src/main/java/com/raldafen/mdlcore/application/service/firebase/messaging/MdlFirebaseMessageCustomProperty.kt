/*
 * Holds the list Gson parses from a push message's custom_properties JSON.
 */
package com.raldafen.mdlcore.application.service.firebase.messaging

import com.google.gson.annotations.SerializedName

data class MdlFirebaseMessageCustomProperty(@SerializedName("acme") val properties: List<String>)
