/*
 * The account preferences screen: it binds two buttons from its layout, exposes their clicks as
 * observables, labels the language button with the device language, and builds confirmation
 * dialogs that return Single<Boolean>. The click getters return null until initObservables has
 * run. onPostBindViews stores mCurrentLanguagePreference, and getConfirmationMessageResourceId
 * reads it later to pick the confirmation message.
 */
package com.raldafen.mdlcore.page.accountpreferences;

import android.text.Html;
import android.widget.Button;

import com.raldafen.mdlcore.R;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.ui.enumz.LanguagePreference;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.Locale;

import javax.inject.Inject;

public class MdlAccountPreferencesView extends FwfRodeoView<MdlRodeoActivity<?>> {
    /**
     * Filled in by view binding and null before it. Both its label and its click observable depend
     * on it.
     */
    @BindView(R.id.btn_preferred_language) Button mChangePreferredLanguageButton;
    @BindView(R.id.btn_about_raldafen) Button mAboutRaldafenButton;

    private Observable<Object> mChangePreferredLanguageClickObservable;
    private Observable<Object> mAboutRaldafenClickObservable;
    /**
     * The device language's English display name, plus the not-supported suffix when the language
     * is unsupported.
     */
    private String mCurrentLanguagePreference;

    @Inject
  public MdlAccountPreferencesView(MdlRodeoActivity<?> activity,
                            Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
    super(activity, viewBindingAction);
  }

  Observable<Object> getChangePreferredLanguageButtonObservable() {
      return mChangePreferredLanguageClickObservable;
  }

    Observable<Object> getAboutRaldafenButtonObservable() {
        return mAboutRaldafenClickObservable;
    }

  @Override
  protected int getLayoutResource() {
    return R.layout.page__account_preferences;
  }

  private void initObservableChangePreferredLanguage() {
    // RxView.clicks emits once per click for as long as it is subscribed.
    mChangePreferredLanguageClickObservable = RxView.clicks(mChangePreferredLanguageButton);
  }

    private void initObservableAboutRaldafen() {
        mAboutRaldafenClickObservable = RxView.clicks(mAboutRaldafenButton);
    }

    @Override
  protected void onPostBindViews() {
      super.onPostBindViews();
      showCurrentLanguagePreference();
  }

  private void showCurrentLanguagePreference() {
      // Getting the display name in Locale.US gives English names whatever the device locale, so a
      // Spanish default locale yields "Spanish".
      mCurrentLanguagePreference = Locale.getDefault().getDisplayLanguage(Locale.US);

      if(!LanguagePreference.isLanguageSupported(mCurrentLanguagePreference)){
          mCurrentLanguagePreference +=
                  getActivity().getResources().getString(R.string.not_supported_message);
      }

      // Reuses the button's current text in bold, then adds a line break, six non-breaking spaces
      // as an indent, and the language in italics. For example, a French device gives
      // "<b>Preferred language</b> <br/>…<i>French" + suffix + "</i>", assuming that button text.
      mChangePreferredLanguageButton.setText(Html.fromHtml("<b>" + mChangePreferredLanguageButton.getText() + "</b> <br/>&#160;&#160;&#160;&#160;&#160;&#160;<i>" + mCurrentLanguagePreference + "</i>"));
  }

    @Override
    protected void initObservables() {
      initObservableChangePreferredLanguage();
      initObservableAboutRaldafen();
    }

    Single<Boolean> showConfirmationDialog(){
      return FwfGuiHelper.buildObservableConfirmationDialog(
          getActivity(),
          R.string.update_complete,
          getConfirmationMessageResourceId()
      );
    }

    private int getConfirmationMessageResourceId(){
        // Uses the value stored when the label was drawn, not the locale at the moment the dialog
        // opens.
        return LanguagePreference.isLanguageSupported(mCurrentLanguagePreference) ?
                R.string.supported_language_change_confirmation_message :
                R.string.unsupported_language_change_confirmation_message;
    }

    Single<Boolean> showSupportedLanguagesDialog() {

        // Lists the enum constant names ENGLISH and SPANISH, one per line, between the two
        // resource strings.
        String supoortedLanguagesDialogMessage =  getActivity().getResources().getString(R.string.currently_supports_message) + "\n"
                + LanguagePreference.ENGLISH.name() + "\n"
                + LanguagePreference.SPANISH.name() + "\n\n"
                + getActivity().getResources().getString(R.string.language_change_confirmation);

        // Completes with the user's answer; the mediator acts only on true.
        return FwfGuiHelper.buildObservableConfirmationDialog(
            getActivity(),
            R.string.supported_languages_dialog_title,
            supoortedLanguagesDialogMessage
        );
    }

}
