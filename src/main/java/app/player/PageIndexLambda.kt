/*
 * Int callback that writes the index into the MutableState held by pageIndex, then launches
 * follow-up work in coroutineScope. When pageIndexType is 0 it launches ComposeHelpers.syncPage,
 * and for any other value it launches PageLoader.load.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.pages.PageViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageIndexLambda(
    val pageIndex: Ref.ObjectRef<*>,
    val coroutineScope: CoroutineScope,
    val pageViewModel: PageViewModel,
    val pageIndexType: Int,
) : Lambda<Unit>(1),
    Function1<Int, Unit> {
    override fun invoke(index: Int) {
        when (pageIndexType) {
            0 -> {
                (pageIndex.element as MutableState<Int>).value = index
                // The state write happens right away, while the page work only runs later in the
                // scope.
                coroutineScope.launch {
                    ComposeHelpers.syncPage(pageViewModel)
                }
            }
            else -> {
                (pageIndex.element as MutableState<Int>).value = index
                coroutineScope.launch {
                    PageLoader.load(pageViewModel)
                }
            }
        }
    }
}
