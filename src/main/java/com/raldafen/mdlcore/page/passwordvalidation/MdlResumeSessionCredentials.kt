package com.raldafen.mdlcore.page.passwordvalidation

import com.google.common.base.Optional

/**
 * The saved username and password used to resume the session with a fingerprint.
 */
data class MdlResumeSessionCredentials(
        val username: Optional<String> = Optional.absent(),
        val password: Optional<String> = Optional.absent()
)
