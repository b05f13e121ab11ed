/*
 * Shows lists of timestamped vital readings, grouped by label, either as a multi-line chart or as
 * a two-column table, and filters them again each time a time range is picked. configureViews
 * looks up the child views, initObservables takes the event streams of the time-range and
 * graph/table buttons, and bindSubscriptions wires them together. A time-range event, or one
 * replayed after setData, filters each stored label's list by that range on a computation thread,
 * then on the main thread refreshes the table and rebuilds that label's chart line. The
 * label-keyed maps of readings and of line data sets are shared with background work, so they are
 * read and written only inside blocks synchronized on the map itself.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.google.common.collect.Lists
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.VitalsData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Widget que muestra la info contenida en vitals (value and date) tanto en Grafico y Tabla implementado con FWF
 * * Tabla
 * * Grafico
 * * Swtich de Grafico o tabla
 * * Filtro de acuerdo al tiempo (FwfTimeLapsButtonListWiget) es Nativo
 */
class FwfChartTableWidget<T : VitalsData> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FwfWidget(context, attrs, defStyleAttr) {

    /**
     * Replays the checked time-range event after setData, so new readings are filtered without
     * waiting for a button press; toSerialized lets onNext be called from any thread while
     * delivering one event at a time.
     */
    private var mAddItemSubject: Subject<FwfEvent<*>> = PublishSubject.create<FwfEvent<*>>().toSerialized()
    /**
     * Readings per label; a LinkedHashMap, so labels are filtered in the order they were first
     * added and a repeated label replaces its list in place.
     */
    private var mDataToDisplayMap : LinkedHashMap<String, List<T>> = LinkedHashMap()
    /**
     * Chart line per label, built in populateChart; declared as HashMap but created as
     * LinkedHashMap, so lines keep first-insertion order when combined into one LineData.
     */
    private var mLineDataSetMap : HashMap<String, LineDataSet> = LinkedHashMap()

    private var mTableHeaderView: LinearLayout? = null
    private var mTableRecyclerView: RecyclerView? = null
    /**
     * Set in parseAttributes and read in configureTable; being lateinit, configureTable throws if
     * parseAttributes has not run before it.
     */
    private lateinit var mDateHeaderTableText: String
    private lateinit var mValueHeaderTextView: TextView
    private lateinit var mAdapter: ValueTableAdapter

    private lateinit var mGraphOrTableButtonObservable: Observable<FwfEvent<Boolean>>

    private lateinit var mGraphOrTableButton: FwfSegmentedButtonWidget<Boolean>

    private lateinit var mTimeButtonListWidget: FwfTimeLapsButtonListWidget
    private lateinit var mTimeButtonObservable: Observable<FwfEvent<*>>
    private var mChartView: LineChart? = null
    /**
     * Fixed at construction; chart x values are stored relative to it and XAxisDateFormatter adds
     * it back.
     */
    private val mTimeOrigin = System.currentTimeMillis()

    /**
     * When true, the table shows the list from setTableData for every time range, while the chart
     * still follows the filter.
     */
    private var mIsFixedTableData = false
    private lateinit var mTableData: List<T>

    //##############################################################################################
    //region # Override Functionality

    override fun getHorizontalLayoutResource(): Int {
        return R.layout.fwf__chart_table_widget_view
    }

    override fun getVerticalLayoutResource(): Int {
        return R.layout.fwf__chart_table_widget_view
    }

    override fun parseAttributes(pContext: Context, pAttributeSet: AttributeSet?) {
        super.parseAttributes(pContext, pAttributeSet)

        mDateHeaderTableText = pContext.getString(R.string.vitals_date_header_table)
    }

    /**
     * initObservables reads mTimeButtonListWidget and mGraphOrTableButton, which are only assigned
     * here, so this must run before initObservables.
     */
    override fun configureViews(pAttributeSet: AttributeSet?, pStyledAttributes: Int) {
        super.configureViews(pAttributeSet, pStyledAttributes)

        configureGraphTableButton()
        configureTable()
        configureChart()
        configureTimeButtonWidget()
    }

    private fun configureTimeButtonWidget() {
        mTimeButtonListWidget = findViewById(R.id.time_button)
    }

    private fun configureGraphTableButton() {
        mGraphOrTableButton = findViewById(R.id.graph_or_table_button)
        // Option true stands for the graph and false for the table, matching switchDisplay; the
        // table option is the one checked here.
        mGraphOrTableButton.setSegmentedButtonOptions(sGraphTableButtonData)
        mGraphOrTableButton.setChecked(sTableButtonData)
    }

    private fun configureTable() {
        mValueHeaderTextView = findViewById(R.id.value_field)
        mTableHeaderView = findViewById(R.id.table_header)

        val dateHeaderTextView = findViewById<TextView>(R.id.date_field)
        dateHeaderTextView.text = mDateHeaderTableText
        mAdapter = ValueTableAdapter()
        mTableRecyclerView = findViewById(R.id.data_table_recycler_view)
        mTableRecyclerView?.adapter = mAdapter
        mTableRecyclerView?.layoutManager = LinearLayoutManager(context)
    }

    private fun configureChart() {
        mChartView = findViewById(R.id.chart)
    }

    /**
     * Needs configureViews to have run, since both widgets are lateinit fields assigned there;
     * bindSubscriptions then reads the two observables set here.
     */
    override fun initObservables() {
        super.initObservables()

        mTimeButtonObservable = mTimeButtonListWidget.nativeObservable
        mGraphOrTableButtonObservable = mGraphOrTableButton.getEventObservable()
    }

    override fun bindSubscriptions() {
        super.bindSubscriptions()

        // Button events and replayed events share one pipeline; events with an empty payload or a
        // payload that is not a time range are dropped, filtering runs on a computation thread and
        // view updates on the main thread.
        val filterSubscription =
                mTimeButtonObservable
                        .mergeWith(mAddItemSubject)
                        .observeOn(Schedulers.computation())
                        .filter { t ->  t.payload.isPresent }
                        .filter { event -> event.payload.get() is FwfTimeLapsButtonListWidget.FwfTimeButtonValue }
                        .map { it.payload.get() as FwfTimeLapsButtonListWidget.FwfTimeButtonValue }
                        .flatMap {
                            // For one range, one pair of label and in-range readings is emitted
                            // per stored label, in insertion order; each pair becomes one table
                            // update and one chart rebuild.
                            dateRange ->
                                val snapshot = synchronized(mDataToDisplayMap) { LinkedHashMap(mDataToDisplayMap) }
                                Observable.fromIterable(snapshot.keys)
                                .map {
                                    // containsDate decides inclusion; a label with no readings in
                                    // range still yields a pair with an empty list, which clears
                                    // its line and the table.
                                    Pair(it, snapshot[it]?.filter { dateRange.containsDate(it.date) })
                                }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { updateFilteredData(it.second ?: emptyList(), it.first) },
                                { (LogUtil.d(this@FwfChartTableWidget, it.message)) })

        // Each boolean from the segmented button toggles visibility; true selects the graph, as
        // set in sGraphButtonData.
        val graphOrTableSubscription =
                mGraphOrTableButtonObservable
                        .filter { it.payload.isPresent }
                        .map { it.payload.get() as Boolean }
                        .subscribe({ showGraph -> switchDisplay(showGraph) }) { (LogUtil.d(this@FwfChartTableWidget, it.message)) }

        bind(filterSubscription)
        bind(graphOrTableSubscription)
    }

    //endregion

    private fun switchDisplay(pShowGraph: Boolean) {
        // Chart and table are exclusive, and the table header is hidden and shown together with
        // the rows.
        if (pShowGraph) {
            mChartView?.visibility = VISIBLE
            mTableRecyclerView?.visibility = GONE
            mTableHeaderView?.visibility = GONE
        } else {
            mChartView?.visibility = GONE
            mTableRecyclerView?.visibility = VISIBLE
            mTableHeaderView?.visibility = VISIBLE
        }
    }

    /**
     * Stores or replaces the readings for label, then runs the filter again for every label with
     * the currently checked range.
     */
    fun setData(pData: List<T>, label: String) {
        synchronized(mDataToDisplayMap) {
            mDataToDisplayMap[label] = pData
        }

        mTimeButtonListWidget.checkDefault()
        triggerItemAdded()
    }

    /**
     * Each call subscribes afresh to getCheckedOption and forwards whatever it emits into
     * mAddItemSubject, where the filter pipeline treats it like a button press; its errors are
     * ignored.
     */
    private fun triggerItemAdded() {
        bind(mTimeButtonListWidget
                .getCheckedOption().subscribe(
            { mAddItemSubject.onNext(it) },
            {  }
        ))
    }

    /**
     * Called on the main thread once per label for each range event, so with several labels the
     * table ends up showing the last label's filtered list, while each call rebuilds only its own
     * label's line.
     */
    private fun updateFilteredData(pData: List<T>, label : String) {
        mAdapter.changeData(if (mIsFixedTableData) mTableData else pData)

        populateChart(pData, label)
    }

    fun setValueTableHeader(pValueHeaderTableText: String) {
        mValueHeaderTextView.text = pValueHeaderTableText
    }

    /**
     * Builds entries on a computation thread, replaces this label's data set, then gives the chart
     * a LineData holding every stored label's data set.
     */
    private fun populateChart(pData: List<T>, label: String) {
        mChartView?.let { chart ->
            val chartTransformObservable = Observable.just(pData)
                            .observeOn(Schedulers.computation())
                            .map {
                                val resultCill = mutableListOf<Entry>()
                                var lastFormattedDate: String? = null
                                var lastDateInMillis: Long? = null

                                // Points are taken in list order; only a point whose formatted
                                // date equals the previous point's has its time moved.
                                for (single in pData) {
                                    if (lastFormattedDate == null) {
                                        // X is epoch millis minus the widget's creation time, as a
                                        // Float, so values stay small enough for nearby points to
                                        // keep distinct x; the axis formatter adds the offset back.
                                        resultCill.add(Entry((single.time - mTimeOrigin).toFloat(), single.value, single))
                                        lastFormattedDate = single.getFormattedDate()
                                        lastDateInMillis = single.time
                                    } else {
                                        var entryTime = single.time
                                        // Entries sharing a displayed date are pushed apart in time
                                        if (lastFormattedDate == single.getFormattedDate()) {
                                            val dateWithGarter = single.date.time
                                            // Example: previous point at 10:00:00 and this one at
                                            // 10:00:30 with the same date text gives 10:02:30,
                                            // since a 30 s gap is under two minutes and one
                                            // 2-minute step makes it 150 s.
                                            entryTime = getGarterDate(dateWithGarter, lastDateInMillis!!)
                                        }

                                        resultCill.add(Entry((entryTime - mTimeOrigin).toFloat(), single.value, single))
                                        lastFormattedDate = single.getFormattedDate()
                                        // The moved time, not the original, becomes the reference,
                                        // so a third same-date point is spaced from the shifted
                                        // one; lastFormattedDate still comes from the reading's
                                        // own date.
                                        lastDateInMillis = entryTime
                                    }
                                }

                                resultCill
                            }
                            .map { ArrayList(it) }
                            .map {
                                // The label both names the data set and keys it in
                                // mLineDataSetMap, so a rebuild for the same label replaces its
                                // earlier line.
                                val lineDataSet = LineDataSet(it, label)

                                lineDataSet.apply {
                                    lineWidth = 4f
                                    circleRadius = 6f
                                }

                                synchronized(mLineDataSetMap) {
                                    mLineDataSetMap[label] = lineDataSet
                                }

                                lineDataSet
                            }
                            .map {
                                val resultList : ArrayList<ILineDataSet> = ArrayList()

                                // All labels' lines are gathered under the lock because other
                                // populateChart pipelines may write the map at the same time.
                                synchronized(mLineDataSetMap) {
                                    for (keys in mLineDataSetMap.keys) {
                                        resultList.add(mLineDataSetMap[keys] as ILineDataSet)

                                    }
                                }

                                resultList
                            }
                            .map { LineData(it) }
                            .observeOn(AndroidSchedulers.mainThread())

            bind(
                    chartTransformObservable.subscribe(
                            {
                                chart.apply {
                                    // Axis styling, formatter and marker are set again on every
                                    // rebuild; the right axis shows neither labels nor its line.
                                    data = it as LineData

                                    axisRight?.setDrawLabels(false)
                                    axisRight?.setDrawAxisLine(false)

                                    xAxis?.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
                                    xAxis?.setDrawGridLines(false)
                                    // Needed because x values are offsets from mTimeOrigin, not
                                    // real timestamps.
                                    xAxis?.valueFormatter = XAxisDateFormatter()

                                    marker = XnYAxisMarkerView(getContext(), R.layout.fwf__chart_marker_view)
                                    description?.text = ""
                                    legend?.isEnabled = false

                                    invalidate()
                                }
                            },

                            {
                               LogUtil.e(this@FwfChartTableWidget, it.message)
                            }
                    )
            )
        }
    }

    /**
     * Returns time pushed forward in EXTRA_MINUTES steps until it is at least two minutes after
     * lastTime; a time already that far ahead comes back unchanged. Example: lastTime 10:00 and
     * time 09:57 step through 09:59 and 10:01 to 10:03.
     */
    private fun getGarterDate(time: Long, lastTime: Long): Long {
        return if (time - lastTime >= 0 && time - lastTime >= 2 * ONE_MINUTE_IN_MILLIS) {
            time
        } else {
            getGarterDate(time + (EXTRA_MINUTES * ONE_MINUTE_IN_MILLIS), lastTime)
        }
    }

    /**
     * Once called, the flag stays true, so every later filter update shows dataList in the table.
     */
    fun setTableData(dataList: List<T>) {
        mIsFixedTableData = true
        mTableData = dataList
    }

    //##############################################################################################
    //region # Internal Class
    inner class ValueTableAdapter : RecyclerView.Adapter<ValueTableAdapter.TableViewHolder>() {
        /**
         * Starts empty, so the table has no rows until the first filter update.
         */
        private var dataList: List<T> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableViewHolder {
            return TableViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fwf__vitals_table_value_item_view, parent, false))
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
            holder.bind(dataList[position])
        }

        /**
         * Replaces the list reference without copying; notifyDataSetChanged rebinds every visible
         * row.
         */
        fun changeData(pData: List<T>) {
            this.dataList = pData
            notifyDataSetChanged()
        }

        /**
         * Row views are looked up once per holder and reused on rebinding; they stay null if the
         * row layout lacks those ids.
         */
        inner class TableViewHolder(pView: View) : RecyclerView.ViewHolder(pView) {
            var valueField: TextView? = null
            var dateField: TextView? = null

            init {
                valueField = pView.findViewById(R.id.value_field)
                dateField = pView.findViewById(R.id.date_field)
            }

            fun bind(singleData: T) {
                valueField?.text = singleData.displayableValue
                dateField?.text = singleData.getFormattedDate()
            }
        }
    }

    /**
     * Popup drawn at a highlighted point, showing the reading's value and formatted date.
     */
    inner class XnYAxisMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
        private var markerContent: TextView = findViewById(R.id.tvContent)

        override fun refreshContent(entry: Entry?, highlight: Highlight?) {
            val data = entry?.data
            // Entries built in populateChart carry their reading as data; any other data leaves
            // the previous text unchanged.
            if (data is VitalsData) {
                markerContent.text = context.getString(R.string.vitals_chart_marker_label, data.displayableValue, data.getFormattedDate())
            }

            super.refreshContent(entry, highlight)
        }

        /**
         * Moves the marker left by half its width and up by its full height, so it sits centred
         * above the point; a 200 by 80 view gives (-100, -80).
         */
        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }
    }

    inner class XAxisDateFormatter : ValueFormatter() {
        /**
         * Day-level labels only, so points on the same day share a label; Locale.US keeps the
         * digits the same whatever the device locale.
         */
        var format = SimpleDateFormat("dd/MM/yyyy", Locale.US)

        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // Example: an x of 3600000 is shown as the date one hour after mTimeOrigin.
            return format.format(Date(value.toLong() + mTimeOrigin))
        }
    }
    //endregion

    //##############################################################################################
    //region # Constants
    companion object {
        const val ONE_MINUTE_IN_MILLIS = 1000 * 60

        /**
         * One shift step in getGarterDate is 2 × 60000 = 120000 ms.
         */
        const val EXTRA_MINUTES = 2

        private val sGraphButtonData = FwfSegmentedButtonWidget.SegmentedButtonOption<Boolean>(true, R.string.vitals_graph_button)
        private val sTableButtonData = FwfSegmentedButtonWidget.SegmentedButtonOption<Boolean>(false, R.string.vitals_table_button)
        /**
         * Passed to setSegmentedButtonOptions in this order, graph first, then table.
         */
        private val sGraphTableButtonData : ArrayList<FwfSegmentedButtonWidget.SegmentedButtonOption<Boolean>> = Lists.newArrayList(sGraphButtonData, sTableButtonData)
    }
    //endregion
}
