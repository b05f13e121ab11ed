/*
 * Mutable builder for CustomBannerUiModel. It starts from the Optionals of an existing model, or
 * from the all-absent default. Each chaining setter replaces one field, and build assembles a new
 * model from the current values.
 */
package com.raldafen.mdlcore.page.dashboard.models

import com.google.common.base.Optional

class CustomBannerUiModelBuilder(customBannerUiModel: CustomBannerUiModel = CustomBannerUiModel()) {
    private var textMessage = customBannerUiModel.textMessage
    private var learnMoreURL = customBannerUiModel.learnMoreURL
    private var textColor = customBannerUiModel.textColor
    private var backgroundColor = customBannerUiModel.backgroundColor

    /**
     * Setters take nullable values and wrap them with Optional.fromNullable, so passing null
     * clears a field back to absent.
     */
    fun textMessage(textMessage: String?): CustomBannerUiModelBuilder {
        this.textMessage = Optional.fromNullable(textMessage)
        return this
    }

    fun learnMoreURL(learnMoreURL: String?): CustomBannerUiModelBuilder  {
        this.learnMoreURL = Optional.fromNullable(learnMoreURL)
        return this
    }

    fun textColor(textColor: Int?): CustomBannerUiModelBuilder  {
        this.textColor = Optional.fromNullable(textColor)
        return this
    }

    fun backgroundColor(backgroundColor: Int?): CustomBannerUiModelBuilder {
        this.backgroundColor = Optional.fromNullable(backgroundColor)
        return this
    }

    fun build(): CustomBannerUiModel = CustomBannerUiModel(this.textMessage, this.learnMoreURL, this.textColor, this.backgroundColor)
}
