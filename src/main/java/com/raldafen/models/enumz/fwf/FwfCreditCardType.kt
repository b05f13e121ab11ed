/*
 * Lists the card networks a card number may belong to and guesses the network from the number's
 * leading digits. getCreditCardType looks only at the number's length and prefix. GsonTypeAdapter
 * stores a type as its constant name and reads back any name it doesn't know, or in another case,
 * as UNKNOWN.
 */
package com.raldafen.models.enumz.fwf

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

enum class FwfCreditCardType {
    /**
     * UNKNOWN is both the fallback of getCreditCardType and what the adapter reads for names it
     * doesn't recognise.
     */
    AMEX, DINERSCLUB, DISCOVER, ENROUTE, MASTERCARD, VISA, JCB, UNKNOWN;

    object GsonTypeAdapter : TypeAdapter<FwfCreditCardType?>(){
        override fun write(pWriter: JsonWriter, pValue: FwfCreditCardType?) {
            if (pValue == null) {
                pWriter.nullValue()
                return
            }
            // An enum constant's toString is its declared name, e.g. "VISA", which is the exact
            // text valueOf expects on read.
            pWriter.value(pValue.toString())
        }

        // Unknown names are read as UNKNOWN instead of failing
        override fun read(pReader: JsonReader): FwfCreditCardType? {
            if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                return null
            }
            return try {
                val result = pReader.nextString()
                // valueOf is case-sensitive, so "visa" throws IllegalArgumentException and is read
                // as UNKNOWN.
                FwfCreditCardType.valueOf(result)
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }
        }
    }

    companion object {
        /**
         * Pass in a String representation of a credit card and receive a CreditCardType in exchange
         */
        @JvmStatic
        fun getCreditCardType(pCardNumber : String): FwfCreditCardType {
            var returnType = UNKNOWN
            // A number shorter than 13 characters returns UNKNOWN before any digit is parsed.
            if (pCardNumber.length < 13) {
                return returnType
            }

            // The first four characters must be digits, or parseInt throws NumberFormatException,
            // which this method doesn't catch.
            val firstDigit = Integer.parseInt(pCardNumber.substring(0, 1))
            val firstTwoDigits = Integer.parseInt(pCardNumber.substring(0, 2))
            val firstThreeDigits = Integer.parseInt(pCardNumber.substring(0, 3))
            val firstFourDigits = Integer.parseInt(pCardNumber.substring(0, 4))

            // Branches are tried in order and the first match wins. In each condition && binds
            // tighter than ||, so "51..55 or 2221..2720" is one test. For example,
            // 5500000000000004 gives 55, so MASTERCARD. 3530111333300000 gives 35 and 3530, fails
            // every earlier test, and lands on JCB.
            if (firstDigit == 4) {
                returnType = VISA

            } else if (51 <= firstTwoDigits
                    && 55 >= firstTwoDigits
                    || 2221 <= firstFourDigits
                    && 2720 >= firstFourDigits) {
                returnType = MASTERCARD

            } else if (firstTwoDigits == 34
                    || firstTwoDigits == 37) {
                returnType = AMEX

            } else if (300 <= firstThreeDigits
                    && 305 >= firstThreeDigits
                    || firstTwoDigits == 36
                    || firstTwoDigits == 38
                    || firstTwoDigits == 39
                    || firstThreeDigits == 309) {
                returnType = DINERSCLUB

            } else if (firstFourDigits == 6011) {
                returnType = DISCOVER

            } else if (firstFourDigits == 2014
                    || firstFourDigits == 2149) {
                returnType = ENROUTE

            } else if (3528 <= firstFourDigits
                    && 3589 >= firstFourDigits) {
                returnType = JCB
            }

            // If no prefix matches, the result stays UNKNOWN. Digits after the fourth are never
            // examined.
            return returnType
        }
    }
}
