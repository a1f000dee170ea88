/*
 * Shake has no animator class of its own; AnimatedDialog.show handles it in its default case.
 */
package app.ui.animation;

/**
 * The entrance animation an AnimatedDialog plays when it is shown.
 */
public enum DialogAnimation {
    Fall,
    Slideright,
    SlideBottom,
    Shake,
    Newspager
}
