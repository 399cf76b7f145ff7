/*
 * Holds two identifiers, one for encryption and one for MAC. Each is built from the current
 * IdSource and a name string produced by unscramble, and two more such names are kept in fields.
 * Each seed given to unscramble is a constant offset by the return of an Android platform call,
 * and the constructor makes all four calls exactly once. The getters return the stored identifiers
 * and, as a side effect, update static counters that every instance shares.
 */
package com.s.gd;

import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.s.identity.Identifier;
import com.s.identity.IdSource;
import com.s.ej.Flags;

public final class SessionKeys {
   /**
    * Mask that unscramble XORs into every character, together with the index-times-seed term.
    */
   private static long keyS = 6887621051508766783L;
   private static int rotation_angle = 1;
   private static int previous_rotation = 0;
   private final String macName;
   private final String keyName;
   private Identifier encKey;
   private Identifier macKey;

   public SessionKeys() {
      // Each of the four seeds adds a constant to an Android call's result. Every decoded name is
      // interned.
      int keySeed = KeyEvent.normalizeMetaState(0) + 24043;
      Object[] out = new Object[1];
      unscramble("", keySeed, out);
      this.keyName = ((String)out[0]).intern();
      int macSeed = ExpandableListView.getPackedPositionType(0L) + 5857;
      out = new Object[1];
      unscramble("", macSeed, out);
      this.macName = ((String)out[0]).intern();
      int encKeySeed = TextUtils.indexOf("", '0', 0) + 24044;
      out = new Object[1];
      unscramble("", encKeySeed, out);
      String name = ((String)out[0]).intern();
      this.encKey = new Identifier(IdSource.current(), name);
      long cpuTime = Process.getElapsedCpuTime();
      // The sign of the elapsed CPU time, as -1, 0 or 1, offsets this seed.
      int macKeySeed = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 5856;
      out = new Object[1];
      unscramble("", macKeySeed, out);
      name = ((String)out[0]).intern();
      this.macKey = new Identifier(IdSource.current(), name);
   }

   /**
    * rotation_angle stays odd, because both getters set it to an even value plus an odd constant,
    * taken modulo 128. Starting from 1, next is 46 and following is 121, which is odd, so the key
    * is returned and rotation_angle becomes 121.
    */
   public final Identifier getEncKey() {
      // Parity bookkeeping; the counters keep the branch below from being taken.
      int next = rotation_angle + 45;
      int reduced = next % 128;
      previous_rotation = reduced;
      int parity = next % 2;
      Identifier key = this.encKey;
      int following = reduced + 75;
      rotation_angle = following % 128;
      if (following % 2 == 0) {
         throw null;
      }
      return key;
   }

   public final Identifier getMacKey() {
      // The second assignment overwrites the first, so rotation_angle ends as (previous_rotation +
      // 87) % 128. For example, 46 gives 5.
      int base = previous_rotation;
      int next = base + 93;
      rotation_angle = next % 128;
      int parity = next % 2;
      Identifier key = this.macKey;
      int following = base + 87;
      rotation_angle = following % 128;
      int followingParity = following % 2;
      return key;
   }

   // XOR-decodes an obfuscated string with a position-dependent key.
   private static void unscramble(String encoded, int seed, Object[] out) {
      char[] chars = encoded != null ? encoded.toCharArray() : null;
      String decoded;
      // Flags.seed and Flags.index are shared static fields, so the whole loop runs under
      // Flags.lock to keep concurrent callers from overwriting each other's index.
      synchronized (Flags.lock) {
         Flags.seed = seed;
         char[] result = new char[chars.length];
         Flags.index = 0;
         while (Flags.index < chars.length) {
            // Each character is XORed with its index times the seed and with keyS, and the char
            // cast keeps the low 16 bits.
            result[Flags.index] = (char)(int)(chars[Flags.index] ^ Flags.index * Flags.seed ^ keyS);
            Flags.index++;
         }
         decoded = new String(result);
      }
      out[0] = decoded;
   }
}
