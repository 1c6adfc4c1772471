/*
 * An empty final class with no fields, methods or nested types.
 */
package com.fenrotor.video.live.chat.module.download.message;

public final class DownloadMessages {
}
