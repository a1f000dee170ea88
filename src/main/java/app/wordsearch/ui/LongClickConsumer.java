package app.wordsearch.ui;

import android.view.View;

// Swallows long clicks so no default long-press action runs.
public final class LongClickConsumer implements View.OnLongClickListener {
  @Override
  public boolean onLongClick(View v) {
    // Returning true marks the long click as handled and ends its dispatch.
    return true;
  }
}
