package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Coordinator class used in the Coordinator design pattern for [com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoLaunchDelegate]s
 *
 * @property navigator The navigator that this coordinator will utilize
 */
interface FwfCoordinator<T> {

    /**
     * The payload that will be delivered to the navigator. The navigator is responsible for where the payload
     *    gets redirected depending on the flow of the coordinator.
     */
    var payload: T?

    /**
     * Start the wizard. What step navigator will be shown depending on the rules.
     */
    fun start(): Completable

    /**
     * The navigator that the coordinator will utilize
     * @return An instance of the navigator that will be utilize by this coordinator
     */
    val navigator: FwfNavigator

    /**
     * Recalculate the total amount of steps for this coordinator.
     * @param totalSteps The total amount of steps
     */
    fun updateTotalSteps(totalSteps: Int){
        // Set the total before redrawing, so the progress is computed against the new count.
        navigator.totalSteps = totalSteps
        navigator.updateProgressBar()
    }

    /**
     * Utility function to callback when completing an action on the main thread.
     * @param block Block to execute
     */
    fun completeOnMainThread(block: () -> Unit): Completable {
        // observeOn moves the completion, and so the block, onto the main thread, whatever thread
        // subscribes. The block runs once per subscription.
        return Completable.complete()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(block)
    }

    /**
     * Utility function to infer if the coordinator is at the first step
     * @return True if at the first step, False otherwise
     */
    fun isStart(): Boolean {
        // Exactly one back-stack entry means only the first step has been pushed.
        return navigator.totalAdded() == 1
    }

    /**
     * Start the wizard and add the progress bar if this is the first navigator.
     * A page in the middle of a group of steps should not have an additional progress bar.
     */
    fun startWithProgressBar(): Completable {
        // The progress-bar step is not added to the back stack, so the count stays 0 until start()
        // pushes a real step. Only an empty back stack shows it and runs start().
        return if (navigator.totalAdded() == 0) {
            completeOnMainThread { navigator.showProgressBar() }
                .andThen(start())
        } else {
            Completable.complete()
        }
    }

    /**
     * Navigates back one step in the coordinator
     */
    fun goBack() {
        navigator.goBack()
    }
}
