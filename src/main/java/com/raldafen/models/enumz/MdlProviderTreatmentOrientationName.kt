/*
 * Lists the treatment orientations a provider can have, each tied to the exact label used in JSON.
 * The nested Gson adapter reads a label by scanning values() for an equal serializedName and
 * writes the constant's label back. Unknown labels collapse to NOT_FOUND, so the adapter returns
 * null only for a JSON null.
 */
package com.raldafen.models.enumz

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Contains name for Provider Treatment Orientation.
 */
enum class MdlProviderTreatmentOrientationName(
    private val serializedName: String
) {
    /**
     * Labels must stay unique, because read takes the first constant whose label matches.
     */
    ACT("Acceptance and Commitment Therapy (ACT)"),
    ART_THERAPY("Art Therapy"),
    ATTACHMENT_BASED("Attachment-based"),
    BEHAVIORAL_ISSUES("Behavioral Issues"),
    CAREER_COUNSELING("Career Counseling"),
    COACHING("Coaching"),
    CBT("Cognitive Behavioral Therapy (CBT)"),
    DIAGNOSTIC_EVALUATION("Diagnostic Evaluation"),
    DBT("Dialectical (DBT)"),
    EMDR("EMDR"),
    ECLECTIC("Eclectic"),
    EMOTIONALLY_FOCUSED("Emotionally Focused"),
    EXISTENTIAL("Existential"),
    EXPRESSIVE_ARTS("Expressive Arts"),
    FAMILY_SYSTEMS("Family Systems"),
    FORENSIC_PSYCHOLOGY("Forensic Psychology"),
    GESTALT("Gestalt"),
    GOTTMAN_METHOD("Gottman Method"),
    HUMANISTIC("Humanistic"),
    HYPNOTHERAPY("Hypnotherapy"),
    IMAGO("Imago"),
    INTEGRATIVE("Integrative"),
    INTERPERSONAL("Interpersonal"),
    JUNGIAN("Jungian"),
    MEDICATION_MANAGEMENT("Medication Management"),
    MBCT("Mindfulness-based (MBCT)"),
    MOTIVATIONAL_INTERVIEWING("Motivational Interviewing"),
    NARRATIVE("Narrative"),
    NEURO_LINGUISTIC("Neuro-Linguistic"),
    NEUROFEEDBACK("Neurofeedback"),
    PLAY_THERAPY("Play Therapy"),
    PSYCHOANALALYTIC("Psychoanalytic"),
    PSYCHODYNAMIC("Psychodynamic"),
    PSYCHOLOGICAL_TESTING_EVALUATION("Psychological Testing/Evaluation"),
    RELATIONAL("Relational"),
    SAND_PLAY("Sand Play"),
    SFBT("Solution Focused Brief (SFBT)"),
    SOMATIC("Somatic"),
    TRANSPERSONAL("Transpersonal"),
    TRAUMA_FOCUSED("Trauma Focused"),
    /**
     * Returned on read for any unlisted label; when written out it becomes "not found", so the
     * original unknown text is not kept.
     */
    NOT_FOUND("not found");

    object GsonTypeAdapter: TypeAdapter<MdlProviderTreatmentOrientationName>() {

        override fun read(pReader: JsonReader): MdlProviderTreatmentOrientationName? {
            return if (pReader.peek() == JsonToken.NULL) {
                pReader.nextNull()
                null
            } else {
                // The comparison is case-sensitive and covers the whole string: "Cognitive
                // Behavioral Therapy (CBT)" reads as CBT, but "CBT" alone or "cognitive behavioral
                // therapy (cbt)" reads as NOT_FOUND.
                pReader.nextString()?.let { name ->
                    values().firstOrNull { item -> item.serializedName == name }
                        ?: NOT_FOUND
                }
            }
        }

        override fun write(pWriter: JsonWriter, pValue: MdlProviderTreatmentOrientationName?) {
            if (pValue == null) {
                pWriter.nullValue()
            } else {
                // Writing DBT emits "Dialectical (DBT)", the same label that read accepts, so
                // known values round-trip.
                pWriter.value(pValue.serializedName)
            }
        }
    }
}
