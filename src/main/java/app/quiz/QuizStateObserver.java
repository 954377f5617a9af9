/*
 * Updates the quiz screen from two observed values, selected by id. Id 0 shows a Quiz's title and
 * hands the quiz to the adapter; any other id moves the ViewPager2 to a page. The views are
 * reached through the CompositeScope fields tertiary (a TextView) and secondary (a ViewPager2).
 */
package app.quiz;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.LogProvider;
import logging.Logger;
import app.quiz2.Quiz;
import ru.zalvevel.corpapp.feature.quiz.QuizFragment;
import app.scope.CompositeScope;

public final class QuizStateObserver implements Function1 {

    public final int id;

    public final QuizFragment fragment;

    public final CompositeScope binding;

    public QuizStateObserver(QuizFragment quizFragment, CompositeScope compositeScope, int i2) {
        this.id = i2;
        this.fragment = quizFragment;
        this.binding = compositeScope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                Quiz quiz = (Quiz) obj;
                Logger logger = LogProvider.logger;
                QuizFragment quizFragment = this.fragment;
                logger.tag(quizFragment.tag);
                logger.debug("quiz: " + quiz);
                ((TextView) this.binding.tertiary).setText(quiz.title);
                MultiItemAdapter multiItemAdapter = quizFragment.adapter;
                // Only the quiz reference is stored, with no notify call. The question list and
                // its refresh are handled separately, by QuizEventObserver.
                multiItemAdapter.data = quiz;
                break;
            default:
                Integer page = (Integer) obj;
                Logger logger2 = LogProvider.logger;
                logger2.tag(this.fragment.tag);
                logger2.debug("page: " + page);
                CompositeScope compositeScope = this.binding;
                int currentItem = ((ViewPager2) compositeScope.secondary).getCurrentItem();
                // Skips the call when the pager already shows the page. For example, page 2 while
                // on 2 does nothing, while page 3 scrolls there with animation. A null page fails
                // the non-null check below.
                if (page == null || page.intValue() != currentItem) {
                    ViewPager2 viewPager2 = (ViewPager2) compositeScope.secondary;
                    Intrinsics.checkNotNull(page);
                    viewPager2.setCurrentItem(page, true);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
