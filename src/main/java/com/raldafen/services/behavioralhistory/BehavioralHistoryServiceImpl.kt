/*
 * Fetches the question response and unwraps its behavioralHistoryQuestions field with
 * flatMapOptional, producing a Maybe rather than a Single.
 */
package com.raldafen.services.behavioralhistory

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.model.MdlBehavioralHistoryQuestion
import io.reactivex.Maybe

class BehavioralHistoryServiceImpl(private val api: BehavioralHistoryApi) : BehavioralHistoryService {

    override fun getQuestions(): Maybe<MdlBehavioralHistoryQuestion> =
            api.getQuestions().flatMapOptional { it.behavioralHistoryQuestions }
}
