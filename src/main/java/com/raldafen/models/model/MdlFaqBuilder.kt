/*
 * Builds MdlFaq values by copying a starting entry and replacing fields through chained setters
 * that turn null into absent. build() then creates a new MdlFaq.
 */
package com.raldafen.models.model

import com.google.common.base.Optional.fromNullable

class MdlFaqBuilder @JvmOverloads constructor(mdlFaq: MdlFaq = MdlFaq()) {

   private var question = mdlFaq.question
   private var answer = mdlFaq.answer

   fun question(question: String?) = this.apply { this.question = fromNullable(question) }
   fun answer(answer: String?) = this.apply { this.answer = fromNullable(answer) }

   fun build() = MdlFaq(
         question,
         answer)

}
