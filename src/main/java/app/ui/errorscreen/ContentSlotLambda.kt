/*
 * Defers a call to one of three ChipComposables dialogs or to
 * androidx.compose.foundation.layout.a_2.a, keeping every argument in fields until invoke runs.
 * The public constructors fix which argument types get stored: the first always selects kind 3
 * with a z0.m_2, a z0.c_2 and three-argument content, and the second stores Function0 values under
 * a kind the caller chooses. recompose then casts the fields back according to kind.
 */
package app.ui.errorscreen

import app.text.ChipComposables
import kotlin.jvm.internal.Lambda

/**
 * Modifier, alignment and content are untyped here so both public constructors can share one set
 * of fields.
 */
class ContentSlotLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val modifier: Any,
    @JvmField val alignment: Any,
    @JvmField val fillMaxSize: Boolean,
    @JvmField val content: Function<*>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(modifier: z0.m_2, alignment: z0.c_2, fillMaxSize: Boolean, content: Function3<*, *, *, *>, changed: Int, defaults: Int) :
            this(3, modifier, alignment, fillMaxSize, content, changed, defaults)

    /**
     * Kind must be 0, 1 or 2 here. Any higher kind sends these Function0 values into the else
     * branch, whose casts to z0.m_2 and z0.c_2 would throw.
     */
    constructor(fillMaxSize: Boolean, modifier: Function0<*>, alignment: Function0<*>, content: Function0<*>, changed: Int, defaults: Int, kind: Int) :
            this(kind, modifier, alignment, fillMaxSize, content, changed, defaults)

    fun recompose(composer: n0.l_2, flags: Int) {
        when (kind) {
            0 -> {
                // defaults is passed on unchanged, while changed gets its low bit set first, so 4
                // becomes 5.
                ChipComposables.ErrorDialog(fillMaxSize, modifier as Function0<*>, alignment as Function0<*>, content as Function0<*>, composer, zf.b_2.n(changed or 1), defaults)
            }
            1 -> {
                ChipComposables.ActionDialog(fillMaxSize, modifier as Function0<*>, alignment as Function0<*>, content as Function0<*>, composer, zf.b_2.n(changed or 1), defaults)
            }
            2 -> {
                ChipComposables.ServerErrorDialog(fillMaxSize, modifier as Function0<*>, alignment as Function0<*>, content as Function0<*>, composer, zf.b_2.n(changed or 1), defaults)
            }
            else -> {
                androidx.compose.foundation.layout.a_2.a(modifier as z0.m_2, alignment as z0.c_2, fillMaxSize, content as Function3<*, *, *, *>, composer, zf.b_2.n(changed or 1), defaults)
            }
        }
    }

    override fun invoke(composer: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                recompose(composer as n0.l_2, (p1 as Number).toInt())
                return Unit
            }
            1 -> {
                recompose(composer as n0.l_2, (p1 as Number).toInt())
                return Unit
            }
            2 -> {
                recompose(composer as n0.l_2, (p1 as Number).toInt())
                return Unit
            }
            else -> {
                recompose(composer as n0.l_2, (p1 as Number).toInt())
                return Unit
            }
        }
    }
}
