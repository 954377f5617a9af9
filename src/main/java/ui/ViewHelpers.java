package ui;

/**
 * Autofill helpers of the merged Compose code: autofillHints gives the platform hints a content type stands for.
 */
public final class ViewHelpers {

    private ViewHelpers() {
    }

    public static String[] autofillHints(u1.p_2 contentType) {
        return contentType.a;
    }
}
