/*
 * View holder for one quiz page. Its root is the NestedScrollView in the binding's b field, and it
 * reads two spacing sizes in pixels once, at construction.
 */
package app.quiz;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.c1_2;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class QuizPageHolder extends ViewHolderBase {

    public final MultiItemAdapter adapter;

    public final c1_2 binding;

    public final int largeSpacing;

    public final int smallSpacing;

    public QuizPageHolder(MultiItemAdapter quizState, c1_2 owner) {
        super((NestedScrollView) owner.b);
        this.adapter = quizState;
        this.binding = owner;
        View root = (NestedScrollView) owner.b;
        // Resolved to whole pixels once per holder, so later use needs no further resource
        // lookups.
        this.largeSpacing = root.getResources().getDimensionPixelSize(R.dimen._14sdp);
        this.smallSpacing = root.getResources().getDimensionPixelSize(R.dimen._7sdp);
    }
}
