/*
 * Feeds a RecyclerView with provider cards from paged data, plus a trailing progress row while a
 * page loads. Subscribers to the data request observable receive a (page number, page size) pair
 * whenever the list nears its end. They fetch that page and hand it back through addData, which
 * appends it, decides whether more pages may exist and clears the loading flag. A name filter
 * rebuilds the shown list from a master set of every loaded provider, and clicks on all cards
 * merge into one stream. mRequestingData serves both as the loading flag and as the lock that
 * guards the lists and the listener across threads.
 */
package com.raldafen.mdlcore.activity.providerlist;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView;
import com.raldafen.models.model.MdlProviderAvailability;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Adapter for {@link MdlProviderListView}
 */
public class MdlProviderListRecyclerViewAdapter extends
        RecyclerView.Adapter<MdlProviderListRecyclerViewAdapter.AbstractProviderViewHolder>
        implements Filterable {

    /**
     * View type 0 is a provider card; view type 1 is the progress row shown after the last card
     * while a page loads.
     */
    private static final int VIEW_TYPE_PROVIDER_CARD = 0;
    private static final int VIEW_TYPE_PROGRESS_BAR = VIEW_TYPE_PROVIDER_CARD + 1;

    /**
     * Surrogate of {@link #mProviders} that can be filtered on while maintaining the original.
     */
    private final Set<MdlProviderAvailability> mMasterProviderList = new LinkedHashSet<>();
    /**
     * Providers currently shown: either every loaded provider or the subset matching the last name
     * filter. Its size also sets the next page number.
     */
    private final List<MdlProviderAvailability> mProviders = new ArrayList<>();
    /**
     * Caches each provider's availability text so it is built once per provider rather than on
     * every bind.
     */
    private final Map<MdlProviderAvailability, String> mProviderAvailabilityTextMap = new HashMap<>();

    private final Activity mActivity;
    private final int mItemsPerRequest;
    /**
     * True while the last page came back full, meaning more pages may exist. It starts true so the
     * first page is requested.
     */
    private final AtomicBoolean mHungry = new AtomicBoolean(true);
    /**
     * True from the moment a page is requested until addData, reset or disposal clears it. While
     * it is true, getItemCount adds the progress row.
     */
    private final AtomicBoolean mRequestingData = new AtomicBoolean(false);
    /**
     * While set, page requests are dropped, which keeps server paging from running during a name
     * search.
     */
    private final AtomicBoolean mIsServerSearchLocked = new AtomicBoolean(false);
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final Observable<Pair<Integer, Integer>> mDataRequestObservable;
    private final Picasso mPicasso;
    /**
     * Serialized so click events from any thread reach subscribers one at a time.
     */
    private Subject<MdlProviderAvailability> mAggregateCardClickSubject =
            PublishSubject.<MdlProviderAvailability>create().toSerialized();
    private Observable<MdlProviderAvailability> mAggregateCardClickObservable =
            mAggregateCardClickSubject;
    /**
     * Installed on each subscription to the data request observable and nulled on disposal. Null
     * means nobody is listening for page requests.
     */
    private DataRequestListener mDataRequestListener;

    MdlProviderListRecyclerViewAdapter(Activity activity, RecyclerView recyclerView,
            LinearLayoutManager layoutManager, int itemsPerRequest,
            Picasso picasso) {
        mActivity = activity;
        mItemsPerRequest = itemsPerRequest;
        mPicasso = picasso;
        mRecyclerView = recyclerView;
        mLayoutManager = layoutManager;

        // Each subscription installs a fresh listener, so only the latest subscriber receives page
        // requests.
        mDataRequestObservable = Observable.create(subscriber -> {
            mDataRequestListener = () -> {
                synchronized (mRequestingData) {
                    // Skips the request if the subscriber is gone or a page is already loading, so
                    // at most one page is in flight.
                    if (!subscriber.isDisposed() && !mRequestingData.get()) {
                        if (!mIsServerSearchLocked.get()) {
                            mRequestingData.set(true);

                            // The notify call is posted to the RecyclerView's thread. By then
                            // getItemCount already counts the progress row at index
                            // mProviders.size().
                            mRecyclerView.post(() -> {
                                // Add the progress bar to signify a content-request is happening
                                if (mProviders.size() > 0) {
                                    notifyItemInserted(mProviders.size());
                                }
                                else {
                                    notifyDataSetChanged();
                                }
                            });

                            // Page numbers start at 1 and follow from the loaded count: for
                            // example, 20 providers with 10 per request gives 20 / 10 + 1 = 3.
                            int pageNumber = mProviders.size() / mItemsPerRequest + 1;
                            subscriber.onNext(new Pair<>(pageNumber, mItemsPerRequest));
                        }
                    }
                }
            };

            // Disposing nulls the listener, which is also what isDisposed reports, so later
            // scroll-triggered requests are skipped.
            subscriber.setDisposable(new Disposable() {
                @Override

                public void dispose() {
                    synchronized (mRequestingData) {
                        mDataRequestListener = null;

                        // If a queued content-request fails, remove the view that signifies that we're requesting content
                        if (mRequestingData.get()) {
                            // Clearing the flag first shrinks getItemCount, so the posted removal
                            // matches the dropped progress row.
                            mRequestingData.set(false);

                            mRecyclerView.post(() -> {
                                if (mProviders.size() > 0) {
                                    notifyItemRemoved(mProviders.size());
                                }
                                else {
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }

                @Override
                public boolean isDisposed() {
                    return mDataRequestListener == null;
                }
            });

            // If our adapter-view initialized empty or if the list-view is close enough to the bottom, ask for more data.
            if (mHungry.get() && (mProviders.size() == 0 || mLayoutManager.findLastVisibleItemPosition() >= mProviders.size() - mItemsPerRequest / 2)) {
                // For example, with 10 per request and 20 providers loaded, the first request
                // fires at once if the last visible position is 15 or more.
                mDataRequestListener.requestData();
            }
        });

        // Android M and later use the view's own scroll-change listener, and older versions use
        // RecyclerView's scroll callback; both route to onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRecyclerView.setOnScrollChangeListener(
                    (View.OnScrollChangeListener)
                            (view, x, y, oldX, oldY) -> onScroll());
        } else {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) { }
            });
        }
    }

    Observable<MdlProviderAvailability> getAggregateCardClickObservable() {
        return mAggregateCardClickObservable;
    }

    boolean isHungry() {
        return mHungry.get();
    }

    /**
     * Requests the next page only when the very last row is visible and no page is loading. For
     * example, with 30 cards and nothing loading, the last visible position must be 29.
     */
    private void onScroll() {
        // Determine if we're at the end of our list. If so, we're hungry and more data should be requested
        if (mDataRequestListener != null && mHungry.get() && !mRequestingData.get()) {
            int lastVisibleItemIndex = mLayoutManager.findLastVisibleItemPosition();
            int numItems = getItemCount();

            if (lastVisibleItemIndex == numItems - 1) {
                mDataRequestListener.requestData();
            }
        }
    }

    Observable<Pair<Integer, Integer>> getDataRequestObservable() {
        return mDataRequestObservable;
    }

    @Override
    public void onViewAttachedToWindow(AbstractProviderViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public AbstractProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(viewType) {
            case VIEW_TYPE_PROVIDER_CARD:
                return new ProviderViewHolder(parent);
            case VIEW_TYPE_PROGRESS_BAR:
            default:
                return new ProgressViewHolder(parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // If we're at the last spot and we're awaiting data, display the progress bar.
        boolean atLastIndex = position == mProviders.size();
        // Position mProviders.size() exists only while getItemCount includes the progress row, so
        // only that row gets this type.
        if (atLastIndex) {
            return VIEW_TYPE_PROGRESS_BAR;
        }

        return VIEW_TYPE_PROVIDER_CARD;
    }

    @Override
    public void onBindViewHolder(AbstractProviderViewHolder holder, int position) {
        // The progress row receives a null provider, which the base holder's empty bind ignores.
        holder.bind(getProvider(position));
    }

    private MdlProviderAvailability getProvider(int position) {
        MdlProviderAvailability selectedProvider = null;

        if (position < mProviders.size()) {
            selectedProvider = mProviders.get(position);
        }

        return selectedProvider;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the progress bar while a page is loading.
        return mProviders.size() + (mRequestingData.get() ? 1 : 0);
    }

    /**
     * Appends the page returned for the last request. The list must be non-null, since its size is
     * read first.
     */
    public void addData(List<MdlProviderAvailability> newProviders) {
        synchronized (mRequestingData) {
            // If we loaded the full amount of items, there's a chance there's more data to request.
            // Otherwise, stop asking for more.
            if (newProviders.size() == mItemsPerRequest) {
                // With 10 per request, a page of 10 keeps paging on and a page of 7 turns it off.
                mHungry.set(true);
            } else {
                mHungry.set(false);
            }

            // Added to both the master set and the shown list, so a later filter also sees the new
            // page. The set skips providers it already holds; the list does not.
            mMasterProviderList.addAll(newProviders);
            mProviders.addAll(newProviders);

            // Clearing the flag before the full refresh removes the progress row in the same
            // update.
            mRequestingData.set(false);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties all loaded providers and resets paging, so the next request starts at page 1.
     */
    public void reset() {
        synchronized (mRequestingData) {
            boolean listEmpty = mProviders.size() == 0;

            mMasterProviderList.clear();
            mProviders.clear();
            notifyDataSetChanged();

            mHungry.set(true);
            mRequestingData.set(false);

            // A request is made here only if the list was already empty before reset. Otherwise
            // the next page is asked for later, by scrolling or by a new subscription.
            if (listEmpty && mDataRequestListener != null) {
                mDataRequestListener.requestData();
            }
        }
    }

    /**
     * Called while a name search is entered, so scrolling does not fetch more pages.
     */
    void lockServerSearches() {
        mIsServerSearchLocked.set(true);
    }

    void unlockServerSearches() {
        mIsServerSearchLocked.set(false);
    }

    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the main
        // thread.
        Filter filterForNames = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence filterText) {
                FilterResults results = new FilterResults();
                List<MdlProviderAvailability> filteredDataList = new ArrayList<>();

                // filter out items that don't match the searchText
                List<MdlProviderAvailability> masterSnapshot;
                // Copies the master set under the lock so pages added during filtering cannot
                // disturb the loop.
                synchronized (mRequestingData) {
                    masterSnapshot = new ArrayList<>(mMasterProviderList);
                }
                for (MdlProviderAvailability dataItem : masterSnapshot) {
                    // A null filter keeps every provider. Otherwise a provider matches when its
                    // full name contains the text, compared in lower case under US rules.
                    // Providers without a name never match.
                    if (filterText == null ||
                            (dataItem.getFullName().isPresent()
                            && dataItem.getFullName().get().toLowerCase(Locale.US).contains(
                            filterText.toString().toLowerCase(Locale.US)))) {
                        filteredDataList.add(dataItem);
                    }
                }

                results.count = filteredDataList.size();
                results.values = filteredDataList;

                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence filterText, FilterResults results) {
                List<MdlProviderAvailability> filteredList =  (List<MdlProviderAvailability>) results.values;

                // Replaces the shown list but leaves the master set intact, so a wider filter can
                // bring providers back.
                mProviders.clear();
                mProviders.addAll(filteredList);
                notifyDataSetChanged();
            }
        };

        return filterForNames;
    }

    /**
     * Base holder whose default bind does nothing, which the progress row relies on.
     */
    abstract class AbstractProviderViewHolder extends RecyclerView.ViewHolder {
        AbstractProviderViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(MdlProviderAvailability providerAvailability) {
        }
    }

    class ProviderViewHolder extends AbstractProviderViewHolder {
        @BindView(R.id.provider_list_card_content_picture)
        FwfRoundedImageView mPicture;

        @BindView(R.id.provider_list_card_content_video_icon)
        ImageView mVideoIcon;

        @BindView(R.id.provider_list_card_content_phone_icon)
        ImageView mPhoneIcon;

        @BindView(R.id.provider_list_card_content_busy_with_patient)
        ImageView mIconBusyWithPatient;

        @BindView(R.id.provider_list_card_content_name)
        TextView mName;

        @BindView(R.id.provider_list_card_content_title)
        TextView mTitle;

        @BindView(R.id.provider_list_card_content_availability)
        TextView mAvailability;

        ProviderViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity__provider_list_card,
                    parent, false));

            ButterKnife.bind(this, itemView);

            // The click reads the provider from the tag set in bind, so a recycled card reports
            // the provider it currently shows.
            itemView.setOnClickListener(providerCard ->
                    mAggregateCardClickSubject.onNext((MdlProviderAvailability) itemView.getTag()));
        }

        @Override
        public void bind(MdlProviderAvailability providerAvailability) {
            itemView.setTag(providerAvailability);

            // A missing photo URL becomes null, and the themed default profile drawable shows as
            // the placeholder.
            String photoURL = providerAvailability.getPhotoUrl().orNull();
            Drawable defaultProfile = FwfGuiHelper.resolveDrawableFromAttribute(mActivity,
                    R.attr.mdl__default_provider_profile_picture);

            mPicasso.load(photoURL)
                    .placeholder(defaultProfile)
                    .into(mPicture);

            mName.setText(providerAvailability.getFullName().orNull());

            // SSO sessions show a specialty string resource derived from the provider; other
            // sessions show the provider's own specialty text.
            if (MdlApplicationSupport.getApplicationConstants().isSSOsession()) {
                mTitle.setText(ModelExtensionsKt.getSpecialtyResourceId
                        (providerAvailability));
            } else {
                mTitle.setText(providerAvailability.getSpecialty().orNull());
            }

            // A busy provider hides both contact icons and shows the busy icon. The busy icon goes
            // INVISIBLE rather than GONE, so it keeps its space when hidden.
            mVideoIcon.setVisibility(providerAvailability.isAvailableVideo()
                    && !providerAvailability.isBusy() ? View.VISIBLE : View.GONE);
            mPhoneIcon.setVisibility(providerAvailability.isAvailablePhone()
                    && !providerAvailability.isBusy() ? View.VISIBLE : View.GONE);
            mIconBusyWithPatient.setVisibility(
                    providerAvailability.isBusy() ? View.VISIBLE : View.INVISIBLE);

            // Looks up the cached text by provider, building and storing it only on a miss.
            String availabilityText = mProviderAvailabilityTextMap.get(providerAvailability);
            if (availabilityText == null) {
                availabilityText =
                        FwfGuiHelper.buildAvailabilityText(itemView.getContext(), providerAvailability);
                mProviderAvailabilityTextMap.put(providerAvailability, availabilityText);
            }
            mAvailability.setText(availabilityText);
        }
    }

    /**
     * Row holding only the progress bar, shown after the cards while a page loads.
     */
    class ProgressViewHolder extends AbstractProviderViewHolder {
        @BindView(R.id.fwf__progress_bar)
        FwfProgressBarWidget mProgressBar;

        ProgressViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.fwf__card_progress_bar, parent, false));

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Asks for the next page; each subscription in the constructor supplies a new implementation.
     */
    private interface DataRequestListener {
        void requestData();
    }
}
