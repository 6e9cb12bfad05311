/*
 * Serializable song record holding a title, a tempo, a key name and the note strings that
 * PianoGameView turns into tiles.
 */
package com.draromex.pianolib.data;

import java.io.Serializable;

public class PianoTiles implements Serializable {
  // 标题
  public String title;
  // 节拍
  public int    bpm;
  // 音调
  public String tonality;
  // 曲谱
  public String[] tracks;

  public PianoTiles(String title, int bpm, String tonality, String[] tracks) {
    this.title = title;
    this.bpm = bpm;
    this.tonality = tonality;
    this.tracks = tracks;
  }
}
