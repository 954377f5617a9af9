/*
 * Resume state for a suspending LogoutUseCase.logout call. When the continuation is resumed,
 * invokeSuspend saves the result and sets the top bit of resultFlags (Integer.MIN_VALUE). It then
 * calls logout again, passing this same continuation.
 */
package app.di2;

import app.suspend.BaseContinuation;

import logout.LogoutUseCase;

import ru.zalvevel.corpapp.core.model.theme.Theme;

public final class ThemeUpdateContinuation extends BaseContinuation {
    public Theme theme;
    public Object result;
    public int resultFlags;
    public final LogoutUseCase repository;
    public ThemeUpdateContinuation(LogoutUseCase themeRepo, BaseContinuation $completion) {
        super($completion);
        this.repository = themeRepo;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return repository.logout(this);
    }
}
