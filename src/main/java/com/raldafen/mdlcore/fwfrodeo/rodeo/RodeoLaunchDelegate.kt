/*
 * Gives an activity or a RodeoPage one API for finishing with a result and starting other
 * activities, routing each start through a Launcher chosen by the constructor. ActivityLauncher
 * starts from the activity and applies the open/close transition on every start; PageLauncher
 * starts from the page and applies it only for plain startActivity. Every start except
 * startActivity(intent, false) passes intents through decorateIntent, which returns them unchanged
 * unless a subclass overrides it. startActivityWithFinish expands the intent into a task stack
 * with MdlDeepLinkHandler, decorates each intent in it, starts them all and then finishes the
 * current activity.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.configuration.MdlDeepLinkHandler
import com.raldafen.services.util.JsonUtil

abstract class RodeoLaunchDelegate {
  companion object {
    /**
     * Used by both one-argument startActivityForResult calls, so results from them arrive with
     * request code 1.
     */
    private const val REQUEST_CODE = 1
  }

  /**
   * Set once by whichever constructor runs and fixes whether starts go through the activity or the
   * page.
   */
  private var launcher: Launcher

  val activity: Activity
  /**
   * Null when built from an Activity.
   */
  val page: RodeoPage<*, *>?
  @Suppress("MemberVisibilityCanBePrivate")
  val appCompatActivity get() = activity as AppCompatActivity

  private val deepLinkHandler: MdlDeepLinkHandler

  constructor(pActivity: Activity) {
    launcher = ActivityLauncher(pActivity)
    activity = pActivity
    page = null
    deepLinkHandler = MdlDeepLinkHandler(activity)
  }

  constructor(pPage: RodeoPage<*, *>) {
    launcher = PageLauncher(pPage)
    activity = pPage.requireActivity()
    page = pPage
    deepLinkHandler = MdlDeepLinkHandler(activity)
  }

  fun finishActivity() {
    activity.finish()
  }

  fun finishActivityWithResultOk() {
    activity.setResult(Activity.RESULT_OK)
    finishActivity()
  }

  /**
   * The payload is serialized to JSON under the RESULT_SERIALIZED_JSON extra, so the receiving
   * side must read that key and parse it back.
   */
  fun <T> finishActivityWithResultOk(pPayload: T) {
    activity.setResult(Activity.RESULT_OK, Intent()
        .putExtra("RESULT_SERIALIZED_JSON", JsonUtil.toJson(pPayload)))
    finishActivity()
  }

  fun finishActivityWithResultOk(pIntentResponse: Intent) {
    activity.setResult(Activity.RESULT_OK, pIntentResponse)
    finishActivity()
  }

  fun finishActivityWithResultCancel() {
    activity.setResult(Activity.RESULT_CANCELED)
    finishActivity()
  }

  fun finishActivityWithResultFirstUser() {
    activity.setResult(Activity.RESULT_FIRST_USER)
    finishActivity()
  }

  fun finishActivityAffinity() {
    activity.finishAffinity()
  }

  @JvmOverloads
  fun startActivity(pIntent: Intent, decorateIntent: Boolean = true) {
    if (decorateIntent)
      launcher.startActivity(decorateIntent(pIntent))
    else
      launcher.startActivity(pIntent)
  }

  fun startActivityWithFinish(pIntent: Intent) {
    // decorateIntent's return value is dropped in this loop, so for this path an override only has
    // effect by changing the intent it is given.
    val taskStackBuilder = deepLinkHandler.handle(pIntent)
    for (i in 0 until taskStackBuilder.intentCount) {
      val intent = taskStackBuilder.editIntentAt(i)
      // The !! throws if the stack has no intent at this index.
      decorateIntent(intent!!)
    }

    launcher.startActivityWithFinish(taskStackBuilder)
  }

  fun startActivityForResult(pIntent: Intent) {
    launcher.startActivityForResult(decorateIntent(pIntent))
  }

  fun startActivityForResult(pIntent: Intent, pRequestCode: Int) {
    launcher.startActivityForResult(decorateIntent(pIntent), pRequestCode)
  }

  fun startSystemLocationSettings() {
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
  }

  /**
   * Opens this app's own settings page; it goes through the one-argument forResult, so the result
   * comes back with request code 1.
   */
  fun startActivityApplicationDetailsSettings() {
    startActivityForResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .setData(Uri.fromParts("package", activity.packageName, null)))
  }

  /**
   * Hook for subclasses to add extras or flags to outgoing intents; the default returns the same
   * intent.
   */
  open fun decorateIntent(pTargetIntent: Intent): Intent {
    return pTargetIntent
  }

  fun quitApplication() {
    RodeoQuitApplicationActivity.exitApplication(activity)
  }

  private class ActivityLauncher(private val activity: Activity): Launcher {
    override fun startActivity(pIntent: Intent) {
      activity.startActivity(pIntent)
      activity.overridePendingTransition(R.anim.activity_transition__open, R.anim.activity_transition__close)
    }

    override fun startActivityWithFinish(pIntent: Intent) {
      activity.startActivity(pIntent)
      activity.overridePendingTransition(R.anim.activity_transition__open, R.anim.activity_transition__close)
      activity.finish()
    }

    /**
     * Every intent in the stack is started together, then the current activity is finished.
     */
    override fun startActivityWithFinish(pTaskStackBuilder: TaskStackBuilder) {
      pTaskStackBuilder.startActivities()
      activity.overridePendingTransition(R.anim.activity_transition__open, R.anim.activity_transition__close)
      activity.finish()
    }

    override fun startActivityForResult(pIntent: Intent) {
      activity.startActivityForResult(pIntent, REQUEST_CODE)
      activity
          .overridePendingTransition(R.anim.activity_transition__open, R.anim.activity_transition__close)
    }

    override fun startActivityForResult(pIntent: Intent, pRequestCode: Int) {
      activity.startActivityForResult(pIntent, pRequestCode)
      activity
          .overridePendingTransition(R.anim.activity_transition__open, R.anim.activity_transition__close)
    }
  }

  private class PageLauncher(private val page: RodeoPage<*, *>): Launcher {
    override fun startActivity(pIntent: Intent) {
      page.startActivity(pIntent)
      page.requireActivity()
          .overridePendingTransition(R.anim.activity_transition__open, R.anim.activity_transition__close)
    }

    /**
     * Unlike ActivityLauncher, no transition override is applied here, nor in the result starts
     * below.
     */
    override fun startActivityWithFinish(pIntent: Intent) {
      page.startActivity(pIntent)
      page.requireActivity().finish()
    }

    override fun startActivityWithFinish(pTaskStackBuilder: TaskStackBuilder) {
      pTaskStackBuilder.startActivities()
      page.requireActivity().finish()
    }

    override fun startActivityForResult(pIntent: Intent) {
      page.startActivityForResult(pIntent, REQUEST_CODE)
    }

    override fun startActivityForResult(pIntent: Intent, pRequestCode: Int) {
      page.startActivityForResult(pIntent, pRequestCode)
    }
  }

  /**
   * The five start operations RodeoLaunchDelegate forwards, one implementation for activities and
   * one for pages.
   */
  private interface Launcher {
    fun startActivity(pIntent: Intent)
    fun startActivityWithFinish(pIntent: Intent)
    fun startActivityWithFinish(pTaskStackBuilder: TaskStackBuilder)
    fun startActivityForResult(pIntent: Intent)
    fun startActivityForResult(pIntent: Intent, pRequestCode: Int)
  }
}
