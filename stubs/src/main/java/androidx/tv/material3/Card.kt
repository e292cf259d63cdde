// Stand-in for androidx.tv:tv-material (not served by any registry here): only the members the app
// calls, handing on to Compose material3. Like the TV card, a focused card grows and gets a border.
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp

@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    androidx.compose.material3.Card(
        onClick = onClick,
        modifier = modifier.scale(if (focused) 1.1f else 1f),
        border = if (focused) BorderStroke(3.dp, Color.White) else null,
        interactionSource = interactionSource,
        content = content,
    )
}
