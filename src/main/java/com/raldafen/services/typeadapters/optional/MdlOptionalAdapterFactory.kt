/*
 * Builds an MdlGuavaOptionalTypeAdapter for any Guava Optional type, paired with Gson's adapter
 * for the Optional's type argument. Other types get null, so Gson moves on to other factories.
 */
package com.raldafen.services.typeadapters.optional

import com.google.common.base.Optional
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

object MdlOptionalAdapterFactory : TypeAdapterFactory {

    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType as Class<T>

        if (Optional::class.java.isAssignableFrom(rawType)) {
            // This needs a parameterized type such as Optional<String>. A raw Optional makes this
            // cast throw ClassCastException.
            val parameterizedType = type.type as ParameterizedType
            val typeParameter = TypeToken.get(parameterizedType.actualTypeArguments[0])
            val adapter = gson.getAdapter(typeParameter)

            return MdlGuavaOptionalTypeAdapter(adapter) as TypeAdapter<T>
        }

        return null
    }
}
