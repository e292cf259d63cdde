package app.ui.compose

import app.splash.ComposeUtils
import composition.KeyHashes
import defaults.ComposeDefaults
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.ColumnScope
import node.NodeDefaults
import overlay.DurationBadges
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import shapes.Shapes
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.PostItem
import ui.DefaultModifier

/** Card body of a post: the clipped thumbnail with its duration badge, followed by the post details. */
class PostCardContent2(
    val item: PostItem,
    val modifier: PostCardStyle,
    val selected: Boolean,
    val index: Int,
    val changed: Int
) : kotlin.jvm.internal.Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    /**
     * Skips only when the change bits equal 16 under mask 0x51 and the composer allows skipping.
     * Otherwise it emits the column and box nodes.
     */
    override fun invoke(animateKey: ColumnScope, bag: Composer, bitmap: Int) {
        if ((bitmap and 0x51) == 16 && (bag as ComposerImpl).isSkipping()) {
            (bag as ComposerImpl).skipToGroupEnd()
        } else {
            val modifierCompanion = DefaultModifier.INSTANCE
            val cardModifier = androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.a_2.j(modifierCompanion, 5f),
                kotlin.jvm.internal.k_2.K(R.color.colorPageBg, bag)
            )
            val postItem = item
            val isSelected = selected
            val position = index

            // Column
            val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, ComposeDefaults.columnStart, bag, 0)
            val composerImpl = bag as ComposerImpl
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap()
            val columnModifier = kotlin.jvm.internal.k_2.F0(bag, cardModifier)
            val nodeFactory = NodeDefaults.nodeFactory
            val hasApplier = composerImpl.applier is Applier
            // Nodes can be emitted only through an Applier. Without one, invalidApplier runs, a
            // NullPointerException is thrown and nothing is built.
            if (!hasApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            // inserting is true on first composition, so a node is created. Later passes reuse the
            // existing node and only update its fields.
            composerImpl.startReusableNode()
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
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a redundant node update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                KeyHashes.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeDefaults.setModifier
            ComposeUtils.updateNode(bag, columnModifier, setModifier)

            // Box
            val fillModifier = androidx.compose.foundation.layout.c_2.a
            val boxPolicy = BoxLayout.boxMeasurePolicy(ComposeDefaults.cardAlignment, false)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap()
            val boxModifier = kotlin.jvm.internal.k_2.F0(bag, fillModifier)
            // Reuses the check made for the column, because both nodes go through the same
            // composer.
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
            ComposeUtils.updateNode(bag, boxPolicy, setMeasurePolicy)
            ComposeUtils.updateNode(bag, boxLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                KeyHashes.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposeUtils.updateNode(bag, boxModifier, setModifier)

            // The thumbnail is clipped to a shape rounded by 4.
            val imageModifier = androidx.compose.ui.draw.a_2.a(
                androidx.compose.foundation.layout.a_2.e(modifier.modifier),
                Shapes.rounded(4f)
            )
            // Builds the thumbnail's flags from changed: the bits shifted down by 24 are masked to
            // 0x70, bits under 0x1c00 stay in place, and 0x200 is always set. For example, changed
            // = 0x1000 gives 0x1200.
            val flags = changed
            ComposeUtils.postThumbnail(
                imageModifier,
                isSelected,
                postItem,
                position,
                bag,
                ((flags shr 24) and 0x70) or 0x200 or (flags and 0x1c00),
                0
            )
            val primaryMedia = postItem.primaryMedia
            // duration is null when the post has no primary media, and the badge receives that
            // null as is.
            DurationBadges.durationBadge(modifierCompanion, primaryMedia?.duration, bag, 6)
            // Closes the box, so the details that follow are placed in the column below it.
            composerImpl.end(true)
            ComposeUtils.postDetails(postItem, bag, 8)
            // Closes the card column, which must match the one opened above.
            composerImpl.end(true)
        }
    }
}
