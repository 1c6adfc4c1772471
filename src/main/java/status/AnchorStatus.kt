package status

/** The peer's presence as the multi-online-status answer gives it: 1 online, 2 busy, else offline. */
enum class AnchorStatus {
    online,
    busy,
    offline,
}
