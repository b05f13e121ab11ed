/*
 * Reads and writes authentication values in the shared preferences chosen by this namespace
 * through the base class. Reads return null when a key is absent, and the remembered-username flag
 * returns false. Every write uses apply(), so the in-memory value changes at once and reaches disk
 * later. Assessment responses live in a separate store that sign-in clears as a whole.
 */
package com.raldafen.mdlcore.center.authentication;

import com.raldafen.mdlcore.center.preference.MdlPreferenceService;

import javax.inject.Inject;

public class AuthenticationPreferenceService extends MdlPreferenceService {

  public static final String KEY_AUTHENTICATION_TOKEN = "KEY_AUTHENTICATION_TOKEN";

  public static final String KEY_REMEMBERED_PASSWORD = "KEY_REMEMBERED_PASSWORD";

  public static final String KEY_REMEMBERED_USERNAME = "KEY_REMEMBERED_USERNAME";

  public static final String KEY_TOKEN_EXPIRATION = "KEY_TOKEN_EXPIRATION";

  private static final String MDL_ASSESSMENTS_SHARED_PREFERENCES = "ASSESSMENTS_RESPONSES";

  private static final String KEY_USER_ID = "KEY_USER_ID";

  private static final String KEY_DEVICE_TOKEN = "KEY_DEVICE_TOKEN";

  private static final String KEY_IS_USERNAME_REMEMBERED = "KEY_IS_USERNAME_REMEMBERED";

  private static final String KEY_CURRENT_USERNAME = "KEY_CURRENT_USERNAME";

  /**
   * Returned from getNamespace so that all keys below share this one preference store.
   */
  private static final String NAMESPACE = "AUTHENTICATION_CENTER_PREFERENCES";

  @Inject
  public AuthenticationPreferenceService() {
  }

  public String getRememberedUsername() {
    // Null means never stored; sign-in stores an empty string when the username is not remembered.
    return getSharedPreferences().getString(KEY_REMEMBERED_USERNAME, null);
  }

  public void setRememberedUsername(String username) {
    getSharedPreferences().edit().putString(KEY_REMEMBERED_USERNAME, username).apply();
  }

  public void setRememberedPassword(String password) {
    getSharedPreferences().edit().putString(KEY_REMEMBERED_PASSWORD, password).apply();
  }

  public String getSavedPassword(){
   // Reads the key written by setRememberedPassword, which may hold a PIN from the PIN sign-in
   // path.
   return getSharedPreferences().getString(KEY_REMEMBERED_PASSWORD,null);
  }

  public String getDeviceToken() {
    return getSharedPreferences().getString(KEY_DEVICE_TOKEN, null);
  }

  public void setDeviceToken(String deviceToken) {
    getSharedPreferences().edit().putString(KEY_DEVICE_TOKEN, deviceToken).apply();
  }

  public String getCurrentUsername() {
    return getSharedPreferences().getString(KEY_CURRENT_USERNAME, null);
  }

  public void setCurrentUsername(String username) {
    // On Android, putString with null removes the key, so a later getCurrentUsername returns null.
    getSharedPreferences().edit().putString(KEY_CURRENT_USERNAME, username).apply();
  }

  public boolean getIsUsernameRemembered() {
    return getSharedPreferences().getBoolean(KEY_IS_USERNAME_REMEMBERED, false);
  }

  public void setIsUsernameRemembered(boolean isUsernameRemembered) {
    getSharedPreferences().edit().putBoolean(KEY_IS_USERNAME_REMEMBERED, isUsernameRemembered).apply();
  }

  public void clearAssessmentUserResponse(){
    // Wipes every entry in the assessments store, not in the authentication namespace.
    getAssessmentsSharedPreferences(MDL_ASSESSMENTS_SHARED_PREFERENCES).edit().clear().apply();
  }

  @Override
  protected String getNamespace() {
    return NAMESPACE;
  }
}
