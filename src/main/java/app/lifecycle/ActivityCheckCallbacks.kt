package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

// 该类为 ActivityLifecycleCallbacks 提供空的默认实现，onActivityResumed 由子类实现
abstract class ActivityCheckCallbacks : Application.ActivityLifecycleCallbacks {

    // 当 Activity 被创建时调用，但没有做任何处理
    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    // 当 Activity 被销毁时调用，但没有做任何处理
    final override fun onActivityDestroyed(activity: Activity) {
    }

    // 当 Activity 进入暂停状态时调用，但没有做任何处理
    final override fun onActivityPaused(activity: Activity) {
    }

    // 当 Activity 保存状态时调用，但没有做任何处理
    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    // 当 Activity 开始时调用，但没有做任何处理
    final override fun onActivityStarted(activity: Activity) {
    }

    // 当 Activity 停止时调用，但没有做任何处理
    final override fun onActivityStopped(activity: Activity) {
    }
}
