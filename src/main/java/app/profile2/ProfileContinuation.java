/*
 * Suspension state for PreferencesRepository.load: it keeps the resumed result and a label, and on
 * resume sets the label's top bit and calls load again with this same object.
 */
package app.profile2;

import app.preferences.PreferencesRepository;

import continuations.BaseContinuation;

public final class ProfileContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PreferencesRepository repository;

    public ProfileContinuation(PreferencesRepository repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.load(this);
    }
}
