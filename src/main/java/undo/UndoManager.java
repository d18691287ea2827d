/*
 * Keeps two LIFO stacks and routes each recorded action by the flags that undo and redo set around
 * perform. For example, an edit records A on the undo stack; undo runs A, which records B on the
 * redo stack; redo runs B, which records A again without clearing the redo stack.
 */
package undo;

import java.util.ArrayDeque;

/**
 * The editor's undo and redo stacks. Running an action must record the opposite step again with
 * addAction: while undoing it goes to the redo stack, otherwise to the undo stack. A new change
 * (neither flag set) clears the redo stack.
 */
public class UndoManager {
    public boolean undoing;
    public boolean redoing;
    private final ArrayDeque<UndoAction> undoStack = new ArrayDeque<>();
    private final ArrayDeque<UndoAction> redoStack = new ArrayDeque<>();

    public void addAction(UndoAction action) {
        if (undoing) {
            redoStack.push(action);
            return;
        }
        if (!redoing) {
            redoStack.clear();
        }
        undoStack.push(action);
    }

    public void undo() {
        UndoAction action = undoStack.poll();
        if (action == null) return;
        undoing = true;
        try {
            action.perform();
        } finally {
            // The flag is reset in finally, so a throwing action does not leave later edits routed
            // to the redo stack.
            undoing = false;
        }
    }

    public void redo() {
        UndoAction action = redoStack.poll();
        if (action == null) return;
        redoing = true;
        try {
            action.perform();
        } finally {
            redoing = false;
        }
    }
}
