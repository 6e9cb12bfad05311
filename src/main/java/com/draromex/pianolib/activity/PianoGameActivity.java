/*
 * Runs one piano tiles session for the PianoTiles passed in the "tiles" extra. onCreate registers
 * showResult as the game view's play listener and then opens the level dialog. Choosing a level
 * hands the tiles and the level to the game view, while finishing the dialog closes the activity.
 * When the view reports play, the result dialog shows the tune title and either reopens the level
 * dialog or closes the activity.
 */
package com.draromex.pianolib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.draromex.pianolib.R;
import com.draromex.pianolib.data.PianoTiles;
import com.draromex.pianolib.databinding.PianoGameActivityBinding;
import com.draromex.pianolib.dialog.PianoLevelDialog;
import com.draromex.pianolib.dialog.PianoResultDialog;
import com.draromex.utillib.activity.BaseActivity;

/**
 * 钢琴块: asks for a level, plays the tune's tiles at that speed, then offers again or close.
 */
public class PianoGameActivity extends BaseActivity {

    private PianoGameActivityBinding binding;
    private PianoTiles tiles;

    public static void start(Context context, PianoTiles tiles) {
        Intent starter = new Intent(context, PianoGameActivity.class);
        // PianoTiles travels as a Serializable extra under "tiles", the key that onCreate reads
        // back.
        starter.putExtra("tiles", tiles);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PianoGameActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tiles = (PianoTiles) getIntent().getSerializableExtra("tiles");
        // The listener is registered before the dialog opens, so it exists before setData is ever
        // called.
        binding.pianoGameView.setOnPianoPlayListener(this::showResult);
        showLevelDialog();
    }

    private void showLevelDialog() {
        new PianoLevelDialog(this, new PianoLevelDialog.LevelSelectListener() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onLevelSelected(int level) {
                binding.pianoGameView.setData(tiles, level);
            }
        }).show();
    }

    private void showResult() {
        new PianoResultDialog(this, new PianoResultDialog.ResultDialogListener() {
            @Override
            public void onAgain() {
                showLevelDialog();
            }

            @Override
            public void onClose() {
                finish();
            }
        }).showResult(getString(R.string.piano_result_text, tiles.title));
    }
}
