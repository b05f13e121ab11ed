package com.raldafen.mdlcore.activity.resumesession

import com.raldafen.mdlcore.activity.pageactivity.MdlPageActivity

/**
 * Shown when the session timed out and the user resumes it with the password: hosts the password
 * validation page (its intent carries that page target), which closes this screen once the
 * password is confirmed.
 */
class MdlResumeSessionActivity : MdlPageActivity()
