package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDottedProgressBarWidget
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

/**
 * Class responsible for navigating and updating the UI and view hierarchy for the progress bar and title.
 *
 * @constructor Construct navigator
 * @param launchDelegate The launch delegate
 * @param totalSteps The total amount of steps for the finite coordinator
 */
abstract class FwfDottedNavigator(
    launchDelegate: MdlRodeoLaunchDelegate,
    totalSteps: Int = 0
)
    : FwfNavigator(launchDelegate,
    totalSteps,
    R.id.dotted_toolbar_progress_bar)
{

    /**
     * The constructor always passes the dotted id, so this is true for every instance.
     */
    private val isDefaultProgressBar = progressBarId == R.id.dotted_toolbar_progress_bar

    /**
     * The first access replaces the action bar's custom view and display options. Without a
     * support action bar it stays null and progress updates do nothing.
     */
    private val dottedProgressBar : FwfDottedProgressBarWidget? by lazy {
        if(isDefaultProgressBar){
            val actionBar = activity.supportActionBar

            if(actionBar != null) {
                actionBar.setDisplayShowCustomEnabled(true)
                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM or ActionBar.DISPLAY_HOME_AS_UP)
                val layoutParams = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP
                )
                actionBar.setCustomView(View.inflate(activity, R.layout.dotted_toolbar_progress, null), layoutParams)
                actionBar.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, R.color.mdl__toolbar_background)))

                //Set title
                val actionBarTitle = actionBar.customView.findViewById<TextView>(titleTextViewId)
                actionBarTitle?.text = activity.title

                return@lazy actionBar.customView?.findViewById<FwfDottedProgressBarWidget>(progressBarId)

            } else {
                null
            }

        } else {
            activity.findViewById<FwfDottedProgressBarWidget>(progressBarId)
        }
    }

    /**
     * Update the progress bar with the current value of [totalSteps] and [totalAdded]
     */
    override fun updateProgressBar(): Unit? = dottedProgressBar?.run {
        if (title.isEmpty()) {
            visibility = View.GONE
        } else {
            // Passes raw counts rather than a percentage, e.g. 2 of 5 steps.
            setProgress(totalAdded(), totalSteps)
        }
    }

    /**
     * Update the UI with the current title of the current navigator on the backstack.
     */
    override fun updateTitle() {
        if(isDefaultTitleTextView){

            activity.supportActionBar?.let {
                // Reading dottedProgressBar here can trigger its lazy setup, which installs the
                // custom view that receives the title.
                if(isDefaultProgressBar && dottedProgressBar != null){
                    it.customView?.apply {
                        findViewById<TextView>(titleTextViewId)?.text = title
                    }
                }else{
                    it.setTitle(title)
                }
            }
        }else {
            // A view with titleTextViewId must exist in the activity layout, or this assignment
            // fails.
            val actionBarTitle = activity.findViewById<TextView>(titleTextViewId)
            actionBarTitle.text = title
        }
    }
}
