package app.ui.compose

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object DrawContentLambda2 : Function1<ContentDrawScope, Unit> {
    /**
     * This draws only the node's own content and adds nothing before or after it.
     */
    override fun invoke(drawWithContent: ContentDrawScope) {
        drawWithContent.drawContent()
    }
}

/** The shared instance, as compiled code names it. */
val DrawContentLambda2.INSTANCE: DrawContentLambda2 get() = this
