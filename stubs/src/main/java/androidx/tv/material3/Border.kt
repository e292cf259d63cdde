// Stand-in for androidx.tv:tv-material (not served by any registry here): only the members the app
// calls.
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke

/** A border drawn around a surface. */
class Border(val border: BorderStroke)
