/*
 * Contract for retrieving the list of lifestyle questions.
 */
package com.raldafen.services.lifestyle

import com.raldafen.models.model.MdlLifestyleQuestion
import io.reactivex.Single

interface LifestyleService {

    fun getLifestyleQuestions(): Single<List<MdlLifestyleQuestion>>
}
