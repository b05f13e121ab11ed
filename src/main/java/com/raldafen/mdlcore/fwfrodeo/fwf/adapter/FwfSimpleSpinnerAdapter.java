/*
 * Feeds a spinner from a fixed array of options and shows each option's label resource in one text
 * view. The closed view uses the layout passed to the constructor, while the drop-down always uses
 * its own layout. Both layouts must contain the text view the holder binds to. Recycled rows keep
 * their holder in the view's tag.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.extensions.SpinnerOption;

public class FwfSimpleSpinnerAdapter<T extends SpinnerOption> extends BaseAdapter {

    private T[] mData;
    private final int mItemLayout;

    public FwfSimpleSpinnerAdapter(T[] data, int itemLayout) {
        mData = data;
        mItemLayout = itemLayout;
    }

    @Override
    public int getCount() {
        return mData.length;
    }

    @Override
    public T getItem(int position) {
        return mData[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only matches its option while the array stays
        // the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        T item = getItem(position);

        ViewHolder holder;
        // A recycled view already carries its holder in its tag, so binding happens only when a
        // view is first inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // The label is a string resource id, which setText resolves from resources.
        holder.mTextView.setText(item.getLabelResourceId());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        T item = getItem(position);

        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.default_spinner_dialog_item, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.mTextView.setText(item.getLabelResourceId());
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.text_view_default_spinner_item)
        TextView mTextView;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
