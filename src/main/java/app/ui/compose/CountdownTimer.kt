package app.ui.compose

import app.splash.ComposeUtils
import composition.KeyHashes
import defaults.ComposeDefaults
import images.ImageResources
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.RowLayout
import layout.RowScopeInstance
import layout.RowWeights
import node.NodeDefaults
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.State
import text.TextStyle
import textstyle.TextAlignment
import tv.football360.androidtv.R
import ui.DefaultModifier
import ui.Modifier
import widgets.Texts

/** Three countdown values drawn over timer backgrounds, with hour, minute and second labels below. */
class CountdownTimer(
    val modifier: Modifier,
    val textModifier: Int,
    val helloTextSize: String,
    val highlightColor: State<*>,
    val hours: Modifier,
    val minutes: TextStyle,
    val seconds: State<*>,
    val secondsText: State<*>,
    val labelStyle: TextStyle
) : kotlin.jvm.internal.Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Skips only when the change bits equal 2 under mask 0xb and the composer allows skipping.
     */
    override fun invoke(bag: Composer, bitmap: Int) {
        if ((bitmap and 0xb) == 2 && (bag as ComposerImpl).isSkipping()) {
            (bag as ComposerImpl).skipToGroupEnd()
        } else {
            val digitModifier = hours
            val digitStyle = minutes
            val unitStyle = labelStyle
            val sizeFlags = textModifier and 0xe
            val topArrangement = Arrangements.top
            val startAlignment = ComposeDefaults.columnStart
            // Worked example: textModifier = 0x0e gives sizeFlags 0x0e and shiftedFlags 1.
            val shiftedFlags = sizeFlags shr 3

            // Column
            val columnPolicy = ColumnLayout.columnMeasurePolicy(
                topArrangement,
                startAlignment,
                bag,
                (shiftedFlags and 0x70) or (shiftedFlags and 0xe)
            )
            val composerImpl = bag as ComposerImpl
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap()
            val columnModifier = kotlin.jvm.internal.k_2.F0(bag, modifier)
            val nodeFactory = NodeDefaults.nodeFactory
            // Checked once and reused for every node below, since all of them go through this
            // composer. Without an Applier, each emit throws NullPointerException after
            // invalidApplier.
            val hasApplier = composerImpl.applier is Applier
            if (!hasApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // A node is created on first composition. Later passes reuse the existing node and
            // only update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeDefaults.setMeasurePolicy
            ComposeUtils.updateNode(bag, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeDefaults.setLocalMap
            ComposeUtils.updateNode(bag, columnLocals, setLocalMap)
            val setKeyHash = NodeDefaults.setKeyHash
            // The key hash is written only on insert or when the remembered value differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                KeyHashes.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeDefaults.setModifier
            ComposeUtils.updateNode(bag, columnModifier, setModifier)

            // Box holding the row of values
            val modifierCompanion = DefaultModifier.INSTANCE
            val fillModifier = androidx.compose.foundation.layout.c_2.a
            // Only the exact string "large", matched case-sensitively, selects the big sizes. Any
            // other value gets the compact ones: box height 36 instead of 46, value boxes 26
            // instead of 38, label sizes 30 instead of 40, gap 2 instead of 4.
            val isLarge = helloTextSize == "large"
            val digitsBoxModifier = androidx.compose.foundation.layout.c_2.e(fillModifier, if (isLarge) 46f else 36f)
            val digitsBoxPolicy = BoxLayout.boxMeasurePolicy(ComposeDefaults.timerAlignment, false)
            val digitsBoxKeyHash = composerImpl.compoundKeyHash
            val digitsBoxLocals = composerImpl.currentCompositionLocalMap()
            val digitsBoxMaterialized = kotlin.jvm.internal.k_2.F0(bag, digitsBoxModifier)
            if (!hasApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.updateNode(bag, digitsBoxPolicy, setMeasurePolicy)
            ComposeUtils.updateNode(bag, digitsBoxLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != digitsBoxKeyHash) {
                KeyHashes.applyKeyHash(digitsBoxKeyHash, composerImpl, digitsBoxKeyHash, setKeyHash)
            }
            ComposeUtils.updateNode(bag, digitsBoxMaterialized, setModifier)

            // Row of values
            val startArrangement = Arrangements.start
            val rowAlignment = ComposeDefaults.rowAlignment
            val digitsRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, rowAlignment, bag, 0)
            val digitsRowKeyHash = composerImpl.compoundKeyHash
            val digitsRowLocals = composerImpl.currentCompositionLocalMap()
            val digitsRowModifier = kotlin.jvm.internal.k_2.F0(bag, modifierCompanion)
            if (!hasApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.updateNode(bag, digitsRowPolicy, setMeasurePolicy)
            ComposeUtils.updateNode(bag, digitsRowLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != digitsRowKeyHash) {
                KeyHashes.applyKeyHash(digitsRowKeyHash, composerImpl, digitsRowKeyHash, setKeyHash)
            }
            ComposeUtils.updateNode(bag, digitsRowModifier, setModifier)
            val rowScope = RowScopeInstance.INSTANCE
            // A fillWeight element sits before each value and after the last, four in all, so the
            // three value boxes share the row's spare width evenly.
            androidx.compose.foundation.layout.a_2.d(RowWeights.fillWeight(rowScope), bag)

            // First value
            val firstBoxModifier = androidx.compose.foundation.layout.c_2.h(modifierCompanion, if (isLarge) 38f else 26f)
            // All three value boxes use the same alignment and size, so the values line up with
            // one another.
            val digitAlignment = ComposeDefaults.digitAlignment
            val firstBoxPolicy = BoxLayout.boxMeasurePolicy(digitAlignment, false)
            val firstBoxKeyHash = composerImpl.compoundKeyHash
            val firstBoxLocals = composerImpl.currentCompositionLocalMap()
            val firstBoxMaterialized = kotlin.jvm.internal.k_2.F0(bag, firstBoxModifier)
            if (!hasApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.updateNode(bag, firstBoxPolicy, setMeasurePolicy)
            ComposeUtils.updateNode(bag, firstBoxLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != firstBoxKeyHash) {
                KeyHashes.applyKeyHash(firstBoxKeyHash, composerImpl, firstBoxKeyHash, setKeyHash)
            }
            ComposeUtils.updateNode(bag, firstBoxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Inside each value box the timer background is emitted before the text, so the text
            // sits on top of it.
            val timerBackground = ImageResources.painter(R.drawable.bg_countdown_timer, bag, 0)
            val imageScale = ComposeDefaults.imageScale
            androidx.compose.foundation.a_2.c(
                timerBackground, null, boxScope.b(), null, imageScale, 0.0f, null, bag, 24632, 104
            )
            // The first value comes from highlightColor, the second from seconds, the third from
            // secondsText. Each State must hold a String, or the cast throws.
            val value = highlightColor.value as String
            val compactGap = 2f
            // Values use digitStyle and labels use labelStyle. All texts share TextAlignment(3).
            Texts.text(
                value, digitModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, null,
                digitStyle, bag, 48, 196608, 32252
            )
            // Closes only the first value box, so the row stays open for the next value.
            composerImpl.end(true)
            androidx.compose.foundation.layout.a_2.d(RowWeights.fillWeight(rowScope), bag)

            // Second value
            val secondBoxModifier = androidx.compose.foundation.layout.c_2.h(modifierCompanion, if (isLarge) 38f else 26f)
            val secondBoxPolicy = BoxLayout.boxMeasurePolicy(digitAlignment, false)
            val secondBoxKeyHash = composerImpl.compoundKeyHash
            val secondBoxLocals = composerImpl.currentCompositionLocalMap()
            val secondBoxMaterialized = kotlin.jvm.internal.k_2.F0(bag, secondBoxModifier)
            if (!hasApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.updateNode(bag, secondBoxPolicy, setMeasurePolicy)
            ComposeUtils.updateNode(bag, secondBoxLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != secondBoxKeyHash) {
                KeyHashes.applyKeyHash(secondBoxKeyHash, composerImpl, secondBoxKeyHash, setKeyHash)
            }
            ComposeUtils.updateNode(bag, secondBoxMaterialized, setModifier)
            androidx.compose.foundation.a_2.c(
                ImageResources.painter(R.drawable.bg_countdown_timer, bag, 0), null, boxScope.b(), null, imageScale,
                0.0f, null, bag, 24632, 104
            )
            Texts.text(
                seconds.value as String, digitModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0,
                false, 0, null, digitStyle, bag, 48, 196608, 32252
            )
            // Closes the second value box.
            composerImpl.end(true)
            androidx.compose.foundation.layout.a_2.d(RowWeights.fillWeight(rowScope), bag)

            // Third value
            val thirdBoxModifier = androidx.compose.foundation.layout.c_2.h(modifierCompanion, if (isLarge) 38f else 26f)
            val thirdBoxPolicy = BoxLayout.boxMeasurePolicy(digitAlignment, false)
            val thirdBoxKeyHash = composerImpl.compoundKeyHash
            val thirdBoxLocals = composerImpl.currentCompositionLocalMap()
            val thirdBoxMaterialized = kotlin.jvm.internal.k_2.F0(bag, thirdBoxModifier)
            if (!hasApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.updateNode(bag, thirdBoxPolicy, setMeasurePolicy)
            ComposeUtils.updateNode(bag, thirdBoxLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != thirdBoxKeyHash) {
                KeyHashes.applyKeyHash(thirdBoxKeyHash, composerImpl, thirdBoxKeyHash, setKeyHash)
            }
            ComposeUtils.updateNode(bag, thirdBoxMaterialized, setModifier)
            androidx.compose.foundation.a_2.c(
                ImageResources.painter(R.drawable.bg_countdown_timer, bag, 0), null, boxScope.b(), null, imageScale,
                0.0f, null, bag, 24632, 104
            )
            Texts.text(
                secondsText.value as String, digitModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L,
                0, false, 0, null, digitStyle, bag, 48, 196608, 32252
            )
            // Closes the third value box.
            composerImpl.end(true)
            androidx.compose.foundation.layout.a_2.d(RowWeights.fillWeight(rowScope), bag)
            // The first end closes the value row and the second closes the box holding it. Both
            // must run before the gap below, or the gap would fall inside the row.
            composerImpl.end(true)
            composerImpl.end(true)

            // Vertical gap between the values and their labels: 4 when large, 2 otherwise.
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.e(modifierCompanion, if (isLarge) 4f else compactGap),
                bag
            )

            // Row of unit labels
            val labelsRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, rowAlignment, bag, 0)
            val labelsRowKeyHash = composerImpl.compoundKeyHash
            val labelsRowLocals = composerImpl.currentCompositionLocalMap()
            val labelsRowModifier = kotlin.jvm.internal.k_2.F0(bag, modifierCompanion)
            if (!hasApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.updateNode(bag, labelsRowPolicy, setMeasurePolicy)
            ComposeUtils.updateNode(bag, labelsRowLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != labelsRowKeyHash) {
                KeyHashes.applyKeyHash(labelsRowKeyHash, composerImpl, labelsRowKeyHash, setKeyHash)
            }
            ComposeUtils.updateNode(bag, labelsRowModifier, setModifier)
            // The label row repeats the value row's pattern: a fillWeight element before each
            // label and after the last one.
            androidx.compose.foundation.layout.a_2.d(RowWeights.fillWeight(rowScope), bag)
            val hourModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, if (isLarge) 40f else 30f)
            // Labels are read from string resources, so they follow the app's current locale.
            Texts.text(
                ComposeUtils.stringResource(R.string.hour, bag), hourModifier, 0L, 0L, null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, null, unitStyle, bag, 0, 196608, 32252
            )
            androidx.compose.foundation.layout.a_2.d(RowWeights.fillWeight(rowScope), bag)
            val minuteModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, if (isLarge) 40f else 30f)
            Texts.text(
                ComposeUtils.stringResource(R.string.minute, bag), minuteModifier, 0L, 0L, null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, null, unitStyle, bag, 0, 196608, 32252
            )
            androidx.compose.foundation.layout.a_2.d(RowWeights.fillWeight(rowScope), bag)
            val secondModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, if (isLarge) 40f else 30f)
            Texts.text(
                ComposeUtils.stringResource(R.string.second, bag), secondModifier, 0L, 0L, null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, null, unitStyle, bag, 0, 196608, 32252
            )
            androidx.compose.foundation.layout.a_2.d(RowWeights.fillWeight(rowScope), bag)
            // The first end closes the label row and the second closes the outer column. Every
            // node opened above is now closed.
            composerImpl.end(true)
            composerImpl.end(true)
        }
    }
}
