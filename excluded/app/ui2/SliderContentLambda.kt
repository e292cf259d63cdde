/*
 * Forwards a two-argument composable call to Surfaces.surface, passing every captured setting
 * unchanged along with the composer it receives. The first change-flag word gets its lowest bit
 * set, then it and the second word go through ChangedFlags.update. The third word is passed as is.
 */
package app.ui2

class SliderContentLambda(
    val modifier: uicore.Modifier, val enabled: Boolean,
    val selected: Boolean, val brush: graphics.Shape,
    val primaryColor: Long,
    val secondaryColor: Long,
    val strokeWidth: Float,
    val borderStyle: BorderStyle,
    val paddingSpec: SurfaceTint, val cornerRadius: Float,
    val scrollModifier: interaction.InteractionSource,
    val onToggle: functions.Callback3, val changedBits: Int, val changedBits2: Int,
    val changedBits3: Int) : kotlin.jvm.internal.Lambda<Any>(2), functions.Callback2 {
    override fun invoke(p: Any, p1: Any): Any {
        val composer = p as runtime.Composer
        (p1 as Number).toInt()
        Surfaces.surface(
            modifier, enabled, selected,
            brush,
            primaryColor,
            secondaryColor,
            strokeWidth,
            borderStyle,
            paddingSpec,
            cornerRadius,
            scrollModifier,
            onToggle,
            composer, changeflags.ChangedFlags.update(changedBits or 1), changeflags.ChangedFlags.update(changedBits2), changedBits3)
        return base.Unit.INSTANCE
    }
}
