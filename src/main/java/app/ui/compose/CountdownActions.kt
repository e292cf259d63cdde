package app.ui.compose

import androidx.compose.runtime.MutableState
import java.util.Arrays

/** A countdown tick: the milliseconds left, written into the hours, minutes and seconds states. */
class CountdownTick(
    val hours: MutableState<String>,
    val minutes: MutableState<String>,
    val seconds: MutableState<String>,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val l = (o as Number).toLong()
        val ms = (l / 1000).toInt() % 60
        val min = (l / 60000 % 60).toInt()
        val hr = (l / 3600000).toInt()
        val ts = String.format("%02d", *Arrays.copyOf(arrayOf<Any?>(hr), 1))
        hours.value = ts
        val us = String.format("%02d", *Arrays.copyOf(arrayOf<Any?>(min), 1))
        minutes.value = us
        val vs = String.format("%02d", *Arrays.copyOf(arrayOf<Any?>(ms), 1))
        seconds.value = vs
        return Unit
    }
}

/** The countdown's end: runs the callback, clears the started flag and shows "00" in each field. */
class CountdownFinish(
    val onFinish: () -> Unit,
    val started: MutableState<Boolean>,
    val hours: MutableState<String>,
    val minutes: MutableState<String>,
    val seconds: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The callback runs before the state holders are reset.
        onFinish()
        started.value = false
        hours.value = "00"
        minutes.value = "00"
        seconds.value = "00"
    }
}
