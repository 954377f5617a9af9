package app.auth;

/**
 * Resumption frame for PhoneAuthRepository.fetchAccessToken. r stores the result and re-enters
 * that call with this frame.
 */
public final class RefreshContinuation extends cj.c_2 {
    public int label;
    public Object result;

    public final PhoneAuthRepository repository;

    public RefreshContinuation(PhoneAuthRepository phoneAuthRepository, cj.c_2 continuation) {
        super(continuation);
        this.repository = phoneAuthRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAccessToken(false, this);
    }
}
