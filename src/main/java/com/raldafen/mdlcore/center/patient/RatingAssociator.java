package com.raldafen.mdlcore.center.patient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps, for each appointment the patient's lists have shown, whether the patient has rated it in
 * this session. Appointments are keyed by id.
 */
class RatingAssociator {

    private final Map<Integer, Boolean> mRatedByAppointmentId = new ConcurrentHashMap<>();

    /**
     * Registers an appointment as not rated; one already registered keeps its state.
     */
    void createEntry(int appointmentId) {
        mRatedByAppointmentId.putIfAbsent(appointmentId, false);
    }

    void updateRating(int appointmentId) {
        mRatedByAppointmentId.put(appointmentId, true);
    }

    boolean isRated(int appointmentId) {
        return Boolean.TRUE.equals(mRatedByAppointmentId.get(appointmentId));
    }
}
