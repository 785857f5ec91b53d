package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for ML Kit's Text (com.google.mlkit:text-recognition runs native code that cannot run
 * on the JVM): the recognised text, as blocks (paragraphs) of lines of elements (words). Tesseract's
 * plain-text output gives no boxes, so getBoundingBox() is null.
 */
public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    Text(String recognized) {
        List<TextBlock> blocks = new ArrayList<>();
        for (String paragraph : recognized.split("\\n\\s*\\n")) {
            List<Line> lines = new ArrayList<>();
            for (String line : paragraph.split("\\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(new Line(line.trim()));
                }
            }
            if (!lines.isEmpty()) {
                blocks.add(new TextBlock(lines));
            }
        }
        StringBuilder all = new StringBuilder();
        for (TextBlock block : blocks) {
            if (all.length() > 0) {
                all.append('\n');
            }
            all.append(block.getText());
        }
        this.text = all.toString();
        this.textBlocks = Collections.unmodifiableList(blocks);
    }

    public String getText() {
        return text;
    }

    public static class TextBlock {
        private final List<Line> lines;
        private final String text;

        TextBlock(List<Line> lines) {
            this.lines = Collections.unmodifiableList(lines);
            StringBuilder b = new StringBuilder();
            for (Line line : lines) {
                if (b.length() > 0) {
                    b.append('\n');
                }
                b.append(line.getText());
            }
            this.text = b.toString();
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return null;
        }

    }

    public static class Line {
        private final String text;
        private final List<Element> elements;

        Line(String text) {
            this.text = text;
            List<Element> words = new ArrayList<>();
            for (String word : text.split("\\s+")) {
                words.add(new Element(word));
            }
            this.elements = Collections.unmodifiableList(words);
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return null;
        }
    }

    public static class Element {
        private final String text;

        Element(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return null;
        }
    }
}
