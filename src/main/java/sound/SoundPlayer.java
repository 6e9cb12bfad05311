package sound;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/**
 * One SoundPool holding the 88 key tones, loaded once on first use; samples are played by raw id.
 */
public class SoundPlayer {
  private static SoundPlayer instance;

  /**
   * At most 10 tones sound at once.
   */
  private final SoundPool      soundPool = new SoundPool.Builder().setMaxStreams(10).build();
  private final List<Integer>  soundIds  = new ArrayList<>();
  // raw id -> sample id in soundPool
  private final SparseIntArray samples   = new SparseIntArray();

  private SoundPlayer(Context context) {
    for (int id : SoundIds.firstSounds) {
      soundIds.add(id);
    }
    for (int id : SoundIds.secondSounds) {
      soundIds.add(id);
    }
    for (int id : soundIds) {
      // SoundPool.load is asynchronous, so a tone played before its load finishes stays silent.
      samples.put(id, soundPool.load(context, id, 1));
    }
  }

  public static synchronized SoundPlayer getInstance(Context context) {
    if (instance == null) {
      // The application context keeps the singleton from holding on to an Activity.
      instance = new SoundPlayer(context.getApplicationContext());
    }
    return instance;
  }

  /**
   * The raw ids of the 88 keys in pitch order, A0 first.
   */
  public List<Integer> getSoundIds() {
    // Returns the list itself, so a caller's change shows up here.
    return soundIds;
  }

  public void play(int rawId) {
    // An unknown raw id maps to 0, which load never returns, so nothing plays.
    soundPool.play(samples.get(rawId), 1f, 1f, 1, 0, 1f);
  }
}
