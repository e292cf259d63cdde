/*
 * Packs the arguments of either an AnimatedContent call or a SectionPostsList call into shared
 * slots and replays that call when invoked. modifier and tag are typed because both calls take a
 * Modifier and a String in those roles. The other slots are untyped and are cast back in invoke
 * according to kind: 0 for AnimatedContent, any other value for SectionPostsList.
 */
package app.home.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.sections.SectionPostsList
import tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel

/**
 * onClick is declared as a Function because both kinds store a lambda in it: contentKey for kind 0
 * and onClick for kind 1.
 */
@Suppress("UNCHECKED_CAST")
class SectionPostsContent private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val tag: String,
    private val title: Any?,
    private val list: Any?,
    private val onClick: Function<*>,
    private val alignment: Any?,
    private val model: Any?,
    private val flags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 0: targetState goes to title, transitionSpec to list, contentKey to onClick,
     * contentAlignment to alignment, content to model and label to tag.
     */
    constructor(
        targetState: Any?,
        modifier: Modifier,
        transitionSpec: (AnimatedContentTransitionScope<Any?>) -> ContentTransform,
        contentAlignment: Alignment,
        label: String,
        contentKey: (Any?) -> Any?,
        content: (AnimatedContentScope, Any?, Composer, Int) -> Unit,
        flags: Int,
        defaultFlags: Int
    ) : this(0, modifier, label, targetState, transitionSpec, contentKey, contentAlignment, content, flags, defaultFlags)

    /**
     * Kind 1 keeps every argument in its same-named slot except onItemClick, which is stored in
     * alignment and read back from there.
     */
    constructor(
        modifier: Modifier,
        tag: String,
        title: String,
        list: List<Any?>,
        onClick: () -> Any?,
        onItemClick: (Any?, Any?) -> Any?,
        model: SectionPostsViewModel,
        flags: Int,
        defaultFlags: Int
    ) : this(1, modifier, tag, title, list, onClick, onItemClick, model, flags, defaultFlags)

    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        0 -> AnimatedContent(
            title,
            modifier,
            list as (AnimatedContentTransitionScope<Any?>) -> ContentTransform,
            alignment as Alignment,
            tag,
            onClick as (Any?) -> Any?,
            model as (AnimatedContentScope, Any?, Composer, Int) -> Unit,
            composer,
            updateChangedFlags(flags or 1),
            defaultFlags
        )
        else -> SectionPostsList(
            modifier,
            tag,
            title as String,
            list as List<Any?>,
            onClick as () -> Any?,
            alignment as (Any?, Any?) -> Any?,
            model as SectionPostsViewModel,
            composer,
            updateChangedFlags(flags or 1),
            defaultFlags
        )
    }
}
