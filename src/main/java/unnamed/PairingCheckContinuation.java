package unnamed;

import net.soldenia.core.repository.UserRepository;

public final class PairingCheckContinuation extends om1 {
    public String pairingCode;
    public final UserRepository repository;
    public Object result;
    public int label;

    public PairingCheckContinuation(UserRepository userRepository, mm1 mm) {
        super(mm);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkPairing((String) null, this);
    }
}
