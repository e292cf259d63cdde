// The library kind of app/ui2/PostCardContent.kt (0: tv-material's Button content, ProvideTextStyle around its
// content), kept out of the build; the app's kind 1 is in src/main/java.
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import callbacks.ContentBlock

    constructor(
        padding: y.g0_2,
        content: Function3<*, *, *, *>,
        changedFlags: Int
    ) : this(0, changedFlags, padding, content)
        when (kind) {
            0 -> ProvideContentStyle(
                composer.consume(LocalAppTypography).contentStyle,
                v0.c_2.b(
                    composer,
                    898599249,
                    ContentBlock(state as y.g0_2, payload as Function3<*, *, *, *>, changedFlags, 9)
                ),
                composer,
                48
            )
