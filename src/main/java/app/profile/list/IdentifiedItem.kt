/*
 * Pairs a type code and id with an optional label.
 */
package app.profile.list

class IdentifiedItem(@JvmField val type: Int, @JvmField val id: String) {
    @JvmField var label: String? = null
}
