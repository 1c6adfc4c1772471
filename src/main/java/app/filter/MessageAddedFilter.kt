package app.filter

import app.event.Event
import app.event.EventType
import kotlin.jvm.functions.Function1

// 只保留新增的、类型为 23 的消息事件
val MessageAddedFilter: (Event) -> Boolean = { networkEvent ->
    networkEvent.type == EventType.MessageAdded && networkEvent.message.type == 23
}
