/*
 * An abstract edit-text widget that turns typed text into a debounced, cached search and shows the
 * results as plain strings in a dropdown. getAutocompleteObservable takes a caller's search
 * function, drops short or blank input, lowercases the text and runs the search through a memory
 * cache on the io scheduler. toDisplayText maps the results to strings with getDisplayText and
 * records each string against its item in mAutocompleteSearchResultsMap. getItem and getData later
 * look the shown text up in that map, so a chosen row can be resolved back to an item and its
 * validation text. While a search is pending, the adapter is locked and the progress bar is
 * visible; when a no-match message is configured, an empty result shows a placeholder row carrying
 * that message.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.rx.java.MemoryCachedObservableMap;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FwfGenericAutocompleteEditTextWidget<I> extends FwfEditTextWidget {

    private FwfAutocompleteEditText mAutocompleteEditText;
    private int mDefaultMessageIfNotMatch;
    /**
     * Keyed by display text and rebuilt from scratch on every search result, so only items from
     * the latest result set can be resolved; if two items share a display text, the later one
     * wins.
     */
    protected Map<String, I> mAutocompleteSearchResultsMap = new HashMap<>();
    /**
     * Created lazily on the first getAutocompleteObservable call using that call's search
     * function; later calls reuse it and ignore the function they pass.
     */
    private MemoryCachedObservableMap<String, List<I>> mCachedObservableMap;

    @BindView(R2.id.autocomplete_progress_bar)
    FwfProgressBarWidget mProgressBar;

    public FwfGenericAutocompleteEditTextWidget(Context context) {
        this(context, null);
    }

    public FwfGenericAutocompleteEditTextWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfGenericAutocompleteEditTextWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Resolves the text currently shown in the field; returns null when that text was typed rather
     * than picked from the latest results.
     */
    public I getItem() {
        return mAutocompleteSearchResultsMap.get(super.getData());
    }

    public I getItem(String value) {
        return mAutocompleteSearchResultsMap.get(value);
    }

    /**
     * Substitutes the item's validation text when the shown text is a known display text,
     * otherwise returns the raw text, e.g. an unmatched typed string comes back unchanged.
     */
    @Override
    public String getData() {
        String value = super.getData();
        I item = mAutocompleteSearchResultsMap.get(value);

        if (item != null) {
            value = getValidationText(item);
        }

        return value;
    }

    /**
     * Bypasses the getData override so the adapter filters against the visible display text, not
     * the validation text.
     */
    private String getShownData() {
        return super.getData();
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__autocomplete_edit_text_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__autocomplete_edit_text_widget;
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FwfAutocompleteEditTextWidget);

        // Resource id 0 when the attribute is absent, which later disables the placeholder row.
        mDefaultMessageIfNotMatch = typedArray.getResourceId(R.styleable.FwfAutocompleteEditTextWidget_messageIfNotMatch, 0);

        typedArray.recycle();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr) {
        super.configureViews(attrs, defStyleAttr);

        mAutocompleteEditText = (FwfAutocompleteEditText) mEditTextWrapper.getEditText();
        // Threshold 3 agrees with the pipeline's length > 2 filter, so the dropdown and the search
        // start at the same input length.
        mAutocompleteEditText.setThreshold(3);

        setAdapter(new PrefixFilterStringArrayAdapter(this, mDefaultMessageIfNotMatch));
    }


    @Override
    protected void bindSubscriptions() {
        super.bindSubscriptions();

        FwfAutoCompleteBaseAdapter baseAutoCompleteBaseAdapter = getAdapter();
        // The no-match message is applied here rather than in configureViews because
        // setDefaultMessageIfNotMatch also subscribes to text changes and binds that subscription
        // to the widget.
        baseAutoCompleteBaseAdapter.setDefaultMessageIfNotMatch(mDefaultMessageIfNotMatch);
    }

    /**
     * Emits the item resolved from the shown text after a dropdown click; absent when the text is
     * not in the current results map.
     */
    public Observable<Optional<I>> getOnItemClickObservable() {
        return RxAutoCompleteTextView.itemClickEvents(mAutocompleteEditText.getEditText())
                .map(__ -> Optional.fromNullable(getItem()));
    }

    /**
     * Clears the map before refilling it; items whose display text is empty are left out of both
     * the list and the map.
     */
    private List<String> toDisplayText(List<I> list) {
        List<String> data = new ArrayList<>();
        mAutocompleteSearchResultsMap.clear();
        for (I i : list) {
            String displayText = getDisplayText(i);
            if (!TextUtils.isEmpty(displayText)) {
                data.add(displayText);
                mAutocompleteSearchResultsMap.put(displayText, i);
            }
        }

        return data;
    }

    protected abstract String getDisplayText(I i);

    protected abstract String getValidationText(I i);

    /**
     * Trace: typing " ab" trims to "ab" (length 2) and is dropped; "Abc" passes, locks the
     * adapter, then after 1 s with no newer text becomes "abc" and goes to the cache. switchMap
     * discards a pending search when newer text arrives. Events fired while a completion is being
     * written are skipped so picking a row does not start a new search. Results unlock the adapter
     * on the main thread, and an error also unlocks it, so the progress bar is hidden. Disposing
     * the stream clears the adapter.
     */
    public Observable<List<String>> getAutocompleteObservable(Function<String, Observable<List<I>>> searchFunction) {
        if (mCachedObservableMap == null) {
            mCachedObservableMap = new MemoryCachedObservableMap<>(searchFunction);
        }

        return getEventObservable()
                .filter(__ -> !((FwfAutocompleteEditText) mEditTextWrapper.getEditText()).isPerformingCompletion())
                .map(FwfEvent::getPayload)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .filter(text -> !TextUtils.isEmpty(text))
                .map(String::trim)
                .filter(text -> !TextUtils.isEmpty(text) && text.length() > 2)
                // Lock the adapter and show the progress bar while the search runs
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(__ -> getAdapter().lock())
                .debounce(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(text -> text.toLowerCase(Locale.US))
                .observeOn(Schedulers.io())
                .switchMap(mCachedObservableMap::get)
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::toDisplayText)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(__ -> getAdapter().unlock())
                .doOnNext(__ -> getAdapter().unlock())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(getAdapter()::clear);
    }

    /**
     * Unchecked cast: the caller's T must match the adapter actually set, or a ClassCastException
     * surfaces where the result is used.
     */
    @SuppressWarnings("unchecked")
    public <T extends FwfAutoCompleteBaseAdapter> T getAdapter() {
        return (T) mEditTextWrapper.getAdapter();
    }

    public <T extends FwfAutoCompleteBaseAdapter> void setAdapter(T adapter) {
        mEditTextWrapper.setAdapter(adapter);
    }

    /**
     * Adapter whose filter keeps the rows that contain the typed text.
     */
    private static class PrefixFilterStringArrayAdapter extends FwfAutoCompleteBaseAdapter {

        PrefixFilterStringArrayAdapter(FwfGenericAutocompleteEditTextWidget component) {
            super(component);
        }

        PrefixFilterStringArrayAdapter(FwfGenericAutocompleteEditTextWidget component, List<String> data) {
            super(component, data);
        }

        PrefixFilterStringArrayAdapter(FwfGenericAutocompleteEditTextWidget component, int defaultMessageIfNoMatch) {
            super(component, defaultMessageIfNoMatch);
        }

        PrefixFilterStringArrayAdapter(FwfGenericAutocompleteEditTextWidget component, int defaultMessageIfNoMatch, List<String> data) {
            super(component, defaultMessageIfNoMatch, data);
        }

        @Override
        public Filter getFilter() {
            // The filter is created once and reused for every filtering pass.
            if (mFilter == null) {
                mFilter = new PrefixFilter();
            }
            return mFilter;
        }

        class PrefixFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence prefix) {
                FilterResults results = new FilterResults();

                if (prefix != null) {
                    final String query = prefix.toString();
                    final String loweredQuery = query.toLowerCase(Locale.getDefault());

                    List<String> data;

                    // Locks on mData, as clear, putAll and publishResults do, because filtering
                    // runs off the main thread.
                    synchronized (mData) {
                        data = Observable
                                .fromIterable(mData)
                                .filter(item -> item.contains(query) || item.toLowerCase(Locale.US).contains(loweredQuery))
                                .toList()
                                .blockingGet();
                    }

                    results.values = data;
                    results.count = data.size();
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // An empty constraint keeps the previous query, which is still used for
                // highlighting and for restoring the field.
                if (!TextUtils.isEmpty(constraint)) {
                    mLastKnownQuery = constraint.toString();
                }

                synchronized (mData) {
                    mData.clear();

                    @SuppressWarnings("unchecked")
                    List<String> data = (List) results.values;
                    if (data == null || data.isEmpty()) {
                        // The placeholder row is added only when a message is configured and no
                        // search is pending, so it does not appear while results are still
                        // loading.
                        if (mAllowNotMatchingItems && !mIsLocked.get()) {
                            mData.add(NOT_MATCHING_ITEM_ID);
                        }
                    } else {
                        mData.addAll(data);
                    }
                }

                notifyDataSetChanged();
            }
        }
    }

    /**
     * Base string adapter for the dropdown; mData is guarded by its own monitor because filters
     * read it from a worker thread.
     */
    public abstract static class FwfAutoCompleteBaseAdapter extends BaseAdapter implements Filterable {
        /**
         * Random per process, so it should not collide with real display text; it marks the
         * no-match row in mData.
         */
        protected static final String NOT_MATCHING_ITEM_ID = UUID.randomUUID().toString();
        private final FwfGenericAutocompleteEditTextWidget mWidget;
        String mDefaultMessageIfNotMatch;
        boolean mAllowNotMatchingItems;
        String mLastKnownQuery;
        /**
         * Set by lock() and cleared by unlock(); read by publishResults to suppress the
         * placeholder while a search is pending.
         */
        final AtomicBoolean mIsLocked;
        final List<String> mData;
        protected Filter mFilter;

        FwfAutoCompleteBaseAdapter(FwfGenericAutocompleteEditTextWidget component) {
            this(component, 0, null);
        }

        FwfAutoCompleteBaseAdapter(FwfGenericAutocompleteEditTextWidget component, List<String> data) {
            this(component, 0, data);
        }

        FwfAutoCompleteBaseAdapter(FwfGenericAutocompleteEditTextWidget component, int defaultMessageIfNoMatch) {
            this(component, defaultMessageIfNoMatch, null);
        }

        /**
         * Initial data goes through putAll, so it is immediately filtered against the text shown
         * in the widget.
         */
        FwfAutoCompleteBaseAdapter(FwfGenericAutocompleteEditTextWidget component, int defaultMessageIfNoMatch, List<String> data) {
            mWidget = component;
            mData = new ArrayList<>();
            if (data != null) {
                putAll(data);
            }
            mIsLocked = new AtomicBoolean();
        }

        /**
         * A nonzero resource id enables the placeholder. When picking that row writes the
         * placeholder id into the field during completion, the subscription replaces it with
         * mLastKnownQuery, restoring what the user typed. The subscription is bound to the
         * widget's lifecycle.
         */
        void setDefaultMessageIfNotMatch(int defaultMessageIfNoMatch) {
            mAllowNotMatchingItems = defaultMessageIfNoMatch != 0;
            mDefaultMessageIfNotMatch = mAllowNotMatchingItems ? mWidget.getContext().getString(defaultMessageIfNoMatch) : null;

            if (mAllowNotMatchingItems) {
                final Disposable disposable = RxTextView.textChanges(mWidget.getEditText())
                        .filter(charSequence -> ((FwfAutocompleteEditText) (mWidget.getEditText())).isPerformingCompletion() &&
                                NOT_MATCHING_ITEM_ID.equals(charSequence.toString()))
                        .subscribe(charSequence -> mWidget.setText(mLastKnownQuery),
                                throwable -> LogUtil.e(this, "onError", throwable));
                mWidget.bind(disposable);
            }
        }

        /**
         * Called on the main thread from the search pipeline before the debounce, so the progress
         * bar appears as soon as eligible text is typed.
         */
        void lock() {
            mIsLocked.set(true);
            mWidget.mProgressBar.setVisibility(View.VISIBLE);
        }

        void unlock() {
            mIsLocked.set(false);
            mWidget.mProgressBar.setVisibility(View.GONE);
        }

        /**
         * Empties the rows under the lock, then re-filters so the dropdown is refreshed.
         */
        public void clear() {
            synchronized (mData) {
                mData.clear();
            }
            filter();
        }

        /**
         * Replaces all rows under the lock, then re-filters them against the text currently shown.
         */
        public void putAll(Collection<String> data) {
            synchronized (mData) {
                mData.clear();
                mData.addAll(data);
            }
            filter();
        }

        /**
         * The base getFilter returns null, so the base adapter only notifies observers; subclasses
         * filter asynchronously and notify from publishResults.
         */
        public void filter() {
            final Filter filter = getFilter();

            if (filter != null) {
                filter.filter(mWidget.getShownData());
            } else {
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public String getItem(int i) {
            return mData.get(i);
        }

        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;

            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fwf__autocomplete_dropdown, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }

            String item = null;
            if (i >= 0 && i < mData.size()) {
                item = mData.get(i);
            }

            // An out-of-range index or the placeholder id renders the configured no-match message
            // instead.
            if (item == null || NOT_MATCHING_ITEM_ID.equalsIgnoreCase(item)) {
                item = mDefaultMessageIfNotMatch;
            }

            holder.bindView(item, mLastKnownQuery);

            return view;
        }

        @Override
        public Filter getFilter() {
            return null;
        }

        private static class ViewHolder {

            private final TextView mTextView;

            private ViewHolder(View view) {
                mTextView = (TextView) view.findViewById(R.id.text1);
            }

            /**
             * Colors the first case-insensitive occurrence of the query in the prefix color, and
             * the rest of the row in the suffix color, e.g. text "Boston" with query "os" colors
             * index 1 up to 3.
             */
            private void bindView(String text, String query) {
                Spannable spanText = new SpannableString(text);

                if (text != null && query != null) {
                    int position = text.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));

                    if (position >= 0) {
                        // span for prefix
                        ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(mTextView.getContext(), R.color.mdl__autocomplete_prefix));
                        spanText.setSpan(color, position, position + query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // span for the rest
                mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), R.color.mdl__autocomplete_suffix));
                mTextView.setText(spanText, TextView.BufferType.SPANNABLE);
            }
        }

    }
}
