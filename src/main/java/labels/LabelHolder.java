package labels;

/** Stands for a composable's captured label text that the merged content lambda reads. */
public final class LabelHolder {
    public final String text;

    public LabelHolder(String text) {
        this.text = text;
    }
}
