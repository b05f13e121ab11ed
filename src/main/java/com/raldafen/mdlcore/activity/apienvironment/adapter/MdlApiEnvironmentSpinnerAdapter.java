/*
 * Spinner adapter holding the list of API environments shown in the environment picker. add
 * appends entries and update replaces them, and both refresh the attached spinner. getPosition
 * finds an entry by base URL. Collapsed and drop-down rows use separate layouts, but they share
 * one ViewHolder and one binding routine, which sets the environment name and a status icon.
 */
package com.raldafen.mdlcore.activity.apienvironment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.model.apienvironment.MdlApiEnvironmentStatus;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import java.util.ArrayList;
import java.util.List;

public class MdlApiEnvironmentSpinnerAdapter extends BaseAdapter {
	private List<MdlApiEnvironment> mApiEnvironments = new ArrayList<>();

	@Override
	public int getCount() {
		return mApiEnvironments.size();
	}

	@Override
	public MdlApiEnvironment getItem(int position) {
		return mApiEnvironments.get(position);
	}

	/**
	 * Compares base URLs only and returns the first index with an equal URL. It returns -1 when
	 * the argument has no URL or nothing matches. Example: for the list [A with url x, B with url
	 * y], a query with url y returns 1.
	 */
	public int getPosition(MdlApiEnvironment pApiEnvironment) {
		if (pApiEnvironment.getBaseUrl().isPresent() == true) {
			String baseUrl = pApiEnvironment.getBaseUrl().get();
			for (int i = 0; i < mApiEnvironments.size(); i++) {
				MdlApiEnvironment apiEnvironment = mApiEnvironments.get(i);
				if ((apiEnvironment.getBaseUrl().isPresent() == true) &&
				    (apiEnvironment.getBaseUrl().get().equals(baseUrl) == true)) {
					return i;
				}
			}
		}

		return -1;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void add(MdlApiEnvironment pApiEnvironment) {
		// Duplicates are detected with the list's contains, which uses equals rather than the base
		// URL, so the check does not follow getPosition's URL-based matching.
		if (mApiEnvironments.contains(pApiEnvironment) == false) {
			mApiEnvironments.add(pApiEnvironment);
			notifyDataSetChanged();
		}
	}

	/**
	 * Ignored when the argument has no base URL or no entry shares it.
	 */
	public void update(MdlApiEnvironment pApiEnvironment) {
		int position = getPosition(pApiEnvironment);
		if (position >= 0) {
			mApiEnvironments.set(position, pApiEnvironment);
			notifyDataSetChanged();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A recycled row already carries its ViewHolder in its tag, so no new view lookup is
		// needed.
		if (convertView != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		else {
			convertView = LayoutInflater.from(parent.getContext())
			                            .inflate(R.layout.spinner__item__environment, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		bindView(viewHolder, getItem(position));

		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		else {
			convertView = LayoutInflater.from(parent.getContext())
			                            .inflate(R.layout.spinner__dropdown_item__environment, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		bindView(viewHolder, getItem(position));

		return convertView;
	}

	private void bindView(ViewHolder pViewHolder, MdlApiEnvironment pApiEnvironment) {
		pViewHolder.mEnvironmentName.setText(pApiEnvironment.getName().orNull());
		MdlApiEnvironmentStatus apiEnvironmentStatus =
				(pApiEnvironment.getStatus().isPresent() == false) ? MdlApiEnvironmentStatus.UNKNOWN : MdlApiEnvironmentStatus.valueOf(pApiEnvironment.getStatus().get());
		updateStatusIcon(pViewHolder.mEnvironmentName, apiEnvironmentStatus);
	}

	private void updateStatusIcon(TextView pTextViewEnvironmentName, MdlApiEnvironmentStatus pStatus) {
		// Puts the status icon in the right-hand drawable slot and leaves the other three empty,
		// sizing it at its intrinsic bounds and resolving it against the current theme.
		pTextViewEnvironmentName.setCompoundDrawablesWithIntrinsicBounds(null, null,
				ResourcesCompat.getDrawable(pTextViewEnvironmentName.getResources(),
				pStatus.getIconId(), pTextViewEnvironmentName.getContext().getTheme()), null);
	}

	/**
	 * Stored in each row view's tag; the private constructor fills its field through ButterKnife.
	 */
	static class ViewHolder {
		@BindView(R.id.text_view_environment_name) TextView mEnvironmentName;

		private ViewHolder(View pView) {
			ButterKnife.bind(this, pView);
		}
	}
}
