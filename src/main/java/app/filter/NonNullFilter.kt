/*
 * Predicate that passes an Event only when it is not null.
 */
package app.filter

import app.event.Event
import kotlin.jvm.functions.Function1

val NonNullFilter: (Event?) -> Boolean = { it != null }
