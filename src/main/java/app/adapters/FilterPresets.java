/*
 * Holds static tables only: sixteen arrays of three FilterPreset entries each, every entry a label
 * and four float factors. ImageEditActivity builds its first preset list from category0Presets, so
 * Original is the preset row shown first.
 */
package app.adapters;

import presets.FilterPreset;

/**
 * The colour presets of the editor's 16 filter categories, in the order of the category tabs
 * (array filter_categories).
 */
public final class FilterPresets {
    /**
     * Original holds every factor at 1.0; Soft changes only the last one, to 0.8, and Crisp raises
     * all four.
     */
    public static final FilterPreset[] category0Presets = {
            new FilterPreset("Original", 1.0f, 1.0f, 1.0f, 1.0f),
            new FilterPreset("Soft", 1.0f, 1.0f, 1.0f, 0.8f),
            new FilterPreset("Crisp", 1.05f, 1.05f, 1.05f, 1.25f)
    };
    /**
     * All three keep the first factor above 1.0 and the third below it, falling from 0.9 through
     * 0.8 to 0.75.
     */
    public static final FilterPreset[] category1Presets = {
            new FilterPreset("Sunny", 1.15f, 1.05f, 0.9f, 1.1f),
            new FilterPreset("Golden", 1.2f, 1.1f, 0.8f, 1.05f),
            new FilterPreset("Amber", 1.25f, 1.0f, 0.75f, 1.0f)
    };
    /**
     * Mirrors the tab before: here the third factor is above 1.0 and the first stays at or below
     * 0.95.
     */
    public static final FilterPreset[] category2Presets = {
            new FilterPreset("Frost", 0.9f, 1.0f, 1.15f, 0.9f),
            new FilterPreset("Arctic", 0.85f, 1.0f, 1.2f, 0.8f),
            new FilterPreset("Mist", 0.95f, 1.0f, 1.1f, 0.7f)
    };
    public static final FilterPreset[] category3Presets = {
            new FilterPreset("Faded", 1.05f, 1.0f, 0.9f, 0.6f),
            new FilterPreset("Retro", 1.1f, 1.0f, 0.85f, 0.7f),
            new FilterPreset("Dusty", 1.0f, 0.95f, 0.85f, 0.5f)
    };
    /**
     * All three share a last factor of 0.0 and have three equal leading factors, differing only in
     * their level: 1.0, 1.2 and 0.8.
     */
    public static final FilterPreset[] category4Presets = {
            new FilterPreset("Gray", 1.0f, 1.0f, 1.0f, 0.0f),
            new FilterPreset("Bright gray", 1.2f, 1.2f, 1.2f, 0.0f),
            new FilterPreset("Dark gray", 0.8f, 0.8f, 0.8f, 0.0f)
    };
    /**
     * The last factor peaks here at 1.6, 1.8 and 2.0, the highest values in the table.
     */
    public static final FilterPreset[] category5Presets = {
            new FilterPreset("Pop", 1.05f, 1.05f, 1.05f, 1.6f),
            new FilterPreset("Punch", 1.1f, 1.05f, 1.0f, 1.8f),
            new FilterPreset("Bold", 1.0f, 1.0f, 1.0f, 2.0f)
    };
    /**
     * Within each preset the first three factors are equal; they rise 1.1, 1.15, 1.2 while the
     * last falls 0.6, 0.5, 0.4.
     */
    public static final FilterPreset[] category6Presets = {
            new FilterPreset("Light fade", 1.1f, 1.1f, 1.1f, 0.6f),
            new FilterPreset("Haze", 1.15f, 1.15f, 1.15f, 0.5f),
            new FilterPreset("Wash", 1.2f, 1.2f, 1.2f, 0.4f)
    };
    /**
     * Each preset has its first factor above 1.0 and its third at 0.7, with the last at 0.0, 0.2
     * and 0.3.
     */
    public static final FilterPreset[] category7Presets = {
            new FilterPreset("Sepia", 1.2f, 1.0f, 0.7f, 0.0f),
            new FilterPreset("Old photo", 1.15f, 0.95f, 0.7f, 0.2f),
            new FilterPreset("Coffee", 1.1f, 0.9f, 0.7f, 0.3f)
    };
    public static final FilterPreset[] category8Presets = {
            new FilterPreset("Negative warm", 1.1f, 1.0f, 0.95f, 0.85f),
            new FilterPreset("Slide", 1.0f, 1.05f, 1.05f, 1.3f),
            new FilterPreset("Cinema", 0.95f, 1.0f, 1.1f, 0.9f)
    };
    public static final FilterPreset[] category9Presets = {
            new FilterPreset("Candy", 1.15f, 1.05f, 1.15f, 0.6f),
            new FilterPreset("Mint", 1.0f, 1.15f, 1.05f, 0.6f),
            new FilterPreset("Peach", 1.2f, 1.05f, 1.0f, 0.6f)
    };
    public static final FilterPreset[] category10Presets = {
            new FilterPreset("Storm", 0.9f, 0.9f, 1.0f, 0.6f),
            new FilterPreset("Shadow", 0.8f, 0.8f, 0.85f, 1.1f),
            new FilterPreset("Contrast", 1.1f, 1.1f, 1.1f, 1.4f)
    };
    public static final FilterPreset[] category11Presets = {
            new FilterPreset("Dusk", 1.25f, 0.95f, 0.85f, 1.1f),
            new FilterPreset("Glow", 1.3f, 1.05f, 0.8f, 1.2f),
            new FilterPreset("Ember", 1.35f, 0.9f, 0.7f, 1.2f)
    };
    public static final FilterPreset[] category12Presets = {
            new FilterPreset("Moss", 0.95f, 1.15f, 0.9f, 1.1f),
            new FilterPreset("Leaf", 0.9f, 1.2f, 0.9f, 1.2f),
            new FilterPreset("Pine", 0.85f, 1.1f, 0.95f, 0.9f)
    };
    public static final FilterPreset[] category13Presets = {
            new FilterPreset("Lagoon", 0.85f, 1.05f, 1.2f, 1.1f),
            new FilterPreset("Deep", 0.8f, 0.95f, 1.2f, 1.0f),
            new FilterPreset("Wave", 0.9f, 1.1f, 1.15f, 1.2f)
    };
    public static final FilterPreset[] category14Presets = {
            new FilterPreset("Blush", 1.2f, 1.0f, 1.05f, 1.0f),
            new FilterPreset("Rose", 1.25f, 0.95f, 1.05f, 1.1f),
            new FilterPreset("Berry", 1.15f, 0.9f, 1.1f, 1.2f)
    };
    /**
     * Noir and Ink keep the last factor at 0.0, like category 4; Silver raises it only to 0.1 and
     * sets its third factor above the other two.
     */
    public static final FilterPreset[] category15Presets = {
            new FilterPreset("Noir", 0.9f, 0.9f, 0.9f, 0.0f),
            new FilterPreset("Ink", 0.75f, 0.75f, 0.75f, 0.0f),
            new FilterPreset("Silver", 1.1f, 1.1f, 1.15f, 0.1f)
    };

    /**
     * Private and empty, so the class cannot be instantiated from outside; callers read the arrays
     * statically.
     */
    private FilterPresets() {
    }
}
