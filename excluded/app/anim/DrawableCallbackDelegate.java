/*
 * Implements Drawable.Callback in three ways, chosen by mode and applied to the untyped target.
 * Mode 0 passes scheduling on to a wrapped Drawable.Callback. Mode 1 sends invalidation and
 * scheduling to an AnimatedDrawable. Any other mode bumps a redraw counter and a time segment on a
 * RedrawState and schedules through the Handler held by FrameTiming. The no-argument constructor
 * gives mode 0 with a null target, so scheduling calls are dropped until target is assigned.
 */
package app.anim;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import f1.SegmentMath;

import la.FrameTiming;
import la.RedrawState;

import p7.AnimatedDrawable;

public final class DrawableCallbackDelegate implements Drawable.Callback {
   public Object target;
   public final int mode;

   public DrawableCallbackDelegate() {
      this.mode = 0;
   }

   // Mode 0 ignores invalidation and forwards scheduling to a wrapped callback
   @Override
   public void invalidateDrawable(Drawable drawable) {
      switch (this.mode) {
         case 0:
            break;
         case 1:
            ((AnimatedDrawable) this.target).invalidateSelf();
            break;
         default:
            // Reads the redraw count, adds one and stores it back. Then it records a SegmentMath
            // built from the time elapsed since startedAt, so each invalidation refreshes both
            // values.
            RedrawState state = (RedrawState) this.target;
            int redrawCount = ((Number) state.redrawCount.getValue()).intValue() + 1;
            state.redrawCount.setValue(redrawCount);
            RedrawState updated = (RedrawState) this.target;
            long elapsed = FrameTiming.elapsedFrom(updated.startedAt);
            SegmentMath segment = new SegmentMath(elapsed);
            updated.segment.setValue(segment);
      }

   }

   @Override
   public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
      switch (this.mode) {
         case 0:
            Drawable.Callback callback = (Drawable.Callback) this.target;
            // A null wrapped callback makes scheduling a no-op.
            if (callback != null) {
               callback.scheduleDrawable(drawable, runnable, when);
            }
            break;
         case 1:
            ((AnimatedDrawable) this.target).scheduleSelf(runnable, when);
            break;
         // Posts the runnable to run at the absolute uptime given by when, on the Handler stored
         // in FrameTiming.handler.
         default:
            ((Handler) FrameTiming.handler.getValue()).postAtTime(runnable, when);
      }

   }

   @Override
   public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
      switch (this.mode) {
         case 0:
            Drawable.Callback callback = (Drawable.Callback) this.target;
            if (callback != null) {
               callback.unscheduleDrawable(drawable, runnable);
            }
            break;
         case 1:
            ((AnimatedDrawable) this.target).unscheduleSelf(runnable);
            break;
         // removeCallbacks drops every pending post of this runnable on that Handler, whichever
         // drawable scheduled it.
         default:
            ((Handler) FrameTiming.handler.getValue()).removeCallbacks(runnable);
      }

   }

   public DrawableCallbackDelegate(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }
}
