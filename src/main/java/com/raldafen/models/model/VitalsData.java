package com.raldafen.models.model;

import java.util.Date;

/**
 * One vitals reading as the vitals charts and cards show it.
 */
public interface VitalsData {

    long getTime();

    Date getDate();

    String getFormattedDate();

    void updateDate(Date newDate);

    float getValue();

    String getDisplayableValue();

    String getVitalId();
}
