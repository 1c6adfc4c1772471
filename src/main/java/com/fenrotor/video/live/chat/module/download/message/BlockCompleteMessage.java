/*
 * Wraps a completed download snapshot, status -3, in a message that reports status 4 under the
 * same id. The wrapped snapshot stays reachable through getSnapshot. The constructor passes
 * Assertions.check a message naming the id and status, together with the condition that the status
 * is -3.
 */
package com.fenrotor.video.live.chat.module.download.message;

import format.MessageFormatter;

import check.Assertions;

public interface BlockCompleteMessage {
    MessageSnapshot getSnapshot();

    class BlockCompleteMessageImpl extends MessageSnapshot
            implements BlockCompleteMessage {
        public final MessageSnapshot snapshot;

        public BlockCompleteMessageImpl(MessageSnapshot snapshot) {
            super(snapshot.id);
            Assertions.check(MessageFormatter.formatString("can't create the block complete message for id[%d], status[%d]",
                    snapshot.id, snapshot.getStatus()), snapshot.getStatus() == -3);
            this.snapshot = snapshot;
        }

        @Override
        public final byte getStatus() {
            return 4;
        }

        @Override
        public final MessageSnapshot getSnapshot() {
            return this.snapshot;
        }
    }
}
