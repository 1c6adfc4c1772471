/*
 * Holds a gift prefab's name and an optional file path.
 */
package app.gift.prefab

data class Prefab(val name: String, var filePath: String? = null)
