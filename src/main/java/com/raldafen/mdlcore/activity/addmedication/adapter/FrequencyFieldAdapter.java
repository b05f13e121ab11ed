package com.raldafen.mdlcore.activity.addmedication.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter over plain strings: the medication frequency counts or intervals.
 */
public class FrequencyFieldAdapter extends BaseAdapter {

    private List<String> mText = new ArrayList<>();

    public FrequencyFieldAdapter(List<String> text) {
        // Kept by reference, so the caller's list is what the spinner counts and shows.
        mText = text;
    }

    @Override
    public int getCount() {
        return mText.size();
    }

    @Override
    public Object getItem(int position) {
        return mText.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Recycled rows carry their ViewHolder as the tag. Only newly inflated rows are bound.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.fwf__default_spinner_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // Shown as-is, with no placeholder.
        viewHolder.mText.setText(mText.get(position));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.default_spinner_dialog_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        viewHolder.mText.setText(mText.get(position));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.text_view_default_spinner_item) TextView mText;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
