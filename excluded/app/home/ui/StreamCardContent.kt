// The library variants of app/home/ui/StreamCardContent.kt (0: Crossfade's restart, 1: AndroidView's, 2: NavHost's),
// kept out of the build; the app's variant 3, the live stream card, is in src/main/java.
package app.home.ui

    /**
     * Variant 1 stores factory, modifier, onReset, onRelease and update in content,
     * onContentFocused, desiredFocus, config and onFocused, in that order. Branch 1 of
     * renderContent casts them back in the same order, so the two must change together.
     */
    constructor(
        factory: re.c_2,
        modifier: z0.m_2,
        onReset: re.c_2,
        onRelease: re.c_2,
        update: re.c_2,
        changed: Int,
        flags: Int
    ) : this(1, factory, modifier, onReset, onRelease, update, changed, flags)

    /**
     * Variant 0 puts contentKey in content, transition in desiredFocus, animationSpec in config
     * and body in onFocused. Branch 0 reads them back from those slots, and a mismatch fails with
     * ClassCastException during composition.
     */
    constructor(
        transition: u.n1_2,
        modifier: z0.m_2,
        animationSpec: u.b0_2,
        contentKey: re.c_2,
        body: re.f_2,
        changed: Int,
        flags: Int
    ) : this(0, contentKey, modifier, transition, animationSpec, body, changed, flags)

    /**
     * Variant 2 keeps config and onFocused as Strings, and branch 2 casts them back to String.
     */
    constructor(
        desiredFocus: w6.d0_2,
        config: String,
        onContentFocused: z0.m_2,
        onFocused: String,
        content: re.c_2,
        changed: Int,
        flags: Int
    ) : this(2, content, onContentFocused, desiredFocus, config, onFocused, changed, flags)

    fun renderContent(composer: n0.l_2?, composerChanged: Int) {
        when (variant) {
            0 -> {
                // Branches 0 and 1 set bit 0 of changed and pass it through zf.b_2.n. Branch 2
                // passes changed or 1 directly.
                bf.y_2.d(
                    desiredFocus as u.n1_2, onContentFocused as z0.m_2, config as u.b0_2, content as re.c_2,
                    onFocused as re.f_2, composer, zf.b_2.n(changed or 1), flags
                )
                return
            }
            1 -> {
                androidx.compose.ui.viewinterop.a_2.b(
                    content as re.c_2, onContentFocused as z0.m_2, desiredFocus as re.c_2, config as re.c_2,
                    onFocused as re.c_2, composer, zf.b_2.n(changed or 1), flags
                )
                return
            }
            2 -> {
                jb.a_2.n(
                    desiredFocus as w6.d0_2, config as String, onContentFocused as z0.m_2, onFocused as String,
                    content as re.c_2, composer, changed or 1, flags
                )
                return
            }
