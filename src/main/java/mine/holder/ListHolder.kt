package mine.holder

class ListHolder {
    /**
     * Accepts any element type, so readers must check types themselves.
     */
    val items = ArrayList<Any>()
}
