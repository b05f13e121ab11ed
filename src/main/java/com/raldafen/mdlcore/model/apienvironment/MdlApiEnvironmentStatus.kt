package com.raldafen.mdlcore.model.apienvironment

import androidx.annotation.DrawableRes

/**
 * What the last check of an API environment found; stored by name in the environment's status.
 */
enum class MdlApiEnvironmentStatus(@DrawableRes val iconId: Int) {
    UNKNOWN(android.R.drawable.presence_invisible),
    ONLINE(android.R.drawable.presence_online),
    OFFLINE(android.R.drawable.presence_offline)
}
