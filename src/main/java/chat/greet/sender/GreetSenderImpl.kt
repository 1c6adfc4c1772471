/*
 * A concrete GreetSender that adds nothing and relies on the base class's callback and Observer.
 */
package chat.greet.sender


class GreetSenderImpl(callback: GreetCallback) :
    GreetSender(callback) {

}
