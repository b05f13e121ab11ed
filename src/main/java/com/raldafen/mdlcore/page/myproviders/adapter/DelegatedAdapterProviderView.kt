/*
 * Renders one provider row: the holder inflates the provider visit layout, and binding converts
 * the ProviderModel into an MdlProvider for the widget inside it.
 */
package com.raldafen.mdlcore.page.myproviders.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldafen.common.adapter.ViewType
import com.raldafen.common.adapter.ViewTypeDelegatedAdapterSimple
import com.raldafen.common.extencions.inflate
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.ui.widget.MdlProviderVisitWidget

class DelegatedAdapterProviderView : ViewTypeDelegatedAdapterSimple {

    override fun onCreateViewHolder(pItem: ViewGroup): RecyclerView.ViewHolder {
        return PatientViewHolder(pItem)
    }

    override fun onBindViewHolder(pHolder: RecyclerView.ViewHolder, pItem: ViewType) {
        // Casts without checking, so this delegate must only receive items whose viewType maps to
        // it; any other ViewType here throws ClassCastException.
        val patientCard = pItem as ProviderModel
        (pHolder as PatientViewHolder).bindView(patientCard)
    }

    class PatientViewHolder(pParent: ViewGroup) :
            RecyclerView.ViewHolder(pParent.inflate(R.layout.list_item__provider_visit)) {

        fun bindView(pProvider: ProviderModel) {
            // toMdlProvider reads the id with Optional.get, so a model without an id throws here
            // during binding.
            itemView.findViewById<MdlProviderVisitWidget>(R.id.mdl__card_content_widget).setProvider(pProvider.toMdlProvider())
            itemView.findViewById<MdlProviderVisitWidget>(R.id.mdl__card_content_widget).hideExpandableIcon()
        }
    }
}
