/*
 * Immutable value of four strings, with equality, hash and text form all built over the same four
 * fields in the same order.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

public final class KeyEntry {
   public final String keyName;
   public final String keyValue;
   public final String keyType;
   public final String keyScope;

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      String prefix = StringDecoder.decode(new byte[]{}, 68);
      // The text opens with a fixed prefix, puts a separator before each of the value, type and
      // scope fields, and ends with ')'.
      String text = StringBuildHelper.appendStringCharReturn(builder.append(prefix).append(this.keyName).append(StringLoader.loadString(new byte[]{}, 56)).append(this.keyValue).append(StringDecoder.decode(new byte[]{}, 86)).append(this.keyType).append(StringDecoder.decode(new byte[]{}, 188)), this.keyScope, ')');
      return text;
   }

   @Override
   public int hashCode() {
      // The name's hash times 31 is folded with the value and type hashes through
      // StringBuildHelper.addHashCode, using multiplier 31, and the scope hash is added last
      // without another multiplication.
      int hash = this.keyName.hashCode() * 31;
      int valueHash = StringBuildHelper.addHashCode(this.keyValue, hash, 31);
      int typeHash = StringBuildHelper.addHashCode(this.keyType, valueHash, 31);
      return this.keyScope.hashCode() + typeHash;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order and the first difference ends the check; all four
      // take part, matching the fields used by hashCode.
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyEntry)) {
         return false;
      } else {
         KeyEntry entry = (KeyEntry) other;
         if (!Preconditions.areEqual(this.keyName, entry.keyName)) {
            return false;
         } else if (!Preconditions.areEqual(this.keyValue, entry.keyValue)) {
            return false;
         } else if (!Preconditions.areEqual(this.keyType, entry.keyType)) {
            return false;
         } else {
            return Preconditions.areEqual(this.keyScope, entry.keyScope);
         }
      }
   }

   public KeyEntry(String keyName, String keyValue, String keyType, String keyScope) {
      // Every argument is checked for null before any field is set, so a built entry holds no null
      // and hashCode can call each field's hashCode directly.
      Preconditions.checkNotNullParameter(keyName, StringLoader.loadString(new byte[]{}, 64));
      Preconditions.checkNotNullParameter(keyValue, StringLoader.loadString(new byte[]{}, 232));
      Preconditions.checkNotNullParameter(keyType, StringDecoder.decode(new byte[]{}, 36));
      Preconditions.checkNotNullParameter(keyScope, StringDecoder.decode(new byte[]{}, 21));
      this.keyName = keyName;
      this.keyValue = keyValue;
      this.keyType = keyType;
      this.keyScope = keyScope;
   }
}
