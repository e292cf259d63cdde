// The library kinds of app/ui/live/LiveDetailContent.kt (0-5 and the last branch: Compose and navigation restart
// lambdas that R8 merged into the class), kept out of the build; the app's kinds 6 and 7 are in src/main/java.
package app.ui.live
import app.ui.live.o0_2
import java.util.Arrays
import x1.l1_2
import app.text.q1_2
import app.text.s2_2

        /**
         * Every branch casts target, arg and item to the callee's parameter types, so a mismatched
         * combination throws ClassCastException before any call is made.
         */
        when (kind) {
            // Kinds 0 to 5 and the fallback only forward to another function and return. Kinds 6
            // and 7 build their layouts inline. Most pass n(changed or 1), but kind 2 applies "or
            // 1" after n and kind 5 skips n, so they are not interchangeable.
            0 -> { (target as o0_2).e(arg, item as re.e_2<Any?, Any?, Any?>, composer, zf.b_2.n(changed or 1)); return }
            1 -> {
                // The callee gets a fresh copy of the array with the same length, so it never
                // holds the caller's array itself.
                val args = arg as Array<Any?>
                (target as f0.o_2).b(Arrays.copyOf(args, args.size), item as re.c_2<Any?, Any?>, composer, zf.b_2.n(changed or 1))
                return
            }
            // Here 1 is OR-ed into the value n returns, so the lowest bit is always set, whatever
            // n gives.
            2 -> { (target as v0.b_2).b(arg, item, composer, zf.b_2.n(changed) or 1); return }
            3 -> { (target as w0.h_2).e(arg, item as re.e_2<Any?, Any?, Any?>, composer, zf.b_2.n(changed or 1)); return }
            4 -> { q1_2.a(target as l1_2, arg as s2_2, item as re.e_2<Any?, Any?, Any?>, composer, zf.b_2.n(changed or 1)); return }
            5 -> { jb.a_2.m(target as w6.k_2, arg as w0.e_2, item as re.e_2<Any?, Any?, Any?>, composer, changed or 1); return }
            else -> { bf.y_2.v(target as z0.m_2, arg as String, item as String, composer, zf.b_2.n(changed or 1)); return }
        }
