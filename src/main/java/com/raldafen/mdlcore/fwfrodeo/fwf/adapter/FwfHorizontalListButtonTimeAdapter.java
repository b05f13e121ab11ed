/*
 * Backs a horizontal row of time-slot buttons, one per provider available hour, and reports taps
 * through one observable. changeData fills both the displayed list and a master set, and the
 * Filter rebuilds the displayed list from that set by consultation type, so a filter can be
 * changed or undone. Selection has two layers: a transient item, which taps or selectItem set and
 * new data clears, and a sticky item chosen by id. getSelectedItem prefers the sticky item, and
 * changeData leaves it in place.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.util.DisplayUtil;
import com.raldafen.models.enumz.MdlConsultationType;
import com.raldafen.models.model.MdlProviderAvailableHour;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FwfHorizontalListButtonTimeAdapter
        extends RecyclerView.Adapter<FwfHorizontalListButtonTimeAdapter.TimeViewHolder>
        implements Filterable {
    /**
     * Rows currently shown; changeData and filter results replace its contents in place.
     */
    private List<MdlProviderAvailableHour> mOptionTimeList;
    private MdlProviderAvailableHour mSelectedItem;
    private MdlProviderAvailableHour mStickySelectedItem;
    /**
     * Unfiltered copy of the last data set, locked because performFiltering reads it off the main
     * thread. The LinkedHashSet keeps data order but collapses equal entries, so a duplicate hour
     * comes back only once after filtering.
     */
    private final Set<MdlProviderAvailableHour> mMasterAvailableHours = new LinkedHashSet<>();

    private Subject<MdlProviderAvailableHour> mSelectTimeItemSubject;
    private Observable<MdlProviderAvailableHour> mSelectTimeItemObservable;

    public FwfHorizontalListButtonTimeAdapter() {
        super();
        mOptionTimeList = new ArrayList<>();
        // Serialized so that taps forwarded from many holders can call onNext without overlapping.
        mSelectTimeItemSubject = PublishSubject.<MdlProviderAvailableHour>create().toSerialized();
        mSelectTimeItemObservable = mSelectTimeItemSubject;
    }

    @Override
    public FwfHorizontalListButtonTimeAdapter.TimeViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View timeOptionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item__simple_button, parent, false);

        TimeViewHolder vh = new TimeViewHolder(timeOptionView);
        // Each holder's stream records the tapped hour as the selection and redraws all rows
        // before the hour reaches adapter subscribers.
        vh.getTimeItemObservable()
                .doOnNext(this::setSelectedItem)
                .doOnNext((x) -> this.notifyDataSetChanged())
                .subscribe(mSelectTimeItemSubject);

        return vh;
    }

    private void setSelectedItem(MdlProviderAvailableHour availableHour) {
        mSelectedItem = availableHour;
    }

    @Override
    public void onBindViewHolder(FwfHorizontalListButtonTimeAdapter.TimeViewHolder holder, int position) {
        MdlProviderAvailableHour item = mOptionTimeList.get(position);
        // Both the transient and the sticky selection are highlighted, so up to two rows can show
        // as selected.
        boolean isSelected = item.equals(mSelectedItem) || item.equals(mStickySelectedItem);
        holder.bindView(item, isSelected);
    }

    @Override
    public int getItemCount() {
        return mOptionTimeList.size();
    }

    public Observable<MdlProviderAvailableHour> getSelectedTimeItemObservable() {
        return mSelectTimeItemObservable;
    }

    public void changeData(List<MdlProviderAvailableHour> providerAvailableHour) {
        mOptionTimeList.clear();
        mOptionTimeList.addAll(providerAvailableHour);

        synchronized (mMasterAvailableHours) {
            mMasterAvailableHours.clear();
            mMasterAvailableHours.addAll(providerAvailableHour);
        }

        // Only the transient selection is cleared; the sticky item stays highlighted if an equal
        // hour is in the new data.
        unSelectItem();
    }

    public void unSelectItem() {
        mSelectedItem = null;
        notifyDataSetChanged();
    }

    public void selectItem(MdlProviderAvailableHour baselineItem) {
        mSelectedItem = baselineItem;
        notifyDataSetChanged();
    }

    /**
     * Scans every hour instead of stopping at the first match, so when several share the id the
     * last one wins. Hours without an id are skipped, and if nothing matches the selection is left
     * unchanged.
     */
    public void selectStickyItem(int stickyItemId) {
        for (MdlProviderAvailableHour availableHour : mOptionTimeList) {
            final Optional<Integer> physAvailabilityId = availableHour.getPhysAvailabilityId();
            if (physAvailabilityId.isPresent()) {
                if (physAvailabilityId.get() == stickyItemId) {
                    mStickySelectedItem = availableHour;
                    mSelectedItem = availableHour;
                    notifyDataSetChanged();
                }
            }
        }
    }

    public MdlProviderAvailableHour getSelectedItem() {
        // The sticky item takes precedence: after selectStickyItem(7) and a tap on another slot,
        // this still returns the hour with id 7.
        return mStickySelectedItem == null ? mSelectedItem : mStickySelectedItem;
    }

    public boolean isEmpty() {
        return mOptionTimeList.isEmpty();
    }

    static class TimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.simple_button)
        Button mTimeButton;
        MdlProviderAvailableHour mItem;
        Subject<Object> mSelectTimeItemSubject = PublishSubject.create().toSerialized();
        Observable<Object> mSelectClickObservable;

        TimeViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            mSelectClickObservable = RxView.clicks(mTimeButton).concatWith(mSelectTimeItemSubject);

        }

        public void bindView(MdlProviderAvailableHour timeOption, boolean isSelected) {


            this.mItem = timeOption;

            // When the hour has no time slot, the button keeps whatever text and selected state it
            // had before.
            Optional<Calendar> timeSlot = timeOption.getTimeSlot();
            Calendar calendar = timeSlot.orNull();
            if (calendar != null) {
                String formattedTimeString = DisplayUtil.formatTimeOnlyNoTimeZone(calendar.getTime());
                mTimeButton.setText(formattedTimeString);
                mTimeButton.setSelected(isSelected);
                mSelectTimeItemSubject.onNext(mItem);
            }
        }

        Observable<MdlProviderAvailableHour> getTimeItemObservable() {
            // Maps each emission to the item bound at that moment, so a recycled holder reports
            // its current hour.
            return mSelectClickObservable.map(x -> mItem);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<MdlProviderAvailableHour> resultList = new ArrayList<>();
                List<MdlProviderAvailableHour> masterSnapshot;
                // Copies the set under the lock, so the loop below runs without holding it while
                // changeData may replace the contents.
                synchronized (mMasterAvailableHours) {
                    masterSnapshot = new ArrayList<>(mMasterAvailableHours);
                }

                for (MdlProviderAvailableHour availableHour : masterSnapshot) {
                    Optional<Set<MdlConsultationType>> consultTypesOption = availableHour.getConsultationTypes();
                    Set<MdlConsultationType> consultTypes = consultTypesOption.orNull();

                    // An empty query keeps every hour. Otherwise the query is parsed as a
                    // consultation type, and an hour is dropped if it has no type set or if its
                    // set lacks that type.
                    if (charSequence.length() == 0 || (consultTypes != null && consultTypes.contains(MdlConsultationType.parse(charSequence.toString())))) {
                        resultList.add(availableHour);
                    }
                }

                FilterResults results = new FilterResults();
                results.values = resultList;
                results.count = resultList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                List<MdlProviderAvailableHour> resultList = (List<MdlProviderAvailableHour>) filterResults.values;
                // Replaces the shown rows but leaves both selections alone, so a selected hour
                // that is filtered out stays selected.
                mOptionTimeList.clear();
                mOptionTimeList.addAll(resultList);
                notifyDataSetChanged();
            }
        };
    }
}
