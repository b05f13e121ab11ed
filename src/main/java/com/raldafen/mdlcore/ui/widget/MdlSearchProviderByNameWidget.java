/*
 * A provider-name search box with a search button and a reset button. Search button clicks are the
 * single search trigger: the keyboard's search or Enter key and the reset button both press it
 * programmatically, so subscribers of mProviderNameSearchObservable see every route. Text changes
 * drive the reset button's icon, and getProviderNameSearchValue exposes the text as strings.
 * initObservables must run before bindSubscriptions or getProviderNameSearchValue, since both read
 * mAfterTextChangeObservable.
 */
package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Observable;

public class MdlSearchProviderByNameWidget extends FwfWidget {

  /**
   * Emits once for each search button click, whether from the user or from performClick. The item
   * carries no text, so subscribers have to take the query from the field's own stream.
   */
  public Observable<Object> mProviderNameSearchObservable;
  protected Observable<TextViewAfterTextChangeEvent> mAfterTextChangeObservable;

  @BindView(R2.id.search_provider_name_icon)
  ImageButton mProviderSearchButton;
  @BindView(R2.id.provider_name_search)
  EditText mProviderNameSearch;
  @BindView(R2.id.data_reset_button)
   ImageButton mDataResetButton;

  public MdlSearchProviderByNameWidget(Context context) {
    this(context, null, 0);
  }

  public MdlSearchProviderByNameWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MdlSearchProviderByNameWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getHorizontalLayoutResource() {
    return R.layout.mdl__search_provider_name_widget;
  }

  @Override
  protected int getVerticalLayoutResource() {
    return 0;
  }

  @Override
  protected void configureViews(AttributeSet attrs, int defStyleAttr) {
   super.configureViews(attrs,defStyleAttr);
   // Reset empties the field and then fires a search, so listeners receive a search for empty
   // text.
   RxView.clicks(mDataResetButton)
        .subscribe(
            next -> {
              mProviderNameSearch.setText("");
              mProviderSearchButton.performClick();
            },
            onError -> LogUtil.d(this, "onError", onError));
   mProviderNameSearch.setOnEditorActionListener(
       (v, actionId, event) -> {
         // Matches either the IME search action or an Enter key-down. The event is null for IME
         // actions that do not come from a key, hence the null check.
         if (EditorInfo.IME_ACTION_SEARCH == actionId ||
             event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                 KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
           mProviderSearchButton.performClick();
         }
         // Returns true for every action, so the field consumes all editor actions, not only
         // search.
         return true;
       });
  }

  @Override
  protected void initObservables() {
    super.initObservables();
    initProviderNameSearchObservable();
    // RxBinding emits the current text on subscribe, so subscribers get a first event before any
    // typing.
    mAfterTextChangeObservable = RxTextView.afterTextChangeEvents(mProviderNameSearch);
  }

  private void initProviderNameSearchObservable() {
    mProviderNameSearchObservable = RxView.clicks(mProviderSearchButton);
  }

  @Override
  protected void bindSubscriptions() {
    super.bindSubscriptions();
    bind(
        mAfterTextChangeObservable
            .subscribe(
                onNext -> {
                  // This also runs on that first emission, so the reset icon matches the field as
                  // soon as subscriptions are bound.
                  updateDataResetButtonState();
                },
                onError -> LogUtil.d(this, "onError", onError)
            )
    );
  }

  protected void updateDataResetButtonState() {
    // The reset icon appears only when the field is non-empty and has focus; otherwise resource 0
    // clears the image.
    if (!mProviderNameSearch.getText().toString().isEmpty() && mProviderNameSearch.hasFocus()) {
      int id = RodeoUtil.resolveAttributeForResourceId(FwfGuiHelper.getActivityFromView(this), R.attr.fwf__data_reset_image_src);
      mDataResetButton.setImageResource(id);
    } else {
      mDataResetButton.setImageResource(0);
    }
  }

  public Observable<String> getProviderNameSearchValue(){
      // Each subscriber gets the current text at once, then the full text after every change.
      return mAfterTextChangeObservable
              .map(textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.editable().toString());
  }

  public void setHintText(String hintText){
    mProviderNameSearch.setHint(hintText);
  }
}
