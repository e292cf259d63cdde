/*
 * Plays an AnimationDrawable frame by frame, using an ObjectAnimator that animates the drawable's
 * currentIndex property between its first and last frame. The animator's duration and timing come
 * from a FrameInterpolator. Start, stop (as cancel) and reverse are passed straight to the
 * animator, and reversed is only reported back.
 */
package app.anim;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import j.AnimatorHelper;

import s3.AnimationBase;

public final class FrameAnimator extends AnimationBase {
   public final ObjectAnimator animator;
   public final boolean reversed;

   public FrameAnimator(AnimationDrawable drawable, boolean backwards, boolean reversed) {
      super(0);
      // With 5 frames and backwards true, the range is index 4 down to 0. With backwards false it
      // is 0 up to 4.
      int numberOfFrames = drawable.getNumberOfFrames();
      int fromFrame;
      if (backwards) {
         fromFrame = numberOfFrames - 1;
      } else {
         fromFrame = 0;
      }

      int toFrame;
      if (!backwards) {
         toFrame = numberOfFrames - 1;
      } else {
         toFrame = 0;
      }

      FrameInterpolator interpolator = new FrameInterpolator(drawable, backwards);
      ObjectAnimator frameAnimator = ObjectAnimator.ofInt(drawable, "currentIndex", new int[]{fromFrame, toFrame});
      AnimatorHelper.setAutoReverse(frameAnimator, true);
      // The duration comes from the interpolator built for the same drawable and direction, so the
      // timing and the length stay matched.
      frameAnimator.setDuration(interpolator.duration);
      frameAnimator.setInterpolator(interpolator);
      this.reversed = reversed;
      this.animator = frameAnimator;
   }

   @Override
   public boolean isReversed() {
      return this.reversed;
   }

   @Override
   public void reverse() {
      this.animator.reverse();
   }

   @Override
   public void start() {
      this.animator.start();
   }

   @Override
   public void stop() {
      this.animator.cancel();
   }
}
