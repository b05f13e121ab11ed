/*
 * Dagger module for screens that run under a user session: it holds one MdlSession and exposes
 * that session and the centers it owns as providers. The constructor rejects a null session, then
 * replaces it with another when the activity's intent carries an EXTRA__ACTIVE_SESSION_OVERRIDE id
 * that the session center can resolve. buildLaunchDelegate reads the same intent value again, so
 * the launch delegate receives the override id even when no matching session was found and the
 * default was kept. The outer class only groups Component and Module and cannot be constructed.
 */
package com.raldafen.mdlcore.mdlrodeo;

import android.app.Activity;
import android.content.Intent;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.allergy.AllergyCenter;
import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;
import com.raldafen.mdlcore.center.breakthroughauthentication.BreakthroughAuthenticationCenter;
import com.raldafen.mdlcore.center.chiefcomplaint.PatientChiefComplaintCenter;
import com.raldafen.mdlcore.center.clinicalconcept.ClinicalConceptCenter;
import com.raldafen.mdlcore.center.customersupport.CustomerSupportCenter;
import com.raldafen.mdlcore.center.insurance.InsuranceCenter;
import com.raldafen.mdlcore.center.medication.MedicationCenter;
import com.raldafen.mdlcore.center.message.MessageCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.center.procedure.ProcedureCenter;
import com.raldafen.mdlcore.center.provider.ProviderCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.mdlcore.util.LogUtil;
import com.squareup.picasso.Picasso;

import dagger.Provides;

public class MdlRodeoSessionDependencyFactory extends MdlRodeoDependencyFactory {
	/**
	 * Intent extra key holding an int user id; a missing extra, or one read back as
	 * Integer.MIN_VALUE, means no override.
	 */
	public static final String EXTRA__ACTIVE_SESSION_OVERRIDE = "EXTRA__ACTIVE_SESSION_OVERRIDE";

	public MdlRodeoSessionDependencyFactory() {
		// Throws on every construction, including from a subclass constructor, since that must
		// call this one.
		throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
	}

	/**
	 * The component for dependency injection.
	 *
	 * @param <T> the implementing activity type.
	 */
	public interface Component<T> extends MdlRodeoDependencyFactory.Component<T> {}

	/**
	 * The module for dependency injection.
	 *
	 * @param <A> the associated activity type.
	 * @param <L> the associated launch delegate type.
	 * @param <D> the associated event delegate type.
	 * @param <V> the associated view type.
	 * @param <M> the associated mediator type.
	 * @param <C> the associated controller type.
	 */
	@dagger.Module
	public abstract static class Module<A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> extends MdlRodeoDependencyFactory.Module<A, L, D, V, M, C> {

		/*
		 * INSTANCE
		 */

		private final MdlSession mSession;

		/*
		 * CONSTRUCTION
		 */

		/**
		 * Constructs with the specified argument.
		 *
		 * @param activity an activity.
		 * @param session  a new session.
		 * @throws RuntimeException if the {@code session} is null.
		 */
		public Module(final A activity, final MdlSession session) {
			// super(activity) has to come first, so the superclass constructor runs before the
			// session null check.
			super(activity);

			// The null check precedes the override lookup, so a null default is refused even when
			// the intent names a valid session.
			Preconditions.checkNotNull(session, "Session must not be null! Consider to use MdlRodeoDependencyFactory if you are not expecting a session.");
			// Fixed for the module's lifetime; every center provider below gets its session
			// through provideSession, so an override applies to all of them.
			mSession = overwriteSessionIfNeeded(activity, session);
		}

		/*
		 * PUBLIC
		 */
		@Provides
		public MdlSession provideSession() {
			return mSession;
		}

		@Provides
		public AccountCenter provideAccountCenter(final MdlSession session) {
			// Each provider below calls the session getter on every request and caches nothing in
			// the module.
			return session.getAccountCenter();
		}

		@Provides
		public PatientCenter providePatientCenter(final MdlSession session) {
			return session.getPatientCenter();
		}

		@Provides
		public CustomerSupportCenter provideSupportCenter(final MdlSession session) {
			return session.getCustomerSupportCenter();
		}

		@Provides
		public MedicationCenter provideMedicationCenter(final MdlSession session) {
			return session.getMedicationCenter();
		}

		@Provides
		public AllergyCenter provideAllergyCenter(final MdlSession session) {
			return session.getAllergyCenter();
		}

		@Provides
		public InsuranceCenter provideInsuranceCenter(final MdlSession session) {
			return session.getInsuranceCenter();
		}

		@Provides
		public PatientChiefComplaintCenter providePatientChiefComplaintCenter(final MdlSession session) {
			return session.getPatientChiefComplaintCenter();
		}

		@Provides
		public MessageCenter provideMessageCenter(final MdlSession session) {
			return session.getMessageCenter();
		}

		@Provides
		public ProcedureCenter provideProcedureCenter(final MdlSession session) {
			return session.getProcedureCenter();
		}

		@Provides
		public ProviderCenter provideProviderCenter(final MdlSession session) {
			return session.getProviderCenter();
		}

		@Provides
		public BreakthroughAuthenticationCenter provideBreakthroughAuthenticationCenter(MdlSession session) {
			return session.getBreakthroughAuthenticationCenter();
		}

		@Provides
		public Picasso providePicasso(MdlSession session) {
			return session.getPicasso();
		}

        @Provides
        public ClinicalConceptCenter provideClinicalConceptCenter(final MdlSession session) {
            return session.getClinicalConceptCenter();
        }

        @Provides
        public BehavioralHealthAssessmentCenter provideBehavioralHealthAssessmentCenter(final MdlSession session) {
            return session.getBehavioralHealthAssessmentCenter();
        }

		@Provides
		public MdlAuthenticationTokenProvider provideAuthenticationTokenProvider(final MdlSession session) {
			return session.getAuthenticationTokenProvider();
		}

		@Override
		@SuppressWarnings("unchecked")
		protected L buildLaunchDelegate(final Activity activity) {
			// The cast is unchecked, so it holds only when the module's L is
			// MdlRodeoLaunchDelegate or one of its supertypes; the user id is null when the intent
			// carries no override.
			return (L) new MdlRodeoLaunchDelegate(activity, provideActiveUser(activity.getIntent()));
		}

		protected Integer provideActiveUser(final Intent intent) {
			if (intent.hasExtra(EXTRA__ACTIVE_SESSION_OVERRIDE)) {
				// Integer.MIN_VALUE is the fallback, so it is returned when the extra is stored as
				// a non-int type or is MIN_VALUE itself, and both count as no override. Example:
				// an int extra of 42 yields 42, while the string "42" yields null.
				final int value = intent.getIntExtra(EXTRA__ACTIVE_SESSION_OVERRIDE, Integer.MIN_VALUE);
				if (value != Integer.MIN_VALUE) {
					return value;
				}
			}

			// null means no override: overwriteSessionIfNeeded keeps the default session, and the
			// launch delegate is built with a null user.
			return null;
		}

		private MdlSession overwriteSessionIfNeeded(final Activity activity, final MdlSession defaultSession) {
			// Only the intent that started this activity is consulted; a later setIntent call
			// would change what buildLaunchDelegate reads, not the session stored here.
			Integer activeUserId = provideActiveUser(activity.getIntent());
			if (activeUserId == null) {
				return defaultSession;
			} else {
				MdlSession session = MdlApplicationSupport.getSessionCenter().getSession(activeUserId);
				// When getSession yields null, the id is logged and the default session is kept;
				// otherwise the looked-up session replaces it.
				if (session == null) {
					LogUtil.e(this, "FAILURE TO FIND SESSION FOR ID " + activeUserId + ", Using default session");
					return defaultSession;
				}
				return session;
			}
		}

	}

}
