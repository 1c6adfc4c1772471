package call

/** How a call ended: the one enum, app.call.CallEndReason. */
typealias CallEndReason = app.call.CallEndReason
