package app.chat.message2

/**
 * The far side asks for a gift (its id in url); replied once the gift is sent.
 */
class DemandGiftMessage : MediaMessage()
