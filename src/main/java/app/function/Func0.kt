package app.function

/**
 * R is out, so a Func0<String> fits where Func0<Any?> is expected.
 */
interface Func0<out R> : functions.BaseFunction<R> {

    fun invoke(): R
}
