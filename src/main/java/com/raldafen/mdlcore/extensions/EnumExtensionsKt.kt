/*
 * Maps enum constants from the models packages to Android resource ids, so that screens can show
 * them as localized text, spinner choices or card logos. Each single-value function switches over
 * its receiver and returns one of three things: an R.string id, an R.drawable id, or a
 * SpinnerOption that pairs the constant with its string id. Each companion-level toSpinnerOptions
 * builder runs the matching single-value mapper over values(), so its options follow enum
 * declaration order. No state is kept between calls, so the functions can be called in any order.
 * The JvmName annotation fixes the Java class that holds these top-level functions, so Java
 * callers use EnumExtensionsKt and pass the receiver as the first argument.
 */
@file:JvmName("EnumExtensionsKt")

package com.raldafen.mdlcore.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.ui.enumz.ResumeSessionPreference
import com.raldafen.models.enumz.AllergySeverity
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlFamilyHealthConditionRelationship
import com.raldafen.models.enumz.MdlPatientAppointmentPreferredTime
import com.raldafen.models.enumz.MdlProviderPopulationServedName
import com.raldafen.models.enumz.MdlProviderTreatmentOrientationName
import com.raldafen.models.enumz.MdlSessionRestoreType
import com.raldafen.models.enumz.fwf.FwfCreditCardType
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfGenderPreference
import com.raldafen.models.enumz.fwf.FwfRelationship
import com.raldafen.models.enumz.fwf.FwfState

/**
 * Returns a resource id, not text, so callers still resolve it through a Context or Resources. The
 * when is used as an expression with no else branch. Adding a constant to
 * MdlFamilyHealthConditionRelationship therefore stops compilation here until it gets its own
 * branch, and the same holds for every when-based mapper below.
 */
@StringRes
fun MdlFamilyHealthConditionRelationship.getDisplayedResourceId(): Int {
    return when (this) {
        MdlFamilyHealthConditionRelationship.PARENT -> R.string.mdl__family_health_condition_relationship__parent
        MdlFamilyHealthConditionRelationship.GRANDPARENT -> R.string.mdl__family_health_condition_relationship__grandparent
        MdlFamilyHealthConditionRelationship.SIBLING -> R.string.mdl__family_health_condition_relationship__sibling
        MdlFamilyHealthConditionRelationship.CHILD -> R.string.mdl__family_health_condition_relationship__child
        MdlFamilyHealthConditionRelationship.OTHER -> R.string.mdl__family_health_condition_relationship__other
    }
}

/**
 * Wraps the constant together with its label id, so each SpinnerOption carries the enum value next
 * to the text id to show, rather than a bare string.
 */
fun MdlConsultationType.toSpinnerOption(): SpinnerOption<MdlConsultationType> =
        when (this) {
            MdlConsultationType.VIDEO -> SpinnerOption(this, R.string.consultation_type_video)
            MdlConsultationType.PHONE -> SpinnerOption(this, R.string.consultation_type_phone)
        }

/**
 * Declared on the companion, so it is called as MdlConsultationType.toSpinnerOptions(), which
 * needs the enum to declare a companion object. It returns a List, while most builders here return
 * an Array, so the two kinds cannot be swapped without converting. Example: with VIDEO declared
 * before PHONE, the result is [VIDEO option, PHONE option].
 */
fun MdlConsultationType.Companion.toSpinnerOptions(): List<SpinnerOption<MdlConsultationType>> =
        MdlConsultationType.values()
                .map { it.toSpinnerOption() }
                .toList()

/**
 * There are three relationship choices, each with its own fwf-prefixed label, and OTHER uses a
 * relationship-specific string.
 */
fun FwfRelationship.toSpinnerOption(): SpinnerOption<FwfRelationship> =
    when (this) {
        FwfRelationship.SPOUSE -> SpinnerOption(this, R.string.fwf__relationship_spouse)
        FwfRelationship.CHILD -> SpinnerOption(this, R.string.fwf__relationship_child)
        FwfRelationship.OTHER -> SpinnerOption(this, R.string.fwf__relationship_other)
    }

/**
 * Maps values() and converts the result with toTypedArray, so every call allocates a new array in
 * FwfRelationship declaration order. A caller can reorder or change its copy without affecting
 * later calls.
 */
fun FwfRelationship.Companion.toSpinnerOptions(): Array<SpinnerOption<FwfRelationship>> =
    FwfRelationship.values()
        .map { it.toSpinnerOption() }
        .toTypedArray()

/**
 * There are five gender constants, each with a distinct label id. UNDEFINED and OTHER draw on the
 * generic undefined and fwf__generic_other ids instead of gender-prefixed ones, so their text is
 * whatever those shared strings hold.
 */
fun FwfGender.toSpinnerOption(): SpinnerOption<FwfGender> =
    when (this) {
        FwfGender.MALE -> SpinnerOption(this, R.string.fwf__gender_male)
        FwfGender.FEMALE -> SpinnerOption(this, R.string.fwf__gender_female)
        FwfGender.NON_BINARY -> SpinnerOption(this, R.string.fwf__gender_non_bynary)
        // values() includes UNDEFINED, so the option array built below also offers it as a choice.
        // A caller that must not let users pick it has to filter it out after building.
        FwfGender.UNDEFINED -> SpinnerOption(this, R.string.undefined)
        FwfGender.OTHER -> SpinnerOption(this, R.string.fwf__generic_other)

    }

/**
 * Yields exactly five options, one per FwfGender constant, because the exhaustive when above has
 * five branches. They come in declaration order.
 */
fun FwfGender.Companion.toSpinnerOptions(): Array<SpinnerOption<FwfGender>> =
    FwfGender.values()
        .map { it.toSpinnerOption() }
        .toTypedArray()

/**
 * MALE and FEMALE reuse the same string ids as the FwfGender mapper, so both enums show identical
 * labels for those two choices. NO_PREFERENCE has its own string.
 */
fun FwfGenderPreference.toSpinnerOption(): SpinnerOption<FwfGenderPreference> =
        when (this) {
            FwfGenderPreference.MALE -> SpinnerOption(this, R.string.fwf__gender_male)
            FwfGenderPreference.FEMALE -> SpinnerOption(this, R.string.fwf__gender_female)
            FwfGenderPreference.NO_PREFERENCE -> SpinnerOption(this, R.string.fwf__no_gender_preference)
        }

/**
 * Produces three options in declaration order, one for each FwfGenderPreference constant that the
 * when above covers.
 */
fun FwfGenderPreference.Companion.toSpinnerOptions(): Array<SpinnerOption<FwfGenderPreference>> =
        FwfGenderPreference.values()
                .map { it.toSpinnerOption() }
                .toTypedArray()

/**
 * PIN and PASSWORD map to fwf-prefixed string ids, although the enum itself lives in the Mdl model
 * package.
 */
fun MdlSessionRestoreType.toSpinnerOption(): SpinnerOption<MdlSessionRestoreType> =
        when (this) {
            MdlSessionRestoreType.PIN -> SpinnerOption(this, R.string.fwf__session_restore_type_pin)
            MdlSessionRestoreType.PASSWORD -> SpinnerOption(this, R.string.fwf__session_restore_type_password)
        }

/**
 * Yields exactly two options, PIN and PASSWORD, in declaration order. The array is never empty,
 * because the when above requires both constants to exist.
 */
fun MdlSessionRestoreType.Companion.toSpinnerOptions(): Array<SpinnerOption<MdlSessionRestoreType>> =
        MdlSessionRestoreType.values()
                .map { it.toSpinnerOption() }
                .toTypedArray()

/**
 * Maps the four severities to their description strings, one branch each.
 */
fun AllergySeverity.toSpinnerOption(): SpinnerOption<AllergySeverity> =
        when (this) {
            // UNSPECIFIED is an ordinary constant. It gets a label and appears among the
            // selectable options built below, at its declaration position rather than being set
            // apart as a blank default.
            AllergySeverity.UNSPECIFIED -> SpinnerOption(this, R.string.description__allergy_field_unspecified)
            AllergySeverity.MILD -> SpinnerOption(this, R.string.description__allergy_field_mild)
            AllergySeverity.MODERATE -> SpinnerOption(this, R.string.description__allergy_field_moderate)
            AllergySeverity.SEVERE -> SpinnerOption(this, R.string.description__allergy_field_severe)

        }

/**
 * Four options, one per AllergySeverity constant, in declaration order, including UNSPECIFIED.
 */
fun AllergySeverity.Companion.toSpinnerOptions(): Array<SpinnerOption<AllergySeverity>> =
        AllergySeverity.values()
                .map { it.toSpinnerOption() }
                .toTypedArray()

/**
 * Maps each preferred appointment time to a label. FIRST_AVAILABLE uses the shortened
 * patient_appointment_preferred_time_fa id rather than a spelled-out name.
 */
fun MdlPatientAppointmentPreferredTime.toSpinnerOption(): SpinnerOption<MdlPatientAppointmentPreferredTime> =
        when (this) {
            MdlPatientAppointmentPreferredTime.MORNING -> SpinnerOption(this, R.string.patient_appointment_preferred_time_morning)
            MdlPatientAppointmentPreferredTime.AFTERNOON -> SpinnerOption(this, R.string.patient_appointment_preferred_time_afternoon)
            MdlPatientAppointmentPreferredTime.EVENING -> SpinnerOption(this, R.string.patient_appointment_preferred_time_evening)
            MdlPatientAppointmentPreferredTime.FIRST_AVAILABLE -> SpinnerOption(this, R.string.patient_appointment_preferred_time_fa)
        }

/**
 * Returns a List, like the consultation-type builder, rather than an Array. It holds four options
 * in declaration order.
 */
fun MdlPatientAppointmentPreferredTime.Companion.toSpinnerOptions(): List<SpinnerOption<MdlPatientAppointmentPreferredTime>> =
        MdlPatientAppointmentPreferredTime.values()
                .map { it.toSpinnerOption() }
                .toList()

/**
 * Unlike the other mappers, this one takes the label id from the enum's own labelResourceId
 * property instead of a when. Adding a ResumeSessionPreference constant needs no change here, as
 * long as the new constant supplies its id.
 */
fun ResumeSessionPreference.toSpinnerOption(): SpinnerOption<ResumeSessionPreference> {
    return SpinnerOption(this, this.labelResourceId)
}

/**
 * Extends an array of constants rather than the companion, so the caller decides which preferences
 * to offer and in what order. Passing values() gives all of them, a subset gives just those, and
 * an empty array gives an empty result. The output keeps the input's length and order.
 */
fun Array<ResumeSessionPreference>.toSpinnerOptions(): Array<SpinnerOption<ResumeSessionPreference>> {
    return this.map { it.toSpinnerOption() }.toTypedArray()
}

/**
 * Returns the string id that names a provider's served population. The value is an id, so a
 * TextView can take it directly through setText.
 */
@StringRes
fun MdlProviderPopulationServedName.getDisplayedResourceId(): Int =
        when (this) {
            MdlProviderPopulationServedName.TODDLERS_PRESCHOOLERS -> R.string.fwf__provider_population_served__toddlers_preschoolers
            MdlProviderPopulationServedName.CHILDREN -> R.string.fwf__provider_population_served__children
            MdlProviderPopulationServedName.PRETEENS_TWEENS -> R.string.fwf__provider_population_served__preteens_tweens
            MdlProviderPopulationServedName.ADOLESCENTS_TEENAGERS -> R.string.fwf__provider_population_served__adolescents_teenagers
            MdlProviderPopulationServedName.ADULTS -> R.string.fwf__provider_population_served__adults
            MdlProviderPopulationServedName.ELDERS -> R.string.fwf__provider_population_served__elders
            // NOT_FOUND resolves to the generic result_not_found string, which the
            // treatment-orientation mapper below shares. An unmatched population therefore shows
            // not-found text instead of throwing or showing nothing.
            MdlProviderPopulationServedName.NOT_FOUND -> R.string.result_not_found

        }

/**
 * Maps each treatment orientation constant to its own label id, and NOT_FOUND falls back to
 * result_not_found. Branch order does not affect the result, because each constant appears in
 * exactly one branch. A new constant can go anywhere in the list, but it must appear or the file
 * will not compile.
 */
@StringRes
fun MdlProviderTreatmentOrientationName.getDisplayedResourceId(): Int =
        when (this) {
            MdlProviderTreatmentOrientationName.ACT -> R.string.fwf__provider_treatment_orientation__act
            MdlProviderTreatmentOrientationName.ART_THERAPY -> R.string.fwf__provider_treatment_orientation__art_therapy
            MdlProviderTreatmentOrientationName.ATTACHMENT_BASED -> R.string.fwf__provider_treatment_orientation__attachment_based
            MdlProviderTreatmentOrientationName.BEHAVIORAL_ISSUES -> R.string.fwf__provider_treatment_orientation__behavioral_issues
            MdlProviderTreatmentOrientationName.CAREER_COUNSELING -> R.string.fwf__provider_treatment_orientation__career_counseling
            MdlProviderTreatmentOrientationName.COACHING -> R.string.fwf__provider_treatment_orientation__coaching
            MdlProviderTreatmentOrientationName.CBT -> R.string.fwf__provider_treatment_orientation__cbt
            MdlProviderTreatmentOrientationName.DIAGNOSTIC_EVALUATION -> R.string.fwf__provider_treatment_orientation__diagnostic_evaluation
            MdlProviderTreatmentOrientationName.DBT -> R.string.fwf__provider_treatment_orientation__dbt
            MdlProviderTreatmentOrientationName.EMDR -> R.string.fwf__provider_treatment_orientation__emdr
            MdlProviderTreatmentOrientationName.ECLECTIC -> R.string.fwf__provider_treatment_orientation__eclectic
            MdlProviderTreatmentOrientationName.EMOTIONALLY_FOCUSED -> R.string.fwf__provider_treatment_orientation__emotionally_focused
            MdlProviderTreatmentOrientationName.EXISTENTIAL -> R.string.fwf__provider_treatment_orientation__existential
            MdlProviderTreatmentOrientationName.EXPRESSIVE_ARTS -> R.string.fwf__provider_treatment_orientation__expresive_arts
            MdlProviderTreatmentOrientationName.FAMILY_SYSTEMS -> R.string.fwf__provider_treatment_orientation__family_systems
            MdlProviderTreatmentOrientationName.FORENSIC_PSYCHOLOGY -> R.string.fwf__provider_treatment_orientation__forensic_psychology
            MdlProviderTreatmentOrientationName.GESTALT -> R.string.fwf__provider_treatment_orientation__gestalt
            MdlProviderTreatmentOrientationName.GOTTMAN_METHOD -> R.string.fwf__provider_treatment_orientation__gottman_method
            MdlProviderTreatmentOrientationName.HUMANISTIC -> R.string.fwf__provider_treatment_orientation__humanistic
            MdlProviderTreatmentOrientationName.HYPNOTHERAPY -> R.string.fwf__provider_treatment_orientation__hypnotherapy
            MdlProviderTreatmentOrientationName.IMAGO -> R.string.fwf__provider_treatment_orientation__imago
            MdlProviderTreatmentOrientationName.INTEGRATIVE -> R.string.fwf__provider_treatment_orientation__integrative
            MdlProviderTreatmentOrientationName.INTERPERSONAL -> R.string.fwf__provider_treatment_orientation__interpersonal
            MdlProviderTreatmentOrientationName.JUNGIAN -> R.string.fwf__provider_treatment_orientation__jungian
            MdlProviderTreatmentOrientationName.MEDICATION_MANAGEMENT -> R.string.fwf__provider_treatment_orientation__medication_management
            MdlProviderTreatmentOrientationName.MBCT -> R.string.fwf__provider_treatment_orientation__mbct
            MdlProviderTreatmentOrientationName.MOTIVATIONAL_INTERVIEWING -> R.string.fwf__provider_treatment_orientation__motivational_interviewing
            MdlProviderTreatmentOrientationName.NARRATIVE -> R.string.fwf__provider_treatment_orientation__narrative
            MdlProviderTreatmentOrientationName.NEURO_LINGUISTIC -> R.string.fwf__provider_treatment_orientation__neuro_linguistic
            MdlProviderTreatmentOrientationName.NEUROFEEDBACK -> R.string.fwf__provider_treatment_orientation__neurofeedback
            MdlProviderTreatmentOrientationName.PLAY_THERAPY -> R.string.fwf__provider_treatment_orientation__play_therapy
            MdlProviderTreatmentOrientationName.PSYCHOANALALYTIC -> R.string.fwf__provider_treatment_orientation__psychoanalytic
            MdlProviderTreatmentOrientationName.PSYCHODYNAMIC -> R.string.fwf__provider_treatment_orientation__psychodynamic
            MdlProviderTreatmentOrientationName.PSYCHOLOGICAL_TESTING_EVALUATION -> R.string.fwf__provider_treatment_orientation__psychological_testing
            MdlProviderTreatmentOrientationName.RELATIONAL -> R.string.fwf__provider_treatment_orientation__relational
            MdlProviderTreatmentOrientationName.SAND_PLAY -> R.string.fwf__provider_treatment_orientation__sand_play
            MdlProviderTreatmentOrientationName.SFBT -> R.string.fwf__provider_treatment_orientation__sfbt
            MdlProviderTreatmentOrientationName.SOMATIC -> R.string.fwf__provider_treatment_orientation__somatic
            MdlProviderTreatmentOrientationName.TRANSPERSONAL -> R.string.fwf__provider_treatment_orientation__transpersonal
            MdlProviderTreatmentOrientationName.TRAUMA_FOCUSED -> R.string.fwf__provider_treatment_orientation__trauma_focused
            MdlProviderTreatmentOrientationName.NOT_FOUND -> R.string.result_not_found
        }

/**
 * Maps each FwfState code to the string id of its full name. Example: FwfState.CA returns
 * R.string.fwf__state_california. The branches are arranged by name rather than by code, which
 * does not matter because each code is matched on its own.
 */
@StringRes
fun FwfState.getStateNameResourceId(): Int =
        when (this) {
            FwfState.AL -> R.string.fwf__state_alabama
            FwfState.AK -> R.string.fwf__state_alaska
            FwfState.AM -> R.string.fwf__state_america_samoa
            FwfState.AZ -> R.string.fwf__state_arizona
            FwfState.AR -> R.string.fwf__state_arkansas
            FwfState.AE -> R.string.fwf__state_armed_forces_europe
            FwfState.CA -> R.string.fwf__state_california
            FwfState.CO -> R.string.fwf__state_colorado
            FwfState.CT -> R.string.fwf__state_connecticut
            FwfState.DE -> R.string.fwf__state_delaware
            FwfState.DC -> R.string.fwf__state_districtofcolumbia
            FwfState.FM -> R.string.fwf__state_federated_states_of_micronesia
            FwfState.FL -> R.string.fwf__state_florida
            FwfState.GA -> R.string.fwf__state_georgia
            FwfState.GU -> R.string.fwf__state_guam
            FwfState.HI -> R.string.fwf__state_hawaii
            FwfState.ID -> R.string.fwf__state_idaho
            FwfState.IL -> R.string.fwf__state_illinois
            FwfState.IN -> R.string.fwf__state_indiana
            FwfState.IA -> R.string.fwf__state_iowa
            FwfState.KS -> R.string.fwf__state_kansas
            FwfState.KY -> R.string.fwf__state_kentucky
            FwfState.LA -> R.string.fwf__state_louisiana
            FwfState.ME -> R.string.fwf__state_maine
            FwfState.MD -> R.string.fwf__state_maryland
            FwfState.MH -> R.string.fwf__state_marshall_islands
            FwfState.MA -> R.string.fwf__state_massachusetts
            FwfState.MI -> R.string.fwf__state_michigan
            FwfState.MN -> R.string.fwf__state_minnesota
            FwfState.MS -> R.string.fwf__state_mississippi
            FwfState.MO -> R.string.fwf__state_missouri
            FwfState.MT -> R.string.fwf__state_montana
            FwfState.NE -> R.string.fwf__state_nebraska
            FwfState.NV -> R.string.fwf__state_nevada
            FwfState.NH -> R.string.fwf__state_newhampshire
            FwfState.NJ -> R.string.fwf__state_newjersey
            FwfState.NM -> R.string.fwf__state_newmexico
            FwfState.NY -> R.string.fwf__state_newyork
            FwfState.NC -> R.string.fwf__state_northcarolina
            FwfState.ND -> R.string.fwf__state_northdakota
            FwfState.MP -> R.string.fwf__state_northern_mariana_islands
            FwfState.OH -> R.string.fwf__state_ohio
            FwfState.OK -> R.string.fwf__state_oklahoma
            FwfState.OR -> R.string.fwf__state_oregon
            FwfState.PW -> R.string.fwf__state_palau
            FwfState.PA -> R.string.fwf__state_pennsylvania
            FwfState.PR -> R.string.fwf__state_puerto_rico
            FwfState.RI -> R.string.fwf__state_rhodeisland
            FwfState.SC -> R.string.fwf__state_southcarolina
            FwfState.SD -> R.string.fwf__state_southdakota
            FwfState.TN -> R.string.fwf__state_tennessee
            FwfState.TX -> R.string.fwf__state_texas
            FwfState.UT -> R.string.fwf__state_utah
            FwfState.VT -> R.string.fwf__state_vermont
            FwfState.VI -> R.string.fwf__state_virgin_islands
            FwfState.VA -> R.string.fwf__state_virginia
            FwfState.WA -> R.string.fwf__state_washington
            FwfState.WV -> R.string.fwf__state_westvirginia
            FwfState.WI -> R.string.fwf__state_wisconsin
            FwfState.WY -> R.string.fwf__state_wyoming
        }

/**
 * Returns a drawable id for the card brand's logo, which can be passed to an ImageView through
 * setImageResource. Because the when is exhaustive, every FwfCreditCardType constant yields some
 * drawable.
 */
@DrawableRes
fun FwfCreditCardType.getLogoResourceId(): Int {
    return when (this) {
        FwfCreditCardType.AMEX -> R.drawable.fwf__credit_card_amex
        FwfCreditCardType.DINERSCLUB -> R.drawable.fwf__credit_card_diners
        FwfCreditCardType.DISCOVER -> R.drawable.fwf__credit_card_discover
        FwfCreditCardType.ENROUTE -> R.drawable.fwf__credit_card_en_route
        FwfCreditCardType.MASTERCARD -> R.drawable.fwf__credit_card_mastercard
        FwfCreditCardType.VISA -> R.drawable.fwf__credit_card_visa
        FwfCreditCardType.JCB -> R.drawable.fwf__credit_card_visa
        // UNKNOWN falls back to the missing-asset drawable, so a card whose type was not
        // recognized still gets an image instead of an empty slot.
        FwfCreditCardType.UNKNOWN -> R.drawable.fwf__missing_asset
    }
}
