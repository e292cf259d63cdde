/*
 * Converts a percentage to a fraction on each call, e.g. 25f gives 0.25f.
 */
package app.events

import kotlin.jvm.internal.Lambda

class PercentToFractionLambda(val percent: Float) : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float = percent / 100.0f
}
