/*
 * exitApplication launches this activity with flags that empty the app's task, and onCreate then
 * ends the activity at once.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Closes the application: started on top of a cleared task, it removes the task and finishes.
 */
public class RodeoQuitApplicationActivity extends Activity {

    public static void exitApplication(Context context) {
        // NEW_TASK lets a non-activity context start it, CLEAR_TASK drops every activity already
        // in the task, NO_ANIMATION hides the switch, and EXCLUDE_FROM_RECENTS keeps the emptied
        // task out of the recents list.
        Intent intent = new Intent(context, RodeoQuitApplicationActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAndRemoveTask();
    }
}
