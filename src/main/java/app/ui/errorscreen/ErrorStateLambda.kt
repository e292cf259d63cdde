package app.ui.errorscreen

import app.player.VideoPlayerScreenKt
import app.text.ChipComposables
import app.ui.ScopedLambda
import com.google.android.gms.internal.measurement.y5_2
import common.CommonComposables
import e2.g0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import lambdas.RememberedLambdas
import app.util.v0_2
import app.ui2.n0_2
import app.ui2.o1_2
import qc.t0_2
import tv.football360.androidtv.R

/**
 * Arity-3 composable body whose kind picks the layout: 0 draws the internet-error card, 1 the
 * two-action content, 2 the server-error card, and 3 a single selectable option row.
 */
class ErrorStateLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val flags: Int,
    @JvmField val model: Any,
    @JvmField val state: Any,
    @JvmField val callback: Function<*>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always sets kind 3, so invoke takes its option branch, where the casts expect exactly these
     * parameter types.
     */
    constructor(flags: Int, model: n5.v_2, state: z4.s, callback: Function1<*, *>) :
            this(3, flags, model, state, callback)

    /**
     * Meant for kinds 0–2. Any other kind reaches the option branch of invoke, whose casts to
     * n5.v_2 and z4.s fail on Function0 values.
     */
    constructor(model: Function0<*>, state: Function0<*>, flags: Int, callback: Function0<*>, kind: Int) :
            this(kind, flags, model, state, callback)

    /**
     * Handles 0, 1 and else. invoke only sends kinds 0–2 here, so else means kind 2.
     */
    fun invokeContent(scope: y.q_2, composer: n0.l_2, changed: Int) {
        val centerAlignment = v0_2.F
        val modifierCompanion = z0.j_2.b
        val empty = v0_2.b
        when (kind) {
            0 -> {
                val composerImpl = composer as n0.p_2
                // 0x51 keeps bits 0, 4 and 6, and the test holds only when bit 4 is set and the
                // other two are clear. Example: changed = 0x12 gives 0x12 and 0x51 = 0x10 = 16, so
                // the skip path is tried; changed = 0x11 gives 17, so it is not.
                if ((changed and 0x51) == 16) {
                    // Even when the bits match, the body still runs if composerImpl.A() is false.
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val dismissAction = model as Function0<*>
                val backAction = state as Function0<*>
                val dismissChanged = composerImpl.g(dismissAction) or composerImpl.g(backAction)
                var dismissRequest = composerImpl.K()
                // A new ErrorActionLambda is built and stored only when a g check returns true or
                // the slot still holds the empty marker. Otherwise the stored one is reused.
                if (dismissChanged || dismissRequest === empty) {
                    dismissRequest = ErrorActionLambda(dismissAction, backAction, 0)
                    composerImpl.f0(dismissRequest)
                }
                k_2.e(false, dismissRequest as Function0<*>, composerImpl, 0, 1)
                val pageBackground = k_2.K(R.color.colorPageBg, composerImpl)
                // This 16f is also passed for the description below, so changing the card corner
                // changes that value too.
                val cornerRadius = 16f
                val cardModifier = androidx.compose.foundation.a_2.e(modifierCompanion, pageBackground, e0.f_2.a(cornerRadius))
                    .b(androidx.compose.foundation.layout.a_2.k(modifierCompanion, 50f, 30f))
                val verticalArrangement = y.i_2.e
                val onRetry = callback as Function0<*>

                // Column node holding the image, the texts and the retry button
                val measurePolicy = y.t_2.a(verticalArrangement, centerAlignment, composerImpl, 54)
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = k_2.F0(composerImpl, cardModifier)
                val nodeFactory = x1.g_2.b
                // When the applier is not an n0.e_2, invalidApplier() runs and a
                // NullPointerException is thrown, so Z() is never reached.
                if (composerImpl.a !is n0.e_2) {
                    CommonComposables.invalidApplier()
                    throw NullPointerException()
                }
                // Everything from here to composerImpl.r(true) at the end of the branch belongs to
                // the column. The early return above comes before this point; a return added after
                // it would skip r(true).
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                CommonComposables.setNodeProperty(composerImpl, measurePolicy, x1.g_2.f)
                CommonComposables.setNodeProperty(composerImpl, localMap, x1.g_2.e)
                val setKeyHash = x1.g_2.i
                // The key hash is written on the O path, or when the stored value differs from
                // keyHash.
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    n9.c_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                }
                CommonComposables.setNodeProperty(composerImpl, materializedModifier, x1.g_2.c)

                androidx.compose.foundation.a_2.c(c8.f_2.Z(R.drawable.img_internet_error, composerImpl, 0), null,
                    androidx.compose.foundation.layout.c_2.k(modifierCompanion, 72f), null, null, 0.0f, null, composerImpl, 440, 120)
                // Shared by the title and by the spacer before the button, so changing it moves
                // both.
                val spacing = 32f
                val title = a3.e_2.o(modifierCompanion, spacing, composerImpl, R.string.internet_error, composerImpl)
                val titleAlign = o2.h_2(3)
                val titleFamily = k_2.g(dc.b_2.d(2131296256))
                val titleWeight = i2.d0_2(700)
                val titleSize = y5_2.q(20)
                val titleColor = k_2.K(R.color.colorHeading1, composerImpl)
                o1_2.c(title, null, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, null,
                    g0_2(titleColor, titleSize, titleWeight, titleFamily, 0, 0, 16777176), composerImpl, 0, 0, 32254)
                // Same weight and color as the title, but size 16 instead of 20, another font id,
                // and trailing style arguments (0, 2, 16711640) instead of (0, 0, 16777176).
                val description = a3.e_2.o(modifierCompanion, cornerRadius, composerImpl, R.string.internet_error_desc, composerImpl)
                val descriptionAlign = o2.h_2(3)
                val descriptionFamily = k_2.g(dc.b_2.d(2131296259))
                val descriptionWeight = i2.d0_2(700)
                val descriptionSize = y5_2.q(16)
                val descriptionColor = k_2.K(R.color.colorHeading1, composerImpl)
                o1_2.c(description, null, 0L, 0L, null, null, null, 0L, null, descriptionAlign, 0L, 0, false, 0, null,
                    g0_2(descriptionColor, descriptionSize, descriptionWeight, descriptionFamily, 0, 2, 16711640), composerImpl, 0, 0, 32254)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(modifierCompanion, spacing), composerImpl)
                val buttonModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 150f)
                val defaultShape: e0.e_2 = n0_2.a
                val borderWidth = 1f
                // The same 1f accent border is built five times. Each argument has to be edited on
                // its own for a change to reach it.
                val border = n0_2.a(m7.b_2(androidx.compose.foundation.a_2.a(k_2.K(R.color.colorAccent,
                    composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(k_2.K(R.color.colorAccent,
                        composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(k_2.K(R.color.colorAccent,
                        composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(k_2.K(R.color.colorAccent,
                        composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(k_2.K(R.color.colorAccent,
                        composerImpl), borderWidth), null, 6), composerImpl, 0)
                val buttonShape = n0_2.c(e0.f_2.a(8f), 30)
                val accent = k_2.K(R.color.colorAccent, composerImpl)
                // Resolves the same resource as accent, so both colors are equal.
                val accentFocused = k_2.K(R.color.colorAccent, composerImpl)
                val buttonColors = n0_2.b(accent, k_2.K(R.color.colorPageBg, composerImpl), accentFocused,
                    k_2.K(R.color.colorAccent, composerImpl),
                    k_2.K(R.color.colorSecondary, composerImpl), composerImpl, 193)
                val retryChanged = composerImpl.g(onRetry)
                val rememberedRetry = composerImpl.K()
                // Kind 0 passes 9 to rememberAction and kind 2 passes 15. The stored value is
                // reused while the retry check is false and the slot is not empty.
                t0_2.f((if (retryChanged || rememberedRetry === empty) RememberedLambdas.rememberAction(9, onRetry, composerImpl) else rememberedRetry) as Function0<*>,
                    buttonModifier, null, buttonShape, buttonColors, border, ErrorScreenSingletons.internetErrorButtonContent, composerImpl, 48,
                    3388)
                composerImpl.r(true)
                return
            }
            1 -> {
                val composerImpl = composer as n0.p_2
                if ((changed and 0x51) == 16) {
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val dismissAction = model as Function0<*>
                val backAction = state as Function0<*>
                val dismissChanged = composerImpl.g(dismissAction) or composerImpl.g(backAction)
                var dismissRequest = composerImpl.K()
                if (dismissChanged || dismissRequest === empty) {
                    dismissRequest = ErrorActionLambda(dismissAction, backAction, 1)
                    composerImpl.f0(dismissRequest)
                }
                k_2.e(false, dismissRequest as Function0<*>, composerImpl, 0, 1)
                // A second stored action is checked and built separately. ErrorActionLambda ids 1
                // and 2 wrap the same two actions and differ only in id.
                val actionChanged = composerImpl.g(dismissAction) or composerImpl.g(backAction)
                var contentAction = composerImpl.K()
                if (actionChanged || contentAction === empty) {
                    contentAction = ErrorActionLambda(dismissAction, backAction, 2)
                    composerImpl.f0(contentAction)
                }
                // Moves bits 10–12 of flags to bits 4–6. Example: flags = 0x400 gives 0x400 shr 6
                // = 0x10, and 0x10 and 0x70 = 0x10. Bits outside that range are dropped.
                ChipComposables.TwoActionContent(contentAction as Function0<*>, callback as Function0<*>, composerImpl, (flags shr 6) and 0x70)
                return
            }
            else -> {
                val composerImpl = composer as n0.p_2
                if ((changed and 0x51) == 16) {
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val dismissAction = model as Function0<*>
                val backAction = state as Function0<*>
                val dismissChanged = composerImpl.g(dismissAction) or composerImpl.g(backAction)
                var dismissRequest = composerImpl.K()
                if (dismissChanged || dismissRequest === empty) {
                    dismissRequest = ErrorActionLambda(dismissAction, backAction, 3)
                    composerImpl.f0(dismissRequest)
                }
                k_2.e(false, dismissRequest as Function0<*>, composerImpl, 0, 1)
                // Same card as kind 0, but with 16f written inline, so the two cards drift apart
                // if only one is edited.
                val cardModifier = androidx.compose.foundation.a_2.e(modifierCompanion,
                    k_2.K(R.color.colorPageBg, composerImpl), e0.f_2.a(16f))
                    .b(androidx.compose.foundation.layout.a_2.k(modifierCompanion, 50f, 30f))
                val verticalArrangement = y.i_2.e
                val onRetry = callback as Function0<*>

                // Column node holding the image, the text and the retry button
                val measurePolicy = y.t_2.a(verticalArrangement, centerAlignment, composerImpl, 54)
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = k_2.F0(composerImpl, cardModifier)
                val nodeFactory = x1.g_2.b
                if (composerImpl.a !is n0.e_2) {
                    CommonComposables.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                CommonComposables.setNodeProperty(composerImpl, measurePolicy, x1.g_2.f)
                CommonComposables.setNodeProperty(composerImpl, localMap, x1.g_2.e)
                val setKeyHash = x1.g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    n9.c_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                }
                CommonComposables.setNodeProperty(composerImpl, materializedModifier, x1.g_2.c)

                androidx.compose.foundation.a_2.c(c8.f_2.Z(R.drawable.img_server_error2, composerImpl, 0), null,
                    androidx.compose.foundation.layout.c_2.k(modifierCompanion, 72f), null, null, 0.0f, null, composerImpl, 440, 120)
                val spacing = 32f
                // Unlike kind 0, this layout has no description. The title takes the trailing
                // style arguments of kind 0's description, but at size 20.
                val title = a3.e_2.o(modifierCompanion, spacing, composerImpl, R.string.server_error2, composerImpl)
                val titleAlign = o2.h_2(3)
                val titleFamily = k_2.g(dc.b_2.d(2131296256))
                val titleWeight = i2.d0_2(700)
                val titleSize = y5_2.q(20)
                val titleColor = k_2.K(R.color.colorHeading1, composerImpl)
                o1_2.c(title, null, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, null,
                    g0_2(titleColor, titleSize, titleWeight, titleFamily, 0, 2, 16711640), composerImpl, 0, 0, 32254)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(modifierCompanion, spacing), composerImpl)
                val buttonModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 150f)
                val defaultShape: e0.e_2 = n0_2.a
                val borderWidth = 1f
                val border = n0_2.a(m7.b_2(androidx.compose.foundation.a_2.a(k_2.K(R.color.colorAccent,
                    composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(k_2.K(R.color.colorAccent,
                        composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(k_2.K(R.color.colorAccent,
                        composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(k_2.K(R.color.colorAccent,
                        composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(k_2.K(R.color.colorAccent,
                        composerImpl), borderWidth), null, 6), composerImpl, 0)
                val buttonShape = n0_2.c(e0.f_2.a(8f), 30)
                val accent = k_2.K(R.color.colorAccent, composerImpl)
                val accentFocused = k_2.K(R.color.colorAccent, composerImpl)
                val buttonColors = n0_2.b(accent, k_2.K(R.color.colorPageBg, composerImpl), accentFocused,
                    k_2.K(R.color.colorAccent, composerImpl),
                    k_2.K(R.color.colorSecondary, composerImpl), composerImpl, 193)
                val retryChanged = composerImpl.g(onRetry)
                val rememberedRetry = composerImpl.K()
                t0_2.f((if (retryChanged || rememberedRetry === empty) RememberedLambdas.rememberAction(15, onRetry, composerImpl) else rememberedRetry) as Function0<*>,
                    buttonModifier, null, buttonShape, buttonColors, border, ErrorScreenSingletons.serverErrorButtonContent, composerImpl, 48,
                    3388)
                composerImpl.r(true)
                return
            }
        }
    }

    /**
     * Called with scope, composer and changed bits. For kind 3, the option gets true only when
     * flags is -1, and its action is a ScopedLambda with id 23 over model, state and callback.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Kinds 0–2 go to invokeContent. p3 must be a Number, or the cast throws.
        when (kind) {
            0 -> {
                invokeContent(p1 as y.q_2, p2 as n0.l_2, (p3 as Number).toInt())
                return Unit
            }
            1 -> {
                invokeContent(p1 as y.q_2, p2 as n0.l_2, (p3 as Number).toInt())
                return Unit
            }
            2 -> {
                invokeContent(p1 as y.q_2, p2 as n0.l_2, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                val composer = p2 as n0.l_2
                val changed = (p3 as Number).toInt()
                // Same skip test as in invokeContent. Here the cast to n0.p_2 happens only on that
                // path; otherwise composer goes on as n0.l_2.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as n0.p_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // "Auto" entry, selected when no explicit option is chosen
                VideoPlayerScreenKt.SelectableOption(
                    "خودکار",
                    flags == -1,
                    ScopedLambda(model as n5.v_2, state as z4.s, callback as Function1<*, *>, 23),
                    composer,
                    6)
                return Unit
            }
        }
    }
}
