/*
 * Fetches lifestyle questions and unwraps the lifestyleQuestions field with flatMapOptional. It
 * returns an empty mutable list when that Maybe completes empty.
 */
package com.raldafen.services.lifestyle

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.model.MdlLifestyleQuestion
import io.reactivex.Single

class LifestyleServiceImpl(private val api: LifestyleApi) : LifestyleService {

    override fun getLifestyleQuestions(): Single<List<MdlLifestyleQuestion>> =
            api.getLifestyleQuestions()
                    .flatMapOptional { it.lifestyleQuestions }
                    .toSingle(mutableListOf())
}
