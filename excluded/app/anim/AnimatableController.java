/*
 * Lets an AnimationBase start and stop an Animatable, with the kind field choosing whether the
 * call goes straight to it or through an AnimatedDrawable cast.
 */
package app.anim;

import android.graphics.drawable.Animatable;

import p7.AnimatedDrawable;

import s3.AnimationBase;

public final class AnimatableController extends AnimationBase {
   public final Animatable animatable;
   public final int kind;

   public AnimatableController(Animatable animatable, int kind) {
      super(0);
      this.kind = kind;
      this.animatable = animatable;
   }

   // Kind 0 drives a plain Animatable, any other kind an AnimatedDrawable
   @Override
   public void start() {
      switch (this.kind) {
         case 0:
            this.animatable.start();
            break;
         default:
            ((AnimatedDrawable) this.animatable).start();
      }
   }

   @Override
   public void stop() {
      switch (this.kind) {
         case 0:
            this.animatable.stop();
            break;
         // Any nonzero kind casts the wrapped object to AnimatedDrawable, so it must really be one
         // or a ClassCastException is thrown.
         default:
            ((AnimatedDrawable) this.animatable).stop();
      }
   }
}
