package app.service;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import java.util.List;

import app.message.MessageExtra;
import app.model.UploadedFile;
import app.upload.UploadProgressListener;

import o0OoOoo0.o0000O_2;
import o0OoOoo0.o000O00O_2;
import o0OoOoo0.o000OOo_2;

/**
 * Sends, deletes and loads chat messages, and manages threads and their members. The image and
 * video senders share an identical parameter list, so keep the two in step. Every content-sending
 * method except sendMessage yields an UploadedFile result, while the plain send and delete
 * operations return another result type.
 */
public interface ThreadMessageService {
    //发送消息
    o000OOo_2 sendMessage(Message message);

    //发送文本消息
    o0000O_2<UploadedFile> sendMessageWithText(String text, Thread thread,String extraInfo,int type, MessageExtra info);

    //发送图片消息
    o0000O_2<UploadedFile> sendMessageWithImage(String image, String ocrUrl, Thread thread, UploadProgressListener listener, boolean isFile, int code,String extraInfo);

    //发送视频消息
    o0000O_2<UploadedFile> sendMessageWithVideo(String video, String ocrUrl, Thread thread, UploadProgressListener listener, boolean isFile, int code,String extraInfo);

    //发送音频
    o0000O_2<UploadedFile> sendMessageWithRecord(String url, long duration, Thread thread, UploadProgressListener listener,String extraInfo);

    //发送贴图
    o0000O_2<UploadedFile> sendMessageWithSticker(String filePic, String filePath, String extraInfo, Thread thread,String jsonExtra,int type);

    //发送礼物
    o0000O_2<UploadedFile> sendMessageWithGift(long id, boolean isHidden, boolean isHiddenWithMsg, String subject, int stock, Thread groupThread,String anchorJid,String groupName,String json,int type);

    //删除一条消息
    o000OOo_2 deleteMessage(Thread thread, Message message);

    //创建thread
    o000O00O_2<Thread> createThread(String groupName, List<User> contacts);

    //向thread中添加成员
    o000OOo_2 addUsersToThread(Thread thread, List<User> users);

    //删除thread
    o000OOo_2 deleteThread(Thread thread);

    //移除成员
    o000OOo_2 removeUsersFromThread(Thread thread, List<User> users);

    //拉取消息记录
    o000O00O_2<List<Message>> loadMoreMessagesForThread(Message lastMessage, int limit,
                                                         Thread thread);

}
