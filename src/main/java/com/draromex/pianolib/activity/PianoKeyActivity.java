/*
 * Shows a screen of 88 key views and plays a sound for each tap. onCreate inflates the view
 * binding, attaches one handler to each key view, then requests an interstitial ad through the
 * shared ad manager. Every handler gets the SoundPlayer for this context, reads its sound id list
 * and plays the id at the index equal to the key's number, so key N plays entry N. The order of
 * that list decides which sound each key makes, and it is the only state the keys share.
 */
package com.draromex.pianolib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.draromex.pianolib.databinding.PianoKeyActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import sound.SoundPlayer;

/**
 * Keeps no state besides the binding, so the mapping from key to sound lives entirely in the
 * handler methods below.
 */
public class PianoKeyActivity extends BaseActivity {

    /**
     * Assigned once in onCreate and read only there; it holds the typed references to key0 through
     * key87 and is null until onCreate runs.
     */
    private PianoKeyActivityBinding binding;

    /**
     * Static entry point, so callers can open this screen from any Context without building the
     * intent themselves. The intent carries no extras, so the screen takes no input and opens with
     * the same keys each time.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PianoKeyActivity.class);
        context.startActivity(starter);
    }

    /**
     * Runs the whole setup in a fixed order: inflate the layout, show it, attach the 88 key
     * handlers, then request the ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate before setContentView and before any view work in
        // this method.
        super.onCreate(savedInstanceState);
        // Inflating through the generated binding class gives a typed field for each key view, and
        // every listener line below depends on those fields. If a key view were removed from the
        // layout, its line would no longer compile.
        binding = PianoKeyActivityBinding.inflate(getLayoutInflater());
        // The binding's root becomes the screen content, so the key views are shown before any
        // listener is attached.
        setContentView(binding.getRoot());

        // Each key view plays the sound stored at the matching index of the sound list.
        binding.key0.setOnClickListener(this::playKey0);
        // Each method reference such as this::playKey1 is bound to this activity instance. That
        // lets the handler pass the activity as the Context for SoundPlayer.getInstance.
        binding.key1.setOnClickListener(this::playKey1);
        binding.key2.setOnClickListener(this::playKey2);
        binding.key3.setOnClickListener(this::playKey3);
        binding.key4.setOnClickListener(this::playKey4);
        binding.key5.setOnClickListener(this::playKey5);
        binding.key6.setOnClickListener(this::playKey6);
        binding.key7.setOnClickListener(this::playKey7);
        binding.key8.setOnClickListener(this::playKey8);
        binding.key9.setOnClickListener(this::playKey9);
        binding.key10.setOnClickListener(this::playKey10);
        binding.key11.setOnClickListener(this::playKey11);
        binding.key12.setOnClickListener(this::playKey12);
        binding.key13.setOnClickListener(this::playKey13);
        binding.key14.setOnClickListener(this::playKey14);
        binding.key15.setOnClickListener(this::playKey15);
        binding.key16.setOnClickListener(this::playKey16);
        binding.key17.setOnClickListener(this::playKey17);
        binding.key18.setOnClickListener(this::playKey18);
        binding.key19.setOnClickListener(this::playKey19);
        binding.key20.setOnClickListener(this::playKey20);
        binding.key21.setOnClickListener(this::playKey21);
        binding.key22.setOnClickListener(this::playKey22);
        binding.key23.setOnClickListener(this::playKey23);
        binding.key24.setOnClickListener(this::playKey24);
        binding.key25.setOnClickListener(this::playKey25);
        binding.key26.setOnClickListener(this::playKey26);
        binding.key27.setOnClickListener(this::playKey27);
        binding.key28.setOnClickListener(this::playKey28);
        binding.key29.setOnClickListener(this::playKey29);
        binding.key30.setOnClickListener(this::playKey30);
        binding.key31.setOnClickListener(this::playKey31);
        binding.key32.setOnClickListener(this::playKey32);
        binding.key33.setOnClickListener(this::playKey33);
        binding.key34.setOnClickListener(this::playKey34);
        binding.key35.setOnClickListener(this::playKey35);
        binding.key36.setOnClickListener(this::playKey36);
        binding.key37.setOnClickListener(this::playKey37);
        binding.key38.setOnClickListener(this::playKey38);
        binding.key39.setOnClickListener(this::playKey39);
        binding.key40.setOnClickListener(this::playKey40);
        binding.key41.setOnClickListener(this::playKey41);
        binding.key42.setOnClickListener(this::playKey42);
        binding.key43.setOnClickListener(this::playKey43);
        binding.key44.setOnClickListener(this::playKey44);
        binding.key45.setOnClickListener(this::playKey45);
        binding.key46.setOnClickListener(this::playKey46);
        binding.key47.setOnClickListener(this::playKey47);
        binding.key48.setOnClickListener(this::playKey48);
        binding.key49.setOnClickListener(this::playKey49);
        binding.key50.setOnClickListener(this::playKey50);
        binding.key51.setOnClickListener(this::playKey51);
        binding.key52.setOnClickListener(this::playKey52);
        binding.key53.setOnClickListener(this::playKey53);
        binding.key54.setOnClickListener(this::playKey54);
        binding.key55.setOnClickListener(this::playKey55);
        binding.key56.setOnClickListener(this::playKey56);
        binding.key57.setOnClickListener(this::playKey57);
        binding.key58.setOnClickListener(this::playKey58);
        binding.key59.setOnClickListener(this::playKey59);
        binding.key60.setOnClickListener(this::playKey60);
        binding.key61.setOnClickListener(this::playKey61);
        binding.key62.setOnClickListener(this::playKey62);
        binding.key63.setOnClickListener(this::playKey63);
        binding.key64.setOnClickListener(this::playKey64);
        binding.key65.setOnClickListener(this::playKey65);
        binding.key66.setOnClickListener(this::playKey66);
        binding.key67.setOnClickListener(this::playKey67);
        binding.key68.setOnClickListener(this::playKey68);
        binding.key69.setOnClickListener(this::playKey69);
        binding.key70.setOnClickListener(this::playKey70);
        binding.key71.setOnClickListener(this::playKey71);
        binding.key72.setOnClickListener(this::playKey72);
        binding.key73.setOnClickListener(this::playKey73);
        binding.key74.setOnClickListener(this::playKey74);
        binding.key75.setOnClickListener(this::playKey75);
        binding.key76.setOnClickListener(this::playKey76);
        binding.key77.setOnClickListener(this::playKey77);
        binding.key78.setOnClickListener(this::playKey78);
        binding.key79.setOnClickListener(this::playKey79);
        binding.key80.setOnClickListener(this::playKey80);
        binding.key81.setOnClickListener(this::playKey81);
        binding.key82.setOnClickListener(this::playKey82);
        binding.key83.setOnClickListener(this::playKey83);
        binding.key84.setOnClickListener(this::playKey84);
        binding.key85.setOnClickListener(this::playKey85);
        binding.key86.setOnClickListener(this::playKey86);
        // This is the 88th and final listener, matching the 88 handler methods. A new key view
        // would need both a line here and a handler of its own.
        binding.key87.setOnClickListener(this::playKey87);

        // The ad request comes after every listener is attached, so the keys already respond to
        // taps while the ad request is made.
        showAd();
    }

    /**
     * Asks the shared ad manager for an ad on this screen, passing 2 (landscape) as the ad
     * orientation. Both callbacks are empty, so showing or closing the ad does not change the keys or
     * the sound state.
     */
    private void showAd() {
        ads.AdManager.getInstance().showFeatureInterstitial(this, 2, new ads.AdManager.InterstitialCallback() {
            @Override
            public void onAdClose() {
            }

            @Override
            public void onReady() {
            }
        });
    }

    /**
     * Delegates to the base class only; this screen adds no teardown of its own for the binding or
     * for SoundPlayer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Java evaluates the receiver SoundPlayer.getInstance(this) first, then the argument, which
     * calls getInstance(this) again to read getSoundIds() and take element 0. That id is passed
     * straight to play. The View parameter is needed to fit the OnClickListener shape but is never
     * read, because each method has its index fixed.
     */
    private void playKey0(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(0));
    }

    /**
     * Index 1 is the second id in the list. The handlers differ only in this constant, so to remap
     * a key you change the number passed to get here.
     */
    private void playKey1(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(1));
    }

    private void playKey2(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(2));
    }

    private void playKey3(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(3));
    }

    private void playKey4(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(4));
    }

    private void playKey5(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(5));
    }

    private void playKey6(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(6));
    }

    private void playKey7(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(7));
    }

    private void playKey8(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(8));
    }

    private void playKey9(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(9));
    }

    /**
     * Index 10 is the eleventh list entry. Across all handlers the index equals the number in the
     * method name and in the bound key field, counted from zero.
     */
    private void playKey10(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(10));
    }

    private void playKey11(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(11));
    }

    private void playKey12(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(12));
    }

    private void playKey13(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(13));
    }

    private void playKey14(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(14));
    }

    private void playKey15(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(15));
    }

    private void playKey16(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(16));
    }

    private void playKey17(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(17));
    }

    private void playKey18(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(18));
    }

    private void playKey19(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(19));
    }

    private void playKey20(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(20));
    }

    private void playKey21(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(21));
    }

    private void playKey22(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(22));
    }

    private void playKey23(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(23));
    }

    private void playKey24(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(24));
    }

    private void playKey25(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(25));
    }

    private void playKey26(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(26));
    }

    private void playKey27(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(27));
    }

    private void playKey28(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(28));
    }

    private void playKey29(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(29));
    }

    private void playKey30(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(30));
    }

    private void playKey31(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(31));
    }

    private void playKey32(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(32));
    }

    private void playKey33(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(33));
    }

    private void playKey34(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(34));
    }

    private void playKey35(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(35));
    }

    /**
     * Index 36; like every handler it looks up the sound list again on each tap, so it plays
     * whatever id sits at position 36 when tapped.
     */
    private void playKey36(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(36));
    }

    private void playKey37(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(37));
    }

    private void playKey38(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(38));
    }

    private void playKey39(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(39));
    }

    private void playKey40(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(40));
    }

    private void playKey41(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(41));
    }

    private void playKey42(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(42));
    }

    private void playKey43(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(43));
    }

    /**
     * Index 44 is the middle of the range: 44 keys (0 to 43) come before this one and 43 keys (45
     * to 87) come after it.
     */
    private void playKey44(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(44));
    }

    private void playKey45(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(45));
    }

    private void playKey46(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(46));
    }

    private void playKey47(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(47));
    }

    private void playKey48(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(48));
    }

    private void playKey49(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(49));
    }

    private void playKey50(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(50));
    }

    private void playKey51(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(51));
    }

    private void playKey52(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(52));
    }

    private void playKey53(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(53));
    }

    private void playKey54(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(54));
    }

    private void playKey55(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(55));
    }

    private void playKey56(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(56));
    }

    private void playKey57(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(57));
    }

    private void playKey58(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(58));
    }

    private void playKey59(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(59));
    }

    private void playKey60(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(60));
    }

    private void playKey61(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(61));
    }

    private void playKey62(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(62));
    }

    private void playKey63(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(63));
    }

    /**
     * Index 64; the result of play is not used here, so the tap has no effect on this screen
     * beyond the sound call.
     */
    private void playKey64(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(64));
    }

    private void playKey65(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(65));
    }

    private void playKey66(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(66));
    }

    private void playKey67(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(67));
    }

    private void playKey68(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(68));
    }

    private void playKey69(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(69));
    }

    private void playKey70(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(70));
    }

    private void playKey71(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(71));
    }

    private void playKey72(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(72));
    }

    private void playKey73(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(73));
    }

    private void playKey74(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(74));
    }

    private void playKey75(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(75));
    }

    private void playKey76(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(76));
    }

    private void playKey77(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(77));
    }

    private void playKey78(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(78));
    }

    private void playKey79(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(79));
    }

    private void playKey80(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(80));
    }

    private void playKey81(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(81));
    }

    private void playKey82(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(82));
    }

    private void playKey83(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(83));
    }

    private void playKey84(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(84));
    }

    private void playKey85(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(85));
    }

    private void playKey86(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(86));
    }

    /**
     * Highest index in use is 87, so the list returned by getSoundIds() needs at least 88 ids for
     * every key, this one included, to find an entry.
     */
    private void playKey87(View view) {
        SoundPlayer.getInstance(this).play(SoundPlayer.getInstance(this).getSoundIds().get(87));
    }
}
