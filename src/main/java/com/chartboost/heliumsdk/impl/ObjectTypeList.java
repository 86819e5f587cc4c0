/*
 * Protocol-buffer-style message holding a repeated nested message (field 1, types) and an optional
 * int32 (field 2, value), built from bytes by the parsing constructor or assembled through
 * Builder. Unknown fields read during parsing are kept and written after the known ones. Size and
 * initialization are computed once and cached. Builders and messages share lists only after the
 * list has been made unmodifiable.
 */
package com.chartboost.heliumsdk.impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ObjectTypeList extends AbstractMessage implements ListMessageOrBuilder {
   public static MessageParser<ObjectTypeList> parser = new AbstractMessageParser() {
      @Override
      public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws MessageParseException {
         return new ObjectTypeList(input, registry);
      }
   };
   /**
    * Shared empty message; the static block gives it an empty list and -1, and Builder.mergeFrom
    * skips it by identity.
    */
   public static final ObjectTypeList DEFAULT_INSTANCE = new ObjectTypeList();
   // 1 = initialized, 0 = not initialized, -1 = not yet computed
   public byte memoizedIsInitialized = -1;
   public int memoizedSerializedSize = -1;
   public final UnknownFieldSet unknownFields;
   public List<NestedMessage> types;
   public int value;
   /**
    * Bit value 1 marks field 2 as present, so a stored -1 can be told apart from an absent value.
    */
   public int bitField0;

   static {
      DEFAULT_INSTANCE.types = Collections.emptyList();
      DEFAULT_INSTANCE.value = -1;
   }

   public ObjectTypeList(AbstractMessage.BaseBuilder builder) {
      super(builder);
      this.unknownFields = builder.unknownFields;
   }

   public static Builder newBuilder(ObjectTypeList prototype) {
      Builder builder = new Builder();
      builder.mergeFrom(prototype);
      return builder;
   }

   public Builder toListBuilder() {
      return newBuilder(this);
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         int i;
         for(i = 0; i < this.types.size(); ++i) {
            // An empty list adds nothing; each element adds its tag, its length prefix and its
            // body.
            size += CodedOutput.computeMessageSize(1, this.types.get(i));
         }

         if ((this.bitField0 & 1) == 1) {
            size += CodedOutput.computeInt32Size(2, this.value);
         }

         i = this.unknownFields.size() + size;
         this.memoizedSerializedSize = i;
         return i;
      }
   }

   public NestedMessage getType(int index) {
      return this.types.get(index);
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         // Only nested messages can be uninitialized, so an empty list gives true, and the first
         // failing element caches 0.
         for(int i = 0; i < this.types.size(); ++i) {
            if (!this.getType(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public ProtoMessage.MessageBuilder newBuilderForType() {
      return new Builder();
   }

   @Override
   public ProtoMessage.MessageBuilder toBuilder() {
      return newBuilder(this);
   }

   @Override
   public void writeTo(CodedOutput output) throws IOException {
      // The result is discarded; the call only makes sure the size cache is filled before writing.
      this.getSerializedSize();

      for(int i = 0; i < this.types.size(); ++i) {
         output.writeMessage(1, this.types.get(i));
      }

      if ((this.bitField0 & 1) == 1) {
         output.writeInt32(2, this.value);
      }

      output.writeRawBytes(this.unknownFields);
   }

   public ObjectTypeList() {
      this.unknownFields = UnknownFieldSet.EMPTY;
   }

   public ObjectTypeList(CodedInput input, ExtensionRegistry registry) throws MessageParseException {
      this.types = Collections.emptyList();
      this.value = -1;
      UnknownFieldSet.Output unknownFieldsOutput = UnknownFieldSet.newOutput();
      CodedOutput unknownFieldsCoded = CodedOutput.newInstance(unknownFieldsOutput, 1);
      int done = 0;
      int mutableBits = 0;
      while (done == 0) {
         try {
            try {
               // A tag is the field number shifted left three bits plus the wire type: 10 = 1<<3|2
               // (field 1, length-delimited), 16 = 2<<3|0 (field 2, varint), and 0 ends input.
               int tag = input.readTag();
               if (tag != 0) {
                  // field 1: repeated message
                  if (tag == 10) {
                     // The list is created on the first field-1 tag, so repeats append to it;
                     // mutableBits records that it must be frozen later.
                     if ((mutableBits & 1) != 1) {
                        this.types = new ArrayList<>();
                        mutableBits |= 1;
                     }
                     this.types.add(input.readMessage(NestedMessage.parser, registry));
                     continue;
                  }
                  // field 2: int32
                  if (tag == 16) {
                     // A later field-2 tag overwrites an earlier one, so the last value read wins.
                     this.bitField0 |= 1;
                     this.value = input.readInt32();
                     continue;
                  }
                  // Unrecognized fields go to the unknown-field output; a false return ends the
                  // loop.
                  if (input.skipField(tag, unknownFieldsCoded)) {
                     continue;
                  }
               }
               done = 1;
            } catch (MessageParseException e) {
               // Attaching this lets Builder.mergeFromInput keep what was read before the failure.
               e.unfinishedMessage = this;
               throw e;
            } catch (IOException e) {
               MessageParseException wrapped = new MessageParseException(e.getMessage());
               wrapped.unfinishedMessage = this;
               throw wrapped;
            }
         } catch (Throwable e) {
            // Even on failure the list is frozen and unknownFields assigned, so the partial
            // message is complete before the exception propagates.
            if ((mutableBits & 1) == 1) {
               this.types = Collections.unmodifiableList(this.types);
            }
            try {
               unknownFieldsCoded.flush();
            } catch (IOException e1) {
            } finally {
               this.unknownFields = unknownFieldsOutput.toFieldSet();
            }
            throw e;
         }
      }
      if ((mutableBits & 1) == 1) {
         this.types = Collections.unmodifiableList(this.types);
      }
      try {
         unknownFieldsCoded.flush();
      } catch (IOException e) {
      } finally {
         this.unknownFields = unknownFieldsOutput.toFieldSet();
      }
   }

   public static final class Builder extends AbstractMessage.BaseBuilder implements ListMessageOrBuilder {
      /**
       * Bit value 1 means types is a private ArrayList owned by this builder; bit value 2 means
       * value was set. The mask -2 clears only bit value 1.
       */
      public int bitField0;
      public List<NestedMessage> types = Collections.emptyList();
      public int value = -1;

      public Builder mergeFromInput(CodedInput input, ExtensionRegistry registry) throws IOException {
         ObjectTypeList partial = null;
         ObjectTypeList parsed;
         try {
            try {
               parsed = ObjectTypeList.parser.parsePartialFrom(input, registry);
            } catch (MessageParseException e) {
               partial = (ObjectTypeList) e.unfinishedMessage;
               throw e;
            }
         } catch (Throwable e) {
            if (partial != null) {
               // Fields read before the failure stay in this builder even though the call throws.
               this.mergeFrom(partial);
            }
            throw e;
         }
         if (parsed != null) {
            this.mergeFrom(parsed);
         }
         return this;
      }

      @Override
      public ProtoMessage.MessageBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry) throws IOException {
         this.mergeFromInput(input, registry);
         return this;
      }

      @Override
      public Message3.MessageBuilder readFrom(CodedInput input, ExtensionRegistry registry) throws IOException {
         this.mergeFromInput(input, registry);
         return this;
      }

      @Override
      public AbstractMessage.BaseBuilder mergeFromMessage(AbstractMessage message) {
         this.mergeFrom((ObjectTypeList) message);
         return this;
      }

      public Builder mergeFrom(ObjectTypeList other) {
         if (other == ObjectTypeList.DEFAULT_INSTANCE) {
            return this;
         } else {
            if (!other.types.isEmpty()) {
               if (this.types.isEmpty()) {
                  // An empty builder shares the other list rather than copying it; clearing bit
                  // value 1 makes the next merge copy before adding.
                  this.types = other.types;
                  this.bitField0 &= -2;
               } else {
                  int bits = this.bitField0;
                  int newBits = bits;
                  if ((bits & 1) != 1) {
                     // Example: the builder shares [a] and other holds [b]; bit value 1 is clear,
                     // so [a] is copied, the bit is set, and b is appended to give [a, b], leaving
                     // other's list untouched.
                     this.types = new ArrayList<>(this.types);
                     newBits = bits | 1;
                  }

                  this.bitField0 = newBits;
                  this.types.addAll(other.types);
               }
            }

            // A value is copied only when other has one; otherwise the builder keeps its value and
            // bit value 2.
            if ((other.bitField0 & 1) == 1) {
               int otherValue = other.value;
               this.bitField0 |= 2;
               this.value = otherValue;
            }

            this.unknownFields = this.unknownFields.concat(other.unknownFields);
            return this;
         }
      }

      @Override
      public ProtoMessage build() {
         ObjectTypeList result = this.buildPartial();
         if (result.isInitialized()) {
            return result;
         } else {
            throw new MessageNotInitializedException();
         }
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
         Builder copy = new Builder();
         // buildPartial freezes this builder's list, so the copy and the original share it until
         // one of them merges.
         copy.mergeFrom(this.buildPartial());
         return copy;
      }

      public NestedMessage getType(int index) {
         return this.types.get(index);
      }

      public ObjectTypeList buildPartial() {
         ObjectTypeList result = new ObjectTypeList(this);
         int bits = this.bitField0;
         boolean hasValue = true;
         if ((bits & 1) == 1) {
            // Freezing the list and clearing bit value 1 lets result and builder share one
            // unmodifiable list; later merges copy it first.
            this.types = Collections.unmodifiableList(this.types);
            this.bitField0 &= -2;
         }

         result.types = this.types;
         // Builder bit value 2 becomes message bit value 1; value is copied even when it is unset.
         if ((bits & 2) != 2) {
            hasValue = false;
         }

         result.value = this.value;
         result.bitField0 = hasValue ? 1 : 0;
         return result;
      }

      @Override
      public AbstractMessage.BaseBuilder cloneBuilder() {
         Builder copy = new Builder();
         copy.mergeFrom(this.buildPartial());
         return copy;
      }
   }
}
