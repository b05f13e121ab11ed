package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.progressbar.FwfProgressBarWizardStep
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

/**
 * Class responsible for navigating and updating the UI/view hierarchy
 *
 * @constructor Construct navigator
 * @param launchDelegate The launch delegate
 * @param totalSteps The total amount of steps for the finite coordinator
 * @param progressBarId The progress bar view ID
 * @param titleTextViewId The title text view ID
 */
abstract class FwfNavigator(protected val launchDelegate: MdlRodeoLaunchDelegate,
                            var totalSteps: Int = 0 ,
                            protected val progressBarId: Int = R.id.toolbar_progress_bar,
                            protected val titleTextViewId: Int = R.id.toolbar_title) {

    private val isDefaultProgressBar = progressBarId == R.id.toolbar_progress_bar
    protected val isDefaultTitleTextView = titleTextViewId == R.id.toolbar_title
    /**
     * Properties initialise in declaration order, so activity must be declared above the init
     * block that uses it.
     */
    protected val activity = launchDelegate.appCompatActivity

    init {
        // Every push or pop refreshes the title and then the progress bar. Both read currentStep,
        // which needs at least one back-stack entry, so a pop that empties the stack skips them.
        activity.supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener{
            override fun onBackStackChanged() {
                if (totalAdded() == 0) return
                updateTitle()
                updateProgressBar()
            }
        })
    }

    /**
     * The first access installs the toolbar_progress custom view into the action bar and copies
     * the activity title into it. Without a support action bar it is null and progress updates are
     * skipped.
     */
    private val progressBar : ProgressBar? by lazy {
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

                actionBar.setCustomView(View.inflate(activity, R.layout.toolbar_progress, null), layoutParams)
                actionBar.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, R.color.mdl__toolbar_background)))


                //Set title
                val actionBarTitle = actionBar.customView.findViewById<TextView>(titleTextViewId)
                actionBarTitle?.text = activity.title

                // Null if the inflated layout has no view with progressBarId.
                return@lazy actionBar.customView?.findViewById<ProgressBar>(progressBarId)
            } else {
                null
            }

        } else {
            activity.findViewById<ProgressBar>(progressBarId)
        }
    }

    /**
     * Get the title for a navigator
     * @return The title for a navigator, if the navigator does not have a title resource, it returns the activity's title
     */
    protected val title: CharSequence
        get() {
            val titleResId = currentStep.title
            // A title resource of 0 means the step has none, so the activity title is used.
            return if(titleResId == 0){
                activity.title
            }else{
                activity.getString(titleResId)
            }
        }

    fun finishActivity(){
        launchDelegate.finishActivity()
    }

    /**
     * Get the total amount of navigators that are currently on the backstack
     * @return The total amount of navigators that are currently on the backstack
     */
    fun totalAdded() : Int {
        return activity.supportFragmentManager.backStackEntryCount
    }

    /**
     * Navigate back to the previous navigator
     */
    fun goBack() {
        activity.supportFragmentManager.popBackStack()
    }

    /**
     * Displays the navigators which will be shown full screen.
     */
    protected fun show(wizardStep: FwfRodeoWizardStep<*, *>, addToBackStack: Boolean = true, animate: Boolean = true) {
        // The simple class name is both the fragment tag and the back-stack entry name.
        // currentStep depends on the two matching to find the fragment again.
        val simpleName = wizardStep.javaClass.simpleName
        val fragmentManager = activity.supportFragmentManager

        if(addToBackStack && animate) {
            fragmentManager.beginTransaction()
                                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                                .replace(R.id.wizard_container, wizardStep, simpleName)
                                .addToBackStack(simpleName)
                                .commit()

        } else if(addToBackStack) {
            fragmentManager.beginTransaction()
                                .replace(R.id.wizard_container, wizardStep, simpleName)
                                .addToBackStack(simpleName)
                                .commit()

        } else if(animate) {
            fragmentManager.beginTransaction()
                                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                                .replace(R.id.wizard_container, wizardStep, simpleName)
                                .commit()

        } else {
            fragmentManager.beginTransaction()
                                .replace(R.id.wizard_container, wizardStep, simpleName)
                            .commit()
        }
    }

    /**
     * Shows the progress bar as a full screen item
     */
    fun showProgressBar() {
        val wizardStep = FwfProgressBarWizardStep()
        // Not added to the back stack, so it is excluded from totalAdded and a back press does not
        // return to it.
        this.show(wizardStep, addToBackStack = false, animate = false)
    }

    /**
     * Get the current step on the backstack
     * @return The current navigator
     */
    private val currentStep: FwfRodeoWizardStep<*, *>
        get() {
            val backstackCount = totalAdded()
            // The top entry is at count - 1, so at least one entry must be on the back stack.
            val stepEntry = activity.supportFragmentManager.getBackStackEntryAt(backstackCount - 1)
            val currentFragmentTag = stepEntry.name
            // Throws if the tagged fragment is missing or is not a FwfRodeoWizardStep.
            val fragment = activity.supportFragmentManager.findFragmentByTag(currentFragmentTag) as FwfRodeoWizardStep<*, *>
            return fragment
        }


    /**
     * Update the progress bar with the current value of [totalSteps] and [totalAdded]
     */
    open fun updateProgressBar(): Unit? = progressBar?.run {
        if (title.isEmpty()) {
            visibility = View.GONE
        } else {
            // Integer percentage that truncates: 3 added of 8 steps gives 300 / 8 = 37. totalSteps
            // must be non-zero or the division throws.
            val progress = (totalAdded() * 100) / totalSteps

            // The animated setProgress overload exists only from API 24 (N).
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N )
                setProgress(progress, true)
            else
                setProgress(progress)
        }
    }

    /**
     * Update the UI with the current title of the current navigator on the backstack.
     */
    protected open fun updateTitle() {
        if(isDefaultTitleTextView){

            activity.supportActionBar?.let {
                // Reading progressBar can run its lazy setup, which installs the custom view. The
                // title then goes there, otherwise into the standard action bar title.
                if(isDefaultProgressBar && progressBar != null){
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
