/*
 * Lists the 88 key-tone raw resource ids in two arrays; SoundPlayer appends secondSounds after
 * firstSounds to get one pitch-ordered list.
 */
package sound;

import com.beldetec.mngqjp.R;

/**
 * Raw ids of the 88 piano key tones in pitch order, A0 first: keys 0 to 43, then keys 44 to 87.
 */
public class SoundIds {
  /**
   * Keys 0 to 43: key k is firstSounds[k], e.g. key 39 is firstSounds[39].
   */
  public static final int[] firstSounds = {
      R.raw.p00, R.raw.p01, R.raw.p02, R.raw.p03, R.raw.p04, R.raw.p05, R.raw.p06, R.raw.p07,
      R.raw.p08, R.raw.p09, R.raw.p10, R.raw.p11, R.raw.p12, R.raw.p13, R.raw.p14, R.raw.p15,
      R.raw.p16, R.raw.p17, R.raw.p18, R.raw.p19, R.raw.p20, R.raw.p21, R.raw.p22, R.raw.p23,
      R.raw.p24, R.raw.p25, R.raw.p26, R.raw.p27, R.raw.p28, R.raw.p29, R.raw.p30, R.raw.p31,
      R.raw.p32, R.raw.p33, R.raw.p34, R.raw.p35, R.raw.p36, R.raw.p37, R.raw.p38, R.raw.p39,
      R.raw.p40, R.raw.p41, R.raw.p42, R.raw.p43
  };

  /**
   * Keys 44 to 87: key k is secondSounds[k - 44], e.g. key 60 is secondSounds[16].
   */
  public static final int[] secondSounds = {
      R.raw.p44, R.raw.p45, R.raw.p46, R.raw.p47, R.raw.p48, R.raw.p49, R.raw.p50, R.raw.p51,
      R.raw.p52, R.raw.p53, R.raw.p54, R.raw.p55, R.raw.p56, R.raw.p57, R.raw.p58, R.raw.p59,
      R.raw.p60, R.raw.p61, R.raw.p62, R.raw.p63, R.raw.p64, R.raw.p65, R.raw.p66, R.raw.p67,
      R.raw.p68, R.raw.p69, R.raw.p70, R.raw.p71, R.raw.p72, R.raw.p73, R.raw.p74, R.raw.p75,
      R.raw.p76, R.raw.p77, R.raw.p78, R.raw.p79, R.raw.p80, R.raw.p81, R.raw.p82, R.raw.p83,
      R.raw.p84, R.raw.p85, R.raw.p86, R.raw.p87
  };
}
