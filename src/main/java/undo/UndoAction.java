/*
 * A single callback; UndoManager runs perform with its undoing or redoing flag set.
 */
package undo;

/** One recorded step that the undo manager runs to reverse (or redo) a change. */
public interface UndoAction {
    void perform();
}
