/*
 * Pairs an action with the Android permissions it needs. The caller builds the permission array
 * for a system request, passes the results to setPermissions, then calls executeAction, which
 * hands the action a RodeoPermissionQueryResult.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class RodeoPermissionedActionRequest {

    private final Consumer<RodeoPermissionQueryResult> mAction;
    private final List<String> mAndroidPermissions;

    public RodeoPermissionedActionRequest(Consumer<RodeoPermissionQueryResult> action, RodeoPermission...rodeoPermissions) {
        mAction = Preconditions.checkNotNull(action);

        // Null or empty permission lists are rejected here with IllegalArgumentException.
        Preconditions.checkArgument(rodeoPermissions != null && rodeoPermissions.length > 0, "Permissions are required");

        final ImmutableList.Builder<String> androidPermissionsBuilder = ImmutableList.builder();
        // fromArray emits synchronously, so blockingForEach fills the builder in input order
        // before the constructor returns.
        Observable.fromArray(rodeoPermissions)
                .map(RodeoPermission::getAndroidPermissionName)
                .blockingForEach(androidPermissionsBuilder::add);

        mAndroidPermissions = androidPermissionsBuilder.build();
    }

    public String[] buildAndroidPermissionArray() {
        // A fresh array is returned on each call. The list itself is immutable.
        return mAndroidPermissions.toArray(new String[]{});
    }

    private RodeoPermissionQueryResult mPermissionQueryResults;

    public void setPermissions(String[] permits, int[] grantResults) {
        // Replaces any earlier results, so the latest response is the one the action sees.
        mPermissionQueryResults = new RodeoPermissionQueryResult(permits, grantResults);
    }

    public void executeAction() {
        // Calling before setPermissions throws IllegalStateException.
        Preconditions.checkState(mPermissionQueryResults  != null, "Attempt to executeAction() invoked prior to setPermissions()");
        try {
            // Exceptions from the action are logged and swallowed, so the caller never sees them.
            mAction.accept(mPermissionQueryResults);
        } catch (Exception e) {
            LogUtil.e(this, e.getMessage(), e);
        }
    }
}
