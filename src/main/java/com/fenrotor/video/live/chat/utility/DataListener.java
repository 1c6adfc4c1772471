package com.fenrotor.video.live.chat.utility;

import java.util.List;

import co.weldania.core.dao.Message;

/**
 * Hears the messages a load delivered.
 */
public interface DataListener {
    void onData(List<Message> messages);
}
