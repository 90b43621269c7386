/* Replacement for the ChipCloud library (README: stubs/), which no registry serves: a flow of chips with only the members the app calls. */
package com.adroitandroid.chipcloud;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * One TextView chip per label. In SINGLE mode a tap selects that chip and deselects the others.
 */
public class ChipCloud extends FlowLayout {
    public enum Mode {
        SINGLE, MULTI, REQUIRED, NONE
    }

    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setChips(Configure c) {
        removeAllViews();
        horizontalSpacing = c.minHorizontalSpacing;
        verticalSpacing = c.verticalSpacing;
        gravity = c.gravity;
        for (int i = 0; i < c.labels.length; i++) {
            final int index = i;
            TextView chip = new TextView(getContext());
            chip.setText(c.allCaps ? c.labels[i].toUpperCase() : c.labels[i]);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, c.textSize);
            chip.setPadding(c.textSize, c.textSize / 2, c.textSize, c.textSize / 2);
            if (c.typeface != null) {
                chip.setTypeface(c.typeface);
            }
            paint(chip, false, c);
            chip.setOnClickListener(v -> {
                boolean select = !v.isSelected();
                if (c.mode == Mode.NONE) {
                    return;
                }
                if (select && c.mode != Mode.MULTI) {
                    for (int j = 0; j < getChildCount(); j++) {
                        if (j != index && getChildAt(j).isSelected()) {
                            paint((TextView) getChildAt(j), false, c);
                            if (c.chipListener != null) c.chipListener.chipDeselected(j);
                        }
                    }
                }
                if (!select && c.mode == Mode.REQUIRED) {
                    return;
                }
                paint(chip, select, c);
                if (c.chipListener != null) {
                    if (select) c.chipListener.chipSelected(index);
                    else c.chipListener.chipDeselected(index);
                }
            });
            addView(chip);
        }
    }

    private static void paint(TextView chip, boolean selected, Configure c) {
        chip.setSelected(selected);
        // The colours go straight onto the TextView as a flat background, whereas the library
        // draws each chip from its own rounded drawables and fades between them.
        chip.setBackgroundColor(selected ? c.selectedColor : c.deselectedColor);
        chip.setTextColor(selected ? c.selectedFontColor : c.deselectedFontColor);
    }

    public static class Configure {
        private ChipCloud chipCloud;
        private int selectedColor, selectedFontColor, deselectedColor, deselectedFontColor;
        private String[] labels = new String[0];
        private Mode mode = Mode.SINGLE;
        private boolean allCaps;
        private FlowLayout.Gravity gravity = FlowLayout.Gravity.LEFT;
        private int textSize, verticalSpacing, minHorizontalSpacing;
        private Typeface typeface;
        private ChipListener chipListener;

        public Configure chipCloud(ChipCloud chipCloud) {
            this.chipCloud = chipCloud;
            return this;
        }

        public Configure selectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public Configure selectedFontColor(int color) {
            selectedFontColor = color;
            return this;
        }

        public Configure deselectedColor(int color) {
            deselectedColor = color;
            return this;
        }

        public Configure deselectedFontColor(int color) {
            deselectedFontColor = color;
            return this;
        }

        public Configure labels(String[] labels) {
            this.labels = labels;
            return this;
        }

        /** Chips change colour at once; the transition time is not used. */
        public Configure selectTransitionMS(int ms) {
            return this;
        }

        public Configure deselectTransitionMS(int ms) {
            return this;
        }

        public Configure mode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public Configure allCaps(boolean allCaps) {
            this.allCaps = allCaps;
            return this;
        }

        public Configure gravity(FlowLayout.Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Configure textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Configure verticalSpacing(int spacing) {
            verticalSpacing = spacing;
            return this;
        }

        public Configure minHorizontalSpacing(int spacing) {
            minHorizontalSpacing = spacing;
            return this;
        }

        public Configure typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Configure chipListener(ChipListener chipListener) {
            this.chipListener = chipListener;
            return this;
        }

        public void build() {
            chipCloud.setChips(this);
        }
    }
}
