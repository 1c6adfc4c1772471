/*
 * Declares one method, destroy(), which implementing types provide for explicit teardown.
 */
package app.web

interface Destroyable {

    fun destroy()
}
