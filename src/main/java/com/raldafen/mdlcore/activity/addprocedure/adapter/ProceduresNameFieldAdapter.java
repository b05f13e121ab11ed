/*
 * Supplies spinner rows for a list of procedures, showing each procedure's name. getView fills the
 * closed spinner with one layout, and getDropDownView fills the open list with another. Both reuse
 * recycled rows through a view holder stored in the row's tag, so the text view is looked up only
 * when a row is first inflated.
 */
package com.raldafen.mdlcore.activity.addprocedure.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.models.model.MdlProcedure;

import java.util.List;

public class ProceduresNameFieldAdapter extends BaseAdapter {

    /**
     * The caller's list is stored by reference, and every count and lookup reads it directly.
     */
    private List<MdlProcedure> mMdlProcedures;

    public ProceduresNameFieldAdapter(List<MdlProcedure> mdlProcedures) {
        mMdlProcedures = mdlProcedures;
    }

    @Override
    public int getCount() {
        return mMdlProcedures.size();
    }

    @Override
    public Object getItem(int position) {
        return mMdlProcedures.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A recycled row already carries the holder that was set on it when it was inflated below,
        // so it skips inflation and binding.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.fwf__default_spinner_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // A procedure whose name is absent shows "-", so the row is never left blank.
        viewHolder.mText.setText(mMdlProcedures.get(position).getName().or("-"));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // The drop-down layout differs, but it holds a text view with the same id, so the same
            // holder class binds to it.
            convertView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.default_spinner_dialog_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        viewHolder.mText.setText(mMdlProcedures.get(position).getName().or("-"));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.text_view_default_spinner_item) TextView mText;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
