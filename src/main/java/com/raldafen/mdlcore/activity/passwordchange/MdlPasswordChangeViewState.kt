/*
 * Each screen state carries its own effect on MdlPasswordChangeView, which render triggers through
 * handleStateChange. Loading shows progress and locks input, and Error reverses both before
 * showing the error. PasswordSaved finishes the activity.
 */
package com.raldafen.mdlcore.activity.passwordchange

 sealed class MdlPasswordChangeViewState {
    abstract fun handleStateChange(view: MdlPasswordChangeView)

    object Loading : MdlPasswordChangeViewState() {
        override fun handleStateChange(view: MdlPasswordChangeView) {
            view.showProgressBar(true)
            view.disableFields(true)
        }
    }

    object ValidPassword : MdlPasswordChangeViewState() {
        /**
         * The Nothing return type marks that rendering this state always throws. It has to be
         * handled before it reaches render.
         */
        override fun handleStateChange(view: MdlPasswordChangeView): Nothing {
            // Intermediate state; it shouldn't be able to be processed
            throw IllegalStateException("This is an intermediate state should not be reached.")
        }
    }

    /**
     * The saved password is carried in the state but not read here.
     */
    data class PasswordSaved(val password: String) : MdlPasswordChangeViewState() {
        override fun handleStateChange(view: MdlPasswordChangeView) {
            view.activity.finish()
        }
    }

    data class Error(val throwable: Throwable) : MdlPasswordChangeViewState() {
        override fun handleStateChange(view: MdlPasswordChangeView) {
            view.showProgressBar(false)
            view.disableFields(false)
            view.showError(throwable)
        }
    }
}
