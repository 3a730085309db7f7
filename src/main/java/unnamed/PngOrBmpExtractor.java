/*
 * Fits a SignatureExtractor to the ContainerExtractor interface for one of two image formats,
 * chosen by the type byte. The constructor builds the delegate from a signature number, a length
 * of 2 and a MIME type. sniff, read, seek and init pass straight to that delegate whatever the
 * type, and release does nothing.
 */
package unnamed;

public final class PngOrBmpExtractor implements ContainerExtractor {
    public final byte type;
    public final SignatureExtractor delegate;

    public PngOrBmpExtractor(byte type) {
        this.type = type;
        // Type 1 selects image/png; every other value, 0 included, selects image/bmp.
        switch (type) {
            case 1:
                this.delegate = new SignatureExtractor(35152, 2, "image/png");
                break;
            default:
                this.delegate = new SignatureExtractor(16973, 2, "image/bmp");
                break;
        }
    }

    private final void releaseImage() {}

    private final void releaseBitmap() {}

    @Override
    public boolean sniff(InputSource extractorInput) {
        // Both branches forward the same way, so behaviour depends only on which delegate the
        // constructor built.
        switch (this.type) {
            case 0:
                return this.delegate.sniff(extractorInput);
            default:
                return this.delegate.sniff(extractorInput);
        }
    }

    @Override
    public int read(InputSource extractorInput, TimeResolver timeResolver) {
        switch (this.type) {
            case 0:
                return this.delegate.read(extractorInput, timeResolver);
            default:
                return this.delegate.read(extractorInput, timeResolver);
        }
    }

    @Override
    public void seek(long position, long offset) {
        switch (this.type) {
            case 0:
                this.delegate.seek(position, offset);
                break;
            default:
                this.delegate.seek(position, offset);
                break;
        }
    }

    @Override
    public void init(ProfileLogger output) {
        switch (this.type) {
            case 0:
                this.delegate.init(output);
                break;
            default:
                this.delegate.init(output);
                break;
        }
    }

    @Override
    public void release() {
        // Neither type releases anything here, and the delegate gets no release call.
        switch (this.type) {
            case 0:
                break;
            default:
                break;
        }
    }
}
