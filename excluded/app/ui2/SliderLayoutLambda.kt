/*
 * Builds a two-level box layout for a surface. It animates a z-index from enabledState, resolves
 * the background and tint colors against the local elevation, and threads the modifier through a
 * chain of calls that each take a remembered object: rounded, shadow and border indications, a
 * ZIndexLayout, a BackgroundDrawer and an ElevationLayerBlock. The result drives an outer box
 * node, inside which an inner box faded by a DrawContentLambda hosts the onChanged content. Each
 * remembered object sits in its own replaceable group, keyed by the values it depends on, and
 * every start on the composer needs a matching end.
 */
package app.ui2

import app.util.CoreHelper
import runtime.State
import runtime.Updater

class SliderLayoutLambda(
    val color: Long, extraFlags: Int, val modifier: uicore.Modifier, val layoutModifier: interaction.InteractionSource,
    val cornerRadius: Float, val paddingSpec: SurfaceTint,
    val brush: graphics.Shape,
    val borderStyle: BorderStyle,
    val thickness: Float, enabledState: runtime.MutableState, val enabled: Boolean,
    val onChanged: functions.Callback3, val flags: Int) : kotlin.jvm.internal.Lambda<Any>(2), functions.Callback2 {
    /**
     * Read only through value and cast to Boolean, so the state must hold a Boolean.
     */
    val enabledState: State = enabledState

    override fun invoke(p: Any, p1: Any): Any {
        val ck = p as runtime.Composer
        val bits = (p1 as Number).toInt()
        // When bits masked by 11 equal 2 and the composer is skipping, the whole body is skipped
        // and the previous output is kept. Otherwise everything below is emitted again.
        if ((bits and 11) == 2 && (ck as runtime.ComposerImpl).isSkipping()) { (ck as runtime.ComposerImpl).skipToGroupEnd() } else {
            // The target is 0.5 while enabledState is true and 0 otherwise. The animated value is
            // later used as the key for the remembered ZIndexLayout.
            val zIndex = motion.Animations.animateFloat(if (enabledState.value as Boolean) 0.5f else 0f, null, "zIndex", ck, 3072, 22)
            val elevationLocal = Surfaces.localElevation
            val composer = ck as runtime.ComposerImpl
            // The local elevation, read as a Dp, is fed to surfaceColor together with color; the
            // result becomes the background color applied further down.
            val absoluteElevation = (composer.consume(elevationLocal) as unit.Dp).value
            val surfaceColor = Surfaces.surfaceColor(color, absoluteElevation, composer)
            val radius = cornerRadius
            val boxedRadius: Any = radius
            // Remember pattern used throughout: the group holds one cached value. It is rebuilt
            // when its key differs from the last composition, or when rememberedValue() is the
            // placeholder sentinel, meaning nothing is stored yet.
            composer.startReplaceableGroup(1157296644)
            val radiusChanged = composer.changed(boxedRadius)
            var rounded = composer.rememberedValue()
            val empty = CoreHelper.placeholder
            if (radiusChanged || rounded === empty) { rounded = RoundedIndication(radius); composer.updateRememberedValue(rounded) }
            composer.end(false)
            val roundedIndication = rounded as indication.Indication
            val interactions = layoutModifier
            val roundedModifier = androidx.compose.foundation.d_2.a(modifier, interactions, roundedIndication)
            val tint = paddingSpec
            val tintColor = Surfaces.surfaceColor(tint.color, tint.elevation, composer)
            val shape = brush
            val tintElevation = tint.elevation
            composer.startReplaceableGroup(-675085083)
            val offset = 0f
            // Five keys are compared so the ShadowIndication is rebuilt when the tint color,
            // shape, tint elevation or either offset changes. Both offsets are fixed at 0.
            val keys = arrayOf<Any?>(graphics.Color(tintColor), shape, unit.Dp(tintElevation), unit.Dp(offset), unit.Dp(offset))
            composer.startReplaceableGroup(-568225417)
            var anyChanged = false
            var index = 0
            // The non-short-circuit or makes changed run for every key, so each key is compared on
            // every pass even after an earlier one reports a change.
            while (index < keys.size) { anyChanged = anyChanged or composer.changed(keys[index]); ++index }
            var shadow = composer.rememberedValue()
            if (anyChanged || shadow === empty) { shadow = ShadowIndication(tintColor, shape, tintElevation, offset, offset); composer.updateRememberedValue(shadow) }
            composer.end(false)
            val shadowIndication = shadow as ShadowIndication
            // Closes the outer group opened for the shadow keys. The inner group was already
            // closed just above.
            composer.end(false)
            val shadowModifier = androidx.compose.foundation.d_2.a(roundedModifier, interactions, shadowIndication)
            composer.startReplaceableGroup(1157296644)
            val zIndexChanged = composer.changed(zIndex)
            var zIndexLayout = composer.rememberedValue()
            if (zIndexChanged || zIndexLayout === empty) { zIndexLayout = ZIndexLayout(zIndex, 0); composer.updateRememberedValue(zIndexLayout) }
            composer.end(false)
            val layered = androidx.compose.ui.layout.a_2.h(shadowModifier, zIndexLayout as functions.Callback3)
            composer.startReplaceableGroup(-1022034730)
            val style = borderStyle
            // With BorderStyle.NONE, border stays the empty companion modifier and then(border)
            // adds nothing. Any other style attaches a BorderIndication, remembered per style.
            val isNone = style == BorderStyle.NONE
            val companion = uicore.ModifierCompanion.INSTANCE
            var border: uicore.Modifier = companion
            if (!isNone) {
                composer.startReplaceableGroup(1157296644); val styleChanged = composer.changed(style); var borderIndication = composer.rememberedValue()
                if (styleChanged || borderIndication === empty) { borderIndication = BorderIndication(style); composer.updateRememberedValue(borderIndication) }
                composer.end(false); border = androidx.compose.foundation.d_2.a(companion, interactions, borderIndication as indication.Indication)
            }; composer.end(false)
            val combined = layered.then(border)
            val backgroundColor = surfaceColor
            val colorKey = graphics.Color(backgroundColor)
            composer.startReplaceableGroup(511388516)
            val shapeKey = brush
            val shapeChanged = composer.changed(shapeKey)
            // The shape is compared before the color and the two results are or-ed, so a change to
            // either one rebuilds the BackgroundDrawer.
            val backgroundChanged = composer.changed(colorKey) or shapeChanged
            var background = composer.rememberedValue()
            if (backgroundChanged || background === empty) { background = indication.BackgroundDrawer(shapeKey, backgroundColor, 2); composer.updateRememberedValue(background) }
            composer.end(false)
            val drawn = androidx.compose.ui.draw.a_2.d(combined, background as functions.Callback1)
            val layerThickness = thickness
            val boxedThickness: Any = layerThickness
            composer.startReplaceableGroup(511388516)
            val layerChanged = composer.changed(boxedThickness) or composer.changed(shapeKey)
            var layerBlock = composer.rememberedValue()
            if (layerChanged || layerBlock === empty) { layerBlock = motion.ElevationLayerBlock(layerThickness, shapeKey); composer.updateRememberedValue(layerBlock) }
            composer.end(false)
            val layeredModifier = androidx.compose.ui.graphics.a_2.m(drawn, layerBlock as functions.Callback1)
            composer.startReplaceableGroup(733328855)
            val topStart = CoreHelper.topStart
            val outerPolicy = boxlayout.Boxes.rememberMeasurePolicy(topStart, true, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val outerHash = composer.compoundKeyHash
            val outerLocals = composer.currentLocalMap()
            val factory = node.UiNodeCompanion.CONSTRUCTOR
            val outerContent = androidx.compose.ui.layout.a_2.j(layeredModifier)
            // hasApplier is computed once and reused for the inner node. If the applier is not a
            // runtime.Applier, invalidApplier is called before any node is emitted.
            val hasApplier = composer.applier is runtime.Applier
            if (!hasApplier) updaters.Updaters.invalidApplier()
            composer.startReusableNode()
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            val setPolicy = node.UiNodeCompanion.SET_MEASURE_POLICY
            updaters.Updaters.set(composer, outerPolicy, setPolicy)
            val setLocals = node.UiNodeCompanion.SET_LOCALS
            updaters.Updaters.set(composer, outerLocals, setLocals)
            val setHash = node.UiNodeCompanion.SET_KEY_HASH
            // The key hash is written only when inserting, or when the stored value differs from
            // the current compound key hash.
            if (composer.inserting || composer.rememberedValue() != outerHash) {
                keyhash.KeyHashes.apply(outerHash, composer, outerHash, setHash) }; outerContent.invoke(Updater(composer), composer, 0); composer.startReplaceableGroup(2058660585)
            val showFull = enabled
            val boxedEnabled: Any = showFull
            composer.startReplaceableGroup(1157296644)
            val enabledChanged = composer.changed(boxedEnabled)
            var alphaBlock = composer.rememberedValue()
            // Variant 0 makes this a graphics-layer block, so the inner content fades when enabled
            // is false. It is rebuilt only when enabled changes.
            if (enabledChanged || alphaBlock === empty) { alphaBlock = DrawContentLambda(0, showFull); composer.updateRememberedValue(alphaBlock) }
            composer.end(false)
            val innerModifier = androidx.compose.ui.graphics.a_2.m(companion, alphaBlock as functions.Callback1)
            // Keeps flag bits 4 to 6, moved up to bits 10 to 12. For example, flags 0x70 becomes
            // 0x1c00, and flags 0x10 becomes 0x400.
            val shiftedFlags = (flags shl 6) and 0x1c00
            composer.startReplaceableGroup(733328855)
            // With shiftedFlags 0x1c00, policyFlags is 0x380, and masking with 0x70 and with 0xe
            // leaves 0, so the policy call receives 0.
            val policyFlags = shiftedFlags shr 3
            val innerPolicy = boxlayout.Boxes.rememberMeasurePolicy(topStart, false, composer, (policyFlags and 0x70) or (policyFlags and 0xe))
            composer.startReplaceableGroup(-1323940314); val innerHash = composer.compoundKeyHash; val innerLocals = composer.currentLocalMap()
            val innerContent = androidx.compose.ui.layout.a_2.j(innerModifier)
            // For shiftedFlags 0x1c00, shl 3 gives 0xe000 and the 0x70 mask leaves 0. contentFlags
            // is therefore 6, and the value passed to innerContent below, (6 shr 3) and 0x70, is
            // 0.
            val contentFlags = ((((shiftedFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
            if (!hasApplier) updaters.Updaters.invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            updaters.Updaters.set(composer, innerPolicy, setPolicy)
            updaters.Updaters.set(composer, innerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerHash) {
                keyhash.KeyHashes.apply(innerHash, composer, innerHash, setHash) }
            innerContent.invoke(Updater(composer), composer, (contentFlags shr 3) and 0x70); composer.startReplaceableGroup(2058660585)
            // Moves the bits back down, so the net value is (flags and 0x70) or 6. For example,
            // flags 0x70 gives 0x76.
            val scopeFlags: Any = ((shiftedFlags shr 6) and 0x70) or 6
            // onChanged is called with b_2.a, the composer and scopeFlags, so its content is
            // composed inside the inner box node.
            onChanged.call(androidx.compose.foundation.layout.b_2.a, composer, scopeFlags)
            // The ends mirror the starts in reverse: first the inner content group, then the inner
            // node, which is closed with end(true).
            composer.end(false); composer.end(true)
            composer.end(false)
            // Then the inner policy group, the outer content group, the outer node via end(true),
            // and the two outer groups. Adding or dropping any end here would leave the groups
            // unbalanced.
            composer.end(false); composer.end(false); composer.end(true); composer.end(false); composer.end(false)
        }
        return base.Unit.INSTANCE
    }

}
