/*
 * Holds seven final ArrayLists of bitmaps, one set per editor instance;
 * ImageEditActivity.prepareEditing appends the working picture to filterList. Because the lists
 * are final, emptying them means clearing each in place; no new lists are ever swapped in.
 */
package app.adapters;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's history of edits, one list per kind of edit; a reset empties them all.
 */
public final class EditHistory {
    public final List<Bitmap> undoList = new ArrayList<>();
    public final List<Bitmap> filterList = new ArrayList<>();
    public final List<Bitmap> effectList = new ArrayList<>();
    public final List<Bitmap> adjustList = new ArrayList<>();
    public final List<Bitmap> textList = new ArrayList<>();
    public final List<Bitmap> overlayList = new ArrayList<>();
    public final List<Bitmap> redoList = new ArrayList<>();
}
