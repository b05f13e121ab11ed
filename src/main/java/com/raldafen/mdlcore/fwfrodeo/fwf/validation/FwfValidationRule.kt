/*
 * Pairs a validation function with the data adapter it checks and a snack bar flag. validate runs
 * the function on that adapter and returns its integer result. Rules are assembled through the
 * nested builder.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.validation

data class FwfValidationRule<T>(
        val validationFunction: (FwfDataAdapter<T>) -> Int,
        val dataAdapter: FwfDataAdapter<T>,
        val snackBar: Boolean
) {
    companion object {
        /**
         * Presets the snack bar flag to false, so only the function and the adapter must still be
         * supplied.
         */
        @JvmStatic
        fun <T> builder(): Builder<T> =
                Builder<T>()
                        .snackBar(false)
    }

    fun validate(): Int = validationFunction.invoke(dataAdapter)

    /**
     * All fields stay nullable until build, and each setter returns this same builder for
     * chaining.
     */
    class Builder<T>(
            var validationFunction: ((FwfDataAdapter<T>) -> Int)? = null,
            var dataAdapter: FwfDataAdapter<T>? = null,
            var snackBar: Boolean? = null
    ) {
        fun validationFunction(validationFunction: (FwfDataAdapter<T>) -> Int): Builder<T> = this.apply {
            this.validationFunction = validationFunction
        }

        /**
         * Types the builder by the adapter's data, so a rule begun without a type argument (as
         * Java callers do) hands its validation function that data type.
         */
        @Suppress("UNCHECKED_CAST")
        fun <U : T> dataAdapter(dataAdapter: FwfDataAdapter<U>): Builder<U> = (this as Builder<U>).apply {
            this.dataAdapter = dataAdapter
        }

        fun snackBar(snackBar: Boolean): Builder<T> = this.apply {
            this.snackBar = snackBar
        }

        // The fields are checked in order: function, adapter, then flag. The first one left null
        // raises IllegalArgumentException with its own message.
        fun build(): FwfValidationRule<T> = FwfValidationRule(
                validationFunction = (validationFunction ?: throw IllegalArgumentException("validationFunction must not be null!")),
                dataAdapter = (dataAdapter ?: throw IllegalArgumentException("dataAdapter must not be null!")),
                snackBar = snackBar ?: throw IllegalArgumentException("snackBar must not be null!")
        )
    }
}
