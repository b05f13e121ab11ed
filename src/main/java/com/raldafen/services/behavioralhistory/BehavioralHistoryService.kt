/*
 * Contract returning the behavioral history question as a Maybe, so it may complete without one.
 */
package com.raldafen.services.behavioralhistory

import com.raldafen.models.model.MdlBehavioralHistoryQuestion
import io.reactivex.Maybe

interface BehavioralHistoryService {

    fun getQuestions(): Maybe<MdlBehavioralHistoryQuestion>
}
