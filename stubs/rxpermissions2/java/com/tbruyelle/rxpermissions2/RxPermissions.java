// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not on Maven Central): runtime
// permission requests as Observables, on top of Android's own permission API. Only the members the
// app calls.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentManager mFragmentManager;
    private final FragmentActivity mActivity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mActivity = activity;
        mFragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        mActivity = fragment.requireActivity();
        mFragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * Asks for the permissions that are not granted yet; emits true once all are granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (isGranted(permissions)) {
                return Observable.just(true);
            }
            return getRequestFragment().request(permissions);
        });
    }

    /**
     * Emits whether the system asks to explain any of the permissions before requesting it again.
     */
    public Observable<Boolean> shouldShowRequestPermissionRationale(final Activity activity, final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission) && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    return true;
                }
            }
            return false;
        });
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RequestFragment getRequestFragment() {
        RequestFragment fragment = (RequestFragment) mFragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            mFragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Headless fragment that receives the system's answer to a permission request.
     */
    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        private final Map<String, PublishSubject<Boolean>> mSubjects = new HashMap<>();

        Observable<Boolean> request(String[] permissions) {
            PublishSubject<Boolean> subject = PublishSubject.create();
            mSubjects.put(String.join(",", permissions), subject);
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            PublishSubject<Boolean> subject = mSubjects.remove(String.join(",", permissions));
            if (subject == null) {
                return;
            }
            boolean granted = grantResults.length == permissions.length;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
