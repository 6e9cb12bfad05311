package music;

/**
 * Numbered notation (简谱) to piano key index: A0 = 0, middle C = 39, C8 = 87.
 */
public class NoteUtils {
  // Semitones of the major scale degrees 1 to 7 above the tonic.
  private static final int[] MAJOR = {0, 2, 4, 5, 7, 9, 11};

  /**
   * tonality is a key name ("C", "G", "Bb", "F#"), whose 1 lies in the octave from middle C up;
   * note is a degree "1" to "7" with any "#"/"b", its "+"/"-" chars ignored; delta adds scale
   * steps (7 = one octave). Returns -1 for a non-note or a pitch off the keyboard.
   */
  public static int getSoundIndex(String tonality, String note, int delta) {
    int[] key = parse(tonality, "CDEFGAB");
    int[] degree = parse(note, "1234567");
    if (key == null || degree == null) {
      return -1;
    }
    int step = degree[0] + delta;
    // Examples: key "G" with note "1" and delta 0 gives 39 + 7 = 46. Key "C" with note "7" and
    // delta 1 gives step 7, which is one octave plus degree 1: 39 + 12 = 51. Note "1" with delta
    // -1 gives step -1, so floorDiv gives -1 and floorMod gives 6: 39 - 12 + 11 = 38.
    int index = 39 + MAJOR[key[0]] + key[1] + 12 * Math.floorDiv(step, 7)
        + MAJOR[Math.floorMod(step, 7)] + degree[1];
    return index < 0 || index > 87 ? -1 : index;
  }

  /**
   * {position of the one name char, sharps minus flats}, or null when text has no name char,
   * more than one, or another char.
   */
  private static int[] parse(String text, String names) {
    int position = -1;
    int accidental = 0;
    // Lower-case 'b' is always read as a flat before any name lookup. Key names must be
    // upper-case. Empty text yields null.
    for (char c : text.toCharArray()) {
      if (c == '#') {
        accidental++;
      } else if (c == 'b') {
        accidental--;
      } else if (c != '+' && c != '-') {
        // A second name char, such as "11", or any unknown char rejects the whole text.
        if (position >= 0 || names.indexOf(c) < 0) {
          return null;
        }
        position = names.indexOf(c);
      }
    }
    return position < 0 ? null : new int[]{position, accidental};
  }
}
