package com.raldafen.mdlcore.center.patient;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers each appointment the patient's lists have shown, so that appointment can later be
 * matched with its rating. Appointments are keyed by id.
 */
class RatingAssociator {

    private final Set<Integer> mAppointmentIds = ConcurrentHashMap.newKeySet();

    void createEntry(int appointmentId) {
        mAppointmentIds.add(appointmentId);
    }
}
