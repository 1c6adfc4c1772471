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

/**
 * Describes the control-center exchange in protobuf-nano form. A GetApisRequest carries optional
 * ClientInfo (channel, package, hashes, version) and DeviceInfo (identifiers, languages,
 * countries, network, model, SDK level). A GetApisResponse returns a status, a sign byte string
 * and the API list as raw bytes, while ApiGroupList nests ApiGroups that each hold Api name and
 * URL pairs. Each message clears to proto3 defaults and writes and sizes only non-default fields
 * under matching tests. Its mergeFrom appends repeated entries and merges into nested messages it
 * already holds, and parseFrom starts from a new instance.
 */
public interface ControlCenter {
  /**
   * One named URL entry; both strings default to "" and are left off the wire while empty.
   */
  public static final class Api extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<Api> CREATOR =
        new ParcelableMessageCreator<Api>(Api.class);
    /**
     * One zero-length array shared by every caller; the second null test inside the lock stops two
     * threads from each building one.
     */
    private static volatile Api[] _emptyArray;
    public static Api[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new Api[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String name;
    // field 2
    public String url;
    public Api() { clear(); }
    /**
     * Resets both strings and sets cachedSize to -1, so a size cached before the reset is not
     * reused.
     */
    public Api clear() {
      name = "";
      url = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // A field holding "" is not written, and the reader keeps the "" from clear(), so an empty
      // name or url cannot be told apart from an absent one.
      if (this.name != null && !this.name.equals("")) { output.writeString(1, this.name); }
      if (this.url != null && !this.url.equals("")) { output.writeString(2, this.url); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.name != null && !this.name.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.name); }
      if (this.url != null && !this.url.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.url); }
      return size;
    }
    @Override
    public Api mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type (field × 8 + 2); 0
        // marks the end of input or of the enclosing readMessage limit.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unrecognised fields are read past and discarded; a false result means an end-group
            // tag and also ends the message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // A repeated field-1 entry overwrites the earlier one, so the last value read wins.
            this.name = input.readString();
            break;
          }
          case 18: {
            this.url = input.readString();
            break;
          }
        }
      }
    }
    /**
     * Throws InvalidProtocolBufferNanoException when the bytes do not form a well-formed message.
     */
    public static Api parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Api(), data);
    }
    /**
     * Reads until a zero tag, which is the end of the buffer or its current limit.
     */
    public static Api parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Api().mergeFrom(input);
    }
  }

  /**
   * Holds a list of Api entries under repeated field 1.
   */
  public static final class ApiGroup extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ApiGroup> CREATOR =
        new ParcelableMessageCreator<ApiGroup>(ApiGroup.class);
    private static volatile ApiGroup[] _emptyArray;
    public static ApiGroup[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ApiGroup[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public Api[] apis;
    public ApiGroup() { clear(); }
    public ApiGroup clear() {
      // Uses Api's shared empty array, so a cleared group allocates nothing; null is still tested
      // in writeTo because the public field can be set to null from outside.
      apis = Api.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.apis != null) {
        for (int i = 0; i < this.apis.length; i++) {
          // Null slots are skipped, so only non-null entries reach the wire, and
          // computeSerializedSize skips the same slots so the sizes stay equal.
          if (this.apis[i] != null) { output.writeMessage(1, this.apis[i]); }
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.apis != null) {
        for (int i = 0; i < this.apis.length; i++) {
          if (this.apis[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.apis[i]); }
        }
      }
      return size;
    }
    @Override
    public ApiGroup mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            // Counts the run of consecutive tag-10 entries, the current one included, then rewinds
            // so each entry is read below.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.apis == null ? 0 : this.apis.length;
            Api[] newArray = new Api[i + arrayLength];
            if (i != 0) { System.arraycopy(this.apis, 0, newArray, 0, i); }
            // Entries are appended, so a group that already holds entries keeps them. Each element
            // but the last also consumes the following tag 10. Example: an empty group and a run
            // of 2 give an array of 2, with slot 0 read here and slot 1 on the next line.
            for (; i < newArray.length - 1; i++) { newArray[i] = new Api(); input.readMessage(newArray[i]); input.readTag(); }
            // readMessage reads a length, limits the input to it and runs Api.mergeFrom, which
            // stops at that limit's zero tag.
            newArray[i] = new Api(); input.readMessage(newArray[i]);
            this.apis = newArray;
            break;
          }
        }
      }
    }
    public static ApiGroup parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApiGroup(), data);
    }
    public static ApiGroup parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ApiGroup().mergeFrom(input);
    }
  }

  /**
   * Top-level list of ApiGroups under repeated field 1.
   */
  public static final class ApiGroupList extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<ApiGroupList> CREATOR =
        new ParcelableMessageCreator<ApiGroupList>(ApiGroupList.class);
    private static volatile ApiGroupList[] _emptyArray;
    public static ApiGroupList[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new ApiGroupList[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ApiGroup[] groups;
    public ApiGroupList() { clear(); }
    public ApiGroupList clear() {
      // Repeated fields reset to the shared empty array rather than null, so readers of a cleared
      // list need no null test.
      groups = ApiGroup.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.groups != null) {
        for (int i = 0; i < this.groups.length; i++) {
          // writeMessage writes the tag, then the group's size from getSerializedSize, then the
          // group's bytes.
          if (this.groups[i] != null) { output.writeMessage(1, this.groups[i]); }
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.groups != null) {
        for (int i = 0; i < this.groups.length; i++) {
          // Example: a group holding one 16-byte Api is 1 + 1 + 16 = 18 bytes, and adds 1 + 1 + 18
          // = 20 bytes here.
          if (this.groups[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.groups[i]); }
        }
      }
      return size;
    }
    @Override
    public ApiGroupList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            // Runs of tag 10 separated by other fields are each counted here and appended in
            // order, so no group is lost.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.groups == null ? 0 : this.groups.length;
            ApiGroup[] newArray = new ApiGroup[i + arrayLength];
            if (i != 0) { System.arraycopy(this.groups, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) { newArray[i] = new ApiGroup(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new ApiGroup(); input.readMessage(newArray[i]);
            this.groups = newArray;
            break;
          }
        }
      }
    }
    /**
     * Throws InvalidProtocolBufferNanoException for malformed bytes; an empty array yields an
     * ApiGroupList with no groups.
     */
    public static ApiGroupList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApiGroupList(), data);
    }
    public static ApiGroupList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new ApiGroupList().mergeFrom(input);
    }
  }

  /**
   * App identity as fields 1 to 6: five strings and an int32 versionCode.
   */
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
    public String fileMD5;
    // field 3
    public String pkgName;
    // field 4
    public String signatureMD5;
    // field 5
    public int versionCode;
    // field 6
    public String versionName;
    public ClientInfo() { clear(); }
    /**
     * Strings reset to "" and versionCode to 0, the same defaults that writeTo skips.
     */
    public ClientInfo clear() {
      channel = "";
      fileMD5 = "";
      pkgName = "";
      signatureMD5 = "";
      versionCode = 0;
      versionName = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.channel != null && !this.channel.equals("")) { output.writeString(1, this.channel); }
      if (this.fileMD5 != null && !this.fileMD5.equals("")) { output.writeString(2, this.fileMD5); }
      if (this.pkgName != null && !this.pkgName.equals("")) { output.writeString(3, this.pkgName); }
      if (this.signatureMD5 != null && !this.signatureMD5.equals("")) { output.writeString(4, this.signatureMD5); }
      // versionCode 0 is not written, so 0 and absent read back alike.
      if (this.versionCode != 0) { output.writeInt32(5, this.versionCode); }
      if (this.versionName != null && !this.versionName.equals("")) { output.writeString(6, this.versionName); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.channel != null && !this.channel.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.channel); }
      if (this.fileMD5 != null && !this.fileMD5.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.fileMD5); }
      if (this.pkgName != null && !this.pkgName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.pkgName); }
      if (this.signatureMD5 != null && !this.signatureMD5.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.signatureMD5); }
      // Example: versionCode 300 takes 1 tag byte and a 2-byte varint, 3 bytes in all; a negative
      // value would take 1 + 10.
      if (this.versionCode != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.versionCode); }
      if (this.versionName != null && !this.versionName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.versionName); }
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
          // Tags run 10, 18, 26, 34, 40, 50: field n gives n × 8 plus the wire type, 2 for strings
          // and 0 for the varint versionCode (5 × 8 = 40).
          case 10: {
            this.channel = input.readString();
            break;
          }
          case 18: {
            this.fileMD5 = input.readString();
            break;
          }
          case 26: {
            this.pkgName = input.readString();
            break;
          }
          case 34: {
            this.signatureMD5 = input.readString();
            break;
          }
          case 40: {
            this.versionCode = input.readInt32();
            break;
          }
          case 50: {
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

  /**
   * Device and locale details in fourteen fields; networkType and sdkInt are int32 varints and the
   * rest are strings.
   */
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
    public String configLanguage;
    // field 3
    public String deviceCountry;
    // field 4
    public String fingerprint;
    // field 5
    public String imei;
    // field 6
    public String localLanguage;
    // field 7
    public String mac;
    // field 8
    public String model;
    // field 9
    public String netCarrier;
    // field 10
    public String networkCountry;
    // field 11
    public int networkType;
    // field 12
    public String product;
    // field 13
    public int sdkInt;
    // field 14
    public String vendor;
    public DeviceInfo() { clear(); }
    public DeviceInfo clear() {
      androidId = "";
      configLanguage = "";
      deviceCountry = "";
      fingerprint = "";
      imei = "";
      localLanguage = "";
      mac = "";
      model = "";
      netCarrier = "";
      networkCountry = "";
      networkType = 0;
      product = "";
      sdkInt = 0;
      vendor = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.androidId != null && !this.androidId.equals("")) { output.writeString(1, this.androidId); }
      if (this.configLanguage != null && !this.configLanguage.equals("")) { output.writeString(2, this.configLanguage); }
      if (this.deviceCountry != null && !this.deviceCountry.equals("")) { output.writeString(3, this.deviceCountry); }
      if (this.fingerprint != null && !this.fingerprint.equals("")) { output.writeString(4, this.fingerprint); }
      if (this.imei != null && !this.imei.equals("")) { output.writeString(5, this.imei); }
      if (this.localLanguage != null && !this.localLanguage.equals("")) { output.writeString(6, this.localLanguage); }
      if (this.mac != null && !this.mac.equals("")) { output.writeString(7, this.mac); }
      if (this.model != null && !this.model.equals("")) { output.writeString(8, this.model); }
      if (this.netCarrier != null && !this.netCarrier.equals("")) { output.writeString(9, this.netCarrier); }
      if (this.networkCountry != null && !this.networkCountry.equals("")) { output.writeString(10, this.networkCountry); }
      // Int fields are written only when non-zero, so a zero networkType or sdkInt reads back as
      // the default.
      if (this.networkType != 0) { output.writeInt32(11, this.networkType); }
      if (this.product != null && !this.product.equals("")) { output.writeString(12, this.product); }
      if (this.sdkInt != 0) { output.writeInt32(13, this.sdkInt); }
      if (this.vendor != null && !this.vendor.equals("")) { output.writeString(14, this.vendor); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.androidId != null && !this.androidId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.androidId); }
      if (this.configLanguage != null && !this.configLanguage.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.configLanguage); }
      if (this.deviceCountry != null && !this.deviceCountry.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.deviceCountry); }
      if (this.fingerprint != null && !this.fingerprint.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.fingerprint); }
      if (this.imei != null && !this.imei.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.imei); }
      if (this.localLanguage != null && !this.localLanguage.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.localLanguage); }
      if (this.mac != null && !this.mac.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(7, this.mac); }
      if (this.model != null && !this.model.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(8, this.model); }
      if (this.netCarrier != null && !this.netCarrier.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(9, this.netCarrier); }
      if (this.networkCountry != null && !this.networkCountry.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(10, this.networkCountry); }
      if (this.networkType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(11, this.networkType); }
      if (this.product != null && !this.product.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(12, this.product); }
      // Fields 1 to 15 fit their tag in one byte, so each costs one tag byte plus its body; sdkInt
      // 33 costs 1 + 1 = 2 bytes.
      if (this.sdkInt != 0) { size += CodedOutputByteBufferNano.computeInt32Size(13, this.sdkInt); }
      if (this.vendor != null && !this.vendor.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(14, this.vendor); }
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
            this.configLanguage = input.readString();
            break;
          }
          case 26: {
            this.deviceCountry = input.readString();
            break;
          }
          case 34: {
            this.fingerprint = input.readString();
            break;
          }
          case 42: {
            this.imei = input.readString();
            break;
          }
          case 50: {
            this.localLanguage = input.readString();
            break;
          }
          case 58: {
            this.mac = input.readString();
            break;
          }
          case 66: {
            this.model = input.readString();
            break;
          }
          case 74: {
            this.netCarrier = input.readString();
            break;
          }
          case 82: {
            this.networkCountry = input.readString();
            break;
          }
          // 88 is field 11 (11 × 8) with the varint type 0; 104 below is field 13, and 114 is
          // field 14 as a string (112 + 2).
          case 88: {
            this.networkType = input.readInt32();
            break;
          }
          case 98: {
            this.product = input.readString();
            break;
          }
          case 104: {
            this.sdkInt = input.readInt32();
            break;
          }
          case 114: {
            this.vendor = input.readString();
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

  /**
   * Request pairing the optional ClientInfo and DeviceInfo submessages.
   */
  public static final class GetApisRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetApisRequest> CREATOR =
        new ParcelableMessageCreator<GetApisRequest>(GetApisRequest.class);
    private static volatile GetApisRequest[] _emptyArray;
    public static GetApisRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetApisRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public ClientInfo clientInfo;
    // field 2
    public DeviceInfo deviceInfo;
    public GetApisRequest() { clear(); }
    public GetApisRequest clear() {
      // Submessages default to null rather than empty instances, so an unset one is left off the
      // wire entirely.
      clientInfo = null;
      deviceInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // A set but fully default submessage still costs 2 bytes: its tag and a zero length.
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
    public GetApisRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            // The submessage is created only on first sight; a second field-1 entry merges into
            // the same ClientInfo and overwrites only the fields it carries.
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
    /**
     * Throws InvalidProtocolBufferNanoException for malformed bytes; missing submessages stay null
     * in the result.
     */
    public static GetApisRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetApisRequest(), data);
    }
    public static GetApisRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetApisRequest().mergeFrom(input);
    }
  }

  /**
   * Response holding the API list as raw bytes, a sign byte string and an int32 status.
   */
  public static final class GetApisResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetApisResponse> CREATOR =
        new ParcelableMessageCreator<GetApisResponse>(GetApisResponse.class);
    private static volatile GetApisResponse[] _emptyArray;
    public static GetApisResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetApisResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public byte[] apiGroupListBytes;
    // field 2
    public byte[] sign;
    // field 3
    public int status;
    public GetApisResponse() { clear(); }
    public GetApisResponse clear() {
      // Byte fields reset to the library's shared empty array, so they are never null after
      // clear().
      apiGroupListBytes = WireFormatNano.EMPTY_BYTES;
      sign = WireFormatNano.EMPTY_BYTES;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Empty byte arrays are skipped like empty strings; a response with status 0 and nothing
      // else serializes to zero bytes.
      if (this.apiGroupListBytes != null && this.apiGroupListBytes.length != 0) { output.writeBytes(1, this.apiGroupListBytes); }
      if (this.sign != null && this.sign.length != 0) { output.writeBytes(2, this.sign); }
      if (this.status != 0) { output.writeInt32(3, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.apiGroupListBytes != null && this.apiGroupListBytes.length != 0) { size += CodedOutputByteBufferNano.computeBytesSize(1, this.apiGroupListBytes); }
      if (this.sign != null && this.sign.length != 0) { size += CodedOutputByteBufferNano.computeBytesSize(2, this.sign); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.status); }
      return size;
    }
    @Override
    public GetApisResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            // readBytes returns a new array holding the field's body; nothing here decodes
            // apiGroupListBytes into an ApiGroupList.
            this.apiGroupListBytes = input.readBytes();
            break;
          }
          case 18: {
            this.sign = input.readBytes();
            break;
          }
          case 24: {
            // Field 3 is a varint (tag 24); a later occurrence overwrites the earlier status.
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Throws InvalidProtocolBufferNanoException for malformed bytes; absent fields keep their
     * empty or zero defaults.
     */
    public static GetApisResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetApisResponse(), data);
    }
    public static GetApisResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetApisResponse().mergeFrom(input);
    }
  }
}
