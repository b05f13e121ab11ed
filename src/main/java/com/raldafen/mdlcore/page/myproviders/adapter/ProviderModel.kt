/*
 * Holds one provider row's data, with every field optional, and marks it as a provider card for
 * the list adapter. It converts to and from the MdlProvider model through builders, unwrapping
 * each Optional to a nullable value.
 */
package com.raldafen.mdlcore.page.myproviders.adapter

import com.google.common.base.Optional
import com.raldafen.common.adapter.ViewType
import com.raldafen.models.model.MdlProvider

import java.util.Calendar

data class ProviderModel(
        val id: Optional<Int> = Optional.absent(),
        val fullName: Optional<String> = Optional.absent(),
        val specialty: Optional<String> = Optional.absent(),
        val providerSinceDate: Optional<Calendar> = Optional.absent(),
        val lastAppointment: Optional<Calendar> = Optional.absent(),
        val photoUrl: Optional<String> = Optional.absent(),
        val primaryDiagnosis: Optional<String> = Optional.absent()) : ViewType {

    /**
     * Fixed for every instance, so the adapter routes all models to the provider delegate.
     */
    override val viewType: Int
        get() = MainAdapterProviderList.VIEW_TYPE_PROVIDER_CARD

    /**
     * Returns a builder constructed from this model.
     */
    fun toBuilder(): ProviderModelBuilder {
        return ProviderModelBuilder(this)
    }

    /**
     * The id is read with Optional.get, which throws when it is absent; the other fields pass null
     * when absent.
     */
    fun toMdlProvider(): MdlProvider {
        return MdlProvider.builder()
                .id(id.get())
                .fullName(fullName.orNull())
                .specialty(specialty.orNull())
                .startDate(providerSinceDate.orNull())
                .lastAppointment(lastAppointment.orNull())
                .photoUrl(photoUrl.orNull())
                .primaryDiagnosis(primaryDiagnosis.orNull()).build()
    }

    companion object {

        @JvmStatic
        fun builder(): ProviderModelBuilder {
            return ProviderModelBuilder()
        }

        @JvmStatic
        fun fromMdlProvider(provider : MdlProvider) : ProviderModel{
            // Same mapping in reverse; provider.id is likewise read with get, so an MdlProvider
            // without an id cannot be converted.
            return builder()
                    .id(provider.id.get())
                    .fullName(provider.fullName.orNull())
                    .specialty(provider.specialty.orNull())
                    .providerSinceDate(provider.startDate.orNull())
                    .lastAppointment(provider.lastAppointment.orNull())
                    .photoUrl(provider.photoUrl.orNull())
                    .primaryDiagnosis(provider.primaryDiagnosis.orNull()).build()
        }
    }
}
