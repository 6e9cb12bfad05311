/*
 * Falling-tiles piano game drawn on one view. buildTiles is called from both setData and
 * onSizeChanged and waits until a song and a size both exist. It then stacks one tile per sounding
 * note above the top edge in four columns and starts a repeating animator that shifts every tile
 * down by speed pixels per update. A tap marks the first tile under the finger pressed and plays
 * its sound. The run ends, calling the play listener, once the last tile is pressed or has fallen
 * past the bottom.
 */
package com.draromex.pianolib.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.draromex.pianolib.data.PianoTiles;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PianoGameView extends View {
  private final List<Tile>                        tileList  = new ArrayList<>();
  private final List<Integer>                     soundIds  = new ArrayList<>();
  private       float                             tileHeight;
  private       int                               viewWidth;
  private       int                               viewHeight;
  private       float                             nextTileY;
  private       float                             columnWidth;
  private       Paint                             paint;
  private       PianoTiles                        tiles;
  private       ValueAnimator                     animator;
  /**
   * Pixels every tile moves per animator update; setData replaces this default according to the
   * level.
   */
  private       int                               speed     = 25;
  private       PianoPlayListener                 playListener;

  public PianoGameView(Context context) {
    this(context, null);
  }

  public PianoGameView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PianoGameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public PianoGameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initPaint();
  }

  public void setData(PianoTiles tiles, int level) {
    this.tiles = tiles;
    // Level 1 and any unlisted value give 15; higher levels fall faster, up to 45 at level 5.
    switch (level) {
      case 1:
      default:
        speed = 15;
        break;
      case 2:
        speed = 20;
        break;
      case 3:
        speed = 25;
        break;
      case 4:
        speed = 35;
        break;
      case 5:
        speed = 45;
        break;
    }
    buildTiles();
  }

  private int toSoundIndex(String note) {
    // Only the text before the first '(' names the note; a '+' anywhere in the string adds 7 and a
    // '-' subtracts 7, with '+' winning if both appear.
    String[] arrays = note.split("\\(");
    int delta = 0;
    if (note.contains("+")) {
      delta = 7;
    } else if (note.contains("-")) {
      delta = -7;
    }
    return music.NoteUtils.getSoundIndex(tiles.tonality, arrays[0], delta);
  }

  private int randomColumnExcluding(int excludeIndex) {
    // Picks 0 to 3 and retries until it differs from excludeIndex; -1 excludes nothing, so the
    // first draw always stands.
    int index = new Random().nextInt(4);
    if (index == excludeIndex) {
      return randomColumnExcluding(excludeIndex);
    }
    return index;
  }

  private void initPaint() {
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    // firstSounds come first, then secondSounds, so a sound index past the first array's length
    // reaches into the second.
    for (int i = 0; i < sound.SoundIds.firstSounds.length; i++) {
      soundIds.add(sound.SoundIds.firstSounds[i]);
    }
    for (int i = 0; i < sound.SoundIds.secondSounds.length; i++) {
      soundIds.add(sound.SoundIds.secondSounds[i]);
    }
  }

  private void buildTiles() {
    // Tiles need both a song and a measured size, so this is a no-op until setData and
    // onSizeChanged have both run.
    if (tiles == null || columnWidth == 0f || tileHeight == 0f) {
      return;
    }
    nextTileY = 0;
    tileList.clear();
    int preIndex = -1;
    for (String note : tiles.tracks) {
      // Silent notes get no tile and leave preIndex alone, so the next tile still avoids the last
      // used column.
      if (TextUtils.equals(note.split("\\(")[0], "0")) {
        // 静默
        continue;
      }
      int columnIndex = randomColumnExcluding(preIndex);
      preIndex = columnIndex;
      int soundIndex = toSoundIndex(note);
      if (soundIndex < 0) {
        continue;
      }
      // With an 800 by 1200 view, columns are 200 wide and tiles 300 high. The first tile in
      // column 2 spans x 400 to 600 and y -300 to 0, and the next spans y -600 to -300, so the
      // song starts above the view and falls in order.
      RectF rect = new RectF(columnWidth * columnIndex, nextTileY - tileHeight, columnWidth * columnIndex + columnWidth, nextTileY);
      tileList.add(new Tile(rect, soundIds.get(soundIndex)));
      nextTileY -= tileHeight;
    }
    startAnimation();
  }

  private void moveTiles(Tile lastTile, ValueAnimator animation) {
    invalidate();
    for (Tile tile : tileList) {
      tile.bounds.offset(0, speed);
    }
    // The last tile in the list sits highest, so its top passing the bottom edge means every tile
    // has left the view; pressing it ends the run early.
    if (lastTile.pressed || lastTile.bounds.top >= viewHeight) {
      animation.cancel();
      if (playListener != null) {
        playListener.onPlayFinished();
      }
    }
  }

  private void startAnimation() {
    // A run still going (new data or a new size) stops, so only one animator moves the tiles.
    if (animator != null) {
      animator.cancel();
    }
    if (tileList.size() == 0) {
      return;
    }
    final Tile lastTile = tileList.get(tileList.size() - 1);
    // The animated value is unused; the animator repeats until moveTiles ends the run, so the
    // duration, one second per tile, does not limit it.
    animator = ValueAnimator.ofFloat(0, Math.abs(nextTileY) + viewHeight);
    animator.setDuration(tileList.size() * 1000);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(animation -> moveTiles(lastTile, animation));
    animator.start();
  }

  @Override
  protected void onDetachedFromWindow() {
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
    super.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    for (Tile tile : tileList) {
      if (tile.pressed) {
        paint.setColor(Color.GRAY);
      } else {
        paint.setColor(Color.BLACK);
      }
      canvas.drawRect(tile.bounds, paint);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    viewHeight = getMeasuredHeight();
    viewWidth = getMeasuredWidth();

    // A quarter of the height, so four rows of tiles fit on screen; four columns share the width.
    tileHeight = (float) viewHeight / 4;
    columnWidth = (float) viewWidth / 4;

    buildTiles();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      float touchX = event.getX();
      float touchY = event.getY();

      for (Tile tile : tileList) {
        if (tile.bounds.contains(touchX, touchY)) {
          tile.pressed = true;
          // Only the first tile under the finger is pressed.
          sound.SoundPlayer.getInstance(getContext()).play(Math.max(tile.soundId, 0));
          invalidate();
          return true;
        }
      }
    }
    // Any other action, or a down that hits no tile, is not consumed.
    return false;
  }

  public void setOnPianoPlayListener(PianoPlayListener listener) {
    this.playListener = listener;
  }

  public interface PianoPlayListener {
    void onPlayFinished();
  }

  private static class Tile {
    public RectF   bounds;
    public int     soundId;
    public boolean pressed;

    public Tile(RectF bounds, int soundId) {
      this.bounds = bounds;
      this.soundId = soundId;
    }
  }
}
