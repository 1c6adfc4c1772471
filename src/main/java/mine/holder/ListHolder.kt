/*
 * Generic holder for one mutable ArrayList, which starts empty.
 */
package mine.holder

class ListHolder<T> {
    val items = ArrayList<T>()
}
