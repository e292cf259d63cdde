/*
 * Cleans up after one half of a change animation on a view. When the ViewPropertyAnimator ends,
 * the view's alpha and translation are reset and the owner is told that the old holder (mode 0) or
 * the new holder (any other mode) has finished, after which the owner checks whether all
 * animations are done.
 */
package app.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator animator;
    public final HolderChange holder;
    public final ItemAnimations owner;
    public final int mode;
    public final View view;

    public ViewAnimatorListener(ItemAnimations owner, HolderChange holder, ViewPropertyAnimator animator, View view, int type) {
        this.mode = type;
        this.owner = owner;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Nothing is dispatched when the animation starts.
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Detaching the listener first keeps later animations on the same animator from calling
        // back here; the holder leaves changeAnimations before dispatchFinishedWhenDone, so that
        // check no longer counts it.
        switch (mode) {
            case 0:
                this.animator.setListener(null);
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setTranslationY(0);
                owner.dispatchFinished(holder.oldHolder);
                owner.changeAnimations.remove(holder.oldHolder);
                owner.dispatchFinishedWhenDone();
                break;
            default:
                this.animator.setListener(null);
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setTranslationY(0);
                owner.dispatchFinished(holder.newHolder);
                owner.changeAnimations.remove(holder.newHolder);
                owner.dispatchFinishedWhenDone();
        }
    }
}
