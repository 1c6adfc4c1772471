package base

import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxFragment
import io.reactivex.Observable

/**
 * Fragment whose lifecycle events its subclasses bind streams to (RxLifecycle.bindUntilEvent): RxFragment
 * publishes them, [lifecycleSubject] is the name the call screens read them under.
 */
abstract class BaseFragment : RxFragment() {

    val lifecycleSubject: Observable<FragmentEvent>
        get() = lifecycle()
}
