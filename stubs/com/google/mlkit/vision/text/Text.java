package com.google.mlkit.vision.text;

/**
 * Stand-in for ML Kit's Text (com.google.mlkit:text-recognition runs native code that cannot run
 * on the JVM): the recognised text, its non-empty lines one after the other.
 */
public class Text {
    private final String text;

    /**
     * Unlike ML Kit's Text, there is no getTextBlocks here, only the joined text with trimmed,
     * non-blank lines.
     */
    Text(String recognized) {
        StringBuilder all = new StringBuilder();
        for (String line : recognized.split("\\n")) {
            if (!line.trim().isEmpty()) {
                if (all.length() > 0) {
                    all.append('\n');
                }
                all.append(line.trim());
            }
        }
        this.text = all.toString();
    }

    public String getText() {
        return text;
    }
}
