/*
 * Stages of a message translation; this package's ChatMessage starts at NoTranslate.
 */
package app.chat.message2

enum class TranslateState {
    NoTranslate,
    Translating,
    TranslateSuccess,
    TranslateFailed
}
