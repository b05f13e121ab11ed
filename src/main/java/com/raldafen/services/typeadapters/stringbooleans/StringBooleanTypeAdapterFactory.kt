/*
 * Hands Gson the shared adapter of NumericBoolean or YesNoBoolean for any requested type
 * assignable to either one, so subclasses also get that adapter.
 */
package com.raldafen.services.typeadapters.stringbooleans

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.raldafen.models.enumz.helpers.NumericBoolean
import com.raldafen.models.enumz.helpers.YesNoBoolean

object StringBooleanTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(pGson: Gson, pType: TypeToken<T>): TypeAdapter<T>? {
        val rawType = pType.rawType
        if (NumericBoolean::class.java.isAssignableFrom(rawType)) {
            return NumericBoolean.GsonTypeAdapter as TypeAdapter<T>?
        } else if (YesNoBoolean::class.java.isAssignableFrom(rawType)) {
            return YesNoBoolean.GsonTypeAdapter as TypeAdapter<T>?
        }
        // Returning null makes Gson fall through to the next factory or to its own handling for
        // this type.
        return null
    }

}
