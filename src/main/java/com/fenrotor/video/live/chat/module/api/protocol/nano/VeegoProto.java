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
 * Defines the request and response messages as nested final classes, each of which encodes its
 * public fields to the protocol buffer wire format and decodes them back. To encode,
 * computeSerializedSize and writeTo walk the same fields under the same rules and skip any field
 * still at its default (null sub-message, empty string, zero, false), so a message that has only
 * been cleared encodes to no bytes. To decode, mergeFrom loops on readTag until it returns 0 and
 * routes each tag to the field it encodes. It skips tags it does not know, merges into existing
 * sub-messages and appends to repeated fields. Every class whose name ends in Request carries the
 * VCProto ClientInfo, DeviceInfo and UserInfo sub-messages, every class ending in Response carries
 * an int32 status, and the two list responses hold arrays of VeegoCard.
 */
public interface VeegoProto {
  /**
   * Message of six fields numbered 1 to 6: the VCProto sub-messages clientInfo, deviceInfo and
   * userInfo at 1, 2 and 6, and the strings sessionId, source and targetJid at 3 to 5. Every field
   * number is below 16, so each tag fits in a single byte on the wire.
   */
  public static final class AddFriendRequest extends ParcelableMessageNano {
    /**
     * Android locates a Parcelable's creator by reading the public static field named exactly
     * CREATOR, so the name and these modifiers must stay unchanged for instances to be parcelled
     * and rebuilt.
     */
    public static final android.os.Parcelable.Creator<AddFriendRequest> CREATOR =
        new ParcelableMessageCreator<AddFriendRequest>(AddFriendRequest.class);
    /**
     * Declared volatile so that the unlocked first check in emptyArray sees either null or a fully
     * constructed array, never a reference published before the array was built.
     */
    private static volatile AddFriendRequest[] _emptyArray;
    /**
     * Hands out one shared zero-length array of this type. The array has no slots, so no caller
     * can change its contents, and one instance can serve every caller without a new allocation
     * for each empty repeated field.
     */
    public static AddFriendRequest[] emptyArray() {
      if (_emptyArray == null) {
        // Double-checked locking on the library-wide InternalNano.LAZY_INIT_LOCK. The second null
        // test inside the lock stops two threads that both passed the first test from each
        // creating an array.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AddFriendRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public VCProto.ClientInfo clientInfo;
    // field 2
    public VCProto.DeviceInfo deviceInfo;
    // field 3
    public String sessionId;
    // field 4
    public String source;
    // field 5
    public String targetJid;
    // field 6
    public VCProto.UserInfo userInfo;
    /**
     * Construction goes through clear, so a fresh instance and a reset one hold the same defaults.
     * A new field therefore needs its reset added in clear and nowhere else.
     */
    public AddFriendRequest() { clear(); }
    /**
     * Puts every field back to the value writeTo treats as absent, null for sub-messages and ""
     * for strings, then returns this. A cleared AddFriendRequest therefore serializes to zero
     * bytes, and one instance can be reused by calling msg.clear() and then assigning only the
     * fields that should be sent.
     */
    public AddFriendRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      sessionId = "";
      source = "";
      targetJid = "";
      userInfo = null;
      // A cachedSize of -1 marks any earlier computed size as stale, so the next size query
      // recomputes it from the reset fields instead of reporting the old length.
      cachedSize = -1;
      return this;
    }
    /**
     * Emits each field that differs from its default as a tag followed by its value, in
     * field-number order. The conditions must match computeSerializedSize one for one. When this
     * message is nested in another, the outer writer puts that computed size in front of these
     * bytes, and a mismatch leaves the reader out of step with the stream.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // A null sub-message is left out entirely. A non-null one whose own encoding is empty is
      // still written, as tag 10 followed by a zero length byte, 2 bytes in all.
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      // A string is skipped when it is null or equal to "", so an explicitly empty sessionId
      // cannot be sent; the receiver sees the same result as when the field was never set.
      if (this.sessionId != null && !this.sessionId.equals("")) { output.writeString(3, this.sessionId); }
      if (this.source != null && !this.source.equals("")) { output.writeString(4, this.source); }
      if (this.targetJid != null && !this.targetJid.equals("")) { output.writeString(5, this.targetJid); }
      if (this.userInfo != null) { output.writeMessage(6, this.userInfo); }
      // The base MessageNano.writeTo adds nothing, so the encoding consists only of the fields
      // written above.
      super.writeTo(output);
    }
    /**
     * Adds up the bytes writeTo will produce, field by field, under the same skip rules. For
     * example, sessionId "abc" alone costs 5 bytes: tag 26, a length byte of 3 and three UTF-8
     * bytes. With nothing set the result is 0.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.sessionId != null && !this.sessionId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.sessionId); }
      if (this.source != null && !this.source.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.source); }
      if (this.targetJid != null && !this.targetJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.targetJid); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.userInfo); }
      return size;
    }
    /**
     * Decodes fields from input into this instance until the input ends, then returns this. It
     * does not clear first: fields absent from the input keep their current values, strings
     * present in it overwrite, and sub-messages present in it are merged into any existing
     * instance.
     */
    @Override
    public AddFriendRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag reports 0 once the input is used up, which is the normal way out of the loop.
          case 0:
            return this;
          // Tags this class does not list are skipped and their values dropped, so bytes that
          // carry extra fields still decode. parseUnknownField returns false only for an end-group
          // tag, which ends this message's fields.
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2, computed as (1 << 3) | 2. The same field number
          // sent with another wire type produces a different tag and falls through to default.
          case 10: {
            // Reusing an existing clientInfo means two field-1 entries merge, with later values
            // overwriting earlier ones field by field, instead of the second entry replacing the
            // first as a whole.
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 26 is (3 << 3) | 2. For strings the last entry wins, so two sessionId entries
          // leave the second value.
          case 26: {
            this.sessionId = input.readString();
            break;
          }
          // Tag 34 is source at field 4; like sessionId it is overwritten by each entry that
          // arrives.
          case 34: {
            this.source = input.readString();
            break;
          }
          // Tag 42 is (5 << 3) | 2, the targetJid string.
          case 42: {
            this.targetJid = input.readString();
            break;
          }
          // Tag 50 is (6 << 3) | 2, the length-delimited userInfo. userInfo is created only when
          // this tag actually appears.
          case 50: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Decodes a whole byte array into a new instance. Malformed or truncated input raises
     * InvalidProtocolBufferNanoException instead of returning a partly filled message.
     */
    public static AddFriendRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AddFriendRequest(), data);
    }
    /**
     * Decodes from an input buffer that is already positioned, reading until it reports end of
     * input or an end-group tag; any read failure propagates as IOException.
     */
    public static AddFriendRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AddFriendRequest().mergeFrom(input);
    }
  }

  /**
   * Message with one int32 field, status, at field 1. With status 0 it encodes to zero bytes, and
   * decoding zero bytes gives status 0, so a status of 0 cannot be told apart from an absent one.
   */
  public static final class AddFriendResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AddFriendResponse> CREATOR =
        new ParcelableMessageCreator<AddFriendResponse>(AddFriendResponse.class);
    private static volatile AddFriendResponse[] _emptyArray;
    /**
     * Same lazily created shared empty array as in the other classes, guarded by the same library
     * lock.
     */
    public static AddFriendResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AddFriendResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public AddFriendResponse() { clear(); }
    /**
     * Only status needs resetting; the cachedSize reset beside it keeps a later size query from
     * reporting the length of the old value.
     */
    public AddFriendResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Int32 values go out as varints: status 1 takes 2 bytes (tag 8 and value 1), status 300
      // takes 3, and any negative status is sign-extended to 10 varint bytes, 11 with the tag.
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Must apply the same zero test as writeTo; counting a zero status here would report 2 bytes
      // that are never written.
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public AddFriendResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is field 1 with wire type 0, the varint form. A field-1 entry that arrives
          // length-delimited carries tag 10 instead and is skipped by default.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Byte-array entry point. It throws InvalidProtocolBufferNanoException on malformed input
     * rather than returning a partial message.
     */
    public static AddFriendResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AddFriendResponse(), data);
    }
    public static AddFriendResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AddFriendResponse().mergeFrom(input);
    }
  }

  /**
   * Four fields: VCProto sub-messages at 1, 2 and 4, with the string targetJid between them at 3.
   * Field names shared with AddFriendRequest get different numbers here, so targetJid uses tag 26
   * in this class but 42 there, and userInfo uses 34 here but 50 there.
   */
  public static final class AnchorCardInfoRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AnchorCardInfoRequest> CREATOR =
        new ParcelableMessageCreator<AnchorCardInfoRequest>(AnchorCardInfoRequest.class);
    private static volatile AnchorCardInfoRequest[] _emptyArray;
    public static AnchorCardInfoRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AnchorCardInfoRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public VCProto.ClientInfo clientInfo;
    // field 2
    public VCProto.DeviceInfo deviceInfo;
    // field 3
    public String targetJid;
    // field 4
    public VCProto.UserInfo userInfo;
    public AnchorCardInfoRequest() { clear(); }
    /**
     * Resets all four fields. targetJid goes to "" rather than null, so code that reads it after
     * decoding input without field 3 gets an empty string, not null.
     */
    public AnchorCardInfoRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      targetJid = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Fields go out in number order 1, 2, 3, 4 under tags 10, 18, 26 and 34.
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      // A targetJid of "u1" costs 4 bytes: tag 26, a length of 2 and two UTF-8 bytes.
      if (this.targetJid != null && !this.targetJid.equals("")) { output.writeString(3, this.targetJid); }
      if (this.userInfo != null) { output.writeMessage(4, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.targetJid != null && !this.targetJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.targetJid); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public AnchorCardInfoRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 26 is targetJid here; in AddFriendRequest the same tag is sessionId, so a tag has
          // meaning only within its own class.
          case 26: {
            this.targetJid = input.readString();
            break;
          }
          // userInfo is created only when tag 34 actually appears. After decoding input without
          // field 4 it is still null, so callers must check it before use.
          case 34: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array; throws InvalidProtocolBufferNanoException if the bytes are not a
     * valid encoding.
     */
    public static AnchorCardInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorCardInfoRequest(), data);
    }
    public static AnchorCardInfoRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AnchorCardInfoRequest().mergeFrom(input);
    }
  }

  /**
   * Another one-field response: status at field 1 under tag 8, with the same encoding and the same
   * zero-means-absent behavior as AddFriendResponse.
   */
  public static final class AnchorCardInfoResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AnchorCardInfoResponse> CREATOR =
        new ParcelableMessageCreator<AnchorCardInfoResponse>(AnchorCardInfoResponse.class);
    private static volatile AnchorCardInfoResponse[] _emptyArray;
    public static AnchorCardInfoResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AnchorCardInfoResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public AnchorCardInfoResponse() { clear(); }
    /**
     * Resets status to 0 and marks the cached size stale so it is recomputed.
     */
    public AnchorCardInfoResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // A status of 0 writes nothing, so the whole encoding of this message is either empty or
      // between 2 and 11 bytes.
      if (this.status != 0) { output.writeInt32(1, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Mirrors the zero test in writeTo; status 127 counts 2 bytes, status 128 counts 3 because
      // the varint needs a second byte.
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public AnchorCardInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
    /**
     * Returns a new instance filled from the array, or throws on malformed bytes.
     */
    public static AnchorCardInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorCardInfoResponse(), data);
    }
    public static AnchorCardInfoResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AnchorCardInfoResponse().mergeFrom(input);
    }
  }

  /**
   * Numbering starts with the string anchorJid at field 1 and puts the three VCProto sub-messages
   * at fields 2 to 4.
   */
  public static final class AnchorLanguagesRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AnchorLanguagesRequest> CREATOR =
        new ParcelableMessageCreator<AnchorLanguagesRequest>(AnchorLanguagesRequest.class);
    private static volatile AnchorLanguagesRequest[] _emptyArray;
    public static AnchorLanguagesRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AnchorLanguagesRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String anchorJid;
    // field 2
    public VCProto.ClientInfo clientInfo;
    // field 3
    public VCProto.DeviceInfo deviceInfo;
    // field 4
    public VCProto.UserInfo userInfo;
    public AnchorLanguagesRequest() { clear(); }
    /**
     * Resets anchorJid to "" and the three sub-messages to null, all values that writeTo omits.
     */
    public AnchorLanguagesRequest clear() {
      anchorJid = "";
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // anchorJid is written first because it holds field 1; the value "abc" would cost 5 bytes
      // under tag 10.
      if (this.anchorJid != null && !this.anchorJid.equals("")) { output.writeString(1, this.anchorJid); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(4, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      // Same skip rules as writeTo; with only anchorJid "abc" set the total is 5.
      int size = super.computeSerializedSize();
      if (this.anchorJid != null && !this.anchorJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.anchorJid); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public AnchorLanguagesRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 10 is a string here because anchorJid holds field 1, whereas in AddFriendRequest
          // tag 10 is the clientInfo sub-message. Bytes encoded by one class are therefore decoded
          // into the wrong fields if parsed as the other.
          case 10: {
            this.anchorJid = input.readString();
            break;
          }
          // Tag 18, (2 << 3) | 2, is clientInfo in this class.
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          // Tag 26 is deviceInfo here, merged into any instance already present.
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 34 is userInfo, the highest field number in this class.
          case 34: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new instance.
     */
    public static AnchorLanguagesRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorLanguagesRequest(), data);
    }
    public static AnchorLanguagesRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AnchorLanguagesRequest().mergeFrom(input);
    }
  }

  /**
   * Carries a repeated string field, languages, at field 1 and a status int at field 2. Each
   * element of languages is sent as its own tag-10 entry rather than packed into one.
   */
  public static final class AnchorLanguagesResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AnchorLanguagesResponse> CREATOR =
        new ParcelableMessageCreator<AnchorLanguagesResponse>(AnchorLanguagesResponse.class);
    private static volatile AnchorLanguagesResponse[] _emptyArray;
    public static AnchorLanguagesResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new AnchorLanguagesResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String[] languages;
    // field 2
    public int status;
    public AnchorLanguagesResponse() { clear(); }
    public AnchorLanguagesResponse clear() {
      // Defaults to the library's shared zero-length string array instead of null, so code can
      // loop over languages after clear or after a decode without a null check.
      languages = WireFormatNano.EMPTY_STRING_ARRAY;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // The null test on the array handles a caller assigning null directly; clear never leaves it
      // null.
      if (this.languages != null) {
        for (int i = 0; i < this.languages.length; i++) {
          // Each non-null element becomes a separate tag-10 entry, in array order. Null elements
          // are skipped, so {"en", null, "fr"} goes out as two entries and decodes as a
          // two-element array.
          if (this.languages[i] != null) { output.writeString(1, this.languages[i]); }
        }
      }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.languages != null) {
        for (int i = 0; i < this.languages.length; i++) {
          // Each element pays for its own tag byte: {"en", "fr"} costs 2 × (1 tag + 1 length + 2
          // bytes) = 8 bytes, plus 2 to 11 more if status is non-zero.
          if (this.languages[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(1, this.languages[i]); }
        }
      }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      return size;
    }
    @Override
    public AnchorLanguagesResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Reads a whole run of consecutive tag-10 entries in one pass, so the array grows once
          // per run rather than once per element.
          case 10: {
            // Looks ahead from the current position to count how many entries in a row carry tag
            // 10, including the one whose tag was just read, then rewinds so the strings can be
            // read below.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            // Existing elements are kept: a null array counts as empty, and otherwise its contents
            // are copied to the front with the run appended after them. A later run of tag 10, or
            // another mergeFrom call, therefore extends languages instead of replacing it.
            int i = this.languages == null ? 0 : this.languages.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.languages, 0, newArray, 0, i); }
            // Every element except the last is followed by readTag, which steps over the next tag
            // 10. The last is read without that step, leaving the tag after the run for the outer
            // loop. Example: with existing {"en"} and a run of two, newArray has length 3; the
            // loop fills index 1 and the final read fills index 2.
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.languages = newArray;
            break;
          }
          // Tag 16 is (2 << 3) | 0, status as a varint.
          case 16: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array; the languages it returns come only from the input, starting from
     * the empty default.
     */
    public static AnchorLanguagesResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorLanguagesResponse(), data);
    }
    public static AnchorLanguagesResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new AnchorLanguagesResponse().mergeFrom(input);
    }
  }

  /**
   * Smallest message in the set: only the string jid, at field 1 under tag 10. A Card whose jid is
   * "" encodes to zero bytes, and decoding zero bytes yields such a Card.
   */
  public static final class Card extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<Card> CREATOR =
        new ParcelableMessageCreator<Card>(Card.class);
    private static volatile Card[] _emptyArray;
    public static Card[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new Card[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String jid;
    public Card() { clear(); }
    public Card clear() {
      // jid resets to "", the value writeTo omits.
      jid = "";
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // jid "abc" encodes to 5 bytes: tag 10, a length of 3 and the three UTF-8 bytes.
      if (this.jid != null && !this.jid.equals("")) { output.writeString(1, this.jid); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Must skip exactly when writeTo skips; otherwise a Card nested in another message would
      // carry a wrong length prefix.
      if (this.jid != null && !this.jid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.jid); }
      return size;
    }
    @Override
    public Card mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 10 is the only tag Card knows. Everything else is skipped, including a field-1
          // entry sent as a varint (tag 8).
          case 10: {
            this.jid = input.readString();
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new Card.
     */
    public static Card parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Card(), data);
    }
    public static Card parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new Card().mergeFrom(input);
    }
  }

  /**
   * Seven-field request that mixes two int32s (action and scene), a bool (isWaitMod), the string
   * anchorJid and the three VCProto sub-messages. Field numbers run from 1 to 7 in the order
   * writeTo emits them.
   */
  public static final class DriftingBottleStoryRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<DriftingBottleStoryRequest> CREATOR =
        new ParcelableMessageCreator<DriftingBottleStoryRequest>(DriftingBottleStoryRequest.class);
    private static volatile DriftingBottleStoryRequest[] _emptyArray;
    public static DriftingBottleStoryRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new DriftingBottleStoryRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int action;
    // field 2
    public String anchorJid;
    // field 3
    public VCProto.ClientInfo clientInfo;
    // field 4
    public VCProto.DeviceInfo deviceInfo;
    // field 5
    public boolean isWaitMod;
    // field 6
    public int scene;
    // field 7
    public VCProto.UserInfo userInfo;
    public DriftingBottleStoryRequest() { clear(); }
    /**
     * Numeric and bool fields reset to 0 and false, strings to "" and sub-messages to null;
     * writeTo omits all of these.
     */
    public DriftingBottleStoryRequest clear() {
      action = 0;
      anchorJid = "";
      clientInfo = null;
      deviceInfo = null;
      isWaitMod = false;
      scene = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // action at field 1 goes under tag 8; action 3 costs 2 bytes, and any negative action costs
      // 11.
      if (this.action != 0) { output.writeInt32(1, this.action); }
      if (this.anchorJid != null && !this.anchorJid.equals("")) { output.writeString(2, this.anchorJid); }
      if (this.clientInfo != null) { output.writeMessage(3, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(4, this.deviceInfo); }
      // A bool is written only when true, as tag 40 followed by a single byte of 1. False is
      // omitted, so the reader cannot tell false from unset.
      if (this.isWaitMod) { output.writeBool(5, this.isWaitMod); }
      // scene at field 6 uses tag 48 and follows the same varint costs as action.
      if (this.scene != 0) { output.writeInt32(6, this.scene); }
      if (this.userInfo != null) { output.writeMessage(7, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.action != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.action); }
      if (this.anchorJid != null && !this.anchorJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.anchorJid); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.deviceInfo); }
      // Field 5 is below 16 and a bool is a one-byte varint, so this always adds exactly 2 bytes.
      if (this.isWaitMod) { size += CodedOutputByteBufferNano.computeBoolSize(5, this.isWaitMod); }
      if (this.scene != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, this.scene); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(7, this.userInfo); }
      return size;
    }
    @Override
    public DriftingBottleStoryRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is action, read as an int32 varint.
          case 8: {
            this.action = input.readInt32();
            break;
          }
          // Tag 18 is anchorJid, (2 << 3) | 2.
          case 18: {
            this.anchorJid = input.readString();
            break;
          }
          case 26: {
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 34: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 40 is (5 << 3) | 0. readBool turns any non-zero varint into true, so a sender's 2
          // decodes as true.
          case 40: {
            this.isWaitMod = input.readBool();
            break;
          }
          // Tag 48 is (6 << 3) | 0, scene.
          case 48: {
            this.scene = input.readInt32();
            break;
          }
          // Tag 58 is (7 << 3) | 2, the last sub-message.
          case 58: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new request.
     */
    public static DriftingBottleStoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DriftingBottleStoryRequest(), data);
    }
    public static DriftingBottleStoryRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DriftingBottleStoryRequest().mergeFrom(input);
    }
  }

  /**
   * Status-only response under tag 8; it is empty when status is 0.
   */
  public static final class DriftingBottleStoryResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<DriftingBottleStoryResponse> CREATOR =
        new ParcelableMessageCreator<DriftingBottleStoryResponse>(DriftingBottleStoryResponse.class);
    private static volatile DriftingBottleStoryResponse[] _emptyArray;
    public static DriftingBottleStoryResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new DriftingBottleStoryResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public DriftingBottleStoryResponse() { clear(); }
    public DriftingBottleStoryResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Status 0 writes nothing, matching the size computed below.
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
    public DriftingBottleStoryResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
    /**
     * Parses a complete array into a new response.
     */
    public static DriftingBottleStoryResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DriftingBottleStoryResponse(), data);
    }
    public static DriftingBottleStoryResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new DriftingBottleStoryResponse().mergeFrom(input);
    }
  }

  /**
   * Six fields: action (int32, field 1), containsNotPaid (bool, field 3) and targetJid (string,
   * field 5), with the three sub-messages at 2, 4 and 6 interleaved among them by number.
   */
  public static final class FriendRelativeRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<FriendRelativeRequest> CREATOR =
        new ParcelableMessageCreator<FriendRelativeRequest>(FriendRelativeRequest.class);
    private static volatile FriendRelativeRequest[] _emptyArray;
    public static FriendRelativeRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new FriendRelativeRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int action;
    // field 2
    public VCProto.ClientInfo clientInfo;
    // field 3
    public boolean containsNotPaid;
    // field 4
    public VCProto.DeviceInfo deviceInfo;
    // field 5
    public String targetJid;
    // field 6
    public VCProto.UserInfo userInfo;
    public FriendRelativeRequest() { clear(); }
    /**
     * Resets the three scalars to 0, false and "", and the three sub-messages to null.
     */
    public FriendRelativeRequest clear() {
      action = 0;
      clientInfo = null;
      containsNotPaid = false;
      deviceInfo = null;
      targetJid = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Output follows field numbers, so scalars and sub-messages alternate under tags 8, 18, 24,
      // 34, 42 and 50.
      if (this.action != 0) { output.writeInt32(1, this.action); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      // containsNotPaid is written only when true, as 2 bytes.
      if (this.containsNotPaid) { output.writeBool(3, this.containsNotPaid); }
      if (this.deviceInfo != null) { output.writeMessage(4, this.deviceInfo); }
      if (this.targetJid != null && !this.targetJid.equals("")) { output.writeString(5, this.targetJid); }
      if (this.userInfo != null) { output.writeMessage(6, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // With action 1 and containsNotPaid true and nothing else set, the total is 4 bytes: 2 for
      // each.
      if (this.action != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.action); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.containsNotPaid) { size += CodedOutputByteBufferNano.computeBoolSize(3, this.containsNotPaid); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.deviceInfo); }
      if (this.targetJid != null && !this.targetJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.targetJid); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.userInfo); }
      return size;
    }
    @Override
    public FriendRelativeRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          // Tag 24 is (3 << 3) | 0, containsNotPaid.
          case 24: {
            this.containsNotPaid = input.readBool();
            break;
          }
          // Tag 34 is deviceInfo, field 4 in this class.
          case 34: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 42 is (5 << 3) | 2, targetJid.
          case 42: {
            this.targetJid = input.readString();
            break;
          }
          case 50: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new request.
     */
    public static FriendRelativeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FriendRelativeRequest(), data);
    }
    public static FriendRelativeRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FriendRelativeRequest().mergeFrom(input);
    }
  }

  /**
   * Three scalars: hasFriendRequest as int32 at field 1, isFriend as bool at field 2 and status at
   * field 3. hasFriendRequest is an int, not a bool, so any int32 value passes through unchanged.
   */
  public static final class FriendRelativeResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<FriendRelativeResponse> CREATOR =
        new ParcelableMessageCreator<FriendRelativeResponse>(FriendRelativeResponse.class);
    private static volatile FriendRelativeResponse[] _emptyArray;
    public static FriendRelativeResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new FriendRelativeResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int hasFriendRequest;
    // field 2
    public boolean isFriend;
    // field 3
    public int status;
    public FriendRelativeResponse() { clear(); }
    /**
     * Resets all three scalars to values writeTo omits.
     */
    public FriendRelativeResponse clear() {
      hasFriendRequest = 0;
      isFriend = false;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Each scalar is omitted at its default. With all three set, for example to 1, true and 1,
      // the message is 6 bytes: a tag byte and a value byte for each.
      if (this.hasFriendRequest != 0) { output.writeInt32(1, this.hasFriendRequest); }
      if (this.isFriend) { output.writeBool(2, this.isFriend); }
      if (this.status != 0) { output.writeInt32(3, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Keeps the same three conditions as writeTo so the reported size equals the bytes written.
      if (this.hasFriendRequest != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.hasFriendRequest); }
      if (this.isFriend) { size += CodedOutputByteBufferNano.computeBoolSize(2, this.isFriend); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.status); }
      return size;
    }
    @Override
    public FriendRelativeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is hasFriendRequest, read as int32.
          case 8: {
            this.hasFriendRequest = input.readInt32();
            break;
          }
          // Tag 16 is isFriend; any non-zero varint reads as true.
          case 16: {
            this.isFriend = input.readBool();
            break;
          }
          // Tag 24 is status at field 3.
          case 24: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new response.
     */
    public static FriendRelativeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FriendRelativeResponse(), data);
    }
    public static FriendRelativeResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new FriendRelativeResponse().mergeFrom(input);
    }
  }

  /**
   * Request with the three sub-messages at fields 1, 2 and 4 and a repeated string field jids at
   * field 3, sent as one tag-26 entry per element.
   */
  public static final class GetAllFriendRelativeRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetAllFriendRelativeRequest> CREATOR =
        new ParcelableMessageCreator<GetAllFriendRelativeRequest>(GetAllFriendRelativeRequest.class);
    private static volatile GetAllFriendRelativeRequest[] _emptyArray;
    public static GetAllFriendRelativeRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetAllFriendRelativeRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public VCProto.ClientInfo clientInfo;
    // field 2
    public VCProto.DeviceInfo deviceInfo;
    // field 3
    public String[] jids;
    // field 4
    public VCProto.UserInfo userInfo;
    public GetAllFriendRelativeRequest() { clear(); }
    public GetAllFriendRelativeRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      // jids starts as the shared empty string array, so it is never null after clear.
      jids = WireFormatNano.EMPTY_STRING_ARRAY;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      // Each non-null jid is its own tag-26 entry. Three 10-byte jids cost 3 × (1 + 1 + 10) = 36
      // bytes.
      if (this.jids != null) {
        for (int i = 0; i < this.jids.length; i++) {
          if (this.jids[i] != null) { output.writeString(3, this.jids[i]); }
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
      // Per-element sizing skips exactly the null elements that writeTo skips.
      if (this.jids != null) {
        for (int i = 0; i < this.jids.length; i++) {
          if (this.jids[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(3, this.jids[i]); }
        }
      }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public GetAllFriendRelativeRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 26 starts a run of jids. The run is counted ahead, the array grows once, and the
          // run is appended after any jids already held.
          case 26: {
            // The count includes the entry whose tag was just read and stops at the first
            // following tag that is not 26.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.jids == null ? 0 : this.jids.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.jids, 0, newArray, 0, i); }
            // Between elements, readTag steps over the next tag 26; after the last element the tag
            // is left for the outer loop. A single jid gives arrayLength 1, so the loop body never
            // runs and the line below reads it.
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.jids = newArray;
            break;
          }
          // Tag 34 is userInfo, (4 << 3) | 2.
          case 34: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array; jids in the result come only from the input.
     */
    public static GetAllFriendRelativeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAllFriendRelativeRequest(), data);
    }
    public static GetAllFriendRelativeRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetAllFriendRelativeRequest().mergeFrom(input);
    }
  }

  /**
   * Status-only response, encoded exactly like the other single-int32 responses.
   */
  public static final class GetAllFriendRelativeResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetAllFriendRelativeResponse> CREATOR =
        new ParcelableMessageCreator<GetAllFriendRelativeResponse>(GetAllFriendRelativeResponse.class);
    private static volatile GetAllFriendRelativeResponse[] _emptyArray;
    public static GetAllFriendRelativeResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetAllFriendRelativeResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public GetAllFriendRelativeResponse() { clear(); }
    public GetAllFriendRelativeResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Status 0 leaves the encoding empty.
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
    public GetAllFriendRelativeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is the only field this class knows.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new response.
     */
    public static GetAllFriendRelativeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAllFriendRelativeResponse(), data);
    }
    public static GetAllFriendRelativeResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetAllFriendRelativeResponse().mergeFrom(input);
    }
  }

  /**
   * Sub-messages at fields 1, 2 and 5, with the string pageJid at 3 and the int32 pageSize at 4.
   */
  public static final class GetAllFriendsListRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetAllFriendsListRequest> CREATOR =
        new ParcelableMessageCreator<GetAllFriendsListRequest>(GetAllFriendsListRequest.class);
    private static volatile GetAllFriendsListRequest[] _emptyArray;
    public static GetAllFriendsListRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetAllFriendsListRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public VCProto.ClientInfo clientInfo;
    // field 2
    public VCProto.DeviceInfo deviceInfo;
    // field 3
    public String pageJid;
    // field 4
    public int pageSize;
    // field 5
    public VCProto.UserInfo userInfo;
    public GetAllFriendsListRequest() { clear(); }
    /**
     * pageJid resets to "" and pageSize to 0, both omitted by writeTo, so a cleared request
     * carries neither.
     */
    public GetAllFriendsListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      pageJid = "";
      pageSize = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.pageJid != null && !this.pageJid.equals("")) { output.writeString(3, this.pageJid); }
      // pageSize 20 costs 2 bytes, tag 32 and the value 20; a pageSize of 0 is not sent at all.
      if (this.pageSize != 0) { output.writeInt32(4, this.pageSize); }
      if (this.userInfo != null) { output.writeMessage(5, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.pageJid != null && !this.pageJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.pageJid); }
      // Counts pageSize only when non-zero, matching writeTo.
      if (this.pageSize != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.pageSize); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.userInfo); }
      return size;
    }
    @Override
    public GetAllFriendsListRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 26 is pageJid, a string whose last entry wins.
          case 26: {
            this.pageJid = input.readString();
            break;
          }
          // Tag 32 is (4 << 3) | 0, pageSize.
          case 32: {
            this.pageSize = input.readInt32();
            break;
          }
          // Tag 42 is userInfo here, (5 << 3) | 2.
          case 42: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new request.
     */
    public static GetAllFriendsListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAllFriendsListRequest(), data);
    }
    public static GetAllFriendsListRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetAllFriendsListRequest().mergeFrom(input);
    }
  }

  /**
   * Response holding friendRequestCount (int32, field 1), a repeated VeegoCard field friends
   * (field 2), the string nextPageJid (field 3) and status (field 4). Each friend is a nested
   * VeegoCard entry with its own length prefix.
   */
  public static final class GetAllFriendsListResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetAllFriendsListResponse> CREATOR =
        new ParcelableMessageCreator<GetAllFriendsListResponse>(GetAllFriendsListResponse.class);
    private static volatile GetAllFriendsListResponse[] _emptyArray;
    public static GetAllFriendsListResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetAllFriendsListResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int friendRequestCount;
    // field 2
    public VeegoCard[] friends;
    // field 3
    public String nextPageJid;
    // field 4
    public int status;
    public GetAllFriendsListResponse() { clear(); }
    public GetAllFriendsListResponse clear() {
      friendRequestCount = 0;
      // friends defaults to VeegoCard's shared zero-length array, so it is never null after clear.
      friends = VeegoCard.emptyArray();
      nextPageJid = "";
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.friendRequestCount != 0) { output.writeInt32(1, this.friendRequestCount); }
      // Each non-null VeegoCard is written as a separate tag-18 entry: the tag, a varint of the
      // card's cached size, then the card's own fields. Null slots are skipped.
      if (this.friends != null) {
        for (int i = 0; i < this.friends.length; i++) {
          if (this.friends[i] != null) { output.writeMessage(2, this.friends[i]); }
        }
      }
      if (this.nextPageJid != null && !this.nextPageJid.equals("")) { output.writeString(3, this.nextPageJid); }
      if (this.status != 0) { output.writeInt32(4, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.friendRequestCount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.friendRequestCount); }
      if (this.friends != null) {
        for (int i = 0; i < this.friends.length; i++) {
          // For each card this adds 1 tag byte, the length varint and the card's own size. A card
          // holding only jid "abc" is 5 bytes by itself and 7 bytes as an entry here.
          if (this.friends[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.friends[i]); }
        }
      }
      if (this.nextPageJid != null && !this.nextPageJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.nextPageJid); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.status); }
      return size;
    }
    @Override
    public GetAllFriendsListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is friendRequestCount.
          case 8: {
            this.friendRequestCount = input.readInt32();
            break;
          }
          // Tag 18 begins a run of friends entries. The run is counted ahead and appended after
          // any cards already held.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.friends == null ? 0 : this.friends.length;
            VeegoCard[] newArray = new VeegoCard[i + arrayLength];
            if (i != 0) { System.arraycopy(this.friends, 0, newArray, 0, i); }
            // Each element is a new VeegoCard decoded from its own length-delimited bytes, so
            // entries never share state with one another or with earlier cards. readTag after
            // every element except the last steps over the next tag 18.
            for (; i < newArray.length - 1; i++) { newArray[i] = new VeegoCard(); input.readMessage(newArray[i]); input.readTag(); }
            // The final card is read without consuming the following tag, which belongs to the
            // outer loop.
            newArray[i] = new VeegoCard(); input.readMessage(newArray[i]);
            this.friends = newArray;
            break;
          }
          // Tag 26 is nextPageJid.
          case 26: {
            this.nextPageJid = input.readString();
            break;
          }
          // Tag 32 is status, field 4.
          case 32: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new response whose friends come only from the input.
     */
    public static GetAllFriendsListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAllFriendsListResponse(), data);
    }
    public static GetAllFriendsListResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetAllFriendsListResponse().mergeFrom(input);
    }
  }

  /**
   * Six fields: clientInfo at 1, the bool containsNotPaid at 2, deviceInfo at 3, pageJid at 4,
   * pageSize at 5 and userInfo at 6. Compared with FriendRelativeRequest, containsNotPaid moves
   * from field 3 to field 2, so its tag is 16 here and 24 there.
   */
  public static final class GetFriendRequestListRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetFriendRequestListRequest> CREATOR =
        new ParcelableMessageCreator<GetFriendRequestListRequest>(GetFriendRequestListRequest.class);
    private static volatile GetFriendRequestListRequest[] _emptyArray;
    public static GetFriendRequestListRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetFriendRequestListRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public VCProto.ClientInfo clientInfo;
    // field 2
    public boolean containsNotPaid;
    // field 3
    public VCProto.DeviceInfo deviceInfo;
    // field 4
    public String pageJid;
    // field 5
    public int pageSize;
    // field 6
    public VCProto.UserInfo userInfo;
    public GetFriendRequestListRequest() { clear(); }
    /**
     * Resets the bool, string and int to false, "" and 0, and the sub-messages to null.
     */
    public GetFriendRequestListRequest clear() {
      clientInfo = null;
      containsNotPaid = false;
      deviceInfo = null;
      pageJid = "";
      pageSize = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      // containsNotPaid set to true adds 2 bytes under tag 16; false adds none.
      if (this.containsNotPaid) { output.writeBool(2, this.containsNotPaid); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.pageJid != null && !this.pageJid.equals("")) { output.writeString(4, this.pageJid); }
      if (this.pageSize != 0) { output.writeInt32(5, this.pageSize); }
      if (this.userInfo != null) { output.writeMessage(6, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.containsNotPaid) { size += CodedOutputByteBufferNano.computeBoolSize(2, this.containsNotPaid); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      // pageJid is counted under field 4 here, but field numbers 1 to 15 all cost one tag byte, so
      // the total is the same as at field 3.
      if (this.pageJid != null && !this.pageJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.pageJid); }
      if (this.pageSize != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, this.pageSize); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(6, this.userInfo); }
      return size;
    }
    @Override
    public GetFriendRequestListRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          // Tag 16 is (2 << 3) | 0, containsNotPaid.
          case 16: {
            this.containsNotPaid = input.readBool();
            break;
          }
          // Tag 26 is deviceInfo in this class, not a string.
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 34 is pageJid.
          case 34: {
            this.pageJid = input.readString();
            break;
          }
          // Tag 40 is (5 << 3) | 0, pageSize.
          case 40: {
            this.pageSize = input.readInt32();
            break;
          }
          // Tag 50 is userInfo.
          case 50: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new request.
     */
    public static GetFriendRequestListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetFriendRequestListRequest(), data);
    }
    public static GetFriendRequestListRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetFriendRequestListRequest().mergeFrom(input);
    }
  }

  /**
   * Response with friendRequestCount (field 1), nextPageJid (field 2), a repeated VeegoCard field
   * vcard (field 3) and status (field 4).
   */
  public static final class GetFriendRequestListResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetFriendRequestListResponse> CREATOR =
        new ParcelableMessageCreator<GetFriendRequestListResponse>(GetFriendRequestListResponse.class);
    private static volatile GetFriendRequestListResponse[] _emptyArray;
    public static GetFriendRequestListResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetFriendRequestListResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int friendRequestCount;
    // field 2
    public String nextPageJid;
    // field 4
    public int status;
    // field 3
    public VeegoCard[] vcard;
    public GetFriendRequestListResponse() { clear(); }
    public GetFriendRequestListResponse clear() {
      friendRequestCount = 0;
      nextPageJid = "";
      status = 0;
      // vcard starts as VeegoCard's shared empty array.
      vcard = VeegoCard.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.friendRequestCount != 0) { output.writeInt32(1, this.friendRequestCount); }
      if (this.nextPageJid != null && !this.nextPageJid.equals("")) { output.writeString(2, this.nextPageJid); }
      // status at field 4 is written before the vcard entries at field 3, so the output order is
      // 1, 2, 4, 3. Readers match fields by tag, not by position, so mergeFrom accepts this order.
      if (this.status != 0) { output.writeInt32(4, this.status); }
      // Each non-null card becomes a tag-26 entry with a length prefix; null slots are skipped.
      if (this.vcard != null) {
        for (int i = 0; i < this.vcard.length; i++) {
          if (this.vcard[i] != null) { output.writeMessage(3, this.vcard[i]); }
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.friendRequestCount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.friendRequestCount); }
      if (this.nextPageJid != null && !this.nextPageJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.nextPageJid); }
      // Sizing walks the same 1, 2, 4, 3 order. Only the total matters, but the skip conditions
      // must match writeTo's.
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.status); }
      if (this.vcard != null) {
        for (int i = 0; i < this.vcard.length; i++) {
          if (this.vcard[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.vcard[i]); }
        }
      }
      return size;
    }
    @Override
    public GetFriendRequestListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.friendRequestCount = input.readInt32();
            break;
          }
          case 18: {
            this.nextPageJid = input.readString();
            break;
          }
          // Tag 32 is status. Case order in a switch has no effect on which case runs.
          case 32: {
            this.status = input.readInt32();
            break;
          }
          // Tag 26 begins a run of vcard entries, appended to whatever vcard already holds; each
          // entry is decoded into its own new VeegoCard.
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.vcard == null ? 0 : this.vcard.length;
            VeegoCard[] newArray = new VeegoCard[i + arrayLength];
            if (i != 0) { System.arraycopy(this.vcard, 0, newArray, 0, i); }
            // Example: vcard already holds 2 cards and a run of 3 arrives. The array grows to 5,
            // the loop reads indices 2 and 3, and the line below reads index 4.
            for (; i < newArray.length - 1; i++) { newArray[i] = new VeegoCard(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new VeegoCard(); input.readMessage(newArray[i]);
            this.vcard = newArray;
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new response.
     */
    public static GetFriendRequestListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetFriendRequestListResponse(), data);
    }
    public static GetFriendRequestListResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetFriendRequestListResponse().mergeFrom(input);
    }
  }

  /**
   * Same field layout as GetAllFriendsListRequest, so identical field values produce identical
   * bytes in both; only the Java type tells them apart.
   */
  public static final class GetFriendsJidListRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetFriendsJidListRequest> CREATOR =
        new ParcelableMessageCreator<GetFriendsJidListRequest>(GetFriendsJidListRequest.class);
    private static volatile GetFriendsJidListRequest[] _emptyArray;
    public static GetFriendsJidListRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetFriendsJidListRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public VCProto.ClientInfo clientInfo;
    // field 2
    public VCProto.DeviceInfo deviceInfo;
    // field 3
    public String pageJid;
    // field 4
    public int pageSize;
    // field 5
    public VCProto.UserInfo userInfo;
    public GetFriendsJidListRequest() { clear(); }
    /**
     * Resets pageJid, pageSize and the three sub-messages to values writeTo omits.
     */
    public GetFriendsJidListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      pageJid = "";
      pageSize = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      // pageJid is sent under tag 26 when non-empty, and pageSize under tag 32 when non-zero.
      if (this.pageJid != null && !this.pageJid.equals("")) { output.writeString(3, this.pageJid); }
      if (this.pageSize != 0) { output.writeInt32(4, this.pageSize); }
      if (this.userInfo != null) { output.writeMessage(5, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.pageJid != null && !this.pageJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, this.pageJid); }
      if (this.pageSize != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, this.pageSize); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(5, this.userInfo); }
      return size;
    }
    @Override
    public GetFriendsJidListRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 26 is pageJid.
          case 26: {
            this.pageJid = input.readString();
            break;
          }
          // Tag 32 is pageSize.
          case 32: {
            this.pageSize = input.readInt32();
            break;
          }
          // Tag 42 is userInfo, field 5.
          case 42: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new request.
     */
    public static GetFriendsJidListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetFriendsJidListRequest(), data);
    }
    public static GetFriendsJidListRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetFriendsJidListRequest().mergeFrom(input);
    }
  }

  /**
   * Response with a repeated string field jids at field 1, nextPageJid at field 2 and status at
   * field 3.
   */
  public static final class GetFriendsJidListResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetFriendsJidListResponse> CREATOR =
        new ParcelableMessageCreator<GetFriendsJidListResponse>(GetFriendsJidListResponse.class);
    private static volatile GetFriendsJidListResponse[] _emptyArray;
    public static GetFriendsJidListResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetFriendsJidListResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String[] jids;
    // field 2
    public String nextPageJid;
    // field 3
    public int status;
    public GetFriendsJidListResponse() { clear(); }
    public GetFriendsJidListResponse clear() {
      // Uses the shared empty string array as its default, so jids is never null after clear.
      jids = WireFormatNano.EMPTY_STRING_ARRAY;
      nextPageJid = "";
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Each non-null jid is its own tag-10 entry, in array order.
      if (this.jids != null) {
        for (int i = 0; i < this.jids.length; i++) {
          if (this.jids[i] != null) { output.writeString(1, this.jids[i]); }
        }
      }
      if (this.nextPageJid != null && !this.nextPageJid.equals("")) { output.writeString(2, this.nextPageJid); }
      if (this.status != 0) { output.writeInt32(3, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.jids != null) {
        for (int i = 0; i < this.jids.length; i++) {
          if (this.jids[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(1, this.jids[i]); }
        }
      }
      if (this.nextPageJid != null && !this.nextPageJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.nextPageJid); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.status); }
      return size;
    }
    @Override
    public GetFriendsJidListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 10 begins a run of jids, counted ahead and appended after the existing ones; a
          // second run later in the input extends the array again.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.jids == null ? 0 : this.jids.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.jids, 0, newArray, 0, i); }
            // readTag between elements consumes the next tag 10; the last element leaves the
            // following tag for the outer loop.
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.jids = newArray;
            break;
          }
          // Tag 18 is nextPageJid, a single string where the last entry wins.
          case 18: {
            this.nextPageJid = input.readString();
            break;
          }
          // Tag 24 is status.
          case 24: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new response.
     */
    public static GetFriendsJidListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetFriendsJidListResponse(), data);
    }
    public static GetFriendsJidListResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetFriendsJidListResponse().mergeFrom(input);
    }
  }

  /**
   * Holds only the three VCProto sub-messages, at fields 1 to 3 under tags 10, 18 and 26. With all
   * three null it encodes to zero bytes.
   */
  public static final class GetOnlineFriendsListRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetOnlineFriendsListRequest> CREATOR =
        new ParcelableMessageCreator<GetOnlineFriendsListRequest>(GetOnlineFriendsListRequest.class);
    private static volatile GetOnlineFriendsListRequest[] _emptyArray;
    public static GetOnlineFriendsListRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetOnlineFriendsListRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public VCProto.ClientInfo clientInfo;
    // field 2
    public VCProto.DeviceInfo deviceInfo;
    // field 3
    public VCProto.UserInfo userInfo;
    public GetOnlineFriendsListRequest() { clear(); }
    public GetOnlineFriendsListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Each present sub-message is framed as tag, length varint and then its own bytes.
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(3, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A sub-message of 200 bytes adds 203 here: 1 tag byte, 2 length bytes because 200 exceeds
      // 127, and the 200 bytes themselves.
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public GetOnlineFriendsListRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 26 is userInfo here. In requests that have a string at field 3, such as
          // AnchorCardInfoRequest, the same tag is a string instead.
          case 26: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new request.
     */
    public static GetOnlineFriendsListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetOnlineFriendsListRequest(), data);
    }
    public static GetOnlineFriendsListRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetOnlineFriendsListRequest().mergeFrom(input);
    }
  }

  /**
   * Status-only response under tag 8.
   */
  public static final class GetOnlineFriendsListResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetOnlineFriendsListResponse> CREATOR =
        new ParcelableMessageCreator<GetOnlineFriendsListResponse>(GetOnlineFriendsListResponse.class);
    private static volatile GetOnlineFriendsListResponse[] _emptyArray;
    public static GetOnlineFriendsListResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetOnlineFriendsListResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public GetOnlineFriendsListResponse() { clear(); }
    public GetOnlineFriendsListResponse clear() {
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
      // Counts status only when non-zero, like writeTo.
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.status); }
      return size;
    }
    @Override
    public GetOnlineFriendsListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is status.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new response.
     */
    public static GetOnlineFriendsListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetOnlineFriendsListResponse(), data);
    }
    public static GetOnlineFriendsListResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetOnlineFriendsListResponse().mergeFrom(input);
    }
  }

  /**
   * Sub-messages at fields 1, 2 and 4 with the string jid at 3. This is the numbering
   * AnchorCardInfoRequest uses for targetJid, so the two produce identical bytes for matching
   * values.
   */
  public static final class GetOnlineStatusRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetOnlineStatusRequest> CREATOR =
        new ParcelableMessageCreator<GetOnlineStatusRequest>(GetOnlineStatusRequest.class);
    private static volatile GetOnlineStatusRequest[] _emptyArray;
    public static GetOnlineStatusRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetOnlineStatusRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public VCProto.ClientInfo clientInfo;
    // field 2
    public VCProto.DeviceInfo deviceInfo;
    // field 3
    public String jid;
    // field 4
    public VCProto.UserInfo userInfo;
    public GetOnlineStatusRequest() { clear(); }
    public GetOnlineStatusRequest clear() {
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
      // A jid that is "" or null is left out.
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
    public GetOnlineStatusRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 26 is jid.
          case 26: {
            this.jid = input.readString();
            break;
          }
          // Tag 34 is userInfo.
          case 34: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new request.
     */
    public static GetOnlineStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetOnlineStatusRequest(), data);
    }
    public static GetOnlineStatusRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetOnlineStatusRequest().mergeFrom(input);
    }
  }

  /**
   * Same three-sub-message layout as GetOnlineFriendsListRequest, so identical field values give
   * identical bytes.
   */
  public static final class GetPaidFriendsListRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetPaidFriendsListRequest> CREATOR =
        new ParcelableMessageCreator<GetPaidFriendsListRequest>(GetPaidFriendsListRequest.class);
    private static volatile GetPaidFriendsListRequest[] _emptyArray;
    public static GetPaidFriendsListRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new GetPaidFriendsListRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public VCProto.ClientInfo clientInfo;
    // field 2
    public VCProto.DeviceInfo deviceInfo;
    // field 3
    public VCProto.UserInfo userInfo;
    public GetPaidFriendsListRequest() { clear(); }
    public GetPaidFriendsListRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Only non-null sub-messages are written, each under its own one-byte tag.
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
    public GetPaidFriendsListRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 26 is userInfo.
          case 26: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new request.
     */
    public static GetPaidFriendsListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetPaidFriendsListRequest(), data);
    }
    public static GetPaidFriendsListRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new GetPaidFriendsListRequest().mergeFrom(input);
    }
  }

  /**
   * Seven fields: the bool accept at 1, sub-messages at 2, 3 and 7, and the strings sessionId,
   * source and targetJid at 4 to 6. The string fields share names with AddFriendRequest but sit
   * one number higher, so their tags differ: sessionId is 34 here and 26 there.
   */
  public static final class HandleFriendRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<HandleFriendRequest> CREATOR =
        new ParcelableMessageCreator<HandleFriendRequest>(HandleFriendRequest.class);
    private static volatile HandleFriendRequest[] _emptyArray;
    public static HandleFriendRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new HandleFriendRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public boolean accept;
    // field 2
    public VCProto.ClientInfo clientInfo;
    // field 3
    public VCProto.DeviceInfo deviceInfo;
    // field 4
    public String sessionId;
    // field 5
    public String source;
    // field 6
    public String targetJid;
    // field 7
    public VCProto.UserInfo userInfo;
    public HandleFriendRequest() { clear(); }
    public HandleFriendRequest clear() {
      // accept resets to false, which writeTo leaves out.
      accept = false;
      clientInfo = null;
      deviceInfo = null;
      sessionId = "";
      source = "";
      targetJid = "";
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // accept set to true is the 2 bytes 8 and 1; false writes nothing, so a reader sees accept
      // as false unless it was true.
      if (this.accept) { output.writeBool(1, this.accept); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.sessionId != null && !this.sessionId.equals("")) { output.writeString(4, this.sessionId); }
      if (this.source != null && !this.source.equals("")) { output.writeString(5, this.source); }
      if (this.targetJid != null && !this.targetJid.equals("")) { output.writeString(6, this.targetJid); }
      if (this.userInfo != null) { output.writeMessage(7, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The bool contributes exactly 2 bytes when true and none otherwise.
      if (this.accept) { size += CodedOutputByteBufferNano.computeBoolSize(1, this.accept); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.sessionId != null && !this.sessionId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, this.sessionId); }
      if (this.source != null && !this.source.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.source); }
      if (this.targetJid != null && !this.targetJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(6, this.targetJid); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(7, this.userInfo); }
      return size;
    }
    @Override
    public HandleFriendRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is accept; any non-zero varint reads as true.
          case 8: {
            this.accept = input.readBool();
            break;
          }
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 34 is sessionId.
          case 34: {
            this.sessionId = input.readString();
            break;
          }
          // Tag 42 is source.
          case 42: {
            this.source = input.readString();
            break;
          }
          // Tag 50 is targetJid.
          case 50: {
            this.targetJid = input.readString();
            break;
          }
          // Tag 58 is userInfo, (7 << 3) | 2.
          case 58: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new request.
     */
    public static HandleFriendRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new HandleFriendRequest(), data);
    }
    public static HandleFriendRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new HandleFriendRequest().mergeFrom(input);
    }
  }

  /**
   * Status-only response under tag 8, empty when status is 0.
   */
  public static final class HandleFriendResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<HandleFriendResponse> CREATOR =
        new ParcelableMessageCreator<HandleFriendResponse>(HandleFriendResponse.class);
    private static volatile HandleFriendResponse[] _emptyArray;
    public static HandleFriendResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new HandleFriendResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public HandleFriendResponse() { clear(); }
    public HandleFriendResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // A negative status writes 11 bytes, and any non-zero status writes at least 2.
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
    public HandleFriendResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is status.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new response.
     */
    public static HandleFriendResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new HandleFriendResponse(), data);
    }
    public static HandleFriendResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new HandleFriendResponse().mergeFrom(input);
    }
  }

  /**
   * Same numbering as AnchorLanguagesRequest: anchorJid at field 1 and the sub-messages at fields
   * 2 to 4.
   */
  public static final class SMSSyncRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<SMSSyncRequest> CREATOR =
        new ParcelableMessageCreator<SMSSyncRequest>(SMSSyncRequest.class);
    private static volatile SMSSyncRequest[] _emptyArray;
    public static SMSSyncRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new SMSSyncRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String anchorJid;
    // field 2
    public VCProto.ClientInfo clientInfo;
    // field 3
    public VCProto.DeviceInfo deviceInfo;
    // field 4
    public VCProto.UserInfo userInfo;
    public SMSSyncRequest() { clear(); }
    public SMSSyncRequest clear() {
      anchorJid = "";
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // anchorJid goes first, under tag 10.
      if (this.anchorJid != null && !this.anchorJid.equals("")) { output.writeString(1, this.anchorJid); }
      if (this.clientInfo != null) { output.writeMessage(2, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(3, this.deviceInfo); }
      if (this.userInfo != null) { output.writeMessage(4, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorJid != null && !this.anchorJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.anchorJid); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public SMSSyncRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 10 is anchorJid.
          case 10: {
            this.anchorJid = input.readString();
            break;
          }
          // Tag 18 is clientInfo.
          case 18: {
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 26: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 34: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new request.
     */
    public static SMSSyncRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SMSSyncRequest(), data);
    }
    public static SMSSyncRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SMSSyncRequest().mergeFrom(input);
    }
  }

  /**
   * Status-only response under tag 8.
   */
  public static final class SMSSyncResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<SMSSyncResponse> CREATOR =
        new ParcelableMessageCreator<SMSSyncResponse>(SMSSyncResponse.class);
    private static volatile SMSSyncResponse[] _emptyArray;
    public static SMSSyncResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new SMSSyncResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public SMSSyncResponse() { clear(); }
    public SMSSyncResponse clear() {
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
    public SMSSyncResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is status.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new response.
     */
    public static SMSSyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SMSSyncResponse(), data);
    }
    public static SMSSyncResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new SMSSyncResponse().mergeFrom(input);
    }
  }

  /**
   * Seven fields: the strings anchorJid (1), answer (2) and msgId (5), sub-messages at 3, 4 and 7,
   * and the int32 step at 6.
   */
  public static final class StoryQuestionTextRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<StoryQuestionTextRequest> CREATOR =
        new ParcelableMessageCreator<StoryQuestionTextRequest>(StoryQuestionTextRequest.class);
    private static volatile StoryQuestionTextRequest[] _emptyArray;
    public static StoryQuestionTextRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new StoryQuestionTextRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String anchorJid;
    // field 2
    public String answer;
    // field 3
    public VCProto.ClientInfo clientInfo;
    // field 4
    public VCProto.DeviceInfo deviceInfo;
    // field 5
    public String msgId;
    // field 6
    public int step;
    // field 7
    public VCProto.UserInfo userInfo;
    public StoryQuestionTextRequest() { clear(); }
    /**
     * Resets three strings, one int and three sub-messages, all to values writeTo omits.
     */
    public StoryQuestionTextRequest clear() {
      anchorJid = "";
      answer = "";
      clientInfo = null;
      deviceInfo = null;
      msgId = "";
      step = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.anchorJid != null && !this.anchorJid.equals("")) { output.writeString(1, this.anchorJid); }
      // answer goes under tag 18 and, like every string in this class, is sent only when
      // non-empty.
      if (this.answer != null && !this.answer.equals("")) { output.writeString(2, this.answer); }
      if (this.clientInfo != null) { output.writeMessage(3, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(4, this.deviceInfo); }
      if (this.msgId != null && !this.msgId.equals("")) { output.writeString(5, this.msgId); }
      // A step of 0 is omitted; step 2 costs 2 bytes, tag 48 and the value 2.
      if (this.step != 0) { output.writeInt32(6, this.step); }
      if (this.userInfo != null) { output.writeMessage(7, this.userInfo); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.anchorJid != null && !this.anchorJid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.anchorJid); }
      if (this.answer != null && !this.answer.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.answer); }
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.deviceInfo); }
      if (this.msgId != null && !this.msgId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, this.msgId); }
      // Counts step only when non-zero, keeping the total equal to the bytes writeTo emits.
      if (this.step != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, this.step); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(7, this.userInfo); }
      return size;
    }
    @Override
    public StoryQuestionTextRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 18 is answer, a string, unlike the many classes here where tag 18 is clientInfo or
          // deviceInfo.
          case 18: {
            this.answer = input.readString();
            break;
          }
          // Tag 26 is clientInfo in this class.
          case 26: {
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 34: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 42 is msgId.
          case 42: {
            this.msgId = input.readString();
            break;
          }
          // Tag 48 is step.
          case 48: {
            this.step = input.readInt32();
            break;
          }
          // Tag 58 is userInfo.
          case 58: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new request.
     */
    public static StoryQuestionTextRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StoryQuestionTextRequest(), data);
    }
    public static StoryQuestionTextRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StoryQuestionTextRequest().mergeFrom(input);
    }
  }

  /**
   * Status-only response under tag 8.
   */
  public static final class StoryQuestionTextResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<StoryQuestionTextResponse> CREATOR =
        new ParcelableMessageCreator<StoryQuestionTextResponse>(StoryQuestionTextResponse.class);
    private static volatile StoryQuestionTextResponse[] _emptyArray;
    public static StoryQuestionTextResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new StoryQuestionTextResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public StoryQuestionTextResponse() { clear(); }
    public StoryQuestionTextResponse clear() {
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
    public StoryQuestionTextResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is status.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new response.
     */
    public static StoryQuestionTextResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StoryQuestionTextResponse(), data);
    }
    public static StoryQuestionTextResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new StoryQuestionTextResponse().mergeFrom(input);
    }
  }

  /**
   * Sub-messages at fields 1, 2 and 4 and a repeated string field targetJids at 3. Its layout
   * matches GetAllFriendRelativeRequest, with jids renamed.
   */
  public static final class UnFriendRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UnFriendRequest> CREATOR =
        new ParcelableMessageCreator<UnFriendRequest>(UnFriendRequest.class);
    private static volatile UnFriendRequest[] _emptyArray;
    public static UnFriendRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UnFriendRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public VCProto.ClientInfo clientInfo;
    // field 2
    public VCProto.DeviceInfo deviceInfo;
    // field 3
    public String[] targetJids;
    // field 4
    public VCProto.UserInfo userInfo;
    public UnFriendRequest() { clear(); }
    public UnFriendRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      // targetJids starts as the shared empty string array.
      targetJids = WireFormatNano.EMPTY_STRING_ARRAY;
      userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) { output.writeMessage(1, this.clientInfo); }
      if (this.deviceInfo != null) { output.writeMessage(2, this.deviceInfo); }
      // Each non-null entry becomes its own tag-26 field; an array holding only nulls sends none.
      if (this.targetJids != null) {
        for (int i = 0; i < this.targetJids.length; i++) {
          if (this.targetJids[i] != null) { output.writeString(3, this.targetJids[i]); }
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
      if (this.targetJids != null) {
        for (int i = 0; i < this.targetJids.length; i++) {
          // Each element adds its tag byte, its length varint and its UTF-8 length.
          if (this.targetJids[i] != null) { size += CodedOutputByteBufferNano.computeStringSize(3, this.targetJids[i]); }
        }
      }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo); }
      return size;
    }
    @Override
    public UnFriendRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 26 begins a run of targetJids, appended after any already held.
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.targetJids == null ? 0 : this.targetJids.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) { System.arraycopy(this.targetJids, 0, newArray, 0, i); }
            // Example: with no existing entries and a run of two, the array has length 2; the loop
            // reads index 0 and steps over the next tag, and the final read fills index 1.
            for (; i < newArray.length - 1; i++) { newArray[i] = input.readString(); input.readTag(); }
            newArray[i] = input.readString();
            this.targetJids = newArray;
            break;
          }
          case 34: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new request.
     */
    public static UnFriendRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnFriendRequest(), data);
    }
    public static UnFriendRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UnFriendRequest().mergeFrom(input);
    }
  }

  /**
   * Status-only response under tag 8.
   */
  public static final class UnFriendResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UnFriendResponse> CREATOR =
        new ParcelableMessageCreator<UnFriendResponse>(UnFriendResponse.class);
    private static volatile UnFriendResponse[] _emptyArray;
    public static UnFriendResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new UnFriendResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int status;
    public UnFriendResponse() { clear(); }
    public UnFriendResponse clear() {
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
    public UnFriendResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is status.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new response.
     */
    public static UnFriendResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnFriendResponse(), data);
    }
    public static UnFriendResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new UnFriendResponse().mergeFrom(input);
    }
  }

  /**
   * Card entry nested in the two list responses. Its fields use numbers 8, 10 and 11 instead of
   * starting at 1, so its tags are 66 for jid, 80 for permissionPending and 90 for the
   * VCProto.VCard sub-message.
   */
  public static final class VeegoCard extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<VeegoCard> CREATOR =
        new ParcelableMessageCreator<VeegoCard>(VeegoCard.class);
    private static volatile VeegoCard[] _emptyArray;
    /**
     * GetAllFriendsListResponse and GetFriendRequestListResponse use this shared empty array as
     * the default value of friends and vcard.
     */
    public static VeegoCard[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new VeegoCard[0]; }
        }
      }
      return _emptyArray;
    }
    // field 8
    public String jid;
    // field 10
    public boolean permissionPending;
    // field 11
    public VCProto.VCard vcard;
    public VeegoCard() { clear(); }
    /**
     * Resets jid, permissionPending and vcard to values writeTo omits, so a cleared card encodes
     * to zero bytes and appears in a list as a 2-byte entry.
     */
    public VeegoCard clear() {
      jid = "";
      permissionPending = false;
      vcard = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // jid goes under tag 66. All three fields still fit one-byte tags because their numbers are
      // below 16.
      if (this.jid != null && !this.jid.equals("")) { output.writeString(8, this.jid); }
      // permissionPending set to true adds 2 bytes, tag 80 and the value 1.
      if (this.permissionPending) { output.writeBool(10, this.permissionPending); }
      // vcard is framed with tag 90 and its length.
      if (this.vcard != null) { output.writeMessage(11, this.vcard); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.jid != null && !this.jid.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(8, this.jid); }
      if (this.permissionPending) { size += CodedOutputByteBufferNano.computeBoolSize(10, this.permissionPending); }
      if (this.vcard != null) { size += CodedOutputByteBufferNano.computeMessageSize(11, this.vcard); }
      return size;
    }
    @Override
    public VeegoCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 66 is (8 << 3) | 2, jid.
          case 66: {
            this.jid = input.readString();
            break;
          }
          // Tag 80 is (10 << 3) | 0, permissionPending.
          case 80: {
            this.permissionPending = input.readBool();
            break;
          }
          // Tag 90 is (11 << 3) | 2. An existing vcard is merged into rather than replaced.
          case 90: {
            if (this.vcard == null) { this.vcard = new VCProto.VCard(); }
            input.readMessage(this.vcard);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new card.
     */
    public static VeegoCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VeegoCard(), data);
    }
    public static VeegoCard parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VeegoCard().mergeFrom(input);
    }
  }

  /**
   * Three sub-messages at fields 1 to 3, the same layout as GetOnlineFriendsListRequest.
   */
  public static final class VeegoInfoRequest extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<VeegoInfoRequest> CREATOR =
        new ParcelableMessageCreator<VeegoInfoRequest>(VeegoInfoRequest.class);
    private static volatile VeegoInfoRequest[] _emptyArray;
    public static VeegoInfoRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new VeegoInfoRequest[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public VCProto.ClientInfo clientInfo;
    // field 2
    public VCProto.DeviceInfo deviceInfo;
    // field 3
    public VCProto.UserInfo userInfo;
    public VeegoInfoRequest() { clear(); }
    public VeegoInfoRequest clear() {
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
      // Each non-null sub-message adds its tag byte, a length varint and its own size.
      if (this.clientInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo); }
      if (this.deviceInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo); }
      if (this.userInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo); }
      return size;
    }
    @Override
    public VeegoInfoRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            if (this.clientInfo == null) { this.clientInfo = new VCProto.ClientInfo(); }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) { this.deviceInfo = new VCProto.DeviceInfo(); }
            input.readMessage(this.deviceInfo);
            break;
          }
          // Tag 26 is userInfo.
          case 26: {
            if (this.userInfo == null) { this.userInfo = new VCProto.UserInfo(); }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new request.
     */
    public static VeegoInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VeegoInfoRequest(), data);
    }
    public static VeegoInfoRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VeegoInfoRequest().mergeFrom(input);
    }
  }

  /**
   * Two int32 scalars: requestFriendPrice at field 1 (tag 8) and status at field 2 (tag 16). Each
   * is left out when zero, so a requestFriendPrice of 0 and an absent one decode the same.
   */
  public static final class VeegoInfoResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<VeegoInfoResponse> CREATOR =
        new ParcelableMessageCreator<VeegoInfoResponse>(VeegoInfoResponse.class);
    private static volatile VeegoInfoResponse[] _emptyArray;
    public static VeegoInfoResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new VeegoInfoResponse[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public int requestFriendPrice;
    // field 2
    public int status;
    public VeegoInfoResponse() { clear(); }
    public VeegoInfoResponse clear() {
      requestFriendPrice = 0;
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // A requestFriendPrice of 150 costs 3 bytes: tag 8 and a two-byte varint, because 150
      // exceeds 127.
      if (this.requestFriendPrice != 0) { output.writeInt32(1, this.requestFriendPrice); }
      if (this.status != 0) { output.writeInt32(2, this.status); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Matches writeTo's zero tests for both fields.
      if (this.requestFriendPrice != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, this.requestFriendPrice); }
      if (this.status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, this.status); }
      return size;
    }
    @Override
    public VeegoInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is requestFriendPrice.
          case 8: {
            this.requestFriendPrice = input.readInt32();
            break;
          }
          // Tag 16 is status.
          case 16: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Parses a complete array into a new response.
     */
    public static VeegoInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VeegoInfoResponse(), data);
    }
    public static VeegoInfoResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new VeegoInfoResponse().mergeFrom(input);
    }
  }
}
