package dorlaren2;

import kotlin.jvm.functions.Function0;

/**
 * Stands for the greeting-card pager's adapter as app/ui2/ClickHandler kind 14 (no caller builds it) reads it: the
 * callback its card's click runs. Plain class with only that member; the built details screen has its own adapter.
 */
public final class GreetingCardPagerAdapter {
    public Function0 callbacks;
}
