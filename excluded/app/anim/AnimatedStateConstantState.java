/*
 * Constant state shared by AnimatedStateDrawable instances. It holds an n_2 of animations and an
 * o0_2 that is looked up by transition index to give a duration. A copy built from a source state
 * shares both of the source's objects, and mutate swaps them for clones. Both newDrawable
 * overloads build a new AnimatedStateDrawable from this state.
 */
package app.anim;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.collections.n_2;
import app.collections.o0_2;
import app.collections.p0_2;

public final class AnimatedStateConstantState extends BaseState {
    public n_2 animations;
    public o0_2 transitions;

    /**
     * With a source, both fields point at the source's own objects and are not copies. With a null
     * source, new instances are created.
     */
    public AnimatedStateConstantState(AnimatedStateConstantState source, AnimatedStateDrawable owner, Resources res) {
        super(source, owner, res);
        o0_2 sourceTransitions;
        if (source != null) {
            animations = source.animations;
            sourceTransitions = source.transitions;
        } else {
            animations = new n_2();
            sourceTransitions = new o0_2();
        }
        transitions = sourceTransitions;
    }

    @Override
    public final void mutate() {
        // Swaps both references for clones, so later edits through this state act on its own
        // objects rather than on those taken from the source.
        animations = animations.clone();
        transitions = transitions.clone();
    }

    /**
     * Returns 0 for a negative index. A negative search result from zf.b_2.h means no entry, which
     * also gives 0, as does a slot holding the p0_2.a sentinel. Any other stored value is unboxed
     * as an Integer.
     */
    public final int getTransitionDuration(int transitionIdx) {
        int duration = 0;
        if (transitionIdx >= 0) {
            o0_2 map = transitions;
            Object value = 0;
            int[] keys = map.b;
            int position = zf.b_2.h(map.d, transitionIdx, keys);
            // Entries holding the removal sentinel count as absent
            if (position >= 0) {
                Object stored = map.c[position];
                if (stored != p0_2.a) {
                    value = stored;
                }
            }
            duration = (Integer) value;
        }
        return duration;
    }

    @Override
    public final Drawable newDrawable() {
        return new AnimatedStateDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new AnimatedStateDrawable(this, res);
    }
}
