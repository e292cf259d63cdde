package app.home.ui

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.y5_2
import kotlin.jvm.internal.Lambda
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.LiveMediaDetail
import tv.football360.androidtv.data.entities.VideoItem

/** Shared composable body; [variant] selects which content is rendered. */
class StreamCardContent private constructor(
    val variant: Int,
    val content: ee.c_2,
    val onContentFocused: Any?,
    val desiredFocus: Any?,
    val config: Any?,
    val onFocused: Any?,
    val changed: Int,
    val flags: Int
) : Lambda<Any?>(2), re.e_2 {

    /**
     * Variant 1 stores factory, modifier, onReset, onRelease and update in content,
     * onContentFocused, desiredFocus, config and onFocused, in that order. Branch 1 of
     * renderContent casts them back in the same order, so the two must change together.
     */
    constructor(
        factory: re.c_2,
        modifier: z0.m_2,
        onReset: re.c_2,
        onRelease: re.c_2,
        update: re.c_2,
        changed: Int,
        flags: Int
    ) : this(1, factory, modifier, onReset, onRelease, update, changed, flags)

    /**
     * Variant 0 puts contentKey in content, transition in desiredFocus, animationSpec in config
     * and body in onFocused. Branch 0 reads them back from those slots, and a mismatch fails with
     * ClassCastException during composition.
     */
    constructor(
        transition: u.n1_2,
        modifier: z0.m_2,
        animationSpec: u.b0_2,
        contentKey: re.c_2,
        body: re.f_2,
        changed: Int,
        flags: Int
    ) : this(0, contentKey, modifier, transition, animationSpec, body, changed, flags)

    /**
     * Variant 3 fixes changed at 6 and keeps callerChanged in flags. The button branch later
     * shifts flags to derive the bits for each click callback.
     */
    constructor(
        scope: v2.m_2,
        extraAction: re.a_2,
        item: VideoItem,
        onPrimaryClick: re.a_2,
        callerChanged: Int,
        onSecondaryClick: re.a_2
    ) : this(3, onPrimaryClick, extraAction, scope, item, onSecondaryClick, 6, callerChanged)

    /**
     * Variant 2 keeps config and onFocused as Strings, and branch 2 casts them back to String.
     */
    constructor(
        desiredFocus: w6.d0_2,
        config: String,
        onContentFocused: z0.m_2,
        onFocused: String,
        content: re.c_2,
        changed: Int,
        flags: Int
    ) : this(2, content, onContentFocused, desiredFocus, config, onFocused, changed, flags)

    /**
     * Each branch reads the shared slots as the types its constructor stored there. Any variant
     * other than 0, 1 or 2 renders the stream card.
     */
    fun renderContent(composer: n0.l_2?, composerChanged: Int) {
        when (variant) {
            0 -> {
                // Branches 0 and 1 set bit 0 of changed and pass it through zf.b_2.n. Branch 2
                // passes changed or 1 directly.
                bf.y_2.d(
                    desiredFocus as u.n1_2, onContentFocused as z0.m_2, config as u.b0_2, content as re.c_2,
                    onFocused as re.f_2, composer, zf.b_2.n(changed or 1), flags
                )
                return
            }
            1 -> {
                androidx.compose.ui.viewinterop.a_2.b(
                    content as re.c_2, onContentFocused as z0.m_2, desiredFocus as re.c_2, config as re.c_2,
                    onFocused as re.c_2, composer, zf.b_2.n(changed or 1), flags
                )
                return
            }
            2 -> {
                jb.a_2.n(
                    desiredFocus as w6.d0_2, config as String, onContentFocused as z0.m_2, onFocused as String,
                    content as re.c_2, composer, changed or 1, flags
                )
                return
            }
            else -> {
                // Skip recomposition when nothing relevant changed
                if (((composerChanged and 0xb) xor 2) == 0) {
                    val skipComposer = composer as n0.p_2
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                val scope = desiredFocus as v2.m_2
                scope.d()
                val refs: jd.c_2 = scope.c()
                val imageRef: v2.d_2 = refs.k()
                val titleRef: v2.d_2 = refs.q()
                val detailsRef: v2.d_2 = refs.r()
                val primaryButtonRef: v2.d_2 = refs.s()
                val secondaryButtonRef: v2.d_2 = (refs.b as v2.m_2).b()
                val modifierCompanion = z0.j_2.b
                val zeroDp = 0f
                val paddedImage = androidx.compose.foundation.layout.c_2.k(modifierCompanion, zeroDp)
                val cornerRadius = 8f
                val clippedImage = androidx.compose.ui.draw.a_2.a(paddedImage, e0.f_2.a(cornerRadius))
                val composerImpl = composer as n0.p_2
                // Each constraint lambda is rebuilt and stored only when its key ref changed or
                // the slot still holds the empty marker. Otherwise the remembered lambda is
                // reused. The image is keyed on detailsRef.
                val imageRefChanged = composerImpl.g(detailsRef)
                var imageConstraints: Any? = composerImpl.K()
                val empty: i0.i_2 = m4.v0_2.b
                if (imageRefChanged || imageConstraints == empty) {
                    imageConstraints = ig.t_2(detailsRef, 12)
                    composerImpl.f0(imageConstraints)
                }
                val imageModifier = androidx.compose.ui.draw.a_2.e(
                    v2.m_2.a(clippedImage, imageRef, imageConstraints as re.c_2), og.b_2.d
                )
                val request = r8.g_2(composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context)
                request.m = u8.d_2.a
                val item = config as VideoItem
                val liveStream: LiveMediaDetail? = item.liveStream
                // A missing live stream or cover image yields an empty string instead of null. The
                // same placeholder drawable is given to both request.c and request.b.
                val coverImage = liveStream?.coverImage ?: ""
                request.c = coverImage
                request.c(R.drawable.img_cover_placeholder)
                request.b(R.drawable.img_cover_placeholder)
                jb.a_2.c(request.a(), "stream comver", imageModifier, m4.v0_2.k, composerImpl, 1572920)
                val titleStream: LiveMediaDetail? = item.liveStream
                // With no live stream or a null title, the literal "title" is shown.
                val title = titleStream?.title ?: "title"
                val titleRefChanged = composerImpl.g(imageRef)
                var titleConstraints: Any? = composerImpl.K()
                if (titleRefChanged || titleConstraints == empty) {
                    titleConstraints = ig.t_2(imageRef, 13)
                    composerImpl.f0(titleConstraints)
                }
                val titleModifier = v2.m_2.a(modifierCompanion, titleRef, titleConstraints as re.c_2)
                // This W call is closed by the r(false) below. Every W in this method has a
                // matching r(false), so add or remove them in pairs.
                composerImpl.W(119665773)
                val fontFamily: i2.v_2 = kotlin.jvm.internal.k_2.g(dc.b_2.d(2131296256))
                // The title uses weight 700 and size 20.
                val fontWeight = i2.d0_2(700)
                val fontSize = y5_2.q(20)
                val headingColor = kotlin.jvm.internal.k_2.K(R.color.colorHeading1, composerImpl)
                val textStyle = e2.g0_2(headingColor, fontSize, fontWeight, fontFamily, 0, 0, 16777176)
                composerImpl.r(false)
                m7.o1_2.c(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, o2.h_2(3), 0L, 2, false, 2, null,
                    textStyle, composerImpl, 0, 3120, 22012
                )
                val detailsPadding = androidx.compose.foundation.layout.c_2.k(modifierCompanion, zeroDp)
                val detailsRefChanged = composerImpl.g(imageRef)
                var detailsConstraints: Any? = composerImpl.K()
                if (detailsRefChanged || detailsConstraints == empty) {
                    detailsConstraints = ig.t_2(imageRef, 14)
                    composerImpl.f0(detailsConstraints)
                }
                val detailsModifier = v2.m_2.a(detailsPadding, detailsRef, detailsConstraints as re.c_2)
                // The group opened here stays open until the r(false) after the layout call. The
                // three nested groups remember a measurer, a scope and a false state, each created
                // once and never rebuilt because no key is checked.
                composerImpl.W(-270267587)
                composerImpl.W(-3687241)
                var rememberedMeasurer: Any? = composerImpl.K()
                if (rememberedMeasurer == empty) {
                    rememberedMeasurer = v2.s()
                    composerImpl.f0(rememberedMeasurer)
                }
                composerImpl.r(false)
                val measurer = rememberedMeasurer as v2.s
                composerImpl.W(-3687241)
                var rememberedScope: Any? = composerImpl.K()
                if (rememberedScope == empty) {
                    rememberedScope = v2.m_2()
                    composerImpl.f0(rememberedScope)
                }
                composerImpl.r(false)
                val innerScope = rememberedScope as v2.m_2
                composerImpl.W(-3687241)
                var rememberedState: Any? = composerImpl.K()
                if (rememberedState == empty) {
                    rememberedState = jb.a_2.z0(false)
                    composerImpl.f0(rememberedState)
                }
                composerImpl.r(false)
                // The measure policy and the helper callback both come from the remembered scope,
                // state and measurer. The callback and item are passed to the layout content.
                val policyPair: ee.j_2 = t4_2.A(innerScope, rememberedState as n0.i1_2, measurer, composerImpl)
                val measurePolicy = policyPair.a as v1.f0_2
                val onHelpersChanged = policyPair.b as re.a_2
                androidx.compose.ui.layout.a_2.a(
                    c2.l_2.a(detailsModifier, false, ig.y_2(measurer, 7)),
                    v0.c_2.b(composerImpl, -819894182, b0.n0_2(innerScope, 0, onHelpersChanged, item, 7)),
                    measurePolicy, composerImpl, 48, 0
                )
                composerImpl.r(false)
                val primaryPadding = androidx.compose.foundation.layout.c_2.k(modifierCompanion, zeroDp)
                // Primary constraints depend on both detailsRef and secondaryButtonRef, so a
                // change to either rebuilds them. The secondary button mirrors this with
                // primaryButtonRef.
                val primaryRefsChanged = composerImpl.g(detailsRef) or composerImpl.g(secondaryButtonRef)
                var primaryConstraints: Any? = composerImpl.K()
                if (primaryRefsChanged || primaryConstraints == empty) {
                    primaryConstraints = ig.x_2(detailsRef, secondaryButtonRef, 4)
                    composerImpl.f0(primaryConstraints)
                }
                val primaryModifier = v2.m_2.a(primaryPadding, primaryButtonRef, primaryConstraints as re.c_2)
                val defaultShape: e0.e_2 = m7.n0_2.a
                val borderWidth = 1f
                // Five identical accent borders of width 1 are passed, and the secondary button
                // repeats the same set.
                val primaryBorder: m7.e_2 = m7.n0_2.a(
                    m7.b_2(androidx.compose.foundation.a_2.a(kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl), borderWidth), null, 6),
                    composerImpl, 0
                )
                val primaryShape: m7.l_2 = m7.n0_2.c(e0.f_2.a(cornerRadius), 30)
                val primaryAccent = kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl)
                val primarySecondary = kotlin.jvm.internal.k_2.K(R.color.colorSecondary, composerImpl)
                val primaryColors: m7.f_2 = m7.n0_2.b(
                    primaryAccent, kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl), primarySecondary,
                    kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl),
                    kotlin.jvm.internal.k_2.K(R.color.colorSecondary, composerImpl), composerImpl, 193
                )
                // For variant 3 the content slot holds onPrimaryClick.
                val primaryClick = content as re.a_2
                val primaryLabel: v0.b_2 = og.a_2.a
                val callerChanged = flags
                // The primary click's bits are flags shifted right 6 and masked with 0xe. For
                // example flags 0x380 gives 0xE. The secondary button shifts by 3 instead, so
                // flags 0x70 gives 0xE.
                qc.t0_2.f(
                    primaryClick, primaryModifier, null, primaryShape, primaryColors, primaryBorder, primaryLabel,
                    composerImpl, (callerChanged shr 6) and 0xe, 3388
                )
                val secondaryPadding = androidx.compose.foundation.layout.c_2.k(modifierCompanion, zeroDp)
                val secondaryRefsChanged = composerImpl.g(detailsRef) or composerImpl.g(primaryButtonRef)
                var secondaryConstraints: Any? = composerImpl.K()
                if (secondaryRefsChanged || secondaryConstraints == empty) {
                    secondaryConstraints = ig.x_2(detailsRef, primaryButtonRef, 5)
                    composerImpl.f0(secondaryConstraints)
                }
                val secondaryModifier = v2.m_2.a(secondaryPadding, secondaryButtonRef, secondaryConstraints as re.c_2)
                val secondaryBorder: m7.e_2 = m7.n0_2.a(
                    m7.b_2(androidx.compose.foundation.a_2.a(kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl), borderWidth), null, 6),
                    m7.b_2(androidx.compose.foundation.a_2.a(kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl), borderWidth), null, 6),
                    composerImpl, 0
                )
                val secondaryShape: m7.l_2 = m7.n0_2.c(e0.f_2.a(cornerRadius), 30)
                val secondaryAccent = kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl)
                val secondarySecondary = kotlin.jvm.internal.k_2.K(R.color.colorSecondary, composerImpl)
                val secondaryColors: m7.f_2 = m7.n0_2.b(
                    secondaryAccent, kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl), secondarySecondary,
                    kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl),
                    kotlin.jvm.internal.k_2.K(R.color.colorSecondary, composerImpl), composerImpl, 193
                )
                // For variant 3 the onFocused slot holds onSecondaryClick.
                qc.t0_2.f(
                    onFocused as re.a_2, secondaryModifier, null, secondaryShape, secondaryColors, secondaryBorder,
                    og.a_2.b, composerImpl, (callerChanged shr 3) and 0xe, 3388
                )
                return
            }
        }
    }

    /**
     * p0 is the composer and p1 the changed bits as a Number. The call always returns ee.q_2.a.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        renderContent(p0 as n0.l_2?, (p1 as Number).toInt())
        return ee.q_2.a
    }
}
