/*
 * Collects the six payment split values and turns them into a MdlPaymentBreakup. The fields start
 * from the instance passed in, or from MdlPaymentBreakup(), whose values are all absent. Each
 * setter wraps its nullable argument with Optional.fromNullable and returns the builder for
 * chaining. Calling build hands the current values to the constructor.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPaymentBreakupBuilder(mdlPaymentBreakup: MdlPaymentBreakup = MdlPaymentBreakup()){
    private var copayBlank: Optional<Boolean> = mdlPaymentBreakup.copayBlank
    private var copay : Optional<Double> = mdlPaymentBreakup.copay
    private var conInsurance: Optional<Double> = mdlPaymentBreakup.conInsurance
    private var conInsurancePercent: Optional<Double> = mdlPaymentBreakup.conInsurancePercent
    private var outOfPocket: Optional<Boolean> = mdlPaymentBreakup.outOfPocket
    private var authOnly: Optional<Boolean> = mdlPaymentBreakup.authOnly

    fun copayBlank(copayBlank: Boolean?) : MdlPaymentBreakupBuilder {
        this.copayBlank = Optional.fromNullable(copayBlank)
        return this
    }

    fun copay(copay: Double?) : MdlPaymentBreakupBuilder {
        this.copay = Optional.fromNullable(copay)
        return this
    }

    fun conInsurance(conInsurance: Double?) : MdlPaymentBreakupBuilder {
        this.conInsurance = Optional.fromNullable(conInsurance)
        return this
    }

    fun conInsurancePercent(conInsurancePercent: Double?) : MdlPaymentBreakupBuilder {
        this.conInsurancePercent = Optional.fromNullable(conInsurancePercent)
        return this
    }

    fun outOfPocket(outOfPocket: Boolean?) : MdlPaymentBreakupBuilder {
        this.outOfPocket = Optional.fromNullable(outOfPocket)
        return this
    }

    fun authOnly(authOnly: Boolean?) : MdlPaymentBreakupBuilder {
        this.authOnly = Optional.fromNullable(authOnly)
        return this
    }

    /**
     * The argument order matters here. copay, conInsurance and conInsurancePercent are all
     * Optional<Double>, and copayBlank, outOfPocket and authOnly are all Optional<Boolean>, so
     * swapping two of the same type would still compile but put amounts or flags in the wrong
     * fields.
     */
    fun build() : MdlPaymentBreakup {
        return MdlPaymentBreakup(copayBlank, copay, conInsurance, conInsurancePercent, outOfPocket, authOnly)
    }
}
