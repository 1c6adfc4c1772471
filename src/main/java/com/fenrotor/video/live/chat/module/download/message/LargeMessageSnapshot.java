/*
 * Snapshot base whose byte counts are longs. Its int accessors clamp to Integer.MAX_VALUE. Each
 * nested class fixes a status code through getStatus: pending 1, connected 2, progress 3, retry 5,
 * error -1, paused -2, completed -3, warn -4. Each one adds its own fields to a Parcel after the
 * superclass fields and reads them back in the same order in its Parcel constructor, so a change
 * to one side needs the same change on the other.
 */
package com.fenrotor.video.live.chat.module.download.message;

import android.os.Parcel;

import flow.FlowDirectMessage;

public abstract class LargeMessageSnapshot extends MessageSnapshot {
    public LargeMessageSnapshot(int id) {
        super(id);
        // Only the id constructor sets the inherited large flag here. The Parcel constructor
        // leaves it to MessageSnapshot.
        this.large = true;
    }

    /**
     * Clamps instead of casting blindly. A total of 3,000,000,000 bytes returns 2,147,483,647
     * rather than the negative value a plain int cast would give.
     */
    @Override
    public final int getTotalBytesInt() {
        if (getTotalBytes() > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return (int) getTotalBytes();
    }

    /**
     * Same clamp as getTotalBytesInt, applied to the bytes received so far.
     */
    @Override
    public final int getSoFarBytesInt() {
        if (getSoFarBytes() > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return (int) getSoFarBytes();
    }

    public LargeMessageSnapshot(Parcel in) {
        super(in);
    }

    /**
     * Pending counts reported under status -4. Note that its constructor takes soFarBytes,
     * totalBytes, id, while most other snapshots take id first.
     */
    public static class WarnMessageSnapshot extends PendingMessageSnapshot
            implements WarnMessage {
        public WarnMessageSnapshot(long soFarBytes, long totalBytes, int id) {
            super(soFarBytes, totalBytes, id);
        }

        @Override
        public final byte getStatus() {
            return -4;
        }

        /**
         * Builds a fresh status-1 snapshot with the same id and counts, without the warn status.
         */
        @Override
        public final MessageSnapshot toPendingSnapshot() {
            return new PendingMessageSnapshot(this.soFarBytes, this.totalBytes,
                    this.id);
        }

        public WarnMessageSnapshot(Parcel in) {
            super(in);
        }
    }

    /**
     * Adds only the FlowDirectMessage marker. Status and fields come from WarnMessageSnapshot.
     */
    public static class WarnFlowDirectlySnapshot extends WarnMessageSnapshot
            implements FlowDirectMessage {
        public WarnFlowDirectlySnapshot(long soFarBytes, long totalBytes, int id) {
            super(soFarBytes, totalBytes, id);
        }
    }

    /**
     * Always passes reused as true to CompletedSnapshot.
     */
    public static class CompletedFlowDirectlySnapshot extends CompletedSnapshot
            implements FlowDirectMessage {
        public CompletedFlowDirectlySnapshot(int id, long totalBytes) {
            super(id, totalBytes, true);
        }
    }

    /**
     * Status -3, the only status BlockCompleteMessageImpl accepts as input. onDone is empty here.
     */
    public static class CompletedSnapshot extends LargeMessageSnapshot {
        public final boolean reused;
        public final long totalBytes;

        public CompletedSnapshot(int id, long totalBytes, boolean reused) {
            super(id);
            this.reused = reused;
            this.totalBytes = totalBytes;
        }

        @Override
        public final byte getStatus() {
            return -3;
        }

        @Override
        public final long getTotalBytes() {
            return this.totalBytes;
        }

        @Override
        public final void onDone() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // reused takes one byte, 1 or 0. It is read back as true for any nonzero byte.
            dest.writeByte(this.reused ? (byte) 1 : (byte) 0);
            dest.writeLong(this.totalBytes);
        }

        public CompletedSnapshot(Parcel in) {
            super(in);
            this.reused = in.readByte() != 0;
            this.totalBytes = in.readLong();
        }
    }

    /**
     * Status 2. It carries the resuming flag, total size, etag and file name. The Parcel order is
     * the resuming byte, total, etag, then file name.
     */
    public static class ConnectedMessageSnapshot extends LargeMessageSnapshot {

        public final String etag;
        public final String filename;
        public final boolean resuming;
        public final long totalBytes;

        public ConnectedMessageSnapshot(int id, boolean resuming, long totalBytes, String etag, String filename) {
            super(id);
            this.resuming = resuming;
            this.totalBytes = totalBytes;
            this.etag = etag;
            this.filename = filename;
        }


        @Override
        public final byte getStatus() {
            return 2;
        }

        @Override
        public final String getEtag() {
            return this.etag;
        }

        @Override
        public final boolean isResuming() {
            return this.resuming;
        }

        @Override
        public final String getFilename() {
            return this.filename;
        }

        @Override
        public final long getTotalBytes() {
            return this.totalBytes;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte(this.resuming ? (byte) 1 : (byte) 0);
            dest.writeLong(this.totalBytes);
            dest.writeString(this.etag);
            dest.writeString(this.filename);
        }

        public ConnectedMessageSnapshot(Parcel in) {
            super(in);
            this.resuming = in.readByte() != 0;
            this.totalBytes = in.readLong();
            this.etag = in.readString();
            this.filename = in.readString();
        }
    }

    /**
     * Status -2 with the pending fields and Parcel layout. This override is possible because
     * PendingMessageSnapshot.getStatus is not final.
     */
    public static class PausedSnapshot extends PendingMessageSnapshot {
        public PausedSnapshot(long soFarBytes, long totalBytes, int id) {
            super(soFarBytes, totalBytes, id);
        }

        @Override
        public final byte getStatus() {
            return -2;
        }
    }

    /**
     * Status 1. getStatus stays overridable for WarnMessageSnapshot and PausedSnapshot, while the
     * byte accessors and Parcel methods are final, so those subclasses share this layout.
     */
    public static class PendingMessageSnapshot extends LargeMessageSnapshot {
        public final long soFarBytes;
        public final long totalBytes;

        public PendingMessageSnapshot(long soFarBytes, long totalBytes, int id) {
            super(id);
            this.soFarBytes = soFarBytes;
            this.totalBytes = totalBytes;
        }

        @Override
        public byte getStatus() {
            return 1;
        }

        @Override
        public final long getSoFarBytes() {
            return this.soFarBytes;
        }

        @Override
        public final long getTotalBytes() {
            return this.totalBytes;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeLong(this.soFarBytes);
            dest.writeLong(this.totalBytes);
        }

        public PendingMessageSnapshot(Parcel in) {
            super(in);
            this.soFarBytes = in.readLong();
            this.totalBytes = in.readLong();
        }
    }

    /**
     * Status -1. The cause goes through writeSerializable, so it is rebuilt by Java serialization
     * when read. getStatus and the Parcel methods stay overridable for RetryMessageSnapshot.
     */
    public static class ErrorMessageSnapshot extends LargeMessageSnapshot {

        public final long soFarBytes;
        public final Throwable cause;

        public ErrorMessageSnapshot(int id, long soFarBytes, Throwable cause) {
            super(id);
            this.soFarBytes = soFarBytes;
            this.cause = cause;
        }

        @Override
        public byte getStatus() {
            return -1;
        }

        @Override
        public final long getSoFarBytes() {
            return this.soFarBytes;
        }

        @Override
        public final Throwable getThrowable() {
            return this.cause;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeLong(this.soFarBytes);
            dest.writeSerializable(this.cause);
        }

        public ErrorMessageSnapshot(Parcel in) {
            super(in);
            this.soFarBytes = in.readLong();
            this.cause = (Throwable) in.readSerializable();
        }
    }

    /**
     * Status 5. It appends retryTimes as an int after the error fields and reads it last. Its
     * constructor accepts only an Exception as the cause.
     */
    public static class RetryMessageSnapshot extends ErrorMessageSnapshot {

        public final int retryTimes;

        public RetryMessageSnapshot(int id, long soFarBytes, Exception cause, int retryTimes) {
            super(id, soFarBytes, cause);
            this.retryTimes = retryTimes;
        }

        @Override
        public final byte getStatus() {
            return 5;
        }

        @Override
        public final int getRetryTimes() {
            return this.retryTimes;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.retryTimes);
        }

        public RetryMessageSnapshot(Parcel in) {
            super(in);
            this.retryTimes = in.readInt();
        }
    }

    /**
     * Status 3. It carries only soFarBytes, and its Parcel layout adds that one long after the
     * superclass fields.
     */
    public static class ProgressMessageSnapshot extends LargeMessageSnapshot {
        public final long soFarBytes;

        public ProgressMessageSnapshot(int id, long soFarBytes) {
            super(id);
            this.soFarBytes = soFarBytes;
        }

        @Override
        public final byte getStatus() {
            return 3;
        }

        @Override
        public final long getSoFarBytes() {
            return this.soFarBytes;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeLong(this.soFarBytes);
        }

        public ProgressMessageSnapshot(Parcel in) {
            super(in);
            this.soFarBytes = in.readLong();
        }
    }
}
