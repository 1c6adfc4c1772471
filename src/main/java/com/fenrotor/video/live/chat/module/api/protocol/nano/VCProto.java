// Generated from the protocol schema that the app and the server stand-in share (protobuf-nano 3.1.0 style):
// every message the app sends to or reads from its server, with the fields the app uses.
package com.fenrotor.video.live.chat.module.api.protocol.nano;

import com.fenrotor.video.live.chat.module.api.protocol.ParcelableMessageCreator;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

public interface VCProto {
  public static final class AccountInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AccountInfo> CREATOR =
        new ParcelableMessageCreator<AccountInfo>(AccountInfo.class);
    private static volatile AccountInfo[] _emptyArray;
    public static AccountInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AccountInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public AnchorAccount anchorAccount;
    // field 4
    public GoddessAccount goddessAccount;
    // field 2
    public String jid;
    // field 5
    public int role;
    // field 3
    public UserAccount userAccount;
    public AccountInfo() { clear(); }
    public AccountInfo clear() {
      anchorAccount = null;
      goddessAccount = null;
      jid = "";
      role = 0;
      userAccount = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorAccount != null) { output.writeMessage(1, this.anchorAccount); }
      if (this.goddessAccount != null) { output.writeMessage(4, this.goddessAccount); }
      if (this.jid != null && !this.jid.equals("")) { output.writeString(2, this.jid); }
      if (this.role != 0) { output.writeInt32(5, this.role); }
      if (this.userAccount != null) { output.writeMessage(3, this.userAccount); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorAccount != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.anchorAccount); }
      if (this.goddessAccount != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.goddessAccount); }
      if (this.jid != null && !this.jid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.jid); }
      if (this.role != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.role); }
      if (this.userAccount != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userAccount); }
      return size;
    }
    @Override
    public AccountInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.anchorAccount == null) { this.anchorAccount = new AnchorAccount(); }
            input.readMessage(this.anchorAccount);
            break;
          }
          case 34: {
            if (this.goddessAccount == null) { this.goddessAccount = new GoddessAccount(); }
            input.readMessage(this.goddessAccount);
            break;
          }
          case 18: {
            this.jid = input.readString();
            break;
          }
          case 40: {
            this.role = input.readInt32();
            break;
          }
          case 26: {
            if (this.userAccount == null) { this.userAccount = new UserAccount(); }
            input.readMessage(this.userAccount);
            break;
          }
        }
      }
    }
    public static AccountInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AccountInfo(), data);
    }
    public static AccountInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AccountInfo().mergeFrom(input);
    }
  }

  public static final class AccountServiceRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AccountServiceRequest> CREATOR =
        new ParcelableMessageCreator<AccountServiceRequest>(AccountServiceRequest.class);
    private static volatile AccountServiceRequest[] _emptyArray;
    public static AccountServiceRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AccountServiceRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int action;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public int requestType;
    // field 5
    public String[] targetJid;
    // field 6
    public UserInfo userInfo;
    public AccountServiceRequest() { clear(); }
    public AccountServiceRequest clear() {
      action = 0;
      clientInfo = null;
      deviceInfo = null;
      requestType = 0;
      targetJid = WireFormatNano.EMPTY_STRING_ARRAY;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.action != 0) { output.writeInt32(1, this.action); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.requestType != 0) { output.writeInt32(4, this.requestType); }
      if (this.targetJid != null) {
        for (int i = 0; i < this.targetJid.length; i++) {
          if (this.targetJid[i] != null) { output.writeString(5, this.targetJid[i]); }
        }
      }
      if (this.userInfo != null) { output.writeMessage(6, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.action != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.action); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.requestType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.requestType); }
      if (this.targetJid != null) {
        for (int i = 0; i < this.targetJid.length; i++) {
          if (this.targetJid[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(5, this.targetJid[i]); }
        }
      }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.userInfo); }
      return size;
    }
    @Override
    public AccountServiceRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.action = input.readInt32();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 32: {
            this.requestType = input.readInt32();
            break;
          }
          case 42: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = this.targetJid == null ? 0 : this.targetJid.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.targetJid, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.targetJid = newArray;
            break;
          }
          case 50: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static AccountServiceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AccountServiceRequest(), data);
    }
    public static AccountServiceRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AccountServiceRequest().mergeFrom(input);
    }
  }

  public static final class AccountServiceResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AccountServiceResponse> CREATOR =
        new ParcelableMessageCreator<AccountServiceResponse>(AccountServiceResponse.class);
    private static volatile AccountServiceResponse[] _emptyArray;
    public static AccountServiceResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AccountServiceResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public AccountInfo[] accountInfo;
    // field 2
    public int status;
    // field 3
    public VCard vcard;
    public AccountServiceResponse() { clear(); }
    public AccountServiceResponse clear() {
      accountInfo = AccountInfo.emptyArray();
      status = 0;
      vcard = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.accountInfo != null) {
        for (int i = 0; i < this.accountInfo.length; i++) {
          if (this.accountInfo[i] != null) { output.writeMessage(1, this.accountInfo[i]); }
        }
      }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      if (this.vcard != null) { output.writeMessage(3, this.vcard); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.accountInfo != null) {
        for (int i = 0; i < this.accountInfo.length; i++) {
          if (this.accountInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.accountInfo[i]); }
        }
      }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      if (this.vcard != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.vcard); }
      return size;
    }
    @Override
    public AccountServiceResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.accountInfo == null ? 0 : this.accountInfo.length;
            AccountInfo[] newArray = new AccountInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.accountInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new AccountInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new AccountInfo(); input.readMessage(newArray[i]);
            this.accountInfo = newArray;
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
          case 26: {
            if (this.vcard == null) { this.vcard = new VCard(); }
            input.readMessage(this.vcard);
            break;
          }
        }
      }
    }
    public static AccountServiceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AccountServiceResponse(), data);
    }
    public static AccountServiceResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AccountServiceResponse().mergeFrom(input);
    }
  }

  public static final class ActivityRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ActivityRequest> CREATOR =
        new ParcelableMessageCreator<ActivityRequest>(ActivityRequest.class);
    private static volatile ActivityRequest[] _emptyArray;
    public static ActivityRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ActivityRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public ActivityRequest() { clear(); }
    public ActivityRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public ActivityRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static ActivityRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ActivityRequest(), data);
    }
    public static ActivityRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ActivityRequest().mergeFrom(input);
    }
  }

  public static final class ActivityResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ActivityResponse> CREATOR =
        new ParcelableMessageCreator<ActivityResponse>(ActivityResponse.class);
    private static volatile ActivityResponse[] _emptyArray;
    public static ActivityResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ActivityResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public ActivityResponse() { clear(); }
    public ActivityResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public ActivityResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static ActivityResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ActivityResponse(), data);
    }
    public static ActivityResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ActivityResponse().mergeFrom(input);
    }
  }

  public static final class AnchorAccount extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AnchorAccount> CREATOR =
        new ParcelableMessageCreator<AnchorAccount>(AnchorAccount.class);
    private static volatile AnchorAccount[] _emptyArray;
    public static AnchorAccount[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AnchorAccount[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int flashChatPrice;
    // field 2
    public int inviteVideoCounts;
    // field 3
    public int msgChatPrice;
    // field 4
    public int privateChatPrice;
    // field 5
    public int superstar;
    // field 6
    public int videoChatPrice;
    public AnchorAccount() { clear(); }
    public AnchorAccount clear() {
      flashChatPrice = 0;
      inviteVideoCounts = 0;
      msgChatPrice = 0;
      privateChatPrice = 0;
      superstar = 0;
      videoChatPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.flashChatPrice != 0) { output.writeInt32(1, this.flashChatPrice); }
      if (this.inviteVideoCounts != 0) { output.writeInt32(2, this.inviteVideoCounts); }
      if (this.msgChatPrice != 0) { output.writeInt32(3, this.msgChatPrice); }
      if (this.privateChatPrice != 0) { output.writeInt32(4, this.privateChatPrice); }
      if (this.superstar != 0) { output.writeInt32(5, this.superstar); }
      if (this.videoChatPrice != 0) { output.writeInt32(6, this.videoChatPrice); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.flashChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.flashChatPrice); }
      if (this.inviteVideoCounts != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.inviteVideoCounts); }
      if (this.msgChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.msgChatPrice); }
      if (this.privateChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.privateChatPrice); }
      if (this.superstar != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.superstar); }
      if (this.videoChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, this.videoChatPrice); }
      return size;
    }
    @Override
    public AnchorAccount mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.flashChatPrice = input.readInt32();
            break;
          }
          case 16: {
            this.inviteVideoCounts = input.readInt32();
            break;
          }
          case 24: {
            this.msgChatPrice = input.readInt32();
            break;
          }
          case 32: {
            this.privateChatPrice = input.readInt32();
            break;
          }
          case 40: {
            this.superstar = input.readInt32();
            break;
          }
          case 48: {
            this.videoChatPrice = input.readInt32();
            break;
          }
        }
      }
    }
    public static AnchorAccount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorAccount(), data);
    }
    public static AnchorAccount parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AnchorAccount().mergeFrom(input);
    }
  }

  public static final class AnchorInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AnchorInfo> CREATOR =
        new ParcelableMessageCreator<AnchorInfo>(AnchorInfo.class);
    private static volatile AnchorInfo[] _emptyArray;
    public static AnchorInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AnchorInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String checkSum;
    // field 2
    public String coverUrl;
    // field 3
    public int flashChatPrice;
    // field 4
    public boolean isStar;
    // field 5
    public boolean isStarVideo;
    // field 6
    public String jid;
    // field 7
    public int price;
    // field 8
    public int privateChatPrice;
    // field 9
    public int status;
    // field 10
    public String url;
    // field 11
    public VCard vcard;
    // field 12
    public int videoChatPrice;
    // field 13
    public String videoUrl;
    // field 14
    public int vipChatPrice;
    public AnchorInfo() { clear(); }
    public AnchorInfo clear() {
      checkSum = "";
      coverUrl = "";
      flashChatPrice = 0;
      isStar = false;
      isStarVideo = false;
      jid = "";
      price = 0;
      privateChatPrice = 0;
      status = 0;
      url = "";
      vcard = null;
      videoChatPrice = 0;
      videoUrl = "";
      vipChatPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.checkSum != null && !this.checkSum.equals("")) { output.writeString(1, this.checkSum); }
      if (this.coverUrl != null && !this.coverUrl.equals("")) { output.writeString(2, this.coverUrl); }
      if (this.flashChatPrice != 0) { output.writeInt32(3, this.flashChatPrice); }
      if (this.isStar) { output.writeBool(4, this.isStar); }
      if (this.isStarVideo) { output.writeBool(5, this.isStarVideo); }
      if (this.jid != null && !this.jid.equals("")) { output.writeString(6, this.jid); }
      if (this.price != 0) { output.writeInt32(7, this.price); }
      if (this.privateChatPrice != 0) { output.writeInt32(8, this.privateChatPrice); }
      if (this.status != 0) { output.writeInt32(9, this.status); }
      if (this.url != null && !this.url.equals("")) { output.writeString(10, this.url); }
      if (this.vcard != null) { output.writeMessage(11, this.vcard); }
      if (this.videoChatPrice != 0) { output.writeInt32(12, this.videoChatPrice); }
      if (this.videoUrl != null && !this.videoUrl.equals("")) { output.writeString(13, this.videoUrl); }
      if (this.vipChatPrice != 0) { output.writeInt32(14, this.vipChatPrice); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.checkSum != null && !this.checkSum.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.checkSum); }
      if (this.coverUrl != null && !this.coverUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.coverUrl); }
      if (this.flashChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.flashChatPrice); }
      if (this.isStar) { size += CodedOutputByteBufferNano.computeBoolSize(4, this.isStar); }
      if (this.isStarVideo) { size += CodedOutputByteBufferNano.computeBoolSize(5, this.isStarVideo); }
      if (this.jid != null && !this.jid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.jid); }
      if (this.price != 0) { size += CodedOutputByteBufferNano.computeInt32Size(7, this.price); }
      if (this.privateChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(8, this.privateChatPrice); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(9, this.status); }
      if (this.url != null && !this.url.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(10, this.url); }
      if (this.vcard != null) { size += CodedOutputByteBufferNano.computeMessageSize(11, this.vcard); }
      if (this.videoChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(12, this.videoChatPrice); }
      if (this.videoUrl != null && !this.videoUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(13, this.videoUrl); }
      if (this.vipChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(14, this.vipChatPrice); }
      return size;
    }
    @Override
    public AnchorInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.checkSum = input.readString();
            break;
          }
          case 18: {
            this.coverUrl = input.readString();
            break;
          }
          case 24: {
            this.flashChatPrice = input.readInt32();
            break;
          }
          case 32: {
            this.isStar = input.readBool();
            break;
          }
          case 40: {
            this.isStarVideo = input.readBool();
            break;
          }
          case 50: {
            this.jid = input.readString();
            break;
          }
          case 56: {
            this.price = input.readInt32();
            break;
          }
          case 64: {
            this.privateChatPrice = input.readInt32();
            break;
          }
          case 72: {
            this.status = input.readInt32();
            break;
          }
          case 82: {
            this.url = input.readString();
            break;
          }
          case 90: {
            if (this.vcard == null) { this.vcard = new VCard(); }
            input.readMessage(this.vcard);
            break;
          }
          case 96: {
            this.videoChatPrice = input.readInt32();
            break;
          }
          case 106: {
            this.videoUrl = input.readString();
            break;
          }
          case 112: {
            this.vipChatPrice = input.readInt32();
            break;
          }
        }
      }
    }
    public static AnchorInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorInfo(), data);
    }
    public static AnchorInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AnchorInfo().mergeFrom(input);
    }
  }

  public static final class AnchorListHotRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AnchorListHotRequest> CREATOR =
        new ParcelableMessageCreator<AnchorListHotRequest>(AnchorListHotRequest.class);
    private static volatile AnchorListHotRequest[] _emptyArray;
    public static AnchorListHotRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AnchorListHotRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public String language;
    // field 4
    public boolean needRecommended;
    // field 5
    public int pageIndex;
    // field 6
    public String pageKey;
    // field 7
    public int pageSize;
    // field 8
    public UserInfo userInfo;
    public AnchorListHotRequest() { clear(); }
    public AnchorListHotRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      language = "";
      needRecommended = false;
      pageIndex = 0;
      pageKey = "";
      pageSize = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.language != null && !this.language.equals("")) { output.writeString(3, this.language); }
      if (this.needRecommended) { output.writeBool(4, this.needRecommended); }
      if (this.pageIndex != 0) { output.writeInt32(5, this.pageIndex); }
      if (this.pageKey != null && !this.pageKey.equals("")) { output.writeString(6, this.pageKey); }
      if (this.pageSize != 0) { output.writeInt32(7, this.pageSize); }
      if (this.userInfo != null) { output.writeMessage(8, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.language != null && !this.language.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.language); }
      if (this.needRecommended) { size += CodedOutputByteBufferNano.computeBoolSize(4, this.needRecommended); }
      if (this.pageIndex != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.pageIndex); }
      if (this.pageKey != null && !this.pageKey.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.pageKey); }
      if (this.pageSize != 0) { size += CodedOutputByteBufferNano.computeInt32Size(7, this.pageSize); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(8, this.userInfo); }
      return size;
    }
    @Override
    public AnchorListHotRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            this.language = input.readString();
            break;
          }
          case 32: {
            this.needRecommended = input.readBool();
            break;
          }
          case 40: {
            this.pageIndex = input.readInt32();
            break;
          }
          case 50: {
            this.pageKey = input.readString();
            break;
          }
          case 56: {
            this.pageSize = input.readInt32();
            break;
          }
          case 66: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static AnchorListHotRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorListHotRequest(), data);
    }
    public static AnchorListHotRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AnchorListHotRequest().mergeFrom(input);
    }
  }

  public static final class AnchorListHotResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AnchorListHotResponse> CREATOR =
        new ParcelableMessageCreator<AnchorListHotResponse>(AnchorListHotResponse.class);
    private static volatile AnchorListHotResponse[] _emptyArray;
    public static AnchorListHotResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AnchorListHotResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public AnchorInfo[] anchorInfo;
    // field 2
    public VeegoProto.VeegoCard[] friends;
    // field 3
    public int nextPageIndex;
    // field 4
    public String pageKey;
    // field 5
    public int status;
    public AnchorListHotResponse() { clear(); }
    public AnchorListHotResponse clear() {
      anchorInfo = AnchorInfo.emptyArray();
      friends = VeegoProto.VeegoCard.emptyArray();
      nextPageIndex = 0;
      pageKey = "";
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorInfo != null) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          if (this.anchorInfo[i] != null) { output.writeMessage(1, this.anchorInfo[i]); }
        }
      }
      if (this.friends != null) {
        for (int i = 0; i < this.friends.length; i++) {
          if (this.friends[i] != null) { output.writeMessage(2, this.friends[i]); }
        }
      }
      if (this.nextPageIndex != 0) { output.writeInt32(3, this.nextPageIndex); }
      if (this.pageKey != null && !this.pageKey.equals("")) { output.writeString(4, this.pageKey); }
      if (this.status != 0) { output.writeInt32(5, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorInfo != null) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          if (this.anchorInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.anchorInfo[i]); }
        }
      }
      if (this.friends != null) {
        for (int i = 0; i < this.friends.length; i++) {
          if (this.friends[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.friends[i]); }
        }
      }
      if (this.nextPageIndex != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.nextPageIndex); }
      if (this.pageKey != null && !this.pageKey.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.pageKey); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.status); }
      return size;
    }
    @Override
    public AnchorListHotResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.anchorInfo == null ? 0 : this.anchorInfo.length;
            AnchorInfo[] newArray = new AnchorInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.anchorInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new AnchorInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new AnchorInfo(); input.readMessage(newArray[i]);
            this.anchorInfo = newArray;
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.friends == null ? 0 : this.friends.length;
            VeegoProto.VeegoCard[] newArray = new VeegoProto.VeegoCard[i + arrayLength];
            if (i != 0) { System.arraycopy(this.friends, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new VeegoProto.VeegoCard(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new VeegoProto.VeegoCard(); input.readMessage(newArray[i]);
            this.friends = newArray;
            break;
          }
          case 24: {
            this.nextPageIndex = input.readInt32();
            break;
          }
          case 34: {
            this.pageKey = input.readString();
            break;
          }
          case 40: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static AnchorListHotResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorListHotResponse(), data);
    }
    public static AnchorListHotResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AnchorListHotResponse().mergeFrom(input);
    }
  }

  public static final class AppInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AppInfo> CREATOR =
        new ParcelableMessageCreator<AppInfo>(AppInfo.class);
    private static volatile AppInfo[] _emptyArray;
    public static AppInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AppInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String[] componentName;
    // field 2
    public String packageName;
    public AppInfo() { clear(); }
    public AppInfo clear() {
      componentName = WireFormatNano.EMPTY_STRING_ARRAY;
      packageName = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.componentName != null) {
        for (int i = 0; i < this.componentName.length; i++) {
          if (this.componentName[i] != null) { output.writeString(1, this.componentName[i]); }
        }
      }
      if (this.packageName != null && !this.packageName.equals("")) { output.writeString(2, this.packageName); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.componentName != null) {
        for (int i = 0; i < this.componentName.length; i++) {
          if (this.componentName[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(1, this.componentName[i]); }
        }
      }
      if (this.packageName != null && !this.packageName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.packageName); }
      return size;
    }
    @Override
    public AppInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.componentName == null ? 0 : this.componentName.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.componentName, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.componentName = newArray;
            break;
          }
          case 18: {
            this.packageName = input.readString();
            break;
          }
        }
      }
    }
    public static AppInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AppInfo(), data);
    }
    public static AppInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AppInfo().mergeFrom(input);
    }
  }

  public static final class ApplyDeleteAccountRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ApplyDeleteAccountRequest> CREATOR =
        new ParcelableMessageCreator<ApplyDeleteAccountRequest>(ApplyDeleteAccountRequest.class);
    private static volatile ApplyDeleteAccountRequest[] _emptyArray;
    public static ApplyDeleteAccountRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ApplyDeleteAccountRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String applyReason;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public boolean isCancelDelete;
    // field 5
    public UserInfo userInfo;
    public ApplyDeleteAccountRequest() { clear(); }
    public ApplyDeleteAccountRequest clear() {
      applyReason = "";
      clientInfo = null;
      deviceInfo = null;
      isCancelDelete = false;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.applyReason != null && !this.applyReason.equals("")) { output.writeString(1, this.applyReason); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.isCancelDelete) { output.writeBool(4, this.isCancelDelete); }
      if (this.userInfo != null) { output.writeMessage(5, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.applyReason != null && !this.applyReason.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.applyReason); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.isCancelDelete) { size += CodedOutputByteBufferNano.computeBoolSize(4, this.isCancelDelete); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.userInfo); }
      return size;
    }
    @Override
    public ApplyDeleteAccountRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.applyReason = input.readString();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 32: {
            this.isCancelDelete = input.readBool();
            break;
          }
          case 42: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static ApplyDeleteAccountRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApplyDeleteAccountRequest(), data);
    }
    public static ApplyDeleteAccountRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ApplyDeleteAccountRequest().mergeFrom(input);
    }
  }

  public static final class ApplyDeleteAccountResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ApplyDeleteAccountResponse> CREATOR =
        new ParcelableMessageCreator<ApplyDeleteAccountResponse>(ApplyDeleteAccountResponse.class);
    private static volatile ApplyDeleteAccountResponse[] _emptyArray;
    public static ApplyDeleteAccountResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ApplyDeleteAccountResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public ApplyDeleteAccountResponse() { clear(); }
    public ApplyDeleteAccountResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public ApplyDeleteAccountResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static ApplyDeleteAccountResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApplyDeleteAccountResponse(), data);
    }
    public static ApplyDeleteAccountResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ApplyDeleteAccountResponse().mergeFrom(input);
    }
  }

  public static final class AttributeInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AttributeInfo> CREATOR =
        new ParcelableMessageCreator<AttributeInfo>(AttributeInfo.class);
    private static volatile AttributeInfo[] _emptyArray;
    public static AttributeInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AttributeInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String activityName;
    // field 2
    public String sid;
    // field 3
    public String sourceType;
    // field 4
    public String targetJid;
    public AttributeInfo() { clear(); }
    public AttributeInfo clear() {
      activityName = "";
      sid = "";
      sourceType = "";
      targetJid = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.activityName != null && !this.activityName.equals("")) { output.writeString(1, this.activityName); }
      if (this.sid != null && !this.sid.equals("")) { output.writeString(2, this.sid); }
      if (this.sourceType != null && !this.sourceType.equals("")) { output.writeString(3, this.sourceType); }
      if (this.targetJid != null && !this.targetJid.equals("")) { output.writeString(4, this.targetJid); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.activityName != null && !this.activityName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.activityName); }
      if (this.sid != null && !this.sid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.sid); }
      if (this.sourceType != null && !this.sourceType.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.sourceType); }
      if (this.targetJid != null && !this.targetJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.targetJid); }
      return size;
    }
    @Override
    public AttributeInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.activityName = input.readString();
            break;
          }
          case 18: {
            this.sid = input.readString();
            break;
          }
          case 26: {
            this.sourceType = input.readString();
            break;
          }
          case 34: {
            this.targetJid = input.readString();
            break;
          }
        }
      }
    }
    public static AttributeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AttributeInfo(), data);
    }
    public static AttributeInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AttributeInfo().mergeFrom(input);
    }
  }

  public static final class AttributionRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AttributionRequest> CREATOR =
        new ParcelableMessageCreator<AttributionRequest>(AttributionRequest.class);
    private static volatile AttributionRequest[] _emptyArray;
    public static AttributionRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AttributionRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String anchorJid;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public String root;
    // field 5
    public String source;
    // field 6
    public UserInfo userInfo;
    public AttributionRequest() { clear(); }
    public AttributionRequest clear() {
      anchorJid = "";
      clientInfo = null;
      deviceInfo = null;
      root = "";
      source = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorJid != null && !this.anchorJid.equals("")) { output.writeString(1, this.anchorJid); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.root != null && !this.root.equals("")) { output.writeString(4, this.root); }
      if (this.source != null && !this.source.equals("")) { output.writeString(5, this.source); }
      if (this.userInfo != null) { output.writeMessage(6, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorJid != null && !this.anchorJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.anchorJid); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.root != null && !this.root.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.root); }
      if (this.source != null && !this.source.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.source); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.userInfo); }
      return size;
    }
    @Override
    public AttributionRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.anchorJid = input.readString();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            this.root = input.readString();
            break;
          }
          case 42: {
            this.source = input.readString();
            break;
          }
          case 50: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static AttributionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AttributionRequest(), data);
    }
    public static AttributionRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AttributionRequest().mergeFrom(input);
    }
  }

  public static final class AttributionResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AttributionResponse> CREATOR =
        new ParcelableMessageCreator<AttributionResponse>(AttributionResponse.class);
    private static volatile AttributionResponse[] _emptyArray;
    public static AttributionResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AttributionResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public AttributionResponse() { clear(); }
    public AttributionResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public AttributionResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static AttributionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AttributionResponse(), data);
    }
    public static AttributionResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AttributionResponse().mergeFrom(input);
    }
  }

  public static final class AutoReport extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AutoReport> CREATOR =
        new ParcelableMessageCreator<AutoReport>(AutoReport.class);
    private static volatile AutoReport[] _emptyArray;
    public static AutoReport[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AutoReport[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public boolean enable;
    // field 2
    public int firstFrame;
    // field 3
    public int interval;
    // field 4
    public int quality;
    public AutoReport() { clear(); }
    public AutoReport clear() {
      enable = false;
      firstFrame = 0;
      interval = 0;
      quality = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.enable) { output.writeBool(1, this.enable); }
      if (this.firstFrame != 0) { output.writeInt32(2, this.firstFrame); }
      if (this.interval != 0) { output.writeInt32(3, this.interval); }
      if (this.quality != 0) { output.writeInt32(4, this.quality); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.enable) { size += CodedOutputByteBufferNano.computeBoolSize(1, this.enable); }
      if (this.firstFrame != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.firstFrame); }
      if (this.interval != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.interval); }
      if (this.quality != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.quality); }
      return size;
    }
    @Override
    public AutoReport mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.enable = input.readBool();
            break;
          }
          case 16: {
            this.firstFrame = input.readInt32();
            break;
          }
          case 24: {
            this.interval = input.readInt32();
            break;
          }
          case 32: {
            this.quality = input.readInt32();
            break;
          }
        }
      }
    }
    public static AutoReport parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AutoReport(), data);
    }
    public static AutoReport parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AutoReport().mergeFrom(input);
    }
  }

  public static final class BackUpChannels extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<BackUpChannels> CREATOR =
        new ParcelableMessageCreator<BackUpChannels>(BackUpChannels.class);
    private static volatile BackUpChannels[] _emptyArray;
    public static BackUpChannels[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new BackUpChannels[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String fuipc;
    public BackUpChannels() { clear(); }
    public BackUpChannels clear() {
      fuipc = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.fuipc != null && !this.fuipc.equals("")) { output.writeString(1, this.fuipc); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.fuipc != null && !this.fuipc.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.fuipc); }
      return size;
    }
    @Override
    public BackUpChannels mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.fuipc = input.readString();
            break;
          }
        }
      }
    }
    public static BackUpChannels parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BackUpChannels(), data);
    }
    public static BackUpChannels parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BackUpChannels().mergeFrom(input);
    }
  }

  public static final class BlockInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<BlockInfo> CREATOR =
        new ParcelableMessageCreator<BlockInfo>(BlockInfo.class);
    private static volatile BlockInfo[] _emptyArray;
    public static BlockInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new BlockInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String content;
    // field 2
    public int countDown;
    // field 3
    public boolean isBlocked;
    // field 4
    public String title;
    public BlockInfo() { clear(); }
    public BlockInfo clear() {
      content = "";
      countDown = 0;
      isBlocked = false;
      title = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.content != null && !this.content.equals("")) { output.writeString(1, this.content); }
      if (this.countDown != 0) { output.writeInt32(2, this.countDown); }
      if (this.isBlocked) { output.writeBool(3, this.isBlocked); }
      if (this.title != null && !this.title.equals("")) { output.writeString(4, this.title); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.content != null && !this.content.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.content); }
      if (this.countDown != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.countDown); }
      if (this.isBlocked) { size += CodedOutputByteBufferNano.computeBoolSize(3, this.isBlocked); }
      if (this.title != null && !this.title.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.title); }
      return size;
    }
    @Override
    public BlockInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.content = input.readString();
            break;
          }
          case 16: {
            this.countDown = input.readInt32();
            break;
          }
          case 24: {
            this.isBlocked = input.readBool();
            break;
          }
          case 34: {
            this.title = input.readString();
            break;
          }
        }
      }
    }
    public static BlockInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BlockInfo(), data);
    }
    public static BlockInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new BlockInfo().mergeFrom(input);
    }
  }

  public static final class Channels extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<Channels> CREATOR =
        new ParcelableMessageCreator<Channels>(Channels.class);
    private static volatile Channels[] _emptyArray;
    public static Channels[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new Channels[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String channelName;
    // field 2
    public int channelType;
    public Channels() { clear(); }
    public Channels clear() {
      channelName = "";
      channelType = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.channelName != null && !this.channelName.equals("")) { output.writeString(1, this.channelName); }
      if (this.channelType != 0) { output.writeInt32(2, this.channelType); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.channelName != null && !this.channelName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.channelName); }
      if (this.channelType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelType); }
      return size;
    }
    @Override
    public Channels mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.channelName = input.readString();
            break;
          }
          case 16: {
            this.channelType = input.readInt32();
            break;
          }
        }
      }
    }
    public static Channels parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Channels(), data);
    }
    public static Channels parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Channels().mergeFrom(input);
    }
  }

  public static final class ClientInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ClientInfo> CREATOR =
        new ParcelableMessageCreator<ClientInfo>(ClientInfo.class);
    private static volatile ClientInfo[] _emptyArray;
    public static ClientInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ClientInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String channel;
    // field 2
    public String channelAdGroup;
    // field 3
    public String channelCampaign;
    // field 4
    public String channelNetwork;
    // field 5
    public String installerPackageName;
    // field 6
    public String pkgName;
    // field 7
    public int rechargePrizeAble;
    // field 8
    public String signatureMD5;
    // field 9
    public int userGroupId;
    // field 10
    public int versionCode;
    // field 11
    public String versionName;
    public ClientInfo() { clear(); }
    public ClientInfo clear() {
      channel = "";
      channelAdGroup = "";
      channelCampaign = "";
      channelNetwork = "";
      installerPackageName = "";
      pkgName = "";
      rechargePrizeAble = 0;
      signatureMD5 = "";
      userGroupId = 0;
      versionCode = 0;
      versionName = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.channel != null && !this.channel.equals("")) { output.writeString(1, this.channel); }
      if (this.channelAdGroup != null && !this.channelAdGroup.equals("")) { output.writeString(2, this.channelAdGroup); }
      if (this.channelCampaign != null && !this.channelCampaign.equals("")) { output.writeString(3, this.channelCampaign); }
      if (this.channelNetwork != null && !this.channelNetwork.equals("")) { output.writeString(4, this.channelNetwork); }
      if (this.installerPackageName != null && !this.installerPackageName.equals("")) { output.writeString(5, this.installerPackageName); }
      if (this.pkgName != null && !this.pkgName.equals("")) { output.writeString(6, this.pkgName); }
      if (this.rechargePrizeAble != 0) { output.writeInt32(7, this.rechargePrizeAble); }
      if (this.signatureMD5 != null && !this.signatureMD5.equals("")) { output.writeString(8, this.signatureMD5); }
      if (this.userGroupId != 0) { output.writeInt32(9, this.userGroupId); }
      if (this.versionCode != 0) { output.writeInt32(10, this.versionCode); }
      if (this.versionName != null && !this.versionName.equals("")) { output.writeString(11, this.versionName); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.channel != null && !this.channel.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.channel); }
      if (this.channelAdGroup != null && !this.channelAdGroup.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.channelAdGroup); }
      if (this.channelCampaign != null && !this.channelCampaign.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.channelCampaign); }
      if (this.channelNetwork != null && !this.channelNetwork.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.channelNetwork); }
      if (this.installerPackageName != null && !this.installerPackageName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.installerPackageName); }
      if (this.pkgName != null && !this.pkgName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.pkgName); }
      if (this.rechargePrizeAble != 0) { size += CodedOutputByteBufferNano.computeInt32Size(7, this.rechargePrizeAble); }
      if (this.signatureMD5 != null && !this.signatureMD5.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(8, this.signatureMD5); }
      if (this.userGroupId != 0) { size += CodedOutputByteBufferNano.computeInt32Size(9, this.userGroupId); }
      if (this.versionCode != 0) { size += CodedOutputByteBufferNano.computeInt32Size(10, this.versionCode); }
      if (this.versionName != null && !this.versionName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(11, this.versionName); }
      return size;
    }
    @Override
    public ClientInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.channel = input.readString();
            break;
          }
          case 18: {
            this.channelAdGroup = input.readString();
            break;
          }
          case 26: {
            this.channelCampaign = input.readString();
            break;
          }
          case 34: {
            this.channelNetwork = input.readString();
            break;
          }
          case 42: {
            this.installerPackageName = input.readString();
            break;
          }
          case 50: {
            this.pkgName = input.readString();
            break;
          }
          case 56: {
            this.rechargePrizeAble = input.readInt32();
            break;
          }
          case 66: {
            this.signatureMD5 = input.readString();
            break;
          }
          case 72: {
            this.userGroupId = input.readInt32();
            break;
          }
          case 80: {
            this.versionCode = input.readInt32();
            break;
          }
          case 90: {
            this.versionName = input.readString();
            break;
          }
        }
      }
    }
    public static ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClientInfo(), data);
    }
    public static ClientInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ClientInfo().mergeFrom(input);
    }
  }

  public static final class CommonConfig extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<CommonConfig> CREATOR =
        new ParcelableMessageCreator<CommonConfig>(CommonConfig.class);
    private static volatile CommonConfig[] _emptyArray;
    public static CommonConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new CommonConfig[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public boolean completeUserInfoCheck;
    // field 2
    public int customerServiceQuestionPage;
    // field 3
    public boolean enableDisplayDistance;
    // field 4
    public boolean enableShowButton;
    // field 5
    public boolean enableUpdateUserLanguage;
    // field 6
    public InsufficientGemsAlarmConfig insufficientGemsAlarmConfig;
    // field 10
    public int payErrorTrigger;
    // field 7
    public String[] tabList;
    // field 8
    public Ulpconfig ulpconfig;
    // field 9
    public UpiIntentSchema upiIntentSchema;
    public CommonConfig() { clear(); }
    public CommonConfig clear() {
      completeUserInfoCheck = false;
      customerServiceQuestionPage = 0;
      enableDisplayDistance = false;
      enableShowButton = false;
      enableUpdateUserLanguage = false;
      insufficientGemsAlarmConfig = null;
      payErrorTrigger = 0;
      tabList = WireFormatNano.EMPTY_STRING_ARRAY;
      ulpconfig = null;
      upiIntentSchema = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.completeUserInfoCheck) { output.writeBool(1, this.completeUserInfoCheck); }
      if (this.customerServiceQuestionPage != 0) { output.writeInt32(2, this.customerServiceQuestionPage); }
      if (this.enableDisplayDistance) { output.writeBool(3, this.enableDisplayDistance); }
      if (this.enableShowButton) { output.writeBool(4, this.enableShowButton); }
      if (this.enableUpdateUserLanguage) { output.writeBool(5, this.enableUpdateUserLanguage); }
      if (this.insufficientGemsAlarmConfig != null) { output.writeMessage(6, this.insufficientGemsAlarmConfig); }
      if (this.payErrorTrigger != 0) { output.writeInt32(10, this.payErrorTrigger); }
      if (this.tabList != null) {
        for (int i = 0; i < this.tabList.length; i++) {
          if (this.tabList[i] != null) { output.writeString(7, this.tabList[i]); }
        }
      }
      if (this.ulpconfig != null) { output.writeMessage(8, this.ulpconfig); }
      if (this.upiIntentSchema != null) { output.writeMessage(9, this.upiIntentSchema); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.completeUserInfoCheck) { size += CodedOutputByteBufferNano.computeBoolSize(1, this.completeUserInfoCheck); }
      if (this.customerServiceQuestionPage != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.customerServiceQuestionPage); }
      if (this.enableDisplayDistance) { size += CodedOutputByteBufferNano.computeBoolSize(3, this.enableDisplayDistance); }
      if (this.enableShowButton) { size += CodedOutputByteBufferNano.computeBoolSize(4, this.enableShowButton); }
      if (this.enableUpdateUserLanguage) { size += CodedOutputByteBufferNano.computeBoolSize(5, this.enableUpdateUserLanguage); }
      if (this.insufficientGemsAlarmConfig != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.insufficientGemsAlarmConfig); }
      if (this.payErrorTrigger != 0) { size += CodedOutputByteBufferNano.computeInt32Size(10, this.payErrorTrigger); }
      if (this.tabList != null) {
        for (int i = 0; i < this.tabList.length; i++) {
          if (this.tabList[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(7, this.tabList[i]); }
        }
      }
      if (this.ulpconfig != null) { size += CodedOutputByteBufferNano.computeMessageSize(8, this.ulpconfig); }
      if (this.upiIntentSchema != null) { size += CodedOutputByteBufferNano.computeMessageSize(9, this.upiIntentSchema); }
      return size;
    }
    @Override
    public CommonConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.completeUserInfoCheck = input.readBool();
            break;
          }
          case 16: {
            this.customerServiceQuestionPage = input.readInt32();
            break;
          }
          case 24: {
            this.enableDisplayDistance = input.readBool();
            break;
          }
          case 32: {
            this.enableShowButton = input.readBool();
            break;
          }
          case 40: {
            this.enableUpdateUserLanguage = input.readBool();
            break;
          }
          case 50: {
            if (this.insufficientGemsAlarmConfig == null) { this.insufficientGemsAlarmConfig = new InsufficientGemsAlarmConfig(); }
            input.readMessage(this.insufficientGemsAlarmConfig);
            break;
          }
          case 80: {
            this.payErrorTrigger = input.readInt32();
            break;
          }
          case 58: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
            int i = this.tabList == null ? 0 : this.tabList.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.tabList, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.tabList = newArray;
            break;
          }
          case 66: {
            if (this.ulpconfig == null) { this.ulpconfig = new Ulpconfig(); }
            input.readMessage(this.ulpconfig);
            break;
          }
          case 74: {
            if (this.upiIntentSchema == null) { this.upiIntentSchema = new UpiIntentSchema(); }
            input.readMessage(this.upiIntentSchema);
            break;
          }
        }
      }
    }
    public static CommonConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CommonConfig(), data);
    }
    public static CommonConfig parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new CommonConfig().mergeFrom(input);
    }
  }

  public static final class ComponentInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ComponentInfo> CREATOR =
        new ParcelableMessageCreator<ComponentInfo>(ComponentInfo.class);
    private static volatile ComponentInfo[] _emptyArray;
    public static ComponentInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ComponentInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String anchorlistDomain;
    // field 2
    public String anchorvideoDomain;
    // field 3
    public String centerPubsubDomain;
    // field 4
    public String followDomain;
    // field 5
    public String giftDomain;
    // field 6
    public String helpDomain;
    // field 7
    public String helpNode;
    // field 8
    public String hubDomain;
    // field 9
    public String matchDomain;
    // field 10
    public String payHelpDomain;
    // field 11
    public String pushDomain;
    // field 12
    public String reportDomain;
    // field 13
    public String trumpetNode;
    // field 14
    public String uploadDomain;
    // field 15
    public String uploadEjabberdFileDomain;
    // field 16
    public String userListDomain;
    public ComponentInfo() { clear(); }
    public ComponentInfo clear() {
      anchorlistDomain = "";
      anchorvideoDomain = "";
      centerPubsubDomain = "";
      followDomain = "";
      giftDomain = "";
      helpDomain = "";
      helpNode = "";
      hubDomain = "";
      matchDomain = "";
      payHelpDomain = "";
      pushDomain = "";
      reportDomain = "";
      trumpetNode = "";
      uploadDomain = "";
      uploadEjabberdFileDomain = "";
      userListDomain = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorlistDomain != null && !this.anchorlistDomain.equals("")) { output.writeString(1, this.anchorlistDomain); }
      if (this.anchorvideoDomain != null && !this.anchorvideoDomain.equals("")) { output.writeString(2, this.anchorvideoDomain); }
      if (this.centerPubsubDomain != null && !this.centerPubsubDomain.equals("")) { output.writeString(3, this.centerPubsubDomain); }
      if (this.followDomain != null && !this.followDomain.equals("")) { output.writeString(4, this.followDomain); }
      if (this.giftDomain != null && !this.giftDomain.equals("")) { output.writeString(5, this.giftDomain); }
      if (this.helpDomain != null && !this.helpDomain.equals("")) { output.writeString(6, this.helpDomain); }
      if (this.helpNode != null && !this.helpNode.equals("")) { output.writeString(7, this.helpNode); }
      if (this.hubDomain != null && !this.hubDomain.equals("")) { output.writeString(8, this.hubDomain); }
      if (this.matchDomain != null && !this.matchDomain.equals("")) { output.writeString(9, this.matchDomain); }
      if (this.payHelpDomain != null && !this.payHelpDomain.equals("")) { output.writeString(10, this.payHelpDomain); }
      if (this.pushDomain != null && !this.pushDomain.equals("")) { output.writeString(11, this.pushDomain); }
      if (this.reportDomain != null && !this.reportDomain.equals("")) { output.writeString(12, this.reportDomain); }
      if (this.trumpetNode != null && !this.trumpetNode.equals("")) { output.writeString(13, this.trumpetNode); }
      if (this.uploadDomain != null && !this.uploadDomain.equals("")) { output.writeString(14, this.uploadDomain); }
      if (this.uploadEjabberdFileDomain != null && !this.uploadEjabberdFileDomain.equals("")) { output.writeString(15, this.uploadEjabberdFileDomain); }
      if (this.userListDomain != null && !this.userListDomain.equals("")) { output.writeString(16, this.userListDomain); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorlistDomain != null && !this.anchorlistDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.anchorlistDomain); }
      if (this.anchorvideoDomain != null && !this.anchorvideoDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.anchorvideoDomain); }
      if (this.centerPubsubDomain != null && !this.centerPubsubDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.centerPubsubDomain); }
      if (this.followDomain != null && !this.followDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.followDomain); }
      if (this.giftDomain != null && !this.giftDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.giftDomain); }
      if (this.helpDomain != null && !this.helpDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.helpDomain); }
      if (this.helpNode != null && !this.helpNode.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(7, this.helpNode); }
      if (this.hubDomain != null && !this.hubDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(8, this.hubDomain); }
      if (this.matchDomain != null && !this.matchDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(9, this.matchDomain); }
      if (this.payHelpDomain != null && !this.payHelpDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(10, this.payHelpDomain); }
      if (this.pushDomain != null && !this.pushDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(11, this.pushDomain); }
      if (this.reportDomain != null && !this.reportDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(12, this.reportDomain); }
      if (this.trumpetNode != null && !this.trumpetNode.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(13, this.trumpetNode); }
      if (this.uploadDomain != null && !this.uploadDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(14, this.uploadDomain); }
      if (this.uploadEjabberdFileDomain != null && !this.uploadEjabberdFileDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(15, this.uploadEjabberdFileDomain); }
      if (this.userListDomain != null && !this.userListDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(16, this.userListDomain); }
      return size;
    }
    @Override
    public ComponentInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.anchorlistDomain = input.readString();
            break;
          }
          case 18: {
            this.anchorvideoDomain = input.readString();
            break;
          }
          case 26: {
            this.centerPubsubDomain = input.readString();
            break;
          }
          case 34: {
            this.followDomain = input.readString();
            break;
          }
          case 42: {
            this.giftDomain = input.readString();
            break;
          }
          case 50: {
            this.helpDomain = input.readString();
            break;
          }
          case 58: {
            this.helpNode = input.readString();
            break;
          }
          case 66: {
            this.hubDomain = input.readString();
            break;
          }
          case 74: {
            this.matchDomain = input.readString();
            break;
          }
          case 82: {
            this.payHelpDomain = input.readString();
            break;
          }
          case 90: {
            this.pushDomain = input.readString();
            break;
          }
          case 98: {
            this.reportDomain = input.readString();
            break;
          }
          case 106: {
            this.trumpetNode = input.readString();
            break;
          }
          case 114: {
            this.uploadDomain = input.readString();
            break;
          }
          case 122: {
            this.uploadEjabberdFileDomain = input.readString();
            break;
          }
          case 130: {
            this.userListDomain = input.readString();
            break;
          }
        }
      }
    }
    public static ComponentInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ComponentInfo(), data);
    }
    public static ComponentInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ComponentInfo().mergeFrom(input);
    }
  }

  public static final class DailyCheckInRewardListRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<DailyCheckInRewardListRequest> CREATOR =
        new ParcelableMessageCreator<DailyCheckInRewardListRequest>(DailyCheckInRewardListRequest.class);
    private static volatile DailyCheckInRewardListRequest[] _emptyArray;
    public static DailyCheckInRewardListRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new DailyCheckInRewardListRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public DailyCheckInRewardListRequest() { clear(); }
    public DailyCheckInRewardListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public DailyCheckInRewardListRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static DailyCheckInRewardListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DailyCheckInRewardListRequest(), data);
    }
    public static DailyCheckInRewardListRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DailyCheckInRewardListRequest().mergeFrom(input);
    }
  }

  public static final class DailyCheckInRewardListResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<DailyCheckInRewardListResponse> CREATOR =
        new ParcelableMessageCreator<DailyCheckInRewardListResponse>(DailyCheckInRewardListResponse.class);
    private static volatile DailyCheckInRewardListResponse[] _emptyArray;
    public static DailyCheckInRewardListResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new DailyCheckInRewardListResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public DailyCheckInRewardListResponse() { clear(); }
    public DailyCheckInRewardListResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public DailyCheckInRewardListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static DailyCheckInRewardListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DailyCheckInRewardListResponse(), data);
    }
    public static DailyCheckInRewardListResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DailyCheckInRewardListResponse().mergeFrom(input);
    }
  }

  public static final class DeleteStroyRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<DeleteStroyRequest> CREATOR =
        new ParcelableMessageCreator<DeleteStroyRequest>(DeleteStroyRequest.class);
    private static volatile DeleteStroyRequest[] _emptyArray;
    public static DeleteStroyRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new DeleteStroyRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public String storyId;
    // field 4
    public UserInfo userInfo;
    public DeleteStroyRequest() { clear(); }
    public DeleteStroyRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      storyId = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.storyId != null && !this.storyId.equals("")) { output.writeString(3, this.storyId); }
      if (this.userInfo != null) { output.writeMessage(4, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.storyId != null && !this.storyId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.storyId); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public DeleteStroyRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            this.storyId = input.readString();
            break;
          }
          case 34: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static DeleteStroyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeleteStroyRequest(), data);
    }
    public static DeleteStroyRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DeleteStroyRequest().mergeFrom(input);
    }
  }

  public static final class DeleteStroyResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<DeleteStroyResponse> CREATOR =
        new ParcelableMessageCreator<DeleteStroyResponse>(DeleteStroyResponse.class);
    private static volatile DeleteStroyResponse[] _emptyArray;
    public static DeleteStroyResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new DeleteStroyResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public DeleteStroyResponse() { clear(); }
    public DeleteStroyResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public DeleteStroyResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static DeleteStroyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeleteStroyResponse(), data);
    }
    public static DeleteStroyResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DeleteStroyResponse().mergeFrom(input);
    }
  }

  public static final class DeviceInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<DeviceInfo> CREATOR =
        new ParcelableMessageCreator<DeviceInfo>(DeviceInfo.class);
    private static volatile DeviceInfo[] _emptyArray;
    public static DeviceInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new DeviceInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String androidId;
    // field 2
    public String appInstanceId;
    // field 3
    public String configLanguage;
    // field 4
    public int density;
    // field 5
    public String deviceCountry;
    // field 6
    public String deviceModel;
    // field 7
    public String deviceVendor;
    // field 8
    public String fingerprint;
    // field 9
    public String gaid;
    // field 10
    public String gpCurrency;
    // field 11
    public String imei;
    // field 12
    public String localLanguage;
    // field 13
    public String networkCountry;
    // field 14
    public String osName;
    // field 15
    public int screenHeight;
    // field 16
    public int screenWidth;
    // field 17
    public int sdkInt;
    // field 18
    public String timezoneId;
    // field 19
    public int timezoneOffset;
    public DeviceInfo() { clear(); }
    public DeviceInfo clear() {
      androidId = "";
      appInstanceId = "";
      configLanguage = "";
      density = 0;
      deviceCountry = "";
      deviceModel = "";
      deviceVendor = "";
      fingerprint = "";
      gaid = "";
      gpCurrency = "";
      imei = "";
      localLanguage = "";
      networkCountry = "";
      osName = "";
      screenHeight = 0;
      screenWidth = 0;
      sdkInt = 0;
      timezoneId = "";
      timezoneOffset = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.androidId != null && !this.androidId.equals("")) { output.writeString(1, this.androidId); }
      if (this.appInstanceId != null && !this.appInstanceId.equals("")) { output.writeString(2, this.appInstanceId); }
      if (this.configLanguage != null && !this.configLanguage.equals("")) { output.writeString(3, this.configLanguage); }
      if (this.density != 0) { output.writeInt32(4, this.density); }
      if (this.deviceCountry != null && !this.deviceCountry.equals("")) { output.writeString(5, this.deviceCountry); }
      if (this.deviceModel != null && !this.deviceModel.equals("")) { output.writeString(6, this.deviceModel); }
      if (this.deviceVendor != null && !this.deviceVendor.equals("")) { output.writeString(7, this.deviceVendor); }
      if (this.fingerprint != null && !this.fingerprint.equals("")) { output.writeString(8, this.fingerprint); }
      if (this.gaid != null && !this.gaid.equals("")) { output.writeString(9, this.gaid); }
      if (this.gpCurrency != null && !this.gpCurrency.equals("")) { output.writeString(10, this.gpCurrency); }
      if (this.imei != null && !this.imei.equals("")) { output.writeString(11, this.imei); }
      if (this.localLanguage != null && !this.localLanguage.equals("")) { output.writeString(12, this.localLanguage); }
      if (this.networkCountry != null && !this.networkCountry.equals("")) { output.writeString(13, this.networkCountry); }
      if (this.osName != null && !this.osName.equals("")) { output.writeString(14, this.osName); }
      if (this.screenHeight != 0) { output.writeInt32(15, this.screenHeight); }
      if (this.screenWidth != 0) { output.writeInt32(16, this.screenWidth); }
      if (this.sdkInt != 0) { output.writeInt32(17, this.sdkInt); }
      if (this.timezoneId != null && !this.timezoneId.equals("")) { output.writeString(18, this.timezoneId); }
      if (this.timezoneOffset != 0) { output.writeInt32(19, this.timezoneOffset); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.androidId != null && !this.androidId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.androidId); }
      if (this.appInstanceId != null && !this.appInstanceId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.appInstanceId); }
      if (this.configLanguage != null && !this.configLanguage.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.configLanguage); }
      if (this.density != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.density); }
      if (this.deviceCountry != null && !this.deviceCountry.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.deviceCountry); }
      if (this.deviceModel != null && !this.deviceModel.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.deviceModel); }
      if (this.deviceVendor != null && !this.deviceVendor.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(7, this.deviceVendor); }
      if (this.fingerprint != null && !this.fingerprint.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(8, this.fingerprint); }
      if (this.gaid != null && !this.gaid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(9, this.gaid); }
      if (this.gpCurrency != null && !this.gpCurrency.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(10, this.gpCurrency); }
      if (this.imei != null && !this.imei.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(11, this.imei); }
      if (this.localLanguage != null && !this.localLanguage.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(12, this.localLanguage); }
      if (this.networkCountry != null && !this.networkCountry.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(13, this.networkCountry); }
      if (this.osName != null && !this.osName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(14, this.osName); }
      if (this.screenHeight != 0) { size += CodedOutputByteBufferNano.computeInt32Size(15, this.screenHeight); }
      if (this.screenWidth != 0) { size += CodedOutputByteBufferNano.computeInt32Size(16, this.screenWidth); }
      if (this.sdkInt != 0) { size += CodedOutputByteBufferNano.computeInt32Size(17, this.sdkInt); }
      if (this.timezoneId != null && !this.timezoneId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(18, this.timezoneId); }
      if (this.timezoneOffset != 0) { size += CodedOutputByteBufferNano.computeInt32Size(19, this.timezoneOffset); }
      return size;
    }
    @Override
    public DeviceInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.androidId = input.readString();
            break;
          }
          case 18: {
            this.appInstanceId = input.readString();
            break;
          }
          case 26: {
            this.configLanguage = input.readString();
            break;
          }
          case 32: {
            this.density = input.readInt32();
            break;
          }
          case 42: {
            this.deviceCountry = input.readString();
            break;
          }
          case 50: {
            this.deviceModel = input.readString();
            break;
          }
          case 58: {
            this.deviceVendor = input.readString();
            break;
          }
          case 66: {
            this.fingerprint = input.readString();
            break;
          }
          case 74: {
            this.gaid = input.readString();
            break;
          }
          case 82: {
            this.gpCurrency = input.readString();
            break;
          }
          case 90: {
            this.imei = input.readString();
            break;
          }
          case 98: {
            this.localLanguage = input.readString();
            break;
          }
          case 106: {
            this.networkCountry = input.readString();
            break;
          }
          case 114: {
            this.osName = input.readString();
            break;
          }
          case 120: {
            this.screenHeight = input.readInt32();
            break;
          }
          case 128: {
            this.screenWidth = input.readInt32();
            break;
          }
          case 136: {
            this.sdkInt = input.readInt32();
            break;
          }
          case 146: {
            this.timezoneId = input.readString();
            break;
          }
          case 152: {
            this.timezoneOffset = input.readInt32();
            break;
          }
        }
      }
    }
    public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeviceInfo(), data);
    }
    public static DeviceInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DeviceInfo().mergeFrom(input);
    }
  }

  public static final class Distance extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<Distance> CREATOR =
        new ParcelableMessageCreator<Distance>(Distance.class);
    private static volatile Distance[] _emptyArray;
    public static Distance[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new Distance[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String distanceMsg;
    // field 2
    public String targetJid;
    public Distance() { clear(); }
    public Distance clear() {
      distanceMsg = "";
      targetJid = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.distanceMsg != null && !this.distanceMsg.equals("")) { output.writeString(1, this.distanceMsg); }
      if (this.targetJid != null && !this.targetJid.equals("")) { output.writeString(2, this.targetJid); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.distanceMsg != null && !this.distanceMsg.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.distanceMsg); }
      if (this.targetJid != null && !this.targetJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.targetJid); }
      return size;
    }
    @Override
    public Distance mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.distanceMsg = input.readString();
            break;
          }
          case 18: {
            this.targetJid = input.readString();
            break;
          }
        }
      }
    }
    public static Distance parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Distance(), data);
    }
    public static Distance parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Distance().mergeFrom(input);
    }
  }

  public static final class DistanceInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<DistanceInfo> CREATOR =
        new ParcelableMessageCreator<DistanceInfo>(DistanceInfo.class);
    private static volatile DistanceInfo[] _emptyArray;
    public static DistanceInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new DistanceInfo[0]; }
        }
      }
      return _emptyArray;
    }
    public DistanceInfo() { clear(); }
    public DistanceInfo clear() {
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }
    @Override
    public DistanceInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    public static DistanceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DistanceInfo(), data);
    }
    public static DistanceInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DistanceInfo().mergeFrom(input);
    }
  }

  public static final class EvaluateRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<EvaluateRequest> CREATOR =
        new ParcelableMessageCreator<EvaluateRequest>(EvaluateRequest.class);
    private static volatile EvaluateRequest[] _emptyArray;
    public static EvaluateRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new EvaluateRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public boolean isLike;
    // field 4
    public String tagJid;
    // field 5
    public UserInfo userInfo;
    public EvaluateRequest() { clear(); }
    public EvaluateRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      isLike = false;
      tagJid = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.isLike) { output.writeBool(3, this.isLike); }
      if (this.tagJid != null && !this.tagJid.equals("")) { output.writeString(4, this.tagJid); }
      if (this.userInfo != null) { output.writeMessage(5, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.isLike) { size += CodedOutputByteBufferNano.computeBoolSize(3, this.isLike); }
      if (this.tagJid != null && !this.tagJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.tagJid); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.userInfo); }
      return size;
    }
    @Override
    public EvaluateRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 24: {
            this.isLike = input.readBool();
            break;
          }
          case 34: {
            this.tagJid = input.readString();
            break;
          }
          case 42: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static EvaluateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EvaluateRequest(), data);
    }
    public static EvaluateRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new EvaluateRequest().mergeFrom(input);
    }
  }

  public static final class EvaluateResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<EvaluateResponse> CREATOR =
        new ParcelableMessageCreator<EvaluateResponse>(EvaluateResponse.class);
    private static volatile EvaluateResponse[] _emptyArray;
    public static EvaluateResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new EvaluateResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public EvaluateResponse() { clear(); }
    public EvaluateResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public EvaluateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static EvaluateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EvaluateResponse(), data);
    }
    public static EvaluateResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new EvaluateResponse().mergeFrom(input);
    }
  }

  public static final class EventsControlRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<EventsControlRequest> CREATOR =
        new ParcelableMessageCreator<EventsControlRequest>(EventsControlRequest.class);
    private static volatile EventsControlRequest[] _emptyArray;
    public static EventsControlRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new EventsControlRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    public EventsControlRequest() { clear(); }
    public EventsControlRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      return size;
    }
    @Override
    public EventsControlRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
        }
      }
    }
    public static EventsControlRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EventsControlRequest(), data);
    }
    public static EventsControlRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new EventsControlRequest().mergeFrom(input);
    }
  }

  public static final class EventsControlResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<EventsControlResponse> CREATOR =
        new ParcelableMessageCreator<EventsControlResponse>(EventsControlResponse.class);
    private static volatile EventsControlResponse[] _emptyArray;
    public static EventsControlResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new EventsControlResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public boolean enable;
    // field 2
    public String[] events;
    // field 3
    public int status;
    public EventsControlResponse() { clear(); }
    public EventsControlResponse clear() {
      enable = false;
      events = WireFormatNano.EMPTY_STRING_ARRAY;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.enable) { output.writeBool(1, this.enable); }
      if (this.events != null) {
        for (int i = 0; i < this.events.length; i++) {
          if (this.events[i] != null) { output.writeString(2, this.events[i]); }
        }
      }
      if (this.status != 0) { output.writeInt32(3, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.enable) { size += CodedOutputByteBufferNano.computeBoolSize(1, this.enable); }
      if (this.events != null) {
        for (int i = 0; i < this.events.length; i++) {
          if (this.events[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(2, this.events[i]); }
        }
      }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.status); }
      return size;
    }
    @Override
    public EventsControlResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.enable = input.readBool();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.events == null ? 0 : this.events.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.events, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.events = newArray;
            break;
          }
          case 24: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static EventsControlResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EventsControlResponse(), data);
    }
    public static EventsControlResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new EventsControlResponse().mergeFrom(input);
    }
  }

  public static final class ExchangePropForStoryRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ExchangePropForStoryRequest> CREATOR =
        new ParcelableMessageCreator<ExchangePropForStoryRequest>(ExchangePropForStoryRequest.class);
    private static volatile ExchangePropForStoryRequest[] _emptyArray;
    public static ExchangePropForStoryRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ExchangePropForStoryRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int amount;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public PropForStory propForStory;
    // field 5
    public UserInfo userInfo;
    public ExchangePropForStoryRequest() { clear(); }
    public ExchangePropForStoryRequest clear() {
      amount = 0;
      clientInfo = null;
      deviceInfo = null;
      propForStory = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.amount != 0) { output.writeInt32(1, this.amount); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.propForStory != null) { output.writeMessage(4, this.propForStory); }
      if (this.userInfo != null) { output.writeMessage(5, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.amount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.amount); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.propForStory != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.propForStory); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.userInfo); }
      return size;
    }
    @Override
    public ExchangePropForStoryRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.amount = input.readInt32();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            if (this.propForStory == null) { this.propForStory = new PropForStory(); }
            input.readMessage(this.propForStory);
            break;
          }
          case 42: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static ExchangePropForStoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExchangePropForStoryRequest(), data);
    }
    public static ExchangePropForStoryRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExchangePropForStoryRequest().mergeFrom(input);
    }
  }

  public static final class ExchangePropForStoryResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ExchangePropForStoryResponse> CREATOR =
        new ParcelableMessageCreator<ExchangePropForStoryResponse>(ExchangePropForStoryResponse.class);
    private static volatile ExchangePropForStoryResponse[] _emptyArray;
    public static ExchangePropForStoryResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ExchangePropForStoryResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public ExchangePropForStoryResponse() { clear(); }
    public ExchangePropForStoryResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public ExchangePropForStoryResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static ExchangePropForStoryResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExchangePropForStoryResponse(), data);
    }
    public static ExchangePropForStoryResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ExchangePropForStoryResponse().mergeFrom(input);
    }
  }

  public static final class FillUserInfoPageConfig extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<FillUserInfoPageConfig> CREATOR =
        new ParcelableMessageCreator<FillUserInfoPageConfig>(FillUserInfoPageConfig.class);
    private static volatile FillUserInfoPageConfig[] _emptyArray;
    public static FillUserInfoPageConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new FillUserInfoPageConfig[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public boolean isMandatory;
    // field 2
    public String url;
    public FillUserInfoPageConfig() { clear(); }
    public FillUserInfoPageConfig clear() {
      isMandatory = false;
      url = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.isMandatory) { output.writeBool(1, this.isMandatory); }
      if (this.url != null && !this.url.equals("")) { output.writeString(2, this.url); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isMandatory) { size += CodedOutputByteBufferNano.computeBoolSize(1, this.isMandatory); }
      if (this.url != null && !this.url.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.url); }
      return size;
    }
    @Override
    public FillUserInfoPageConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.isMandatory = input.readBool();
            break;
          }
          case 18: {
            this.url = input.readString();
            break;
          }
        }
      }
    }
    public static FillUserInfoPageConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FillUserInfoPageConfig(), data);
    }
    public static FillUserInfoPageConfig parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FillUserInfoPageConfig().mergeFrom(input);
    }
  }

  public static final class FilterInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<FilterInfo> CREATOR =
        new ParcelableMessageCreator<FilterInfo>(FilterInfo.class);
    private static volatile FilterInfo[] _emptyArray;
    public static FilterInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new FilterInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int endAge;
    // field 2
    public String gender;
    // field 3
    public String[] language;
    // field 4
    public int startAge;
    // field 5
    public String videoType;
    public FilterInfo() { clear(); }
    public FilterInfo clear() {
      endAge = 0;
      gender = "";
      language = WireFormatNano.EMPTY_STRING_ARRAY;
      startAge = 0;
      videoType = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.endAge != 0) { output.writeInt32(1, this.endAge); }
      if (this.gender != null && !this.gender.equals("")) { output.writeString(2, this.gender); }
      if (this.language != null) {
        for (int i = 0; i < this.language.length; i++) {
          if (this.language[i] != null) { output.writeString(3, this.language[i]); }
        }
      }
      if (this.startAge != 0) { output.writeInt32(4, this.startAge); }
      if (this.videoType != null && !this.videoType.equals("")) { output.writeString(5, this.videoType); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.endAge != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.endAge); }
      if (this.gender != null && !this.gender.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.gender); }
      if (this.language != null) {
        for (int i = 0; i < this.language.length; i++) {
          if (this.language[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(3, this.language[i]); }
        }
      }
      if (this.startAge != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.startAge); }
      if (this.videoType != null && !this.videoType.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.videoType); }
      return size;
    }
    @Override
    public FilterInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.endAge = input.readInt32();
            break;
          }
          case 18: {
            this.gender = input.readString();
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.language == null ? 0 : this.language.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.language, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.language = newArray;
            break;
          }
          case 32: {
            this.startAge = input.readInt32();
            break;
          }
          case 42: {
            this.videoType = input.readString();
            break;
          }
        }
      }
    }
    public static FilterInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FilterInfo(), data);
    }
    public static FilterInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FilterInfo().mergeFrom(input);
    }
  }

  public static final class FreeCallInfoV2Request extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<FreeCallInfoV2Request> CREATOR =
        new ParcelableMessageCreator<FreeCallInfoV2Request>(FreeCallInfoV2Request.class);
    private static volatile FreeCallInfoV2Request[] _emptyArray;
    public static FreeCallInfoV2Request[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new FreeCallInfoV2Request[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public FreeCallInfoV2Request() { clear(); }
    public FreeCallInfoV2Request clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public FreeCallInfoV2Request mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static FreeCallInfoV2Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FreeCallInfoV2Request(), data);
    }
    public static FreeCallInfoV2Request parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FreeCallInfoV2Request().mergeFrom(input);
    }
  }

  public static final class FreeUserInfoV2Response extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<FreeUserInfoV2Response> CREATOR =
        new ParcelableMessageCreator<FreeUserInfoV2Response>(FreeUserInfoV2Response.class);
    private static volatile FreeUserInfoV2Response[] _emptyArray;
    public static FreeUserInfoV2Response[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new FreeUserInfoV2Response[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public boolean isFreeNonMatchCall;
    // field 2
    public int status;
    public FreeUserInfoV2Response() { clear(); }
    public FreeUserInfoV2Response clear() {
      isFreeNonMatchCall = false;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.isFreeNonMatchCall) { output.writeBool(1, this.isFreeNonMatchCall); }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isFreeNonMatchCall) { size += CodedOutputByteBufferNano.computeBoolSize(1, this.isFreeNonMatchCall); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      return size;
    }
    @Override
    public FreeUserInfoV2Response mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.isFreeNonMatchCall = input.readBool();
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static FreeUserInfoV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FreeUserInfoV2Response(), data);
    }
    public static FreeUserInfoV2Response parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FreeUserInfoV2Response().mergeFrom(input);
    }
  }

  public static final class Fuipc extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<Fuipc> CREATOR =
        new ParcelableMessageCreator<Fuipc>(Fuipc.class);
    private static volatile Fuipc[] _emptyArray;
    public static Fuipc[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new Fuipc[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public boolean isMandatory;
    // field 2
    public String url;
    public Fuipc() { clear(); }
    public Fuipc clear() {
      isMandatory = false;
      url = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.isMandatory) { output.writeBool(1, this.isMandatory); }
      if (this.url != null && !this.url.equals("")) { output.writeString(2, this.url); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isMandatory) { size += CodedOutputByteBufferNano.computeBoolSize(1, this.isMandatory); }
      if (this.url != null && !this.url.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.url); }
      return size;
    }
    @Override
    public Fuipc mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.isMandatory = input.readBool();
            break;
          }
          case 18: {
            this.url = input.readString();
            break;
          }
        }
      }
    }
    public static Fuipc parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Fuipc(), data);
    }
    public static Fuipc parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Fuipc().mergeFrom(input);
    }
  }

  public static final class GetAttributionResultRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetAttributionResultRequest> CREATOR =
        new ParcelableMessageCreator<GetAttributionResultRequest>(GetAttributionResultRequest.class);
    private static volatile GetAttributionResultRequest[] _emptyArray;
    public static GetAttributionResultRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetAttributionResultRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public boolean firstOpen;
    public GetAttributionResultRequest() { clear(); }
    public GetAttributionResultRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      firstOpen = false;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.firstOpen) { output.writeBool(3, this.firstOpen); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.firstOpen) { size += CodedOutputByteBufferNano.computeBoolSize(3, this.firstOpen); }
      return size;
    }
    @Override
    public GetAttributionResultRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 24: {
            this.firstOpen = input.readBool();
            break;
          }
        }
      }
    }
    public static GetAttributionResultRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAttributionResultRequest(), data);
    }
    public static GetAttributionResultRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetAttributionResultRequest().mergeFrom(input);
    }
  }

  public static final class GetAttributionResultResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetAttributionResultResponse> CREATOR =
        new ParcelableMessageCreator<GetAttributionResultResponse>(GetAttributionResultResponse.class);
    private static volatile GetAttributionResultResponse[] _emptyArray;
    public static GetAttributionResultResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetAttributionResultResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String adset;
    // field 2
    public String campaign;
    // field 3
    public long coolDown;
    // field 4
    public String mediaSource;
    // field 5
    public int status;
    public GetAttributionResultResponse() { clear(); }
    public GetAttributionResultResponse clear() {
      adset = "";
      campaign = "";
      coolDown = 0L;
      mediaSource = "";
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.adset != null && !this.adset.equals("")) { output.writeString(1, this.adset); }
      if (this.campaign != null && !this.campaign.equals("")) { output.writeString(2, this.campaign); }
      if (this.coolDown != 0L) { output.writeInt64(3, this.coolDown); }
      if (this.mediaSource != null && !this.mediaSource.equals("")) { output.writeString(4, this.mediaSource); }
      if (this.status != 0) { output.writeInt32(5, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.adset != null && !this.adset.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.adset); }
      if (this.campaign != null && !this.campaign.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.campaign); }
      if (this.coolDown != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(3, this.coolDown); }
      if (this.mediaSource != null && !this.mediaSource.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.mediaSource); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.status); }
      return size;
    }
    @Override
    public GetAttributionResultResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.adset = input.readString();
            break;
          }
          case 18: {
            this.campaign = input.readString();
            break;
          }
          case 24: {
            this.coolDown = input.readInt64();
            break;
          }
          case 34: {
            this.mediaSource = input.readString();
            break;
          }
          case 40: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static GetAttributionResultResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAttributionResultResponse(), data);
    }
    public static GetAttributionResultResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetAttributionResultResponse().mergeFrom(input);
    }
  }

  public static final class GetDailyCheckInRewardRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetDailyCheckInRewardRequest> CREATOR =
        new ParcelableMessageCreator<GetDailyCheckInRewardRequest>(GetDailyCheckInRewardRequest.class);
    private static volatile GetDailyCheckInRewardRequest[] _emptyArray;
    public static GetDailyCheckInRewardRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetDailyCheckInRewardRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public GetDailyCheckInRewardRequest() { clear(); }
    public GetDailyCheckInRewardRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public GetDailyCheckInRewardRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static GetDailyCheckInRewardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetDailyCheckInRewardRequest(), data);
    }
    public static GetDailyCheckInRewardRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetDailyCheckInRewardRequest().mergeFrom(input);
    }
  }

  public static final class GetDailyCheckInRewardResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetDailyCheckInRewardResponse> CREATOR =
        new ParcelableMessageCreator<GetDailyCheckInRewardResponse>(GetDailyCheckInRewardResponse.class);
    private static volatile GetDailyCheckInRewardResponse[] _emptyArray;
    public static GetDailyCheckInRewardResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetDailyCheckInRewardResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public GetDailyCheckInRewardResponse() { clear(); }
    public GetDailyCheckInRewardResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public GetDailyCheckInRewardResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static GetDailyCheckInRewardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetDailyCheckInRewardResponse(), data);
    }
    public static GetDailyCheckInRewardResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetDailyCheckInRewardResponse().mergeFrom(input);
    }
  }

  public static final class GetDistanceRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetDistanceRequest> CREATOR =
        new ParcelableMessageCreator<GetDistanceRequest>(GetDistanceRequest.class);
    private static volatile GetDistanceRequest[] _emptyArray;
    public static GetDistanceRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetDistanceRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public String[] targetJid;
    // field 4
    public UserInfo userInfo;
    public GetDistanceRequest() { clear(); }
    public GetDistanceRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      targetJid = WireFormatNano.EMPTY_STRING_ARRAY;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.targetJid != null) {
        for (int i = 0; i < this.targetJid.length; i++) {
          if (this.targetJid[i] != null) { output.writeString(3, this.targetJid[i]); }
        }
      }
      if (this.userInfo != null) { output.writeMessage(4, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.targetJid != null) {
        for (int i = 0; i < this.targetJid.length; i++) {
          if (this.targetJid[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(3, this.targetJid[i]); }
        }
      }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public GetDistanceRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.targetJid == null ? 0 : this.targetJid.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.targetJid, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.targetJid = newArray;
            break;
          }
          case 34: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static GetDistanceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetDistanceRequest(), data);
    }
    public static GetDistanceRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetDistanceRequest().mergeFrom(input);
    }
  }

  public static final class GetDistanceResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetDistanceResponse> CREATOR =
        new ParcelableMessageCreator<GetDistanceResponse>(GetDistanceResponse.class);
    private static volatile GetDistanceResponse[] _emptyArray;
    public static GetDistanceResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetDistanceResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public Distance[] distanceInfo;
    // field 2
    public int status;
    public GetDistanceResponse() { clear(); }
    public GetDistanceResponse clear() {
      distanceInfo = Distance.emptyArray();
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.distanceInfo != null) {
        for (int i = 0; i < this.distanceInfo.length; i++) {
          if (this.distanceInfo[i] != null) { output.writeMessage(1, this.distanceInfo[i]); }
        }
      }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.distanceInfo != null) {
        for (int i = 0; i < this.distanceInfo.length; i++) {
          if (this.distanceInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.distanceInfo[i]); }
        }
      }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      return size;
    }
    @Override
    public GetDistanceResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.distanceInfo == null ? 0 : this.distanceInfo.length;
            Distance[] newArray = new Distance[i + arrayLength];
            if (i != 0) { System.arraycopy(this.distanceInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new Distance(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new Distance(); input.readMessage(newArray[i]);
            this.distanceInfo = newArray;
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static GetDistanceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetDistanceResponse(), data);
    }
    public static GetDistanceResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetDistanceResponse().mergeFrom(input);
    }
  }

  public static final class GetManualPersonalInfoRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetManualPersonalInfoRequest> CREATOR =
        new ParcelableMessageCreator<GetManualPersonalInfoRequest>(GetManualPersonalInfoRequest.class);
    private static volatile GetManualPersonalInfoRequest[] _emptyArray;
    public static GetManualPersonalInfoRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetManualPersonalInfoRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public GetManualPersonalInfoRequest() { clear(); }
    public GetManualPersonalInfoRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public GetManualPersonalInfoRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static GetManualPersonalInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetManualPersonalInfoRequest(), data);
    }
    public static GetManualPersonalInfoRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetManualPersonalInfoRequest().mergeFrom(input);
    }
  }

  public static final class GetManualPersonalInfoResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetManualPersonalInfoResponse> CREATOR =
        new ParcelableMessageCreator<GetManualPersonalInfoResponse>(GetManualPersonalInfoResponse.class);
    private static volatile GetManualPersonalInfoResponse[] _emptyArray;
    public static GetManualPersonalInfoResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetManualPersonalInfoResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public GetManualPersonalInfoResponse() { clear(); }
    public GetManualPersonalInfoResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public GetManualPersonalInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static GetManualPersonalInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetManualPersonalInfoResponse(), data);
    }
    public static GetManualPersonalInfoResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetManualPersonalInfoResponse().mergeFrom(input);
    }
  }

  public static final class GetManualPersonalInfoV2Request extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetManualPersonalInfoV2Request> CREATOR =
        new ParcelableMessageCreator<GetManualPersonalInfoV2Request>(GetManualPersonalInfoV2Request.class);
    private static volatile GetManualPersonalInfoV2Request[] _emptyArray;
    public static GetManualPersonalInfoV2Request[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetManualPersonalInfoV2Request[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public GetManualPersonalInfoV2Request() { clear(); }
    public GetManualPersonalInfoV2Request clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public GetManualPersonalInfoV2Request mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static GetManualPersonalInfoV2Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetManualPersonalInfoV2Request(), data);
    }
    public static GetManualPersonalInfoV2Request parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetManualPersonalInfoV2Request().mergeFrom(input);
    }
  }

  public static final class GetManualPersonalInfoV2Response extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetManualPersonalInfoV2Response> CREATOR =
        new ParcelableMessageCreator<GetManualPersonalInfoV2Response>(GetManualPersonalInfoV2Response.class);
    private static volatile GetManualPersonalInfoV2Response[] _emptyArray;
    public static GetManualPersonalInfoV2Response[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetManualPersonalInfoV2Response[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String avatarUrl;
    // field 2
    public int avatarUrlStatus;
    // field 3
    public String birthday;
    // field 4
    public int gender;
    // field 5
    public String nickName;
    // field 6
    public int nickNameStatus;
    // field 7
    public int status;
    public GetManualPersonalInfoV2Response() { clear(); }
    public GetManualPersonalInfoV2Response clear() {
      avatarUrl = "";
      avatarUrlStatus = 0;
      birthday = "";
      gender = 0;
      nickName = "";
      nickNameStatus = 0;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.avatarUrl != null && !this.avatarUrl.equals("")) { output.writeString(1, this.avatarUrl); }
      if (this.avatarUrlStatus != 0) { output.writeInt32(2, this.avatarUrlStatus); }
      if (this.birthday != null && !this.birthday.equals("")) { output.writeString(3, this.birthday); }
      if (this.gender != 0) { output.writeInt32(4, this.gender); }
      if (this.nickName != null && !this.nickName.equals("")) { output.writeString(5, this.nickName); }
      if (this.nickNameStatus != 0) { output.writeInt32(6, this.nickNameStatus); }
      if (this.status != 0) { output.writeInt32(7, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.avatarUrl != null && !this.avatarUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.avatarUrl); }
      if (this.avatarUrlStatus != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.avatarUrlStatus); }
      if (this.birthday != null && !this.birthday.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.birthday); }
      if (this.gender != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.gender); }
      if (this.nickName != null && !this.nickName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.nickName); }
      if (this.nickNameStatus != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, this.nickNameStatus); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(7, this.status); }
      return size;
    }
    @Override
    public GetManualPersonalInfoV2Response mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.avatarUrl = input.readString();
            break;
          }
          case 16: {
            this.avatarUrlStatus = input.readInt32();
            break;
          }
          case 26: {
            this.birthday = input.readString();
            break;
          }
          case 32: {
            this.gender = input.readInt32();
            break;
          }
          case 42: {
            this.nickName = input.readString();
            break;
          }
          case 48: {
            this.nickNameStatus = input.readInt32();
            break;
          }
          case 56: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static GetManualPersonalInfoV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetManualPersonalInfoV2Response(), data);
    }
    public static GetManualPersonalInfoV2Response parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetManualPersonalInfoV2Response().mergeFrom(input);
    }
  }

  public static final class GetMatchCountRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetMatchCountRequest> CREATOR =
        new ParcelableMessageCreator<GetMatchCountRequest>(GetMatchCountRequest.class);
    private static volatile GetMatchCountRequest[] _emptyArray;
    public static GetMatchCountRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetMatchCountRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public GetMatchCountRequest() { clear(); }
    public GetMatchCountRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public GetMatchCountRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static GetMatchCountRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMatchCountRequest(), data);
    }
    public static GetMatchCountRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMatchCountRequest().mergeFrom(input);
    }
  }

  public static final class GetMatchCountResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetMatchCountResponse> CREATOR =
        new ParcelableMessageCreator<GetMatchCountResponse>(GetMatchCountResponse.class);
    private static volatile GetMatchCountResponse[] _emptyArray;
    public static GetMatchCountResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetMatchCountResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public GetMatchCountResponse() { clear(); }
    public GetMatchCountResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public GetMatchCountResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static GetMatchCountResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMatchCountResponse(), data);
    }
    public static GetMatchCountResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMatchCountResponse().mergeFrom(input);
    }
  }

  public static final class GetMigrateCodeRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetMigrateCodeRequest> CREATOR =
        new ParcelableMessageCreator<GetMigrateCodeRequest>(GetMigrateCodeRequest.class);
    private static volatile GetMigrateCodeRequest[] _emptyArray;
    public static GetMigrateCodeRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetMigrateCodeRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public GetMigrateCodeRequest() { clear(); }
    public GetMigrateCodeRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public GetMigrateCodeRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static GetMigrateCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMigrateCodeRequest(), data);
    }
    public static GetMigrateCodeRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMigrateCodeRequest().mergeFrom(input);
    }
  }

  public static final class GetMigrateCodeResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetMigrateCodeResponse> CREATOR =
        new ParcelableMessageCreator<GetMigrateCodeResponse>(GetMigrateCodeResponse.class);
    private static volatile GetMigrateCodeResponse[] _emptyArray;
    public static GetMigrateCodeResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetMigrateCodeResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String channel;
    // field 2
    public String doLogin;
    // field 3
    public String migrateCode;
    // field 4
    public int status;
    public GetMigrateCodeResponse() { clear(); }
    public GetMigrateCodeResponse clear() {
      channel = "";
      doLogin = "";
      migrateCode = "";
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.channel != null && !this.channel.equals("")) { output.writeString(1, this.channel); }
      if (this.doLogin != null && !this.doLogin.equals("")) { output.writeString(2, this.doLogin); }
      if (this.migrateCode != null && !this.migrateCode.equals("")) { output.writeString(3, this.migrateCode); }
      if (this.status != 0) { output.writeInt32(4, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.channel != null && !this.channel.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.channel); }
      if (this.doLogin != null && !this.doLogin.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.doLogin); }
      if (this.migrateCode != null && !this.migrateCode.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.migrateCode); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.status); }
      return size;
    }
    @Override
    public GetMigrateCodeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.channel = input.readString();
            break;
          }
          case 18: {
            this.doLogin = input.readString();
            break;
          }
          case 26: {
            this.migrateCode = input.readString();
            break;
          }
          case 32: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static GetMigrateCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMigrateCodeResponse(), data);
    }
    public static GetMigrateCodeResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMigrateCodeResponse().mergeFrom(input);
    }
  }

  public static final class GetMultiOnlineStatusRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetMultiOnlineStatusRequest> CREATOR =
        new ParcelableMessageCreator<GetMultiOnlineStatusRequest>(GetMultiOnlineStatusRequest.class);
    private static volatile GetMultiOnlineStatusRequest[] _emptyArray;
    public static GetMultiOnlineStatusRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetMultiOnlineStatusRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String[] anchorJids;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public int requestType;
    // field 5
    public UserInfo userInfo;
    // field 6
    public String[] userJids;
    public GetMultiOnlineStatusRequest() { clear(); }
    public GetMultiOnlineStatusRequest clear() {
      anchorJids = WireFormatNano.EMPTY_STRING_ARRAY;
      clientInfo = null;
      deviceInfo = null;
      requestType = 0;
      userInfo = null;
      userJids = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorJids != null) {
        for (int i = 0; i < this.anchorJids.length; i++) {
          if (this.anchorJids[i] != null) { output.writeString(1, this.anchorJids[i]); }
        }
      }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.requestType != 0) { output.writeInt32(4, this.requestType); }
      if (this.userInfo != null) { output.writeMessage(5, this.userInfo); }
      if (this.userJids != null) {
        for (int i = 0; i < this.userJids.length; i++) {
          if (this.userJids[i] != null) { output.writeString(6, this.userJids[i]); }
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorJids != null) {
        for (int i = 0; i < this.anchorJids.length; i++) {
          if (this.anchorJids[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(1, this.anchorJids[i]); }
        }
      }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.requestType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.requestType); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.userInfo); }
      if (this.userJids != null) {
        for (int i = 0; i < this.userJids.length; i++) {
          if (this.userJids[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(6, this.userJids[i]); }
        }
      }
      return size;
    }
    @Override
    public GetMultiOnlineStatusRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.anchorJids == null ? 0 : this.anchorJids.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.anchorJids, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.anchorJids = newArray;
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 32: {
            this.requestType = input.readInt32();
            break;
          }
          case 42: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
          case 50: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = this.userJids == null ? 0 : this.userJids.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.userJids, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.userJids = newArray;
            break;
          }
        }
      }
    }
    public static GetMultiOnlineStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMultiOnlineStatusRequest(), data);
    }
    public static GetMultiOnlineStatusRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMultiOnlineStatusRequest().mergeFrom(input);
    }
  }

  public static final class GetMultiOnlineStatusResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetMultiOnlineStatusResponse> CREATOR =
        new ParcelableMessageCreator<GetMultiOnlineStatusResponse>(GetMultiOnlineStatusResponse.class);
    private static volatile GetMultiOnlineStatusResponse[] _emptyArray;
    public static GetMultiOnlineStatusResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetMultiOnlineStatusResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 2
    public OnlineStatusInfo[] onlineStatusInfo;
    // field 3
    public int status;
    public GetMultiOnlineStatusResponse() { clear(); }
    public GetMultiOnlineStatusResponse clear() {
      onlineStatusInfo = OnlineStatusInfo.emptyArray();
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.onlineStatusInfo != null) {
        for (int i = 0; i < this.onlineStatusInfo.length; i++) {
          if (this.onlineStatusInfo[i] != null) { output.writeMessage(2, this.onlineStatusInfo[i]); }
        }
      }
      if (this.status != 0) { output.writeInt32(3, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.onlineStatusInfo != null) {
        for (int i = 0; i < this.onlineStatusInfo.length; i++) {
          if (this.onlineStatusInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.onlineStatusInfo[i]); }
        }
      }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.status); }
      return size;
    }
    @Override
    public GetMultiOnlineStatusResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.onlineStatusInfo == null ? 0 : this.onlineStatusInfo.length;
            OnlineStatusInfo[] newArray = new OnlineStatusInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.onlineStatusInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new OnlineStatusInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new OnlineStatusInfo(); input.readMessage(newArray[i]);
            this.onlineStatusInfo = newArray;
            break;
          }
          case 24: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static GetMultiOnlineStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMultiOnlineStatusResponse(), data);
    }
    public static GetMultiOnlineStatusResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetMultiOnlineStatusResponse().mergeFrom(input);
    }
  }

  public static final class GoddessAccount extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GoddessAccount> CREATOR =
        new ParcelableMessageCreator<GoddessAccount>(GoddessAccount.class);
    private static volatile GoddessAccount[] _emptyArray;
    public static GoddessAccount[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GoddessAccount[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int videoChatPrice;
    public GoddessAccount() { clear(); }
    public GoddessAccount clear() {
      videoChatPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.videoChatPrice != 0) { output.writeInt32(1, this.videoChatPrice); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.videoChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.videoChatPrice); }
      return size;
    }
    @Override
    public GoddessAccount mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.videoChatPrice = input.readInt32();
            break;
          }
        }
      }
    }
    public static GoddessAccount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GoddessAccount(), data);
    }
    public static GoddessAccount parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GoddessAccount().mergeFrom(input);
    }
  }

  public static final class IABVerifyRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<IABVerifyRequest> CREATOR =
        new ParcelableMessageCreator<IABVerifyRequest>(IABVerifyRequest.class);
    private static volatile IABVerifyRequest[] _emptyArray;
    public static IABVerifyRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new IABVerifyRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int action;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public String purchaseToken;
    // field 5
    public String sid;
    // field 6
    public String sku;
    // field 7
    public String sourceType;
    // field 8
    public String type;
    // field 9
    public UserInfo userInfo;
    public IABVerifyRequest() { clear(); }
    public IABVerifyRequest clear() {
      action = 0;
      clientInfo = null;
      deviceInfo = null;
      purchaseToken = "";
      sid = "";
      sku = "";
      sourceType = "";
      type = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.action != 0) { output.writeInt32(1, this.action); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.purchaseToken != null && !this.purchaseToken.equals("")) { output.writeString(4, this.purchaseToken); }
      if (this.sid != null && !this.sid.equals("")) { output.writeString(5, this.sid); }
      if (this.sku != null && !this.sku.equals("")) { output.writeString(6, this.sku); }
      if (this.sourceType != null && !this.sourceType.equals("")) { output.writeString(7, this.sourceType); }
      if (this.type != null && !this.type.equals("")) { output.writeString(8, this.type); }
      if (this.userInfo != null) { output.writeMessage(9, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.action != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.action); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.purchaseToken != null && !this.purchaseToken.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.purchaseToken); }
      if (this.sid != null && !this.sid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.sid); }
      if (this.sku != null && !this.sku.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.sku); }
      if (this.sourceType != null && !this.sourceType.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(7, this.sourceType); }
      if (this.type != null && !this.type.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(8, this.type); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(9, this.userInfo); }
      return size;
    }
    @Override
    public IABVerifyRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.action = input.readInt32();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            this.purchaseToken = input.readString();
            break;
          }
          case 42: {
            this.sid = input.readString();
            break;
          }
          case 50: {
            this.sku = input.readString();
            break;
          }
          case 58: {
            this.sourceType = input.readString();
            break;
          }
          case 66: {
            this.type = input.readString();
            break;
          }
          case 74: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static IABVerifyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IABVerifyRequest(), data);
    }
    public static IABVerifyRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new IABVerifyRequest().mergeFrom(input);
    }
  }

  public static final class IABVerifyResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<IABVerifyResponse> CREATOR =
        new ParcelableMessageCreator<IABVerifyResponse>(IABVerifyResponse.class);
    private static volatile IABVerifyResponse[] _emptyArray;
    public static IABVerifyResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new IABVerifyResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public AccountInfo accountInfo;
    // field 2
    public int ownerType;
    // field 3
    public int status;
    public IABVerifyResponse() { clear(); }
    public IABVerifyResponse clear() {
      accountInfo = null;
      ownerType = 0;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.accountInfo != null) { output.writeMessage(1, this.accountInfo); }
      if (this.ownerType != 0) { output.writeInt32(2, this.ownerType); }
      if (this.status != 0) { output.writeInt32(3, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.accountInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.accountInfo); }
      if (this.ownerType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.ownerType); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.status); }
      return size;
    }
    @Override
    public IABVerifyResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.accountInfo == null) { this.accountInfo = new AccountInfo(); }
            input.readMessage(this.accountInfo);
            break;
          }
          case 16: {
            this.ownerType = input.readInt32();
            break;
          }
          case 24: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static IABVerifyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IABVerifyResponse(), data);
    }
    public static IABVerifyResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new IABVerifyResponse().mergeFrom(input);
    }
  }

  public static final class IabSku extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<IabSku> CREATOR =
        new ParcelableMessageCreator<IabSku>(IabSku.class);
    private static volatile IabSku[] _emptyArray;
    public static IabSku[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new IabSku[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int counts;
    // field 2
    public String currency;
    // field 3
    public int dayRewardCoins;
    // field 4
    public int days;
    // field 5
    public float discount;
    // field 6
    public int firstRewardCoins;
    // field 7
    public boolean isActive;
    // field 8
    public boolean isProbation;
    // field 9
    public boolean isSelected;
    // field 10
    public boolean isVipRewardCoins;
    // field 11
    public float logPurchasediscount;
    // field 12
    public int months;
    // field 23
    public int placement;
    // field 13
    public String price;
    // field 14
    public int priority;
    // field 15
    public int probationDays;
    // field 16
    public int rewardCounts;
    // field 17
    public int rewardDays;
    // field 18
    public int rewardVipDays;
    // field 19
    public int rewardVipMonths;
    // field 20
    public String sku;
    // field 21
    public String title;
    // field 22
    public String type;
    public IabSku() { clear(); }
    public IabSku clear() {
      counts = 0;
      currency = "";
      dayRewardCoins = 0;
      days = 0;
      discount = 0F;
      firstRewardCoins = 0;
      isActive = false;
      isProbation = false;
      isSelected = false;
      isVipRewardCoins = false;
      logPurchasediscount = 0F;
      months = 0;
      price = "";
      priority = 0;
      probationDays = 0;
      rewardCounts = 0;
      rewardDays = 0;
      rewardVipDays = 0;
      rewardVipMonths = 0;
      sku = "";
      title = "";
      type = "";
      placement = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.counts != 0) { output.writeInt32(1, this.counts); }
      if (this.currency != null && !this.currency.equals("")) { output.writeString(2, this.currency); }
      if (this.dayRewardCoins != 0) { output.writeInt32(3, this.dayRewardCoins); }
      if (this.days != 0) { output.writeInt32(4, this.days); }
      if (java.lang.Float.floatToIntBits(this.discount) != java.lang.Float.floatToIntBits(0F)) { output.writeFloat(5, this.discount); }
      if (this.firstRewardCoins != 0) { output.writeInt32(6, this.firstRewardCoins); }
      if (this.isActive) { output.writeBool(7, this.isActive); }
      if (this.isProbation) { output.writeBool(8, this.isProbation); }
      if (this.isSelected) { output.writeBool(9, this.isSelected); }
      if (this.isVipRewardCoins) { output.writeBool(10, this.isVipRewardCoins); }
      if (java.lang.Float.floatToIntBits(this.logPurchasediscount) != java.lang.Float.floatToIntBits(0F)) { output.writeFloat(11, this.logPurchasediscount); }
      if (this.months != 0) { output.writeInt32(12, this.months); }
      if (this.price != null && !this.price.equals("")) { output.writeString(13, this.price); }
      if (this.priority != 0) { output.writeInt32(14, this.priority); }
      if (this.probationDays != 0) { output.writeInt32(15, this.probationDays); }
      if (this.rewardCounts != 0) { output.writeInt32(16, this.rewardCounts); }
      if (this.rewardDays != 0) { output.writeInt32(17, this.rewardDays); }
      if (this.rewardVipDays != 0) { output.writeInt32(18, this.rewardVipDays); }
      if (this.rewardVipMonths != 0) { output.writeInt32(19, this.rewardVipMonths); }
      if (this.sku != null && !this.sku.equals("")) { output.writeString(20, this.sku); }
      if (this.title != null && !this.title.equals("")) { output.writeString(21, this.title); }
      if (this.type != null && !this.type.equals("")) { output.writeString(22, this.type); }
      if (this.placement != 0) { output.writeInt32(23, this.placement); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.counts != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.counts); }
      if (this.currency != null && !this.currency.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.currency); }
      if (this.dayRewardCoins != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.dayRewardCoins); }
      if (this.days != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.days); }
      if (java.lang.Float.floatToIntBits(this.discount) != java.lang.Float.floatToIntBits(0F)) { size += CodedOutputByteBufferNano.computeFloatSize(5, this.discount); }
      if (this.firstRewardCoins != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, this.firstRewardCoins); }
      if (this.isActive) { size += CodedOutputByteBufferNano.computeBoolSize(7, this.isActive); }
      if (this.isProbation) { size += CodedOutputByteBufferNano.computeBoolSize(8, this.isProbation); }
      if (this.isSelected) { size += CodedOutputByteBufferNano.computeBoolSize(9, this.isSelected); }
      if (this.isVipRewardCoins) { size += CodedOutputByteBufferNano.computeBoolSize(10, this.isVipRewardCoins); }
      if (java.lang.Float.floatToIntBits(this.logPurchasediscount) != java.lang.Float.floatToIntBits(0F)) { size += CodedOutputByteBufferNano.computeFloatSize(11, this.logPurchasediscount); }
      if (this.months != 0) { size += CodedOutputByteBufferNano.computeInt32Size(12, this.months); }
      if (this.price != null && !this.price.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(13, this.price); }
      if (this.priority != 0) { size += CodedOutputByteBufferNano.computeInt32Size(14, this.priority); }
      if (this.probationDays != 0) { size += CodedOutputByteBufferNano.computeInt32Size(15, this.probationDays); }
      if (this.rewardCounts != 0) { size += CodedOutputByteBufferNano.computeInt32Size(16, this.rewardCounts); }
      if (this.rewardDays != 0) { size += CodedOutputByteBufferNano.computeInt32Size(17, this.rewardDays); }
      if (this.rewardVipDays != 0) { size += CodedOutputByteBufferNano.computeInt32Size(18, this.rewardVipDays); }
      if (this.rewardVipMonths != 0) { size += CodedOutputByteBufferNano.computeInt32Size(19, this.rewardVipMonths); }
      if (this.sku != null && !this.sku.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(20, this.sku); }
      if (this.title != null && !this.title.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(21, this.title); }
      if (this.type != null && !this.type.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(22, this.type); }
      if (this.placement != 0) { size += CodedOutputByteBufferNano.computeInt32Size(23, this.placement); }
      return size;
    }
    @Override
    public IabSku mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.counts = input.readInt32();
            break;
          }
          case 18: {
            this.currency = input.readString();
            break;
          }
          case 24: {
            this.dayRewardCoins = input.readInt32();
            break;
          }
          case 32: {
            this.days = input.readInt32();
            break;
          }
          case 45: {
            this.discount = input.readFloat();
            break;
          }
          case 48: {
            this.firstRewardCoins = input.readInt32();
            break;
          }
          case 56: {
            this.isActive = input.readBool();
            break;
          }
          case 64: {
            this.isProbation = input.readBool();
            break;
          }
          case 72: {
            this.isSelected = input.readBool();
            break;
          }
          case 80: {
            this.isVipRewardCoins = input.readBool();
            break;
          }
          case 93: {
            this.logPurchasediscount = input.readFloat();
            break;
          }
          case 96: {
            this.months = input.readInt32();
            break;
          }
          case 106: {
            this.price = input.readString();
            break;
          }
          case 112: {
            this.priority = input.readInt32();
            break;
          }
          case 120: {
            this.probationDays = input.readInt32();
            break;
          }
          case 128: {
            this.rewardCounts = input.readInt32();
            break;
          }
          case 136: {
            this.rewardDays = input.readInt32();
            break;
          }
          case 144: {
            this.rewardVipDays = input.readInt32();
            break;
          }
          case 152: {
            this.rewardVipMonths = input.readInt32();
            break;
          }
          case 162: {
            this.sku = input.readString();
            break;
          }
          case 170: {
            this.title = input.readString();
            break;
          }
          case 178: {
            this.type = input.readString();
            break;
          }
          case 184: {
            this.placement = input.readInt32();
            break;
          }
        }
      }
    }
    public static IabSku parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IabSku(), data);
    }
    public static IabSku parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new IabSku().mergeFrom(input);
    }
  }

  public static final class Info extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<Info> CREATOR =
        new ParcelableMessageCreator<Info>(Info.class);
    private static volatile Info[] _emptyArray;
    public static Info[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new Info[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String messageText;
    // field 2
    public String webUrl;
    public Info() { clear(); }
    public Info clear() {
      messageText = "";
      webUrl = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.messageText != null && !this.messageText.equals("")) { output.writeString(1, this.messageText); }
      if (this.webUrl != null && !this.webUrl.equals("")) { output.writeString(2, this.webUrl); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.messageText != null && !this.messageText.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.messageText); }
      if (this.webUrl != null && !this.webUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.webUrl); }
      return size;
    }
    @Override
    public Info mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.messageText = input.readString();
            break;
          }
          case 18: {
            this.webUrl = input.readString();
            break;
          }
        }
      }
    }
    public static Info parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Info(), data);
    }
    public static Info parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Info().mergeFrom(input);
    }
  }

  public static final class InstalledAppInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<InstalledAppInfo> CREATOR =
        new ParcelableMessageCreator<InstalledAppInfo>(InstalledAppInfo.class);
    private static volatile InstalledAppInfo[] _emptyArray;
    public static InstalledAppInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new InstalledAppInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String appBlockList;
    // field 2
    public String pkgName;
    // field 3
    public String upiIntentSchema;
    // field 4
    public int versionCode;
    // field 5
    public String versionName;
    public InstalledAppInfo() { clear(); }
    public InstalledAppInfo clear() {
      appBlockList = "";
      pkgName = "";
      upiIntentSchema = "";
      versionCode = 0;
      versionName = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.appBlockList != null && !this.appBlockList.equals("")) { output.writeString(1, this.appBlockList); }
      if (this.pkgName != null && !this.pkgName.equals("")) { output.writeString(2, this.pkgName); }
      if (this.upiIntentSchema != null && !this.upiIntentSchema.equals("")) { output.writeString(3, this.upiIntentSchema); }
      if (this.versionCode != 0) { output.writeInt32(4, this.versionCode); }
      if (this.versionName != null && !this.versionName.equals("")) { output.writeString(5, this.versionName); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.appBlockList != null && !this.appBlockList.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.appBlockList); }
      if (this.pkgName != null && !this.pkgName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.pkgName); }
      if (this.upiIntentSchema != null && !this.upiIntentSchema.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.upiIntentSchema); }
      if (this.versionCode != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.versionCode); }
      if (this.versionName != null && !this.versionName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.versionName); }
      return size;
    }
    @Override
    public InstalledAppInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.appBlockList = input.readString();
            break;
          }
          case 18: {
            this.pkgName = input.readString();
            break;
          }
          case 26: {
            this.upiIntentSchema = input.readString();
            break;
          }
          case 32: {
            this.versionCode = input.readInt32();
            break;
          }
          case 42: {
            this.versionName = input.readString();
            break;
          }
        }
      }
    }
    public static InstalledAppInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new InstalledAppInfo(), data);
    }
    public static InstalledAppInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new InstalledAppInfo().mergeFrom(input);
    }
  }

  public static final class InsufficientGemsAlarmConfig extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<InsufficientGemsAlarmConfig> CREATOR =
        new ParcelableMessageCreator<InsufficientGemsAlarmConfig>(InsufficientGemsAlarmConfig.class);
    private static volatile InsufficientGemsAlarmConfig[] _emptyArray;
    public static InsufficientGemsAlarmConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new InsufficientGemsAlarmConfig[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int noAlarmTime;
    // field 2
    public String sku;
    // field 3
    public int startAlarmTime;
    public InsufficientGemsAlarmConfig() { clear(); }
    public InsufficientGemsAlarmConfig clear() {
      noAlarmTime = 0;
      sku = "";
      startAlarmTime = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.noAlarmTime != 0) { output.writeInt32(1, this.noAlarmTime); }
      if (this.sku != null && !this.sku.equals("")) { output.writeString(2, this.sku); }
      if (this.startAlarmTime != 0) { output.writeInt32(3, this.startAlarmTime); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.noAlarmTime != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.noAlarmTime); }
      if (this.sku != null && !this.sku.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.sku); }
      if (this.startAlarmTime != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.startAlarmTime); }
      return size;
    }
    @Override
    public InsufficientGemsAlarmConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.noAlarmTime = input.readInt32();
            break;
          }
          case 18: {
            this.sku = input.readString();
            break;
          }
          case 24: {
            this.startAlarmTime = input.readInt32();
            break;
          }
        }
      }
    }
    public static InsufficientGemsAlarmConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new InsufficientGemsAlarmConfig(), data);
    }
    public static InsufficientGemsAlarmConfig parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new InsufficientGemsAlarmConfig().mergeFrom(input);
    }
  }

  public static final class IntentConfig extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<IntentConfig> CREATOR =
        new ParcelableMessageCreator<IntentConfig>(IntentConfig.class);
    private static volatile IntentConfig[] _emptyArray;
    public static IntentConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new IntentConfig[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String[] appBlockList;
    // field 2
    public String[] appOrderList;
    // field 3
    public String[] directApps;
    // field 4
    public String noAppDescription;
    // field 6
    public int pendingTimeOut;
    // field 7
    public int startActivityType;
    // field 5
    public String uRI;
    public IntentConfig() { clear(); }
    public IntentConfig clear() {
      appBlockList = WireFormatNano.EMPTY_STRING_ARRAY;
      appOrderList = WireFormatNano.EMPTY_STRING_ARRAY;
      directApps = WireFormatNano.EMPTY_STRING_ARRAY;
      noAppDescription = "";
      pendingTimeOut = 0;
      startActivityType = 0;
      uRI = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.appBlockList != null) {
        for (int i = 0; i < this.appBlockList.length; i++) {
          if (this.appBlockList[i] != null) { output.writeString(1, this.appBlockList[i]); }
        }
      }
      if (this.appOrderList != null) {
        for (int i = 0; i < this.appOrderList.length; i++) {
          if (this.appOrderList[i] != null) { output.writeString(2, this.appOrderList[i]); }
        }
      }
      if (this.directApps != null) {
        for (int i = 0; i < this.directApps.length; i++) {
          if (this.directApps[i] != null) { output.writeString(3, this.directApps[i]); }
        }
      }
      if (this.noAppDescription != null && !this.noAppDescription.equals("")) { output.writeString(4, this.noAppDescription); }
      if (this.pendingTimeOut != 0) { output.writeInt32(6, this.pendingTimeOut); }
      if (this.startActivityType != 0) { output.writeInt32(7, this.startActivityType); }
      if (this.uRI != null && !this.uRI.equals("")) { output.writeString(5, this.uRI); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.appBlockList != null) {
        for (int i = 0; i < this.appBlockList.length; i++) {
          if (this.appBlockList[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(1, this.appBlockList[i]); }
        }
      }
      if (this.appOrderList != null) {
        for (int i = 0; i < this.appOrderList.length; i++) {
          if (this.appOrderList[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(2, this.appOrderList[i]); }
        }
      }
      if (this.directApps != null) {
        for (int i = 0; i < this.directApps.length; i++) {
          if (this.directApps[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(3, this.directApps[i]); }
        }
      }
      if (this.noAppDescription != null && !this.noAppDescription.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.noAppDescription); }
      if (this.pendingTimeOut != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, this.pendingTimeOut); }
      if (this.startActivityType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(7, this.startActivityType); }
      if (this.uRI != null && !this.uRI.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.uRI); }
      return size;
    }
    @Override
    public IntentConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.appBlockList == null ? 0 : this.appBlockList.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.appBlockList, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.appBlockList = newArray;
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.appOrderList == null ? 0 : this.appOrderList.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.appOrderList, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.appOrderList = newArray;
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.directApps == null ? 0 : this.directApps.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.directApps, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.directApps = newArray;
            break;
          }
          case 34: {
            this.noAppDescription = input.readString();
            break;
          }
          case 48: {
            this.pendingTimeOut = input.readInt32();
            break;
          }
          case 56: {
            this.startActivityType = input.readInt32();
            break;
          }
          case 42: {
            this.uRI = input.readString();
            break;
          }
        }
      }
    }
    public static IntentConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IntentConfig(), data);
    }
    public static IntentConfig parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new IntentConfig().mergeFrom(input);
    }
  }

  public static final class LanguageInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<LanguageInfo> CREATOR =
        new ParcelableMessageCreator<LanguageInfo>(LanguageInfo.class);
    private static volatile LanguageInfo[] _emptyArray;
    public static LanguageInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new LanguageInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String language;
    // field 2
    public TabInfo[] tabInfo;
    public LanguageInfo() { clear(); }
    public LanguageInfo clear() {
      language = "";
      tabInfo = TabInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.language != null && !this.language.equals("")) { output.writeString(1, this.language); }
      if (this.tabInfo != null) {
        for (int i = 0; i < this.tabInfo.length; i++) {
          if (this.tabInfo[i] != null) { output.writeMessage(2, this.tabInfo[i]); }
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.language != null && !this.language.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.language); }
      if (this.tabInfo != null) {
        for (int i = 0; i < this.tabInfo.length; i++) {
          if (this.tabInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.tabInfo[i]); }
        }
      }
      return size;
    }
    @Override
    public LanguageInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.language = input.readString();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.tabInfo == null ? 0 : this.tabInfo.length;
            TabInfo[] newArray = new TabInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.tabInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new TabInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new TabInfo(); input.readMessage(newArray[i]);
            this.tabInfo = newArray;
            break;
          }
        }
      }
    }
    public static LanguageInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LanguageInfo(), data);
    }
    public static LanguageInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LanguageInfo().mergeFrom(input);
    }
  }

  public static final class LikeStroyRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<LikeStroyRequest> CREATOR =
        new ParcelableMessageCreator<LikeStroyRequest>(LikeStroyRequest.class);
    private static volatile LikeStroyRequest[] _emptyArray;
    public static LikeStroyRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new LikeStroyRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public int operate;
    // field 4
    public String storyId;
    // field 5
    public UserInfo userInfo;
    public LikeStroyRequest() { clear(); }
    public LikeStroyRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      operate = 0;
      storyId = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.operate != 0) { output.writeInt32(3, this.operate); }
      if (this.storyId != null && !this.storyId.equals("")) { output.writeString(4, this.storyId); }
      if (this.userInfo != null) { output.writeMessage(5, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.operate != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.operate); }
      if (this.storyId != null && !this.storyId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.storyId); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.userInfo); }
      return size;
    }
    @Override
    public LikeStroyRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 24: {
            this.operate = input.readInt32();
            break;
          }
          case 34: {
            this.storyId = input.readString();
            break;
          }
          case 42: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static LikeStroyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LikeStroyRequest(), data);
    }
    public static LikeStroyRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LikeStroyRequest().mergeFrom(input);
    }
  }

  public static final class LikeStroyResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<LikeStroyResponse> CREATOR =
        new ParcelableMessageCreator<LikeStroyResponse>(LikeStroyResponse.class);
    private static volatile LikeStroyResponse[] _emptyArray;
    public static LikeStroyResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new LikeStroyResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public LikeStroyResponse() { clear(); }
    public LikeStroyResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public LikeStroyResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static LikeStroyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LikeStroyResponse(), data);
    }
    public static LikeStroyResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LikeStroyResponse().mergeFrom(input);
    }
  }

  public static final class LoginRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<LoginRequest> CREATOR =
        new ParcelableMessageCreator<LoginRequest>(LoginRequest.class);
    private static volatile LoginRequest[] _emptyArray;
    public static LoginRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new LoginRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int channel;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public String jid;
    // field 5
    public String openId;
    // field 6
    public String token;
    public LoginRequest() { clear(); }
    public LoginRequest clear() {
      channel = 0;
      clientInfo = null;
      deviceInfo = null;
      jid = "";
      openId = "";
      token = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.channel != 0) { output.writeInt32(1, this.channel); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.jid != null && !this.jid.equals("")) { output.writeString(4, this.jid); }
      if (this.openId != null && !this.openId.equals("")) { output.writeString(5, this.openId); }
      if (this.token != null && !this.token.equals("")) { output.writeString(6, this.token); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.channel != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.channel); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.jid != null && !this.jid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.jid); }
      if (this.openId != null && !this.openId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.openId); }
      if (this.token != null && !this.token.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.token); }
      return size;
    }
    @Override
    public LoginRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.channel = input.readInt32();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            this.jid = input.readString();
            break;
          }
          case 42: {
            this.openId = input.readString();
            break;
          }
          case 50: {
            this.token = input.readString();
            break;
          }
        }
      }
    }
    public static LoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LoginRequest(), data);
    }
    public static LoginRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LoginRequest().mergeFrom(input);
    }
  }

  public static final class LoginResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<LoginResponse> CREATOR =
        new ParcelableMessageCreator<LoginResponse>(LoginResponse.class);
    private static volatile LoginResponse[] _emptyArray;
    public static LoginResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new LoginResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public boolean completeUserInfoCheck;
    // field 2
    public ComponentInfo componentInfo;
    // field 3
    public boolean enableManualPersonalInfo;
    // field 4
    public boolean enableUpdateUserLanguage;
    // field 5
    public boolean enableVip;
    // field 6
    public LanguageInfo[] languageInfo;
    // field 7
    public boolean sight;
    // field 8
    public int status;
    // field 9
    public String[] tabList;
    // field 10
    public UserInfo userInfo;
    // field 11
    public UserStatus userStatus;
    public LoginResponse() { clear(); }
    public LoginResponse clear() {
      completeUserInfoCheck = false;
      componentInfo = null;
      enableManualPersonalInfo = false;
      enableUpdateUserLanguage = false;
      enableVip = false;
      languageInfo = LanguageInfo.emptyArray();
      sight = false;
      status = 0;
      tabList = WireFormatNano.EMPTY_STRING_ARRAY;
      userInfo = null;
      userStatus = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.completeUserInfoCheck) { output.writeBool(1, this.completeUserInfoCheck); }
      if (this.componentInfo != null) { output.writeMessage(2, this.componentInfo); }
      if (this.enableManualPersonalInfo) { output.writeBool(3, this.enableManualPersonalInfo); }
      if (this.enableUpdateUserLanguage) { output.writeBool(4, this.enableUpdateUserLanguage); }
      if (this.enableVip) { output.writeBool(5, this.enableVip); }
      if (this.languageInfo != null) {
        for (int i = 0; i < this.languageInfo.length; i++) {
          if (this.languageInfo[i] != null) { output.writeMessage(6, this.languageInfo[i]); }
        }
      }
      if (this.sight) { output.writeBool(7, this.sight); }
      if (this.status != 0) { output.writeInt32(8, this.status); }
      if (this.tabList != null) {
        for (int i = 0; i < this.tabList.length; i++) {
          if (this.tabList[i] != null) { output.writeString(9, this.tabList[i]); }
        }
      }
      if (this.userInfo != null) { output.writeMessage(10, this.userInfo); }
      if (this.userStatus != null) { output.writeMessage(11, this.userStatus); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.completeUserInfoCheck) { size += CodedOutputByteBufferNano.computeBoolSize(1, this.completeUserInfoCheck); }
      if (this.componentInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.componentInfo); }
      if (this.enableManualPersonalInfo) { size += CodedOutputByteBufferNano.computeBoolSize(3, this.enableManualPersonalInfo); }
      if (this.enableUpdateUserLanguage) { size += CodedOutputByteBufferNano.computeBoolSize(4, this.enableUpdateUserLanguage); }
      if (this.enableVip) { size += CodedOutputByteBufferNano.computeBoolSize(5, this.enableVip); }
      if (this.languageInfo != null) {
        for (int i = 0; i < this.languageInfo.length; i++) {
          if (this.languageInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.languageInfo[i]); }
        }
      }
      if (this.sight) { size += CodedOutputByteBufferNano.computeBoolSize(7, this.sight); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(8, this.status); }
      if (this.tabList != null) {
        for (int i = 0; i < this.tabList.length; i++) {
          if (this.tabList[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(9, this.tabList[i]); }
        }
      }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(10, this.userInfo); }
      if (this.userStatus != null) { size += CodedOutputByteBufferNano.computeMessageSize(11, this.userStatus); }
      return size;
    }
    @Override
    public LoginResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.completeUserInfoCheck = input.readBool();
            break;
          }
          case 18: {
            if (this.componentInfo == null) { this.componentInfo = new ComponentInfo(); }
            input.readMessage(this.componentInfo);
            break;
          }
          case 24: {
            this.enableManualPersonalInfo = input.readBool();
            break;
          }
          case 32: {
            this.enableUpdateUserLanguage = input.readBool();
            break;
          }
          case 40: {
            this.enableVip = input.readBool();
            break;
          }
          case 50: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = this.languageInfo == null ? 0 : this.languageInfo.length;
            LanguageInfo[] newArray = new LanguageInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.languageInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new LanguageInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new LanguageInfo(); input.readMessage(newArray[i]);
            this.languageInfo = newArray;
            break;
          }
          case 56: {
            this.sight = input.readBool();
            break;
          }
          case 64: {
            this.status = input.readInt32();
            break;
          }
          case 74: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
            int i = this.tabList == null ? 0 : this.tabList.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.tabList, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.tabList = newArray;
            break;
          }
          case 82: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
          case 90: {
            if (this.userStatus == null) { this.userStatus = new UserStatus(); }
            input.readMessage(this.userStatus);
            break;
          }
        }
      }
    }
    public static LoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LoginResponse(), data);
    }
    public static LoginResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LoginResponse().mergeFrom(input);
    }
  }

  public static final class LoginTypeRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<LoginTypeRequest> CREATOR =
        new ParcelableMessageCreator<LoginTypeRequest>(LoginTypeRequest.class);
    private static volatile LoginTypeRequest[] _emptyArray;
    public static LoginTypeRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new LoginTypeRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    public LoginTypeRequest() { clear(); }
    public LoginTypeRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      return size;
    }
    @Override
    public LoginTypeRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
        }
      }
    }
    public static LoginTypeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LoginTypeRequest(), data);
    }
    public static LoginTypeRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LoginTypeRequest().mergeFrom(input);
    }
  }

  public static final class LoginTypeResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<LoginTypeResponse> CREATOR =
        new ParcelableMessageCreator<LoginTypeResponse>(LoginTypeResponse.class);
    private static volatile LoginTypeResponse[] _emptyArray;
    public static LoginTypeResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new LoginTypeResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 3
    public boolean enableAccount;
    // field 4
    public boolean enableFacebook;
    // field 5
    public boolean enableGoogle;
    // field 6
    public boolean enableVistor;
    // field 2
    public int status;
    public LoginTypeResponse() { clear(); }
    public LoginTypeResponse clear() {
      enableAccount = false;
      enableFacebook = false;
      enableGoogle = false;
      enableVistor = false;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.enableAccount) { output.writeBool(3, this.enableAccount); }
      if (this.enableFacebook) { output.writeBool(4, this.enableFacebook); }
      if (this.enableGoogle) { output.writeBool(5, this.enableGoogle); }
      if (this.enableVistor) { output.writeBool(6, this.enableVistor); }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.enableAccount) { size += CodedOutputByteBufferNano.computeBoolSize(3, this.enableAccount); }
      if (this.enableFacebook) { size += CodedOutputByteBufferNano.computeBoolSize(4, this.enableFacebook); }
      if (this.enableGoogle) { size += CodedOutputByteBufferNano.computeBoolSize(5, this.enableGoogle); }
      if (this.enableVistor) { size += CodedOutputByteBufferNano.computeBoolSize(6, this.enableVistor); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      return size;
    }
    @Override
    public LoginTypeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 24: {
            this.enableAccount = input.readBool();
            break;
          }
          case 32: {
            this.enableFacebook = input.readBool();
            break;
          }
          case 40: {
            this.enableGoogle = input.readBool();
            break;
          }
          case 48: {
            this.enableVistor = input.readBool();
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static LoginTypeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LoginTypeResponse(), data);
    }
    public static LoginTypeResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LoginTypeResponse().mergeFrom(input);
    }
  }

  public static final class LogoutRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<LogoutRequest> CREATOR =
        new ParcelableMessageCreator<LogoutRequest>(LogoutRequest.class);
    private static volatile LogoutRequest[] _emptyArray;
    public static LogoutRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new LogoutRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public String fcmToken;
    // field 4
    public UserInfo userInfo;
    public LogoutRequest() { clear(); }
    public LogoutRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      fcmToken = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.fcmToken != null && !this.fcmToken.equals("")) { output.writeString(3, this.fcmToken); }
      if (this.userInfo != null) { output.writeMessage(4, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.fcmToken != null && !this.fcmToken.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.fcmToken); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public LogoutRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            this.fcmToken = input.readString();
            break;
          }
          case 34: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static LogoutRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LogoutRequest(), data);
    }
    public static LogoutRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LogoutRequest().mergeFrom(input);
    }
  }

  public static final class LogoutResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<LogoutResponse> CREATOR =
        new ParcelableMessageCreator<LogoutResponse>(LogoutResponse.class);
    private static volatile LogoutResponse[] _emptyArray;
    public static LogoutResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new LogoutResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public LogoutResponse() { clear(); }
    public LogoutResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public LogoutResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static LogoutResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LogoutResponse(), data);
    }
    public static LogoutResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new LogoutResponse().mergeFrom(input);
    }
  }

  public static final class MainInfoRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MainInfoRequest> CREATOR =
        new ParcelableMessageCreator<MainInfoRequest>(MainInfoRequest.class);
    private static volatile MainInfoRequest[] _emptyArray;
    public static MainInfoRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MainInfoRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public MainInfoRequest() { clear(); }
    public MainInfoRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public MainInfoRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static MainInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MainInfoRequest(), data);
    }
    public static MainInfoRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MainInfoRequest().mergeFrom(input);
    }
  }

  public static final class MainInfoResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MainInfoResponse> CREATOR =
        new ParcelableMessageCreator<MainInfoResponse>(MainInfoResponse.class);
    private static volatile MainInfoResponse[] _emptyArray;
    public static MainInfoResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MainInfoResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public AccountInfo accountInfo;
    // field 33
    public AppInfo[] appInfo;
    // field 36
    public IabSku[] iabSkus;
    // field 2
    public AutoReport autoReport;
    // field 3
    public BlockInfo blockInfo;
    // field 4
    public String clientIp;
    // field 5
    public CommonConfig commonConfig;
    // field 6
    public ComponentInfo componentInfo;
    // field 34
    public String[] detectPkgNames;
    // field 7
    public boolean enableCallback;
    // field 8
    public boolean enableSearchAnchor;
    // field 9
    public boolean enableStoryMSGTip;
    // field 10
    public boolean enableUnlockMessage;
    // field 11
    public boolean enableVip;
    // field 12
    public boolean enableVipChat;
    // field 13
    public LanguageInfo[] languageInfo;
    // field 14
    public boolean logOtherPurchase;
    // field 15
    public String[] logPurchaseBlackList;
    // field 16
    public int logPurchaseType;
    // field 17
    public boolean logPurchaseVerify;
    // field 18
    public boolean manualRechargeEnable;
    // field 19
    public MatchInfo matchInfo;
    // field 20
    public MaterialCategory[] materialCategories;
    // field 21
    public String paymentHistoryUrl;
    // field 22
    public PropCategory[] propCategories;
    // field 23
    public RatingInfo ratingInfo;
    // field 24
    public RecommendFriendListRuleInfo rule;
    // field 25
    public SensitiveInfo sensitiveInfo;
    // field 26
    public long serverTime;
    // field 27
    public long showRecommendVipPage;
    // field 28
    public boolean sight;
    // field 29
    public int status;
    // field 30
    public boolean thirdPartyPayment;
    // field 31
    public int ttl;
    // field 35
    public WebrtcLogCollectionProperty wLCproperty;
    // field 32
    public WorkInfo workInfo;
    public MainInfoResponse() { clear(); }
    public MainInfoResponse clear() {
      accountInfo = null;
      appInfo = AppInfo.emptyArray();
      iabSkus = IabSku.emptyArray();
      autoReport = null;
      blockInfo = null;
      clientIp = "";
      commonConfig = null;
      componentInfo = null;
      detectPkgNames = WireFormatNano.EMPTY_STRING_ARRAY;
      enableCallback = false;
      enableSearchAnchor = false;
      enableStoryMSGTip = false;
      enableUnlockMessage = false;
      enableVip = false;
      enableVipChat = false;
      languageInfo = LanguageInfo.emptyArray();
      logOtherPurchase = false;
      logPurchaseBlackList = WireFormatNano.EMPTY_STRING_ARRAY;
      logPurchaseType = 0;
      logPurchaseVerify = false;
      manualRechargeEnable = false;
      matchInfo = null;
      materialCategories = MaterialCategory.emptyArray();
      paymentHistoryUrl = "";
      propCategories = PropCategory.emptyArray();
      ratingInfo = null;
      rule = null;
      sensitiveInfo = null;
      serverTime = 0L;
      showRecommendVipPage = 0L;
      sight = false;
      status = 0;
      thirdPartyPayment = false;
      ttl = 0;
      wLCproperty = null;
      workInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.accountInfo != null) { output.writeMessage(1, this.accountInfo); }
      if (this.appInfo != null) {
        for (int i = 0; i < this.appInfo.length; i++) {
          if (this.appInfo[i] != null) { output.writeMessage(33, this.appInfo[i]); }
        }
      }
      if (this.iabSkus != null) {
        for (int i = 0; i < this.iabSkus.length; i++) {
          if (this.iabSkus[i] != null) { output.writeMessage(36, this.iabSkus[i]); }
        }
      }
      if (this.autoReport != null) { output.writeMessage(2, this.autoReport); }
      if (this.blockInfo != null) { output.writeMessage(3, this.blockInfo); }
      if (this.clientIp != null && !this.clientIp.equals("")) { output.writeString(4, this.clientIp); }
      if (this.commonConfig != null) { output.writeMessage(5, this.commonConfig); }
      if (this.componentInfo != null) { output.writeMessage(6, this.componentInfo); }
      if (this.detectPkgNames != null) {
        for (int i = 0; i < this.detectPkgNames.length; i++) {
          if (this.detectPkgNames[i] != null) { output.writeString(34, this.detectPkgNames[i]); }
        }
      }
      if (this.enableCallback) { output.writeBool(7, this.enableCallback); }
      if (this.enableSearchAnchor) { output.writeBool(8, this.enableSearchAnchor); }
      if (this.enableStoryMSGTip) { output.writeBool(9, this.enableStoryMSGTip); }
      if (this.enableUnlockMessage) { output.writeBool(10, this.enableUnlockMessage); }
      if (this.enableVip) { output.writeBool(11, this.enableVip); }
      if (this.enableVipChat) { output.writeBool(12, this.enableVipChat); }
      if (this.languageInfo != null) {
        for (int i = 0; i < this.languageInfo.length; i++) {
          if (this.languageInfo[i] != null) { output.writeMessage(13, this.languageInfo[i]); }
        }
      }
      if (this.logOtherPurchase) { output.writeBool(14, this.logOtherPurchase); }
      if (this.logPurchaseBlackList != null) {
        for (int i = 0; i < this.logPurchaseBlackList.length; i++) {
          if (this.logPurchaseBlackList[i] != null) { output.writeString(15, this.logPurchaseBlackList[i]); }
        }
      }
      if (this.logPurchaseType != 0) { output.writeInt32(16, this.logPurchaseType); }
      if (this.logPurchaseVerify) { output.writeBool(17, this.logPurchaseVerify); }
      if (this.manualRechargeEnable) { output.writeBool(18, this.manualRechargeEnable); }
      if (this.matchInfo != null) { output.writeMessage(19, this.matchInfo); }
      if (this.materialCategories != null) {
        for (int i = 0; i < this.materialCategories.length; i++) {
          if (this.materialCategories[i] != null) { output.writeMessage(20, this.materialCategories[i]); }
        }
      }
      if (this.paymentHistoryUrl != null && !this.paymentHistoryUrl.equals("")) { output.writeString(21, this.paymentHistoryUrl); }
      if (this.propCategories != null) {
        for (int i = 0; i < this.propCategories.length; i++) {
          if (this.propCategories[i] != null) { output.writeMessage(22, this.propCategories[i]); }
        }
      }
      if (this.ratingInfo != null) { output.writeMessage(23, this.ratingInfo); }
      if (this.rule != null) { output.writeMessage(24, this.rule); }
      if (this.sensitiveInfo != null) { output.writeMessage(25, this.sensitiveInfo); }
      if (this.serverTime != 0L) { output.writeInt64(26, this.serverTime); }
      if (this.showRecommendVipPage != 0L) { output.writeInt64(27, this.showRecommendVipPage); }
      if (this.sight) { output.writeBool(28, this.sight); }
      if (this.status != 0) { output.writeInt32(29, this.status); }
      if (this.thirdPartyPayment) { output.writeBool(30, this.thirdPartyPayment); }
      if (this.ttl != 0) { output.writeInt32(31, this.ttl); }
      if (this.wLCproperty != null) { output.writeMessage(35, this.wLCproperty); }
      if (this.workInfo != null) { output.writeMessage(32, this.workInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.accountInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.accountInfo); }
      if (this.appInfo != null) {
        for (int i = 0; i < this.appInfo.length; i++) {
          if (this.appInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(33, this.appInfo[i]); }
        }
      }
      if (this.iabSkus != null) {
        for (int i = 0; i < this.iabSkus.length; i++) {
          if (this.iabSkus[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(36, this.iabSkus[i]); }
        }
      }
      if (this.autoReport != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.autoReport); }
      if (this.blockInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.blockInfo); }
      if (this.clientIp != null && !this.clientIp.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.clientIp); }
      if (this.commonConfig != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.commonConfig); }
      if (this.componentInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.componentInfo); }
      if (this.detectPkgNames != null) {
        for (int i = 0; i < this.detectPkgNames.length; i++) {
          if (this.detectPkgNames[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(34, this.detectPkgNames[i]); }
        }
      }
      if (this.enableCallback) { size += CodedOutputByteBufferNano.computeBoolSize(7, this.enableCallback); }
      if (this.enableSearchAnchor) { size += CodedOutputByteBufferNano.computeBoolSize(8, this.enableSearchAnchor); }
      if (this.enableStoryMSGTip) { size += CodedOutputByteBufferNano.computeBoolSize(9, this.enableStoryMSGTip); }
      if (this.enableUnlockMessage) { size += CodedOutputByteBufferNano.computeBoolSize(10, this.enableUnlockMessage); }
      if (this.enableVip) { size += CodedOutputByteBufferNano.computeBoolSize(11, this.enableVip); }
      if (this.enableVipChat) { size += CodedOutputByteBufferNano.computeBoolSize(12, this.enableVipChat); }
      if (this.languageInfo != null) {
        for (int i = 0; i < this.languageInfo.length; i++) {
          if (this.languageInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(13, this.languageInfo[i]); }
        }
      }
      if (this.logOtherPurchase) { size += CodedOutputByteBufferNano.computeBoolSize(14, this.logOtherPurchase); }
      if (this.logPurchaseBlackList != null) {
        for (int i = 0; i < this.logPurchaseBlackList.length; i++) {
          if (this.logPurchaseBlackList[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(15, this.logPurchaseBlackList[i]); }
        }
      }
      if (this.logPurchaseType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(16, this.logPurchaseType); }
      if (this.logPurchaseVerify) { size += CodedOutputByteBufferNano.computeBoolSize(17, this.logPurchaseVerify); }
      if (this.manualRechargeEnable) { size += CodedOutputByteBufferNano.computeBoolSize(18, this.manualRechargeEnable); }
      if (this.matchInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(19, this.matchInfo); }
      if (this.materialCategories != null) {
        for (int i = 0; i < this.materialCategories.length; i++) {
          if (this.materialCategories[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(20, this.materialCategories[i]); }
        }
      }
      if (this.paymentHistoryUrl != null && !this.paymentHistoryUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(21, this.paymentHistoryUrl); }
      if (this.propCategories != null) {
        for (int i = 0; i < this.propCategories.length; i++) {
          if (this.propCategories[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(22, this.propCategories[i]); }
        }
      }
      if (this.ratingInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(23, this.ratingInfo); }
      if (this.rule != null) { size += CodedOutputByteBufferNano.computeMessageSize(24, this.rule); }
      if (this.sensitiveInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(25, this.sensitiveInfo); }
      if (this.serverTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(26, this.serverTime); }
      if (this.showRecommendVipPage != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(27, this.showRecommendVipPage); }
      if (this.sight) { size += CodedOutputByteBufferNano.computeBoolSize(28, this.sight); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(29, this.status); }
      if (this.thirdPartyPayment) { size += CodedOutputByteBufferNano.computeBoolSize(30, this.thirdPartyPayment); }
      if (this.ttl != 0) { size += CodedOutputByteBufferNano.computeInt32Size(31, this.ttl); }
      if (this.wLCproperty != null) { size += CodedOutputByteBufferNano.computeMessageSize(35, this.wLCproperty); }
      if (this.workInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(32, this.workInfo); }
      return size;
    }
    @Override
    public MainInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.accountInfo == null) { this.accountInfo = new AccountInfo(); }
            input.readMessage(this.accountInfo);
            break;
          }
          case 266: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 266);
            int i = this.appInfo == null ? 0 : this.appInfo.length;
            AppInfo[] newArray = new AppInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.appInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new AppInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new AppInfo(); input.readMessage(newArray[i]);
            this.appInfo = newArray;
            break;
          }
          case 290: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 290);
            int i = this.iabSkus == null ? 0 : this.iabSkus.length;
            IabSku[] newArray = new IabSku[i + arrayLength];
            if (i != 0) { System.arraycopy(this.iabSkus, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new IabSku(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new IabSku(); input.readMessage(newArray[i]);
            this.iabSkus = newArray;
            break;
          }
          case 18: {
            if (this.autoReport == null) { this.autoReport = new AutoReport(); }
            input.readMessage(this.autoReport);
            break;
          }
          case 26: {
            if (this.blockInfo == null) { this.blockInfo = new BlockInfo(); }
            input.readMessage(this.blockInfo);
            break;
          }
          case 34: {
            this.clientIp = input.readString();
            break;
          }
          case 42: {
            if (this.commonConfig == null) { this.commonConfig = new CommonConfig(); }
            input.readMessage(this.commonConfig);
            break;
          }
          case 50: {
            if (this.componentInfo == null) { this.componentInfo = new ComponentInfo(); }
            input.readMessage(this.componentInfo);
            break;
          }
          case 274: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 274);
            int i = this.detectPkgNames == null ? 0 : this.detectPkgNames.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.detectPkgNames, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.detectPkgNames = newArray;
            break;
          }
          case 56: {
            this.enableCallback = input.readBool();
            break;
          }
          case 64: {
            this.enableSearchAnchor = input.readBool();
            break;
          }
          case 72: {
            this.enableStoryMSGTip = input.readBool();
            break;
          }
          case 80: {
            this.enableUnlockMessage = input.readBool();
            break;
          }
          case 88: {
            this.enableVip = input.readBool();
            break;
          }
          case 96: {
            this.enableVipChat = input.readBool();
            break;
          }
          case 106: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 106);
            int i = this.languageInfo == null ? 0 : this.languageInfo.length;
            LanguageInfo[] newArray = new LanguageInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.languageInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new LanguageInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new LanguageInfo(); input.readMessage(newArray[i]);
            this.languageInfo = newArray;
            break;
          }
          case 112: {
            this.logOtherPurchase = input.readBool();
            break;
          }
          case 122: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 122);
            int i = this.logPurchaseBlackList == null ? 0 : this.logPurchaseBlackList.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.logPurchaseBlackList, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.logPurchaseBlackList = newArray;
            break;
          }
          case 128: {
            this.logPurchaseType = input.readInt32();
            break;
          }
          case 136: {
            this.logPurchaseVerify = input.readBool();
            break;
          }
          case 144: {
            this.manualRechargeEnable = input.readBool();
            break;
          }
          case 154: {
            if (this.matchInfo == null) { this.matchInfo = new MatchInfo(); }
            input.readMessage(this.matchInfo);
            break;
          }
          case 162: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 162);
            int i = this.materialCategories == null ? 0 : this.materialCategories.length;
            MaterialCategory[] newArray = new MaterialCategory[i + arrayLength];
            if (i != 0) { System.arraycopy(this.materialCategories, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new MaterialCategory(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new MaterialCategory(); input.readMessage(newArray[i]);
            this.materialCategories = newArray;
            break;
          }
          case 170: {
            this.paymentHistoryUrl = input.readString();
            break;
          }
          case 178: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 178);
            int i = this.propCategories == null ? 0 : this.propCategories.length;
            PropCategory[] newArray = new PropCategory[i + arrayLength];
            if (i != 0) { System.arraycopy(this.propCategories, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new PropCategory(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new PropCategory(); input.readMessage(newArray[i]);
            this.propCategories = newArray;
            break;
          }
          case 186: {
            if (this.ratingInfo == null) { this.ratingInfo = new RatingInfo(); }
            input.readMessage(this.ratingInfo);
            break;
          }
          case 194: {
            if (this.rule == null) { this.rule = new RecommendFriendListRuleInfo(); }
            input.readMessage(this.rule);
            break;
          }
          case 202: {
            if (this.sensitiveInfo == null) { this.sensitiveInfo = new SensitiveInfo(); }
            input.readMessage(this.sensitiveInfo);
            break;
          }
          case 208: {
            this.serverTime = input.readInt64();
            break;
          }
          case 216: {
            this.showRecommendVipPage = input.readInt64();
            break;
          }
          case 224: {
            this.sight = input.readBool();
            break;
          }
          case 232: {
            this.status = input.readInt32();
            break;
          }
          case 240: {
            this.thirdPartyPayment = input.readBool();
            break;
          }
          case 248: {
            this.ttl = input.readInt32();
            break;
          }
          case 282: {
            if (this.wLCproperty == null) { this.wLCproperty = new WebrtcLogCollectionProperty(); }
            input.readMessage(this.wLCproperty);
            break;
          }
          case 258: {
            if (this.workInfo == null) { this.workInfo = new WorkInfo(); }
            input.readMessage(this.workInfo);
            break;
          }
        }
      }
    }
    public static MainInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MainInfoResponse(), data);
    }
    public static MainInfoResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MainInfoResponse().mergeFrom(input);
    }
  }

  public static final class MaintananceStatusRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MaintananceStatusRequest> CREATOR =
        new ParcelableMessageCreator<MaintananceStatusRequest>(MaintananceStatusRequest.class);
    private static volatile MaintananceStatusRequest[] _emptyArray;
    public static MaintananceStatusRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MaintananceStatusRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    public MaintananceStatusRequest() { clear(); }
    public MaintananceStatusRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      return size;
    }
    @Override
    public MaintananceStatusRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
        }
      }
    }
    public static MaintananceStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MaintananceStatusRequest(), data);
    }
    public static MaintananceStatusRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MaintananceStatusRequest().mergeFrom(input);
    }
  }

  public static final class MaintananceStatusResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MaintananceStatusResponse> CREATOR =
        new ParcelableMessageCreator<MaintananceStatusResponse>(MaintananceStatusResponse.class);
    private static volatile MaintananceStatusResponse[] _emptyArray;
    public static MaintananceStatusResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MaintananceStatusResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String description;
    // field 2
    public int maintananceStatus;
    // field 3
    public int status;
    // field 4
    public String title;
    public MaintananceStatusResponse() { clear(); }
    public MaintananceStatusResponse clear() {
      description = "";
      maintananceStatus = 0;
      status = 0;
      title = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.description != null && !this.description.equals("")) { output.writeString(1, this.description); }
      if (this.maintananceStatus != 0) { output.writeInt32(2, this.maintananceStatus); }
      if (this.status != 0) { output.writeInt32(3, this.status); }
      if (this.title != null && !this.title.equals("")) { output.writeString(4, this.title); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.description != null && !this.description.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.description); }
      if (this.maintananceStatus != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.maintananceStatus); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.status); }
      if (this.title != null && !this.title.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.title); }
      return size;
    }
    @Override
    public MaintananceStatusResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.description = input.readString();
            break;
          }
          case 16: {
            this.maintananceStatus = input.readInt32();
            break;
          }
          case 24: {
            this.status = input.readInt32();
            break;
          }
          case 34: {
            this.title = input.readString();
            break;
          }
        }
      }
    }
    public static MaintananceStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MaintananceStatusResponse(), data);
    }
    public static MaintananceStatusResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MaintananceStatusResponse().mergeFrom(input);
    }
  }

  public static final class MatchAnchorItem extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MatchAnchorItem> CREATOR =
        new ParcelableMessageCreator<MatchAnchorItem>(MatchAnchorItem.class);
    private static volatile MatchAnchorItem[] _emptyArray;
    public static MatchAnchorItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MatchAnchorItem[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String distanceStr;
    // field 2
    public int flashChatPrice;
    // field 3
    public boolean isLikeUser;
    // field 4
    public String jid;
    // field 5
    public int privateChatPrice;
    // field 12
    public String pullUrl;
    // field 6
    public String qcVideoUrl;
    // field 7
    public int status;
    // field 8
    public String user;
    // field 9
    public VCard vcard;
    // field 10
    public int videoChatPrice;
    // field 11
    public int vipChatPrice;
    public MatchAnchorItem() { clear(); }
    public MatchAnchorItem clear() {
      distanceStr = "";
      flashChatPrice = 0;
      isLikeUser = false;
      jid = "";
      privateChatPrice = 0;
      pullUrl = "";
      qcVideoUrl = "";
      status = 0;
      user = "";
      vcard = null;
      videoChatPrice = 0;
      vipChatPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.distanceStr != null && !this.distanceStr.equals("")) { output.writeString(1, this.distanceStr); }
      if (this.flashChatPrice != 0) { output.writeInt32(2, this.flashChatPrice); }
      if (this.isLikeUser) { output.writeBool(3, this.isLikeUser); }
      if (this.jid != null && !this.jid.equals("")) { output.writeString(4, this.jid); }
      if (this.privateChatPrice != 0) { output.writeInt32(5, this.privateChatPrice); }
      if (this.pullUrl != null && !this.pullUrl.equals("")) { output.writeString(12, this.pullUrl); }
      if (this.qcVideoUrl != null && !this.qcVideoUrl.equals("")) { output.writeString(6, this.qcVideoUrl); }
      if (this.status != 0) { output.writeInt32(7, this.status); }
      if (this.user != null && !this.user.equals("")) { output.writeString(8, this.user); }
      if (this.vcard != null) { output.writeMessage(9, this.vcard); }
      if (this.videoChatPrice != 0) { output.writeInt32(10, this.videoChatPrice); }
      if (this.vipChatPrice != 0) { output.writeInt32(11, this.vipChatPrice); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.distanceStr != null && !this.distanceStr.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.distanceStr); }
      if (this.flashChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.flashChatPrice); }
      if (this.isLikeUser) { size += CodedOutputByteBufferNano.computeBoolSize(3, this.isLikeUser); }
      if (this.jid != null && !this.jid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.jid); }
      if (this.privateChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.privateChatPrice); }
      if (this.pullUrl != null && !this.pullUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(12, this.pullUrl); }
      if (this.qcVideoUrl != null && !this.qcVideoUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.qcVideoUrl); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(7, this.status); }
      if (this.user != null && !this.user.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(8, this.user); }
      if (this.vcard != null) { size += CodedOutputByteBufferNano.computeMessageSize(9, this.vcard); }
      if (this.videoChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(10, this.videoChatPrice); }
      if (this.vipChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(11, this.vipChatPrice); }
      return size;
    }
    @Override
    public MatchAnchorItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.distanceStr = input.readString();
            break;
          }
          case 16: {
            this.flashChatPrice = input.readInt32();
            break;
          }
          case 24: {
            this.isLikeUser = input.readBool();
            break;
          }
          case 34: {
            this.jid = input.readString();
            break;
          }
          case 40: {
            this.privateChatPrice = input.readInt32();
            break;
          }
          case 98: {
            this.pullUrl = input.readString();
            break;
          }
          case 50: {
            this.qcVideoUrl = input.readString();
            break;
          }
          case 56: {
            this.status = input.readInt32();
            break;
          }
          case 66: {
            this.user = input.readString();
            break;
          }
          case 74: {
            if (this.vcard == null) { this.vcard = new VCard(); }
            input.readMessage(this.vcard);
            break;
          }
          case 80: {
            this.videoChatPrice = input.readInt32();
            break;
          }
          case 88: {
            this.vipChatPrice = input.readInt32();
            break;
          }
        }
      }
    }
    public static MatchAnchorItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MatchAnchorItem(), data);
    }
    public static MatchAnchorItem parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MatchAnchorItem().mergeFrom(input);
    }
  }

  public static final class MatchAnchorListRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MatchAnchorListRequest> CREATOR =
        new ParcelableMessageCreator<MatchAnchorListRequest>(MatchAnchorListRequest.class);
    private static volatile MatchAnchorListRequest[] _emptyArray;
    public static MatchAnchorListRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MatchAnchorListRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public FilterInfo filterInfo;
    // field 5
    public int size;
    // field 4
    public UserInfo userInfo;
    public MatchAnchorListRequest() { clear(); }
    public MatchAnchorListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      filterInfo = null;
      size = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.filterInfo != null) { output.writeMessage(3, this.filterInfo); }
      if (this.size != 0) { output.writeInt32(5, this.size); }
      if (this.userInfo != null) { output.writeMessage(4, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.filterInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.filterInfo); }
      if (this.size != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.size); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public MatchAnchorListRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.filterInfo == null) { this.filterInfo = new FilterInfo(); }
            input.readMessage(this.filterInfo);
            break;
          }
          case 40: {
            this.size = input.readInt32();
            break;
          }
          case 34: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static MatchAnchorListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MatchAnchorListRequest(), data);
    }
    public static MatchAnchorListRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MatchAnchorListRequest().mergeFrom(input);
    }
  }

  public static final class MatchAnchorListResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MatchAnchorListResponse> CREATOR =
        new ParcelableMessageCreator<MatchAnchorListResponse>(MatchAnchorListResponse.class);
    private static volatile MatchAnchorListResponse[] _emptyArray;
    public static MatchAnchorListResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MatchAnchorListResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public MatchAnchorItem[] anchorInfo;
    // field 2
    public int status;
    public MatchAnchorListResponse() { clear(); }
    public MatchAnchorListResponse clear() {
      anchorInfo = MatchAnchorItem.emptyArray();
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorInfo != null) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          if (this.anchorInfo[i] != null) { output.writeMessage(1, this.anchorInfo[i]); }
        }
      }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorInfo != null) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          if (this.anchorInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.anchorInfo[i]); }
        }
      }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      return size;
    }
    @Override
    public MatchAnchorListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.anchorInfo == null ? 0 : this.anchorInfo.length;
            MatchAnchorItem[] newArray = new MatchAnchorItem[i + arrayLength];
            if (i != 0) { System.arraycopy(this.anchorInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new MatchAnchorItem(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new MatchAnchorItem(); input.readMessage(newArray[i]);
            this.anchorInfo = newArray;
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static MatchAnchorListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MatchAnchorListResponse(), data);
    }
    public static MatchAnchorListResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MatchAnchorListResponse().mergeFrom(input);
    }
  }

  public static final class MatchInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MatchInfo> CREATOR =
        new ParcelableMessageCreator<MatchInfo>(MatchInfo.class);
    private static volatile MatchInfo[] _emptyArray;
    public static MatchInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MatchInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int matchFlashPrice;
    // field 2
    public int userCallPrice;
    public MatchInfo() { clear(); }
    public MatchInfo clear() {
      matchFlashPrice = 0;
      userCallPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.matchFlashPrice != 0) { output.writeInt32(1, this.matchFlashPrice); }
      if (this.userCallPrice != 0) { output.writeInt32(2, this.userCallPrice); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.matchFlashPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.matchFlashPrice); }
      if (this.userCallPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.userCallPrice); }
      return size;
    }
    @Override
    public MatchInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.matchFlashPrice = input.readInt32();
            break;
          }
          case 16: {
            this.userCallPrice = input.readInt32();
            break;
          }
        }
      }
    }
    public static MatchInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MatchInfo(), data);
    }
    public static MatchInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MatchInfo().mergeFrom(input);
    }
  }

  public static final class MatchTypeCheckRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MatchTypeCheckRequest> CREATOR =
        new ParcelableMessageCreator<MatchTypeCheckRequest>(MatchTypeCheckRequest.class);
    private static volatile MatchTypeCheckRequest[] _emptyArray;
    public static MatchTypeCheckRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MatchTypeCheckRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public MatchTypeCheckRequest() { clear(); }
    public MatchTypeCheckRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public MatchTypeCheckRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static MatchTypeCheckRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MatchTypeCheckRequest(), data);
    }
    public static MatchTypeCheckRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MatchTypeCheckRequest().mergeFrom(input);
    }
  }

  public static final class MatchTypeCheckResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MatchTypeCheckResponse> CREATOR =
        new ParcelableMessageCreator<MatchTypeCheckResponse>(MatchTypeCheckResponse.class);
    private static volatile MatchTypeCheckResponse[] _emptyArray;
    public static MatchTypeCheckResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MatchTypeCheckResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public MatchTypeCheckResponse() { clear(); }
    public MatchTypeCheckResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public MatchTypeCheckResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static MatchTypeCheckResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MatchTypeCheckResponse(), data);
    }
    public static MatchTypeCheckResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MatchTypeCheckResponse().mergeFrom(input);
    }
  }

  public static final class Material extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<Material> CREATOR =
        new ParcelableMessageCreator<Material>(Material.class);
    private static volatile Material[] _emptyArray;
    public static Material[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new Material[0]; }
        }
      }
      return _emptyArray;
    }
    // field 7
    public String appbar;
    // field 8
    public String bottomnavigation;
    // field 9
    public String bottomsheet;
    // field 11
    public String downloadUrl;
    // field 12
    public String id;
    // field 13
    public String imageview;
    // field 14
    public String name;
    // field 15
    public int priority;
    // field 16
    public String tabs;
    // field 17
    public String textfield;
    // field 18
    public String thumbUrl;
    public Material() { clear(); }
    public Material clear() {
      appbar = "";
      bottomnavigation = "";
      bottomsheet = "";
      downloadUrl = "";
      id = "";
      imageview = "";
      name = "";
      priority = 0;
      tabs = "";
      textfield = "";
      thumbUrl = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.appbar != null && !this.appbar.equals("")) { output.writeString(7, this.appbar); }
      if (this.bottomnavigation != null && !this.bottomnavigation.equals("")) { output.writeString(8, this.bottomnavigation); }
      if (this.bottomsheet != null && !this.bottomsheet.equals("")) { output.writeString(9, this.bottomsheet); }
      if (this.downloadUrl != null && !this.downloadUrl.equals("")) { output.writeString(11, this.downloadUrl); }
      if (this.id != null && !this.id.equals("")) { output.writeString(12, this.id); }
      if (this.imageview != null && !this.imageview.equals("")) { output.writeString(13, this.imageview); }
      if (this.name != null && !this.name.equals("")) { output.writeString(14, this.name); }
      if (this.priority != 0) { output.writeInt32(15, this.priority); }
      if (this.tabs != null && !this.tabs.equals("")) { output.writeString(16, this.tabs); }
      if (this.textfield != null && !this.textfield.equals("")) { output.writeString(17, this.textfield); }
      if (this.thumbUrl != null && !this.thumbUrl.equals("")) { output.writeString(18, this.thumbUrl); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.appbar != null && !this.appbar.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(7, this.appbar); }
      if (this.bottomnavigation != null && !this.bottomnavigation.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(8, this.bottomnavigation); }
      if (this.bottomsheet != null && !this.bottomsheet.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(9, this.bottomsheet); }
      if (this.downloadUrl != null && !this.downloadUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(11, this.downloadUrl); }
      if (this.id != null && !this.id.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(12, this.id); }
      if (this.imageview != null && !this.imageview.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(13, this.imageview); }
      if (this.name != null && !this.name.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(14, this.name); }
      if (this.priority != 0) { size += CodedOutputByteBufferNano.computeInt32Size(15, this.priority); }
      if (this.tabs != null && !this.tabs.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(16, this.tabs); }
      if (this.textfield != null && !this.textfield.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(17, this.textfield); }
      if (this.thumbUrl != null && !this.thumbUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(18, this.thumbUrl); }
      return size;
    }
    @Override
    public Material mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 58: {
            this.appbar = input.readString();
            break;
          }
          case 66: {
            this.bottomnavigation = input.readString();
            break;
          }
          case 74: {
            this.bottomsheet = input.readString();
            break;
          }
          case 90: {
            this.downloadUrl = input.readString();
            break;
          }
          case 98: {
            this.id = input.readString();
            break;
          }
          case 106: {
            this.imageview = input.readString();
            break;
          }
          case 114: {
            this.name = input.readString();
            break;
          }
          case 120: {
            this.priority = input.readInt32();
            break;
          }
          case 130: {
            this.tabs = input.readString();
            break;
          }
          case 138: {
            this.textfield = input.readString();
            break;
          }
          case 146: {
            this.thumbUrl = input.readString();
            break;
          }
        }
      }
    }
    public static Material parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Material(), data);
    }
    public static Material parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Material().mergeFrom(input);
    }
  }

  public static final class MaterialCategories extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MaterialCategories> CREATOR =
        new ParcelableMessageCreator<MaterialCategories>(MaterialCategories.class);
    private static volatile MaterialCategories[] _emptyArray;
    public static MaterialCategories[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MaterialCategories[0]; }
        }
      }
      return _emptyArray;
    }
    public MaterialCategories() { clear(); }
    public MaterialCategories clear() {
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }
    @Override
    public MaterialCategories mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    public static MaterialCategories parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MaterialCategories(), data);
    }
    public static MaterialCategories parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MaterialCategories().mergeFrom(input);
    }
  }

  public static final class MaterialCategory extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MaterialCategory> CREATOR =
        new ParcelableMessageCreator<MaterialCategory>(MaterialCategory.class);
    private static volatile MaterialCategory[] _emptyArray;
    public static MaterialCategory[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MaterialCategory[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String categoryIcon;
    // field 2
    public int categoryId;
    // field 3
    public String categoryName;
    // field 4
    public int categoryType;
    // field 5
    public Material[] materials;
    // field 6
    public String packageUrl;
    // field 7
    public int price;
    public MaterialCategory() { clear(); }
    public MaterialCategory clear() {
      categoryIcon = "";
      categoryId = 0;
      categoryName = "";
      categoryType = 0;
      materials = Material.emptyArray();
      packageUrl = "";
      price = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.categoryIcon != null && !this.categoryIcon.equals("")) { output.writeString(1, this.categoryIcon); }
      if (this.categoryId != 0) { output.writeInt32(2, this.categoryId); }
      if (this.categoryName != null && !this.categoryName.equals("")) { output.writeString(3, this.categoryName); }
      if (this.categoryType != 0) { output.writeInt32(4, this.categoryType); }
      if (this.materials != null) {
        for (int i = 0; i < this.materials.length; i++) {
          if (this.materials[i] != null) { output.writeMessage(5, this.materials[i]); }
        }
      }
      if (this.packageUrl != null && !this.packageUrl.equals("")) { output.writeString(6, this.packageUrl); }
      if (this.price != 0) { output.writeInt32(7, this.price); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.categoryIcon != null && !this.categoryIcon.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.categoryIcon); }
      if (this.categoryId != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.categoryId); }
      if (this.categoryName != null && !this.categoryName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.categoryName); }
      if (this.categoryType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.categoryType); }
      if (this.materials != null) {
        for (int i = 0; i < this.materials.length; i++) {
          if (this.materials[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.materials[i]); }
        }
      }
      if (this.packageUrl != null && !this.packageUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.packageUrl); }
      if (this.price != 0) { size += CodedOutputByteBufferNano.computeInt32Size(7, this.price); }
      return size;
    }
    @Override
    public MaterialCategory mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.categoryIcon = input.readString();
            break;
          }
          case 16: {
            this.categoryId = input.readInt32();
            break;
          }
          case 26: {
            this.categoryName = input.readString();
            break;
          }
          case 32: {
            this.categoryType = input.readInt32();
            break;
          }
          case 42: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = this.materials == null ? 0 : this.materials.length;
            Material[] newArray = new Material[i + arrayLength];
            if (i != 0) { System.arraycopy(this.materials, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new Material(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new Material(); input.readMessage(newArray[i]);
            this.materials = newArray;
            break;
          }
          case 50: {
            this.packageUrl = input.readString();
            break;
          }
          case 56: {
            this.price = input.readInt32();
            break;
          }
        }
      }
    }
    public static MaterialCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MaterialCategory(), data);
    }
    public static MaterialCategory parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MaterialCategory().mergeFrom(input);
    }
  }

  public static final class MessageWebJumpInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MessageWebJumpInfo> CREATOR =
        new ParcelableMessageCreator<MessageWebJumpInfo>(MessageWebJumpInfo.class);
    private static volatile MessageWebJumpInfo[] _emptyArray;
    public static MessageWebJumpInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MessageWebJumpInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String imageUrl;
    // field 2
    public String messageText;
    // field 3
    public String messageTitle;
    // field 4
    public String webUrl;
    public MessageWebJumpInfo() { clear(); }
    public MessageWebJumpInfo clear() {
      imageUrl = "";
      messageText = "";
      messageTitle = "";
      webUrl = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.imageUrl != null && !this.imageUrl.equals("")) { output.writeString(1, this.imageUrl); }
      if (this.messageText != null && !this.messageText.equals("")) { output.writeString(2, this.messageText); }
      if (this.messageTitle != null && !this.messageTitle.equals("")) { output.writeString(3, this.messageTitle); }
      if (this.webUrl != null && !this.webUrl.equals("")) { output.writeString(4, this.webUrl); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.imageUrl != null && !this.imageUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.imageUrl); }
      if (this.messageText != null && !this.messageText.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.messageText); }
      if (this.messageTitle != null && !this.messageTitle.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.messageTitle); }
      if (this.webUrl != null && !this.webUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.webUrl); }
      return size;
    }
    @Override
    public MessageWebJumpInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.imageUrl = input.readString();
            break;
          }
          case 18: {
            this.messageText = input.readString();
            break;
          }
          case 26: {
            this.messageTitle = input.readString();
            break;
          }
          case 34: {
            this.webUrl = input.readString();
            break;
          }
        }
      }
    }
    public static MessageWebJumpInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MessageWebJumpInfo(), data);
    }
    public static MessageWebJumpInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MessageWebJumpInfo().mergeFrom(input);
    }
  }

  public static final class MigrateRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MigrateRequest> CREATOR =
        new ParcelableMessageCreator<MigrateRequest>(MigrateRequest.class);
    private static volatile MigrateRequest[] _emptyArray;
    public static MigrateRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MigrateRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int channel;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public String migrateCode;
    // field 5
    public String openId;
    // field 6
    public String token;
    public MigrateRequest() { clear(); }
    public MigrateRequest clear() {
      channel = 0;
      clientInfo = null;
      deviceInfo = null;
      migrateCode = "";
      openId = "";
      token = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.channel != 0) { output.writeInt32(1, this.channel); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.migrateCode != null && !this.migrateCode.equals("")) { output.writeString(4, this.migrateCode); }
      if (this.openId != null && !this.openId.equals("")) { output.writeString(5, this.openId); }
      if (this.token != null && !this.token.equals("")) { output.writeString(6, this.token); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.channel != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.channel); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.migrateCode != null && !this.migrateCode.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.migrateCode); }
      if (this.openId != null && !this.openId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.openId); }
      if (this.token != null && !this.token.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.token); }
      return size;
    }
    @Override
    public MigrateRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.channel = input.readInt32();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            this.migrateCode = input.readString();
            break;
          }
          case 42: {
            this.openId = input.readString();
            break;
          }
          case 50: {
            this.token = input.readString();
            break;
          }
        }
      }
    }
    public static MigrateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MigrateRequest(), data);
    }
    public static MigrateRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MigrateRequest().mergeFrom(input);
    }
  }

  public static final class MigrateResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MigrateResponse> CREATOR =
        new ParcelableMessageCreator<MigrateResponse>(MigrateResponse.class);
    private static volatile MigrateResponse[] _emptyArray;
    public static MigrateResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MigrateResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ComponentInfo componentInfo;
    // field 2
    public boolean enableVip;
    // field 3
    public LanguageInfo[] languageInfo;
    // field 4
    public boolean sight;
    // field 5
    public int status;
    // field 6
    public String[] tabList;
    // field 7
    public UserInfo userInfo;
    public MigrateResponse() { clear(); }
    public MigrateResponse clear() {
      componentInfo = null;
      enableVip = false;
      languageInfo = LanguageInfo.emptyArray();
      sight = false;
      status = 0;
      tabList = WireFormatNano.EMPTY_STRING_ARRAY;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.componentInfo != null) { output.writeMessage(1, this.componentInfo); }
      if (this.enableVip) { output.writeBool(2, this.enableVip); }
      if (this.languageInfo != null) {
        for (int i = 0; i < this.languageInfo.length; i++) {
          if (this.languageInfo[i] != null) { output.writeMessage(3, this.languageInfo[i]); }
        }
      }
      if (this.sight) { output.writeBool(4, this.sight); }
      if (this.status != 0) { output.writeInt32(5, this.status); }
      if (this.tabList != null) {
        for (int i = 0; i < this.tabList.length; i++) {
          if (this.tabList[i] != null) { output.writeString(6, this.tabList[i]); }
        }
      }
      if (this.userInfo != null) { output.writeMessage(7, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.componentInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.componentInfo); }
      if (this.enableVip) { size += CodedOutputByteBufferNano.computeBoolSize(2, this.enableVip); }
      if (this.languageInfo != null) {
        for (int i = 0; i < this.languageInfo.length; i++) {
          if (this.languageInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.languageInfo[i]); }
        }
      }
      if (this.sight) { size += CodedOutputByteBufferNano.computeBoolSize(4, this.sight); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.status); }
      if (this.tabList != null) {
        for (int i = 0; i < this.tabList.length; i++) {
          if (this.tabList[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(6, this.tabList[i]); }
        }
      }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(7, this.userInfo); }
      return size;
    }
    @Override
    public MigrateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.componentInfo == null) { this.componentInfo = new ComponentInfo(); }
            input.readMessage(this.componentInfo);
            break;
          }
          case 16: {
            this.enableVip = input.readBool();
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.languageInfo == null ? 0 : this.languageInfo.length;
            LanguageInfo[] newArray = new LanguageInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.languageInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new LanguageInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new LanguageInfo(); input.readMessage(newArray[i]);
            this.languageInfo = newArray;
            break;
          }
          case 32: {
            this.sight = input.readBool();
            break;
          }
          case 40: {
            this.status = input.readInt32();
            break;
          }
          case 50: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = this.tabList == null ? 0 : this.tabList.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.tabList, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.tabList = newArray;
            break;
          }
          case 58: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static MigrateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MigrateResponse(), data);
    }
    public static MigrateResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MigrateResponse().mergeFrom(input);
    }
  }

  public static final class MsgAutoGreetInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MsgAutoGreetInfo> CREATOR =
        new ParcelableMessageCreator<MsgAutoGreetInfo>(MsgAutoGreetInfo.class);
    private static volatile MsgAutoGreetInfo[] _emptyArray;
    public static MsgAutoGreetInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MsgAutoGreetInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String typeId;
    // field 2
    public String userMsg;
    public MsgAutoGreetInfo() { clear(); }
    public MsgAutoGreetInfo clear() {
      typeId = "";
      userMsg = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.typeId != null && !this.typeId.equals("")) { output.writeString(1, this.typeId); }
      if (this.userMsg != null && !this.userMsg.equals("")) { output.writeString(2, this.userMsg); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.typeId != null && !this.typeId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.typeId); }
      if (this.userMsg != null && !this.userMsg.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.userMsg); }
      return size;
    }
    @Override
    public MsgAutoGreetInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.typeId = input.readString();
            break;
          }
          case 18: {
            this.userMsg = input.readString();
            break;
          }
        }
      }
    }
    public static MsgAutoGreetInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgAutoGreetInfo(), data);
    }
    public static MsgAutoGreetInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MsgAutoGreetInfo().mergeFrom(input);
    }
  }

  public static final class MsgAutoGreetListRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MsgAutoGreetListRequest> CREATOR =
        new ParcelableMessageCreator<MsgAutoGreetListRequest>(MsgAutoGreetListRequest.class);
    private static volatile MsgAutoGreetListRequest[] _emptyArray;
    public static MsgAutoGreetListRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MsgAutoGreetListRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public String language;
    // field 4
    public UserInfo userInfo;
    public MsgAutoGreetListRequest() { clear(); }
    public MsgAutoGreetListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      language = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.language != null && !this.language.equals("")) { output.writeString(3, this.language); }
      if (this.userInfo != null) { output.writeMessage(4, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.language != null && !this.language.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.language); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public MsgAutoGreetListRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            this.language = input.readString();
            break;
          }
          case 34: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static MsgAutoGreetListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgAutoGreetListRequest(), data);
    }
    public static MsgAutoGreetListRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MsgAutoGreetListRequest().mergeFrom(input);
    }
  }

  public static final class MsgAutoGreetListResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MsgAutoGreetListResponse> CREATOR =
        new ParcelableMessageCreator<MsgAutoGreetListResponse>(MsgAutoGreetListResponse.class);
    private static volatile MsgAutoGreetListResponse[] _emptyArray;
    public static MsgAutoGreetListResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MsgAutoGreetListResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public MsgAutoGreetInfo[] msgGreetInfo;
    // field 2
    public int status;
    public MsgAutoGreetListResponse() { clear(); }
    public MsgAutoGreetListResponse clear() {
      msgGreetInfo = MsgAutoGreetInfo.emptyArray();
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.msgGreetInfo != null) {
        for (int i = 0; i < this.msgGreetInfo.length; i++) {
          if (this.msgGreetInfo[i] != null) { output.writeMessage(1, this.msgGreetInfo[i]); }
        }
      }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.msgGreetInfo != null) {
        for (int i = 0; i < this.msgGreetInfo.length; i++) {
          if (this.msgGreetInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.msgGreetInfo[i]); }
        }
      }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      return size;
    }
    @Override
    public MsgAutoGreetListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.msgGreetInfo == null ? 0 : this.msgGreetInfo.length;
            MsgAutoGreetInfo[] newArray = new MsgAutoGreetInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.msgGreetInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new MsgAutoGreetInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new MsgAutoGreetInfo(); input.readMessage(newArray[i]);
            this.msgGreetInfo = newArray;
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static MsgAutoGreetListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgAutoGreetListResponse(), data);
    }
    public static MsgAutoGreetListResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MsgAutoGreetListResponse().mergeFrom(input);
    }
  }

  public static final class MsgAutoGreetReplyRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MsgAutoGreetReplyRequest> CREATOR =
        new ParcelableMessageCreator<MsgAutoGreetReplyRequest>(MsgAutoGreetReplyRequest.class);
    private static volatile MsgAutoGreetReplyRequest[] _emptyArray;
    public static MsgAutoGreetReplyRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MsgAutoGreetReplyRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String anchorJid;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public String typeId;
    // field 5
    public UserInfo userInfo;
    public MsgAutoGreetReplyRequest() { clear(); }
    public MsgAutoGreetReplyRequest clear() {
      anchorJid = "";
      clientInfo = null;
      deviceInfo = null;
      typeId = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorJid != null && !this.anchorJid.equals("")) { output.writeString(1, this.anchorJid); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.typeId != null && !this.typeId.equals("")) { output.writeString(4, this.typeId); }
      if (this.userInfo != null) { output.writeMessage(5, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorJid != null && !this.anchorJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.anchorJid); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.typeId != null && !this.typeId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.typeId); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.userInfo); }
      return size;
    }
    @Override
    public MsgAutoGreetReplyRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.anchorJid = input.readString();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            this.typeId = input.readString();
            break;
          }
          case 42: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static MsgAutoGreetReplyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgAutoGreetReplyRequest(), data);
    }
    public static MsgAutoGreetReplyRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MsgAutoGreetReplyRequest().mergeFrom(input);
    }
  }

  public static final class MsgAutoGreetReplyResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MsgAutoGreetReplyResponse> CREATOR =
        new ParcelableMessageCreator<MsgAutoGreetReplyResponse>(MsgAutoGreetReplyResponse.class);
    private static volatile MsgAutoGreetReplyResponse[] _emptyArray;
    public static MsgAutoGreetReplyResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new MsgAutoGreetReplyResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int msgFlag;
    // field 2
    public int status;
    public MsgAutoGreetReplyResponse() { clear(); }
    public MsgAutoGreetReplyResponse clear() {
      msgFlag = 0;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.msgFlag != 0) { output.writeInt32(1, this.msgFlag); }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.msgFlag != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.msgFlag); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      return size;
    }
    @Override
    public MsgAutoGreetReplyResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.msgFlag = input.readInt32();
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static MsgAutoGreetReplyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgAutoGreetReplyResponse(), data);
    }
    public static MsgAutoGreetReplyResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new MsgAutoGreetReplyResponse().mergeFrom(input);
    }
  }

  public static final class NewUserRewardRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<NewUserRewardRequest> CREATOR =
        new ParcelableMessageCreator<NewUserRewardRequest>(NewUserRewardRequest.class);
    private static volatile NewUserRewardRequest[] _emptyArray;
    public static NewUserRewardRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new NewUserRewardRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int action;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public UserInfo userInfo;
    public NewUserRewardRequest() { clear(); }
    public NewUserRewardRequest clear() {
      action = 0;
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.action != 0) { output.writeInt32(1, this.action); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(4, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.action != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.action); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public NewUserRewardRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.action = input.readInt32();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static NewUserRewardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NewUserRewardRequest(), data);
    }
    public static NewUserRewardRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new NewUserRewardRequest().mergeFrom(input);
    }
  }

  public static final class NewUserRewardResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<NewUserRewardResponse> CREATOR =
        new ParcelableMessageCreator<NewUserRewardResponse>(NewUserRewardResponse.class);
    private static volatile NewUserRewardResponse[] _emptyArray;
    public static NewUserRewardResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new NewUserRewardResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public NewUserRewardResponse() { clear(); }
    public NewUserRewardResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public NewUserRewardResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static NewUserRewardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NewUserRewardResponse(), data);
    }
    public static NewUserRewardResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new NewUserRewardResponse().mergeFrom(input);
    }
  }

  public static final class OnlineStatusInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<OnlineStatusInfo> CREATOR =
        new ParcelableMessageCreator<OnlineStatusInfo>(OnlineStatusInfo.class);
    private static volatile OnlineStatusInfo[] _emptyArray;
    public static OnlineStatusInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new OnlineStatusInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public long offlineTime;
    // field 2
    public int onlineStatus;
    // field 3
    public String jid;
    // field 4
    public boolean waitMode;
    public OnlineStatusInfo() { clear(); }
    public OnlineStatusInfo clear() {
      offlineTime = 0L;
      onlineStatus = 0;
      jid = "";
      waitMode = false;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.offlineTime != 0L) { output.writeInt64(1, this.offlineTime); }
      if (this.onlineStatus != 0) { output.writeInt32(2, this.onlineStatus); }
      if (!this.jid.equals("")) { output.writeString(3, this.jid); }
      if (this.waitMode) { output.writeBool(4, this.waitMode); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.offlineTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, this.offlineTime); }
      if (this.onlineStatus != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.onlineStatus); }
      if (!this.jid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.jid); }
      if (this.waitMode) { size += CodedOutputByteBufferNano.computeBoolSize(4, this.waitMode); }
      return size;
    }
    @Override
    public OnlineStatusInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.offlineTime = input.readInt64();
            break;
          }
          case 16: {
            this.onlineStatus = input.readInt32();
            break;
          }
          case 26: {
            this.jid = input.readString();
            break;
          }
          case 32: {
            this.waitMode = input.readBool();
            break;
          }
        }
      }
    }
    public static OnlineStatusInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OnlineStatusInfo(), data);
    }
    public static OnlineStatusInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new OnlineStatusInfo().mergeFrom(input);
    }
  }

  public static final class OrderDetail extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<OrderDetail> CREATOR =
        new ParcelableMessageCreator<OrderDetail>(OrderDetail.class);
    private static volatile OrderDetail[] _emptyArray;
    public static OrderDetail[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new OrderDetail[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int amount;
    // field 2
    public String currency;
    // field 3
    public String orderId;
    // field 4
    public long payTime;
    // field 5
    public String userId;
    public OrderDetail() { clear(); }
    public OrderDetail clear() {
      amount = 0;
      currency = "";
      orderId = "";
      payTime = 0L;
      userId = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.amount != 0) { output.writeInt32(1, this.amount); }
      if (this.currency != null && !this.currency.equals("")) { output.writeString(2, this.currency); }
      if (this.orderId != null && !this.orderId.equals("")) { output.writeString(3, this.orderId); }
      if (this.payTime != 0L) { output.writeInt64(4, this.payTime); }
      if (this.userId != null && !this.userId.equals("")) { output.writeString(5, this.userId); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.amount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.amount); }
      if (this.currency != null && !this.currency.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.currency); }
      if (this.orderId != null && !this.orderId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.orderId); }
      if (this.payTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(4, this.payTime); }
      if (this.userId != null && !this.userId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.userId); }
      return size;
    }
    @Override
    public OrderDetail mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.amount = input.readInt32();
            break;
          }
          case 18: {
            this.currency = input.readString();
            break;
          }
          case 26: {
            this.orderId = input.readString();
            break;
          }
          case 32: {
            this.payTime = input.readInt64();
            break;
          }
          case 42: {
            this.userId = input.readString();
            break;
          }
        }
      }
    }
    public static OrderDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OrderDetail(), data);
    }
    public static OrderDetail parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new OrderDetail().mergeFrom(input);
    }
  }

  public static final class PayInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PayInfo> CREATOR =
        new ParcelableMessageCreator<PayInfo>(PayInfo.class);
    private static volatile PayInfo[] _emptyArray;
    public static PayInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PayInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int counts;
    // field 2
    public String sku;
    public PayInfo() { clear(); }
    public PayInfo clear() {
      counts = 0;
      sku = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.counts != 0) { output.writeInt32(1, this.counts); }
      if (this.sku != null && !this.sku.equals("")) { output.writeString(2, this.sku); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.counts != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.counts); }
      if (this.sku != null && !this.sku.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.sku); }
      return size;
    }
    @Override
    public PayInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.counts = input.readInt32();
            break;
          }
          case 18: {
            this.sku = input.readString();
            break;
          }
        }
      }
    }
    public static PayInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PayInfo(), data);
    }
    public static PayInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PayInfo().mergeFrom(input);
    }
  }

  public static final class PaymentChannel extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaymentChannel> CREATOR =
        new ParcelableMessageCreator<PaymentChannel>(PaymentChannel.class);
    private static volatile PaymentChannel[] _emptyArray;
    public static PaymentChannel[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PaymentChannel[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String appOrderList;
    // field 2
    public PaymentChannel[] backUpChannels;
    // field 3
    public String baseArgs;
    // field 4
    public String channelName;
    // field 5
    public String channelType;
    // field 15
    public String description;
    // field 6
    public String directApps;
    // field 7
    public int displayMode;
    // field 9
    public FillUserInfoPageConfig fuipc;
    // field 10
    public String icon;
    // field 11
    public String icon2;
    // field 12
    public IntentConfig intentConfig;
    // field 16
    public boolean isDetectIntentConfigURI;
    // field 13
    public String noAppDescription;
    // field 14
    public PayInfo[] payInfos;
    public PaymentChannel() { clear(); }
    public PaymentChannel clear() {
      appOrderList = "";
      backUpChannels = PaymentChannel.emptyArray();
      baseArgs = "";
      channelName = "";
      channelType = "";
      description = "";
      directApps = "";
      displayMode = 0;
      fuipc = null;
      icon = "";
      icon2 = "";
      intentConfig = null;
      isDetectIntentConfigURI = false;
      noAppDescription = "";
      payInfos = PayInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.appOrderList != null && !this.appOrderList.equals("")) { output.writeString(1, this.appOrderList); }
      if (this.backUpChannels != null) {
        for (int i = 0; i < this.backUpChannels.length; i++) {
          if (this.backUpChannels[i] != null) { output.writeMessage(2, this.backUpChannels[i]); }
        }
      }
      if (this.baseArgs != null && !this.baseArgs.equals("")) { output.writeString(3, this.baseArgs); }
      if (this.channelName != null && !this.channelName.equals("")) { output.writeString(4, this.channelName); }
      if (this.channelType != null && !this.channelType.equals("")) { output.writeString(5, this.channelType); }
      if (this.description != null && !this.description.equals("")) { output.writeString(15, this.description); }
      if (this.directApps != null && !this.directApps.equals("")) { output.writeString(6, this.directApps); }
      if (this.displayMode != 0) { output.writeInt32(7, this.displayMode); }
      if (this.fuipc != null) { output.writeMessage(9, this.fuipc); }
      if (this.icon != null && !this.icon.equals("")) { output.writeString(10, this.icon); }
      if (this.icon2 != null && !this.icon2.equals("")) { output.writeString(11, this.icon2); }
      if (this.intentConfig != null) { output.writeMessage(12, this.intentConfig); }
      if (this.isDetectIntentConfigURI) { output.writeBool(16, this.isDetectIntentConfigURI); }
      if (this.noAppDescription != null && !this.noAppDescription.equals("")) { output.writeString(13, this.noAppDescription); }
      if (this.payInfos != null) {
        for (int i = 0; i < this.payInfos.length; i++) {
          if (this.payInfos[i] != null) { output.writeMessage(14, this.payInfos[i]); }
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.appOrderList != null && !this.appOrderList.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.appOrderList); }
      if (this.backUpChannels != null) {
        for (int i = 0; i < this.backUpChannels.length; i++) {
          if (this.backUpChannels[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.backUpChannels[i]); }
        }
      }
      if (this.baseArgs != null && !this.baseArgs.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.baseArgs); }
      if (this.channelName != null && !this.channelName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.channelName); }
      if (this.channelType != null && !this.channelType.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.channelType); }
      if (this.description != null && !this.description.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(15, this.description); }
      if (this.directApps != null && !this.directApps.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.directApps); }
      if (this.displayMode != 0) { size += CodedOutputByteBufferNano.computeInt32Size(7, this.displayMode); }
      if (this.fuipc != null) { size += CodedOutputByteBufferNano.computeMessageSize(9, this.fuipc); }
      if (this.icon != null && !this.icon.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(10, this.icon); }
      if (this.icon2 != null && !this.icon2.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(11, this.icon2); }
      if (this.intentConfig != null) { size += CodedOutputByteBufferNano.computeMessageSize(12, this.intentConfig); }
      if (this.isDetectIntentConfigURI) { size += CodedOutputByteBufferNano.computeBoolSize(16, this.isDetectIntentConfigURI); }
      if (this.noAppDescription != null && !this.noAppDescription.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(13, this.noAppDescription); }
      if (this.payInfos != null) {
        for (int i = 0; i < this.payInfos.length; i++) {
          if (this.payInfos[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(14, this.payInfos[i]); }
        }
      }
      return size;
    }
    @Override
    public PaymentChannel mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.appOrderList = input.readString();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.backUpChannels == null ? 0 : this.backUpChannels.length;
            PaymentChannel[] newArray = new PaymentChannel[i + arrayLength];
            if (i != 0) { System.arraycopy(this.backUpChannels, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new PaymentChannel(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new PaymentChannel(); input.readMessage(newArray[i]);
            this.backUpChannels = newArray;
            break;
          }
          case 26: {
            this.baseArgs = input.readString();
            break;
          }
          case 34: {
            this.channelName = input.readString();
            break;
          }
          case 42: {
            this.channelType = input.readString();
            break;
          }
          case 122: {
            this.description = input.readString();
            break;
          }
          case 50: {
            this.directApps = input.readString();
            break;
          }
          case 56: {
            this.displayMode = input.readInt32();
            break;
          }
          case 74: {
            if (this.fuipc == null) { this.fuipc = new FillUserInfoPageConfig(); }
            input.readMessage(this.fuipc);
            break;
          }
          case 82: {
            this.icon = input.readString();
            break;
          }
          case 90: {
            this.icon2 = input.readString();
            break;
          }
          case 98: {
            if (this.intentConfig == null) { this.intentConfig = new IntentConfig(); }
            input.readMessage(this.intentConfig);
            break;
          }
          case 128: {
            this.isDetectIntentConfigURI = input.readBool();
            break;
          }
          case 106: {
            this.noAppDescription = input.readString();
            break;
          }
          case 114: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
            int i = this.payInfos == null ? 0 : this.payInfos.length;
            PayInfo[] newArray = new PayInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.payInfos, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new PayInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new PayInfo(); input.readMessage(newArray[i]);
            this.payInfos = newArray;
            break;
          }
        }
      }
    }
    public static PaymentChannel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentChannel(), data);
    }
    public static PaymentChannel parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PaymentChannel().mergeFrom(input);
    }
  }

  public static final class PaymentChannelsV2Request extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaymentChannelsV2Request> CREATOR =
        new ParcelableMessageCreator<PaymentChannelsV2Request>(PaymentChannelsV2Request.class);
    private static volatile PaymentChannelsV2Request[] _emptyArray;
    public static PaymentChannelsV2Request[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PaymentChannelsV2Request[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public InstalledAppInfo[] installedAppInfos;
    // field 4
    public boolean isSupportUpiSchema;
    // field 5
    public UserInfo userInfo;
    public PaymentChannelsV2Request() { clear(); }
    public PaymentChannelsV2Request clear() {
      clientInfo = null;
      deviceInfo = null;
      installedAppInfos = InstalledAppInfo.emptyArray();
      isSupportUpiSchema = false;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.installedAppInfos != null) {
        for (int i = 0; i < this.installedAppInfos.length; i++) {
          if (this.installedAppInfos[i] != null) { output.writeMessage(3, this.installedAppInfos[i]); }
        }
      }
      if (this.isSupportUpiSchema) { output.writeBool(4, this.isSupportUpiSchema); }
      if (this.userInfo != null) { output.writeMessage(5, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.installedAppInfos != null) {
        for (int i = 0; i < this.installedAppInfos.length; i++) {
          if (this.installedAppInfos[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.installedAppInfos[i]); }
        }
      }
      if (this.isSupportUpiSchema) { size += CodedOutputByteBufferNano.computeBoolSize(4, this.isSupportUpiSchema); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.userInfo); }
      return size;
    }
    @Override
    public PaymentChannelsV2Request mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.installedAppInfos == null ? 0 : this.installedAppInfos.length;
            InstalledAppInfo[] newArray = new InstalledAppInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.installedAppInfos, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new InstalledAppInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new InstalledAppInfo(); input.readMessage(newArray[i]);
            this.installedAppInfos = newArray;
            break;
          }
          case 32: {
            this.isSupportUpiSchema = input.readBool();
            break;
          }
          case 42: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static PaymentChannelsV2Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentChannelsV2Request(), data);
    }
    public static PaymentChannelsV2Request parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PaymentChannelsV2Request().mergeFrom(input);
    }
  }

  public static final class PaymentChannelsV2Response extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaymentChannelsV2Response> CREATOR =
        new ParcelableMessageCreator<PaymentChannelsV2Response>(PaymentChannelsV2Response.class);
    private static volatile PaymentChannelsV2Response[] _emptyArray;
    public static PaymentChannelsV2Response[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PaymentChannelsV2Response[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public PaymentChannel[] channels;
    // field 2
    public int status;
    public PaymentChannelsV2Response() { clear(); }
    public PaymentChannelsV2Response clear() {
      channels = PaymentChannel.emptyArray();
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.channels != null) {
        for (int i = 0; i < this.channels.length; i++) {
          if (this.channels[i] != null) { output.writeMessage(1, this.channels[i]); }
        }
      }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.channels != null) {
        for (int i = 0; i < this.channels.length; i++) {
          if (this.channels[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.channels[i]); }
        }
      }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      return size;
    }
    @Override
    public PaymentChannelsV2Response mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.channels == null ? 0 : this.channels.length;
            PaymentChannel[] newArray = new PaymentChannel[i + arrayLength];
            if (i != 0) { System.arraycopy(this.channels, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new PaymentChannel(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new PaymentChannel(); input.readMessage(newArray[i]);
            this.channels = newArray;
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static PaymentChannelsV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentChannelsV2Response(), data);
    }
    public static PaymentChannelsV2Response parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PaymentChannelsV2Response().mergeFrom(input);
    }
  }

  public static final class PaymentHistoryTokenRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaymentHistoryTokenRequest> CREATOR =
        new ParcelableMessageCreator<PaymentHistoryTokenRequest>(PaymentHistoryTokenRequest.class);
    private static volatile PaymentHistoryTokenRequest[] _emptyArray;
    public static PaymentHistoryTokenRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PaymentHistoryTokenRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public PaymentHistoryTokenRequest() { clear(); }
    public PaymentHistoryTokenRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public PaymentHistoryTokenRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static PaymentHistoryTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentHistoryTokenRequest(), data);
    }
    public static PaymentHistoryTokenRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PaymentHistoryTokenRequest().mergeFrom(input);
    }
  }

  public static final class PaymentHistoryTokenResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaymentHistoryTokenResponse> CREATOR =
        new ParcelableMessageCreator<PaymentHistoryTokenResponse>(PaymentHistoryTokenResponse.class);
    private static volatile PaymentHistoryTokenResponse[] _emptyArray;
    public static PaymentHistoryTokenResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PaymentHistoryTokenResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 2
    public int status;
    // field 3
    public String token;
    public PaymentHistoryTokenResponse() { clear(); }
    public PaymentHistoryTokenResponse clear() {
      status = 0;
      token = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(2, this.status); }
      if (this.token != null && !this.token.equals("")) { output.writeString(3, this.token); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      if (this.token != null && !this.token.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.token); }
      return size;
    }
    @Override
    public PaymentHistoryTokenResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
          case 26: {
            this.token = input.readString();
            break;
          }
        }
      }
    }
    public static PaymentHistoryTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentHistoryTokenResponse(), data);
    }
    public static PaymentHistoryTokenResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PaymentHistoryTokenResponse().mergeFrom(input);
    }
  }

  public static final class PaymentOrderRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaymentOrderRequest> CREATOR =
        new ParcelableMessageCreator<PaymentOrderRequest>(PaymentOrderRequest.class);
    private static volatile PaymentOrderRequest[] _emptyArray;
    public static PaymentOrderRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PaymentOrderRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public AttributeInfo attributeInfo;
    // field 2
    public String channelName;
    // field 3
    public String channelType;
    // field 4
    public ClientInfo clientInfo;
    // field 5
    public DeviceInfo deviceInfo;
    // field 6
    public InstalledAppInfo[] installedAppInfos;
    // field 7
    public String intentApp;
    // field 8
    public boolean isSupportUpiSchema;
    // field 9
    public String sku;
    // field 10
    public String source;
    // field 11
    public UserInfo userInfo;
    public PaymentOrderRequest() { clear(); }
    public PaymentOrderRequest clear() {
      attributeInfo = null;
      channelName = "";
      channelType = "";
      clientInfo = null;
      deviceInfo = null;
      installedAppInfos = InstalledAppInfo.emptyArray();
      intentApp = "";
      isSupportUpiSchema = false;
      sku = "";
      source = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.attributeInfo != null) { output.writeMessage(1, this.attributeInfo); }
      if (this.channelName != null && !this.channelName.equals("")) { output.writeString(2, this.channelName); }
      if (this.channelType != null && !this.channelType.equals("")) { output.writeString(3, this.channelType); }
      if (this.clientInfo != null) { output.writeMessage(4, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(5, this.deviceInfo); }
      if (this.installedAppInfos != null) {
        for (int i = 0; i < this.installedAppInfos.length; i++) {
          if (this.installedAppInfos[i] != null) { output.writeMessage(6, this.installedAppInfos[i]); }
        }
      }
      if (this.intentApp != null && !this.intentApp.equals("")) { output.writeString(7, this.intentApp); }
      if (this.isSupportUpiSchema) { output.writeBool(8, this.isSupportUpiSchema); }
      if (this.sku != null && !this.sku.equals("")) { output.writeString(9, this.sku); }
      if (this.source != null && !this.source.equals("")) { output.writeString(10, this.source); }
      if (this.userInfo != null) { output.writeMessage(11, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.attributeInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.attributeInfo); }
      if (this.channelName != null && !this.channelName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.channelName); }
      if (this.channelType != null && !this.channelType.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.channelType); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.deviceInfo); }
      if (this.installedAppInfos != null) {
        for (int i = 0; i < this.installedAppInfos.length; i++) {
          if (this.installedAppInfos[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.installedAppInfos[i]); }
        }
      }
      if (this.intentApp != null && !this.intentApp.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(7, this.intentApp); }
      if (this.isSupportUpiSchema) { size += CodedOutputByteBufferNano.computeBoolSize(8, this.isSupportUpiSchema); }
      if (this.sku != null && !this.sku.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(9, this.sku); }
      if (this.source != null && !this.source.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(10, this.source); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(11, this.userInfo); }
      return size;
    }
    @Override
    public PaymentOrderRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.attributeInfo == null) { this.attributeInfo = new AttributeInfo(); }
            input.readMessage(this.attributeInfo);
            break;
          }
          case 18: {
            this.channelName = input.readString();
            break;
          }
          case 26: {
            this.channelType = input.readString();
            break;
          }
          case 34: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 42: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 50: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = this.installedAppInfos == null ? 0 : this.installedAppInfos.length;
            InstalledAppInfo[] newArray = new InstalledAppInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.installedAppInfos, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new InstalledAppInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new InstalledAppInfo(); input.readMessage(newArray[i]);
            this.installedAppInfos = newArray;
            break;
          }
          case 58: {
            this.intentApp = input.readString();
            break;
          }
          case 64: {
            this.isSupportUpiSchema = input.readBool();
            break;
          }
          case 74: {
            this.sku = input.readString();
            break;
          }
          case 82: {
            this.source = input.readString();
            break;
          }
          case 90: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static PaymentOrderRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentOrderRequest(), data);
    }
    public static PaymentOrderRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PaymentOrderRequest().mergeFrom(input);
    }
  }

  public static final class PaymentOrderResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaymentOrderResponse> CREATOR =
        new ParcelableMessageCreator<PaymentOrderResponse>(PaymentOrderResponse.class);
    private static volatile PaymentOrderResponse[] _emptyArray;
    public static PaymentOrderResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PaymentOrderResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String intentString;
    // field 2
    public String orderId;
    // field 3
    public int status;
    // field 4
    public String targetURL;
    public PaymentOrderResponse() { clear(); }
    public PaymentOrderResponse clear() {
      intentString = "";
      orderId = "";
      status = 0;
      targetURL = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.intentString != null && !this.intentString.equals("")) { output.writeString(1, this.intentString); }
      if (this.orderId != null && !this.orderId.equals("")) { output.writeString(2, this.orderId); }
      if (this.status != 0) { output.writeInt32(3, this.status); }
      if (this.targetURL != null && !this.targetURL.equals("")) { output.writeString(4, this.targetURL); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.intentString != null && !this.intentString.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.intentString); }
      if (this.orderId != null && !this.orderId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.orderId); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.status); }
      if (this.targetURL != null && !this.targetURL.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.targetURL); }
      return size;
    }
    @Override
    public PaymentOrderResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.intentString = input.readString();
            break;
          }
          case 18: {
            this.orderId = input.readString();
            break;
          }
          case 24: {
            this.status = input.readInt32();
            break;
          }
          case 34: {
            this.targetURL = input.readString();
            break;
          }
        }
      }
    }
    public static PaymentOrderResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentOrderResponse(), data);
    }
    public static PaymentOrderResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PaymentOrderResponse().mergeFrom(input);
    }
  }

  public static final class PaymentReportRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaymentReportRequest> CREATOR =
        new ParcelableMessageCreator<PaymentReportRequest>(PaymentReportRequest.class);
    private static volatile PaymentReportRequest[] _emptyArray;
    public static PaymentReportRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PaymentReportRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String channelName;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public String eventId;
    // field 5
    public String eventType;
    // field 6
    public String orderId;
    // field 7
    public String resultCode;
    // field 8
    public String resultMessage;
    // field 9
    public String sku;
    // field 10
    public UserInfo userInfo;
    public PaymentReportRequest() { clear(); }
    public PaymentReportRequest clear() {
      channelName = "";
      clientInfo = null;
      deviceInfo = null;
      eventId = "";
      eventType = "";
      orderId = "";
      resultCode = "";
      resultMessage = "";
      sku = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.channelName != null && !this.channelName.equals("")) { output.writeString(1, this.channelName); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.eventId != null && !this.eventId.equals("")) { output.writeString(4, this.eventId); }
      if (this.eventType != null && !this.eventType.equals("")) { output.writeString(5, this.eventType); }
      if (this.orderId != null && !this.orderId.equals("")) { output.writeString(6, this.orderId); }
      if (this.resultCode != null && !this.resultCode.equals("")) { output.writeString(7, this.resultCode); }
      if (this.resultMessage != null && !this.resultMessage.equals("")) { output.writeString(8, this.resultMessage); }
      if (this.sku != null && !this.sku.equals("")) { output.writeString(9, this.sku); }
      if (this.userInfo != null) { output.writeMessage(10, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.channelName != null && !this.channelName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.channelName); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.eventId != null && !this.eventId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.eventId); }
      if (this.eventType != null && !this.eventType.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.eventType); }
      if (this.orderId != null && !this.orderId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.orderId); }
      if (this.resultCode != null && !this.resultCode.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(7, this.resultCode); }
      if (this.resultMessage != null && !this.resultMessage.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(8, this.resultMessage); }
      if (this.sku != null && !this.sku.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(9, this.sku); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(10, this.userInfo); }
      return size;
    }
    @Override
    public PaymentReportRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.channelName = input.readString();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            this.eventId = input.readString();
            break;
          }
          case 42: {
            this.eventType = input.readString();
            break;
          }
          case 50: {
            this.orderId = input.readString();
            break;
          }
          case 58: {
            this.resultCode = input.readString();
            break;
          }
          case 66: {
            this.resultMessage = input.readString();
            break;
          }
          case 74: {
            this.sku = input.readString();
            break;
          }
          case 82: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static PaymentReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentReportRequest(), data);
    }
    public static PaymentReportRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PaymentReportRequest().mergeFrom(input);
    }
  }

  public static final class PaymentReportResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaymentReportResponse> CREATOR =
        new ParcelableMessageCreator<PaymentReportResponse>(PaymentReportResponse.class);
    private static volatile PaymentReportResponse[] _emptyArray;
    public static PaymentReportResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PaymentReportResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public PaymentReportResponse() { clear(); }
    public PaymentReportResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public PaymentReportResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static PaymentReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentReportResponse(), data);
    }
    public static PaymentReportResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PaymentReportResponse().mergeFrom(input);
    }
  }

  public static final class PaymentVerifyRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaymentVerifyRequest> CREATOR =
        new ParcelableMessageCreator<PaymentVerifyRequest>(PaymentVerifyRequest.class);
    private static volatile PaymentVerifyRequest[] _emptyArray;
    public static PaymentVerifyRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PaymentVerifyRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public AttributeInfo attributeInfo;
    // field 2
    public String channelName;
    // field 3
    public String channelType;
    // field 4
    public ClientInfo clientInfo;
    // field 5
    public DeviceInfo deviceInfo;
    // field 6
    public String orderId;
    // field 7
    public String resultCode;
    // field 8
    public String resultData;
    // field 9
    public UserInfo userInfo;
    public PaymentVerifyRequest() { clear(); }
    public PaymentVerifyRequest clear() {
      attributeInfo = null;
      channelName = "";
      channelType = "";
      clientInfo = null;
      deviceInfo = null;
      orderId = "";
      resultCode = "";
      resultData = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.attributeInfo != null) { output.writeMessage(1, this.attributeInfo); }
      if (this.channelName != null && !this.channelName.equals("")) { output.writeString(2, this.channelName); }
      if (this.channelType != null && !this.channelType.equals("")) { output.writeString(3, this.channelType); }
      if (this.clientInfo != null) { output.writeMessage(4, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(5, this.deviceInfo); }
      if (this.orderId != null && !this.orderId.equals("")) { output.writeString(6, this.orderId); }
      if (this.resultCode != null && !this.resultCode.equals("")) { output.writeString(7, this.resultCode); }
      if (this.resultData != null && !this.resultData.equals("")) { output.writeString(8, this.resultData); }
      if (this.userInfo != null) { output.writeMessage(9, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.attributeInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.attributeInfo); }
      if (this.channelName != null && !this.channelName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.channelName); }
      if (this.channelType != null && !this.channelType.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.channelType); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.deviceInfo); }
      if (this.orderId != null && !this.orderId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.orderId); }
      if (this.resultCode != null && !this.resultCode.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(7, this.resultCode); }
      if (this.resultData != null && !this.resultData.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(8, this.resultData); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(9, this.userInfo); }
      return size;
    }
    @Override
    public PaymentVerifyRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.attributeInfo == null) { this.attributeInfo = new AttributeInfo(); }
            input.readMessage(this.attributeInfo);
            break;
          }
          case 18: {
            this.channelName = input.readString();
            break;
          }
          case 26: {
            this.channelType = input.readString();
            break;
          }
          case 34: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 42: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 50: {
            this.orderId = input.readString();
            break;
          }
          case 58: {
            this.resultCode = input.readString();
            break;
          }
          case 66: {
            this.resultData = input.readString();
            break;
          }
          case 74: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static PaymentVerifyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentVerifyRequest(), data);
    }
    public static PaymentVerifyRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PaymentVerifyRequest().mergeFrom(input);
    }
  }

  public static final class PaymentVerifyResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaymentVerifyResponse> CREATOR =
        new ParcelableMessageCreator<PaymentVerifyResponse>(PaymentVerifyResponse.class);
    private static volatile PaymentVerifyResponse[] _emptyArray;
    public static PaymentVerifyResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PaymentVerifyResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public AccountInfo accountInfo;
    // field 2
    public OrderDetail orderDetail;
    // field 3
    public String payStatus;
    // field 4
    public int status;
    public PaymentVerifyResponse() { clear(); }
    public PaymentVerifyResponse clear() {
      accountInfo = null;
      orderDetail = null;
      payStatus = "";
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.accountInfo != null) { output.writeMessage(1, this.accountInfo); }
      if (this.orderDetail != null) { output.writeMessage(2, this.orderDetail); }
      if (this.payStatus != null && !this.payStatus.equals("")) { output.writeString(3, this.payStatus); }
      if (this.status != 0) { output.writeInt32(4, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.accountInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.accountInfo); }
      if (this.orderDetail != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.orderDetail); }
      if (this.payStatus != null && !this.payStatus.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.payStatus); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.status); }
      return size;
    }
    @Override
    public PaymentVerifyResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.accountInfo == null) { this.accountInfo = new AccountInfo(); }
            input.readMessage(this.accountInfo);
            break;
          }
          case 18: {
            if (this.orderDetail == null) { this.orderDetail = new OrderDetail(); }
            input.readMessage(this.orderDetail);
            break;
          }
          case 26: {
            this.payStatus = input.readString();
            break;
          }
          case 32: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static PaymentVerifyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentVerifyResponse(), data);
    }
    public static PaymentVerifyResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PaymentVerifyResponse().mergeFrom(input);
    }
  }

  public static final class PhoneBindingRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PhoneBindingRequest> CREATOR =
        new ParcelableMessageCreator<PhoneBindingRequest>(PhoneBindingRequest.class);
    private static volatile PhoneBindingRequest[] _emptyArray;
    public static PhoneBindingRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PhoneBindingRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public String openId;
    // field 4
    public String phone;
    // field 5
    public String token;
    // field 6
    public UserInfo userInfo;
    public PhoneBindingRequest() { clear(); }
    public PhoneBindingRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      openId = "";
      phone = "";
      token = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.openId != null && !this.openId.equals("")) { output.writeString(3, this.openId); }
      if (this.phone != null && !this.phone.equals("")) { output.writeString(4, this.phone); }
      if (this.token != null && !this.token.equals("")) { output.writeString(5, this.token); }
      if (this.userInfo != null) { output.writeMessage(6, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.openId != null && !this.openId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.openId); }
      if (this.phone != null && !this.phone.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.phone); }
      if (this.token != null && !this.token.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.token); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.userInfo); }
      return size;
    }
    @Override
    public PhoneBindingRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            this.openId = input.readString();
            break;
          }
          case 34: {
            this.phone = input.readString();
            break;
          }
          case 42: {
            this.token = input.readString();
            break;
          }
          case 50: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static PhoneBindingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PhoneBindingRequest(), data);
    }
    public static PhoneBindingRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PhoneBindingRequest().mergeFrom(input);
    }
  }

  public static final class PhoneBindingResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PhoneBindingResponse> CREATOR =
        new ParcelableMessageCreator<PhoneBindingResponse>(PhoneBindingResponse.class);
    private static volatile PhoneBindingResponse[] _emptyArray;
    public static PhoneBindingResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PhoneBindingResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public PhoneBindingResponse() { clear(); }
    public PhoneBindingResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public PhoneBindingResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static PhoneBindingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PhoneBindingResponse(), data);
    }
    public static PhoneBindingResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PhoneBindingResponse().mergeFrom(input);
    }
  }

  public static final class PropCategories extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PropCategories> CREATOR =
        new ParcelableMessageCreator<PropCategories>(PropCategories.class);
    private static volatile PropCategories[] _emptyArray;
    public static PropCategories[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PropCategories[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String vpbProps;
    public PropCategories() { clear(); }
    public PropCategories clear() {
      vpbProps = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.vpbProps != null && !this.vpbProps.equals("")) { output.writeString(1, this.vpbProps); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.vpbProps != null && !this.vpbProps.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.vpbProps); }
      return size;
    }
    @Override
    public PropCategories mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.vpbProps = input.readString();
            break;
          }
        }
      }
    }
    public static PropCategories parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PropCategories(), data);
    }
    public static PropCategories parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PropCategories().mergeFrom(input);
    }
  }

  public static final class PropCategory extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PropCategory> CREATOR =
        new ParcelableMessageCreator<PropCategory>(PropCategory.class);
    private static volatile PropCategory[] _emptyArray;
    public static PropCategory[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PropCategory[0]; }
        }
      }
      return _emptyArray;
    }
    // field 3
    public int categoryId;
    // field 1
    public String categoryName;
    // field 2
    public VPBProp[] vpbProps;
    public PropCategory() { clear(); }
    public PropCategory clear() {
      categoryId = 0;
      categoryName = "";
      vpbProps = VPBProp.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.categoryId != 0) { output.writeInt32(3, this.categoryId); }
      if (this.categoryName != null && !this.categoryName.equals("")) { output.writeString(1, this.categoryName); }
      if (this.vpbProps != null) {
        for (int i = 0; i < this.vpbProps.length; i++) {
          if (this.vpbProps[i] != null) { output.writeMessage(2, this.vpbProps[i]); }
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.categoryId != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.categoryId); }
      if (this.categoryName != null && !this.categoryName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.categoryName); }
      if (this.vpbProps != null) {
        for (int i = 0; i < this.vpbProps.length; i++) {
          if (this.vpbProps[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.vpbProps[i]); }
        }
      }
      return size;
    }
    @Override
    public PropCategory mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 24: {
            this.categoryId = input.readInt32();
            break;
          }
          case 10: {
            this.categoryName = input.readString();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.vpbProps == null ? 0 : this.vpbProps.length;
            VPBProp[] newArray = new VPBProp[i + arrayLength];
            if (i != 0) { System.arraycopy(this.vpbProps, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new VPBProp(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new VPBProp(); input.readMessage(newArray[i]);
            this.vpbProps = newArray;
            break;
          }
        }
      }
    }
    public static PropCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PropCategory(), data);
    }
    public static PropCategory parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PropCategory().mergeFrom(input);
    }
  }

  public static final class PropForStory extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PropForStory> CREATOR =
        new ParcelableMessageCreator<PropForStory>(PropForStory.class);
    private static volatile PropForStory[] _emptyArray;
    public static PropForStory[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new PropForStory[0]; }
        }
      }
      return _emptyArray;
    }
    public PropForStory() { clear(); }
    public PropForStory clear() {
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }
    @Override
    public PropForStory mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    public static PropForStory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PropForStory(), data);
    }
    public static PropForStory parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new PropForStory().mergeFrom(input);
    }
  }

  public static final class QueryMatchRemainingRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<QueryMatchRemainingRequest> CREATOR =
        new ParcelableMessageCreator<QueryMatchRemainingRequest>(QueryMatchRemainingRequest.class);
    private static volatile QueryMatchRemainingRequest[] _emptyArray;
    public static QueryMatchRemainingRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new QueryMatchRemainingRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public QueryMatchRemainingRequest() { clear(); }
    public QueryMatchRemainingRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public QueryMatchRemainingRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static QueryMatchRemainingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QueryMatchRemainingRequest(), data);
    }
    public static QueryMatchRemainingRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new QueryMatchRemainingRequest().mergeFrom(input);
    }
  }

  public static final class QueryMatchRemainingResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<QueryMatchRemainingResponse> CREATOR =
        new ParcelableMessageCreator<QueryMatchRemainingResponse>(QueryMatchRemainingResponse.class);
    private static volatile QueryMatchRemainingResponse[] _emptyArray;
    public static QueryMatchRemainingResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new QueryMatchRemainingResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public QueryMatchRemainingResponse() { clear(); }
    public QueryMatchRemainingResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public QueryMatchRemainingResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static QueryMatchRemainingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QueryMatchRemainingResponse(), data);
    }
    public static QueryMatchRemainingResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new QueryMatchRemainingResponse().mergeFrom(input);
    }
  }

  public static final class RatingInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RatingInfo> CREATOR =
        new ParcelableMessageCreator<RatingInfo>(RatingInfo.class);
    private static volatile RatingInfo[] _emptyArray;
    public static RatingInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RatingInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public long delayTime;
    // field 2
    public int plan;
    // field 3
    public int swipeLeftCount;
    public RatingInfo() { clear(); }
    public RatingInfo clear() {
      delayTime = 0L;
      plan = 0;
      swipeLeftCount = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.delayTime != 0L) { output.writeInt64(1, this.delayTime); }
      if (this.plan != 0) { output.writeInt32(2, this.plan); }
      if (this.swipeLeftCount != 0) { output.writeInt32(3, this.swipeLeftCount); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.delayTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, this.delayTime); }
      if (this.plan != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.plan); }
      if (this.swipeLeftCount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.swipeLeftCount); }
      return size;
    }
    @Override
    public RatingInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.delayTime = input.readInt64();
            break;
          }
          case 16: {
            this.plan = input.readInt32();
            break;
          }
          case 24: {
            this.swipeLeftCount = input.readInt32();
            break;
          }
        }
      }
    }
    public static RatingInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RatingInfo(), data);
    }
    public static RatingInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RatingInfo().mergeFrom(input);
    }
  }

  public static final class RatingRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RatingRequest> CREATOR =
        new ParcelableMessageCreator<RatingRequest>(RatingRequest.class);
    private static volatile RatingRequest[] _emptyArray;
    public static RatingRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RatingRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public String countryCode;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public String feedback;
    // field 5
    public int rating;
    // field 6
    public UserInfo userInfo;
    public RatingRequest() { clear(); }
    public RatingRequest clear() {
      clientInfo = null;
      countryCode = "";
      deviceInfo = null;
      feedback = "";
      rating = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.countryCode != null && !this.countryCode.equals("")) { output.writeString(2, this.countryCode); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.feedback != null && !this.feedback.equals("")) { output.writeString(4, this.feedback); }
      if (this.rating != 0) { output.writeInt32(5, this.rating); }
      if (this.userInfo != null) { output.writeMessage(6, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.countryCode != null && !this.countryCode.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.countryCode); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.feedback != null && !this.feedback.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.feedback); }
      if (this.rating != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.rating); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.userInfo); }
      return size;
    }
    @Override
    public RatingRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            this.countryCode = input.readString();
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            this.feedback = input.readString();
            break;
          }
          case 40: {
            this.rating = input.readInt32();
            break;
          }
          case 50: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static RatingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RatingRequest(), data);
    }
    public static RatingRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RatingRequest().mergeFrom(input);
    }
  }

  public static final class RatingResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RatingResponse> CREATOR =
        new ParcelableMessageCreator<RatingResponse>(RatingResponse.class);
    private static volatile RatingResponse[] _emptyArray;
    public static RatingResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RatingResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public RatingResponse() { clear(); }
    public RatingResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public RatingResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static RatingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RatingResponse(), data);
    }
    public static RatingResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RatingResponse().mergeFrom(input);
    }
  }

  public static final class ReceivedGift extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ReceivedGift> CREATOR =
        new ParcelableMessageCreator<ReceivedGift>(ReceivedGift.class);
    private static volatile ReceivedGift[] _emptyArray;
    public static ReceivedGift[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ReceivedGift[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int count;
    // field 2
    public String id;
    public ReceivedGift() { clear(); }
    public ReceivedGift clear() {
      count = 0;
      id = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.count != 0) { output.writeInt32(1, this.count); }
      if (this.id != null && !this.id.equals("")) { output.writeString(2, this.id); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.count != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.count); }
      if (this.id != null && !this.id.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.id); }
      return size;
    }
    @Override
    public ReceivedGift mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.count = input.readInt32();
            break;
          }
          case 18: {
            this.id = input.readString();
            break;
          }
        }
      }
    }
    public static ReceivedGift parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReceivedGift(), data);
    }
    public static ReceivedGift parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ReceivedGift().mergeFrom(input);
    }
  }

  public static final class RecommendFriendListRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RecommendFriendListRequest> CREATOR =
        new ParcelableMessageCreator<RecommendFriendListRequest>(RecommendFriendListRequest.class);
    private static volatile RecommendFriendListRequest[] _emptyArray;
    public static RecommendFriendListRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RecommendFriendListRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public RecommendFriendListRequest() { clear(); }
    public RecommendFriendListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public RecommendFriendListRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static RecommendFriendListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecommendFriendListRequest(), data);
    }
    public static RecommendFriendListRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RecommendFriendListRequest().mergeFrom(input);
    }
  }

  public static final class RecommendFriendListResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RecommendFriendListResponse> CREATOR =
        new ParcelableMessageCreator<RecommendFriendListResponse>(RecommendFriendListResponse.class);
    private static volatile RecommendFriendListResponse[] _emptyArray;
    public static RecommendFriendListResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RecommendFriendListResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public AnchorInfo[] anchorInfo;
    // field 2
    public int status;
    public RecommendFriendListResponse() { clear(); }
    public RecommendFriendListResponse clear() {
      anchorInfo = AnchorInfo.emptyArray();
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorInfo != null) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          if (this.anchorInfo[i] != null) { output.writeMessage(1, this.anchorInfo[i]); }
        }
      }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorInfo != null) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          if (this.anchorInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.anchorInfo[i]); }
        }
      }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      return size;
    }
    @Override
    public RecommendFriendListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.anchorInfo == null ? 0 : this.anchorInfo.length;
            AnchorInfo[] newArray = new AnchorInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.anchorInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new AnchorInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new AnchorInfo(); input.readMessage(newArray[i]);
            this.anchorInfo = newArray;
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static RecommendFriendListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecommendFriendListResponse(), data);
    }
    public static RecommendFriendListResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RecommendFriendListResponse().mergeFrom(input);
    }
  }

  public static final class RecommendFriendListRuleInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RecommendFriendListRuleInfo> CREATOR =
        new ParcelableMessageCreator<RecommendFriendListRuleInfo>(RecommendFriendListRuleInfo.class);
    private static volatile RecommendFriendListRuleInfo[] _emptyArray;
    public static RecommendFriendListRuleInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RecommendFriendListRuleInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int count;
    // field 2
    public int intervalTime;
    public RecommendFriendListRuleInfo() { clear(); }
    public RecommendFriendListRuleInfo clear() {
      count = 0;
      intervalTime = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.count != 0) { output.writeInt32(1, this.count); }
      if (this.intervalTime != 0) { output.writeInt32(2, this.intervalTime); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.count != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.count); }
      if (this.intervalTime != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.intervalTime); }
      return size;
    }
    @Override
    public RecommendFriendListRuleInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.count = input.readInt32();
            break;
          }
          case 16: {
            this.intervalTime = input.readInt32();
            break;
          }
        }
      }
    }
    public static RecommendFriendListRuleInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecommendFriendListRuleInfo(), data);
    }
    public static RecommendFriendListRuleInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RecommendFriendListRuleInfo().mergeFrom(input);
    }
  }

  public static final class RecordModificationTimeResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RecordModificationTimeResponse> CREATOR =
        new ParcelableMessageCreator<RecordModificationTimeResponse>(RecordModificationTimeResponse.class);
    private static volatile RecordModificationTimeResponse[] _emptyArray;
    public static RecordModificationTimeResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RecordModificationTimeResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public RecordModificationTimeResponse() { clear(); }
    public RecordModificationTimeResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public RecordModificationTimeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static RecordModificationTimeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecordModificationTimeResponse(), data);
    }
    public static RecordModificationTimeResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RecordModificationTimeResponse().mergeFrom(input);
    }
  }

  public static final class RecordProfileUpdateRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RecordProfileUpdateRequest> CREATOR =
        new ParcelableMessageCreator<RecordProfileUpdateRequest>(RecordProfileUpdateRequest.class);
    private static volatile RecordProfileUpdateRequest[] _emptyArray;
    public static RecordProfileUpdateRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RecordProfileUpdateRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public int infoType;
    // field 4
    public UserInfo userInfo;
    public RecordProfileUpdateRequest() { clear(); }
    public RecordProfileUpdateRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      infoType = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.infoType != 0) { output.writeInt32(3, this.infoType); }
      if (this.userInfo != null) { output.writeMessage(4, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.infoType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.infoType); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public RecordProfileUpdateRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 24: {
            this.infoType = input.readInt32();
            break;
          }
          case 34: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static RecordProfileUpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecordProfileUpdateRequest(), data);
    }
    public static RecordProfileUpdateRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RecordProfileUpdateRequest().mergeFrom(input);
    }
  }

  public static final class ReduceCardVideoRemainingRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ReduceCardVideoRemainingRequest> CREATOR =
        new ParcelableMessageCreator<ReduceCardVideoRemainingRequest>(ReduceCardVideoRemainingRequest.class);
    private static volatile ReduceCardVideoRemainingRequest[] _emptyArray;
    public static ReduceCardVideoRemainingRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ReduceCardVideoRemainingRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public ReduceCardVideoRemainingRequest() { clear(); }
    public ReduceCardVideoRemainingRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public ReduceCardVideoRemainingRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static ReduceCardVideoRemainingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReduceCardVideoRemainingRequest(), data);
    }
    public static ReduceCardVideoRemainingRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ReduceCardVideoRemainingRequest().mergeFrom(input);
    }
  }

  public static final class ReduceCardVideoRemainingResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ReduceCardVideoRemainingResponse> CREATOR =
        new ParcelableMessageCreator<ReduceCardVideoRemainingResponse>(ReduceCardVideoRemainingResponse.class);
    private static volatile ReduceCardVideoRemainingResponse[] _emptyArray;
    public static ReduceCardVideoRemainingResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ReduceCardVideoRemainingResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public ReduceCardVideoRemainingResponse() { clear(); }
    public ReduceCardVideoRemainingResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public ReduceCardVideoRemainingResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static ReduceCardVideoRemainingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReduceCardVideoRemainingResponse(), data);
    }
    public static ReduceCardVideoRemainingResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ReduceCardVideoRemainingResponse().mergeFrom(input);
    }
  }

  public static final class RewardForVipRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RewardForVipRequest> CREATOR =
        new ParcelableMessageCreator<RewardForVipRequest>(RewardForVipRequest.class);
    private static volatile RewardForVipRequest[] _emptyArray;
    public static RewardForVipRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RewardForVipRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public RewardForVipRequest() { clear(); }
    public RewardForVipRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public RewardForVipRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static RewardForVipRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardForVipRequest(), data);
    }
    public static RewardForVipRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RewardForVipRequest().mergeFrom(input);
    }
  }

  public static final class RewardForVipResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RewardForVipResponse> CREATOR =
        new ParcelableMessageCreator<RewardForVipResponse>(RewardForVipResponse.class);
    private static volatile RewardForVipResponse[] _emptyArray;
    public static RewardForVipResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RewardForVipResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public RewardForVipResponse() { clear(); }
    public RewardForVipResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public RewardForVipResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static RewardForVipResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardForVipResponse(), data);
    }
    public static RewardForVipResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RewardForVipResponse().mergeFrom(input);
    }
  }

  public static final class RewardRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RewardRequest> CREATOR =
        new ParcelableMessageCreator<RewardRequest>(RewardRequest.class);
    private static volatile RewardRequest[] _emptyArray;
    public static RewardRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RewardRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public int rewardType;
    // field 4
    public UserInfo userInfo;
    public RewardRequest() { clear(); }
    public RewardRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      rewardType = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.rewardType != 0) { output.writeInt32(3, this.rewardType); }
      if (this.userInfo != null) { output.writeMessage(4, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.rewardType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.rewardType); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public RewardRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 24: {
            this.rewardType = input.readInt32();
            break;
          }
          case 34: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static RewardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardRequest(), data);
    }
    public static RewardRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RewardRequest().mergeFrom(input);
    }
  }

  public static final class RewardResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RewardResponse> CREATOR =
        new ParcelableMessageCreator<RewardResponse>(RewardResponse.class);
    private static volatile RewardResponse[] _emptyArray;
    public static RewardResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RewardResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int countDown;
    // field 2
    public int status;
    public RewardResponse() { clear(); }
    public RewardResponse clear() {
      countDown = 0;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.countDown != 0) { output.writeInt32(1, this.countDown); }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.countDown != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.countDown); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      return size;
    }
    @Override
    public RewardResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.countDown = input.readInt32();
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static RewardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardResponse(), data);
    }
    public static RewardResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RewardResponse().mergeFrom(input);
    }
  }

  public static final class RewardSMSStatusRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RewardSMSStatusRequest> CREATOR =
        new ParcelableMessageCreator<RewardSMSStatusRequest>(RewardSMSStatusRequest.class);
    private static volatile RewardSMSStatusRequest[] _emptyArray;
    public static RewardSMSStatusRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RewardSMSStatusRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    // field 4
    public String[] userJids;
    public RewardSMSStatusRequest() { clear(); }
    public RewardSMSStatusRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      userJids = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      if (this.userJids != null) {
        for (int i = 0; i < this.userJids.length; i++) {
          if (this.userJids[i] != null) { output.writeString(4, this.userJids[i]); }
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      if (this.userJids != null) {
        for (int i = 0; i < this.userJids.length; i++) {
          if (this.userJids[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(4, this.userJids[i]); }
        }
      }
      return size;
    }
    @Override
    public RewardSMSStatusRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.userJids == null ? 0 : this.userJids.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.userJids, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.userJids = newArray;
            break;
          }
        }
      }
    }
    public static RewardSMSStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardSMSStatusRequest(), data);
    }
    public static RewardSMSStatusRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RewardSMSStatusRequest().mergeFrom(input);
    }
  }

  public static final class RewardSMSUserRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RewardSMSUserRequest> CREATOR =
        new ParcelableMessageCreator<RewardSMSUserRequest>(RewardSMSUserRequest.class);
    private static volatile RewardSMSUserRequest[] _emptyArray;
    public static RewardSMSUserRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RewardSMSUserRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String anchorJid;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public String msgId;
    // field 5
    public int msgType;
    // field 6
    public UserInfo userInfo;
    public RewardSMSUserRequest() { clear(); }
    public RewardSMSUserRequest clear() {
      anchorJid = "";
      clientInfo = null;
      deviceInfo = null;
      msgId = "";
      msgType = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorJid != null && !this.anchorJid.equals("")) { output.writeString(1, this.anchorJid); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.msgId != null && !this.msgId.equals("")) { output.writeString(4, this.msgId); }
      if (this.msgType != 0) { output.writeInt32(5, this.msgType); }
      if (this.userInfo != null) { output.writeMessage(6, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorJid != null && !this.anchorJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.anchorJid); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.msgId != null && !this.msgId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.msgId); }
      if (this.msgType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.msgType); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.userInfo); }
      return size;
    }
    @Override
    public RewardSMSUserRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.anchorJid = input.readString();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            this.msgId = input.readString();
            break;
          }
          case 40: {
            this.msgType = input.readInt32();
            break;
          }
          case 50: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static RewardSMSUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardSMSUserRequest(), data);
    }
    public static RewardSMSUserRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RewardSMSUserRequest().mergeFrom(input);
    }
  }

  public static final class RewardSMSUserResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RewardSMSUserResponse> CREATOR =
        new ParcelableMessageCreator<RewardSMSUserResponse>(RewardSMSUserResponse.class);
    private static volatile RewardSMSUserResponse[] _emptyArray;
    public static RewardSMSUserResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RewardSMSUserResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public RewardSMSUserResponse() { clear(); }
    public RewardSMSUserResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public RewardSMSUserResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static RewardSMSUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardSMSUserResponse(), data);
    }
    public static RewardSMSUserResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RewardSMSUserResponse().mergeFrom(input);
    }
  }

  public static final class SearchAnchorRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<SearchAnchorRequest> CREATOR =
        new ParcelableMessageCreator<SearchAnchorRequest>(SearchAnchorRequest.class);
    private static volatile SearchAnchorRequest[] _emptyArray;
    public static SearchAnchorRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new SearchAnchorRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public String jid;
    // field 4
    public UserInfo userInfo;
    public SearchAnchorRequest() { clear(); }
    public SearchAnchorRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      jid = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.jid != null && !this.jid.equals("")) { output.writeString(3, this.jid); }
      if (this.userInfo != null) { output.writeMessage(4, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.jid != null && !this.jid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.jid); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public SearchAnchorRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            this.jid = input.readString();
            break;
          }
          case 34: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static SearchAnchorRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SearchAnchorRequest(), data);
    }
    public static SearchAnchorRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SearchAnchorRequest().mergeFrom(input);
    }
  }

  public static final class SearchAnchorResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<SearchAnchorResponse> CREATOR =
        new ParcelableMessageCreator<SearchAnchorResponse>(SearchAnchorResponse.class);
    private static volatile SearchAnchorResponse[] _emptyArray;
    public static SearchAnchorResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new SearchAnchorResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String jid;
    // field 2
    public int onlineStatus;
    // field 3
    public int status;
    // field 4
    public VCard vcard;
    public SearchAnchorResponse() { clear(); }
    public SearchAnchorResponse clear() {
      jid = "";
      onlineStatus = 0;
      status = 0;
      vcard = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.jid != null && !this.jid.equals("")) { output.writeString(1, this.jid); }
      if (this.onlineStatus != 0) { output.writeInt32(2, this.onlineStatus); }
      if (this.status != 0) { output.writeInt32(3, this.status); }
      if (this.vcard != null) { output.writeMessage(4, this.vcard); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.jid != null && !this.jid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.jid); }
      if (this.onlineStatus != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.onlineStatus); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.status); }
      if (this.vcard != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.vcard); }
      return size;
    }
    @Override
    public SearchAnchorResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.jid = input.readString();
            break;
          }
          case 16: {
            this.onlineStatus = input.readInt32();
            break;
          }
          case 24: {
            this.status = input.readInt32();
            break;
          }
          case 34: {
            if (this.vcard == null) { this.vcard = new VCard(); }
            input.readMessage(this.vcard);
            break;
          }
        }
      }
    }
    public static SearchAnchorResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SearchAnchorResponse(), data);
    }
    public static SearchAnchorResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SearchAnchorResponse().mergeFrom(input);
    }
  }

  public static final class SendPropForStoryRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<SendPropForStoryRequest> CREATOR =
        new ParcelableMessageCreator<SendPropForStoryRequest>(SendPropForStoryRequest.class);
    private static volatile SendPropForStoryRequest[] _emptyArray;
    public static SendPropForStoryRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new SendPropForStoryRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int amount;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public PropForStory propForStory;
    // field 5
    public String storyId;
    // field 6
    public UserInfo userInfo;
    public SendPropForStoryRequest() { clear(); }
    public SendPropForStoryRequest clear() {
      amount = 0;
      clientInfo = null;
      deviceInfo = null;
      propForStory = null;
      storyId = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.amount != 0) { output.writeInt32(1, this.amount); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.propForStory != null) { output.writeMessage(4, this.propForStory); }
      if (this.storyId != null && !this.storyId.equals("")) { output.writeString(5, this.storyId); }
      if (this.userInfo != null) { output.writeMessage(6, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.amount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.amount); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.propForStory != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.propForStory); }
      if (this.storyId != null && !this.storyId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.storyId); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.userInfo); }
      return size;
    }
    @Override
    public SendPropForStoryRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.amount = input.readInt32();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            if (this.propForStory == null) { this.propForStory = new PropForStory(); }
            input.readMessage(this.propForStory);
            break;
          }
          case 42: {
            this.storyId = input.readString();
            break;
          }
          case 50: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static SendPropForStoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SendPropForStoryRequest(), data);
    }
    public static SendPropForStoryRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SendPropForStoryRequest().mergeFrom(input);
    }
  }

  public static final class SendPropForStoryResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<SendPropForStoryResponse> CREATOR =
        new ParcelableMessageCreator<SendPropForStoryResponse>(SendPropForStoryResponse.class);
    private static volatile SendPropForStoryResponse[] _emptyArray;
    public static SendPropForStoryResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new SendPropForStoryResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public SendPropForStoryResponse() { clear(); }
    public SendPropForStoryResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public SendPropForStoryResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static SendPropForStoryResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SendPropForStoryResponse(), data);
    }
    public static SendPropForStoryResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SendPropForStoryResponse().mergeFrom(input);
    }
  }

  public static final class SensitiveInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<SensitiveInfo> CREATOR =
        new ParcelableMessageCreator<SensitiveInfo>(SensitiveInfo.class);
    private static volatile SensitiveInfo[] _emptyArray;
    public static SensitiveInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new SensitiveInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String checkSum;
    // field 2
    public String downloadUrl;
    // field 3
    public int versionCode;
    public SensitiveInfo() { clear(); }
    public SensitiveInfo clear() {
      checkSum = "";
      downloadUrl = "";
      versionCode = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.checkSum != null && !this.checkSum.equals("")) { output.writeString(1, this.checkSum); }
      if (this.downloadUrl != null && !this.downloadUrl.equals("")) { output.writeString(2, this.downloadUrl); }
      if (this.versionCode != 0) { output.writeInt32(3, this.versionCode); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.checkSum != null && !this.checkSum.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.checkSum); }
      if (this.downloadUrl != null && !this.downloadUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.downloadUrl); }
      if (this.versionCode != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.versionCode); }
      return size;
    }
    @Override
    public SensitiveInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.checkSum = input.readString();
            break;
          }
          case 18: {
            this.downloadUrl = input.readString();
            break;
          }
          case 24: {
            this.versionCode = input.readInt32();
            break;
          }
        }
      }
    }
    public static SensitiveInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SensitiveInfo(), data);
    }
    public static SensitiveInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SensitiveInfo().mergeFrom(input);
    }
  }

  public static final class SentGift extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<SentGift> CREATOR =
        new ParcelableMessageCreator<SentGift>(SentGift.class);
    private static volatile SentGift[] _emptyArray;
    public static SentGift[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new SentGift[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int count;
    // field 2
    public String id;
    public SentGift() { clear(); }
    public SentGift clear() {
      count = 0;
      id = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.count != 0) { output.writeInt32(1, this.count); }
      if (this.id != null && !this.id.equals("")) { output.writeString(2, this.id); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.count != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.count); }
      if (this.id != null && !this.id.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.id); }
      return size;
    }
    @Override
    public SentGift mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.count = input.readInt32();
            break;
          }
          case 18: {
            this.id = input.readString();
            break;
          }
        }
      }
    }
    public static SentGift parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SentGift(), data);
    }
    public static SentGift parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SentGift().mergeFrom(input);
    }
  }

  public static final class ShowRemainingActionRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ShowRemainingActionRequest> CREATOR =
        new ParcelableMessageCreator<ShowRemainingActionRequest>(ShowRemainingActionRequest.class);
    private static volatile ShowRemainingActionRequest[] _emptyArray;
    public static ShowRemainingActionRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ShowRemainingActionRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public ShowRemainingActionRequest() { clear(); }
    public ShowRemainingActionRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public ShowRemainingActionRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static ShowRemainingActionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ShowRemainingActionRequest(), data);
    }
    public static ShowRemainingActionRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ShowRemainingActionRequest().mergeFrom(input);
    }
  }

  public static final class ShowRemainingActionResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ShowRemainingActionResponse> CREATOR =
        new ParcelableMessageCreator<ShowRemainingActionResponse>(ShowRemainingActionResponse.class);
    private static volatile ShowRemainingActionResponse[] _emptyArray;
    public static ShowRemainingActionResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ShowRemainingActionResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public ShowRemainingActionResponse() { clear(); }
    public ShowRemainingActionResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public ShowRemainingActionResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static ShowRemainingActionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ShowRemainingActionResponse(), data);
    }
    public static ShowRemainingActionResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ShowRemainingActionResponse().mergeFrom(input);
    }
  }

  public static final class StoryInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<StoryInfo> CREATOR =
        new ParcelableMessageCreator<StoryInfo>(StoryInfo.class);
    private static volatile StoryInfo[] _emptyArray;
    public static StoryInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new StoryInfo[0]; }
        }
      }
      return _emptyArray;
    }
    public StoryInfo() { clear(); }
    public StoryInfo clear() {
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }
    @Override
    public StoryInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    public static StoryInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StoryInfo(), data);
    }
    public static StoryInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StoryInfo().mergeFrom(input);
    }
  }

  public static final class StoryVideo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<StoryVideo> CREATOR =
        new ParcelableMessageCreator<StoryVideo>(StoryVideo.class);
    private static volatile StoryVideo[] _emptyArray;
    public static StoryVideo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new StoryVideo[0]; }
        }
      }
      return _emptyArray;
    }
    public StoryVideo() { clear(); }
    public StoryVideo clear() {
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      return size;
    }
    @Override
    public StoryVideo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    public static StoryVideo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StoryVideo(), data);
    }
    public static StoryVideo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StoryVideo().mergeFrom(input);
    }
  }

  public static final class StorylineTiggerRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<StorylineTiggerRequest> CREATOR =
        new ParcelableMessageCreator<StorylineTiggerRequest>(StorylineTiggerRequest.class);
    private static volatile StorylineTiggerRequest[] _emptyArray;
    public static StorylineTiggerRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new StorylineTiggerRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String anchorJid;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public int scene;
    // field 5
    public UserInfo userInfo;
    public StorylineTiggerRequest() { clear(); }
    public StorylineTiggerRequest clear() {
      anchorJid = "";
      clientInfo = null;
      deviceInfo = null;
      scene = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorJid != null && !this.anchorJid.equals("")) { output.writeString(1, this.anchorJid); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.scene != 0) { output.writeInt32(4, this.scene); }
      if (this.userInfo != null) { output.writeMessage(5, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorJid != null && !this.anchorJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.anchorJid); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.scene != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.scene); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.userInfo); }
      return size;
    }
    @Override
    public StorylineTiggerRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.anchorJid = input.readString();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 32: {
            this.scene = input.readInt32();
            break;
          }
          case 42: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static StorylineTiggerRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StorylineTiggerRequest(), data);
    }
    public static StorylineTiggerRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StorylineTiggerRequest().mergeFrom(input);
    }
  }

  public static final class StorylineTiggerResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<StorylineTiggerResponse> CREATOR =
        new ParcelableMessageCreator<StorylineTiggerResponse>(StorylineTiggerResponse.class);
    private static volatile StorylineTiggerResponse[] _emptyArray;
    public static StorylineTiggerResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new StorylineTiggerResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public StorylineTiggerResponse() { clear(); }
    public StorylineTiggerResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public StorylineTiggerResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static StorylineTiggerResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StorylineTiggerResponse(), data);
    }
    public static StorylineTiggerResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StorylineTiggerResponse().mergeFrom(input);
    }
  }

  public static final class StroyListRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<StroyListRequest> CREATOR =
        new ParcelableMessageCreator<StroyListRequest>(StroyListRequest.class);
    private static volatile StroyListRequest[] _emptyArray;
    public static StroyListRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new StroyListRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public String[] latestStoryIds;
    // field 4
    public String queryType;
    // field 5
    public String targetJid;
    // field 6
    public UserInfo userInfo;
    public StroyListRequest() { clear(); }
    public StroyListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      latestStoryIds = WireFormatNano.EMPTY_STRING_ARRAY;
      queryType = "";
      targetJid = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.latestStoryIds != null) {
        for (int i = 0; i < this.latestStoryIds.length; i++) {
          if (this.latestStoryIds[i] != null) { output.writeString(3, this.latestStoryIds[i]); }
        }
      }
      if (this.queryType != null && !this.queryType.equals("")) { output.writeString(4, this.queryType); }
      if (this.targetJid != null && !this.targetJid.equals("")) { output.writeString(5, this.targetJid); }
      if (this.userInfo != null) { output.writeMessage(6, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.latestStoryIds != null) {
        for (int i = 0; i < this.latestStoryIds.length; i++) {
          if (this.latestStoryIds[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(3, this.latestStoryIds[i]); }
        }
      }
      if (this.queryType != null && !this.queryType.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.queryType); }
      if (this.targetJid != null && !this.targetJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.targetJid); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.userInfo); }
      return size;
    }
    @Override
    public StroyListRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.latestStoryIds == null ? 0 : this.latestStoryIds.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.latestStoryIds, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.latestStoryIds = newArray;
            break;
          }
          case 34: {
            this.queryType = input.readString();
            break;
          }
          case 42: {
            this.targetJid = input.readString();
            break;
          }
          case 50: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static StroyListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StroyListRequest(), data);
    }
    public static StroyListRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StroyListRequest().mergeFrom(input);
    }
  }

  public static final class StroyListResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<StroyListResponse> CREATOR =
        new ParcelableMessageCreator<StroyListResponse>(StroyListResponse.class);
    private static volatile StroyListResponse[] _emptyArray;
    public static StroyListResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new StroyListResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public StroyListResponse() { clear(); }
    public StroyListResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public StroyListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static StroyListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StroyListResponse(), data);
    }
    public static StroyListResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StroyListResponse().mergeFrom(input);
    }
  }

  public static final class TabInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<TabInfo> CREATOR =
        new ParcelableMessageCreator<TabInfo>(TabInfo.class);
    private static volatile TabInfo[] _emptyArray;
    public static TabInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new TabInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String key;
    // field 2
    public String title;
    public TabInfo() { clear(); }
    public TabInfo clear() {
      key = "";
      title = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.key != null && !this.key.equals("")) { output.writeString(1, this.key); }
      if (this.title != null && !this.title.equals("")) { output.writeString(2, this.title); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.key != null && !this.key.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.key); }
      if (this.title != null && !this.title.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.title); }
      return size;
    }
    @Override
    public TabInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.key = input.readString();
            break;
          }
          case 18: {
            this.title = input.readString();
            break;
          }
        }
      }
    }
    public static TabInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TabInfo(), data);
    }
    public static TabInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TabInfo().mergeFrom(input);
    }
  }

  public static final class TranslateRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<TranslateRequest> CREATOR =
        new ParcelableMessageCreator<TranslateRequest>(TranslateRequest.class);
    private static volatile TranslateRequest[] _emptyArray;
    public static TranslateRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new TranslateRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public String sourceText;
    // field 4
    public String targetLang;
    // field 5
    public UserInfo userInfo;
    public TranslateRequest() { clear(); }
    public TranslateRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      sourceText = "";
      targetLang = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.sourceText != null && !this.sourceText.equals("")) { output.writeString(3, this.sourceText); }
      if (this.targetLang != null && !this.targetLang.equals("")) { output.writeString(4, this.targetLang); }
      if (this.userInfo != null) { output.writeMessage(5, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.sourceText != null && !this.sourceText.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.sourceText); }
      if (this.targetLang != null && !this.targetLang.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.targetLang); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.userInfo); }
      return size;
    }
    @Override
    public TranslateRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            this.sourceText = input.readString();
            break;
          }
          case 34: {
            this.targetLang = input.readString();
            break;
          }
          case 42: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static TranslateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TranslateRequest(), data);
    }
    public static TranslateRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TranslateRequest().mergeFrom(input);
    }
  }

  public static final class TranslateResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<TranslateResponse> CREATOR =
        new ParcelableMessageCreator<TranslateResponse>(TranslateResponse.class);
    private static volatile TranslateResponse[] _emptyArray;
    public static TranslateResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new TranslateResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    // field 2
    public String translatedText;
    public TranslateResponse() { clear(); }
    public TranslateResponse clear() {
      status = 0;
      translatedText = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      if (this.translatedText != null && !this.translatedText.equals("")) { output.writeString(2, this.translatedText); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      if (this.translatedText != null && !this.translatedText.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.translatedText); }
      return size;
    }
    @Override
    public TranslateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            this.translatedText = input.readString();
            break;
          }
        }
      }
    }
    public static TranslateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TranslateResponse(), data);
    }
    public static TranslateResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new TranslateResponse().mergeFrom(input);
    }
  }

  public static final class Ulpconfig extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<Ulpconfig> CREATOR =
        new ParcelableMessageCreator<Ulpconfig>(Ulpconfig.class);
    private static volatile Ulpconfig[] _emptyArray;
    public static Ulpconfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new Ulpconfig[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int anchorList;
    // field 2
    public boolean show;
    public Ulpconfig() { clear(); }
    public Ulpconfig clear() {
      anchorList = 0;
      show = false;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorList != 0) { output.writeInt32(1, this.anchorList); }
      if (this.show) { output.writeBool(2, this.show); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorList != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.anchorList); }
      if (this.show) { size += CodedOutputByteBufferNano.computeBoolSize(2, this.show); }
      return size;
    }
    @Override
    public Ulpconfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.anchorList = input.readInt32();
            break;
          }
          case 16: {
            this.show = input.readBool();
            break;
          }
        }
      }
    }
    public static Ulpconfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Ulpconfig(), data);
    }
    public static Ulpconfig parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Ulpconfig().mergeFrom(input);
    }
  }

  public static final class UnitPrice extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UnitPrice> CREATOR =
        new ParcelableMessageCreator<UnitPrice>(UnitPrice.class);
    private static volatile UnitPrice[] _emptyArray;
    public static UnitPrice[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UnitPrice[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int flashChatPrice;
    // field 2
    public int msgChatPrice;
    // field 3
    public int privateChatPrice;
    // field 4
    public int videoChatPrice;
    // field 5
    public int vipChatPrice;
    public UnitPrice() { clear(); }
    public UnitPrice clear() {
      flashChatPrice = 0;
      msgChatPrice = 0;
      privateChatPrice = 0;
      videoChatPrice = 0;
      vipChatPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.flashChatPrice != 0) { output.writeInt32(1, this.flashChatPrice); }
      if (this.msgChatPrice != 0) { output.writeInt32(2, this.msgChatPrice); }
      if (this.privateChatPrice != 0) { output.writeInt32(3, this.privateChatPrice); }
      if (this.videoChatPrice != 0) { output.writeInt32(4, this.videoChatPrice); }
      if (this.vipChatPrice != 0) { output.writeInt32(5, this.vipChatPrice); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.flashChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.flashChatPrice); }
      if (this.msgChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.msgChatPrice); }
      if (this.privateChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.privateChatPrice); }
      if (this.videoChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.videoChatPrice); }
      if (this.vipChatPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.vipChatPrice); }
      return size;
    }
    @Override
    public UnitPrice mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.flashChatPrice = input.readInt32();
            break;
          }
          case 16: {
            this.msgChatPrice = input.readInt32();
            break;
          }
          case 24: {
            this.privateChatPrice = input.readInt32();
            break;
          }
          case 32: {
            this.videoChatPrice = input.readInt32();
            break;
          }
          case 40: {
            this.vipChatPrice = input.readInt32();
            break;
          }
        }
      }
    }
    public static UnitPrice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnitPrice(), data);
    }
    public static UnitPrice parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UnitPrice().mergeFrom(input);
    }
  }

  public static final class UnitPriceRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UnitPriceRequest> CREATOR =
        new ParcelableMessageCreator<UnitPriceRequest>(UnitPriceRequest.class);
    private static volatile UnitPriceRequest[] _emptyArray;
    public static UnitPriceRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UnitPriceRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public UnitPriceRequest() { clear(); }
    public UnitPriceRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public UnitPriceRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static UnitPriceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnitPriceRequest(), data);
    }
    public static UnitPriceRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UnitPriceRequest().mergeFrom(input);
    }
  }

  public static final class UnitPriceResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UnitPriceResponse> CREATOR =
        new ParcelableMessageCreator<UnitPriceResponse>(UnitPriceResponse.class);
    private static volatile UnitPriceResponse[] _emptyArray;
    public static UnitPriceResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UnitPriceResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public UnitPriceResponse() { clear(); }
    public UnitPriceResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public UnitPriceResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static UnitPriceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnitPriceResponse(), data);
    }
    public static UnitPriceResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UnitPriceResponse().mergeFrom(input);
    }
  }

  public static final class UnlockPrivateRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UnlockPrivateRequest> CREATOR =
        new ParcelableMessageCreator<UnlockPrivateRequest>(UnlockPrivateRequest.class);
    private static volatile UnlockPrivateRequest[] _emptyArray;
    public static UnlockPrivateRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UnlockPrivateRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String category;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public String msgId;
    // field 5
    public int price;
    // field 6
    public String resourceUrl;
    // field 7
    public String targetJid;
    // field 8
    public UserInfo userInfo;
    public UnlockPrivateRequest() { clear(); }
    public UnlockPrivateRequest clear() {
      category = "";
      clientInfo = null;
      deviceInfo = null;
      msgId = "";
      price = 0;
      resourceUrl = "";
      targetJid = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.category != null && !this.category.equals("")) { output.writeString(1, this.category); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.msgId != null && !this.msgId.equals("")) { output.writeString(4, this.msgId); }
      if (this.price != 0) { output.writeInt32(5, this.price); }
      if (this.resourceUrl != null && !this.resourceUrl.equals("")) { output.writeString(6, this.resourceUrl); }
      if (this.targetJid != null && !this.targetJid.equals("")) { output.writeString(7, this.targetJid); }
      if (this.userInfo != null) { output.writeMessage(8, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.category != null && !this.category.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.category); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.msgId != null && !this.msgId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.msgId); }
      if (this.price != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.price); }
      if (this.resourceUrl != null && !this.resourceUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.resourceUrl); }
      if (this.targetJid != null && !this.targetJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(7, this.targetJid); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(8, this.userInfo); }
      return size;
    }
    @Override
    public UnlockPrivateRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.category = input.readString();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            this.msgId = input.readString();
            break;
          }
          case 40: {
            this.price = input.readInt32();
            break;
          }
          case 50: {
            this.resourceUrl = input.readString();
            break;
          }
          case 58: {
            this.targetJid = input.readString();
            break;
          }
          case 66: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static UnlockPrivateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnlockPrivateRequest(), data);
    }
    public static UnlockPrivateRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UnlockPrivateRequest().mergeFrom(input);
    }
  }

  public static final class UnlockPrivateResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UnlockPrivateResponse> CREATOR =
        new ParcelableMessageCreator<UnlockPrivateResponse>(UnlockPrivateResponse.class);
    private static volatile UnlockPrivateResponse[] _emptyArray;
    public static UnlockPrivateResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UnlockPrivateResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public UnlockPrivateResponse() { clear(); }
    public UnlockPrivateResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public UnlockPrivateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static UnlockPrivateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnlockPrivateResponse(), data);
    }
    public static UnlockPrivateResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UnlockPrivateResponse().mergeFrom(input);
    }
  }

  public static final class UpdateManualPersonalInfoRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UpdateManualPersonalInfoRequest> CREATOR =
        new ParcelableMessageCreator<UpdateManualPersonalInfoRequest>(UpdateManualPersonalInfoRequest.class);
    private static volatile UpdateManualPersonalInfoRequest[] _emptyArray;
    public static UpdateManualPersonalInfoRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UpdateManualPersonalInfoRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String avatarUrl;
    // field 2
    public String birthday;
    // field 3
    public ClientInfo clientInfo;
    // field 4
    public DeviceInfo deviceInfo;
    // field 5
    public int gender;
    // field 6
    public String nickName;
    // field 7
    public UserInfo userInfo;
    public UpdateManualPersonalInfoRequest() { clear(); }
    public UpdateManualPersonalInfoRequest clear() {
      avatarUrl = "";
      birthday = "";
      clientInfo = null;
      deviceInfo = null;
      gender = 0;
      nickName = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.avatarUrl != null && !this.avatarUrl.equals("")) { output.writeString(1, this.avatarUrl); }
      if (this.birthday != null && !this.birthday.equals("")) { output.writeString(2, this.birthday); }
      if (this.clientInfo != null) { output.writeMessage(3, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(4, this.deviceInfo); }
      if (this.gender != 0) { output.writeInt32(5, this.gender); }
      if (this.nickName != null && !this.nickName.equals("")) { output.writeString(6, this.nickName); }
      if (this.userInfo != null) { output.writeMessage(7, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.avatarUrl != null && !this.avatarUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.avatarUrl); }
      if (this.birthday != null && !this.birthday.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.birthday); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.deviceInfo); }
      if (this.gender != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.gender); }
      if (this.nickName != null && !this.nickName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.nickName); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(7, this.userInfo); }
      return size;
    }
    @Override
    public UpdateManualPersonalInfoRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.avatarUrl = input.readString();
            break;
          }
          case 18: {
            this.birthday = input.readString();
            break;
          }
          case 26: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 34: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 40: {
            this.gender = input.readInt32();
            break;
          }
          case 50: {
            this.nickName = input.readString();
            break;
          }
          case 58: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static UpdateManualPersonalInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateManualPersonalInfoRequest(), data);
    }
    public static UpdateManualPersonalInfoRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UpdateManualPersonalInfoRequest().mergeFrom(input);
    }
  }

  public static final class UpdateManualPersonalInfoResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UpdateManualPersonalInfoResponse> CREATOR =
        new ParcelableMessageCreator<UpdateManualPersonalInfoResponse>(UpdateManualPersonalInfoResponse.class);
    private static volatile UpdateManualPersonalInfoResponse[] _emptyArray;
    public static UpdateManualPersonalInfoResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UpdateManualPersonalInfoResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public UpdateManualPersonalInfoResponse() { clear(); }
    public UpdateManualPersonalInfoResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public UpdateManualPersonalInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static UpdateManualPersonalInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateManualPersonalInfoResponse(), data);
    }
    public static UpdateManualPersonalInfoResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UpdateManualPersonalInfoResponse().mergeFrom(input);
    }
  }

  public static final class UpdateManualPersonalInfoV2Request extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UpdateManualPersonalInfoV2Request> CREATOR =
        new ParcelableMessageCreator<UpdateManualPersonalInfoV2Request>(UpdateManualPersonalInfoV2Request.class);
    private static volatile UpdateManualPersonalInfoV2Request[] _emptyArray;
    public static UpdateManualPersonalInfoV2Request[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UpdateManualPersonalInfoV2Request[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String avatarUrl;
    // field 2
    public String birthday;
    // field 3
    public ClientInfo clientInfo;
    // field 4
    public DeviceInfo deviceInfo;
    // field 5
    public int gender;
    // field 6
    public String nickName;
    // field 7
    public UserInfo userInfo;
    public UpdateManualPersonalInfoV2Request() { clear(); }
    public UpdateManualPersonalInfoV2Request clear() {
      avatarUrl = "";
      birthday = "";
      clientInfo = null;
      deviceInfo = null;
      gender = 0;
      nickName = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.avatarUrl != null && !this.avatarUrl.equals("")) { output.writeString(1, this.avatarUrl); }
      if (this.birthday != null && !this.birthday.equals("")) { output.writeString(2, this.birthday); }
      if (this.clientInfo != null) { output.writeMessage(3, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(4, this.deviceInfo); }
      if (this.gender != 0) { output.writeInt32(5, this.gender); }
      if (this.nickName != null && !this.nickName.equals("")) { output.writeString(6, this.nickName); }
      if (this.userInfo != null) { output.writeMessage(7, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.avatarUrl != null && !this.avatarUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.avatarUrl); }
      if (this.birthday != null && !this.birthday.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.birthday); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.deviceInfo); }
      if (this.gender != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.gender); }
      if (this.nickName != null && !this.nickName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.nickName); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(7, this.userInfo); }
      return size;
    }
    @Override
    public UpdateManualPersonalInfoV2Request mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.avatarUrl = input.readString();
            break;
          }
          case 18: {
            this.birthday = input.readString();
            break;
          }
          case 26: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 34: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 40: {
            this.gender = input.readInt32();
            break;
          }
          case 50: {
            this.nickName = input.readString();
            break;
          }
          case 58: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static UpdateManualPersonalInfoV2Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateManualPersonalInfoV2Request(), data);
    }
    public static UpdateManualPersonalInfoV2Request parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UpdateManualPersonalInfoV2Request().mergeFrom(input);
    }
  }

  public static final class UpdateManualPersonalInfoV2Response extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UpdateManualPersonalInfoV2Response> CREATOR =
        new ParcelableMessageCreator<UpdateManualPersonalInfoV2Response>(UpdateManualPersonalInfoV2Response.class);
    private static volatile UpdateManualPersonalInfoV2Response[] _emptyArray;
    public static UpdateManualPersonalInfoV2Response[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UpdateManualPersonalInfoV2Response[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public UpdateManualPersonalInfoV2Response() { clear(); }
    public UpdateManualPersonalInfoV2Response clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public UpdateManualPersonalInfoV2Response mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static UpdateManualPersonalInfoV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateManualPersonalInfoV2Response(), data);
    }
    public static UpdateManualPersonalInfoV2Response parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UpdateManualPersonalInfoV2Response().mergeFrom(input);
    }
  }

  public static final class UpdateRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UpdateRequest> CREATOR =
        new ParcelableMessageCreator<UpdateRequest>(UpdateRequest.class);
    private static volatile UpdateRequest[] _emptyArray;
    public static UpdateRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UpdateRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public UpdateRequest() { clear(); }
    public UpdateRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public UpdateRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static UpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateRequest(), data);
    }
    public static UpdateRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UpdateRequest().mergeFrom(input);
    }
  }

  public static final class UpdateResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UpdateResponse> CREATOR =
        new ParcelableMessageCreator<UpdateResponse>(UpdateResponse.class);
    private static volatile UpdateResponse[] _emptyArray;
    public static UpdateResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UpdateResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    // field 2
    public int versionCode;
    // field 3
    public String versionName;
    // field 4
    public String downloadUrl;
    // field 5
    public String description;
    // field 6
    public boolean isForceUpgrade;
    // field 7
    public boolean isMigrate;
    // field 8
    public String migrateDescription;
    // field 9
    public String migrateDownUrl;
    // field 10
    public String scheme;
    // field 11
    public String pkgName;
    // field 12
    public String appName;
    public UpdateResponse() { clear(); }
    public UpdateResponse clear() {
      status = 0;
      versionCode = 0;
      versionName = "";
      downloadUrl = "";
      description = "";
      isForceUpgrade = false;
      isMigrate = false;
      migrateDescription = "";
      migrateDownUrl = "";
      scheme = "";
      pkgName = "";
      appName = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      if (this.versionCode != 0) { output.writeInt32(2, this.versionCode); }
      if (this.versionName != null && !this.versionName.equals("")) { output.writeString(3, this.versionName); }
      if (this.downloadUrl != null && !this.downloadUrl.equals("")) { output.writeString(4, this.downloadUrl); }
      if (this.description != null && !this.description.equals("")) { output.writeString(5, this.description); }
      if (this.isForceUpgrade) { output.writeBool(6, this.isForceUpgrade); }
      if (this.isMigrate) { output.writeBool(7, this.isMigrate); }
      if (this.migrateDescription != null && !this.migrateDescription.equals("")) { output.writeString(8, this.migrateDescription); }
      if (this.migrateDownUrl != null && !this.migrateDownUrl.equals("")) { output.writeString(9, this.migrateDownUrl); }
      if (this.scheme != null && !this.scheme.equals("")) { output.writeString(10, this.scheme); }
      if (this.pkgName != null && !this.pkgName.equals("")) { output.writeString(11, this.pkgName); }
      if (this.appName != null && !this.appName.equals("")) { output.writeString(12, this.appName); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      if (this.versionCode != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.versionCode); }
      if (this.versionName != null && !this.versionName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.versionName); }
      if (this.downloadUrl != null && !this.downloadUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.downloadUrl); }
      if (this.description != null && !this.description.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.description); }
      if (this.isForceUpgrade) { size += CodedOutputByteBufferNano.computeBoolSize(6, this.isForceUpgrade); }
      if (this.isMigrate) { size += CodedOutputByteBufferNano.computeBoolSize(7, this.isMigrate); }
      if (this.migrateDescription != null && !this.migrateDescription.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(8, this.migrateDescription); }
      if (this.migrateDownUrl != null && !this.migrateDownUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(9, this.migrateDownUrl); }
      if (this.scheme != null && !this.scheme.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(10, this.scheme); }
      if (this.pkgName != null && !this.pkgName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(11, this.pkgName); }
      if (this.appName != null && !this.appName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(12, this.appName); }
      return size;
    }
    @Override
    public UpdateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 16: {
            this.versionCode = input.readInt32();
            break;
          }
          case 26: {
            this.versionName = input.readString();
            break;
          }
          case 34: {
            this.downloadUrl = input.readString();
            break;
          }
          case 42: {
            this.description = input.readString();
            break;
          }
          case 48: {
            this.isForceUpgrade = input.readBool();
            break;
          }
          case 56: {
            this.isMigrate = input.readBool();
            break;
          }
          case 66: {
            this.migrateDescription = input.readString();
            break;
          }
          case 74: {
            this.migrateDownUrl = input.readString();
            break;
          }
          case 82: {
            this.scheme = input.readString();
            break;
          }
          case 90: {
            this.pkgName = input.readString();
            break;
          }
          case 98: {
            this.appName = input.readString();
            break;
          }
        }
      }
    }
    public static UpdateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateResponse(), data);
    }
    public static UpdateResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UpdateResponse().mergeFrom(input);
    }
  }

  public static final class UpdateUserLanguageRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UpdateUserLanguageRequest> CREATOR =
        new ParcelableMessageCreator<UpdateUserLanguageRequest>(UpdateUserLanguageRequest.class);
    private static volatile UpdateUserLanguageRequest[] _emptyArray;
    public static UpdateUserLanguageRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UpdateUserLanguageRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    // field 4
    public UserLanguageInfo[] userLanguageInfos;
    public UpdateUserLanguageRequest() { clear(); }
    public UpdateUserLanguageRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      userLanguageInfos = UserLanguageInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      if (this.userLanguageInfos != null) {
        for (int i = 0; i < this.userLanguageInfos.length; i++) {
          if (this.userLanguageInfos[i] != null) { output.writeMessage(4, this.userLanguageInfos[i]); }
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      if (this.userLanguageInfos != null) {
        for (int i = 0; i < this.userLanguageInfos.length; i++) {
          if (this.userLanguageInfos[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userLanguageInfos[i]); }
        }
      }
      return size;
    }
    @Override
    public UpdateUserLanguageRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.userLanguageInfos == null ? 0 : this.userLanguageInfos.length;
            UserLanguageInfo[] newArray = new UserLanguageInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.userLanguageInfos, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new UserLanguageInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new UserLanguageInfo(); input.readMessage(newArray[i]);
            this.userLanguageInfos = newArray;
            break;
          }
        }
      }
    }
    public static UpdateUserLanguageRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateUserLanguageRequest(), data);
    }
    public static UpdateUserLanguageRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UpdateUserLanguageRequest().mergeFrom(input);
    }
  }

  public static final class UpdateUserLanguageResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UpdateUserLanguageResponse> CREATOR =
        new ParcelableMessageCreator<UpdateUserLanguageResponse>(UpdateUserLanguageResponse.class);
    private static volatile UpdateUserLanguageResponse[] _emptyArray;
    public static UpdateUserLanguageResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UpdateUserLanguageResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public UpdateUserLanguageResponse() { clear(); }
    public UpdateUserLanguageResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public UpdateUserLanguageResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static UpdateUserLanguageResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateUserLanguageResponse(), data);
    }
    public static UpdateUserLanguageResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UpdateUserLanguageResponse().mergeFrom(input);
    }
  }

  public static final class UpdateVCardRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UpdateVCardRequest> CREATOR =
        new ParcelableMessageCreator<UpdateVCardRequest>(UpdateVCardRequest.class);
    private static volatile UpdateVCardRequest[] _emptyArray;
    public static UpdateVCardRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UpdateVCardRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    // field 4
    public VCard vCard;
    public UpdateVCardRequest() { clear(); }
    public UpdateVCardRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      vCard = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      if (this.vCard != null) { output.writeMessage(4, this.vCard); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      if (this.vCard != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.vCard); }
      return size;
    }
    @Override
    public UpdateVCardRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
          case 34: {
            if (this.vCard == null) { this.vCard = new VCard(); }
            input.readMessage(this.vCard);
            break;
          }
        }
      }
    }
    public static UpdateVCardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateVCardRequest(), data);
    }
    public static UpdateVCardRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UpdateVCardRequest().mergeFrom(input);
    }
  }

  public static final class UpdateVCardResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UpdateVCardResponse> CREATOR =
        new ParcelableMessageCreator<UpdateVCardResponse>(UpdateVCardResponse.class);
    private static volatile UpdateVCardResponse[] _emptyArray;
    public static UpdateVCardResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UpdateVCardResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public UpdateVCardResponse() { clear(); }
    public UpdateVCardResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public UpdateVCardResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static UpdateVCardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateVCardResponse(), data);
    }
    public static UpdateVCardResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UpdateVCardResponse().mergeFrom(input);
    }
  }

  public static final class UpiIntentSchema extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UpiIntentSchema> CREATOR =
        new ParcelableMessageCreator<UpiIntentSchema>(UpiIntentSchema.class);
    private static volatile UpiIntentSchema[] _emptyArray;
    public static UpiIntentSchema[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UpiIntentSchema[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String[] appBlockList;
    // field 2
    public String upiIntentSchema;
    public UpiIntentSchema() { clear(); }
    public UpiIntentSchema clear() {
      appBlockList = WireFormatNano.EMPTY_STRING_ARRAY;
      upiIntentSchema = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.appBlockList != null) {
        for (int i = 0; i < this.appBlockList.length; i++) {
          if (this.appBlockList[i] != null) { output.writeString(1, this.appBlockList[i]); }
        }
      }
      if (this.upiIntentSchema != null && !this.upiIntentSchema.equals("")) { output.writeString(2, this.upiIntentSchema); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.appBlockList != null) {
        for (int i = 0; i < this.appBlockList.length; i++) {
          if (this.appBlockList[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(1, this.appBlockList[i]); }
        }
      }
      if (this.upiIntentSchema != null && !this.upiIntentSchema.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.upiIntentSchema); }
      return size;
    }
    @Override
    public UpiIntentSchema mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.appBlockList == null ? 0 : this.appBlockList.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.appBlockList, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.appBlockList = newArray;
            break;
          }
          case 18: {
            this.upiIntentSchema = input.readString();
            break;
          }
        }
      }
    }
    public static UpiIntentSchema parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpiIntentSchema(), data);
    }
    public static UpiIntentSchema parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UpiIntentSchema().mergeFrom(input);
    }
  }

  public static final class UploadStoryCommentRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UploadStoryCommentRequest> CREATOR =
        new ParcelableMessageCreator<UploadStoryCommentRequest>(UploadStoryCommentRequest.class);
    private static volatile UploadStoryCommentRequest[] _emptyArray;
    public static UploadStoryCommentRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UploadStoryCommentRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public String content;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public String storyId;
    // field 5
    public UserInfo userInfo;
    public UploadStoryCommentRequest() { clear(); }
    public UploadStoryCommentRequest clear() {
      clientInfo = null;
      content = "";
      deviceInfo = null;
      storyId = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.content != null && !this.content.equals("")) { output.writeString(2, this.content); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.storyId != null && !this.storyId.equals("")) { output.writeString(4, this.storyId); }
      if (this.userInfo != null) { output.writeMessage(5, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.content != null && !this.content.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.content); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.storyId != null && !this.storyId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.storyId); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.userInfo); }
      return size;
    }
    @Override
    public UploadStoryCommentRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            this.content = input.readString();
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            this.storyId = input.readString();
            break;
          }
          case 42: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static UploadStoryCommentRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UploadStoryCommentRequest(), data);
    }
    public static UploadStoryCommentRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UploadStoryCommentRequest().mergeFrom(input);
    }
  }

  public static final class UploadStoryCommentResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UploadStoryCommentResponse> CREATOR =
        new ParcelableMessageCreator<UploadStoryCommentResponse>(UploadStoryCommentResponse.class);
    private static volatile UploadStoryCommentResponse[] _emptyArray;
    public static UploadStoryCommentResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UploadStoryCommentResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public UploadStoryCommentResponse() { clear(); }
    public UploadStoryCommentResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public UploadStoryCommentResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static UploadStoryCommentResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UploadStoryCommentResponse(), data);
    }
    public static UploadStoryCommentResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UploadStoryCommentResponse().mergeFrom(input);
    }
  }

  public static final class UploadStroyRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UploadStroyRequest> CREATOR =
        new ParcelableMessageCreator<UploadStroyRequest>(UploadStroyRequest.class);
    private static volatile UploadStroyRequest[] _emptyArray;
    public static UploadStroyRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UploadStroyRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public String[] images;
    // field 4
    public StoryVideo[] storyVideos;
    // field 5
    public String text;
    // field 6
    public UserInfo userInfo;
    public UploadStroyRequest() { clear(); }
    public UploadStroyRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      images = WireFormatNano.EMPTY_STRING_ARRAY;
      storyVideos = StoryVideo.emptyArray();
      text = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.images != null) {
        for (int i = 0; i < this.images.length; i++) {
          if (this.images[i] != null) { output.writeString(3, this.images[i]); }
        }
      }
      if (this.storyVideos != null) {
        for (int i = 0; i < this.storyVideos.length; i++) {
          if (this.storyVideos[i] != null) { output.writeMessage(4, this.storyVideos[i]); }
        }
      }
      if (this.text != null && !this.text.equals("")) { output.writeString(5, this.text); }
      if (this.userInfo != null) { output.writeMessage(6, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.images != null) {
        for (int i = 0; i < this.images.length; i++) {
          if (this.images[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(3, this.images[i]); }
        }
      }
      if (this.storyVideos != null) {
        for (int i = 0; i < this.storyVideos.length; i++) {
          if (this.storyVideos[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.storyVideos[i]); }
        }
      }
      if (this.text != null && !this.text.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.text); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.userInfo); }
      return size;
    }
    @Override
    public UploadStroyRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.images == null ? 0 : this.images.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.images, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.images = newArray;
            break;
          }
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.storyVideos == null ? 0 : this.storyVideos.length;
            StoryVideo[] newArray = new StoryVideo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.storyVideos, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new StoryVideo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new StoryVideo(); input.readMessage(newArray[i]);
            this.storyVideos = newArray;
            break;
          }
          case 42: {
            this.text = input.readString();
            break;
          }
          case 50: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static UploadStroyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UploadStroyRequest(), data);
    }
    public static UploadStroyRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UploadStroyRequest().mergeFrom(input);
    }
  }

  public static final class UploadStroyResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UploadStroyResponse> CREATOR =
        new ParcelableMessageCreator<UploadStroyResponse>(UploadStroyResponse.class);
    private static volatile UploadStroyResponse[] _emptyArray;
    public static UploadStroyResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UploadStroyResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public UploadStroyResponse() { clear(); }
    public UploadStroyResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public UploadStroyResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static UploadStroyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UploadStroyResponse(), data);
    }
    public static UploadStroyResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UploadStroyResponse().mergeFrom(input);
    }
  }

  public static final class UserAccount extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UserAccount> CREATOR =
        new ParcelableMessageCreator<UserAccount>(UserAccount.class);
    private static volatile UserAccount[] _emptyArray;
    public static UserAccount[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UserAccount[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int freeMsgsBalance;
    // field 2
    public long gemsBalance;
    // field 3
    public boolean isVip;
    // field 4
    public boolean paid;
    // field 5
    public int[] purchasedEmojis;
    public UserAccount() { clear(); }
    public UserAccount clear() {
      freeMsgsBalance = 0;
      gemsBalance = 0L;
      isVip = false;
      paid = false;
      purchasedEmojis = WireFormatNano.EMPTY_INT_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.freeMsgsBalance != 0) { output.writeInt32(1, this.freeMsgsBalance); }
      if (this.gemsBalance != 0L) { output.writeInt64(2, this.gemsBalance); }
      if (this.isVip) { output.writeBool(3, this.isVip); }
      if (this.paid) { output.writeBool(4, this.paid); }
      if (this.purchasedEmojis != null) {
        for (int i = 0; i < this.purchasedEmojis.length; i++) {
          output.writeInt32(5, this.purchasedEmojis[i]);
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.freeMsgsBalance != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.freeMsgsBalance); }
      if (this.gemsBalance != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(2, this.gemsBalance); }
      if (this.isVip) { size += CodedOutputByteBufferNano.computeBoolSize(3, this.isVip); }
      if (this.paid) { size += CodedOutputByteBufferNano.computeBoolSize(4, this.paid); }
      if (this.purchasedEmojis != null) {
        for (int i = 0; i < this.purchasedEmojis.length; i++) {
          size += CodedOutputByteBufferNano.computeInt32Size(5, this.purchasedEmojis[i]);
        }
      }
      return size;
    }
    @Override
    public UserAccount mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.freeMsgsBalance = input.readInt32();
            break;
          }
          case 16: {
            this.gemsBalance = input.readInt64();
            break;
          }
          case 24: {
            this.isVip = input.readBool();
            break;
          }
          case 32: {
            this.paid = input.readBool();
            break;
          }
          case 40: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
            int i = this.purchasedEmojis == null ? 0 : this.purchasedEmojis.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) { System.arraycopy(this.purchasedEmojis, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readInt32(); input.readTag(); }
            newArray[i] = input.readInt32();
            this.purchasedEmojis = newArray;
            break;
          }
        }
      }
    }
    public static UserAccount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserAccount(), data);
    }
    public static UserAccount parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserAccount().mergeFrom(input);
    }
  }

  public static final class UserClickLikeRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UserClickLikeRequest> CREATOR =
        new ParcelableMessageCreator<UserClickLikeRequest>(UserClickLikeRequest.class);
    private static volatile UserClickLikeRequest[] _emptyArray;
    public static UserClickLikeRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UserClickLikeRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String anchorJid;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public DeviceInfo deviceInfo;
    // field 4
    public boolean isLikeUser;
    // field 5
    public boolean notAddFriend;
    // field 6
    public String source;
    // field 7
    public UserInfo userInfo;
    public UserClickLikeRequest() { clear(); }
    public UserClickLikeRequest clear() {
      anchorJid = "";
      clientInfo = null;
      deviceInfo = null;
      isLikeUser = false;
      notAddFriend = false;
      source = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorJid != null && !this.anchorJid.equals("")) { output.writeString(1, this.anchorJid); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.isLikeUser) { output.writeBool(4, this.isLikeUser); }
      if (this.notAddFriend) { output.writeBool(5, this.notAddFriend); }
      if (this.source != null && !this.source.equals("")) { output.writeString(6, this.source); }
      if (this.userInfo != null) { output.writeMessage(7, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorJid != null && !this.anchorJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.anchorJid); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.isLikeUser) { size += CodedOutputByteBufferNano.computeBoolSize(4, this.isLikeUser); }
      if (this.notAddFriend) { size += CodedOutputByteBufferNano.computeBoolSize(5, this.notAddFriend); }
      if (this.source != null && !this.source.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.source); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(7, this.userInfo); }
      return size;
    }
    @Override
    public UserClickLikeRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.anchorJid = input.readString();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 32: {
            this.isLikeUser = input.readBool();
            break;
          }
          case 40: {
            this.notAddFriend = input.readBool();
            break;
          }
          case 50: {
            this.source = input.readString();
            break;
          }
          case 58: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static UserClickLikeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserClickLikeRequest(), data);
    }
    public static UserClickLikeRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserClickLikeRequest().mergeFrom(input);
    }
  }

  public static final class UserClickLikeResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UserClickLikeResponse> CREATOR =
        new ParcelableMessageCreator<UserClickLikeResponse>(UserClickLikeResponse.class);
    private static volatile UserClickLikeResponse[] _emptyArray;
    public static UserClickLikeResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UserClickLikeResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    // field 2
    public boolean waitMode;
    public UserClickLikeResponse() { clear(); }
    public UserClickLikeResponse clear() {
      status = 0;
      waitMode = false;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      if (this.waitMode) { output.writeBool(2, this.waitMode); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      if (this.waitMode) { size += CodedOutputByteBufferNano.computeBoolSize(2, this.waitMode); }
      return size;
    }
    @Override
    public UserClickLikeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 16: {
            this.waitMode = input.readBool();
            break;
          }
        }
      }
    }
    public static UserClickLikeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserClickLikeResponse(), data);
    }
    public static UserClickLikeResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserClickLikeResponse().mergeFrom(input);
    }
  }

  public static final class UserInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UserInfo> CREATOR =
        new ParcelableMessageCreator<UserInfo>(UserInfo.class);
    private static volatile UserInfo[] _emptyArray;
    public static UserInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UserInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 4
    public String id;
    // field 1
    public String jid;
    // field 5
    public String phone;
    // field 2
    public int role;
    // field 3
    public String vcToken;
    public UserInfo() { clear(); }
    public UserInfo clear() {
      id = "";
      jid = "";
      phone = "";
      role = 0;
      vcToken = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.id != null && !this.id.equals("")) { output.writeString(4, this.id); }
      if (this.jid != null && !this.jid.equals("")) { output.writeString(1, this.jid); }
      if (this.phone != null && !this.phone.equals("")) { output.writeString(5, this.phone); }
      if (this.role != 0) { output.writeInt32(2, this.role); }
      if (this.vcToken != null && !this.vcToken.equals("")) { output.writeString(3, this.vcToken); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.id != null && !this.id.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.id); }
      if (this.jid != null && !this.jid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.jid); }
      if (this.phone != null && !this.phone.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.phone); }
      if (this.role != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.role); }
      if (this.vcToken != null && !this.vcToken.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.vcToken); }
      return size;
    }
    @Override
    public UserInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 34: {
            this.id = input.readString();
            break;
          }
          case 10: {
            this.jid = input.readString();
            break;
          }
          case 42: {
            this.phone = input.readString();
            break;
          }
          case 16: {
            this.role = input.readInt32();
            break;
          }
          case 26: {
            this.vcToken = input.readString();
            break;
          }
        }
      }
    }
    public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserInfo(), data);
    }
    public static UserInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserInfo().mergeFrom(input);
    }
  }

  public static final class UserLanguageInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UserLanguageInfo> CREATOR =
        new ParcelableMessageCreator<UserLanguageInfo>(UserLanguageInfo.class);
    private static volatile UserLanguageInfo[] _emptyArray;
    public static UserLanguageInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UserLanguageInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String content;
    // field 2
    public String key;
    // field 3
    public boolean selected;
    public UserLanguageInfo() { clear(); }
    public UserLanguageInfo clear() {
      content = "";
      key = "";
      selected = false;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.content != null && !this.content.equals("")) { output.writeString(1, this.content); }
      if (this.key != null && !this.key.equals("")) { output.writeString(2, this.key); }
      if (this.selected) { output.writeBool(3, this.selected); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.content != null && !this.content.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.content); }
      if (this.key != null && !this.key.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.key); }
      if (this.selected) { size += CodedOutputByteBufferNano.computeBoolSize(3, this.selected); }
      return size;
    }
    @Override
    public UserLanguageInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.content = input.readString();
            break;
          }
          case 18: {
            this.key = input.readString();
            break;
          }
          case 24: {
            this.selected = input.readBool();
            break;
          }
        }
      }
    }
    public static UserLanguageInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserLanguageInfo(), data);
    }
    public static UserLanguageInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserLanguageInfo().mergeFrom(input);
    }
  }

  public static final class UserLanguageRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UserLanguageRequest> CREATOR =
        new ParcelableMessageCreator<UserLanguageRequest>(UserLanguageRequest.class);
    private static volatile UserLanguageRequest[] _emptyArray;
    public static UserLanguageRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UserLanguageRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public UserLanguageRequest() { clear(); }
    public UserLanguageRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public UserLanguageRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static UserLanguageRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserLanguageRequest(), data);
    }
    public static UserLanguageRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserLanguageRequest().mergeFrom(input);
    }
  }

  public static final class UserLanguageResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UserLanguageResponse> CREATOR =
        new ParcelableMessageCreator<UserLanguageResponse>(UserLanguageResponse.class);
    private static volatile UserLanguageResponse[] _emptyArray;
    public static UserLanguageResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UserLanguageResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int maxChoices;
    // field 2
    public int status;
    // field 3
    public UserLanguageInfo[] userLanguageInfos;
    public UserLanguageResponse() { clear(); }
    public UserLanguageResponse clear() {
      maxChoices = 0;
      status = 0;
      userLanguageInfos = UserLanguageInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.maxChoices != 0) { output.writeInt32(1, this.maxChoices); }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      if (this.userLanguageInfos != null) {
        for (int i = 0; i < this.userLanguageInfos.length; i++) {
          if (this.userLanguageInfos[i] != null) { output.writeMessage(3, this.userLanguageInfos[i]); }
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.maxChoices != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.maxChoices); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      if (this.userLanguageInfos != null) {
        for (int i = 0; i < this.userLanguageInfos.length; i++) {
          if (this.userLanguageInfos[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userLanguageInfos[i]); }
        }
      }
      return size;
    }
    @Override
    public UserLanguageResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.maxChoices = input.readInt32();
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.userLanguageInfos == null ? 0 : this.userLanguageInfos.length;
            UserLanguageInfo[] newArray = new UserLanguageInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.userLanguageInfos, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new UserLanguageInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new UserLanguageInfo(); input.readMessage(newArray[i]);
            this.userLanguageInfos = newArray;
            break;
          }
        }
      }
    }
    public static UserLanguageResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserLanguageResponse(), data);
    }
    public static UserLanguageResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserLanguageResponse().mergeFrom(input);
    }
  }

  public static final class UserPwdLoginRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UserPwdLoginRequest> CREATOR =
        new ParcelableMessageCreator<UserPwdLoginRequest>(UserPwdLoginRequest.class);
    private static volatile UserPwdLoginRequest[] _emptyArray;
    public static UserPwdLoginRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UserPwdLoginRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public String passwd;
    // field 4
    public String uid;
    public UserPwdLoginRequest() { clear(); }
    public UserPwdLoginRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      passwd = "";
      uid = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.passwd != null && !this.passwd.equals("")) { output.writeString(3, this.passwd); }
      if (this.uid != null && !this.uid.equals("")) { output.writeString(4, this.uid); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.passwd != null && !this.passwd.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.passwd); }
      if (this.uid != null && !this.uid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.uid); }
      return size;
    }
    @Override
    public UserPwdLoginRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            this.passwd = input.readString();
            break;
          }
          case 34: {
            this.uid = input.readString();
            break;
          }
        }
      }
    }
    public static UserPwdLoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserPwdLoginRequest(), data);
    }
    public static UserPwdLoginRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserPwdLoginRequest().mergeFrom(input);
    }
  }

  public static final class UserPwdLoginResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UserPwdLoginResponse> CREATOR =
        new ParcelableMessageCreator<UserPwdLoginResponse>(UserPwdLoginResponse.class);
    private static volatile UserPwdLoginResponse[] _emptyArray;
    public static UserPwdLoginResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UserPwdLoginResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public boolean completeUserInfoCheck;
    // field 2
    public ComponentInfo componentInfo;
    // field 3
    public boolean enableUpdateUserLanguage;
    // field 4
    public boolean enableVip;
    // field 5
    public LanguageInfo[] languageInfo;
    // field 6
    public boolean sight;
    // field 7
    public int status;
    // field 8
    public String[] tabList;
    // field 9
    public UserInfo userInfo;
    // field 10
    public UserStatus userStatus;
    public UserPwdLoginResponse() { clear(); }
    public UserPwdLoginResponse clear() {
      completeUserInfoCheck = false;
      componentInfo = null;
      enableUpdateUserLanguage = false;
      enableVip = false;
      languageInfo = LanguageInfo.emptyArray();
      sight = false;
      status = 0;
      tabList = WireFormatNano.EMPTY_STRING_ARRAY;
      userInfo = null;
      userStatus = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.completeUserInfoCheck) { output.writeBool(1, this.completeUserInfoCheck); }
      if (this.componentInfo != null) { output.writeMessage(2, this.componentInfo); }
      if (this.enableUpdateUserLanguage) { output.writeBool(3, this.enableUpdateUserLanguage); }
      if (this.enableVip) { output.writeBool(4, this.enableVip); }
      if (this.languageInfo != null) {
        for (int i = 0; i < this.languageInfo.length; i++) {
          if (this.languageInfo[i] != null) { output.writeMessage(5, this.languageInfo[i]); }
        }
      }
      if (this.sight) { output.writeBool(6, this.sight); }
      if (this.status != 0) { output.writeInt32(7, this.status); }
      if (this.tabList != null) {
        for (int i = 0; i < this.tabList.length; i++) {
          if (this.tabList[i] != null) { output.writeString(8, this.tabList[i]); }
        }
      }
      if (this.userInfo != null) { output.writeMessage(9, this.userInfo); }
      if (this.userStatus != null) { output.writeMessage(10, this.userStatus); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.completeUserInfoCheck) { size += CodedOutputByteBufferNano.computeBoolSize(1, this.completeUserInfoCheck); }
      if (this.componentInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.componentInfo); }
      if (this.enableUpdateUserLanguage) { size += CodedOutputByteBufferNano.computeBoolSize(3, this.enableUpdateUserLanguage); }
      if (this.enableVip) { size += CodedOutputByteBufferNano.computeBoolSize(4, this.enableVip); }
      if (this.languageInfo != null) {
        for (int i = 0; i < this.languageInfo.length; i++) {
          if (this.languageInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.languageInfo[i]); }
        }
      }
      if (this.sight) { size += CodedOutputByteBufferNano.computeBoolSize(6, this.sight); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(7, this.status); }
      if (this.tabList != null) {
        for (int i = 0; i < this.tabList.length; i++) {
          if (this.tabList[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(8, this.tabList[i]); }
        }
      }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(9, this.userInfo); }
      if (this.userStatus != null) { size += CodedOutputByteBufferNano.computeMessageSize(10, this.userStatus); }
      return size;
    }
    @Override
    public UserPwdLoginResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.completeUserInfoCheck = input.readBool();
            break;
          }
          case 18: {
            if (this.componentInfo == null) { this.componentInfo = new ComponentInfo(); }
            input.readMessage(this.componentInfo);
            break;
          }
          case 24: {
            this.enableUpdateUserLanguage = input.readBool();
            break;
          }
          case 32: {
            this.enableVip = input.readBool();
            break;
          }
          case 42: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = this.languageInfo == null ? 0 : this.languageInfo.length;
            LanguageInfo[] newArray = new LanguageInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.languageInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new LanguageInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new LanguageInfo(); input.readMessage(newArray[i]);
            this.languageInfo = newArray;
            break;
          }
          case 48: {
            this.sight = input.readBool();
            break;
          }
          case 56: {
            this.status = input.readInt32();
            break;
          }
          case 66: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
            int i = this.tabList == null ? 0 : this.tabList.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.tabList, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.tabList = newArray;
            break;
          }
          case 74: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
          case 82: {
            if (this.userStatus == null) { this.userStatus = new UserStatus(); }
            input.readMessage(this.userStatus);
            break;
          }
        }
      }
    }
    public static UserPwdLoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserPwdLoginResponse(), data);
    }
    public static UserPwdLoginResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserPwdLoginResponse().mergeFrom(input);
    }
  }

  public static final class UserStatus extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UserStatus> CREATOR =
        new ParcelableMessageCreator<UserStatus>(UserStatus.class);
    private static volatile UserStatus[] _emptyArray;
    public static UserStatus[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UserStatus[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int deleteAccountTime;
    // field 2
    public boolean isApplyDeleteAccount;
    public UserStatus() { clear(); }
    public UserStatus clear() {
      deleteAccountTime = 0;
      isApplyDeleteAccount = false;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.deleteAccountTime != 0) { output.writeInt32(1, this.deleteAccountTime); }
      if (this.isApplyDeleteAccount) { output.writeBool(2, this.isApplyDeleteAccount); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.deleteAccountTime != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.deleteAccountTime); }
      if (this.isApplyDeleteAccount) { size += CodedOutputByteBufferNano.computeBoolSize(2, this.isApplyDeleteAccount); }
      return size;
    }
    @Override
    public UserStatus mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.deleteAccountTime = input.readInt32();
            break;
          }
          case 16: {
            this.isApplyDeleteAccount = input.readBool();
            break;
          }
        }
      }
    }
    public static UserStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserStatus(), data);
    }
    public static UserStatus parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UserStatus().mergeFrom(input);
    }
  }

  public static final class VCard extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<VCard> CREATOR =
        new ParcelableMessageCreator<VCard>(VCard.class);
    private static volatile VCard[] _emptyArray;
    public static VCard[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new VCard[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String about;
    // field 2
    public String[] albums;
    // field 3
    public String avatarUrl;
    // field 4
    public String countryCode;
    // field 5
    public String coverUrl;
    // field 6
    public String dateOfBirth;
    // field 7
    public int gender;
    // field 8
    public String jid;
    // field 9
    public String nickName;
    // field 10
    public VideoInfo[] publicVideos;
    // field 11
    public String talent;
    // field 12
    public String welcome;
    public VCard() { clear(); }
    public VCard clear() {
      about = "";
      albums = WireFormatNano.EMPTY_STRING_ARRAY;
      avatarUrl = "";
      countryCode = "";
      coverUrl = "";
      dateOfBirth = "";
      gender = 0;
      jid = "";
      nickName = "";
      publicVideos = VideoInfo.emptyArray();
      talent = "";
      welcome = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.about != null && !this.about.equals("")) { output.writeString(1, this.about); }
      if (this.albums != null) {
        for (int i = 0; i < this.albums.length; i++) {
          if (this.albums[i] != null) { output.writeString(2, this.albums[i]); }
        }
      }
      if (this.avatarUrl != null && !this.avatarUrl.equals("")) { output.writeString(3, this.avatarUrl); }
      if (this.countryCode != null && !this.countryCode.equals("")) { output.writeString(4, this.countryCode); }
      if (this.coverUrl != null && !this.coverUrl.equals("")) { output.writeString(5, this.coverUrl); }
      if (this.dateOfBirth != null && !this.dateOfBirth.equals("")) { output.writeString(6, this.dateOfBirth); }
      if (this.gender != 0) { output.writeInt32(7, this.gender); }
      if (this.jid != null && !this.jid.equals("")) { output.writeString(8, this.jid); }
      if (this.nickName != null && !this.nickName.equals("")) { output.writeString(9, this.nickName); }
      if (this.publicVideos != null) {
        for (int i = 0; i < this.publicVideos.length; i++) {
          if (this.publicVideos[i] != null) { output.writeMessage(10, this.publicVideos[i]); }
        }
      }
      if (this.talent != null && !this.talent.equals("")) { output.writeString(11, this.talent); }
      if (this.welcome != null && !this.welcome.equals("")) { output.writeString(12, this.welcome); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.about != null && !this.about.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.about); }
      if (this.albums != null) {
        for (int i = 0; i < this.albums.length; i++) {
          if (this.albums[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(2, this.albums[i]); }
        }
      }
      if (this.avatarUrl != null && !this.avatarUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.avatarUrl); }
      if (this.countryCode != null && !this.countryCode.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.countryCode); }
      if (this.coverUrl != null && !this.coverUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.coverUrl); }
      if (this.dateOfBirth != null && !this.dateOfBirth.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.dateOfBirth); }
      if (this.gender != 0) { size += CodedOutputByteBufferNano.computeInt32Size(7, this.gender); }
      if (this.jid != null && !this.jid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(8, this.jid); }
      if (this.nickName != null && !this.nickName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(9, this.nickName); }
      if (this.publicVideos != null) {
        for (int i = 0; i < this.publicVideos.length; i++) {
          if (this.publicVideos[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(10, this.publicVideos[i]); }
        }
      }
      if (this.talent != null && !this.talent.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(11, this.talent); }
      if (this.welcome != null && !this.welcome.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(12, this.welcome); }
      return size;
    }
    @Override
    public VCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.about = input.readString();
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.albums == null ? 0 : this.albums.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.albums, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.albums = newArray;
            break;
          }
          case 26: {
            this.avatarUrl = input.readString();
            break;
          }
          case 34: {
            this.countryCode = input.readString();
            break;
          }
          case 42: {
            this.coverUrl = input.readString();
            break;
          }
          case 50: {
            this.dateOfBirth = input.readString();
            break;
          }
          case 56: {
            this.gender = input.readInt32();
            break;
          }
          case 66: {
            this.jid = input.readString();
            break;
          }
          case 74: {
            this.nickName = input.readString();
            break;
          }
          case 82: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
            int i = this.publicVideos == null ? 0 : this.publicVideos.length;
            VideoInfo[] newArray = new VideoInfo[i + arrayLength];
            if (i != 0) { System.arraycopy(this.publicVideos, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new VideoInfo(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new VideoInfo(); input.readMessage(newArray[i]);
            this.publicVideos = newArray;
            break;
          }
          case 90: {
            this.talent = input.readString();
            break;
          }
          case 98: {
            this.welcome = input.readString();
            break;
          }
        }
      }
    }
    public static VCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VCard(), data);
    }
    public static VCard parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VCard().mergeFrom(input);
    }
  }

  public static final class VCardRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<VCardRequest> CREATOR =
        new ParcelableMessageCreator<VCardRequest>(VCardRequest.class);
    private static volatile VCardRequest[] _emptyArray;
    public static VCardRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new VCardRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public VCardRequest() { clear(); }
    public VCardRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public VCardRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static VCardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VCardRequest(), data);
    }
    public static VCardRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VCardRequest().mergeFrom(input);
    }
  }

  public static final class VCardResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<VCardResponse> CREATOR =
        new ParcelableMessageCreator<VCardResponse>(VCardResponse.class);
    private static volatile VCardResponse[] _emptyArray;
    public static VCardResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new VCardResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    // field 2
    public VCard vCard;
    public VCardResponse() { clear(); }
    public VCardResponse clear() {
      status = 0;
      vCard = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      if (this.vCard != null) { output.writeMessage(2, this.vCard); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      if (this.vCard != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.vCard); }
      return size;
    }
    @Override
    public VCardResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            if (this.vCard == null) { this.vCard = new VCard(); }
            input.readMessage(this.vCard);
            break;
          }
        }
      }
    }
    public static VCardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VCardResponse(), data);
    }
    public static VCardResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VCardResponse().mergeFrom(input);
    }
  }

  public static final class VPBDealRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<VPBDealRequest> CREATOR =
        new ParcelableMessageCreator<VPBDealRequest>(VPBDealRequest.class);
    private static volatile VPBDealRequest[] _emptyArray;
    public static VPBDealRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new VPBDealRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int action;
    // field 2
    public ClientInfo clientInfo;
    // field 3
    public int dealCounts;
    // field 4
    public DeviceInfo deviceInfo;
    // field 5
    public String id;
    // field 6
    public String targetJid;
    // field 7
    public UserInfo userInfo;
    public VPBDealRequest() { clear(); }
    public VPBDealRequest clear() {
      action = 0;
      clientInfo = null;
      dealCounts = 0;
      deviceInfo = null;
      id = "";
      targetJid = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.action != 0) { output.writeInt32(1, this.action); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.dealCounts != 0) { output.writeInt32(3, this.dealCounts); }
      if (this.deviceInfo != null) { output.writeMessage(4, this.deviceInfo); }
      if (this.id != null && !this.id.equals("")) { output.writeString(5, this.id); }
      if (this.targetJid != null && !this.targetJid.equals("")) { output.writeString(6, this.targetJid); }
      if (this.userInfo != null) { output.writeMessage(7, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.action != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.action); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.dealCounts != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.dealCounts); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.deviceInfo); }
      if (this.id != null && !this.id.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.id); }
      if (this.targetJid != null && !this.targetJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.targetJid); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(7, this.userInfo); }
      return size;
    }
    @Override
    public VPBDealRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.action = input.readInt32();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 24: {
            this.dealCounts = input.readInt32();
            break;
          }
          case 34: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 42: {
            this.id = input.readString();
            break;
          }
          case 50: {
            this.targetJid = input.readString();
            break;
          }
          case 58: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static VPBDealRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VPBDealRequest(), data);
    }
    public static VPBDealRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VPBDealRequest().mergeFrom(input);
    }
  }

  public static final class VPBDealResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<VPBDealResponse> CREATOR =
        new ParcelableMessageCreator<VPBDealResponse>(VPBDealResponse.class);
    private static volatile VPBDealResponse[] _emptyArray;
    public static VPBDealResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new VPBDealResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public AccountInfo accountInfo;
    // field 2
    public int status;
    public VPBDealResponse() { clear(); }
    public VPBDealResponse clear() {
      accountInfo = null;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.accountInfo != null) { output.writeMessage(1, this.accountInfo); }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.accountInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.accountInfo); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      return size;
    }
    @Override
    public VPBDealResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.accountInfo == null) { this.accountInfo = new AccountInfo(); }
            input.readMessage(this.accountInfo);
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static VPBDealResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VPBDealResponse(), data);
    }
    public static VPBDealResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VPBDealResponse().mergeFrom(input);
    }
  }

  public static final class VPBProp extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<VPBProp> CREATOR =
        new ParcelableMessageCreator<VPBProp>(VPBProp.class);
    private static volatile VPBProp[] _emptyArray;
    public static VPBProp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new VPBProp[0]; }
        }
      }
      return _emptyArray;
    }
    // field 7
    public String animateUrl;
    // field 8
    public int gemsPrice;
    // field 9
    public String iconUrl;
    // field 10
    public String id;
    // field 11
    public boolean isActive;
    // field 12
    public int limit;
    // field 13
    public String message;
    // field 14
    public int obtainMethod;
    // field 15
    public int position;
    // field 16
    public int priority;
    // field 17
    public String svgaUrl;
    // field 18
    public String title;
    public VPBProp() { clear(); }
    public VPBProp clear() {
      animateUrl = "";
      gemsPrice = 0;
      iconUrl = "";
      id = "";
      isActive = false;
      limit = 0;
      message = "";
      obtainMethod = 0;
      position = 0;
      priority = 0;
      svgaUrl = "";
      title = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.animateUrl != null && !this.animateUrl.equals("")) { output.writeString(7, this.animateUrl); }
      if (this.gemsPrice != 0) { output.writeInt32(8, this.gemsPrice); }
      if (this.iconUrl != null && !this.iconUrl.equals("")) { output.writeString(9, this.iconUrl); }
      if (this.id != null && !this.id.equals("")) { output.writeString(10, this.id); }
      if (this.isActive) { output.writeBool(11, this.isActive); }
      if (this.limit != 0) { output.writeInt32(12, this.limit); }
      if (this.message != null && !this.message.equals("")) { output.writeString(13, this.message); }
      if (this.obtainMethod != 0) { output.writeInt32(14, this.obtainMethod); }
      if (this.position != 0) { output.writeInt32(15, this.position); }
      if (this.priority != 0) { output.writeInt32(16, this.priority); }
      if (this.svgaUrl != null && !this.svgaUrl.equals("")) { output.writeString(17, this.svgaUrl); }
      if (this.title != null && !this.title.equals("")) { output.writeString(18, this.title); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.animateUrl != null && !this.animateUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(7, this.animateUrl); }
      if (this.gemsPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(8, this.gemsPrice); }
      if (this.iconUrl != null && !this.iconUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(9, this.iconUrl); }
      if (this.id != null && !this.id.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(10, this.id); }
      if (this.isActive) { size += CodedOutputByteBufferNano.computeBoolSize(11, this.isActive); }
      if (this.limit != 0) { size += CodedOutputByteBufferNano.computeInt32Size(12, this.limit); }
      if (this.message != null && !this.message.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(13, this.message); }
      if (this.obtainMethod != 0) { size += CodedOutputByteBufferNano.computeInt32Size(14, this.obtainMethod); }
      if (this.position != 0) { size += CodedOutputByteBufferNano.computeInt32Size(15, this.position); }
      if (this.priority != 0) { size += CodedOutputByteBufferNano.computeInt32Size(16, this.priority); }
      if (this.svgaUrl != null && !this.svgaUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(17, this.svgaUrl); }
      if (this.title != null && !this.title.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(18, this.title); }
      return size;
    }
    @Override
    public VPBProp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 58: {
            this.animateUrl = input.readString();
            break;
          }
          case 64: {
            this.gemsPrice = input.readInt32();
            break;
          }
          case 74: {
            this.iconUrl = input.readString();
            break;
          }
          case 82: {
            this.id = input.readString();
            break;
          }
          case 88: {
            this.isActive = input.readBool();
            break;
          }
          case 96: {
            this.limit = input.readInt32();
            break;
          }
          case 106: {
            this.message = input.readString();
            break;
          }
          case 112: {
            this.obtainMethod = input.readInt32();
            break;
          }
          case 120: {
            this.position = input.readInt32();
            break;
          }
          case 128: {
            this.priority = input.readInt32();
            break;
          }
          case 138: {
            this.svgaUrl = input.readString();
            break;
          }
          case 146: {
            this.title = input.readString();
            break;
          }
        }
      }
    }
    public static VPBProp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VPBProp(), data);
    }
    public static VPBProp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VPBProp().mergeFrom(input);
    }
  }

  public static final class VideoInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<VideoInfo> CREATOR =
        new ParcelableMessageCreator<VideoInfo>(VideoInfo.class);
    private static volatile VideoInfo[] _emptyArray;
    public static VideoInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new VideoInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String checkSum;
    // field 2
    public boolean free;
    // field 3
    public String thumbnailUrl;
    // field 5
    public String videoUrl;
    public VideoInfo() { clear(); }
    public VideoInfo clear() {
      checkSum = "";
      free = false;
      thumbnailUrl = "";
      videoUrl = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.checkSum != null && !this.checkSum.equals("")) { output.writeString(1, this.checkSum); }
      if (this.free) { output.writeBool(2, this.free); }
      if (this.thumbnailUrl != null && !this.thumbnailUrl.equals("")) { output.writeString(3, this.thumbnailUrl); }
      if (this.videoUrl != null && !this.videoUrl.equals("")) { output.writeString(5, this.videoUrl); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.checkSum != null && !this.checkSum.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.checkSum); }
      if (this.free) { size += CodedOutputByteBufferNano.computeBoolSize(2, this.free); }
      if (this.thumbnailUrl != null && !this.thumbnailUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.thumbnailUrl); }
      if (this.videoUrl != null && !this.videoUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.videoUrl); }
      return size;
    }
    @Override
    public VideoInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.checkSum = input.readString();
            break;
          }
          case 16: {
            this.free = input.readBool();
            break;
          }
          case 26: {
            this.thumbnailUrl = input.readString();
            break;
          }
          case 42: {
            this.videoUrl = input.readString();
            break;
          }
        }
      }
    }
    public static VideoInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VideoInfo(), data);
    }
    public static VideoInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VideoInfo().mergeFrom(input);
    }
  }

  public static final class VideoShowRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<VideoShowRequest> CREATOR =
        new ParcelableMessageCreator<VideoShowRequest>(VideoShowRequest.class);
    private static volatile VideoShowRequest[] _emptyArray;
    public static VideoShowRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new VideoShowRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 4
    public int size;
    // field 3
    public UserInfo userInfo;
    public VideoShowRequest() { clear(); }
    public VideoShowRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      size = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.size != 0) { output.writeInt32(4, this.size); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.size != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.size); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public VideoShowRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 32: {
            this.size = input.readInt32();
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static VideoShowRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VideoShowRequest(), data);
    }
    public static VideoShowRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VideoShowRequest().mergeFrom(input);
    }
  }

  public static final class VideoShowResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<VideoShowResponse> CREATOR =
        new ParcelableMessageCreator<VideoShowResponse>(VideoShowResponse.class);
    private static volatile VideoShowResponse[] _emptyArray;
    public static VideoShowResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new VideoShowResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public MatchAnchorItem[] anchorInfo;
    // field 2
    public int duration;
    // field 3
    public int status;
    public VideoShowResponse() { clear(); }
    public VideoShowResponse clear() {
      anchorInfo = MatchAnchorItem.emptyArray();
      duration = 0;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorInfo != null) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          if (this.anchorInfo[i] != null) { output.writeMessage(1, this.anchorInfo[i]); }
        }
      }
      if (this.duration != 0) { output.writeInt32(2, this.duration); }
      if (this.status != 0) { output.writeInt32(3, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorInfo != null) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          if (this.anchorInfo[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.anchorInfo[i]); }
        }
      }
      if (this.duration != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.duration); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.status); }
      return size;
    }
    @Override
    public VideoShowResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.anchorInfo == null ? 0 : this.anchorInfo.length;
            MatchAnchorItem[] newArray = new MatchAnchorItem[i + arrayLength];
            if (i != 0) { System.arraycopy(this.anchorInfo, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new MatchAnchorItem(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new MatchAnchorItem(); input.readMessage(newArray[i]);
            this.anchorInfo = newArray;
            break;
          }
          case 16: {
            this.duration = input.readInt32();
            break;
          }
          case 24: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static VideoShowResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VideoShowResponse(), data);
    }
    public static VideoShowResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VideoShowResponse().mergeFrom(input);
    }
  }

  public static final class VpbProps extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<VpbProps> CREATOR =
        new ParcelableMessageCreator<VpbProps>(VpbProps.class);
    private static volatile VpbProps[] _emptyArray;
    public static VpbProps[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new VpbProps[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String id;
    public VpbProps() { clear(); }
    public VpbProps clear() {
      id = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.id != null && !this.id.equals("")) { output.writeString(1, this.id); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.id != null && !this.id.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.id); }
      return size;
    }
    @Override
    public VpbProps mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.id = input.readString();
            break;
          }
        }
      }
    }
    public static VpbProps parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VpbProps(), data);
    }
    public static VpbProps parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VpbProps().mergeFrom(input);
    }
  }

  public static final class WebJumpInfoRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<WebJumpInfoRequest> CREATOR =
        new ParcelableMessageCreator<WebJumpInfoRequest>(WebJumpInfoRequest.class);
    private static volatile WebJumpInfoRequest[] _emptyArray;
    public static WebJumpInfoRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new WebJumpInfoRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    // field 3
    public UserInfo userInfo;
    public WebJumpInfoRequest() { clear(); }
    public WebJumpInfoRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public WebJumpInfoRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static WebJumpInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WebJumpInfoRequest(), data);
    }
    public static WebJumpInfoRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WebJumpInfoRequest().mergeFrom(input);
    }
  }

  public static final class WebJumpInfoResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<WebJumpInfoResponse> CREATOR =
        new ParcelableMessageCreator<WebJumpInfoResponse>(WebJumpInfoResponse.class);
    private static volatile WebJumpInfoResponse[] _emptyArray;
    public static WebJumpInfoResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new WebJumpInfoResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public MessageWebJumpInfo info;
    // field 2
    public int status;
    public WebJumpInfoResponse() { clear(); }
    public WebJumpInfoResponse clear() {
      info = null;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.info != null) { output.writeMessage(1, this.info); }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.info != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.info); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      return size;
    }
    @Override
    public WebJumpInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.info == null) { this.info = new MessageWebJumpInfo(); }
            input.readMessage(this.info);
            break;
          }
          case 16: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static WebJumpInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WebJumpInfoResponse(), data);
    }
    public static WebJumpInfoResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WebJumpInfoResponse().mergeFrom(input);
    }
  }

  public static final class WebrtcLogCollectionProperty extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<WebrtcLogCollectionProperty> CREATOR =
        new ParcelableMessageCreator<WebrtcLogCollectionProperty>(WebrtcLogCollectionProperty.class);
    private static volatile WebrtcLogCollectionProperty[] _emptyArray;
    public static WebrtcLogCollectionProperty[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new WebrtcLogCollectionProperty[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int interval;
    // field 3
    public boolean isEnable;
    // field 2
    public String name;
    public WebrtcLogCollectionProperty() { clear(); }
    public WebrtcLogCollectionProperty clear() {
      interval = 0;
      isEnable = false;
      name = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.interval != 0) { output.writeInt32(1, this.interval); }
      if (this.isEnable) { output.writeBool(3, this.isEnable); }
      if (this.name != null && !this.name.equals("")) { output.writeString(2, this.name); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.interval != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.interval); }
      if (this.isEnable) { size += CodedOutputByteBufferNano.computeBoolSize(3, this.isEnable); }
      if (this.name != null && !this.name.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.name); }
      return size;
    }
    @Override
    public WebrtcLogCollectionProperty mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.interval = input.readInt32();
            break;
          }
          case 24: {
            this.isEnable = input.readBool();
            break;
          }
          case 18: {
            this.name = input.readString();
            break;
          }
        }
      }
    }
    public static WebrtcLogCollectionProperty parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WebrtcLogCollectionProperty(), data);
    }
    public static WebrtcLogCollectionProperty parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WebrtcLogCollectionProperty().mergeFrom(input);
    }
  }

  public static final class WebrtcLogCollectionRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<WebrtcLogCollectionRequest> CREATOR =
        new ParcelableMessageCreator<WebrtcLogCollectionRequest>(WebrtcLogCollectionRequest.class);
    private static volatile WebrtcLogCollectionRequest[] _emptyArray;
    public static WebrtcLogCollectionRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new WebrtcLogCollectionRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String callee;
    // field 2
    public String caller;
    // field 3
    public ClientInfo clientInfo;
    // field 4
    public DeviceInfo deviceInfo;
    // field 5
    public long eventTime;
    // field 6
    public String fileUrl;
    // field 7
    public String sid;
    // field 8
    public UserInfo userInfo;
    public WebrtcLogCollectionRequest() { clear(); }
    public WebrtcLogCollectionRequest clear() {
      callee = "";
      caller = "";
      clientInfo = null;
      deviceInfo = null;
      eventTime = 0L;
      fileUrl = "";
      sid = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.callee != null && !this.callee.equals("")) { output.writeString(1, this.callee); }
      if (this.caller != null && !this.caller.equals("")) { output.writeString(2, this.caller); }
      if (this.clientInfo != null) { output.writeMessage(3, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(4, this.deviceInfo); }
      if (this.eventTime != 0L) { output.writeInt64(5, this.eventTime); }
      if (this.fileUrl != null && !this.fileUrl.equals("")) { output.writeString(6, this.fileUrl); }
      if (this.sid != null && !this.sid.equals("")) { output.writeString(7, this.sid); }
      if (this.userInfo != null) { output.writeMessage(8, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.callee != null && !this.callee.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.callee); }
      if (this.caller != null && !this.caller.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.caller); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.deviceInfo); }
      if (this.eventTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(5, this.eventTime); }
      if (this.fileUrl != null && !this.fileUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.fileUrl); }
      if (this.sid != null && !this.sid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(7, this.sid); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(8, this.userInfo); }
      return size;
    }
    @Override
    public WebrtcLogCollectionRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.callee = input.readString();
            break;
          }
          case 18: {
            this.caller = input.readString();
            break;
          }
          case 26: {
            if (this.clientInfo == null) { this.clientInfo = new ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 34: {
            if (this.deviceInfo == null) { this.deviceInfo = new DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 40: {
            this.eventTime = input.readInt64();
            break;
          }
          case 50: {
            this.fileUrl = input.readString();
            break;
          }
          case 58: {
            this.sid = input.readString();
            break;
          }
          case 66: {
            if (this.userInfo == null) { this.userInfo = new UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    public static WebrtcLogCollectionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WebrtcLogCollectionRequest(), data);
    }
    public static WebrtcLogCollectionRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WebrtcLogCollectionRequest().mergeFrom(input);
    }
  }

  public static final class WebrtcLogCollectionResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<WebrtcLogCollectionResponse> CREATOR =
        new ParcelableMessageCreator<WebrtcLogCollectionResponse>(WebrtcLogCollectionResponse.class);
    private static volatile WebrtcLogCollectionResponse[] _emptyArray;
    public static WebrtcLogCollectionResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new WebrtcLogCollectionResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public WebrtcLogCollectionResponse() { clear(); }
    public WebrtcLogCollectionResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public WebrtcLogCollectionResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    public static WebrtcLogCollectionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WebrtcLogCollectionResponse(), data);
    }
    public static WebrtcLogCollectionResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WebrtcLogCollectionResponse().mergeFrom(input);
    }
  }

  public static final class WorkInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<WorkInfo> CREATOR =
        new ParcelableMessageCreator<WorkInfo>(WorkInfo.class);
    private static volatile WorkInfo[] _emptyArray;
    public static WorkInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new WorkInfo[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String managerJid;
    public WorkInfo() { clear(); }
    public WorkInfo clear() {
      managerJid = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.managerJid != null && !this.managerJid.equals("")) { output.writeString(1, this.managerJid); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.managerJid != null && !this.managerJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.managerJid); }
      return size;
    }
    @Override
    public WorkInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.managerJid = input.readString();
            break;
          }
        }
      }
    }
    public static WorkInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WorkInfo(), data);
    }
    public static WorkInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new WorkInfo().mergeFrom(input);
    }
  }
}
