package app.service;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import java.util.List;

import sensitive.MessageExtra;
import upload.UploadedFile;
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Completable;

/**
 * Sends, deletes and loads chat messages, and manages threads and their members. The image and
 * video senders share an identical parameter list, so keep the two in step. Every content-sending
 * method except sendMessage yields an UploadedFile result, while the plain send and delete
 * operations return another result type.
 */
public interface ThreadMessageService {
    //发送消息
    Completable sendMessage(Message message);

    //发送文本消息
    Observable<UploadedFile> sendMessageWithText(String text, Thread thread,String extraInfo,int type, MessageExtra info);

    //发送图片消息
    Observable<UploadedFile> sendMessageWithImage(String image, String ocrUrl, Thread thread, UploadProgressListener listener, boolean isFile, int code,String extraInfo);

    //发送视频消息
    Observable<UploadedFile> sendMessageWithVideo(String video, String ocrUrl, Thread thread, UploadProgressListener listener, boolean isFile, int code,String extraInfo);

    //发送音频
    Observable<UploadedFile> sendMessageWithRecord(String url, long duration, Thread thread, UploadProgressListener listener,String extraInfo);

    //发送贴图
    Observable<UploadedFile> sendMessageWithSticker(String filePic, String filePath, String extraInfo, Thread thread,String jsonExtra,int type);

    //发送礼物
    Observable<UploadedFile> sendMessageWithGift(long id, boolean isHidden, boolean isHiddenWithMsg, String subject, int stock, Thread groupThread,String anchorJid,String groupName,String json,int type);

    //删除一条消息
    Completable deleteMessage(Thread thread, Message message);

    //创建thread
    Single<Thread> createThread(String groupName, List<User> contacts);

    //向thread中添加成员
    Completable addUsersToThread(Thread thread, List<User> users);

    //删除thread
    Completable deleteThread(Thread thread);

    //移除成员
    Completable removeUsersFromThread(Thread thread, List<User> users);

    //拉取消息记录
    Single<List<Message>> loadMoreMessagesForThread(Message lastMessage, int limit,
                                                         Thread thread);

}
