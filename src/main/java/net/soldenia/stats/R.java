package net.soldenia.stats;

public final class R {

  private R() {
    // no instance
  }
}
