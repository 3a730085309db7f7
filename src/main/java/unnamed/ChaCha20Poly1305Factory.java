/*
 * Creates the encrypting and decrypting ChaCha20Poly1305Cipher pair for one key, and refuses to do
 * so when FipsCheck.isAllowed(1) is false.
 */
package unnamed;

public final class ChaCha20Poly1305Factory extends CipherFactoryBase {
    public final byte variant;

    public ChaCha20Poly1305Factory(byte[] key, byte kind) {
        super(0);
        variant = kind;
        if (!FipsCheck.isAllowed(1)) {
            CoroutineErrors.failWith("Can not use ChaCha20Poly1305 in FIPS-mode.");
            throw null;
        }
        encryptCipher = createCipher(1, key);
        decryptCipher = createCipher(0, key);
    }

    @Override
    public final CipherEngine createCipher(int mode, byte[] key) {
        // A variant of 0 gives ciphers built with byte 0; every other value, not only 1, gives
        // byte 1.
        switch (variant) {
            case 0:
                return new ChaCha20Poly1305Cipher(key, mode, (byte) 0);
            default:
                return new ChaCha20Poly1305Cipher(key, mode, (byte) 1);
        }
    }
}
