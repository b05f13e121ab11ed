/*
 * Round-trips model classes through Gson to fix how server JSON is read and written: optional
 * fields, calendars, plain dates, time zone codes, string-encoded booleans and the patient's
 * state. The first test uses a Gson that has only MdlOptionalAdapterFactory; the rest go through
 * JsonUtil and so depend on the adapters it registers.
 */
package com.raldafen.services.typeadapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldafen.models.api.MdlGetHealthConditionResponse;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.enumz.helpers.NumericBoolean;
import com.raldafen.models.model.MdlAffiliation;
import com.raldafen.models.model.MdlApiSession;
import com.raldafen.models.model.MdlEligibleMember;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPatientVitalsResponse;
import com.raldafen.models.model.MdlStateTimezone;
import com.raldafen.services.typeadapters.optional.MdlOptionalAdapterFactory;
import com.raldafen.services.util.JsonUtil;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonTypeAdaptersTest {

    /**
     * With only this factory registered, the first test shows that it alone handles present, null
     * and missing values.
     */
    private final Gson mGson = new GsonBuilder().registerTypeAdapterFactory(MdlOptionalAdapterFactory.INSTANCE).create();

    @Test
    public void optionalFieldsReadPresentAbsentAndOmitAbsentOnWrite() {
        assertEquals("abc", mGson.fromJson("{\"jwt\":\"abc\"}", MdlApiSession.class).getToken().get());
        assertFalse(mGson.fromJson("{\"jwt\":null}", MdlApiSession.class).getToken().isPresent());
        assertFalse(mGson.fromJson("{}", MdlApiSession.class).getToken().isPresent());
        // An empty optional is left out on write rather than written as null, so a fresh session
        // serialises to an empty object.
        assertEquals("{}", mGson.toJson(new MdlApiSession()));
    }

    @Test
    public void calendarsReadAnyOffsetAndWriteUtcWithMillis() {
        // The +02:00 offset is honoured on read, and the resulting calendar is then placed in the
        // JVM's default zone.
        final Calendar takenAt = JsonUtil.fromJson("{\"taken_at\":\"2024-01-02T05:04:05+02:00\"}",
                MdlPatientVitalsResponse.class).getTimeTakenAt().get();
        assertEquals(1704164645000L, takenAt.getTimeInMillis());
        assertEquals(TimeZone.getDefault().getID(), takenAt.getTimeZone().getID());

        final String json = JsonUtil.toJson(MdlPatientVitalsResponse.builder().timeTakenAt(takenAt).build());
        // Written back in UTC with a Z suffix and three millisecond digits: 05:04:05 at +02:00
        // becomes 03:04:05.000Z.
        assertTrue(json, json.contains("\"taken_at\":\"2024-01-02T03:04:05.000Z\""));
        assertFalse(JsonUtil.fromJson("{\"taken_at\":null}", MdlPatientVitalsResponse.class).getTimeTakenAt().isPresent());
    }

    @Test
    public void datesTravelAsYearMonthDay() {
        // The plain year-month-day string must give back the same year, month (Calendar months
        // count from zero) and day, and be written out as the same string.
        final MdlEligibleMember member = JsonUtil.fromJson("{\"birthdate\":\"1990-03-15\"}", MdlEligibleMember.class);
        final Calendar birthDate = Calendar.getInstance();
        birthDate.setTime(member.getBirthDate().get());
        assertEquals(1990, birthDate.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, birthDate.get(Calendar.MONTH));
        assertEquals(15, birthDate.get(Calendar.DAY_OF_MONTH));
        assertTrue(JsonUtil.toJson(member).contains("\"birthdate\":\"1990-03-15\""));
    }

    @Test
    public void timeZonesUseTheServerCodesWhereTheyDiffer() {
        // The server's AKST is read as the Java zone id AST and written back as AKST, so the code
        // is mapped in both directions; America/Chicago passes through unchanged.
        final TimeZone alaska = JsonUtil.fromJson("{\"tz_code\":\"AKST\"}", MdlStateTimezone.class).getTimezone().get();
        assertEquals("AST", alaska.getID());
        assertTrue(JsonUtil.toJson(JsonUtil.fromJson("{\"tz_code\":\"AKST\"}", MdlStateTimezone.class)).contains("\"tz_code\":\"AKST\""));
        assertEquals("America/Chicago",
                JsonUtil.fromJson("{\"tz_code\":\"America/Chicago\"}", MdlStateTimezone.class).getTimezone().get().getID());
    }

    @Test
    public void stringBooleansReadAndWriteTheirServerForms() {
        // Read from the quoted strings "1" and "0" into NumericBoolean, and written back as a
        // quoted string rather than a JSON number or boolean.
        assertEquals(NumericBoolean.TRUE, JsonUtil.fromJson("{\"therapy_enabled\":\"1\"}", MdlAffiliation.class).getTherapyEnabled().get());
        assertEquals(NumericBoolean.FALSE, JsonUtil.fromJson("{\"therapy_enabled\":\"0\"}", MdlAffiliation.class).getTherapyEnabled().get());
        assertTrue(JsonUtil.toJson(JsonUtil.fromJson("{\"therapy_enabled\":\"1\"}", MdlAffiliation.class)).contains("\"therapy_enabled\":\"1\""));

        final MdlGetHealthConditionResponse healthConditions = JsonUtil.fromJson(
                "{\"is_taking_medication?\":\"Yes\",\"has_allergies?\":\"No\"}", MdlGetHealthConditionResponse.class);
        assertTrue(healthConditions.isTakingMedication().get().booleanValue());
        assertFalse(healthConditions.getHasAllergies().get().booleanValue());
        assertTrue(JsonUtil.toJson(healthConditions).contains("\"is_taking_medication?\":\"Yes\""));
    }

    @Test
    public void patientStateIsReadFromAnObjectAndWrittenAsItsCode() {
        // Read from the object's abbrev but written as the bare code string; a missing state stays
        // absent.
        final MdlPatient patient = JsonUtil.fromJson("{\"id\":7,\"state\":{\"abbrev\":\"CA\",\"name\":\"California\"}}", MdlPatient.class);
        assertEquals(FwfState.CA, patient.getState().get());
        assertTrue(JsonUtil.toJson(patient).contains("\"state\":\"CA\""));
        assertFalse(JsonUtil.fromJson("{\"id\":7}", MdlPatient.class).getState().isPresent());
    }
}
