package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.splash.ComposeUtils
import app.util.CoreHelper
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.DiscoverSection

/** Card body for a Discover section: a header image, the section card and its footer in a column. */
class DiscoverSectionCardContent(
    val showBadge: Boolean,
    val section: DiscoverSection,
    val index: Int,
    val flags: Int
) : Function3<ColumnScope, Composer, Int, Unit>
{
    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer,
        changed: Int
    )
    {
        // Under mask 0x51, a value of 16 means no forced recomposition and unchanged inputs. Only
        // then, and only when the composer is skipping, is the whole group skipped.
        if (changed and 0x51 == 16 && composer.skipping)
        {
            composer.skipToGroupEnd()
        } else
        {
            val showBadge = showBadge
            val movie = section
            val index = index

            val columnModifier = androidx.compose.foundation.a_2.f(

                androidx.compose.foundation.layout.a_2.j(

                    Modifier,
                    5f
                ),
                kotlin.jvm.internal.k_2.K(

                    R.color.colorPageBg,

                    composer
                )
            )
            // Top arrangement stacks the header image, the card and the footer with no gap between
            // them.
            val measurePolicy =

                columnMeasurePolicy(

                    Arrangement.Top,

                    CoreHelper.columnAlignment,

                    composer,
                    0
                )
            val compositeKeyHash =
                composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier =

                kotlin.jvm.internal.k_2.F0(

                    composer,

                    columnModifier
                )

            val constructor =

                ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>)
            {
                ComposeUtils.invalidApplier()
            }
            // This must pair with endNode below. Everything emitted in between becomes a child of
            // this column.
            composer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting)
            {
                composer.createNode(constructor)
            } else
            {
                composer.useNode()
            }
            ComposeUtils.updaterSet(

                composer,
                measurePolicy,
                ComposeUiNode.SetMeasurePolicy
            )
            ComposeUtils.updaterSet(

                composer,
                localMap,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val setCompositeKeyHash =

                ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids a redundant node update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash
            )
            {
                RecomposeHelper.applyCompositeKeyHash(

                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            ComposeUtils.updaterSet(

                composer,
                materializedModifier,
                ComposeUiNode.SetModifier
            )

            val painterResource =

                PainterResources.painterResource(

                    R.drawable.img_series_header,
                    composer,
                    0
                )
            val modifier =

                androidx.compose.foundation.layout.a_2.n(

                    androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a,

                        6f
                    ),
                    4f,
                    0f,
                    4f,
                    0f,
                    10
                )

            // Top corners rounded, bottom corners square
            val shape =

                RoundedCornerShape(

                    CornerSize(

                        9.dp

                    ),
                    CornerSize(

                        9.dp
                    ),
                    CornerSize(

                        0.dp
                    ),
                    CornerSize(

                        0.dp
                    )
                )
            androidx.compose.foundation.a_2.c(
                painterResource,

                null,

                androidx.compose.ui.draw.a_2.a(

                    modifier,


                    shape
                ),
                null,

                CoreHelper.imageContentScale,


                0.0f,

                null,

                composer,

                24632,
                104
            )
            val cardWidthModifier =

                androidx.compose.foundation.layout.c_2.k(

                    Modifier,


                    120f
                )

            val modifier3 =

                androidx.compose.foundation.layout.c_2.e(

                    cardWidthModifier,

                    172f
                )

            val flags = flags
            // Bits of flags are remapped into BaseCardRow's changed mask. Bits 0x1c00 pass
            // through, bits shifted down by 24 land in 0x70, and 0x206 is always set. For example,
            // flags 0x30000400 gives 0x30 | 0x206 | 0x400 = 0x636.
            PainterResources.BaseCardRow(

                modifier3,

                showBadge,

                movie,

                index,

                composer,


                flags shr 24 and 0x70
                        or 0x206
                        or (flags and 0x1c00),
                0
            )
            PainterResources.SectionFooter(

                movie,

                composer,
                8
            )
            // This closes the node opened by startReusableNode; without it the composer's node
            // stack stays unbalanced.
            composer.endNode()
        }
    }
}
