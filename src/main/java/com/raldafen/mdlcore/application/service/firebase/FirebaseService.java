/*
 * Wraps Firebase Remote Config in an RxJava Single and answers app questions from whichever config
 * that Single emits: debug-menu PIN matches, API environment JSON entries, and the default
 * environment for the build type. The current Single lives in a mutable field; refreshRemoteConfig
 * swaps in a fresh fetch, and later reads use it. isInitializationSuccessful copies the fetched
 * values into a static, weakly held defaults map. Topic broadcasts go through the injected
 * messaging API Single, and the FCM instance ID can be reset.
 */
package com.raldafen.mdlcore.application.service.firebase;

import android.content.res.Resources;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.raldafen.mdlcore.activity.debugmenu.MdlDebugMenu;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.service.firebase.messaging.FirebaseMessagingApi;
import com.raldafen.mdlcore.application.service.firebase.messaging.MdlFirebaseTopic;
import com.raldafen.mdlcore.exception.checked.MdlException;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.model.apienvironment.MdlApiEnvironmentStatus;
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlFirebaseMessageResponse;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.util.JsonUtil;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FirebaseService {

	/**
	 * Remote Config's minimum fetch interval: 12 hours is 43200 seconds in release builds, and 30
	 * minutes is 1800 seconds in debug builds.
	 */
	private static final long FIREBASE_REMOTE_CONFIG_EXPIRATION_PROD_HOURS = 12L;
	private static final long FIREBASE_REMOTE_CONFIG_EXPIRATION_DEBUG_MINUTES = 30L;

	/**
	 * Picks the debug fetch interval and the DEVELOPMENT default environment key instead of the
	 * PRODUCTION one.
	 */
	private final boolean mDebug;

	/**
	 * Not final because refreshRemoteConfig replaces it; Singles that callers already subscribed
	 * to keep the earlier fetch.
	 */
	private Single<FirebaseRemoteConfig> mRemoteConfigObservable;
	private final Single<FirebaseMessagingApi> mMessagingApiSingle;
	private final Resources mResources;
	private final String mFirebaseFilename;

	/**
	 * Static, so every instance shares it; once the map is collected or cleared,
	 * getFirebaseDefaults reads the asset file again.
	 */
	private static WeakReference<Map<String, Object>> sFirebaseDefaults;

	public FirebaseService(final boolean debug,
	                       final Single<FirebaseRemoteConfig> remoteConfigObservable,
	                       final Single<FirebaseMessagingApi> messagingApiSingle,
	                       final Resources resources,
	                       final String firebaseFilename) {
		mDebug = debug;
		mRemoteConfigObservable = remoteConfigObservable;
		mMessagingApiSingle = messagingApiSingle;
		mResources = resources;
		mFirebaseFilename = firebaseFilename;
	}

	/**
	 * With reset true the minimum fetch interval is 0, so the fetch skips the interval and asks
	 * the server right away.
	 */
	public static Single<FirebaseRemoteConfig> newRemoteConfigSingle(final boolean debug, final boolean reset) {
		final long firebaseExpiration;
		if (debug) {
			firebaseExpiration = TimeUnit.MINUTES.toSeconds(FIREBASE_REMOTE_CONFIG_EXPIRATION_DEBUG_MINUTES);
		} else {
			firebaseExpiration = TimeUnit.HOURS.toSeconds(FIREBASE_REMOTE_CONFIG_EXPIRATION_PROD_HOURS);
		}

		final BehaviorSubject<FirebaseRemoteConfig> subject = BehaviorSubject.create();
		final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

		firebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
				.setMinimumFetchIntervalInSeconds(reset ? 0 : firebaseExpiration)
				.build())
				.continueWithTask(settingsTask -> firebaseRemoteConfig.fetchAndActivate())

		// When the fetch activated new values, the stored API environment is cleared so it is read
		// again from them. On failure, the task's exception is wrapped in an MdlException and sent
		// to subscribers.
				.addOnCompleteListener(task -> {
			if (task.isSuccessful()) {
				// Boolean.TRUE.equals also treats a null task result as "nothing activated".
				if(Boolean.TRUE.equals(task.getResult()) && MdlApplicationSupport.getApiEnvironmentService() != null) {
					MdlApplicationSupport.getApiEnvironmentService().clearCachedApiEnvironment();
				}
				LogUtil.d(FirebaseService.class, "Firebase Remote Config updated");
				subject.onNext(firebaseRemoteConfig);
			} else {
				LogUtil.d(FirebaseService.class, "Firebase Remote Config exception");
				subject.onError(new MdlException(task.getException()));
			}
		});

		// The subject emits once per fetch, and firstOrError turns that single completion callback
		// into a Single. The cache subscribes on another thread, so the subject keeps the result for
		// a subscription that comes after the callback.
		return DynamicCachedSingle.<FirebaseRemoteConfig>builder(subject.firstOrError()).build().getValue();
	}

	private static Map<String, Object> getFirebaseDefaults(final Resources resources, final String filename) {
		// Reloads when the map was never loaded, or when the weak reference has been cleared or
		// its map collected.
		if (sFirebaseDefaults == null || sFirebaseDefaults.get() == null) {
			InputStream is = null;
			final StringWriter writer = new StringWriter();

			try {
                is = resources.getAssets().open(filename);
				final BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
				// Lines are joined without their line breaks before the text is parsed as JSON.
				String mLine = reader.readLine();
				while (mLine != null) {
					writer.write(mLine);
					mLine = reader.readLine();
				}
			} catch (final Exception e) {
				LogUtil.e(FirebaseService.class, "Exception while reading Firebase defaults from file", e);
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (final Exception e) {
						LogUtil.e(FirebaseService.class, "Exception while reading Firebase defaults from file", e);
					}
				}
			}
			// The map is held weakly, so a later call may find it gone and parse the file again.
			sFirebaseDefaults = new WeakReference<>(JsonUtil.fromJson(writer.toString(), Map.class));
		}
		return sFirebaseDefaults.get();
	}

	private Single<FirebaseRemoteConfig> getRemoteConfigObservable() {
		return this.mRemoteConfigObservable;
	}

	/**
	 * Emits true once the config arrives and false if the fetch failed; the error is swallowed
	 * rather than passed on.
	 */
	public Single<Boolean> isInitializationSuccessful() {
		return getRemoteConfigObservable()
				.doOnSuccess(firebaseRemoteConfig -> {
					Map<String, Object> defaultsMap = new HashMap<>();
					// A null prefix makes Firebase return every key, so the map snapshots all
					// current values as strings.
					for (final String key : firebaseRemoteConfig.getKeysByPrefix(null)) {
						defaultsMap.put(key, firebaseRemoteConfig.getString(key));
					}
					// Clears the old reference before replacing it, so anyone still holding that
					// WeakReference gets null.
					if (sFirebaseDefaults != null) {
						//noinspection ConstantConditions
						sFirebaseDefaults.clear();
					}
					sFirebaseDefaults = new WeakReference<>(defaultsMap);
				})
				.map(firebaseRemoteConfig -> true)
				.onErrorReturn(throwable -> false);
	}

	/**
	 * Starts a new fetch, and reset forces it past the minimum interval; the returned Single is
	 * also stored for all later reads.
	 */
	public Single<FirebaseRemoteConfig> refreshRemoteConfig(final boolean reset) {
		this.mRemoteConfigObservable = newRemoteConfigSingle(mDebug, reset);
		return getRemoteConfigObservable();
	}

	/**
	 * Emits the first debug menu in enum order whose PIN key value equals pin, or completes empty
	 * when none match or pin is null.
	 */
	public Maybe<MdlDebugMenu> getDebugMenuOption(final String pin) {
		return getRemoteConfigObservable()
				.flatMapMaybe(firebaseRemoteConfig -> Observable.fromArray(MdlDebugMenu.values())
						.filter(mdlDebugMenu -> firebaseRemoteConfig.getString(mdlDebugMenu.getPinKey()).equals(pin))
						.firstElement())
				.switchIfEmpty(Maybe.empty());
	}

	/**
	 * Lists the environments stored under all four prefixes.
	 */
	public Observable<MdlApiEnvironment> retrieveApiEnvironments() {
		return retrieveApiEnvironments(ApiEnvironmentKey.values());
	}

	/**
	 * Collects every config key starting with each given prefix, then parses each key's value.
	 */
	private Observable<MdlApiEnvironment> retrieveApiEnvironments(final ApiEnvironmentKey... apiEnvironmentKeys) {
		return retrieveApiEnvironments(getRemoteConfigObservable().flatMapObservable(firebaseRemoteConfig -> Observable.fromArray(apiEnvironmentKeys)
				.map(ApiEnvironmentKey::getPrefix)
				.map(firebaseRemoteConfig::getKeysByPrefix)
				.flatMap(Observable::fromIterable)));
	}

	/**
	 * Each key's value must be JSON for an MdlApiEnvironment; an entry without a status is given
	 * UNKNOWN, so later code always sees one.
	 */
	private Observable<MdlApiEnvironment> retrieveApiEnvironments(final Observable<String> apiEnvironmentKeyObservable) {
		return getRemoteConfigObservable().flatMapObservable(firebaseRemoteConfig -> apiEnvironmentKeyObservable
				.map(firebaseRemoteConfig::getString)
				.map(json -> (MdlApiEnvironment) ModelExtensionsKt.parseJsonString(json, MdlApiEnvironment.class))
				.map(apiEnvironment -> apiEnvironment.getStatus().isPresent() ? apiEnvironment :
						apiEnvironment.withStatus(MdlApiEnvironmentStatus.UNKNOWN.name())));
	}

	/**
	 * Two lookups: the default key's value names another config key, and that key's value holds
	 * the environment JSON. In debug the DEVELOPMENT key is used, otherwise PRODUCTION. An empty
	 * result becomes an error through firstOrError.
	 */
	public Single<MdlApiEnvironment> getDefaultApiEnvironment() {
		return retrieveApiEnvironments(getRemoteConfigObservable()
				.map(firebaseRemoteConfig -> firebaseRemoteConfig.getString((mDebug ? ApiEnvironmentKey.DEVELOPMENT : ApiEnvironmentKey.PRODUCTION).getDefaultKey())).toObservable())
				.doOnNext(mdlApiEnvironment -> LogUtil.e(this, "Providing ApiEnvironment from DynamicCachedSingle: " + mdlApiEnvironment.getName() + " ==> " + mdlApiEnvironment.getBaseUrl()))
				.firstOrError();
	}

	/**
	 * Waits for the messaging API and then sends the topic converted to a Firebase data message.
	 */
	public Single<MdlFirebaseMessageResponse> broadcastTopicMessage(final MdlFirebaseTopic topic) {
		return mMessagingApiSingle
				.flatMap(api -> api.sendFirebaseDataMessage(topic.toFirebaseMessage()));
	}

	/**
	 * deleteInstanceId throws IOException on failure, and that propagates to the caller.
	 * getInstanceId then starts creating a new ID but its task is not awaited here.
	 */
	public void resetFcmDeviceToken() throws IOException {
		FirebaseInstanceId.getInstance().deleteInstanceId();
		FirebaseInstanceId.getInstance().getInstanceId();
	}

	/**
	 * Each environment has a prefix that marks its config keys and a key whose value names its
	 * default entry.
	 */
	private enum ApiEnvironmentKey {
		PRODUCTION("apienv_production__", "default_environment__production"),
		STAGING("apienv_staging__", "default_environment__staging"),
		QA("apienv_qa__", "default_environment__qa"),
		DEVELOPMENT("apienv_development__", "default_environment__development");

		private final String mPrefix;
		private final String mDefaultKey;

		ApiEnvironmentKey(final String prefix, final String defaultKey) {
			this.mPrefix = prefix;
			this.mDefaultKey = defaultKey;
		}

		public String getPrefix() {
			return mPrefix;
		}

		public String getDefaultKey() {
			return mDefaultKey;
		}
	}
}
