package app.filter

import app.event.Event
import app.function.Func1

/**
 * Returns true for any non-null event and checks no other field.
 */
val NonNullFilter = Func1<Event?, Boolean> { it != null }
