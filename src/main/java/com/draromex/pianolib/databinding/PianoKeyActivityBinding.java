/*
 * Holds the piano key layout's 88 views under a HorizontalScrollView root. bind looks up ids key_0
 * through key_87 in a loop, stopping at the first missing one and throwing NullPointerException
 * with its resource name. Otherwise it passes the filled array to the private constructor, which
 * copies slot N into field keyN. Both inflate forms create the layout and end in bind, so every
 * key field is non-null in any instance.
 */
package com.draromex.pianolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.pianolib.R;

/**
 * View binding for piano_key_activity: the 88 keys key0 (A0) to key87 (C8), all required.
 */
public final class PianoKeyActivityBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Field keyN always holds the view with id key_N, set from slot N of the array that bind fills.
   */
  @NonNull
  public final View key0;

  @NonNull
  public final View key1;

  @NonNull
  public final View key2;

  @NonNull
  public final View key3;

  @NonNull
  public final View key4;

  @NonNull
  public final View key5;

  @NonNull
  public final View key6;

  @NonNull
  public final View key7;

  @NonNull
  public final View key8;

  @NonNull
  public final View key9;

  @NonNull
  public final View key10;

  @NonNull
  public final View key11;

  @NonNull
  public final View key12;

  @NonNull
  public final View key13;

  @NonNull
  public final View key14;

  @NonNull
  public final View key15;

  @NonNull
  public final View key16;

  @NonNull
  public final View key17;

  @NonNull
  public final View key18;

  @NonNull
  public final View key19;

  @NonNull
  public final View key20;

  @NonNull
  public final View key21;

  @NonNull
  public final View key22;

  @NonNull
  public final View key23;

  @NonNull
  public final View key24;

  @NonNull
  public final View key25;

  @NonNull
  public final View key26;

  @NonNull
  public final View key27;

  @NonNull
  public final View key28;

  @NonNull
  public final View key29;

  @NonNull
  public final View key30;

  @NonNull
  public final View key31;

  @NonNull
  public final View key32;

  @NonNull
  public final View key33;

  @NonNull
  public final View key34;

  @NonNull
  public final View key35;

  @NonNull
  public final View key36;

  @NonNull
  public final View key37;

  @NonNull
  public final View key38;

  @NonNull
  public final View key39;

  @NonNull
  public final View key40;

  @NonNull
  public final View key41;

  @NonNull
  public final View key42;

  @NonNull
  public final View key43;

  @NonNull
  public final View key44;

  @NonNull
  public final View key45;

  @NonNull
  public final View key46;

  @NonNull
  public final View key47;

  @NonNull
  public final View key48;

  @NonNull
  public final View key49;

  @NonNull
  public final View key50;

  @NonNull
  public final View key51;

  @NonNull
  public final View key52;

  @NonNull
  public final View key53;

  @NonNull
  public final View key54;

  @NonNull
  public final View key55;

  @NonNull
  public final View key56;

  @NonNull
  public final View key57;

  @NonNull
  public final View key58;

  @NonNull
  public final View key59;

  @NonNull
  public final View key60;

  @NonNull
  public final View key61;

  @NonNull
  public final View key62;

  @NonNull
  public final View key63;

  @NonNull
  public final View key64;

  @NonNull
  public final View key65;

  @NonNull
  public final View key66;

  @NonNull
  public final View key67;

  @NonNull
  public final View key68;

  @NonNull
  public final View key69;

  @NonNull
  public final View key70;

  @NonNull
  public final View key71;

  @NonNull
  public final View key72;

  @NonNull
  public final View key73;

  @NonNull
  public final View key74;

  @NonNull
  public final View key75;

  @NonNull
  public final View key76;

  @NonNull
  public final View key77;

  @NonNull
  public final View key78;

  @NonNull
  public final View key79;

  @NonNull
  public final View key80;

  @NonNull
  public final View key81;

  @NonNull
  public final View key82;

  @NonNull
  public final View key83;

  @NonNull
  public final View key84;

  @NonNull
  public final View key85;

  @NonNull
  public final View key86;

  /**
   * Last field; slot 87 is the final entry of the ids array in bind.
   */
  @NonNull
  public final View key87;

  /**
   * keys must hold at least 88 non-null views in id order, key_0 first. Only bind calls this,
   * passing the array it filled from its ids list.
   */
  private PianoKeyActivityBinding(@NonNull HorizontalScrollView rootView, @NonNull View[] keys) {
    this.rootView = rootView;
    // Index N maps to field keyN; reordering either the ids list or these assignments would attach
    // fields to the wrong keys.
    this.key0 = keys[0];
    this.key1 = keys[1];
    this.key2 = keys[2];
    this.key3 = keys[3];
    this.key4 = keys[4];
    this.key5 = keys[5];
    this.key6 = keys[6];
    this.key7 = keys[7];
    this.key8 = keys[8];
    this.key9 = keys[9];
    this.key10 = keys[10];
    this.key11 = keys[11];
    this.key12 = keys[12];
    this.key13 = keys[13];
    this.key14 = keys[14];
    this.key15 = keys[15];
    this.key16 = keys[16];
    this.key17 = keys[17];
    this.key18 = keys[18];
    this.key19 = keys[19];
    this.key20 = keys[20];
    this.key21 = keys[21];
    this.key22 = keys[22];
    this.key23 = keys[23];
    this.key24 = keys[24];
    this.key25 = keys[25];
    this.key26 = keys[26];
    this.key27 = keys[27];
    this.key28 = keys[28];
    this.key29 = keys[29];
    this.key30 = keys[30];
    this.key31 = keys[31];
    this.key32 = keys[32];
    this.key33 = keys[33];
    this.key34 = keys[34];
    this.key35 = keys[35];
    this.key36 = keys[36];
    this.key37 = keys[37];
    this.key38 = keys[38];
    this.key39 = keys[39];
    this.key40 = keys[40];
    this.key41 = keys[41];
    this.key42 = keys[42];
    this.key43 = keys[43];
    this.key44 = keys[44];
    this.key45 = keys[45];
    this.key46 = keys[46];
    this.key47 = keys[47];
    this.key48 = keys[48];
    this.key49 = keys[49];
    this.key50 = keys[50];
    this.key51 = keys[51];
    this.key52 = keys[52];
    this.key53 = keys[53];
    this.key54 = keys[54];
    this.key55 = keys[55];
    this.key56 = keys[56];
    this.key57 = keys[57];
    this.key58 = keys[58];
    this.key59 = keys[59];
    this.key60 = keys[60];
    this.key61 = keys[61];
    this.key62 = keys[62];
    this.key63 = keys[63];
    this.key64 = keys[64];
    this.key65 = keys[65];
    this.key66 = keys[66];
    this.key67 = keys[67];
    this.key68 = keys[68];
    this.key69 = keys[69];
    this.key70 = keys[70];
    this.key71 = keys[71];
    this.key72 = keys[72];
    this.key73 = keys[73];
    this.key74 = keys[74];
    this.key75 = keys[75];
    this.key76 = keys[76];
    this.key77 = keys[77];
    this.key78 = keys[78];
    this.key79 = keys[79];
    this.key80 = keys[80];
    this.key81 = keys[81];
    this.key82 = keys[82];
    this.key83 = keys[83];
    this.key84 = keys[84];
    this.key85 = keys[85];
    this.key86 = keys[86];
    this.key87 = keys[87];
  }

  /**
   * Returns the same scroll view handed to the constructor, which contains the whole keyboard.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PianoKeyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and returns the bound keys.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PianoKeyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view, so parent only supplies layout
    // params. Attaching happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.piano_key_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookup and checking, so both inflate forms fail the same way on a missing
    // key.
    return bind(root);
  }

  @NonNull
  public static PianoKeyActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      // The order of this list decides which view lands in which slot: entry N is key_N, and its
      // 88 entries match the 88 fields.
      int[] ids = {
          R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5,
          R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_10, R.id.key_11,
          R.id.key_12, R.id.key_13, R.id.key_14, R.id.key_15, R.id.key_16, R.id.key_17,
          R.id.key_18, R.id.key_19, R.id.key_20, R.id.key_21, R.id.key_22, R.id.key_23,
          R.id.key_24, R.id.key_25, R.id.key_26, R.id.key_27, R.id.key_28, R.id.key_29,
          R.id.key_30, R.id.key_31, R.id.key_32, R.id.key_33, R.id.key_34, R.id.key_35,
          R.id.key_36, R.id.key_37, R.id.key_38, R.id.key_39, R.id.key_40, R.id.key_41,
          R.id.key_42, R.id.key_43, R.id.key_44, R.id.key_45, R.id.key_46, R.id.key_47,
          R.id.key_48, R.id.key_49, R.id.key_50, R.id.key_51, R.id.key_52, R.id.key_53,
          R.id.key_54, R.id.key_55, R.id.key_56, R.id.key_57, R.id.key_58, R.id.key_59,
          R.id.key_60, R.id.key_61, R.id.key_62, R.id.key_63, R.id.key_64, R.id.key_65,
          R.id.key_66, R.id.key_67, R.id.key_68, R.id.key_69, R.id.key_70, R.id.key_71,
          R.id.key_72, R.id.key_73, R.id.key_74, R.id.key_75, R.id.key_76, R.id.key_77,
          R.id.key_78, R.id.key_79, R.id.key_80, R.id.key_81, R.id.key_82, R.id.key_83,
          R.id.key_84, R.id.key_85, R.id.key_86, R.id.key_87
      };
      // Sized from ids, so there is one slot per id, 88 in all.
      View[] keys = new View[ids.length];
      // Walks ids from index 0 upward, so the exception always reports the lowest-numbered missing
      // key.
      for (int i = 0; i < ids.length; i++) {
        // id is set before each lookup, so after the break it names the lookup that failed; this
        // also gives id a value on every path that reaches the code after the block.
        id = ids[i];
        keys[i] = ViewBindings.findChildViewById(rootView, id);
        // The first null stops the scan: if key_40 is absent, i is 40, slots 0 to 39 are filled,
        // and no later ids are tried.
        if (keys[i] == null) {
          break missingId;
        }
      }

      // Reached only after all 88 lookups succeed; the root must be a HorizontalScrollView for the
      // cast.
      return new PianoKeyActivityBinding((HorizontalScrollView) rootView, keys);
    }
    // getResourceName yields the full name, for example package:id/key_40, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing key therefore surfaces as NullPointerException at inflate or bind time, not later
    // when a key field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
