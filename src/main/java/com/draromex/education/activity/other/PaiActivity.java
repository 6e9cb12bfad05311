/*
 * Runs a metronome: a pendulum view swings by rotation and a sound plays once per beat at the
 * tempo typed into etBpm. The tempo is read from Paper under speed and shown in the field. Every
 * edit clamps it, stores it back and stops a running beat. The start button toggles between
 * startMetronome, which builds an endlessly repeating animator whose start and every repeat call
 * playTick, and stopMetronome, which cancels it. onPause always stops the beat, and onDestroy
 * releases the SoundPool.
 */
package com.draromex.education.activity.other;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.beldetec.mngqjp.R;
import com.beldetec.mngqjp.databinding.PaiActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import io.paperdb.Paper;

import ads.AdManager;
import util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍子
 */
public class PaiActivity extends BaseActivity {

    private PaiActivityBinding binding;

    /**
     * Non-null only while the metronome runs; stopMetronome cancels it and clears it.
     */
    private ObjectAnimator animator;

    private SoundPool soundPool;
    /**
     * Raw list of ids returned by SoundPool.load; only the first entry is ever played.
     */
    private List soundIds;
    /**
     * Id of the last started stream, 0 until the first tick, so playTick knows whether there is a
     * stream to stop.
     */
    private int streamId;
    private int bpm;// bpm
    /**
     * True between startMetronome and stopMetronome; the button text follows it.
     */
    private boolean running;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaiActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyStatusBarMargin(binding.toolbar);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // The pendulum rotates about a point 15 dp from its left edge and 200 dp from its top, not
        // about the view's centre.
        int pivotY = AppUtils.dp2px(this, 200.0F);
        int pivotX = AppUtils.dp2px(this, 15.0F);
        binding.viewPendulum.setPivotX(pivotX);
        binding.viewPendulum.setPivotY(pivotY);
        binding.etBpm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit stops a running metronome because the animator's duration was fixed
                // from the old bpm; the new tempo takes effect on the next start.
                if (running) {
                    stopMetronome();
                }
                try {
                    // Values below 10 become 30 and values above 500 become 200, so bpm stays
                    // between 10 and 500. For example, 5 gives 30, 600 gives 200 and 120 stays
                    // 120.
                    bpm = Integer.parseInt(s.toString());
                    if (bpm < 10) {
                        bpm = 30;
                    }
                    if (bpm > 500) {
                        bpm = 200;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // Text that is not an integer, an empty field included, falls back to 60.
                    bpm = 60;
                }
                // Every result is saved under speed and read back by the next onCreate.
                Paper.book().write("speed", bpm);
            }
        });

        // At most one stream plays at a time.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundIds = new ArrayList();
        soundIds.add(soundPool.load(this, R.raw.middle, 1));

        // The watcher is attached before this setText, so setting the text runs afterTextChanged,
        // which clamps the stored value again and writes it back.
        bpm = Paper.book().read("speed", 60);
        binding.etBpm.setText(bpm + "");
        binding.buttonStart.setOnClickListener(this::onToggleClick);

        showAd();
    }

    private void onToggleClick(View v) {
        if (running) {
            stopMetronome();
        } else {
            startMetronome();
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        soundPool.release();
        super.onDestroy();
    }

    /**
     * 当一个 activity 停止前台进程时，它的 onPause() 回调方法就会被调用。
     * 它提供了一次持久保存应用数据、停止动画或者其它容易消耗 CPU 资源的机会。
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Stops sound and animation whenever the page leaves the foreground; because onPause comes
        // before onDestroy, the animator is already cancelled when soundPool is released.
        stopMetronome();
    }

    private void startMetronome() {
        // One beat per animator cycle, by integer division: 120 bpm gives 500 ms, and 90 bpm gives
        // 666 ms.
        long perBeatTime = 60000L / bpm;

        // Each cycle swings from -15 to 15 and back to -15 degrees. onAnimationStart and every
        // onAnimationRepeat call playTick, giving one tick per duration.
        animator = ObjectAnimator.ofFloat(binding.viewPendulum, "rotation", -15, 15, -15);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                playTick();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                playTick();
            }
        });
        animator.setDuration(perBeatTime);
        animator.start();

        binding.buttonStart.setText("暂停");
        running = true;
    }

    private void stopMetronome() {
        // Also handles a metronome that was never started, as when onPause or a text edit runs
        // first.
        if (animator != null) {
            animator.cancel();
        }
        animator = null;

        binding.buttonStart.setText("开始");
        running = false;
    }

    private void playTick() {
        // Stops the previous tick before playing the next so ticks never overlap; play uses full
        // volume on both channels, priority 1, no loop and normal rate.
        if (streamId != 0) {
            soundPool.stop(streamId);
        }
        streamId = soundPool.play((int) soundIds.get(0), 1, 1, 1, 0, 1);
    }

    private void showAd() {
        AdManager.getInstance().showFeatureInterstitial(this, 1, new AdManager.InterstitialCallback() {
            @Override
            public void onReady() {

            }

            @Override
            public void onAdClose() {

            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PaiActivity.class);
        context.startActivity(intent);
    }
}
