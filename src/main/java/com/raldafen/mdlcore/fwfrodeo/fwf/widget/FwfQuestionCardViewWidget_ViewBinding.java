/*
 * Binds the card views of a FwfQuestionCardViewWidget: category area, question texts, title,
 * separator, answer-reason field and the card itself. These are added on top of the radio group
 * and side title bound by the segmented-button binding, and unbind clears the eleven card fields
 * before the parent's.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfQuestionCardViewWidget_ViewBinding extends FwfSegmentedButtonWidget_ViewBinding {
  private FwfQuestionCardViewWidget target;

  @UiThread
  public FwfQuestionCardViewWidget_ViewBinding(FwfQuestionCardViewWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfQuestionCardViewWidget_ViewBinding(FwfQuestionCardViewWidget target, View source) {
    // The segmented-button binding runs first and binds the radio group, the side title and the
    // data editor fields.
    super(target, source);

    this.target = target;

    // The category and question containers are required; a missing id or a wrong type throws.
    target.mCategoryLayout = Utils.findRequiredViewAsType(source, R.id.categoryLayout, "field 'mCategoryLayout'", RelativeLayout.class);
    target.mQuestionLayout = Utils.findRequiredViewAsType(source, R.id.questionLayout, "field 'mQuestionLayout'", LinearLayout.class);
    // There are two question text views, one above the button and one next to it, each with its
    // own id.
    target.mQuestionTextViewAboveButton = Utils.findRequiredViewAsType(source, R.id.question_text_view_above, "field 'mQuestionTextViewAboveButton'", TextView.class);
    target.mQuestionTextViewNextToButton = Utils.findRequiredViewAsType(source, R.id.question_text_view_next_to, "field 'mQuestionTextViewNextToButton'", TextView.class);
    target.mCenteredTitle = Utils.findRequiredViewAsType(source, R.id.centeredTitle, "field 'mCenteredTitle'", TextView.class);
    target.mCategoryIconImageView = Utils.findRequiredViewAsType(source, R.id.categoryIconImageView, "field 'mCategoryIconImageView'", ImageView.class);
    target.mCategoryTitleTextView = Utils.findRequiredViewAsType(source, R.id.categoryTitleTextView, "field 'mCategoryTitleTextView'", TextView.class);
    target.mCategorySummaryTextView = Utils.findRequiredViewAsType(source, R.id.categorySummaryTextView, "field 'mCategorySummaryTextView'", TextView.class);
    target.bottomSeparator = Utils.findRequiredViewAsType(source, R.id.bottom_separator, "field 'bottomSeparator'", View.class);
    // The answer-reason field is itself a FwfEditTextWidget nested in the card.
    target.answerReasonEditText = Utils.findRequiredViewAsType(source, R.id.answer_reason_edit_text, "field 'answerReasonEditText'", FwfEditTextWidget.class);
    // The card is bound as a plain ViewGroup, so the layout may use any container type.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", ViewGroup.class);
  }

  /**
   * Overrides of unbind must call this method, so the card fields and the parent's fields are
   * cleared in turn.
   */
  @Override
  @CallSuper
  public void unbind() {
    FwfQuestionCardViewWidget target = this.target;
    // After the first unbind the target is null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryLayout = null;
    target.mQuestionLayout = null;
    target.mQuestionTextViewAboveButton = null;
    target.mQuestionTextViewNextToButton = null;
    target.mCenteredTitle = null;
    target.mCategoryIconImageView = null;
    target.mCategoryTitleTextView = null;
    target.mCategorySummaryTextView = null;
    target.bottomSeparator = null;
    target.answerReasonEditText = null;
    target.mCardView = null;

    // The parent clears the radio group and side title after the card fields.
    super.unbind();
  }
}
