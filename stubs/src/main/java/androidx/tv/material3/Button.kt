// Stand-in for androidx.tv:tv-material (not served by any registry here): only the members the app
// calls, handing on to Compose material3 and foundation. Focus shows as tv-material's does: the
// focused colours, shape and border, and a slightly larger button.
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ButtonShape(val shape: Shape, val focusedShape: Shape, val pressedShape: Shape)

class ButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val focusedContainerColor: Color,
    val focusedContentColor: Color,
    val pressedContainerColor: Color,
    val pressedContentColor: Color,
)

class ButtonBorder(val border: Border, val focusedBorder: Border, val pressedBorder: Border)

object ButtonDefaults {
    val ContentPadding = PaddingValues(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)

    fun shape(shape: Shape = RoundedCornerShape(50), focusedShape: Shape = shape, pressedShape: Shape = shape) =
        ButtonShape(shape, focusedShape, pressedShape)

    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
        contentColor: Color = MaterialTheme.colorScheme.surface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContentColor: Color = MaterialTheme.colorScheme.inverseOnSurface,
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = focusedContentColor,
    ) = ButtonColors(containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor, pressedContentColor)

    /**
     * disabledBorder and focusedDisabledBorder are accepted but dropped here, whereas
     * tv-material's ButtonBorder keeps both for a disabled button.
     */
    @Composable
    fun border(
        border: Border = Border.None,
        focusedBorder: Border = border,
        pressedBorder: Border = focusedBorder,
        disabledBorder: Border = border,
        focusedDisabledBorder: Border = border,
    ) = ButtonBorder(border, focusedBorder, pressedBorder)
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: ButtonShape = ButtonDefaults.shape(),
    colors: ButtonColors = ButtonDefaults.colors(),
    border: ButtonBorder = ButtonDefaults.border(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val pressed by interactionSource.collectIsPressedAsState()
    // Only the chosen Border's stroke reaches the Surface, drawn in the button's shape; unlike
    // tv-material, the Border's own inset and shape are ignored.
    val currentBorder = if (pressed) border.pressedBorder else if (focused) border.focusedBorder else border.border
    Surface(
        onClick = onClick,
        modifier = modifier.scale(if (focused) 1.1f else 1f),
        shape = if (pressed) shape.pressedShape else if (focused) shape.focusedShape else shape.shape,
        color = if (pressed) colors.pressedContainerColor else if (focused) colors.focusedContainerColor else colors.containerColor,
        contentColor = if (pressed) colors.pressedContentColor else if (focused) colors.focusedContentColor else colors.contentColor,
        border = currentBorder.border,
        interactionSource = interactionSource,
    ) {
        Row(
            Modifier.defaultMinSize(minHeight = 40.dp).padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
