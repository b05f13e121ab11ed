/*
 * Feeds a spinner with security questions from a list that is changed in place, so the caller's
 * list sees the same removals. It can hide one question by removing it, and puts that question
 * back at its old index when another one is excluded. getView and getDropDownView render each
 * entry into one TextView through a ViewHolder kept in the row's tag. A null entry shows the hint
 * text in bold, and any other entry shows its question text, or "-" when the text is absent.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.models.model.MdlSecurityQuestion;

import java.util.List;

public class SecurityQuestionsAdapter extends BaseAdapter {

    /**
     * Index the excluded question had before removal; it only has meaning while mExcludedQuestion
     * is non-null.
     */
    private int mExcludedIndex;
    /**
     * The question currently taken out of the list, or null when none is.
     */
    private MdlSecurityQuestion mExcludedQuestion;
    private final List<MdlSecurityQuestion> mSecurityQuestionList;
    private String mHint;


    static class ViewHolder{

        @BindView(R.id.text_view_default_spinner_item)
        TextView mSecurityQuestionText;

        private ViewHolder(View v){
            ButterKnife.bind(this, v);
        }
    }

    public SecurityQuestionsAdapter(List<MdlSecurityQuestion> securityQuestionList) {
        mSecurityQuestionList = securityQuestionList;
    }

    /**
     * Restores the earlier exclusion at its old index before removing the new one, so at most one
     * question is missing at a time. Example: with [A,B,C], excluding B (index 1) gives [A,C].
     * Excluding C next puts B back at index 1, giving [A,B,C], then finds C at index 2 and removes
     * it, giving [A,B]. Passing null only restores.
     */
    public void setExcludedQuestion(MdlSecurityQuestion excludedQuestion) {
        MdlSecurityQuestion oldExcludedQuestion = mExcludedQuestion;
        if (oldExcludedQuestion != null) {
            mSecurityQuestionList.add(mExcludedIndex, oldExcludedQuestion);
        }

        excludeQuestion(excludedQuestion);
        notifyDataSetChanged();
    }

    /**
     * Unlike setExcludedQuestion, this puts no earlier question back and does not notify the
     * adapter; it overwrites mExcludedQuestion and mExcludedIndex. indexOf uses equals, so only
     * the first equal entry is removed.
     */
    public void excludeQuestion(MdlSecurityQuestion excludedQuestion) {
        if (excludedQuestion != null) {
            mExcludedIndex = mSecurityQuestionList.indexOf(excludedQuestion);
            if (mExcludedIndex >= 0) {
                mSecurityQuestionList.remove(mExcludedIndex);
            } else {
                // The question is not in the list. Clearing it here keeps setExcludedQuestion from
                // inserting a question that was never removed.
                excludedQuestion = null;
            }
        }

        mExcludedQuestion = excludedQuestion;
    }

    @Override
    public int getCount() {
        return (mSecurityQuestionList).size();
    }

    @Override
    public MdlSecurityQuestion getItem(int position) {
        return (mSecurityQuestionList).get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever a question is removed or restored.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SecurityQuestionsAdapter.ViewHolder viewHolder;
        // A reused row already carries the ViewHolder that was stored in its tag when it was
        // inflated below.
        if(null != convertView){
            viewHolder = (SecurityQuestionsAdapter.ViewHolder) convertView.getTag();
        }else{
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.fwf__multi_line_spinner_item, parent, false);
            viewHolder = new SecurityQuestionsAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        MdlSecurityQuestion securityQuestions = mSecurityQuestionList.get(position);
        int defaultValueIndicator = Typeface.NORMAL;

        // A null entry stands for the hint and is shown in bold
        if (securityQuestions == null) {
            defaultValueIndicator = Typeface.BOLD;
        }

        viewHolder.mSecurityQuestionText.setTypeface(null, defaultValueIndicator);
        // securityQuestions is only dereferenced on the non-bold branch, which is never taken for
        // a null entry.
        viewHolder.mSecurityQuestionText
                .setText(defaultValueIndicator == Typeface.BOLD ? getHint(parent.getContext()) : securityQuestions.getQuestion().or("-"));

        return convertView;
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        final SecurityQuestionsAdapter.ViewHolder viewHolder;
        if(null != convertView){
            viewHolder = (SecurityQuestionsAdapter.ViewHolder) convertView.getTag();
        }else{
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.default_spinner_dialog_item, parent, false);
            viewHolder = new SecurityQuestionsAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        MdlSecurityQuestion securityQuestions = mSecurityQuestionList.get(position);
        int defaultValueIndicator = Typeface.NORMAL;

        if (securityQuestions == null) {
            defaultValueIndicator = Typeface.BOLD;
        }

        // The post defers the call until after this method has returned the row, and lets dropdown
        // rows wrap over several lines.
        viewHolder.mSecurityQuestionText.post(() -> viewHolder.mSecurityQuestionText.setSingleLine(false));
        viewHolder.mSecurityQuestionText.setTypeface(null, defaultValueIndicator);
        viewHolder.mSecurityQuestionText.setText(defaultValueIndicator == Typeface.BOLD ? getHint(parent.getContext()) : securityQuestions.getQuestion().or("-"));

        return convertView;

    }

    /**
     * Loads the hint from the first context passed in and reuses that string on later calls.
     */
    private String getHint(Context context) {
        if (mHint == null) {
            mHint = context.getString(R.string.security_question_hint_text);
        }

        return mHint;
    }
}
