/*
 * Holds three books-screen callbacks, chosen by kind. Kind 0 logs the screen opening with the
 * fragment's tag and returns fragment.b(). Kind 1 calls b() on e_2.k of the fragment. Kind 2
 * launches a ResumableTask with kind 15 in the books view model's scope, the same launch the view
 * model makes in its constructor.
 */
package ui.books;

import androidx.lifecycle.ViewModelKt;

import app.coroutines2.ResumableTask;

import com.bumptech.glide.e_2;

import ru.zalvevel.corpapp.feature.books.BooksFragment;

import kotlin.Unit;

import wj.a0_2;

public final class BooksFragmentLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BooksFragment fragment;

    public BooksFragmentLambda(BooksFragment booksFragment, int kind) {
        this.kind = kind;
        this.fragment = booksFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BooksFragment fragment = this.fragment;
                fragment.getAnalytics().logEvent("screen opened", fragment.tag);
                return fragment.b();
            case 1:
                BooksFragment fragment2 = this.fragment;
                e_2.k(fragment2).b();
                return Unit.INSTANCE;
            default:
                BooksViewModel booksViewModel = (BooksViewModel) this.fragment.viewModel.getValue();
                // The launch result is not kept, and each call starts another task.
                a0_2.x(ViewModelKt.getViewModelScope(booksViewModel), null, null, new ResumableTask(booksViewModel, null, 15), 3);
                return Unit.INSTANCE;
        }
    }
}
