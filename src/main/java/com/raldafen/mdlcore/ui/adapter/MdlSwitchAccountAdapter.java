/*
 * Lists family members in a RecyclerView and reports which one the user taps. setFamilyMembers
 * replaces the list, onBindViewHolder fills each row from it, and markEligibleMemberAsRegistered
 * swaps an eligible entry for a registered member in place. Each ViewHolder keeps the member it
 * last bound and maps clicks on its row to that member. onCreateViewHolder feeds those clicks into
 * one shared subject, which callers observe through getFamilyMemberClickObservable.
 */
package com.raldafen.mdlcore.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.extensions.EnumExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfUserProfileWidget;
import com.raldafen.models.enumz.fwf.FwfRelationship;
import com.raldafen.models.model.MdlFamilyEligibleMember;
import com.raldafen.models.model.MdlFamilyMember;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class MdlSwitchAccountAdapter extends RecyclerView.Adapter<MdlSwitchAccountAdapter.ViewHolder> {

    private List<MdlFamilyEligibleMember> mFamilyMembers = new ArrayList<>();
    /**
     * Serialized because many row streams push into it and their emissions must reach subscribers
     * one at a time; a PublishSubject only passes on clicks made after a subscriber joins.
     */
    private final Subject<MdlFamilyEligibleMember> mFamilyMembersClickSubject = PublishSubject
            .<MdlFamilyEligibleMember>create()
            .toSerialized();
    /**
     * Typed as a plain Observable so callers can subscribe but cannot push items into the subject.
     */
    private final Observable<MdlFamilyEligibleMember> mFamilyMembersClickObservable = mFamilyMembersClickSubject;

    public Observable<MdlFamilyEligibleMember> getFamilyMemberClickObservable() {
        return mFamilyMembersClickObservable;
    }

    @Override
    public MdlSwitchAccountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.mdl__family_member_item, parent, false);
        ViewHolder viewHolder = new MdlSwitchAccountAdapter.ViewHolder(view);
        // Wired once per created holder rather than per bind, because the holder is reused for
        // many rows.
        viewHolder.getClickObservable()
        .subscribe(mFamilyMembersClickSubject);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MdlSwitchAccountAdapter.ViewHolder holder, int position) {
        holder.bindView(mFamilyMembers.get(position));
    }

    @Override
    public int getItemCount() {
        return mFamilyMembers.size();
    }

    public void setFamilyMembers(List<MdlFamilyEligibleMember> familyMembers) {
        // Copies the items into the adapter's own list, so later changes to the caller's list
        // don't show; an empty list clears every row.
        mFamilyMembers.clear();
        mFamilyMembers.addAll(familyMembers);
        notifyDataSetChanged();
    }

    public void markEligibleMemberAsRegistered(int memberId, MdlFamilyMember familyMember) {
        for (MdlFamilyEligibleMember eligibleMember : mFamilyMembers) {
            // Only EligibleMember entries with a matching id are replaced; a missing id counts as
            // 0, so memberId 0 also matches entries without an id.
            if (eligibleMember instanceof MdlFamilyEligibleMember.EligibleMember &&
                    eligibleMember.getId().or(0) == memberId) {
                int index = mFamilyMembers.indexOf(eligibleMember);
                // set keeps the list size unchanged, so the loop can go on, and notifyItemChanged
                // redraws just that row.
                mFamilyMembers.set(index, new MdlFamilyEligibleMember.FamilyMember(familyMember));
                notifyItemChanged(index);
            }
        }
    }
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.mdl__user_profile_widget)
        FwfUserProfileWidget mUserProfileWidget;

        private final Observable<Object> mClickableViewObservable;
        private MdlFamilyEligibleMember mFamilyMember;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Clicks anywhere on the row count, not only on the profile widget.
            mClickableViewObservable = RxView.clicks(itemView);
        }

        void bindView(final MdlFamilyEligibleMember familyMember) {
            mUserProfileWidget.setProfileFillerInitial(familyMember.initials());
            String familyMemberName = familyMember.fullName();
            // Members not yet registered get the localized register label appended in parentheses
            // after their name.
            if (familyMember instanceof MdlFamilyEligibleMember.EligibleMember)
                familyMemberName += " (" + itemView.getContext().getString(R.string.fwf__register) + ")";
            mUserProfileWidget.setProfileLineOneString(familyMemberName);
            mUserProfileWidget.setProfilePicture(familyMember.getPhotoUrl().orNull(), false);

            // A known relationship takes priority. Without one, the second line shows primary
            // account holder or dependent, and a missing primary flag counts as dependent.
            FwfRelationship relationship = familyMember.getRelationship().orNull();
            if(relationship != null) {
                mUserProfileWidget.setProfileLineTwoString(EnumExtensionsKt.toSpinnerOption(relationship).getLabelResourceId());
            }else{
                boolean isPrimary = familyMember.isPrimary()
                        .or(false);
                int primaryTextResource = isPrimary ? R.string.mdl__primary_account_holder : R.string.mdl__dependent;
                mUserProfileWidget.setProfileLineTwoString(primaryTextResource);
            }

            // The pending activation alert takes priority over the unauthorized alert; when
            // neither applies, the status text is emptied and the line hidden.
            if (familyMember.shouldShowPendingActivationAlert()) {
                mUserProfileWidget.setProfileStatusString(R.string.not_active);
                mUserProfileWidget.setVectorDrawableStatus(R.drawable.ic_round_warning_red);
                mUserProfileWidget.setStatusLineTextColor(
                        ContextCompat.getColor(mUserProfileWidget.getContext(), R.color.mdl__pinky_red));
            } else if (familyMember.shouldShowUnauthorizedAlert()) {
                mUserProfileWidget.setProfileStatusString(R.string.account_not_authorized);
                mUserProfileWidget.setVectorDrawableStatus(R.drawable.ic_not_filled_lock_icon);
                mUserProfileWidget.setStatusLineTextColor(
                        ContextCompat.getColor(mUserProfileWidget.getContext(), R.color.fwf__near_black));
            } else {
                mUserProfileWidget.setProfileStatusString(R.string.fwf__empty_string);
                mUserProfileWidget.setStatusLineVisibility(false);
            }

            // The click mapping reads this field, so a tap reports the member currently shown in
            // the row.
            mFamilyMember = familyMember;
        }

        private Observable<MdlFamilyEligibleMember> getClickObservable() {
            // The field is read when the click happens, not when the stream is subscribed, so a
            // recycled holder reports its newest member.
            return mClickableViewObservable.map(o -> mFamilyMember);
        }
    }
}
