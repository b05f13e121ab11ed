package com.raldafen.mdlcore.fwfrodeo.fwf.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import io.reactivex.Observable;

/**
 * The start and end events of an animator as streams; the listener goes when the stream is
 * disposed.
 */
public final class RxAnimator {

    private RxAnimator() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static Observable<Animator> starts(final Animator animator) {
        return Observable.create(emitter -> {
            AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    emitter.onNext(animation);
                }
            };
            animator.addListener(listener);
            emitter.setCancellable(() -> animator.removeListener(listener));
        });
    }

    /**
     * Emits when the animator ends, whether it ran to its end or was cancelled.
     */
    public static Observable<Animator> ends(final Animator animator) {
        return Observable.create(emitter -> {
            AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    emitter.onNext(animation);
                }
            };
            animator.addListener(listener);
            emitter.setCancellable(() -> animator.removeListener(listener));
        });
    }
}
