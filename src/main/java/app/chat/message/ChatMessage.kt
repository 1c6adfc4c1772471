/*
 * Holds one chat message row: its database entity id, time, type, status and selection state, plus
 * a Message entity loaded on first use. Equality and hashing use only entityId and type, so two
 * instances with the same id and type count as the same message even when their status or time
 * differ.
 */
package app.chat.message

import app.chat.callback.MessageListener
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.MessageDao

open class ChatMessage {
    /**
     * 消息在数据库中的的id
     */
    @JvmField var entityId: String? = null

    /**
     * 时间
     */
    @JvmField var time: Long = 0

    @JvmField var  message: Message? = null

    /**
     * 指定类型
     */
    @JvmField var type:MessageType = MessageType.Nil

    /**
     * 消息状态
     */
    @JvmField var status:MessageStatus = MessageStatus.Nil

    @JvmField var  rowId: Long = -1

    
    @JvmField var payload: MessageListener? = null

    /**
     * 是否选择
     */
    @JvmField var selected: Boolean = false

    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a plain ChatMessage, even
        // with the same id and type.
        if (other == null || javaClass != other.javaClass) return false

        other as ChatMessage

        return entityId == other.entityId && type == other.type

    }

    override fun hashCode(): Int {
        var result = entityId?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }

    fun getMessage(): Message? {
        // A lookup that finds nothing leaves message null, so the next call queries the database
        // again.
        if (message == null && entityId != null) {
            message = DaoCore.fetchEntityWithProperty(Message::class.java,
                MessageDao.Properties.EntityID, entityId)
        }
        return message
    }

    fun refreshDate(){
        if (getMessage() != null && getMessage()?.date != null) {
            time = getMessage()!!.date.millis
        }
    }

}
