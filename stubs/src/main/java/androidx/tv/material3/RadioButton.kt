// Stand-in for androidx.tv:tv-material (not served by any registry here): only the members the app
// calls, handing on to Compose material3.
package androidx.tv.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier) =
    androidx.compose.material3.RadioButton(selected, onClick, modifier)

