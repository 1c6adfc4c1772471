package app.profile.list

/**
 * type and id are fixed at construction. label is set later and may stay null.
 */
class IdentifiedItem(val type: Int, val id: String) {
    var label: String? = null
}
