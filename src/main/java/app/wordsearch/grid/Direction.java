/*
 * Names the eight directions a word can run and splits each into a vertical and a horizontal part,
 * which the boards use to step rows (isUp, isDown) and columns (isLeft, isRight).
 */
package app.wordsearch.grid;

/**
 * The eight directions a word can run on the board. Up is towards row 0, left towards column 0.
 */
public enum Direction {
    N, NE, E, SE, S, SW, W, NW;

    public boolean isUp() {
        return this == N || this == NE || this == NW;
    }

    public boolean isDown() {
        return this == S || this == SE || this == SW;
    }

    public boolean isLeft() {
        return this == W || this == NW || this == SW;
    }

    public boolean isRight() {
        return this == E || this == NE || this == SE;
    }
}
