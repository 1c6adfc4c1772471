package customtab

/**
 * The colours a custom tab is opened with: set before the tab's intent extras are put together
 * and read back then. toolbarColor is an ARGB int, null while unset.
 */
class CustomTabColorBuilder {
    var toolbarColor: Int? = null
}
