/*
 * A Firebase ComponentFactory that, when asked to create its component, gets the Executor bound to
 * one qualifier annotation and wraps it as a coroutine dispatcher. The kind chooses the qualifier,
 * and the four companion instances cover kinds 0 to 3.
 */
package di.executors

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

// Exposes the executor registered under each qualifier as a coroutine dispatcher.
class ExecutorRegistrar(@JvmField val kind: Int) : ComponentFactory<Any> {
  /**
   * The mapping is not in letter order: 1 uses c_2 and 2 uses b_2. Any kind other than 0, 1 or 2
   * falls through to d_2.
   */
  override fun create(ad: ComponentContainer): Any = when (kind) {
    0 -> ad.get(Qualified(R7.a_2::class.java, Executor::class.java)).asCoroutineDispatcher()
    1 -> ad.get(Qualified(R7.c_2::class.java, Executor::class.java)).asCoroutineDispatcher()
    2 -> ad.get(Qualified(R7.b_2::class.java, Executor::class.java)).asCoroutineDispatcher()
    else -> ad.get(Qualified(R7.d_2::class.java, Executor::class.java)).asCoroutineDispatcher()
  }

  companion object {
    @JvmField val BlockingExecutor = ExecutorRegistrar(0)
    @JvmField val LightweightExecutor = ExecutorRegistrar(1)
    @JvmField val BackgroundExecutor = ExecutorRegistrar(2)
    @JvmField val UiExecutor = ExecutorRegistrar(3)
  }
}
