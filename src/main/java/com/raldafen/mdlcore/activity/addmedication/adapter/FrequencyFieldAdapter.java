package com.raldafen.mdlcore.activity.addmedication.adapter;

import com.raldafen.mdlcore.activity.addprocedure.adapter.ProceduresYearFieldAdapter;

import java.util.List;

/**
 * Spinner adapter over plain strings: the medication frequency counts or intervals. The same
 * plain-string spinner adapter as the procedure year field's.
 */
public class FrequencyFieldAdapter extends ProceduresYearFieldAdapter {

    public FrequencyFieldAdapter(List<String> text) {
        super(text);
    }
}
