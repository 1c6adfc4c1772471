/*
 * Declares an empty class with no members or behaviour.
 */
package mine.model

class MineItemUtils
