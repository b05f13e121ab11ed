/*
 * Lists US states, the District of Columbia, several territories and one armed forces region, each
 * with a full name and a numeric id. JSON carries the two-letter constant name, but parse also
 * accepts the full name or the id as text, so read accepts any of the three forms. Null or unknown
 * input gives null from parse rather than an exception.
 */
package com.raldafen.models.enumz.fwf

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Ids 1 to 51 run alphabetically over the states and the District of Columbia, and the other
 * entries use 52 to 60. Because constants are declared in alphabetical order by name, ordinal and
 * id differ: AM has ordinal 2 but id 52.
 */
public enum class FwfState constructor(pStateName: String, pId: Int) {
    AL("Alabama", 1),
    AK("Alaska", 2),
    AM("American Samoa", 52),
    AZ("Arizona", 3),
    AR("Arkansas", 4),
    AE("Armed Forces Europe", 60),
    CA("California", 5),
    CO("Colorado", 6),
    CT("Connecticut", 7),
    DE("Delaware", 8),
    DC("District of Columbia", 9),
    FM("Federated States of Micronesia", 53),
    FL("Florida", 10),
    GA("Georgia", 11),
    GU("Guam", 54),
    HI("Hawaii", 12),
    ID("Idaho", 13),
    IL("Illinois", 14),
    IN("Indiana", 15),
    IA("Iowa", 16),
    KS("Kansas", 17),
    KY("Kentucky", 18),
    LA("Louisiana", 19),
    ME("Maine", 20),
    MD("Maryland", 21),
    MH("Marshall Islands", 55),
    MA("Massachusetts", 22),
    MI("Michigan", 23),
    MN("Minnesota", 24),
    MS("Mississippi", 25),
    MO("Missouri", 26),
    MT("Montana", 27),
    NE("Nebraska", 28),
    NV("Nevada", 29),
    NH("New Hampshire", 30),
    NJ("New Jersey", 31),
    NM("New Mexico", 32),
    NY("New York", 33),
    NC("North Carolina", 34),
    ND("North Dakota", 35),
    MP("Northern Mariana Islands", 56),
    OH("Ohio", 36),
    OK("Oklahoma", 37),
    OR("Oregon", 38),
    PW("Palau", 57),
    PA("Pennsylvania", 39),
    PR("Puerto Rico", 58),
    RI("Rhode Island", 40),
    SC("South Carolina", 41),
    SD("South Dakota", 42),
    TN("Tennessee", 43),
    TX("Texas", 44),
    UT("Utah", 45),
    VT("Vermont", 46),
    VI("Virgin Islands", 59),
    VA("Virginia", 47),
    WA("Washington", 48),
    WV("West Virginia", 49),
    WI("Wisconsin", 50),
    WY("Wyoming", 51);

    public val stateName: String = pStateName
    /**
     * id is matched only as exact decimal text in parse and is never written by the adapter.
     */
    public val id: Int = pId

    companion object {
        // Matches the abbreviation, the full state name or the numeric id
        @JvmStatic
        fun parse(pInput: String?): FwfState? = FwfState.values().find { it ->
            it.name.equals(pInput, true) ||
                    it.stateName.equals(pInput, true) ||
                    it.id.toString() == pInput
        }
    }

    object GsonTypeAdapter : TypeAdapter<FwfState>() {
        override fun write(pWriter: JsonWriter, pValue: FwfState?) {
            if (pValue == null) {
                pWriter.nullValue(); return
            }

            // Writes the two-letter constant name, not stateName or id, so CA is written as "CA".
            pWriter.value(pValue.name)
        }

        override fun read(pReader: JsonReader): FwfState? {
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            }

            // Because parse also accepts full names and ids, input such as "Texas" or "44" reads
            // as TX, even though the adapter only ever writes the abbreviation.
            return parse(pReader.nextString())
        }
    }
}
