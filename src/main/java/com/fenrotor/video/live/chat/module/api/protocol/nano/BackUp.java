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
 * Holds two wire messages in protobuf-nano form. RemoteConfig carries two URL strings and a
 * repeated list of XmppDomainMap entries, and each entry pairs an old and a new domain string with
 * a port. Both classes follow the same cycle: clear() sets defaults, writeTo and
 * computeSerializedSize emit and measure only fields that differ from those defaults, and
 * mergeFrom reads tags until input ends, overwriting scalars and appending repeated entries. The
 * static parseFrom helpers start from a fresh instance, so a parse never keeps data from an
 * earlier message.
 */
public interface BackUp {
  public static final class RemoteConfig extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RemoteConfig> CREATOR =
        new ParcelableMessageCreator<RemoteConfig>(RemoteConfig.class);
    /**
     * Shared zero-length array, built on first request under the library's lock; volatile lets the
     * unlocked first test in emptyArray see a fully built array.
     */
    private static volatile RemoteConfig[] _emptyArray;
    public static RemoteConfig[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new RemoteConfig[0]; }
        }
      }
      return _emptyArray;
    }
    // field 1
    public String biUrl;
    // field 2
    public String ccUrl;
    // field 3
    public XmppDomainMap[] xmppDomain;
    public RemoteConfig() { clear(); }
    /**
     * cachedSize -1 marks the stored serialized size stale, so the next size query calls
     * computeSerializedSize again.
     */
    public RemoteConfig clear() {
      biUrl = "";
      ccUrl = "";
      xmppDomain = XmppDomainMap.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Empty and null strings are skipped, since a reader that sees no tag keeps the "" set by
      // clear(); a null field therefore reads back as "".
      if (this.biUrl != null && !this.biUrl.equals("")) { output.writeString(1, this.biUrl); }
      if (this.ccUrl != null && !this.ccUrl.equals("")) { output.writeString(2, this.ccUrl); }
      if (this.xmppDomain != null) {
        for (int i = 0; i < this.xmppDomain.length; i++) {
          if (this.xmppDomain[i] != null) { output.writeMessage(3, this.xmppDomain[i]); }
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // These tests must match writeTo field for field, because a parent's writeMessage writes
      // this size as the length prefix. Example: biUrl "abc" counts 1 tag byte + 1 length byte + 3
      // = 5.
      if (this.biUrl != null && !this.biUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.biUrl); }
      if (this.ccUrl != null && !this.ccUrl.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.ccUrl); }
      if (this.xmppDomain != null) {
        for (int i = 0; i < this.xmppDomain.length; i++) {
          if (this.xmppDomain[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, this.xmppDomain[i]); }
        }
      }
      return size;
    }
    @Override
    public RemoteConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        // A tag is the field number shifted left 3, ORed with the wire type: 10, 18 and 26 are
        // fields 1, 2 and 3, all length-delimited. A zero tag means the input, or the current
        // readMessage limit, has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown fields are skipped and dropped, not kept; false means an end-group tag,
            // which also ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.biUrl = input.readString();
            break;
          }
          case 18: {
            this.ccUrl = input.readString();
            break;
          }
          case 26: {
            // Counts the back-to-back run of tag-26 entries, starting with the one just read, then
            // rewinds so the entries can be read below.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.xmppDomain == null ? 0 : this.xmppDomain.length;
            XmppDomainMap[] newArray = new XmppDomainMap[i + arrayLength];
            if (i != 0) { System.arraycopy(this.xmppDomain, 0, newArray, 0, i); }
            // New entries go after existing ones, so merging into a filled message grows the list.
            // Each element but the last also consumes the next tag 26, and the last leaves the
            // following tag for the outer loop. Example: 2 held entries and a run of 3 give an
            // array of 5, with slots 2 and 3 filled here and slot 4 below.
            for (; i < newArray.length - 1; i++) { newArray[i] = new XmppDomainMap(); input.readMessage(newArray[i]); input.readTag(); }
            newArray[i] = new XmppDomainMap(); input.readMessage(newArray[i]);
            this.xmppDomain = newArray;
            break;
          }
        }
      }
    }
    public static RemoteConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RemoteConfig(), data);
    }
    public static RemoteConfig parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new RemoteConfig().mergeFrom(input);
    }
  }

  public static final class XmppDomainMap extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<XmppDomainMap> CREATOR =
        new ParcelableMessageCreator<XmppDomainMap>(XmppDomainMap.class);
    private static volatile XmppDomainMap[] _emptyArray;
    public static XmppDomainMap[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) { _emptyArray = new XmppDomainMap[0]; }
        }
      }
      return _emptyArray;
    }
    // field 2
    public String newDomain;
    // field 1
    public String oldDomain;
    // field 3
    public int port;
    public XmppDomainMap() { clear(); }
    public XmppDomainMap clear() {
      newDomain = "";
      oldDomain = "";
      port = 0;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Field 2 is written before field 1; mergeFrom accepts tags in any order, so this order does
      // not matter to a reader.
      if (this.newDomain != null && !this.newDomain.equals("")) { output.writeString(2, this.newDomain); }
      if (this.oldDomain != null && !this.oldDomain.equals("")) { output.writeString(1, this.oldDomain); }
      if (this.port != 0) { output.writeInt32(3, this.port); }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.newDomain != null && !this.newDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, this.newDomain); }
      if (this.oldDomain != null && !this.oldDomain.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, this.oldDomain); }
      // Example: oldDomain "a", newDomain "b" and port 5222 give 3 + 3 + 3 = 9 bytes (5222 needs a
      // two-byte varint), so a RemoteConfig holding this entry adds 1 tag + 1 length + 9 = 11
      // bytes.
      if (this.port != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, this.port); }
      return size;
    }
    @Override
    public XmppDomainMap mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.newDomain = input.readString();
            break;
          }
          case 10: {
            this.oldDomain = input.readString();
            break;
          }
          // Tag 24 is field 3 with the varint wire type; a negative port would travel as a 10-byte
          // varint.
          case 24: {
            this.port = input.readInt32();
            break;
          }
        }
      }
    }
    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
     */
    public static XmppDomainMap parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new XmppDomainMap(), data);
    }
    public static XmppDomainMap parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      return new XmppDomainMap().mergeFrom(input);
    }
  }
}
