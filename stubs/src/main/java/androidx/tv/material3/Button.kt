// Stand-in for androidx.tv:tv-material (not served by any registry here): only the members the app
// calls, handing on to Compose material3's clickable Surface, which takes focus and D-pad CENTER.
package androidx.tv.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

class ButtonBorder(val border: Border, val focusedBorder: Border, val pressedBorder: Border)

class ButtonShape(val shape: Shape)

class ButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val focusedContainerColor: Color,
    val focusedContentColor: Color,
    val pressedContainerColor: Color,
    val pressedContentColor: Color,
)

object ButtonDefaults {
    fun border(
        border: Border,
        focusedBorder: Border,
        pressedBorder: Border,
        disabledBorder: Border,
        focusedDisabledBorder: Border,
    ) = ButtonBorder(border, focusedBorder, pressedBorder)

    fun shape(shape: Shape) = ButtonShape(shape)

    fun colors(
        containerColor: Color = Color.Transparent,
        contentColor: Color,
        focusedContainerColor: Color,
        focusedContentColor: Color,
        pressedContainerColor: Color,
        pressedContentColor: Color,
    ) = ButtonColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor,
        pressedContentColor
    )
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: ButtonShape,
    colors: ButtonColors,
    border: ButtonBorder,
    content: @Composable RowScope.() -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val pressed by interactionSource.collectIsPressedAsState()
    androidx.compose.material3.Surface(
        onClick = onClick,
        // Like tv-material's default, a focused button grows by a tenth.
        modifier = modifier.graphicsLayer { if (focused) { scaleX = 1.1f; scaleY = 1.1f } },
        shape = shape.shape,
        color = when {
            pressed -> colors.pressedContainerColor
            focused -> colors.focusedContainerColor
            else -> colors.containerColor
        },
        contentColor = when {
            pressed -> colors.pressedContentColor
            focused -> colors.focusedContentColor
            else -> colors.contentColor
        },
        border = when {
            pressed -> border.pressedBorder
            focused -> border.focusedBorder
            else -> border.border
        }.border,
        interactionSource = interactionSource,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}
