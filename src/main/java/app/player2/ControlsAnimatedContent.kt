/*
 * Emits the body of an AnimatedVisibility block for the player controls. It builds a column on a
 * two-colour brush modifier that holds an optional button, a spacer, and a row with the title text
 * and a progress bar. Layout nodes are opened and closed by hand on ComposerImpl, so every
 * startReusableNode and startReplaceGroup must be matched by an end call in the same order. The
 * title, subtitle and progress states are read during composition. onValueChange and the
 * visibility helper are passed through to the progress bar.
 */
package app.player2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.buttons.ButtonColorDefaults
import app.buttons.ButtonShapeDefaults
import app.collections.ArrayUtils
import app.events.InvokeActionLambda
import app.lambda.Arrangements
import app.lambda.ColumnHelper
import app.lambda.ComposeNodeCompanion
import app.lambda.RememberHelper
import app.lambda.RowScopes
import app.shapes.Corners
import app.splash.ComposeUtils
import app.ui.AppModule
import app.util.ColorValue
import app.util.CoreHelper
import app.util.RecomposeHelper
import tv.football360.androidtv.R

/**
 * The constructor values are captured once. changedBits2 and changedBits3 are kept as properties
 * because invoke derives the progress bar's flag word from them.
 */
class ControlsAnimatedContent(
  val showRetry: Boolean,
  val focusRequester: FocusRequester,
  val onClick: () -> Unit,
  changedBits: Int,
  val onValueChange: Function1<Int, Unit>,
  val visibilityHelper: ControlsVisibilityHelper,
  changedBits2: Int,
  changedBits3: Int,
  val titleText: State<String>,
  val subtitleText: State<String>,
  val progress: State<Float>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  val changedBits2: Int = changedBits2
  val changedBits3: Int = changedBits3

  override fun invoke(
    scope: AnimatedVisibilityScope,
    composer: Composer,
    changed: Int,
  ) {
    // The plain Modifier companion is the base of every chain below, so only the column gets the
    // brush modifier.
    val delegate = Modifier
    // Order matters: the brush receives ColorValue.defaultValue first and the fixed packed value
    // second.
    val focusColors = arrayOf(ColorValue(ColorValue.defaultValue), ColorValue(-72057594037927936L))
    val background = androidx.compose.foundation.a_2.d(
        delegate,
        AppModule.gradientBrush(ArrayUtils.toList(focusColors)),
    )

    val dp = 56
    val margin = 32
    val modifier = androidx.compose.foundation.layout.a_2.k(background, dp, margin)

    val animSup = onValueChange
    val visibilityHelper2 = visibilityHelper

    // Column node holding the optional button, a spacer and the info row
    val columnPolicy = ColumnHelper.columnMeasurePolicy(
        Arrangements.columnArrangement,
        CoreHelper.columnAlignment,
        composer,
        0,
    )
    // This cast requires the composer to be a ComposerImpl; any other Composer implementation
    // throws ClassCastException here.
    val composerImpl = composer as ComposerImpl
    val columnKeyHash = composerImpl.compoundKeyHash
    val columnLocals = composerImpl.currentCompositionLocalMap
    val columnModifier = kotlin.jvm.internal.k_2.F0(composer, modifier)
    val nodeFactory = ComposeNodeCompanion.nodeConstructor
    // This is checked once and reused for the row node. When it is false, invalidApplier is called
    // before any node is started.
    val hasApplier = composerImpl.applier is Applier<*>
    if (!hasApplier) {
      ComposeUtils.invalidApplier()
    }
    composerImpl.startReusableNode()
    // While inserting, a new node is built from nodeFactory. Otherwise the existing node is
    // reused, and only the updateNode calls below apply changes to it.
    if (composerImpl.inserting) {
      composerImpl.createNode(nodeFactory)
    } else {
      composerImpl.useNode()
    }
    val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
    ComposeUtils.updateNode(composer, columnPolicy, setMeasurePolicy)
    val setCompositionLocals = ComposeNodeCompanion.setCompositionLocals
    ComposeUtils.updateNode(composer, columnLocals, setCompositionLocals)
    val setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash
    // The key hash is written only on insert or when the remembered value differs from the current
    // compound key hash.
    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
      RecomposeHelper.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
    }
    val setModifier = ComposeNodeCompanion.setModifier
    ComposeUtils.updateNode(composer, columnModifier, setModifier)
    // This replace group wraps the conditional button, so showing or hiding it does not shift the
    // slots of the spacer and row. It is closed by end(false) after the if.
    composerImpl.startReplaceGroup(-1499130817)

    if (showRetry) {
      val delegate2 = androidx.compose.foundation.layout.c_2.m(delegate)
      val modifier3 = androidx.compose.foundation.layout.c_2.e(delegate2, 40)
      val buttonModifier = androidx.compose.ui.focus.a_2.l(modifier3, focusRequester)

      val shape2 = ButtonShapeDefaults.shape(Corners.roundedShape(8), 30)
      val buttonColors2 = ButtonColorDefaults.colors(
          kotlin.jvm.internal.k_2.K(R.color.colorAccent, composer),
          kotlin.jvm.internal.k_2.K(R.color.colorAccent, composer),
          kotlin.jvm.internal.k_2.K(R.color.colorAccent, composer),
          composer,
          0xEA,
      )

      val onRetryClick = onClick
      // The handler is remembered and rebuilt only when onClick changes or nothing is stored yet
      // (CoreHelper.empty). Otherwise recompositions keep the same lambda instance.
      val clickChanged = composerImpl.changed(onRetryClick)
      var clickHandler = composerImpl.rememberedValue()
      if (clickChanged || clickHandler === CoreHelper.empty) {
          clickHandler = InvokeActionLambda(6, onRetryClick)
          composerImpl.updateRememberedValue(clickHandler)
      }
      ArrayUtils.button(
          clickHandler as () -> Unit,
          buttonModifier,
          shape2,
          buttonColors2,
          null,
          ControlsLambdas.buttonContent,
          composer,
          0,
          0x180,
          0xF3C,
      )
    }
    composerImpl.end(false)

    // The spacer is emitted whether or not the button is shown, directly after the replace group.
    val spacer = androidx.compose.foundation.layout.c_2.h(delegate, 16)
    androidx.compose.foundation.layout.a_2.d(spacer, composer)

    // Row node with the title and the progress bar
    val arrangement = Arrangements.rowArrangement
    val alignment = CoreHelper.rowAlignment
    val rowPolicy = RememberHelper.rowMeasurePolicy(arrangement, alignment, composer, 0x30)

    val rowKeyHash = composerImpl.compoundKeyHash
    val rowLocals = composerImpl.currentCompositionLocalMap
    // The row uses the plain base Modifier, not the brush modifier given to the column.
    val rowModifier = kotlin.jvm.internal.k_2.F0(composer, delegate)
    if (!hasApplier) {
      ComposeUtils.invalidApplier()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(nodeFactory)
    } else {
      composerImpl.useNode()
    }
    ComposeUtils.updateNode(composer, rowPolicy, setMeasurePolicy)
    ComposeUtils.updateNode(composer, rowLocals, setCompositionLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
      RecomposeHelper.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
    }
    ComposeUtils.updateNode(composer, rowModifier, setModifier)

    val rowScope = RowScopes.instance
    val title = titleText
    val subtitle = subtitleText
    ComposeUtils.controlsTitle(delegate, title.value, subtitle.value, composer, 6)

    val seekStateSupplier = progress
    // Reading value here makes the composition observe progress, so a new value recomposes this
    // block.
    val seekValue = seekStateSupplier.value.toFloat()
    val changed2 = changedBits3 shl 3

    // Bits 18 and up of changedBits2 shift down into the 0x380 mask, and changedBits3 shifts left
    // 3 into 0x1C00; 6 and 0x1000 are always set. For example, changedBits2 0x0E000000 and
    // changedBits3 0x380 give 0x380 | 6 | 0x1000 | 0x1C00 = 0x1F86.
    ComposeUtils.progressBar(
        rowScope,
        seekValue,
        animSup,
        visibilityHelper2,
        composer,
        changedBits2 shr 18 and 0x380 or 6 or 0x1000 or (changed2 and 0x1C00),
    )

    // The first end closes the row node and the second closes the column node. Dropping either
    // leaves the composer's node stack unbalanced.
    composerImpl.end(true)
    composerImpl.end(true)
  }
}
