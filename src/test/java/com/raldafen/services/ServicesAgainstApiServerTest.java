package com.raldafen.services;

import static org.junit.Assert.assertTrue;

import com.raldafen.models.api.MdlApiSessionRequest;
import com.raldafen.models.model.MdlApiAuthenticationCredential;
import com.raldafen.models.model.MdlSignIn;
import com.raldafen.models.model.MdlUserCredential;
import com.raldafen.models.model.MdlUserSession;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.adapter.MdlRxJavaCallAdapterFactory;
import com.raldafen.services.authentication.ApiAuthenticationServiceApi;
import com.raldafen.services.authentication.ApiAuthenticationServiceImpl;
import com.raldafen.services.authentication.AuthenticationApi;
import com.raldafen.services.authentication.AuthenticationServiceImpl;
import com.raldafen.services.exception.model.MdlSignInInvalidPasswordCanResetException;
import com.raldafen.services.util.JsonUtil;

import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The service classes against the API stand-in: the API token, then sign-in with a wrong and the right
 * password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServicesAgainstApiServerTest {

    private ApiServer mServer;
    private MdlApiEnvironment mEnvironment;

    @Before
    public void startServer() {
        mServer = ApiServer.start(0);
        mEnvironment = MdlApiEnvironment.builder()
                .baseUrl(mServer.baseUrl()).apiUsername("local-api").apiPassword("local-secret").build();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /** Retrofit as the app builds it, each request carrying the given bearer token when there is one. */
    private <T> T api(Class<T> pApiClass, String pToken) {
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(pToken == null ? chain.request()
                        : chain.request().newBuilder().addHeader("Authorization", "Bearer " + pToken).build()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(mEnvironment.getBaseUrl().get())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.GSON))
                .addCallAdapterFactory(MdlRxJavaCallAdapterFactory.Companion.createWithScheduler(Schedulers.trampoline()))
                .build()
                .create(pApiClass);
    }

    private static MdlSignIn signIn(String pPassword) {
        return MdlSignIn.builder("1.0")
                .credential(MdlUserCredential.builder().username("patient@example.com").password(pPassword).build())
                .build();
    }

    @Test
    public void patientSignsInWithTheApiToken() {
        final String apiToken = new ApiAuthenticationServiceImpl(Single.just(api(ApiAuthenticationServiceApi.class, null)))
                .getApiToken(MdlApiSessionRequest.builder()
                        .apiCredential(MdlApiAuthenticationCredential.fromApiEnvironment(mEnvironment))
                        .build())
                .blockingGet().getToken().get();
        final AuthenticationServiceImpl authentication = new AuthenticationServiceImpl(
                Single.just(api(AuthenticationApi.class, apiToken)), "1.0", TimeUnit.MINUTES.toMillis(45), 60000L);

        authentication.signIn(signIn("wrong"), Single.just(mEnvironment)).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(MdlSignInInvalidPasswordCanResetException.class);
        final MdlUserSession session = authentication.signIn(signIn("Password1!"), Single.just(mEnvironment)).blockingGet();
        assertTrue(session.isPatientUser());
    }
}
