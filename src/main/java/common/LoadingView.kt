/*
 * Shows an indeterminate, accent-coloured spinner centred in all the space its parent allows.
 */
package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import tv.football360.androidtv.R

/** Full-screen spinner. */
@Composable
fun LoadingView() {
    // fillMaxSize with Center alignment keeps the spinner in the middle of that space, whatever
    // the parent's size.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = colorResource(R.color.colorAccent))
    }
}
