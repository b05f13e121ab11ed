/*
 * Spinner adapter that shows one string per position, with one row layout for the closed spinner
 * and another for the drop-down list. Both view methods reuse a recycled row when they are given
 * one, reading its holder back from the view tag. Otherwise they inflate a new row and attach a
 * new holder to it.
 */
package com.raldafen.mdlcore.page.pediatrichistory.adapter;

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

public class DietsFieldAdapter extends BaseAdapter
{
    private List<String> mText = new ArrayList<String>();

    public DietsFieldAdapter( List<String> text )
    {
        // The caller's list is kept by reference, so changes to it show up on the next count or
        // bind. The empty default list is replaced here.
        mText = text;
    }

    @Override
    public int getCount()
    {
        return mText.size();
    }

    @Override
    public Object getItem( int position )
    {
        return mText.get( position );
    }

    @Override
    public long getItemId( int position )
    {
        // The id is just the position, so ids shift whenever the list order changes.
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent )
    {
        ViewHolder holder;
        if ( convertView != null )
        {
            // The cast relies on every recycled row carrying a ViewHolder tag, as set in the else
            // branch.
            holder = (ViewHolder) convertView.getTag();
        }
        else
        {
            // Inflating with attachToRoot false leaves it to the spinner to add the row to its
            // parent.
            convertView =
                LayoutInflater.from( parent.getContext() ).inflate( R.layout.fwf__default_spinner_item, parent, false );
            holder = new ViewHolder( convertView );
            convertView.setTag( holder );
        }
        holder.mText.setText( mText.get( position ) );
        return convertView;
    }

    @Override
    public View getDropDownView( int position, View convertView, ViewGroup parent )
    {
        ViewHolder holder;
        if ( convertView != null )
        {
            holder = (ViewHolder) convertView.getTag();
        }
        else
        {
            convertView =
                LayoutInflater.from( parent.getContext() ).inflate( R.layout.default_spinner_dialog_item, parent,
                                                                    false );
            holder = new ViewHolder( convertView );
            convertView.setTag( holder );
        }
        holder.mText.setText( mText.get( position ) );
        return convertView;
    }

    static class ViewHolder
    {
        @BindView( R.id.text_view_default_spinner_item )
        TextView mText;

        private ViewHolder( View view )
        {
            ButterKnife.bind( this, view );
        }
    }
}
