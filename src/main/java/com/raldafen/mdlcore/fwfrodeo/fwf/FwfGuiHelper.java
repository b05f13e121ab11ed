/*
 * Static helpers for building Android dialogs, toasts and snackbars, plus small view, keyboard and
 * image utilities. Dialog builders come in two forms. One returns an unshown Dialog that the
 * caller must show. The other returns an RxJava Single or Completable that creates and shows the
 * dialog on subscribe, emits the user's choice, and dismisses the dialog when the subscription is
 * disposed. Most overloads only turn string resource ids into text through the Activity and pass
 * them on to a more general variant. Every dialog themes itself through getDialogStyle. Snackbar
 * builders route through configureSnackbar for shared styling. The only shared mutable state is
 * the static cache behind buildAvailabilityText.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.common.base.Optional;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.application.MdlSessionCenter;
import com.raldafen.mdlcore.fwfrodeo.fwf.animation.FwfAnimationBuilderFactory;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfThreeOptionDialogValues;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAutocompleteEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;
import com.raldafen.mdlcore.rx.android.animation.InlineAnimatorTransformer;
import com.raldafen.mdlcore.util.DisplayUtil;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.mdlcore.util.MdlAndroidUtil;
import com.raldafen.models.model.MdlProviderAvailability;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import static android.content.Context.INPUT_METHOD_SERVICE;
import static android.graphics.Typeface.BOLD;
import static android.util.TypedValue.COMPLEX_UNIT_SP;
import static android.widget.Toast.LENGTH_LONG;
import static android.widget.Toast.makeText;
import static io.reactivex.disposables.Disposables.fromAction;

/**
 * Every member is static, so the class is used without an instance; the availability cache is the
 * only state kept between calls.
 */
public class FwfGuiHelper {

    /**
     * Cache for buildAvailabilityText, keyed by the availability object's equals and hashCode.
     * Entries are added and never removed here, so the text built on the first call for an equal
     * key is returned on every later call.
     */
    private static Map<MdlProviderAvailability, String> availabilityTextMap = new HashMap<>();
    /**
     * Text size in sp, applied to the snackbar message only when configureSnackbar is asked for
     * reduced text.
     */
    private final static int REDUCED_SIZE_TEXT = 13;

    /**
     * Passes a null title so the three-argument resource variant falls back to the default error
     * title.
     */
    public static Dialog buildErrorDialog(final Activity activity, final Integer themeResId, final Integer messageResId, final Action action, final Integer positiveResId) {
        return buildErrorDialog(activity, themeResId, null, messageResId, action, positiveResId);
    }

    /**
     * Each null argument falls back to a default: the theme from getDialogStyle, the default error
     * title and message, and an OK label. The dialog is not cancelable, so only the button closes
     * it. It is returned unshown, and the caller must call show.
     */
    public static Dialog buildErrorDialog(final Activity activity, final Integer themeResId, final Integer titleResId, final Integer messageResId, final Action action, final Integer positiveResId) {
        return new AlertDialog.Builder(activity, themeResId != null ? themeResId : getDialogStyle(activity))
                .setTitle(titleResId == null ? R.string.dialog_error__title : titleResId)
                .setMessage(messageResId == null ? R.string.fwf__default_error_string : messageResId)
                .setPositiveButton(positiveResId == null ? R.string.OK : positiveResId, (dialog1, which) -> {
                    // The dialog is dismissed before the action runs, so it closes even if the
                    // action throws. A thrown exception is logged and not passed on to the caller.
                    dialog1.dismiss();
                    if (action != null) {
                        try {
                            action.run();
                        } catch (Exception e) {
                            LogUtil.e(FwfGuiHelper.class, e.getMessage(), e);
                        }
                    }
                })
                .setCancelable(false)
                .create();
    }

    /**
     * Same as the resource variant, except the message is a literal String and is passed as given
     * with no default; title, theme and button label still fall back when null.
     */
    public static Dialog buildErrorDialog(Activity activity, Integer themeResId, Integer titleResId, String message, Action action, Integer positiveResId) {
        return new AlertDialog.Builder(activity, themeResId != null ? themeResId : getDialogStyle(activity))
                .setTitle(titleResId == null ? R.string.dialog_error__title : titleResId)
                .setMessage(message)
                .setPositiveButton(positiveResId == null ? R.string.OK : positiveResId, (dialog1, which) -> {
                    dialog1.dismiss();
                    if (action != null) {
                        try {
                            action.run();
                        } catch (Exception e) {
                            LogUtil.e(FwfGuiHelper.class, e.getMessage(), e);
                        }
                    }
                })
                .setCancelable(false)
                .create();
    }

    /**
     * Two-button confirmation built from literal strings; the negative button only dismisses. The
     * action is run without a null check, so callers must pass a non-null one. Cancelability is
     * left at the builder default.
     */
    public static Dialog buildDoItNowDialog(Activity activity, Action action, String title, String message, String positiveButton, String negativeButton) {
        return new AlertDialog.Builder(activity, getDialogStyle(activity))
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, (dialog1, which) -> {
                    dialog1.dismiss();
                    try {
                        action.run();
                    } catch (Exception e) {
                        LogUtil.e(FwfGuiHelper.class, e.getMessage(), e);
                    }
                })
                .setNegativeButton(negativeButton, (dialog1, which) -> dialog1.dismiss())
                .create();
    }

    /**
     * On subscribe, builds and shows the dialog; the positive button runs the action and logs any
     * exception it throws. Disposing the subscription dismisses the dialog.
     */
    public static Single<Boolean> buildDoItNowDialog(Activity activity, Action action, @StringRes int title, String message, @StringRes int positiveButton, @StringRes int negativeButton) {
        return Single.create(emitter1 -> {
            AlertDialog alertDialog = new AlertDialog.Builder(activity, getDialogStyle(activity))
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveButton, (dialog1, which) -> {
                        dialog1.dismiss();
                        try {
                            action.run();
                        } catch (Exception e) {
                            LogUtil.e(FwfGuiHelper.class, e.getMessage(), e);
                        }
                    })
                    .setNegativeButton(negativeButton, (dialog1, which) -> dialog1.dismiss())
                    .create();
            // Tying dismiss to the subscription's disposable means that clearing the subscription
            // also removes the dialog from the screen.
            emitter1.setDisposable(fromAction(alertDialog::dismiss));
            alertDialog.show();
        });
    }

    /**
     * Emits the chosen entry of items. The dialog is not cancelable, so picking an entry is the
     * only way for it to emit. For example, with items {"A", "B"}, tapping the second row gives
     * which = 1 and emits "B".
     */
    public static Single<CharSequence> buildListDialog(Activity activity, @StringRes int title, CharSequence[] items) {
        return Single.create(emitter -> {
            AlertDialog alertDialog = new AlertDialog.Builder(activity, getDialogStyle(activity))
                    .setTitle(title)
                    .setItems(items, (dialog, which) -> {
                        // The disposed check stops a late tap from signalling a subscriber that
                        // has already gone. After onSuccess, the emitter disposes itself, which
                        // runs the dismiss registered below.
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(items[which]);
                        }
                    })
                    .setCancelable(false)
                    .create();
            emitter.setDisposable(fromAction(alertDialog::dismiss));
            alertDialog.show();
        });
    }

    /**
     * Same shape as the single-action Single variant, except the negative button runs
     * doItLaterAction instead of only dismissing. Each action's exception is logged on its own.
     */
    public static Single<Boolean> buildDoItNowDialog(Activity activity, Action doItNowAction, Action doItLaterAction, @StringRes int title, String message, @StringRes int positiveButton, @StringRes int negativeButton) {
        return Single.create(emitter1 -> {
            AlertDialog alertDialog = new AlertDialog.Builder(activity, getDialogStyle(activity))
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveButton, (dialog1, which) -> {
                        dialog1.dismiss();
                        try {
                            doItNowAction.run();
                        } catch (Exception e) {
                            LogUtil.e(FwfGuiHelper.class, e.getMessage(), e);
                        }
                    })
                    .setNegativeButton(negativeButton, (dialog1, which) -> {
                        dialog1.dismiss();
                        try {
                            doItLaterAction.run();
                        } catch (Exception e) {
                            LogUtil.e(FwfGuiHelper.class, e.getMessage(), e);
                        }
                    })
                    .create();
            emitter1.setDisposable(fromAction(alertDialog::dismiss));
            alertDialog.show();
        });
    }

    /**
     * Resource-id variant of the unshown two-button dialog; the message is also a resource id.
     */
    public static Dialog buildDoItNowDialog(Activity activity, Action action, @StringRes int title, @StringRes int message, @StringRes int positiveButton, @StringRes int negativeButton) {
        return new AlertDialog.Builder(activity, getDialogStyle(activity))
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, (dialog1, which) -> {
                    dialog1.dismiss();
                    try {
                        action.run();
                    } catch (Exception e) {
                        LogUtil.e(FwfGuiHelper.class, e.getMessage(), e);
                    }
                })
                .setNegativeButton(negativeButton, (dialog1, which) -> dialog1.dismiss())
                .create();
    }


    /**
     * Like the resource variant above but without a title, so the dialog shows only the message
     * and two buttons.
     */
    public static Dialog buildDoItNowDialog(Activity activity, Action action, @StringRes int message, @StringRes int positiveButton, @StringRes int negativeButton) {
        return new AlertDialog.Builder(activity, getDialogStyle(activity))
                .setMessage(message)
                .setPositiveButton(positiveButton, (dialog1, which) -> {
                    dialog1.dismiss();
                    try {
                        action.run();
                    } catch (Exception e) {
                        LogUtil.e(FwfGuiHelper.class, e.getMessage(), e);
                    }
                })
                .setNegativeButton(negativeButton, (dialog1, which) -> dialog1.dismiss())
                .create();
    }


    /**
     * Exit confirmation with fixed title, message and button texts; only the positive button runs
     * quitAction, and cancel only dismisses.
     */
    public static Dialog buildQuitDialog(Activity activity, Action quitAction) {
        return new AlertDialog.Builder(activity, getDialogStyle(activity))
                .setTitle(R.string.dialog_quit__title)
                .setMessage(R.string.dialog_quit__message)
                .setPositiveButton(R.string.dialog_general__button_exit_application, (dialog1, which) -> {
                    dialog1.dismiss();
                    try {
                        quitAction.run();
                    } catch (Exception e) {
                        LogUtil.e(FwfGuiHelper.class, e.getMessage(), e);
                    }
                })
                .setNegativeButton(R.string.dialog_general__button_cancel, (dialog1, which) -> dialog1.dismiss())
                .create();
    }


    /**
     * Not cancelable by default; the button label comes from the caller.
     */
    public static Single<Boolean> buildObservableAlertDialogOnMainThread(@NotNull Activity activity, @StringRes int title, @StringRes int message, @StringRes int positiveButton) {
        return buildObservableAlertDialogOnMainThread(activity, title, message, Boolean.FALSE, positiveButton);
    }

    /**
     * Uses the platform OK label and makes the dialog non-cancelable.
     */
    public static Single<Boolean> buildObservableAlertDialogOnMainThread(@NotNull Activity activity, @StringRes int title, @StringRes int message) {
        return buildObservableAlertDialogOnMainThread(activity, title, message, Boolean.FALSE, android.R.string.ok);
    }

    /**
     * Passing 0 as optionalNegative means the dialog gets no negative button.
     */
    public static Single<Boolean> buildObservableAlertDialogOnMainThread(@NotNull Activity activity, @StringRes int title, String message, Boolean cancel, @StringRes int positiveButton) {
        return buildObservableAlertDialogOnMainThread(activity, title, message, cancel, positiveButton, 0);
    }

    /**
     * Emits true for the positive button, and false for the negative button or for cancelling
     * (back press or outside tap, which is possible only when cancel is true). This builder does
     * not move to the main thread itself; the public wrapper does that before subscribing to it.
     */
    private static Single<Boolean> buildObservableAlertDialog(@NotNull Activity activity, @StringRes int title, String message, Boolean cancel, @StringRes int positiveButton, @StringRes int optionalNegative) {
        return Single.create(emitter -> {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, getDialogStyle(activity))
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancel)
                    .setPositiveButton(positiveButton, (dialog, which) -> {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(true);
                        }
                    })
                    .setOnCancelListener(dialog -> {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(false);
                        }
                    });
            AlertDialog alertDialog;
            // 0 acts as a "no button" flag because it is never a valid resource id. Both branches
            // call create; only the first adds the negative button first.
            if (optionalNegative != 0) {
                alertDialogBuilder = alertDialogBuilder.setNegativeButton(optionalNegative, (dialog, which) -> {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(false);
                    }
                });
                alertDialog = alertDialogBuilder.create();
            } else {
                alertDialog = alertDialogBuilder.create();
            }
            // Because onSuccess disposes the emitter, this dismiss also closes the dialog after
            // any button press, so the button handlers do not dismiss it themselves.
            emitter.setDisposable(fromAction(alertDialog::dismiss));
            alertDialog.show();
        });
    }

    /**
     * The seed Single emits a throwaway true, and observeOn moves that signal to the main thread.
     * flatMap then subscribes to the dialog builder there, so the dialog is created on the UI
     * thread whatever thread the caller subscribes from.
     */
    public static Single<Boolean> buildObservableAlertDialogOnMainThread(@NotNull Activity activity, @StringRes int title, String message, Boolean cancel, @StringRes int positiveButton, @StringRes int optionalNegative) {
        return Single.create(emitter -> emitter.onSuccess(true))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(aBoolean -> buildObservableAlertDialog(activity, title, message, cancel, positiveButton, optionalNegative));
    }


    /*
     * Shows an alert dialog with a text input field and a positive and optional negative button.
     * Returns a Pair containing two Objects, the first being a Boolean that is true when the positive
     * button was pressed and false when the dialog was cancelled or the negative button was pressed,
     * and the second being a String value that is the content of the input edit text.
     * If the positive button was not pressed the String value will be null.
     */
    public static Single<Pair<Boolean, String>> buildObservablePromptAlertDialog(@NotNull Activity activity, String message, Boolean cancel, String hint, @StringRes int positiveButton, @StringRes int optionalNegative) {
        // The layout is inflated with no parent because the dialog attaches it through setView.
        // The layout must contain the input_prompt and alert_message views, or the calls below
        // fail on null.
        return Single.create(emitter -> {
            View view = LayoutInflater.from(activity).inflate(R.layout.prompt_alert_dialog, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, getDialogStyle(activity));
            alertDialogBuilder.setView(view);
            TextInputEditText userInput = view.findViewById(R.id.input_prompt);
            userInput.setHint(hint);
            // Focus is requested before show, so the input field already has focus when the dialog
            // appears.
            userInput.requestFocus();
            TextView alertTxt = view.findViewById(R.id.alert_message);
            alertTxt.setText(message);
            alertDialogBuilder
                    .setCancelable(cancel)
                    .setPositiveButton(positiveButton, (dialog, which) -> {
                        if (!emitter.isDisposed()) {
                            // The text is read when the button is tapped, not when the dialog is
                            // built. The hint is not part of the field's content, so an untouched
                            // field yields empty text.
                            emitter.onSuccess(new Pair<>(true, userInput.getText().toString()));
                        }
                    })
                    .setOnCancelListener(dialog -> {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(new Pair<>(false, null));
                        }
                    });

            AlertDialog alertDialog;
            if (optionalNegative != 0) {
                alertDialogBuilder = alertDialogBuilder.setNegativeButton(optionalNegative, (dialog, which) -> {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(new Pair<>(false, null));
                    }
                });
                alertDialog = alertDialogBuilder.create();
            } else {
                alertDialog = alertDialogBuilder.create();
            }
            emitter.setDisposable(fromAction(alertDialog::dismiss));
            alertDialog.show();
        });
    }

    /**
     * Same true/false rule as the standard observable dialog, but it uses the custom_alert_dialog
     * layout and takes a String title. The title view must exist; the message view is optional.
     */
    public static Single<Boolean> buildObservableCustomAlertDialog(@NotNull Activity activity, String title, String message, Boolean cancel, @StringRes int positiveButton, @StringRes int optionalNegative) {
        return Single.create(emitter -> {

            View view = LayoutInflater.from(activity).inflate(R.layout.custom_alert_dialog, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, getDialogStyle(activity));
            alertDialogBuilder.setView(view);
            TextView alertTitle = view.findViewById(R.id.alert_title);
            // A null or empty title hides the view with GONE, so the layout leaves no empty space.
            // For example, title "" hides the view, while "Notice" shows it.
            alertTitle.setVisibility(title != null && !title.isEmpty() ? View.VISIBLE : View.GONE);
            alertTitle.setText(title);
            TextView alertTxt = view.findViewById(R.id.alert_message);
            // The message view is looked up with a null check, so a layout without alert_message
            // still builds; the message is then not shown.
            if (alertTxt != null) {
                alertTxt.setVisibility(View.VISIBLE);
                alertTxt.setText(message);
            }
            alertDialogBuilder
                    .setCancelable(cancel)
                    .setPositiveButton(positiveButton, (dialog, which) -> {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(true);
                        }
                    })
                    .setOnCancelListener(dialog -> {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(false);
                        }
                    });

            AlertDialog alertDialog;
            if (optionalNegative != 0) {
                alertDialogBuilder = alertDialogBuilder.setNegativeButton(optionalNegative, (dialog, which) -> {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(false);
                    }
                });
                alertDialog = alertDialogBuilder.create();
            } else {
                alertDialog = alertDialogBuilder.create();
            }
            emitter.setDisposable(fromAction(alertDialog::dismiss));
            alertDialog.show();
        });
    }


    /**
     * Non-cancelable variant with the platform OK label.
     */
    public static Single<Boolean> buildObservableSpannableAlertDialog(@NotNull Activity activity, @StringRes int title, SpannableString message) {
        return buildObservableSpannableAlertDialog(activity, title, message, Boolean.FALSE, android.R.string.ok);
    }

    /**
     * Passes 0 so that no negative button is added.
     */
    public static Single<Boolean> buildObservableSpannableAlertDialog(@NotNull Activity activity, @StringRes int title, SpannableString message, Boolean cancel, @StringRes int positiveButton) {
        return buildObservableSpannableAlertDialog(activity, title, message, cancel, positiveButton, 0);
    }

    /**
     * A SpannableString message keeps its styling spans when shown. The emission rules match the
     * plain observable dialog: true for positive, false for negative or cancel.
     */
    public static Single<Boolean> buildObservableSpannableAlertDialog(@NotNull Activity activity, @StringRes int title, SpannableString message, Boolean cancel, @StringRes int positiveButton, @StringRes int optionalNegative) {
        return Single.create(emitter -> {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, getDialogStyle(activity))
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancel)
                    .setPositiveButton(positiveButton, (dialog, which) -> {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(true);
                        }
                    })
                    .setOnCancelListener(dialog -> {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(false);
                        }
                    });


            AlertDialog alertDialog;
            if (optionalNegative != 0) {
                alertDialogBuilder = alertDialogBuilder.setNegativeButton(optionalNegative, (dialog, which) -> {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(false);
                    }
                });
                alertDialog = alertDialogBuilder.create();
            } else {
                alertDialog = alertDialogBuilder.create();
            }
            emitter.setDisposable(fromAction(alertDialog::dismiss));
            alertDialog.show();
        });
    }

    /**
     * The dialog is always cancelable, so there are three outcomes: positive gives ButtonOne,
     * negative gives ButtonTwo, and back press or outside tap gives Cancel. When optionalNegative
     * is 0, only ButtonOne or Cancel can be emitted.
     */
    public static Single<FwfThreeOptionDialogValues> buildObservableAlertTwoButtonsAndCancelableDialog(@NotNull Activity activity, @StringRes int title, String message, @StringRes int positiveButton, @StringRes int optionalNegative) {
        return Single.create(emitter -> {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, getDialogStyle(activity))
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(positiveButton, (dialog, which) -> {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(FwfThreeOptionDialogValues.ButtonOne);
                        }
                    })
                    .setOnCancelListener(dialog -> {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(FwfThreeOptionDialogValues.Cancel);
                        }
                    });

            AlertDialog alertDialog;
            if (optionalNegative != 0) {
                alertDialogBuilder = alertDialogBuilder.setNegativeButton(optionalNegative, (dialog, which) -> {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(FwfThreeOptionDialogValues.ButtonTwo);
                    }
                });
                alertDialog = alertDialogBuilder.create();
            } else {
                alertDialog = alertDialogBuilder.create();
            }
            emitter.setDisposable(fromAction(alertDialog::dismiss));
            alertDialog.show();
        });
    }

    /**
     * Turns the message resource into text through the Activity, then delegates to the String
     * variant.
     */
    public static Single<Boolean> buildObservableAlertDialogOnMainThread(@NotNull Activity activity, @StringRes int title, @StringRes int message, Boolean cancel, @StringRes int positiveButton) {
        return buildObservableAlertDialogOnMainThread(activity, title, activity.getString(message), cancel, positiveButton);
    }

    /**
     * Non-cancelable String-message variant with a caller-chosen button label.
     */
    public static Single<Boolean> buildObservableAlertDialogOnMainThread(@NotNull Activity activity, @StringRes int title, String message, @StringRes int positiveButton) {
        return buildObservableAlertDialogOnMainThread(activity, title, message, Boolean.FALSE, positiveButton);
    }

    /**
     * Shows a fixed non-cancelable permission dialog. If the positive button was chosen, it opens
     * the app's system details settings.
     */
    public static Single<Boolean> buildObservableDialogPermissionDenied(Activity activity, RodeoLaunchDelegate rodeoLaunchDelegate) {
        return FwfGuiHelper.buildObservableConfirmationDialog(activity, R.string.fwf__dialog_title_permission_request, R.string.fwf__dialog_message_permission_request, R.string.fwf__dialog_positive_button_permission_request, R.string.fwf__dialog_negative_button_permission_request, false)
                .doOnSuccess(settingsClicked -> {
                    // This side effect runs before the map below, so settings open while the
                    // Single is still resolving.
                    if (settingsClicked) {
                        rodeoLaunchDelegate.startActivityApplicationDetailsSettings();
                    }
                })
                .map(settingsClicked -> false);
    }

    /**
     * Uses the platform OK and Cancel labels and makes the dialog non-cancelable.
     */
    public static Single<Boolean> buildObservableConfirmationDialog(@NotNull Activity activity, @StringRes int titleResId, String
            message) {
        return buildObservableConfirmationDialog(activity, activity.getString(titleResId), message, activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel), false);
    }

    /**
     * Both title and message come from resources; the buttons are the platform OK and Cancel.
     */
    public static Single<Boolean> buildObservableConfirmationDialog(@NotNull Activity activity, @StringRes int titleResId, @StringRes int messageResId) {
        return buildObservableConfirmationDialog(activity, activity.getString(titleResId), activity.getString(messageResId), activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel), false);
    }

    /**
     * Turns all four resource ids into text, then calls the two-button String variant.
     */
    public static Single<Boolean> buildObservableConfirmationDialog(@NotNull Activity activity, @StringRes int titleResId, @StringRes int messageResId, @StringRes int positiveTextResId, @StringRes int negativeTextResId, boolean cancelable) {
        return buildObservableConfirmationDialog(activity, activity.getString(titleResId), activity.getString(messageResId),
                activity.getString(positiveTextResId), activity.getString(negativeTextResId), cancelable);
    }

    /**
     * Single-button path: turns the resources into text and calls the String variant, which has no
     * negative button.
     */
    public static Single<Boolean> buildObservableConfirmationDialog(@NotNull Activity activity, @StringRes int titleResId, @StringRes int messageResId, @StringRes int positiveTextResId, boolean cancelable) {
        return buildObservableConfirmationDialog(activity, activity.getString(titleResId), activity.getString(messageResId),
                activity.getString(positiveTextResId), cancelable);
    }

    /**
     * String arguments are passed through unchanged, even though their names end in ResId; only
     * messageResId is resolved.
     */
    public static Single<Boolean> buildObservableConfirmationDialog(@NotNull Activity activity, String titleResId, @StringRes int messageResId, String positiveTextResId, boolean cancelable) {
        return buildObservableConfirmationDialog(activity, titleResId, activity.getString(messageResId), positiveTextResId, cancelable);
    }

    public static Single<Boolean> buildObservableConfirmationDialog(@NotNull Activity activity, @StringRes int titleResId, String messageResId, @StringRes int positiveTextResId, boolean cancelable) {
        return buildObservableConfirmationDialog(activity, activity.getString(titleResId), messageResId, activity.getString(positiveTextResId), cancelable);
    }

    /**
     * A null title means the resulting dialog has no title.
     */
    public static Single<Boolean> buildObservableConfirmationDialog(@NotNull Activity activity, String messageResId, @StringRes int positiveTextResId, boolean cancelable) {
        return buildObservableConfirmationDialog(activity, null, messageResId, activity.getString(positiveTextResId), cancelable);
    }

    /**
     * Resolves title and button labels; the message String is passed as given.
     */
    public static Single<Boolean> buildObservableConfirmationDialog(@NotNull Activity activity, @StringRes int titleResId, String messageResId, @StringRes int positiveTextResId, @StringRes int negativeTextResId, boolean cancelable) {
        return buildObservableConfirmationDialog(activity, activity.getString(titleResId), messageResId,
                activity.getString(positiveTextResId), activity.getString(negativeTextResId), cancelable);
    }

    /**
     * Same as above with the roles swapped: the title String is kept, and the message and labels
     * are resolved.
     */
    public static Single<Boolean> buildObservableConfirmationDialog(@NotNull Activity activity, String
            titleResId, @StringRes int messageResId, @StringRes int positiveTextResId, @StringRes int negativeTextResId, boolean cancelable) {
        return buildObservableConfirmationDialog(activity, titleResId, activity.getString(messageResId),
                activity.getString(positiveTextResId), activity.getString(negativeTextResId), cancelable);
    }

    /**
     * Most general two-button variant. Positive emits true and negative emits false. Cancelability
     * is set on the created dialog, not on the builder, before it is shown.
     */
    public static Single<Boolean> buildObservableConfirmationDialog(@NotNull Activity activity, String title, String message,
                                                                    String positiveText, String negativeText, boolean cancelable) {
        return Single.create(emitter -> {
            AlertDialog alertDialog = new AlertDialog.Builder(activity, getDialogStyle(activity))
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, (dialog, which) -> {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(true);
                        }
                    })
                    .setNegativeButton(negativeText, (dialog, which) -> {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(false);
                        }
                    })
                    .create();
            emitter.setDisposable(fromAction(alertDialog::dismiss));
            alertDialog.setCancelable(cancelable);
            alertDialog.show();
        });
    }

    /**
     * Single-button variant: the positive button emits true, and there is no negative button.
     */
    public static Single<Boolean> buildObservableConfirmationDialog(@NotNull Activity activity, String title, String message,
                                                                    String positiveText, boolean cancelable) {
        return Single.create(emitter -> {
            AlertDialog alertDialog = new AlertDialog.Builder(activity, getDialogStyle(activity))
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, (dialog, which) -> {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(true);
                        }
                    })
                    .create();
            emitter.setDisposable(fromAction(alertDialog::dismiss));
            alertDialog.setCancelable(cancelable);
            alertDialog.show();
        });
    }

    /**
     * Shows a caller-supplied layout that must contain the myOkButton and msg_to_primary views.
     * Tapping OK dismisses the dialog and emits true.
     */
    public static Single<Boolean> buildObservableConfirmationDialog(Activity activity, String message, boolean cancelable, int layout_id) {
        return Single.create(emitter -> {
            AlertDialog alertDialog = new AlertDialog.Builder(activity, getDialogStyle(activity)).create();
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View dialogwindow = layoutInflater.inflate(layout_id, null);
            alertDialog.setView(dialogwindow);
            alertDialog.setCancelable(cancelable);
            dialogwindow.findViewById(R.id.myOkButton).setOnClickListener(view -> {
                alertDialog.dismiss();
                emitter.onSuccess(true);
            });
            TextView msg_primary = dialogwindow.findViewById(R.id.msg_to_primary);
            msg_primary.setText(message);
            alertDialog.setView(dialogwindow);
            alertDialog.show();
        });
    }

    /**
     * The layout must contain myOkButton, myCloseButton, myMessage and myTitle. Both buttons
     * dismiss the dialog and emit true, so subscribers cannot tell which one was tapped.
     */
    public static Single<Boolean> buildSingleCustomDialogWithCloseButton(Activity activity, String title, String message, boolean cancelable, int layout_id) {
        return Single.create(emitter -> {
            AlertDialog alertDialog = new AlertDialog.Builder(activity, getDialogStyle(activity)).create();
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View dialogwindow = layoutInflater.inflate(layout_id, null);
            alertDialog.setView(dialogwindow);
            alertDialog.setCancelable(cancelable);
            dialogwindow.findViewById(R.id.myOkButton).setOnClickListener(view -> {
                alertDialog.dismiss();
                emitter.onSuccess(true);
            });
            dialogwindow.findViewById(R.id.myCloseButton).setOnClickListener(view -> {
                alertDialog.dismiss();
                emitter.onSuccess(true);
            });

            TextView msg_primary = dialogwindow.findViewById(R.id.myMessage);
            msg_primary.setText(message);

            TextView msg_title = dialogwindow.findViewById(R.id.myTitle);
            msg_title.setText(title);

            alertDialog.setView(dialogwindow);
            alertDialog.show();
        });
    }

    /**
     * Despite its name, this variant does not switch threads itself, so the caller must subscribe
     * on the main thread. The positive button uses the fwf__ok label and emits true.
     */
    public static Single<Boolean> buildObservableAlertDialogOnMainThread(Activity activity, String title, String message) {
        return Single.create(emitter -> {
            AlertDialog alertDialog = new AlertDialog.Builder(activity, getDialogStyle(activity))
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.fwf__ok, (dialog, which) -> {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(true);
                        }
                    })
                    .create();
            emitter.setDisposable(fromAction(alertDialog::dismiss));
            alertDialog.show();
        });
    }

    /**
     * Resolves the fwf_alert_dialog_style theme attribute to a style resource id, which every
     * builder here passes to AlertDialog.Builder as its theme.
     */
    public static int getDialogStyle(Activity activity) {
        return RodeoUtil.resolveAttributeForResourceId(activity, R.attr.fwf_alert_dialog_style);
    }

    /**
     * Same lookup for any Context. An Activity argument binds to the Activity overload at compile
     * time, and both give the same result.
     */
    public static int getDialogStyle(Context context) {
        return RodeoUtil.resolveAttributeForResourceId(context, R.attr.fwf_alert_dialog_style);
    }

    /**
     * Both public overloads build a long toast and pass it to the private helper, so they share
     * the same gravity.
     */
    public static void showToast(final Context context, @StringRes final int resourceId) {
        Toast toast = makeText(context, resourceId, LENGTH_LONG);
        showToast(toast);
    }

    public static void showToast(final Context context, final String message) {
        Toast toast = makeText(context, message, LENGTH_LONG);
        showToast(toast);
    }

    /**
     * Centers the toast with zero x and y offset before showing it.
     */
    private static void showToast(Toast toast) {
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * Resolves the text from the view's context, then builds an indefinite snackbar and wraps it
     * as a Completable.
     */
    public static Completable buildObservableSnackbar(final View view, @StringRes final int message) {
        return buildObservableSnackbar(view, view.getContext().getString(message));
    }

    public static Completable buildObservableSnackbar(final View view, final String message) {
        return buildObservableSnackbar(view, buildSnackbar(view, message));
    }

    /**
     * Goes through the spannable builder so that links in the text stay clickable.
     */
    public static Completable buildObservableSnackbar(final View view, SpannableStringBuilder spannableStringBuilder) {
        return buildObservableSnackbar(view, buildSnackbar(view, spannableStringBuilder));
    }

    /**
     * Hides the soft keyboard while the snackbar is shown and completes when the snackbar is
     * dismissed. The OK action set here replaces the one from configureSnackbar, adding keyboard
     * restore.
     */
    public static Completable buildObservableSnackbar(final View view, final Snackbar snackbar) {
        return Completable.create(emitter -> {
            final InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Whether an input method was accepting text is read before the keyboard is hidden,
            // because hiding would change that state.
            final boolean isShown = inputMethodManager.isAcceptingText();
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            snackbar.setAction(android.R.string.ok, view1 -> {
                snackbar.setDuration(Snackbar.LENGTH_SHORT);
                // The keyboard is shown again only if it was showing before and the anchor is one
                // of the two edit-text widgets. The inner EditText receives it, because that is
                // the view that accepts input.
                if (isShown && view instanceof FwfEditTextWidget) {
                    inputMethodManager.showSoftInput(((FwfEditTextWidget) view).getEditText(), InputMethodManager.SHOW_IMPLICIT);
                } else if (isShown && view instanceof FwfAutocompleteEditTextWidget) {
                    inputMethodManager.showSoftInput(((FwfAutocompleteEditTextWidget) view).getEditText(), InputMethodManager.SHOW_IMPLICIT);
                }
            });
            // Disposing does not dismiss the snackbar at once; it switches to the short duration,
            // so an indefinite snackbar times out on its own.
            emitter.setDisposable(fromAction(() -> snackbar.setDuration(Snackbar.LENGTH_SHORT)));
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    if (!emitter.isDisposed()) {
                        // Completion is signalled whatever the dismiss event was (action, timeout,
                        // swipe or replacement), unless the subscriber has already disposed.
                        emitter.onComplete();
                    }
                }
            });
            snackbar.show();
        });
    }

    /**
     * Uses the default text size.
     */
    public static Snackbar buildSnackbar(final View view, final String message) {
        return buildSnackbar(view, message, false);
    }

    /**
     * Uses an indefinite duration, so the snackbar stays until it is dismissed or its duration is
     * shortened, for example by the OK action set in configureSnackbar.
     */
    public static Snackbar buildSnackbar(final View view, final String message, final boolean isReducedTextSize) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        return configureSnackbar(view, snackbar, isReducedTextSize);
    }

    /**
     * Setting the text with the SPANNABLE buffer type and LinkMovementMethod lets ClickableSpans
     * in the builder respond to taps, which a plain setText on the snackbar would not do.
     */
    public static Snackbar buildSnackbar(final View view, SpannableStringBuilder spannableStringBuilder) {
        Snackbar snackbar = Snackbar.make(view, spannableStringBuilder, Snackbar.LENGTH_INDEFINITE);
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        text.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        text.setClickable(true);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        return configureSnackbar(view, snackbar);
    }

    /**
     * Keeps the default text size.
     */
    public static Snackbar configureSnackbar(final View view, final Snackbar snackbar) {
        return configureSnackbar(view, snackbar, false);
    }

    /**
     * Shared styling for the snackbars built here: a bold action in CornflowerBlue, and an OK
     * action that switches to the short duration. The message shows on unlimited lines with no
     * ellipsis, so long text wraps fully.
     */
    public static Snackbar configureSnackbar(final View view, final Snackbar snackbar, final boolean isReducedTextSize) {
        TextView action = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
        action.setTypeface(action.getTypeface(), BOLD);
        snackbar.setActionTextColor(ResourcesCompat.getColor(view.getResources(), R.color.x11__CornflowerBlue, view.getContext().getTheme()));
        snackbar.setAction(android.R.string.ok, view1 -> snackbar.setDuration(Snackbar.LENGTH_SHORT));

        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setEllipsize(null);
        if (isReducedTextSize) {
            // Only the message text shrinks, to REDUCED_SIZE_TEXT sp; the action label keeps its
            // size.
            textView.setTextSize(COMPLEX_UNIT_SP, REDUCED_SIZE_TEXT);
        }
        return snackbar;
    }


    /**
     * Yes/no snackbar that emits true for the yes action and false for the no button. The
     * snackbar's own action view is moved into a new horizontal row next to an added no button,
     * and that row is appended to the snackbar layout.
     */
    public static Single<Boolean> buildObservableSnackbar(final View view, @StringRes final int message, @StringRes final int yesAction, @ColorRes final int yesColor, @StringRes final int noAction, @ColorRes final int noColor) {
        return Single.create(emitter -> {
            final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
            TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setEllipsize(null);

            TextView textViewAction = snackbarView.findViewById(com.google.android.material.R.id.snackbar_action);
            // A view can have only one parent, so the action view must leave its parent layout
            // before it is added to the LinearLayout below. Re-adding it while still attached
            // throws IllegalStateException.
            ((ViewGroup) textViewAction.getParent()).removeView(textViewAction);
            // The action view keeps its identity after being moved, so setting its text, typeface
            // and listener through the snackbar still applies to it in the new row.
            textViewAction.setText(yesAction);
            textViewAction.setTypeface(textViewAction.getTypeface(), BOLD);
            snackbar.setActionTextColor(ResourcesCompat.getColor(view.getResources(), yesColor, view.getContext().getTheme()));
            // The value is emitted before the dismiss call, so the subscriber hears the choice
            // before the snackbar's dismiss starts.
            snackbar.setAction(yesAction, view1 -> {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(true);
                }
                snackbar.dismiss();
            });

            // Copying the yes view's layout params makes both buttons size alike. The null
            // background removes the button's default chrome so it looks like the action text, and
            // END is added to its gravity.
            AppCompatButton buttonActionNo = new AppCompatButton(view.getContext());
            buttonActionNo.setLayoutParams(textViewAction.getLayoutParams());
            buttonActionNo.setBackgroundDrawable(null);
            buttonActionNo.setGravity(buttonActionNo.getGravity() | Gravity.END);
            buttonActionNo.setText(noAction);
            buttonActionNo.setTextColor(ResourcesCompat.getColor(view.getResources(), noColor, view.getContext().getTheme()));
            buttonActionNo.setTypeface(textViewAction.getTypeface(), BOLD);
            // Emits false, then dismisses the snackbar.
            buttonActionNo.setOnClickListener(view1 -> {
                emitter.onSuccess(false);
                snackbar.dismiss();
            });

            // Children are added yes first, then no, so the row reads yes then no in a
            // left-to-right layout.
            LinearLayout linearLayout = new LinearLayout(view.getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.addView(textViewAction);
            linearLayout.addView(buttonActionNo);

            snackbarView.addView(linearLayout);

            snackbar.show();
        });
    }

    /**
     * Shows an indefinite snackbar with default text size and returns it, so the caller can
     * dismiss it.
     */
    public static Snackbar showSnackbar(final View view, final String message) {
        return showSnackbar(view, message, false);
    }

    /**
     * Builds through the shared snackbar path, shows it at once, and returns the instance.
     */
    public static Snackbar showSnackbar(final View view, final String message, final boolean isReducedTextSize) {
        Snackbar snackbar = FwfGuiHelper.buildSnackbar(view, message, isReducedTextSize);
        snackbar.show();
        return snackbar;
    }

    /**
     * Resolves the resource through the view's context, then uses the String builder.
     */
    private static Snackbar buildSnackbar(final View view, @StringRes final int resourceId) {
        return buildSnackbar(view, view.getContext().getString(resourceId));
    }

    /**
     * Public entry for resource messages; shows at once and returns the snackbar.
     */
    public static Snackbar showSnackbar(final View view, @StringRes final int resourceId) {
        Snackbar snackbar = FwfGuiHelper.buildSnackbar(view, resourceId);
        snackbar.show();
        return snackbar;
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, which rounds to the
     * nearest pixel. For example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, which is 5 px.
     */
    public static int convertDpToPixels(final Context context, final int dps) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dps * density + 0.5f);
    }

    /**
     * Each click from RxView passes through an InlineAnimatorTransformer built from the factory
     * and the view, so the stream's timing follows that transformer.
     */
    public static Observable<Object> buildClicksAnimation(final View view, final FwfAnimationBuilderFactory factory) {
        return RxView.clicks(view).compose(new InlineAnimatorTransformer<>(factory, view));
    }

    /**
     * On subscribe, posts the action to the view's message queue. It completes after the action
     * runs, and a failing action is logged instead of erroring the Completable. Disposing early
     * does not remove the posted runnable: the action still runs, and only completion is skipped.
     */
    public static Completable postAction(View view, Action action) {
        return Completable.create(emitter -> view.post(() -> {
            try {
                action.run();
            } catch (Exception e) {
                LogUtil.e(FwfGuiHelper.class, e.getMessage(), e);
            }
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        }));
    }

    /**
     * The Context must be an Activity, because it is cast without a check. Nothing happens when no
     * view has focus.
     */
    public static void clearFocus(Context context) {
        View currentFocusedView = ((Activity) context).getCurrentFocus();
        if (currentFocusedView != null) {
            currentFocusedView.clearFocus();
        }
    }

    /**
     * Recursively unwraps ContextWrapper layers until it reaches an Activity. Any Activity found
     * must be a FragmentActivity, since the cast is unchecked. Returns null for a null Context or
     * a chain that ends in a Context that is not a wrapper.
     */
    public static FragmentActivity findActivity(Context context) {
        if (context == null)
            return null;

        if (context instanceof Activity) {
            return (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Does nothing if the activity, the input manager or the focused view is null; the focused
     * view's window token identifies the window to hide the keyboard for.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (inputMethodManager != null && view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * When nothing has focus, it uses the window token of the view with resourceId instead. That
     * view must exist in the activity, or findViewById returns null and the call fails.
     */
    public static void hideSoftKeyboardByViewId(Activity activity, final Integer resourceId) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (inputMethodManager != null && view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.findViewById(resourceId).getWindowToken(), 0);
            }
        }
    }

    /**
     * Sets the window to keep the soft keyboard hidden, even when an input field gains focus.
     */
    public static void disableSoftKeyboard(Activity activity) {
        Window window = activity.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Shows the keyboard if it is hidden and hides it if it is shown; 0 flags mean no special show
     * or hide behaviour.
     */
    public static void toggleSoftKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) MdlAndroidUtil.getSystemService(
                context, INPUT_METHOD_SERVICE);
        inputMethodManager
                .toggleSoftInput(0, 0);
    }

    /**
     * colorId is a color resource id, resolved through ContextCompat against the view's theme and
     * applied as a single-color background tint.
     */
    public static void tintView(final View view, final int colorId) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorId)));
    }

    /**
     * Resolves the color resource first, then passes the resulting color value on.
     */
    public static void tintFabIconWithColorReference(final FloatingActionButton floatingActionButton, final int colorId) {
        tintFabIconWithColor(floatingActionButton, ContextCompat.getColor(floatingActionButton.getContext(), colorId));
    }

    /**
     * Here colorId is already a color value, not a resource id; it is wrapped in a single-state
     * ColorStateList for the icon tint.
     */
    public static void tintFabIconWithColor(final FloatingActionButton floatingActionButton, final int colorId) {
        floatingActionButton.setImageTintList(ColorStateList.valueOf(colorId));
    }

    /**
     * Iterative counterpart of findActivity. It returns a plain Activity without the
     * FragmentActivity cast, and returns null once it reaches a Context that is neither an
     * Activity nor a wrapper.
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Fills an oval with the color and gives it a zero-width stroke, so the view gets a plain
     * filled circle (or ellipse for non-square views) as its background.
     */
    public static void setCircleBackground(View view, int color) {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(color);
        gradientDrawable.setStroke(0, color);
        view.setBackground(gradientDrawable);
    }

    /**
     * Builds and caches a one-line status text. The cases, in priority order: available now and
     * not busy, then busy, then a known next appointment time, then request only. Each joined
     * fragment carries a trailing space, so the pieces read as separate words.
     */
    public static String buildAvailabilityText(Context context, MdlProviderAvailability mdlProviderAvailability) {
        if (availabilityTextMap.containsKey(mdlProviderAvailability)) {
            return availabilityTextMap.get(mdlProviderAvailability);
        }
        String avaliableText = context.getString(R.string.find_provider_list_availability_text_available) + " ";
        String nowText = context.getString(R.string.find_provider_list_availability_text_now) + " ";
        String byText = context.getString(R.string.find_provider_list_availability_text_by) + " ";
        String videoText = context.getString(R.string.find_provider_list_availability_text_video) + " ";
        String orText = context.getString(R.string.find_provider_list_availability_text_or) + " ";
        String phoneText = context.getString(R.string.find_provider_list_availability_text_phone) + " ";
        String processedText;
        // Both Optionals are turned into nullable values, so a missing availability flag counts as
        // not available now.
        Calendar nextAvailabilityCalendar = mdlProviderAvailability.getNextAppointmentAvailableDate().orNull();
        Boolean isAvailable = mdlProviderAvailability.isAvailableNow().orNull();
        if (isAvailable != null && isAvailable && !mdlProviderAvailability.isBusy()) {
            // Video and phone parts appear only when supported, and "or" only when both are. For
            // example, video only gives available, now, by, video; video and phone gives
            // available, now, by, video, or, phone.
            processedText = String.format("%1$s%2$s%3$s%4$s%5$s%6$s", avaliableText, nowText, byText,
                    !mdlProviderAvailability.isAvailableVideo() ? "" : videoText,
                    !mdlProviderAvailability.isAvailableVideo() || !mdlProviderAvailability.isAvailablePhone() ? "" : orText,
                    !mdlProviderAvailability.isAvailablePhone() ? "" : phoneText);

        } else if (mdlProviderAvailability.isBusy()) {
            processedText = context.getString(R.string.find_provider_list_availability_with_patient);
        } else if (nextAvailabilityCalendar != null) {
            String at = context.getString(R.string.at);
            String avaliableAt = DisplayUtil.formatAs12hours(nextAvailabilityCalendar.getTime(), at);
            // Tomorrow is now plus one calendar day. It is compared by formatted year-month-date,
            // so the time of day does not matter.
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);
            Date date = tomorrow.getTime();
            String todayText = context.getString(R.string.find_provider_list_availability_text_today) + " ";
            String tommorrowText = context.getString(R.string.find_provider_list_availability_text_tomorrow) + " ";

            if (DateUtils.isToday(nextAvailabilityCalendar.getTimeInMillis())) {
                // Replaces the first match of APPOINTMENT_TEXT in the formatted time with the
                // today word. For a date that is neither today nor tomorrow, the formatted text is
                // used as is.
                avaliableAt = avaliableAt.replaceFirst(FwfPatterns.APPOINTMENT_TEXT.pattern(), todayText);
            } else if (DisplayUtil.formatAsYearMonthDate(nextAvailabilityCalendar.getTime()).equals(DisplayUtil.formatAsYearMonthDate(date))) {
                avaliableAt = avaliableAt.replaceFirst(FwfPatterns.APPOINTMENT_TEXT.pattern(), tommorrowText);
            }
            processedText = avaliableText + avaliableAt;
        } else {
            processedText = context.getString(R.string.find_provider_list_availability_request_only);
        }
        // Stores the result under the availability object, so equal objects later skip all of the
        // formatting above.
        availabilityTextMap.put(mdlProviderAvailability, processedText);
        return processedText;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void disableAutoFill(Activity activity) {
        // Disable view auto-fill
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Excludes the decor view and all its descendants from autofill, which covers every
            // view in the activity's window.
            activity.getWindow().getDecorView().setImportantForAutofill(
                    View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    /**
     * Loads through the session's Picasso. An absent URL is replaced by a fixed literal so load
     * always gets a String. The same drawable serves as placeholder while loading and as the error
     * image.
     */
    public static void loadProfileUrlWithDefault(Optional<String> profileUrlOp, ImageView view, @DrawableRes int duplicateDefaultImage) {
        getPicassoInstance(FwfGuiHelper.class.getName(), view.getContext())
                .load(profileUrlOp.or("x"))
                .placeholder(duplicateDefaultImage)
                .error(duplicateDefaultImage)
                .into(view);
    }


    /**
     * Resolves the theme attribute to a drawable resource id, then loads it with AppCompat so
     * vector drawables work.
     */
    public static Drawable resolveDrawableFromAttribute(Activity activity, int attributeId) {
        return AppCompatResources.getDrawable(activity, RodeoUtil.resolveAttributeForResourceId(activity, attributeId));
    }


    /**
     * Returns the active session's Picasso. If no session is active, it logs an error attributed
     * to caller and returns the global Picasso singleton, so image loading still works.
     */
    public static Picasso getPicassoInstance(@NotNull Object caller, @NotNull Context context) {
        MdlSessionCenter mdlSessionCenter = MdlApplicationSupport.getSessionCenter();
        MdlSession activeSession = mdlSessionCenter.getActiveSession();
        if (activeSession == null) {
            // This should never happen!
            mdlSessionCenter.logErrorWithSessionMap(caller, new IllegalStateException("Active Session must not be null!"));
            // Fall back to the context picasso when no session is active.
            return Picasso.get();
        }
        return activeSession.getPicasso();
    }

}
