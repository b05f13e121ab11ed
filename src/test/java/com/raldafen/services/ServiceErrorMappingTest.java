/*
 * Drives the app's service implementations through their Retrofit interfaces over an OkHttp client
 * that never opens a connection: an interceptor records each outgoing request and answers with the
 * status and JSON body last set by respond, or throws an IOException while mFailConnection is set.
 * Each test builds a service over api(...), sets an answer, calls the service, then checks both
 * the recorded request (method, path, query, header, body) and the value or exception that reaches
 * the Rx subscriber. Each respond call changes what every later call in the same test receives.
 */
package com.raldafen.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlEligibilityCheckCriteria;
import com.raldafen.services.affiliation.eligibility.AffiliationEligibilityApi;
import com.raldafen.services.affiliation.eligibility.AffiliationEligibilityServiceImpl;
import com.raldafen.services.exception.model.MdlAffiliationEligibilityCheckException;
import com.raldafen.services.exception.model.MdlAffiliationEligibilityCheckFieldException;
import com.raldafen.services.exception.model.MdlEligibilityCostCheckException;
import com.raldafen.services.exception.model.MdlFillInsuranceFirstException;
import com.raldafen.services.exception.model.MdlGeneralException;
import com.raldafen.services.patient.payment.PatientPaymentApi;
import com.raldafen.services.patient.payment.PatientPaymentServiceImpl;
import com.raldafen.models.model.MdlPatientRequestAppointmentInfo;
import com.raldafen.models.model.MdlRefreshTokenInfo;
import com.raldafen.models.model.MdlSignIn;
import com.raldafen.models.model.MdlUserCredential;
import com.raldafen.models.model.MdlUserSession;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.account.RefreshTokenApi;
import com.raldafen.services.account.RefreshTokenServiceImpl;
import com.raldafen.services.adapter.MdlRxJavaCallAdapterFactory;
import com.raldafen.services.authentication.AuthenticationApi;
import com.raldafen.services.authentication.AuthenticationServiceImpl;
import com.raldafen.services.exception.MdlNetworkException;
import com.raldafen.services.exception.http.MdlHttpConflictException;
import com.raldafen.services.exception.http.MdlHttpInternalServerErrorException;
import com.raldafen.services.exception.http.MdlHttpNotFoundException;
import com.raldafen.services.exception.model.MdlHealthHistoryException;
import com.raldafen.services.exception.model.MdlOnGoingAppointmentException;
import com.raldafen.services.exception.model.MdlSignInInactiveAccountException;
import com.raldafen.services.exception.model.MdlSignInLockedAccountException;
import com.raldafen.services.patient.allergy.PatientAllergyApi;
import com.raldafen.services.patient.allergy.PatientAllergyServiceImpl;
import com.raldafen.services.patient.appointment.PatientAppointmentApi;
import com.raldafen.services.patient.appointment.PatientAppointmentServiceImpl;
import com.raldafen.services.util.JsonUtil;
import com.raldafen.services.util.PhotoUrlHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The service layer over Retrofit: what reaches the server, and how HTTP failures and their bodies
 * become the app's exceptions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceErrorMappingTest {

    /**
     * Overwritten by every call, so it always describes the most recent request only.
     */
    private Request mLastRequest;
    /**
     * Status and body used for every call until respond changes them; by default a 200 with an
     * empty JSON object.
     */
    private int mStatus = 200;
    private String mBody = "{}";
    /**
     * Once true it stays set for the rest of the test, so every later call fails in the
     * interceptor.
     */
    private boolean mFailConnection = false;

    /**
     * The base URL only gives Retrofit something to resolve relative paths against; the
     * interceptor returns a response without calling chain.proceed, so nothing reaches that
     * address.
     */
    private <T> T api(Class<T> pApiClass) {
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Recorded before the failure check, so a failed call still leaves its request
                    // for the assertions.
                    mLastRequest = chain.request();
                    if (mFailConnection) {
                        throw new IOException("connection refused");
                    }
                    // The body is always labelled application/json so the Gson converter and the
                    // error mapping will parse it.
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(mStatus)
                            .message("status " + mStatus)
                            .body(ResponseBody.create(mBody, MediaType.get("application/json")))
                            .build();
                })
                .build();
        // Uses the app's own Gson and call adapter, so parsing and exception mapping are the ones
        // under test; the trampoline scheduler runs calls on the calling thread.
        return new Retrofit.Builder()
                .baseUrl("http://127.0.0.1/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.GSON))
                .addCallAdapterFactory(MdlRxJavaCallAdapterFactory.Companion.createWithScheduler(Schedulers.trampoline()))
                .build()
                .create(pApiClass);
    }

    private void respond(int pStatus, String pBody) {
        mStatus = pStatus;
        mBody = pBody;
    }

    /**
     * Writes the request body into an okio Buffer and reads it back as UTF-8; the request must
     * have a body, such as the sign-in POST.
     */
    private static String body(Request pRequest) throws IOException {
        final Buffer buffer = new Buffer();
        pRequest.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    /**
     * The same 401 status must yield two different exceptions, so the mapping has to look at the
     * error text in the body, not only at the code.
     */
    @Test
    public void signInSendsCredentialsAndMapsUnauthorizedMessagesToSignInExceptions() throws IOException {
        final MdlApiEnvironment environment = MdlApiEnvironment.builder()
                .baseUrl("http://127.0.0.1/").apiUsername("api-user").apiPassword("api-secret").build();
        final MdlSignIn signIn = MdlSignIn.builder("1.0")
                .credential(MdlUserCredential.builder().username("patient@example.com").password("Password1!").build())
                .build();
        // The 45-minute value is passed in milliseconds (2,700,000), which is why a session
        // created just now must not report itself expired.
        final AuthenticationServiceImpl service = new AuthenticationServiceImpl(
                Single.just(api(AuthenticationApi.class)), "1.0", TimeUnit.MINUTES.toMillis(45), 60000L);

        respond(200, "{\"jwt\":\"token-1\",\"user\":{\"id\":7,\"type\":\"Patient\"}}");
        final MdlUserSession session = service.signIn(signIn, Single.just(environment)).blockingGet();
        assertEquals("token-1", session.getToken().get());
        assertTrue(session.isPatientUser());
        assertFalse(session.isExpired());
        assertEquals("POST", mLastRequest.method());
        assertEquals("/api/v1/patient_auth", mLastRequest.url().encodedPath());
        final String sent = body(mLastRequest);
        // The user's credentials and the environment's API username must both be in the one JSON
        // body sent.
        assertTrue(sent, sent.contains("\"username\":\"patient@example.com\"") && sent.contains("\"username\":\"api-user\""));

        respond(401, "{\"errors\":[\"User is Locked\"]}");
        // awaitDone caps the wait at five seconds, so a call that never ends fails the test
        // instead of hanging it.
        service.signIn(signIn, Single.just(environment)).test().awaitDone(5, TimeUnit.SECONDS).assertError(MdlSignInLockedAccountException.class);
        respond(401, "{\"errors\":[\"Your account is not active\"]}");
        service.signIn(signIn, Single.just(environment)).test().awaitDone(5, TimeUnit.SECONDS).assertError(MdlSignInInactiveAccountException.class);
    }

    /**
     * With empty JSON bodies the status alone picks the type: 404, 409 and 500 each map to their
     * own exception, and a thrown IOException maps to MdlNetworkException.
     */
    @Test
    public void httpStatusesAndLostConnectionsBecomeTypedExceptions() {
        final PatientAllergyServiceImpl service = new PatientAllergyServiceImpl(api(PatientAllergyApi.class));

        respond(200, "{\"allergies\":[{\"id\":3,\"name\":\"Peanuts\"}]}");
        // The list is unwrapped from its allergies key: one element in the body, size one out.
        assertEquals(1, service.get(7).blockingGet().size());
        assertEquals("/api/v1/patients/7/allergies", mLastRequest.url().encodedPath());

        respond(404, "{}");
        service.get(7).test().awaitDone(5, TimeUnit.SECONDS).assertError(MdlHttpNotFoundException.class);
        respond(409, "{}");
        service.get(7).test().awaitDone(5, TimeUnit.SECONDS).assertError(MdlHttpConflictException.class);
        respond(500, "{}");
        service.get(7).test().awaitDone(5, TimeUnit.SECONDS).assertError(MdlHttpInternalServerErrorException.class);
        mFailConnection = true;
        service.get(7).test().awaitDone(5, TimeUnit.SECONDS).assertError(MdlNetworkException.class);
    }

    /**
     * On 409 the body's error_codes pick the exception type and the text under errors.base becomes
     * its message; without error_codes, a field's message surfaces in a MdlGeneralException.
     */
    @Test
    public void appointmentRequestMapsConflictErrorCodesToAppointmentExceptions() {
        final PatientAppointmentServiceImpl service = new PatientAppointmentServiceImpl(
                api(PatientAppointmentApi.class), new PhotoUrlHelper("http://127.0.0.1/", "http://127.0.0.1/"));
        // An empty info is enough, because the answers are fixed by respond and only the mapping
        // is being checked.
        final MdlPatientRequestAppointmentInfo info = MdlPatientRequestAppointmentInfo.builder().build();

        respond(409, "{\"errors\":{\"base\":[\"An appointment is in progress\"]},\"error_codes\":[\"on_going_appointment\"]}");
        service.request(7, info).test().awaitDone(5, TimeUnit.SECONDS).assertError(e -> e instanceof MdlOnGoingAppointmentException
                && "An appointment is in progress".equals(e.getMessage()));
        assertEquals("/api/v1/patients/7/appointment_requests", mLastRequest.url().encodedPath());
        respond(409, "{\"errors\":{\"base\":[\"Complete your health history\"]},\"error_codes\":[\"incomplete_health_history\"]}");
        service.request(7, info).test().awaitDone(5, TimeUnit.SECONDS).assertError(MdlHealthHistoryException.class);
        respond(409, "{\"errors\":{\"appointment_date\":[\"must be a future date\"]}}");
        service.request(7, info).test().awaitDone(5, TimeUnit.SECONDS).assertError(e -> e instanceof MdlGeneralException && "must be a future date".equals(e.getMessage()));

        // assertComplete checks only that the call ended without an error.
        respond(201, "{}");
        service.request(7, info).test().awaitDone(5, TimeUnit.SECONDS).assertComplete();
    }

    /**
     * Payment errors come as a 422 whose error key holds either a code string or an object, while
     * eligibility errors come inside 2xx bodies.
     */
    @Test
    public void paymentAndEligibilityErrorBodiesBecomeTheirExceptions() {
        final PatientPaymentServiceImpl payments = new PatientPaymentServiceImpl(api(PatientPaymentApi.class));
        respond(422, "{\"error\":\"please_fill_your_insurance_details_first\"}");
        payments.checkCost(3, 1, "", FwfState.CA, false, false, 7).test().awaitDone(5, TimeUnit.SECONDS).assertError(MdlFillInsuranceFirstException.class);
        assertEquals("/api/v1/patients/3/payments/cost", mLastRequest.url().encodedPath());
        // The FwfState value travels as its code in the state query parameter.
        assertEquals("CA", mLastRequest.url().queryParameter("state"));
        // Here error is an object, and its cost arrives as a dollar string that the exception
        // exposes as a number: "$25.50" must become 25.5.
        respond(422, "{\"error\":{\"cost\":\"$25.50\",\"insurance_verification_error_desc\":\"Plan inactive\","
                + "\"insurance_verification_error_message\":\"Not covered\"}}");
        payments.checkCost(3, 1, "", FwfState.CA, false, false, 7).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(e -> e instanceof MdlEligibilityCostCheckException && ((MdlEligibilityCostCheckException) e).getCost() == 25.5);

        // Eligibility checks answer 2xx with their errors in the body.
        final AffiliationEligibilityServiceImpl eligibility = new AffiliationEligibilityServiceImpl(Single.just(api(AffiliationEligibilityApi.class)));
        // errors keyed by field gives the field exception; errors as a plain list, the next case,
        // gives the general eligibility exception.
        respond(200, "{\"errors\":{\"member_id\":[\"is invalid\"]}}");
        eligibility.checkSimple(MdlEligibilityCheckCriteria.builder().build()).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(MdlAffiliationEligibilityCheckFieldException.class);
        respond(200, "{\"errors\":[\"Member not found\"]}");
        eligibility.checkSimple(MdlEligibilityCheckCriteria.builder().build()).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(MdlAffiliationEligibilityCheckException.class);
        respond(200, "{\"eligibility_check\":{\"completed\":true,\"eligible\":true,\"token\":\"t-1\"}}");
        assertTrue(eligibility.checkSimple(MdlEligibilityCheckCriteria.builder().build()).blockingGet().isEligible().get());
    }

    /**
     * The expiry comes from the timeout passed to the service and is counted from the moment of
     * refresh, not taken from the server's answer.
     */
    @Test
    public void refreshSendsTheOldTokenAndRestartsTheClientSideExpiry() {
        final long timeout = TimeUnit.MINUTES.toMillis(45);
        final RefreshTokenServiceImpl service = new RefreshTokenServiceImpl(api(RefreshTokenApi.class), timeout);

        respond(200, "{\"jwt\":\"token-2\",\"user\":{\"id\":7,\"type\":\"Patient\"}}");
        // Read before the call, so the expiry must be at least before plus 45 minutes: before =
        // 1,000 ms gives a floor of 2,701,000 ms.
        final long before = System.currentTimeMillis();
        final MdlUserSession session = service.refreshToken("token-1", MdlRefreshTokenInfo.builder("1.0").build()).blockingGet();

        assertEquals("Bearer token-1", mLastRequest.header("Authorization"));
        assertEquals("/api/v1/patient_auth/refresh", mLastRequest.url().encodedPath());
        assertEquals("token-2", session.getToken().get());
        assertFalse(session.isExpired());
        assertTrue(session.getExpirationTime().get() >= before + timeout);
    }
}
